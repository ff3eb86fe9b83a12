/*
 * Connects a FullMembershipAdapter row holder to its four TextViews. The constructor looks each
 * one up by id in the row view and assigns it to the matching holder field. unbind later nulls the
 * same fields, and it may run only once after construction.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class FullMembershipAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private FullMembershipAdapter.GroupViewHolder target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing or the view is not a
   * TextView.
   */
  public FullMembershipAdapter$GroupViewHolder_ViewBinding(FullMembershipAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
    target.tv_time_b = Utils.findRequiredViewAsType(source, R.id.tv_time_b, "field 'tv_time_b'", TextView.class);
    target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
  }

  @Override
  public void unbind() {
    FullMembershipAdapter.GroupViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pay = null;
    target.tv_vip_name = null;
    target.tv_time_b = null;
    target.tv_discount_money = null;
  }
}
