/*
 * Connects the six view fields of a member row holder to the views with matching ids in the row,
 * and clears them again on unbind.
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

public class ConsumeMemberListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind nulls it, and a second unbind then throws.
   */
  private ConsumeMemberListAdapter.GroupViewHolder target;

  @UiThread
  public ConsumeMemberListAdapter$GroupViewHolder_ViewBinding(
      ConsumeMemberListAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or names a view of another class, and
    // the error names the quoted field.
    target.ivMemberPhoto = Utils.findRequiredViewAsType(source, R.id.iv_member_photo, "field 'ivMemberPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumeMemberListAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all six fields leaves the holder without references to the row's views.
    target.ivMemberPhoto = null;
    target.tvName = null;
    target.tvCardTitle = null;
    target.tvCard = null;
    target.tvPhone = null;
    target.right = null;
  }
}
