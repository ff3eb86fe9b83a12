/*
 * Finds the five TextViews of a room-category report row and stores them in the holder. unbind
 * nulls every field and allows only one call.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RoomClassReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomClassReportAdapter.ViewHolder target;

  @UiThread
  public RoomClassReportAdapter$ViewHolder_ViewBinding(RoomClassReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView, naming the
    // field in the message.
    target.roomTypeName = Utils.findRequiredViewAsType(source, R.id.room_type_name, "field 'roomTypeName'", TextView.class);
    target.roomUseTime = Utils.findRequiredViewAsType(source, R.id.room_use_time, "field 'roomUseTime'", TextView.class);
    target.tvYsMoney = Utils.findRequiredViewAsType(source, R.id.tv_ys_money, "field 'tvYsMoney'", TextView.class);
    target.tvConsumeMoney = Utils.findRequiredViewAsType(source, R.id.tv_consume_money, "field 'tvConsumeMoney'", TextView.class);
    target.tvConsumeNum = Utils.findRequiredViewAsType(source, R.id.tv_consume_num, "field 'tvConsumeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomClassReportAdapter.ViewHolder target = this.target;
    // target becomes null on the first unbind, so calling unbind again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, these fields are null, so the holder must not be bound again.
    target.roomTypeName = null;
    target.roomUseTime = null;
    target.tvYsMoney = null;
    target.tvConsumeMoney = null;
    target.tvConsumeNum = null;
  }
}
