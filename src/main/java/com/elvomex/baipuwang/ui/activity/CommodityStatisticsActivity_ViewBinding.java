/*
 * Wires CommodityStatisticsActivity's fields to views in its layout and sends clicks on eight
 * views to its onViewClicked. The constructor looks up each view by id. Views that also take
 * clicks are kept in this object's own fields, so unbind can detach their listeners later. unbind
 * reverses the constructor: it nulls every injected field, removes the listeners and refuses a
 * second call. The activity's fields hold real views only between construction and unbind.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class CommodityStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value is how unbind detects a repeated
     * call.
     */
    private CommodityStatisticsActivity target;

    /**
     * Every view given a click listener is recorded here so unbind can remove that listener.
     * left_back has no field in the activity, so viewLeftBack is the only reference to it.
     */
    private View viewLlSrtj;
    private View viewLlXmtj;
    private View viewTvJt;
    private View viewTvZt;
    private View viewTvBz;
    private View viewTvBy;
    private View viewTvZdy;
    private View viewLeftBack;

    public CommodityStatisticsActivity_ViewBinding(CommodityStatisticsActivity target) {
        // With only the activity given, the lookup root is the window's decor view, so any id in
        // the activity's view tree can be found.
        this(target, target.getWindow().getDecorView());
    }

    public CommodityStatisticsActivity_ViewBinding(final CommodityStatisticsActivity target, View source) {
        this.target = target;

        // One temporary is reused for every view that gets both a field and a listener, so each
        // such view is looked up only once.
        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredView throws an IllegalStateException when the id is absent. The description
        // string names the field and the method, so that error tells a maintainer which binding
        // failed. castView then checks the same view against LinearLayout before it is stored.
        view = Utils.findRequiredView(source, R.id.ll_srtj, "field 'll_srtj' and method 'onViewClicked'");
        target.ll_srtj = Utils.castView(view, R.id.ll_srtj, "field 'll_srtj'", LinearLayout.class);
        viewLlSrtj = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
        // one has been handled within the same frame, so a double tap does not run onViewClicked
        // twice. Each listener captures target, which is why unbind must remove them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xmtj, "field 'll_xmtj' and method 'onViewClicked'");
        target.ll_xmtj = Utils.castView(view, R.id.ll_xmtj, "field 'll_xmtj'", LinearLayout.class);
        viewLlXmtj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These four views are only shown or hidden by the click handler. They get no listener, so
        // nothing about them is kept here for unbind.
        target.v_shouru_summmary = Utils.findRequiredViewAsType(source, R.id.v_shouru_summmary, "field 'v_shouru_summmary'", TextView.class);
        target.v_xiangmu_summmary = Utils.findRequiredViewAsType(source, R.id.v_xiangmu_summmary, "field 'v_xiangmu_summmary'", TextView.class);
        target.ll_shouru_summary = Utils.findRequiredViewAsType(source, R.id.ll_shouru_summary, "field 'll_shouru_summary'", LinearLayout.class);
        target.ll_xm_summary = Utils.findRequiredViewAsType(source, R.id.ll_xm_summary, "field 'll_xm_summary'", LinearLayout.class);
        // The five range buttons are bound the same way as the tabs: a field in the activity plus
        // a listener that forwards to the shared onViewClicked, where the view id picks the case.
        view = Utils.findRequiredView(source, R.id.tv_jt, "field 'tv_jt' and method 'onViewClicked'");
        target.tv_jt = Utils.castView(view, R.id.tv_jt, "field 'tv_jt'", TextView.class);
        viewTvJt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zt, "field 'tv_zt' and method 'onViewClicked'");
        target.tv_zt = Utils.castView(view, R.id.tv_zt, "field 'tv_zt'", TextView.class);
        viewTvZt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bz, "field 'tv_bz' and method 'onViewClicked'");
        target.tv_bz = Utils.castView(view, R.id.tv_bz, "field 'tv_bz'", TextView.class);
        viewTvBz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_by, "field 'tv_by' and method 'onViewClicked'");
        target.tv_by = Utils.castView(view, R.id.tv_by, "field 'tv_by'", TextView.class);
        viewTvBy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zdy, "field 'tv_zdy' and method 'onViewClicked'");
        target.tv_zdy = Utils.castView(view, R.id.tv_zdy, "field 'tv_zdy'", TextView.class);
        viewTvZdy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain typed lookups with no listener. A view with the right id but the wrong class fails
        // here with the field's name rather than later in the activity.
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
        // These four are the views that goodsReport fills with sales, cost, count and profit, so
        // they must exist before the first reply arrives.
        target.tv_xsje = Utils.findRequiredViewAsType(source, R.id.tv_xsje, "field 'tv_xsje'", TextView.class);
        target.tv_cb = Utils.findRequiredViewAsType(source, R.id.tv_cb, "field 'tv_cb'", TextView.class);
        target.tv_xl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tv_xl'", TextView.class);
        target.tv_xslr = Utils.findRequiredViewAsType(source, R.id.tv_xslr, "field 'tv_xslr'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // This view is bound for the click only. Its listener is the one way the back control
        // reaches onViewClicked, which finishes the activity.
        view = Utils.findRequiredView(source, R.id.left_back, "method 'onViewClicked'");
        viewLeftBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before any other work. A second
        // call then throws at once instead of clearing fields that are already null.
        CommodityStatisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor filled is set back to null, so the activity no longer holds
        // references to its views once unbind has run.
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
        target.tv_xsje = null;
        target.tv_cb = null;
        target.tv_xl = null;
        target.tv_xslr = null;
        target.recycler = null;

        // Each listener is removed before the reference is dropped. Otherwise the view would keep
        // an anonymous listener holding target, and through it the activity.
        viewLlSrtj.setOnClickListener(null);
        viewLlSrtj = null;
        viewLlXmtj.setOnClickListener(null);
        viewLlXmtj = null;
        viewTvJt.setOnClickListener(null);
        viewTvJt = null;
        viewTvZt.setOnClickListener(null);
        viewTvZt = null;
        viewTvBz.setOnClickListener(null);
        viewTvBz = null;
        viewTvBy.setOnClickListener(null);
        viewTvBy = null;
        viewTvZdy.setOnClickListener(null);
        viewTvZdy = null;
        viewLeftBack.setOnClickListener(null);
        viewLeftBack = null;
    }
}
