/*
 * Looks up the two TextViews of a role-menu row inside the row view and writes them into the
 * holder's fields. unbind later nulls those fields so the holder stops referencing the views.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RoleMenusListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoleMenusListAdapter.ViewHolder target;

  @UiThread
  public RoleMenusListAdapter$ViewHolder_ViewBinding(RoleMenusListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id, quoting the field name in the message.
    target.tvChecked = Utils.findRequiredViewAsType(source, R.id.tv_checked, "field 'tvChecked'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleMenusListAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChecked = null;
    target.tvClassName = null;
  }
}
