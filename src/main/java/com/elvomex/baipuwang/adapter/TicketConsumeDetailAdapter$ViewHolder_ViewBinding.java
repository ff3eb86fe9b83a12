/*
 * Wires the eight view fields of a TicketConsumeDetailAdapter.ViewHolder to the views of its item
 * layout and releases them again. The constructor fills every field from the source view by
 * resource id, and unbind sets them back to null, so the holder's fields are only usable between
 * the two calls.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class TicketConsumeDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TicketConsumeDetailAdapter.ViewHolder target;

  public TicketConsumeDetailAdapter$ViewHolder_ViewBinding(TicketConsumeDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // class, and the quoted field name goes into that error message.
    target.goodPic = Utils.findRequiredViewAsType(source, R.id.good_pic, "field 'goodPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.goodPrice = Utils.findRequiredViewAsType(source, R.id.good_price, "field 'goodPrice'", TextView.class);
    target.discountDetail = Utils.findRequiredViewAsType(source, R.id.discount_detail, "field 'discountDetail'", TextView.class);
    target.goodNum = Utils.findRequiredViewAsType(source, R.id.good_num, "field 'goodNum'", TextView.class);
    target.rlGoodItem = Utils.findRequiredViewAsType(source, R.id.rl_good_item, "field 'rlGoodItem'", RelativeLayout.class);
    target.tvGoodType = Utils.findRequiredViewAsType(source, R.id.tv_good_type, "field 'tvGoodType'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketConsumeDetailAdapter.ViewHolder target = this.target;
    // Unbinding works only once: the first call clears the target reference, so a second call
    // reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodPic = null;
    target.tvName = null;
    target.tvCost = null;
    target.goodPrice = null;
    target.discountDetail = null;
    target.goodNum = null;
    target.rlGoodItem = null;
    target.tvGoodType = null;
  }
}
