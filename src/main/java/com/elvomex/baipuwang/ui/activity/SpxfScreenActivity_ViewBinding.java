/*
 * Wires SpxfScreenActivity's views into its fields and sends clicks on seven of them to its single
 * onViewClicked(View) handler. The constructor looks up each id in the given root, casts the view
 * to the field's type and installs a debouncing listener; unbind later undoes all of this. Only
 * views that carry a listener are also kept here, because unbind needs them to detach those
 * listeners after the activity's fields are nulled. The binding must be built after the layout is
 * inflated, and unbound at most once.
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

/**
 * Binds SpxfScreenActivity's filter rows; every row, reset and confirm go to onViewClicked.
 */
public class SpxfScreenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses it as the marker that the bindings are already cleared.
   */
  private SpxfScreenActivity target;

  /**
   * This field and the six View fields below hold the clickable views only so that unbind can
   * detach their listeners.
   */
  private View leftBackView;

  private View llClearView;

  private View selStartTimeView;

  private View selEndTimeView;

  private View selStaffView;

  private View selBillTypeView;

  private View imgSaveView;

  public SpxfScreenActivity_ViewBinding(SpxfScreenActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SpxfScreenActivity_ViewBinding(final SpxfScreenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field if the id is absent. A layout
    // missing any of these ids therefore fails at bind time, not later through a null field.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackView = view;
    // Butter Knife's debouncing listener drops a second click on this or any other debounced view
    // if it arrives before the main thread's next pass, so a double tap cannot run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle and etVip are plain field bindings with no click handler, so no view is saved for
    // them.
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
    target.etVip = Utils.findRequiredViewAsType(source, R.id.et_vip, "field 'etVip'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sel_staff, "field 'selStaff' and method 'onViewClicked'");
    target.selStaff = Utils.castView(view, R.id.sel_staff, "field 'selStaff'", TextView.class);
    selStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_bill_type, "field 'selBillType' and method 'onViewClicked'");
    target.selBillType = Utils.castView(view, R.id.sel_bill_type, "field 'selBillType'", TextView.class);
    selBillTypeView = view;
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
    SpxfScreenActivity target = this.target;
    // A second unbind fails fast instead of touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the other steps marks the binding as cleared even if a later step
    // throws.
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.llClear = null;
    target.selStartTime = null;
    target.selEndTime = null;
    target.etVip = null;
    target.selStaff = null;
    target.selBillType = null;
    target.imgSave = null;

    // Detaching the listeners drops their captured reference to the activity, which the views
    // could otherwise keep alive.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    llClearView.setOnClickListener(null);
    llClearView = null;
    selStartTimeView.setOnClickListener(null);
    selStartTimeView = null;
    selEndTimeView.setOnClickListener(null);
    selEndTimeView = null;
    selStaffView.setOnClickListener(null);
    selStaffView = null;
    selBillTypeView.setOnClickListener(null);
    selBillTypeView = null;
    imgSaveView.setOnClickListener(null);
    imgSaveView = null;
  }
}
