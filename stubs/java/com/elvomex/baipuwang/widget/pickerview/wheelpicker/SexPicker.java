// Part of the stand-in for the AndroidPicker-like picker copy the app vendored, which no registry serves: an
// OptionPicker of "男" and "女", and "保密" when includeSecrecy.
package com.elvomex.baipuwang.widget.pickerview.wheelpicker;

import android.app.Activity;

public class SexPicker extends OptionPicker {

    public SexPicker(Activity activity, boolean includeSecrecy) {
        super(activity);
        if (includeSecrecy) {
            setData("男", "女", "保密");
        } else {
            setData("男", "女");
        }
    }
}
