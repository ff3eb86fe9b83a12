/*
 * Lets the user edit a ticket line already chosen for sale and returns the edited ticket to the
 * caller. init reads the "good", "member" and "type" intent extras, applies system config switches
 * that decide which fields can be edited, and shows the ticket's usable hours and days, sold and
 * remaining counts, subtotal and discounted total. Listeners on the count and price fields
 * recompute those totals from mGood, which the watchers and the save branch share and change in
 * place. A config query sent at start decides whether the discounted total can be typed. When type
 * is 1, validity period and no-limit rows appear, the unit comes from a picker in onSelect, and
 * save writes them into the ticket before returning it with result code 222.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GetInfo;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
import com.elvomex.baipuwang.bean.TicketsBean;
import com.elvomex.baipuwang.model.SystemConfigs;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;
import com.elvomex.baipuwang.utils.ToastUtils;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;
import com.elvomex.baipuwang.widget.view.ExtendedEditText;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateSelTicketActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.rl_good_img)
    RelativeLayout rlGoodImg;
    @BindView(R.id.good_img)
    ImageView goodImg;
    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.good_code)
    TextView goodCode;
    @BindView(R.id.good_price)
    TextView goodPrice;
    @BindView(R.id.tvMinus)
    TextView tvMinus;
    @BindView(R.id.count)
    EditText count;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.ll_good_num)
    LinearLayout llGoodNum;
    @BindView(R.id.sw_give_good)
    SwitchButton swGiveGood;
    @BindView(R.id.give_line)
    View giveLine;
    @BindView(R.id.ll_give)
    LinearLayout llGive;
    @BindView(R.id.sw_nolimit)
    SwitchButton swNolimit;
    @BindView(R.id.nolimit_line)
    View nolimitLine;
    @BindView(R.id.ll_nolimit)
    LinearLayout llNolimit;
    @BindView(R.id.tv_good_type)
    TextView tvGoodType;
    @BindView(R.id.et_good_price)
    ExtendedEditText etGoodPrice;
    @BindView(R.id.et_good_discount)
    ExtendedEditText etGoodDiscount;
    @BindView(R.id.due_line)
    View dueLine;
    @BindView(R.id.ll_due)
    LinearLayout llDue;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.tv_time_unit)
    TextView tvTimeUnit;
    @BindView(R.id.time_right)
    ImageView timeRight;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.et_zhje)
    EditText et_zhje;
    @BindView(R.id.tv_kysd)
    TextView tv_kysd;
    @BindView(R.id.tv_kyzq)
    TextView tv_kyzq;
    @BindView(R.id.tv_xj)
    TextView tv_xj;
/**
 * Holds the data of the "ManualPreferential" config reply as a string; "1" enables et_zhje, any
 * other non-empty value disables it, and an empty value leaves the field as the layout set it.
 */
