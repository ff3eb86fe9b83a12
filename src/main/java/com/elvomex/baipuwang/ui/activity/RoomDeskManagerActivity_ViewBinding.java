/*
 * Binds RoomDeskManagerActivity's view fields to views found by id under the window's decor view
 * or a given root, and routes clicks on the four clickable views to onViewClicked through
 * debouncing listeners. Those four views are kept so unbind can detach their listeners. unbind
 * then clears every field, and the binding can be released only once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elvomex.baipuwang.R;

public class RoomDeskManagerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as released.
   */
  private RoomDeskManagerActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View leftBackClickView;

  private View llSxClickView;

  private View tvAddDeskClickView;

  private View tvBatchAddDeskClickView;

  public RoomDeskManagerActivity_ViewBinding(RoomDeskManagerActivity target) {
    // Uses the decor view as the root, so every bound id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public RoomDeskManagerActivity_ViewBinding(final RoomDeskManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field in
    // that error.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    // castView checks the found view against the field's type and throws with the description if
    // it does not match.
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackClickView = view;
    // The debouncing listener ignores repeated clicks until it resets, so a fast double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sx, "field 'llSx' and method 'onViewClicked'");
    target.llSx = Utils.castView(view, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
    llSxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.etStuCard = Utils.findRequiredViewAsType(source, R.id.et_stu_card, "field 'etStuCard'", EditText.class);
    target.ivSaoma = Utils.findRequiredViewAsType(source, R.id.iv_saoma, "field 'ivSaoma'", ImageView.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recyclerRefresh = Utils.findRequiredViewAsType(source, R.id.recycler_refresh, "field 'recyclerRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_desk, "field 'tvAddDesk' and method 'onViewClicked'");
    target.tvAddDesk = Utils.castView(view, R.id.tv_add_desk, "field 'tvAddDesk'", TextView.class);
    tvAddDeskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch_add_desk, "field 'tvBatchAddDesk' and method 'onViewClicked'");
    target.tvBatchAddDesk = Utils.castView(view, R.id.tv_batch_add_desk, "field 'tvBatchAddDesk'", TextView.class);
    tvBatchAddDeskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RoomDeskManagerActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.tvSx = null;
    target.llSx = null;
    target.ivScan = null;
    target.etStuCard = null;
    target.ivSaoma = null;
    target.llScan = null;
    target.llSearch = null;
    target.recycler = null;
    target.recyclerRefresh = null;
    target.tvAddDesk = null;
    target.tvBatchAddDesk = null;
    target.llBottom = null;

    // The views are reached through the stored references because the target's fields were already
    // set to null above.
    leftBackClickView.setOnClickListener(null);
    leftBackClickView = null;
    llSxClickView.setOnClickListener(null);
    llSxClickView = null;
    tvAddDeskClickView.setOnClickListener(null);
    tvAddDeskClickView = null;
    tvBatchAddDeskClickView.setOnClickListener(null);
    tvBatchAddDeskClickView = null;
  }
}
