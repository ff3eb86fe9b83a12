/*
 * Fills the view fields of a SelJcxfListAdapter.GroupViewHolder from one inflated row view and
 * clears them again. The constructor finds each field's view by resource id and casts it to the
 * field's type. unbind releases the holder and nulls the same eight fields, so each instance binds
 * one holder and can be unbound once.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class SelJcxfListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private SelJcxfListAdapter.GroupViewHolder target;

  public SelJcxfListAdapter$GroupViewHolder_ViewBinding(SelJcxfListAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the quoted field if the layout lacks the
    // id or the view has another type, so the row layout must contain all eight ids.
    target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_time, "field 'tvGoodsTime'", TextView.class);
    target.tvSurplusCount = Utils.findRequiredViewAsType(source, R.id.tv_surplus_count, "field 'tvSurplusCount'", TextView.class);
    target.tvMinus = Utils.findRequiredViewAsType(source, R.id.tvMinus, "field 'tvMinus'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelJcxfListAdapter.GroupViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are reset, so this object no longer holds the
    // holder once unbind has started.
    this.target = null;

    target.goodImg = null;
    target.tvGoodName = null;
    target.tvGoodsTime = null;
    target.tvSurplusCount = null;
    target.tvMinus = null;
    target.tvCount = null;
    target.tvAdd = null;
    target.llTool = null;
  }
}
