package com.elvomex.baipuwang.utils;

/**
 * Null-safe text for views: a null value shows as an empty string.
 */
public class StringUtils {

    public static String null2Length0(String s) {
        return s == null ? "" : s;
    }
}
