/*
 * Holds the wiring that links each view field of a RechargeAdapter.Myholder to its view in the row
 * layout. The constructor looks up every field by its layout ID inside the given source view and
 * stores it on the holder. unbind() then sets all of those fields back to null and drops the
 * holder reference. The object can be unbound only once.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RechargeAdapter$Myholder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this object filled. It is non-null from construction until unbind(),
   * and null afterwards, which is how a second unbind() is detected.
   */
  private RechargeAdapter.Myholder target;

  @UiThread
  public RechargeAdapter$Myholder_ViewBinding(RechargeAdapter.Myholder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException if the ID is missing from the source
    // view or the view is not the requested type. The quoted field name is used in that error
    // message.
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
  @CallSuper
  public void unbind() {
    RechargeAdapter.Myholder target = this.target;
    // A second unbind() fails here rather than silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so that even a later failure leaves
    // this object marked as unbound.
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
