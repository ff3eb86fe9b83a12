/*
 * Binds the view fields of the plain goods list's row holder to the views with matching ids in one
 * inflated row, and clears them again. The constructor fails on the first id that is missing or
 * has the wrong type; unbind() nulls the holder reference and every field, and throws when called
 * a second time.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class SelGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; null after unbind(), which marks the binding as cleared.
     */
    private SelGoodsListAdapter.ViewHolder target;

    public SelGoodsListAdapter$ViewHolder_ViewBinding(SelGoodsListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
        target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
        target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
        target.tvMinus = Utils.findRequiredViewAsType(source, R.id.tvMinus, "field 'tvMinus'", TextView.class);
        // The view id is count while the field is tvCount; both names must change together.
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'tvCount'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
        target.tvGoodType = Utils.findRequiredViewAsType(source, R.id.tv_good_type, "field 'tvGoodType'", TextView.class);
        target.tvGoodsStock = Utils.findRequiredViewAsType(source, R.id.tv_goods_stock, "field 'tvGoodsStock'", TextView.class);
        // The ll_item container is the tap target that adds a unit in the adapter.
        target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelGoodsListAdapter.ViewHolder target = this.target;
        // Stops a second unbind() from running on a binding that was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodImg = null;
        target.tvGoodName = null;
        target.tvGoodPrice = null;
        target.tvMinus = null;
        target.tvCount = null;
        target.tvAdd = null;
        target.tvGoodType = null;
        target.tvGoodsStock = null;
        target.ll_item = null;
    }
}
