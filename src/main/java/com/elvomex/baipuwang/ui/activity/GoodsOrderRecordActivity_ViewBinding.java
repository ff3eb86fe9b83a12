/*
 * Binds the views of a GoodsOrderRecordActivity layout to the activity's fields and routes clicks
 * on eight of them to its single onViewClicked method, and unbind undoes all of it. The
 * one-argument constructor searches under the window's decor view, while the two-argument one
 * works against any given root. Every lookup is required, so a missing id or a view of the wrong
 * class makes construction throw with the field's name in the message. Clicks pass through
 * DebouncingOnClickListener, which filters rapid repeat taps. unbind may run only once after
 * construction, because a second call throws.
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

public class GoodsOrderRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; the null is how unbind detects that the
     * bindings were already cleared.
     */
    private GoodsOrderRecordActivity target;

    /**
     * These keep the clickable views so unbind can detach their listeners. Views with no listener
     * aren't kept here, because clearing the activity's fields is all they need.
     */
    private View view7f0802da;
    private View view7f0802ed;
    private View view7f0805c6;
    private View view7f080707;
    private View view7f08053b;
    private View view7f08053a;
    private View view7f0806fb;
    private View view7f080261;

    public GoodsOrderRecordActivity_ViewBinding(GoodsOrderRecordActivity target) {
        // Searching from the decor view means the activity's content view must already be set
        // before this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can capture it. They call the captured
     * activity directly, not this.target, so they are removed explicitly in unbind.
     */
    public GoodsOrderRecordActivity_ViewBinding(final GoodsOrderRecordActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view: it is looked up untyped, cast to its
        // field type, kept in a view field for unbind, then given a listener.
        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The description names both the field and the method, so the exception for a missing id
        // points at everything that depends on it.
        view = Utils.findRequiredView(source, R.id.ll_srtj, "field 'll_srtj' and method 'onViewClicked'");
        // castView fails here, with the field name in the message, if the view under this id is
        // not a LinearLayout.
        target.ll_srtj = Utils.castView(view, R.id.ll_srtj, "field 'll_srtj'", LinearLayout.class);
        view7f0802da = view;
        // All eight listeners forward to the same onViewClicked, which has to tell the sources
        // apart from the view passed in, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        // Display-only views are bound with one typed lookup each and get no listener and no entry
        // among the kept view fields.
        target.v_shouru_summmary = Utils.findRequiredViewAsType(source, R.id.v_shouru_summmary, "field 'v_shouru_summmary'", TextView.class);
        target.v_xiangmu_summmary = Utils.findRequiredViewAsType(source, R.id.v_xiangmu_summmary, "field 'v_xiangmu_summmary'", TextView.class);
        target.ll_shouru_summary = Utils.findRequiredViewAsType(source, R.id.ll_shouru_summary, "field 'll_shouru_summary'", LinearLayout.class);
        target.ll_xm_summary = Utils.findRequiredViewAsType(source, R.id.ll_xm_summary, "field 'll_xm_summary'", LinearLayout.class);
        // tv_jt, tv_zt, tv_bz, tv_by and tv_zdy follow the same four steps as ll_srtj: lookup,
        // cast, keep, listen.
        view = Utils.findRequiredView(source, R.id.tv_jt, "field 'tv_jt' and method 'onViewClicked'");
        target.tv_jt = Utils.castView(view, R.id.tv_jt, "field 'tv_jt'", TextView.class);
        view7f0805c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view =  Utils.findRequiredView(source, R.id.tv_zt, "field 'tv_zt' and method 'onViewClicked'");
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
        // Another block of display-only TextViews, each bound with a single typed lookup.
        target.tv_xjsr = Utils.findRequiredViewAsType(source, R.id.tv_xjsr, "field 'tv_xjsr'", TextView.class);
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
        // The list and its SmartRefreshLayout are bound like the text views, by typed lookup with
        // no listener. Any adapter or refresh handling is left to the activity.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.recyclerRefresh = Utils.findRequiredViewAsType(source, R.id.recycler_refresh, "field 'recyclerRefresh'", SmartRefreshLayout.class);
        target.add_pic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'add_pic'", ImageView.class);
        // left_back is clickable but has no field in the activity, so the description mentions
        // only the method, and the kept view field is its only reference here.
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
        // The field is copied and cleared before any other work, so a second call hits the null
        // check and throws instead of clearing twice.
        GoodsOrderRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field set in the constructor so the activity no longer references the
        // views. Any access to them after unbinding gives a NullPointerException.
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

        // Each listener is detached before its stored view is dropped, because the listeners
        // capture the activity and would otherwise keep it reachable from the views. The order
        // matches the binding order in the constructor.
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
        view7f080261.setOnClickListener(null);
        view7f080261 = null;
    }
}
