/*
 * Wraps the system input method service to show, hide or toggle the soft keyboard for a view; each
 * method gets the service from the view's context and returns without acting when the service is
 * unavailable.
 */
package com.elvomex.baipuwang.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * 显示键盘
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm==null) return;
        // Focus is requested first because the input method opens the keyboard for the view that
        // holds focus.
        view.requestFocus();
        // 显示软键盘
        imm.showSoftInput(view, 0);
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm==null) return;
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 切换软键盘
     */
    public static void toggleSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm==null) return;
        imm.toggleSoftInput(0, 0);
    }
}
