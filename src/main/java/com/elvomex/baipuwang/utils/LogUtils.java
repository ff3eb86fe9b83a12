/*
 * Logging goes to Android's Log and is written only while the DEBUG constant is true. The
 * one-argument methods derive the tag from the calling class's simple name by reading the stack.
 * The two-argument methods take an explicit tag.
 */
package com.elvomex.baipuwang.utils;

import android.util.Log;

public class LogUtils {
    private static final boolean DEBUG = true;

    private static String getClassName() {
        String result;
        // Frame 0 is this method, frame 1 is the one-argument logging method, and frame 2 is its
        // caller. Calling this from any other depth would yield the wrong class name.
        StackTraceElement thisMethodStack = (new Exception()).getStackTrace()[2];
        result = thisMethodStack.getClassName();
        int lastDotIndex = result.lastIndexOf(".");
        // Keeps only the simple name, e.g. "com.elvomex.baipuwang.ui.MainActivity" becomes
        // "MainActivity".
        result = result.substring(lastDotIndex + 1, result.length());

        return result;
    }

    public static void w(String text) {
        if (DEBUG)
            Log.w(getClassName(), text);
    }

    public static void w(String TAG, String text) {
        if (DEBUG)
            Log.w(TAG, text);
    }

    public static void d(String TAG, String text) {
        if (DEBUG)
            Log.d(TAG, text);
    }

    public static void e(String TAG, String text) {
        // Only this overload skips a null message; the other methods pass the text to Log
        // unchecked.
        if (DEBUG && text != null)
            Log.e(TAG, text);
    }


    public static void d(String text) {
        if (DEBUG)
            Log.d(getClassName(), text);
    }

    public static void i(String text) {
        if (DEBUG)
            Log.i(getClassName(), text);
    }

    public static void e(String text) {
        if (DEBUG)
            Log.e(getClassName(), text);
    }

    public static void i(String TAG, String text) {
        if (DEBUG)
            Log.i(TAG, text);
    }
}
