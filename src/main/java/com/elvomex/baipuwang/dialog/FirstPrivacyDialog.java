/*
 * Shows a consent dialog that cannot be dismissed by the back key or by touching outside, with two
 * tappable ranges in its body text and two buttons. onCreate sets the layout, binds the views with
 * ButterKnife and only then runs initView, because initView writes into tv1. Each tappable range
 * opens UserAgreementActivity with a "type" extra: 1 for the first range, 2 for the second. The
 * agree button reports to the InterfaceBack through onResponse(""), and the cancel button through
 * onErrorResponse(""). The dialog never calls dismiss itself, so closing it is up to the callback
 * owner.
 */
package com.elvomex.baipuwang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.ui.activity.UserAgreementActivity;

public class FirstPrivacyDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Held as an Activity rather than the dialog's own context, because the span handlers start
     * activities and look up the link colour through it.
     */
    private Activity mContext;
    private String mTitle;
    private InterfaceBack mBack;

    public FirstPrivacyDialog(Activity context, InterfaceBack back) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_first_privacy);
        ButterKnife.bind(this);

        // With both flags off, the two buttons are the only way the user can close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        tv1.setText("    感谢您使用本应用!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《用户协议》和《隐私政策》内的所有条款，尤其是:\n" +
                "    1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; \n" +
                "    2. 约定我们的限制责任、免责条款; \n" +
                "    3.其他以颜色或加粗进行标识的重要条款。\n" +
                "    您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!");
        // The span offsets below are character indices into exactly this text. Any edit before or
        // inside the two linked titles shifts them and must be matched there.
        SpannableStringBuilder ss = new SpannableStringBuilder();
        ss.append("    感谢您使用本应用!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《用户协议》和《隐私政策》内的所有条款，尤其是:\n" +
                "    1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; \n" +
                "    2. 约定我们的限制责任、免责条款; \n" +
                "    3.其他以颜色或加粗进行标识的重要条款。\n" +
                "    您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!");
        // 《用户协议》 link
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, UserAgreementActivity.class);
                // The first range sends 1 and the second sends 2, which is the only difference
                // between the two handlers.
                intent.putExtra("type", 1);
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link styling first. The two lines after it then
                // replace the colour with the theme colour and remove the underline.
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.themeColoer));
                ds.setUnderlineText(false);
            }
        }, 63, 69, 0);
        // 《隐私政策》 link
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, UserAgreementActivity.class);
                // The value 2 marks this as the second link, so the same activity can be told
                // which text was tapped.
                intent.putExtra("type", 2);
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.themeColoer));
                ds.setUnderlineText(false);
            }
        }, 70, 76, 0);
        // Without LinkMovementMethod, touches never reach the ClickableSpans and the linked ranges
        // do nothing.
        tv1.setMovementMethod(LinkMovementMethod.getInstance());
        // Replaces the plain text set at the top of initView. BufferType.SPANNABLE keeps the spans
        // attached inside the TextView.
        tv1.setText(ss, TextView.BufferType.SPANNABLE);

    }

    /**
     * These clicks are wired by the generated binding, which filters them through a debouncing
     * listener before they reach this method.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The payload is always an empty string, so callers can tell the two outcomes
                // apart only by which callback method runs.
                mBack.onErrorResponse("");
                break;
            case R.id.tv_agree:
                mBack.onResponse("");
                break;
        }
    }
}
