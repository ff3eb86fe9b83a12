/*
 * Finds the five text views of a goods statistics row by id, stores them in the holder, and nulls
 * them again in unbind. Only the first unbind call succeeds; a second one throws.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class CommodityStatisticsAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private CommodityStatisticsAdapter.GroupViewHolder target;

  public CommodityStatisticsAdapter$GroupViewHolder_ViewBinding(CommodityStatisticsAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is not found in the row or the view is not a TextView, with the field name
    // in the message.
    target.tv_fl = Utils.findRequiredViewAsType(source, R.id.tv_fl, "field 'tv_fl'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_xl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tv_xl'", TextView.class);
    target.tv_je = Utils.findRequiredViewAsType(source, R.id.tv_je, "field 'tv_je'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after the target field itself is reset to null.
    CommodityStatisticsAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_fl = null;
    target.tv_name = null;
    target.tv_no = null;
    target.tv_xl = null;
    target.tv_je = null;
  }
}
