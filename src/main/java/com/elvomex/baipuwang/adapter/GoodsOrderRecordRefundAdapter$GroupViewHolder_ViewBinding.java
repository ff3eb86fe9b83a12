/*
 * Connects the nine view fields of the refund adapter's row holder to views in an inflated row,
 * and clears them again later. The constructor, reached through ButterKnife.bind in the holder,
 * looks up each id in the row's root view and casts it to the declared type. That gives seven
 * TextViews, one EditText for the quantity and one ImageView for the tick. unbind nulls each field
 * and the target.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class GoodsOrderRecordRefundAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private GoodsOrderRecordRefundAdapter.GroupViewHolder target;

  public GoodsOrderRecordRefundAdapter$GroupViewHolder_ViewBinding(
      GoodsOrderRecordRefundAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
    target.tv_time_b = Utils.findRequiredViewAsType(source, R.id.tv_time_b, "field 'tv_time_b'", TextView.class);
    target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_sj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tv_sj'", TextView.class);
    // The cast is checked, so the row layout must declare et_sl as an EditText and iv_checked as
    // an ImageView.
    target.et_sl = Utils.findRequiredViewAsType(source, R.id.et_sl, "field 'et_sl'", EditText.class);
    target.iv_checked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'iv_checked'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsOrderRecordRefundAdapter.GroupViewHolder target = this.target;
    // A second unbind throws because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pay = null;
    target.tv_vip_name = null;
    target.tv_time_b = null;
    target.tv_discount_money = null;
    target.tv_name = null;
    target.tv_code = null;
    target.tv_sj = null;
    target.et_sl = null;
    target.iv_checked = null;
  }
}
