/*
 * Lists member card order records in a RecyclerView and passes the tapped MemOrderBean to an
 * InterfaceBack. Each row shows the member name, creation time and paid amount. Records build up
 * in an internal list through setParams, which appends and refreshes, so repeated calls act like
 * loading further pages.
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
import com.elvomex.baipuwang.bean.MemOrderBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.DoubleMathUtil;

import java.util.ArrayList;
import java.util.List;

public class MemberCardOpenRecordAdapter extends RecyclerView.Adapter {

    private Activity context;
    private List<MemOrderBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;

    /**
     * Leaves mBack null.
     */
    public MemberCardOpenRecordAdapter(Activity context) {
        this.context = context;
    }

    public MemberCardOpenRecordAdapter(Activity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    /**
     * Appends to the existing rows and redraws them all; passing null throws from addAll.
     */
    public void setParams(List<MemOrderBean> dataList) {
        mDatas.addAll(dataList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_recharge_record_list, viewGroup, false);
        return new MemberCardOpenRecordAdapter.GroupViewHolder(convertView);
    }

    /**
     * The live list, so callers can clear or edit it, and must notify the adapter afterwards.
     */
    public List<MemOrderBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MemberCardOpenRecordAdapter.GroupViewHolder holder = (MemberCardOpenRecordAdapter.GroupViewHolder) viewHolder;
        // Any exception while filling the row is printed and swallowed, and the row keeps whatever
        // was set before the failure.
        try {
            holder.tv_vip_name.setText(mDatas.get(i).getMemName());
            holder.tv_time_b.setText(mDatas.get(i).getCreateTime());
            // Concatenating with an empty string turns whatever formatDouble returns into a String
            // for setText.
            holder.tv_discount_money.setText("" + DoubleMathUtil.formatDouble(mDatas.get(i).getPayMoney()));
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // i is read at click time, so the record fetched is whichever one sits at that
                    // index then.
                    mBack.onResponse(mDatas.get(i));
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

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }
}
