/*
 * Settles an order that was previously put on account: it shows the order's goods and member, lets
 * staff apply a whole-order discount, a coupon and a manual discount, and then either takes
 * payment or puts the bill on account again. Goods, member and staff come from the launching
 * intent; update() totals the goods and computerTotalDiscount() turns cost, coupon, manual
 * discount and whole-order discount into the payable amount shown in tvConsumeMonery. That
 * displayed text, plus the savings and rounding fields, is later read back by getPostBean(), so
 * every change to a discount input must rerun computerTotalDiscount() before a bill is posted.
 * Payment options in PayDialog set mPayTypeId and call consume(); scan and union payments go
 * through other activities and return via onActivityResult.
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
import com.elvomex.baipuwang.adapter.GuadanGoodListAdapter;
import com.elvomex.baipuwang.bean.GuadanDetailBean;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.bean.PostConsumeBean;
import com.elvomex.baipuwang.bean.SelYhqBean;
import com.elvomex.baipuwang.bean.StaffBean;
import com.elvomex.baipuwang.bean.TotalDiscountBean;
import com.elvomex.baipuwang.dialog.PayDialog;
import com.elvomex.baipuwang.model.ImpCheckPassword;
import com.elvomex.baipuwang.model.ImpQueryPrintSet;
import com.elvomex.baipuwang.model.ImpSaomaPay;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.CalculateUtils;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GuadanConsumeActivity extends BaseActivity implements PayDialog.OnItemClickListener {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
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
    @BindView(R.id.total_good)
    TextView totalGood;
    @BindView(R.id.total_monery)
    TextView totalMonery;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.discount_amount)
    TextView discountAmount;
    @BindView(R.id.molin_monery)
    TextView molinMonery;
    @BindView(R.id.tv_consume_monery)
    TextView tvConsumeMonery;
    @BindView(R.id.order_monery)
    TextView orderMonery;
    @BindView(R.id.yh_monery)
    TextView yhMonery;
    @BindView(R.id.to_pay)
    TextView toPay;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.cb_print)
    CheckBox cbPrint;
    @BindView(R.id.ll_send_message)
    LinearLayout llSendMessage;
    @BindView(R.id.to_guadan)
    TextView toGuadan;
    @BindView(R.id.cb_send_message)
    CheckBox cbSendMessage;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.end_right)
    ImageView endRight;
    @BindView(R.id.et_hand_dicount)
    EditText etHandDicount;
    @BindView(R.id.sel_tc_staff)
    TextView selTcStaff;
    @BindView(R.id.sel_yhq)
    TextView selYhq;
    @BindView(R.id.sel_total_discount)
    TextView selTotalDiscount;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Member passed in as the "member" extra; null means a walk-in customer, which hides member
     * widgets and blocks coupon, balance and points payment.
     */
    private MemberInfoBean mMemberBean;
    /**
     * Display formatter for the member balance, limited to two fraction digits in init().
     */
    private NumberFormat nf;
    /**
     * Goods of the on-account order, replaced in init() by the detail bean's list; the same list
     * drives the adapter, the totals and the posted goods.
     */
    private List<GuadanDetailBean.RoomOrderDetailsBean> goodList = new ArrayList<>();
    private GuadanDetailBean guadanDetailBean;
    private GuadanGoodListAdapter goodListAdapter;
    /**
     * Sum of each item's discounted money, passed through formatDouble2; the base for every coupon
     * and discount calculation.
     */
    private double cost = 0;
    /**
     * Sum of item totals before item discounts, shown only as the order amount.
     */
    private double total = 0;
    /**
     * Rounding amount last computed; kept in step with molinMonery, though getPostBean() sends the
     * text of molinMonery.
     */
    private String molin;
    /**
     * Rebuilt from zero on every computerTotalDiscount() call, so clearing the coupon also clears
     * this value.
     */
    private double yhqMoney = 0;//优惠券金额
    /**
     * Derived in getPostBean() as the shown savings minus manual discount and coupon, i.e. the
     * part saved by the whole-order discount.
     */
    private double goodDiscountMoney = 0;//商品折扣金额
    /**
     * Staff for the bill, always set from the detail bean in update().
     */
    private StaffBean selStaffBean;
    /**
     * Coupon chosen in ChooseYhqActivity; null means no coupon.
     */
    private SelYhqBean selYhqBean;
    /**
     * Whole-order discount chosen in the picker; a bean with an empty id stands for no discount.
     */
    private TotalDiscountBean selDiscountBean;
    /**
     * Picker options; empty until loadDiscountList() succeeds, after which a no-discount entry
     * sits at index 0.
     */
    private List<TotalDiscountBean> mDiscountBean = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guadan_consume;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the activity with the shared ActivityUtil list.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("挂账消费");
        //设置状态栏占位高度
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);
        if (getIntent() != null) {
            mMemberBean = (MemberInfoBean) getIntent().getSerializableExtra("member");
            guadanDetailBean = (GuadanDetailBean) getIntent().getSerializableExtra("detail");
            if (guadanDetailBean != null) {
                goodList = guadanDetailBean.getRoomOrderDetails();
            }
        }
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        goodListAdapter = new GuadanGoodListAdapter(this);
        recycler.setAdapter(goodListAdapter);
        goodListAdapter.setData(goodList);
        updateMember();
        update();
        loadDiscountList();
        initListener();
    }

    /**
     * Shows or hides member-only widgets; for a walk-in the print switch is not queried, so
     * cbPrint keeps its layout state.
     */
    private void updateMember() {
        if (mMemberBean == null) {
            rlMember.setVisibility(View.GONE);
            memberLine.setVisibility(View.GONE);
            toGuadan.setVisibility(View.GONE);
            cbSendMessage.setVisibility(View.GONE);
        } else {
            rlMember.setVisibility(View.VISIBLE);
            memberLine.setVisibility(View.VISIBLE);
            toGuadan.setVisibility(View.VISIBLE);
            cbSendMessage.setVisibility(View.VISIBLE);
            //查询打印开关
            new ImpQueryPrintSet().queryPrintSet(GuadanConsumeActivity.this, new InterfaceBack() {
                @Override
                public void onResponse(Object response) {
                    if (response != null) {
                        boolean status = (boolean) response;
                        if (status) {
                            cbPrint.setVisibility(View.VISIBLE);
                            cbPrint.setChecked(true);
                        } else {
                            cbPrint.setVisibility(View.GONE);
                            cbPrint.setChecked(false);
                        }
                    }
                }
            });
            memberName.setText(StringUtils.null2Length0(mMemberBean.getMemName()));
            // Balance text uses nf, so a balance of 12.5 shows as "余额：¥12.5".
            memberBalance.setText("余额：" + "¥" + nf.format(mMemberBean.getMoney()));
            Glide.with(this).load(mMemberBean.getAvatar()).placeholder(R.mipmap.member_head_nohead).transform(new CenterCrop(GuadanConsumeActivity.this), new GlideTransform.GlideCornersTransform(GuadanConsumeActivity.this, 4)).diskCacheStrategy(DiskCacheStrategy.ALL).into(memberImg);
        }
    }


    @OnClick({R.id.left_back, R.id.sel_total_discount, R.id.sel_yhq, R.id.to_pay, R.id.to_guadan, R.id.sel_tc_staff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.sel_total_discount:
                onSelect(selTotalDiscount);
                break;
            case R.id.sel_yhq:
                if (mMemberBean == null) {
                    showToast("散客无法使用优惠券");
                    return;
                }
                // Coupon screen gets the current coupon and the current payable text as the order
                // amount; its result comes back with result code 445 and is handled in
                // onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putInt("range", 1);
                bundle.putSerializable("bean", selYhqBean);
                bundle.putString("memberId", mMemberBean.getMemId());
                bundle.putString("money", tvConsumeMonery.getText().toString());
                startActivityForResult(ChooseYhqActivity.class, bundle, 133);
                break;
            case R.id.to_pay://消费
                // Both pay and on-account refuse an empty goods list before any dialog or request
                // is made.
                if (goodList.size() <= 0) {
                    showToast("请选择商品");
                    return;
                }
                showPayPop();
                break;
            case R.id.to_guadan://挂账
                if (goodList.size() <= 0) {
                    showToast("请选择商品");
                    return;
                }
                toGuaDan();
                break;
        }
    }

    /**
     * Recomputes totals from goodList, writes the undiscounted payable and rounding values, then
     * lets computerTotalDiscount() overwrite them with coupon and discount applied; cost must be
     * set before that call.
     */
    private void update() {
        total = 0;
        cost = 0;
        int num = 0;
        for (GuadanDetailBean.RoomOrderDetailsBean item : goodList) {
            num += item.getGoodsNum();
            total += item.getTotalMoney();
            // Example: two items with discount money 30 and 45.5 give cost 75.5, while total sums
            // their undiscounted totals.
            cost += item.getDiscountMoney();//按商品折扣价累计
        }
        cost = ConstUtils.formatDouble2(cost);
        totalGood.setText("共" + num + "件商品");
        totalMonery.setText(cost + "");
        orderMonery.setText("¥" + ConstUtils.doubleMonery(total));
        discountAmount.setText("¥" + cost);
        tvConsumeMonery.setText("" + ConstUtils.roundMonery(cost));
        // Rounding amount is the gap between cost and its roundMonery value, set both on screen
        // and in molin.
        molinMonery.setText(ConstUtils.doubleMonery(cost - ConstUtils.roundMonery(cost)) + "");
        molin = ConstUtils.doubleMonery(cost - ConstUtils.roundMonery(cost)) + "";

        // Staff is replaced on every call with the one stored on the order detail.
        selStaffBean = new StaffBean();
        selStaffBean.setOperationId(guadanDetailBean.getStaffId());
        selStaffBean.setOperationName(guadanDetailBean.getStaffName());
        selTcStaff.setText(selStaffBean.getOperationName());

        computerTotalDiscount();
    }

    /**
     * Shows the discount picker over mDiscountBean preselected by the current label; picking the
     * empty-id entry clears the label, and any pick recalculates the payable amount.
     */
    public void onSelect(TextView textView) {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                selDiscountBean = (TotalDiscountBean) item;
                if (TextUtils.isEmpty(selDiscountBean.getTotalDiscountId())) {
                    textView.setText("");
                } else {
                    textView.setText(((TotalDiscountBean) item).getDescRemark());
                }
                computerTotalDiscount();

            }
        });
        picker.setData(mDiscountBean);
        picker.setDefaultValue(textView.getText().toString());
        picker.show();

    }

    /**
     * Computes coupon savings, reads the manual discount and applies the whole-order discount,
     * writing payable, savings and rounding amounts to the screen and to molin; reads cost, so
     * update() must have run.
     */
    private void computerTotalDiscount() {
        double handDiscount = 0;//手工折扣值
        //优惠券金额
        yhqMoney = 0;
        if (selYhqBean != null) {
            // Coupon type 1 takes off its fixed subtractMoney.
            if (selYhqBean.getCouponsType() == 1) {
                yhqMoney = selYhqBean.getSubtractMoney();
            } else if (selYhqBean.getCouponsType() == 2) {
                // Coupon type 2 takes off subtractMoney for each full step of money; cost 250 with
                // money 100 and subtractMoney 20 gives floor(2.5) = 2 steps, so 40 off.
                yhqMoney = ConstUtils.formatDouble2((int) Math.floor(cost / selYhqBean.getMoney()) * (selYhqBean.getSubtractMoney()));
            } else {
                // Any other coupon type treats subtractMoney as a rate and takes off cost minus
                // cost times that rate.
                yhqMoney = ConstUtils.formatDouble2(cost - CalculateUtils.multiply(cost, selYhqBean.getSubtractMoney()));
            }
            selYhq.setText("优惠" + yhqMoney + "元");
        } else {
            selYhq.setText("");
        }
        // An empty field counts as no manual discount; the text watcher keeps the field parseable
        // except for transient input.
        if (!TextUtils.isEmpty(etHandDicount.getText().toString())) {
            handDiscount = Double.parseDouble(etHandDicount.getText().toString());
        }
        //有全单折扣
        if (selDiscountBean != null) {
            //是否全单折扣
            if (!TextUtils.isEmpty(selDiscountBean.getTotalDiscountId()) && (!selDiscountBean.isIsRoomDiscount())) {//除去无折扣，有折扣按商品折扣比例
                double discount = selDiscountBean.getGoodsDiscount();
                yhqMoney = Math.min(yhqMoney, Math.max(0, CalculateUtils.multiply(cost, discount) - handDiscount));
                // Payable is cost times the discount rate minus manual and coupon amounts, floored
                // at zero; cost 100, rate 0.9, manual 5 and coupon 10 give 75, so savings shown
                // are 100 - 75 = 25.
                double consumer = ConstUtils.formatDouble2(CalculateUtils.multiply(cost, discount) - handDiscount - yhqMoney);
                consumer = consumer < 0 ? 0 : consumer;
                tvConsumeMonery.setText(ConstUtils.roundMonery(consumer) + "");
                yhMonery.setText(ConstUtils.doubleMonery(cost - consumer));
                // The rounding shown uses the rounded payable while molin uses the unrounded one,
                // so the two can differ.
                molinMonery.setText(ConstUtils.doubleMonery(CalculateUtils.multiply(cost, discount) - handDiscount - yhqMoney - ConstUtils.roundMonery(consumer)) + "");
                molin = ConstUtils.doubleMonery(CalculateUtils.multiply(cost, discount) - handDiscount - yhqMoney - consumer) + "";//抹零金额

            } else {//全单不折扣
                // Without a whole-order discount the savings are simply coupon plus manual
                // discount, and the payable is cost minus both, rounded and floored at zero.
                yhqMoney = Math.min(yhqMoney, Math.max(0, cost - handDiscount));
                yhMonery.setText(ConstUtils.doubleMonery(yhqMoney + handDiscount));
                double consumer = ConstUtils.roundMonery(cost - handDiscount - yhqMoney);
                consumer = consumer < 0 ? 0 : consumer;
                tvConsumeMonery.setText(consumer + "");
                molinMonery.setText(ConstUtils.doubleMonery(cost - handDiscount - yhqMoney - consumer) + "");
                molin = ConstUtils.doubleMonery(cost - handDiscount - yhqMoney - consumer) + "";//抹零金额
            }
        } else {//无全单折扣 优惠金额等于手工折扣跟优惠券金额之和
            yhqMoney = Math.min(yhqMoney, Math.max(0, cost - handDiscount));
            yhMonery.setText(ConstUtils.doubleMonery(yhqMoney + handDiscount));
            double consumer = ConstUtils.roundMonery(cost - handDiscount - yhqMoney);
            consumer = consumer < 0 ? 0 : consumer;
            tvConsumeMonery.setText(consumer + "");
            molinMonery.setText(ConstUtils.doubleMonery(cost - handDiscount - yhqMoney - consumer) + "");
            molin = ConstUtils.doubleMonery(cost - handDiscount - yhqMoney - consumer) + "";//抹零金额
        }
    }

    private void initListener() {
        // Watches the manual discount field, normalising the text and capping it before the
        // payable amount is recalculated in afterTextChanged.
        etHandDicount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除“.”后面超过2位后的数据
                if (s.toString().contains(".")) {//“.”后面只能输入两位小数
                    // Keeps at most two decimals: "12.345" has three digits after the point at
                    // index 2, so it is cut to "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        // setText inside the watcher fires it again, so each rewrite is re-checked
                        // with the new text.
                        etHandDicount.setText(s);
                        etHandDicount.setSelection(s.length());
                    }

                }
                // A lone "." becomes "0." with the cursor after the point.
                if (s.toString().trim().substring(0).equals(".")) {//第一个字符为.时，前缀自动补零
                    s = "0" + s;
                    etHandDicount.setText(s);
                    etHandDicount.setSelection(2);
                }

                // A leading zero not followed by a point is cut back to "0", so "05" becomes "0";
                // returning skips the cap check for the old text.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && (!s.toString().substring(1, 2).equals("."))) {
                    etHandDicount.setText(s.subSequence(0, 1));
                    etHandDicount.setSelection(1);
                    return;
                }
                try {

                    double handDiscount = Double.parseDouble(s.toString());//手工折扣值

                    // The cap is the cost minus coupon, or the discounted cost minus coupon when a
                    // whole-order discount with an id is selected; a larger entry is replaced by
                    // the cap.
                    double canDis = ConstUtils.roundMonery(cost - yhqMoney);
                    if (selDiscountBean != null && (!TextUtils.isEmpty(selDiscountBean.getTotalDiscountId()))) {
                        double discount = selDiscountBean.getGoodsDiscount();
                        canDis = ConstUtils.roundMonery(CalculateUtils.multiply(cost, discount) - yhqMoney);
                    }
                    //手工折扣不可超过可折扣金额
                    if (handDiscount > canDis) {
                        etHandDicount.setText(canDis + "");
                        etHandDicount.setSelection(etHandDicount.getText().toString().length());
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {//当textview被编辑之后调用text editable
                // A bare "." is not passed on, since Double.parseDouble(".") throws in
                // computerTotalDiscount().
                if (".".equals(s.toString())) {
                    return;
                } else {
                    computerTotalDiscount();
                }
            }
        });
    }

    /**
     * Fetches the whole-order discounts; until this succeeds the picker has no options, and on
     * failure the list stays empty.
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
                        mDiscountBean = (List<TotalDiscountBean>) response.getData(type);
                        TotalDiscountBean bean = new TotalDiscountBean();
                        bean.setDescRemark("无折扣");
                        bean.setTotalDiscountId("");
                        // The local no-discount entry is inserted first so it is the top option
                        // and its empty id tells onSelect() to clear the label.
                        mDiscountBean.add(0, bean);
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
        // Result code 333 from a launched screen closes the pay dialog and ends this screen with
        // result 555, like a successful payment.
        if (resultCode == 333) {
            if (payDialog != null) {
                payDialog.dismiss();
            }
            setResult(555);
            finish();
        }
        if (resultCode == RESULT_OK && data != null) {
            // 处理扫描结果
            if (requestCode == 999) {
                String result = CameraScan.parseScanResult(data);
                saomaPay(result);
            }

        }
        // Result code 445 carries the chosen coupon, which replaces selYhqBean and reruns the
        // discount calculation.
        if (resultCode == 445) {
            selYhqBean = (SelYhqBean) data.getSerializableExtra("bean");
            computerTotalDiscount();
        }
    }

    /**
     * Charges the scanned auth code for the displayed payable amount and only on success posts the
     * order through consume(); errors go to the default handler.
     */
    private void saomaPay(String authCode) {
        saomaPay = new ImpSaomaPay();
        saomaPay.saomaPay(GuadanConsumeActivity.this, authCode, tvConsumeMonery.getText().toString(), new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                //生成订单
                consume();
            }

            @Override
            public void onErrorResponse(Object msg) {
                super.onErrorResponse(msg);
            }
        });
    }

    /**
     * Kept so the pay dialog's dismiss listener can cancel its timer.
     */
    private ImpSaomaPay saomaPay;

    private PayDialog payDialog;

    /**
     * Opens the pay dialog with the member and the payable text; dismissing it in any way cancels
     * a running scan-pay timer.
     */
    private void showPayPop() {

        payDialog = new PayDialog(GuadanConsumeActivity.this, mMemberBean, tvConsumeMonery.getText().toString(), 0);
        payDialog.setOnItemClickListener(this);
        payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (null != saomaPay) {
                    saomaPay.cancelTimer();
                }
            }
        });
        payDialog.show();

    }


    /**
     * Pay type code set by the chosen option and read by consume(); each option stores its own
     * fixed code before posting.
     */
    private String mPayTypeId;


    @Override
    public void setOnItemClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                payDialog.dismiss();
                break;
            case R.id.l_cash:
                mPayTypeId = "001";
                //生成订单
                consume();
                break;
            case R.id.l_yue:
                if (mMemberBean == null) {
                    showToast("散客无法使用余额支付");
                    return;
                }
                // Balance payment requires a member whose balance covers the displayed payable
                // amount, then a password check before posting.
                if (mMemberBean.getMoney() < Double.parseDouble(tvConsumeMonery.getText().toString())) {
                    showToast("会员余额不足无法支付");
                    return;
                }
                new ImpCheckPassword().checkPassword(GuadanConsumeActivity.this, mMemberBean, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        mPayTypeId = "002";
                        //生成订单
                        consume();
                    }
                });
                break;
            case R.id.l_jifen:
                if (mMemberBean == null) {
                    showToast("散客无法使用积分支付");
                    return;
                }
                // Points needed are the payable amount times the level's pointPercent; 50 at a
                // rate of 10 needs 500 points, and a rate of zero or less is refused.
                double payConsume = Double.parseDouble(tvConsumeMonery.getText().toString());
                double pointMoney = mMemberBean.getRoomMemLevel() == null ? 0 : mMemberBean.getRoomMemLevel().getPointPercent();
                double needPoint = payConsume * pointMoney;
                if (pointMoney <= 0) {
                    showToast("该会员等级无法积分支付");
                    return;
                }
                if (mMemberBean.getPoint() < needPoint) {
                    showToast("会员积分不足无法支付");
                    return;
                }
                new ImpCheckPassword().checkPassword(GuadanConsumeActivity.this, mMemberBean, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        mPayTypeId = "003";
                        //生成订单
                        consume();
                    }
                });
                break;
            case R.id.l_card:
                mPayTypeId = "004";
                //生成订单
                consume();
                break;
            case R.id.l_zhifubao:
                mPayTypeId = "005";
                //生成订单
                consume();
                break;
            case R.id.l_weixin:
                mPayTypeId = "006";
                //生成订单
                consume();
                break;
            case R.id.l_saoma:
                // Scan payment is offered only when the merchant's lcswStatus equals 10; with no
                // merchant bean nothing happens, and the scan result returns as request 999.
                if (MyApp.merchantBean != null) {
                    if (MyApp.merchantBean.getLcswStatus() == 10) {
                        mPayTypeId = "007";
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "扫码收费");
                        startActivityForResult(CaptureActivity.class, bundle, 999);
                    } else {
                        showToast("未开通扫码支付无法使用");
                    }
                }
                break;
            case R.id.l_other:
                mPayTypeId = "008";
                //生成订单
                consume();
                break;
            case R.id.r_union:
                // Union payment hands the payable amount, member and a bill-type "2" post bean to
                // UnionPayActivity under request 111.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putString("monery", tvConsumeMonery.getText().toString());
                bundle.putSerializable("memberBean", mMemberBean);
                bundle.putSerializable("postBean", getPostBean("2"));
                startActivityForResult(UnionPayActivity.class, bundle, 111);
                break;

        }
    }

    /**
     * Posts a paid bill (type "2") with a single income line holding mPayTypeId and the displayed
     * payable amount; success ends the screen with result 555 and failure only closes the dialog.
     */
    private void consume() {
        PostConsumeBean bean = getPostBean("2");
        List<PostConsumeBean.RoomOrderBillIncomesBean> list = new ArrayList<>();
        PostConsumeBean.RoomOrderBillIncomesBean incomesBean = new PostConsumeBean.RoomOrderBillIncomesBean();
        incomesBean.setPayTypeId(mPayTypeId);
        incomesBean.setNumerical(tvConsumeMonery.getText().toString());
        list.add(incomesBean);
        bean.setRoomOrderBillIncomes(list);
        String strEntity = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
        RetrofitService.getApiService().consume(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {

                    @Override
                    public void onSuccess(BasicResponse response) {
                        if (payDialog != null) {
                            payDialog.dismiss();
                        }
                        showToast("支付成功");
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        if (payDialog != null) {
                            payDialog.dismiss();
                        }
                    }
                });

    }

    /**
     * Posts the same bill with type "0" and no income lines; success ends the screen with result
     * 555, failure keeps it open.
     */
    private void toGuaDan() {
        PostConsumeBean bean = getPostBean("0");
        String strEntity = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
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
     * Builds the request from current state; the money fields are the displayed texts, so it
     * reflects the latest computerTotalDiscount() run, and a walk-in gets memId "散客".
     */
    private PostConsumeBean getPostBean(String billType) {
        PostConsumeBean bean = new PostConsumeBean();
        bean.setBillId(guadanDetailBean.getBillId());
        bean.setBillType(billType);
        bean.setCostMoney(tvConsumeMonery.getText().toString());
        bean.setMemId(mMemberBean == null ? "散客" : mMemberBean.getMemId());
        bean.setVolumeMoney("0");
        bean.setPrintFlag(cbPrint.isChecked() ? 1 : 0);
        bean.setSendFlag(cbSendMessage.isChecked() ? 1 : 0);
        bean.setRemark(etRemark.getText().toString());
        bean.setStaffId(selStaffBean == null ? "" : selStaffBean.getOperationId());
        bean.setCouponsLogId(selYhqBean != null ? selYhqBean.getCouponsLogId() : "");
        bean.setCouponsMoney(yhqMoney);
        try {
            // Example: savings 25 with manual discount 5 and coupon 10 give 10 for the goods
            // discount; a parse failure keeps the previous goodDiscountMoney.
            goodDiscountMoney = ConstUtils.formatDouble2((TextUtils.isEmpty(yhMonery.getText().toString()) ? 0 : Double.parseDouble(yhMonery.getText().toString())) - (TextUtils.isEmpty(etHandDicount.getText().toString()) ? 0 : Double.parseDouble(etHandDicount.getText().toString())) - yhqMoney);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        bean.setDisCountGoodsMoney(goodDiscountMoney);
        bean.setDisCountRoomMoney(0);
        bean.setFractionMoney(molinMonery.getText().toString());
        bean.setManualMoney(!TextUtils.isEmpty(etHandDicount.getText().toString()) ? etHandDicount.getText().toString() : "0");
        bean.setOriginalMoney(cost);
        // Each on-account item is copied field by field into the request's own detail type.
        List<PostConsumeBean.RoomOrderDetailsBean> goods = new ArrayList<>();
        for (GuadanDetailBean.RoomOrderDetailsBean item : goodList) {
            PostConsumeBean.RoomOrderDetailsBean good = new PostConsumeBean.RoomOrderDetailsBean();
            good.setGoodsId(item.getGoodsId());
            good.setGoodsNum(item.getGoodsNum());
            good.setGoodsPrice(item.getGoodsPrice());
            good.setGive(item.getIsGive());
            good.setGoodsName(item.getGoodsName());
            good.setStaffId(item.getStaffId());
            good.setDiscountPrice(item.getDiscountPrice());
            good.setTotalMoney(item.getTotalMoney());
            good.setPurchasePrice(item.getPurchasePrice());
            goods.add(good);
        }
        bean.setRoomOrderDetails(goods);
        return bean;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }
}
