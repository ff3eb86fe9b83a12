/*
 * Looks up the five views a TicketCartDialog needs by resource id and stores them in the dialog's
 * fields, and unbind later clears those fields. The one-argument constructor searches the dialog
 * window's decor view, so the lookups succeed only after the dialog's content view is set; a
 * missing view throws an exception that names the field.
 */
package com.elvomex.baipuwang.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class TicketCartDialog_ViewBinding implements Unbinder {
  private TicketCartDialog target;

  public TicketCartDialog_ViewBinding(TicketCartDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketCartDialog_ViewBinding(TicketCartDialog target, View source) {
    this.target = target;

    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.clear_button, "field 'clearButton'", TextView.class);
    target.totleGood = Utils.findRequiredViewAsType(source, R.id.totle_good, "field 'totleGood'", TextView.class);
    target.totleNum = Utils.findRequiredViewAsType(source, R.id.totle_num, "field 'totleNum'", TextView.class);
    target.selectRecyclerView = Utils.findRequiredViewAsType(source, R.id.selectRecyclerView, "field 'selectRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TicketCartDialog target = this.target;
    // Unbinding a second time is rejected, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelButton = null;
    target.clearButton = null;
    target.totleGood = null;
    target.totleNum = null;
    target.selectRecyclerView = null;
  }
}
