/*
 * Connects MemberTimesActivity's recharge form to its layout: member summary texts, recharge, gift
 * and remark inputs, send-message and print checkboxes, a recycler list and a keyboard container.
 * Three views, back, sel_tc_staff and to_pay, also get debounced listeners that funnel into the
 * activity's single onViewClicked. unbind nulls all the activity fields it filled, then detaches
 * the three listeners, and can run just once.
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

public class MemberTimesActivity_ViewBinding implements Unbinder {
  private MemberTimesActivity target;

  private View leftBackClickView;
  private View selTcStaffClickView;
  private View toPayClickView;

  public MemberTimesActivity_ViewBinding(MemberTimesActivity target) {
    // The decor view is searched, so the activity's content must be inflated first; a missing
    // required id throws with the quoted field name.
    this(target, target.getWindow().getDecorView());
  }

  public MemberTimesActivity_ViewBinding(final MemberTimesActivity target, View source) {
    this.target = target;

    View view;
    // Lookup order does not matter here: each id is resolved independently against source, which
    // is why status_bar can be bound after the title views.
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.memberPic = Utils.findRequiredViewAsType(source, R.id.member_pic, "field 'memberPic'", ImageView.class);
    target.memberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'memberName'", TextView.class);
    // member_level keeps the underscore spelling of its id as the field name; the quoted text in
    // each lookup is what appears in the failure message, so it should match the field.
    target.member_level = Utils.findRequiredViewAsType(source, R.id.member_level, "field 'member_level'", TextView.class);
    target.memberCardNo = Utils.findRequiredViewAsType(source, R.id.member_card_no, "field 'memberCardNo'", TextView.class);
    target.memberBalance = Utils.findRequiredViewAsType(source, R.id.member_balance, "field 'memberBalance'", TextView.class);
    // et_recharge is cast to TextView rather than EditText, so the field must be declared as
    // TextView or a supertype; castView throws an IllegalStateException if the layout holds
    // another kind of view.
    target.etRecharge = Utils.findRequiredViewAsType(source, R.id.et_recharge, "field 'etRecharge'", TextView.class);
    // The field ettGive is filled from the id et_give; renaming either side means updating this
    // line.
    target.ettGive = Utils.findRequiredViewAsType(source, R.id.et_give, "field 'ettGive'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sel_tc_staff, "field 'selTcStaff' and method 'onViewClicked'");
    target.selTcStaff = Utils.castView(view, R.id.sel_tc_staff, "field 'selTcStaff'", TextView.class);
    selTcStaffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.endTimeRight = Utils.findRequiredViewAsType(source, R.id.end_time_right, "field 'endTimeRight'", ImageView.class);
    target.tvRechargeMonery = Utils.findRequiredViewAsType(source, R.id.tv_recharge_monery, "field 'tvRechargeMonery'", TextView.class);
    target.cbSendMessage = Utils.findRequiredViewAsType(source, R.id.cb_send_message, "field 'cbSendMessage'", CheckBox.class);
    target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.ll_send_message, "field 'llSendMessage'", LinearLayout.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
    // to_pay is the last click source bound; like the others it forwards to onViewClicked, which
    // must branch on the view id.
    view = Utils.findRequiredView(source, R.id.to_pay, "field 'toPay' and method 'onViewClicked'");
    target.toPay = Utils.castView(view, R.id.to_pay, "field 'toPay'", TextView.class);
    toPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fields on this line and the next take ids that differ from their names,
    // recycler_view_recharge and ll_fast_consume_keyboard.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_recharge, "field 'recyclerView'", RecyclerView.class);
    target.keybord = Utils.findRequiredViewAsType(source, R.id.ll_fast_consume_keyboard, "field 'keybord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MemberTimesActivity target = this.target;
    // A null target means unbind already ran; throwing keeps it single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addPic = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.tvVipTitle = null;
    target.statusBar = null;
    target.memberPic = null;
    target.memberName = null;
    target.member_level = null;
    target.memberCardNo = null;
    target.memberBalance = null;
    target.etRecharge = null;
    target.ettGive = null;
    target.etRemark = null;
    target.selTcStaff = null;
    target.tvEndTime = null;
    target.endTimeRight = null;
    target.tvRechargeMonery = null;
    target.cbSendMessage = null;
    target.llSendMessage = null;
    target.cbPrint = null;
    target.toPay = null;
    target.recyclerView = null;
    target.keybord = null;

    // Detaching the listeners drops each anonymous listener and with it the captured activity.
    leftBackClickView.setOnClickListener(null);
    leftBackClickView = null;
    selTcStaffClickView.setOnClickListener(null);
    selTcStaffClickView = null;
    toPayClickView.setOnClickListener(null);
    toPayClickView = null;
  }
}
