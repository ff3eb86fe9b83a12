/*
 * Fills the nine view fields of SiteOrderRecordRefundAdapter.GroupViewHolder from an inflated row
 * and nulls them on unbind: seven TextViews, an EditText and an ImageView. The holder's
 * ButterKnife.bind call reaches this constructor, so every field is set before the adapter binds
 * data to the row.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class SiteOrderRecordRefundAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private SiteOrderRecordRefundAdapter.GroupViewHolder target;

  /**
   * The inflated layout must contain every id looked up below, each with a matching view type. All
   * nine are required, so one missing or mistyped view makes the lookup throw, and the message
   * names that field.
   */
  public SiteOrderRecordRefundAdapter$GroupViewHolder_ViewBinding(
      SiteOrderRecordRefundAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
    target.tv_time_b = Utils.findRequiredViewAsType(source, R.id.tv_time_b, "field 'tv_time_b'", TextView.class);
    target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_sj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tv_sj'", TextView.class);
    target.et_sl = Utils.findRequiredViewAsType(source, R.id.et_sl, "field 'et_sl'", EditText.class);
    target.iv_checked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'iv_checked'", ImageView.class);
  }

  @Override
  public void unbind() {
    SiteOrderRecordRefundAdapter.GroupViewHolder target = this.target;
    // Only the first unbind passes this check. target is nulled right after it, so later calls
    // throw.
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
