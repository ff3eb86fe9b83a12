/*
 * Runs the checkout screen for the chosen goods. It handles either an ordinary goods order (type
 * 0) or a member count recharge (type 1), both read from the starting intent along with an
 * optional member. update sums the selected goods into total and cost. computerTotalDiscount or
 * computerDiscountMoney then turn those, plus the whole-order discount, coupon and hand discount,
 * into the payable amount shown in tvConsumeMonery. That displayed text is what the pay dialog,
 * the balance and points checks and the request builders getPostBean and getHyccPostBean read. A
 * tap in PayDialog sets mPayTypeId and mPayTypeName before a request is posted, and every
 * successful payment finishes the screen with result 555.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.ConsumeDetailAdapter;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.bean.GoodsConsumptionBean;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.bean.PostConsumeBean;
import com.elvomex.baipuwang.bean.RoomBookingInsertBean;
import com.elvomex.baipuwang.bean.SelYhqBean;
import com.elvomex.baipuwang.bean.SerializableHashMap;
import com.elvomex.baipuwang.bean.StaffBean;
import com.elvomex.baipuwang.bean.TotalDiscountBean;
import com.elvomex.baipuwang.dialog.PayDialog;
import com.elvomex.baipuwang.model.ImpCheckPassword;
import com.elvomex.baipuwang.model.ImpQueryPrintSet;
import com.elvomex.baipuwang.model.ImpQuerySms;
import com.elvomex.baipuwang.model.ImpSaomaPay;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.print.PrinterUtils;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.CalculateUtils;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.DoubleMathUtil;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.MoneyInputFilter;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品消费
 */

public class ConsumeActivity extends BaseActivity implements PayDialog.OnItemClickListener {

