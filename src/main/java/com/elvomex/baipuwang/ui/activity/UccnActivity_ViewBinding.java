/*
 * Connects the About layout to UccnActivity with ButterKnife. Five views are bound as fields, and
 * only back gets a debounced listener, which calls onViewClicked. unbind nulls those fields and
 * removes the listener. It can run only once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

/**
 * Binds UccnActivity's title bar and the name and version lines; back goes to onViewClicked.
 */
public class UccnActivity_ViewBinding implements Unbinder {
  private UccnActivity target;

  /**
   * Kept only so unbind can detach the back listener.
   */
  private View leftBackView;

  /**
   * Searches the decor view, so the layout must already be set, or the lookups throw.
   */
  public UccnActivity_ViewBinding(UccnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UccnActivity_ViewBinding(final UccnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string only names the field in
    // that error.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The name and version lines are display-only and get no listeners.
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    UccnActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.tvAppName = null;
    target.tvVersion = null;

    // Detaches the listener so the back view stops calling the activity.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
