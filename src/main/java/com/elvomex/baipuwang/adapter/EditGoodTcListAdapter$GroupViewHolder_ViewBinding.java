/*
 * Binds the check icon and the five TextViews for class, name, price, commission type and amount
 * of an EditGoodTcListAdapter row holder by view id. On unbind it sets all six to null. Unbinding
 * twice throws, since the first call drops the target.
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

public class EditGoodTcListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private EditGoodTcListAdapter.GroupViewHolder target;

  @UiThread
  public EditGoodTcListAdapter$GroupViewHolder_ViewBinding(EditGoodTcListAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws an exception naming the field if the id is missing or the view has
    // another type, so after construction no bound field is left null.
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
    EditGoodTcListAdapter.GroupViewHolder target = this.target;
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
