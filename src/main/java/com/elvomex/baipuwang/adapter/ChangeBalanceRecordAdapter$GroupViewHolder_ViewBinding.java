/*
 * Binds the pay, name, time and amount TextViews of a ChangeBalanceRecordAdapter.GroupViewHolder
 * to views found by id in the row view, and nulls them again on unbind. Each lookup fails at
 * construction if the id is missing or the view is not a TextView. Because the stored target is
 * cleared first, a second unbind call throws.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class ChangeBalanceRecordAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    private ChangeBalanceRecordAdapter.GroupViewHolder target;

    public ChangeBalanceRecordAdapter$GroupViewHolder_ViewBinding(ChangeBalanceRecordAdapter.GroupViewHolder target, View source) {
        this.target = target;

        target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
        target.tv_time_b = Utils.findRequiredViewAsType(source, R.id.tv_time_b, "field 'tv_time_b'", TextView.class);
        target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangeBalanceRecordAdapter.GroupViewHolder target = this.target;
        // The null check guards against repeated unbinding, because the first call sets target to
        // null on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_pay = null;
        target.tv_vip_name = null;
        target.tv_time_b = null;
        target.tv_discount_money = null;
    }
}
