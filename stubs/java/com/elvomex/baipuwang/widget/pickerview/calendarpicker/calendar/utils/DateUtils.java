// Part of the stand-in for the AndroidPicker-like picker copy the app vendored, which no registry serves.
package com.elvomex.baipuwang.widget.pickerview.calendarpicker.calendar.utils;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /** The number of days in the month of the given date. */
    public static int maxDaysOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
