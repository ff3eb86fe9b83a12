/*
 * Shows per-staff commission statistics in a RecyclerView, one row per CommissionTjBean with name,
 * role, commission money and discount money. Data enters only through setParams, which appends.
 * onBindViewHolder copies the bean's fields into the row's text views. No click handling is set on
 * these rows.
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
import com.elvomex.baipuwang.bean.CommissionTjBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

//员工统计
public class StaffTjAdapter extends RecyclerView.Adapter {
    private Activity context;
    private List<CommissionTjBean> mDatas = new ArrayList<>();

    private InterfaceBack mBack;

    public StaffTjAdapter(Activity context, InterfaceBack sBack) {
        this.context = context;
        mBack = sBack;
    }

    /**
     * Appends to the existing rows without notifying, so the caller must refresh the view, and the
     * same list passed twice doubles every row.
     */
    public void setParams(List<CommissionTjBean> staffBean) {
        mDatas.addAll(staffBean);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_staff_tj_layout, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Gives out the backing list itself, so changes made through it show up at the next bind.
     */
    public List<CommissionTjBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CommissionTjBean item = mDatas.get(position);
        // Name and role go through StringUtils.null2Length0 before being set.
        viewHolder.tvStaffName.setText(StringUtils.null2Length0(item.getCommissionOperationName()));
        viewHolder.tvStaffRole.setText(StringUtils.null2Length0(item.getRoleName()));

        // The two amounts are turned into text by concatenation with an empty string, so they show
        // in Java's default string form for their type, with no formatting applied.
        viewHolder.tvTcMoney.setText(item.getCommissionMoney()+"");
        viewHolder.tvConsumeMoney.setText(item.getDiscountMoney() + "");

    }

    @Override
    public int getItemCount() {
        // mDatas is set at declaration and never replaced, so this returns its size.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.tv_staff_name)
        TextView tvStaffName;
        @BindView(R.id.tv_staff_role)
        TextView tvStaffRole;
        @BindView(R.id.tv_tc_money)
        TextView tvTcMoney;
        @BindView(R.id.tv_consume_money)
        TextView tvConsumeMoney;
        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            rootView = v;
        }
    }
}
