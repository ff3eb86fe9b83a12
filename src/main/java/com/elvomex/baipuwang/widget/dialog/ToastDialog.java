/*
 * A confirm dialog that shows one message and offers cancel and confirm buttons. onCreate inflates
 * the layout, binds the views and writes the message. Confirm calls the callback with an empty
 * string and then dismisses; cancel, back and outside taps only dismiss.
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

public class ToastDialog extends Dialog {
    private Activity mContext;
    private String mTxt;
    private InterfaceBack mBack;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.no)
    Button no;
    @BindView(R.id.ok)
    Button ok;

    /**
     * Only stores the message and callback; the text reaches the view in initView during onCreate.
     */
    public ToastDialog(Activity context, String txt, InterfaceBack back) {
        super(context, R.style.MyDialogStyle);
        this.mContext = context;
        this.mTxt = txt;
        this.mBack = back;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since bind searches the inflated views.
        setContentView(R.layout.dialog_toast);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // initView must come after bind, because it writes to the bound txt view.
        initView();
    }

    @Override
    public void show() {
        super.show();

    }

    private void initView() {
        txt.setText(mTxt);

    }

    @OnClick({R.id.no, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no:
                dismiss();
                break;
            case R.id.ok:
                // The callback receives "" because this dialog collects no input; it runs before
                // the dialog closes.
                mBack.onResponse("");
                dismiss();
                break;
        }
    }
}
