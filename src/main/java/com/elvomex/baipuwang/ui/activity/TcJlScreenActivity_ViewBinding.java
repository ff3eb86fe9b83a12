/*
 * Connects TcJlScreenActivity's views to its fields and sends clicks on its nine clickable views
 * to onViewClicked(View). Each clickable view is located in the root, cast to its field's type,
 * given a debouncing listener and remembered here; the status bar and title are bound as plain
 * fields. unbind nulls the activity's fields, then strips and forgets each remembered listener,
 * and refuses a second call.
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
 * Binds TcJlScreenActivity's filter rows; every row, reset and confirm go to onViewClicked.
 */
public class TcJlScreenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; afterwards null marks the binding as cleared.
   */
  private TcJlScreenActivity target;

  /**
   * These nine View fields exist only so that unbind can reach the views whose listeners it must
   * remove.
   */
  private View leftBackView;

  private View llClearView;

  private View selStartTimeView;

  private View selEndTimeView;

  private View selTcTypeView;

  private View selStaffView;

  private View selGoodClassView;

  private View selMemberLvView;

  private View imgSaveView;

  public TcJlScreenActivity_ViewBinding(TcJlScreenActivity target) {
    // Binds against the decor view, which covers the activity's whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public TcJlScreenActivity_ViewBinding(final TcJlScreenActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the layout lacks the id, so the layout
    // and the activity must stay in step.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not an ImageView, the declared
    // type of leftBack.
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackView = view;
    // All nine listeners call the same handler; the activity tells the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The four option rows each get a listener; the activity's picker logic is reached only
    // through these clicks.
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
    view = Utils.findRequiredView(source, R.id.sel_good_class, "field 'selGoodClass' and method 'onViewClicked'");
    target.selGoodClass = Utils.castView(view, R.id.sel_good_class, "field 'selGoodClass'", TextView.class);
    selGoodClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_member_lv, "field 'selMemberLv' and method 'onViewClicked'");
    target.selMemberLv = Utils.castView(view, R.id.sel_member_lv, "field 'selMemberLv'", TextView.class);
    selMemberLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the confirm row; its click is what returns the filters to the caller.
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
    TcJlScreenActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail on the saved views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first; then each saved view loses its listener and is
    // forgotten.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.llClear = null;
    target.selStartTime = null;
    target.selEndTime = null;
    target.selTcType = null;
    target.selStaff = null;
    target.selGoodClass = null;
    target.selMemberLv = null;
    target.imgSave = null;

    // Removing the listeners drops the references the anonymous listeners hold to the final
    // target.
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
    selGoodClassView.setOnClickListener(null);
    selGoodClassView = null;
    selMemberLvView.setOnClickListener(null);
    selMemberLvView = null;
    imgSaveView.setOnClickListener(null);
    imgSaveView = null;
  }
}
