/*
 * Links the two amount fields of a RechargeRuleListAdapter.GroupViewHolder to their TextViews in
 * the row layout, looking them up by ID. unbind() nulls both fields and drops the holder, and
 * calling it a second time throws.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RechargeRuleListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(). A null value means the bindings have already
   * been released.
   */
  private RechargeRuleListAdapter.GroupViewHolder target;

  @UiThread
  public RechargeRuleListAdapter$GroupViewHolder_ViewBinding(RechargeRuleListAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Throws if the ID is absent from the source view or the view is not a TextView.
    target.tvRechargeMonery = Utils.findRequiredViewAsType(source, R.id.tv_recharge_monery, "field 'tvRechargeMonery'", TextView.class);
    target.tvGiveMonery = Utils.findRequiredViewAsType(source, R.id.tv_give_monery, "field 'tvGiveMonery'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRuleListAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRechargeMonery = null;
    target.tvGiveMonery = null;
  }
}
