// Part of the stand-in for the AndroidPicker-like picker copy the app vendored, which no registry serves: a
// dialog with one wheel of options (Strings, TextProvider beans, or anything else by toString()); OK hands the
// chosen position and option to the OnOptionPickedListener.
package com.elvomex.baipuwang.widget.pickerview.wheelpicker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OptionPicker extends PickerDialog {
    private final List<Object> data = new ArrayList<>();
    private Object defaultValue;
    private OnOptionPickedListener onOptionPickedListener;
    private NumberPicker wheel;

    public OptionPicker(Activity activity) {
        super(activity);
    }

    public void setData(List<?> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
    }

    public void setData(Object... data) {
        setData(data == null ? null : Arrays.asList(data));
    }

    /** Starts the wheel on the option equal to value, or showing the same text; else on the first. */
    public void setDefaultValue(Object value) {
        this.defaultValue = value;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener onOptionPickedListener) {
        this.onOptionPickedListener = onOptionPickedListener;
    }

    private static String textOf(Object item) {
        if (item instanceof TextProvider) {
            return ((TextProvider) item).provideText();
        }
        return String.valueOf(item);
    }

    private int defaultPosition() {
        if (defaultValue == null) {
            return 0;
        }
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (defaultValue.equals(item) || String.valueOf(textOf(defaultValue)).equals(textOf(item))) {
                return i;
            }
        }
        return 0;
    }

    @Override
    protected View createBody() {
        wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        String[] texts = new String[Math.max(1, data.size())];
        texts[0] = "";
        for (int i = 0; i < data.size(); i++) {
            texts[i] = textOf(data.get(i));
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(defaultPosition());
        wheel.setWrapSelectorWheel(false);
        wheel.setVisibility(data.isEmpty() ? View.INVISIBLE : View.VISIBLE); // an empty list shows no entry
        return wheel;
    }

    @Override
    protected void onOk() {
        int position = wheel.getValue();
        if (onOptionPickedListener != null && position < data.size()) {
            onOptionPickedListener.onOptionPicked(position, data.get(position));
        }
    }
}
