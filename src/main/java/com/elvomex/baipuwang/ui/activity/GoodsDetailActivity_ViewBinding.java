/*
 * Connects GoodsDetailActivity to its layout. The constructor finds each bound view by id, stores
 * it in the activity's field, and gives the five clickable views listeners that all call
 * onViewClicked. unbind undoes all of this. The view2131231329-style fields keep those clickable
 * views so their listeners can be removed. The target field shows whether the binding is still
 * live, which lets a second unbind be detected.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private GoodsDetailActivity target;

  /**
   * Each of these five fields holds one clickable view, assigned in order from left_back, ll_edit,
   * ll_stock_in, ll_stock_out and ll_stock_check, so unbind can detach its listener.
   */
  private View view2131231329;

  private View view2131231371;

  private View view2131231456;

  private View view2131231458;

  private View view2131231455;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Binding to an activity uses its window's decor view as the root, so ids are looked up across
    // the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is not under source, so a
    // layout missing any of these views fails here instead of leaving a null field.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The same view fills the field and receives the listener, which is why the description names
    // both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131231329 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap does not start the
    // same screen twice; doClick passes the view on, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also checks the class and fails with the description if the view
    // found is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onViewClicked'");
    target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    view2131231371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsCode = Utils.findRequiredViewAsType(source, R.id.tv_goods_code, "field 'tvGoodsCode'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodGroup = Utils.findRequiredViewAsType(source, R.id.tv_good_group, "field 'tvGoodGroup'", TextView.class);
    target.tvGoodUnit = Utils.findRequiredViewAsType(source, R.id.tv_good_unit, "field 'tvGoodUnit'", TextView.class);
    target.tvGoodPurchase = Utils.findRequiredViewAsType(source, R.id.tv_good_purchase, "field 'tvGoodPurchase'", TextView.class);
    target.tvGoodModel = Utils.findRequiredViewAsType(source, R.id.tv_good_model, "field 'tvGoodModel'", TextView.class);
    target.tvGoodRemark = Utils.findRequiredViewAsType(source, R.id.tv_good_remark, "field 'tvGoodRemark'", TextView.class);
    target.tvGoodDiscountType = Utils.findRequiredViewAsType(source, R.id.tv_good_discount_type, "field 'tvGoodDiscountType'", TextView.class);
    target.tvGoodIntegralType = Utils.findRequiredViewAsType(source, R.id.tv_good_integral_type, "field 'tvGoodIntegralType'", TextView.class);
    target.tvGoodPayIntegral = Utils.findRequiredViewAsType(source, R.id.tv_good_pay_integral, "field 'tvGoodPayIntegral'", TextView.class);
    target.tvGoodGive = Utils.findRequiredViewAsType(source, R.id.tv_good_give, "field 'tvGoodGive'", TextView.class);
    target.tvGoodMinConsume = Utils.findRequiredViewAsType(source, R.id.tv_good_min_consume, "field 'tvGoodMinConsume'", TextView.class);
    target.rlGoodInfo = Utils.findRequiredViewAsType(source, R.id.rl_good_info, "field 'rlGoodInfo'", RelativeLayout.class);
    target.goodInfoLine = Utils.findRequiredView(source, R.id.good_info_line, "field 'goodInfoLine'");
    view = Utils.findRequiredView(source, R.id.ll_stock_in, "field 'llStockIn' and method 'onViewClicked'");
    target.llStockIn = Utils.castView(view, R.id.ll_stock_in, "field 'llStockIn'", LinearLayout.class);
    view2131231456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stock_out, "field 'llStockOut' and method 'onViewClicked'");
    target.llStockOut = Utils.castView(view, R.id.ll_stock_out, "field 'llStockOut'", LinearLayout.class);
    view2131231458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stock_check, "field 'llStockCheck' and method 'onViewClicked'");
    target.llStockCheck = Utils.castView(view, R.id.ll_stock_check, "field 'llStockCheck'", LinearLayout.class);
    view2131231455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are the stock views that update hides for goods type 1, so they must exist in the
    // layout even for service items.
    target.llStock = Utils.findRequiredViewAsType(source, R.id.ll_stock, "field 'llStock'", LinearLayout.class);
    target.tvGoodsStock = Utils.findRequiredViewAsType(source, R.id.tv_goods_stock, "field 'tvGoodsStock'", TextView.class);
    target.stockLine = Utils.findRequiredView(source, R.id.stock_line, "field 'stockLine'");
    target.llStockInfo = Utils.findRequiredViewAsType(source, R.id.ll_stock_info, "field 'llStockInfo'", LinearLayout.class);
    target.tvGoodType = Utils.findRequiredViewAsType(source, R.id.tv_good_type, "field 'tvGoodType'", TextView.class);
    target.rlGoodImg = Utils.findRequiredViewAsType(source, R.id.rl_good_img, "field 'rlGoodImg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared before anything else, so any later unbind call throws
    // IllegalStateException instead of clearing twice.
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the view tree.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.llEdit = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsCode = null;
    target.tvGoodsPrice = null;
    target.tvGoodGroup = null;
    target.tvGoodUnit = null;
    target.tvGoodPurchase = null;
    target.tvGoodModel = null;
    target.tvGoodRemark = null;
    target.tvGoodDiscountType = null;
    target.tvGoodIntegralType = null;
    target.tvGoodPayIntegral = null;
    target.tvGoodGive = null;
    target.tvGoodMinConsume = null;
    target.rlGoodInfo = null;
    target.goodInfoLine = null;
    target.llStockIn = null;
    target.llStockOut = null;
    target.llStockCheck = null;
    target.llStock = null;
    target.tvGoodsStock = null;
    target.stockLine = null;
    target.llStockInfo = null;
    target.tvGoodType = null;
    target.rlGoodImg = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // activity; this is the only use of the five stored view fields after construction.
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
    view2131231371.setOnClickListener(null);
    view2131231371 = null;
    view2131231456.setOnClickListener(null);
    view2131231456 = null;
    view2131231458.setOnClickListener(null);
    view2131231458 = null;
    view2131231455.setOnClickListener(null);
    view2131231455 = null;
  }
}
