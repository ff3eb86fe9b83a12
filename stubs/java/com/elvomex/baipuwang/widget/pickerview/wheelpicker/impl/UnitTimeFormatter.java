// Part of the stand-in for the AndroidPicker-like picker copy the app vendored, which no registry serves:
// shows time values as two digits with their unit, e.g. "08时", "05分".
package com.elvomex.baipuwang.widget.pickerview.wheelpicker.impl;

import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.TimeFormatter;

import java.util.Locale;

public class UnitTimeFormatter implements TimeFormatter {

    @Override
    public String formatHour(int hour) {
        return String.format(Locale.ROOT, "%02d时", hour);
    }

    @Override
    public String formatMinute(int minute) {
        return String.format(Locale.ROOT, "%02d分", minute);
    }

    @Override
    public String formatSecond(int second) {
        return String.format(Locale.ROOT, "%02d秒", second);
    }
}
