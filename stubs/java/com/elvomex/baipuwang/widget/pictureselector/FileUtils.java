// Stand-in for the PictureSelector library's file helpers, which no registry serves: the folder picked pictures
// are copied into, and its clean-up.
package com.elvomex.baipuwang.widget.pictureselector;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class FileUtils {

    public static File getFileByPath(String filePath) {
        return TextUtils.isEmpty(filePath) ? null : new File(filePath);
    }

    public static File getCacheImageDir(Context context) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return dir;
    }

    /** Deletes the copies and crops of picked pictures. */
    public static void deleteAllCacheImage(Context context) {
        File[] files = getCacheImageDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