    @BindView(R.id.to_pay)
    TextView toPay;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.total_good)
    TextView totalGood;
    @BindView(R.id.add_good)
    LinearLayout addGood;
    @BindView(R.id.total_monery)
    TextView totalMonery;
    @BindView(R.id.order_monery)
    TextView orderMonery;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.member_img)
    ImageView memberImg;
    @BindView(R.id.member_name)
    TextView memberName;
    @BindView(R.id.member_balance)
    TextView memberBalance;
    @BindView(R.id.member_line)
    View memberLine;
    @BindView(R.id.rl_member)
    RelativeLayout rlMember;
    @BindView(R.id.sel_total_discount)
    TextView selTotalDiscount;
    @BindView(R.id.cb_send_message)
    CheckBox cbSendMessage;
    @BindView(R.id.cb_print)
    CheckBox cbPrint;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.status_bar)
    View statusBar;
    /**
     * discountAmount holds the whole payable amount typed by hand. Its watcher caps it at the
     * rounded cost and spreads total minus it across the goods.
     */
    @BindView(R.id.discount_amount)
    EditText discountAmount;
    @BindView(R.id.yh_monery)
    TextView yhMonery;
    @BindView(R.id.tv_consume_monery)
    TextView tvConsumeMonery;
    /**
     * etHandDicount holds a money amount taken off before rounding, not a rate. Its watcher caps
     * it at what is left after the coupon.
     */
    @BindView(R.id.et_hand_dicount)
    EditText etHandDicount;
    @BindView(R.id.molin_monery)
    TextView molinMonery;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.ll_send_message)
    LinearLayout llSendMessage;
    @BindView(R.id.sel_yhq)
    TextView selYhq;
    @BindView(R.id.to_guadan)
    TextView toGuadan;
    @BindView(R.id.sel_tc_staff)
    TextView selTcStaff;
    /**
     * Keyed by goodsId. addGood replaces or removes entries, and update, computerDiscountMoney and
     * both post builders iterate it. It is set only from the "good" extra, so the rest of the
     * screen relies on the caller passing that map.
     */
    private HashMap<String, GoodsBean> selectedList;//已点菜品
    private ConsumeDetailAdapter consumeDetailAdapter;
    /**
     * Sum of count times unit price after each good's own discount, with given goods counting 0.
     * It is the base of every payable computation here.
     */
    private double cost = 0;//消费总金额
    /**
     * Sum at list goodsPrice. After update, total minus cost is the saving shown in yhMonery.
     */
    private double total = 0;//订单总金额
    /**
     * Written only in getPostBean, where it is derived from the saving text minus the hand
     * discount and coupon.
     */
    private double goodDiscountMoney = 0;//商品优惠金额
    private PayDialog payDialog;
    private MemberInfoBean mMemberBean;//会员信息
    /**
     * Chooses the title, whether the discount block shows, and which request builder and endpoint
     * a payment uses.
     */
    private int mType;//消费类型 0 正常消费 1会员充次

    /**
     * Set by the pay option just before its request is built, so the beans carry the latest tap.
     * It stays null until an option that sets it is tapped.
     */
    private String mPayTypeId;//支付类型id
    private String mPayTypeName;//支付类型名称

    /**
     * Text of the rounding gap from the last computation, passed on to UnionPayActivity.
     */
    private String molin;//抹零
    /**
     * Locale number format with at most two fraction digits, used for the balance line.
     */
    private NumberFormat nf;
    /**
     * Filled by loadDiscountList with a no-discount entry at index 0. It stays empty until that
     * response arrives, so a picker opened earlier has no options.
     */
    private List<TotalDiscountBean> mDiscountBean = new ArrayList<>();
    /**
     * Null until a whole-order discount is picked. computerTotalDiscount treats null and the entry
     * with an empty id the same way.
     */
    private TotalDiscountBean selDiscountBean;
    /**
     * Coupon returned by ChooseYhqActivity. Its couponsType decides how yhqMoney is derived.
     */
    private SelYhqBean selYhqBean;
    /**
     * Commission staff. Its operation id is written on every order line, or an empty id when none
     * is picked.
     */
    private StaffBean selStaffBean;
    private List<StaffBean> staffBeans = new ArrayList<>();
    /**
     * Coupon deduction after being capped to what is left to pay. The hand-discount watcher reads
     * it to cap its own input.
     */
    private double yhqMoney = 0;//优惠券抵扣金额

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consume;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //沉浸式状态栏
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        // Sizes the spacer view to the status bar height so the content starts below it.
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        nf = NumberFormat.getInstance(Locale.getDefault());
        // With at most two fraction digits, a balance of 12.5 shows as 12.5 and not with extra
        // zeros.
        nf.setMaximumFractionDigits(2);
        if (getIntent() != null) {
            // A missing member makes a walk-in order. mType falls back to 0 when no type extra is
            // given.
            mMemberBean = (MemberInfoBean) getIntent().getSerializableExtra("member");
            mType = getIntent().getIntExtra("type", 0);//充次1 默认0消费
            SerializableHashMap listMap = (SerializableHashMap) getIntent().getSerializableExtra("good");
            if (listMap != null) {
                selectedList = listMap.getMap();
            }
            if (mType == 0) {
                tvTitle.setText("商品消费");
                llDiscount.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setText("会员充次");
                llDiscount.setVisibility(View.GONE);
            }
        }
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is told the type and whether a member is present, and it gets the same map
        // object that addGood later edits.
        consumeDetailAdapter = new ConsumeDetailAdapter(this, mType, mMemberBean != null);
        recycler.setAdapter(consumeDetailAdapter);
        consumeDetailAdapter.setData(selectedList);

        //输入的最大金额
        int maxValue = 9;//小数点前的位数
        // Limits discountAmount to nine digits before the point. setFilters replaces any filters
        // set in the layout.
        MoneyInputFilter moneyInputFilter = new MoneyInputFilter(maxValue, true, "最多只能输入9位金额");
        moneyInputFilter.setMessage("最多只能输入9位金额");
        discountAmount.setFilters(new InputFilter[]{moneyInputFilter});
        // Order matters here: update runs before initListener, so the setText on discountAmount
        // inside update does not yet reach the watcher. The per-good volumeMoney values from
        // update therefore stay as the starting split.
        updateMember();
        update(false);
        loadStaff();
        loadDiscountList();
        initListener();
    }

    /**
     * 更新会员信息
     */
    private void updateMember() {
        // Without a member, the member card, the pend-order button and the SMS box are hidden. A
        // recharge with a member hides only the pend-order button.
        if (mMemberBean == null) {
            rlMember.setVisibility(View.GONE);
            memberLine.setVisibility(View.GONE);
            toGuadan.setVisibility(View.GONE);
            cbSendMessage.setVisibility(View.GONE);
        } else {
            rlMember.setVisibility(View.VISIBLE);
            memberLine.setVisibility(View.VISIBLE);
            if (mType == 0) {
                // The label tells the SMS query which kind of business to check.
                showSms("商品消费");
            } else {
                toGuadan.setVisibility(View.GONE);
                showSms("会员充次");
            }

            memberName.setText(StringUtils.null2Length0(mMemberBean.getMemName()));
            memberBalance.setText("余额：¥" + nf.format(mMemberBean.getMoney()));
            // The avatar is center-cropped and then given rounded corners of 4 units, with a
            // placeholder shown while it loads.
            Glide.with(this).load(mMemberBean.getAvatar())
                    .placeholder(R.mipmap.member_head_nohead)
                    .transform(new BitmapTransformation[]{new CenterCrop(this),
                            new GlideTransform.GlideCornersTransform(this, 4.0F)}) // 使用圆角框架
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(memberImg);
        }
        // Runs for walk-ins too. A true answer shows the print box already checked, false hides
        // and unchecks it, and a null answer leaves it as laid out. The box's checked state later
        // becomes printFlag in every request.
        new ImpQueryPrintSet().queryPrintSet(this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    if ((boolean) response) {
                        cbPrint.setVisibility(View.VISIBLE);
                        cbPrint.setChecked(true);
                    } else {
                        cbPrint.setVisibility(View.GONE);
                        cbPrint.setChecked(false);
                    }
                }
            }
        });
    }

    private void showSms(String type) {
        // A true answer hides the SMS box but keeps its checked state. False shows it checked. The
        // checked state becomes sendFlag whether or not the box is visible.
        new ImpQuerySms().querySms(this, type, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    if ((boolean) response) {
                        cbSendMessage.setVisibility(View.GONE);
                    } else {
                        cbSendMessage.setVisibility(View.VISIBLE);
                        cbSendMessage.setChecked(true);
                    }
                }
            }
        });
    }

    @OnClick({R.id.left_back, R.id.add_good, R.id.sel_total_discount, R.id.to_guadan, R.id.to_pay, R.id.sel_yhq, R.id.sel_tc_staff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sel_tc_staff://选择提成人员
                onSelectStaff(selTcStaff);
                break;
            case R.id.left_back://返回
                // Back and add-goods both return the edited map with result 333 and close, so the
                // previous screen continues with the same selection.
                returnData();
                finish();
                break;
            case R.id.sel_total_discount://打开全单折扣
                onSelect(selTotalDiscount);
                break;
            case R.id.sel_yhq://打开优惠券列表
                // Coupons need a member id to look them up.
                if (mMemberBean == null) {
                    showToast("散客无法使用优惠券");
                    return;
                }
                // The chooser gets the current coupon to preselect and the payable text as the
                // amount. Its answer arrives in onActivityResult with result code 445.
                Bundle bundle1 = new Bundle();
                bundle1.putInt("range", 1);
                bundle1.putSerializable("bean", selYhqBean);
                bundle1.putString("memberId", mMemberBean.getMemId());
                bundle1.putString("money", tvConsumeMonery.getText().toString());
                startActivityForResult(ChooseYhqActivity.class, bundle1, 133);
                break;
            case R.id.add_good://加菜
                returnData();
                finish();
                break;
            case R.id.to_guadan://挂单
                if (selectedList.size() <= 0) {
                    showToast("请选择商品");
                    return;
                }
                toGuaDan();
                break;
            case R.id.to_pay://支付
                // Paying needs at least one good and a non-empty payable. computerDiscountMoney
                // empties the payable when discountAmount is cleared.
                if (selectedList.size() <= 0) {
                    showToast("请选择商品");
                    return;
                }
                if (TextUtils.isEmpty(tvConsumeMonery.getText().toString())) {
                    showToast("请输入折后金额");
                    return;
                }
                showPayPop();
                break;
        }
    }

    /**
     * 查询员工列表
     */
    private void loadStaff() {
        // The staff picker shows whatever list exists at tap time. Before this response arrives,
        // or after a failure, that is the empty initial list.
        RetrofitService.getApiService().getStaffList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<StaffBean>>() {
                        }.getType();
                        staffBeans = response.getData(type);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * 选择员工
     *
     * @param view
     */
    public void onSelectStaff(TextView view) {
        // Picking an entry shows its operation name and keeps the bean. The picker preselects by
        // the name of the last choice.
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                view.setText(((StaffBean) item).getOperationName());
                selStaffBean = (StaffBean) item;
            }
        });
        picker.setData(staffBeans);
        picker.setDefaultValue(selStaffBean == null ? "" : selStaffBean.getOperationName());
        picker.show();
    }

    /**
     * 打开全单折扣
     */
    public void onSelect(final TextView view) {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                selDiscountBean = (TotalDiscountBean) item;

                // The no-discount entry has an empty id, so the label is cleared and the recompute
                // runs with the plain cost as base.
                if (TextUtils.isEmpty(selDiscountBean.getTotalDiscountId())) {
                    view.setText("");
                } else {
                    view.setText(((TotalDiscountBean) item).getDescRemark());
                }
                computerTotalDiscount();
            }
        });
        picker.setData(mDiscountBean);
        // The current label is the default, so reopening the picker starts at the last choice.
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    /**
     * 选择全单折扣后计算
     */
    private void computerTotalDiscount() {
        // Reset on each call, so a new coupon, discount or hand input never stacks on the previous
        // deduction.
        yhqMoney = 0;
        if (selYhqBean != null) {
            if (selYhqBean.getCouponsType() == 1) {//使用满减抵扣
                yhqMoney = selYhqBean.getSubtractMoney();
            } else if (selYhqBean.getCouponsType() == 2) {//使用多减抵扣
                // Type 2 deducts subtractMoney once for every full getMoney step of cost. For
                // example, cost 250, money 100 and subtract 20 give floor(2.5) = 2 steps, so 40 is
                // deducted.
                yhqMoney = ConstUtils.formatDouble2((int) Math.floor(cost / selYhqBean.getMoney()) * selYhqBean.getSubtractMoney());
            } else {//使用折扣抵扣
                // Any other type treats subtractMoney as the share the customer pays. Cost 100
                // with 0.9 deducts 100 minus 90, which is 10.
                yhqMoney = ConstUtils.formatDouble2(cost - CalculateUtils.multiply(cost, selYhqBean.getSubtractMoney()));
            }
            // The label shows the value before capping. The branches below may still lower
            // yhqMoney.
            selYhq.setText("优惠" + yhqMoney + "元");
        } else {
            selYhq.setText("");
        }

        // An empty hand field counts as 0. Text such as "0." parses as 0 as well.
        double handInput = 0;
        if (!TextUtils.isEmpty(etHandDicount.getText().toString())) {
            handInput = Double.parseDouble(etHandDicount.getText().toString());
        }
        if (selDiscountBean != null) {
            // The no-discount entry and a bill-level room discount both leave cost undiscounted in
            // this branch.
            if (TextUtils.isEmpty(selDiscountBean.getTotalDiscountId()) || selDiscountBean.isIsRoomDiscount()) {
                //如果选择没有折扣 或者 选择的是账单折扣
                yhqMoney = Math.min(yhqMoney, Math.max(0, cost - handInput));
                yhMonery.setText(ConstUtils.doubleMonery(handInput + yhqMoney));
                // The rounded payable is floored at 0. molin is the gap between the unrounded and
                // the rounded payable.
                double roundMonery = ConstUtils.roundMonery(cost - handInput - yhqMoney);
                if (roundMonery < 0) {
                    roundMonery = 0;
                }
                tvConsumeMonery.setText(DoubleMathUtil.formatDouble(roundMonery) + "");
                molinMonery.setText(DoubleMathUtil.formatDouble(cost - handInput - yhqMoney - roundMonery));
                molin = ConstUtils.doubleMonery(cost - handInput - yhqMoney - roundMonery);
            } else {
                // goodsDiscount multiplies cost. For example, 100 at 0.8 gives a base of 80, from
                // which the hand input and the coupon are then taken.
                double discount = selDiscountBean.getGoodsDiscount();//折扣
                yhqMoney = Math.min(yhqMoney, Math.max(0, CalculateUtils.multiply(cost, discount) - handInput));
                double money = CalculateUtils.multiply(cost, discount) - handInput - yhqMoney;
                money = ConstUtils.roundMonery(money);
                if (money < 0) {
                    money = 0;
                }
                tvConsumeMonery.setText(DoubleMathUtil.formatDouble(money) + "");
                // Here the saving shown is cost minus the payable. It covers the discount rate,
                // the hand input, the coupon and the rounding, while the other branches show only
                // hand input plus coupon.
                yhMonery.setText(DoubleMathUtil.formatDouble(cost - money));
                // Both the shown 抹零 and molin take the gap to the rounded payable money.
                molinMonery.setText(DoubleMathUtil.formatDouble(CalculateUtils.multiply(cost, discount) - handInput - yhqMoney - ConstUtils.roundMonery(money)));
                molin = ConstUtils.doubleMonery(CalculateUtils.multiply(cost, discount) - handInput - yhqMoney - money);
            }
        } else {
            //未选择全单折扣
            yhqMoney = Math.min(yhqMoney, Math.max(0, cost - handInput));
            yhMonery.setText(DoubleMathUtil.formatDouble(handInput + yhqMoney));
            // Same steps as the no-discount branch above. The only difference is that the saving
            // is formatted through DoubleMathUtil.
            double roundMonery = ConstUtils.roundMonery(cost - handInput - yhqMoney);
            if (roundMonery < 0) {
                roundMonery = 0;
            }
            tvConsumeMonery.setText(DoubleMathUtil.formatDouble(roundMonery) + "");
            molinMonery.setText(DoubleMathUtil.formatDouble(cost - handInput - yhqMoney - roundMonery));
            molin = ConstUtils.doubleMonery(cost - handInput - yhqMoney - roundMonery);
        }

    }


    /**
     * 金额输入变化 监听
     */
    private void initListener() {


        discountAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts the text to two decimals: "12.345" has three digits after the point and
                // becomes "12.34". The setText inside the watcher fires it again with the shorter
                // text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        discountAmount.setText(s);
                        discountAmount.setSelection(s.length());
                    }
                }
                // A lone dot becomes "0." with the cursor after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    discountAmount.setText(s);
                    discountAmount.setSelection(2);
                }

                // A leading zero followed by another digit is cut to "0": "05" becomes "0", while
                // "0.5" passes.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        discountAmount.setText(s.subSequence(0, 1));
                        discountAmount.setSelection(1);
                        return;
                    }
                }
                try {
                    // Entries above the rounded cost are reset to cost, and the payable and saving
                    // are shown to match. Empty or unparsable text throws NumberFormatException,
                    // which is ignored here.
                    if (Double.parseDouble(s.toString()) > ConstUtils.roundMonery(cost)) {
                        discountAmount.setText(DoubleMathUtil.formatDouble(cost));
                        discountAmount.setSelection(discountAmount.getText().toString().length());
                        tvConsumeMonery.setText(DoubleMathUtil.formatDouble(cost));
                        yhMonery.setText(DoubleMathUtil.formatDouble(CalculateUtils.del(total, cost)));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone dot is skipped. Otherwise computerDiscountMoney redistributes the saving,
                // or clears the amounts and shows a toast when the field is empty.
                if (!".".equals(s.toString())) {
                    computerDiscountMoney();
                }
            }
        });
        etHandDicount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        etHandDicount.setText(s);
                        etHandDicount.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etHandDicount.setText(s);
                    etHandDicount.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etHandDicount.setText(s.subSequence(0, 1));
                        etHandDicount.setSelection(1);
                        return;
                    }
                }

                try {
                    // The cap is what remains after the coupon, on cost or on cost times the goods
                    // discount when a real discount is chosen. Cost 100, rate 0.8 and a coupon of
                    // 10 cap the hand input at roundMonery(70).
                    double handInput = Double.parseDouble(s.toString());
                    // yhqMoney here is the value from the last computation, already capped against
                    // the previous hand input.
                    double lastMoney = ConstUtils.roundMonery(cost - yhqMoney);
                    if (selDiscountBean != null && !TextUtils.isEmpty(selDiscountBean.getTotalDiscountId())) {//不是无折扣
                        double discount = selDiscountBean.getGoodsDiscount();//折扣
                        lastMoney = ConstUtils.roundMonery(CalculateUtils.multiply(cost, discount) - yhqMoney);
                    }

                    if (handInput > lastMoney) {
                        etHandDicount.setText("" + DoubleMathUtil.formatDouble(lastMoney));
                        etHandDicount.setSelection(etHandDicount.getText().toString().length());
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!".".equals(s.toString())) {
                    // Any hand input other than a lone dot reruns the full payable computation
                    // with the current discount and coupon.
                    computerTotalDiscount();
                }
            }
        });
    }

    /**
     * 加载全单打折数据
     */
    private void loadDiscountList() {
        RetrofitService.getApiService().getTotalDiscount()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<TotalDiscountBean>>() {
                        }.getType();
                        mDiscountBean = response.getData(type);
                        // Index 0 gets an added no-discount entry whose empty id onSelect and
                        // computerTotalDiscount recognise.
                        TotalDiscountBean discountBean = new TotalDiscountBean();
                        discountBean.setDescRemark("无折扣");
                        discountBean.setTotalDiscountId("");
                        mDiscountBean.add(0, discountBean);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * Treats discountAmount as the whole payable. The saving, total minus that amount, is shown
     * and split across the goods as volumeMoney. Empty input instead clears the payable and
     * saving, which then blocks payment.
     */
    private void computerDiscountMoney() {
        if (TextUtils.isEmpty(discountAmount.getText().toString())) {
            showToast("请输入折后金额");
            tvConsumeMonery.setText("");
            yhMonery.setText("");
            return;
        }
        // Total 100 with 80 entered gives a saving of 20 to split.
        double money = CalculateUtils.del(total, Double.parseDouble(discountAmount.getText().toString()));
        tvConsumeMonery.setText(discountAmount.getText().toString());
        yhMonery.setText(DoubleMathUtil.formatDouble(money));
        double temp = 0;
        // HashMap iteration order decides which good is last. That one gets money minus the
        // unrounded shares of the others, so the shares add up to money. With 20 to split and a
        // good of 60 out of 100 first, it gets 12 and the last gets 8.
        Iterator<String> iterator = selectedList.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            GoodsBean goodsBean = selectedList.get(key);
            if (!iterator.hasNext()) {
                goodsBean.setVolumeMoney(money - temp);
            } else {
                // Each good gets a share of money in proportion to its totalMoney over total;
                // a total of 0 (all goods given away) gives a share of 0.
                double discount = total == 0 ? 0 : goodsBean.getTotalMoney() / total * money;
                goodsBean.setVolumeMoney(ConstUtils.formatDouble2(discount));
                temp += discount;
            }
        }
    }

    @Override
    public void onBackPressed() {
        returnData();
        finish();
    }

    /**
     * 返回数据
     */
    private void returnData() {
        // Sets result 333 with the current map under "good". The payment paths later replace this
        // result with 555.
        SerializableHashMap listMap = new SerializableHashMap();
        listMap.setMap(selectedList);
        Intent intent = new Intent();
        intent.putExtra("good", listMap);
        setResult(333, intent);
    }

    public void addGood(GoodsBean item, boolean isUpdate) {
        GoodsBean goodsBean = selectedList.get(item.getGoodsId());
        // A count above 0 inserts or replaces by goodsId, a count of 0 or less removes the good,
        // and then the totals are rebuilt.
        if (item.getNum() > 0) {
            selectedList.put(item.getGoodsId(), item);
        } else if (goodsBean != null) {
            selectedList.remove(item.getGoodsId());
        }
        update(isUpdate);
    }

    /**
     * Recomputes both sums from every selected good: total at list price, cost at the unit price
     * after the good's discount. Given goods add 0 to both. discountMonery stays the unit price, so
     * the line amount is kept as totalMoney minus volumeMoney.
     */
    private void update(boolean isUpdate) {
        total = 0;
        cost = 0;
        // num counts items, not distinct goods: lines of 3 and 2 give 5.
        int num = 0;
        for (String key : selectedList.keySet()) {
            GoodsBean goodsBean = selectedList.get(key);
            num += goodsBean.getNum();

            double totalMoney;
            double discountMoney;
            if (goodsBean.isGive()) {//赠送的商品
                total += goodsBean.getNum() * 0;
                cost += goodsBean.getNum() * 0;

                totalMoney = goodsBean.getNum() * 0;
                discountMoney = goodsBean.getNum() * 0;
            } else {
                total += goodsBean.getNum() * goodsBean.getGoodsPrice();
                // discountMonery is the unit price and lastdiscount the good's own discount, as the
                // goods screens set them; e.g. 2 at 30 with discount 0.8 cost 48.
                cost += goodsBean.getNum() * (goodsBean.getDiscountMonery() * goodsBean.getLastdiscount());

                totalMoney = goodsBean.getNum() * goodsBean.getGoodsPrice();
                discountMoney = goodsBean.getNum() * (goodsBean.getDiscountMonery() * goodsBean.getLastdiscount());
            }
            goodsBean.setTotalMoney(ConstUtils.formatDouble2(totalMoney));
            goodsBean.setVolumeMoney(ConstUtils.formatDouble2(CalculateUtils.del(totalMoney, discountMoney)));

        }
        cost = ConstUtils.formatDouble2(cost);
        total = ConstUtils.formatDouble2(total);
        totalGood.setText("共" + num + "件商品");
        totalMonery.setText(DoubleMathUtil.formatDouble(cost));
        orderMonery.setText(DoubleMathUtil.formatDouble(total));
        // Once initListener has run, this setText fires the discountAmount watcher.
        // computerDiscountMoney then replaces the volumeMoney values set above with shares of
        // total minus cost.
        discountAmount.setText(DoubleMathUtil.formatDouble(cost));
        yhMonery.setText(DoubleMathUtil.formatDouble(CalculateUtils.del(total, cost)));
        tvConsumeMonery.setText(DoubleMathUtil.formatDouble(cost));//折后金额
        //抹零金额
        molinMonery.setText(DoubleMathUtil.formatDouble(cost - ConstUtils.roundMonery(cost)));
        molin = ConstUtils.doubleMonery(cost - ConstUtils.roundMonery(cost)) + "";
        // Only edits made after setup refresh the adapter. init passes false because the adapter
        // already has the map.
        if (isUpdate) {
            consumeDetailAdapter.setData(selectedList);
        }

    }

    /**
     * 修改已点商品
     */
    public void showUpdateSelGoodActivity(GoodsBean goodsBean) {
        // The editor gets the good, member and type. A return with result 222 on request 101 feeds
        // the edited good back through addGood.
        Bundle bundle = new Bundle();
        bundle.putSerializable("good", goodsBean);
        bundle.putSerializable("member", mMemberBean);
        bundle.putInt("type", mType);
        startActivityForResult(UpdateSelGoodActivity.class, bundle, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == 222) {
            if (data != null) {
                GoodsBean goodsBean = (GoodsBean) data.getSerializableExtra("good");
                if (goodsBean != null) {
                    addGood(goodsBean, true);
                }
            }
        }
        // Any child returning 333, whatever the request, closes the pay dialog and finishes this
        // screen with 555, the same result the local payment paths use.
        if (resultCode == 333) {
            if (payDialog != null) {
                payDialog.dismiss();
            }
            setResult(555);
            finish();
        }
        // Only a successful scan on request 999 starts a scan payment with the parsed code.
        if (resultCode == RESULT_OK && data != null && requestCode == 999) {//扫码回来
            String result = CameraScan.parseScanResult(data);
            saomaPay(result);
        }
        if (resultCode == 445) {//选中的优惠券
            // The bean from the chooser replaces the previous coupon, and a null bean clears it.
            // The payable is then recomputed with the new deduction.
            selYhqBean = (SelYhqBean) data.getSerializableExtra("bean");
            computerTotalDiscount();
        }
    }

    /**
     * 弹出支付选项
     */
    private void showPayPop() {
        // The dialog gets the member and the payable text as it stands when opened.
        payDialog = new PayDialog(this, mMemberBean, tvConsumeMonery.getText().toString(), 0);
        payDialog.setOnItemClickListener(this);
        // Closing the dialog cancels the timer of the last scan payment.
        payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (saomaPay != null) {
                    saomaPay.cancelTimer();
                }
            }
        });
        payDialog.show();
    }

    /**
     * Kept so the dismiss listener can reach the last scan payment. It stays null until a scan has
     * been made.
     */
    private ImpSaomaPay saomaPay;

    @Override
    public void setOnItemClick(View v) {
        switch (v.getId()) {
            case R.id.r_union://银联
                // The union screen gets the payable, the rounding gap and the member, plus a post
                // bean matching the type.
                Bundle bundle = new Bundle();
                bundle.putString("monery", tvConsumeMonery.getText().toString());//原金额 挂账金额
                bundle.putString("molin", molin);//抹零金额
                bundle.putSerializable("memberBean", mMemberBean);
                // A recharge sends type 4 with the recharge bean, and a goods order sends type 2
                // with a status-2 bean. The pay type fields are not set in this case, so the beans
                // carry earlier values or null.
                if (mType == 1) {//会员充次
                    bundle.putInt("type", 4);
                    bundle.putSerializable("postBean", getHyccPostBean());
                } else {
                    bundle.putSerializable("postBean", getPostBean("2"));
                    bundle.putInt("type", 2);
                }
                startActivityForResult(UnionPayActivity.class, bundle, 111);
                break;
            case R.id.l_saoma://扫码
                // Scanning needs the merchant bean. When none is loaded the tap does nothing, and
                // only a lcswStatus of 10 opens the scanner.
                if (MyApp.merchantBean != null) {
                    if (MyApp.merchantBean.getLcswStatus() == 10) {//有
                        // The pay type is set before scanning, so the bean built after the scan
                        // already carries it.
                        mPayTypeId = "007";
                        mPayTypeName = "扫码";
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("title", "扫码收费");
                        startActivityForResult(CaptureActivity.class, bundle1, 999);
                    } else {//没有
                        showToast("未开通扫码支付无法使用");
                    }
                }
                break;
            case R.id.l_cash:
                mPayTypeId = "001";
                mPayTypeName = "现金";
                consume();
                break;
            case R.id.l_weixin:
                mPayTypeId = "006";
                mPayTypeName = "微信";
                consume();
                break;//微信
            case R.id.l_zhifubao:
                mPayTypeId = "005";
                mPayTypeName = "支付宝";
                consume();
                break;//支付宝
            case R.id.l_yue:
                // Balance payment needs a member and a balance of at least the payable. The pay
                // type is set and the request sent only after the password check answers.
                if (mMemberBean == null) {
                    showToast("散客无法使用余额支付");
                    return;
                }
                if (mMemberBean.getMoney() < Double.parseDouble(tvConsumeMonery.getText().toString())) {
                    showToast("会员余额不足无法支付");
                    return;
                }
                new ImpCheckPassword().checkPassword(this, mMemberBean, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        mPayTypeId = "002";
                        mPayTypeName = "余额";
                        consume();
                    }
                });
                break;
            case R.id.l_card:
                mPayTypeId = "004";
                mPayTypeName = "银行卡";
                consume();
                break;
            case R.id.l_jifen://积分
                if (mMemberBean == null) {
                    showToast("散客无法使用积分支付");
                    return;
                }
                // The points needed are the payable times the level's pointPercent, so 80 at 10
                // needs 800. A missing level gives 0 and is refused.
                double consumeMoney = Double.parseDouble(tvConsumeMonery.getText().toString());
                double percent = mMemberBean.getRoomMemLevel() == null ? 0 : mMemberBean.getRoomMemLevel().getPointPercent();
                double needPoint = consumeMoney * percent;//需要的积分
                if (percent <= 0) {
                    showToast("该会员等级无法积分支付");
                    return;
                }
                if (mMemberBean.getPoint() < needPoint) {
                    showToast("会员积分不足无法支付");
                    return;
                }
                new ImpCheckPassword().checkPassword(this, mMemberBean, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        mPayTypeId = "003";//积分
                        mPayTypeName = "积分";
                        consume();
                    }
                });


                break;
            case R.id.l_other:
                mPayTypeId = "008";
                mPayTypeName = "其他";
                consume();
                break;
            case R.id.tv_cancel:
                payDialog.dismiss();
                break;
        }
    }


    /**
     * 扫码支付
     */
    private void saomaPay(final String authNo) {
        PostConsumeBean postConsumeBean = mType == 1 ? getHyccPostBean() : getPostBean("2");
        // The bean matches the type and gets the scan code and the payable before both go to
        // ImpSaomaPay.
        postConsumeBean.setAuthNo(authNo);
        postConsumeBean.setPayAccount(tvConsumeMonery.getText().toString());
        saomaPay = new ImpSaomaPay();
        saomaPay.saomaPay(this, authNo, tvConsumeMonery.getText().toString(), postConsumeBean, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                // After the scan payment succeeds, a recharge is booked through memACharge with the
                // scan pay type; a goods order is confirmed with the auth code as order number.
                if (mType == 1) {
                    hyccConsume();
                } else {
                    ScanCodePayConfirm(authNo);
                }
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
            }
        });
    }


    /**
     * 消费
     */
    private void consume() {
        // A recharge posts at once. A goods order first needs a payable.
        if (mType == 1) {
            hyccConsume();
        } else {
            if (TextUtils.isEmpty(tvConsumeMonery.getText().toString())) {
                showToast("订单金额不能为空");
                return;
            }
            goodConsume();
        }
    }

    /**
     * 商品消费
     */
    private void goodConsume() {
        // Posts the status-2 bean as JSON to otherPay.
        PostConsumeBean postConsumeBean = getPostBean("2");
        Gson gson = new Gson();
        String postString = gson.toJson(postConsumeBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), postString);
        RetrofitService.getApiService().otherPay(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(final BasicResponse response) {
                        // The receipt is printed from the returned data only when the print box is
                        // checked. The screen then finishes with 555.
                        if (cbPrint.isChecked()) {
                            GoodsConsumptionBean data = response.getData(new TypeToken<GoodsConsumptionBean>() {
                            }.getType());
                            PrinterUtils print = new PrinterUtils(mContext, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, data, "SY");
                            print.print();
                        }
                        if (payDialog != null) {
                            payDialog.dismiss();
                        }
                        showToast("支付成功");
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        // On failure only the dialog closes, and the screen stays with its
                        // selection.
                        super.onFail(message);
                        if (payDialog != null) {
                            payDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 会员充次
     */
    private void hyccConsume() {
        // The recharge bean gets one income line with the current pay type and the payable, then
        // goes to memACharge. The scan path reaches here with pay type 007.
        PostConsumeBean postBean = getHyccPostBean();
        List<PostConsumeBean.RoomOrderBillIncomesBean> list = new ArrayList<>();
        PostConsumeBean.RoomOrderBillIncomesBean bean = new PostConsumeBean.RoomOrderBillIncomesBean();
        bean.setPayTypeId(mPayTypeId);
        bean.setNumerical(tvConsumeMonery.getText().toString());
        list.add(bean);
        postBean.setRoomOrderBillIncomes(list);

        Gson gson = new Gson();
        String postString = gson.toJson(postBean);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), postString);
        RetrofitService.getApiService().memACharge(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(final BasicResponse response) {
                        if (payDialog != null) {
                            payDialog.dismiss();
                        }
                        showToast("支付成功");
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        if (payDialog != null) {
                            payDialog.dismiss();
                        }
                    }
                });
    }


    /**
     * 挂单
     */
    private void toGuaDan() {
        // Sends the status-0 bean to consume with no payment step. The pay type fields are null
        // unless a pay option was tapped earlier, and Gson by default leaves null fields out of
        // the JSON.
        PostConsumeBean postConsumeBean = getPostBean("0");
        Gson gson = new Gson();
        String postString = gson.toJson(postConsumeBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), postString);
        RetrofitService.getApiService().consume(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(final BasicResponse response) {

                        // Finishing with 555 hands control back the same way a paid order does.
                        showToast("挂账成功");
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * 扫码确认接口
     */
    private void ScanCodePayConfirm(String ordNo) {
        // Confirms a scan payment by its auth code. printFlag goes as a number and sendFlag as a
        // string here, while the post beans take both as ints.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ordNo", ordNo);
            jsonObject.put("printFlag", cbPrint.isChecked() ? 1 : 0);
            jsonObject.put("sendFlag", cbSendMessage.isChecked() ? "1" : "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().ScanCodePayConfirm(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(final BasicResponse response) {
                        GoodsConsumptionBean data = response.getData(new TypeToken<GoodsConsumptionBean>() {
                        }.getType());
                        // Prints only when checked. The dialog left open is closed by onDestroy
                        // after finish, and on failure the screen and dialog stay.
                        if (cbPrint.isChecked()) {
                            PrinterUtils printerUtils = new PrinterUtils(mContext, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, data, "SY");
                            printerUtils.print();
                        }
                        showToast("支付成功");
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * Builds a goods-order request from the on-screen amounts. payAccount and the income line take
     * the payable text, and volumeMoney takes the saving text. status becomes billType: toGuaDan
     * passes 0 and the payment paths pass 2.
     */
    private PostConsumeBean getPostBean(String status) {
        final PostConsumeBean postConsumeBean = new PostConsumeBean();
        // A walk-in goes out with a fixed member id string instead of a member id.
        postConsumeBean.setMemId(mMemberBean == null ? "散客" : mMemberBean.getMemId());
        postConsumeBean.setBillType(status);
        postConsumeBean.setOrderSource("3");
        postConsumeBean.setOperType(8);
        postConsumeBean.setPayAccount(tvConsumeMonery.getText().toString());
        postConsumeBean.setPayTypeName(mPayTypeName);
        postConsumeBean.setPrintFlag(cbPrint.isChecked() ? 1 : 0);
        postConsumeBean.setSendFlag(cbSendMessage.isChecked() ? 1 : 0);//开启短信通知
        // total is concatenated as a Java double, so 100 becomes "100.0".
        postConsumeBean.setTotalMoney(total + "");
        postConsumeBean.setVolumeMoney(yhMonery.getText().toString());
        postConsumeBean.setRemark(etRemark.getText().toString());//备注
        try {
            // The saving left after removing hand input and coupon: saving 30, hand 5 and coupon
            // 10 give 15. A parse failure keeps the previous value.
            double yhmonery = TextUtils.isEmpty(yhMonery.getText().toString()) ? 0 : Double.parseDouble(yhMonery.getText().toString());
            double handInput = TextUtils.isEmpty(etHandDicount.getText().toString()) ? 0 : Double.parseDouble(etHandDicount.getText().toString());
            //商品优惠的钱
            goodDiscountMoney = ConstUtils.formatDouble2(yhmonery - handInput - yhqMoney);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        List<PostConsumeBean.RoomOrderDetailsBean> list = new ArrayList<>();
        for (String key : selectedList.keySet()) {
            GoodsBean goodsBean = selectedList.get(key);
            PostConsumeBean.RoomOrderDetailsBean bean = new PostConsumeBean.RoomOrderDetailsBean();
            bean.setGoodsId(goodsBean.getGoodsId());
            bean.setGoodsClassId(goodsBean.getGoodsClassId());
            bean.setGoodsClassName(goodsBean.getGoodsClassName());
            bean.setGoodsCode(goodsBean.getGoodsCode());
            bean.setGoodsNum(goodsBean.getNum());
            bean.setGoodsPrice(goodsBean.getGoodsPrice());
            bean.setGoodsName(goodsBean.getGoodsName());
            bean.setGive(goodsBean.isGive());
            // Every line carries the same commission staff, or an empty id.
            bean.setStaffId(selStaffBean == null ? "" : selStaffBean.getOperationId());
            //折后价格
            bean.setDiscountPrice(Double.parseDouble(ConstUtils.doubleMonery(goodsBean.getDiscountMonery() * goodsBean.getLastdiscount())));
            // The line amount after its share of the saving: 60 with 12 off gives 48.
            bean.setDiscountMoney(goodsBean.getTotalMoney() - goodsBean.getVolumeMoney());//折后金额
            bean.setTotalMoney(goodsBean.getTotalMoney());
            bean.setVolumeMoney(goodsBean.getVolumeMoney());
            list.add(bean);
        }
        postConsumeBean.setRoomOrderDetails(list);
        //营收信息 支付信息
        PostConsumeBean.roomOrderBillIncomeBean bean = new PostConsumeBean.roomOrderBillIncomeBean();
        bean.setNumerical(tvConsumeMonery.getText().toString());
        bean.setPayTypeId(mPayTypeId);
        postConsumeBean.setRoomOrderBillIncome(bean);
        postConsumeBean.setShopId(MyApp.shopId);
        postConsumeBean.setShopName(MyApp.shopName);
        return postConsumeBean;
    }

    /**
     * 会员充次信息
     *
     * @return
     */
    private PostConsumeBean getHyccPostBean() {
        // Unlike getPostBean, no bill type, totals or pay type are set here. hyccConsume adds the
        // income list, and the scan path sets authNo and payAccount.
        final PostConsumeBean postConsumeBean = new PostConsumeBean();
        postConsumeBean.setMemId(mMemberBean == null ? "散客" : mMemberBean.getMemId());
        postConsumeBean.setPrintFlag(cbPrint.isChecked() ? 1 : 0);
        postConsumeBean.setSendFlag(cbSendMessage.isChecked() ? 1 : 0);//开启短信通知
        postConsumeBean.setRemark(etRemark.getText().toString());//备注
        postConsumeBean.setStaffId(selStaffBean == null ? "" : selStaffBean.getOperationId());
        List<PostConsumeBean.RoomOrderDetailsBean> list = new ArrayList<>();
        for (String key : selectedList.keySet()) {
            GoodsBean goodsBean = selectedList.get(key);
            PostConsumeBean.RoomOrderDetailsBean bean = new PostConsumeBean.RoomOrderDetailsBean();
            bean.setGoodsName(goodsBean.getGoodsName());//会员充次名
            bean.setGoodsId(goodsBean.getGoodsId());
            // An unlimited card sends a count of -1 instead of the chosen count.
            if (goodsBean.isNolimit()) {//次卡不限次
                bean.setGoodsNum(-1);//次卡初始次数
            } else {
                bean.setGoodsNum(goodsBean.getNum());
            }
            bean.setGoodsPrice(goodsBean.getGoodsPrice());
            bean.setGive(goodsBean.isGive());
            bean.setStaffId(selStaffBean == null ? "" : selStaffBean.getOperationId());
            bean.setDiscountMoney(goodsBean.getTotalMoney() - goodsBean.getVolumeMoney());//充次金额
            bean.setDiscountPrice(Double.parseDouble(ConstUtils.doubleMonery(goodsBean.getDiscountMonery() * goodsBean.getLastdiscount())));
            // Line total is the count times the unit price after lastdiscount, rounded by roundMonery.
            bean.setTotalMoney(ConstUtils.roundMonery(goodsBean.getNum() * (goodsBean.getDiscountMonery() * goodsBean.getLastdiscount())));
            // Unit and number are copied only for recharge lines.
            bean.setUnit(goodsBean.getUnit());
            bean.setNumber(goodsBean.getNumber());
            list.add(bean);
        }
        postConsumeBean.setRoomOrderDetails(list);
        return postConsumeBean;
    }


    @Override
    protected void onDestroy() {
        // Closing the dialog here keeps its window from outliving the activity, also after the
        // success paths call finish.
        super.onDestroy();
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }
}
