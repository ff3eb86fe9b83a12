/*
 * Lists members to choose from: position 0 always uses a separate top layout, and every later
 * position shows the avatar, name, phone, card number and level name. setParams appends members to
 * the backing list, getItemViewType picks the row kind by position, and onBindViewHolder tells the
 * kinds apart by holder class. Tapping either kind of row passes the MemberBean at that position
 * to the InterfaceBack given to the constructor.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.MemberBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsumeMemberListAdapter extends RecyclerView.Adapter {

    /**
     * Only grows through setParams and is never cleared here; getList hands out this same list, so
     * changes made through it reach the adapter.
     */
    private List<MemberBean> mDatas=new ArrayList<>();
    private Activity context;
    private InterfaceBack mBack;
    private static final int TYPE_TOP = 1;
    private static final int TYPE_NORMAL = 2;

    public ConsumeMemberListAdapter(Activity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    /**
     * Appends, keeping duplicates, and does not notify, so the caller must refresh the view.
     */
    public void setParams(List<MemberBean> DataBeanList) {
        mDatas.addAll(DataBeanList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_consume_sk_list, parent, false);
            return new TopViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_consume_member_list, parent, false);
            return new GroupViewHolder(itemView);
        }
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<MemberBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Read for the top row too, so a tap on the top row reports the first member in the list.
        final MemberBean item = mDatas.get(position);
        if (holder instanceof GroupViewHolder) {

            final GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            Glide.with(context).load(item.getAvatar()).placeholder(R.mipmap.member_head_nohead)
                    .transform(new CenterCrop(context), new GlideTransform.GlideCornersTransform(context, 4f))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(groupViewHolder.ivMemberPhoto);
            // Each text goes through StringUtils.null2Length0 before it is set.
            groupViewHolder.tvName.setText(StringUtils.null2Length0(item.getMemName()));
            groupViewHolder.tvPhone.setText(StringUtils.null2Length0(item.getMobile()));
            groupViewHolder.tvCard.setText(StringUtils.null2Length0(item.getMemCardNo()));

            groupViewHolder.tvCardTitle.setText(StringUtils.null2Length0(item.getLevelName()));

            // Reset on each bind so that after recycling the click reports the member now in this
            // row.
            groupViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBack.onResponse(item);
                }
            });

        } else {
            TopViewHolder topViewHolder = (TopViewHolder) holder;
            topViewHolder.topRootView.setOnClickListener(new View.OnClickListener() {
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
        // Only position 0 is the top row; with an empty list no position is asked for.
        if (position == 0) {
            return TYPE_TOP;
        } else {
            return TYPE_NORMAL;
        }
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        /**
         * The whole row view, used as the tap target.
         */
        View rootView;

        @BindView(R.id.iv_member_photo)
        ImageView ivMemberPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_card_title)
        TextView tvCardTitle;
        @BindView(R.id.tv_card)
        TextView tvCard;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.right)
        ImageView right;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }

    public class TopViewHolder extends RecyclerView.ViewHolder {
        /**
         * TopViewHolder binds no fields of its own; its whole view is the tap target.
         */
        View topRootView;

        TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            topRootView = view;
        }
    }
}
