/*
 * Connects the four TextView fields of the list adapter's ViewHolder to the order code, member
 * name, member card and order time views of an inflated row, and clears them again on unbind. The
 * quoted field names are the labels findRequiredViewAsType reports when a view is missing or of
 * the wrong type.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class GuaDanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuaDanListAdapter.ViewHolder target;

  public GuaDanListAdapter$ViewHolder_ViewBinding(GuaDanListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.orderCode = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'orderCode'", TextView.class);
    target.memberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'memberName'", TextView.class);
    target.memberCard = Utils.findRequiredViewAsType(source, R.id.member_card, "field 'memberCard'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
  }

  @Override
  public void unbind() {
    GuaDanListAdapter.ViewHolder target = this.target;
    // Throws on a second call, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderCode = null;
    target.memberName = null;
    target.memberCard = null;
    target.orderTime = null;
  }
}
