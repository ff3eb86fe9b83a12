/*
 * Shows a message with no and ok buttons. The text given to the constructor is put into the txt
 * view when the dialog is created. ok calls the caller's InterfaceBack with an empty string and
 * then closes, while no, back or a tap outside close it without a callback.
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

/**
 * 提示
 */
public class NoticeDialog extends Dialog {

    private Activity mContext;
    private String mTxt;
    private InterfaceBack mBack;

    @BindView(R.id.no)
    Button no;
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.txt)
    TextView txt;
    public NoticeDialog(Activity context, String txt,InterfaceBack back) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        mTxt=txt;
        mBack=back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice);
        ButterKnife.bind(this);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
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
                NoticeDialog.this.dismiss();
                break;
            case R.id.ok:
                // The callback runs before dismiss, so it acts while the dialog is still showing,
                // and the response carries no data.
                mBack.onResponse("");
                dismiss();
                break;
        }
    }
}
