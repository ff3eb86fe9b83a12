/*
 * Shows PlaceOrderBean.RoomOrderLogs entries in a RecyclerView, one row per entry, using the
 * item_site_order_record_detail layout. Callers append entries with setParams, which also
 * refreshes the list, and can read the backing list through getList. ButterKnife fills each row's
 * view fields when GroupViewHolder is built, and of those views only tv_name receives text here.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.PlaceOrderBean;
import com.elvomex.baipuwang.model.InterfaceBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店订单(台位)
 */

public class SiteOrderRecordDetailAdapter extends RecyclerView.Adapter {
    private List<PlaceOrderBean.RoomOrderLogs> mDatas = new ArrayList<>();
    private Activity context;
    private InterfaceBack mBack;
    private String jsonStr;
    int size = 0;

    public SiteOrderRecordDetailAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Appends to the existing entries rather than replacing them, so passing the same list twice
     * shows every entry twice. The full refresh redraws all rows.
     */
    public void setParams(List<PlaceOrderBean.RoomOrderLogs> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_site_order_record_detail, parent, false);
        return new GroupViewHolder(view);
    }


    /**
     * Returns the adapter's own list, not a copy. Changes made through it show only after the
     * adapter is notified.
     */
    public List<PlaceOrderBean.RoomOrderLogs> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GroupViewHolder groupHolder = (GroupViewHolder) holder;
        try {

            // Joins desk name, booking date, booking time and duration with single spaces. A
            // duration of 30 ends the text with "30分钟", and a null duration leaves a trailing
            // space. A null value among the first three parts is appended as "null".
            groupHolder.tv_name.setText(new StringBuilder().append(mDatas.get(position).getDeskName()).append(" ").append(mDatas.get(position).getBookingDate()).append(" ").append(mDatas.get(position).getBookingDateTime()).append(" ").append(mDatas.get(position).getHour() != null ? mDatas.get(position).getHour() + "分钟" : "").toString());

        } catch (Exception e) {
            // An exception raised while reading the entry is printed, and the row keeps whatever
            // text its recycled view already had.
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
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
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_money)
        TextView tv_money;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.rootView = view;
        }
    }
}
