/*
 * Looks up each annotated view of a coupon row by ID and stores it in the matching field of
 * Holder, then clears those fields again in unbind. findRequiredViewAsType fails when an ID is
 * missing from the row or has another view type, and the quoted field name in the description says
 * which one. unbind works only once: it drops the target first, so a second call throws
 * IllegalStateException.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class ChooseYhqActivity$YhqListAdapter$Holder_ViewBinding implements Unbinder {
  private ChooseYhqActivity.YhqListAdapter.Holder target;

  @UiThread
  public ChooseYhqActivity$YhqListAdapter$Holder_ViewBinding(ChooseYhqActivity.YhqListAdapter.Holder target, View source) {
    this.target = target;

    target.tvDiscountType = Utils.findRequiredViewAsType(source, R.id.tv_discount_type, "field 'tvDiscountType'", TextView.class);
    target.tvYhqMoney = Utils.findRequiredViewAsType(source, R.id.tv_yhq_money, "field 'tvYhqMoney'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    target.tvDiscountInfo = Utils.findRequiredViewAsType(source, R.id.tv_discount_info, "field 'tvDiscountInfo'", TextView.class);
    target.tvYhqRange = Utils.findRequiredViewAsType(source, R.id.tv_yhq_range, "field 'tvYhqRange'", TextView.class);
    target.tvYhqTime = Utils.findRequiredViewAsType(source, R.id.tv_yhq_time, "field 'tvYhqTime'", TextView.class);
    target.ivChose = Utils.findRequiredViewAsType(source, R.id.iv_chose, "field 'ivChose'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseYhqActivity.YhqListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiscountType = null;
    target.tvYhqMoney = null;
    target.rlLeft = null;
    target.tvDiscountInfo = null;
    target.tvYhqRange = null;
    target.tvYhqTime = null;
    target.ivChose = null;
  }
}
