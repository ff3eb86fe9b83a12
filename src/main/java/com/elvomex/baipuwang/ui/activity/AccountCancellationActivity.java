/*
 * Serves the account-cancellation screen, which also carries the contact rows, agreement links and
 * version check. init sizes the status-bar spacer, builds a default QQ chat address from the
 * layout's QQ text, shows the installed version name and starts loadInformation, which may hide
 * rows or replace the phone number, QQ number and qqUrl. onViewClicked sends every bound click to
 * its action. Submit opens a NoticeDialog whose callback runs cancelAccount; on server success
 * that closes the tracked activities, clears MyApp.mToken and opens LoginActivity. The version
 * check also finishes in onRequestPermissionsResult when storage permission must first be asked
 * for.
 */
package com.elvomex.baipuwang.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.AboutBean;
import com.elvomex.baipuwang.model.ImpParamLoading;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.update.DeviceUtils;
import com.elvomex.baipuwang.update.UpdateManager;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;
import com.elvomex.baipuwang.widget.pictureselector.PermissionUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注销账号: the About page's contact rows plus a submit button. After confirmation the account is
 * cancelled on the server, the session is cleared and the login screen opens.
 */
public class AccountCancellationActivity extends BaseActivity {
    @BindView(R.id.left_back)
    ImageView btnLeft;
    @BindView(R.id.tv_is_new_version)
    TextView tvIsNewVersion;
    @BindView(R.id.tv_privicy)
    TextView tvPrivicy;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.rl_check_version)
    RelativeLayout rlCheckVersion;
    @BindView(R.id.iv_log)
    ImageView ivLog;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_openwx)
    TextView tvOpenwx;
    @BindView(R.id.tv_Tel)
    TextView tvTel;
    @BindView(R.id.r_tel)
    RelativeLayout rTel;
    @BindView(R.id.tv_QQ)
    TextView tvQQ;
    @BindView(R.id.r_qq)
    RelativeLayout rQq;
    @BindView(R.id.r_aboutus)
    RelativeLayout rAboutus;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_privcy)
    LinearLayout llPrivcy;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * The request code links the permission request in onViewClicked to the check in
     * onRequestPermissionsResult. If the two stop matching, a grant no longer starts the update
     * check.
     */
    private final int PERMISSION_CODE_FIRST = 20;
    private static String corpId = "YOUR_CORP_ID";
    private static String kfurl = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
    /**
     * Set in init from the layout text and replaced by loadInformation when the server returns a
     * QQ number. The r_qq click opens whatever value it holds at that moment.
     */
    private String qqUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_cancellation;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("注销账号");
        // The spacer view takes the system status bar's height, so the title row sits just below
        // the status bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + tvQQ.getText().toString() + "&version=1";
        tvIsNewVersion.setText("版本号：" + DeviceUtils.getVersionName(this));
        loadInformation();
    }

    /**
     * Same contact source as AboutActivity: phone and QQ rows hide when the server has none.
     */
    private void loadInformation() {
        Map<String, Object> params = new HashMap<>();
        // Falls back to an empty userId when there is no enterpriseBean or no custom id, so the
        // request is still sent.
        params.put("userId", ImpParamLoading.enterpriseBean != null && ImpParamLoading.enterpriseBean.getCustomId() != null
                ? ImpParamLoading.enterpriseBean.getCustomId() : "");
        RetrofitService.getApiService().getInformation(params)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<AboutBean>() {
                        }.getType();
                        AboutBean aboutBean = (AboutBean) response.getData(type);
                        // With no data, the layout's own rows and texts stay as they are.
                        if (aboutBean == null) {
                            return;
                        }
                        // A null or empty phone hides the whole row, so the dial action below
                        // cannot run without a number.
                        if (TextUtils.isEmpty(aboutBean.getPhone())) {
                            rTel.setVisibility(View.GONE);
                        } else {
                            tvTel.setText(aboutBean.getPhone());
                        }
                        if (TextUtils.isEmpty(aboutBean.getQq())) {
                            rQq.setVisibility(View.GONE);
                        } else {
                            // Replaces the default from init, so later QQ clicks use the server's
                            // number instead of the layout text.
                            qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + aboutBean.getQq() + "&version=1";
                            tvQQ.setText(aboutBean.getQq());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Any id in this list that has no case below is ignored.
     */
    @OnClick({R.id.left_back, R.id.tv_privicy, R.id.tv_user, R.id.rl_check_version, R.id.tv_openwx, R.id.r_tel, R.id.r_qq, R.id.r_aboutus, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_user:
                Intent userIntent = new Intent(this, UserAgreementActivity.class);
                userIntent.putExtra("type", 1);
                startActivity(userIntent);
                break;
            case R.id.tv_privicy:
                Intent privacyIntent = new Intent(this, UserAgreementActivity.class);
                privacyIntent.putExtra("type", 2);
                startActivity(privacyIntent);
                break;
            case R.id.rl_check_version:
                // When checkPermissionFirst returns false, no check starts here.
                // onRequestPermissionsResult, keyed by PERMISSION_CODE_FIRST, starts it once both
                // permissions are granted.
                if (PermissionUtils.checkPermissionFirst(this, PERMISSION_CODE_FIRST, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})) {
                    UpdateManager.getInstance(this).checkUpdate(this, true);
                }
                break;
            case R.id.tv_openwx:
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
                // The chat request is sent only when WeChat reports a supported API level at least
                // this value. Otherwise the click does nothing.
                if (api.getWXAppSupportAPI() >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = corpId;
                    req.url = kfurl;
                    api.sendReq(req);
                }
                break;
            case R.id.r_tel:
                try {
                    // ACTION_DIAL only fills in the number in a dialer; it does not place the
                    // call. The catch covers devices with no app that handles it.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvTel.getText().toString())));
                } catch (Exception e) {
                    showToast("该设备不支持");
                }
                break;
            case R.id.r_qq:
                try {
                    // getApplicationInfo throws NameNotFoundException when the QQ package is not
                    // installed. The handler then shows a toast and returns.
                    getPackageManager().getApplicationInfo("com.tencent.mobileqq", 0);
                } catch (PackageManager.NameNotFoundException e) {
                    showToast("未找到qq程序");
                    return;
                }
                // "未设置" is treated as "no number", so no chat is opened.
                if (!tvQQ.getText().toString().equals("未设置")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl)));
                }
                break;
            case R.id.r_aboutus:
                startActivity(new Intent(this, UccnActivity.class));
                break;
            case R.id.tv_submit:
                // cancelAccount runs only from the dialog's callback. Closing the dialog any other
                // way leaves the account as it is.
                new NoticeDialog(this, "注销后账号将无法登录，是否确定注销?", new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        cancelAccount();
                    }
                }).show();
                break;
        }
    }

    /**
     * Posts the current shop's id and name as a JSON body. This cannot be undone from the app.
     */
    private void cancelAccount() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopId", MyApp.shopId);
            jsonObject.put("shopName", MyApp.shopName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().cancelAccount(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("账号已注销");
                        // The tracked activities are closed before LoginActivity starts, so the
                        // login screen is not closed with them. Emptying mToken ends the session.
                        ActivityUtil.getInstance().finishAllActivity();
                        MyApp.mToken = "";
                        jumpToActivity(LoginActivity.class);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_CODE_FIRST) {
            // Both grants must be present. A result array shorter than two, which is what an
            // interrupted request gives, counts as a denial and shows the toast.
            if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                UpdateManager.getInstance(this).checkUpdate(this, true);
            } else {
                showToast("权限被禁用,无法检测更新");
            }
        }
        // super runs for every request code, so results meant for other handlers still reach them.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
