/*
 * Fills the three TextView fields of RoomConsumeCdxfAdapter.ViewHolder from its row layout, then
 * lets them go again. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's class name and runs this constructor; unbind reverses that.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RoomConsumeCdxfAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomConsumeCdxfAdapter.ViewHolder target;

  public RoomConsumeCdxfAdapter$ViewHolder_ViewBinding(RoomConsumeCdxfAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks that id.
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvRoomMoney = Utils.findRequiredViewAsType(source, R.id.tv_room_money, "field 'tvRoomMoney'", TextView.class);
    target.tvRoomTime = Utils.findRequiredViewAsType(source, R.id.tv_room_time, "field 'tvRoomTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomConsumeCdxfAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoomName = null;
    target.tvRoomMoney = null;
    target.tvRoomTime = null;
  }
}
