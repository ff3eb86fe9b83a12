/*
 * Lets the user edit one good already chosen for a sale, then hands the edited good back to the
 * caller. init reads the good, optional member and mode from the intent, then fills the fields.
 * Mode 1 shows the validity-period and no-limit rows; the give switch shows only for goods that
 * support giving. Listeners keep the subtotal and discounted amount in step with the count and the
 * typed price, and validate price and discount when their fields lose focus. The save click checks
 * every field, writes the values into the same GoodsBean and returns it as result 222 under the
 * extra "good".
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GetInfo;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
import com.elvomex.baipuwang.dialog.MyImageDialog;
import com.elvomex.baipuwang.model.SystemConfigs;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ConstUtils;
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

/**
 * Screen for changing the price, discount, quantity, give flag and validity period of one selected
 * good; all state lives in the fields below and in the passed-in GoodsBean, which the save click
 * changes in place before returning it.
 */
public class UpdateSelGoodActivity extends BaseActivity {

    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.rl_good_img)
    RelativeLayout rlGoodImg;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.good_img)
    ImageView goodImg;
    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.good_code)
    TextView goodCode;
    @BindView(R.id.good_price)
    TextView goodPrice;
    @BindView(R.id.tv_good_type)
    TextView tvGoodType;
    @BindView(R.id.tvMinus)
    TextView tvMinus;
    @BindView(R.id.count)
    EditText count;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.et_zhje)
    EditText et_zhje;
    @BindView(R.id.et_good_price)
    ExtendedEditText etGoodPrice;
    @BindView(R.id.et_good_discount)
    ExtendedEditText etGoodDiscount;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_time_unit)
    TextView tvTimeUnit;
    @BindView(R.id.time_right)
    ImageView timeRight;
    @BindView(R.id.ll_due)
    LinearLayout llDue;
    @BindView(R.id.due_line)
    View dueLine;
    @BindView(R.id.sw_give_good)
    SwitchButton swGiveGood;
    @BindView(R.id.ll_give)
    LinearLayout llGive;
    @BindView(R.id.give_line)
    View giveLine;
    @BindView(R.id.sw_nolimit)
    SwitchButton swNolimit;
    @BindView(R.id.ll_nolimit)
    LinearLayout llNolimit;

    @BindView(R.id.nolimit_line)
    View nolimitLine;
    @BindView(R.id.ll_good_num)
    LinearLayout llGoodNum;
    @BindView(R.id.tv_xj)
    TextView tv_xj;

    /**
     * The good being edited, read from the "good" extra; the listeners and the save click read and
     * write it, so most of init's setup is skipped when it is null.
     */
    private GoodsBean mGood;
    /**
     * Currently selected validity unit as a key/value pair, key "0" to "3"; it is set in init only
     * when mType is 1 and a good was passed, and onSelect and the save check read it.
     */
    private PublicKeyValueBean defTime;
    /**
     * Member read from the "member" extra; may be null, and then member level discount and member
     * price are not used.
     */
    private MemberInfoBean mMember;
    /**
     * Mode from the "type" extra, 0 when absent; 1 shows the validity and no-limit rows, labels
     * the good "次" and saves the period on the good.
     */
    private int mType;

    /**
     * Discount the screen falls back to: restored into the discount field after invalid input and
     * when the give switch is turned off; 1 means no discount.
     */
    private double discount = 1;

    /**
     * Discount type copied from the good in init: 0 no discount, 1 member level discount, any
     * other value the good's minimum discount.
     */
    private int diacountType;


    /**
     * Starts true and only the IsZero config can turn it off; when false the save click rejects
     * quantities above stock for goods of type 0.
     */
    private boolean isZreoConsume = true;//是否允许零库存消费

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_sel_good;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the shared ActivityUtil list.
        ActivityUtil.getInstance().addActivity(this);
    }

    /**
     * Raw text of the ManualPreferential config value, kept after the request completes.
     */
    String isF = "";

    /**
     * Asks the server for the ManualPreferential system setting and uses it to allow or block
     * manual editing of the discounted amount.
     */
    private void querySysConfig() {
        try {
            Map<String, Object> params = new HashMap<>();
            // The key selects which system setting the server returns.
            params.put("sysKey", "ManualPreferential");
            RetrofitService.getApiService().querySysConfig(params)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            // A value of "1" enables the discounted-amount field, any other
                            // non-empty value disables it, and an empty value leaves the field as
                            // the layout set it.
                            isF = response.getData().toString();
                            if (isF != null && !isF.equals("")) {
                                if (isF.equals("1")) {
                                    et_zhje.setEnabled(true);
                                } else {
                                    et_zhje.setEnabled(false);
                                }
                            }
                        }

                        @Override
                        public void onFail(String resultMsg) {
                            super.onFail(resultMsg);
                            // On failure the field stays as it is and the server message is shown.
                            showToast(resultMsg);
                        }
                    });
        } catch (Exception e) {
            // Errors raised while building the request are only printed, so the screen still
            // opens.
            e.printStackTrace();
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The status bar spacer gets the real status bar height, so the title row sits below it.
        tvTitle.setText("修改选择商品");

        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        // The config request runs in the background, so its result can change the
        // discounted-amount field after init has finished.
        querySysConfig();
        // The good, member and mode must be read before the setup below, which branches on all
        // three.
        if (getIntent() != null) {
            mGood = (GoodsBean) getIntent().getSerializableExtra("good");
            mMember = (MemberInfoBean) getIntent().getSerializableExtra("member");
            mType = getIntent().getIntExtra("type", 0);
        }

        //商品修改零售价 0为不能修改
        GetInfo.ConfigsBean IsUnitPriceEdit = SystemConfigs.IsUnitPriceEditMode;
        // A missing IsUnitPriceEditMode config leaves the price field as the layout set it; "0"
        // locks it, any other value unlocks it.
        if (IsUnitPriceEdit != null) {
            if ("0".equals(IsUnitPriceEdit.getSysValue())) {
                etGoodPrice.setEnabled(false);
            } else {
                etGoodPrice.setEnabled(true);
            }
        }

        //是否允许零库存消费 0为不允许
        GetInfo.ConfigsBean IsZero = SystemConfigs.IsZero;
        // A missing IsZero config keeps isZreoConsume at its default of true.
        if (IsZero != null) {
            if ("0".equals(IsZero.getSysValue())) {
                isZreoConsume = false;
            } else {
                isZreoConsume = true;
            }
        }



        // Only mode 1 uses the validity period and the no-limit switch, so their rows and divider
        // lines are hidden otherwise.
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

        if (mGood != null) {
            if (mType == 1) {
                // An empty unit is handled as permanent, key "3", with the period field locked and
                // blank.
                if (TextUtils.isEmpty(mGood.getUnit())) {
                    tvTimeUnit.setText("永久");
                    defTime = new PublicKeyValueBean("3", "永久");
                    etTime.setEnabled(false);
                    etTime.setText("");
                    etTime.setHint("");
                } else {
                    // Units "0", "1" and "2" unlock the period field for a number; "3" locks it.
                    // Any other unit leaves defTime unset.
                    switch (mGood.getUnit()) {
                        case "0":
                            defTime = new PublicKeyValueBean("0", "年");
                            tvTimeUnit.setText("年");
                            etTime.setEnabled(true);
                            etTime.setHint("请输入");
                            break;
                        case "1":
                            defTime = new PublicKeyValueBean("1", "月");
                            tvTimeUnit.setText("月");
                            etTime.setEnabled(true);
                            etTime.setHint("请输入");
                            break;
                        case "2":
                            defTime = new PublicKeyValueBean("2", "天");
                            tvTimeUnit.setText("天");
                            etTime.setEnabled(true);
                            etTime.setHint("请输入");
                            break;
                        case "3":
                            defTime = new PublicKeyValueBean("3", "永久");
                            tvTimeUnit.setText("永久");
                            etTime.setEnabled(false);
                            etTime.setHint("");
                            break;

                    }
                }
                // The stored period number is shown as is; it is cleared again on save only if the
                // user empties it.
                if (!TextUtils.isEmpty(mGood.getNumber())) {
                    etTime.setText(mGood.getNumber());
                } else {
                    etTime.setText("");
                }

                // A no-limit good hides the quantity row and is forced to a quantity of 1 before
                // the totals below are computed from it.
                swNolimit.setChecked(mGood.isNolimit());
                if (mGood.isNolimit()) {
                    llGoodNum.setVisibility(View.GONE);
                    mGood.setNum(1);
                } else {
                    llGoodNum.setVisibility(View.VISIBLE);
                }
            }

            // The give switch row is shown only for goods that support being given.
            if (mGood.isIsSupportGive()) {
                llGive.setVisibility(View.VISIBLE);
                giveLine.setVisibility(View.VISIBLE);
            } else {
                llGive.setVisibility(View.GONE);
                giveLine.setVisibility(View.GONE);
            }

            // Loads the good's image center-cropped with rounded corners of 4, showing a
            // placeholder until it arrives and caching it on disk.
            Glide.with(this)
                    .load(mGood.getGoodsImages())
                    .placeholder(R.mipmap.ysl_goods)
                    .transform(new BitmapTransformation[]{new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4.0F)})
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(goodImg);

            // Tapping the image opens it in MyImageDialog from the same image source.
            goodImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyImageDialog myImageDialog = new MyImageDialog(UpdateSelGoodActivity.this, R.style.MyDialogStyle, mGood.getGoodsImages());
                    myImageDialog.show();
                }
            });
            goodName.setText(StringUtils.null2Length0(mGood.getGoodsName()));
            // The label and stock number are joined before the null check, so this text is never
            // empty.
            goodCode.setText(StringUtils.null2Length0("库存：" + mGood.getStockNum()));
            goodPrice.setText("¥" + mGood.getGoodsPrice());
            //商品小计
            tv_xj.setText("" + (mGood.getGoodsPrice() * mGood.getNum()));

            //折后金额 商品折扣
            et_zhje.setText("" + (mGood.getDiscountMonery() * mGood.getNum()));
            // A last discount of 0 or 1 means no earlier discount was kept, so the discount is
            // derived from the discount type; otherwise the last one is reused, so 0.8 shows as
            // 0.8.
            if (mGood.getLastdiscount() == 0 || mGood.getLastdiscount() == 1) {
                diacountType = mGood.getTypeDiscount();
                if (diacountType == 0) {
                    discount = 1;
                } else if (diacountType == 1) {
                    if (mMember != null) {
                        discount = mMember.getRoomMemLevel().getDiscountPercent();
                    } else {
                        discount = 1;
                    }
                } else {
                    // Any type other than 0 or 1 takes the good's minimum discount.
                    discount = mGood.getMinDiscount();
                }
                etGoodDiscount.setText(discount + "");
            } else {
                etGoodDiscount.setText(mGood.getLastdiscount() + "");
                discount = mGood.getLastdiscount();
            }

            // A given good shows a price of 0; the discount and subtotal texts are left as
            // computed above.
            if (mGood.isGive()) {
                swGiveGood.setChecked(true);
                etGoodPrice.setText("0");
            } else {
                swGiveGood.setChecked(false);
                // A good already confirmed once, with setAddCart(true) from an earlier save, shows
                // its list price even if a member price exists.
                if (mGood.isAddCart()) {
                    etGoodPrice.setText(ConstUtils.doubleMonery(mGood.getGoodsPrice()));
                } else {
                    // Otherwise a member with a positive member price gets that price with the
                    // discount reset to 1, so the member price is not discounted twice.
                    if (mMember != null && mGood.getMemPrice() > 0) {
                        discount = 1;
                        etGoodPrice.setText(mGood.getMemPrice() + "");
                        etGoodDiscount.setText(discount + "");
                    } else {
                        etGoodPrice.setText(ConstUtils.doubleMonery(mGood.getGoodsPrice()));
                    }
                }
            }

            // The count is set before its watcher is added, so setting it does not recompute the
            // totals.
            count.setText(mGood.getNum() + "");
            // The subtotal and the discounted amount follow the count, so the amount saved is the
            // one for the quantity shown.
            count.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int before, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty count leaves both totals unchanged; with price 10, discounted unit
                    // amount 8 and count "3", the subtotal becomes 30.0 and the discounted amount
                    // 24.0.
                    if (!TextUtils.isEmpty(s.toString())) {
                        tv_xj.setText("" + (mGood.getGoodsPrice() * Integer.parseInt(s.toString())));
                        et_zhje.setText("" + (mGood.getDiscountMonery() * Integer.parseInt(s.toString())));
                    }
                }
            });
            if (mType == 1) {
                tvGoodType.setText("次");
                tvGoodType.setBackground(getResources().getDrawable(R.drawable.bg_orchid_4));
            } else {
                if (mGood.getGoodsType() == 0) {
                    tvGoodType.setText("普");
                    tvGoodType.setBackground(getResources().getDrawable(R.drawable.bg_green_4));
                } else {
                    tvGoodType.setText("服");
                    tvGoodType.setBackground(getResources().getDrawable(R.drawable.bg_orange_4));
                }
            }
        }

        // The price watcher is added when the field gains focus and removed when it loses it, so
        // only typing by the user, not the code's own setText calls, changes the good's unit
        // amount.
        etGoodPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Each focus gain adds one new watcher; the focus-loss branch clears them again.
                if (hasFocus) {
                    etGoodPrice.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // More than two digits after the point are cut to two: "12.345" has
                            // its point at 2 and length 6, so 6 - 1 - 2 = 3 and the text becomes
                            // "12.34".
                            if (charSequence.toString().contains(".")) {
                                if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                                    charSequence = charSequence.toString().subSequence(0,
                                            charSequence.toString().indexOf(".") + 2 + 1);
                                    etGoodPrice.setText(charSequence);
                                    etGoodPrice.setSelection(charSequence.length());
                                }
                            }
                            // A lone "." becomes "0." with the cursor after the point.
                            if (charSequence.toString().trim().substring(0).equals(".")) {
                                charSequence = "0" + charSequence;
                                etGoodPrice.setText(charSequence);
                                etGoodPrice.setSelection(2);
                            }

                            // A leading zero followed by anything but a point collapses to "0", so
                            // "05" becomes "0" while "0.5" stays.
                            if (charSequence.toString().startsWith("0")
                                    && charSequence.toString().trim().length() > 1) {
                                if (!charSequence.toString().substring(1, 2).equals(".")) {
                                    etGoodPrice.setText(charSequence.subSequence(0, 1));
                                    etGoodPrice.setSelection(1);
                                }
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // A typed sale price becomes the good's unit price, and the discounted
                            // amount follows it as it follows the count.
                            if (!TextUtils.isEmpty(editable.toString())) {
                                mGood.setDiscountMonery(Double.parseDouble(editable.toString()));
                                if (!TextUtils.isEmpty(count.getText().toString())) {
                                    et_zhje.setText("" + (mGood.getDiscountMonery() * Integer.parseInt(count.getText().toString())));
                                }
                            }
                        }
                    });

                } else {
                    // Clearing the watchers here means later setText calls on this field do not
                    // change the good's unit amount.
                    etGoodPrice.clearTextChangedListeners();

                    // An empty price on focus loss is refused and replaced with the good's current
                    // discounted unit amount.
                    if (TextUtils.isEmpty(etGoodPrice.getText().toString())) {
                        ToastUtils.show("售价输入不正确");

                        etGoodPrice.setText(mGood.getDiscountMonery() + "");

                    }
                }
            }
        });
        // The discount field uses the same add-on-focus, clear-on-blur pattern and the same
        // two-decimal and leading-zero trimming as the price field.
        etGoodDiscount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    etGoodDiscount.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // Same trimming as for the price: "0.855" becomes "0.85".
                            if (charSequence.toString().contains(".")) {
                                if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                                    charSequence = charSequence.toString().subSequence(0,
                                            charSequence.toString().indexOf(".") + 2 + 1);
                                    etGoodDiscount.setText(charSequence);
                                    etGoodDiscount.setSelection(charSequence.length());
                                }
                            }
                            if (charSequence.toString().trim().substring(0).equals(".")) {
                                charSequence = "0" + charSequence;
                                etGoodDiscount.setText(charSequence);
                                etGoodDiscount.setSelection(2);
                            }

                            if (charSequence.toString().startsWith("0")
                                    && charSequence.toString().trim().length() > 1) {
                                if (!charSequence.toString().substring(1, 2).equals(".")) {
                                    etGoodDiscount.setText(charSequence.subSequence(0, 1));
                                    etGoodDiscount.setSelection(1);
                                }
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Typing a discount changes no other field or value on the good; it is
                            // read only when saving.
                            if (TextUtils.isEmpty(editable.toString())) {
                            }
                        }
                    });

                } else {
                    // On focus loss an empty discount or one above 1, such as "1.5", is refused
                    // and the fallback discount is written back.
                    etGoodDiscount.clearTextChangedListeners();
                    if (TextUtils.isEmpty(etGoodDiscount.getText().toString())
                            || Double.parseDouble(etGoodDiscount.getText().toString()) > 1) {
                        ToastUtils.show("折扣输入不正确");
                        etGoodDiscount.setText(discount + "");
                    }
                }
            }
        });
        // The give switch locks or unlocks price and discount and rewrites the price.
        swGiveGood.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Giving locks both fields and sets the price to "0"; if the price field has
                // focus, its watcher copies that 0 into the good's unit amount.
                if (isChecked) {
                    etGoodDiscount.setEnabled(false);
                    etGoodPrice.setEnabled(false);
                    // Moving focus to the count first ends any price or discount editing, so their
                    // focus-loss handlers run before the texts are replaced.
                    count.requestFocus();
                    etGoodPrice.setText("0");
                } else {
                    etGoodDiscount.setEnabled(true);
                    etGoodPrice.setEnabled(true);
                    count.requestFocus();
                    // Turning giving off restores the fallback discount and the member price when
                    // there is a member with a positive one, otherwise the plain list price,
                    // unformatted.
                    etGoodDiscount.setText(discount + "");
                    if (mMember != null && mGood.getMemPrice() > 0) {
                        etGoodPrice.setText(mGood.getMemPrice() + "");
                    } else {
                        etGoodPrice.setText(mGood.getGoodsPrice() + "");
                    }
                }
            }
        });

        // Both states reset the count to "1", which through the count watcher also resets the
        // subtotal and discounted amount; checking the switch also hides the quantity row.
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


    /**
     * Handles back, the validity-unit picker, save, and the plus and minus buttons.
     */
    @OnClick({R.id.left_back, R.id.rl_time, R.id.img_save, R.id.tvAdd, R.id.tvMinus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            // Opens the unit picker and shows the chosen unit in the unit label.
            case R.id.rl_time:
                onSelect(tvTimeUnit);
                break;
            // Checks run in order and the first failure shows a toast and returns without changing
            // the good.
            case R.id.img_save:
                if (TextUtils.isEmpty(etGoodPrice.getText().toString())) {
                    showToast("请输入商品售价");
                    return;
                }
                if (TextUtils.isEmpty(etGoodDiscount.getText().toString())) {
                    showToast("请输入商品折扣");
                    return;
                }
                if (Double.parseDouble(etGoodDiscount.getText().toString()) > 1) {
                    showToast("请商品折扣不能大于1");
                    return;
                }
                if (TextUtils.isEmpty(count.getText().toString())) {
                    showToast("请输入或点击添加销售数量");
                    return;
                } else {
                    // The stock check applies only to goods of type 0 and only when zero-stock
                    // sales are not allowed; for example a count of 5 with stock 3 is refused.
                    if (mGood.getGoodsType() == 0 && !isZreoConsume && Integer.parseInt(count.getText().toString()) > mGood.getStockNum()) {
                        showToast("商品库存不足");
                        return;
                    }
                }
                // In mode 1 a period number is required unless the unit is permanent, key "3".
                if (mType == 1) {
                    if (TextUtils.isEmpty(etTime.getText().toString()) && !"3".equals(defTime.getKey())) {
                        showToast("请输入有效期限");
                        return;
                    }
                }

                if (TextUtils.isEmpty(et_zhje.getText().toString())) {
                    showToast("请输入折后金额");
                    return;
                }

                // The discounted amount field holds the total for the whole quantity, so it is
                // divided back to a per-item amount: "45.0" with count 3 gives 15.0; a count of 0
                // stores the total unchanged.
                int selNum = Integer.parseInt(count.getText().toString());
                mGood.setDiscountMonery(selNum > 0 ? Double.parseDouble(et_zhje.getText().toString()) / selNum : Double.parseDouble(et_zhje.getText().toString()));
                mGood.setNum(Integer.parseInt(count.getText().toString()));
                // Storing the entered discount as the last discount makes the next opening of this
                // screen reuse it instead of deriving one.
                mGood.setLastdiscount(Double.parseDouble(etGoodDiscount.getText().toString()));
                mGood.setGive(swGiveGood.isChecked());
                mGood.setAddCart(true);

                // The limit is the list price times the quantity currently entered. For example,
                // a price of 10 and 3 items gives a limit of 30.0.
                if (Double.parseDouble(et_zhje.getText().toString()) > mGood.getGoodsPrice() * Integer.parseInt(count.getText().toString())) {
                    showToast("折后金额不能大于小计");
                    return;
                }

                // Validity data is written only in mode 1, taking the unit key from defTime and
                // the number as typed.
                if (mType == 1) {
                    mGood.setNumber(etTime.getText().toString());
                    mGood.setUnit(defTime.getKey());
                    mGood.setNolimit(swNolimit.isChecked());
                }

                // The caller receives the same edited GoodsBean under "good" with result code 222.
                Intent intent = new Intent();
                intent.putExtra("good", mGood);
                setResult(222, intent);
                finish();
                break;
            // Minus stops at 0: a count of 1 becomes 0, a count of 0 is left alone, and an empty
            // count does nothing.
            case R.id.tvMinus:
                count.requestFocus();
                if (!TextUtils.isEmpty(count.getText())) {
                    int tag = Integer.parseInt(count.getText().toString());
                    // Each change of the count text runs the count watcher, so the totals follow
                    // the buttons too.
                    if (tag >= 1) {
                        count.setText(tag - 1 + "");
                        count.setSelection(count.getText().length());
                    }
                }
                break;
            // Plus treats an empty count as 0, so the first tap gives 1.
            case R.id.tvAdd:
                count.requestFocus();
                // The cursor is put at the end after each change so further typing appends.
                int num = !TextUtils.isEmpty(count.getText()) ? Integer.parseInt(count.getText().toString()) : 0;
                count.setText(num + 1 + "");
                count.setSelection(count.getText().length());
                break;
        }
    }

    /**
     * Shows a wheel picker of the four validity units and stores the chosen one in defTime,
     * updating the given label and the period field.
     */
    public void onSelect(final TextView view) {
        List<PublicKeyValueBean> list = new ArrayList<>();
        list.add(new PublicKeyValueBean("0", "年"));
        list.add(new PublicKeyValueBean("1", "月"));
        list.add(new PublicKeyValueBean("2", "天"));
        list.add(new PublicKeyValueBean("3", "永久"));
        // Keys "0" to "3" match the unit codes that init reads from the good and that the save
        // click writes back.
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                view.setText(((PublicKeyValueBean) item).getValue());
                // The picked pair replaces defTime, so the save check and the saved unit follow
                // the latest choice.
                defTime = (PublicKeyValueBean) item;
                // Choosing permanent clears and locks the period field; any other unit unlocks it
                // with a prompt but keeps any number already typed.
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
        picker.setData(list);
        // The picker opens on the current unit, matched by its display text, so defTime must
        // already be set when this runs.
        picker.setDefaultValue(defTime.getValue());
        picker.show();
    }

}
