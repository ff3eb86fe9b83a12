/*
 * Shows a web page for applying for scan-code payment, with the shop's merchant id appended as a
 * query parameter. The lifecycle init sizes the status bar and sets the title, then the private
 * init() configures the WebView, loads the page and installs a WebViewClient. That client keeps
 * http and https navigation inside the WebView and hands other schemes to an external app through
 * an ACTION_VIEW intent.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.model.ImpParamLoading;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

public class ApplyPayActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.wv_apply_pay)
    WebView wvApplyPay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("扫码支付申请");
        init();
    }

    @OnClick(R.id.left_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
        }
    }

    /**
     * 初始化
     */
    private void init() {
        WebSettings settings = wvApplyPay.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setAppCacheEnabled(false);//是否使用缓存
        settings.setBuiltInZoomControls(false);//隐藏缩放按钮
        settings.setUseWideViewPort(true);//设置打开的页面宽度
        settings.setLoadWithOverviewMode(true);//设置自适应屏幕大小
        // Uses cached resources whenever they exist, even expired ones, and goes to the network
        // only when nothing is cached.
        wvApplyPay.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Stays empty when no shop data has been loaded, and the page is then requested with an
        // empty merchantId.
        String merchantId = "";
        if (ImpParamLoading.shopBean != null) {
            merchantId = ImpParamLoading.shopBean.getMerchantId();
        }

        wvApplyPay.loadUrl("https://pay.example/#/mobilePaySet?merchantId=" + merchantId);
        wvApplyPay.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Returning true stops the WebView from loading the URL on its own: http and
                    // https links are loaded here, and other schemes are passed to another app. If
                    // no app can handle the intent, startActivity throws and the method returns
                    // false, so the WebView attempts the URL itself.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    } else {//非http链接交给外部应用打开
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                //如果不是http://且不是https://开头，则表明是使用外部应用打开
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    // The "http" prefix also covers "https", so only other schemes reach this
                    // branch. The WebView calls this method off the UI thread, and returning null
                    // lets it continue the request itself.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        // No app takes it (an inline data: image, say): the WebView loads it.
                    }
                    return null;
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }
}
