/*
 * Fills the good name, good money and tvTotle fields of RoomConsumeSpxfAdapter.ViewHolder from its
 * row layout and clears them on unbind. ButterKnife.bind in the holder's constructor finds this
 * class by the holder's class name and runs this constructor.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RoomConsumeSpxfAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomConsumeSpxfAdapter.ViewHolder target;

  public RoomConsumeSpxfAdapter$ViewHolder_ViewBinding(RoomConsumeSpxfAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodMoney = Utils.findRequiredViewAsType(source, R.id.tv_good_money, "field 'tvGoodMoney'", TextView.class);
    target.tvTotle = Utils.findRequiredViewAsType(source, R.id.tv_totle, "field 'tvTotle'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomConsumeSpxfAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodName = null;
    target.tvGoodMoney = null;
    target.tvTotle = null;
  }
}
