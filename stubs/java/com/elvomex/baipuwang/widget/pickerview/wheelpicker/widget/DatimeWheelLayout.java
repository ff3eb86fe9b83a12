// Part of the stand-in for the AndroidPicker-like picker copy the app vendored, which no registry serves: the
// date and time wheels of a DatimePicker. Date mode as DateWheelLayout; time mode 0 is hour and minute
// (24-hour, no seconds), any other shows seconds too.
package com.elvomex.baipuwang.widget.pickerview.wheelpicker.widget;

import android.content.Context;

import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.TimeFormatter;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.entity.DatimeEntity;

public class DatimeWheelLayout extends LinkageWheelLayout {

    public DatimeWheelLayout(Context context) {
        super(context, 6);
        setTimeMode(0);
    }

    public void setDateMode(int dateMode) {
        showField(MONTH, dateMode == 0 || dateMode == 1);
        showField(DAY, dateMode == 0);
    }

    public void setTimeMode(int timeMode) {
        showField(SECOND, timeMode != 0);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        setLabel(YEAR, year);
        setLabel(MONTH, month);
        setLabel(DAY, day);
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        setFormatter(formatter);
    }

    /** Offers the moments from start to end; the wheels start on start. */
    public void setRange(DatimeEntity start, DatimeEntity end) {
        setValues(fields(start), fields(end), fields(start));
    }

    private static int[] fields(DatimeEntity d) {
        return new int[]{d.getDate().getYear(), d.getDate().getMonth(), d.getDate().getDay(), d.getHour(), d.getMinute(), d.getSecond()};
    }

    public int getSelectedHour() {
        return selected(HOUR);
    }

    public int getSelectedMinute() {
        return selected(MINUTE);
    }

    public int getSelectedSecond() {
        return selected(SECOND);
    }
}
