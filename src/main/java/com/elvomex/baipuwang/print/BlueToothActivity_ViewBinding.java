/*
 * Connects BlueToothActivity's view fields to the layout and its back button to onViewClicked,
 * then undoes both in unbind. The constructor looks up each id in source and fails, naming the
 * field in quotes, if a view is missing or of the wrong type. unbind nulls every field and the
 * click listener and may run only once.
 */
package com.elvomex.baipuwang.print;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class BlueToothActivity_ViewBinding implements Unbinder {
  private BlueToothActivity target;

  private View leftBackClickView;

  public BlueToothActivity_ViewBinding(BlueToothActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BlueToothActivity_ViewBinding(final BlueToothActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackClickView = view;
    // The debouncing listener guards against repeated clicks in quick succession, so a double tap
    // on back does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCurrentPrinter = Utils.findRequiredViewAsType(source, R.id.tv_current_printer, "field 'tvCurrentPrinter'", TextView.class);
    target.lvDevices = Utils.findRequiredViewAsType(source, R.id.lv_devices, "field 'lvDevices'", ListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    BlueToothActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.tvCurrentPrinter = null;
    target.lvDevices = null;
    target.tvEmpty = null;

    leftBackClickView.setOnClickListener(null);
    leftBackClickView = null;
  }
}
