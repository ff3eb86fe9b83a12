/*
 * Screen for adding a goods item or editing an existing one, chosen by the intent extra "type": 0
 * adds, 1 edits a serialized "good" bean. In edit mode initView copies the bean into the form.
 * Child screens (class list, unit list, barcode scanner, picture selector) report back through
 * onActivityResult into shared fields such as classId, unitId and mUrl; the discount and points
 * pickers set discountType and integralType. Saving checks the required fields, then addGood or
 * updateGood posts the form as JSON. Save and delete both finish with result code 444.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GoodClassBean;
import com.elvomex.baipuwang.bean.GoodUnitBean;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;
import com.elvomex.baipuwang.widget.pictureselector.FileUtils;
import com.elvomex.baipuwang.widget.pictureselector.PictureBean;
import com.elvomex.baipuwang.widget.pictureselector.PictureSelector;
import com.elvomex.baipuwang.widget.view.CashierInputFilter;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddorEditGoodActivity extends BaseActivity {
    /**
     * Request code for the barcode scanner; its result is used only when it comes back with
     * RESULT_OK.
     */
    private static final int REQUEST_CODE_SCAN = 0x01;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.iv_add_member)
    ImageView ivAddMember;
    @BindView(R.id.edt_good_name)
    EditText edtGoodName;
    @BindView(R.id.edt_good_code)
    EditText edtGoodCode;
    @BindView(R.id.iv_saoma)
    ImageView ivSaoma;
    @BindView(R.id.tv_procode)
    TextView tvProcode;
    @BindView(R.id.edt_good_price)
    EditText edtGoodPrice;
    @BindView(R.id.sel_good_group)
    TextView selGoodGroup;
    @BindView(R.id.sel_good_unit)
    TextView selGoodUnit;
    @BindView(R.id.sel_discount_type)
    TextView selDiscountType;
    @BindView(R.id.edt_good_discount)
    EditText edtGoodDiscount;
    @BindView(R.id.sel_integral_type)
    TextView selIntegralType;
    @BindView(R.id.edt_good_integral)
    EditText edtGoodIntegral;
    @BindView(R.id.edt_good_sort)
    EditText edtGoodSort;
    @BindView(R.id.edt_good_model)
    EditText edtGoodModel;
    @BindView(R.id.edt_good_purchase)
    EditText edtGoodPurchase;
    @BindView(R.id.edt_integral_num)
    EditText edtIntegralNum;
    @BindView(R.id.cb_min_consume)
    SwitchButton cbMinConsume;
    @BindView(R.id.cb_integral_pay_good)
    SwitchButton cbIntegralPayGood;
    @BindView(R.id.cb_give)
    SwitchButton cbGive;
    @BindView(R.id.edt_good_remark)
    EditText edtGoodRemark;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.ll_rb)
    LinearLayout llRb;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.status_bar)
    View statusBar;
    /**
     * 0 means add; in initView any other value gives the edit layout, but the bean is read only
     * when the value is exactly 1.
     */
    private int mType;
    @BindView(R.id.edt_member_price)
    EditText edtMemberPrice;
    @BindView(R.id.rb_normal_good)
    RadioButton rbNormalGood;
    @BindView(R.id.rb_service_good)
    RadioButton rbServiceGood;
    @BindView(R.id.radio_good_type)
    RadioGroup radioGoodType;
    /**
     * Sent as goodsImages. It holds the bean's image in edit mode and is replaced only when
     * uploadLogo's request succeeds, so saving before that sends the previous value.
     */
    private String mUrl = "";
    private GoodsBean goodsBean;
    private PublicKeyValueBean discountType;//折扣类型0-无折扣 1-会员等级折扣 2-商品折扣
    private PublicKeyValueBean integralType;//积分类型0-无积分 1-会员等级积分 2-商品固定积分
    /**
     * Taken from the class screen's "change" extra and handed back to the caller as "refclass"
     * after a successful add or update.
     */
    private boolean refreshClass;
    /**
     * Last class returned by the class screen; classId is copied from it and is what gets sent.
     */
    private GoodClassBean classBean;
    private GoodUnitBean unitBean;
    private String typeDiscount = "0";
    private String pointType = "0";
    /**
     * Set only from the unit screen's result; addGood sends it as goodsUnit.
     */
    private String unitId;
    /**
     * Filled from the bean in edit mode or from the class screen, and sent as goodsClassId.
     */
    private String classId;
    /**
     * 0 for a normal good, 1 for a service good; the radio listener and the edit-mode bean keep it
     * in step with the checked button.
     */
    private int goodType = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with the shared ActivityUtil instance.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_good;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the placeholder view to the real status bar height so the title bar sits below it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        layoutParams.height = statusBarHeight;
        statusBar.setLayoutParams(layoutParams);
        if (getIntent() != null) {
            mType = getIntent().getIntExtra("type", 0);
            // The bean is read only in edit mode; in add mode goodsBean stays null.
            if (mType == 1) {
                goodsBean = (GoodsBean) getIntent().getSerializableExtra("good");
            }
        }
        //初始化switchbtn
        cbIntegralPayGood.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edtIntegralNum.setEnabled(true);
                } else {
                    edtIntegralNum.setEnabled(false);
                    edtIntegralNum.setText("");
                    edtIntegralNum.setHint("非积分兑换商品");
                }
            }
        });
        initView();
    }
    private void initView() {
        // One filter array serves all three price fields; LengthFilter caps each at 10 characters
        // on top of CashierInputFilter(10).
        InputFilter[] filters = {new CashierInputFilter(10), new InputFilter.LengthFilter(10)};
        edtGoodPrice.setFilters(filters);
        edtGoodPurchase.setFilters(filters);
        edtMemberPrice.setFilters(filters);
        // Add mode starts with both type beans at key "0", so the pickers and the save requests
        // always have a key to read.
        if (mType == 0) {
            tvTitle.setText("新增商品");
            //初始化默认值
            discountType = new PublicKeyValueBean("0", "无折扣");
            integralType = new PublicKeyValueBean("0", "无积分");
            //隐藏删除
            tvDel.setVisibility(View.GONE);
            //商品类型
            rbNormalGood.setEnabled(true);
            rbServiceGood.setEnabled(true);
            // Checked before the radio listener exists (it is attached at the end of initView), so
            // goodType keeps its initial 0, which matches this button.
            rbNormalGood.setChecked(true);
        } else {
            tvTitle.setText("编辑商品");
            tvDel.setVisibility(View.VISIBLE);
            if (goodsBean != null) {
                edtGoodName.setText(StringUtils.null2Length0(goodsBean.getGoodsName()));
                edtGoodCode.setText(StringUtils.null2Length0(goodsBean.getGoodsCode()));
                // Keeps the stored image URL, so an edit that picks no new picture sends the same
                // image back.
                mUrl = goodsBean.getGoodsImages();
                if (!TextUtils.isEmpty(mUrl)) {
                    Glide.with(this)
                            .load(mUrl)
                            .transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(ivAddMember);
                }
                // Numeric bean values are turned into text by concatenating them with "".
                edtGoodPrice.setText(goodsBean.getGoodsPrice() + "");
                selGoodGroup.setText(goodsBean.getGoodsClassName());
                classId = goodsBean.getGoodsClassId();
                selGoodUnit.setText(goodsBean.getGoodsUnit());
                edtGoodSort.setText(goodsBean.getGoodsSort() + "");
                edtGoodModel.setText(StringUtils.null2Length0(goodsBean.getSpecification()));
                edtGoodPurchase.setText(goodsBean.getGoodsCost() + "");
                //折扣
                String discountText = "";
                // This local shadows the field of the same name. Keys 0 and 1 lock the discount
                // box; any other key, such as 2, unlocks it as a goods discount.
                int typeDiscount = goodsBean.getTypeDiscount();
                if (0 == typeDiscount) {
                    edtGoodDiscount.setEnabled(false);
                    discountText = "无折扣";
                } else if (1 == typeDiscount) {
                    edtGoodDiscount.setEnabled(false);
                    discountText = "会员等级折扣";
                } else {
                    edtGoodDiscount.setEnabled(true);
                    discountText = "商品折扣";
                }
                discountType = new PublicKeyValueBean(String.valueOf(typeDiscount), discountText);
                selDiscountType.setText(discountText);
                // The stored minDiscount is shown whatever the discount type is.
                edtGoodDiscount.setText(goodsBean.getMinDiscount() + "");
                // 积分
                String integer = "";
                // Same mapping as the discount: 0 and 1 lock the points box, and any other value
                // unlocks it as fixed points for the good.
                int isPoint = goodsBean.getIsPoint();
                if (0 == isPoint) {
                    edtGoodIntegral.setEnabled(false);
                    integer = "无积分";
                } else if (1 == isPoint) {
                    edtGoodIntegral.setEnabled(false);
                    integer = "会员等级积分";
                } else {
                    edtGoodIntegral.setEnabled(true);
                    integer = "商品固定积分";
                }
                integralType = new PublicKeyValueBean(String.valueOf(isPoint), integer);
                selIntegralType.setText(integer);
                // The bean's pointType fills the points amount box, while isPoint above picks the
                // type label.
                edtGoodIntegral.setText(goodsBean.getPointType() + "");
                //积分兑换
                boolean exchange = goodsBean.isIsExchange();
                // The branch below sets the points box directly, so its state does not depend on
                // whether setChecked notifies the listener.
                cbIntegralPayGood.setChecked(exchange);
                if (exchange) {
                    edtIntegralNum.setEnabled(true);
                    edtIntegralNum.setText(goodsBean.getExchangePoint() + "");
                } else {
                    edtIntegralNum.setEnabled(false);
                    edtIntegralNum.setText("");
                    edtIntegralNum.setHint("非积分兑换商品");
                }

                cbMinConsume.setChecked(goodsBean.isIsConsume());
                cbGive.setChecked(goodsBean.isIsSupportGive());
                edtGoodRemark.setText(StringUtils.null2Length0(goodsBean.getRemark()));
                // The goods type cannot be changed while editing; only the stored type is shown.
                rbNormalGood.setEnabled(false);
                rbServiceGood.setEnabled(false);
                if (goodsBean.getGoodsType() == 0) {
                    rbNormalGood.setChecked(true);
                } else {
                    rbServiceGood.setChecked(true);
                }
                // Copied directly because the setChecked calls above run before the radio listener
                // is attached.
                goodType = goodsBean.getGoodsType();
            }
        }
        // Attached last so that the initial checks above do not reach it; from here on user
        // choices update goodType.
        radioGoodType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_normal_good:
                        goodType = 0;
                        break;
                    case R.id.rb_service_good:
                        goodType = 1;
                        break;
                }
            }
        });
    }

    /**
     * All clickable views go through this one handler, dispatched by view id.
     */
    @OnClick({R.id.left_back, R.id.iv_add_member, R.id.iv_saoma, R.id.sel_good_group, R.id.sel_good_unit, R.id.sel_discount_type, R.id.sel_integral_type, R.id.img_save, R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.iv_saoma:
                Bundle bundle = new Bundle();
                bundle.putString("title", "添加商品");
                // The scan result comes back to onActivityResult and fills the goods code box.
                startActivityForResult(CaptureActivity.class, bundle, REQUEST_CODE_SCAN);
                break;
            case R.id.sel_integral_type:
                selIntegral(selIntegralType);//积分
                break;
            case R.id.iv_add_member:
                // Request code 21 must match the check in onActivityResult, where the picked
                // picture is shown and uploaded.
                PictureSelector.create(this, 21)
                        .selectPicture(true, 300, 300, 1, 1);
                break;
            case R.id.sel_good_group:
                Bundle bundle4 = new Bundle();
                bundle4.putInt("type", 1);
                // Opens the class list with type 1; a choice comes back with result code 222 and
                // extras "class" and "change".
                startActivityForResult(GoodsClassManagerActivity.class, bundle4, 112);
                break;
            case R.id.sel_good_unit:
                Bundle bundle5 = new Bundle();
                bundle5.putInt("type", 1);
                // Opens the unit list with type 1; a choice comes back with result code 333 and
                // extra "unit".
                startActivityForResult(GoodsUnitManagerActivity.class, bundle5, 113);
                break;
            case R.id.sel_discount_type:
                selDiscount(selDiscountType);
                break;
            case R.id.tv_del:
                // Deletion runs only from the dialog's confirm callback. The button is hidden in
                // add mode, so goodsBean is set when this runs.
                new NoticeDialog(AddorEditGoodActivity.this, "是否删除此商品?", new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        delGood();
                    }
                }).show();
                break;
            case R.id.img_save:
                // Checks run in order: name, code, price, class, unit, discount. The first failure
                // shows a toast and the break skips saving. Class and unit are checked by their
                // label text, not by the ids that are sent.
                if (TextUtils.isEmpty(edtGoodName.getText().toString())) {
                    showToast("商品名称不能为空");
                    break;
                }
                if (TextUtils.isEmpty(edtGoodCode.getText().toString())) {
                    showToast("商品编码不能为空");
                    break;
                }
                if (TextUtils.isEmpty(edtGoodPrice.getText().toString())) {
                    showToast("商品售价不能为空");
                    break;
                }
                if (TextUtils.isEmpty(selGoodGroup.getText().toString())) {
                    showToast("商品分类不能为空");
                    break;
                }
                if (TextUtils.isEmpty(selGoodUnit.getText().toString())) {
                    showToast("商品单位不能为空");
                    break;
                }
                // An empty discount passes this check and is sent as an empty string. Only values
                // above 1 are rejected, so 0.85 passes and 1.2 does not. Text that is not a number
                // is rejected with a toast and nothing is sent.
                try {
                    if (!TextUtils.isEmpty(edtGoodDiscount.getText().toString()) && Double.parseDouble(edtGoodDiscount.getText().toString()) > 1) {
                        showToast("商品折扣不能大于1");
                        break;
                    }
                } catch (NumberFormatException e) {
                    showToast("商品折扣格式不正确");
                    break;
                }
                // Add mode creates a new good; every other mode updates the loaded one.
                if (mType == 0) {
                    addGood();
                } else {
                    updateGood();
                }
                break;
        }
    }
    //删除商品
    private void delGood() {
        JSONObject jsonObject = new JSONObject();
        try {
            // If put throws, the stack trace is printed and the request still goes out with
            // whatever the object holds.
            jsonObject.put("goodsId", goodsBean.getGoodsId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The same chain as add and update: bound to this screen's lifecycle, run through the
        // shared scheduler helper with true, and the response handled by a ResponseObserver.
        RetrofitService.getApiService().delGood(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        showToast("删除成功");
                        Intent intent = new Intent();
                        // Delete returns 444 with no "refclass" extra; add and update include it.
                        setResult(444, intent);
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }
    //添加商品
    private void addGood() {
        JSONObject jsonObject = new JSONObject();
        try {
            // An empty box is sent as an empty string, and digits are sent as a number: "" stays
            // "", and "50" becomes 50.
            if (TextUtils.isEmpty(edtIntegralNum.getText().toString())) {
                jsonObject.put("exchangePoint", edtIntegralNum.getText().toString());
            } else {
                jsonObject.put("exchangePoint", Integer.parseInt(edtIntegralNum.getText().toString()));
            }
            // JSONObject.put with a null value removes the key, so an unset classId leaves
            // goodsClassId out of the body.
            jsonObject.put("goodsClassId", classId);
            jsonObject.put("goodsCode", edtGoodCode.getText().toString());
            jsonObject.put("goodsCost", edtGoodPurchase.getText().toString());
            jsonObject.put("goodsImages", mUrl);
            jsonObject.put("goodsName", edtGoodName.getText().toString());
            jsonObject.put("goodsPrice", edtGoodPrice.getText().toString());
            jsonObject.put("goodsSort", edtGoodSort.getText().toString());
            // Sends the unit id from the unit screen; if no unit was picked this is null and the
            // key is dropped.
            jsonObject.put("goodsUnit", unitId);
            jsonObject.put("isConsume", cbMinConsume.isChecked());
            jsonObject.put("isExchange", cbIntegralPayGood.isChecked());
            jsonObject.put("isPoint", integralType.getKey());
            // isStockNum and specials are always sent as "0".
            jsonObject.put("isStockNum", "0");
            jsonObject.put("isSupportGive", cbGive.isChecked());
            // Prices, cost, sort and discount are sent as the raw text in their boxes, not as
            // numbers.
            jsonObject.put("minDiscount", edtGoodDiscount.getText().toString());
            jsonObject.put("pointType", edtGoodIntegral.getText().toString());
            jsonObject.put("remark", edtGoodRemark.getText().toString());
            jsonObject.put("specials", "0");
            jsonObject.put("specification", edtGoodModel.getText().toString());
            jsonObject.put("typeDiscount", discountType.getKey());//折扣类型0-无折扣 1-会员等级折扣 2-商品折扣
            jsonObject.put("memPrice", edtMemberPrice.getText().toString());
            jsonObject.put("goodsType", goodType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().addGood(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        showToast("添加成功");
                        Intent intent = new Intent();
                        // Tells the caller whether the class list changed while this screen was
                        // open.
                        intent.putExtra("refclass", refreshClass);
                        setResult(444, intent);
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }
    //修改商品
    private void updateGood() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (TextUtils.isEmpty(edtIntegralNum.getText().toString())) {
                jsonObject.put("exchangePoint", edtIntegralNum.getText().toString());
            } else {
                jsonObject.put("exchangePoint", Integer.parseInt(edtIntegralNum.getText().toString()));
            }
            // Identifies the good being changed. goodsBean is set here because this path runs only
            // when mType is not 0 and the bean was loaded.
            jsonObject.put("goodsId", goodsBean.getGoodsId());
            jsonObject.put("goodsClassId", classId);
            jsonObject.put("goodsCode", edtGoodCode.getText().toString());
            jsonObject.put("goodsCost", edtGoodPurchase.getText().toString());
            jsonObject.put("goodsImages", mUrl);
            jsonObject.put("goodsName", edtGoodName.getText().toString());
            jsonObject.put("goodsPrice", edtGoodPrice.getText().toString());
            jsonObject.put("goodsSort", edtGoodSort.getText().toString());
            // Sends the unit label shown on screen, which in edit mode starts as the bean's
            // goodsUnit.
            jsonObject.put("goodsUnit", selGoodUnit.getText().toString());
            jsonObject.put("isConsume", cbMinConsume.isChecked());
            jsonObject.put("isExchange", cbIntegralPayGood.isChecked());
            jsonObject.put("isPoint", integralType.getKey());
            jsonObject.put("isStockNum", "0");
            jsonObject.put("isSupportGive", cbGive.isChecked());
            jsonObject.put("minDiscount", edtGoodDiscount.getText().toString());
            jsonObject.put("pointType", edtGoodIntegral.getText().toString());
            jsonObject.put("remark", edtGoodRemark.getText().toString());
            jsonObject.put("specials", "0");
            jsonObject.put("specification", edtGoodModel.getText().toString());
            jsonObject.put("typeDiscount", discountType.getKey());//折扣类型0-无折扣 1-会员等级折扣 2-商品折扣
            jsonObject.put("memPrice", edtMemberPrice.getText().toString());
            jsonObject.put("goodsType", goodType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().updateGood(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        showToast("修改成功");
                        Intent intent = new Intent();
                        intent.putExtra("refclass", refreshClass);
                        setResult(444, intent);
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }
    //折扣类型0-无折扣 1-会员等级折扣 2-商品折扣
    private void selDiscount(TextView view) {
        List<PublicKeyValueBean> modules = new ArrayList<PublicKeyValueBean>();
        modules.add(new PublicKeyValueBean("0", "无折扣"));
        modules.add(new PublicKeyValueBean("1", "会员等级折扣"));
        modules.add(new PublicKeyValueBean("2", "商品折扣"));
        final OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText(bean.getValue());
                // Replacing the field here is what the save requests later send as typeDiscount.
                discountType = (PublicKeyValueBean) item;
                switch (discountType.getKey()) {
                    case "0":
                    case "1":
                        edtGoodDiscount.setEnabled(false);
                        edtGoodDiscount.setText("1");
                        break;
                    case "2":
                        edtGoodDiscount.setEnabled(true);
                        break;
                }
            }
        });
        picker.setData(modules);
        // Preselects by display text, so the current type's label must match one of the three
        // options above.
        picker.setDefaultValue(discountType.getValue());
        picker.show();
    }
    //积分类型0-无积分 1-会员等级积分 2-商品固定积分
    private void selIntegral(TextView view) {
        List<PublicKeyValueBean> modules = new ArrayList<PublicKeyValueBean>();
        modules.add(new PublicKeyValueBean("0", "无积分"));
        modules.add(new PublicKeyValueBean("1", "会员等级积分"));
        modules.add(new PublicKeyValueBean("2", "商品固定积分"));
        final OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText(bean.getValue());
                integralType = (PublicKeyValueBean) item;
                switch (integralType.getKey()) {
                    case "0":
                    case "1":
                        edtGoodIntegral.setEnabled(false);
                        edtGoodIntegral.setText("0");
                        break;
                    case "2":
                        edtGoodIntegral.setEnabled(true);
                        break;
                }
            }
        });
        picker.setData(modules);
        // Like the discount picker, this preselects by label and reads integralType, so that field
        // must already be set.
        picker.setDefaultValue(integralType.getValue());
        picker.show();
    }
    /**
     * Sends the cropped picture as the multipart part "file". On success the returned URL becomes
     * mUrl and the cached images are cleared. The false flag differs from the true passed by the
     * add, update and delete requests.
     */
    private void uploadLogo(String path) {
        File file = com.elvomex.baipuwang.widget.pictureselector.FileUtils.getFileByPath(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RetrofitService.getApiService().uploadSingleImg(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        if (basicResponse != null) {
                            mUrl = basicResponse.getUrl();
                            com.elvomex.baipuwang.widget.pictureselector.FileUtils.deleteAllCacheImage(AddorEditGoodActivity.this);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the picture selector started with code 21, whatever its result code.
        if (requestCode == 21 && data != null) {
            PictureBean pictureBean = data.getParcelableExtra("picture_result");
            // Only a cropped picture is shown and uploaded; an uncropped one is shown from its
            // URI, and mUrl keeps its previous value.
            if (pictureBean.isCut()) {
                //裁剪后的图片地址
                Glide.with(AddorEditGoodActivity.this)
                        .load(pictureBean.getPath())
                        .transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivAddMember);
                uploadLogo(pictureBean.getPath());
            } else {
                //原图的地址
                ivAddMember.setImageURI(pictureBean.getUri());
            }
        }
        // A class choice needs both the request code and the class screen's 222 result; backing
        // out with another code changes nothing.
        if (112 == requestCode && 222 == resultCode && data != null) {
            classBean = (GoodClassBean) data.getSerializableExtra("class");
            refreshClass = data.getBooleanExtra("change", false);
            if (classBean != null) {
                classId = classBean.getClassId();
                selGoodGroup.setText(classBean.getClassName());
            }
        }
        // A unit choice needs both the request code and the unit screen's 333 result before unitId
        // and the label change.
        if (113 == requestCode && 333 == resultCode && data != null) {
            unitBean = (GoodUnitBean) data.getSerializableExtra("unit");
            if (unitBean != null) {
                unitId = unitBean.getUnitId();
                selGoodUnit.setText(unitBean.getUnitName());
            }
        }

        //处理扫描结果（在界面上显示）
        if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_CODE_SCAN) {
            // The decoded barcode text overwrites whatever is in the goods code box.
            String result = CameraScan.parseScanResult(data);
            edtGoodCode.setText(result);
        }
    }
}
