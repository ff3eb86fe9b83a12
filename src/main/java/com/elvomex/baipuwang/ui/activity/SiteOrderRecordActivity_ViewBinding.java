/*
 * Connects an activity's layout to its fields and its single click handler. The constructor looks
 * up each view by id under a root view and stores it in the activity's fields. For eight views it
 * also installs a listener that forwards clicks to onViewClicked, and keeps each of those views in
 * a field here. unbind reverses this exactly once: it nulls the activity's view fields and
 * detaches every listener it installed. Every lookup is required, so binding must happen after the
 * activity's layout holding all these ids is in place.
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

/**
 * Holds the one activity it binds and the clickable views, so that unbind can undo both the field
 * assignments and the listeners.
 */
public class SiteOrderRecordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and null afterwards; unbind uses that null to
     * detect a second call.
     */
    private SiteOrderRecordActivity target;

    /**
     * These eight fields hold the clickable views only so unbind can later remove their listeners;
     * left_back is kept nowhere else.
     */
    private View view7f0802da;
    private View view7f0802ed;
    private View view7f0805c6;
    private View view7f080707;
    private View view7f08053b;
    private View view7f08053a;
    private View view7f0806fb;
    private View view7f080261;

    public SiteOrderRecordActivity_ViewBinding(SiteOrderRecordActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window hierarchy rather than one subtree.
        this(target, target.getWindow().getDecorView());
    }

    public SiteOrderRecordActivity_ViewBinding(final SiteOrderRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting the description string, when the
        // id is absent. A layout missing any of these ids therefore fails here at bind time, not
        // later with a null field.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_srtj, "field 'll_srtj' and method 'onViewClicked'");
        // castView throws if the found view is not a LinearLayout. The same instance goes into the
        // field, the listener and view7f0802da.
        target.ll_srtj = Utils.castView(view, R.id.ll_srtj, "field 'll_srtj'", LinearLayout.class);
        view7f0802da = view;
        // The debouncing listener drops further clicks until it re-enables itself on a later
        // main-thread pass, so a rapid double tap calls onViewClicked once. The anonymous class
        // captures target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call this same method with the clicked view, so the activity
                // must tell them apart by p0's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xmtj, "field 'll_xmtj' and method 'onViewClicked'");
        target.ll_xmtj = Utils.castView(view, R.id.ll_xmtj, "field 'll_xmtj'", LinearLayout.class);
        view7f0802ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four summary views below are bound without listeners; only their references are
        // stored.
        target.v_shouru_summmary = Utils.findRequiredViewAsType(source, R.id.v_shouru_summmary, "field 'v_shouru_summmary'", TextView.class);
        target.v_xiangmu_summmary = Utils.findRequiredViewAsType(source, R.id.v_xiangmu_summmary, "field 'v_xiangmu_summmary'", TextView.class);
        target.ll_shouru_summary = Utils.findRequiredViewAsType(source, R.id.ll_shouru_summary, "field 'll_shouru_summary'", LinearLayout.class);
        target.ll_xm_summary = Utils.findRequiredViewAsType(source, R.id.ll_xm_summary, "field 'll_xm_summary'", LinearLayout.class);
        // tv_jt, tv_zt, tv_bz, tv_by and tv_zdy are bound in the same way as the two layouts
        // above: required lookup, typed cast, stored reference and forwarding listener.
        view = Utils.findRequiredView(source, R.id.tv_jt, "field 'tv_jt' and method 'onViewClicked'");
        target.tv_jt = Utils.castView(view, R.id.tv_jt, "field 'tv_jt'", TextView.class);
        view7f0805c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zt, "field 'tv_zt' and method 'onViewClicked'");
        target.tv_zt = Utils.castView(view, R.id.tv_zt, "field 'tv_zt'", TextView.class);
        view7f080707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bz, "field 'tv_bz' and method 'onViewClicked'");
        target.tv_bz = Utils.castView(view, R.id.tv_bz, "field 'tv_bz'", TextView.class);
        view7f08053b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_by, "field 'tv_by' and method 'onViewClicked'");
        target.tv_by = Utils.castView(view, R.id.tv_by, "field 'tv_by'", TextView.class);
        view7f08053a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zdy, "field 'tv_zdy' and method 'onViewClicked'");
        target.tv_zdy = Utils.castView(view, R.id.tv_zdy, "field 'tv_zdy'", TextView.class);
        view7f0806fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // 收入中基本信息
        target.tv_xjsr = Utils.findRequiredViewAsType(source, R.id.tv_xjsr, "field 'tv_xjsr'", TextView.class);
        // Each lookup below fails at bind time, just as above, if its id is missing or the view is
        // not a TextView.
        target.tv_hykxf = Utils.findRequiredViewAsType(source, R.id.tv_hykxf, "field 'tv_hykxf'", TextView.class);
        target.tv_zfbjz = Utils.findRequiredViewAsType(source, R.id.tv_zfbjz, "field 'tv_zfbjz'", TextView.class);
        target.tv_wxjz = Utils.findRequiredViewAsType(source, R.id.tv_wxjz, "field 'tv_wxjz'", TextView.class);
        target.tv_smsr = Utils.findRequiredViewAsType(source, R.id.tv_smsr, "field 'tv_smsr'", TextView.class);
        target.tv_ylsr = Utils.findRequiredViewAsType(source, R.id.tv_ylsr, "field 'tv_ylsr'", TextView.class);
        target.tv_qtsr = Utils.findRequiredViewAsType(source, R.id.tv_qtsr, "field 'tv_qtsr'", TextView.class);
        target.tv_hykk = Utils.findRequiredViewAsType(source, R.id.tv_hykk, "field 'tv_hykk'", TextView.class);
        target.tv_hycz = Utils.findRequiredViewAsType(source, R.id.tv_hycz, "field 'tv_hycz'", TextView.class);
        target.tv_hycc = Utils.findRequiredViewAsType(source, R.id.tv_hycc, "field 'tv_hycc'", TextView.class);
        target.tv_hyyq = Utils.findRequiredViewAsType(source, R.id.tv_hyyq, "field 'tv_hyyq'", TextView.class);
        target.tv_cdxf = Utils.findRequiredViewAsType(source, R.id.tv_cdxf, "field 'tv_cdxf'", TextView.class);
        target.tv_mpxf = Utils.findRequiredViewAsType(source, R.id.tv_mpxf, "field 'tv_mpxf'", TextView.class);
        target.tv_spxf = Utils.findRequiredViewAsType(source, R.id.tv_spxf, "field 'tv_spxf'", TextView.class);
        target.tv_jsxf = Utils.findRequiredViewAsType(source, R.id.tv_jsxf, "field 'tv_jsxf'", TextView.class);
        target.tv_rcjf = Utils.findRequiredViewAsType(source, R.id.tv_rcjf, "field 'tv_rcjf'", TextView.class);
        target.tv_tt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tv_tt'", TextView.class);
        // recycler and recyclerRefresh are bound with their specific types, so a layout using
        // another class for either id fails the cast here.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.recyclerRefresh = Utils.findRequiredViewAsType(source, R.id.recycler_refresh, "field 'recyclerRefresh'", SmartRefreshLayout.class);
        // add_pic is stored as an ImageView with no listener, so any click handling for it has to
        // be set up by the activity itself.
        target.add_pic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'add_pic'", ImageView.class);
        // left_back only gets a listener, so the description names just the method and no activity
        // field is assigned.
        view = Utils.findRequiredView(source, R.id.left_back, "method 'onViewClicked'");
        view7f080261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SiteOrderRecordActivity target = this.target;
        // A second call throws because target was nulled by the first. Clearing the reference
        // before touching any field means even a partially failed unbind cannot be repeated.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block the activity's view fields are null, so any code still reading them
        // after unbind sees null.
        target.statusBar = null;
        target.tvTitle = null;
        target.ll_srtj = null;
        target.ll_xmtj = null;
        target.v_shouru_summmary = null;
        target.v_xiangmu_summmary = null;
        target.ll_shouru_summary = null;
        target.ll_xm_summary = null;
        target.tv_jt = null;
        target.tv_zt = null;
        target.tv_bz = null;
        target.tv_by = null;
        target.tv_zdy = null;
        target.tv_xjsr = null;
        target.tv_hykxf = null;
        target.tv_zfbjz = null;
        target.tv_wxjz = null;
        target.tv_smsr = null;
        target.tv_ylsr = null;
        target.tv_qtsr = null;
        target.tv_hykk = null;
        target.tv_hycz = null;
        target.tv_hycc = null;
        target.tv_hyyq = null;
        target.tv_cdxf = null;
        target.tv_mpxf = null;
        target.tv_spxf = null;
        target.tv_jsxf = null;
        target.tv_rcjf = null;
        target.tv_tt = null;
        target.recycler = null;
        target.recyclerRefresh = null;
        target.add_pic = null;

        // Each listener holds the activity through its captured target. Removing the listeners
        // stops these views from keeping the activity reachable, and stops clicks reaching an
        // activity whose fields are now null.
        view7f0802da.setOnClickListener(null);
        view7f0802da = null;
        view7f0802ed.setOnClickListener(null);
        view7f0802ed = null;
        view7f0805c6.setOnClickListener(null);
        view7f0805c6 = null;
        view7f080707.setOnClickListener(null);
        view7f080707 = null;
        view7f08053b.setOnClickListener(null);
        view7f08053b = null;
        view7f08053a.setOnClickListener(null);
        view7f08053a = null;
        view7f0806fb.setOnClickListener(null);
        view7f0806fb = null;
        // left_back is cleared last like the others. Its view is reachable only through this
        // field, so this is the only place its listener is detached.
        view7f080261.setOnClickListener(null);
        view7f080261 = null;
    }
}
