/*
 * Dialog for entering a goods unit name, prefilled when a name is passed in. After onCreate
 * inflates and binds the layout, ok sends the typed name as a plain String to the caller's
 * InterfaceBack, and no closes the dialog. A back press or a tap outside also closes it.
 */
package com.elvomex.baipuwang.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.ToastUtils;

/**
 * 添加商品单位
 */
public class AddUnitDialog extends Dialog {

    private Activity mContext;
    private String mName;
    private InterfaceBack mBack;

    @BindView(R.id.no)
    Button no;
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.unit_name)
    EditText unitName;
    public AddUnitDialog(Activity context, String name,InterfaceBack back) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        mName=name;
        mBack=back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_unit);
        // This must come after setContentView, because binding finds the views in the window's
        // content.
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
        if (!TextUtils.isEmpty(mName)){
            unitName.setText(mName);
        }
    }

    @OnClick({R.id.no, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no:
                AddUnitDialog.this.dismiss();
                break;
            case R.id.ok:
                // An empty name only shows a toast. Any other text, whitespace included, is passed
                // on, and the dialog stays open after ok.
                if (TextUtils.isEmpty(unitName.getText().toString())){
                    ToastUtils.show("请输入单位名称");
                }else {
                    mBack.onResponse(unitName.getText().toString());
                }
                break;
        }
    }
}
