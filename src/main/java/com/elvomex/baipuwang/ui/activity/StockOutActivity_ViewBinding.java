/*
 * Connects StockOutActivity's @BindView fields to views found by id under a root view, and routes
 * clicks on left_back, sel_shop and img_save to onViewClicked. The constructor must run after the
 * layout is set, because every lookup is required and fails when an id is absent. unbind reverses
 * all of it and may run only once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class StockOutActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null in unbind, and that is how a second unbind is detected.
   */
  private StockOutActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View leftBackView;
  private View selShopView;
  private View imgSaveView;

  public StockOutActivity_ViewBinding(StockOutActivity target) {
    // The window's decor view becomes the search root, so this works only once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public StockOutActivity_ViewBinding(final StockOutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is missing from
    // the layout, rather than leaving the field null.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    // castView checks the found view against the declared type and throws on a mismatch, so a
    // changed widget type fails here rather than at first use.
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackView = view;
    // DebouncingOnClickListener drops further taps until a reset posted to the main thread runs,
    // so a quick double tap on save does not call stockIn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler use findRequiredViewAsType, which does the lookup and the
    // type check in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsStock = Utils.findRequiredViewAsType(source, R.id.tv_goods_stock, "field 'tvGoodsStock'", TextView.class);
    target.tvGoodsCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_cost_price, "field 'tvGoodsCostPrice'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.rlGoodInfo = Utils.findRequiredViewAsType(source, R.id.rl_good_info, "field 'rlGoodInfo'", RelativeLayout.class);
    target.goodInfoLine = Utils.findRequiredView(source, R.id.good_info_line, "field 'goodInfoLine'");
    target.etStockNum = Utils.findRequiredViewAsType(source, R.id.et_stock_num, "field 'etStockNum'", EditText.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_shop, "field 'selShop' and method 'onViewClicked'");
    target.selShop = Utils.castView(view, R.id.sel_shop, "field 'selShop'", TextView.class);
    selShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopRight = Utils.findRequiredViewAsType(source, R.id.shop_right, "field 'shopRight'", ImageView.class);
    target.etGoodsStockRemark = Utils.findRequiredViewAsType(source, R.id.et_goods_stock_remark, "field 'etGoodsStockRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    imgSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGoodsPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_price, "field 'etGoodsPrice'", EditText.class);
  }

  @Override
  public void unbind() {
    StockOutActivity target = this.target;
    // A second call fails at once instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view hierarchy be released even while the activity object is
    // still referenced.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsStock = null;
    target.tvGoodsCostPrice = null;
    target.tvGoodsPrice = null;
    target.rlGoodInfo = null;
    target.goodInfoLine = null;
    target.etStockNum = null;
    target.tvShop = null;
    target.flag = null;
    target.selShop = null;
    target.shopRight = null;
    target.etGoodsStockRemark = null;
    target.imgSave = null;
    target.etGoodsPrice = null;

    // The listeners reach the activity through target, so they are removed too, and the view
    // references are dropped after them.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    selShopView.setOnClickListener(null);
    selShopView = null;
    imgSaveView.setOnClickListener(null);
    imgSaveView = null;
  }
}
