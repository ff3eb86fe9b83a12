/*
 * Binds the badge, operation, time and amount TextViews of a FinancialFlowAdapter row holder by
 * view id, then sets all four to null on unbind. Each lookup throws, naming the field, if its id
 * is absent or the view is not a TextView.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class FinancialFlowAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private FinancialFlowAdapter.GroupViewHolder target;

  @UiThread
  public FinancialFlowAdapter$GroupViewHolder_ViewBinding(FinancialFlowAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
    target.tv_time_b = Utils.findRequiredViewAsType(source, R.id.tv_time_b, "field 'tv_time_b'", TextView.class);
    target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled, so any
    // later unbind call fails the state check.
    FinancialFlowAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pay = null;
    target.tv_vip_name = null;
    target.tv_time_b = null;
    target.tv_discount_money = null;
  }
}
