/*
 * Shows one goods item handed over in the launching intent, takes a counted quantity and an
 * optional remark from the user, and posts them as a stock-check request. init sizes the
 * status-bar spacer, reads the goods object from the "good" extra and fills the header through
 * updateView only when that object is present. A tap on save checks that the quantity is not
 * empty, then stockCheck parses it, wraps it with the goods id and price in a StockCheckBean,
 * serialises that with Gson and sends it as a JSON body. When the server accepts, the screen shows
 * a toast, returns result code 333 to its caller and closes.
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
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.bean.StockCheckBean;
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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StockCheckActivity extends BaseActivity {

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
    @BindView(R.id.et_goods_stock_remark)
    EditText etGoodsStockRemark;
    /**
     * Goods being counted, read once in init from the "good" extra; stockCheck reads its id and
     * price, so saving relies on that extra having been present.
     */
    private GoodsBean goodsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_stock_check;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("商品盘点");
        // Gives the spacer exactly the status-bar height, so the content below it starts under the
        // system bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        if (getIntent() != null) {
            goodsBean = (GoodsBean) getIntent().getSerializableExtra("good");
        }

        // With no goods extra the header keeps its layout defaults and no image click listener is
        // set.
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
                new MyImageDialog(StockCheckActivity.this, R.style.MyDialogStyle, goodsBean.getGoodsImages()).show();
            }
        });

        tvGoodsName.setText(StringUtils.null2Length0(goodsBean.getGoodsName()));
        // Values are joined straight onto the labels, e.g. a stock of 12 shows as "库存：12".
        tvGoodsStock.setText("库存：" + goodsBean.getStockNum());
        tvGoodsCostPrice.setText("成本：" + goodsBean.getGoodsCost());
        tvGoodsPrice.setText("¥" + goodsBean.getGoodsPrice());
    }

    /**
     * Clicks reach this method through the listeners that StockCheckActivity_ViewBinding installs
     * on the two views.
     */
    @OnClick({R.id.left_back, R.id.img_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.img_save:
                // Only emptiness is checked here; the text is parsed as an int in stockCheck, so
                // non-numeric or too-large input is rejected there.
                if (TextUtils.isEmpty(etStockNum.getText().toString())) {
                    showToast("请输入盘点数量");
                } else {
                    stockCheck();
                }
                break;
            default:
        }
    }

    private void stockCheck() {
        // Request body: one remark plus a list of detail lines, built fresh on each save.
        StockCheckBean stockCheckBean = new StockCheckBean();
        stockCheckBean.setRemark(etGoodsStockRemark.getText().toString());

        // The list always holds exactly one line, for the goods on this screen.
        List<StockCheckBean.StockDetailsBean> stockList = new ArrayList<>();
        StockCheckBean.StockDetailsBean stockDetailsBean = new StockCheckBean.StockDetailsBean();
        stockDetailsBean.setGoodsId(goodsBean.getGoodsId());
        // The price comes from the goods record rather than from user input.
        stockDetailsBean.setGoodsPrice(goodsBean.getGoodsPrice());
        // Text that is not a whole number in int range, e.g. "1.5", is rejected with a message.
        int number;
        // Parsing happens before any request is built, so a bad count returns here and leaves the
        // screen open for correction.
        try {
            number = Integer.parseInt(etStockNum.getText().toString());
        } catch (NumberFormatException e) {
            showToast("请输入正确的盘点数量");
            return;
        }
        stockDetailsBean.setNumber(number);
        stockList.add(stockDetailsBean);

        stockCheckBean.setStockDetails(stockList);
        // Gson turns the bean's fields into JSON keys, so renaming a bean field changes what the
        // server receives.
        String json = new Gson().toJson(stockCheckBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // bindToLifecycle ties the call to this activity so that it is dropped once the activity
        // ends; the shared RxUtil helper is then applied with this activity and true.
        RetrofitService.getApiService().stockCheck(body).compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true)).subscribe(new ResponseObserver<BasicResponse>() {
            @Override
            public void onSuccess(BasicResponse basicResponse) {
                StockCheckActivity.this.showToast("盘点成功");
                // The caller that started this screen for a result must check for this same code
                // 333 to know the count was saved.
                StockCheckActivity.this.setResult(333);
                StockCheckActivity.this.finish();
            }

            @Override
            public void onFail(String msg) {
                // Failure only defers to ResponseObserver's default handling; the screen stays
                // open so the user can try again.
                super.onFail(msg);
            }
        });
    }
}
