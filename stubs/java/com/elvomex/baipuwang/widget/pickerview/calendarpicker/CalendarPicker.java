// Part of the stand-in for the AndroidPicker-like picker copy the app vendored, which no registry serves: a
// dialog to pick a span of days inside [min, max], with a start-day and an end-day row of wheels; OK hands both
// days (each at 00:00, earlier one first) to the OnRangeDatePickListener.
package com.elvomex.baipuwang.widget.pickerview.calendarpicker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvomex.baipuwang.widget.pickerview.wheelpicker.PickerDialog;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.entity.DateEntity;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.widget.DateWheelLayout;

import java.util.Calendar;
import java.util.Date;

public class CalendarPicker extends PickerDialog {
    private final DateWheelLayout startWheels;
    private final DateWheelLayout endWheels;
    private OnRangeDatePickListener onRangeDatePickListener;

    public CalendarPicker(Activity activity) {
        super(activity);
        startWheels = new DateWheelLayout(activity);
        endWheels = new DateWheelLayout(activity);
        for (DateWheelLayout wheels : new DateWheelLayout[]{startWheels, endWheels}) {
            wheels.setDateMode(0);
            wheels.setDateLabel("年", "月", "日");
        }
    }

    public void setRangeDate(Date minDate, Date maxDate) {
        DateEntity min = entity(minDate);
        DateEntity max = entity(maxDate);
        startWheels.setRange(min, max, DateEntity.today());
        endWheels.setRange(min, max, DateEntity.today());
    }

    public void setOnRangeDatePickListener(OnRangeDatePickListener onRangeDatePickListener) {
        this.onRangeDatePickListener = onRangeDatePickListener;
    }

    private static DateEntity entity(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new DateEntity(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    private static Date day(DateWheelLayout wheels) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(wheels.getSelectedYear(), wheels.getSelectedMonth() - 1, wheels.getSelectedDay());
        return calendar.getTime();
    }

    @Override
    protected View createBody() {
        LinearLayout body = new LinearLayout(getContext());
        body.setOrientation(LinearLayout.VERTICAL);
        TextView startLabel = new TextView(getContext());
        startLabel.setText("开始日期");
        body.addView(startLabel);
        body.addView(startWheels);
        TextView endLabel = new TextView(getContext());
        endLabel.setText("结束日期");
        body.addView(endLabel);
        body.addView(endWheels);
        return body;
    }

    @Override
    protected void onOk() {
        if (onRangeDatePickListener == null) {
            return;
        }
        Date start = day(startWheels);
        Date end = day(endWheels);
        if (end.before(start)) {
            Date earlier = end;
            end = start;
            start = earlier;
        }
        onRangeDatePickListener.onRangeDatePicked(start, end);
    }
}
