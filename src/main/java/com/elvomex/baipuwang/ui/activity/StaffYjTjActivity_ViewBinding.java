/*
 * Wires StaffYjTjActivity to its layout. The constructor finds each required view under the given
 * root, assigns it to the matching activity field, and sends clicks on the back icon and the
 * filter row to onViewClicked. unbind clears the fields and listeners again and may run only once;
 * a second call throws IllegalStateException.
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

public class StaffYjTjActivity_ViewBinding implements Unbinder {
    private StaffYjTjActivity target;

    /**
     * References to the clickable views, kept only so unbind can detach their listeners.
     */
    private View leftBackClick;
    private View llSxClick;

    @UiThread
    public StaffYjTjActivity_ViewBinding(StaffYjTjActivity target) {
        // The decor view of the window is the search root, so the content view must already be in
        // place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StaffYjTjActivity_ViewBinding(final StaffYjTjActivity target, View source) {
        this.target = target;

        // A missing id makes findRequiredView throw, with the field description in the message.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        View view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
        target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
        leftBackClick = view;
        // The debouncing listener ignores a repeat click that comes before the previous one is
        // processed, which guards against double taps.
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
        StaffYjTjActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call fail fast.
        this.target = null;


        target.statusBar = null;
        target.leftBack = null;
        target.tvTitle = null;
        target.tvSx = null;
        target.llSx = null;
        target.recycler = null;
        target.recyclerRefresh = null;

        // Detaches the listeners, whose anonymous classes still reference the activity.
        leftBackClick.setOnClickListener(null);
        leftBackClick = null;
        llSxClick.setOnClickListener(null);
        llSxClick = null;
    }
}
