/*
 * Animates a view's height between zero and its natural height with a ValueAnimator, making the
 * view visible on expand and GONE on collapse. Both directions end with the height set back to
 * WRAP_CONTENT.
 */
package com.elvomex.baipuwang.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Animated unfolding and folding of a section (order details on the room screens).
 */
public class CloseUtils {
    /**
     * Milliseconds, used for both directions.
     */
    private static final long DURATION = 200;

    public static void expand(final View v) {
        int width = v.getParent() instanceof View ? ((View) v.getParent()).getWidth() : 0;
        // The view is measured at the parent's exact width, so wrapped text gets its real height;
        // before the parent is laid out its width is 0 and the width is left unconstrained.
        v.measure(width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY) : View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        final int target = v.getMeasuredHeight();
        // Height 0 is set before VISIBLE, so the view does not flash at full size for a frame.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, target);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                v.getLayoutParams().height = (int) a.getAnimatedValue();
                v.requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // WRAP_CONTENT after the run lets the section follow later content changes instead
                // of staying at the measured pixel height.
                v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                v.requestLayout();
            }
        });
        animator.setDuration(DURATION).start();
    }

    public static void collapse(final View v) {
        // The animation starts from the current laid-out height; a view that has never been laid
        // out has height 0 and is simply hidden.
        ValueAnimator animator = ValueAnimator.ofInt(v.getHeight(), 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                v.getLayoutParams().height = (int) a.getAnimatedValue();
                v.requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(View.GONE);
                // Restored after hiding, so a later plain setVisibility(VISIBLE) shows the view at
                // its natural size.
                v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });
        animator.setDuration(DURATION).start();
    }
}
