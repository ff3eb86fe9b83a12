/*
 * Collects a SetGoodTcRuleBean from the user: a money or ratio choice, a numeric value limited to
 * two decimals, and an apply-to-all switch. onCreate binds the views and calls initView, which
 * pre-fills the form from the bean passed in and installs the unit-label listener and the input
 * filter. Pressing ok checks the text and hands a newly built bean to the callback's onResponse
 * before dismissing; the bean given to the constructor is only read, never changed.
 */
package com.elvomex.baipuwang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.SetGoodTcRuleBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.ToastUtils;
import com.suke.widget.SwitchButton;

public class SelectTcDialog extends Dialog {
    private Activity mContext;
    private InterfaceBack mBack;
    /**
     * Optional preset; when null the form starts with the layout's defaults.
     */
    private SetGoodTcRuleBean mBean;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rb_money)
    RadioButton rbMoney;
    @BindView(R.id.rb_ratio)
    RadioButton rbRatio;
    @BindView(R.id.radio_rule)
    RadioGroup radioRule;
    @BindView(R.id.txt)
    EditText txt;
    @BindView(R.id.tc_type)
    TextView tcType;
    @BindView(R.id.sw_check_all)
    SwitchButton swCheckAll;
    @BindView(R.id.no)
    Button no;
    @BindView(R.id.ok)
    Button ok;


    /**
     * back is called on a valid ok press and is not null-checked.
     */
    public SelectTcDialog(Activity context, SetGoodTcRuleBean bean, InterfaceBack back) {
        super(context, R.style.MyDialogStyle);
        this.mContext = context;
        this.mBean = bean;
        mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_good_tc);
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
        // A tcType of 2 preselects ratio; any other value, including 1, preselects money.
        if (mBean != null) {
            txt.setText(mBean.getMoney());
            if (mBean.getTcType() == 2) {
                rbMoney.setChecked(false);
                rbRatio.setChecked(true);
                tcType.setText("%");
            } else {
                rbRatio.setChecked(false);
                rbMoney.setChecked(true);
            }
        }

        // Keeps the unit label beside the input in step with the selected rule: 元 for money, % for
        // ratio.
        radioRule.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_money:
                        tcType.setText("元");
                        break;
                    case R.id.rb_ratio:
                        tcType.setText("%");
                        break;
                }
            }
        });

        // Limits input to two decimal places and normalizes leading "." and "0"
        txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cuts the text to two decimals: for 12.345 the dot is at index 2 and 6 - 1 - 2 =
                // 3 > 2, so the text becomes subSequence(0, 5) = 12.34 with the cursor at the end.
                // setText calls this watcher again, which then finds nothing left to change.
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString()
                                .subSequence(0,
                                        charSequence.toString().indexOf(".") + 2 + 1);
                        txt.setText(charSequence);
                        txt.setSelection(charSequence.length());
                    }
                }
                // A lone dot becomes 0. with the cursor placed after it.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    txt.setText(charSequence);
                    txt.setSelection(2);
                }

                // A leading zero may only be followed by a dot: 05 is cut back to 0, while 0.5 is
                // kept.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        txt.setText(charSequence.subSequence(0, 1));
                        txt.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.no, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no:
                dismiss();
                break;
            case R.id.ok:
                // Empty input shows a toast and leaves the dialog open.
                if (TextUtils.isEmpty(txt.getText().toString())) {
                    ToastUtils.show("请输入提成金额或比例");
                } else {
                    if (rbRatio.isChecked()) {
                        // Ratio values above 100 are rejected with a toast and the dialog stays
                        // open; exactly 100 is accepted.
                        if (Double.parseDouble(txt.getText().toString()) > 100) {
                            ToastUtils.show("提成比例不能大于100");
                        } else {
                            // The amount is passed on as the raw text, not the parsed number, so
                            // the receiver sees it exactly as typed.
                            SetGoodTcRuleBean bean = new SetGoodTcRuleBean();
                            bean.setMoney(txt.getText().toString());
                            bean.setTcType(rbMoney.isChecked() ? 1 : 2);
                            bean.setUseAll(swCheckAll.isChecked());
                            mBack.onResponse(bean);
                            dismiss();
                        }
                    } else {
                        // Money values have no upper bound here.
                        SetGoodTcRuleBean bean = new SetGoodTcRuleBean();
                        bean.setMoney(txt.getText().toString());
                        bean.setTcType(rbMoney.isChecked() ? 1 : 2);
                        bean.setUseAll(swCheckAll.isChecked());
                        mBack.onResponse(bean);
                        dismiss();
                    }
                }

                break;
        }
    }
}
