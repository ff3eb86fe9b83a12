/*
 * Binds the four TextView fields of an AdmissionRecordAdapter.GroupViewHolder to views looked up
 * by id inside the row view, and clears them again on unbind. The constructor does every lookup at
 * once, so a missing id or a view of the wrong type fails when the holder is built. A second
 * unbind call throws because the target is already null.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class AdmissionRecordAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    private AdmissionRecordAdapter.GroupViewHolder target;

    public AdmissionRecordAdapter$GroupViewHolder_ViewBinding(AdmissionRecordAdapter.GroupViewHolder target, View source) {
        this.target = target;

        target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
        target.tv_time_b = Utils.findRequiredViewAsType(source, R.id.tv_time_b, "field 'tv_time_b'", TextView.class);
        target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
    }

    @Override
    public void unbind() {
        AdmissionRecordAdapter.GroupViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before the fields is what makes any later unbind fail the
        // null check above.
        this.target = null;

        target.tv_pay = null;
        target.tv_vip_name = null;
        target.tv_time_b = null;
        target.tv_discount_money = null;
    }
}
