/*
 * Fills a RoleListAdapter.GroupViewHolder's two TextViews and its RelativeLayout from the row view
 * by id, and nulls all three on unbind. Each lookup checks the view's type and names the field in
 * its failure message.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RoleListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private RoleListAdapter.GroupViewHolder target;

  public RoleListAdapter$GroupViewHolder_ViewBinding(RoleListAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tvRoleName'", TextView.class);
    target.tvRoleRemark = Utils.findRequiredViewAsType(source, R.id.tv_role_remark, "field 'tvRoleRemark'", TextView.class);
    // rlItem is bound here even though the adapter only uses rootView for clicks.
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RoleListAdapter.GroupViewHolder target = this.target;
    // Guards against a second unbind: target is nulled just after this check, so any repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoleName = null;
    target.tvRoleRemark = null;
    target.rlItem = null;
  }
}
