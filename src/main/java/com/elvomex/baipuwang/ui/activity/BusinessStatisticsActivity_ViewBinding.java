/*
 * Binds an activity's layout views into that activity's fields, sends clicks on eight of those
 * views to its single onViewClicked handler, and undoes all of it on unbind. The constructor
 * searches a source view (by default the window's decor view) for each required id and casts the
 * view where a typed field needs it. The views that take clicks are also kept in this object's own
 * fields, so unbind can detach their listeners. The shared state is the target reference: it is
 * set once in the constructor and cleared in unbind, so a second unbind call fails.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class BusinessStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled; it becomes null after unbind, and that is how a
     * repeated unbind is caught.
     */
    private BusinessStatisticsActivity target;

    /**
     * Views with click listeners, kept here apart from the target's fields so unbind can still
     * reach them after those fields are nulled; left_back has no target field at all and can be
     * reached only through view7f080261.
     */
    private View view7f0802da;
    private View view7f0802ed;
    private View view7f0805c6;
    private View view7f080707;
    private View view7f08053b;
    private View view7f08053a;
    private View view7f0806fb;
    private View view7f080261;

    public BusinessStatisticsActivity_ViewBinding(BusinessStatisticsActivity target) {
        // Uses the window's decor view as the search root, so every id must already exist in the
        // activity's current content; if the content view has not been set yet, the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its id is missing, so a layout that lacks any of these views
     * stops the binding at that point instead of leaving a null field.
     */
    public BusinessStatisticsActivity_ViewBinding(final BusinessStatisticsActivity target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The description names both the field and the handler, so an error for a missing view
        // tells which of them depended on it; castView then throws if the view is not a
        // LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_srtj, "field 'll_srtj' and method 'onViewClicked'");
        target.ll_srtj = Utils.castView(view, R.id.ll_srtj, "field 'll_srtj'", LinearLayout.class);
        view7f0802da = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // such listener is still pending, so a rapid double tap reaches onViewClicked once; the
        // handler gets the tapped view and must tell the buttons apart by it.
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
        target.v_shouru_summmary = Utils.findRequiredViewAsType(source, R.id.v_shouru_summmary, "field 'v_shouru_summmary'", TextView.class);
        target.v_xiangmu_summmary = Utils.findRequiredViewAsType(source, R.id.v_xiangmu_summmary, "field 'v_xiangmu_summmary'", TextView.class);
        target.ll_shouru_summary = Utils.findRequiredViewAsType(source, R.id.ll_shouru_summary, "field 'll_shouru_summary'", LinearLayout.class);
        target.ll_xm_summary = Utils.findRequiredViewAsType(source, R.id.ll_xm_summary, "field 'll_xm_summary'", LinearLayout.class);
        // tv_jt and the four text views after it use the same onViewClicked handler as the two
        // rows above, so each new clickable id has to be handled there too.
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
        // These are display-only fields with no listener; they are only looked up and cast, so
        // unbind just clears their references.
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
        // Bound only for its click, with no field on the target, so the description names the
        // method alone.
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
        BusinessStatisticsActivity target = this.target;
        // Copying target into a local and nulling the field before any other step means a second
        // call throws here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the target's references lets the views be freed along with the layout even if
        // the activity object lives longer.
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

        // Listeners are removed through this object's saved views because the target's fields were
        // just nulled; dropping the anonymous listeners also drops their hold on the activity.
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
