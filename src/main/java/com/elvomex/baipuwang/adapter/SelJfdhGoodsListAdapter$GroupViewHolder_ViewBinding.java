/*
 * Fills the ten view fields of a SelJfdhGoodsListAdapter.GroupViewHolder from one inflated row
 * view and clears them again. The constructor finds each view by resource id and casts it to the
 * field's type; unbind releases the holder and nulls every field, so each instance binds one
 * holder and can be unbound once.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class SelJfdhGoodsListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private SelJfdhGoodsListAdapter.GroupViewHolder target;

  public SelJfdhGoodsListAdapter$GroupViewHolder_ViewBinding(
      SelJfdhGoodsListAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the quoted field if the id is missing or
    // the view has another type, so the row layout must define all ten ids.
    target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
    target.tvGoodType = Utils.findRequiredViewAsType(source, R.id.tv_good_type, "field 'tvGoodType'", TextView.class);
    target.rlGoodImg = Utils.findRequiredViewAsType(source, R.id.rl_good_img, "field 'rlGoodImg'", RelativeLayout.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodsStock = Utils.findRequiredViewAsType(source, R.id.tv_goods_stock, "field 'tvGoodsStock'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvMinus = Utils.findRequiredViewAsType(source, R.id.tvMinus, "field 'tvMinus'", TextView.class);
    // Unlike the other goods list, tvCount is bound to the id count, not tvCount, so the row
    // layout must use that id.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'tvCount'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelJfdhGoodsListAdapter.GroupViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are reset, so this object no longer holds the
    // holder once unbind has begun.
    this.target = null;

    target.goodImg = null;
    target.tvGoodType = null;
    target.rlGoodImg = null;
    target.tvGoodName = null;
    target.tvGoodsStock = null;
    target.tvGoodPrice = null;
    target.tvMinus = null;
    target.tvCount = null;
    target.tvAdd = null;
    target.llTool = null;
  }
}
