/*
 * Shows the app's version and the contact options loaded from the server, and handles taps on
 * them. init sizes the status-bar spacer, shows the version, reads the version_type integer and
 * then requests the contact data. updateView later fills or hides the WeChat, phone and QQ rows
 * according to that data and that type. It also stores the WeChat id and QQ link that the click
 * handlers use. Taps on the eight bound ids all go through onViewClicked. The update check is
 * gated on storage permission, and onRequestPermissionsResult repeats the check once both
 * permissions are granted.
 */
package com.elvomex.baipuwang.ui.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.AboutBean;
import com.elvomex.baipuwang.model.ImpParamLoading;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.update.DeviceUtils;
import com.elvomex.baipuwang.update.UpdateManager;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pictureselector.PermissionUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {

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
    @BindView(R.id.rl_check_version)
    RelativeLayout rlCheckVersion;
    @BindView(R.id.add_pic)
    ImageView addPic;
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
    /**
     * Stays null until getInformation succeeds with a parseable body; updateView is called only
     * once it is set.
     */
    private AboutBean mAboutBean;
    /**
     * Set from R.integer.version_type before the request. A value of 2 selects the personal WeChat
     * QR and id with copy-and-open; any other value selects the customer-service chat through
     * openWx.
     */
    private int type;
    /**
     * Set only when type is 2 and the server returns a non-empty WeChat id; the tv_openwx tap
     * copies it to the clipboard.
     */
    private String StringWeixin;
    /**
     * Sent as the corpId of the WeChat customer-service request in openWx.
     */
    private static String corpId = "YOUR_CORP_ID";//企业微信 corpid
    /**
     * Sent as the url of the same customer-service request.
     */
    private static String kfurl = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";//客服url
    /**
     * Built by updateView only when a QQ number is present; the r_qq tap opens it.
     */
    private String qqUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("检查更新");
        btnLeft.setVisibility(View.VISIBLE);
        // The status_bar spacer is resized to the system status bar height, so the title row
        // starts below the status bar.
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(lp);
        tvIsNewVersion.setText("版本号：" + DeviceUtils.getVersionName(this));
        // Read before loadInformation, because updateView branches on it when the response
        // arrives.
        type = this.getResources().getInteger(R.integer.version_type);
        loadInformation();
    }

    private void loadInformation() {
        Map<String, Object> params = new HashMap<>();
        // Sends an empty userId when no enterprise bean is loaded, rather than leaving the key
        // out.
        params.put("userId", ImpParamLoading.enterpriseBean != null ? ImpParamLoading.enterpriseBean.getCustomId() : "");
        // bindToLifecycle ties the subscription to this activity's lifecycle.
        // RxUtil.rxSchedulerHelper then sets up the threading before ResponseObserver gets the
        // result.
        RetrofitService.getApiService().getInformation(params).compose(bindToLifecycle()).compose(RxUtil.rxSchedulerHelper(this, false)).subscribe(new ResponseObserver<BasicResponse>() {
            @Override
            public void onSuccess(BasicResponse basicResponse) {
                // Gson parses the data through the TypeToken. A null result leaves every view as
                // the layout defines it.
                mAboutBean = (AboutBean) basicResponse.getData(new TypeToken<AboutBean>() {
                }.getType());
                if (mAboutBean != null) {
                    updateView();
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    private void updateView() {
        String weChart_img = mAboutBean.getWeChart_img();
        // The QR image loads only in type 2 and only when a URL was returned.
        // DiskCacheStrategy.ALL lets Glide reuse the cached image on later visits.
        if (!TextUtils.isEmpty(weChart_img) && type == 2) {
            //展示微信二维码
            Glide.with(this).load(weChart_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivLog);
        }
        // With type 2 and an empty WeChat id, both the id text and the copy button are hidden.
        // With type 1, the button becomes the customer-service entry and the WeChat fields are
        // left unchanged.
        if (type == 2) {
            tvOpenwx.setText("复制我的微信号并打开微信");
            String weChart = mAboutBean.getWeChart();
            if (TextUtils.isEmpty(weChart)) {
                tvWx.setVisibility(View.GONE);
                tvOpenwx.setVisibility(View.GONE);
            } else {
                StringWeixin = weChart;
                tvWx.setText("我的微信号：" + weChart);
            }
        } else {
            tvOpenwx.setText("联系客服");
        }

        // An empty phone hides the whole row, so a tap on r_tel can only dial a number that was
        // actually returned.
        String phone = mAboutBean.getPhone();
        if (TextUtils.isEmpty(phone)) {
            rTel.setVisibility(View.GONE);
        } else {
            tvTel.setText(phone);
        }

        String qq = mAboutBean.getQq();
        if (TextUtils.isEmpty(qq)) {
            rQq.setVisibility(View.GONE);
        } else {
            qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1";
            tvQQ.setText(qq);
        }

    }

    /**
     * Request code used for the storage-permission request; onRequestPermissionsResult matches on
     * it.
     */
    private final int PERMISSION_CODE_FIRST = 20;

    @OnClick({R.id.left_back, R.id.tv_user, R.id.tv_privicy, R.id.r_qq, R.id.r_tel, R.id.tv_openwx, R.id.r_aboutus, R.id.rl_check_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            // Both agreement screens open the same activity. The "type" extra tells them apart: 2
            // for the user agreement and 1 for the privacy policy.
            case R.id.tv_user: {
                Intent userIntent = new Intent(this, UserAgreementActivity.class);
                userIntent.putExtra("type", 2);
                startActivity(userIntent);
                break;
            }
            case R.id.tv_privicy: {
                Intent privacyIntent = new Intent(this, UserAgreementActivity.class);
                privacyIntent.putExtra("type", 1);
                startActivity(privacyIntent);
                break;
            }
            case R.id.rl_check_version://检测更新
                // The check runs here only when checkPermissionFirst returns true. Otherwise it is
                // left to onRequestPermissionsResult under PERMISSION_CODE_FIRST.
                if (PermissionUtils.checkPermissionFirst(this, PERMISSION_CODE_FIRST,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})) {
                    UpdateManager.getInstance(this).checkUpdate(this, true);
                }
                break;
            case R.id.tv_openwx:
                if (type == 2) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The id is copied before WeChat is launched, so it is on the clipboard even
                    // if the launch then fails.
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", StringWeixin));
                    try {
                        //打开微信
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        // The launch targets an explicit component in the WeChat package. If that
                        // package is missing, startActivity throws ActivityNotFoundException and
                        // the toast below is shown.
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        showToast("检查到您手机没有安装微信，请安装后使用该功能");
                    }
                } else {
                    openWx();
                }

                break;
            case R.id.r_tel:
                // Dials whatever tvTel shows. ACTION_DIAL only opens the dialer with the number
                // filled in, so no call permission is needed; devices without a dialer throw and
                // get the toast.
                String text = tvTel.getText().toString();
                Intent mIntentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + text));
                try {
                    startActivity(mIntentTel);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("该设备不支持");
                }
                break;
            case R.id.r_qq:
                if (checkApkExist()) {
                    // Skips opening when the QQ text is "未设置". The layout never sets qqUrl, so it
                    // is valid only after updateView has found a number.
                    if (!tvQQ.getText().toString().equals("未设置")) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl)));
                    }
                } else {
                    showToast("未找到qq程序");
                }
                break;
            case R.id.r_aboutus:
                Intent intent = new Intent(this, UccnActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void openWx() {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.app_id));
        // The request is sent only when the API level reported by the installed WeChat reaches
        // this fixed threshold. Otherwise the user gets a toast.
        boolean isPaySupported = iwxapi.getWXAppSupportAPI() >= 671090490;
        if (isPaySupported) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = corpId; // 企业ID
            req.url = kfurl;  //客服URL
            iwxapi.sendReq(req);
        } else {
            showToast("打开微信失败,未安装微信或签名验证失败");
        }
    }

    private boolean checkApkExist() {
        try {
            // getApplicationInfo throws NameNotFoundException when QQ is not installed.
            // GET_UNINSTALLED_PACKAGES also matches a package that was removed but whose data was
            // kept.
            getPackageManager().getApplicationInfo("com.tencent.mobileqq", PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_CODE_FIRST) {
            // Both grants are required, in the order the permissions were requested. The length
            // check keeps an empty result array, as from a cancelled prompt, on the denial path.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                UpdateManager.getInstance(this).checkUpdate(this, true);
            } else {
                showToast("权限被禁用,无法检测更新");
            }
        }
        // Passed to the base class for every request code, including this one.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
