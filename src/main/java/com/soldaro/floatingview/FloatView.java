/*
 * A circular green button built in code, with an icon above a text label, that follows the finger
 * by changing its translation rather than its layout position. The touch handler records the raw
 * pointer position and the starting translation on DOWN. It moves the button only once the pointer
 * passes the system touch slop. On UP it fires performClick, and so any OnClickListener, only when
 * no drag happened.
 */
package com.soldaro.floatingview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The floating button: an icon over a short label. It can be dragged within its parent; a tap
 * that does not move counts as a click.
 */
public class FloatView extends LinearLayout {
    private final ImageView icon;
    private final TextView label;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startTx;
    private float startTy;
    private boolean dragging;

    public FloatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = dp(6);
        setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(Color.parseColor("#1EBD73"));
        setBackground(bg);
        icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.sym_action_chat);
        addView(icon, new LayoutParams(dp(24), dp(24)));
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setTextSize(10);
        label.setText("客服");
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Scaled touch slop: the distance in px a pointer may wander before the gesture counts as
        // a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int dp(int v) {
        // Truncates toward zero: 6 dp at density 2.75 gives 16 px.
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    public void setIcon(int res) {
        icon.setImageResource(res);
    }

    public void setText(String text) {
        label.setText(text);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves during the drag,
                // which would shift view-relative ones.
                downX = event.getRawX();
                downY = event.getRawY();
                startTx = getTranslationX();
                startTy = getTranslationY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Once dragging is set it stays set until the next DOWN, so coming back within the
                // slop keeps moving the button.
                if (dragging || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    View parent = (View) getParent();
                    // Clamping keeps the view inside its parent: with left 900, right 1044 and
                    // parent width 1080, translationX stays between -900 and 36.
                    float minX = -getLeft();
                    float maxX = parent == null ? Float.MAX_VALUE : parent.getWidth() - getRight();
                    float minY = -getTop();
                    float maxY = parent == null ? Float.MAX_VALUE : parent.getHeight() - getBottom();
                    setTranslationX(Math.max(minX, Math.min(maxX, startTx + dx)));
                    setTranslationY(Math.max(minY, Math.min(maxY, startTy + dy)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
