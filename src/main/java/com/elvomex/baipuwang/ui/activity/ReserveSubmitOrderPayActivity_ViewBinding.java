/*
 * Wires ReserveSubmitOrderPayActivity's fields to views found in a source view tree and sends
 * eight of those views' clicks to the activity's onViewClicked. The constructor looks up each id
 * once, casts it to the declared type and stores it on the target. Views that also get a click
 * listener are kept in this object's own fields. unbind must run at most once after the
 * constructor: it clears every target field, detaches the listeners it attached, and refuses a
 * second call.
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

public class ReserveSubmitOrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ReserveSubmitOrderPayActivity target;

  /**
   * Each of these View fields holds one view that received a DebouncingOnClickListener. It is kept
   * only so unbind can remove that listener and drop the reference.
   */
  private View view7f080261;

  private View view7f080653;

  private View view7f080657;

  private View view7f0806de;

  private View view7f08063c;

  private View view7f08063b;

  private View view7f080638;

  private View view7f080639;

  /**
   * Binds against the activity's window decor view, so every id below must already be present in
   * the activity's content; call only after the content view has been set.
   */
  public ReserveSubmitOrderPayActivity_ViewBinding(ReserveSubmitOrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup uses ButterKnife's required variants, which throw with the quoted description
   * when an id is missing or the view has another type. A layout lacking any of these ids
   * therefore fails here instead of leaving a null field.
   */
  public ReserveSubmitOrderPayActivity_ViewBinding(final ReserveSubmitOrderPayActivity target,
      View source) {
    this.target = target;

    View view;
    // statusBar is stored as a plain View, so no cast is needed.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // This pattern repeats for every clickable view: find it once, cast it into the target field,
    // keep the raw view for unbind, then attach a listener. The listener passes the clicked view
    // to target.onViewClicked, which has to tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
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
    // The tv_reserve_pay id is stored in the field named tvReserveCancel, so code that handles
    // this view by id must test for tv_reserve_pay.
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
    view = Utils.findRequiredView(source, R.id.tv_reserve_confirm_yd, "field 'tv_reserve_confirm_yd' and method 'onViewClicked'");
    target.tv_reserve_confirm_yd = Utils.castView(view, R.id.tv_reserve_confirm_yd, "field 'tv_reserve_confirm_yd'", TextView.class);
    view7f080639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound without listeners; the activity only reads or updates them.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tv_dd_money = Utils.findRequiredViewAsType(source, R.id.tv_dd_money, "field 'tv_dd_money'", TextView.class);
    target.tv_zj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tv_zj'", TextView.class);
    target.tv_hymc = Utils.findRequiredViewAsType(source, R.id.tv_hymc, "field 'tv_hymc'", TextView.class);
    target.rl_ydr = Utils.findRequiredViewAsType(source, R.id.rl_ydr, "field 'rl_ydr'", RelativeLayout.class);
    target.rl_ydr1 = Utils.findRequiredViewAsType(source, R.id.rl_ydr1, "field 'rl_ydr1'", RelativeLayout.class);
    target.tv_ydr = Utils.findRequiredViewAsType(source, R.id.tv_ydr, "field 'tv_ydr'", TextView.class);
    target.rl_ydr2 = Utils.findRequiredViewAsType(source, R.id.rl_ydr2, "field 'rl_ydr2'", RelativeLayout.class);
    target.tv_ydr2 = Utils.findRequiredViewAsType(source, R.id.tv_ydr2, "field 'tv_ydr2'", TextView.class);
    target.rl_ydr3 = Utils.findRequiredViewAsType(source, R.id.rl_ydr3, "field 'rl_ydr3'", RelativeLayout.class);
    target.tv_ydr3 = Utils.findRequiredViewAsType(source, R.id.tv_ydr3, "field 'tv_ydr3'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before clearing, so the check above
    // makes any later call throw.
    ReserveSubmitOrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field on the activity is null, so the activity must not touch
    // these views once unbinding has run.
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
    target.tv_reserve_confirm_yd = null;
    target.llBottom = null;
    target.tv_dd_money = null;
    target.tv_zj = null;
    target.tv_hymc = null;
    target.rl_ydr = null;
    target.rl_ydr1 = null;
    target.tv_ydr = null;
    target.rl_ydr2 = null;
    target.tv_ydr2 = null;
    target.rl_ydr3 = null;
    target.tv_ydr3 = null;

    // Listeners are removed from the saved views as well, because each anonymous listener holds
    // the target and would otherwise keep it reachable through the view tree.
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
    view7f080639.setOnClickListener(null);
    view7f080639 = null;
  }
}
