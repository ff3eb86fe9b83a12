/*
 * Binds the three text views of a commission rule row to a holder's fields by id, and nulls them
 * again in unbind, which may be called only once.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class CommissionRuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommissionRuleAdapter.ViewHolder target;

  public CommissionRuleAdapter$ViewHolder_ViewBinding(CommissionRuleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view is not a TextView.
    target.tcType = Utils.findRequiredViewAsType(source, R.id.tc_type, "field 'tcType'", TextView.class);
    target.ruleName = Utils.findRequiredViewAsType(source, R.id.rule_name, "field 'ruleName'", TextView.class);
    target.tcMoney = Utils.findRequiredViewAsType(source, R.id.tc_money, "field 'tcMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    CommissionRuleAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a repeat call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tcType = null;
    target.ruleName = null;
    target.tcMoney = null;
  }
}
