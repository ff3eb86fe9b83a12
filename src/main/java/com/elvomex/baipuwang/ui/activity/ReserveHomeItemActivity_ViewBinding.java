/*
 * Binds the views of ReserveHomeItemActivity's layout to that activity's fields and sends clicks
 * on ten of them to its onViewClicked method. The constructor looks up every view in the given
 * root, assigns it to a field on the activity and keeps its own reference to each clickable view.
 * unbind reverses this by clearing the activity's fields and then detaching the click listeners.
 * unbind may run only once per binder, and the activity's view fields stay null after it until a
 * new binder is made.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zhouchaoyuan.excelpanel.ExcelPanel;

import com.elvomex.baipuwang.R;

/**
 * Holds the activity between binding and unbinding, so the views can be released from a single
 * place once the activity no longer needs them.
 */
public class ReserveHomeItemActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared first thing in unbind, so a null value here means this
     * binder has already been unbound.
     */
    private ReserveHomeItemActivity target;
    /**
     * Each view field below keeps the binder's own reference to one click-bound view, so unbind
     * can remove its listener even after the activity's matching field has been nulled.
     */
    private View view7f080261;
    private View view7f080504;
    private View view7f080505;
    private View view7f08064f;
    private View view7f0805c4;
    private View view7f08062c;
    private View view7f080664;
    private View view7f0806d8;
    private View view7f0806d2;
    private View view7f0805af;


    /**
     * Searches the window's decor view, so the activity's content view must already be set;
     * otherwise every required lookup below fails.
     */
    public ReserveHomeItemActivity_ViewBinding(ReserveHomeItemActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails fast: a missing id or a view of the wrong class throws
     * IllegalStateException, and the quoted description names the field involved.
     */
    public ReserveHomeItemActivity_ViewBinding(final ReserveHomeItemActivity target, View source) {
        this.target = target;

        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // The description names both the field and the click method, so an error message shows
        // that a missing view also breaks the click binding.
        View view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
        target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
        view7f080261 = view;
        // The debouncing listener drops a second click that arrives before the main thread has
        // handled the first, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the class check together, and is used for
        // views that need no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.dateRecycler = Utils.findRequiredViewAsType(source, R.id.date_recycler, "field 'dateRecycler'", RecyclerView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        // The excelPanel field is filled from the content_container id, so the field name and the
        // id differ.
        target.excelPanel = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'excelPanel'", ExcelPanel.class);
        view = Utils.findRequiredView(source, R.id.to_push_order, "field 'toPushOrder' and method 'onViewClicked'");
        target.toPushOrder = Utils.castView(view, R.id.to_push_order, "field 'toPushOrder'", TextView.class);
        view7f080504 = view;
        // Every click-bound view shares the one onViewClicked method, and the passed view is the
        // only thing that tells the handler which one was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_push_order_pay, "field 'to_push_order_pay' and method 'onViewClicked'");
        target.to_push_order_pay = Utils.castView(view, R.id.to_push_order_pay, "field 'to_push_order_pay'", TextView.class);
        view7f080505 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        // The buttons tv_sc through tv_hc follow the same three steps: cast to TextView, remember
        // the view for unbind, and send its clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_sc, "field 'tv_sc' and method 'onViewClicked'");
        target.tv_sc = Utils.castView(view, R.id.tv_sc, "field 'tv_sc'", TextView.class);
        view7f08064f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_js, "field 'tv_js' and method 'onViewClicked'");
        target.tv_js = Utils.castView(view, R.id.tv_js, "field 'tv_js'", TextView.class);
        view7f0805c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qx, "field 'tv_qx' and method 'onViewClicked'");
        target.tv_qx = Utils.castView(view, R.id.tv_qx, "field 'tv_qx'", TextView.class);
        view7f08062c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sf, "field 'tv_sf' and method 'onViewClicked'");
        target.tv_sf = Utils.castView(view, R.id.tv_sf, "field 'tv_sf'", TextView.class);
        view7f080664 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xq, "field 'tv_xq' and method 'onViewClicked'");
        target.tv_xq = Utils.castView(view, R.id.tv_xq, "field 'tv_xq'", TextView.class);
        view7f0806d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xg, "field 'tv_xg' and method 'onViewClicked'");
        target.tv_xg = Utils.castView(view, R.id.tv_xg, "field 'tv_xg'", TextView.class);
        view7f0806d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hc, "field 'tv_hc' and method 'onViewClicked'");
        target.tv_hc = Utils.castView(view, R.id.tv_hc, "field 'tv_hc'", TextView.class);
        view7f0805af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here down the views are only assigned, with no listeners, so the binder keeps no
        // separate references to them.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.recycler_click = Utils.findRequiredViewAsType(source, R.id.recycler_click, "field 'recycler_click'", RecyclerView.class);
        // The field tv_count is looked up by the id tvv_count, so renaming either the field or the
        // layout id alone makes this lookup throw.
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tvv_count, "field 'tv_count'", TextView.class);
        target.tv_qc = Utils.findRequiredViewAsType(source, R.id.tv_qc, "field 'tv_qc'", TextView.class);
        target.ll_ck = Utils.findRequiredViewAsType(source, R.id.ll_ck, "field 'll_ck'", LinearLayout.class);
        target.ll_lable = Utils.findRequiredViewAsType(source, R.id.ll_lable, "field 'll_lable'", LinearLayout.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
        target.tv_bz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tv_bz'", TextView.class);
        target.ll_mem = Utils.findRequiredViewAsType(source, R.id.ll_mem, "field 'll_mem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the field to a local first, so the binder's own field can be cleared before the
        // activity's views are released.
        ReserveHomeItemActivity target = this.target;
        // A second call to unbind reaches this check with a null target and throws instead of
        // clearing anything again.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        // Dropping these references lets the views and their hierarchy be collected even if the
        // activity object itself lives on.
        target.statusBar = null;
        target.leftBack = null;
        target.tvTitle = null;
        target.dateRecycler = null;
        target.line = null;
        target.excelPanel = null;
        target.toPushOrder = null;
        target.to_push_order_pay = null;
        target.rlBottom = null;
        target.tv_sc = null;
        target.tv_js = null;
        target.tv_qx = null;
        target.tv_sf = null;
        target.tv_xq = null;
        target.tv_xg = null;
        target.tv_hc = null;
        target.tv_left = null;
        target.recycler = null;
        target.line1 = null;
        target.recycler_click = null;
        target.tv_count = null;
        target.tv_qc = null;
        target.ll_ck = null;
        target.ll_lable = null;
        target.ivLeft = null;
        target.ivRight = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_card = null;
        target.tv_bz = null;
        target.ll_mem = null;

        // The anonymous listeners capture the activity, so each view would otherwise keep the
        // activity reachable; clearing both the listener and the binder's view reference breaks
        // that chain.
        view7f080261.setOnClickListener(null);
        view7f080261 = null;
        view7f080504.setOnClickListener(null);
        view7f080504 = null;
        view7f080505.setOnClickListener(null);
        view7f080505 = null;
        view7f08064f.setOnClickListener(null);
        view7f08064f = null;
        view7f0805c4.setOnClickListener(null);
        view7f0805c4 = null;
        view7f08062c.setOnClickListener(null);
        view7f08062c = null;
        view7f080664.setOnClickListener(null);
        view7f080664 = null;
        view7f0806d8.setOnClickListener(null);
        view7f0806d8 = null;
        view7f0806d2.setOnClickListener(null);
        view7f0806d2 = null;
        view7f0805af.setOnClickListener(null);
        view7f0805af = null;
    }
}
