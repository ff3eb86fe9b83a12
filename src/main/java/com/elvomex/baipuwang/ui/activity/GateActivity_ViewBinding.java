/*
 * Binds GateActivity's status-bar spacer, back arrow, title and add_pic views from a root view.
 * Back-arrow taps go through a debouncing listener to onViewClicked. unbind nulls those fields and
 * detaches the listener, and throws if it is called a second time.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class GateActivity_ViewBinding implements Unbinder {
  private GateActivity target;

  /**
   * Holds the back arrow so unbind can remove its listener.
   */
  private View view2131231329;

  @UiThread
  public GateActivity_ViewBinding(GateActivity target) {
    // Searches the whole window, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GateActivity_ViewBinding(final GateActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131231329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // add_pic only receives a field; no click handler is attached to it here.
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;

    // Removing the listener drops the reference it holds to the activity.
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
  }
}
