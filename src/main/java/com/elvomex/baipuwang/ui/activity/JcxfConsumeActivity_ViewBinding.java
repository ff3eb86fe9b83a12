/*
 * Binds the activity's annotated view fields by id and routes clicks on back, pay and staff
 * selection to its onViewClicked. The constructor looks each view up in the given root and casts
 * it where a typed field needs that. unbind later nulls those fields and detaches the three click
 * listeners, and may run only once.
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

/**
 * 计次消费页面的视图绑定
 */
public class JcxfConsumeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private JcxfConsumeActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View leftBackView;

  private View toPayView;

  private View selTcStaffView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set.
   */
  public JcxfConsumeActivity_ViewBinding(JcxfConsumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JcxfConsumeActivity_ViewBinding(JcxfConsumeActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the inflated layout, so every bound id
    // here must exist in it.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackView = view;
    // The debouncing listener ignores clicks that follow another too closely, so a quick double
    // tap on pay cannot fire onViewClicked twice and send two consume requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.memberImg = Utils.findRequiredViewAsType(source, R.id.member_img, "field 'memberImg'", ImageView.class);
    target.memberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'memberName'", TextView.class);
    target.memberBalance = Utils.findRequiredViewAsType(source, R.id.member_balance, "field 'memberBalance'", TextView.class);
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
    target.memberLine = Utils.findRequiredView(source, R.id.member_line, "field 'memberLine'");
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.totalGood = Utils.findRequiredViewAsType(source, R.id.total_good, "field 'totalGood'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.cbSendMessage = Utils.findRequiredViewAsType(source, R.id.cb_send_message, "field 'cbSendMessage'", CheckBox.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
    target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.ll_send_message, "field 'llSendMessage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.to_pay, "field 'toPay' and method 'onViewClicked'");
    target.toPay = Utils.castView(view, R.id.to_pay, "field 'toPay'", TextView.class);
    toPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // Staff selection is bound last; its listener passes the clicked view, and onViewClicked tells
    // the three apart by id.
    view = Utils.findRequiredView(source, R.id.sel_tc_staff, "field 'selTcStaff' and method 'onViewClicked'");
    target.selTcStaff = Utils.castView(view, R.id.sel_tc_staff, "field 'selTcStaff'", TextView.class);
    selTcStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JcxfConsumeActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.memberImg = null;
    target.memberName = null;
    target.memberBalance = null;
    target.rlMember = null;
    target.memberLine = null;
    target.recycler = null;
    target.totalGood = null;
    target.etRemark = null;
    target.cbSendMessage = null;
    target.cbPrint = null;
    target.llSendMessage = null;
    target.toPay = null;
    target.bottomLayout = null;
    target.selTcStaff = null;

    // The views still hold anonymous listeners that reference target, so detaching them lets the
    // activity be released.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    toPayView.setOnClickListener(null);
    toPayView = null;
    selTcStaffView.setOnClickListener(null);
    selTcStaffView = null;
  }
}
