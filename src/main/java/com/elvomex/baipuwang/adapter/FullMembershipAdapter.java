/*
 * Shows membership recharge records in a RecyclerView. setParams adds beans to mDatas, and
 * onCreateViewHolder inflates the record row layout. onBindViewHolder copies the member name,
 * creation time and formatted real money from the bean at that position into the row. Tapping a
 * row hands that bean to the InterfaceBack given to the two-argument constructor.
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
import com.elvomex.baipuwang.bean.MemTimesBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.DoubleMathUtil;

import java.util.ArrayList;
import java.util.List;

public class FullMembershipAdapter extends RecyclerView.Adapter {

    private Activity context;
    /**
     * Starts empty and is never reassigned, so getList returns the live list the rows are drawn
     * from; edits to it show after the next notify call.
     */
    private List<MemTimesBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;

    /**
     * Appends rather than replaces: two calls with three beans each leave six rows.
     */
    public void setParams(List<MemTimesBean> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public FullMembershipAdapter(Activity activity) {
        this.context = activity;
    }

    public FullMembershipAdapter(Activity activity, InterfaceBack mBack) {
        this.context = activity;
        this.mBack = mBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_recharge_record_list, parent, false);
        return new GroupViewHolder(itemView);
    }

    public List<MemTimesBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        GroupViewHolder cashViewHolder = (GroupViewHolder) holder;
        try {
            cashViewHolder.tv_vip_name.setText(mDatas.get(position).getMemName());

            cashViewHolder.tv_time_b.setText(mDatas.get(position).getCreateTime());
            // Concatenating with the empty string turns the formatted amount into text, whatever
            // type formatDouble returns.
            cashViewHolder.tv_discount_money.setText("" + DoubleMathUtil.formatDouble(mDatas.get(position).getRealMoney()));

            // The listener reads mDatas at the position captured when this row was bound.
            cashViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBack.onResponse(mDatas.get(position));
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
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


        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.rootView = itemView;
        }
    }
}
