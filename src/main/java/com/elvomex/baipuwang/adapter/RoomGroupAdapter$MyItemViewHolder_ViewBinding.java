/*
 * Binds five TextViews and the deskDing ImageView of RoomGroupAdapter.MyItemViewHolder to views in
 * the desk row layout, and releases them on unbind. ButterKnife.bind in the holder's constructor
 * reaches this constructor through the holder's class name. The fields it fills are the ones
 * onBindItemViewHolder writes on every bind.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RoomGroupAdapter$MyItemViewHolder_ViewBinding implements Unbinder {
  private RoomGroupAdapter.MyItemViewHolder target;

  public RoomGroupAdapter$MyItemViewHolder_ViewBinding(RoomGroupAdapter.MyItemViewHolder target,
      View source) {
    this.target = target;

    target.deskName = Utils.findRequiredViewAsType(source, R.id.desk_name, "field 'deskName'", TextView.class);
    target.peopleNum = Utils.findRequiredViewAsType(source, R.id.people_num, "field 'peopleNum'", TextView.class);
    target.deskState = Utils.findRequiredViewAsType(source, R.id.desk_state, "field 'deskState'", TextView.class);
    target.deskRemark = Utils.findRequiredViewAsType(source, R.id.desk_remark, "field 'deskRemark'", TextView.class);
    target.deskInfo = Utils.findRequiredViewAsType(source, R.id.desk_info, "field 'deskInfo'", TextView.class);
    target.deskDing = Utils.findRequiredViewAsType(source, R.id.desk_ding, "field 'deskDing'", ImageView.class);
  }

  @Override
  public void unbind() {
    RoomGroupAdapter.MyItemViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call cleared target before nulling
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deskName = null;
    target.peopleNum = null;
    target.deskState = null;
    target.deskRemark = null;
    target.deskInfo = null;
    target.deskDing = null;
  }
}
