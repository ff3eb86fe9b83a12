// Part of the stand-in for the AndroidPicker-like picker copy the app vendored, which no registry serves:
// gets the position and the item the user confirmed in an OptionPicker.
package com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract;

public interface OnOptionPickedListener {

    void onOptionPicked(int position, Object item);
}
