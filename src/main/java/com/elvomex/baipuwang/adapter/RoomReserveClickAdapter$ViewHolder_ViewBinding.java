/*
 * Connects the two text fields of RoomReserveClickAdapter.ViewHolder to views in an item layout
 * and can clear them again later.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RoomReserveClickAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomReserveClickAdapter.ViewHolder target;

  public RoomReserveClickAdapter$ViewHolder_ViewBinding(RoomReserveClickAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup raises an error naming the quoted field if the id is absent or the view is not a
    // TextView.
    target.desk_top = Utils.findRequiredViewAsType(source, R.id.desk_top, "field 'desk_top'", TextView.class);
    target.desk_bottom = Utils.findRequiredViewAsType(source, R.id.desk_bottom, "field 'desk_bottom'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomReserveClickAdapter.ViewHolder target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desk_top = null;
    target.desk_bottom = null;
  }
}
