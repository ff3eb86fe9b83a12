/*
 * Connects GoodsUnitManagerActivity's annotated fields and its onViewClicked handler to views
 * found by id, and undoes that in unbind. The constructor looks up each view, assigns it to the
 * activity and attaches click listeners to the back and add buttons. It keeps those two views so
 * that unbind can remove the listeners after nulling the fields.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class GoodsUnitManagerActivity_ViewBinding implements Unbinder {
    private GoodsUnitManagerActivity target;

    /**
     * Held only so unbind can detach the listeners set on the back and add buttons.
     */
    private View view7f080261;
    private View view7f08004e;

    public GoodsUnitManagerActivity_ViewBinding(GoodsUnitManagerActivity target) {
        // With no explicit root, views are searched for in the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsUnitManagerActivity_ViewBinding(final GoodsUnitManagerActivity target, View source) {
        this.target = target;

        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        View view;
        view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
        target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
        view7f080261 = view;
        // ButterKnife's debouncing listener ignores a click that follows too closely after one
        // still being handled, so a double tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_pic, "field 'addPic' and method 'onViewClicked'");
        target.addPic = Utils.castView(view, R.id.add_pic, "field 'addPic'", ImageView.class);
        view7f08004e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GoodsUnitManagerActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.leftBack = null;
        target.tvTitle = null;
        target.addPic = null;
        target.recycler = null;

        view7f080261.setOnClickListener(null);
        view7f080261 = null;
        view7f08004e.setOnClickListener(null);
        view7f08004e = null;
    }
}
