/*
 * Binds the six view fields of GoodTcListAdapter.GroupViewHolder to the views in one inflated row,
 * and releases them again. The constructor finds each field's view by id in the given row and
 * casts it to the field's type. unbind nulls the fields and may run only once.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class GoodTcListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private GoodTcListAdapter.GroupViewHolder target;

  @UiThread
  public GoodTcListAdapter$GroupViewHolder_ViewBinding(GoodTcListAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another type, and the
    // message names the field.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvCalssName = Utils.findRequiredViewAsType(source, R.id.tv_calss_name, "field 'tvCalssName'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvTcType = Utils.findRequiredViewAsType(source, R.id.tv_tc_type, "field 'tvTcType'", TextView.class);
    target.tvTcMoney = Utils.findRequiredViewAsType(source, R.id.tv_tc_money, "field 'tvTcMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodTcListAdapter.GroupViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheck = null;
    target.tvCalssName = null;
    target.tvGoodName = null;
    target.tvGoodPrice = null;
    target.tvTcType = null;
    target.tvTcMoney = null;
  }
}
