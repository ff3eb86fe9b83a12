/*
 * Fills the two TextView fields of a ReserveHomeIAdapter.GroupViewHolder from the row view by id,
 * and nulls them on unbind.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class ReserveHomeIAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ReserveHomeIAdapter.GroupViewHolder target;

  public ReserveHomeIAdapter$GroupViewHolder_ViewBinding(ReserveHomeIAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.dateMonthDay = Utils.findRequiredViewAsType(source, R.id.date_month_day, "field 'dateMonthDay'", TextView.class);
    target.dateWeek = Utils.findRequiredViewAsType(source, R.id.date_week, "field 'dateWeek'", TextView.class);
  }

  @Override
  public void unbind() {
    ReserveHomeIAdapter.GroupViewHolder target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateMonthDay = null;
    target.dateWeek = null;
  }
}
