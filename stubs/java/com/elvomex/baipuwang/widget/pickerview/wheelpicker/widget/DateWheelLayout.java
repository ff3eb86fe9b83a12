// Part of the stand-in for the AndroidPicker-like picker copy the app vendored, which no registry serves: the
// year, month and day wheels of a DatePicker. Date modes: 0 year-month-day, 1 year-month, 3 year only.
package com.elvomex.baipuwang.widget.pickerview.wheelpicker.widget;

import android.content.Context;

import com.elvomex.baipuwang.widget.pickerview.wheelpicker.entity.DateEntity;

public class DateWheelLayout extends LinkageWheelLayout {

    public DateWheelLayout(Context context) {
        super(context, 3);
    }

    public void setDateMode(int dateMode) {
        showField(MONTH, dateMode == 0 || dateMode == 1);
        showField(DAY, dateMode == 0);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        setLabel(YEAR, year);
        setLabel(MONTH, month);
        setLabel(DAY, day);
    }

    /** Offers the days from start to end; the wheels start on defaultValue (kept inside the range). */
    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        DateEntity selected = defaultValue != null ? defaultValue : start;
        setValues(fields(start), fields(end), fields(selected));
    }

    public void setDefaultValue(DateEntity date) {
        setSelected(fields(date));
    }

    private static int[] fields(DateEntity date) {
        return new int[]{date.getYear(), date.getMonth(), date.getDay()};
    }
}
