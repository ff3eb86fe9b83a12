/*
 * Binds the two date TextViews of a DateAdapter row holder by their view ids, then sets both to
 * null on unbind. A second unbind throws because the first one already cleared the target.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class DateAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private DateAdapter.GroupViewHolder target;

  @UiThread
  public DateAdapter$GroupViewHolder_ViewBinding(DateAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or the view
    // there is not a TextView.
    target.dateMonthDay = Utils.findRequiredViewAsType(source, R.id.date_month_day, "field 'dateMonthDay'", TextView.class);
    target.dateWeek = Utils.findRequiredViewAsType(source, R.id.date_week, "field 'dateWeek'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateMonthDay = null;
    target.dateWeek = null;
  }
}
