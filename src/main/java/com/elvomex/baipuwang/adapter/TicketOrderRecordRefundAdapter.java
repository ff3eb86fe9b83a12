/*
 * Lists ticket records for a refund screen, one row per RoomTicketsReports entry, each with an
 * icon for marking the record. setParams appends records and refreshes; onBindViewHolder shows the
 * member name, time, ticket name and price, and picks the mark icon from each record's check flag.
 * Tapping the icon sends that record to the InterfaceBack callback. This class never writes
 * isCheck, so toggling the flag and refreshing are up to the callback's owner.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.TicketsOrderInfoBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.DoubleMathUtil;

import java.util.ArrayList;
import java.util.List;

public class TicketOrderRecordRefundAdapter extends RecyclerView.Adapter {

    private Activity context;
    /**
     * Never reassigned, so it is never null, and getList hands out this same live list.
     */
    private List<TicketsOrderInfoBean.RoomTicketsReports> mDatas = new ArrayList<>();
    private InterfaceBack mBack;

    public TicketOrderRecordRefundAdapter(Activity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    /**
     * Appends to the existing rows rather than replacing them; calling it twice with the same list
     * shows each record twice.
     */
    public void setParams(List<TicketsOrderInfoBean.RoomTicketsReports> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_goods_order_record_refund, viewGroup, false);
        GroupViewHolder vh = new GroupViewHolder(rootView);
        return vh;
    }

    /**
     * Returns the adapter's own list, so changes made through it appear after the next notify.
     */
    public List<TicketsOrderInfoBean.RoomTicketsReports> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        final GroupViewHolder holder = (GroupViewHolder) viewHolder;
        try {
            holder.tv_vip_name.setText(mDatas.get(i).getMemName());
            holder.tv_time_b.setText(mDatas.get(i).getCreateTime());
            holder.tv_name.setText(mDatas.get(i).getTicketsName());
            // The price gets a yuan sign and a space in front of formatDouble's text.
            holder.tv_code.setText("¥ " + DoubleMathUtil.formatDouble(mDatas.get(i).getTicketsPrice()));

            // A fresh listener is set on each bind. It captures position i, so it reports
            // whichever record sits at index i in mDatas when the tap happens.
            holder.iv_checked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBack.onResponse(mDatas.get(i));
                }
            });
            // A revoke status of exactly 1.0 hides the mark icon but keeps its space in the layout
            // (INVISIBLE, not GONE); any other value shows it.
            if (mDatas.get(i).getRevokeStatus() == 1.0) {
                holder.iv_checked.setVisibility(View.INVISIBLE);
            } else {
                holder.iv_checked.setVisibility(View.VISIBLE);
            }
            // Both branches set a background, so a recycled row never keeps the previous record's
            // icon.
            if (mDatas.get(i).isCheck()) {
                holder.iv_checked.setBackground(context.getDrawable(R.mipmap.iv_refund_y));
            } else {
                holder.iv_checked.setBackground(context.getDrawable(R.mipmap.iv_refund_n));
            }

        } catch (Exception e) {
            // Any exception while binding is only printed, and the row's remaining views keep what
            // they held before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {
            return 0;
        }
        return mDatas.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.tv_pay)
        TextView tv_pay;
        @BindView(R.id.tv_vip_name)
        TextView tv_vip_name;
        @BindView(R.id.tv_time_b)
        TextView tv_time_b;
        @BindView(R.id.tv_discount_money)
        TextView tv_discount_money;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_code)
        TextView tv_code;
        @BindView(R.id.tv_sj)
        TextView tv_sj;
        @BindView(R.id.et_sl)
        EditText et_sl;
        @BindView(R.id.iv_checked)
        ImageView iv_checked;

        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }
}
