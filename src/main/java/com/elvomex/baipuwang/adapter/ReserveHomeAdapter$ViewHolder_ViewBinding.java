/*
 * Fills the four TextView fields of a ReserveHomeAdapter.ViewHolder from the row view by id, and
 * nulls them again on unbind. Each lookup names its field in the message given when the id is
 * missing from the layout or has another type.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class ReserveHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReserveHomeAdapter.ViewHolder target;

  public ReserveHomeAdapter$ViewHolder_ViewBinding(ReserveHomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.deskName = Utils.findRequiredViewAsType(source, R.id.desk_name, "field 'deskName'", TextView.class);
    target.deskNum = Utils.findRequiredViewAsType(source, R.id.desk_num, "field 'deskNum'", TextView.class);
    target.deskState = Utils.findRequiredViewAsType(source, R.id.desk_state, "field 'deskState'", TextView.class);
    target.deskDing = Utils.findRequiredViewAsType(source, R.id.desk_ding, "field 'deskDing'", TextView.class);
  }

  @Override
  public void unbind() {
    ReserveHomeAdapter.ViewHolder target = this.target;
    // unbind may run only once; target is cleared below, so a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deskName = null;
    target.deskNum = null;
    target.deskState = null;
    target.deskDing = null;
  }
}
