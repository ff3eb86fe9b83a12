/*
 * Shows a list of member recharge records, one row per memChargeBean, with the member name,
 * creation time and formatted pay amount. setParams appends the records and refreshes the whole
 * list. Binding runs inside a try/catch, so a failing row prints its stack trace instead of
 * stopping the list. Tapping a row passes its record to mBack.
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
import com.elvomex.baipuwang.bean.memChargeBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.DoubleMathUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录列表
 */
public class RechargeRecordAdapter extends RecyclerView.Adapter {
    private Activity context;
    /**
     * Rows accumulate here across setParams calls. The list is never replaced.
     */
    private List<memChargeBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;

    /**
     * This constructor leaves mBack unset. The two-argument form also stores the callback.
     */
    public RechargeRecordAdapter(Activity context) {
        this.context = context;
    }

    public RechargeRecordAdapter(Activity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    public void setParams(List<memChargeBean> params) {
        mDatas.addAll(params);
        // notifyDataSetChanged makes every visible row rebind, including the appended ones.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_record_list, parent, false);
        return new GroupViewHolder(view);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<memChargeBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GroupViewHolder mViewHolder = (GroupViewHolder) holder;
        // Any exception from the getters or from formatting is caught and printed. A row that
        // fails part-way keeps whatever text was already set.
        try {
            mViewHolder.tv_vip_name.setText(mDatas.get(position).getMemName());
            mViewHolder.tv_time_b.setText(mDatas.get(position).getCreateTime());
            mViewHolder.tv_discount_money.setText(DoubleMathUtil.formatDouble(mDatas.get(position).getPayMoney()));


            mViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The record is looked up from mDatas when the click happens, using the
                    // position from this bind.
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
        /**
         * Keeps the whole row view so that the click listener covers the entire item.
         */
        View rootView;

        GroupViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
        }
    }
}
