package com.elvomex.baipuwang.utils;

import android.app.Activity;
import android.widget.EditText;

/**
 * Stand-in for the Sunmi POS built-in card reader (a device this build has no SDK for; here
 * MyApp.IS_SUNMI_POS_DEVICE is false, so the screens never open it). Opening binds the reader to the
 * card-number field; a card is read only when one is held to it ({@link #read}, what the device's
 * read callback does; tests call it). The binding is shared, so close() on any instance releases it,
 * as the screens do from onStop.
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

    /** A card held to the reader: its number goes into the bound field. False when no screen holds the reader. */
    public static boolean read(final String cardNo) {
        final Activity host = activity;
        final EditText field = target;
        if (host == null || field == null) {
            return false;
        }
        host.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                field.setText(cardNo);
            }
        });
        return true;
    }
}
