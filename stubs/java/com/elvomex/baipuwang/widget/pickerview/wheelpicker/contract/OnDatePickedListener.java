// Part of the stand-in for the AndroidPicker-like picker copy the app vendored, which no registry serves:
// gets the date confirmed in a DatePicker (month 1-12).
package com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract;

public interface OnDatePickedListener {

    void onDatePicked(int year, int month, int day);
}
