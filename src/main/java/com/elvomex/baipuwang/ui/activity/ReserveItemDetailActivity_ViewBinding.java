/*
 * Connects ReserveItemDetailActivity's view fields to views in its layout and sends taps on six of
 * them to onViewClicked, using ButterKnife's helpers. The one-argument constructor binds against
 * the window's decor view, and the two-argument form binds against any given root. Each clickable
 * view is kept in a field so unbind can detach its listener. unbind nulls every view reference on
 * the activity and clears those listeners, and it may run only once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class ReserveItemDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which treats null as the sign that bindings are already gone.
   */
  private ReserveItemDetailActivity target;

  /**
   * This and the five click-view fields below keep their views only so unbind can remove the
   * listeners.
   */
  private View leftBackClickView;

  private View llSaveClickView;

  private View selMemberClickView;

  private View ydDayClickView;

  private View reserveCloseClickView;

  private View reserveOpenClickView;

  public ReserveItemDetailActivity_ViewBinding(ReserveItemDetailActivity target) {
    // The decor view is the window's root, so lookups reach every id in the activity's content;
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReserveItemDetailActivity_ViewBinding(final ReserveItemDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field in
    // the message.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    // The same found view serves as both the typed field and the click source.
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackClickView = view;
    // The debouncing listener ignores clicks that arrive before a previous debounced click has
    // been handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, which tells the views apart by id.
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handler are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    llSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvReserveTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'tvReserveTime'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.etReserveName = Utils.findRequiredViewAsType(source, R.id.et_reserve_name, "field 'etReserveName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_member, "field 'tvSelMember' and method 'onViewClicked'");
    target.tvSelMember = Utils.castView(view, R.id.tv_sel_member, "field 'tvSelMember'", TextView.class);
    selMemberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yd_day, "field 'tvYdDay' and method 'onViewClicked'");
    target.tvYdDay = Utils.castView(view, R.id.tv_yd_day, "field 'tvYdDay'", TextView.class);
    ydDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reserve_close, "field 'tvReserveClose' and method 'onViewClicked'");
    target.tvReserveClose = Utils.castView(view, R.id.tv_reserve_close, "field 'tvReserveClose'", TextView.class);
    reserveCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reserve_open, "field 'tvReserveOpen' and method 'onViewClicked'");
    target.tvReserveOpen = Utils.castView(view, R.id.tv_reserve_open, "field 'tvReserveOpen'", TextView.class);
    reserveOpenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReserveItemDetailActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views after unbinding.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.llSave = null;
    target.tvRoomType = null;
    target.tvRoomName = null;
    target.tvReserveTime = null;
    target.tvMember = null;
    target.etReserveName = null;
    target.tvSelMember = null;
    target.etPhone = null;
    target.tvYdDay = null;
    target.etRemark = null;
    target.tvReserveClose = null;
    target.tvReserveOpen = null;
    target.llBottom = null;

    // Removing each listener stops the views from holding a path back to the activity through the
    // anonymous listeners.
    leftBackClickView.setOnClickListener(null);
    leftBackClickView = null;
    llSaveClickView.setOnClickListener(null);
    llSaveClickView = null;
    selMemberClickView.setOnClickListener(null);
    selMemberClickView = null;
    ydDayClickView.setOnClickListener(null);
    ydDayClickView = null;
    reserveCloseClickView.setOnClickListener(null);
    reserveCloseClickView = null;
    reserveOpenClickView.setOnClickListener(null);
    reserveOpenClickView = null;
  }
}
