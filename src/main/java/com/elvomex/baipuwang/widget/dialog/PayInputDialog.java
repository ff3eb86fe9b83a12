/*
 * A payment-amount dialog with a title and an amount field that is pre-filled from a total and a
 * list of key/value entries. It hands the confirmed text to an InterfaceBack. onCreate inflates
 * the layout, binds the views through ButterKnife and then runs initView. initView parses the
 * total and picks one entry's value, and the field shows the result of CalculateUtils.del1 applied
 * to the total and that value. An InputFilter stops edits that would leave more than two digits
 * after the decimal point. Cancel and outside taps only dismiss; confirm calls the callback and
 * then dismisses.
 */
package com.elvomex.baipuwang.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.CalculateUtils;

import java.util.ArrayList;
import java.util.List;

public class PayInputDialog extends Dialog {
    private Activity mContext;
    private String mTxt;
    private String mFlag;
    private String mMonery;
    private InterfaceBack mBack;
    /**
     * The entries are added to this list rather than keeping the caller's list, so later changes
     * to the caller's list do not reach the dialog; a null list throws at addAll.
     */
    private List<PublicKeyValueBean> map = new ArrayList<>();
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txt)
    EditText txt;
    @BindView(R.id.no)
    Button no;
    @BindView(R.id.ok)
    Button ok;

    /**
     * Only stores the arguments; nothing is shown or parsed until onCreate runs initView.
     */
    public PayInputDialog(Activity context, String txt,String flag, String monery,List<PublicKeyValueBean> list, InterfaceBack back) {
        super(context, R.style.MyDialogStyle);
        this.mContext = context;
        this.mTxt = txt;
        this.mMonery = monery;
        this.mBack = back;
        this.map.addAll(list);
        this.mFlag = flag;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the annotated
        // views up in the inflated content.
        setContentView(R.layout.dialog_pay_input);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // initView runs after binding because it writes to title and txt.
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        title.setText(mTxt);
        // The filter is installed before the pre-fill. TextView.setText runs filters against an
        // empty destination, so a pre-filled value is not held to two decimals.
        txt.setFilters(new InputFilter[]{lengthFilter});
        // mMonery must be a number Double.parseDouble accepts, or onCreate throws
        // NumberFormatException.
        double tMonery = Double.parseDouble(mMonery);
        if (map.size() > 0) {
            if (map.size() == 1) {
                String pMonery = map.get(0).getValue();
                if (!TextUtils.isEmpty(pMonery)) {
                    double p = Double.parseDouble(pMonery);
                    txt.setText("" + CalculateUtils.del1(tMonery, p));
                }
            } else if (map.size() == 2) {
                // eq ends as the last index whose key equals mFlag. Each key must be non-null
                // here; a null mFlag simply matches nothing.
                int eq = -1;
                for (int i = 0; i < map.size(); i++) {
                    if (map.get(i).getKey().equals(mFlag)) {
                        eq = i;
                    }
                }
                // With no matching key, the second entry's value is used.
                if (eq == -1) {
                    String pMonery = map.get(1).getValue();
                    if (!TextUtils.isEmpty(pMonery)) {
                        double p = Double.parseDouble(pMonery);
                        txt.setText("" + CalculateUtils.del1(tMonery, p));
                    }
                } else {
                    // With a match, the other entry is used. If mFlag equals the key of entry 1,
                    // eq is 1 and entry 0's value is taken.
                    String pMonery;
                    if (eq == 0) {
                        pMonery = map.get(1).getValue();
                    } else {
                        pMonery = map.get(0).getValue();
                    }
                    if (!TextUtils.isEmpty(pMonery)) {
                        double p = Double.parseDouble(pMonery);
                        txt.setText("" + CalculateUtils.del1(tMonery, p));
                    }
                }
            }
        } else {
            // An empty list clears the field; more than two entries leave it untouched.
            txt.setText("");
        }
    }

    @OnClick({R.id.no, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no:
                dismiss();
                break;
            case R.id.ok:
                // The current text, possibly empty or ending in a dot, goes to the callback before
                // the dialog closes.
                mBack.onResponse(txt.getText().toString());
                dismiss();
                break;
        }
    }

    /**
     * 设置输入的格式（小数位数）
     */
    private InputFilter lengthFilter = new InputFilter() {

        // Returning null keeps the edit, returning "" drops the typed text, and any other return
        // replaces it.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // 空输入时输入小数点，补成 "0."

            if (dest.length() == 0 && source.equals(".")) {

                return "0.";

            }

            String dValue = dest.toString();

            // The text as it would read after this edit is checked; text placed into an empty
            // field is not limited.
            String rValue = dValue.substring(0, dstart) + source.subSequence(start, end) + dValue.substring(dend);

            // Example: dest "12.34" with "5" typed at the end gives rValue "12.345", dot 2, and 6
            // - 2 - 1 = 3 decimals.
            int dot = rValue.indexOf('.');

            // The check applies only when characters are inserted (end > start), so deletions are
            // never blocked. The 3 decimals from the example above exceed 2, so the input is
            // rejected.
            if (dest.length() > 0 && end > start && dot >= 0 && rValue.length() - dot - 1 > 2) {//超过两位小数时不接受输入

                return "";

            }

            return null;

        }

    };

}
