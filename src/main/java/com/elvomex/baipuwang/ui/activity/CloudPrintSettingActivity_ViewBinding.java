/*
 * Connects CloudPrintSettingActivity's annotated fields and its onViewClicked handler to the views
 * of its layout. Each id is looked up under the source view and cast to the field's type. The back
 * button, the add button and the printer row get a debouncing click listener, and those views are
 * kept so unbind can detach them. unbind nulls every field and may be called only once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class CloudPrintSettingActivity_ViewBinding implements Unbinder {
  private CloudPrintSettingActivity target;

  private View leftBackClickView;

  private View addPicClickView;

  private View rlPrintClickView;

  public CloudPrintSettingActivity_ViewBinding(CloudPrintSettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CloudPrintSettingActivity_ViewBinding(final CloudPrintSettingActivity target,
      View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.add_pic, "field 'addPic' and method 'onViewClicked'");
    target.addPic = Utils.castView(view, R.id.add_pic, "field 'addPic'", ImageView.class);
    addPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrintName = Utils.findRequiredViewAsType(source, R.id.tv_print_name, "field 'tvPrintName'", TextView.class);
    target.tvPrintNo = Utils.findRequiredViewAsType(source, R.id.tv_print_no, "field 'tvPrintNo'", TextView.class);
    // Bound only as a field. It has no click listener, so taps on it reach onViewClicked only
    // through its parent row, if at all.
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_print, "field 'rlPrint' and method 'onViewClicked'");
    target.rlPrint = Utils.castView(view, R.id.rl_print, "field 'rlPrint'", RelativeLayout.class);
    rlPrintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloudPrintSettingActivity target = this.target;
    // Clearing target first makes any repeated unbind call fail right away with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.tvPrintName = null;
    target.tvPrintNo = null;
    target.right = null;
    target.rlPrint = null;

    // Removing the listeners breaks the link from these views back to the activity once it is
    // unbound.
    leftBackClickView.setOnClickListener(null);
    leftBackClickView = null;
    addPicClickView.setOnClickListener(null);
    addPicClickView = null;
    rlPrintClickView.setOnClickListener(null);
    rlPrintClickView = null;
  }
}
