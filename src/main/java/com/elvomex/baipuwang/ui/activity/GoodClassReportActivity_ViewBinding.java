/*
 * Connects GoodClassReportActivity's annotated fields to their views and sends clicks on the back
 * button, both date fields and the confirm button to onViewClicked. The constructor looks up each
 * view by id under a root view and checks its type; a missing or wrong-typed view throws at once.
 * The four clickable views are kept so unbind can clear their listeners. unbind nulls every bound
 * field and removes those listeners, and it may be called only once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvomex.baipuwang.R;

public class GoodClassReportActivity_ViewBinding implements Unbinder {
  private GoodClassReportActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the other three View fields serve
   * the same purpose.
   */
  private View leftBackView;

  private View tvStartDateView;

  private View tvEndDateView;

  private View btnDateConfirmView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the activity's whole
   * content.
   */
  public GoodClassReportActivity_ViewBinding(GoodClassReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodClassReportActivity_ViewBinding(final GoodClassReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field in its message, so a layout
    // without this view fails during binding.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before storing it in the field.
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the last one, so rapid
    // taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.btDay = Utils.findRequiredViewAsType(source, R.id.bt_day, "field 'btDay'", RadioButton.class);
    target.btMonth = Utils.findRequiredViewAsType(source, R.id.bt_month, "field 'btMonth'", RadioButton.class);
    target.btYear = Utils.findRequiredViewAsType(source, R.id.bt_year, "field 'btYear'", RadioButton.class);
    target.rgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rgTime'", RadioGroup.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_date_confirm, "field 'btnDateConfirm' and method 'onViewClicked'");
    target.btnDateConfirm = Utils.castView(view, R.id.btn_date_confirm, "field 'btnDateConfirm'", TextView.class);
    btnDateConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvConsumeMoney = Utils.findRequiredViewAsType(source, R.id.tv_consume_money, "field 'tvConsumeMoney'", TextView.class);
    target.tvCostMoney = Utils.findRequiredViewAsType(source, R.id.tv_cost_money, "field 'tvCostMoney'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvProfitRate = Utils.findRequiredViewAsType(source, R.id.tv_profit_rate, "field 'tvProfitRate'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodClassReportActivity target = this.target;
    // A second unbind throws here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call stops at the check above, before fields are
    // touched.
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.btDay = null;
    target.btMonth = null;
    target.btYear = null;
    target.rgTime = null;
    target.llTime = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.btnDateConfirm = null;
    target.tvConsumeMoney = null;
    target.tvCostMoney = null;
    target.tvProfit = null;
    target.tvProfitRate = null;
    target.collapsingToolbar = null;
    target.recycler = null;
    target.tvNull = null;

    // Removing listeners stops clicks from calling onViewClicked on the unbound activity, and
    // nulling the fields drops references to those views.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    btnDateConfirmView.setOnClickListener(null);
    btnDateConfirmView = null;
  }
}
