/*
 * Runs a checkout screen for a set of chosen tickets, in either ticket-sale mode (type 0) or
 * member top-up mode (type 1), for a member or a walk-in customer. The chosen tickets arrive as a
 * map, are listed by TicketConsumeDetailAdapter, and can be edited, which re-enters addGood and
 * update. update sums the list and discounted prices into total and cost, then
 * computerTotalDiscount subtracts the coupon, the whole-order discount and the hand-typed discount
 * to set the amount to pay shown in tvConsumeMonery. That displayed text, not a stored number, is
 * the amount later read by the pay dialog, the balance and point checks and every request body.
 * Picking a pay method in PayDialog sets mPayTypeId and mPayTypeName and calls consume, which
 * posts either a top-up or a ticketsCalc then otherPay pair, and on success finishes with result
 * 555.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.TicketConsumeDetailAdapter;
import com.elvomex.baipuwang.bean.GoodsConsumptionBean;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.bean.PostConsumeBean;
import com.elvomex.baipuwang.bean.SelYhqBean;
import com.elvomex.baipuwang.bean.StaffBean;
import com.elvomex.baipuwang.bean.TicketSerializableHashMap;
import com.elvomex.baipuwang.bean.TicketsBean;
import com.elvomex.baipuwang.bean.TicketsCalcBean;
import com.elvomex.baipuwang.bean.TicketsSaleBean;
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
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PayDialog.OnItemClickListener so that the pay dialog's rows are handled by
 * setOnItemClick in this activity.
 */
public class TicketConsumeActivity extends BaseActivity implements PayDialog.OnItemClickListener {

