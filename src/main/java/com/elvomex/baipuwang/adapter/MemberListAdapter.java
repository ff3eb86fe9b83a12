/*
 * Shows members in a RecyclerView, gives expired memberships a grey look, and can let the user
 * tick members. Rows come from setParams, which appends to mDatas and marks items that match
 * mChooseMember. setChooseMember therefore has to run before setParams for earlier selections to
 * show. After that, selection lives in each MemberBean's choose flag, which setAllCheck, the tick
 * icon and getSelMmeberSize all read or write. Row taps and tick taps report back through the
 * InterfaceBack.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.elvomex.baipuwang.utils.DoubleMathUtil;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MemberListAdapter extends RecyclerView.Adapter {
    private Activity context;
    /**
     * When true, rows show the tick icon and accept tick taps. setSelMode only sets this flag, so
     * rows change on the next redraw.
     */
    private boolean selModel;
    /**
     * Receives onResponse with the tapped MemberBean, and onWorkResponse with an empty string
     * after a tick is toggled.
     */
    private InterfaceBack mBack;

    public MemberListAdapter(Activity context, InterfaceBack backType) {
        this.context = context;
        mBack = backType;
    }


    private List<MemberBean> mDatas = new ArrayList<>();
    /**
     * Members to pre-select. Only setParams reads this list, and it matches entries by member id.
     */
    private List<MemberBean> mChooseMember = new ArrayList<>();

    /**
     * Appends rather than replaces, and does not notify the adapter, so the caller must refresh.
     * Every loaded item's getMemId() is compared with equals against each chosen member, so items
     * need a non-null id whenever chosen members exist. Matches are set chosen; the other items
     * keep their flags.
     */
    public void setParams(List<MemberBean> mDatas) {
        this.mDatas.addAll(mDatas);
        if (mChooseMember != null && mChooseMember.size() > 0) {
            for (MemberBean datas : this.mDatas) {
                for (MemberBean chose : mChooseMember) {
                    if (datas.getMemId().equals(chose.getMemId())) {
                        datas.setChoose(true);
                    }
                }
            }
        }

    }

    /**
     * 表示如果date1的时间比date2小，返回true。
     */
    public static boolean compareDate(String date1, String date2) throws ParseException {
        // Compares by day only. The pattern stops at the day, and parse reads from the start of
        // the text, so a trailing time part still parses and is ignored. Equal days return false,
        // so a pass date of today is not past. Text that does not begin with the pattern throws
        // ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = sdf.parse(date1);
        Date dt2 = sdf.parse(date2);
        if (dt1.before(dt2)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取当前日期
     */
    public static String getNowDate() {
        // Uses the same pattern that compareDate parses, so the result can be passed straight to
        // it.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = formatter.format(new Date(System.currentTimeMillis()));
        return currentDate;
    }

    public void setSelMode(boolean modSel) {
        selModel = modSel;
    }

    public void setChooseMember(List<MemberBean> mDatas) {
        mChooseMember.clear();
        mChooseMember.addAll(mDatas);
    }

    /**
     * Sets the flag on every loaded member, not only on visible rows, then redraws all rows.
     */
    public void setAllCheck(boolean isSel) {
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).setChoose(isSel);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the chosen members themselves in list order, not a count. The list is empty when
     * nothing is chosen.
     */
    public List<MemberBean> getSelMmeberSize() {
        List<MemberBean> mSelMember = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isChoose()) {
                mSelMember.add(mDatas.get(i));
            }
        }
        return mSelMember;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_member_list, parent, false);
        return new GroupViewHolder(view);
    }

    /**
     * Returns the live list, so changes made through it affect what the adapter shows.
     */
    public List<MemberBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GroupViewHolder viewHolder = (GroupViewHolder) holder;
        try {
            // A null pass date goes to the active branch. The expired branch runs only when the
            // pass date falls on a day before today.
            if (mDatas.get(position).getPassDate() != null && compareDate(mDatas.get(position).getPassDate(), getNowDate())) {
                // Expired rows clear any Glide image so a recycled holder shows only the
                // background.
                Glide.clear(viewHolder.ivMemberPhoto);
                viewHolder.ivMemberPhoto.setImageDrawable(null);
                viewHolder.ivMemberPhoto.setBackgroundResource(R.mipmap.member_head_nohead2);
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.F999999));
                viewHolder.tvPhone.setTextColor(context.getResources().getColor(R.color.F999999));
                viewHolder.tv_label.setVisibility(View.VISIBLE);
                viewHolder.ll_item2.setVisibility(View.GONE);
            } else {
                // Holders are reused, so the active branch also resets the text colour, the label
                // and the second item block that the expired branch changes. It then loads the
                // avatar with a placeholder, centre crop and rounded corners.
                Glide.with(context).load(mDatas.get(position).getAvatar())
                        .placeholder(R.mipmap.member_head_nohead)  //设置占位图
                        .transform(new CenterCrop(context), new GlideTransform.GlideCornersTransform(context, 4.0F))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.ivMemberPhoto);
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.F333333));
                viewHolder.tvPhone.setTextColor(context.getResources().getColor(R.color.F333333));
                viewHolder.tv_label.setVisibility(View.GONE);
                viewHolder.ll_item2.setVisibility(View.VISIBLE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        final MemberBean item = mDatas.get(position);
        if (selModel) {
            viewHolder.ivCheck.setVisibility(View.VISIBLE);
            if (item.isChoose()) {
                viewHolder.ivCheck.setImageResource(R.drawable.ic_sel_yes);
            } else {
                viewHolder.ivCheck.setImageResource(R.drawable.ic_sel_no);
            }
            // The listener captures the position at bind time. It flips that member's flag,
            // redraws all rows so the icon updates, then notifies the callback.
            viewHolder.ivCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDatas.get(position).isChoose()) {
                        mDatas.get(position).setChoose(false);
                    } else {
                        mDatas.get(position).setChoose(true);
                    }
                    notifyDataSetChanged();
                    mBack.onWorkResponse("");
                }
            });
        } else {
            viewHolder.ivCheck.setVisibility(View.GONE);
        }

        viewHolder.tvName.setText(StringUtils.null2Length0(item.getMemName()));
        viewHolder.tvPhone.setText(StringUtils.null2Length0(item.getMobile()));
        viewHolder.tvCard.setText(StringUtils.null2Length0(item.getMemCardNo()));
        viewHolder.tv_level.setText(StringUtils.null2Length0(item.getLevelName()));
        // Card type 2 shows a remaining count under the title 余次. Any other type shows the money
        // balance under 余额.
        if (item.getCardType() == 2) {
            viewHolder.tv_ye_title.setText("余次：");
            // The test runs on the count's string form: a total count of -1 contains "-1", so the
            // row shows 不限次 instead of a number.
            if ((String.valueOf(item.getTotalCount())).contains("-1")){
                viewHolder.tv_ye.setText(StringUtils.null2Length0("不限次"));
            }else{
                viewHolder.tv_ye.setText(StringUtils.null2Length0("" + DoubleMathUtil.formatDouble(item.getTotalCount())));
            }
            viewHolder.tv_ye.setTextColor(context.getResources().getColor(R.color.f1890FF));
        } else {
            viewHolder.tv_ye_title.setText("余额：");
            viewHolder.tv_ye.setText(StringUtils.null2Length0("" + DoubleMathUtil.formatDouble(item.getMoney())));
            viewHolder.tv_ye.setTextColor(context.getResources().getColor(R.color.FF4D4F));

        }
        // Tapping anywhere on the row passes this member to onResponse, whether or not selection
        // mode is on.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBack.onResponse(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Holds one row's views, which ButterKnife fills through
     * MemberListAdapter$GroupViewHolder_ViewBinding. rootView keeps the item view so the row tap
     * can be attached to it.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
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
        @BindView(R.id.tv_level)
        TextView tv_level;
        @BindView(R.id.tv_ye)
        TextView tv_ye;
        @BindView(R.id.tv_ye_title)
        TextView tv_ye_title;
        @BindView(R.id.tv_label)
        TextView tv_label;
        @BindView(R.id.ll_item1)
        LinearLayout ll_item1;
        @BindView(R.id.ll_item2)
        LinearLayout ll_item2;

        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.rootView = itemView;
        }
    }


}
