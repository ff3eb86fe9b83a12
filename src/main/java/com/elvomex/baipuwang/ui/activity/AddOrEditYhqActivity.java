/*
 * Creates a new coupon or edits an existing one. `init` reads a mode flag and an optional coupon
 * from the launching intent, and `initView` either shows empty add-mode labels or prefills and
 * locks the form. The radio-group listener sets `mDiscountType`, relabels the form through
 * `updateDiscountType` and clears both amounts. The two text watchers keep each amount to at most
 * two decimals and cut a bare leading zero. On save, `onViewClicked` checks the fields in a fixed
 * order, then `addCoupons` or `updateCoupons` posts JSON and, on success, returns result 555 and
 * finishes. `selRange` is shared by `updateView`, the range picker and both request builders.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.CouponsBean;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.CalculateUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddOrEditYhqActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.bt_dkq)
    RadioButton btDkq;
    @BindView(R.id.bt_mjq)
    RadioButton btMjq;
    @BindView(R.id.bt_zkq)
    RadioButton btZkq;
    @BindView(R.id.rg_yhq_type)
    RadioGroup rgYhqType;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.et_discount_money)
    EditText etDiscountMoney;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_discount_info)
    TextView tvDiscountInfo;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.tv_sel_range)
    TextView tvSelRange;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * `initView` and the save branch both treat any value other than 0 as edit mode, not only 1.
     */
    private int mType = 0;//0-添加 1-编辑
    private CouponsBean mCouponsBean;
    /**
     * Set by `updateView` in edit mode or by the picker. It stays null in add mode until a range
     * is picked, and the requests then send "" for `usingRange`.
     */
    private PublicKeyValueBean selRange;
    /**
     * `initView` appends the four range entries on each call, so it should run once per activity.
     */
    private List<PublicKeyValueBean> rangeData = new ArrayList<>();
    /**
     * The default 1 matches the labels `initView` sets in add mode. In edit mode `updateView`
     * replaces it with the coupon's own type.
     */
    private int mDiscountType = 1;//1-抵 2-减 3-折

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_or_edit_yhq;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the spacer view to the status bar height so content starts below it.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);
        if (getIntent() != null) {
            // A missing "type" extra gives 0 (add mode). "bean" may be null, which `initView`
            // checks before prefilling.
            mType = getIntent().getIntExtra("type", 0);
            mCouponsBean = (CouponsBean) getIntent().getSerializableExtra("bean");
        }
        // Must run after the extras are read, because it branches on `mType` and `mCouponsBean`.
        initView();
    }

    private void initView() {
        if (mType == 0) {
            tvTitle.setText("新增优惠券");
            rgYhqType.setEnabled(true);
            btDkq.setEnabled(true);
            btMjq.setEnabled(true);
            btZkq.setEnabled(true);
            tv1.setText("满");
            tv2.setText("抵");
            tv3.setText("元");
            tv3.setVisibility(View.VISIBLE);
            tvDiscountInfo.setVisibility(View.GONE);
        } else {
            tvTitle.setText("编辑优惠券");
            // Disabling a `RadioGroup` does not disable its child buttons, so each button is
            // disabled too, which stops the coupon type from changing while editing.
            rgYhqType.setEnabled(false);
            btDkq.setEnabled(false);
            btMjq.setEnabled(false);
            btZkq.setEnabled(false);
            // With no bean, the edit form keeps its layout defaults and `selRange` stays null.
            if (mCouponsBean != null) {
                updateView();
            }
        }
        rangeData.add(new PublicKeyValueBean("1", "商品"));
        rangeData.add(new PublicKeyValueBean("2", "场地"));
        rangeData.add(new PublicKeyValueBean("3", "出入场"));
        rangeData.add(new PublicKeyValueBean("4", "活动"));
        // Attached after `updateView` has checked the coupon's button, so prefilling does not
        // reach this listener and wipe the prefilled amounts.
        rgYhqType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.bt_dkq:
                        mDiscountType = 1;
                        updateDiscountType(mDiscountType);
                        break;
                    case R.id.bt_mjq:
                        mDiscountType = 2;
                        updateDiscountType(mDiscountType);
                        break;
                    case R.id.bt_zkq:
                        mDiscountType = 3;
                        updateDiscountType(mDiscountType);
                        break;
                }
                // Each type gives the two fields a different meaning, so old values are cleared on
                // every switch.
                etMoney.setText("");
                etDiscountMoney.setText("");
            }
        });
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: "12.345" has its dot at index 2, and 6 - 1 - 2 = 3 > 2, so the text is
                // cut to the first 5 characters, "12.34". Setting the text runs this watcher again
                // with the shorter value, which passes.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        etMoney.setText(s);
                        etMoney.setSelection(s.length());
                    }
                }
                // `substring(0)` is the whole trimmed text, so this only matches a field holding
                // exactly "."; it becomes "0." with the cursor after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etMoney.setText(s);
                    etMoney.setSelection(2);
                }

                // Example: "05" starts with 0, has length 2, and character 1 is "5" rather than
                // ".", so the field is reset to "0". "0.5" is left alone.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etMoney.setText(s.subSequence(0, 1));
                        etMoney.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDiscountMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same two-decimal, lone-dot and leading-zero rules as the amount field, applied
                // to the discount value.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        etDiscountMoney.setText(s);
                        etDiscountMoney.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etDiscountMoney.setText(s);
                    etDiscountMoney.setSelection(2);
                }

                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etDiscountMoney.setText(s.subSequence(0, 1));
                        etDiscountMoney.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sets the three labels and checks the radio button that matches the type, so `updateView` can
     * select the saved type. Type 3 makes the trailing unit INVISIBLE, which keeps its space, and
     * shows the discount info text. Values other than 1 to 3 change nothing.
     */
    private void updateDiscountType(int type) {
        switch (type) {
            case 1:
                tv1.setText("满");
                tv2.setText("抵");
                tv3.setText("元");
                tv3.setVisibility(View.VISIBLE);
                tvDiscountInfo.setVisibility(View.GONE);
                btDkq.setChecked(true);
                btMjq.setChecked(false);
                btZkq.setChecked(false);
                break;
            case 2:
                tv1.setText("每满");
                tv2.setText("减");
                tv3.setText("元");
                tv3.setVisibility(View.VISIBLE);
                tvDiscountInfo.setVisibility(View.GONE);
                btDkq.setChecked(false);
                btMjq.setChecked(true);
                btZkq.setChecked(false);
                break;
            case 3:
                tv1.setText("满");
                tv2.setText("折扣");
                tv3.setText("元");
                tv3.setVisibility(View.INVISIBLE);
                tvDiscountInfo.setVisibility(View.VISIBLE);
                btDkq.setChecked(false);
                btMjq.setChecked(false);
                btZkq.setChecked(true);
                break;
        }
    }

    private void updateView() {
        // The coupon's type uses the same 1 to 3 codes as `mDiscountType`.
        mDiscountType = mCouponsBean.getCouponsType();
        //抵扣券-1 满减券-2 满折券-3
        updateDiscountType(mDiscountType);
        // Amounts pass through `CalculateUtils.formatDouble` before display; the "" +
        // concatenation turns the result into a string.
        etMoney.setText("" + CalculateUtils.formatDouble(mCouponsBean.getMoney()));//满多少元
        etDiscountMoney.setText("" + CalculateUtils.formatDouble(mCouponsBean.getSubtractMoney()));//减多少元
        etTime.setText("" + mCouponsBean.getEffectiveTime());//有效天数
        // Codes 1 to 4 map to the same names as `rangeData`. Any other code leaves the range label
        // untouched and `rangeName` empty.
        int usingRange = mCouponsBean.getUsingRange();
        //使用范围1-商品 2-场地 3-出入场 4-活动
        String rangeName = "";
        switch (usingRange) {
            case 1:
                rangeName = "商品";
                tvSelRange.setText(rangeName);
                break;
            case 2:
                rangeName = "场地";
                tvSelRange.setText(rangeName);
                break;
            case 3:
                rangeName = "出入场";
                tvSelRange.setText(rangeName);
                break;
            case 4:
                rangeName = "活动";
                tvSelRange.setText(rangeName);
                break;
        }
        // Rebuilt from the coupon so saving without opening the picker still sends the coupon's
        // range key, even when the name is empty.
        selRange = new PublicKeyValueBean();
        selRange.setKey(mCouponsBean.getUsingRange() + "");
        selRange.setValue(rangeName);
    }

    /**
     * Back and cancel both finish without setting a result. Save checks the amount, discount
     * value, type-3 limit, days and range in that order, and stops at the first failure with a
     * toast.
     */
    @OnClick({R.id.left_back, R.id.tv_cancel, R.id.tv_save, R.id.tv_sel_range})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_save:
                //保存
                if (TextUtils.isEmpty(etMoney.getText().toString())) {
                    showToast("请输入面额值");
                    return;
                }
                if (TextUtils.isEmpty(etDiscountMoney.getText().toString())) {
                    showToast("请输入优惠值");
                    return;
                }
                // Only the discount-rate type is capped. Example: "0.85" passes and "1.5" is
                // rejected. The watcher turns a lone "." into "0.", which still parses.
                if (mDiscountType == 3) {
                    double discount = Double.parseDouble(etDiscountMoney.getText().toString());
                    if (discount > 1) {
                        showToast("请输入优惠值不能大于1");
                        return;
                    }
                }
                if (TextUtils.isEmpty(etTime.getText().toString())) {
                    showToast("请输入有效天数");
                    return;
                }
                // Checks the visible label, not `selRange`. In edit mode with an unknown range
                // code the label may keep its layout text while `selRange` holds an empty name.
                if (TextUtils.isEmpty(tvSelRange.getText().toString())) {
                    showToast("请选择使用范围");
                    return;
                }
                if (mType == 0) {
                    addCoupons();
                } else {
                    updateCoupons();
                }
                break;
            case R.id.tv_sel_range:
                //使用范围
                selYhqRange(tvSelRange);
                break;
        }
    }

    /**
     * Opens a wheel picker over `rangeData`, preselecting the entry whose text matches the current
     * label. A pick updates the label and `selRange` together, so the two stay in step.
     */
    private void selYhqRange(TextView view) {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object data) {
                PublicKeyValueBean item = (PublicKeyValueBean) data;
                view.setText(item.getValue());
                selRange = item;
            }
        });
        picker.setData(rangeData);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    private void addCoupons() {
        JSONObject object = new JSONObject();
        try {
            // `couponsType` is sent as a number, while the three field values below are sent as
            // the raw text strings.
            object.put("couponsType", mDiscountType);//优惠券类型
            object.put("effectiveTime", etTime.getText().toString());//有效天数
            object.put("money", etMoney.getText().toString());//满多少元
            object.put("subtractMoney", etDiscountMoney.getText().toString());//减多少元
            object.put("usingRange", selRange == null ? "" : selRange.getKey());//使用范围
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts the fields as a JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitService.getApiService().addCoupons(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("添加成功");
                        // Result 555 is set only after a successful save, so the caller can tell
                        // it apart from back or cancel, which set none.
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Reached only in edit mode. It builds the same body as `addCoupons` plus the coupon id, so it
     * needs the `mCouponsBean` passed in the intent.
     */
    private void updateCoupons() {
        JSONObject object = new JSONObject();
        try {
            object.put("couponsId", mCouponsBean.getCouponsId());//优惠券ID
            object.put("couponsType", mDiscountType);//优惠券类型
            object.put("effectiveTime", etTime.getText().toString());//有效天数
            object.put("money", etMoney.getText().toString());//满多少元
            object.put("subtractMoney", etDiscountMoney.getText().toString());//减多少元
            object.put("usingRange", selRange == null ? "" : selRange.getKey());//使用范围
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitService.getApiService().updateCoupons(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("修改成功");
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }
}
