/*
 * Connects RechargeDetailActivity's annotated view fields to the views in its layout, and later
 * releases them. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor looks up each id under source, checks or casts it to the field's type,
 * and stores it on target. It also gives the back view a debouncing click listener that forwards
 * to onViewClicked. unbind nulls every bound view field, removes that listener and clears target,
 * so a second call throws IllegalStateException.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RechargeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind and serves as the marker that
   * the bindings are already cleared.
   */
  private RechargeDetailActivity target;

  /**
   * Keeps the back view only so that unbind can remove the click listener attached to it.
   */
  private View view7f080261;

  public RechargeDetailActivity_ViewBinding(RechargeDetailActivity target) {
    // The decor view is searched, so the activity's layout must already be set before this
    // constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeDetailActivity_ViewBinding(final RechargeDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The description string names
    // the field in that error message.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The back view is bound once and used for two things: the leftBack field and the click
    // handler. The description therefore names both.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one. A quick double tap on back therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also throws when the view found is not an instance of the given
    // class, so a layout change that swaps a view type fails here at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    target.tvPayValue = Utils.findRequiredViewAsType(source, R.id.tv_pay_value, "field 'tvPayValue'", TextView.class);
    target.tvGiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_give_title, "field 'tvGiveTitle'", TextView.class);
    target.tvGiveValue = Utils.findRequiredViewAsType(source, R.id.tv_give_value, "field 'tvGiveValue'", TextView.class);
    target.tvGiveIntegralTitle = Utils.findRequiredViewAsType(source, R.id.tv_give_integral_title, "field 'tvGiveIntegralTitle'", TextView.class);
    target.tvGiveIntegralValue = Utils.findRequiredViewAsType(source, R.id.tv_give_integral_value, "field 'tvGiveIntegralValue'", TextView.class);
    target.tvTotleTitle = Utils.findRequiredViewAsType(source, R.id.tv_totle_title, "field 'tvTotleTitle'", TextView.class);
    target.tvTotleValue = Utils.findRequiredViewAsType(source, R.id.tv_totle_value, "field 'tvTotleValue'", TextView.class);
    target.tvBalanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_balance_title, "field 'tvBalanceTitle'", TextView.class);
    target.tvBalanceValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_value, "field 'tvBalanceValue'", TextView.class);
    target.tvOrderTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_time_title, "field 'tvOrderTimeTitle'", TextView.class);
    target.tvOrderTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_order_time_value, "field 'tvOrderTimeValue'", TextView.class);
    target.tvOrderShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_shop_title, "field 'tvOrderShopTitle'", TextView.class);
    target.tvOrderShopValue = Utils.findRequiredViewAsType(source, R.id.tv_order_shop_value, "field 'tvOrderShopValue'", TextView.class);
    target.tvOrderPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_title, "field 'tvOrderPayTitle'", TextView.class);
    target.tvOrderPayValue = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_value, "field 'tvOrderPayValue'", TextView.class);
    target.tvVipNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_name_title, "field 'tvVipNameTitle'", TextView.class);
    target.tvVipNameValue = Utils.findRequiredViewAsType(source, R.id.tv_vip_name_value, "field 'tvVipNameValue'", TextView.class);
    target.tvVipPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_phone_title, "field 'tvVipPhoneTitle'", TextView.class);
    target.tvVipPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_vip_phone_value, "field 'tvVipPhoneValue'", TextView.class);
    target.tvStaffTitle = Utils.findRequiredViewAsType(source, R.id.tv_staff_title, "field 'tvStaffTitle'", TextView.class);
    target.tvStaffValue = Utils.findRequiredViewAsType(source, R.id.tv_staff_value, "field 'tvStaffValue'", TextView.class);
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
    target.tvRemarkValue = Utils.findRequiredViewAsType(source, R.id.tv_remark_value, "field 'tvRemarkValue'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeDetailActivity target = this.target;
    // The null check makes unbind a one-time call. A repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the guard above already sees the bindings as
    // gone.
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.tvPayTitle = null;
    target.tvPayValue = null;
    target.tvGiveTitle = null;
    target.tvGiveValue = null;
    target.tvGiveIntegralTitle = null;
    target.tvGiveIntegralValue = null;
    target.tvTotleTitle = null;
    target.tvTotleValue = null;
    target.tvBalanceTitle = null;
    target.tvBalanceValue = null;
    target.tvOrderTimeTitle = null;
    target.tvOrderTimeValue = null;
    target.tvOrderShopTitle = null;
    target.tvOrderShopValue = null;
    target.tvOrderPayTitle = null;
    target.tvOrderPayValue = null;
    target.tvVipNameTitle = null;
    target.tvVipNameValue = null;
    target.tvVipPhoneTitle = null;
    target.tvVipPhoneValue = null;
    target.tvStaffTitle = null;
    target.tvStaffValue = null;
    target.tvRemarkTitle = null;
    target.tvRemarkValue = null;

    // Removing the listener drops the anonymous class's reference to the activity. Without it, the
    // back view would keep the activity alive.
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
  }
}
