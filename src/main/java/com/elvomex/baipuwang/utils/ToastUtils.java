package com.elvomex.baipuwang.utils;

import android.widget.Toast;

import com.elvomex.baipuwang.MyApp;

/**
 * Short toast on the application context, so callers need no Context of their own.
 */
public class ToastUtils {
    private static Toast toast;

    public static void show(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(MyApp.getContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
