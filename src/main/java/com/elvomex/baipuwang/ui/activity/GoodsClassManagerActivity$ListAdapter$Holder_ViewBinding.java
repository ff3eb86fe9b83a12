/*
 * Connects one row holder of the class list to its views: the constructor looks up the class name
 * text, the edit and delete texts and the swipe menu layout in the row view and stores them in the
 * holder, and unbind clears them again.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.widget.swipeLayout.SwipeMenuLayout;

public class GoodsClassManagerActivity$ListAdapter$Holder_ViewBinding implements Unbinder {
  private GoodsClassManagerActivity.ListAdapter.Holder target;

  public GoodsClassManagerActivity$ListAdapter$Holder_ViewBinding(GoodsClassManagerActivity.ListAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the row layout must
    // contain all four views.
    target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
    target.eidtClass = Utils.findRequiredViewAsType(source, R.id.eidt_class, "field 'eidtClass'", TextView.class);
    target.delClass = Utils.findRequiredViewAsType(source, R.id.del_class, "field 'delClass'", TextView.class);
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
  }

  @Override
  public void unbind() {
    GoodsClassManagerActivity.ListAdapter.Holder target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.className = null;
    target.eidtClass = null;
    target.delClass = null;
    target.swipeMenuLayout = null;
  }
}
