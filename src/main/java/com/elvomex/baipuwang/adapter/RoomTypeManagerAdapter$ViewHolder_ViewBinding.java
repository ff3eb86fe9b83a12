/*
 * Finds the room-type name and count text views in a type row and stores them in the holder's
 * fields. unbind drops the holder reference and nulls both fields, and throws
 * IllegalStateException if called again.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RoomTypeManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomTypeManagerAdapter.ViewHolder target;

  @UiThread
  public RoomTypeManagerAdapter$ViewHolder_ViewBinding(RoomTypeManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw, naming the field.
    target.roomTypeName = Utils.findRequiredViewAsType(source, R.id.room_type_name, "field 'roomTypeName'", TextView.class);
    target.roomNum = Utils.findRequiredViewAsType(source, R.id.room_num, "field 'roomNum'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomTypeManagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomTypeName = null;
    target.roomNum = null;
  }
}
