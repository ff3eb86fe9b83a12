/*
 * Connects a reservation-and-payment screen's layout widgets to fields on the activity that owns
 * it, and routes eight clickable widgets to that activity's single onViewClicked handler. The
 * constructor looks up each widget by resource id, checks its type, and stores it on the activity.
 * For each clickable widget it also keeps the view in a field of this class and attaches a
 * listener that ignores rapid repeat taps. unbind reverses both steps. It must be called at most
 * once, after which the activity's widget fields are null.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.CheckBox;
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

public class ReservePayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It stays non-null from construction until unbind, which
   * uses null as its already-cleared marker.
   */
  private ReservePayActivity target;

  /**
   * Each of these eight view fields holds a clickable widget as found in the layout, so unbind can
   * detach the listener set here without depending on the activity's fields, which it has already
   * nulled.
   */
  private View leftBackView;

  private View tvSelMemberView;

  private View tvSelScView;

  private View tvYdDayView;

  private View tvReserveSelTimeView;

  private View tvReservePayView;

  private View tvReserveConfirmView;

  private View tvReserveConfirmYdView;

  /**
   * Searches the activity's whole window from its decor view, so it is only valid after the
   * content view is set; otherwise the first required lookup throws.
   */
  public ReservePayActivity_ViewBinding(ReservePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws IllegalStateException whose message uses the
   * quoted field description, and a widget of the wrong type throws from the cast. Binding
   * therefore stops at the first bad entry, leaving earlier fields already assigned.
   */
  public ReservePayActivity_ViewBinding(final ReservePayActivity target, View source) {
    this.target = target;

    // Kept as a plain View, so no cast and no type check.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // Scratch variable reused by each clickable binding below, so the uncast view can be stored
    // and given a listener in one pass.
    View view;
    // Each clickable binding follows the same steps: find the view, cast it into the activity
    // field, keep the raw view here, then attach a debounced listener.
    target.leftBack = Utils.castView(view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'"), R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackView = view;
    // The debouncing listener drops taps that arrive while a previous tap is still being handled,
    // so a double tap opens one dialog or sends one request instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight listeners call the same method and pass the tapped view, so the activity tells
        // the widgets apart by view id.
        target.onViewClicked(clicked);
      }
    });
    // This call does the lookup and the cast together; no listener is attached, so no handle is
    // kept.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.etReserveName = Utils.findRequiredViewAsType(source, R.id.et_reserve_name, "field 'etReserveName'", EditText.class);
    target.tvSelMember = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_sel_member, "field 'tvSelMember' and method 'onViewClicked'"), R.id.tv_sel_member, "field 'tvSelMember'", TextView.class);
    tvSelMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_sel_sc = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_sel_sc, "field 'tv_sel_sc' and method 'onViewClicked'"), R.id.tv_sel_sc, "field 'tv_sel_sc'", TextView.class);
    tvSelScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvYdDay = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_yd_day, "field 'tvYdDay' and method 'onViewClicked'"), R.id.tv_yd_day, "field 'tvYdDay'", TextView.class);
    tvYdDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cast is to a third-party switch widget, so the layout element must be that class or a
    // subclass, not a platform CheckBox.
    target.cbMultiple = Utils.findRequiredViewAsType(source, R.id.cb_multiple, "field 'cbMultiple'", SwitchButton.class);
    target.tvReserveTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'tvReserveTime'", TextView.class);
    target.tvReserveSelTime = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_reserve_sel_time, "field 'tvReserveSelTime' and method 'onViewClicked'"), R.id.tv_reserve_sel_time, "field 'tvReserveSelTime'", TextView.class);
    tvReserveSelTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llMultipleTime = Utils.findRequiredViewAsType(source, R.id.ll_multiple_time, "field 'llMultipleTime'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The widget with id tv_reserve_pay is stored in the activity's tvReserveCancel field, while
    // its handle goes into tvReservePayView. Renaming either side must keep that pairing, because
    // unbind detaches the listener through the handle.
    target.tvReserveCancel = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_reserve_pay, "field 'tvReserveCancel' and method 'onViewClicked'"), R.id.tv_reserve_pay, "field 'tvReserveCancel'", TextView.class);
    tvReservePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two confirm widgets below use separate ids and separate handles, but both reach the same
    // click method.
    target.tvReserveConfirm = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_reserve_confirm, "field 'tvReserveConfirm' and method 'onViewClicked'"), R.id.tv_reserve_confirm, "field 'tvReserveConfirm'", TextView.class);
    tvReserveConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_reserve_confirm_yd = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_reserve_confirm_yd, "field 'tv_reserve_confirm_yd' and method 'onViewClicked'"), R.id.tv_reserve_confirm_yd, "field 'tv_reserve_confirm_yd'", TextView.class);
    tvReserveConfirmYdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining widgets are display, input and option views with no listener here. The
    // activity reads or fills them directly.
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
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_order_date = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tv_order_date'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_levle = Utils.findRequiredViewAsType(source, R.id.tv_levle, "field 'tv_levle'", TextView.class);
    target.tv_kh = Utils.findRequiredViewAsType(source, R.id.tv_kh, "field 'tv_kh'", TextView.class);
    target.tv_ye = Utils.findRequiredViewAsType(source, R.id.tv_ye, "field 'tv_ye'", TextView.class);
    target.tv_yhje = Utils.findRequiredViewAsType(source, R.id.tv_yhje, "field 'tv_yhje'", TextView.class);
    target.ll_yddh = Utils.findRequiredViewAsType(source, R.id.ll_yddh, "field 'll_yddh'", LinearLayout.class);
    target.et_remark1 = Utils.findRequiredViewAsType(source, R.id.et_remark1, "field 'et_remark1'", EditText.class);
    target.et_cdxf = Utils.findRequiredViewAsType(source, R.id.et_cdxf, "field 'et_cdxf'", EditText.class);
    // The two check boxes are plain platform CheckBoxes, unlike the SwitchButton above, so their
    // type checks differ.
    target.cbSendMessage = Utils.findRequiredViewAsType(source, R.id.cb_send_message, "field 'cbSendMessage'", CheckBox.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ReservePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before any other work makes a repeat or overlapping unbind fail at
    // the check above.
    this.target = null;

    // After this, any activity code that touches these fields gets a NullPointerException, so
    // widget access must stop before unbind.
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
    target.tv_order_id = null;
    target.tv_order_date = null;
    target.iv_icon = null;
    target.tv_name = null;
    target.tv_levle = null;
    target.tv_kh = null;
    target.tv_ye = null;
    target.tv_yhje = null;
    target.ll_yddh = null;
    target.et_remark1 = null;
    target.et_cdxf = null;
    target.cbSendMessage = null;
    target.cbPrint = null;

    // Listeners are removed through the stored handles. Each anonymous listener captures the
    // activity, so leaving them attached would keep the activity reachable from views that outlive
    // it.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    tvSelMemberView.setOnClickListener(null);
    tvSelMemberView = null;
    tvSelScView.setOnClickListener(null);
    tvSelScView = null;
    tvYdDayView.setOnClickListener(null);
    tvYdDayView = null;
    tvReserveSelTimeView.setOnClickListener(null);
    tvReserveSelTimeView = null;
    tvReservePayView.setOnClickListener(null);
    tvReservePayView = null;
    tvReserveConfirmView.setOnClickListener(null);
    tvReserveConfirmView = null;
    tvReserveConfirmYdView.setOnClickListener(null);
    tvReserveConfirmYdView = null;
  }
}
