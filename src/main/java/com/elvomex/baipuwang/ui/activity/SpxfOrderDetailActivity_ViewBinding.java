/*
 * Binds the views of SpxfOrderDetailActivity's order-detail layout to the activity's fields and
 * connects the back arrow to onViewClicked. The constructor finds every required view under
 * source, stores the back-arrow view and gives it a click listener. unbind nulls every field,
 * detaches that one listener and may run only once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class SpxfOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which turns a repeated unbind into an exception.
   */
  private SpxfOrderDetailActivity target;

  /**
   * Keeps the left_back view only so that unbind can remove the click listener set on it.
   */
  private View view2131296669;

  @UiThread
  public SpxfOrderDetailActivity_ViewBinding(SpxfOrderDetailActivity target) {
    // Looks views up from the window's decor view, so the layout must already be inflated into the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpxfOrderDetailActivity_ViewBinding(final SpxfOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The description names both the field and the method, so the error message says why the view
    // is required.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131296669 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Goes to the same handler the activity switches on by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    // The RecyclerView must be of the declared type, or binding fails before init sets its layout
    // manager and adapter.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Each title/value pair is bound separately; the activity only writes to the value views.
    target.tvOrderCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_code_title, "field 'tvOrderCodeTitle'", TextView.class);
    target.tvOrderCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_order_code_value, "field 'tvOrderCodeValue'", TextView.class);
    target.tvOrderTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_time_title, "field 'tvOrderTimeTitle'", TextView.class);
    target.tvOrderTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_order_time_value, "field 'tvOrderTimeValue'", TextView.class);
    target.tvOrderShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_shop_title, "field 'tvOrderShopTitle'", TextView.class);
    target.tvOrderShopValue = Utils.findRequiredViewAsType(source, R.id.tv_order_shop_value, "field 'tvOrderShopValue'", TextView.class);
    target.tvOrderPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_title, "field 'tvOrderPayTitle'", TextView.class);
    target.tvOrderPayValue = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_value, "field 'tvOrderPayValue'", TextView.class);
    target.tvVipNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_name_title, "field 'tvVipNameTitle'", TextView.class);
    target.tvVipNameValue = Utils.findRequiredViewAsType(source, R.id.tv_vip_name_value, "field 'tvVipNameValue'", TextView.class);
    target.tvVipCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_title, "field 'tvVipCardTitle'", TextView.class);
    target.tvVipCardValue = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_value, "field 'tvVipCardValue'", TextView.class);
    target.tvVipLvTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_lv_title, "field 'tvVipLvTitle'", TextView.class);
    target.tvVipLvValue = Utils.findRequiredViewAsType(source, R.id.tv_vip_lv_value, "field 'tvVipLvValue'", TextView.class);
    target.tvStaffTitle = Utils.findRequiredViewAsType(source, R.id.tv_staff_title, "field 'tvStaffTitle'", TextView.class);
    target.tvStaffValue = Utils.findRequiredViewAsType(source, R.id.tv_staff_value, "field 'tvStaffValue'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // Once the constructor returns, every field the activity reads in init and update is set.
    target.tvRemarkValue = Utils.findRequiredViewAsType(source, R.id.tv_remark_value, "field 'tvRemarkValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpxfOrderDetailActivity target = this.target;
    // Reading and clearing target first means a second call fails here before anything is nulled
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the view tree.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.recycler = null;
    target.tvOrderCodeTitle = null;
    target.tvOrderCodeValue = null;
    target.tvOrderTimeTitle = null;
    target.tvOrderTimeValue = null;
    target.tvOrderShopTitle = null;
    target.tvOrderShopValue = null;
    target.tvOrderPayTitle = null;
    target.tvOrderPayValue = null;
    target.tvVipNameTitle = null;
    target.tvVipNameValue = null;
    target.tvVipCardTitle = null;
    target.tvVipCardValue = null;
    target.tvVipLvTitle = null;
    target.tvVipLvValue = null;
    target.tvStaffTitle = null;
    target.tvStaffValue = null;
    target.tvRemark = null;
    target.tvRemarkValue = null;

    // Removing the listener releases the anonymous class that refers back to the activity.
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
  }
}
