/*
 * Shows one goods item handed over in the launching intent and books new stock for it: a quantity,
 * a purchase price prefilled with the current cost, and an optional remark. init sizes the
 * status-bar spacer, reads the goods object from the "good" extra, and calls updateView only when
 * that object is present; updateView fills the header, prefills the price field and limits what
 * can be typed into it. A tap on save checks that both fields are non-empty, then stockIn builds a
 * StockInBean with one detail line, serialises it with Gson and posts it as JSON. On success the
 * screen shows a toast, returns result code 333 and closes.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.bean.StockInBean;
import com.elvomex.baipuwang.dialog.MyImageDialog;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;
import com.elvomex.baipuwang.widget.view.CashierInputFilter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StockInActivity extends BaseActivity {

    /**
     * Spacer view that init resizes to the system status-bar height.
     */
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_stock)
    TextView tvGoodsStock;
    @BindView(R.id.tv_goods_cost_price)
    TextView tvGoodsCostPrice;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.rl_good_info)
    RelativeLayout rlGoodInfo;
    @BindView(R.id.good_info_line)
    View goodInfoLine;
    @BindView(R.id.et_stock_num)
    EditText etStockNum;
    @BindView(R.id.et_goods_cost)
    EditText etGoodsCost;
    @BindView(R.id.et_goods_stock_remark)
    EditText etGoodsStockRemark;
    /**
     * Goods being stocked in, read once in init from the "good" extra; stockIn reads its id, name
     * and type, so saving relies on that extra having been present.
     */
    private GoodsBean goodsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_stock_in;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("商品入库");
        // Gives the spacer exactly the status-bar height, so the content below it starts under the
        // system bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        if (getIntent() != null) {
            goodsBean = (GoodsBean) getIntent().getSerializableExtra("good");
        }

        // With no goods extra the header and the price field keep their layout defaults and no
        // input filters are installed.
        if (goodsBean != null) {
            updateView();
        }
    }

    private void updateView() {
        // The image is center-cropped first and then given rounded corners, so the corners are cut
        // on the cropped bitmap; every cache variant is kept on disk.
        Glide.with(this).load(goodsBean.getGoodsImages()).placeholder(R.mipmap.ysl_goods)
                .transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4.0F))
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivGoods);
        // Tapping the thumbnail opens a dialog that is given the same image source.
        ivGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MyImageDialog(StockInActivity.this, R.style.MyDialogStyle, goodsBean.getGoodsImages()).show();
            }
        });

        tvGoodsName.setText(StringUtils.null2Length0(goodsBean.getGoodsName()));
        // Values are joined straight onto the labels, e.g. a stock of 12 shows as "库存：12".
        tvGoodsStock.setText("库存：" + goodsBean.getStockNum());
        tvGoodsCostPrice.setText("成本：" + goodsBean.getGoodsCost());
        tvGoodsPrice.setText("¥" + goodsBean.getGoodsPrice());
        // Prefills the purchase price with the goods' current cost as text, so the user only edits
        // it when the price has changed.
        etGoodsCost.setText(goodsBean.getGoodsCost() + "");

        // The filters are set after the prefill, so they shape later edits but are not applied to
        // the text already placed; the length filter caps the field at 10 characters.
        InputFilter[] filters = {new CashierInputFilter(10), new InputFilter.LengthFilter(10)};
        etGoodsCost.setFilters(filters);
    }

    /**
     * Clicks reach this method through the listeners that StockInActivity_ViewBinding installs on
     * the two views.
     */
    @OnClick({R.id.left_back, R.id.img_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.img_save:
                // Both fields are only checked for emptiness here; the count is checked when it is
                // parsed as an int in stockIn.
                if (TextUtils.isEmpty(etStockNum.getText().toString())) {
                    showToast("请输入入库数量");
                } else if (TextUtils.isEmpty(etGoodsCost.getText().toString())) {
                    // The price is never parsed on the client; whatever text the filters allowed
                    // is sent as is.
                    showToast("请输入商品进价");
                } else {
                    stockIn();
                }
                break;
            default:
        }
    }

    private void stockIn() {
        // Request body: shop field, remark and a list of detail lines, built fresh on each save.
        StockInBean stockContainerBean = new StockInBean();
        stockContainerBean.setInShop("");
        stockContainerBean.setRemark(etGoodsStockRemark.getText().toString());

        // The list always holds exactly one line, for the goods on this screen.
        List<StockInBean.StockDetailsBean> stockList = new ArrayList<>();
        StockInBean.StockDetailsBean stockDetailsBean = new StockInBean.StockDetailsBean();
        stockDetailsBean.setGoodsId(goodsBean.getGoodsId());
        // Name and type are copied from the goods record, not taken from user input.
        stockDetailsBean.setGoodsName(goodsBean.getGoodsName());
        stockDetailsBean.setGoodsType(goodsBean.getGoodsType());
        // Text that is not a whole number in int range is rejected with a message.
        try {
            // Parsing happens before any request is built, so a bad count returns here and leaves
            // the screen open for correction.
            stockDetailsBean.setNumber(Integer.parseInt(etStockNum.getText().toString()));
        } catch (NumberFormatException e) {
            showToast("请输入正确的入库数量");
            return;
        }
        // Unlike the stock-check screen, the line's price is the typed purchase price and not the
        // goods record's price.
        stockDetailsBean.setGoodsPrice(etGoodsCost.getText().toString());
        stockList.add(stockDetailsBean);

        stockContainerBean.setStockDetails(stockList);
        // Gson turns the bean's fields into JSON keys, so renaming a bean field changes what the
        // server receives.
        String json = new Gson().toJson(stockContainerBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // bindToLifecycle ties the call to this activity so that it is dropped once the activity
        // ends; the shared RxUtil helper is then applied with this activity and true.
        RetrofitService.getApiService().stockInput(body).compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true)).subscribe(new ResponseObserver<BasicResponse>() {
            @Override
            public void onSuccess(BasicResponse basicResponse) {
                StockInActivity.this.showToast("入库成功");
                // The caller must check for this same code 333 to know the stock-in was saved.
                StockInActivity.this.setResult(333);
                StockInActivity.this.finish();
            }

            @Override
            public void onFail(String msg) {
                // Failure only defers to ResponseObserver's default handling; the screen stays
                // open with the entered values kept.
                super.onFail(msg);
            }
        });
    }
}
