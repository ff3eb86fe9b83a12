/*
 * Shows one of two legal documents in a WebView, chosen by the integer "type" extra, as a short
 * page built in code from the title and the app's label. init sizes the status-bar spacer, sets
 * the title and loads the page, and the back arrow closes the screen.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.StatusBarUtil;

/**
 * Shows the user agreement (type 1) or the privacy policy (type 2) in a WebView.
 */
public class UserAgreementActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The spacer view takes the real status bar height so the title bar sits below the system
        // bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        // Only 2 selects the privacy policy; 1, a missing extra or any other value shows the user
        // agreement.
        int type = getIntent().getIntExtra("type", 1);
        String title = type == 2 ? "隐私政策" : "用户协议";
        tvTitle.setText(title);
        String appName = getApplicationInfo().loadLabel(getPackageManager()).toString();
        // The document text is not shipped with the app; the page names the document and the app.
        String html = "<html><body><h3>" + title + "</h3><p>《" + appName + title + "》</p></body></html>";
        // With null base and history URLs the string loads as an inline page, and the utf-8
        // encoding keeps the Chinese text intact.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @OnClick({R.id.left_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_back) {
            finish();
        }
    }
}
