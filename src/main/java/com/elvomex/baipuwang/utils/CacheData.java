package com.elvomex.baipuwang.utils;

import com.elvomex.baipuwang.MyApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps a Serializable object under a key in the app's files directory, e.g. the downloaded
 * receipt logo and QR image files under "LOGO" and "QR". A missing or unreadable entry gives null.
 */
public class CacheData {

    private static File fileOf(String key) {
        return new File(MyApp.getContext().getFilesDir(), "cache_" + key);
    }

    public static void saveObject(String key, Object value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileOf(key)))) {
            out.writeObject((Serializable) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Object restoreObject(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
