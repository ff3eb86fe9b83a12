/*
 * Fills the text and delete-icon fields of a SelMemberAdapter.ViewHolder from one row view by
 * resource id. unbind releases the holder and nulls both fields; the required lookups fail if the
 * layout lacks either id.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class SelMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelMemberAdapter.ViewHolder target;

  public SelMemberAdapter$ViewHolder_ViewBinding(SelMemberAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelMemberAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.ivDelete = null;
  }
}
