// Part of the stand-in for the AndroidPicker-like picker copy the app vendored, which no registry serves: a
// DatePicker for a birthday, from 100 years back to today, in year-month-day wheels.
package com.elvomex.baipuwang.widget.pickerview.wheelpicker;

import android.app.Activity;

import com.elvomex.baipuwang.widget.pickerview.wheelpicker.entity.DateEntity;

public class BirthdayPicker extends DatePicker {

    public BirthdayPicker(Activity activity) {
        super(activity);
        getWheelLayout().setDateMode(0);
        getWheelLayout().setDateLabel("年", "月", "日");
        getWheelLayout().setRange(DateEntity.yearOnPast(100), DateEntity.today(), DateEntity.today());
    }

    /** month 1-12 */
    public void setDefaultValue(int year, int month, int day) {
        getWheelLayout().setDefaultValue(new DateEntity(year, month, day));
    }
}
