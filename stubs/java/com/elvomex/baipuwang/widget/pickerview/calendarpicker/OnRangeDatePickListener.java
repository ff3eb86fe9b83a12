// Part of the stand-in for the AndroidPicker-like picker copy the app vendored, which no registry serves:
// gets the first and last day (each at 00:00) confirmed in a CalendarPicker.
package com.elvomex.baipuwang.widget.pickerview.calendarpicker;

import java.util.Date;

public interface OnRangeDatePickListener {

    void onRangeDatePicked(Date startDate, Date endDate);
}
