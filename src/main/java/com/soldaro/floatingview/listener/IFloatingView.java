/*
 * Declares the operations on a floating window: add, remove, switch between shown and hidden, set
 * an icon resource or a message, each returning a FloatingManage, plus getView to get the
 * FloatView.
 */
package com.soldaro.floatingview.listener;

import com.soldaro.floatingview.FloatView;
import com.soldaro.floatingview.FloatingManage;

public interface IFloatingView {

    //展示悬浮窗
    FloatingManage add();

    //删除悬浮窗
    FloatingManage remove();

    //设置显示悬浮窗或者隐藏悬浮窗
    FloatingManage visibility();

    //设置图标
    FloatingManage icon(int res);

    //设置文字
    FloatingManage toast(String msg);

    //获取view
    FloatView getView();

}
