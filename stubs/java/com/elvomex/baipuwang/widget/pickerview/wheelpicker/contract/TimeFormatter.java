// Part of the stand-in for the AndroidPicker-like picker copy the app vendored, which no registry serves:
// the text the hour, minute and second wheels show for a value.
package com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract;

public interface TimeFormatter {

    String formatHour(int hour);

    String formatMinute(int minute);

    String formatSecond(int second);
}