String isF="";
    //选择的商品
    private TicketsBean mGood;
    /**
     * Member passed in as "member"; it is checked only for null, when the give switch turns off,
     * to decide whether a positive member price is shown.
     */
    private MemberInfoBean mMember;
    /**
     * Value written back into the discount field when that field loses focus empty or above 1.0,
     * and when the give switch turns off; nothing in this class sets it to anything but 1.
     */
    private double discount = 1;
    /**
     * Set in init from SystemConfigs.IsZero: false when its value is "0", true for any other
     * value, and left true when that config is absent.
     */
    private boolean isZreoConsume = true;
    //为1时显示有效期限与不限次设置
    private int mType;
    /**
     * Unit last chosen in the picker, null until the first pick; save then still requires a number
     * for type 1 and writes "" as the unit.
     */
    private PublicKeyValueBean defTime;
    /**
     * Back finishes without a result, so the caller receives no changed ticket. Minus and add move
     * focus to count first, which takes focus from the price or discount field and so runs their
     * focus-out checks before the count changes.
     */
    @OnClick({R.id.left_back, R.id.tvMinus, R.id.tvAdd, R.id.rl_time, R.id.img_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tvMinus:
                count.requestFocus();
                if (!TextUtils.isEmpty(count.getText())) {
                    int num = Integer.parseInt(count.getText().toString());
                    // Decrements only from 1 upward, so "1" becomes "0" and "0" stays "0"; the add
                    // branch starts from 0 when the field is empty, giving "1".
                    if (num >= 1) {
                        num -= 1;
                        count.setText(num + "");
                        // setText puts the caret at the start, so it is moved to the end for
                        // further typing.
                        count.setSelection(count.getText().length());
                    }
                }
                break;
            case R.id.tvAdd:
                count.requestFocus();
                int add = TextUtils.isEmpty(count.getText()) ? 0 : Integer.parseInt(count.getText().toString());
                add += 1;
                count.setText(add + "");
                count.setSelection(count.getText().length());
                break;
            case R.id.rl_time:
                onSelect(tvTimeUnit);
                break;
            case R.id.img_save:
                if (TextUtils.isEmpty(count.getText().toString())) {
                    showToast("请输入或点击添加销售数量");
                    return;
                }
                // For type 1 the number is required unless the picked unit key is "3" (永久); with
                // no unit picked yet, the number is still required.
                if (mType == 1 && TextUtils.isEmpty(etTime.getText().toString()) && (defTime == null || !"3".equals(defTime.getKey()))) {
                    showToast("请输入有效期限");
                    return;
                }

                // Both et_zhje and tv_xj are parsed with Double.parseDouble. An empty
                // discount-money field shows a toast, while non-numeric text would still throw.
                if (TextUtils.isEmpty(et_zhje.getText().toString())) {
                    showToast("请输入折后金额");
                    return;
                }
                // The three checks above run first, so count and et_zhje are non-empty here.
                int saleNum = Integer.parseInt(count.getText().toString());
                // The field holds the amount for all units, so the stored value is per unit.
                mGood.setDiscountMoney(saleNum > 0 ? Double.parseDouble(et_zhje.getText().toString()) / saleNum : Double.parseDouble(et_zhje.getText().toString()));
                mGood.setNum(saleNum);
                mGood.setGive(swGiveGood.isChecked());
                // Compares the whole discounted total with the subtotal text, e.g. a total of 160
                // against "150.0" stops the save with a toast.
                if(Double.parseDouble(et_zhje.getText().toString())>Double.parseDouble(tv_xj.getText().toString())){
                    showToast("折后金额不能大于小计");
                    return;
                }
                // Only type 1 writes the typed number, the picked unit key ("0" year, "1" month,
                // "2" day, "3" permanent) and the no-limit switch; other types keep the values the
                // ticket came with.
                if (mType == 1) {
                    mGood.setNumber(etTime.getText().toString());
                    mGood.setUnit(defTime == null ? "" : defTime.getKey());
                    mGood.setNolimit(swNolimit.isChecked());
                }
                Intent intent=new Intent();
                intent.putExtra("good", mGood);
                // The edited ticket goes back under "good", the same key it arrived with,
                // alongside result code 222.
                setResult(222,intent);
                finish();

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the shared ActivityUtil instance.
        ActivityUtil.getInstance().addActivity(this);
    }
    /**
     * Sends the "ManualPreferential" key in a map to the config endpoint; bindToLifecycle ties the
     * subscription to this activity's lifecycle so the reply is not handled after it ends.
     */
    private void querySysConfig(){
        try {
            Map<String ,Object> map =new HashMap<>();
            map.put("sysKey","ManualPreferential");
            RetrofitService.getApiService().querySysConfig(map)
                    .compose(this.<BasicResponse>bindToLifecycle())
                    //切换线程
                    .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this,true))
                    .subscribe(new ResponseObserver<BasicResponse>() {

                        @Override
                        public void onSuccess(BasicResponse response) {
                            // The data is compared as a string, so only exactly "1" turns on
                            // manual entry of the discounted total.
                            isF = response.getData().toString() ;

                                if (isF!=null && !isF.equals("")) {
                                    if (isF.equals("1")) {
                                        et_zhje.setEnabled(true);
                                    } else {
                                        et_zhje.setEnabled(false);
                                    }
                                }


                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                            showToast(message);
                        }

                    });
        } catch (Exception e) {
            // The try covers only building and subscribing the request; errors reported later
            // reach onFail, which shows the server message as a toast.
            e.printStackTrace();

        }
    }
    @Override
    protected void init(Bundle savedInstanceState) {

        tvTitle.setText("修改选择门票");
        // Sizes the placeholder view to the system status bar height so the title row starts below
        // it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        // Runs before the extras are read; its reply arrives asynchronously and touches only
        // et_zhje.
        querySysConfig();
        if (null != getIntent()) {
            mGood = (TicketsBean) getIntent().getSerializableExtra("good");
            mMember = (MemberInfoBean) getIntent().getSerializableExtra("member");
            mType = getIntent().getIntExtra("type", 0);

        }

        // A value of "0" disables typing the unit price and any other value enables it; when the
        // config is absent the field keeps its layout state.
        GetInfo.ConfigsBean mode = SystemConfigs.IsUnitPriceEditMode;//是否可以修改单价
        if (mode != null) {
            String value = mode.getSysValue();
            if ("0".equals(value)) {
                etGoodPrice.setEnabled(false);
            } else {
                etGoodPrice.setEnabled(true);

            }
        }

        GetInfo.ConfigsBean configs = SystemConfigs.IsZero;
        if (configs != null) {
            String value = configs.getSysValue();
            if ("0".equals(value)) {
                isZreoConsume = false;
            } else {
                isZreoConsume = true;
            }
        }
        // Type 1 shows the validity period and no-limit rows with their dividers; any other type
        // hides them.
        if (mType == 1) {
            llDue.setVisibility(View.VISIBLE);
            dueLine.setVisibility(View.VISIBLE);
            llNolimit.setVisibility(View.VISIBLE);
            nolimitLine.setVisibility(View.VISIBLE);

        } else {
            llDue.setVisibility(View.GONE);
            dueLine.setVisibility(View.GONE);
            llNolimit.setVisibility(View.GONE);
            nolimitLine.setVisibility(View.GONE);

        }


        // All ticket display and the count watcher depend on mGood; without it, count changes
        // recompute nothing.
        if (mGood != null) {
            Glide.with(this).load("")
                    .placeholder(R.mipmap.ysl_ticket)
                    .transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(goodImg);

            goodImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            tv_kysd.setText(StringUtils.null2Length0("可用时段：" + mGood.getUseBegin() + "-" + mGood.getUseEnd()));
            // Date type 0 means workdays and 1 means holidays.
            if (mGood.getDateType() == 0) {
                tv_kyzq.setText(StringUtils.null2Length0("可用周期：工作日"));
            }
            if (mGood.getDateType() == 1) {
                tv_kyzq.setText(StringUtils.null2Length0("可用周期：节假日"));
            }

            // Date type 2 lists weekdays, whose entries arrive as strings like "1.0" through
            // "7.0". A leading "、" is dropped when Monday is absent, and any other string is
            // skipped.
            if (mGood.getDateType() == 2) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < mGood.getDateArr().size(); i++) {
                    switch (mGood.getDateArr().get(i)) {
                        case "1.0":
                            sb.append("周一");
                            break;
                        case "2.0":
                            sb.append("、周二");
                            break;
                        case "3.0":
                            sb.append("、周三");
                            break;
                        case "4.0":
                            sb.append("、周四");
                            break;
                        case "5.0":
                            sb.append("、周五");
                            break;
                        case "6.0":
                            sb.append("、周六");
                            break;
                        case "7.0":
                            sb.append("、周日");
                            break;
                    }

                }
                // For entries ["3.0", "5.0"] the buffer holds "、周三、周五" and becomes "周三、周五".
                if (sb.length() > 0 && sb.charAt(0) == '、') {
                    sb.deleteCharAt(0);
                }
                tv_kyzq.setText(StringUtils.null2Length0("可用周期：" + sb.toString()));

            }
            goodName.setText(StringUtils.null2Length0(mGood.getTicketsName()));
            // Shows sold and remaining counts on one line, separated by spaces.
            goodCode.setText(StringUtils.null2Length0("已售：" + mGood.getSaleNum() + "      剩余：" + mGood.getRemainingNum()));
            goodPrice.setText("¥" + mGood.getPrice());
            // The subtotal is price × num as a double, e.g. 50.0 × 3 gives "150.0". It is set
            // here and recomputed when count changes, together with the discounted total below.
            tv_xj.setText("" + mGood.getPrice()*mGood.getNum());
            // The discounted total shown is per-unit discount money times count, e.g. 45.0 × 2
            // shows "90.0". On save, the field is divided by the count, so the stored value
            // stays a per-unit amount.
            et_zhje.setText("" + mGood.getDiscountMoney()*mGood.getNum());
            // The count text is set before the watcher is attached, so this initial value does not
            // trigger a recompute.
            count.setText("" + mGood.getNum());
            count.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int before, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Deleting all digits leaves both totals as they were. Otherwise both are
                    // rebuilt from unit price and per-unit discount money, e.g. price 50.0,
                    // discount money 45.0 and count "4" give "200.0" and "180.0", replacing any
                    // hand-typed total.
                    if (!TextUtils.isEmpty(s.toString())) {
                        tv_xj.setText("" + mGood.getPrice() * Integer.parseInt(s.toString()));
                        et_zhje.setText("" + mGood.getDiscountMoney() * Integer.parseInt(s.toString()));
                    }
                }
            });


        }

        // A watcher is added each time the price field gains focus and the watchers are cleared
        // when it loses focus, so text set from code while it is unfocused, such as by the give
        // switch, skips the watcher.
        etGoodPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etGoodPrice.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            // Keeps at most two decimals: "12.345" is cut to "12.34", and the
                            // setText call re-enters this watcher with the shorter text.
                            if (s.toString().contains(".")) {
                                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                                    etGoodPrice.setText(s);
                                    etGoodPrice.setSelection(s.length());
                                }
                            }
                            // A lone "." becomes "0.", with the caret placed after the dot at
                            // index 2.
                            if (s.toString().trim().substring(0).equals(".")) {
                                s = "0" + s;
                                etGoodPrice.setText(s);
                                etGoodPrice.setSelection(2);
                            }

                            // A leading zero followed by a digit is cut back to it, so "05"
                            // becomes "0" while "0.5" is kept.
                            if (s.toString().startsWith("0")
                                    && s.toString().trim().length() > 1) {
                                if (!s.toString().substring(1, 2).equals(".")) {
                                    etGoodPrice.setText(s.subSequence(0, 1));
                                    etGoodPrice.setSelection(1);
                                    return;
                                }
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // A typed sale price becomes the ticket's unit price, and the discounted
                            // amount follows it as it follows the count.
                            if (!TextUtils.isEmpty(s.toString())) {
                                mGood.setDiscountMoney(Double.parseDouble(s.toString()));
                                if (!TextUtils.isEmpty(count.getText().toString())) {
                                    et_zhje.setText("" + mGood.getDiscountMoney() * Integer.parseInt(count.getText().toString()));
                                }
                            }

                        }
                    });

                } else {
                    // On focus loss an empty price shows a toast and restores the current discount
                    // money, which the watcher had kept equal to the last typed price.
                    etGoodPrice.clearTextChangedListeners();
                    if (TextUtils.isEmpty(etGoodPrice.getText().toString()) ) {
                        ToastUtils.show("售价输入不正确");
                        etGoodPrice.setText(mGood.getDiscountMoney() + "");
                    }

                }
            }
        });

        // The discount field follows the same add-on-focus, clear-on-blur pattern and the same
        // two-decimal and leading-zero rules; its afterTextChanged does nothing, so typing here
        // never changes mGood.
        etGoodDiscount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etGoodDiscount.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            if (s.toString().contains(".")) {
                                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                                    etGoodDiscount.setText(s);
                                    etGoodDiscount.setSelection(s.length());
                                }
                            }
                            if (s.toString().trim().substring(0).equals(".")) {
                                s = "0" + s;
                                etGoodDiscount.setText(s);
                                etGoodDiscount.setSelection(2);
                            }

                            if (s.toString().startsWith("0")
                                    && s.toString().trim().length() > 1) {
                                if (!s.toString().substring(1, 2).equals(".")) {
                                    etGoodDiscount.setText(s.subSequence(0, 1));
                                    etGoodDiscount.setSelection(1);
                                    return;
                                }
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (TextUtils.isEmpty(s.toString())) {

                            }

                        }
                    });

                } else {
                    etGoodDiscount.clearTextChangedListeners();
                    // Empty input or a value above 1.0 restores discount, e.g. "1.5" shows a toast
                    // and becomes "1.0"; values up to 1.0 are kept.
                    if (TextUtils.isEmpty(etGoodDiscount.getText().toString()) || Double.parseDouble(etGoodDiscount.getText().toString()) > 1.0) {
                        ToastUtils.show("折扣输入不正确");
                        etGoodDiscount.setText(discount + "");
                    }

                }
            }
        });


        //赠送商品
        swGiveGood.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Giving the ticket away disables price and discount entry and shows a price of
                // "0"; the give flag itself is read from the switch only on save.
                if (isChecked) {
                    etGoodDiscount.setEnabled(false);
                    etGoodPrice.setEnabled(false);
                    count.requestFocus();
                    etGoodPrice.setText("0");
                } else {
                    etGoodDiscount.setEnabled(true);
                    etGoodPrice.setEnabled(true);
                    count.requestFocus();
                    etGoodDiscount.setText(discount + "");
                    // With a member present and a positive member price, that price is shown, e.g.
                    // memPrice 40 gives "40.0"; otherwise the list price is shown.
                    if (mMember != null && mGood.getMemPrice() > 0) {
                        etGoodPrice.setText(mGood.getMemPrice() + "");
                    } else {
                        etGoodPrice.setText(mGood.getPrice() + "");
                    }

                }
            }
        });

        // Turning no-limit on hides the count row and turning it off shows it; both reset the
        // count to "1", and the count watcher then recomputes the totals for one unit.
        swNolimit.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    llGoodNum.setVisibility(View.GONE);
                    count.setText("1");


                } else {
                    llGoodNum.setVisibility(View.VISIBLE);
                    count.setText("1");

                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_sel_ticket;
    }
    /**
     * Builds the four unit options on each call, shows the picked option's text in the given view
     * and keeps the option in defTime; a later call preselects that option by its display text.
     */
    public void onSelect(final TextView view) {
        List<PublicKeyValueBean> valueBeanList = new ArrayList<>();
        valueBeanList.add(new PublicKeyValueBean("0", "年"));
        valueBeanList.add(new PublicKeyValueBean("1", "月"));
        valueBeanList.add(new PublicKeyValueBean("2", "天"));
        valueBeanList.add(new PublicKeyValueBean("3", "永久"));


        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {

            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean model = (PublicKeyValueBean) item;
                view.setText(model.getValue());
                defTime = (PublicKeyValueBean) item;
                //0年 1月 2天 3永久
                if ("3".equals(defTime.getKey())) {
                    etTime.setText("");
                    etTime.setHint("");
                    etTime.setEnabled(false);
                } else {
                    etTime.setHint("请输入");

                    etTime.setEnabled(true);
                }
            }
        });
        picker.setData(valueBeanList);
        if (defTime != null) {
            picker.setDefaultValue(defTime.getValue());
        }
        picker.show();
    }
}
