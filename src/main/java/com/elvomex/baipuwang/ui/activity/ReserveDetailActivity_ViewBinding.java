/*
 * Binds ReserveDetailActivity's view fields by id and routes clicks on left_back, tv_maintain and
 * tv_open_room to its onViewClicked. The three clickable views are also kept in this object's own
 * fields, so unbind can remove their listeners after the activity's fields are nulled. Every
 * lookup is required, so a missing id fails at bind time with a message naming the field and the
 * method.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elvomex.baipuwang.R;

public class ReserveDetailActivity_ViewBinding implements Unbinder {
  private ReserveDetailActivity target;

  /**
   * Held only so unbind can detach the click listener; the same holds for maintainView and
   * openRoomView.
   */
  private View leftBackView;

  private View maintainView;

  private View openRoomView;

  public ReserveDetailActivity_ViewBinding(ReserveDetailActivity target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ReserveDetailActivity_ViewBinding(final ReserveDetailActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    // The view is looked up once, cast for the field and reused for the listener, so the field and
    // the listener refer to the same instance.
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable has been posted back to
    // the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recyclerRefresh = Utils.findRequiredViewAsType(source, R.id.recycler_refresh, "field 'recyclerRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_maintain, "field 'tvMaintain' and method 'onViewClicked'");
    target.tvMaintain = Utils.castView(view, R.id.tv_maintain, "field 'tvMaintain'", TextView.class);
    maintainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_room, "field 'tvOpenRoom' and method 'onViewClicked'");
    target.tvOpenRoom = Utils.castView(view, R.id.tv_open_room, "field 'tvOpenRoom'", TextView.class);
    openRoomView = view;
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
    ReserveDetailActivity target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.title = null;
    target.recycler = null;
    target.recyclerRefresh = null;
    target.tvMaintain = null;
    target.tvOpenRoom = null;
    target.llBottom = null;

    // Listeners are detached after the activity's fields are cleared; the views held here make
    // that possible even though those fields are already null.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    maintainView.setOnClickListener(null);
    maintainView = null;
    openRoomView.setOnClickListener(null);
    openRoomView = null;
  }
}
