/*
 * Connects deskName and reserveTime of RoomReserveTimeAdapter.ViewHolder to views in an item
 * layout and can clear them again.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RoomReserveTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomReserveTimeAdapter.ViewHolder target;

  public RoomReserveTimeAdapter$ViewHolder_ViewBinding(RoomReserveTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup raises an error naming the quoted field if the id is missing or the view is not
    // a TextView.
    target.deskName = Utils.findRequiredViewAsType(source, R.id.desk_name, "field 'deskName'", TextView.class);
    target.reserveTime = Utils.findRequiredViewAsType(source, R.id.reserve_time, "field 'reserveTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomReserveTimeAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deskName = null;
    target.reserveTime = null;
  }
}
