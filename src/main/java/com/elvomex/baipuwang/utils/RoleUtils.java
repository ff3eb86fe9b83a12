/*
 * Checks whether a permission string appears in the loaded menu collection, and shows a "no
 * permission for this function" toast on each failed check.
 */
package com.elvomex.baipuwang.utils;

import android.text.TextUtils;

import com.elvomex.baipuwang.model.ImpParamLoading;

public class RoleUtils {
    /**
     * 功能是否有存在对应的权限
     * <p>
     * true，有
     * </p>
     */

    public static boolean havePermission(String permission) {
        boolean b = false;
        // An empty or null permission is refused, with the toast, before the menus are consulted.
        if (TextUtils.isEmpty(permission)) {
            showToast();
            return b;
        }
        if (ImpParamLoading.menus != null) {
            if (ImpParamLoading.menus.contains(permission)) {
                b = true;
            } else {
                showToast();
            }
        } else {
            showToast();
        }
        return b;
    }

    private static void showToast() {
        com.elvomex.baipuwang.utils.ToastUtils.show("无此功能权限");
    }
}
