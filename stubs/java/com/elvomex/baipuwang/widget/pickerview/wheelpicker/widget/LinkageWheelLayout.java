// Part of the stand-in for the AndroidPicker-like picker copy the app vendored, which no registry serves: a row
// of NumberPicker wheels for year, month, day, hour, minute and second (as many as the subclass uses). Each
// wheel offers only the values that keep the whole pick between the range's start and end; a turn of one wheel
// narrows the wheels after it and keeps their picks inside.
package com.elvomex.baipuwang.widget.pickerview.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.TimeFormatter;

import java.util.Calendar;
import java.util.Locale;

/**
 * The wheels here are the platform's NumberPicker views, whereas AndroidPicker builds its wheel
 * layouts from its own WheelView class, so its styling and wheel-specific calls have no effect on
 * this stub.
 */
public abstract class LinkageWheelLayout extends LinearLayout {
    static final int YEAR = 0;
    static final int MONTH = 1;
    static final int DAY = 2;
    static final int HOUR = 3;
    static final int MINUTE = 4;
    static final int SECOND = 5;

    private final int fields;
    private final NumberPicker[] wheels;
    private final int[] start = {1900, 1, 1, 0, 0, 0};
    private final int[] end = {2100, 12, 31, 23, 59, 59};
    private final int[] value = new int[6];
    private final CharSequence[] labels = {"", "", "", "", "", ""};
    private TimeFormatter timeFormatter;

    LinkageWheelLayout(Context context, int fields) {
        super(context);
        this.fields = fields;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        wheels = new NumberPicker[fields];
        for (int i = 0; i < fields; i++) {
            final int field = i;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    value[field] = newVal;
                    refresh();
                }
            });
            wheels[i] = wheel;
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        Calendar now = Calendar.getInstance();
        setValues(start, end, new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)});
    }

    void setValues(int[] from, int[] to, int[] selected) {
        System.arraycopy(from, 0, start, 0, from.length);
        System.arraycopy(to, 0, end, 0, to.length);
        setSelected(selected);
    }

    /** Selects the given values; a moment before the start (after the end) selects the start (the end). */
    void setSelected(int[] selected) {
        System.arraycopy(selected, 0, value, 0, selected.length);
        if (compare(value, start) < 0) {
            System.arraycopy(start, 0, value, 0, fields);
        } else if (compare(value, end) > 0) {
            System.arraycopy(end, 0, value, 0, fields);
        }
        refresh();
    }

    private int compare(int[] a, int[] b) {
        for (int i = 0; i < fields; i++) {
            if (a[i] != b[i]) {
                return a[i] < b[i] ? -1 : 1;
            }
        }
        return 0;
    }

    void showField(int field, boolean shown) {
        wheels[field].setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    void setLabel(int field, CharSequence label) {
        labels[field] = label == null ? "" : label;
        refresh();
    }

    void setFormatter(TimeFormatter formatter) {
        timeFormatter = formatter;
        refresh();
    }

    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < fields; i++) {
            int lo = atStart ? start[i] : lowest(i);
            int hi = atEnd ? end[i] : highest(i);
            hi = Math.max(lo, Math.min(hi, highest(i)));
            value[i] = Math.max(lo, Math.min(hi, value[i]));
            atStart = atStart && value[i] == start[i];
            atEnd = atEnd && value[i] == end[i];

            NumberPicker wheel = wheels[i];
            String[] texts = new String[hi - lo + 1];
            for (int v = lo; v <= hi; v++) {
                texts[v - lo] = format(i, v);
            }
            wheel.setDisplayedValues(null);
            if (lo > wheel.getMaxValue()) {
                wheel.setMaxValue(hi);
                wheel.setMinValue(lo);
            } else {
                wheel.setMinValue(lo);
                wheel.setMaxValue(hi);
            }
            wheel.setDisplayedValues(texts);
            wheel.setValue(value[i]);
            wheel.setWrapSelectorWheel(false);
        }
    }

    private static int lowest(int field) {
        return field == MONTH || field == DAY ? 1 : 0;
    }

    private int highest(int field) {
        switch (field) {
            case YEAR:
                return Math.max(start[YEAR], end[YEAR]);
            case MONTH:
                return 12;
            case DAY:
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(value[YEAR], value[MONTH] - 1, 1);
                return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            case HOUR:
                return 23;
            default:
                return 59;
        }
    }

    private String format(int field, int v) {
        if (field >= HOUR && timeFormatter != null) {
            return field == HOUR ? timeFormatter.formatHour(v)
                    : field == MINUTE ? timeFormatter.formatMinute(v) : timeFormatter.formatSecond(v);
        }
        String number = field >= HOUR ? String.format(Locale.ROOT, "%02d", v) : String.valueOf(v);
        return number + labels[field];
    }

    public int getSelectedYear() {
        return value[YEAR];
    }

    public int getSelectedMonth() {
        return value[MONTH];
    }

    public int getSelectedDay() {
        return value[DAY];
    }

    int selected(int field) {
        return value[field];
    }
}
