/*
 * Reads the installed app's version name and code from the package manager, and falls back to the
 * BuildConfig values when the lookup fails.
 */
package com.elvomex.baipuwang.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.elvomex.baipuwang.BuildConfig;

/**
 * Facts about the installed app.
 */
public class DeviceUtils {

    /**
     * The installed versionName; the build's own when the package manager cannot tell.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? BuildConfig.VERSION_NAME : info.versionName;
    }

    static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Package-private; UpdateManager sends this value as versionCode and compares the server's
        // reply with it.
        return info == null ? BuildConfig.VERSION_CODE : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 ask for no extra data; a NameNotFoundException yields null, which the
            // callers replace with BuildConfig values.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
