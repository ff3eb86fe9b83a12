/*
 * Shows the About screen. init fills the title, status bar spacer and version labels, then
 * loadInformation requests contact details from the server. On success, updateView shows or hides
 * the phone, QQ and WeChat rows, choosing by the version_type resource integer. A value of 2 means
 * a copyable WeChat ID and image; anything else means a customer-service chat through the WeChat
 * SDK. Clicks on the bound views go to onViewClicked, which dials, opens QQ or WeChat, opens the
 * agreement pages, or starts an update check. The update check first needs storage permissions,
 * and onRequestPermissionsResult finishes it when they are granted.
 */
package com.elvomex.baipuwang.ui.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.widget.Toast;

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

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.r_qq)
    RelativeLayout rQq;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.tv_QQ)
    TextView tvQQ;
    @BindView(R.id.left_back)
    ImageView btnLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_Tel)
    TextView tvTel;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.iv_log)
    ImageView ivLog;
    @BindView(R.id.tv_openwx)
    TextView tvOpenwx;
    @BindView(R.id.r_tel)
    RelativeLayout rTel;
    @BindView(R.id.r_aboutus)
    RelativeLayout rAboutus;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_is_new_version)
    TextView tvIsNewVersion;
    @BindView(R.id.rl_check_version)
    RelativeLayout rlCheckVersion;
    /**
     * 检查更新权限
     */
    private final int PERMISSION_CODE_FIRST = 20;
    /**
     * Read from R.integer.version_type in init. updateView and the tv_openwx click compare it with
     * 2.
     */
    private int type;//版本类型

    private static String corpId = "YOUR_CORP_ID";
    private static String kfurl = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
    private AboutBean mAboutBean;
    /**
     * Starts from the QQ number written in the layout. updateView replaces it when the server
     * returns a QQ number.
     */
    private String qqUrl;
    @BindView(R.id.tv_version)
    TextView tv_version;

    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_privicy)
    TextView tvPrivicy;
    @BindView(R.id.ll_privcy)
    LinearLayout llPrivcy;
    @BindView(R.id.tv_wxx)
    TextView tv_wxx;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    /**
     * Set only when the server returns a non-empty WeChat ID. When it is empty, updateView hides
     * tvOpenwx, so the copy in onViewClicked never runs with a null value.
     */
    private String StringWeixin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("关于我们");
        // Built from the layout text now, so the QQ row still has a link if the request fails or
        // returns no QQ number.
        qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + tvQQ.getText().toString() + "&version=1";
        btnLeft.setVisibility(View.VISIBLE);
        // Sets the spacer height to the system status bar height, so the content sits below the
        // status bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        tvIsNewVersion.setText("版本号：" + DeviceUtils.getVersionName(this));
        tv_version.setText("版本号：" + DeviceUtils.getVersionName(this));
        type = getResources().getInteger(R.integer.version_type);
        loadInformation();
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToActivity(AccountCancellationActivity.class);
            }
        });
        // Copies a fixed label rather than StringWeixin, then tries to launch the WeChat package.
        tv_wxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                myClip = ClipData.newPlainText("text", "示例商家助手");
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(AboutActivity.this, " 已复制", Toast.LENGTH_SHORT).show();
                try {
                    // If the package is missing, the launch intent is null and starting it throws.
                    // The catch turns that into the install toast.
                    Intent intent = AboutActivity.this.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    startActivity(intent);
                } catch (Exception e) {
                    showToast("检查到您手机没有安装微信，请安装后使用该功能");
                }
            }
        });
    }

    private void loadInformation() {
        Map<String, Object> params = new HashMap<>();
        // Sends an empty userId when there is no enterprise bean or it has no custom id.
        params.put("userId", ImpParamLoading.enterpriseBean != null && ImpParamLoading.enterpriseBean.getCustomId() != null
                ? ImpParamLoading.enterpriseBean.getCustomId() : "");
        RetrofitService.getApiService().getInformation(params)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }

                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The anonymous TypeToken subclass gives Gson the full AboutBean type for
                        // parsing the data field.
                        Type type = new TypeToken<AboutBean>() {
                        }.getType();
                        mAboutBean = (AboutBean) response.getData(type);
                        // A null parse result leaves the screen with its layout defaults.
                        if (mAboutBean != null) {
                            updateView();
                        }
                    }
                });
    }

    private void updateView() {
        String weChart_img = mAboutBean.getWeChart_img();
        // The QR image is loaded only for version type 2. DiskCacheStrategy.ALL keeps both the
        // source and the resized image on disk.
        if (!TextUtils.isEmpty(weChart_img) && type == 2) {
            Glide.with(this)
                    .load(weChart_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivLog);
        }
        if (type == 2) {
            tvOpenwx.setText("复制我的微信号并打开微信");
            String weChart = mAboutBean.getWeChart();
            // An empty WeChat ID hides both the ID label and the copy button, so the button can
            // never copy a null ID.
            if (TextUtils.isEmpty(weChart)) {
                tvWx.setVisibility(View.GONE);
                tvOpenwx.setVisibility(View.GONE);
            } else {
                StringWeixin = weChart;
                tvWx.setText("我的微信号：" + weChart);
            }

        } else {
            // For other version types the same button opens a customer-service chat, handled by
            // the SDK branch in onViewClicked.
            tvOpenwx.setText("联系客服");
        }
        String phone = mAboutBean.getPhone();

        // An empty phone hides the whole row, so the dial handler only sees a server-provided
        // number.
        if (TextUtils.isEmpty(phone)) {
            rTel.setVisibility(View.GONE);
        } else {
            tvTel.setText(phone);
        }
        String qq = mAboutBean.getQq();
        if (TextUtils.isEmpty(qq)) {
            rQq.setVisibility(View.GONE);
        } else {
            // Puts the server QQ number into both the chat link and the label.
            qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1";
            tvQQ.setText(qq);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @OnClick({ R.id.left_back, R.id.rl_check_version, R.id.tv_privicy, R.id.tv_user, R.id.tv_openwx, R.id.r_tel, R.id.r_qq, R.id.r_aboutus,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_user:
                Intent intents = new Intent(AboutActivity.this, UserAgreementActivity.class);
                intents.putExtra("type", 1);
                startActivity(intents);
                break;
            case R.id.tv_privicy:
                Intent intent = new Intent(AboutActivity.this, UserAgreementActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.r_qq:
                //检测手机是否安装了QQ
                if (!checkApkExist()) {
                    showToast("未找到qq程序");
                    return;
                }
                // The placeholder text "未设置" means no number is set, so no chat link is opened.
                if (!tvQQ.getText().toString().equals("未设置")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl)));
                }

                break;
            case R.id.r_tel:
                // ACTION_DIAL only fills in the dialer and places no call. The catch covers
                // devices with no app to handle it.
                Intent toTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvTel.getText().toString()));
                try {
                    startActivity(toTel);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("该设备不支持");
                }
                break;
            case R.id.rl_check_version:
                // When checkPermissionFirst returns false, the update check waits for
                // onRequestPermissionsResult with PERMISSION_CODE_FIRST.
                if (PermissionUtils.checkPermissionFirst(this, PERMISSION_CODE_FIRST, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})) {
                    UpdateManager.getInstance(AboutActivity.this).checkUpdate(AboutActivity.this, true);
                }
                break;
            case R.id.r_aboutus:
                startActivity(new Intent(this, UccnActivity.class));
                break;
            case R.id.tv_openwx:
                // The break inside this branch stops type 2 from falling through to the
                // customer-service SDK call below.
                if (type == 2) {
                    myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    myClipboard.setPrimaryClip(ClipData.newPlainText("text", StringWeixin));
                    Toast.makeText(AboutActivity.this, " 已复制", Toast.LENGTH_SHORT).show();
                    try {
                        startActivity(getPackageManager().getLaunchIntentForPackage("com.tencent.mm"));
                    } catch (Exception e) {
                        showToast("检查到您手机没有安装微信，请安装后使用该功能");
                    }
                    break;
                }
                String appID = "YOUR_WX_APP_ID";
                // The SDK request is sent only when the installed WeChat reports a supported API
                // level high enough. Otherwise the click does nothing.
                final IWXAPI api = WXAPIFactory.createWXAPI(this, appID);
                if (api.getWXAppSupportAPI() >= 671090490) {//判断微信版本是否支持客服功能
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = corpId;
                    req.url = kfurl;
                    api.sendReq(req);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 判断手机是否安装了QQ
     */
    private boolean checkApkExist() {
        try {
            // GET_UNINSTALLED_PACKAGES also matches packages that were removed but kept their
            // data. A missing package throws NameNotFoundException, which maps to false.
            getPackageManager().getApplicationInfo("com.tencent.mobileqq",
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 这里来处理权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_CODE_FIRST:
                // This assumes two results in the requested order. An empty array, for example
                // after a cancelled request, counts as a refusal.
                if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {//允许权限
                    // Runs the same update check that a click would start once permission is
                    // granted.
                    UpdateManager.getInstance(AboutActivity.this).checkUpdate(AboutActivity.this, true);
                } else {//拒绝权限
                    showToast("权限被禁用,无法检测更新");
                }
                break;
        }
        // Passes every result, including other request codes, to the base class after handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
