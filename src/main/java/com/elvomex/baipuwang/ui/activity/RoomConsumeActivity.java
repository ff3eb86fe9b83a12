/*
 * Runs checkout for a room bill. It loads the bill by id and shows room and goods charges. The
 * operator can apply a total discount, a member coupon, a typed manual discount or a free-bill
 * toggle, then post the settlement. computerTotalDiscount derives the payable amount from the
 * shared fields cost, roomMoney, goodMoney and yhqMoney, which update() fills from the server
 * bean, and writes it into tvConsumeMonery. That text is then read back as the amount by the pay
 * dialog, the balance and points checks and the posted request. A payment option sets mPayTypeId
 * before consume() posts the bean built by getPostBean, and a successful settlement returns result
 * 888 and finishes.
 */
package com.elvomex.baipuwang.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.elvomex.baipuwang.adapter.RoomConsumeCdxfAdapter;
import com.elvomex.baipuwang.adapter.RoomConsumeSpxfAdapter;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.bean.PostConsumeBean;
import com.elvomex.baipuwang.bean.RoomConsumeBean;
import com.elvomex.baipuwang.bean.SelYhqBean;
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
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.CalculateUtils;
import com.elvomex.baipuwang.utils.CloseUtils;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.DateTimeUtil;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消费结算
 */

