/*
 * Runs a three-step password reset screen. Step one takes a phone number and an SMS verification
 * code, step two takes the new password twice, and the end step offers a button to the login
 * screen. Only one of llOne, llTwo and llEnd is visible at a time, and each round step marker
 * turns to the theme colour when its step is reached. onViewClicked validates input for each
 * button. getYzmCode stores the server's returned value in mCode for step one's check, and
 * resetPassword posts the new password with the phone saved in mPhone, then shows the end step on
 * success.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewPasswordActivity extends BaseActivity {

    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone_pic)
    ImageView tvPhonePic;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_yzm_pic)
    ImageView tvYzmPic;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_password_pic)
    ImageView tvPasswordPic;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_confirm_pic)
    ImageView tvConfirmPic;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.btn_to_login)
    Button btnToLogin;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.one_text)
    TextView oneText;
    @BindView(R.id.one_text_info)
    TextView oneTextInfo;
    @BindView(R.id.two_text)
    TextView twoText;
    @BindView(R.id.two_text_info)
    TextView twoTextInfo;
    @BindView(R.id.end_text)
    TextView endText;
    @BindView(R.id.end_text_info)
    TextView endTextInfo;

    /**
     * Both are filled only by getYzmCode's success callback. mCode holds the data the server
     * returned, and mPhone holds the number that was in the field at that moment.
     */
    private String mCode = "";
    private String mPhone = "";


    /**
     * Counts down 60 seconds in 1-second ticks after a code is sent, keeping get_code disabled
     * meanwhile. The label shows whole seconds left by integer division: for example, 42,700 ms
     * remaining shows as 42.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            getCode.setEnabled(false);
            getCode.setTextColor(getResources().getColor(R.color.F333333));
            getCode.setText("重发(" + millisUntilFinished / 1000 + ")s");
        }

        @Override
        public void onFinish() {
            getCode.setEnabled(true);
            getCode.setText("获取验证码");
            getCode.setTextColor(getResources().getColor(R.color.themeColoer));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with the shared ActivityUtil instance.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown first so no tick or finish callback updates getCode after the
        // activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("修改密码");
        llOne.setVisibility(View.VISIBLE);
        llTwo.setVisibility(View.GONE);
        llEnd.setVisibility(View.GONE);
        oneText.setBackground(getResources().getDrawable(R.drawable.circle_img));
        oneTextInfo.setTextColor(getResources().getColor(R.color.themeColoer));
        twoText.setBackground(getResources().getDrawable(R.drawable.circle_gray_img));
        twoTextInfo.setTextColor(getResources().getColor(R.color.F999999));
        endText.setBackground(getResources().getDrawable(R.drawable.circle_gray_img));
        endTextInfo.setTextColor(getResources().getColor(R.color.F999999));
        // Sizes the statusBar placeholder view to the height StatusBarUtil reports for this
        // activity.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

    }


    @OnClick({R.id.left_back, R.id.btn_next, R.id.btn_confirm, R.id.btn_to_login, R.id.get_code})
    public void onViewClicked(View view) {
        // All five clickable ids share this handler, so it dispatches on the view id. Each branch
        // shows a toast for the first check that fails and stops there.
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.btn_next:
                if (TextUtils.isEmpty(etPhone.getText().toString())){
                    showToast("请输入手机号");
                }else if (TextUtils.isEmpty(etYzm.getText().toString())){
                    showToast("请输入验证码");
                }else  if (!etYzm.getText().toString().equals(mCode)){
                    showToast("输入验证码有误，请重新输入");
                }else {
                    // Advancing only swaps panels and colours marker two. The phone and code
                    // fields keep their values for resetPassword.
                    llOne.setVisibility(View.GONE);
                    llTwo.setVisibility(View.VISIBLE);
                    llEnd.setVisibility(View.GONE);
                    twoText.setBackground(getResources().getDrawable(R.drawable.circle_img));
                    twoTextInfo.setTextColor(getResources().getColor(R.color.themeColoer));
                }
                break;
            case R.id.btn_confirm:
                if (TextUtils.isEmpty(etPassword.getText().toString())){
                    showToast("请输入新密码");
                }else if (TextUtils.isEmpty(etConfirmPassword.getText().toString())){
                    showToast("请再次输入新密码");
                }else if (!etPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
                    showToast("两次输入密码不一致，请重新输入");
                }else{
                    resetPassword();
                }
                break;
            case R.id.btn_to_login:
                jumpToActivity(LoginActivity.class);
                break;
            case R.id.get_code:
                // Unlike btn_next, this branch also checks the number's format with
                // ConstUtils.isTelPhoneNumber before requesting a code.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("请输入手机号");
                } else if (!ConstUtils.isTelPhoneNumber(etPhone.getText().toString())) {
                    showToast("手机号不正确，请重新输入");
                } else {
                    getYzmCode();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 获取验证码
     */
    private void getYzmCode() {
        // Builds a JSON body with the phone number and smsType 1 and posts it as application/json.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("operationPhone", etPhone.getText().toString());
            jsonObject.put("smsType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        RetrofitService.getApiService()
                .getCode(body)
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        // Captures the phone at success time, so later edits to the field do not
                        // change the number resetPassword sends.
                        mPhone = etPhone.getText().toString();
                        // The response data is converted with toString and kept as the expected
                        // code. The countdown then starts, which disables get_code.
                        mCode = basicResponse.getData().toString();
                        showToast("验证码已发送，请注意查收");
                        timer.start();
                    }

                    @Override
                    public void onFail(String detailMessage) {
                        super.onFail(detailMessage);
                    }
                });
    }


    /**
     * 重置密码
     */
    private void resetPassword() {
        // Sends both password entries, the phone from mPhone rather than the current field, and
        // the code currently typed in etYzm.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("newPassword",etPassword.getText().toString() );
            jsonObject.put("newPassword2",etConfirmPassword.getText().toString());
            jsonObject.put("operationPhone", mPhone);
            jsonObject.put("code", etYzm.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        RetrofitService.getApiService()
                .resetPassword(body)
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        // On success only the end panel is shown and the end marker takes the
                        // theme colour. Marker two keeps the colour btn_next set.
                        llOne.setVisibility(View.GONE);
                        llTwo.setVisibility(View.GONE);
                        llEnd.setVisibility(View.VISIBLE);
                        endText.setBackground(getResources().getDrawable(R.drawable.circle_img));
                        endTextInfo.setTextColor(getResources().getColor(R.color.themeColoer));
                    }

                    @Override
                    public void onFail(String detailMessage) {
                        super.onFail(detailMessage);
                    }
                });

    }


}
