/*
 * Looks up the ticket row's views in an inflated item view and stores each one in the matching
 * field of a SelTicketListAdapter.GroupViewHolder, then clears those fields again on unbind. All
 * lookups happen in the constructor, so the holder is fully wired once it returns. unbind may run
 * only once per binding.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class SelTicketListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private SelTicketListAdapter.GroupViewHolder target;

  /**
   * Each lookup fails at once if the id is absent from source or the view is not of the requested
   * class. The quoted field name identifies the field in that failure.
   */
  public SelTicketListAdapter$GroupViewHolder_ViewBinding(SelTicketListAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvMinus = Utils.findRequiredViewAsType(source, R.id.tvMinus, "field 'tvMinus'", TextView.class);
    // The layout id here is count while the field is tvCount, so renaming either side must keep
    // the two matched.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'tvCount'", TextView.class);
    target.tv_kysd = Utils.findRequiredViewAsType(source, R.id.tv_kysd, "field 'tv_kysd'", TextView.class);
    target.tv_kyzq = Utils.findRequiredViewAsType(source, R.id.tv_kyzq, "field 'tv_kyzq'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    target.tvGoodType = Utils.findRequiredViewAsType(source, R.id.tv_good_type, "field 'tvGoodType'", TextView.class);
    target.tvGoodsStock = Utils.findRequiredViewAsType(source, R.id.tv_goods_stock, "field 'tvGoodsStock'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelTicketListAdapter.GroupViewHolder target = this.target;
    // Nulling this.target before the fields means a second unbind hits this check and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodImg = null;
    target.tvGoodName = null;
    target.tvGoodPrice = null;
    target.tvMinus = null;
    target.tvCount = null;
    target.tv_kysd = null;
    target.tv_kyzq = null;
    target.tvAdd = null;
    target.tvGoodType = null;
    target.tvGoodsStock = null;
    target.ll_item = null;
  }
}
