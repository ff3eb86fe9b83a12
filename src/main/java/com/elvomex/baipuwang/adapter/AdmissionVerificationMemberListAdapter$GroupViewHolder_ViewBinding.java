/*
 * Looks up the member photo, the arrow image and four text fields of an
 * AdmissionVerificationMemberListAdapter.GroupViewHolder by id in the row view, assigns them to
 * the holder and clears them on unbind. A missing id or a wrong view type makes the constructor
 * fail. Calling unbind a second time throws because the stored target is already null.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class AdmissionVerificationMemberListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    private AdmissionVerificationMemberListAdapter.GroupViewHolder target;

    public AdmissionVerificationMemberListAdapter$GroupViewHolder_ViewBinding(AdmissionVerificationMemberListAdapter.GroupViewHolder target, View source) {
        this.target = target;

        // The class passed with each lookup is the type that view is checked against, so changing
        // a widget in the layout to another type fails here rather than later.
        target.ivMemberPhoto = Utils.findRequiredViewAsType(source, R.id.iv_member_photo, "field 'ivMemberPhoto'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
        target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    }

    @Override
    public void unbind() {
        AdmissionVerificationMemberListAdapter.GroupViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMemberPhoto = null;
        target.tvName = null;
        target.tvCardTitle = null;
        target.tvCard = null;
        target.tvPhone = null;
        target.right = null;
    }
}
