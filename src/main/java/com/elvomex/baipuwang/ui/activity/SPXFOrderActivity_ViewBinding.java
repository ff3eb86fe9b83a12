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

/**
 * Links SPXFOrderActivity's view fields, including the recycler and its refresh layout, to the
 * views with matching ids under a source view. Clicks on left_back and ll_sx are routed to the
 * activity's onViewClicked. The one-argument constructor uses the window's decor view as the
 * source. findRequiredView throws if a bound id is absent from the layout. unbind nulls every
 * field and removes both click listeners, and it can be called only once.
 */
public class SPXFOrderActivity_ViewBinding implements Unbinder {
  private SPXFOrderActivity target;

  private View leftBackView;
  /**
   * The clickable views are kept so unbind can detach their listeners after the activity's own
   * fields are cleared.
   */
  private View llSxView;

  public SPXFOrderActivity_ViewBinding(SPXFOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SPXFOrderActivity_ViewBinding(final SPXFOrderActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.ll_sx, "field 'llSx' and method 'onViewClicked'");
    target.llSx = Utils.castView(view, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
    llSxView = view;
    // The debouncing wrapper ignores fast repeat taps, so the filter screen is not opened twice
    // from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recyclerRefresh = Utils.findRequiredViewAsType(source, R.id.recycler_refresh, "field 'recyclerRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SPXFOrderActivity target = this.target;
    // Repeated unbind calls are rejected here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.llSx = null;
    target.recycler = null;
    target.recyclerRefresh = null;

    // Detaching the listeners releases their reference to the activity held through the captured
    // target.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    llSxView.setOnClickListener(null);
    llSxView = null;
  }
}
