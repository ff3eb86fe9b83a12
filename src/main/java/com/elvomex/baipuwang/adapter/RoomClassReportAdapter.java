/*
 * Shows one row per RoomClassReportBean.CountBean, with the type name, a usage duration, two money
 * amounts and a checkout count. setParams swaps in a copy of the list and redraws every row.
 * onBindViewHolder only formats values into the row's TextViews, and the rows have no click
 * handling.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.RoomClassReportBean;
import com.elvomex.baipuwang.utils.DateTimeUtil;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 包房-分类统计
 */
public class RoomClassReportAdapter extends RecyclerView.Adapter {
    private List<RoomClassReportBean.CountBean> mDatas = new ArrayList<>();
    private Activity context;

    public RoomClassReportAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not show; a
     * null list throws from addAll.
     */
    public void setParams(List<RoomClassReportBean.CountBean> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_room_class_report, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Gives out the internal list itself, so edits through it are not announced to the
     * RecyclerView.
     */
    public List<RoomClassReportBean.CountBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final RoomClassReportBean.CountBean item = mDatas.get(position);
        // Only the type name goes through StringUtils.null2Length0; the numeric fields below are
        // concatenated directly.
        viewHolder.roomTypeName.setText(StringUtils.null2Length0(item.getDeskTypeName()));
        // A duration of 0 leaves the field blank rather than showing a zero time. Any other value
        // is formatted by DateTimeUtil.minutesConvert and prefixed with "时长:".
        viewHolder.roomUseTime.setText(item.getBillHour() == 0 ? "" : "时长:"+ DateTimeUtil.minutesConvert(item.getBillHour()));
        // Concatenating with an empty string turns each value into its default text form, with no
        // rounding or currency sign.
        viewHolder.tvYsMoney.setText(item.getRoomMoney()+"");
        viewHolder.tvConsumeMoney.setText(item.getDiscountMoney()+"");
        viewHolder.tvConsumeNum.setText(item.getCheckOutNum()+"");
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.room_type_name)
        TextView roomTypeName;
        @BindView(R.id.room_use_time)
        TextView roomUseTime;
        @BindView(R.id.tv_ys_money)
        TextView tvYsMoney;
        @BindView(R.id.tv_consume_money)
        TextView tvConsumeMoney;
        @BindView(R.id.tv_consume_num)
        TextView tvConsumeNum;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }
}
