/*
 * Binds MemberRechargeActivity's view fields to views under a root view, and routes taps on three
 * of them (back, sel_tc_staff and to_pay) to onViewClicked. The constructor resolves every id up
 * front, casting each view to its field's type, and keeps the clickable views so unbind can remove
 * their listeners. unbind may run only once; it clears all of the activity's view fields before
 * detaching the listeners.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class MemberRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null value is the guard against a
   * second unbind.
   */
  private MemberRechargeActivity target;

  /**
   * These three fields keep the clickable views only so unbind can still reach them after the
   * activity's own fields are cleared.
   */
  private View view7f080261;

  private View view7f080462;

  private View view7f080503;

  public MemberRechargeActivity_ViewBinding(MemberRechargeActivity target) {
    // Looks views up from the window's decor view, so binding must follow setting the content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the quoted field when the id is
   * missing or the view has another class, so no field is left null on success.
   */
  public MemberRechargeActivity_ViewBinding(final MemberRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.memberPic = Utils.findRequiredViewAsType(source, R.id.member_pic, "field 'memberPic'", ImageView.class);
    target.memberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'memberName'", TextView.class);
    target.member_level = Utils.findRequiredViewAsType(source, R.id.member_level, "field 'member_level'", TextView.class);
    target.memberCardNo = Utils.findRequiredViewAsType(source, R.id.member_card_no, "field 'memberCardNo'", TextView.class);
    target.memberBalance = Utils.findRequiredViewAsType(source, R.id.member_balance, "field 'memberBalance'", TextView.class);
    target.etRecharge = Utils.findRequiredViewAsType(source, R.id.et_recharge, "field 'etRecharge'", EditText.class);
    target.etGive = Utils.findRequiredViewAsType(source, R.id.et_give, "field 'etGive'", EditText.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // Fetched as a plain View, saved, then cast to TextView, so the typed field and the listener's
    // view are the same instance.
    view = Utils.findRequiredView(source, R.id.sel_tc_staff, "field 'selTcStaff' and method 'onViewClicked'");
    target.selTcStaff = Utils.castView(view, R.id.sel_tc_staff, "field 'selTcStaff'", TextView.class);
    view7f080462 = view;
    // All three listeners call the same onViewClicked, which must tell back, sel_tc_staff and
    // to_pay apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.endTimeRight = Utils.findRequiredViewAsType(source, R.id.end_time_right, "field 'endTimeRight'", ImageView.class);
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRechargeMonery = Utils.findRequiredViewAsType(source, R.id.tv_recharge_monery, "field 'tvRechargeMonery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_pay, "field 'toPay' and method 'onViewClicked'");
    target.toPay = Utils.castView(view, R.id.to_pay, "field 'toPay'", TextView.class);
    view7f080503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbSendMessage = Utils.findRequiredViewAsType(source, R.id.cb_send_message, "field 'cbSendMessage'", CheckBox.class);
    target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.ll_send_message, "field 'llSendMessage'", LinearLayout.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
    // Id and field names differ here: recycler_view_recharge fills recyclerView and
    // ll_fast_consume_keyboard fills keybord, so renaming either side means changing this line
    // too.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_recharge, "field 'recyclerView'", RecyclerView.class);
    target.keybord = Utils.findRequiredViewAsType(source, R.id.ll_fast_consume_keyboard, "field 'keybord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MemberRechargeActivity target = this.target;
    // Throws when called again, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.memberPic = null;
    target.memberName = null;
    target.member_level = null;
    target.memberCardNo = null;
    target.memberBalance = null;
    target.etRecharge = null;
    target.etGive = null;
    target.tvEndTime = null;
    target.selTcStaff = null;
    target.endTimeRight = null;
    target.tvVipTitle = null;
    target.etRemark = null;
    target.tvRechargeMonery = null;
    target.toPay = null;
    target.cbSendMessage = null;
    target.llSendMessage = null;
    target.cbPrint = null;
    target.recyclerView = null;
    target.keybord = null;

    // Listeners are removed using the copies kept in this binding, because the activity's own
    // fields are already null, so the views stop referencing the activity.
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f080462.setOnClickListener(null);
    view7f080462 = null;
    view7f080503.setOnClickListener(null);
    view7f080503 = null;
  }
}
