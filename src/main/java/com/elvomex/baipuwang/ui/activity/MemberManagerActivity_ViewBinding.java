/*
 * Wires MemberManagerActivity's view fields to views found under a root view, and routes taps on
 * four of them to the activity's single onViewClicked handler. The constructor looks up every view
 * by resource id, casts each one to its field's type, and keeps each clickable view in its own
 * field so unbind can detach its listener later. unbind reverses this work by clearing the
 * activity's view fields and then the listeners, and it may succeed only once.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elvomex.baipuwang.R;

public class MemberManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; its null value is what makes a second
   * unbind call throw.
   */
  private MemberManagerActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view after the activity's own
   * fields are cleared.
   */
  private View view7f080261;

  private View view7f080235;

  private View view7f08004e;

  private View view7f080661;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups below fail.
   */
  public MemberManagerActivity_ViewBinding(MemberManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException naming the quoted field when the id is
   * missing under source. The cast variants also throw when the view has another class. A layout
   * change that drops or retypes one of these views therefore fails here, at bind time, rather
   * than later as a null field.
   */
  public MemberManagerActivity_ViewBinding(final MemberManagerActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // Clickable views are fetched as a plain View, stored, then cast, so the typed field and the
    // listener's view are the same instance.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before its reset runs, then passes
    // the view on. onViewClicked must tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_pic, "field 'addPic' and method 'onViewClicked'");
    target.addPic = Utils.castView(view, R.id.add_pic, "field 'addPic'", ImageView.class);
    view7f08004e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.etStuCard = Utils.findRequiredViewAsType(source, R.id.et_stu_card, "field 'etStuCard'", EditText.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvVipTotal1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_total1, "field 'tvVipTotal1'", TextView.class);
    target.ivMemberFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_member_filtrate, "field 'ivMemberFiltrate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_member_filtrates, "field 'ivMemberFiltrates' and method 'onViewClicked'");
    target.ivMemberFiltrates = Utils.castView(view, R.id.iv_member_filtrates, "field 'ivMemberFiltrates'", RelativeLayout.class);
    view7f080235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, like status_bar, so any view class in the layout is
    // accepted.
    target.idView = Utils.findRequiredView(source, R.id.id_view, "field 'idView'");
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recyclerRefresh = Utils.findRequiredViewAsType(source, R.id.recycler_refresh, "field 'recyclerRefresh'", SmartRefreshLayout.class);
    target.cbAllchose = Utils.findRequiredViewAsType(source, R.id.cb_allchose, "field 'cbAllchose'", CheckBox.class);
    target.tvVipTotal = Utils.findRequiredViewAsType(source, R.id.tv_vip_total, "field 'tvVipTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sendmessage, "field 'tvSendmessage' and method 'onViewClicked'");
    target.tvSendmessage = Utils.castView(view, R.id.tv_sendmessage, "field 'tvSendmessage'", TextView.class);
    view7f080661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSent = Utils.findRequiredViewAsType(source, R.id.rl_sent, "field 'rlSent'", RelativeLayout.class);
  }

  /**
   * A second call throws. After a successful call every field below is null, so the activity must
   * not use its views afterwards.
   */
  @Override
  public void unbind() {
    MemberManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.ivScan = null;
    target.etStuCard = null;
    target.llScan = null;
    target.llSearch = null;
    target.tvVipTotal1 = null;
    target.ivMemberFiltrate = null;
    target.ivMemberFiltrates = null;
    target.idView = null;
    target.ll2 = null;
    target.recycler = null;
    target.recyclerRefresh = null;
    target.cbAllchose = null;
    target.tvVipTotal = null;
    target.tvSendmessage = null;
    target.rlSent = null;

    // Removing the listeners stops the stored views from referencing the anonymous listeners,
    // which hold the activity.
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f08004e.setOnClickListener(null);
    view7f08004e = null;
    view7f080235.setOnClickListener(null);
    view7f080235 = null;
    view7f080661.setOnClickListener(null);
    view7f080661 = null;
  }
}
