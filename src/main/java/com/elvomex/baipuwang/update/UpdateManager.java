package com.elvomex.baipuwang.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.elvomex.baipuwang.bean.AppVersionBean;
import com.elvomex.baipuwang.dialog.UpdateDialog;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * In-app update check. Asks the server's "appVersion" endpoint for the newest release
 * (AppVersionBean) and when it is newer than the installed build offers it in UpdateDialog;
 * "update" opens the package's address for download.
 */
public class UpdateManager {
    private static UpdateManager instance;
    private final Context context;

    private UpdateManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UpdateManager getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateManager(context);
        }
        return instance;
    }

    /**
     * showNoUpdateToast: a manual check also reports "up to date" and failures; the silent check at
     * start-up only shows the dialog when there is a newer version.
     */
    public void checkUpdate(final Activity activity, final boolean showNoUpdateToast) {
        Map<String, Object> params = new HashMap<>();
        params.put("versionCode", DeviceUtils.getVersionCode(context));
        params.put("platform", "android");
        RetrofitService.getApiService().appVersion(params)
                .compose(RxUtil.rxSchedulerHelper(activity, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        AppVersionBean version = response.getData(new TypeToken<AppVersionBean>() {
                        }.getType());
                        // A reply without a newer release (no data, or an older or equal versionCode)
                        // means the installed build is current.
                        if (version == null || version.getVersionCode() <= DeviceUtils.getVersionCode(context)) {
                            if (showNoUpdateToast) {
                                ToastUtils.show("当前已是最新版本");
                            }
                            return;
                        }
                        if (!activity.isFinishing()) {
                            showDialog(activity, version.getVersionName(), version.getContent(), version.getUrl());
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if (showNoUpdateToast) {
                            ToastUtils.show("检查更新失败，请稍后重试");
                        }
                    }
                });
    }

    private void showDialog(final Activity activity, String versionName, String content, final String url) {
        final UpdateDialog[] dialog = new UpdateDialog[1];
        dialog[0] = new UpdateDialog(activity, versionName, content, false, true, new InterfaceBack<Object>() {
            @Override
            public void onResponse(Object response) {
                dialog[0].dismiss();
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.show("下载地址无效");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(intent);
                } catch (android.content.ActivityNotFoundException e) {
                    ToastUtils.show("未找到可下载的应用");
                }
            }
        });
        dialog[0].show();
    }
}
