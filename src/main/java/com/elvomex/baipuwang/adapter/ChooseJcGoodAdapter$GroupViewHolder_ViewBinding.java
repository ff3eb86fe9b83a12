/*
 * Looks up the five views of a choose-goods list row inside the inflated row view and assigns them
 * to the holder's fields, then clears those fields again in unbind. The constructor does all the
 * lookups at once. unbind may run only once per binding, because it drops its reference to the
 * holder.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class ChooseJcGoodAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ChooseJcGoodAdapter.GroupViewHolder target;

  public ChooseJcGoodAdapter$GroupViewHolder_ViewBinding(ChooseJcGoodAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the row layout or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.ivGoodPhoto = Utils.findRequiredViewAsType(source, R.id.iv_good_photo, "field 'ivGoodPhoto'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodCode = Utils.findRequiredViewAsType(source, R.id.tv_good_code, "field 'tvGoodCode'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseJcGoodAdapter.GroupViewHolder target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheck = null;
    target.ivGoodPhoto = null;
    target.tvGoodName = null;
    target.tvGoodCode = null;
    target.tvGoodsPrice = null;
  }
}
