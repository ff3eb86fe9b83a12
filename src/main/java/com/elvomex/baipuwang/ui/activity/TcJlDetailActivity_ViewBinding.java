/*
 * Connects TcJlDetailActivity's annotated view fields to the views with matching ids under a
 * source view. It also routes clicks on the back button to the activity's onViewClicked. The
 * constructor does all the lookups and stores each result straight into the activity's fields.
 * unbind later clears those fields and removes the click listener. unbind may run only once per
 * binding object.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class TcJlDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether the bindings were already cleared.
   */
  private TcJlDetailActivity target;

  /**
   * Keeps the back-button view so unbind can still detach its listener after the activity's
   * leftBack field has been nulled.
   */
  private View view2131231329;

  public TcJlDetailActivity_ViewBinding(TcJlDetailActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public TcJlDetailActivity_ViewBinding(final TcJlDetailActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The description names both the field and the click method, so a missing-view error points at
    // both bindings that need this id.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131231329 = view;
    // DebouncingOnClickListener filters rapid repeated taps before forwarding the view.
    // onViewClicked then checks the id itself, because it receives the clicked view rather than
    // knowing which one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each findRequiredViewAsType call both finds and casts the view. A missing id or a view of
    // the wrong class fails right away with a message quoting the field name, instead of leaving a
    // null field for update to trip over.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
    target.tvTcType = Utils.findRequiredViewAsType(source, R.id.tv_tc_type, "field 'tvTcType'", TextView.class);
    target.tvFsTitle = Utils.findRequiredViewAsType(source, R.id.tv_fs_title, "field 'tvFsTitle'", TextView.class);
    target.tvTcFs = Utils.findRequiredViewAsType(source, R.id.tv_tc_fs, "field 'tvTcFs'", TextView.class);
    target.tvStaffTitle = Utils.findRequiredViewAsType(source, R.id.tv_staff_title, "field 'tvStaffTitle'", TextView.class);
    target.tvTcStaff = Utils.findRequiredViewAsType(source, R.id.tv_tc_staff, "field 'tvTcStaff'", TextView.class);
    target.tvMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_money_title, "field 'tvMoneyTitle'", TextView.class);
    target.tvTcMoney = Utils.findRequiredViewAsType(source, R.id.tv_tc_money, "field 'tvTcMoney'", TextView.class);
    target.tvRuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_rule_title, "field 'tvRuleTitle'", TextView.class);
    target.tvTcRule = Utils.findRequiredViewAsType(source, R.id.tv_tc_rule, "field 'tvTcRule'", TextView.class);
    target.tvVipNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_name_title, "field 'tvVipNameTitle'", TextView.class);
    target.tvVipNameValue = Utils.findRequiredViewAsType(source, R.id.tv_vip_name_value, "field 'tvVipNameValue'", TextView.class);
    target.tvVipLvTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_lv_title, "field 'tvVipLvTitle'", TextView.class);
    target.tvVipLvValue = Utils.findRequiredViewAsType(source, R.id.tv_vip_lv_value, "field 'tvVipLvValue'", TextView.class);
    target.tvClassTitle = Utils.findRequiredViewAsType(source, R.id.tv_class_title, "field 'tvClassTitle'", TextView.class);
    target.tvGoodClass = Utils.findRequiredViewAsType(source, R.id.tv_good_class, "field 'tvGoodClass'", TextView.class);
    target.tvTcSpTitle = Utils.findRequiredViewAsType(source, R.id.tv_tc_sp_title, "field 'tvTcSpTitle'", TextView.class);
    target.tvTcSp = Utils.findRequiredViewAsType(source, R.id.tv_tc_sp, "field 'tvTcSp'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TcJlDetailActivity target = this.target;
    // A second unbind call throws here instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the "already cleared" check sees this binding as spent.
    this.target = null;

    // Dropping every view reference lets the views be released with the layout. Any later call to
    // update on this activity would hit a NullPointerException.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.tvTypeTitle = null;
    target.tvTcType = null;
    target.tvFsTitle = null;
    target.tvTcFs = null;
    target.tvStaffTitle = null;
    target.tvTcStaff = null;
    target.tvMoneyTitle = null;
    target.tvTcMoney = null;
    target.tvRuleTitle = null;
    target.tvTcRule = null;
    target.tvVipNameTitle = null;
    target.tvVipNameValue = null;
    target.tvVipLvTitle = null;
    target.tvVipLvValue = null;
    target.tvClassTitle = null;
    target.tvGoodClass = null;
    target.tvTcSpTitle = null;
    target.tvTcSp = null;
    target.tvTimeTitle = null;
    target.tvCreateTime = null;

    // Removes the listener so the view no longer holds the anonymous class that references the
    // activity.
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
  }
}
