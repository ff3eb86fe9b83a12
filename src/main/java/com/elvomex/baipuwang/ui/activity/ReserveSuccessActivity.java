/*
 * Shows a reservation-success screen whose OK button returns result code 555 to the caller and
 * closes. Its back arrow closes without setting a result. onCreate registers the activity with the
 * ActivityUtil singleton, and init fills the title and sizes the status-bar spacer.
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
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

public class ReserveSuccessActivity extends BaseActivity {


    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds this activity to the ActivityUtil singleton's collection after the base setup has
        // run.
        ActivityUtil.getInstance().addActivity(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reserve_success;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Relies on tvTitle and statusBar already being bound, or these calls hit null views.
        tvTitle.setText("预订成功");

        // Sets the spacer view's height to the status bar height so content starts below it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.left_back, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // The caller gets 555 as resultCode in onActivityResult; the back path sets none.
                setResult(555);
                finish();
                break;
            // No break here: left_back falls through to the next case and only finishes.
            case R.id.left_back:

            case R.id.tv_reserve_pay:
                finish();
                break;
        }
    }



}
