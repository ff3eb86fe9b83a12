/*
 * Fills the three TextView fields of a ReserveSubmitAdapter.ViewHolder from the row view by id,
 * and nulls them on unbind. Each lookup names its field in the message given when the view is
 * missing from the layout.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class ReserveSubmitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReserveSubmitAdapter.ViewHolder target;

  public ReserveSubmitAdapter$ViewHolder_ViewBinding(ReserveSubmitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.deskName = Utils.findRequiredViewAsType(source, R.id.desk_name, "field 'deskName'", TextView.class);
    target.desk_time = Utils.findRequiredViewAsType(source, R.id.desk_time, "field 'desk_time'", TextView.class);
    target.reserve_money = Utils.findRequiredViewAsType(source, R.id.reserve_money, "field 'reserve_money'", TextView.class);
  }

  @Override
  public void unbind() {
    ReserveSubmitAdapter.ViewHolder target = this.target;
    // unbind may run only once; the next line clears target, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deskName = null;
    target.desk_time = null;
    target.reserve_money = null;
  }
}
