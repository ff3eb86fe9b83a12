/*
 * Links the four text fields of a RechargeRecordAdapter.GroupViewHolder to their views. The
 * constructor looks each view up by ID inside the row's source view, and unbind() nulls those
 * fields and clears the holder reference, which may happen only once.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RechargeRecordAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * This is non-null until unbind(), and its being null marks the bindings as cleared.
   */
  private RechargeRecordAdapter.GroupViewHolder target;

  @UiThread
  public RechargeRecordAdapter$GroupViewHolder_ViewBinding(RechargeRecordAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if tv_pay is missing from the layout or is not a TextView.
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
    target.tv_time_b = Utils.findRequiredViewAsType(source, R.id.tv_time_b, "field 'tv_time_b'", TextView.class);
    target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRecordAdapter.GroupViewHolder target = this.target;
    // A second unbind() throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pay = null;
    target.tv_vip_name = null;
    target.tv_time_b = null;
    target.tv_discount_money = null;
  }
}
