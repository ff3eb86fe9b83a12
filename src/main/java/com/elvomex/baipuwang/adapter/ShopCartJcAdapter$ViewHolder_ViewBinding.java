/*
 * Wires the five views of a ShopCartJcAdapter row to the holder's fields when ButterKnife.bind
 * runs in the holder's constructor; unbind nulls them again. A lookup throws if the id is missing
 * or the view has another widget class.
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

public class ShopCartJcAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCartJcAdapter.ViewHolder target;

  public ShopCartJcAdapter$ViewHolder_ViewBinding(ShopCartJcAdapter.ViewHolder target, View source) {
    this.target = target;

    target.goodPic = Utils.findRequiredViewAsType(source, R.id.good_pic, "field 'goodPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The layout id count fills the field named tvCount.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'tvCount'", TextView.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.rlCartItem = Utils.findRequiredViewAsType(source, R.id.rl_cart_item, "field 'rlCartItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopCartJcAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodPic = null;
    target.tvName = null;
    target.tvCount = null;
    target.llTool = null;
    target.rlCartItem = null;
  }
}
