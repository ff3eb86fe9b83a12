/*
 * Shows a RecyclerView list of member balance changes, with each row giving the member name, the
 * creation time and the changed amount, signed and coloured by point type. setParams appends a
 * page to the held list and redraws the whole view. Tapping a row passes that MemBalanceChangeBean
 * to the InterfaceBack given to the two-argument constructor.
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
import com.elvomex.baipuwang.bean.MemBalanceChangeBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.DoubleMathUtil;

import java.util.ArrayList;
import java.util.List;

public class ChangeBalanceRecordAdapter extends RecyclerView.Adapter {
    private Activity context;
    private List<MemBalanceChangeBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;

    public ChangeBalanceRecordAdapter(Activity context) {
        this.context = context;

    }



    public ChangeBalanceRecordAdapter(Activity context, InterfaceBack back) {
        this.context = context;
        mBack=back;

    }

    /**
     * This appends rather than replaces, so each new page adds to the rows already shown; a null
     * list makes addAll throw.
     */
    public void setParams(List<MemBalanceChangeBean> pageDtoList) {
        mDatas.addAll(pageDtoList);
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_record_list, parent, false);
        return new GroupViewHolder(view);

    }
    public List<MemBalanceChangeBean> getList() {
        return mDatas;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
        // Exceptions while filling a row are printed and swallowed, so one bad record leaves its
        // row partly set instead of stopping the binding.
        try{
            groupViewHolder.tv_vip_name.setText(mDatas.get(position).getMemName());
            groupViewHolder.tv_time_b.setText(mDatas.get(position).getCreateTime());
            // Point type 1 shows the amount formatted by DoubleMathUtil.formatDouble in green. Any
            // type other than 1 or 2 sets neither text nor colour, so a reused holder keeps the
            // amount and colour it showed before.
            if(mDatas.get(position).getPointType()==1){
                groupViewHolder.tv_discount_money.setText(DoubleMathUtil.formatDouble(mDatas.get(position).getChangeMoney()));
                groupViewHolder.tv_discount_money.setTextColor(context.getResources().getColor(R.color.green));
            }
            if(mDatas.get(position).getPointType()==2){
                // For type 2 the minus is added as text in front of whatever formatDouble returns,
                // e.g. a return value of 12.5 displays as -12.5, in the FF4D4F colour.
                groupViewHolder.tv_discount_money.setText("-"+DoubleMathUtil.formatDouble(mDatas.get(position).getChangeMoney()));
                groupViewHolder.tv_discount_money.setTextColor(context.getResources().getColor(R.color.FF4D4F));
            }

            groupViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads mDatas at the position captured during binding, so it
                    // reports the record that was at that index when the row was bound.
                    mBack.onResponse(mDatas.get(position));
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
    /**
     * Holds the row's root view, which takes the tap, and the four text fields that ButterKnife
     * binds in the constructor.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        @BindView(R.id.tv_pay)
        TextView tv_pay; //入账类型
        @BindView(R.id.tv_vip_name)
        TextView tv_vip_name; //姓名
        @BindView(R.id.tv_time_b)
        TextView tv_time_b; //时间
        @BindView(R.id.tv_discount_money)
        TextView tv_discount_money;//金额

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }
}
