/*
 * Fills the three text views and the image view of a membership-level row holder from its layout,
 * and clears them again on unbind. A missing or wrongly typed view makes construction throw.
 * Calling unbind a second time throws because target is already null.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class VipLvListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private VipLvListAdapter.GroupViewHolder target;

  @UiThread
  public VipLvListAdapter$GroupViewHolder_ViewBinding(VipLvListAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.lvName = Utils.findRequiredViewAsType(source, R.id.lv_name, "field 'lvName'", TextView.class);
    target.lvDef = Utils.findRequiredViewAsType(source, R.id.lv_def, "field 'lvDef'", TextView.class);
    target.setDef = Utils.findRequiredViewAsType(source, R.id.set_def, "field 'setDef'", TextView.class);
    target.rightPic = Utils.findRequiredViewAsType(source, R.id.right_pic, "field 'rightPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipLvListAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.lvName = null;
    target.lvDef = null;
    target.setDef = null;
    target.rightPic = null;
  }
}
