/*
 * Connects GoodReportActivity's annotated fields to the views in its layout and routes clicks to
 * its onViewClicked. The constructor looks up each view by id under a root view and checks its
 * type. For the four clickable views (back arrow, both date labels, confirm button) it also keeps
 * its own reference and installs a debouncing listener. unbind reverses this: it nulls every field
 * on the activity, removes those four listeners and drops the activity reference, and it may be
 * called only once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvomex.baipuwang.R;

public class GoodReportActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private GoodReportActivity target;

  /**
   * Held only so unbind can remove the listener from the back-arrow view after the activity's
   * field has been nulled.
   */
  private View view7f080261;

  private View view7f080681;

  private View view7f080580;

  private View view7f080078;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  @UiThread
  public GoodReportActivity_ViewBinding(GoodReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call fails when the id is absent under source, and the cast variants
   * also fail when the view has another type. The message strings name the field or method
   * involved in that error.
   */
  @UiThread
  public GoodReportActivity_ViewBinding(final GoodReportActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // Each clickable view is looked up once, stored both on the activity and in a field here, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. doClick
    // passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.btDay = Utils.findRequiredViewAsType(source, R.id.bt_day, "field 'btDay'", RadioButton.class);
    target.btMonth = Utils.findRequiredViewAsType(source, R.id.bt_month, "field 'btMonth'", RadioButton.class);
    target.btYear = Utils.findRequiredViewAsType(source, R.id.bt_year, "field 'btYear'", RadioButton.class);
    target.rgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rgTime'", RadioGroup.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    // Follows the same pattern for the start date label, whose click opens the date picker through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view7f080681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view7f080580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_date_confirm, "field 'btnDateConfirm' and method 'onViewClicked'");
    target.btnDateConfirm = Utils.castView(view, R.id.btn_date_confirm, "field 'btnDateConfirm'", TextView.class);
    view7f080078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views are bound with type checks but get no listener.
    target.tvConsumeMoney = Utils.findRequiredViewAsType(source, R.id.tv_consume_money, "field 'tvConsumeMoney'", TextView.class);
    target.tvCostMoney = Utils.findRequiredViewAsType(source, R.id.tv_cost_money, "field 'tvCostMoney'", TextView.class);
    target.tvGoodSales = Utils.findRequiredViewAsType(source, R.id.tv_good_sales, "field 'tvGoodSales'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvProfitRate = Utils.findRequiredViewAsType(source, R.id.tv_profit_rate, "field 'tvProfitRate'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodReportActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is nulled, so the activity no longer refers to these
    // views.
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
    target.tvGoodSales = null;
    target.tvProfit = null;
    target.tvProfitRate = null;
    target.collapsingToolbar = null;
    target.recycler = null;
    target.tvNull = null;

    // Listeners are detached through the views stored here, since the activity's view fields were
    // nulled just above. This also drops each view's reference to a listener that holds the
    // activity.
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f080681.setOnClickListener(null);
    view7f080681 = null;
    view7f080580.setOnClickListener(null);
    view7f080580 = null;
    view7f080078.setOnClickListener(null);
    view7f080078 = null;
  }
}
