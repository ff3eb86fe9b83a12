/*
 * Owns at most one FloatView per instance, attached to the activity's content frame. add creates
 * and positions it, and remove detaches it and clears the reference. The other setters act on it
 * only while it exists, doing nothing before add or after remove. Each method returns this so
 * calls can be chained.
 */
package com.soldaro.floatingview;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.soldaro.floatingview.listener.IFloatingView;
import com.soldaro.floatingview.utils.ManyChoosePopup;

/**
 * Puts a floating customer-service button over an activity's content; tapping it opens the
 * ManyChoosePopup, whose button starts the WeChat customer-service chat.
 */
public class FloatingManage implements IFloatingView {
    private final Activity activity;
    private FloatView floatView;

    public FloatingManage(Activity activity) {
        this.activity = activity;
    }

    @Override
    public FloatingManage add() {
        // Repeated add calls reuse the existing button instead of stacking a second one.
        if (floatView != null) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return this;
        }
        floatView = new FloatView(activity);
        floatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ManyChoosePopup(activity, v, new ManyChoosePopup.OnShopClickEvent() {
                    @Override
                    public void OnShopClickEvent(String type) {
                    }
                });
            }
        });
        // A 56 dp square at the bottom end; at density 3.0 that is 168 px, with 56 px side and top
        // margins and 336 px above the bottom edge.
        int size = (int) (56 * activity.getResources().getDisplayMetrics().density);
        int margin = size / 3;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.BOTTOM);
        lp.setMargins(margin, margin, margin, size * 2);
        content.addView(floatView, lp);
        return this;
    }

    @Override
    public FloatingManage remove() {
        if (floatView != null && floatView.getParent() instanceof ViewGroup) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        // Cleared even when the view had no parent, so a later add builds a fresh button.
        floatView = null;
        return this;
    }

    /**
     * Shows the button when it is hidden and hides it when it is shown.
     */
    @Override
    public FloatingManage visibility() {
        if (floatView != null) {
            // INVISIBLE also counts as hidden and becomes VISIBLE.
            floatView.setVisibility(floatView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    @Override
    public FloatingManage icon(int res) {
        if (floatView != null) {
            floatView.setIcon(res);
        }
        return this;
    }

    @Override
    public FloatingManage toast(String msg) {
        if (floatView != null) {
            floatView.setText(msg);
        }
        return this;
    }

    @Override
    public FloatView getView() {
        return floatView;
    }
}
