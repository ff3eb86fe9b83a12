/*
 * Connects the filter screen's layout to its fields with ButterKnife. The constructor looks up
 * every view under source, type-checks it into the activity's field, and gives each of the eight
 * clickable views a debounced listener that calls onViewClicked. Those eight views are also kept
 * here so unbind can detach their listeners. unbind nulls the activity's fields and can run only
 * once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

/**
 * Binds TcTjScreenActivity's filter rows; every row, reset and confirm go to onViewClicked.
 */
public class TcTjScreenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as already cleared.
   */
  private TcTjScreenActivity target;

  /**
   * Kept only so unbind can remove the click listener. The same holds for the other seven view
   * fields.
   */
  private View leftBackView;

  private View llClearView;

  private View selStartTimeView;

  private View selEndTimeView;

  private View selTcTypeView;

  private View selStaffView;

  private View selRoleView;

  private View imgSaveView;

  /**
   * Searches the whole window from the decor view, so the layout must already be set, or the
   * lookups throw.
   */
  public TcTjScreenActivity_ViewBinding(TcTjScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TcTjScreenActivity_ViewBinding(final TcTjScreenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string only names the field in
    // that error.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    // castView throws if the view is not the stated type, so a layout change that breaks the type
    // fails here.
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackView = view;
    // Debounced listener: rapid repeat clicks are dropped, so one tap triggers a single action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is display-only, so it needs no listener and no stored view.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onViewClicked'");
    target.llClear = Utils.castView(view, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
    llClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_start_time, "field 'selStartTime' and method 'onViewClicked'");
    target.selStartTime = Utils.castView(view, R.id.sel_start_time, "field 'selStartTime'", TextView.class);
    selStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_end_time, "field 'selEndTime' and method 'onViewClicked'");
    target.selEndTime = Utils.castView(view, R.id.sel_end_time, "field 'selEndTime'", TextView.class);
    selEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_tc_type, "field 'selTcType' and method 'onViewClicked'");
    target.selTcType = Utils.castView(view, R.id.sel_tc_type, "field 'selTcType'", TextView.class);
    selTcTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_staff, "field 'selStaff' and method 'onViewClicked'");
    target.selStaff = Utils.castView(view, R.id.sel_staff, "field 'selStaff'", TextView.class);
    selStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_role, "field 'selRole' and method 'onViewClicked'");
    target.selRole = Utils.castView(view, R.id.sel_role, "field 'selRole'", TextView.class);
    selRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    imgSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TcTjScreenActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so code that runs later must not touch
    // them.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.llClear = null;
    target.selStartTime = null;
    target.selEndTime = null;
    target.selTcType = null;
    target.selStaff = null;
    target.selRole = null;
    target.imgSave = null;

    // Removing each listener stops its view from calling back into the activity it was bound to.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    llClearView.setOnClickListener(null);
    llClearView = null;
    selStartTimeView.setOnClickListener(null);
    selStartTimeView = null;
    selEndTimeView.setOnClickListener(null);
    selEndTimeView = null;
    selTcTypeView.setOnClickListener(null);
    selTcTypeView = null;
    selStaffView.setOnClickListener(null);
    selStaffView = null;
    selRoleView.setOnClickListener(null);
    selRoleView = null;
    imgSaveView.setOnClickListener(null);
    imgSaveView = null;
  }
}
