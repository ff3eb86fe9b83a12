/*
 * Assigns the ImageView iv_v and the TextView tv_name of a LoginListAdapter.GroupViewHolder from
 * the row view by resource id, throwing if a view is missing or of another type. unbind nulls both
 * fields and the target, so a second unbind throws IllegalStateException.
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

public class LoginListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private LoginListAdapter.GroupViewHolder target;

  @UiThread
  public LoginListAdapter$GroupViewHolder_ViewBinding(LoginListAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.iv_v = Utils.findRequiredViewAsType(source, R.id.iv_v, "field 'iv_v'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginListAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_v = null;
    target.tv_name = null;
  }
}
