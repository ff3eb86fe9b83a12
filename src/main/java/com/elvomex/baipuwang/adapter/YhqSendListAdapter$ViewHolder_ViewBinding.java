/*
 * Binds the nine views of one list row into the fields of a YhqSendListAdapter.ViewHolder and
 * later releases them. The constructor looks up each view by id in the inflated row with
 * Utils.findRequiredViewAsType, which fails when an id is missing or has the wrong view type.
 * unbind clears the same fields and the stored target, so calling unbind a second time throws.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class YhqSendListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the holder; null means the bindings have already been
   * cleared.
   */
  private YhqSendListAdapter.ViewHolder target;

  public YhqSendListAdapter$ViewHolder_ViewBinding(YhqSendListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'tvMemberPhone'", TextView.class);
    target.tvUseState = Utils.findRequiredViewAsType(source, R.id.tv_use_state, "field 'tvUseState'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.tvSendMode = Utils.findRequiredViewAsType(source, R.id.tv_send_mode, "field 'tvSendMode'", TextView.class);
    target.llSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'llSendInfo'", LinearLayout.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.tvUseRange = Utils.findRequiredViewAsType(source, R.id.tv_use_range, "field 'tvUseRange'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
  }

  @Override
  public void unbind() {
    YhqSendListAdapter.ViewHolder target = this.target;
    // A repeated unbind ends here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberName = null;
    target.tvMemberPhone = null;
    target.tvUseState = null;
    target.tvSendTime = null;
    target.tvSendMode = null;
    target.llSendInfo = null;
    target.tvDel = null;
    target.tvUseRange = null;
    target.tvUseTime = null;
  }
}
