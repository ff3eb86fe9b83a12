/*
 * Connects RoomDeskReportActivity's fields to the views in its layout by id. It routes clicks on
 * the back button, filter row, both date fields and the confirm button to the activity's
 * onViewClicked. The constructor must run before any of those fields are used. unbind reverses it,
 * clearing every field and removing the five click listeners it set. The five clickable views are
 * kept in their own fields so unbind can still reach them to detach their listeners.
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

public class RoomDeskReportActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private RoomDeskReportActivity target;

  private View leftBackView;
  private View llSxView;
  private View tvStartDateView;
  private View tvEndDateView;
  private View btnDateConfirmView;

  public RoomDeskReportActivity_ViewBinding(RoomDeskReportActivity target) {
    // Binding from the activity looks the views up in its whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RoomDeskReportActivity_ViewBinding(final RoomDeskReportActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field when the id is missing from the
    // layout, so a renamed view id breaks at bind time instead of later.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    // castView checks the view's type and fails with the field name when it does not match the
    // declared type.
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackView = view;
    // Clicks go through a debouncing listener, so a quick second tap right after the first is
    // dropped instead of running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and type checked in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sx, "field 'llSx' and method 'onViewClicked'");
    target.llSx = Utils.castView(view, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
    llSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_date_confirm, "field 'btnDateConfirm' and method 'onViewClicked'");
    target.btnDateConfirm = Utils.castView(view, R.id.btn_date_confirm, "field 'btnDateConfirm'", TextView.class);
    btnDateConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvConsumeMoneyTotal = Utils.findRequiredViewAsType(source, R.id.tv_consume_money_total, "field 'tvConsumeMoneyTotal'", TextView.class);
    target.tvRoomMoney = Utils.findRequiredViewAsType(source, R.id.tv_room_money, "field 'tvRoomMoney'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomDeskReportActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later unbind call fails the check above.
    this.target = null;

    // Fields are nulled so the activity no longer holds references to the views after unbinding.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.tvSx = null;
    target.llSx = null;
    target.btDay = null;
    target.btMonth = null;
    target.btYear = null;
    target.rgTime = null;
    target.llTime = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.btnDateConfirm = null;
    target.tvConsumeMoneyTotal = null;
    target.tvRoomMoney = null;
    target.collapsingToolbar = null;
    target.recycler = null;
    target.tvNull = null;

    // Listeners are removed through the stored views, since the activity's fields are already null
    // at this point.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    llSxView.setOnClickListener(null);
    llSxView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    btnDateConfirmView.setOnClickListener(null);
    btnDateConfirmView = null;
  }
}
