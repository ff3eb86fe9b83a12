/*
 * Wires the views of one ShopCartCCAdapter cart row to the holder's fields. The constructor finds
 * each view in the inflated row by resource id, checks its widget class and stores it; unbind
 * later nulls every field. ButterKnife.bind in the holder's constructor locates this class by the
 * holder's binary name.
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

public class ShopCartCCAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCartCCAdapter.ViewHolder target;

  public ShopCartCCAdapter$ViewHolder_ViewBinding(ShopCartCCAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another class; the
    // quoted text names the field in that error.
    target.rlCartItem = Utils.findRequiredViewAsType(source, R.id.rl_cart_item, "field 'rlCartItem'", RelativeLayout.class);
    target.goodPic = Utils.findRequiredViewAsType(source, R.id.good_pic, "field 'goodPic'", ImageView.class);
    target.goodType = Utils.findRequiredViewAsType(source, R.id.good_type, "field 'goodType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.tvMinus = Utils.findRequiredViewAsType(source, R.id.tvMinus, "field 'tvMinus'", TextView.class);
    // The layout id count fills the field tvCount, so a rename on either side has to be mirrored
    // here.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'tvCount'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.noLimit = Utils.findRequiredViewAsType(source, R.id.no_limit, "field 'noLimit'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCartCCAdapter.ViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCartItem = null;
    target.goodPic = null;
    target.goodType = null;
    target.tvName = null;
    target.tvCost = null;
    target.tvMinus = null;
    target.tvCount = null;
    target.tvAdd = null;
    target.llTool = null;
    target.noLimit = null;
  }
}
