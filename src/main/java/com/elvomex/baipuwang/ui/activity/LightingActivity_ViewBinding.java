/*
 * Wires LightingActivity's views from its window. Each required id is looked up, cast to the
 * field's type and stored on the activity. The back arrow also gets a debounced listener that
 * calls onViewClicked. unbind reverses this once, nulling the fields and detaching that listener.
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
 * Binds LightingActivity's title bar; the grid is looked up in init. Back goes to onViewClicked.
 */
public class LightingActivity_ViewBinding implements Unbinder {
  private LightingActivity target;

  private View leftBackView;

  public LightingActivity_ViewBinding(LightingActivity target) {
    // The decor view only holds the layout after the activity has set its content, so build this
    // binding after that; a missing id throws with the quoted field name.
    this(target, target.getWindow().getDecorView());
  }

  public LightingActivity_ViewBinding(final LightingActivity target, View source) {
    this.target = target;

    View view;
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
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    LightingActivity target = this.target;
    // A second unbind fails here rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;

    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
