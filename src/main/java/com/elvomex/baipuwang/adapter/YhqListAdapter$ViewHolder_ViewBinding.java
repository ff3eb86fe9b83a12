/*
 * Binds the coupon row holder's three text views to the views with matching ids in its layout and
 * later drops them. Construction throws if any id is absent or is not a TextView. unbind clears
 * the fields once and throws on a repeat call.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class YhqListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YhqListAdapter.ViewHolder target;

  @UiThread
  public YhqListAdapter$ViewHolder_ViewBinding(YhqListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.yhqType = Utils.findRequiredViewAsType(source, R.id.yhq_type, "field 'yhqType'", TextView.class);
    target.tvYhqInfo = Utils.findRequiredViewAsType(source, R.id.tv_yhq_info, "field 'tvYhqInfo'", TextView.class);
    target.tvYhqStatus = Utils.findRequiredViewAsType(source, R.id.tv_yhq_status, "field 'tvYhqStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the fields be cleared after this.target is nulled.
    YhqListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yhqType = null;
    target.tvYhqInfo = null;
    target.tvYhqStatus = null;
  }
}
