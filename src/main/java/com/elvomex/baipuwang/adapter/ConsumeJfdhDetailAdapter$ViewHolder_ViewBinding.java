/*
 * Connects the seven view fields of a points-exchange row holder to the views with matching ids in
 * the row, and clears them again on unbind.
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

public class ConsumeJfdhDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null so that a repeated call is detected.
   */
  private ConsumeJfdhDetailAdapter.ViewHolder target;

  @UiThread
  public ConsumeJfdhDetailAdapter$ViewHolder_ViewBinding(
      ConsumeJfdhDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another class; the quoted
    // field name identifies the failing field in the message.
    target.goodPic = Utils.findRequiredViewAsType(source, R.id.good_pic, "field 'goodPic'", ImageView.class);
    target.tvGoodType = Utils.findRequiredViewAsType(source, R.id.tv_good_type, "field 'tvGoodType'", TextView.class);
    target.rlGoodImg = Utils.findRequiredViewAsType(source, R.id.rl_good_img, "field 'rlGoodImg'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.goodNum = Utils.findRequiredViewAsType(source, R.id.good_num, "field 'goodNum'", TextView.class);
    target.rlGoodItem = Utils.findRequiredViewAsType(source, R.id.rl_good_item, "field 'rlGoodItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumeJfdhDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets the holder keeps no reference to the row's views.
    target.goodPic = null;
    target.tvGoodType = null;
    target.rlGoodImg = null;
    target.tvName = null;
    target.tvCost = null;
    target.goodNum = null;
    target.rlGoodItem = null;
  }
}
