/*
 * Binds the empty-notice image, footer text and llNull container of
 * RoomGroupAdapter.MyFooterViewHolder to views in the footer layout, then releases them on unbind.
 * ButterKnife.bind in the footer holder's constructor reaches this constructor through the
 * holder's class name.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RoomGroupAdapter$MyFooterViewHolder_ViewBinding implements Unbinder {
  private RoomGroupAdapter.MyFooterViewHolder target;

  public RoomGroupAdapter$MyFooterViewHolder_ViewBinding(
      RoomGroupAdapter.MyFooterViewHolder target, View source) {
    this.target = target;

    target.nullNoticImg = Utils.findRequiredViewAsType(source, R.id.null_notic_img, "field 'nullNoticImg'", ImageView.class);
    target.itemFooterTxt = Utils.findRequiredViewAsType(source, R.id.item_footer_txt, "field 'itemFooterTxt'", TextView.class);
    // llNull is what RoomGroupAdapter shows or hides depending on whether the section has desks.
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RoomGroupAdapter.MyFooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nullNoticImg = null;
    target.itemFooterTxt = null;
    target.llNull = null;
  }
}
