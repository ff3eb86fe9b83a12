/*
 * Connects `YhqSendListActivity`'s `@BindView` fields and `@OnClick` handler to views in the
 * layout. The constructor looks up each view by id and stores it in the activity's field; it
 * throws if a required view is missing or has the wrong type. It attaches click listeners to the
 * back and filter views that both route to `onViewClicked`. `unbind` reverses all of this and can
 * run only once.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elvomex.baipuwang.R;

public class YhqSendListActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it becomes null after `unbind`, and that is how a second call is
     * detected.
     */
    private YhqSendListActivity target;

    /**
     * Kept so `unbind` can remove the click listeners it attached.
     */
    private View leftBackView;
    private View llSxView;

    /**
     * Binds against the activity's decor view, so any view in the window can be found by id.
     */
    public YhqSendListActivity_ViewBinding(YhqSendListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YhqSendListActivity_ViewBinding(final YhqSendListActivity target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
        target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
        leftBackView = view;
        // ButterKnife's debouncing listener drops a click that comes right after another, so the
        // back and filter handlers run once per tap.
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
        target.llStatistics = Utils.findRequiredViewAsType(source, R.id.ll_statistics, "field 'llStatistics'", LinearLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.recyclerRefresh = Utils.findRequiredViewAsType(source, R.id.recycler_refresh, "field 'recyclerRefresh'", SmartRefreshLayout.class);
        target.tvSendCount = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tvSendCount'", TextView.class);
        target.tvAlreadyOverdue = Utils.findRequiredViewAsType(source, R.id.tv_already_overdue, "field 'tvAlreadyOverdue'", TextView.class);
        target.tvAlreadyUse = Utils.findRequiredViewAsType(source, R.id.tv_already_use, "field 'tvAlreadyUse'", TextView.class);
    }

    @Override
    public void unbind() {
        YhqSendListActivity target = this.target;
        // A second `unbind` fails here instead of clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the activity's references to the layout's views.
        target.statusBar = null;
        target.leftBack = null;
        target.tvTitle = null;
        target.tvSx = null;
        target.llSx = null;
        target.llStatistics = null;
        target.recycler = null;
        target.recyclerRefresh = null;
        target.tvSendCount = null;
        target.tvAlreadyOverdue = null;
        target.tvAlreadyUse = null;

        // Listeners are removed before the saved views are released.
        leftBackView.setOnClickListener(null);
        leftBackView = null;
        llSxView.setOnClickListener(null);
        llSxView = null;
    }
}
