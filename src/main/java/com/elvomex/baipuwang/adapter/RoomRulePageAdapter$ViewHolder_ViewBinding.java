/*
 * Looks up the three text views of a rule row inside the given item view and stores them in the
 * holder's fields. unbind clears them again, so the holder no longer references those views.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RoomRulePageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomRulePageAdapter.ViewHolder target;

  @UiThread
  public RoomRulePageAdapter$ViewHolder_ViewBinding(RoomRulePageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or its
    // view is not a TextView.
    target.ruleName = Utils.findRequiredViewAsType(source, R.id.rule_name, "field 'ruleName'", TextView.class);
    target.ruleType = Utils.findRequiredViewAsType(source, R.id.rule_type, "field 'ruleType'", TextView.class);
    target.ruleFreeTime = Utils.findRequiredViewAsType(source, R.id.rule_free_time, "field 'ruleFreeTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomRulePageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ruleName = null;
    target.ruleType = null;
    target.ruleFreeTime = null;
  }
}
