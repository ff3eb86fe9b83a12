/*
 * Binds the views of ReserveInfoDetailActivity's layout to that activity's fields and routes
 * clicks on nine of them to its onViewClicked method. The constructor finds each view under the
 * given root, checks its class, assigns it to the activity and, for clickable ones, keeps its own
 * reference and attaches a debouncing listener. unbind then nulls every activity field and
 * detaches each listener. A binder can be unbound only once, and a lookup that fails during
 * construction throws before any binder exists.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;
import com.suke.widget.SwitchButton;

/**
 * Keeps the activity and the click-bound views between construction and unbind, so release can
 * happen from a single place.
 */
public class ReserveInfoDetailActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind treats null as proof that the bindings were
     * already cleared.
     */
    private ReserveInfoDetailActivity target;
    /**
     * One field per view that gets a click listener, so unbind can detach each listener without
     * depending on the activity's fields, which it nulls first.
     */
    private View view7f080261;
    private View view7f080653;
    private View view7f0805e5;
    private View view7f080657;
    private View view7f0806de;
    private View view7f08063c;
    private View view7f08063b;
    private View view7f080638;
    private View view7f080639;


    /**
     * Uses the window's decor view as the search root, so it must be called after the activity's
     * content view is set, or the required lookups throw.
     */
    public ReserveInfoDetailActivity_ViewBinding(ReserveInfoDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binding runs top to bottom and stops at the first missing id or wrong view class with an
     * IllegalStateException; fields assigned before that point stay set on the activity.
     */
    public ReserveInfoDetailActivity_ViewBinding(final ReserveInfoDetailActivity target, View source) {
        this.target = target;

        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // The description mentions both the field and onViewClicked because this one view serves
        // as a field and as a click source.
        View view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
        target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
        view7f080261 = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled on the main thread, which guards onViewClicked against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // addPic is assigned with no listener here, so this binder attaches no click handling to
        // it.
        target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
        target.etReserveName = Utils.findRequiredViewAsType(source, R.id.et_reserve_name, "field 'etReserveName'", EditText.class);
        // tvSelMember and tv_mem both send their clicks to the same onViewClicked, which has to
        // tell them apart from the view it receives.
        view = Utils.findRequiredView(source, R.id.tv_sel_member, "field 'tvSelMember' and method 'onViewClicked'");
        target.tvSelMember = Utils.castView(view, R.id.tv_sel_member, "field 'tvSelMember'", TextView.class);
        view7f080653 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mem, "field 'tv_mem' and method 'onViewClicked'");
        target.tv_mem = Utils.castView(view, R.id.tv_mem, "field 'tv_mem'", TextView.class);
        view7f0805e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_mem = Utils.findRequiredViewAsType(source, R.id.rl_mem, "field 'rl_mem'", RelativeLayout.class);
        target.ll_sk = Utils.findRequiredViewAsType(source, R.id.ll_sk, "field 'll_sk'", LinearLayout.class);
        // The two EditText fields are checked against EditText, so putting a plain TextView at
        // these ids in the layout makes binding throw.
        target.et_sknamevalue = Utils.findRequiredViewAsType(source, R.id.et_sknamevalue, "field 'et_sknamevalue'", EditText.class);
        target.et_skphonevalue = Utils.findRequiredViewAsType(source, R.id.et_skphonevalue, "field 'et_skphonevalue'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sel_sc, "field 'tv_sel_sc' and method 'onViewClicked'");
        target.tv_sel_sc = Utils.castView(view, R.id.tv_sel_sc, "field 'tv_sel_sc'", TextView.class);
        view7f080657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        // tvYdDay, tvReserveSelTime and the buttons further down repeat the same steps: cast to
        // TextView, keep the view for unbind, then attach the shared click handler.
        view = Utils.findRequiredView(source, R.id.tv_yd_day, "field 'tvYdDay' and method 'onViewClicked'");
        target.tvYdDay = Utils.castView(view, R.id.tv_yd_day, "field 'tvYdDay'", TextView.class);
        view7f0806de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // cbMultiple must be the SwitchButton widget from the com.suke.widget library; any other
        // view class at this id throws when the class is checked.
        target.cbMultiple = Utils.findRequiredViewAsType(source, R.id.cb_multiple, "field 'cbMultiple'", SwitchButton.class);
        target.tvReserveTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'tvReserveTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_reserve_sel_time, "field 'tvReserveSelTime' and method 'onViewClicked'");
        target.tvReserveSelTime = Utils.castView(view, R.id.tv_reserve_sel_time, "field 'tvReserveSelTime'", TextView.class);
        view7f08063c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llMultipleTime = Utils.findRequiredViewAsType(source, R.id.ll_multiple_time, "field 'llMultipleTime'", LinearLayout.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        // The field tvReserveCancel is filled from the id tv_reserve_pay, so the field name and
        // the layout id differ, and renaming only one of them breaks this lookup.
        view = Utils.findRequiredView(source, R.id.tv_reserve_pay, "field 'tvReserveCancel' and method 'onViewClicked'");
        target.tvReserveCancel = Utils.castView(view, R.id.tv_reserve_pay, "field 'tvReserveCancel'", TextView.class);
        view7f08063b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reserve_confirm, "field 'tvReserveConfirm' and method 'onViewClicked'");
        target.tvReserveConfirm = Utils.castView(view, R.id.tv_reserve_confirm, "field 'tvReserveConfirm'", TextView.class);
        view7f080638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_reserve_confirm_yd is the last click-bound view, and the nine listeners attached in
        // this constructor match the nine view fields cleared in unbind.
        view = Utils.findRequiredView(source, R.id.tv_reserve_confirm_yd, "field 'tv_reserve_confirm_yd' and method 'onViewClicked'");
        target.tv_reserve_confirm_yd = Utils.castView(view, R.id.tv_reserve_confirm_yd, "field 'tv_reserve_confirm_yd'", TextView.class);
        view7f080639 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here down each view is only assigned, with no listener, so no extra reference to it
        // is kept for unbind.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tv_dd_money = Utils.findRequiredViewAsType(source, R.id.tv_dd_money, "field 'tv_dd_money'", TextView.class);
        target.tv_zj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tv_zj'", TextView.class);
        target.tv_hymc = Utils.findRequiredViewAsType(source, R.id.tv_hymc, "field 'tv_hymc'", TextView.class);
        // rl_ydr1 through tv_ydr3 are bound as RelativeLayout and TextView pairs, and all six ids
        // must be in the layout even when only some pairs are shown.
        target.rl_ydr1 = Utils.findRequiredViewAsType(source, R.id.rl_ydr1, "field 'rl_ydr1'", RelativeLayout.class);
        target.tv_ydr = Utils.findRequiredViewAsType(source, R.id.tv_ydr, "field 'tv_ydr'", TextView.class);
        target.rl_ydr2 = Utils.findRequiredViewAsType(source, R.id.rl_ydr2, "field 'rl_ydr2'", RelativeLayout.class);
        target.tv_ydr2 = Utils.findRequiredViewAsType(source, R.id.tv_ydr2, "field 'tv_ydr2'", TextView.class);
        target.rl_ydr3 = Utils.findRequiredViewAsType(source, R.id.rl_ydr3, "field 'rl_ydr3'", RelativeLayout.class);
        target.tv_ydr3 = Utils.findRequiredViewAsType(source, R.id.tv_ydr3, "field 'tv_ydr3'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_levle = Utils.findRequiredViewAsType(source, R.id.tv_levle, "field 'tv_levle'", TextView.class);
        target.tv_kh = Utils.findRequiredViewAsType(source, R.id.tv_kh, "field 'tv_kh'", TextView.class);
        target.tv_ye = Utils.findRequiredViewAsType(source, R.id.tv_ye, "field 'tv_ye'", TextView.class);
        target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
        target.tv_order_date = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tv_order_date'", TextView.class);
        target.tv_dd_zsc = Utils.findRequiredViewAsType(source, R.id.tv_dd_zsc, "field 'tv_dd_zsc'", TextView.class);
        target.tv_xxname = Utils.findRequiredViewAsType(source, R.id.tv_xxname, "field 'tv_xxname'", TextView.class);
        target.tv_xxkh = Utils.findRequiredViewAsType(source, R.id.tv_xxkh, "field 'tv_xxkh'", TextView.class);
        target.tv_xxsjh = Utils.findRequiredViewAsType(source, R.id.tv_xxsjh, "field 'tv_xxsjh'", TextView.class);
        target.tv_ddzt = Utils.findRequiredViewAsType(source, R.id.tv_ddzt, "field 'tv_ddzt'", TextView.class);
        target.tv_zffs = Utils.findRequiredViewAsType(source, R.id.tv_zffs, "field 'tv_zffs'", TextView.class);
        target.ll_zfsj = Utils.findRequiredViewAsType(source, R.id.ll_zfsj, "field 'll_zfsj'", LinearLayout.class);
        // v_zfsj is fetched as a plain View, so any view class at that id is accepted.
        target.v_zfsj = Utils.findRequiredView(source, R.id.v_zfsj, "field 'v_zfsj'");
        target.tv_zfsj = Utils.findRequiredViewAsType(source, R.id.tv_zfsj, "field 'tv_zfsj'", TextView.class);
        target.tv_ddly = Utils.findRequiredViewAsType(source, R.id.tv_ddly, "field 'tv_ddly'", TextView.class);
        // et_remark1 is cast only to TextView, so an EditText at this id also passes, because
        // EditText extends TextView.
        target.et_remark1 = Utils.findRequiredViewAsType(source, R.id.et_remark1, "field 'et_remark1'", TextView.class);
        target.ll_memInfo = Utils.findRequiredViewAsType(source, R.id.ll_memInfo, "field 'll_memInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the activity into a local so the binder's field can be cleared before the
        // activity's view fields are released.
        ReserveInfoDetailActivity target = this.target;
        // Calling unbind twice reaches this line with a null target and throws, rather than
        // failing later on the view fields that are already null.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        // Nulling these fields drops the activity's references to the view hierarchy, so those
        // views can be collected after unbinding.
        target.statusBar = null;
        target.leftBack = null;
        target.tvTitle = null;
        target.addPic = null;
        target.recycler = null;
        target.tvMember = null;
        target.etReserveName = null;
        target.tvSelMember = null;
        target.tv_mem = null;
        target.rl_mem = null;
        target.ll_sk = null;
        target.et_sknamevalue = null;
        target.et_skphonevalue = null;
        target.tv_sel_sc = null;
        target.etPhone = null;
        target.tvYdDay = null;
        target.cbMultiple = null;
        target.tvReserveTime = null;
        target.tvReserveSelTime = null;
        target.llMultipleTime = null;
        target.etRemark = null;
        target.tvReserveCancel = null;
        target.tvReserveConfirm = null;
        target.tv_reserve_confirm_yd = null;
        target.llBottom = null;
        target.tv_dd_money = null;
        target.tv_zj = null;
        target.tv_hymc = null;
        target.rl_ydr1 = null;
        target.tv_ydr = null;
        target.rl_ydr2 = null;
        target.tv_ydr2 = null;
        target.rl_ydr3 = null;
        target.tv_ydr3 = null;
        target.iv_icon = null;
        target.tv_name = null;
        target.tv_levle = null;
        target.tv_kh = null;
        target.tv_ye = null;
        target.tv_order_id = null;
        target.tv_order_date = null;
        target.tv_dd_zsc = null;
        target.tv_xxname = null;
        target.tv_xxkh = null;
        target.tv_xxsjh = null;
        target.tv_ddzt = null;
        target.tv_zffs = null;
        target.ll_zfsj = null;
        target.v_zfsj = null;
        target.tv_zfsj = null;
        target.tv_ddly = null;
        target.et_remark1 = null;
        target.ll_memInfo = null;

        // Each listener captures the activity, so a view that outlives this binder would keep the
        // activity reachable; removing the listener and the binder's reference breaks that link.
        view7f080261.setOnClickListener(null);
        view7f080261 = null;
        view7f080653.setOnClickListener(null);
        view7f080653 = null;
        view7f0805e5.setOnClickListener(null);
        view7f0805e5 = null;
        view7f080657.setOnClickListener(null);
        view7f080657 = null;
        view7f0806de.setOnClickListener(null);
        view7f0806de = null;
        view7f08063c.setOnClickListener(null);
        view7f08063c = null;
        view7f08063b.setOnClickListener(null);
        view7f08063b = null;
        view7f080638.setOnClickListener(null);
        view7f080638 = null;
        view7f080639.setOnClickListener(null);
        view7f080639 = null;
    }
}
