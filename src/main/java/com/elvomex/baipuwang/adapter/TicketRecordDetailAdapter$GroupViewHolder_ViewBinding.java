/*
 * Binds the nine view fields of TicketRecordDetailAdapter.GroupViewHolder, among them the image
 * good_img and the quantity view tv_sl, to its row layout, and nulls them again on unbind. The
 * holder's fields are valid only between the construction of this binding and its unbind call.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class TicketRecordDetailAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private TicketRecordDetailAdapter.GroupViewHolder target;

  public TicketRecordDetailAdapter$GroupViewHolder_ViewBinding(
      TicketRecordDetailAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to exist in the layout and the view to be of the given class;
    // otherwise it throws with the quoted field name in the message.
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.good_img = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'good_img'", ImageView.class);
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
    TicketRecordDetailAdapter.GroupViewHolder target = this.target;
    // A second unbind finds the reference already cleared and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding lets go of the holder as part of
    // unbinding.
    this.target = null;

    target.tv_pay = null;
    target.good_img = null;
    target.tv_vip_name = null;
    target.tv_time_b = null;
    target.tv_discount_money = null;
    target.tv_name = null;
    target.tv_code = null;
    target.tv_sj = null;
    target.tv_sl = null;
  }
}
