/*
 * Looks up the four TextViews of a MemberCardOpenRecordAdapter.GroupViewHolder in the row view by
 * resource id and assigns them. A lookup throws if its view is missing or is not a TextView, and
 * the field name goes into the message. unbind clears all four and the target, so after the first
 * call the target is null and calling unbind again throws IllegalStateException.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class MemberCardOpenRecordAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private MemberCardOpenRecordAdapter.GroupViewHolder target;

  @UiThread
  public MemberCardOpenRecordAdapter$GroupViewHolder_ViewBinding(
      MemberCardOpenRecordAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
    target.tv_time_b = Utils.findRequiredViewAsType(source, R.id.tv_time_b, "field 'tv_time_b'", TextView.class);
    target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCardOpenRecordAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pay = null;
    target.tv_vip_name = null;
    target.tv_time_b = null;
    target.tv_discount_money = null;
  }
}
