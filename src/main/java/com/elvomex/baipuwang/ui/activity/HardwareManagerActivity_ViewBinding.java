/*
 * Wires HardwareManagerActivity's annotated fields and its click handler to views found by id, and
 * undoes that wiring on unbind. The constructor assigns each view to the activity's field. It also
 * attaches debouncing listeners that forward taps on the back button and both device rows to
 * onViewClicked. The three clickable views are kept here so that unbind can detach their
 * listeners.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class HardwareManagerActivity_ViewBinding implements Unbinder {
    private HardwareManagerActivity target;

    private View leftBackView;
    private View rlPasswordView;
    private View rlHyhkView;

    @UiThread
    public HardwareManagerActivity_ViewBinding(HardwareManagerActivity target) {
        // The window's decor view is the search root, so every view in the activity's content can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HardwareManagerActivity_ViewBinding(final HardwareManagerActivity target, View source) {
        this.target = target;

        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        View view;
        // If the id is missing, findRequiredView fails with this description, naming the field and
        // method that needed it.
        view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
        target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
        leftBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
        // rl_password has a click binding but no field, so its view is kept only so its listener
        // can be removed later.
        view = Utils.findRequiredView(source, R.id.rl_password, "method 'onViewClicked'");
        rlPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_hyhk, "method 'onViewClicked'");
        rlHyhkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HardwareManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a second unbind call fails at the check above instead of
        // touching views that are already cleared.
        this.target = null;

        target.statusBar = null;
        target.leftBack = null;
        target.tvTitle = null;
        target.addPic = null;

        leftBackView.setOnClickListener(null);
        leftBackView = null;
        rlPasswordView.setOnClickListener(null);
        rlPasswordView = null;
        rlHyhkView.setOnClickListener(null);
        rlHyhkView = null;
    }
}
