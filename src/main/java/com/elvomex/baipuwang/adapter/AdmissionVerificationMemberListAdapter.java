/*
 * Lists members in a RecyclerView. Each row loads the member's avatar with Glide and shows the
 * name, phone, card number and level name. Members are appended through setParams and read back
 * through getList. Tapping a row hands that MemberBean to the InterfaceBack callback. Every row
 * uses the same layout and holder, whatever view type getItemViewType reports.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.MemberBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AdmissionVerificationMemberListAdapter extends RecyclerView.Adapter {
    private static final int TYPE_TOP = 1;
    private static final int TYPE_NORMAL = 2;
    private Activity context;
    private List<MemberBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;

    public AdmissionVerificationMemberListAdapter(Activity context, InterfaceBack back) {
        this.context = context;
        mBack = back;

    }

    /**
     * This only appends and does not notify the adapter, so the caller has to refresh the adapter
     * after adding members.
     */
    public void setParams(List<MemberBean> pageDtoList) {
        mDatas.addAll(pageDtoList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read here, so the first row (type 1) and all later rows (type 2) get the
        // same layout and holder.
        View view = LayoutInflater.from(context).inflate(R.layout.item_consume_member_list, parent, false);
        return new GroupViewHolder(view);

    }

    public List<MemberBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bean is read once into a final local, so the click listener set below reports the
        // item this row was bound with.
        final MemberBean item = mDatas.get(position);
        if (holder instanceof GroupViewHolder) {
            final GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            // Glide first center-crops the avatar and then rounds its corners through
            // GlideCornersTransform with a value of 4.0. The member_head_nohead image shows while
            // the avatar loads, and DiskCacheStrategy.ALL keeps both the source and the
            // transformed image on disk.
            Glide.with(context)
                    .load(item.getAvatar())
                    .placeholder(R.mipmap.member_head_nohead)
                    .transform(new BitmapTransformation[]{new CenterCrop(context), new GlideTransform.GlideCornersTransform(context, 4.0F)})
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(groupViewHolder.ivMemberPhoto);
            groupViewHolder.tvName.setText(StringUtils.null2Length0(item.getMemName()));
            groupViewHolder.tvPhone.setText(StringUtils.null2Length0(item.getMobile()));
            groupViewHolder.tvCard.setText(StringUtils.null2Length0(item.getMemCardNo()));
            groupViewHolder.tvCardTitle.setText(StringUtils.null2Length0(item.getLevelName()));
            groupViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBack.onResponse(item);

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_TOP;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     * Holds the row's root view, which takes the tap, and the photo, text and arrow views that
     * ButterKnife binds in the constructor.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        @BindView(R.id.iv_member_photo)
        ImageView ivMemberPhoto; //头像
        @BindView(R.id.tv_name)
        TextView tvName; //名字
        @BindView(R.id.tv_card_title)
        TextView tvCardTitle; //卡名字
        @BindView(R.id.tv_card)
        TextView tvCard; //卡号
        @BindView(R.id.tv_phone)
        TextView tvPhone; //手机号
        @BindView(R.id.right)
        ImageView right;//返回箭头

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }
}
