/*
 * Binds the nine views of a GoodClassReportAdapter row holder. These are the name, profit, profit
 * rate, sales, consumed money and cost TextViews, the two LinearLayouts around profit and profit
 * rate, and a divider View. The constructor fills the holder's fields from the row view by id, and
 * unbind nulls them.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class GoodClassReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodClassReportAdapter.ViewHolder target;

  public GoodClassReportAdapter$ViewHolder_ViewBinding(GoodClassReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.goodClassName = Utils.findRequiredViewAsType(source, R.id.good_class_name, "field 'goodClassName'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.llProfit = Utils.findRequiredViewAsType(source, R.id.ll_profit, "field 'llProfit'", LinearLayout.class);
    target.tvProfitRate = Utils.findRequiredViewAsType(source, R.id.tv_profit_rate, "field 'tvProfitRate'", TextView.class);
    target.llProfitRate = Utils.findRequiredViewAsType(source, R.id.ll_profit_rate, "field 'llProfitRate'", LinearLayout.class);
    // The divider is looked up with findRequiredView and no type check, since its field is a plain
    // View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvGoodSales = Utils.findRequiredViewAsType(source, R.id.tv_good_sales, "field 'tvGoodSales'", TextView.class);
    target.tvConsumeMoney = Utils.findRequiredViewAsType(source, R.id.tv_consume_money, "field 'tvConsumeMoney'", TextView.class);
    target.tvConsumeCost = Utils.findRequiredViewAsType(source, R.id.tv_consume_cost, "field 'tvConsumeCost'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the target and clearing the field before nulling the views makes a second unbind
    // call throw IllegalStateException.
    GoodClassReportAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodClassName = null;
    target.tvProfit = null;
    target.llProfit = null;
    target.tvProfitRate = null;
    target.llProfitRate = null;
    target.line = null;
    target.tvGoodSales = null;
    target.tvConsumeMoney = null;
    target.tvConsumeCost = null;
  }
}
