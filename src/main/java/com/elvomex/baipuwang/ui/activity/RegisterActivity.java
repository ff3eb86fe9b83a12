/*
 * Drives account registration by phone number. The user enters a phone number and password, asks
 * for an SMS code, then submits. A successful code request starts a 60-second countdown that locks
 * the resend link. A successful registration goes straight into a login with the same phone number
 * and password. Login stores the token and shop identity in MyApp static fields, then either opens
 * HomeActivity or, when operationType is 1, fetches a shop list and waits for a pick in
 * LoginDialog first. Every request is tied to this activity's lifecycle through bindToLifecycle.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GetInfo;
import com.elvomex.baipuwang.dialog.DialogUtils;
import com.elvomex.baipuwang.model.ImpParamLoading;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.dialog.LoginDialog;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_username_pic)
    ImageView tvUsernamePic;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.rl_username)
    RelativeLayout rlUsername;
    @BindView(R.id.tv_password_img)
    ImageView tvPasswordImg;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.show_password)
    ImageView showPassword;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.tv_password_confirm_img)
    ImageView tvPasswordConfirmImg;
    @BindView(R.id.et_password_confirm)
    EditText etPasswordConfirm;
    @BindView(R.id.show_password_confirm)
    ImageView showPasswordConfirm;
    @BindView(R.id.rl_password_confirm)
    RelativeLayout rlPasswordConfirm;
    @BindView(R.id.tv_yzm_pic)
    ImageView tvYzmPic;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.ll_loginactivity)
    RelativeLayout llLoginactivity;
    @BindView(R.id.btn_toregister)
    Button btnToregister;
    @BindView(R.id.l_layouta)
    LinearLayout lLayouta;
    @BindView(R.id.et_room_name)
    EditText etRoomName;
    @BindView(R.id.rl_room_name)
    RelativeLayout rlRoomName;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.rl_contact)
    RelativeLayout rlContact;
    @BindView(R.id.status_bar)
    View statusBar;

    /**
     * 0 means the password field is masked and 1 means it shows plain text; each show_password
     * click flips this flag together with the field's transformation method and the eye icon.
     */
    private int defHidePassword = 0;
    /**
     * Same 0/1 masked-or-plain flag as defHidePassword, but for the confirmation field and its own
     * icon.
     */
    private int defConfirmHidePassword = 0;

    /**
     * Counts down 60000 ms in 1000 ms ticks and is started only after a code request succeeds.
     * With 45500 ms left the label shows 45, because integer division drops the fraction. Every
     * tick keeps the link disabled; onFinish re-enables it and restores its text and colour.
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
        return R.layout.activity_register;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers this activity with the ActivityUtil singleton after the base class has
        // finished its own creation.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("账号注册");

        // Sizes the placeholder view to the real status-bar height so the layout below starts
        // under the status bar.
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(lp);
    }

    /**
     * One handler serves all five clickable views and dispatches on view id. The get_code and
     * register branches return early with a toast when input fails a check, so no request is sent.
     */
    @OnClick({R.id.left_back, R.id.show_password, R.id.show_password_confirm, R.id.get_code, R.id.btn_toregister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.show_password:
                // HideReturnsTransformationMethod shows the typed characters and
                // PasswordTransformationMethod masks them; the icon is swapped to match the new
                // state.
                if (defHidePassword == 0) {
                    showPassword.setImageDrawable(getResources().getDrawable(R.mipmap.show_passward));
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    defHidePassword = 1;
                } else {
                    showPassword.setImageDrawable(getResources().getDrawable(R.mipmap.hide_password));
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    defHidePassword = 0;
                }
                break;
            case R.id.show_password_confirm:
                if (defConfirmHidePassword == 0) {
                    showPasswordConfirm.setImageDrawable(getResources().getDrawable(R.mipmap.show_passward));
                    etPasswordConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    defConfirmHidePassword = 1;
                } else {
                    showPasswordConfirm.setImageDrawable(getResources().getDrawable(R.mipmap.hide_password));
                    etPasswordConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    defConfirmHidePassword = 0;
                }
                break;
            case R.id.get_code:
                if (TextUtils.isEmpty(etUsername.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                // The format test runs only after the empty check, and ConstUtils.isTelPhoneNumber
                // alone decides what counts as a valid number.
                if (!ConstUtils.isTelPhoneNumber(etUsername.getText().toString())) {
                    showToast("手机号不正确，请重新输入");
                    return;
                }

                getYzmCode();

                break;
            case R.id.btn_toregister:
                // Emptiness of the phone, password and code fields, and agreement of the two
                // password fields, are tested before the registration request.
                if (TextUtils.isEmpty(etUsername.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(etPassword.getText().toString())) {
                    showToast("请输入密码");
                    return;
                }
                if (!etPassword.getText().toString().equals(etPasswordConfirm.getText().toString())) {
                    showToast("两次输入的密码不一致");
                    return;
                }
                if (TextUtils.isEmpty(etYzm.getText().toString())) {
                    showToast("请输入验证码");
                    return;
                }

                toRegister();

                break;
        }
    }

    /**
     * Posts the phone number with smsType 2 as a JSON body. The countdown starts only in
     * onSuccess, so the resend link is locked only for requests the server accepted. onFail keeps
     * ResponseObserver's default handling.
     */
    private void getYzmCode() {//获取短信验证码
        JSONObject jsonObject = new JSONObject();
        // The keys are constants and the values are a string and an int, so the catch does nothing
        // but log.
        try {
            jsonObject.put("phone", etUsername.getText().toString());
            jsonObject.put("smsType", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().registeredCode(body).compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(RegisterActivity.this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("验证码已发送，请注意查收");
                        timer.start();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Builds the registration body. The phone field's text fills enterpriseName, person and phone,
     * and the password goes in both password and password2. The body also carries the code, a
     * version read from the version_type integer resource, and sourceType 1. On success it shows a
     * toast and calls login, so the user is signed in without typing the credentials again.
     */
    private void toRegister() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("enterpriseName", etUsername.getText().toString());
            jsonObject.put("person", etUsername.getText().toString());
            jsonObject.put("phone", etUsername.getText().toString());
            jsonObject.put("password", etPassword.getText().toString());
            jsonObject.put("password2", etPassword.getText().toString());
            jsonObject.put("code", etYzm.getText().toString());
            jsonObject.put("version", getResources().getInteger(R.integer.version_type));
            jsonObject.put("sourceType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().registerted(body).compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(RegisterActivity.this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("注册成功");
                        login();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Logs in through wxLogin with the phone number as username. It sets MyApp.mToken first, then
     * copies shopId and shopName from the returned user when one is present. When operationType is
     * 1, it saves operationName and calls list() so a shop can be chosen. Otherwise it opens
     * HomeActivity, starts ImpParamLoading.preLoad and querySet, and finishes this screen.
     */
    public void login() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username", etUsername.getText().toString());
            jsonObject.put("password", etPassword.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().wxLogin(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        MyApp.mToken = response.getToken();

                        if (response.getUser() != null) {
                            MyApp.shopId = response.getUser().getShopId();
                            MyApp.shopName = response.getUser().getShopName();
                        }

                        if (response.getUser() != null && response.getUser().getOperationType() == 1) {
                            ImpParamLoading.userBean.setOperationName(response.getUser().getOperationName());
                            list();
                        } else {
                            jumpToActivity(HomeActivity.class);
                            ImpParamLoading.preLoad();
                            ImpParamLoading.querySet();
                            // Finishing here takes this screen off the back stack, so Back from
                            // HomeActivity does not return to registration.
                            finish();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Requests the shop list with an empty parameter map and reads the response data as a List of
     * GetInfo.ShopBean through a TypeToken. It then shows that list in LoginDialog. Nothing else
     * happens until the dialog calls back with a selection.
     */
    private void list() {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitService.getApiService().list(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {

                        List<GetInfo.ShopBean> list = response.getData(new TypeToken<List<GetInfo.ShopBean>>() {
                        }.getType());

                        LoginDialog loginDialog = new LoginDialog(RegisterActivity.this, list, new InterfaceBack() {
                            @Override
                            public void onResponse(Object value) {
                                // The selected value is cast to ShopBean. When it is null, MyApp
                                // keeps the shopId and shopName set during login; otherwise the
                                // chosen shop replaces them. Either way the same HomeActivity
                                // hand-off follows.
                                ImpParamLoading.shopBean = (GetInfo.ShopBean) value;

                                if (ImpParamLoading.shopBean != null) {
                                    MyApp.shopId = ImpParamLoading.shopBean.getShopId();
                                    MyApp.shopName = ImpParamLoading.shopBean.getShopName();
                                }

                                jumpToActivity(HomeActivity.class);
                                ImpParamLoading.preLoad();
                                ImpParamLoading.querySet();
                                finish();
                            }
                        });

                        loginDialog.show();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
        // Closes whatever dialog DialogUtils holds so it does not outlive the activity.
        DialogUtils.closeDialog();
    }
}
