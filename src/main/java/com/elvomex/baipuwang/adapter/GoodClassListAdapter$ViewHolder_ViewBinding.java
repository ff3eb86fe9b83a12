/*
 * Binds a GoodClassListAdapter row holder's marker and class-name TextViews by id in the row view.
 * unbind clears both fields once and throws if called again.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class GoodClassListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodClassListAdapter.ViewHolder target;

  public GoodClassListAdapter$ViewHolder_ViewBinding(GoodClassListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view is not
    // a TextView.
    target.tvChecked = Utils.findRequiredViewAsType(source, R.id.tv_checked, "field 'tvChecked'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodClassListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChecked = null;
    target.tvClassName = null;
  }
}
