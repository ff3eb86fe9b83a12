/*
 * Binds the name, seat-count and light-binding TextViews of a DeskListAdapter row holder by their
 * view ids, then sets all three to null on unbind. Calling unbind a second time throws, because
 * the first call dropped the target.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class DeskListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeskListAdapter.ViewHolder target;

  @UiThread
  public DeskListAdapter$ViewHolder_ViewBinding(DeskListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.deskName = Utils.findRequiredViewAsType(source, R.id.desk_name, "field 'deskName'", TextView.class);
    target.deskNum = Utils.findRequiredViewAsType(source, R.id.desk_num, "field 'deskNum'", TextView.class);
    // A missing id or a view of another type makes construction throw, with the field name in the
    // message.
    target.tvBindLight = Utils.findRequiredViewAsType(source, R.id.tv_bind_light, "field 'tvBindLight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeskListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deskName = null;
    target.deskNum = null;
    target.tvBindLight = null;
  }
}
