/*
 * Connects the discount settings layout to its activity with ButterKnife. Four views are bound as
 * fields. Only back gets a debounced listener, which calls onViewClicked. unbind nulls the fields,
 * removes that listener and can run only once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

/**
 * Binds TotalDiscountSettingActivity's title bar and discount list; back goes to onViewClicked.
 */
public class TotalDiscountSettingActivity_ViewBinding implements Unbinder {
  private TotalDiscountSettingActivity target;

  /**
   * Kept only so unbind can detach the back listener.
   */
  private View leftBackView;

  /**
   * Searches the decor view, so the layout must already be set.
   */
  public TotalDiscountSettingActivity_ViewBinding(TotalDiscountSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TotalDiscountSettingActivity_ViewBinding(final TotalDiscountSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has the wrong type.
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
    // The list is bound with no listener. Its contents are handled by the activity.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TotalDiscountSettingActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.recycler = null;

    // Detaches the back listener so the view no longer calls the activity.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
