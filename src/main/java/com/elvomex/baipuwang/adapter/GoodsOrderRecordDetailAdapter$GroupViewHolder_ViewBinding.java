/*
 * Connects the eight TextView fields of the detail adapter's row holder to views in an inflated
 * row, and clears them again later. ButterKnife.bind in the holder's constructor finds this class
 * by its name and runs the constructor. The constructor looks up each view by id in the row's root
 * view and casts it to TextView. unbind nulls every field and the target reference.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class GoodsOrderRecordDetailAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private GoodsOrderRecordDetailAdapter.GroupViewHolder target;

  public GoodsOrderRecordDetailAdapter$GroupViewHolder_ViewBinding(
      GoodsOrderRecordDetailAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
    target.tv_time_b = Utils.findRequiredViewAsType(source, R.id.tv_time_b, "field 'tv_time_b'", TextView.class);
    target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_sj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tv_sj'", TextView.class);
    target.tv_sl = Utils.findRequiredViewAsType(source, R.id.tv_sl, "field 'tv_sl'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsOrderRecordDetailAdapter.GroupViewHolder target = this.target;
    // The target is nulled below on the first call, so a second unbind on the same binding throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pay = null;
    target.tv_vip_name = null;
    target.tv_time_b = null;
    target.tv_discount_money = null;
    target.tv_name = null;
    target.tv_code = null;
    target.tv_sj = null;
    target.tv_sl = null;
  }
}
