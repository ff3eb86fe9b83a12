/*
 * Asks for one line of text: a super password when type is 1 and a payment password otherwise. Any
 * non-empty entry is passed to InterfaceBack. Confirming does not close the dialog. It closes
 * itself only on the no button, the back key or an outside touch, so it stays open after a valid
 * entry unless the callback dismisses it.
 */
package com.elvomex.baipuwang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.ToastUtils;

public class CommonInputDialog extends Dialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.no)
    Button no;
    @BindView(R.id.ok)
    Button ok;
    private Activity mContext;
    private String mTitle;
    private int type; //1为超级密码，其他为支付密码
    private InterfaceBack mBack;

    public CommonInputDialog(Activity context, String s, int type, InterfaceBack back){
        super(context, R.style.MyDialogStyle);
        this.mContext = context;
        // The layout's title is replaced only when this is non-empty; null or empty keeps the
        // default text.
        this.mTitle=s;
        this.type=type;
        mBack=back;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input);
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
        if (!TextUtils.isEmpty(mTitle)) {
            title.setText(mTitle);
        }
        // Any type other than 1, including 0 or negative values, gets the payment password hint.
        if (type == 1) {
            etInput.setHint("请输入超级密码");
        } else {
            etInput.setHint("请输入支付密码");
        }
    }

    @OnClick({R.id.no, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no:
                dismiss();
                break;
            case R.id.ok:
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    ToastUtils.show("请输入");
                } else {
                    // The text is passed as typed, with no trimming, so a lone space counts as
                    // input.
                    mBack.onResponse(etInput.getText().toString());
                }
                break;
        }
    }
}
