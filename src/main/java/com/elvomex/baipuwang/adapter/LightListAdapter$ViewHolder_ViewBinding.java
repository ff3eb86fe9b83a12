/*
 * Fills the three TextView fields of a LightListAdapter.ViewHolder from the row view by resource
 * id, and clears them again on unbind. Each lookup throws if the id is missing or the view is not
 * a TextView, and the quoted field name goes into the message.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class LightListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LightListAdapter.ViewHolder target;

  @UiThread
  public LightListAdapter$ViewHolder_ViewBinding(LightListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.lightName = Utils.findRequiredViewAsType(source, R.id.light_name, "field 'lightName'", TextView.class);
    target.lightJdq = Utils.findRequiredViewAsType(source, R.id.light_jdq, "field 'lightJdq'", TextView.class);
    target.lightCode = Utils.findRequiredViewAsType(source, R.id.light_code, "field 'lightCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LightListAdapter.ViewHolder target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lightName = null;
    target.lightJdq = null;
    target.lightCode = null;
  }
}
