/*
 * Connects the filter screen's layout to RoomDeskReportScreenActivity. The constructor finds each
 * view under the source root and writes it into the activity's fields. On the five clickable
 * views, left_back, sel_room_desk_class, sel_desk_name, img_save and ll_clear, it sets a
 * debouncing listener that forwards to target.onViewClicked. unbind must run at most once. It
 * nulls every field and detaches those five listeners.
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

public class RoomDeskReportScreenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private RoomDeskReportScreenActivity target;

  /**
   * These are the five views that carry click listeners, kept so unbind can detach each one.
   */
  private View leftBackClickView;
  private View selRoomDeskClassClickView;
  private View selDeskNameClickView;
  private View imgSaveClickView;
  private View llClearClickView;

  public RoomDeskReportScreenActivity_ViewBinding(RoomDeskReportScreenActivity target) {
    // Binds against the decor view, so any id in the window's layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public RoomDeskReportScreenActivity_ViewBinding(final RoomDeskReportScreenActivity target, View source) {
    this.target = target;

    View view;
    // The status bar spacer is bound as a plain View. A missing required view makes Butter Knife
    // throw here.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvRightTitle is bound without a click handler, unlike the two selector rows that follow.
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_room_desk_class, "field 'selRoomDeskClass' and method 'onViewClicked'");
    // castView checks the found view against TextView, so a different widget type under this id
    // fails binding.
    target.selRoomDeskClass = Utils.castView(view, R.id.sel_room_desk_class, "field 'selRoomDeskClass'", TextView.class);
    selRoomDeskClassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_desk_name, "field 'selDeskName' and method 'onViewClicked'");
    target.selDeskName = Utils.castView(view, R.id.sel_desk_name, "field 'selDeskName'", TextView.class);
    selDeskNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    // imgSave is bound and cast as a TextView, not an image view, and its taps go to onViewClicked
    // like the others.
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    imgSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onViewClicked'");
    // The whole ll_clear LinearLayout takes the tap, not a child inside it.
    target.llClear = Utils.castView(view, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
    llClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomDeskReportScreenActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.selRoomDeskClass = null;
    target.selDeskName = null;
    target.imgSave = null;
    target.llClear = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    leftBackClickView.setOnClickListener(null);
    leftBackClickView = null;
    selRoomDeskClassClickView.setOnClickListener(null);
    selRoomDeskClassClickView = null;
    selDeskNameClickView.setOnClickListener(null);
    selDeskNameClickView = null;
    imgSaveClickView.setOnClickListener(null);
    imgSaveClickView = null;
    llClearClickView.setOnClickListener(null);
    llClearClickView = null;
  }
}
