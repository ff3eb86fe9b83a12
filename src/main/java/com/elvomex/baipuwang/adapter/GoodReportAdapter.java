/*
 * Shows a per-product sales report in a RecyclerView, one row per GoodReportBean.CountBean,
 * reusing the goods-class report row layout. setParams replaces the list and redraws.
 * onBindViewHolder fills the name line with the goods name and class name joined by " - ". The
 * other fields get profit, profit margin, goods count, discount money and purchase price, with
 * money and rates formatted by CalculateUtils.formatDouble.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GoodReportBean;
import com.elvomex.baipuwang.utils.CalculateUtils;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodReportAdapter extends RecyclerView.Adapter {
    private Activity context;
    private List<GoodReportBean.CountBean> mDatas = new ArrayList<>();

    /**
     * Replaces the old rows by copying the beans into the adapter's own list, so later adds or
     * removals in the caller's list do not reach the adapter.
     */
    public void setParams(List<GoodReportBean.CountBean> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public GoodReportAdapter(Activity activity) {
        this.context = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same layout as the class report, so the holder fields and their ids match
        // GoodClassReportAdapter's.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_good_class_report, parent, false);
        return new ViewHolder(itemView);
    }

    public List<GoodReportBean.CountBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final GoodReportBean.CountBean bean = mDatas.get(position);

        // Each part goes through null2Length0 before joining; goods "Tea" in class "Drinks" shows
        // as "Tea - Drinks".
        viewHolder.goodClassName.setText(StringUtils.null2Length0(bean.getGoodsName()) + " - " + StringUtils.null2Length0(bean.getGoodsClassName()));
        viewHolder.tvProfit.setText(CalculateUtils.formatDouble(bean.getProfit()));
        viewHolder.tvProfitRate.setText(CalculateUtils.formatDouble(bean.getClassProfitMargin()));
        // Empty-string concatenation turns the goods count into its text form.
        viewHolder.tvGoodSales.setText(bean.getGoodsNum() + "");
        viewHolder.tvConsumeMoney.setText(CalculateUtils.formatDouble(bean.getDiscountMoney()));
        viewHolder.tvConsumeCost.setText(CalculateUtils.formatDouble(bean.getPurchasePrice()));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * rootView keeps the row; no listener is attached, so rows are display only.
         */
        View rootView;

        @BindView(R.id.good_class_name)
        TextView goodClassName;
        @BindView(R.id.tv_profit)
        TextView tvProfit;
        @BindView(R.id.ll_profit)
        LinearLayout llProfit;
        @BindView(R.id.tv_profit_rate)
        TextView tvProfitRate;
        @BindView(R.id.ll_profit_rate)
        LinearLayout llProfitRate;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.tv_good_sales)
        TextView tvGoodSales;
        @BindView(R.id.tv_consume_money)
        TextView tvConsumeMoney;
        @BindView(R.id.tv_consume_cost)
        TextView tvConsumeCost;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.rootView = itemView;
        }
    }
}
