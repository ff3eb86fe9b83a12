package com.elvomex.baipuwang.utils;

import android.content.Context;

/**
 * Second name for the settings store, used by the printer screen; it reads the same store as
 * {@link SharedPreferencesHelper}, where BlueToothActivity saves "BluetoothName".
 */
public class uSharedPreferencesUtiles {

    public static Object get(Context context, String key, Object defaultValue) {
        return SharedPreferencesHelper.get(context, key, defaultValue);
    }
}
