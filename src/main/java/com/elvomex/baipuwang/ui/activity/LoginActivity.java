/*
 * Runs the login screen. On start it clears the global token, requests a captcha image, and
 * restores both checkboxes and the stored username and password from shared preferences. The login
 * button checks four inputs and posts username, password, captcha uuid and typed code as JSON. On
 * success it stores the token and shop details in MyApp and rewrites the preferences, then either
 * sends the user to HomeActivity or, when operationType is 1, first lets them pick a shop from a
 * dialog fed by a list request. The uuid field ties each captcha fetch to the next login request,
 * and a failed login fetches a new captcha.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.elvomex.baipuwang.update.DeviceUtils;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.SharedPreferencesHelper;
import com.elvomex.baipuwang.widget.dialog.LoginDialog;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.app_icon)
    ImageView appIcon;
    @BindView(R.id.app_flag)
    TextView appFlag;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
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
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.ll_yzm)
    LinearLayout llYzm;
    @BindView(R.id.yzm_pic)
    ImageView yzmPic;
    @BindView(R.id.ll_loginactivity)
    RelativeLayout llLoginactivity;
    @BindView(R.id.cb_rember_pw)
    CheckBox cbRemberPw;
    @BindView(R.id.forget_password)
    TextView forgetPassword;
    @BindView(R.id.lll_fog)
    RelativeLayout lllFog;
    @BindView(R.id.btn_tologin)
    Button btnTologin;
    @BindView(R.id.l_layouta)
    LinearLayout lLayouta;
    @BindView(R.id.tv_isacc)
    TextView tvIsacc;
    @BindView(R.id.tv_tosignup)
    TextView tvTosignup;
    @BindView(R.id.cb_agree_privacy)
    CheckBox cbAgreePrivacy;
    @BindView(R.id.tv_ys)
    TextView tvYs;
    @BindView(R.id.tv_user_xy)
    TextView tvUserXy;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_reset_yzm)
    LinearLayout llResetYzm;


    @BindView(R.id.tv_copyright)
    TextView tv_copyright;
    /**
     * Password visibility state for the show_password toggle: the click handler treats 0 as masked
     * and 1 as plain text, and flips it on each tap.
     */
    private int defHidePassword = 0;
    /**
     * Captcha id from the most recent successful kaptcha response, sent as the uuid field on
     * login; it stays null until a captcha fetch succeeds.
     */
    private String uuid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the shared ActivityUtil instance.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tv_copyright.setText("©\t2015-2022\tAll\tRights\tReserved\tV" + DeviceUtils.getVersionName(this));
        // Empties the global token before anything else so it only holds a value once a login in
        // this screen succeeds.
        MyApp.mToken = "";
        // Fetches a captcha right away so the image and uuid are ready before the user can press
        // login.
        getKept();

        // Each flag defaults to false when the key is absent, so on a first run both checkboxes
        // come up unchecked.
        boolean remberpwd = (boolean) SharedPreferencesHelper.get(mContext, "remberpw", false);
        boolean bAgree = (boolean) SharedPreferencesHelper.get(mContext, "agree", false);
        if (remberpwd) {
            cbRemberPw.setChecked(true);
        } else {
            cbRemberPw.setChecked(false);
        }
        if (bAgree) {
            cbAgreePrivacy.setChecked(true);
        } else {
            cbAgreePrivacy.setChecked(false);
        }
        // After any successful login the username is saved, but the password is saved as an empty
        // string unless remember-password was checked, so the password field then starts blank.
        String u = (String) SharedPreferencesHelper.get(mContext, "user", "");
        String p = (String) SharedPreferencesHelper.get(mContext, "password", "");
        etUsername.setText(u);
        etPassword.setText(p);
    }

    /**
     * One handler for all eight clickable views; the generated binding routes every click here and
     * the switch picks the action by view id.
     */
    @OnClick({R.id.btn_tologin, R.id.forget_password, R.id.ll_reset_yzm, R.id.yzm_pic, R.id.show_password, R.id.tv_tosignup, R.id.tv_ys, R.id.tv_user_xy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tologin:
                login();
                break;

            case R.id.forget_password:
                jumpToActivity(NewPasswordActivity.class);
                break;

            // The retry row and the captcha image both request a fresh captcha, which also
            // replaces uuid.
            case R.id.ll_reset_yzm:
            case R.id.yzm_pic:
                getKept();
                break;

            // Swaps the icon and the transformation method together so the eye image always
            // matches whether the text is masked.
            case R.id.show_password:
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
            case R.id.tv_tosignup:
                jumpToActivity(RegisterActivity.class);
                break;
            // The type extra is 1 for tv_user_xy and 2 for tv_ys, so UserAgreementActivity can
            // tell which link opened it.
            case R.id.tv_user_xy: {
                Intent intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            }
            case R.id.tv_ys: {
                Intent intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * Requests a captcha. The img field is split on commas, as in a data URI, and the part after
     * the first comma is Base64-decoded into a Bitmap. Success shows the image and hides the retry
     * row; failure does the reverse so the user has something to tap. The login request passes
     * true to rxSchedulerHelper, while this call and list pass false.
     */
    private void getKept() {
        RetrofitService.getApiService().kaptcha()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {

                    @Override
                    public void onSuccess(BasicResponse data) {
                        // Overwrites the previous uuid, so login always pairs the typed code with
                        // the image currently shown.
                        uuid = data.getUuid();
                        String datas[] = data.getImg().split(",");
                        byte[] decodedString = Base64.decode(datas[1], Base64.DEFAULT);
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        llResetYzm.setVisibility(View.GONE);
                        yzmPic.setVisibility(View.VISIBLE);
                        yzmPic.setImageBitmap(decodedByte);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        llResetYzm.setVisibility(View.VISIBLE);
                        yzmPic.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Loads the shop list with an empty parameter map and shows it in a LoginDialog. The dialog's
     * callback stores the chosen shop, copies its id and name into MyApp, and then runs the same
     * open-home, preLoad, querySet, finish sequence as the direct branch in login.
     */
    private void list() {
        HashMap<String, Object> params = new HashMap<>();
        RetrofitService.getApiService().list(params)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {

                    @Override
                    public void onSuccess(BasicResponse data) {
                        // Deserialises the response data into a list of ShopBean through a Gson
                        // TypeToken, since the element type cannot be passed as a plain class.
                        List<GetInfo.ShopBean> shopBeanList = (List<GetInfo.ShopBean>) data.getData(new TypeToken<List<GetInfo.ShopBean>>() {
                        }.getType());
                        LoginDialog loginDialog = new LoginDialog(LoginActivity.this, shopBeanList, new InterfaceBack() {
                            @Override
                            public void onResponse(Object response) {
                                ImpParamLoading.shopBean = (GetInfo.ShopBean) response;
                                // A null choice skips the copy, so MyApp keeps the shop id and
                                // name that login set from the user object, but home is still
                                // opened.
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

    /**
     * Validates in order (username, password, captcha code, privacy checkbox) and stops at the
     * first failure with a toast, so only one message appears per tap.
     */
    public void login() {
        if (TextUtils.isEmpty(etUsername.getText().toString())) {
            showToast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(etPassword.getText().toString())) {
            showToast("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(etYzm.getText().toString())) {
            showToast("请输入验证码");
            return;
        }
        if (!cbAgreePrivacy.isChecked()){
            showToast("请勾选同意隐私政策和用户协议");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username", etUsername.getText().toString());
            jsonObject.put("password", etPassword.getText().toString());
            // When no captcha has loaded, uuid is null, and org.json's put with a null value drops
            // the key, so the request is sent without a uuid.
            jsonObject.put("uuid", uuid);
            jsonObject.put("code", etYzm.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is sent as a raw request body with an application/json media type rather
        // than as form fields.
        MediaType JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        RetrofitService.getApiService().login(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {

                    @Override
                    public void onSuccess(BasicResponse data) {
                        // The token goes into the global MyApp field that init cleared, and shop
                        // id and name come from the user object only when it is present.
                        MyApp.mToken = data.getToken();
                        if (data.getUser() != null) {
                            MyApp.shopId = data.getUser().getShopId();
                            MyApp.shopName = data.getUser().getShopName();
                        }
                        // Both branches save the username. Only the checked branch keeps the
                        // password; the other writes an empty string, which init later puts back
                        // into the field.
                        if (cbRemberPw.isChecked()) {
                            SharedPreferencesHelper.put(mContext, "remberpw", true);
                            SharedPreferencesHelper.put(mContext, "user", etUsername.getText().toString());
                            SharedPreferencesHelper.put(mContext, "password", etPassword.getText().toString());
                        } else {
                            SharedPreferencesHelper.put(mContext, "remberpw", false);
                            SharedPreferencesHelper.put(mContext, "user", etUsername.getText().toString());
                            SharedPreferencesHelper.put(mContext, "password", "");
                        }
                        // Saved as true unconditionally because this point is only reached after
                        // login checked that the privacy box was ticked.
                        SharedPreferencesHelper.put(mContext, "agree", true);

                        // A missing user object counts as type 0, which takes the direct-to-home
                        // branch, so data.getUser() is only dereferenced inside the type-1 branch
                        // when it is non-null.
                        int operationType = data.getUser() != null ? data.getUser().getOperationType() : 0;
                        if (operationType == 1) {
                            ImpParamLoading.userBean.setOperationName(data.getUser().getOperationName());
                            // Operators must pick a shop first; navigation happens later in list's
                            // dialog callback instead of here.
                            list();
                        } else {
                            // Home is started before the preload calls, and this activity finishes
                            // last so it is not left on the back stack.
                            jumpToActivity(HomeActivity.class);
                            ImpParamLoading.preLoad();
                            ImpParamLoading.querySet();
                            finish();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        // A failed login fetches a new captcha, giving the user a fresh image and
                        // uuid before the next attempt.
                        getKept();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any dialog held by DialogUtils when the screen is destroyed.
        DialogUtils.closeDialog();
    }

}
