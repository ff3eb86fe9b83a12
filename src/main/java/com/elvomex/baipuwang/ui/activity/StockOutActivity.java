/*
 * Shows one product passed in through the intent, lets the user pick another shop from a loaded
 * shop list, and posts a transfer of a typed quantity of that product to that shop. init reads the
 * product and fills the header views. Tapping the shop field loads the list and stores the picked
 * shop's id in inShopId. Tapping save checks both inputs and calls stockIn, which builds a
 * one-line StockInBean, sends it as JSON and closes the screen on success. inShopId is the only
 * state shared between picking and submitting, so a pick must come before save for the request to
 * carry a target shop.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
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
import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.bean.GetInfo;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 商品调拨
 */

public class StockOutActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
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
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.flag)
    TextView flag;
    @BindView(R.id.sel_shop)
    TextView selShop;
    @BindView(R.id.shop_right)
    ImageView shopRight;
    @BindView(R.id.et_goods_stock_remark)
    EditText etGoodsStockRemark;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.et_goods_price)
    EditText etGoodsPrice;
    /**
     * Product being transferred, read from the "good" intent extra in init; updateView and stockIn
     * both read it.
     */
    private GoodsBean goodsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_stock_out;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("商品调拨");
        // The status_bar view is a spacer; giving it the measured status bar height keeps the
        // title row clear of the system bar.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);

        if (getIntent() != null) {
            goodsBean = (GoodsBean) getIntent().getSerializableExtra("good");
        }

        // Without the extra, the header views keep whatever the layout gives them.
        if (goodsBean != null) {
            updateView();
        }
    }

    private void updateView() {
        // The image is center-cropped before the corner transform with radius 4 runs, so the
        // rounding applies to the cropped bitmap. The placeholder shows until loading ends, and
        // DiskCacheStrategy.ALL caches both the source and the transformed result.
        Glide.with(this).load(goodsBean.getGoodsImages()).placeholder(R.mipmap.ysl_goods).
                transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4)).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivGoods);

        ivGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the thumbnail opens the same image source in a dialog.
                new MyImageDialog(StockOutActivity.this, R.style.MyDialogStyle, goodsBean.getGoodsImages()).show();
            }
        });

        tvGoodsName.setText(StringUtils.null2Length0(goodsBean.getGoodsName()));
        tvGoodsStock.setText("库存：" + goodsBean.getStockNum());
        tvGoodsCostPrice.setText("成本：" + goodsBean.getGoodsCost());
        tvGoodsPrice.setText("¥" + goodsBean.getGoodsPrice());

        // The price field starts with the current price; string concatenation turns the value into
        // text whatever its type.
        etGoodsPrice.setText("" + goodsBean.getGoodsPrice());
    }

    /**
     * Id of the target shop chosen in the picker; it starts empty and stockIn sends it as the
     * inShop field.
     */
    private String inShopId = "";

    /** The merchant's other shops (list) in a picker; the chosen one becomes the target shop. */
    private void loadShopList() {
        // The call sends an empty parameter map. bindToLifecycle disposes the subscription when
        // the activity's lifecycle ends, so a late response cannot open a picker on a destroyed
        // screen.
        RetrofitService.getApiService().list(new HashMap<String, Object>())
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        List<GetInfo.ShopBean> shops = new ArrayList<>();
                        List<GetInfo.ShopBean> all = response.getData(new TypeToken<List<GetInfo.ShopBean>>() {
                        }.getType());
                        // A null data list is swapped for the empty shops list, so the loop runs
                        // zero times and the picker opens with no entries. Shops whose id equals
                        // MyApp.shopId are skipped; with ids A, B, C and MyApp.shopId B, the
                        // picker offers A and C.
                        for (GetInfo.ShopBean shop : all == null ? shops : all) {
                            if (!shop.getShopId().equals(MyApp.shopId)) {
                                shops.add(shop);
                            }
                        }
                        OptionPicker picker = new OptionPicker(StockOutActivity.this);
                        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                            @Override
                            public void onOptionPicked(int position, Object item) {
                                // The picked item is the ShopBean instance passed to setData. Its
                                // id feeds the request and its name fills selShop, the label that
                                // save checks.
                                inShopId = ((GetInfo.ShopBean) item).getShopId();
                                selShop.setText(((GetInfo.ShopBean) item).getShopName());
                            }
                        });
                        picker.setData(shops);
                        picker.show();
                    }
                });
    }

    @OnClick({R.id.left_back, R.id.img_save, R.id.sel_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.sel_shop:
                loadShopList();
                break;
            case R.id.img_save:

                // An empty quantity stops here; text that is not a whole number gets past this
                // check and is caught in stockIn instead.
                if (TextUtils.isEmpty(etStockNum.getText().toString())) {
                    showToast("请输入调拨数量");
                    return;
                }

                // This check reads the label text that the picker fills, not inShopId itself.
                if (TextUtils.isEmpty(selShop.getText().toString())) {
                    showToast("请选择调拨店铺");
                    return;
                }

                stockIn();

                break;
        }
    }

    private void stockIn() {
        // The request carries exactly one detail line, built from this screen's product.
        StockInBean stockInBean = new StockInBean();
        stockInBean.setInShop(inShopId);
        stockInBean.setRemark(etGoodsStockRemark.getText().toString());
        List<StockInBean.StockDetailsBean> list = new ArrayList<>();
        StockInBean.StockDetailsBean stockDetailsBean = new StockInBean.StockDetailsBean();
        stockDetailsBean.setGoodsId(goodsBean.getGoodsId());
        stockDetailsBean.setGoodsName(goodsBean.getGoodsName());
        stockDetailsBean.setGoodsType(goodsBean.getGoodsType());
        // The quantity text is parsed as a decimal integer. For example, "5" becomes 5. Text that
        // is not a whole number in int range is rejected with a message.
        try {
            stockDetailsBean.setNumber(Integer.parseInt(etStockNum.getText().toString()));
        } catch (NumberFormatException e) {
            showToast("请输入正确的调拨数量");
            return;
        }
        list.add(stockDetailsBean);
        stockInBean.setStockDetails(list);

        // Gson serializes the bean's fields, and the resulting string becomes the body sent with
        // the application/json media type.
        String jsonStr = new Gson().toJson(stockInBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        RetrofitService.getApiService().stockInput(requestBody).compose(this.<BasicResponse>bindToLifecycle()).compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true)).subscribe(new ResponseObserver<BasicResponse>() {
            @Override
            public void onSuccess(BasicResponse basicResponse) {
                showToast("调拨成功");
                // The calling screen receives result code 333 through its activity result once
                // this one finishes.
                setResult(333);
                finish();
            }

            @Override
            public void onFail(String message) {
                // Only ResponseObserver's default failure handling runs; finish is not called, so
                // the screen stays open and save can be tapped again.
                super.onFail(message);
            }
        });
    }
}
