/*
 * Shows order detail rows in a RecyclerView with no user interaction. setParams adds items to the
 * adapter's own list and refreshes it. onCreateViewHolder inflates one row layout, whose holder
 * binds its views through ButterKnife. onBindViewHolder copies the member name, creation time,
 * goods name, detail id, price and quantity of the item at that position into the row.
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
import com.elvomex.baipuwang.bean.GoodsOrderBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.DoubleMathUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsOrderRecordDetailAdapter extends RecyclerView.Adapter {
    /**
     * The list is private and assigned only here, so it is never null; getList hands out this same
     * list.
     */
    private List<GoodsOrderBean.RoomOrderDetails> mDatas = new ArrayList<>();
    private Activity context;
    private InterfaceBack mBack;
    public GoodsOrderRecordDetailAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Appends rather than replaces, so passing the same three items twice gives six rows; a null
     * list makes addAll throw.
     */
    public void setParams(List<GoodsOrderBean.RoomOrderDetails> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_order_record_detail, parent, false);
        return new GroupViewHolder(view);
    }

    public List<GoodsOrderBean.RoomOrderDetails> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final GroupViewHolder viewHolder = (GroupViewHolder) holder;
        // Any exception while filling the row is printed and swallowed. Fields set before the
        // failure keep the new values, and later fields keep whatever a recycled row last showed.
        try {
            viewHolder.tv_vip_name.setText(mDatas.get(position).getMemName());
            viewHolder.tv_time_b.setText(mDatas.get(position).getCreateTime());
            viewHolder.tv_name.setText(mDatas.get(position).getGoodsName());
            viewHolder.tv_code.setText(mDatas.get(position).getBillDetailId());
            // Price and quantity are numbers, so they pass through DoubleMathUtil.formatDouble
            // before they are shown.
            viewHolder.tv_sj.setText(DoubleMathUtil.formatDouble(mDatas.get(position).getGoodsPrice()));
            viewHolder.tv_sl.setText(DoubleMathUtil.formatDouble(mDatas.get(position).getGoodsNum()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_sl)
        TextView tv_sl;
        View rootView;

        GroupViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
        }
    }

}
