package com.elvomex.baipuwang.utils;

import com.elvomex.baipuwang.BuildConfig;

/**
 * Build-flavor switch: the "fangtai" flavor shows the venue (desk, light, room-type) features.
 */
public class FlavorUtils {

    public static boolean isFangtai() {
        return "fangtai".equals(BuildConfig.FLAVOR);
    }
}
