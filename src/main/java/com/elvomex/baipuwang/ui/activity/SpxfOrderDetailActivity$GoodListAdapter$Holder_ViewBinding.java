/*
 * Fills the four views of one order line-item row into a GoodListAdapter.Holder and clears them
 * again on unbind. It is reached through ButterKnife.bind in the Holder constructor, with the row
 * view as source. No click listeners are set, so unbinding only nulls the fields.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class SpxfOrderDetailActivity$GoodListAdapter$Holder_ViewBinding implements Unbinder {
  private SpxfOrderDetailActivity.GoodListAdapter.Holder target;

  @UiThread
  public SpxfOrderDetailActivity$GoodListAdapter$Holder_ViewBinding(
      SpxfOrderDetailActivity.GoodListAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup fails right away if the row layout lacks the id or the view has a different
    // type.
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tvGoodNum'", TextView.class);
    target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpxfOrderDetailActivity.GoodListAdapter.Holder target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGood = null;
    target.tvGoodName = null;
    target.tvGoodNum = null;
    target.tvDiscountMoney = null;
  }
}
