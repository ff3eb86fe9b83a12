/*
 * Wires the four text views of a total-discount row holder to views in its layout, and later
 * releases them. The constructor fills the holder's fields from the given root view. unbind clears
 * them and may run only once per binding object, because a second call finds target already null
 * and throws.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class TotalDiscountAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private TotalDiscountAdapter.GroupViewHolder target;

  @UiThread
  public TotalDiscountAdapter$GroupViewHolder_ViewBinding(
      TotalDiscountAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or is not a TextView, and the quoted field
    // name appears in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomDiscount = Utils.findRequiredViewAsType(source, R.id.tv_room_discount, "field 'tvRoomDiscount'", TextView.class);
    target.tvGoodDiscount = Utils.findRequiredViewAsType(source, R.id.tv_good_discount, "field 'tvGoodDiscount'", TextView.class);
    target.onlyRoomDiscount = Utils.findRequiredViewAsType(source, R.id.only_room_discount, "field 'onlyRoomDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalDiscountAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRoomDiscount = null;
    target.tvGoodDiscount = null;
    target.onlyRoomDiscount = null;
  }
}
