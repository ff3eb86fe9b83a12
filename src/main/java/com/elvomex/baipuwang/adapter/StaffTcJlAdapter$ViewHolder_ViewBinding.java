/*
 * Binds the ten views of a commission record row, both the date header and the record body, into
 * the holder's fields, and clears them on unbind. The constructor resolves every id in the passed
 * row view; unbind nulls the same ten fields and can run only once. The field names don't always
 * match the ids: mTimeC is found by tv_time_c and rlTime by ly_time.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class StaffTcJlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffTcJlAdapter.ViewHolder target;

  public StaffTcJlAdapter$ViewHolder_ViewBinding(StaffTcJlAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so inflating a layout that lacks one of these ids fails here with
    // an exception naming the field.
    target.tvTimeA = Utils.findRequiredViewAsType(source, R.id.tv_time_a, "field 'tvTimeA'", TextView.class);
    target.mTimeC = Utils.findRequiredViewAsType(source, R.id.tv_time_c, "field 'mTimeC'", TextView.class);
    // rlTime is the date header block that the adapter shows or hides per row. It is looked up as
    // a RelativeLayout, so the ly_time view must be of that type.
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.ly_time, "field 'rlTime'", RelativeLayout.class);
    target.tvTcName = Utils.findRequiredViewAsType(source, R.id.tv_tc_name, "field 'tvTcName'", TextView.class);
    target.tvTcFs = Utils.findRequiredViewAsType(source, R.id.tv_tc_fs, "field 'tvTcFs'", TextView.class);
    target.tvTimeB = Utils.findRequiredViewAsType(source, R.id.tv_time_b, "field 'tvTimeB'", TextView.class);
    target.tvTcMoney = Utils.findRequiredViewAsType(source, R.id.tv_tc_money, "field 'tvTcMoney'", TextView.class);
    target.tvTcType = Utils.findRequiredViewAsType(source, R.id.tv_tc_type, "field 'tvTcType'", TextView.class);
    target.rightPic = Utils.findRequiredViewAsType(source, R.id.right_pic, "field 'rightPic'", ImageView.class);
    target.lyItemClick = Utils.findRequiredViewAsType(source, R.id.ly_item_click, "field 'lyItemClick'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StaffTcJlAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a repeated call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeA = null;
    target.mTimeC = null;
    target.rlTime = null;
    target.tvTcName = null;
    target.tvTcFs = null;
    target.tvTimeB = null;
    target.tvTcMoney = null;
    target.tvTcType = null;
    target.rightPic = null;
    target.lyItemClick = null;
  }
}
