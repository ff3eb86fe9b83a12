/*
 * Links the five view fields of a ReserveDetailAdapter.ViewHolder to the views in a reservation
 * row, looking each one up by ID in the source view. unbind() nulls every field and clears the
 * holder reference, and it throws if the bindings were already cleared.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class ReserveDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind().
   */
  private ReserveDetailAdapter.ViewHolder target;

  @UiThread
  public ReserveDetailAdapter$ViewHolder_ViewBinding(ReserveDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws an IllegalStateException if the ID is missing from the source view or the view has
    // the wrong type, with the quoted field name in the message.
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", TextView.class);
    target.customerPhone = Utils.findRequiredViewAsType(source, R.id.customer_phone, "field 'customerPhone'", TextView.class);
    target.reserveDay = Utils.findRequiredViewAsType(source, R.id.reserve_day, "field 'reserveDay'", TextView.class);
    target.reserveHour = Utils.findRequiredViewAsType(source, R.id.reserve_hour, "field 'reserveHour'", TextView.class);
    target.rightPic = Utils.findRequiredViewAsType(source, R.id.right_pic, "field 'rightPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveDetailAdapter.ViewHolder target = this.target;
    // This guard makes a repeated unbind() fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerName = null;
    target.customerPhone = null;
    target.reserveDay = null;
    target.reserveHour = null;
    target.rightPic = null;
  }
}
