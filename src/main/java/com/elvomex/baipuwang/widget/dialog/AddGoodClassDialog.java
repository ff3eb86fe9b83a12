/*
 * Dialog for entering a goods category name and sort value, prefilled from the constructor
 * arguments. onCreate inflates the layout, binds the fields and fills them through initView. The
 * ok button packs both texts into a map and hands it to the caller's InterfaceBack, while no
 * simply closes the dialog.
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

import java.util.HashMap;
import java.util.Map;

/**
 * 添加商品分类
 */
public class AddGoodClassDialog extends Dialog {

    private Activity mContext;
    private String mSort,mName;
    private InterfaceBack mBack;

    @BindView(R.id.class_name)
    EditText className;
    @BindView(R.id.class_short)
    EditText classShort;
    @BindView(R.id.no)
    Button no;
    @BindView(R.id.ok)
    Button ok;
    public AddGoodClassDialog(Activity context, String name,String sort,InterfaceBack back) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        mName=name;
        mSort=sort;
        mBack=back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_class);
        // Binding has to follow setContentView, since the views are looked up in the window's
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
        // A null or empty name leaves the field as the layout defines it, and an empty sort falls
        // back to 1.
        if (!TextUtils.isEmpty(mName)){
            className.setText(mName);
        }
        if (!TextUtils.isEmpty(mSort)){
            classShort.setText(mSort);
        }else {
            classShort.setText("1");
        }
    }

    @OnClick({R.id.no, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no:
                AddGoodClassDialog.this.dismiss();
                break;
            case R.id.ok:
                // An empty name only shows a toast. Otherwise the callback receives the keys name
                // and sort, with sort passed as typed, even if empty. The dialog does not close
                // itself on ok.
                if (TextUtils.isEmpty(className.getText().toString())){
                    ToastUtils.show("请输入商品分类名称");
                }else {
                    Map<String,String> mm=new HashMap<>();
                    mm.put("name",className.getText().toString());
                    mm.put("sort",classShort.getText().toString());
                    mBack.onResponse(mm);
                }
                break;
        }
    }
}
