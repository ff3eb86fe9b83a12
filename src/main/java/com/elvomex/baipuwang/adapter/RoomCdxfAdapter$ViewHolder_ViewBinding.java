/*
 * Finds the five TextViews of a room-consumption row and assigns them to the holder's fields.
 * unbind releases them and marks this binding as used up.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RoomCdxfAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomCdxfAdapter.ViewHolder target;

  @UiThread
  public RoomCdxfAdapter$ViewHolder_ViewBinding(RoomCdxfAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated row or the view is not a TextView,
    // and the message names the field.
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvRoomRule = Utils.findRequiredViewAsType(source, R.id.tv_room_rule, "field 'tvRoomRule'", TextView.class);
    target.tvConsumeTime = Utils.findRequiredViewAsType(source, R.id.tv_consume_time, "field 'tvConsumeTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomCdxfAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the holder that touches these fields hits null.
    target.tvRoomName = null;
    target.tvOpenTime = null;
    target.tvRoomRule = null;
    target.tvConsumeTime = null;
    target.tvMoney = null;
  }
}
