/*
 * Looks up the five views of a staff list row by id and stores them in the holder's fields, then
 * sets those fields back to null on unbind. The constructor fills the holder and keeps it as
 * target; unbind can run only once, because the first call nulls target and any later call throws.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class StaffListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private StaffListAdapter.GroupViewHolder target;

  public StaffListAdapter$GroupViewHolder_ViewBinding(StaffListAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the row or
    // the view has another type, so the layout must contain all five ids.
    target.ivStaffPhoto = Utils.findRequiredViewAsType(source, R.id.iv_staff_photo, "field 'ivStaffPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StaffListAdapter.GroupViewHolder target = this.target;
    // Guards against a second unbind: target is cleared just below, so repeating the call reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStaffPhoto = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvRole = null;
    target.rlItem = null;
  }
}
