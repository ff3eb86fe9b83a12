/*
 * Looks up the five TextViews of RoomDeskReportAdapter.ViewHolder in its row layout and assigns
 * them to the holder, then clears them on unbind. ButterKnife.bind in the holder's constructor
 * finds this class by the holder's class name and runs this constructor with the holder and its
 * row view.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RoomDeskReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomDeskReportAdapter.ViewHolder target;

  public RoomDeskReportAdapter$ViewHolder_ViewBinding(RoomDeskReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The string argument names the field in the error raised when an id is absent from the
    // layout.
    target.roomTypeName = Utils.findRequiredViewAsType(source, R.id.room_type_name, "field 'roomTypeName'", TextView.class);
    target.roomUseTime = Utils.findRequiredViewAsType(source, R.id.room_use_time, "field 'roomUseTime'", TextView.class);
    target.tvYsMoney = Utils.findRequiredViewAsType(source, R.id.tv_ys_money, "field 'tvYsMoney'", TextView.class);
    target.tvConsumeMoney = Utils.findRequiredViewAsType(source, R.id.tv_consume_money, "field 'tvConsumeMoney'", TextView.class);
    target.tvConsumeNum = Utils.findRequiredViewAsType(source, R.id.tv_consume_num, "field 'tvConsumeNum'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomDeskReportAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomTypeName = null;
    target.roomUseTime = null;
    target.tvYsMoney = null;
    target.tvConsumeMoney = null;
    target.tvConsumeNum = null;
  }
}
