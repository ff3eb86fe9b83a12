/*
 * Binds RechargeOrderActivity's six view fields from the layout. The back view and the filter row
 * each get their own debouncing click listener, and both forward to onViewClicked, which tells
 * them apart by view id. unbind nulls the fields, detaches both listeners and clears target, so a
 * second call throws IllegalStateException. Because lookups start from the decor view, the layout
 * must be set before binding.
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

public class RechargeOrderActivity_ViewBinding implements Unbinder {
  private RechargeOrderActivity target;

  /**
   * The back view and filter row are kept so that unbind can detach their listeners.
   */
  private View view7f080261;

  private View view7f0802e3;

  public RechargeOrderActivity_ViewBinding(RechargeOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeOrderActivity_ViewBinding(final RechargeOrderActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The filter row is both a field and a click source, and its required lookup fails if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.ll_sx, "field 'llSx' and method 'onViewClicked'");
    target.llSx = Utils.castView(view, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
    view7f0802e3 = view;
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
    RechargeOrderActivity target = this.target;
    // The guard rejects a second unbind, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.llSx = null;
    target.recycler = null;
    target.recyclerRefresh = null;

    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f0802e3.setOnClickListener(null);
    view7f0802e3 = null;
  }
}
