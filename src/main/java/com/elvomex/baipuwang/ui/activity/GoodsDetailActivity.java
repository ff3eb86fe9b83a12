/*
 * Shows one goods item, read from the "good" Serializable extra, as a read-only detail screen that
 * leads to the edit, stock in, stock out and stock check screens. init sizes the status-bar
 * spacer, reads the item once and calls update, which fills every view from that one object.
 * onViewClicked passes the same object to the chosen screen with a fixed request code.
 * onActivityResult then uses the returned codes to decide whether to pass a result up and close.
 * goodsBean is the only shared state, so the views and every launched screen see the item as it
 * was received.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.dialog.MyImageDialog;
import com.elvomex.baipuwang.model.UserRoleType;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.RoleUtils;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends BaseActivity {


    /**
     * The matching GoodsDetailActivity_ViewBinding fills these fields from the layout ids and sets
     * them back to null in its unbind, so they are only valid while bound.
     */
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_code)
    TextView tvGoodsCode;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_good_group)
    TextView tvGoodGroup;
    @BindView(R.id.tv_good_unit)
    TextView tvGoodUnit;
    @BindView(R.id.tv_good_purchase)
    TextView tvGoodPurchase;
    @BindView(R.id.tv_good_model)
    TextView tvGoodModel;
    @BindView(R.id.tv_good_remark)
    TextView tvGoodRemark;
    @BindView(R.id.tv_good_discount_type)
    TextView tvGoodDiscountType;
    @BindView(R.id.tv_good_integral_type)
    TextView tvGoodIntegralType;
    @BindView(R.id.tv_good_pay_integral)
    TextView tvGoodPayIntegral;
    @BindView(R.id.tv_good_give)
    TextView tvGoodGive;
    @BindView(R.id.tv_good_min_consume)
    TextView tvGoodMinConsume;
    @BindView(R.id.rl_good_info)
    RelativeLayout rlGoodInfo;
    @BindView(R.id.good_info_line)
    View goodInfoLine;
    @BindView(R.id.ll_stock_in)
    LinearLayout llStockIn;
    @BindView(R.id.ll_stock_out)
    LinearLayout llStockOut;
    @BindView(R.id.ll_stock_check)
    LinearLayout llStockCheck;
    @BindView(R.id.ll_stock)
    LinearLayout llStock;
    @BindView(R.id.tv_goods_stock)
    TextView tvGoodsStock;
    @BindView(R.id.stock_line)
    View stockLine;
    @BindView(R.id.ll_stock_info)
    LinearLayout llStockInfo;
    @BindView(R.id.tv_good_type)
    TextView tvGoodType;
    @BindView(R.id.rl_good_img)
    RelativeLayout rlGoodImg;


    /**
     * Null when the screen was opened without a "good" extra; update then leaves every view at its
     * layout default, and the edit and stock actions pass null on under "good".
     */
    private GoodsBean goodsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }



    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("商品详情");
        // The status_bar spacer takes the system status bar height so the title row starts below
        // it; the params are set back on the view so the new height takes effect.
        ViewGroup.LayoutParams layoutParams=statusBar.getLayoutParams();
        layoutParams.height=StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        // The item is read only here; nothing in this class reloads it after another screen
        // changes it.
        if (getIntent()!=null){
            goodsBean= (GoodsBean) getIntent().getSerializableExtra("good");
        }

        update();
    }

    private void update() {
        if (goodsBean!=null){
            // Shows a placeholder while loading, then center-crops and rounds the corners by 4,
            // caching both the source and the transformed image on disk.
            Glide.with(this).load(goodsBean.getGoodsImages()).placeholder(R.mipmap.ysl_goods)
                    .transform(new BitmapTransformation[]{new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4.0F)})
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivGoods);
            ivGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new MyImageDialog(GoodsDetailActivity.this,R.style.MyDialogStyle,goodsBean.getGoodsImages()).show();
                }
            });
            tvGoodsName.setText(StringUtils.null2Length0(goodsBean.getGoodsName()));
            tvGoodsCode.setText(StringUtils.null2Length0(goodsBean.getGoodsCode()));
            tvGoodsPrice.setText("¥"+goodsBean.getGoodsPrice());
            tvGoodGroup.setText(StringUtils.null2Length0(goodsBean.getGoodsClassName()));
            tvGoodUnit.setText(StringUtils.null2Length0(goodsBean.getGoodsUnit()));
            // A cost of exactly 0 shows as empty text; any other value is turned into text by
            // concatenation.
            tvGoodPurchase.setText(goodsBean.getGoodsCost()==0?"":goodsBean.getGoodsCost()+"");
            tvGoodModel.setText(StringUtils.null2Length0(goodsBean.getSpecification()));
            tvGoodRemark.setText(StringUtils.null2Length0(goodsBean.getRemark()));
            // typeDiscount selects the label: 0 means no discount, 1 member level discount, and
            // any other value a per-item discount quoted from minDiscount, e.g. 2 with 8.5 gives
            // 商品消费折扣8.5折.
            int typeDiscount=goodsBean.getTypeDiscount();
            double minDiscount=goodsBean.getMinDiscount();
            if (typeDiscount==0) {
                tvGoodDiscountType.setText("无折扣");
            }else if (typeDiscount==1){
                tvGoodDiscountType.setText("会员等级折扣");
            }else {
                tvGoodDiscountType.setText("商品消费折扣"+minDiscount+"折");
            }
            // Same three-way rule for points; pointType is a double, so a fixed 5 prints as
            // 商品固定获得5.0积分.
            int isPoint=goodsBean.getIsPoint();
            double pointType=goodsBean.getPointType();
            if (isPoint==0) {
                tvGoodIntegralType.setText("无积分");
            }else if (isPoint==1){
                tvGoodIntegralType.setText("会员等级积分");
            }else {
                tvGoodIntegralType.setText("商品固定获得"+pointType+"积分");
            }
            // Shows the exchange point cost plus 积分 only when exchange is enabled, otherwise 否.
            tvGoodPayIntegral.setText(goodsBean.isIsExchange()?goodsBean.getExchangePoint()+"积分":"否");
            tvGoodGive.setText(goodsBean.isIsSupportGive()?"是":"否");
            tvGoodMinConsume.setText(goodsBean.isIsConsume()?"是":"否");
            // Type 1 hides the stock count, the stock action row and their divider; every other
            // type shows them.
            if (goodsBean.getGoodsType()==1) {
                //服务
                llStock.setVisibility(View.GONE);
                llStockInfo.setVisibility(View.GONE);
                stockLine.setVisibility(View.GONE);
            }else {
                llStock.setVisibility(View.VISIBLE);
                llStockInfo.setVisibility(View.VISIBLE);
                stockLine.setVisibility(View.VISIBLE);
            }

            tvGoodsStock.setText(goodsBean.getStockNum()+"");

            // Only type 0 gets the green 普 badge; every non-zero type gets the orange 服 badge.
            if (goodsBean.getGoodsType()==0){
                tvGoodType.setText("普");
                tvGoodType.setBackground(getResources().getDrawable(R.drawable.bg_green_4));
            }else {
                tvGoodType.setText("服");
                tvGoodType.setBackground(getResources().getDrawable(R.drawable.bg_orange_4));
            }
        }

    }

    /**
     * Every action sends goodsBean under "good" with its own request code: 111 edit, 112 in, 113
     * out, 114 check.
     */
    @OnClick({R.id.left_back, R.id.ll_edit, R.id.ll_stock_in, R.id.ll_stock_out, R.id.ll_stock_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.ll_edit:
            // type 1 tells AddorEditGoodActivity to edit; this entry has no permission check here,
            // unlike the stock actions.
            Bundle bundle=new Bundle();
            bundle.putInt("type",1);
            bundle.putSerializable("good", goodsBean);
            startActivityForResult(AddorEditGoodActivity.class,bundle,111);
                break;
            case R.id.ll_stock_in:
                // Each stock action opens only when RoleUtils grants its UserRoleType permission;
                // otherwise this method does nothing.
                if (RoleUtils.havePermission(UserRoleType.T880502.getV())) {
                    Bundle bundleIn = new Bundle();
                    bundleIn.putSerializable("good", goodsBean);
                    startActivityForResult(StockInActivity.class, bundleIn, 112);
                }
                break;
            case R.id.ll_stock_out:
                if (RoleUtils.havePermission(UserRoleType.T880503.getV())) {
                    Bundle bundleOut = new Bundle();
                    bundleOut.putSerializable("good", goodsBean);
                    startActivityForResult(StockOutActivity.class, bundleOut, 113);
                }
                break;
            case R.id.ll_stock_check:
                if (RoleUtils.havePermission(UserRoleType.T880504.getV())) {
                    Bundle bundleCheck = new Bundle();
                    bundleCheck.putSerializable("good", goodsBean);
                    startActivityForResult(StockCheckActivity.class, bundleCheck, 114);
                }
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An edit returning 444 with data is passed up: the refclass flag, false if absent, is
        // copied into a new intent returned with 444, and the screen closes.
        if (requestCode==111&&resultCode==444&&data!=null){
            boolean refc=data.getBooleanExtra("refclass",false);
            Intent intent=new Intent();
            intent.putExtra("refclass",refc);
            setResult(444,intent);
            finish();
        }

        // Result 333 from any launched screen becomes 555 for the caller and closes this screen;
        // both branches cannot fire at once because they need different result codes.
        if (resultCode==333){
            setResult(555);
            finish();
        }
    }
}