public class RoomConsumeActivity extends BaseActivity implements PayDialog.OnItemClickListener {
    /**
     * Spacer whose height init() sets to the system status bar height.
     */
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.end_right)
    ImageView endRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.member_img)
    ImageView memberImg;
    @BindView(R.id.member_name)
    TextView memberName;
    @BindView(R.id.member_balance)
    TextView memberBalance;
    @BindView(R.id.to_guadan)
    TextView toGuadan;
    @BindView(R.id.rl_member)
    RelativeLayout rlMember;
    @BindView(R.id.member_line)
    View memberLine;
    @BindView(R.id.ll_open_close)
    LinearLayout llOpenClose;
    @BindView(R.id.order_monery)
    TextView orderMonery;
    @BindView(R.id.tv_cd_money_title)
    TextView tvCdMoneyTitle;
    @BindView(R.id.tv_cd_money)
    TextView tvCdMoney;
    @BindView(R.id.tv_cd_time_title)
    TextView tvCdTimeTitle;
    @BindView(R.id.tv_cd_time)
    TextView tvCdTime;
    @BindView(R.id.cd_right_img)
    ImageView cdRightImg;
    @BindView(R.id.cd_recycler)
    RecyclerView cdRecycler;
    @BindView(R.id.tv_sp_money)
    TextView tvSpMoney;
    @BindView(R.id.sp_recycler)
    RecyclerView spRecycler;
    @BindView(R.id.ll_spxf_top)
    LinearLayout llSpxfTop;
    @BindView(R.id.order_info)
    LinearLayout orderInfo;
    @BindView(R.id.tv_consume_monery)
    TextView tvConsumeMonery;
    @BindView(R.id.molin_monery)
    TextView molinMonery;
    @BindView(R.id.to_pay)
    TextView toPay;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.sel_total_discount)
    TextView selTotalDiscount;
    @BindView(R.id.sel_yhq)
    TextView selYhq;
    /**
     * Manual discount as a currency amount, not a rate; its watcher trims and caps the input and
     * recomputes the totals on each change.
     */
    @BindView(R.id.et_hand_dicount)
    EditText etHandDicount;
    @BindView(R.id.yh_monery)
    TextView yhMonery;
    @BindView(R.id.cb_print)
    CheckBox cbPrint;
    @BindView(R.id.cb_send_message)
    CheckBox cbSendMessage;
    @BindView(R.id.ll_send_message)
    LinearLayout llSendMessage;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Free-bill toggle; its listener in initView switches consumeType, the pay button text and the
     * discount inputs between free and normal settlement.
     */
    @BindView(R.id.rb_free)
    CheckBox rbFree;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;

    /**
     * 0 while orderInfo is collapsed and 1 while expanded; the ll_open_close click flips it
     * together with the arrow icon.
     */
    private int showFlag = 0;//订单详情展开标记
    private PayDialog payDialog;
    /**
     * 1 means free bill, settled by freeConsume after a password check; 2 means normal payment
     * through the pay dialog. Only the rbFree listener changes it.
     */
    private int consumeType = 2;//结算类型
    /**
     * Set by the chosen payment option right before consume(), so the posted income entry carries
     * that option's id; the scan option sets it before scanning and it is used once the scan
     * payment succeeds.
     */
    private String mPayTypeId;//支付类型

    //消费流程相关

    private String molin;//抹零
    /**
     * Bill and member ids from the launching intent; getOrderDetail skips the request when the
     * bill id is empty, and an empty member id is sent as the guest marker "散客".
     */
    private String mBillid;
    private String mMemberid;
    /**
     * Null for a guest; set only from the loaded bill's member card. Null blocks coupons, balance
     * and points payment and hides the member block.
     */
    private MemberInfoBean mMemberBean;

    private LinearLayoutManager cdManager;
    private LinearLayoutManager spManager;

    private RoomConsumeCdxfAdapter roomConsumeCdxfAdapter;
    private RoomConsumeSpxfAdapter roomConsumeSpxfAdapter;
    /**
     * Server view of the bill; null until getOrderDetail succeeds, and update(), getPostBean and
     * the free toggle read it.
     */
    private RoomConsumeBean mRoomConsumeBean;

    /**
     * Bill amount from getDiscountMoney(), the base for coupon, manual-discount and rounding math;
     * roomMoney and goodMoney are the room and goods parts that a total discount scales.
     */
    private double cost = 0;//花费金额
    private double roomMoney = 0;//场地消费
    private double goodMoney = 0;//商品消费
    /**
     * Recomputed at the start of every computerTotalDiscount run, capped so it never exceeds what
     * remains after the manual discount, then posted as couponsMoney.
     */
    private double yhqMoney = 0;//优惠券额度
    /**
     * Filled only inside getPostBean from the selected total discount; zero when none is chosen,
     * and the goods part is zero for a room-only discount.
     */
    private double goodDiscountMoney = 0;//商品折扣金额
    private double roomDiscountMoney = 0;//场地折扣金额

    /**
     * Holds the latest scan payment so the pay dialog's dismiss listener can cancel its timer.
     */
    private ImpSaomaPay saomaPay;

    /**
     * Starts empty so the picker can open before loading finishes; after loading, index 0 is a
     * "无折扣" entry with an empty id.
     */
    private List<TotalDiscountBean> mDiscountBean = new ArrayList<>();
    /**
     * Null and the empty-id entry both mean no total discount in computerTotalDiscount, the
     * manual-discount cap and getPostBean.
     */
    private TotalDiscountBean selDiscountBean;//选择总折扣
    private SelYhqBean selYhqBean;//选择的优惠券
    /**
     * Default-locale number format limited to two fraction digits, used for the member balance.
     */
    private NumberFormat nf;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consume_room;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    /**
     * Reads the intent extras, then sets up the lists, requests the bill and the discount list,
     * and attaches the manual-discount watcher. initView must run before getOrderDetail because
     * the bill response hands its rows to the adapters that initView creates.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);
        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);
        if (getIntent() != null) {
            mBillid = getIntent().getStringExtra("billid");
            mMemberid = getIntent().getStringExtra("memberid");
            String title = getIntent().getStringExtra("title");
            // The clear row is hidden whenever an intent is present; an empty title falls back to
            // the default heading.
            llClear.setVisibility(View.GONE);
            if (TextUtils.isEmpty(title)) {
                tvTitle.setText("消费结账");
            } else {
                tvTitle.setText(title);
            }
        }
        initView();
        getOrderDetail();
        loadDiscountList();
        initListener();
    }

    /**
     * Shows the print box according to the print setting and, for a member, fills name, balance
     * and avatar and asks whether SMS is enabled. Both queries answer through callbacks, so the
     * check boxes may change after this method returns.
     */
    private void updateMember() {
        new ImpQueryPrintSet().queryPrintSet(this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    // True shows the print box checked; false hides and unchecks it, so
                    // getPostBean then sends printFlag 0.
                    boolean isShow = (boolean) response;
                    if (isShow) {
                        cbPrint.setVisibility(View.VISIBLE);
                        cbPrint.setChecked(true);
                    } else {
                        cbPrint.setVisibility(View.GONE);
                        cbPrint.setChecked(false);
                    }
                }
            }
        });
        // For a guest the member row, divider, the guadan entry and the SMS box are hidden, and
        // the SMS setting is not queried.
        if (mMemberBean == null) {
            rlMember.setVisibility(View.GONE);
            memberLine.setVisibility(View.GONE);
            toGuadan.setVisibility(View.GONE);
            cbSendMessage.setVisibility(View.GONE);
        } else {
            rlMember.setVisibility(View.VISIBLE);
            memberLine.setVisibility(View.VISIBLE);
            showSms("场地消费");
            memberName.setText(StringUtils.null2Length0(mMemberBean.getMemName()));
            // Balance is formatted with nf, so at most two decimals appear, e.g. 12.345 is shown
            // rounded to two places.
            memberBalance.setText("余额：¥" + nf.format(mMemberBean.getMoney()));
            Glide.with(this).load(mMemberBean.getAvatar())
                    .placeholder(R.mipmap.member_head_nohead)
                    .transform(new CenterCrop(this),
                            new GlideTransform.GlideCornersTransform(this, 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(memberImg);

        }
    }

    /**
     * Asks the SMS setting for the given consume type; true means SMS is closed and hides the box,
     * false shows it checked so getPostBean sends sendFlag 1.
     */
    private void showSms(String type) {
        new ImpQuerySms().querySms(this, type, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    boolean isClose = (boolean) response;
                    if (isClose) {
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
     * Handles back, the order-detail toggle, the total discount picker, the coupon chooser and
     * checkout. The to_guadan id is bound here but falls to default and does nothing.
     */
    @OnClick({R.id.left_back, R.id.to_guadan, R.id.to_pay, R.id.ll_open_close, R.id.sel_total_discount, R.id.sel_yhq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.ll_open_close:
                if (showFlag == 0) {
                    cdRightImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_arrow_top));
                    showFlag = 1;
                    CloseUtils.expand(orderInfo);
                } else {
                    cdRightImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_arrow_down));
                    showFlag = 0;
                    CloseUtils.collapse(orderInfo);
                }
                break;
            case R.id.sel_total_discount:
                onSelect(selTotalDiscount);
                break;
            case R.id.sel_yhq:
                // Coupons need a member id, so guests get a toast instead of the chooser.
                if (mMemberBean == null) {
                    showToast("散客无法使用优惠券");
                } else {
                    // The chooser receives range 2, the current coupon, the member id and the
                    // displayed payable amount; its result comes back in onActivityResult under
                    // result code 445.
                    Bundle bundle = new Bundle();
                    bundle.putInt("range", 2);
                    bundle.putSerializable("bean", selYhqBean);
                    bundle.putString("memberId", mMemberBean.getMemId());
                    bundle.putString("money", tvConsumeMonery.getText().toString());
                    startActivityForResult(ChooseYhqActivity.class, bundle, 133);
                }
                break;
            case R.id.to_pay://结账
                // Free bill: after confirmation and a room password check, freeConsume posts
                // without any payment entry; otherwise the pay dialog opens with the current
                // amount.
                if (consumeType == 1) {
                    new NoticeDialog(this, "是否确定免单？", new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            new ImpCheckPassword().checkRoomPassword(RoomConsumeActivity.this, new InterfaceBack() {
                                @Override
                                public void onResponse(Object response) {
                                    freeConsume();
                                }
                            });
                        }
                    }).show();
                } else {
                    showPayPop();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Attaches vertical layout managers and the two adapters, then wires the free toggle.
     */
    private void initView() {
        cdManager = new LinearLayoutManager(this);
        cdManager.setOrientation(LinearLayoutManager.VERTICAL);
        cdRecycler.setLayoutManager(cdManager);
        spManager = new LinearLayoutManager(this);
        spManager.setOrientation(LinearLayoutManager.VERTICAL);
        spRecycler.setLayoutManager(spManager);

        roomConsumeCdxfAdapter = new RoomConsumeCdxfAdapter(this);
        roomConsumeSpxfAdapter = new RoomConsumeSpxfAdapter(this);

        cdRecycler.setAdapter(roomConsumeCdxfAdapter);
        spRecycler.setAdapter(roomConsumeSpxfAdapter);

        rbFree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isFree) {
                // Turning free on zeroes the payable and rounding fields, shows the whole cost as
                // discount, and clears and disables the total and manual discounts. Clearing
                // etHandDicount fires its watcher, whose afterTextChanged calls
                // computerTotalDiscount, which returns at once while the box is checked.
                if (isFree) {
                    tvConsumeMonery.setText("0");
                    molinMonery.setText("0");
                    if (mRoomConsumeBean!=null){
                        // Uses cost, so it shows the last loaded bill amount; before the bill
                        // loads, the discount text is left as it was.
                        yhMonery.setText("¥" + cost);
                    }
                    toPay.setText("免单");
                    consumeType = 1;
                    // selYhqBean is kept, so a chosen coupon applies again when free is turned
                    // off.
                    selDiscountBean = null;
                    selTotalDiscount.setEnabled(false);
                    etHandDicount.setEnabled(false);
                    selTotalDiscount.setText("");
                    etHandDicount.setText("");
                } else {
                    // Turning free off restores the server amounts through update() and reapplies
                    // the coupon and manual discount; the total discount was cleared and must be
                    // picked again.
                    if (mRoomConsumeBean!=null){
                        update();
                        computerTotalDiscount();
                    }
                    selTotalDiscount.setEnabled(true);
                    etHandDicount.setEnabled(true);
                    consumeType = 2;
                    toPay.setText("收款");
                }
            }
        });
    }

    /**
     * 选择总折扣
     */
    public void onSelect(final TextView view) {
        // Lists mDiscountBean and preselects the entry matching the shown text; picking stores the
        // bean, shows its description and recomputes. Before the list loads, the picker has no
        // entries.
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int i, Object o) {
                selDiscountBean = (TotalDiscountBean) o;
                view.setText(selDiscountBean.getDescRemark());
                computerTotalDiscount();
            }
        });
        picker.setData(mDiscountBean);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    /**
     * 计算总折扣
     */
    private void computerTotalDiscount() {
        // A free bill keeps the zeros set by the toggle.
        if (rbFree.isChecked()) {
            return;
        }
        double orderMoney = 0;
        double roomDiscount;
        double goodsDiscount;
        double handDiscount = 0;
        double totalMoney;
        // Coupon value by type. Type 1 is a fixed subtractMoney. Type 2 takes subtractMoney off
        // for each full getMoney() step of cost, e.g. cost 250, step 100 and 20 off give
        // floor(2.5)=2, so 40. Any other type takes cost minus multiply(cost, subtractMoney), e.g.
        // 200 and 0.8 give 40 when that product is 200 times 0.8.
        yhqMoney = 0;
        if (selYhqBean != null) {
            if (selYhqBean.getCouponsType() == 1) {
                yhqMoney = selYhqBean.getSubtractMoney();
            } else if (selYhqBean.getCouponsType() == 2) {
                yhqMoney = ConstUtils.formatDouble2((int) Math.floor(cost / selYhqBean.getMoney()) * selYhqBean.getSubtractMoney());
            } else {
                yhqMoney = ConstUtils.formatDouble2(cost - CalculateUtils.multiply(cost, selYhqBean.getSubtractMoney()));
            }
            selYhq.setText("优惠" + yhqMoney + "元");
        } else {
            selYhq.setText("");
        }
        // Empty manual input counts as 0.
        if (!TextUtils.isEmpty(etHandDicount.getText().toString())) {
            handDiscount = Double.parseDouble(etHandDicount.getText().toString());
        }
        // Three paths: no bean and the empty-id "无折扣" bean both work from cost; a real total
        // discount rescales goods and room money first.
        if (selDiscountBean != null) {//有折扣
            if (TextUtils.isEmpty(selDiscountBean.getTotalDiscountId())) {
                // The coupon is capped at what the manual discount leaves, e.g. cost 100, manual
                // 30 and coupon 80 give 70, so the remainder is 0. The payable shown is
                // roundMonery of the remainder, floored at 0, and molin keeps the unrounded
                // remainder minus that shown amount.
                yhqMoney = Math.min(yhqMoney, Math.max(0, cost - handDiscount));
                yhMonery.setText(ConstUtils.doubleMonery(yhqMoney+handDiscount));
                orderMoney = ConstUtils.roundMonery(cost - handDiscount-yhqMoney);
                orderMoney = orderMoney < 0 ? 0 : orderMoney;
                tvConsumeMonery.setText("" + orderMoney);
                molinMonery.setText("" + ConstUtils.formatDouble2(cost - handDiscount-yhqMoney - orderMoney));
                molin = "" + ConstUtils.formatDouble2(cost - handDiscount -yhqMoney- orderMoney);
            } else {
                // Room-only discounts leave goods at factor 1. Each part is scaled and formatted
                // before adding, e.g. goods 200 at 0.9 and room 100 at 0.8 give 180 + 80 = 260;
                // with manual 10 and coupon 50, the unrounded payable is 200.
                if (selDiscountBean.isIsRoomDiscount()) {
                    goodsDiscount = 1;
                } else {
                    goodsDiscount = selDiscountBean.getGoodsDiscount();
                }
                roomDiscount = selDiscountBean.getRoomDiscount();
                totalMoney = CalculateUtils.add(ConstUtils.formatDouble2(goodMoney * goodsDiscount)
                        , ConstUtils.formatDouble2(roomMoney * roomDiscount));
                yhqMoney = Math.min(yhqMoney, Math.max(0, totalMoney - handDiscount));
                orderMoney = ConstUtils.formatDouble2(totalMoney - handDiscount-yhqMoney);
                orderMoney = orderMoney < 0 ? 0 : orderMoney;
                // Here orderMoney stays unrounded: the field shows its rounded value, the discount
                // line shows cost minus the unrounded payable, and molin is the unrounded minus
                // the rounded amount.
                tvConsumeMonery.setText("" + ConstUtils.roundMonery(orderMoney));
                yhMonery.setText("" + ConstUtils.formatDouble2(cost - orderMoney));
                molinMonery.setText("" + ConstUtils.formatDouble2(orderMoney - ConstUtils.roundMonery(orderMoney)));
                molin = "" + ConstUtils.formatDouble2(orderMoney - ConstUtils.roundMonery(orderMoney));
            }

        } else {
            // Same math as the empty-id path above; only the molin string is built with
            // doubleMonery instead of formatDouble2.
            yhqMoney = Math.min(yhqMoney, Math.max(0, cost - handDiscount));
            yhMonery.setText(ConstUtils.doubleMonery(yhqMoney+handDiscount));
            orderMoney = ConstUtils.roundMonery(cost - handDiscount-yhqMoney);
            orderMoney = orderMoney < 0 ? 0 : orderMoney;
            tvConsumeMonery.setText("" + orderMoney);
            molinMonery.setText("" + ConstUtils.formatDouble2(cost - handDiscount -yhqMoney- orderMoney));
            molin = ConstUtils.doubleMonery(cost - handDiscount-yhqMoney - orderMoney);
        }
    }

    /**
     * Normalises what is typed into the manual discount box and caps it before afterTextChanged
     * recomputes the totals. Each setText here re-enters the watcher with the corrected text, so
     * the checks below run again on it.
     */
    private void initListener() {
        etHandDicount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                double handDiscountNum;
                CharSequence s = charSequence;
                // More than two digits after the point are cut, e.g. 12.345: the point is at 2, 6
                // - 1 - 2 = 3 > 2, so the text becomes 12.34.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        etHandDicount.setText(s);
                        etHandDicount.setSelection(s.length());
                    }
                }

                // A lone point becomes "0." with the cursor after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etHandDicount.setText(s);
                    etHandDicount.setSelection(2);
                }
                // A leading zero not followed by a point is reduced to "0", e.g. 05 becomes 0, and
                // this pass stops before the cap check.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                    etHandDicount.setText(s.subSequence(0, 1));
                    etHandDicount.setSelection(1);
                    return;
                }
                // Text that does not parse, such as an empty box, skips the cap.
                try {
                    handDiscountNum = Double.parseDouble(s.toString());
                    double enableMaxHandDiscount;
                    // Without a real total discount, the cap is the rounded cost after the coupon.
                    // With one, the cap is the discounted room and goods total minus the coupon.
                    // This path applies the same room-only rule that sets the goods
                    // factor to 1.
                    enableMaxHandDiscount = ConstUtils.roundMonery(cost - yhqMoney);
                    if (selDiscountBean != null && !TextUtils.isEmpty(selDiscountBean.getTotalDiscountId())) {
                        double goodsDiscount = selDiscountBean.isIsRoomDiscount() ? 1 : selDiscountBean.getGoodsDiscount();
                        double roomDiscount = selDiscountBean.getRoomDiscount();
                        double totalMoney = ConstUtils.formatDouble2(CalculateUtils.add(ConstUtils.formatDouble2(CalculateUtils.multiply(goodMoney, goodsDiscount))
                                , ConstUtils.formatDouble2(CalculateUtils.multiply(roomMoney, roomDiscount))) - yhqMoney);
                        enableMaxHandDiscount = totalMoney;
                    }
                    // Input above the cap is replaced by the cap written as Java double text, e.g.
                    // a cap of 80 appears as 80.0.
                    if (handDiscountNum > enableMaxHandDiscount) {
                        etHandDicount.setText(enableMaxHandDiscount + "");
                        etHandDicount.setSelection(etHandDicount.getText().toString().length());
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A bare point is left for the user to finish; any other text, including empty,
                // recomputes the totals.
                if (".".equals(editable.toString())) {
                    return;
                }
                computerTotalDiscount();
            }
        });
    }


    /**
     * 加载折扣列表
     */
    private void loadDiscountList() {
        // Loads the total discounts bound to the activity lifecycle; rxSchedulerHelper gets false
        // here and true for the bill and settlement requests.
        RetrofitService.getApiService()
                .getTotalDiscount()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
            @Override
            public void onSuccess(BasicResponse response) {
                Type type = new TypeToken<List<TotalDiscountBean>>() {
                }.getType();
                // The list is replaced, then a "无折扣" entry with an empty id is put first so the
                // picker can return to no discount.
                mDiscountBean = response.getData(type);
                TotalDiscountBean totalDiscountBean = new TotalDiscountBean();
                totalDiscountBean.setDescRemark("无折扣");
                totalDiscountBean.setTotalDiscountId("");
                mDiscountBean.add(0, totalDiscountBean);
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });
    }

    /**
     * 免单
     */
    private void freeConsume() {
        // Free settlement sends the bill id, billType 1 and the member id or guest marker, with no
        // amounts or payment entries.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("billId", mBillid);
            jsonObject.put("billType", 1);
            jsonObject.put("memId", TextUtils.isEmpty(mMemberid) ? "散客" : mMemberid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService()
                .consume(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("结算成功");
                        // Result 888 tells the caller the bill was settled; every successful
                        // settlement path here sets the same code.
                        setResult(888);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * Loads the bill; on success it builds the member from the bill's card, fills both lists and
     * calls update(). A failure leaves mRoomConsumeBean null.
     */
    private void getOrderDetail() {
        if (TextUtils.isEmpty(mBillid)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("billId", mBillid);
            jsonObject.put("memId", TextUtils.isEmpty(mMemberid) ? "散客" : mMemberid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService()
                .roomConsume(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<RoomConsumeBean>() {
                        }.getType();
                        mRoomConsumeBean = response.getData(type);
                        if (mRoomConsumeBean != null) {
                            // A member is built only when the bill carries a member id other than
                            // the guest marker "散客". The point percent is copied from
                            // getRoomMemLevel(); a bill without a level gives 0, which refuses
                            // points payment.
                            if (mRoomConsumeBean.getRoomMemCard() != null
                                    && !TextUtils.isEmpty(mRoomConsumeBean.getRoomMemCard().getMemId())
                                    && !"散客".equals(mRoomConsumeBean.getRoomMemCard().getMemId())) {
                                mMemberBean = new MemberInfoBean();
                                mMemberBean.setMemId(mRoomConsumeBean.getRoomMemCard().getMemId());
                                mMemberBean.setMoney(mRoomConsumeBean.getRoomMemCard().getMoney());
                                mMemberBean.setAvatar(mRoomConsumeBean.getRoomMemCard().getAvatar());
                                mMemberBean.setMemName(mRoomConsumeBean.getRoomMemCard().getMemName());
                                mMemberBean.setPoint(mRoomConsumeBean.getRoomMemCard().getPoint());
                                MemberInfoBean.RoomMemLevelBean roomMemLevelBean = new MemberInfoBean.RoomMemLevelBean();
                                roomMemLevelBean.setPointPercent(mRoomConsumeBean.getRoomMemLevel() == null ? 0 : mRoomConsumeBean.getRoomMemLevel().getPointPercent());
                                mMemberBean.setRoomMemLevel(roomMemLevelBean);
                            }
                            // Runs for guests too, so their member rows get hidden.
                            updateMember();

                            if (mRoomConsumeBean.getRoomOrderDesks() != null) {
                                roomConsumeCdxfAdapter.setParams(mRoomConsumeBean.getRoomOrderDesks());
                            }
                            // The goods header shows only when the bill has goods lines.
                            if (mRoomConsumeBean.getRoomOrderDetails() != null &&
                                    mRoomConsumeBean.getRoomOrderDetails().size() > 0) {
                                llSpxfTop.setVisibility(View.VISIBLE);
                                roomConsumeSpxfAdapter.setParams(mRoomConsumeBean.getRoomOrderDetails());
                            } else {
                                llSpxfTop.setVisibility(View.GONE);
                            }
                            // update() runs after the lists are set, so cost and the money parts
                            // exist before any recompute.
                            update();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * Shows the server amounts and resets cost, roomMoney and goodMoney from getDiscountMoney(),
     * getRoomMoney() and getCommodityMoney(). The payable field shows roundMonery of the amount
     * and molin the unrounded minus rounded difference, e.g. 0.5 if 100.5 is shown as 100.
     * mRoomConsumeBean must be non-null.
     */
    private void update() {
        orderMonery.setText("¥" + mRoomConsumeBean.getDiscountMoney());
        tvCdMoney.setText("¥" + mRoomConsumeBean.getRoomMoney());
        tvCdTime.setText(DateTimeUtil.minutesConvert(mRoomConsumeBean.getBillHour()));
        tvSpMoney.setText("¥" + mRoomConsumeBean.getCommodityMoney());
        tvConsumeMonery.setText("" + ConstUtils.roundMonery(mRoomConsumeBean.getDiscountMoney()));
        molinMonery.setText("" + ConstUtils.formatDouble2(mRoomConsumeBean.getDiscountMoney() - ConstUtils.roundMonery(mRoomConsumeBean.getDiscountMoney())));
        molin = "" + ConstUtils.formatDouble2(mRoomConsumeBean.getDiscountMoney() - ConstUtils.roundMonery(mRoomConsumeBean.getDiscountMoney()));
        cost = mRoomConsumeBean.getDiscountMoney();
        roomMoney = mRoomConsumeBean.getRoomMoney();
        goodMoney = mRoomConsumeBean.getCommodityMoney();
    }

    /**
     * Results are matched by result code; only the scan also checks its request code. 333 from a
     * payment screen closes the dialog and this screen with 888; RESULT_OK with request 999
     * carries a scan code that starts the scan payment; 445 carries the chosen coupon and
     * recomputes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 333) {
            if (payDialog != null) {
                payDialog.dismiss();
            }
            setResult(888);
            finish();
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 999) {
                //获得扫码结果
                String result = CameraScan.parseScanResult(data);
                saomaPay(result);
            }
        }
        if (resultCode == 445) {
            selYhqBean = (SelYhqBean) data.getSerializableExtra("bean");
            computerTotalDiscount();
        }
    }

    /**
     * 显示支付弹窗
     */
    private void showPayPop() {
        // The dialog gets the member, which may be null, and the payable text as shown when it
        // opens.
        payDialog = new PayDialog(this, mMemberBean, tvConsumeMonery.getText().toString(), 0);
        payDialog.setOnItemClickListener(this);
        payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {  //弹窗消失监听
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Closing the dialog stops the scan payment's timer if a scan payment was started.
                if (saomaPay != null) {
                    saomaPay.cancelTimer();
                }
            }
        });
        payDialog.show();
    }

    /**
     * Options that need no check set mPayTypeId and post at once. Balance and points first require
     * a member, enough funds and a member password. Union pay and scan hand off to another screen.
     */
    @Override
    public void setOnItemClick(View view) {
        switch (view.getId()) {
            case R.id.l_cash:   //现金
                mPayTypeId = "001";
                consume();
                break;
            case R.id.l_yue:    //余额
                if (mMemberBean == null) {
                    showToast("散客无法使用余额支付");
                    return;
                }
                // Balance must cover the displayed payable, e.g. balance 50 against 80 is refused.
                if (mMemberBean.getMoney() < Double.parseDouble(tvConsumeMonery.getText().toString())) {
                    showToast("会员余额不足无法支付");
                    return;
                }
                new ImpCheckPassword().checkPassword(this, mMemberBean, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        mPayTypeId = "002";
                        consume();
                    }
                });
                break;
            case R.id.l_jifen:
                if (mMemberBean == null) {
                    showToast("散客无法使用积分支付");
                    return;
                }
                // Points needed are payable times the level's point percent, e.g. 100 at 0.5 needs
                // 50 points. A percent of 0 or less is refused; this includes the 0 set for a bill
                // with no level.
                double total = Double.parseDouble(tvConsumeMonery.getText().toString());
                double percent = mMemberBean.getRoomMemLevel().getPointPercent();
                double money = total * percent;
                if (percent <= 0) {
                    showToast("该会员等级无法积分支付");
                    return;
                }
                if (mMemberBean.getPoint() < money) {
                    showToast("会员积分不足无法支付");
                    return;
                }
                new ImpCheckPassword().checkPassword(this, mMemberBean, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        mPayTypeId = "003";
                        consume();
                    }
                });
                break;
            case R.id.l_card:    //刷卡
                mPayTypeId = "004";
                consume();
                break;
            case R.id.r_union:
                // Union pay does not set mPayTypeId. It passes the amount, molin, member and a
                // billType 2 request bean to UnionPayActivity, whose result code 333 ends this
                // screen.
                Bundle bundle = new Bundle();
                bundle.putString("monery", tvConsumeMonery.getText().toString());
                bundle.putString("molin", molin);
                bundle.putSerializable("memberBean", mMemberBean);
                bundle.putSerializable("postBean", getPostBean("2"));
                bundle.putInt("type", 2);
                startActivityForResult(UnionPayActivity.class, bundle, 111);
                break;
            case R.id.l_zhifubao:
                mPayTypeId = "005";
                consume();
                break;
            case R.id.l_weixin:
                mPayTypeId = "006";
                consume();
                break;
            case R.id.l_saoma:
                // Scan payment needs getLcswStatus() equal to 10, and without a merchant bean the
                // click does nothing. The id is set now and used after the scan code returns
                // through request 999.
                if (MyApp.merchantBean != null) {
                    if (MyApp.merchantBean.getLcswStatus() == 10) {
                        mPayTypeId = "007";
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("title", "扫码收费");
                        startActivityForResult(CaptureActivity.class, bundle1, 999);
                    } else {
                        showToast("未开通扫码支付无法使用");
                    }
                }
                break;
            case R.id.l_other:
                mPayTypeId = "008";
                consume();
                break;
            case R.id.tv_cancel:
                payDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Starts a scan payment for the displayed amount; on success the callback posts the settlement
     * with the scan option's mPayTypeId. The instance is kept so the dismiss listener can cancel
     * its timer.
     */
    private void saomaPay(String code) {
        saomaPay = new ImpSaomaPay();
        saomaPay.saomaPay(this, code, tvConsumeMonery.getText().toString(), new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                consume();
            }

            @Override
            public void onErrorResponse(Object msg) {
                super.onErrorResponse(msg);
            }
        });
    }

    /*
  消费
   */
    private void consume() {
        goodConsume();
    }

    /**
     * 商品消费
     */
    private void goodConsume() {
        // Posts billType 2 with one income entry holding the chosen payment id and the displayed
        // payable as its amount. Success and failure both dismiss the pay dialog; only success
        // finishes with 888.
        String billType = "2";
        PostConsumeBean postConsumeBean = getPostBean(billType);

        List<PostConsumeBean.RoomOrderBillIncomesBean> roomOrderBillIncomesBeans = new ArrayList<>();
        PostConsumeBean.RoomOrderBillIncomesBean roomOrderBillIncomesBean = new PostConsumeBean.RoomOrderBillIncomesBean();
        roomOrderBillIncomesBean.setPayTypeId(mPayTypeId);
        roomOrderBillIncomesBean.setNumerical(tvConsumeMonery.getText().toString());
        roomOrderBillIncomesBeans.add(roomOrderBillIncomesBean);
        postConsumeBean.setRoomOrderBillIncomes(roomOrderBillIncomesBeans);

        String strJson = new Gson().toJson(postConsumeBean);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), strJson);
        RetrofitService.getApiService()
                .consume(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        if (payDialog != null) {
                            payDialog.dismiss();
                        }
                        showToast("支付成功");
                        setResult(888);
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
     * Builds the settlement bean shared by goodConsume and union pay. Amounts come from the
     * displayed payable, the coupon and manual fields and the selected total discount, and each
     * goods line is copied from the loaded bill.
     */
    private PostConsumeBean getPostBean(String billType) {
        PostConsumeBean postConsumeBean = new PostConsumeBean();
        postConsumeBean.setBillType(billType);
        postConsumeBean.setBillId(mRoomConsumeBean.getBillId());
        postConsumeBean.setCostMoney(tvConsumeMonery.getText().toString());
        postConsumeBean.setMemId(mMemberBean == null ? "散客" : mMemberBean.getMemId());
        postConsumeBean.setVolumeMoney("0");
        postConsumeBean.setPrintFlag(cbPrint.isChecked() ? 1 : 0);
        postConsumeBean.setSendFlag(cbSendMessage.isChecked() ? 1 : 0);
        postConsumeBean.setRemark(etRemark.getText().toString());
        postConsumeBean.setCouponsLogId(selYhqBean == null ? "" : selYhqBean.getCouponsLogId());
        postConsumeBean.setCouponsMoney(yhqMoney);
        try {
            // Discount amounts are the money each part loses, e.g. goods 200 at 0.9 lose 20 and
            // room 100 at 0.8 lose 20; room-only discounts leave goods at 0.
            if (selDiscountBean != null && !TextUtils.isEmpty(selDiscountBean.getTotalDiscountId())) {
                if (selDiscountBean.isIsRoomDiscount()) {
                    goodDiscountMoney = 0;
                } else {
                    double howMuchDiscount = selDiscountBean.getGoodsDiscount();//折扣
                    goodDiscountMoney = ConstUtils.formatDouble2(goodMoney - goodMoney * howMuchDiscount);//折扣金额
                }
                double howMuchDiscount = selDiscountBean.getRoomDiscount();//折扣
                roomDiscountMoney = ConstUtils.formatDouble2(roomMoney - roomMoney * howMuchDiscount);//折扣金额

            } else {
                goodDiscountMoney = 0;
                roomDiscountMoney = 0;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        postConsumeBean.setDisCountGoodsMoney(goodDiscountMoney);
        postConsumeBean.setDisCountRoomMoney(roomDiscountMoney);
        double handDiscountNum = 0.0;
        if (!TextUtils.isEmpty(etHandDicount.getText().toString())) {//手动折扣
            handDiscountNum = Double.parseDouble(etHandDicount.getText().toString());
        }
        // Subtracts the payable and every discount from cost, e.g. cost 100.5 with no discounts
        // and a payable of 100 gives 0.5.
        double fractionMoney = cost - goodDiscountMoney - roomDiscountMoney
                - Double.parseDouble(tvConsumeMonery.getText().toString()) - handDiscountNum - yhqMoney;
        postConsumeBean.setFractionMoney("" + ConstUtils.formatDouble2(fractionMoney));
        // The manual discount is sent as typed, or "0" when empty.
        String handMoney = "0";
        if (!TextUtils.isEmpty(etHandDicount.getText().toString())) {
            handMoney = etHandDicount.getText().toString();
        }
        postConsumeBean.setManualMoney(handMoney);
        // originalMoney is cost, the bill's getDiscountMoney() value.
        postConsumeBean.setOriginalMoney(cost);
        List<PostConsumeBean.RoomOrderDetailsBean> roomOrderDetailsBeans = new ArrayList<>();
        // Each goods line keeps its ids, quantity, prices, give flag and staff.
        for (RoomConsumeBean.RoomOrderDetailsBean roomOrderDetails : mRoomConsumeBean.getRoomOrderDetails()) {
            PostConsumeBean.RoomOrderDetailsBean roomOrderDetailsBean = new PostConsumeBean.RoomOrderDetailsBean();
            roomOrderDetailsBean.setGoodsId(roomOrderDetails.getGoodsId());
            roomOrderDetailsBean.setGoodsNum(roomOrderDetails.getGoodsNum());
            roomOrderDetailsBean.setGoodsPrice(roomOrderDetails.getGoodsPrice());
            roomOrderDetailsBean.setGive(roomOrderDetails.isIsGive());
            roomOrderDetailsBean.setGoodsName(roomOrderDetails.getGoodsName());
            roomOrderDetailsBean.setStaffId(roomOrderDetails.getStaffId());
            roomOrderDetailsBean.setDiscountPrice(roomOrderDetails.getDiscountPrice());
            roomOrderDetailsBean.setTotalMoney(roomOrderDetails.getTotalMoney());
            roomOrderDetailsBean.setPurchasePrice(roomOrderDetails.getPurchasePrice());
            roomOrderDetailsBeans.add(roomOrderDetailsBean);
        }
        postConsumeBean.setRoomOrderDetails(roomOrderDetailsBeans);
        return postConsumeBean;
    }

    /**
     * Dismisses the pay dialog so it does not outlive this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }
}
