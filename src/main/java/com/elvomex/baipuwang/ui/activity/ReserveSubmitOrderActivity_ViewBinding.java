/*
 * Connects a ReserveSubmitOrderActivity to its layout: the constructor looks up each view by id in
 * a root view, stores it in the activity's field with a type check, and gives the seven clickable
 * views listeners that forward to onViewClicked. unbind reverses this by clearing the fields and
 * removing the listeners, and it may run only once per binding. Views must exist in the root when
 * the constructor runs.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;
import com.suke.widget.SwitchButton;

public class ReserveSubmitOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private ReserveSubmitOrderActivity target;

    /**
     * Each clickable view is kept here so unbind can remove its listener even after the activity's
     * own fields are cleared.
     */
    private View view7f080261;
    private View view7f080653;
    private View view7f080657;
    private View view7f0806de;
    private View view7f08063c;
    private View view7f08063b;
    private View view7f080638;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set or
     * the required-view lookups fail.
     */
    public ReserveSubmitOrderActivity_ViewBinding(ReserveSubmitOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReserveSubmitOrderActivity_ViewBinding(final ReserveSubmitOrderActivity target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // The description names both the field and the handler, so a missing view is reported with
        // both.
        view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView before it is stored in the field.
        target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
        view7f080261 = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding to
        // onViewClicked, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
        target.etReserveName = Utils.findRequiredViewAsType(source, R.id.et_reserve_name, "field 'etReserveName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sel_member, "field 'tvSelMember' and method 'onViewClicked'");
        target.tvSelMember = Utils.castView(view, R.id.tv_sel_member, "field 'tvSelMember'", TextView.class);
        view7f080653 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sel_sc, "field 'tv_sel_sc' and method 'onViewClicked'");
        target.tv_sel_sc = Utils.castView(view, R.id.tv_sel_sc, "field 'tv_sel_sc'", TextView.class);
        view7f080657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_yd_day, "field 'tvYdDay' and method 'onViewClicked'");
        target.tvYdDay = Utils.castView(view, R.id.tv_yd_day, "field 'tvYdDay'", TextView.class);
        view7f0806de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbMultiple = Utils.findRequiredViewAsType(source, R.id.cb_multiple, "field 'cbMultiple'", SwitchButton.class);
        target.tvReserveTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'tvReserveTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_reserve_sel_time, "field 'tvReserveSelTime' and method 'onViewClicked'");
        target.tvReserveSelTime = Utils.castView(view, R.id.tv_reserve_sel_time, "field 'tvReserveSelTime'", TextView.class);
        view7f08063c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llMultipleTime = Utils.findRequiredViewAsType(source, R.id.ll_multiple_time, "field 'llMultipleTime'", LinearLayout.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        // The pay view's id fills the field named tvReserveCancel; onViewClicked still handles it
        // under the tv_reserve_pay case.
        view = Utils.findRequiredView(source, R.id.tv_reserve_pay, "field 'tvReserveCancel' and method 'onViewClicked'");
        target.tvReserveCancel = Utils.castView(view, R.id.tv_reserve_pay, "field 'tvReserveCancel'", TextView.class);
        view7f08063b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reserve_confirm, "field 'tvReserveConfirm' and method 'onViewClicked'");
        target.tvReserveConfirm = Utils.castView(view, R.id.tv_reserve_confirm, "field 'tvReserveConfirm'", TextView.class);
        view7f080638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ReserveSubmitOrderActivity target = this.target;
        // A second call finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views.
        target.statusBar = null;
        target.leftBack = null;
        target.tvTitle = null;
        target.addPic = null;
        target.recycler = null;
        target.tvMember = null;
        target.etReserveName = null;
        target.tvSelMember = null;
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
        target.llBottom = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener, and nulling the field releases the view.
        view7f080261.setOnClickListener(null);
        view7f080261 = null;
        view7f080653.setOnClickListener(null);
        view7f080653 = null;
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
    }
}
