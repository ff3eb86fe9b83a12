/*
 * Binds the views of a longer reservation layout onto ReserveSubmitUpdateActivity's fields, wiring
 * ten clickable views, among them a LinearLayout, to the activity's single onViewClicked(View)
 * handler. Both constructors end in the two-argument one, which finds every view under source in
 * one pass and throws on the first missing id or wrong type. Views that get listeners are also
 * stored in this class's bound fields. unbind needs them there, because it nulls the activity's
 * fields before it detaches the listeners. After one unbind the binding is spent, and a second
 * call throws.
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

public class ReserveSubmitUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, so a repeat unbind can be refused.
   */
  private ReserveSubmitUpdateActivity target;

  /**
   * One field per clickable view, ten in all, matching the ten listener removals in unbind; a new
   * clickable view needs a field here and a matching removal there.
   */
  private View boundLeftBack;

  private View boundTvSelMember;

  private View boundTvMem;

  private View boundTvSelSc;

  private View boundTvYdDay;

  private View boundTvReserveSelTime;

  private View boundTvReserveCancel;

  private View boundTvReserveConfirm;

  private View boundTvReserveConfirmYd;

  private View boundLlMemInfo;

  /**
   * Uses the activity's decor view as the search root, so the content view must already be set or
   * the required lookups fail.
   */
  public ReserveSubmitUpdateActivity_ViewBinding(ReserveSubmitUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReserveSubmitUpdateActivity_ViewBinding(ReserveSubmitUpdateActivity target, View source) {
    this.target = target;

    // Holds each clickable view between the lookup and the cast, so the field and the listener
    // refer to one instance.
    View view;
    // Every lookup here is required: a missing id throws at once with the quoted field name, and
    // no later fields are assigned.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    boundLeftBack = view;
    // Each listener is a separate debouncing instance forwarding to the same handler; the handler
    // sees only the clicked view, so the view id is the only thing that tells the ten sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.etReserveName = Utils.findRequiredViewAsType(source, R.id.et_reserve_name, "field 'etReserveName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_member, "field 'tvSelMember' and method 'onViewClicked'");
    target.tvSelMember = Utils.castView(view, R.id.tv_sel_member, "field 'tvSelMember'", TextView.class);
    boundTvSelMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view and the tv_sel_sc view below take part in the same click routing as the camel-case
    // ones; only the field naming differs.
    view = Utils.findRequiredView(source, R.id.tv_mem, "field 'tv_mem' and method 'onViewClicked'");
    target.tv_mem = Utils.castView(view, R.id.tv_mem, "field 'tv_mem'", TextView.class);
    boundTvMem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Layout containers and input fields bound here get no listener, so clicks on them never reach
    // onViewClicked.
    target.rl_mem = Utils.findRequiredViewAsType(source, R.id.rl_mem, "field 'rl_mem'", RelativeLayout.class);
    target.ll_sk = Utils.findRequiredViewAsType(source, R.id.ll_sk, "field 'll_sk'", LinearLayout.class);
    target.et_sknamevalue = Utils.findRequiredViewAsType(source, R.id.et_sknamevalue, "field 'et_sknamevalue'", EditText.class);
    target.et_skphonevalue = Utils.findRequiredViewAsType(source, R.id.et_skphonevalue, "field 'et_skphonevalue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_sc, "field 'tv_sel_sc' and method 'onViewClicked'");
    target.tv_sel_sc = Utils.castView(view, R.id.tv_sel_sc, "field 'tv_sel_sc'", TextView.class);
    boundTvSelSc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yd_day, "field 'tvYdDay' and method 'onViewClicked'");
    target.tvYdDay = Utils.castView(view, R.id.tv_yd_day, "field 'tvYdDay'", TextView.class);
    boundTvYdDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbMultiple = Utils.findRequiredViewAsType(source, R.id.cb_multiple, "field 'cbMultiple'", SwitchButton.class);
    target.tvReserveTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'tvReserveTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reserve_sel_time, "field 'tvReserveSelTime' and method 'onViewClicked'");
    target.tvReserveSelTime = Utils.castView(view, R.id.tv_reserve_sel_time, "field 'tvReserveSelTime'", TextView.class);
    boundTvReserveSelTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMultipleTime = Utils.findRequiredViewAsType(source, R.id.ll_multiple_time, "field 'llMultipleTime'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The field named tvReserveCancel is looked up by the tv_reserve_pay id; a branch in
    // onViewClicked for this view has to test tv_reserve_pay.
    view = Utils.findRequiredView(source, R.id.tv_reserve_pay, "field 'tvReserveCancel' and method 'onViewClicked'");
    target.tvReserveCancel = Utils.castView(view, R.id.tv_reserve_pay, "field 'tvReserveCancel'", TextView.class);
    boundTvReserveCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reserve_confirm, "field 'tvReserveConfirm' and method 'onViewClicked'");
    target.tvReserveConfirm = Utils.castView(view, R.id.tv_reserve_confirm, "field 'tvReserveConfirm'", TextView.class);
    boundTvReserveConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A second confirm view with its own id; it reaches the handler separately from
    // tv_reserve_confirm above.
    view = Utils.findRequiredView(source, R.id.tv_reserve_confirm_yd, "field 'tv_reserve_confirm_yd' and method 'onViewClicked'");
    target.tv_reserve_confirm_yd = Utils.castView(view, R.id.tv_reserve_confirm_yd, "field 'tv_reserve_confirm_yd'", TextView.class);
    boundTvReserveConfirmYd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Display-only views from here on; the cast type passed to each lookup must match the layout
    // element, or binding throws.
    target.tv_dd_money = Utils.findRequiredViewAsType(source, R.id.tv_dd_money, "field 'tv_dd_money'", TextView.class);
    target.tv_zj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tv_zj'", TextView.class);
    target.tv_hymc = Utils.findRequiredViewAsType(source, R.id.tv_hymc, "field 'tv_hymc'", TextView.class);
    // Three row containers, each followed by its text view, bound in that order.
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
    // A LinearLayout made clickable; its listener fires for taps anywhere in the container that a
    // child does not consume.
    view = Utils.findRequiredView(source, R.id.ll_memInfo, "field 'll_memInfo' and method 'onViewClicked'");
    target.ll_memInfo = Utils.castView(view, R.id.ll_memInfo, "field 'll_memInfo'", LinearLayout.class);
    boundLlMemInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReserveSubmitUpdateActivity target = this.target;
    // Blocks a double unbind, which would otherwise hit the already-nulled bound views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first; the listener removal below still works because the
    // clickable views remain in this class's bound fields.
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

    // Detaching each listener releases the activity reference captured by the anonymous class;
    // nulling the field afterwards drops this binding's own hold on the view.
    boundLeftBack.setOnClickListener(null);
    boundLeftBack = null;
    boundTvSelMember.setOnClickListener(null);
    boundTvSelMember = null;
    boundTvMem.setOnClickListener(null);
    boundTvMem = null;
    boundTvSelSc.setOnClickListener(null);
    boundTvSelSc = null;
    boundTvYdDay.setOnClickListener(null);
    boundTvYdDay = null;
    boundTvReserveSelTime.setOnClickListener(null);
    boundTvReserveSelTime = null;
    boundTvReserveCancel.setOnClickListener(null);
    boundTvReserveCancel = null;
    boundTvReserveConfirm.setOnClickListener(null);
    boundTvReserveConfirm = null;
    boundTvReserveConfirmYd.setOnClickListener(null);
    boundTvReserveConfirmYd = null;
    boundLlMemInfo.setOnClickListener(null);
    boundLlMemInfo = null;
  }
}
