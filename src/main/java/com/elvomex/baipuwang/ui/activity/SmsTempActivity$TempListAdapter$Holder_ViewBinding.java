/*
 * Finds the sms_temp_name TextView inside a template list row and stores it in the row holder's
 * smsTempName field. unbind clears that field, and it may run only once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class SmsTempActivity$TempListAdapter$Holder_ViewBinding implements Unbinder {
  private SmsTempActivity.TempListAdapter.Holder target;

  public SmsTempActivity$TempListAdapter$Holder_ViewBinding(SmsTempActivity.TempListAdapter.Holder target, View source) {
    this.target = target;

    target.smsTempName = Utils.findRequiredViewAsType(source, R.id.sms_temp_name, "field 'smsTempName'", TextView.class);
  }

  @Override
  public void unbind() {
    SmsTempActivity.TempListAdapter.Holder target = this.target;
    // target is null after the first unbind, so a repeated call throws instead of clearing the
    // field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smsTempName = null;
  }
}
