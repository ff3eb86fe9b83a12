/*
 * Binds the twelve view fields of MemberListAdapter.GroupViewHolder to views in one member item
 * layout, and later clears them. The constructor looks up each view by id inside the source view
 * and casts it to the field's type. Utils.findRequiredViewAsType fails when an id is missing, and
 * its message names the field. unbind() comes after construction and may be called only once.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class MemberListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind() sets this to null, which is how a second unbind is detected.
   */
  private MemberListAdapter.GroupViewHolder target;

  public MemberListAdapter$GroupViewHolder_ViewBinding(
      MemberListAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.ivMemberPhoto = Utils.findRequiredViewAsType(source, R.id.iv_member_photo, "field 'ivMemberPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_ye = Utils.findRequiredViewAsType(source, R.id.tv_ye, "field 'tv_ye'", TextView.class);
    target.tv_ye_title = Utils.findRequiredViewAsType(source, R.id.tv_ye_title, "field 'tv_ye_title'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.ll_item1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'll_item1'", LinearLayout.class);
    target.ll_item2 = Utils.findRequiredViewAsType(source, R.id.ll_item2, "field 'll_item2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MemberListAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding as released, so any later unbind() finds null and
    // throws.
    this.target = null;

    // Each view field is nulled, so the holder no longer refers to the row's views.
    target.ivCheck = null;
    target.ivMemberPhoto = null;
    target.tvName = null;
    target.tvCardTitle = null;
    target.tvCard = null;
    target.tvPhone = null;
    target.tv_level = null;
    target.tv_ye = null;
    target.tv_ye_title = null;
    target.tv_label = null;
    target.ll_item1 = null;
    target.ll_item2 = null;
  }
}
