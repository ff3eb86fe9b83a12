/*
 * Binds the message fragment's list, refresh layout, switch row and its two switch labels from the
 * inflated layout into the fragment's fields. Clicks on both labels go through a debouncing
 * listener to the fragment's onViewClicked, which branches on the view id. The two clickable views
 * are also kept here so unbind can detach their listeners after nulling the fragment's fields. A
 * second unbind throws.
 */
package com.elvomex.baipuwang.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elvomex.baipuwang.R;

public class MessageFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are already released.
     */
    private MessageFragment target;

    /**
     * This field and the next hold the two clickable label views, kept only so unbind can remove
     * their listeners.
     */
    private View view7f080052;

    private View view7f080053;

    /**
     * All five ids are required, so a layout missing any of them fails here rather than at first
     * use.
     */
    public MessageFragment_ViewBinding(final MessageFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.recyclerRefresh = Utils.findRequiredViewAsType(source, R.id.recycler_refresh, "field 'recyclerRefresh'", SmartRefreshLayout.class);
        target.rlOpen = Utils.findRequiredViewAsType(source, R.id.rl_open, "field 'rlOpen'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.all_close, "field 'allClose' and method 'onViewClicked'");
        target.allClose = Utils.castView(view, R.id.all_close, "field 'allClose'", TextView.class);
        view7f080052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.all_open, "field 'allOpen' and method 'onViewClicked'");
        target.allOpen = Utils.castView(view1, R.id.all_open, "field 'allOpen'", TextView.class);
        view7f080053 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.recyclerRefresh = null;
        target.rlOpen = null;
        target.allClose = null;
        target.allOpen = null;

        // Removing the listeners drops the fragment they capture from the views that outlive the
        // binding.
        view7f080052.setOnClickListener(null);
        view7f080052 = null;
        view7f080053.setOnClickListener(null);
        view7f080053 = null;
    }
}
