/*
 * Lists PlaceOrderBean records with member name, creation time and discount amount, and reports a
 * tapped record through InterfaceBack. setParams appends records and refreshes the list.
 * onBindViewHolder fills each row inside a try block that prints and swallows any exception, and
 * sets a click listener that hands the row's bean to mBack.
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
import com.elvomex.baipuwang.bean.PlaceOrderBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.DoubleMathUtil;

import java.util.ArrayList;
import java.util.List;

public class SiteOrderRecordAdapter extends RecyclerView.Adapter {

    private Activity context;
    private List<PlaceOrderBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;

    public SiteOrderRecordAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Only this constructor sets mBack, which the row click listener calls.
     */
    public SiteOrderRecordAdapter(Activity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    /**
     * Appends rather than replaces, so repeated calls accumulate rows in load order.
     */
    public void setParams(List<PlaceOrderBean> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_record_list, parent, false);
        return new GroupViewHolder(view);
    }

    /**
     * Returns the backing list itself, so changes made through it show after the next notify.
     */
    public List<PlaceOrderBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder groupHolder = (GroupViewHolder) holder;
        try {
            groupHolder.tv_vip_name.setText(mDatas.get(position).getMemName());
            groupHolder.tv_time_b.setText(mDatas.get(position).getCreateTime());
            // The discount goes through DoubleMathUtil.formatDouble and becomes text by
            // concatenation with an empty string.
            groupHolder.tv_discount_money.setText(""+DoubleMathUtil.formatDouble(mDatas.get(position).getDiscountMoney()));
            // Each bind replaces the row's listener. It captures this bind's position and reads
            // mDatas at that index when tapped.
            groupHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBack.onResponse(mDatas.get(position));
                }
            });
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

        View rootView;

        GroupViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
        }
    }
}
