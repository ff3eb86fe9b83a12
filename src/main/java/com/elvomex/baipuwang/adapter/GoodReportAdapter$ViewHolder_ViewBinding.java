/*
 * Binds the nine views of a GoodReportAdapter row holder from the row view. These are the
 * TextViews for name, profit, profit rate, sales, consumed money and cost, the LinearLayouts
 * around profit and profit rate, and a divider View. The ids match those bound for
 * GoodClassReportAdapter, since both adapters inflate the same row layout.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class GoodReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodReportAdapter.ViewHolder target;

  /**
   * Each typed lookup fails with an exception naming the field when the id is missing or the view
   * has another type; the divider is fetched untyped.
   */
  public GoodReportAdapter$ViewHolder_ViewBinding(GoodReportAdapter.ViewHolder target, View source) {
    this.target = target;

    target.goodClassName = Utils.findRequiredViewAsType(source, R.id.good_class_name, "field 'goodClassName'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.llProfit = Utils.findRequiredViewAsType(source, R.id.ll_profit, "field 'llProfit'", LinearLayout.class);
    target.tvProfitRate = Utils.findRequiredViewAsType(source, R.id.tv_profit_rate, "field 'tvProfitRate'", TextView.class);
    target.llProfitRate = Utils.findRequiredViewAsType(source, R.id.ll_profit_rate, "field 'llProfitRate'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvGoodSales = Utils.findRequiredViewAsType(source, R.id.tv_good_sales, "field 'tvGoodSales'", TextView.class);
    target.tvConsumeMoney = Utils.findRequiredViewAsType(source, R.id.tv_consume_money, "field 'tvConsumeMoney'", TextView.class);
    target.tvConsumeCost = Utils.findRequiredViewAsType(source, R.id.tv_consume_cost, "field 'tvConsumeCost'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodReportAdapter.ViewHolder target = this.target;
    // A cleared target makes a repeated unbind throw rather than run twice.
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