    @BindView(R.id.add_good)
    LinearLayout addGood;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_hand_dicount)
    EditText etHandDicount;
    @BindView(R.id.tv_consume_monery)
    TextView tvConsumeMonery;
    @BindView(R.id.molin_monery)
    TextView molinMonery;
    @BindView(R.id.yh_monery)
    TextView yhMonery;
    @BindView(R.id.sel_total_discount)
    TextView selTotalDiscount;
    @BindView(R.id.order_monery)
    TextView orderMonery;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.total_monery)
    TextView totalMonery;
    @BindView(R.id.total_good)
    TextView totalGood;
    @BindView(R.id.cb_print)
    CheckBox cbPrint;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.to_pay)
    TextView toPay;
    @BindView(R.id.to_guadan)
    TextView toGuadan;
    @BindView(R.id.member_img)
    ImageView memberImg;
    @BindView(R.id.member_name)
    TextView memberName;
    @BindView(R.id.member_balance)
    TextView memberBalance;
    @BindView(R.id.rl_member)
    RelativeLayout rlMember;
    @BindView(R.id.member_line)
    View memberLine;
    @BindView(R.id.discount_amount)
    TextView discountAmount;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.cb_send_message)
    CheckBox cbSendMessage;
    @BindView(R.id.ll_send_message)
    LinearLayout llSendMessage;
    @BindView(R.id.sel_yhq)
    TextView selYhq;
    @BindView(R.id.status_bar)
    View statusBar;

    /**
     * Receives the tickets map through setData and calls back into addGood and
     * showUpdateSelGoodActivity when a row changes.
     */
    private TicketConsumeDetailAdapter consumeDetailAdapter;
    /**
     * Sum of quantity times per-ticket discountMoney times the member level's discount percent,
     * set by update; it is the base for every later discount.
     */
    private double cost = 0;
    /**
     * Sum of quantity times list price, shown as the order amount; it takes no discount.
     */
    private double total = 0;
    /**
     * Chosen tickets keyed by ticketsId, so one ticket type has at most one entry; it is also
     * handed back to the caller on exit.
     */
    private HashMap<String, TicketsBean> selectedList;
    private PayDialog payDialog;
    /**
     * Whole-order discount picked in onSelect; an entry with an empty totalDiscountId means no
     * discount and takes the same path as null in computerTotalDiscount.
     */
    private TotalDiscountBean selDiscountBean;
    private List<TotalDiscountBean> mDiscountBean = new ArrayList<>();
    /**
     * Kept so that the pay dialog's dismiss listener can cancel its timer.
     */
    private ImpSaomaPay saomaPay;
    private String mPayTypeId;
    private String mPayTypeName;
    /**
     * 货品折扣金额
     */
    private double goodDiscountMoney = 0;
    private int mType;
    private String searchTime;
    private NumberFormat nf;
    /**
     * Difference between the unrounded and the rounded pay amount, as a string; it is passed to
     * UnionPayActivity.
     */
    private String molin;
    /**
     * Set from the coupon screen's result and turned into yhqMoney by computerTotalDiscount.
     */
    private SelYhqBean selYhqBean;//优惠券
    /**
     * Coupon amount worked out by computerTotalDiscount; the hand-discount watcher also uses it to
     * cap its input.
     */
    private double yhqMoney = 0;
    private MemberInfoBean mMemberBean;
    /**
     * Staff chosen in onSelectStaff; only the top-up request body carries its id.
     */
    private StaffBean selStaffBean;
    private List<StaffBean> staffBeans = new ArrayList<>();

    @OnClick({R.id.add_good, R.id.left_back, R.id.to_guadan, R.id.to_pay, R.id.sel_total_discount, R.id.sel_tc_staff, R.id.sel_yhq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both this row and the back arrow send the current selection back to the caller
            // before closing, so edits made here are not lost.
            case R.id.add_good:
                returnData();
                finish();
                break;
            case R.id.left_back:
                returnData();
                finish();
                break;
            case R.id.sel_total_discount:
                onSelect(selTotalDiscount);
                break;
            case R.id.sel_yhq:
                // Coupons are tied to a member id, so a walk-in customer is stopped here.
                if (mMemberBean == null) {
                    showToast("散客无法使用优惠券");
                    return;
                }
                Bundle bd = new Bundle();
                bd.putInt("range", 1);
                bd.putSerializable("bean", selYhqBean);
                bd.putString("memberId",mMemberBean.getMemId());
                // The current amount to pay is passed so that the coupon screen judges it after
                // other discounts; the choice comes back with result code 445 in onActivityResult.
                bd.putString("money", tvConsumeMonery.getText().toString());
                startActivityForResult(ChooseYhqActivity.class, bd,133);
                break;
            case R.id.to_guadan:
                // Both actions need at least one ticket; an empty map is refused with a toast
                // before any request is built.
                if (selectedList.size() <= 0) {
                    showToast("请选择商品");
                    return;
                }
                toGuaDan();
                break;
            case R.id.to_pay:
                if (selectedList.size() <= 0) {
                    showToast("请选择商品");
                    return;
                }
                showPayPop();
                break;
            case R.id.sel_tc_staff:
                onSelectStaff(selTcStaff);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consume;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        addGood.setVisibility(View.GONE);
        // Sizes the placeholder view to the status bar height so the title sits below it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        // Used only to show the member balance with at most two decimal places.
        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);
        if (getIntent() != null) {
            mMemberBean = (MemberInfoBean) getIntent().getSerializableExtra("member");
            mType = getIntent().getIntExtra("type", 0);
            TicketSerializableHashMap hashMap = (TicketSerializableHashMap) getIntent().getSerializableExtra("good");
            // The map itself is read from TicketSerializableHashMap.getMap(), not from the extra;
            // the extra is only checked for null.
            if (hashMap != null)
                selectedList = TicketSerializableHashMap.getMap();
            // Type 0 shows the whole-order discount row; any other type hides it and works as a
            // member top-up.
            if (mType == 0) {
                tvTitle.setText("门票售卖");
                llDiscount.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setText("会员充次");
                llDiscount.setVisibility(View.GONE);
            }
            // Passed on unchanged in the otherPay request body.
            searchTime = getIntent().getStringExtra("searchTime");
        }
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is told the mode and whether a member is present so it can price rows to
        // match.
        consumeDetailAdapter = new TicketConsumeDetailAdapter(this, mType, mMemberBean != null);
        recycler.setAdapter(consumeDetailAdapter);
        consumeDetailAdapter.setData(selectedList);
        updateMember();
        // false because the adapter was just given the map above and needs no second refresh.
        update(false);

        loadStaff();
        loadDiscountList();
        initListener();
    }

    /**
     * Sets up the print checkbox from the shop's print setting, then either hides all member-only
     * controls for a walk-in customer or fills in the member card.
     */
    private void updateMember() {
        new ImpQueryPrintSet().queryPrintSet(this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                // A null response leaves the checkbox in its layout state.
                if (response != null) {
                    boolean print = (Boolean) response;
                    if (print) {
                        cbPrint.setVisibility(View.VISIBLE);
                        cbPrint.setChecked(true);
                    } else {
                        cbPrint.setVisibility(View.GONE);
                        cbPrint.setChecked(false);
                    }
                }
            }
        });

        // With no member the hang-bill button and the SMS checkbox are hidden, as neither has
        // meaning without a member id.
        if (mMemberBean == null) {
            rlMember.setVisibility(View.GONE);
            memberLine.setVisibility(View.GONE);
            toGuadan.setVisibility(View.GONE);
            cbSendMessage.setVisibility(View.GONE);
        } else {
            rlMember.setVisibility(View.VISIBLE);
            memberLine.setVisibility(View.VISIBLE);
            // The SMS setting is queried under a different module name in each mode, and top-up
            // mode also hides the hang-bill button.
            if (mType == 0) {
                showSms("门票消费");
            } else {
                toGuadan.setVisibility(View.GONE);
                showSms("会员充次");
            }
            memberName.setText(StringUtils.null2Length0(mMemberBean.getMemName()));
            memberBalance.setText("余额：" + "¥" + nf.format(mMemberBean.getMoney()));
            // For card type 2 the balance is hidden but keeps its space, since INVISIBLE is used,
            // not GONE.
            if (mMemberBean.getCardType() == 2) {
                memberBalance.setVisibility(View.INVISIBLE);
            }
            Glide.with(this)
                    .load(mMemberBean.getAvatar())
                    .placeholder(R.mipmap.member_head_nohead)
                    .transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4.0f))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(memberImg);
        }

    }

    /**
     * 查询开启短信类型
     */
    private void showSms(String modelName) {
        // A true response hides the SMS checkbox; a false one shows it already checked, so
        // sendFlag goes out as 1 unless the user unticks it.
        new ImpQuerySms().querySms(this, modelName, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    boolean isSend = (Boolean) response;
                    if (isSend) {
                        cbSendMessage.setVisibility(View.GONE);
                    } else {
                        cbSendMessage.setVisibility(View.VISIBLE);
                        cbSendMessage.setChecked(true);
                    }
                }
            }

        });
    }

    /**
     * Loads the staff list for the picker; if the request fails, staffBeans stays the empty list
     * created with the field.
     */
    private void loadStaff() {
        RetrofitService.getApiService().getStaffList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse data) {
                        Type type = new TypeToken<List<StaffBean>>() {
                        }.getType();
                        staffBeans = data.getData(type);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }


    @BindView(R.id.sel_tc_staff)
    TextView selTcStaff;

    /**
     * Shows a picker over staffBeans, preselected with the current staff name, and on pick stores
     * the bean and writes its name into the given view.
     */
    public void onSelectStaff(TextView view) {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object option) {
                StaffBean bean = (StaffBean) option;
                view.setText(bean.getOperationName());
                selStaffBean = bean;
            }
        });
        picker.setData(staffBeans);
        picker.setDefaultValue(selStaffBean == null ? "" : selStaffBean.getOperationName());
        picker.show();
    }

    /**
     * Shows a picker over mDiscountBean with the label's current text as the default, then stores
     * the pick and redraws every amount.
     */
    public void onSelect(TextView view) {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object option) {
                selDiscountBean = (TotalDiscountBean) option;
                // The no-discount entry has an empty id, so its label is cleared rather than
                // showing its description.
                if (TextUtils.isEmpty(selDiscountBean.getTotalDiscountId())) {
                    view.setText("");
                } else {
                    view.setText(((TotalDiscountBean) option).getDescRemark());
                }
                computerTotalDiscount();
            }
        });
        picker.setData(mDiscountBean);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    /**
     * Works out the coupon amount from cost, then the amount to pay, the total discount shown and
     * the rounding difference, all from cost, the hand discount text and the chosen whole-order
     * discount.
     */
    private void computerTotalDiscount() {
        yhqMoney = 0;
        if (selYhqBean != null) {
            // Type 1 takes a fixed sum off. Type 2 takes the sum off once per full threshold: cost
            // 250, threshold 100 and 20 off give floor(2.5) = 2, so 40. Any other type is a rate:
            // cost 200 at 0.8 gives 200 - 160 = 40 off.
            if (selYhqBean.getCouponsType() == 1) {
                yhqMoney = selYhqBean.getSubtractMoney();
            } else if (selYhqBean.getCouponsType() == 2) {//满减
                int maxUseCount = (int) Math.floor(cost / selYhqBean.getMoney());
                yhqMoney = ConstUtils.formatDouble2(selYhqBean.getSubtractMoney() * maxUseCount);
            } else {//折扣
                yhqMoney = ConstUtils.formatDouble2(cost - CalculateUtils.multiply(cost, selYhqBean.getSubtractMoney()));
            }
            selYhq.setText("优惠" + yhqMoney + "元");
        } else {
            selYhq.setText("");
        }

        double temp1 = 0;
        // An empty hand discount counts as 0. A lone "." would fail to parse here, which is why
        // afterTextChanged skips that text.
        if (!TextUtils.isEmpty(etHandDicount.getText().toString())) {
            temp1 = Double.parseDouble(etHandDicount.getText().toString());
        }
        if (selDiscountBean != null) {
            // Only a real discount that is not a room discount applies its rate. For cost 100,
            // rate 0.9, hand 5 and coupon 10, the amount is 90 - 5 - 10 = 75 and the discount
            // shown is 25.
            if (!TextUtils.isEmpty(selDiscountBean.getTotalDiscountId()) && !selDiscountBean.isIsRoomDiscount()) {
                double disa = selDiscountBean.getGoodsDiscount();
                double max = ConstUtils.roundMonery(CalculateUtils.multiply(cost, disa) - temp1 - yhqMoney);
                // A negative amount is clamped to 0, so discounts larger than the bill never make
                // a negative charge.
                if (max < 0) {
                    max = 0;
                }
                tvConsumeMonery.setText("" + DoubleMathUtil.formatDouble(max));
                yhMonery.setText(DoubleMathUtil.formatDouble(cost - max));
                molinMonery.setText(DoubleMathUtil.formatDouble(CalculateUtils.multiply(cost, disa) - temp1 - yhqMoney - ConstUtils.roundMonery(CalculateUtils.multiply(cost, disa) - temp1 - yhqMoney)));

                molin = ConstUtils.doubleMonery(CalculateUtils.multiply(cost, disa) - temp1 - yhqMoney - ConstUtils.roundMonery(CalculateUtils.multiply(cost, disa) - temp1 - yhqMoney));

            } else {
                yhMonery.setText(ConstUtils.doubleMonery(temp1 + yhqMoney));

                // Rounding comes before the clamp, and the rounding difference below is taken
                // against the unclamped amount, so a clamped amount leaves no negative difference.
                double mon = ConstUtils.roundMonery(cost - temp1 - yhqMoney);

                if (mon < 0) {
                    mon = 0;
                }
                tvConsumeMonery.setText("" + DoubleMathUtil.formatDouble(mon));

                molinMonery.setText(DoubleMathUtil.formatDouble(cost - temp1 - yhqMoney - ConstUtils.roundMonery(cost - temp1 - yhqMoney)));
                molin = DoubleMathUtil.formatDouble(cost - temp1 - yhqMoney - ConstUtils.roundMonery(cost - temp1 - yhqMoney));
            }
        } else {
            // No whole-order discount picked: same sums as the branch above, with only the hand
            // discount and coupon taken off cost.
            yhMonery.setText(DoubleMathUtil.formatDouble(temp1 + yhqMoney));

            double max = ConstUtils.roundMonery(cost - temp1 - yhqMoney);

            if (max < 0) {
                max = 0;
            }

            tvConsumeMonery.setText("" + DoubleMathUtil.formatDouble(max));

            molinMonery.setText(DoubleMathUtil.formatDouble(cost - temp1 - yhqMoney - ConstUtils.roundMonery(cost - temp1 - yhqMoney)));

            molin = ConstUtils.doubleMonery(cost - temp1 - yhqMoney - ConstUtils.roundMonery(cost - temp1 - yhqMoney));

        }
    }


    /**
     * Attaches the hand-discount watcher, which tidies the typed text, caps it at the amount left
     * to pay and redraws the totals after each change.
     */
    private void initListener() {
        etHandDicount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims to two decimals: for "12.345", 6 - 1 - 2 = 3 > 2, so the text becomes
                // "12.34". Calling setText here fires the watcher again on the new text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        etHandDicount.setText(s);
                        etHandDicount.setSelection(s.length());
                    }
                }
                // A leading "." becomes "0." with the cursor after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etHandDicount.setText(s);
                    etHandDicount.setSelection(2);
                }

                // A leading zero not followed by "." is cut back to "0", so "05" becomes "0" and
                // the method returns before the cap check.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etHandDicount.setText(s.subSequence(0, 1));
                        etHandDicount.setSelection(1);
                        return;
                    }
                }

                try {
                    double inputMoney = Double.parseDouble(s.toString());

                    // The cap is cost less the coupon or, with a real whole-order discount, cost
                    // times its rate less the coupon, so the hand discount cannot exceed what is
                    // left. This check does not look at isIsRoomDiscount.
                    double resultMoney = ConstUtils.roundMonery(cost - yhqMoney);

                    if (selDiscountBean != null && !TextUtils.isEmpty(selDiscountBean.getTotalDiscountId())) {
                        double disa = selDiscountBean.getGoodsDiscount();
                        resultMoney = ConstUtils.roundMonery(CalculateUtils.multiply(cost, disa) - yhqMoney);
                    }

                    if (inputMoney > resultMoney) {
                        etHandDicount.setText(resultMoney + "");
                        etHandDicount.setSelection(etHandDicount.getText().toString().length());
                    }
                } catch (
                        NumberFormatException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!".".equals(s.toString())) {
                    computerTotalDiscount();
                }
            }
        });
    }

    /**
     * 门票折扣情况
     */
    private void loadDiscountList() {
        // Loads the whole-order discount list and puts a no-discount entry with an empty id at the
        // front, which onSelect treats as clearing the discount.
        RetrofitService.getApiService().getTotalDiscount()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse data) {
                        Type type = new TypeToken<List<TotalDiscountBean>>() {
                        }.getType();
                        mDiscountBean = data.getData(type);
                        TotalDiscountBean bean = new TotalDiscountBean();
                        bean.setDescRemark("无折扣");
                        bean.setTotalDiscountId("");
                        mDiscountBean.add(0, bean);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        returnData();
        finish();
    }

    /**
     * Wraps the current map, edits included, and sets result 333 with it under "good" for the
     * caller.
     */
    private void returnData() {
        TicketSerializableHashMap map = new TicketSerializableHashMap();
        map.setMap(selectedList);
        Intent intent = new Intent();
        intent.putExtra("good", map);
        setResult(333, intent);
    }

    /**
     * 添加商品到选择栏
     */
    public void addGood(TicketsBean bean, boolean isEdit) {
        // A positive count adds or replaces the entry for that ticket id; zero or less removes an
        // existing entry and ignores an absent one. Either way the totals are redrawn.
        TicketsBean temp = selectedList.get(bean.getTicketsId());
        if (bean.getNum() > 0)
            selectedList.put(bean.getTicketsId(), bean);
        else if (temp != null) {
            selectedList.remove(bean.getTicketsId());
        }
        update(isEdit);
    }

    /**
     * Sums the map into total and cost and resets all amount views to the undiscounted cost, then
     * calls computerTotalDiscount so the coupon and discounts are applied again on the new cost.
     */
    private void update(boolean isEdit) {
        total = 0;
        cost = 0;
        int goodnum = 0;
        for (String str : selectedList.keySet()) {
            // For 2 tickets at price 50 with discountMoney 40 and a member rate of 0.9: total
            // gains 100 and cost gains 2 × 40 × 0.9 = 72.
            TicketsBean goodsBean = selectedList.get(str);
            goodnum = goodnum + goodsBean.getNum();
            total = total + goodsBean.getNum() * goodsBean.getPrice();


            // Walk-in customers and members with no level pay the full discountMoney.
            double discountPercent=1;
            if (mMemberBean != null && mMemberBean.getRoomMemLevel() != null) {
                discountPercent = mMemberBean.getRoomMemLevel().getDiscountPercent();
            }

            cost = cost + goodsBean.getNum() * (goodsBean.getDiscountMoney() * discountPercent);
        }
        cost = ConstUtils.formatDouble2(cost);
        totalGood.setText("共" + goodnum + "件商品");
        totalMonery.setText("" + DoubleMathUtil.formatDouble(cost));
        orderMonery.setText("¥" + DoubleMathUtil.formatDouble(total));
        discountAmount.setText("¥" + DoubleMathUtil.formatDouble(cost));
        tvConsumeMonery.setText("" + DoubleMathUtil.formatDouble(cost));
        molinMonery.setText(DoubleMathUtil.formatDouble(cost - ConstUtils.roundMonery(cost)));

        molin = ("" + DoubleMathUtil.formatDouble(cost - ConstUtils.roundMonery(cost)));

        // Only edits made from another screen refresh the adapter; at start-up init has already
        // passed it the map.
        if (isEdit)
            consumeDetailAdapter.setData(selectedList);
        computerTotalDiscount();
    }

    /**
     * Opens the edit screen for one ticket with request 101; the changed bean comes back through
     * onActivityResult into addGood.
     */
    public void showUpdateSelGoodActivity(TicketsBean bean) {
        Bundle bd = new Bundle();
        bd.putSerializable("good", bean);
        bd.putSerializable("member", mMemberBean);
        bd.putInt("type", mType);
        startActivityForResult(UpdateSelTicketActivity.class, bd, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An edited ticket comes back from request 101 with code 222 and is merged through
        // addGood(..., true) so the list refreshes.
        if (requestCode == 101 && resultCode == 222 && data != null) {
            TicketsBean bean = (TicketsBean) data.getSerializableExtra("good");
            if (bean != null) {
                addGood(bean, true);
            }
        }
        // Result 333 from any child, such as the union pay screen, closes the pay dialog and this
        // screen with 555, whatever the request code.
        if (resultCode == 333) {
            if (payDialog != null) {
                payDialog.dismiss();
            }
            setResult(555);
            finish();
        }
        // A RESULT_OK from the scanner on request 999 gives the scanned auth code, which goes
        // straight to saomaPay.
        if (resultCode == -1 && data != null && requestCode == 999) {
            //处理扫描结果
            String result = CameraScan.parseScanResult(data);
            saomaPay(result);
        }
        // The coupon screen's result replaces the coupon, which may be null, and all amounts are
        // redrawn.
        if (resultCode == 445) {
            selYhqBean = (SelYhqBean) data.getSerializableExtra("bean");
            computerTotalDiscount();
        }
    }

    private void showPayPop() {
        // The dialog gets the displayed amount as text, so it always matches what was last drawn.
        payDialog = new PayDialog(this, mMemberBean, tvConsumeMonery.getText().toString(), 0);
        payDialog.setOnItemClickListener(this);
        payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing the dialog by any means stops the scan-pay timer if a scan payment was
                // started.
                if (saomaPay != null) {
                    saomaPay.cancelTimer();
                }
            }
        });
        payDialog.show();
    }

    @Override
    public void setOnItemClick(View view) {
        // Each plain method sets a pay type id and name and calls consume; balance, points, union
        // pay and scan pay do checks or open another screen first.
        switch (view.getId()) {
            case R.id.l_cash:
                mPayTypeId = "001";
                mPayTypeName = "现金";
                consume();
                break;
            case R.id.l_yue:
                if (mMemberBean == null) {
                    showToast("散客无法使用余额支付");
                    return;
                }
                // Compares the member balance with the displayed amount to pay; the password check
                // must pass before consume runs.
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
            case R.id.l_jifen:
                if (mMemberBean == null) {
                    showToast("散客无法使用积分支付");
                    return;
                }
                double pointMoney = Double.parseDouble(tvConsumeMonery.getText().toString());
                if (mMemberBean.getRoomMemLevel() == null || mMemberBean.getRoomMemLevel().getPointPercent() <= 0) {
                    showToast("该会员等级无法积分支付");
                    return;
                }
                // Points needed are the amount times the level's point rate, so 50 at rate 10
                // needs 500 points.
                double jifen = pointMoney * mMemberBean.getRoomMemLevel().getPointPercent();

                if (mMemberBean.getPoint() < jifen) {
                    showToast("会员积分不足无法支付");
                    return;
                }
                new ImpCheckPassword().checkPassword(this, mMemberBean, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        mPayTypeId = "003";
                        mPayTypeName = "积分";
                        consume();
                    }
                });

                break;
            case R.id.l_card:
                mPayTypeId = "004";
                mPayTypeName = "银行卡";
                consume();
                break;
            case R.id.l_zhifubao:
                mPayTypeId = "005";
                mPayTypeName = "支付宝";
                consume();
                break;
            case R.id.l_weixin:
                mPayTypeId = "006";
                mPayTypeName = "微信";
                consume();
                break;
            case R.id.r_union:
                // Union pay is handed the amount, the rounding difference and a prepared request
                // body, type 4 with the top-up body in top-up mode and type 2 with the sale body
                // otherwise. It runs under request 111 and ends here through result 333.
                Bundle bd = new Bundle();
                bd.putString("monery", tvConsumeMonery.getText().toString());
                bd.putString("molin", molin);
                bd.putSerializable("memberBean", mMemberBean);
                if (mType == 1) {
                    bd.putInt("type", 4);
                    bd.putSerializable("postBean", getHyccPostBean());
                } else {
                    bd.putSerializable("postBean", getPostBean("2"));
                    bd.putInt("type", 2);
                }

                startActivityForResult(UnionPayActivity.class, bd, 111);
                break;
            case R.id.l_other:
                mPayTypeId = "008";
                mPayTypeName = "其他";
                consume();
                break;
            case R.id.l_saoma:
                // Scan pay needs a loaded merchant whose status is 10; the pay type is set before
                // the scanner opens, so it is in place when the scan result leads to consume. With
                // no merchant loaded, nothing happens.
                if (MyApp.merchantBean != null) {
                    if (MyApp.merchantBean.getLcswStatus() == 10) {
                        mPayTypeId = "007";
                        mPayTypeName = "扫码";
                        Bundle t = new Bundle();
                        t.putString("title", "扫码收费");
                        startActivityForResult(CaptureActivity.class, t, 999);
                    } else {
                        showToast("未开通扫码支付无法使用");
                    }

                }
                break;

            case R.id.tv_cancel:
                payDialog.dismiss();
                break;

        }
    }

    /**
     * Sends the scanned auth code and the displayed amount through ImpSaomaPay and posts the order
     * only after its success callback.
     */
    private void saomaPay(String authcode) {
        saomaPay = new ImpSaomaPay();
        saomaPay.saomaPay(this, authcode, tvConsumeMonery.getText().toString(), new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                consume();
            }

            @Override
            public void onErrorResponse(Object response) {
                super.onErrorResponse(response);
            }
        });
    }

    /**
     * Top-up mode posts a top-up; sale mode first posts ticketsCalc, whose success then calls
     * otherPay.
     */
    private void consume() {
        if (mType == 1) {
            hyccConsume();
        } else {
            ticketsCalc();
        }
    }


    /**
     * Builds the sale body with one income line of the chosen pay type for the whole displayed
     * amount, posts it to consume and always prints the receipt on success.
     */
    private void goodConsume() {
        PostConsumeBean bean = getPostBean("2");
        List<PostConsumeBean.RoomOrderBillIncomesBean> roomOrderBillIncomesBeans = new ArrayList<>();
        PostConsumeBean.RoomOrderBillIncomesBean roomOrderBillIncomesBean = new PostConsumeBean.RoomOrderBillIncomesBean();
        roomOrderBillIncomesBean.setPayTypeId(mPayTypeId);
        roomOrderBillIncomesBean.setNumerical(tvConsumeMonery.getText().toString());
        roomOrderBillIncomesBeans.add(roomOrderBillIncomesBean);
        bean.setRoomOrderBillIncomes(roomOrderBillIncomesBeans);
        String gson = new Gson().toJson(bean);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson);

        RetrofitService.getApiService().consume(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<GoodsConsumptionBean>() {
                        }.getType();
                        GoodsConsumptionBean bean = response.getData(type);
                        new PrinterUtils(mContext, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, bean, "SY").print();
                        if (payDialog != null)
                            payDialog.dismiss();
                        showToast("支付成功");
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        if (payDialog != null)
                            payDialog.dismiss();
                    }
                });
    }


    /**
     * 门票汇总
     */
    private void ticketsCalc() {
        // Posts each chosen ticket's id and count with the member id, empty for a walk-in
        // customer; otherPay runs only when this succeeds.
        try {
            JSONArray array = new JSONArray();
            int p = 0;
            for (String str : selectedList.keySet()) {
                TicketsBean ticketsBean = selectedList.get(str);
                JSONObject obj = new JSONObject();
                obj.put("issueNum", ticketsBean.getNum());
                obj.put("ticketsId", ticketsBean.getTicketsId());
                array.put(p, obj);
                p++;
            }
            JSONObject object = new JSONObject();
            object.put("roomTicketsList", array);
            object.put("memId", mMemberBean == null ? "" : mMemberBean.getMemId());
            object.put("shopId", MyApp.shopId);
            object.put("shopName", "");


            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());

            RetrofitService.getApiService().ticketsCalc(body)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse data) {
                            Type type = new TypeToken<TicketsCalcBean>() {
                            }.getType();
                            TicketsCalcBean bean = data.getData(type);
                            otherPay(bean);
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                        }
                    });
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the full sale as operType 3: amounts as shown, pay type name, print and SMS flags and
     * one line per ticket. On success it prints only when the print box is ticked, then closes
     * with 555.
     */
    private void otherPay(TicketsCalcBean bean) {
        try {
            JSONObject object2 = new JSONObject();
            // A walk-in customer is sent with a literal text id, not an empty string as in
            // ticketsCalc.
            object2.put("memId", mMemberBean == null ? "散客" : mMemberBean.getMemId());
            object2.put("operType", 3);
            object2.put("payAccount", tvConsumeMonery.getText().toString());
            object2.put("remark", etRemark.getText().toString());
            object2.put("payTypeName", mPayTypeName);
            object2.put("printFlag", cbPrint.isChecked() ? 1 : 0);
            object2.put("searchTime", searchTime);
            object2.put("sendFlag", cbSendMessage.isChecked() ? 1 : 0);
            object2.put("totalMoney", cost);
            object2.put("orderSource", "3");
            // An empty hand discount is sent as "0".
            object2.put("volumeMoney", etHandDicount.getText().toString().equals("") ? "0" : etHandDicount.getText().toString());


            JSONArray array = new JSONArray();
            int p = 0;
            for (String str : selectedList.keySet()) {
                TicketsBean ticketsBean = selectedList.get(str);
                JSONObject obj = new JSONObject();
                obj.put("issueNum", ticketsBean.getNum());
                obj.put("ticketsId", ticketsBean.getTicketsId());
                obj.put("discountMoney", ticketsBean.getDiscountMoney());
                obj.put("num", ticketsBean.getNum());
                obj.put("price", ticketsBean.getPrice());
                obj.put("ticketsId", ticketsBean.getTicketsId());
                obj.put("ticketsName", ticketsBean.getTicketsName());
                obj.put("totalMoney", ticketsBean.getPrice() * ticketsBean.getNum());
                obj.put("useBegin", ticketsBean.getUseBegin());
                obj.put("useEnd", ticketsBean.getUseEnd());
                obj.put("volumeMoney", 0);

                array.put(p, obj);
                p++;
            }
            object2.put("roomTicketsList", array);
            object2.put("shopId", MyApp.shopId);
            object2.put("shopName", MyApp.shopName);

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object2.toString());

            RetrofitService.getApiService().otherPay(body)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse data) {
                            Type type = new TypeToken<TicketsSaleBean>() {
                            }.getType();
                            TicketsSaleBean bean = data.getData(type);
                            if (cbPrint.isChecked())
                                new PrinterUtils(mContext, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, bean, "MP").print();

                            if (payDialog != null)
                                payDialog.dismiss();
                            showToast("支付成功");
                            setResult(555);
                            finish();
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                        }
                    });

        } catch (
                JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 门票售卖
     */
    private void ticketsSale() {
        // Builds a sale body that nests the income under roomOrderBillIncome next to the ticket
        // lines, posts it to ticketsSale and always prints on success.
        try {
            JSONObject object = new JSONObject();
            object.put("numerical", tvConsumeMonery.getText().toString());
            object.put("payTypeId", mPayTypeId);

            JSONArray array = new JSONArray();
            int p = 0;
            for (String str : selectedList.keySet()) {
                TicketsBean ticketsBean = selectedList.get(str);
                JSONObject obj = new JSONObject();
                obj.put("discountMoney", ticketsBean.getDiscountMoney());
                obj.put("issueNum", ticketsBean.getNum());
                obj.put("memPrice", ticketsBean.getMemPrice());
                obj.put("price", ticketsBean.getPrice());
                obj.put("ticketsId", ticketsBean.getTicketsId());
                obj.put("ticketsName", ticketsBean.getTicketsName());
                array.put(p, obj);
                p++;
            }
            JSONObject object2 = new JSONObject();
            object2.put("roomOrderBillIncome", object);
            object2.put("roomTicketsList", array);
            object2.put("bookingPayStatus", 1);
            object2.put("costMoney", tvConsumeMonery.getText().toString());
            object2.put("memId", mMemberBean == null ? "散客" : mMemberBean.getMemId());
            object2.put("outTradeNo", "");
            object2.put("remark", etRemark.getText().toString());
            object2.put("searchTime", "");
            object2.put("sendFlag", cbSendMessage.isChecked() ? 1 : 0);
            object2.put("totalMoney", cost);
            object2.put("volumeMoney", etHandDicount.getText().toString().equals("") ? "0" : etHandDicount.getText().toString());
            object2.put("shopId", MyApp.shopId);
            object2.put("shopName", MyApp.shopName);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object2.toString());

            RetrofitService.getApiService().ticketsSale(body)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse data) {
                            Type type = new TypeToken<TicketsSaleBean>() {
                            }.getType();
                            TicketsSaleBean bean = data.getData(type);
                            new PrinterUtils(mContext, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, bean, "MP").print();
                            if (payDialog != null)
                                payDialog.dismiss();
                            showToast("支付成功");
                            setResult(555);
                            finish();
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                        }
                    });

        } catch (
                JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts the member top-up with one income line for the whole displayed amount; on failure it
     * only closes the dialog, so the user can pick a method again.
     */
    private void hyccConsume() {
        PostConsumeBean bean = getHyccPostBean();

        List<PostConsumeBean.RoomOrderBillIncomesBean> roomOrderBillIncomesBeans = new ArrayList<>();

        PostConsumeBean.RoomOrderBillIncomesBean roomOrderBillIncomesBean = new PostConsumeBean.RoomOrderBillIncomesBean();

        roomOrderBillIncomesBean.setPayTypeId(mPayTypeId);
        roomOrderBillIncomesBean.setNumerical(tvConsumeMonery.getText().toString());
        roomOrderBillIncomesBeans.add(roomOrderBillIncomesBean);

        bean.setRoomOrderBillIncomes(roomOrderBillIncomesBeans);

        String gson = new Gson().toJson(bean);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson);

        RetrofitService.getApiService().memACharge(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        if (payDialog != null)
                            payDialog.dismiss();
                        showToast("支付成功");
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        if (payDialog != null)
                            payDialog.dismiss();
                    }
                });
    }


    /**
     * 挂单
     */
    private void toGuaDan() {
        // Posts the order with no payment through the consume endpoint; the button is hidden for
        // walk-in customers and in top-up mode, so this runs only in member sale mode.
        PostConsumeBean bean = getPostBean("0");
        String gson = new Gson().toJson(bean);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson);

        RetrofitService.getApiService().consume(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("挂账成功");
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
     * Fills a consume body from the current views, so computerTotalDiscount must already have run
     * for the amounts to match the screen.
     */
    private PostConsumeBean getPostBean(String billType) {
        PostConsumeBean bean = new PostConsumeBean();
        bean.setCostMoney(tvConsumeMonery.getText().toString());
        bean.setMemId(mMemberBean == null ? "散客" : mMemberBean.getMemId());
        bean.setVolumeMoney(etHandDicount.getText().toString().equals("") ? "0" : etHandDicount.getText().toString());
        bean.setPrintFlag(cbPrint.isChecked() ? 1 : 0);
        bean.setSendFlag(cbSendMessage.isChecked() ? 1 : 0);
        bean.setRemark(etRemark.getText().toString());

        bean.setTotalMoney(cost + "");

        // Recovers the whole-order-discount share from the displayed total discount: 25 shown,
        // hand 5 and coupon 10 give 10. If a field fails to parse, the last value is kept.
        try {
            double hBdisc = 0;
            if (!TextUtils.isEmpty(yhMonery.getText().toString())) {
                hBdisc = Double.parseDouble(yhMonery.getText().toString());
            }

            double discMoney = 0;
            if (!TextUtils.isEmpty(etHandDicount.getText().toString())) {
                discMoney = Double.parseDouble(etHandDicount.getText().toString());
            }
            goodDiscountMoney = ConstUtils.formatDouble2(hBdisc - discMoney - yhqMoney);
        } catch (
                NumberFormatException e) {
            e.printStackTrace();
        }

        // Each detail line carries only the ticket id.
        List<PostConsumeBean.RoomOrderDetailsBean> roomOrderDetails = new ArrayList<>();
        for (String str : selectedList.keySet()) {
            TicketsBean ticketsBean = selectedList.get(str);
            PostConsumeBean.RoomOrderDetailsBean roomOrderDetailsBean = new PostConsumeBean.RoomOrderDetailsBean();
            roomOrderDetailsBean.setGoodsId(ticketsBean.getTicketsId());
            roomOrderDetails.add(roomOrderDetailsBean);
        }

        bean.setRoomOrderDetails(roomOrderDetails);

        // The income line uses mPayTypeId as last set, which for hang-bill is whatever an earlier
        // pay attempt left, or null.
        PostConsumeBean.roomOrderBillIncomeBean roomOrderBillIncome = new PostConsumeBean.roomOrderBillIncomeBean();
        roomOrderBillIncome.setNumerical(tvConsumeMonery.getText().toString());
        roomOrderBillIncome.setPayTypeId(mPayTypeId);
        bean.setRoomOrderBillIncome(roomOrderBillIncome);
        bean.setShopId(MyApp.shopId);
        bean.setShopName(MyApp.shopName);
        return bean;
    }

    /**
     * Builds the top-up body: member, flags, remark and staff, and one detail line per ticket with
     * name, id, count (-1 when unlimited), list price, the same staff id and the validity unit and
     * number. It sends no money total, unlike getPostBean.
     */
    private PostConsumeBean getHyccPostBean() {
        PostConsumeBean bean = new PostConsumeBean();
        bean.setMemId(mMemberBean == null ? "散客" : mMemberBean.getMemId());
        bean.setPrintFlag(cbPrint.isChecked() ? 1 : 0);
        bean.setSendFlag(cbSendMessage.isChecked() ? 1 : 0);
        bean.setRemark(etRemark.getText().toString());
        bean.setStaffId(selStaffBean == null ? "" : selStaffBean.getOperationId());


        List<PostConsumeBean.RoomOrderDetailsBean> roomOrderDetails = new ArrayList<>();
        for (String str : selectedList.keySet()) {
            TicketsBean ticketsBean = selectedList.get(str);
            PostConsumeBean.RoomOrderDetailsBean roomOrderDetailsBean = new PostConsumeBean.RoomOrderDetailsBean();
            roomOrderDetailsBean.setGoodsName(ticketsBean.getTicketsName());
            roomOrderDetailsBean.setGoodsId(ticketsBean.getTicketsId());
            roomOrderDetailsBean.setGoodsNum(ticketsBean.isNolimit() ? -1 : ticketsBean.getNum());
            roomOrderDetailsBean.setGoodsPrice(ticketsBean.getPrice());
            roomOrderDetailsBean.setStaffId(selStaffBean == null ? "" : selStaffBean.getOperationId());
            roomOrderDetailsBean.setUnit(ticketsBean.getUnit());
            roomOrderDetailsBean.setNumber(ticketsBean.getNumber());
            roomOrderDetails.add(roomOrderDetailsBean);
        }

        bean.setRoomOrderDetails(roomOrderDetails);
        return bean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog when the activity is destroyed stops Android from reporting a
        // leaked window.
        if (payDialog != null)
            payDialog.dismiss();
    }


}
