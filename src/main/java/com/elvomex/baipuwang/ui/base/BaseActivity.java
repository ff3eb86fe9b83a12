/*
 * Common base for the app's activities: onCreate registers the activity with ActivityUtil and
 * applies full-screen, portrait lock and status-bar text colour from private flags. It then sets
 * the subclass's layout, binds annotated views with ButterKnife and finally calls init. Helpers
 * wrap toasts and starting activities with optional extras. onDestroy unregisters the activity and
 * closes any dialog held by DialogUtils.
 */
package com.elvomex.baipuwang.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elvomex.baipuwang.dialog.DialogUtils;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.ToastUtils;

public abstract class BaseActivity extends RxAppCompatActivity {
    /**
     * Layout resource passed to setContentView in onCreate; it must contain every view the
     * subclass binds.
     */
    protected abstract int getLayoutId();

    /**
     * Called last in onCreate, after the content view is set and views are bound, so subclasses
     * may use bound fields here.
     */
    protected abstract void init(Bundle savedInstanceState);

    //上下文
    public Context mContext;

    public Activity mActivity;
    private boolean isSetStatusBar = true;
    /**
     * These flags are read only inside onCreate, so their setters take effect only if called
     * before super.onCreate runs.
     */
    private boolean mAllowFullScreen = true;
    private boolean isAllowScreenRoate = false;//是否允许屏幕旋转
    private boolean isDark = true;//白底黑字

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        // Registration is paired with removeActivity in onDestroy.
        ActivityUtil.getInstance().addActivity(this);
        if (mAllowFullScreen) {
            StatusBarUtil.fullScreen(this);
        }
        if (!isAllowScreenRoate) {
            //应用运行时，保持竖屏状态
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        StatusBarUtil.setLightStatusBar(this, isDark);

        // Order matters: binding needs the inflated layout, and init needs the bound views.
        setContentView(getLayoutId());
        //获取ButterKnife注解
        ButterKnife.bind(this);
        //初始化根布局控件
        init(savedInstanceState);
    }


    private void steepStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }


    protected void showToast(String message) {
        ToastUtils.show(message);
    }

    protected void jumpToActivity(Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        startActivity(intent);
    }

    /**
     * 模板activity跳转
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        // A null bundle simply starts the activity without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 模板activity跳转
     */
    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);

        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Changing this after onCreate has no effect, because orientation is requested only there.
     */
    public void setScreenRoate(boolean flag) {
        this.isAllowScreenRoate = flag;
    }

    public void setAllowFullScreen(boolean allowFullScreen) {
        this.mAllowFullScreen = allowFullScreen;
    }

    public void setSteepStatusBar(boolean steepStatusBar) {
        isSetStatusBar = steepStatusBar;
    }

    public void setDark(boolean dark) {
        isDark = dark;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtil.getInstance().removeActivity(this);
        // DialogUtils.closeDialog runs on every activity's destruction, not only for dialogs this
        // activity opened.
        DialogUtils.closeDialog();
    }
}
