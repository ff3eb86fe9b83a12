/*
 * Binds the eight view fields of a GuadanGoodListAdapter row holder to views found by id in the
 * row layout, and clears them again on unbind. The constructor looks up each view under the source
 * view with ButterKnife's Utils.findRequiredViewAsType, which throws when a view is absent or not
 * of the requested class. After unbind has run once, every one of those holder fields is null.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

/**
 * Stays bound to a single holder; the target reference doubles as the marker of whether unbind has
 * already run.
 */
public class GuadanGoodListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuadanGoodListAdapter.ViewHolder target;

  public GuadanGoodListAdapter$ViewHolder_ViewBinding(GuadanGoodListAdapter.ViewHolder target,
      View source) {
    this.target = target;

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
    GuadanGoodListAdapter.ViewHolder target = this.target;
    // A second unbind call lands here and throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding is spent even though the holder is still used
    // through the local variable below.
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
