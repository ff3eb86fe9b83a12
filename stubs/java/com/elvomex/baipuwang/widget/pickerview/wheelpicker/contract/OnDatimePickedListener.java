// Part of the stand-in for the AndroidPicker-like picker copy the app vendored, which no registry serves:
// gets the date and time confirmed in a DatimePicker (month 1-12, hour 0-23).
package com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract;

public interface OnDatimePickedListener {

    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
