/*
 * Finds the goods image, six TextViews and the RelativeLayout of a goods row and stores them in
 * the holder's fields. unbind nulls every one of them and rejects a second call.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RoomConfirmDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomConfirmDetailAdapter.ViewHolder target;

  @UiThread
  public RoomConfirmDetailAdapter$ViewHolder_ViewBinding(RoomConfirmDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type. The
    // holder constructor relies on rlGoodItem being set here before it attaches its click
    // listener.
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
  @CallSuper
  public void unbind() {
    RoomConfirmDetailAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so repeating unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any later bind or click in the holder that touches them fails.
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
