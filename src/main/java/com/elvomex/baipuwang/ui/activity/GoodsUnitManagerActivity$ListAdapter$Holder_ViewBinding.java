/*
 * Binds one list row's views into a GoodsUnitManagerActivity.ListAdapter.Holder and releases them
 * later: the constructor looks up each required view in the row by id and assigns it to the
 * holder's fields, and unbind nulls those same fields.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.widget.swipeLayout.SwipeMenuLayout;

public class GoodsUnitManagerActivity$ListAdapter$Holder_ViewBinding implements Unbinder {
    private GoodsUnitManagerActivity.ListAdapter.Holder target;

    public GoodsUnitManagerActivity$ListAdapter$Holder_ViewBinding(GoodsUnitManagerActivity.ListAdapter.Holder target,
                                                                    View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the row layout lacks that id or
        // the view there has another type.
        target.unitName = Utils.findRequiredViewAsType(source, R.id.unit_name, "field 'unitName'", TextView.class);
        target.eidtUnit = Utils.findRequiredViewAsType(source, R.id.eidt_unit, "field 'eidtUnit'", TextView.class);
        target.delUnit = Utils.findRequiredViewAsType(source, R.id.del_unit, "field 'delUnit'", TextView.class);
        target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    }

    @Override
    public void unbind() {
        GoodsUnitManagerActivity.ListAdapter.Holder target = this.target;
        // A second unbind throws, since target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unitName = null;
        target.eidtUnit = null;
        target.delUnit = null;
        target.swipeMenuLayout = null;
    }
}
