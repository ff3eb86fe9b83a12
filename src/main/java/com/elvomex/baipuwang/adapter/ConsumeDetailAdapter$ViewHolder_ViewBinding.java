/*
 * Connects each view field of a consume-detail row holder to the view with the matching id inside
 * the row, and later clears those fields. The constructor fills all eight fields at once, and
 * unbind sets the same eight back to null; unbind may run only once.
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

public class ConsumeDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which holder to clear; it is null once unbinding has happened.
   */
  private ConsumeDetailAdapter.ViewHolder target;

  @UiThread
  public ConsumeDetailAdapter$ViewHolder_ViewBinding(ConsumeDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found in source or the view is not of the
    // given class, and the quoted field name goes into that error message.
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
    ConsumeDetailAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one nulled target.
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
