/*
 * Binds StaffCommissionSettingActivity's views into its fields and connects the back and add views
 * to its onViewClicked handler through debouncing listeners. The two clickable views are kept so
 * that unbind can remove their listeners; unbind nulls every bound field and may run only once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

/**
 * Binds StaffCommissionSettingActivity's title bar, rule-kind tabs and rule list; back and add go
 * to onViewClicked.
 */
public class StaffCommissionSettingActivity_ViewBinding implements Unbinder {
  private StaffCommissionSettingActivity target;

  private View leftBackView;

  private View addPicView;

  public StaffCommissionSettingActivity_ViewBinding(StaffCommissionSettingActivity target) {
    // Searches the whole window's view tree, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StaffCommissionSettingActivity_ViewBinding(final StaffCommissionSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws IllegalStateException naming the field when its id is
    // missing from the layout.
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
    view = Utils.findRequiredView(source, R.id.add_pic, "field 'addPic' and method 'onViewClicked'");
    target.addPic = Utils.castView(view, R.id.add_pic, "field 'addPic'", ImageView.class);
    addPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tabs and the list are bound without listeners; the activity attaches its own
    // checked-change listener in init.
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StaffCommissionSettingActivity target = this.target;
    // A second call throws rather than repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.rgType = null;
    target.recycler = null;

    // Removing the listeners drops their captured reference to the activity.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    addPicView.setOnClickListener(null);
    addPicView = null;
  }
}
