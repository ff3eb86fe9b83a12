/*
 * A dialog with a title and a text field that returns whatever the user typed. onCreate inflates
 * the layout, binds the views and sets the title from the constructor text. Confirm passes the
 * field's current text to the callback and dismisses; cancel and outside taps only dismiss.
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

public class ToastEditDialog extends Dialog {
    private Activity mContext;
    private String mTxt;
    private InterfaceBack mBack;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.no)
    Button no;
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.txt_title)
    TextView txt_title;

    /**
     * The string given here becomes the title shown in txt_title, not the initial field content.
     */
    public ToastEditDialog(Activity context, String txt, InterfaceBack back) {
        super(context, R.style.MyDialogStyle);
        this.mContext = context;
        this.mTxt = txt;
        this.mBack = back;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before binding, since bind looks up the views in it.
        setContentView(R.layout.dialog_toast_edit);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // initView depends on txt_title already being bound.
        initView();
    }

    @Override
    public void show() {
        super.show();

    }

    private void initView() {
        txt_title.setText(mTxt);

    }

    @OnClick({R.id.no, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no:
                dismiss();
                break;
            case R.id.ok:
                // txt is bound as a TextView, and its text is read as typed; it may be empty. The
                // callback runs before dismissal.
                mBack.onResponse(txt.getText().toString());
                dismiss();
                break;
        }
    }
}
