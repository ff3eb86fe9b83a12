/*
 * Finds the views of MemberInfoActivity's inflated layout, assigns them to the activity's fields
 * and attaches debounced click listeners to twelve of them. All twelve listeners call the
 * activity's one onViewClicked handler. Eight clickable views are also stored in activity fields,
 * while four (rl_xgmm, ll_hyxx, ll_zhxq, ll_hyqy) get only a listener. The constructor does all
 * binding in one pass over the layout, and unbind, called once, nulls every activity field and
 * removes each listener.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class MemberInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor and cleared by unbind; while it is null, any further unbind call
     * throws.
     */
    private MemberInfoActivity target;

    /**
     * These twelve fields keep each view that has a listener, so unbind can detach it; viewXgmm
     * plays the same role as the numbered ones.
     */
    private View view2131689913;
    private View view2131689906;
    private View view2131689859;
    private View view2131689861;
    private View view2131689865;
    private View view2131689850;
    private View view2131689845;
    private View view2131689847;
    private View view2131689854;
    private View view2131689843;
    private View view2131689857;
    private View viewXgmm;

    /**
     * The lookups start at the window's decor view, so this must run after setContentView; before
     * that the required views are missing and the constructor throws.
     */
    public MemberInfoActivity_ViewBinding(MemberInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The listeners capture this final parameter, not the field, so clearing the field in unbind
     * does not affect them; only removing the listeners stops them from calling into the activity.
     * Any failed lookup throws and leaves the activity partly bound, with earlier fields set and
     * later ones still unset.
     */
    public MemberInfoActivity_ViewBinding(final MemberInfoActivity target, View source) {
        this.target = target;

        View view;
        // This first group is plain lookups with no handler: findRequiredViewAsType finds the view
        // and checks its type in one call, and throws, naming the field, if either step fails.
        target.tv_sjhm = Utils.findRequiredViewAsType(source, R.id.tv_sjhm, "field 'tv_sjhm'", TextView.class);
        target.tv_htsr = Utils.findRequiredViewAsType(source, R.id.tv_htsr, "field 'tv_htsr'", TextView.class);
        target.tv_bkrq = Utils.findRequiredViewAsType(source, R.id.tv_bkrq, "field 'tv_bkrq'", TextView.class);
        target.tv_zhxfsj = Utils.findRequiredViewAsType(source, R.id.tv_zhxfsj, "field 'tv_zhxfsj'", TextView.class);
        target.tv_bz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tv_bz'", TextView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
        target.tv_kpsx = Utils.findRequiredViewAsType(source, R.id.tv_kpsx, "field 'tv_kpsx'", TextView.class);
        target.tv_sysd = Utils.findRequiredViewAsType(source, R.id.tv_sysd, "field 'tv_sysd'", TextView.class);
        target.tv_sysd2 = Utils.findRequiredViewAsType(source, R.id.tv_sysd2, "field 'tv_sysd2'", TextView.class);
        target.tv_kpqy = Utils.findRequiredViewAsType(source, R.id.tv_kpqy, "field 'tv_kpqy'", TextView.class);
        target.tv_jjr = Utils.findRequiredViewAsType(source, R.id.tv_jjr, "field 'tv_jjr'", TextView.class);
        target.tv_yexz = Utils.findRequiredViewAsType(source, R.id.tv_yexz, "field 'tv_yexz'", TextView.class);
        target.ll_v_hyxx = Utils.findRequiredViewAsType(source, R.id.ll_v_hyxx, "field 'll_v_hyxx'", LinearLayout.class);
        target.ll_v_zhxq = Utils.findRequiredViewAsType(source, R.id.ll_v_zhxq, "field 'll_v_zhxq'", LinearLayout.class);
        target.ll_v_hyqy = Utils.findRequiredViewAsType(source, R.id.ll_v_hyqy, "field 'll_v_hyqy'", LinearLayout.class);
        target.v_hyxx = Utils.findRequiredViewAsType(source, R.id.v_hyxx, "field 'v_hyxx'", TextView.class);
        target.v_zhxq = Utils.findRequiredViewAsType(source, R.id.v_zhxq, "field 'v_zhxq'", TextView.class);
        target.v_hyqy = Utils.findRequiredViewAsType(source, R.id.v_hyqy, "field 'v_hyqy'", TextView.class);
        target.tv_ljxf = Utils.findRequiredViewAsType(source, R.id.tv_ljxf, "field 'tv_ljxf'", TextView.class);
        target.tv_ljcz = Utils.findRequiredViewAsType(source, R.id.tv_ljcz, "field 'tv_ljcz'", TextView.class);
        target.tv_yexzname = Utils.findRequiredViewAsType(source, R.id.tv_yexzname, "field 'tv_yexzname'", TextView.class);
        // statusBar is bound as a plain View with no cast, as are v_kpqy, lineTime and lineIccard
        // further down, so a view of any type under those ids is accepted.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // For a view that is both a field and clickable, one untyped lookup serves three uses: it
        // is cast for the activity field, recorded for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
        target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
        view2131689913 = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still pending, so rapid repeated taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class forwards to the same method, so onViewClicked must
                // decide from v which of the twelve views was clicked.
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The description names both the field and the method, so a failed lookup reports both
        // uses of this view.
        view = Utils.findRequiredView(source, R.id.add_pic, "field 'add_pic' and method 'onViewClicked'");
        target.add_pic = Utils.castView(view, R.id.add_pic, "field 'add_pic'", ImageView.class);
        view2131689906 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvVipLv = Utils.findRequiredViewAsType(source, R.id.tv_vip_lv, "field 'tvVipLv'", TextView.class);
        target.tvVipPhone = Utils.findRequiredViewAsType(source, R.id.tv_vip_phone, "field 'tvVipPhone'", TextView.class);
        target.tvConsumeNum = Utils.findRequiredViewAsType(source, R.id.tv_consume_num, "field 'tvConsumeNum'", TextView.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        target.tvVipCard = Utils.findRequiredViewAsType(source, R.id.tv_vip_card, "field 'tvVipCard'", TextView.class);
        target.rrlTop = Utils.findRequiredViewAsType(source, R.id.rrl_top, "field 'rrlTop'", RelativeLayout.class);
        target.tvKyye = Utils.findRequiredViewAsType(source, R.id.tv_kyye, "field 'tvKyye'", TextView.class);
        target.tvKyjf = Utils.findRequiredViewAsType(source, R.id.tv_kyjf, "field 'tvKyjf'", TextView.class);
        target.tvSycs = Utils.findRequiredViewAsType(source, R.id.tv_sycs, "field 'tvSycs'", TextView.class);
        target.llCen = Utils.findRequiredViewAsType(source, R.id.ll_cen, "field 'llCen'", LinearLayout.class);
        target.ll_cent = Utils.findRequiredViewAsType(source, R.id.ll_cent, "field 'll_cent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_password, "field 'rlPassword' and method 'onViewClicked'");
        target.rlPassword = Utils.castView(view, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
        view2131689859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_cz and tv_cz are typed lookups only; nothing in this class sets their content or
        // attaches a handler to them.
        target.iv_cz = Utils.findRequiredViewAsType(source, R.id.iv_cz, "field 'iv_cz'", ImageView.class);
        target.tv_cz = Utils.findRequiredViewAsType(source, R.id.tv_cz, "field 'tv_cz'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_hyyq, "field 'rlHyyq' and method 'onViewClicked'");
        target.rlHyyq = Utils.castView(view, R.id.rl_hyyq, "field 'rlHyyq'", RelativeLayout.class);
        view2131689861 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_hyhk, "field 'rlHyhk' and method 'onViewClicked'");
        target.rlHyhk = Utils.castView(view, R.id.rl_hyhk, "field 'rlHyhk'", RelativeLayout.class);
        view2131689865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The view under rl_xgmm is stored only in this binding's own field and never in the
        // activity, and its description names only the method, which is what a failed lookup
        // reports.
        viewXgmm = Utils.findRequiredView(source, R.id.rl_xgmm, "method 'onViewClicked'");
        viewXgmm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gs, "field 'rlGs' and method 'onViewClicked'");
        target.rlGs = Utils.castView(view, R.id.rl_gs, "field 'rlGs'", RelativeLayout.class);
        view2131689850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The totals and detail text views below are found and type-checked here; nothing in this
        // class writes to them.
        target.tvCzTotal = Utils.findRequiredViewAsType(source, R.id.tv_cz_total, "field 'tvCzTotal'", TextView.class);
        target.tv_face = Utils.findRequiredViewAsType(source, R.id.tv_face, "field 'tv_face'", TextView.class);
        target.tv_gqsj = Utils.findRequiredViewAsType(source, R.id.tv_gqsj, "field 'tv_gqsj'", TextView.class);
        target.tvXfTotal = Utils.findRequiredViewAsType(source, R.id.tv_xf_total, "field 'tvXfTotal'", TextView.class);
        target.tvJfTotal = Utils.findRequiredViewAsType(source, R.id.tv_jf_total, "field 'tvJfTotal'", TextView.class);
        target.tvLastConsume = Utils.findRequiredViewAsType(source, R.id.tv_last_consume, "field 'tvLastConsume'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.tvDueTime = Utils.findRequiredViewAsType(source, R.id.tv_due_time, "field 'tvDueTime'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvOpenCardTime = Utils.findRequiredViewAsType(source, R.id.tv_open_card_time, "field 'tvOpenCardTime'", TextView.class);
        target.tvZt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tvZt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_change_integral, "field 'rlChangeIntegral' and method 'onViewClicked'");
        target.rlChangeIntegral = Utils.castView(view, R.id.rl_change_integral, "field 'rlChangeIntegral'", RelativeLayout.class);
        view2131689854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_jfdh, "field 'rlJfdh' and method 'onViewClicked'");
        target.rlJfdh = Utils.castView(view, R.id.rl_jfdh, "field 'rlJfdh'", RelativeLayout.class);
        view2131689845 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_kpqy is the layout, while v_kpqy just below is bound untyped as a plain View.
        target.ll_kpqy = Utils.findRequiredViewAsType(source, R.id.ll_kpqy, "field 'll_kpqy'", LinearLayout.class);
        target.v_kpqy = Utils.findRequiredView(source, R.id.v_kpqy, "field 'v_kpqy'");
        target.tvCountTime = Utils.findRequiredViewAsType(source, R.id.tv_count_time, "field 'tvCountTime'", TextView.class);
        target.llCountTime = Utils.findRequiredViewAsType(source, R.id.ll_count_time, "field 'llCountTime'", LinearLayout.class);
        target.lineTime = Utils.findRequiredView(source, R.id.line_time, "field 'lineTime'");
        target.llIccard = Utils.findRequiredViewAsType(source, R.id.ll_iccard, "field 'llIccard'", LinearLayout.class);
        target.tvIccard = Utils.findRequiredViewAsType(source, R.id.tv_iccard, "field 'tvIccard'", TextView.class);
        target.lineIccard = Utils.findRequiredView(source, R.id.line_iccard, "field 'lineIccard'");
        // The three views bound from here on get listeners but no activity field, so after the
        // constructor only this binding's fields refer to them.
        view = Utils.findRequiredView(source, R.id.ll_hyxx, "method 'onViewClicked'");
        view2131689847 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zhxq, "method 'onViewClicked'");
        view2131689843 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hyqy, "method 'onViewClicked'");
        view2131689857 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called once, after the activity is done with its views; it clears the activity's
     * fields first and then the listeners.
     */
    @Override
    public void unbind() {
        MemberInfoActivity target = this.target;
        // A second call throws here, because the first call set the field to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before any other work, so the activity is released by this binding
        // even while the rest of the method runs on the local copy.
        this.target = null;

        // Nulls all 69 bound activity fields; activity code that runs after unbind and touches any
        // of them gets null.
        target.tv_sjhm = null;
        target.tv_htsr = null;
        target.tv_bkrq = null;
        target.tv_zhxfsj = null;
        target.tv_bz = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.tv_3 = null;
        target.tv_kpsx = null;
        target.tv_sysd = null;
        target.tv_sysd2 = null;
        target.tv_kpqy = null;
        target.tv_jjr = null;
        target.tv_yexz = null;
        target.ll_v_hyxx = null;
        target.ll_v_zhxq = null;
        target.ll_v_hyqy = null;
        target.v_hyxx = null;
        target.v_zhxq = null;
        target.v_hyqy = null;
        target.tv_ljxf = null;
        target.tv_ljcz = null;
        target.tv_yexzname = null;
        target.statusBar = null;
        target.leftBack = null;
        target.tvTitle = null;
        target.add_pic = null;
        target.imgHead = null;
        target.username = null;
        target.tvSex = null;
        target.tvVipLv = null;
        target.tvVipPhone = null;
        target.tvConsumeNum = null;
        target.llName = null;
        target.tvVipCard = null;
        target.rrlTop = null;
        target.tvKyye = null;
        target.tvKyjf = null;
        target.tvSycs = null;
        target.llCen = null;
        target.ll_cent = null;
        target.rlPassword = null;
        target.iv_cz = null;
        target.tv_cz = null;
        target.rlHyyq = null;
        target.rlHyhk = null;
        target.rlGs = null;
        target.tvCzTotal = null;
        target.tv_face = null;
        target.tv_gqsj = null;
        target.tvXfTotal = null;
        target.tvJfTotal = null;
        target.tvLastConsume = null;
        target.tvBirthday = null;
        target.tvDueTime = null;
        target.tvAddress = null;
        target.tvRemark = null;
        target.tvOpenCardTime = null;
        target.tvZt = null;
        target.rlChangeIntegral = null;
        target.rlJfdh = null;
        target.ll_kpqy = null;
        target.v_kpqy = null;
        target.tvCountTime = null;
        target.llCountTime = null;
        target.lineTime = null;
        target.llIccard = null;
        target.tvIccard = null;
        target.lineIccard = null;

        // Each listener is removed before its view reference is dropped, so a view that outlives
        // the binding no longer forwards clicks to the activity.
        view2131689913.setOnClickListener(null);
        view2131689913 = null;
        view2131689906.setOnClickListener(null);
        view2131689906 = null;
        view2131689859.setOnClickListener(null);
        view2131689859 = null;
        view2131689861.setOnClickListener(null);
        view2131689861 = null;
        view2131689865.setOnClickListener(null);
        view2131689865 = null;
        // viewXgmm is cleared the same way as the numbered fields, although the activity never
        // held this view.
        viewXgmm.setOnClickListener(null);
        viewXgmm = null;
        view2131689850.setOnClickListener(null);
        view2131689850 = null;
        view2131689854.setOnClickListener(null);
        view2131689854 = null;
        view2131689845.setOnClickListener(null);
        view2131689845 = null;
        view2131689847.setOnClickListener(null);
        view2131689847 = null;
        view2131689843.setOnClickListener(null);
        view2131689843 = null;
        // The last listener is removed here; afterwards the binding holds neither the activity nor
        // any view.
        view2131689857.setOnClickListener(null);
        view2131689857 = null;
    }
}
