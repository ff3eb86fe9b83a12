/*
 * Progress dialog with an optional message, made through its Builder (used by DialogUtils).
 */
package com.elvomex.baipuwang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elvomex.baipuwang.R;

public class CustomProgressDialog extends Dialog {

    /**
     * Private, so the Builder below is the only way to create one.
     */
    private CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        /**
         * Stays 0 when setTheme is never called, and Dialog then falls back to the context's
         * default dialog theme.
         */
        private int theme;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Without a message the dialog shows the standard loading text.
         */
        public CustomProgressDialog build() {
            CustomProgressDialog dialog = new CustomProgressDialog(context, theme);
            // Inflated with no parent, so the root's layout params are dropped and the dialog
            // window sizes the view.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
            TextView tipTextView = view.findViewById(R.id.tipTextView);
            tipTextView.setText(message != null ? message : "加载中...");
            // Outside touches do not close it, but the back key still does, since cancelable is
            // left at Dialog's default of true.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(view);
            return dialog;
        }
    }
}
