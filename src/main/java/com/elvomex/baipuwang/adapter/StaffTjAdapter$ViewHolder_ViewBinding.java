/*
 * Binds the four text views of a staff statistics row, name, role, commission amount and
 * consumption amount, into the holder's fields, and nulls them on unbind. unbind works only once:
 * the first call clears target, and any later call throws.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class StaffTjAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffTjAdapter.ViewHolder target;

  public StaffTjAdapter$ViewHolder_ViewBinding(StaffTjAdapter.ViewHolder target, View source) {
    this.target = target;

    // All four lookups are required, so a row layout missing any of these ids fails at bind time
    // with the field's name in the message.
    target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tvStaffName'", TextView.class);
    target.tvStaffRole = Utils.findRequiredViewAsType(source, R.id.tv_staff_role, "field 'tvStaffRole'", TextView.class);
    target.tvTcMoney = Utils.findRequiredViewAsType(source, R.id.tv_tc_money, "field 'tvTcMoney'", TextView.class);
    target.tvConsumeMoney = Utils.findRequiredViewAsType(source, R.id.tv_consume_money, "field 'tvConsumeMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffTjAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStaffName = null;
    target.tvStaffRole = null;
    target.tvTcMoney = null;
    target.tvConsumeMoney = null;
  }
}
