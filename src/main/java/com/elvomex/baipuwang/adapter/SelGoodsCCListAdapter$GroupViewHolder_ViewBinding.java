/*
 * Binds the view fields of the CC goods list's row holder to the views with matching ids inside
 * one inflated row, and releases them again. The constructor looks up every field's id in the
 * given row with findRequiredViewAsType, which fails when a view is missing or has another type.
 * unbind() can run once per binding: it drops the holder reference first, then nulls every view
 * field.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class SelGoodsCCListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled; set to null by unbind(), which is how a second unbind()
     * call is detected.
     */
    private SelGoodsCCListAdapter.GroupViewHolder target;

    /**
     * Must receive the row view inflated from the layout holding all these ids, or the first
     * missing lookup fails before the rest are bound.
     */
    public SelGoodsCCListAdapter$GroupViewHolder_ViewBinding(SelGoodsCCListAdapter.GroupViewHolder target, View source) {
        this.target = target;

        target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
        target.tvGoodType = Utils.findRequiredViewAsType(source, R.id.tv_good_type, "field 'tvGoodType'", TextView.class);
        target.rlGoodImg = Utils.findRequiredViewAsType(source, R.id.rl_good_img, "field 'rlGoodImg'", RelativeLayout.class);
        target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
        target.tvGoodTime = Utils.findRequiredViewAsType(source, R.id.tv_good_time, "field 'tvGoodTime'", TextView.class);
        target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
        target.noLimit = Utils.findRequiredViewAsType(source, R.id.no_limit, "field 'noLimit'", TextView.class);
        target.tvMinus = Utils.findRequiredViewAsType(source, R.id.tvMinus, "field 'tvMinus'", TextView.class);
        // The view id here is count while the field is tvCount, so renaming either side must keep
        // this pair in step.
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'tvCount'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
        target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelGoodsCCListAdapter.GroupViewHolder target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        target.goodImg = null;
        target.tvGoodType = null;
        target.rlGoodImg = null;
        target.tvGoodName = null;
        target.tvGoodTime = null;
        target.tvGoodPrice = null;
        target.noLimit = null;
        target.tvMinus = null;
        target.tvCount = null;
        target.tvAdd = null;
        target.llTool = null;
    }
}
