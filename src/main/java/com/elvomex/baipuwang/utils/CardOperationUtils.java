package com.elvomex.baipuwang.utils;

import android.app.Activity;
import android.widget.EditText;

/**
 * Stand-in for the Sunmi POS built-in card reader (a device this build has no SDK for; here
 * MyApp.IS_SUNMI_POS_DEVICE is false, so the screens never open it). Opening binds the reader to the
 * card-number field; no card is ever read. The binding is shared, so close() on any instance
 * releases it, as the screens do from onStop.
 */
public class CardOperationUtils {
    private static Activity activity;
    private static EditText target;

    public CardOperationUtils() {
    }

    public CardOperationUtils(Activity activity, EditText target) {
        CardOperationUtils.activity = activity;
        CardOperationUtils.target = target;
    }

    public void close() {
        activity = null;
        target = null;
    }
}
