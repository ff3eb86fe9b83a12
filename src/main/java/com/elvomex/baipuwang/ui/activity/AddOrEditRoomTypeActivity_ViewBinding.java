/*
 * Connects AddOrEditRoomTypeActivity's twelve view fields to views found by id under a source
 * view. It gives six of them (back, start time, end time, interval, delete and save) debounced
 * click listeners that all call the activity's onViewClicked, which then switches on the view id.
 * Every lookup is required, so a layout missing any of these ids fails at construction. unbind
 * nulls the fields, removes the six listeners, and may run only once.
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

public class AddOrEditRoomTypeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value here means the bindings are already cleared.
   */
  private AddOrEditRoomTypeActivity target;

  private View leftBackView;

  /**
   * Each clickable view is kept in its own field, because unbind needs it after the activity's
   * matching field is nulled.
   */
  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvIntervalTimeView;

  private View tvDelView;

  private View imgSaveView;

  public AddOrEditRoomTypeActivity_ViewBinding(AddOrEditRoomTypeActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public AddOrEditRoomTypeActivity_ViewBinding(final AddOrEditRoomTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.etTypeName = Utils.findRequiredViewAsType(source, R.id.et_type_name, "field 'etTypeName'", EditText.class);
    // The start time view is clickable because clicking it opens the time picker.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // Every listener passes the clicked view itself, so onViewClicked tells the six sources apart
    // by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_interval_time, "field 'tvIntervalTime' and method 'onViewClicked'");
    target.tvIntervalTime = Utils.castView(view, R.id.tv_interval_time, "field 'tvIntervalTime'", TextView.class);
    tvIntervalTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etTypeSort = Utils.findRequiredViewAsType(source, R.id.et_type_sort, "field 'etTypeSort'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The save view is bound as a TextView, so the layout's img_save element must be a TextView or
    // a subclass, or castView fails.
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    imgSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The bottom bar is bound without a listener, so it has no click behaviour here.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddOrEditRoomTypeActivity target = this.target;
    // A second unbind throws instead of nulling fields again and calling methods on views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first, and the listener views are cleared afterwards
    // through this class's own fields.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.etTypeName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvIntervalTime = null;
    target.etTypeSort = null;
    target.tvDel = null;
    target.imgSave = null;
    target.llBottom = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // captured target.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvIntervalTimeView.setOnClickListener(null);
    tvIntervalTimeView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    imgSaveView.setOnClickListener(null);
    imgSaveView = null;
  }
}
