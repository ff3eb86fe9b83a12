/*
 * Shows a per-class sales report in a RecyclerView, one row per GoodClassReportBean.CountBean.
 * setParams replaces the list and redraws. onBindViewHolder writes the class name, profit, profit
 * margin, goods count, discount money and purchase price into the row. Each money and rate figure
 * passes through CalculateUtils.formatDouble. Rows have no click handling.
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
import com.elvomex.baipuwang.bean.GoodClassReportBean;
import com.elvomex.baipuwang.utils.CalculateUtils;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodClassReportAdapter extends RecyclerView.Adapter {
    private Activity context;
    /**
     * Created once and refilled in place by setParams, so getList returns the same list the rows
     * are drawn from.
     */
    private List<GoodClassReportBean.CountBean> mDatas = new ArrayList<>();

    /**
     * Clears before adding, so each call shows just the given beans; an empty list empties the
     * report.
     */
    public void setParams(List<GoodClassReportBean.CountBean> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public GoodClassReportAdapter(Activity activity) {
        this.context = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_good_class_report, parent, false);
        return new ViewHolder(itemView);
    }

    public List<GoodClassReportBean.CountBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The bean is read at the position RecyclerView passes, so mDatas must not change without
        // a notify call, or the index can fall outside the list.
        final GoodClassReportBean.CountBean bean = mDatas.get(position);

        viewHolder.goodClassName.setText(StringUtils.null2Length0(bean.getGoodsClassName()));
        viewHolder.tvProfit.setText(CalculateUtils.formatDouble(bean.getProfit()));
        viewHolder.tvProfitRate.setText(CalculateUtils.formatDouble(bean.getClassProfitMargin()));
        // Appending the empty string turns the goods count into its text form.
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
         * rootView keeps the whole row; this adapter attaches no listener to it.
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
