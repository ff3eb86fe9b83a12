/*
 * Connects StaffTcJlActivity to its layout. The constructor looks up each required view under a
 * root view, stores it in the activity's fields, and routes clicks on the back icon and the filter
 * row to onViewClicked. unbind reverses this, so the fields are valid only between construction
 * and unbind; a second unbind throws IllegalStateException.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elvomex.baipuwang.R;

public class StaffTcJlActivity_ViewBinding implements Unbinder {
    private StaffTcJlActivity target;

    /**
     * Kept so unbind can remove the click listeners it installed.
     */
    private View leftBackClick;
    private View llSxClick;

    @UiThread
    public StaffTcJlActivity_ViewBinding(StaffTcJlActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StaffTcJlActivity_ViewBinding(final StaffTcJlActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing, and the description string names the field
        // in the message.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        View view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
        target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
        leftBackClick = view;
        // DebouncingOnClickListener drops a second click that arrives before the first is handled,
        // so one tap cannot run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.ll_sx, "field 'llSx' and method 'onViewClicked'");
        target.llSx = Utils.castView(view1, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
        llSxClick = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.recyclerRefresh = Utils.findRequiredViewAsType(source, R.id.recycler_refresh, "field 'recyclerRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffTcJlActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated call hits the exception above.
        this.target = null;


        target.statusBar = null;
        target.leftBack = null;
        target.tvTitle = null;
        target.tvSx = null;
        target.llSx = null;
        target.recycler = null;
        target.recyclerRefresh = null;

        // Removes the listeners, because their anonymous classes hold target and would keep it
        // reachable through the views.
        leftBackClick.setOnClickListener(null);
        leftBackClick = null;
        llSxClick.setOnClickListener(null);
        llSxClick = null;
    }
}
