/*
 * Binds PlaceItemFragment's grid, refresh layout and empty-notice text by id, failing with the
 * quoted field name when a view is missing or of the wrong type. unbind sets all three fields back
 * to null.
 */
package com.elvomex.baipuwang.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elvomex.baipuwang.R;

public class PlaceItemFragment_ViewBinding implements Unbinder {
  private PlaceItemFragment target;

  public PlaceItemFragment_ViewBinding(PlaceItemFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recyclerRefresh = Utils.findRequiredViewAsType(source, R.id.recycler_refresh, "field 'recyclerRefresh'", SmartRefreshLayout.class);
    target.nullTxt = Utils.findRequiredViewAsType(source, R.id.null_txt, "field 'nullTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaceItemFragment target = this.target;
    // Calling unbind twice throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.recyclerRefresh = null;
    target.nullTxt = null;
  }
}
