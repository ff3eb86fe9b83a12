/*
 * Connects StockCheckActivity's annotated fields to views found under a root view, and routes
 * clicks on the back and save views into its onViewClicked. The constructor looks up each required
 * id, stores the view or its typed cast in the activity's field, and keeps the two clickable views
 * so their listeners can be removed later. unbind reverses all of this exactly once: it clears the
 * fields and listeners, and a second call throws.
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

public class StockCheckActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound; it is set to null in unbind and serves as the marker that bindings
     * were cleared.
     */
    private StockCheckActivity target;

    /**
     * Kept only so unbind can detach this view's click listener.
     */
    private View leftBackView;

    private View imgSaveView;

    public StockCheckActivity_ViewBinding(StockCheckActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public StockCheckActivity_ViewBinding(final StockCheckActivity target, View source) {
        this.target = target;
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // The description names both the field and the method, and a missing view is reported with
        // that text.
        View leftBackView = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
        target.leftBack = Utils.castView(leftBackView, R.id.left_back, "field 'leftBack'", ImageView.class);
        this.leftBackView = leftBackView;
        // ButterKnife's debouncing listener drops clicks that come in quick succession, so a rapid
        // double tap on a view produces a single onViewClicked call.
        leftBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Each lookup checks that the view exists and has the declared type, so a layout change
        // that drops or retypes an id fails at bind time rather than later.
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
        target.etGoodsStockRemark = Utils.findRequiredViewAsType(source, R.id.et_goods_stock_remark, "field 'etGoodsStockRemark'", EditText.class);
        View imgSaveView = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
        target.imgSave = Utils.castView(imgSaveView, R.id.img_save, "field 'imgSave'", TextView.class);
        this.imgSaveView = imgSaveView;
        imgSaveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        StockCheckActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so even a partly finished unbind counts as
        // done.
        this.target = null;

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
        target.etGoodsStockRemark = null;
        target.imgSave = null;

        // Removing the listeners stops these views from holding the activity through the
        // listeners' captured target.
        leftBackView.setOnClickListener(null);
        leftBackView = null;
        imgSaveView.setOnClickListener(null);
        imgSaveView = null;
    }
}
