package com.elvomex.baipuwang.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * On-screen numeric keypad. The recharge screens build their keypad from buttons and only take
 * key presses through this listener.
 */
public class KeyboardAdapter {

    public interface OnKeyboardClickListener {
        void onKeyClick(View view, RecyclerView.ViewHolder holder, int position);

        /**
         * The delete key; a screen that clears its input otherwise need not handle it.
         */
        default void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position) {
        }
    }
}
