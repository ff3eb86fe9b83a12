/*
 * Builds the modal "paying..." dialog shown while a scan-code payment is polled. The caller shows
 * it and dismisses it when the payment ends.
 */
package com.elvomex.baipuwang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elvomex.baipuwang.R;

public class LoadingDialog {

    /**
     * @param type 1: the back key cannot close the dialog; any other value: it can.
     */
    public static Dialog loadingDialog(Activity context, String msg, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        TextView tipTextView = view.findViewById(R.id.tipTextView);
        tipTextView.setText(msg);
        Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setCancelable(type != 1);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        return dialog;
    }
}
