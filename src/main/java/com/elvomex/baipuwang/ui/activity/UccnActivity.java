/*
 * Shows the app's name and version under a 关于我们 title. Back closes the screen.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.update.DeviceUtils;
import com.elvomex.baipuwang.utils.StatusBarUtil;

/**
 * 关于我们 page of the About screens: the app's name and version.
 */
public class UccnActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uccn;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("关于我们");
        // Uses the application's label from the package manager, so the text follows the installed
        // app's label.
        tvAppName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        // Prefixes the version name returned by DeviceUtils.getVersionName.
        tvVersion.setText("版本号：" + DeviceUtils.getVersionName(this));
    }

    @OnClick({R.id.left_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_back) {
            finish();
        }
    }
}
