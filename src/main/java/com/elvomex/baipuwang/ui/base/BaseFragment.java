/*
 * Common base for the app's tab fragments, the twin of BaseActivity: onCreateView inflates the
 * subclass's layout, binds annotated views with ButterKnife and calls initView. Loading waits
 * until the fragment is shown: onLazyLoadOnce runs the first time its view becomes visible and
 * onVisibleToUser every time it does (also on return from another screen). Helpers wrap toasts
 * and starting activities with optional extras.
 */
package com.elvomex.baipuwang.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.elvomex.baipuwang.utils.ToastUtils;

public abstract class BaseFragment extends RxFragment {
    /**
     * Layout resource inflated in onCreateView; it must contain every view the subclass binds.
     */
    protected abstract int layoutId();

    /**
     * Called once the view is inflated and bound, so subclasses may use bound fields here.
     */
    protected abstract void initView(View view);

    protected Activity activity;
    protected Context context;

    private Unbinder unbinder;
    /**
     * Whether onLazyLoadOnce has run for the current view.
     */
    private boolean isLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            dispatchVisible();
        }
    }

    /**
     * A ViewPager page reports here when it is swiped in.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            dispatchVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            dispatchVisible();
        }
    }

    private void dispatchVisible() {
        if (!isLoaded) {
            isLoaded = true;
            onLazyLoadOnce();
        }
        onVisibleToUser();
    }

    /**
     * First time the current view is shown to the user.
     */
    protected void onLazyLoadOnce() {
    }

    /**
     * Every time the fragment is shown to the user.
     */
    protected void onVisibleToUser() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view starts empty, so it is loaded again when it is shown.
        isLoaded = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected void showToast(String message) {
        ToastUtils.show(message);
    }

    protected void jumpToActivity(Class<?> cls) {
        Intent intent = new Intent(context, cls);
        startActivity(intent);
    }

    /**
     * 模板activity跳转
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
