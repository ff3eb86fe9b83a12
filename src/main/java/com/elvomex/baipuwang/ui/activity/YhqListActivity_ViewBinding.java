/*
 * Connects the coupon list screen's views to a YhqListActivity's fields and releases them. The
 * constructor does required typed lookups under a root view and gives leftBack and llSx listeners
 * that forward clicks to the activity's onViewClicked. unbind clears the fields, detaches those
 * two listeners, and may run only once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elvomex.baipuwang.R;

public class YhqListActivity_ViewBinding implements Unbinder {
    private YhqListActivity target;

    /**
     * Kept so unbind can remove the listeners from the only two clickable views; the list, refresh
     * layout and add button are bound without listeners.
     */
    private View leftBackView;
    private View llSxView;

    /**
     * Searches the whole window via the decor view, so the content view must already be set.
     */
    public YhqListActivity_ViewBinding(YhqListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a wrong widget class throws IllegalStateException naming the field, so the
     * layout must keep every id the activity's bound fields expect.
     */
    public YhqListActivity_ViewBinding(final YhqListActivity target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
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
        target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_sx, "field 'llSx' and method 'onViewClicked'");
        target.llSx = Utils.castView(view, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
        llSxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.recyclerRefresh = Utils.findRequiredViewAsType(source, R.id.recycler_refresh, "field 'recyclerRefresh'", SmartRefreshLayout.class);
        target.addFab = Utils.findRequiredViewAsType(source, R.id.add_fab, "field 'addFab'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        YhqListActivity target = this.target;
        // target doubles as the released flag: a second unbind sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.leftBack = null;
        target.tvTitle = null;
        target.tvSx = null;
        target.llSx = null;
        target.recycler = null;
        target.recyclerRefresh = null;
        target.addFab = null;

        // Removing the listeners drops their captured reference to the activity.
        leftBackView.setOnClickListener(null);
        leftBackView = null;
        llSxView.setOnClickListener(null);
        llSxView = null;
    }
}
