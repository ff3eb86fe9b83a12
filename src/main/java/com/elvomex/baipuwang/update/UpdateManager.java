package com.elvomex.baipuwang.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.dialog.UpdateDialog;
import com.elvomex.baipuwang.httpUtils.ServerConfig;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.ToastUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * In-app update check. Asks the server's "appVersion" endpoint (under the API's base address,
 * which follows the "app.baseUrl" setting as in RetrofitService) for the newest release, {data: {versionCode, versionName, content, url}}, and when it is
 * newer than the installed build offers it in UpdateDialog; "update" opens the package's address
 * for download.
 */
public class UpdateManager {
    private static UpdateManager instance;
    private final OkHttpClient client = new OkHttpClient();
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
        Uri uri = Uri.parse(System.getProperty("app.baseUrl", ServerConfig.BASE_URL) + "appVersion").buildUpon()
                .appendQueryParameter("versionCode", String.valueOf(DeviceUtils.getVersionCode(context)))
                .appendQueryParameter("platform", "android")
                .build();
        Request.Builder request = new Request.Builder().url(uri.toString());
        if (!TextUtils.isEmpty(MyApp.mToken)) {
            request.header("Authorization", "Bearer " + MyApp.mToken);
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                report(activity, showNoUpdateToast ? "检查更新失败，请稍后重试" : null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject data = null;
                int newest = 0;
                boolean answered = false;
                try {
                    JsonElement body = JsonParser.parseString(response.body().string());
                    answered = response.isSuccessful() && body.isJsonObject();
                    if (answered && body.getAsJsonObject().has("data") && body.getAsJsonObject().get("data").isJsonObject()) {
                        data = body.getAsJsonObject().getAsJsonObject("data");
                        newest = data.get("versionCode").getAsInt();
                    }
                } catch (RuntimeException e) {
                    answered = false;
                } finally {
                    response.close();
                }
                // A reply without a newer release (no data, or an older or equal versionCode) means
                // the installed build is current.
                if (!answered || data == null || newest <= DeviceUtils.getVersionCode(context)) {
                    report(activity, showNoUpdateToast ? (answered ? "当前已是最新版本" : "检查更新失败，请稍后重试") : null);
                    return;
                }
                final String versionName = text(data, "versionName");
                final String content = text(data, "content");
                final String url = text(data, "url");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!activity.isFinishing()) {
                            showDialog(activity, versionName, content, url);
                        }
                    }
                });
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

    private static void report(Activity activity, final String message) {
        if (message == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(message);
            }
        });
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }
}
