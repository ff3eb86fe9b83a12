/*
 * Wires the eight views of a ShopCartJfdhAdapter row to the holder's fields when ButterKnife.bind
 * runs in the holder's constructor; unbind nulls them again. A lookup throws if the id is missing
 * or the view has another widget class, naming the field in the message.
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

public class ShopCartJfdhAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCartJfdhAdapter.ViewHolder target;

  public ShopCartJfdhAdapter$ViewHolder_ViewBinding(ShopCartJfdhAdapter.ViewHolder target, View source) {
    this.target = target;

    target.goodPic = Utils.findRequiredViewAsType(source, R.id.good_pic, "field 'goodPic'", ImageView.class);
    target.goodType = Utils.findRequiredViewAsType(source, R.id.good_type, "field 'goodType'", TextView.class);
    // rlGoodImg is looked up and cleared along with the rest, so its id must exist in the layout
    // even though the holder never reads it.
    target.rlGoodImg = Utils.findRequiredViewAsType(source, R.id.rl_good_img, "field 'rlGoodImg'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    // Here the layout id count fills a field also named count, unlike the tvCount field of the
    // other cart holders.
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.rlCartItem = Utils.findRequiredViewAsType(source, R.id.rl_cart_item, "field 'rlCartItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopCartJfdhAdapter.ViewHolder target = this.target;
    // Throws on a repeated call, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodPic = null;
    target.goodType = null;
    target.rlGoodImg = null;
    target.tvName = null;
    target.tvCost = null;
    target.count = null;
    target.llTool = null;
    target.rlCartItem = null;
  }
}
