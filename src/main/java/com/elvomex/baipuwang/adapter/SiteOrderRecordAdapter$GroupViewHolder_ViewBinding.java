/*
 * Wires the four text views of an order-record row to GroupViewHolder's fields when
 * ButterKnife.bind runs in its constructor; unbind nulls them and works once. A lookup throws if
 * an id is missing or has another widget class.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class SiteOrderRecordAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private SiteOrderRecordAdapter.GroupViewHolder target;

  public SiteOrderRecordAdapter$GroupViewHolder_ViewBinding(SiteOrderRecordAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
    target.tv_time_b = Utils.findRequiredViewAsType(source, R.id.tv_time_b, "field 'tv_time_b'", TextView.class);
    target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
  }

  @Override
  public void unbind() {
    SiteOrderRecordAdapter.GroupViewHolder target = this.target;
    // Throws on a second unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pay = null;
    target.tv_vip_name = null;
    target.tv_time_b = null;
    target.tv_discount_money = null;
  }
}
