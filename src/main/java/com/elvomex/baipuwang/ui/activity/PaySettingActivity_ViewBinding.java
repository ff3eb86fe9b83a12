/*
 * Connects PaySettingActivity's annotated fields to views under a given root and sends taps on
 * four of those views to onViewClicked. The one-argument constructor uses the activity window's
 * decor view as the root. The two-argument constructor looks up each id, checks its type, assigns
 * the field, and throws when a required view is absent. The four clickable views are also kept in
 * their own fields so unbind can detach their listeners. unbind may run only once: it nulls the
 * target, every bound field and the stored views, and a second call throws IllegalStateException.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;
import com.suke.widget.SwitchButton;

public class PaySettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a repeated unbind is detected.
   */
  private PaySettingActivity target;

  /**
   * The clicked view is stored here so unbind can remove its listener; the next three fields do
   * the same for the other three clickable views.
   */
  private View view2131231329;

  private View view2131231613;

  private View view2131231609;

  private View view2131231233;

  public PaySettingActivity_ViewBinding(PaySettingActivity target) {
    // Binds against the whole window, so every id must be present somewhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public PaySettingActivity_ViewBinding(final PaySettingActivity target, View source) {
    this.target = target;

    View view;
    // Fields typed as plain View need no cast, so only the lookup is done.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The description names both the field and the handler, and it appears in the exception
    // message if the id is missing.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    // castView checks the view's type against ImageView before assigning, so a layout change to
    // another widget type fails here rather than later.
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131231329 = view;
    // DebouncingOnClickListener ignores a tap that arrives too soon after another, so a double tap
    // cannot finish the activity or start a save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.cbSystemSetDefault = Utils.findRequiredViewAsType(source, R.id.cb_system_set_default, "field 'cbSystemSetDefault'", SwitchButton.class);
    target.defaultPayway = Utils.findRequiredViewAsType(source, R.id.default_payway, "field 'defaultPayway'", TextView.class);
    target.tvVipPayway = Utils.findRequiredViewAsType(source, R.id.tv_vip_payway, "field 'tvVipPayway'", TextView.class);
    target.imgPaywayRule = Utils.findRequiredViewAsType(source, R.id.img_payway_rule, "field 'imgPaywayRule'", ImageView.class);
    // Same pattern as left_back: the view is looked up, cast to RelativeLayout, stored for unbind,
    // and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.r_vip_payway, "field 'rVipPayway' and method 'onViewClicked'");
    target.rVipPayway = Utils.castView(view, R.id.r_vip_payway, "field 'rVipPayway'", RelativeLayout.class);
    view2131231613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSelectDefaultPay = Utils.findRequiredViewAsType(source, R.id.rl_select_default_pay, "field 'rlSelectDefaultPay'", RelativeLayout.class);
    target.defSelPayLine = Utils.findRequiredView(source, R.id.def_sel_pay_line, "field 'defSelPayLine'");
    target.defaultPayway2 = Utils.findRequiredViewAsType(source, R.id.default_payway2, "field 'defaultPayway2'", TextView.class);
    target.tvSkPayway2 = Utils.findRequiredViewAsType(source, R.id.tv_sk_payway2, "field 'tvSkPayway2'", TextView.class);
    target.imgPaywayRule2 = Utils.findRequiredViewAsType(source, R.id.img_payway_rule2, "field 'imgPaywayRule2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.r_sk_payway2, "field 'rSkPayway2' and method 'onViewClicked'");
    target.rSkPayway2 = Utils.castView(view, R.id.r_sk_payway2, "field 'rSkPayway2'", RelativeLayout.class);
    view2131231609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSelectDefaultPay2 = Utils.findRequiredViewAsType(source, R.id.rl_select_default_pay2, "field 'rlSelectDefaultPay2'", RelativeLayout.class);
    target.defSelPayLine2 = Utils.findRequiredView(source, R.id.def_sel_pay_line2, "field 'defSelPayLine2'");
    target.cbSystemSetCash = Utils.findRequiredViewAsType(source, R.id.cb_system_set_cash, "field 'cbSystemSetCash'", SwitchButton.class);
    target.cbSystemSetWx = Utils.findRequiredViewAsType(source, R.id.cb_system_set_wx, "field 'cbSystemSetWx'", SwitchButton.class);
    target.cbSystemSetZfb = Utils.findRequiredViewAsType(source, R.id.cb_system_set_zfb, "field 'cbSystemSetZfb'", SwitchButton.class);
    target.cbSystemSetYl = Utils.findRequiredViewAsType(source, R.id.cb_system_set_yl, "field 'cbSystemSetYl'", SwitchButton.class);
    target.cbSystemSetSm = Utils.findRequiredViewAsType(source, R.id.cb_system_set_sm, "field 'cbSystemSetSm'", SwitchButton.class);
    target.cbSystemSetOther = Utils.findRequiredViewAsType(source, R.id.cb_system_set_other, "field 'cbSystemSetOther'", SwitchButton.class);
    target.cbSystemSetMtq = Utils.findRequiredViewAsType(source, R.id.cb_system_set_mtq, "field 'cbSystemSetMtq'", SwitchButton.class);
    target.cbSystemSetDzq = Utils.findRequiredViewAsType(source, R.id.cb_system_set_dzq, "field 'cbSystemSetDzq'", SwitchButton.class);
    target.cbSystemSetDjq = Utils.findRequiredViewAsType(source, R.id.cb_system_set_djq, "field 'cbSystemSetDjq'", SwitchButton.class);
    target.cbSystemSetIntegral = Utils.findRequiredViewAsType(source, R.id.cb_system_set_integral, "field 'cbSystemSetIntegral'", SwitchButton.class);
    target.middleView = Utils.findRequiredViewAsType(source, R.id.middle_view, "field 'middleView'", LinearLayout.class);
    // The save button is a TextView in the layout; its taps reach saveSetting through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    view2131231233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySettingActivity target = this.target;
    // A second unbind fails loudly instead of dereferencing the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so even if a later step throws, a repeated call is still
    // rejected.
    this.target = null;

    // Dropping every view reference stops the activity from holding its view tree after unbinding.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.cbSystemSetDefault = null;
    target.defaultPayway = null;
    target.tvVipPayway = null;
    target.imgPaywayRule = null;
    target.rVipPayway = null;
    target.rlSelectDefaultPay = null;
    target.defSelPayLine = null;
    target.defaultPayway2 = null;
    target.tvSkPayway2 = null;
    target.imgPaywayRule2 = null;
    target.rSkPayway2 = null;
    target.rlSelectDefaultPay2 = null;
    target.defSelPayLine2 = null;
    target.cbSystemSetCash = null;
    target.cbSystemSetWx = null;
    target.cbSystemSetZfb = null;
    target.cbSystemSetYl = null;
    target.cbSystemSetSm = null;
    target.cbSystemSetOther = null;
    target.cbSystemSetMtq = null;
    target.cbSystemSetDzq = null;
    target.cbSystemSetDjq = null;
    target.cbSystemSetIntegral = null;
    target.middleView = null;
    target.imgSave = null;

    // Listeners are removed before the references are nulled, so the views no longer point back to
    // the activity through the anonymous listeners.
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
    view2131231613.setOnClickListener(null);
    view2131231613 = null;
    view2131231609.setOnClickListener(null);
    view2131231609 = null;
    view2131231233.setOnClickListener(null);
    view2131231233 = null;
  }
}
