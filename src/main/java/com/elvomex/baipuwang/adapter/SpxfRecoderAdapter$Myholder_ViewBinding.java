/*
 * Connects the eleven view fields of SpxfRecoderAdapter.Myholder to the views of an inflated row
 * and releases them on unbind. ButterKnife.bind in the holder's constructor runs this constructor,
 * so the fields are ready as soon as the holder is created.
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

public class SpxfRecoderAdapter$Myholder_ViewBinding implements Unbinder {
  private SpxfRecoderAdapter.Myholder target;

  /**
   * Several field names differ from their resource ids: tvTimeA comes from tv_time_a, rlTime from
   * ly_time and linearLayout from ly_item_click. The quoted names appear only in the exception
   * thrown when an id is missing or holds the wrong view type.
   */
  public SpxfRecoderAdapter$Myholder_ViewBinding(SpxfRecoderAdapter.Myholder target, View source) {
    this.target = target;

    target.tvTimeA = Utils.findRequiredViewAsType(source, R.id.tv_time_a, "field 'tvTimeA'", TextView.class);
    target.mTimeC = Utils.findRequiredViewAsType(source, R.id.tv_time_c, "field 'mTimeC'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.ly_time, "field 'rlTime'", RelativeLayout.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.tvVipCard = Utils.findRequiredViewAsType(source, R.id.tv_vip_card, "field 'tvVipCard'", TextView.class);
    target.tvTimeB = Utils.findRequiredViewAsType(source, R.id.tv_time_b, "field 'tvTimeB'", TextView.class);
    target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
    target.tvPayInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_info, "field 'tvPayInfo'", TextView.class);
    target.rightPic = Utils.findRequiredViewAsType(source, R.id.right_pic, "field 'rightPic'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ly_item_click, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpxfRecoderAdapter.Myholder target = this.target;
    // Nulling target right after this check makes the binding single-use, so a repeated unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeA = null;
    target.mTimeC = null;
    target.tvTotalMoney = null;
    target.rlTime = null;
    target.tvVipName = null;
    target.tvVipCard = null;
    target.tvTimeB = null;
    target.tvDiscountMoney = null;
    target.tvPayInfo = null;
    target.rightPic = null;
    target.linearLayout = null;
  }
}
