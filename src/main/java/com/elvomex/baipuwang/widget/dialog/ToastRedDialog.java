/*
 * A confirm dialog that shows a normal message alongside a second, separate message in the txt_red
 * view. onCreate inflates the layout, binds the views and fills both texts. Confirm calls the
 * callback with an empty string and dismisses; cancel and outside taps only dismiss.
 */
package com.elvomex.baipuwang.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.model.InterfaceBack;

public class ToastRedDialog extends Dialog {
    private Activity mContext;
    private String mTxt;
    private String mRedTxt;
    private InterfaceBack mBack;
    @BindView(R.id.txt_red)
    TextView txtRed;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.no)
    Button no;
    @BindView(R.id.ok)
    Button ok;

    /**
     * txt goes to the txt view and redtxt to txtRed; both are applied only when onCreate runs.
     */
    public ToastRedDialog(Activity context, String txt, String redtxt, InterfaceBack back) {
        super(context, R.style.MyDialogStyle);
        this.mContext = context;
        this.mTxt = txt;
        this.mRedTxt = redtxt;
        this.mBack = back;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since bind looks the views up in it.
        setContentView(R.layout.dialog_red_toast);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // initView follows bind because it writes to both bound text views.
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        txt.setText(mTxt);
        txtRed.setText(mRedTxt);

    }

    @OnClick({R.id.no, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no:
                dismiss();
                break;
            case R.id.ok:
                // No input is collected, so the callback gets "" and runs before the dialog
                // closes.
                mBack.onResponse("");
                dismiss();
                break;
        }
    }
}
