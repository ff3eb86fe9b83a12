/*
 * Lists per-goods sales statistics in a RecyclerView: category name, goods name, code, sold
 * quantity and discounted amount. setParams replaces the whole list and refreshes it, so each new
 * result overwrites the one before. Rows only display data; no tap listener is set.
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
import com.elvomex.baipuwang.bean.GoodsReportBean;
import com.elvomex.baipuwang.utils.DoubleMathUtil;

import java.util.ArrayList;
import java.util.List;

public class CommodityStatisticsAdapter extends RecyclerView.Adapter {
    private Activity context;
    private List<GoodsReportBean.Detail> mDatas = new ArrayList<>();

    public CommodityStatisticsAdapter(Activity context) {
        this.context = context;
    }

    public void setParams(List<GoodsReportBean.Detail> list){
        // Clearing before adding makes each call a full replacement, not an append.
        mDatas.clear();
        mDatas.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_commodity_statistics_list,parent,false);
        return new GroupViewHolder(view);
    }

    public List<GoodsReportBean.Detail> getList(){
        // Returns the live backing list rather than a copy.
        return this.mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GroupViewHolder groupViewHolder = (GroupViewHolder)holder;
        // Any exception while filling the row is printed and swallowed; fields not yet set keep
        // their earlier text, which on a recycled holder belongs to another item.
        try {
            groupViewHolder.tv_fl.setText(mDatas.get(position).getGoodsClassName());
            groupViewHolder.tv_name.setText(mDatas.get(position).getGoodsName());
            groupViewHolder.tv_no.setText(mDatas.get(position).getGoodsCode());
            // Quantity and money both go through DoubleMathUtil.formatDouble before display rather
            // than being shown raw.
            groupViewHolder.tv_xl.setText(DoubleMathUtil.formatDouble(mDatas.get(position).getGoodsNum()));
            groupViewHolder.tv_je.setText(DoubleMathUtil.formatDouble(mDatas.get(position).getDiscountMoney()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null?0:mDatas.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fl)
        TextView tv_fl;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_no)
        TextView tv_no;
        @BindView(R.id.tv_xl)
        TextView tv_xl;
        @BindView(R.id.tv_je)
        TextView tv_je;

        View rootView;
        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.rootView=itemView;
        }
    }
}
