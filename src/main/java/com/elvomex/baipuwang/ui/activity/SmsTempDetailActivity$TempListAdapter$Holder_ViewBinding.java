/*
 * Binds the single text view of one template row to the Holder inside SmsTempDetailActivity's
 * adapter, and clears it on unbind. A second unbind throws because target is nulled on the first
 * call.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class SmsTempDetailActivity$TempListAdapter$Holder_ViewBinding implements Unbinder {
  private SmsTempDetailActivity.TempListAdapter.Holder target;

  public SmsTempDetailActivity$TempListAdapter$Holder_ViewBinding(
      SmsTempDetailActivity.TempListAdapter.Holder target, View source) {
    this.target = target;

    // The row layout must contain tv_contents as a TextView, or the lookup throws while the holder
    // is being built.
    target.tvContents = Utils.findRequiredViewAsType(source, R.id.tv_contents, "field 'tvContents'", TextView.class);
  }

  @Override
  public void unbind() {
    SmsTempDetailActivity.TempListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContents = null;
  }
}
