/*
 * Binds the views of the reserve-submit screen onto fields of ReserveSubmitActivity and sends
 * clicks from ten of them to the activity's single onViewClicked(View) handler. The two-argument
 * constructor does all lookups against a root view and attaches the click listeners. unbind()
 * later clears every bound field and detaches every listener. Each view that needs a click
 * listener is also kept in a private field of this class, so unbind() can detach exactly those
 * listeners. unbind() must be called at most once per instance.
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
 * Holds the activity and the click-bound views between binding and unbinding; the other bound
 * views are reached only through the activity's fields.
 */
public class ReserveSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind(); a null value means the bindings are already
   * cleared.
   */
  private ReserveSubmitActivity target;

  /**
   * Kept so unbind() can remove this view's listener; the same holds for the nine other *View
   * fields below.
   */
  private View leftBackView;

  private View tvSelMemberView;

  private View tv_memView;

  private View tv_sel_scView;

  private View tvYdDayView;

  private View tvReserveSelTimeView;

  private View tvReserveCancelView;

  private View tvReserveConfirmView;

  private View tv_reserve_confirm_ydView;

  private View llMemInfoView;

  /**
   * Binds against the window's decor view, so every id is searched in the activity's whole content
   * tree; the window content must already be set or the required lookups fail.
   */
  public ReserveSubmitActivity_ViewBinding(ReserveSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The order of lookups only matters for which missing view is reported first, because each
   * required lookup throws at the first id it cannot find.
   */
  public ReserveSubmitActivity_ViewBinding(final ReserveSubmitActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same instance can be cast, stored for unbind() and
    // given a listener.
    View view;
    // The description string goes into the exception message when R.id.status_bar is absent from
    // source, naming the field that could not be bound.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The lookup is split from the cast so the raw View can be stored and given a listener; the
    // description names both the field and the handler for error reporting.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    // castView fails with the field name in its message if the found view is not an ImageView,
    // rather than with a bare ClassCastException.
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so a double
    // tap reaches onViewClicked once; every handler here passes the clicked view on, so
    // onViewClicked must tell the ten sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and type-checked in one call and are not kept in
    // this class, because unbind() only has to null them on the activity.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.etReserveName = Utils.findRequiredViewAsType(source, R.id.et_reserve_name, "field 'etReserveName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_member, "field 'tvSelMember' and method 'onViewClicked'");
    target.tvSelMember = Utils.castView(view, R.id.tv_sel_member, "field 'tvSelMember'", TextView.class);
    tvSelMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mem, "field 'tv_mem' and method 'onViewClicked'");
    target.tv_mem = Utils.castView(view, R.id.tv_mem, "field 'tv_mem'", TextView.class);
    tv_memView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_mem = Utils.findRequiredViewAsType(source, R.id.rl_mem, "field 'rl_mem'", RelativeLayout.class);
    target.ll_sk = Utils.findRequiredViewAsType(source, R.id.ll_sk, "field 'll_sk'", LinearLayout.class);
    target.et_sknamevalue = Utils.findRequiredViewAsType(source, R.id.et_sknamevalue, "field 'et_sknamevalue'", EditText.class);
    target.et_skphonevalue = Utils.findRequiredViewAsType(source, R.id.et_skphonevalue, "field 'et_skphonevalue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_sc, "field 'tv_sel_sc' and method 'onViewClicked'");
    target.tv_sel_sc = Utils.castView(view, R.id.tv_sel_sc, "field 'tv_sel_sc'", TextView.class);
    tv_sel_scView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yd_day, "field 'tvYdDay' and method 'onViewClicked'");
    target.tvYdDay = Utils.castView(view, R.id.tv_yd_day, "field 'tvYdDay'", TextView.class);
    tvYdDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The switch is bound as the third-party SwitchButton type, so the layout element with this id
    // must be that class or a subclass.
    target.cbMultiple = Utils.findRequiredViewAsType(source, R.id.cb_multiple, "field 'cbMultiple'", SwitchButton.class);
    target.tvReserveTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'tvReserveTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reserve_sel_time, "field 'tvReserveSelTime' and method 'onViewClicked'");
    target.tvReserveSelTime = Utils.castView(view, R.id.tv_reserve_sel_time, "field 'tvReserveSelTime'", TextView.class);
    tvReserveSelTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMultipleTime = Utils.findRequiredViewAsType(source, R.id.ll_multiple_time, "field 'llMultipleTime'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The field tvReserveCancel is bound to R.id.tv_reserve_pay, so the click reaching
    // onViewClicked carries that id and not a cancel id.
    view = Utils.findRequiredView(source, R.id.tv_reserve_pay, "field 'tvReserveCancel' and method 'onViewClicked'");
    target.tvReserveCancel = Utils.castView(view, R.id.tv_reserve_pay, "field 'tvReserveCancel'", TextView.class);
    tvReserveCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reserve_confirm, "field 'tvReserveConfirm' and method 'onViewClicked'");
    target.tvReserveConfirm = Utils.castView(view, R.id.tv_reserve_confirm, "field 'tvReserveConfirm'", TextView.class);
    tvReserveConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reserve_confirm_yd, "field 'tv_reserve_confirm_yd' and method 'onViewClicked'");
    target.tv_reserve_confirm_yd = Utils.castView(view, R.id.tv_reserve_confirm_yd, "field 'tv_reserve_confirm_yd'", TextView.class);
    tv_reserve_confirm_ydView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tv_dd_money = Utils.findRequiredViewAsType(source, R.id.tv_dd_money, "field 'tv_dd_money'", TextView.class);
    target.tv_zj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tv_zj'", TextView.class);
    target.tv_hymc = Utils.findRequiredViewAsType(source, R.id.tv_hymc, "field 'tv_hymc'", TextView.class);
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
    target.et_remark1 = Utils.findRequiredViewAsType(source, R.id.et_remark1, "field 'et_remark1'", EditText.class);
    // The last click-bound view; it is a LinearLayout, so onViewClicked receives container views
    // as well as TextViews and the ImageView.
    view = Utils.findRequiredView(source, R.id.ll_memInfo, "field 'll_memInfo' and method 'onViewClicked'");
    target.ll_memInfo = Utils.castView(view, R.id.ll_memInfo, "field 'll_memInfo'", LinearLayout.class);
    llMemInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor so the activity stops referring to its views and the views stop
   * referring to the activity through the anonymous listeners, which capture target.
   */
  @Override
  public void unbind() {
    // Copied into a local before the field is nulled so the rest of the method can still reach the
    // activity.
    ReserveSubmitActivity target = this.target;
    // A second call finds target null and throws, which also stops the listener fields below from
    // being dereferenced after they were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a repeated unbind() is
    // rejected instead of running again.
    this.target = null;

    // All 41 bound fields are nulled; after this any use of them in the activity gives a
    // NullPointerException, so unbind() belongs at the end of the activity's view lifetime.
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
    target.et_remark1 = null;
    target.ll_memInfo = null;

    // Each stored view has its listener removed before the reference is dropped, because the
    // listener captures target and would otherwise keep the activity reachable from the view tree.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    tvSelMemberView.setOnClickListener(null);
    tvSelMemberView = null;
    tv_memView.setOnClickListener(null);
    tv_memView = null;
    tv_sel_scView.setOnClickListener(null);
    tv_sel_scView = null;
    tvYdDayView.setOnClickListener(null);
    tvYdDayView = null;
    tvReserveSelTimeView.setOnClickListener(null);
    tvReserveSelTimeView = null;
    tvReserveCancelView.setOnClickListener(null);
    tvReserveCancelView = null;
    tvReserveConfirmView.setOnClickListener(null);
    tvReserveConfirmView = null;
    tv_reserve_confirm_ydView.setOnClickListener(null);
    tv_reserve_confirm_ydView = null;
    llMemInfoView.setOnClickListener(null);
    llMemInfoView = null;
  }
}
