/*
 * Tops up a member's prepaid visit count and takes payment for it. The member arrives as an intent
 * extra, and the charge shown is the level's per-visit start price times the count typed into the
 * give field. Startup fires several independent requests: SMS and print settings set the two
 * checkboxes, the staff list feeds a picker, and a system config fetch must succeed before
 * recharge rules are loaded into a three-column grid. Paying opens PayDialog, from which a direct
 * post, a scan-then-confirm pair or a hand-off to UnionPayActivity completes the order, each
 * ending with its own result code.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.KeyboardAdapter;
import com.elvomex.baipuwang.adapter.VariableMoneyAdapter;
import com.elvomex.baipuwang.bean.GetInfo;
import com.elvomex.baipuwang.bean.MemAChargeBean;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.bean.PostRechargeBean;
import com.elvomex.baipuwang.bean.RechargeRuleBean;
import com.elvomex.baipuwang.bean.StaffBean;
import com.elvomex.baipuwang.dialog.PayDialog;
import com.elvomex.baipuwang.model.SystemConfigs;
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
import com.elvomex.baipuwang.utils.Decima2KeeplUtil;
import com.elvomex.baipuwang.utils.DoubleMathUtil;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.KeyboardUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for the custom keypad, the pay dialog and the three tile
 * callbacks of VariableMoneyAdapter, so every user action lands in a method of this class.
 */
public class MemberTimesActivity extends BaseActivity implements
        KeyboardAdapter.OnKeyboardClickListener,
        PayDialog.OnItemClickListener, VariableMoneyAdapter.OnOneItemClickListener,
        VariableMoneyAdapter.OnTwoItemClickListener, VariableMoneyAdapter.OnThreeItemClickListener,
        View.OnClickListener {

    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.member_pic)
    ImageView memberPic;
    @BindView(R.id.member_name)
    TextView memberName;
    @BindView(R.id.member_level)
    TextView member_level;
    @BindView(R.id.member_card_no)
    TextView memberCardNo;
    @BindView(R.id.member_balance)
    TextView memberBalance;
    @BindView(R.id.et_recharge)
    TextView etRecharge;
    @BindView(R.id.et_give)
    EditText ettGive;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.sel_tc_staff)
    TextView selTcStaff;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.end_time_right)
    ImageView endTimeRight;
    @BindView(R.id.tv_recharge_monery)
    TextView tvRechargeMonery;
    @BindView(R.id.cb_send_message)
    CheckBox cbSendMessage;
    @BindView(R.id.ll_send_message)
    LinearLayout llSendMessage;
    @BindView(R.id.cb_print)
    CheckBox cbPrint;
    @BindView(R.id.to_pay)
    TextView toPay;
    @BindView(R.id.recycler_view_recharge)
    RecyclerView recyclerView;

    /**
     * Handles only what == 2, rebuilding the last grid tile from mInput; created in init, so
     * keypad callbacks before init would find it null.
     */
    private Handler mHandler;
    /**
     * Amount fields are rewritten by mHandler, myHandler and InputHandler; the order total shown
     * and sent comes from tvRechargeMonery, not from these.
     */
    private double mRechargeMoney;
    private double mGiveMoney;
    private double mTotal;
    private double mGiveIntegral;
    /**
     * Text typed on the custom keypad; reset to empty in init and whenever a preset tile is
     * chosen.
     */
    private StringBuilder mEditContentBuilder;
    /**
     * Read from the "memberBean" intent extra; init dereferences it without a check, so the
     * launching intent must carry it.
     */
    private MemberInfoBean mMemberBean;
    /**
     * Replaced wholesale by loadRuleData, which then hands the new list to the adapter with setD;
     * until then the grid is empty.
     */
    private List<RechargeRuleBean> mBean = new ArrayList<>();
    private VariableMoneyAdapter adapter;
    private double mScale;
    /**
     * Replaced on each successful staff load; onSelect reads it when opened, so a picker opened
     * before the load shows an empty list.
     */
    private List<StaffBean> staffBeans = new ArrayList<>();
    /**
     * Null until a staff member is picked; getPostBean then sends an empty staff id.
     */
    private StaffBean selStaffBean;
    @BindView(R.id.ll_fast_consume_keyboard)
    LinearLayout keybord;
    Button buttonok;
    /**
     * True after the custom tile is tapped, false after a preset tile.
     */
    private boolean shoudongInput = false;


    private List<String> datas;
    /**
     * 自定义Handler, 通过Message传递数据，实现键盘输入
     */
    private InputHandler mInputHandler = new InputHandler();
    /**
     * 输入结果
     */
    private String mInput = "";
    /**
     * Created lazily in threeItemClick; the keypad buttons that post to it are hidden until that
     * method also makes the keypad visible, so they cannot fire before it exists.
     */
    private Handler myHandler;
    /**
     * Kept as a field so the pay dialog's dismiss listener can cancel its timer.
     */
    private ImpSaomaPay saomaPay;

    /**
     * BaseActivity inflates this layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_times;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with the ActivityUtil activity list.
        ActivityUtil.getInstance().addActivity(this);
        // The keypad views are looked up by hand rather than bound, and every key is routed to
        // onClick below.
        buttonok = (Button) findViewById(R.id.btn_keyboard_confirm);
        lDelet = (LinearLayout) findViewById(R.id.btn_keyboard_delete);
        button0 = (Button) findViewById(R.id.btn_keyboard_0);
        button1 = (Button) findViewById(R.id.btn_keyboard_1);
        button2 = (Button) findViewById(R.id.btn_keyboard_2);
        button3 = (Button) findViewById(R.id.btn_keyboard_3);
        button4 = (Button) findViewById(R.id.btn_keyboard_4);
        button5 = (Button) findViewById(R.id.btn_keyboard_5);
        button6 = (Button) findViewById(R.id.btn_keyboard_6);
        button7 = (Button) findViewById(R.id.btn_keyboard_7);
        button8 = (Button) findViewById(R.id.btn_keyboard_8);
        button9 = (Button) findViewById(R.id.btn_keyboard_9);
        button00 = (Button) findViewById(R.id.btn_keyboard_00);
        button0.setOnClickListener(this);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        button6.setOnClickListener(this);
        button7.setOnClickListener(this);
        button8.setOnClickListener(this);
        button9.setOnClickListener(this);
        button00.setOnClickListener(this);
        buttonok.setOnClickListener(this);
        lDelet.setOnClickListener(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The custom keypad stays hidden until the custom-amount tile is tapped.
        keybord.setVisibility(View.GONE);
        mEditContentBuilder = new StringBuilder("");

        // Syncs the last tile, which holds the free amount, with mInput. For "12" the tile gets
        // flag false and pay 12; for "12.5" flag true and 12.5; empty or a lone "." gives pay 0.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 2) {
                    double rechargeMoney;
                    // A lone "." would fail to parse, so it is treated like empty input.
                    if (mInput.length() > 0 && !mInput.equals(".")) {
                        rechargeMoney = Double.parseDouble(mInput.trim());
                        // The flag records whether a decimal point was typed, so a whole number
                        // can be shown without fraction digits.
                        if (!mInput.contains(".")) {
                            mBean.get(mBean.size() - 1).setFlag(false);
                            mBean.get(mBean.size() - 1).setPayMoney((int) rechargeMoney);
                        } else {
                            mBean.get(mBean.size() - 1).setFlag(true);
                            mBean.get(mBean.size() - 1).setPayMoney(rechargeMoney);
                        }
                        // "0" and "0." are passed as raw text so the tile can show exactly what
                        // was typed rather than a formatted zero.
                        if (mInput.equals("0") || mInput.equals("0.")) {
                            mBean.get(mBean.size() - 1).setShow(true);
                            mBean.get(mBean.size() - 1).setStr(mInput);
                        } else {
                            mBean.get(mBean.size() - 1).setShow(false);
                        }
                    } else {
                        mBean.get(mBean.size() - 1).setPayMoney(0);
                        mBean.get(mBean.size() - 1).setShow(false);
                        rechargeMoney = 0;
                    }

                    // A typed amount earns no bonus, so the tile's privilege is cleared and the
                    // total equals the recharge.
                    mBean.get(mBean.size() - 1).setPrivilegeMoney(0);
                    adapter.notifyDataSetChanged();
                    mRechargeMoney = rechargeMoney;
                    mBean.get(mBean.size() - 1).setPayMoney(mRechargeMoney);
                    mGiveMoney = 0;
                    mTotal = mRechargeMoney;
                    mGiveIntegral = DoubleMathUtil.mul(mScale, mRechargeMoney);
                }
                return false;
            }
        });

        tvTitle.setText("会员充次");
        // Sizes the status-bar spacer to the system status bar height.
        ViewGroup.LayoutParams layoutPrams = statusBar.getLayoutParams();
        layoutPrams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutPrams);
        // The same activity is passed as all four adapter callbacks.
        adapter = new VariableMoneyAdapter(mBean,
                this, this, this, this);
        GridLayoutManager mManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(mManager);
        recyclerView.setAdapter(adapter);


        // A missing intent leaves mMemberBean null, and the next statements need it.
        if (getIntent() != null) {
            mMemberBean = (MemberInfoBean) getIntent().getSerializableExtra("memberBean");
        }


        // Avatar is center-cropped with 4f rounded corners; the placeholder shows while loading or
        // when no avatar is set.
        Glide.with(this)
                .load(mMemberBean.getAvatar())
                .placeholder(R.mipmap.member_head_nohead)
                .transform(new CenterCrop(this),
                        new GlideTransform.GlideCornersTransform(this, 4f))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(memberPic);

        memberName.setText(mMemberBean.getMemName());
        member_level.setText(mMemberBean.getLevelName());
        memberCardNo.setText("卡号：" + mMemberBean.getMemCardNo());
        // Shows the remaining count, and the next line the level's per-visit price that the
        // watcher multiplies by.
        memberBalance.setText("余次：" + DoubleMathUtil.formatDouble(mMemberBean.getTotalCount()));
        etRecharge.setText(DoubleMathUtil.formatDouble(mMemberBean.getRoomMemLevel().getStartPrice()) + " 元/次");

        // Rule loading is chained inside querySysConfig, so the grid fills only after the
        // free-recharge flag is known.
        querySysConfig();

        loadStaff();

        // A true reply hides the SMS checkbox, false shows it pre-checked, and a null reply leaves
        // the layout default.
        new ImpQuerySms().querySms(MemberTimesActivity.this, "会员充值", new InterfaceBack() {
            @Override
            public void onResponse(Object response) {

                if (response != null) {
                    boolean isAPP = (boolean) response;
                    if (isAPP) {
                        cbSendMessage.setVisibility(View.GONE);
                    } else {
                        cbSendMessage.setVisibility(View.VISIBLE);
                        cbSendMessage.setChecked(true);
                    }
                }

            }
        });

        // A true reply shows and checks the print box; false hides and unchecks it, so printFlag
        // is then sent as 0.
        new ImpQueryPrintSet().queryPrintSet(MemberTimesActivity.this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {

                if (response != null) {
                    boolean isCBprint = (boolean) response;

                    if (isCBprint) {
                        cbPrint.setVisibility(View.VISIBLE);
                        cbPrint.setChecked(true);
                    } else {

                        cbPrint.setVisibility(View.GONE);
                        cbPrint.setChecked(false);
                    }
                }

            }
        });


        GetInfo.ConfigsBean config = SystemConfigs.GiveEditMode;

        if (config != null) {
            String sysValue = config.getSysValue();
            "0".equals(sysValue);
        }

        // 次数最多保留两位小数
        ettGive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            // Each setText here re-enters the watcher, so each rule sees the already corrected
            // text on the next pass.
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().contains(".")) {
                    // Trims fraction digits past two. For "3.456" the dot is at 1, 5 - 1 - 1 = 3 >
                    // 2, so the text is cut at index 4 to "3.45".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);

                        ettGive.setText(s);
                        ettGive.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    ettGive.setText(s);
                    ettGive.setSelection(2);
                }
                // A leading zero may only be followed by a dot, so "05" is cut back to "0" while
                // "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        ettGive.setText(s.subSequence(0, 1));
                        ettGive.setSelection(1);
                    }
                }
            }

            // Recomputes the charge on every edit. With a start price of 20 and count "2.5" it
            // shows 50; empty text or "." shows zero.
            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().equals("") || s.toString().equals(".")) {
                    tvRechargeMonery.setText(Decima2KeeplUtil.stringToDecimal(String.valueOf(0)));
                } else {

                    tvRechargeMonery.setText(DoubleMathUtil.formatDouble(mMemberBean.getRoomMemLevel().getStartPrice() * Double.parseDouble(s.toString())));

                }
            }

        });

    }


    /**
     * 充值规则计算
     *
     * @param rechargeMoney 充值金额
     */

    private void compute(String rechargeMoney) {

        // Parses the amount and gathers every rule whose threshold it reaches, keeping the largest
        // threshold at the front. With rules 100, 200, 500 and an amount of 300, 100 is added, 200
        // is inserted before it and 500 is skipped, giving [200, 100].
        try {
            double recharge = Double.parseDouble(rechargeMoney);
            List<RechargeRuleBean> rules = new ArrayList<>();

            for (RechargeRuleBean rule : mBean) {

                // Ties with the front threshold are appended behind it, so the first matching rule
                // keeps the front.
                if (recharge >= rule.getPayMoney()) {

                    if (rules.size() <= 0) {
                        rules.add(0, rule);
                    } else if (rule.getPayMoney() > rules.get(0).getPayMoney()) {
                        rules.add(0, rule);
                    } else {
                        rules.add(rule);
                    }
                }
            }

            if (rules.size() > 0) {
                double num = rules.get(0).getPrivilegeMoney();
            }


        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success replaces the whole staff list; failure handling is left to the base observer.
     */
    private void loadStaff() {
        //网络请求  加载员工
        RetrofitService.getApiService().getStaffList().compose(bindToLifecycle()).compose(RxUtil.rxSchedulerHelper(this, false)).subscribe(new ResponseObserver<BasicResponse>() {
            @Override
            public void onSuccess(BasicResponse basicResponse) {
                Type type = new TypeToken<List<StaffBean>>() {
                }.getType();
                staffBeans = basicResponse.getData(type);

            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });
    }

    /**
     * Holds the IsFreeRecharge config as text; "1" makes loadRuleData append a blank free-amount
     * tile.
     */
    String isF = "";


    /**
     * Fetches the IsFreeRecharge flag, gives it to the adapter, then loads the rules.
     */
    private void querySysConfig() {
        try {
            Map<String, Object> sysKey = new HashMap<>();
            sysKey.put("sysKey", "IsFreeRecharge");
            RetrofitService.getApiService().querySysConfig(sysKey).compose(bindToLifecycle()).compose(RxUtil.rxSchedulerHelper(this, true)).subscribe(new ResponseObserver<BasicResponse>() {
                @Override
                public void onSuccess(BasicResponse basicResponse) {
                    isF = basicResponse.getData().toString();
                    adapter.setType(isF);
                    adapter.notifyDataSetChanged();
                    // Called only here, after isF is set, so the check for "1" in loadRuleData
                    // sees the real flag.
                    loadRuleData();
                }

                @Override
                public void onFail(String message) {
                    super.onFail(message);
                    // On failure the rules are never requested and the grid stays empty.
                    showToast(message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Back closes, the staff field opens the picker, and pay needs a non-empty count first.
     */
    @OnClick({R.id.left_back, R.id.sel_tc_staff, R.id.to_pay})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.sel_tc_staff:
                onSelect(selTcStaff);
                break;

            case R.id.to_pay:
                if (TextUtils.isEmpty(ettGive.getText().toString())) {
                    showToast("请输入充次次数");
                } else {
                    showPayPop();
                }

                break;
        }
    }

    /**
     * Shows the current staff list and preselects the last pick by name; the pick updates both the
     * given label and selStaffBean.
     */
    public void onSelect(TextView staffName) {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                StaffBean staff = (StaffBean) item;
                staffName.setText(staff.getOperationName());
                selStaffBean = staff;
            }
        });
        List<StaffBean> items;
        items = staffBeans;
        picker.setData(items);
        String defaultValue = (selStaffBean == null ? "" : selStaffBean.getOperationName());
        picker.setDefaultValue(defaultValue);
        picker.show();
    }

    private PayDialog payDialog;

    /**
     * Requests the rules with an empty parameter map and replaces mBean with the result.
     */
    private void loadRuleData() {
        HashMap<String, Object> memLevelId = new HashMap<>();
        RetrofitService.getApiService().getRechargeRule(memLevelId).compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        Type type = new TypeToken<List<RechargeRuleBean>>() {
                        }.getType();
                        mBean = basicResponse.getData(type);
                        // The appended blank rule is the last element, which mHandler edits as the
                        // free-amount tile.
                        if (isF.equals("1")) {

                            mBean.add(new RechargeRuleBean());
                        }
                        // mBean is a new list object here, so the adapter has to be given it
                        // again.
                        adapter.setD(mBean);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * The amount passed is the text of tvRechargeMonery, so it must be set by the watcher before
     * paying.
     */
    private void showPayPop() {
        payDialog = new PayDialog(this, mMemberBean, tvRechargeMonery.getText().toString(), 1);
        payDialog.setOnItemClickListener(this);
        // Closing the dialog any way cancels a pending scan-pay timer if one was started.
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
     * Builds the payload for the UnionPay screen. payMoney, numerical and totalMoney take the
     * computed total, and qty the count as typed. mPayTypeId is whatever was last chosen, possibly
     * null.
     */
    private PostRechargeBean getPostBean() {
        // The flag values sent are 1 or 0 from the two checkboxes; shop id and name come from
        // MyApp.
        PostRechargeBean memberCharge = new PostRechargeBean();
        memberCharge.setIsRecharge(true);
        memberCharge.setMemId(mMemberBean.getMemId());
        memberCharge.setPayMoney(tvRechargeMonery.getText().toString());
        memberCharge.setRemark(etRemark.getText().toString());
        // An empty staff id is sent when no staff was picked.
        memberCharge.setStaffId(selStaffBean == null ? "" : selStaffBean.getOperationId());
        memberCharge.setTotalMoney(tvRechargeMonery.getText().toString());
        memberCharge.setQty(ettGive.getText().toString());
        memberCharge.setPrintFlag(cbPrint.isChecked() ? 1 : 0);
        memberCharge.setSendFlag(cbSendMessage.isChecked() ? 1 : 0);

        PostRechargeBean.roomOrderBillIncomeBean income = new PostRechargeBean.roomOrderBillIncomeBean();
        income.setNumerical(tvRechargeMonery.getText().toString());
        income.setPayTypeId(mPayTypeId);
        memberCharge.setRoomOrderBillIncome(income);
        memberCharge.setShopId(MyApp.shopId);
        memberCharge.setShopName(MyApp.shopName);

        return memberCharge;
    }

    /**
     * Each payment button records a pay type id and name before acting; balance and points are
     * refused with a toast, scan-code needs a merchant status of 10, and bank-card union pay opens
     * a separate screen.
     */
    @Override
    public void setOnItemClick(View view) {
        switch (view.getId()) {

            // recharge sends only payTypeName; mPayTypeId is read by getPostBean.
            case R.id.l_cash:
                mPayTypeId = "001";
                payTypeName = "现金";
                recharge();
                break;
            case R.id.l_yue:
                showToast("会员充值不能使用余额");
                break;
            case R.id.l_jifen:
                showToast("会员充值不能使用积分");
                break;
            case R.id.l_zhifubao:
                mPayTypeId = "005";
                payTypeName = "支付宝";
                recharge();
                break;
            case R.id.l_card:
                mPayTypeId = "004";
                payTypeName = "银行卡";
                recharge();
                break;
            case R.id.l_weixin:
                mPayTypeId = "006";
                payTypeName = "微信";
                recharge();
                break;
            case R.id.l_other:
                mPayTypeId = "008";
                payTypeName = "其他";
                recharge();
                break;

            case R.id.tv_cancel:
                payDialog.dismiss();
                break;
            case R.id.l_saoma:
                //扫码
                if (MyApp.merchantBean != null) {
                    // When MyApp.merchantBean is null the tap does nothing at all, without a
                    // toast.
                    if (MyApp.merchantBean.getLcswStatus() == 10) {
                        mPayTypeId = "007";
                        payTypeName = "扫码";
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "扫码收费");
                        // Request code 999 is matched in onActivityResult to start the scan
                        // payment.
                        startActivityForResult(CaptureActivity.class, bundle, 999);
                    } else {
                        showToast("未开通扫码支付无法使用");
                    }

                }
                break;
            // Request code 111 is matched in onActivityResult; its 333 result closes this screen
            // too.
            case R.id.r_union:
                //银联收款
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("monery", tvRechargeMonery.getText().toString());
                bundle.putSerializable("memberBean", mMemberBean);
                bundle.putSerializable("postBean", getPostBean());
                startActivityForResult(UnionPayActivity.class, bundle, 111);
                break;
        }

    }

    /**
     * Posts the top-up for the fixed-id pay types. Success prints if asked, closes the dialog,
     * returns 222 and finishes; failure only closes the dialog. A JSON error is logged and no
     * request is sent.
     */
    private void recharge() {
        try {
            JSONObject json = new JSONObject();
            JSONObject obj = new JSONObject();
            obj.put("memId", mMemberBean.getMemId());
            // operType "7" and orderSource "3" are sent as literal strings; the scan path sends
            // the same operType but no orderSource or remark.
            obj.put("operType", "7");
            obj.put("orderSource", "3");
            obj.put("payAccount", tvRechargeMonery.getText().toString());
            obj.put("payTypeName", payTypeName);
            // printFlag goes out as a number while sendFlag goes out as the string "1" or "0".
            obj.put("printFlag", cbPrint.isChecked() ? 1 : 0);
            //充次的次数
            obj.put("qty", ettGive.getText().toString());
            obj.put("remark", etRemark.getText().toString());
            obj.put("sendFlag", cbSendMessage.isChecked() ? "1" : "0");
            obj.put("shopId", MyApp.shopId);
            obj.put("shopName", MyApp.shopName);

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
            // The body is the inner JSON object; the outer one is never filled or sent.
            RetrofitService.getApiService().otherPay(body).compose(bindToLifecycle()).compose(RxUtil.rxSchedulerHelper(this, true)).subscribe(new ResponseObserver<BasicResponse>() {
                @Override
                public void onSuccess(BasicResponse basicResponse) {
                    //打印
                    if (cbPrint.isChecked()) {

                        Type type = new TypeToken<MemAChargeBean>() {
                        }.getType();

                        if (cbPrint.isChecked()) {
                            MemAChargeBean data = basicResponse.getData(type);
                            new PrinterUtils(mContext, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, data, "HYCC").print();
                        }
                    }
                    payDialog.dismiss();
                    showToast("充次成功");

                    // 222 tells the caller the top-up was paid by a direct method.
                    setResult(222);
                    finish();
                }

                @Override
                public void onFail(String message) {
                    // The dialog is closed on failure so the user can retry from the pay button.
                    super.onFail(message);
                    payDialog.dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Last chosen pay type id, null until a payment button is tapped.
     */
    private String mPayTypeId;
    private String payTypeName;

    /**
     * Two independent checks: a 333 from UnionPayActivity passes 333 up and finishes, and an OK
     * result for 999 carries the scanned code into saomaPay.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == 333) {
            payDialog.dismiss();
            setResult(333);
            finish();
        }

        // RESULT_OK differs from 333, so the union result never reaches the scan branch.
        if (resultCode == RESULT_OK && null != data) {
            switch (requestCode) {
                case 999:
                    String result = CameraScan.parseScanResult(data);
                    saomaPay(result);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Builds the scan order with the scanned code as authNo and hands it to ImpSaomaPay; its
     * response triggers the confirm call with the same code.
     */
    private void saomaPay(final String code) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("authNo", code);
            obj.put("memId", mMemberBean.getMemId());
            obj.put("operType", "7");
            obj.put("payAccount", tvRechargeMonery.getText().toString());
            obj.put("payTypeName", payTypeName);
            obj.put("printFlag", cbPrint.isChecked() ? 1 : 0);
            obj.put("qty", ettGive.getText().toString());
            obj.put("sendFlag", cbSendMessage.isChecked() ? "1" : "0");
            obj.put("shopId", MyApp.shopId);
            obj.put("shopName", MyApp.shopName);
        } catch (JSONException e) {
            // A JSON error is only logged; the request still goes out with whatever fields were
            // put.
            e.printStackTrace();
        }


        // Stored in the field so the dialog's dismiss listener can cancel its timer.
        saomaPay = new ImpSaomaPay();
        saomaPay.saomaPay(MemberTimesActivity.this, code, tvRechargeMonery.getText().toString(), obj.toString(), new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                ScanCodePayConfirm(code);
            }

            @Override
            public void onErrorResponse(Object object) {
                super.onErrorResponse(object);
            }
        });
    }

    /**
     * Confirms a scan payment using the scanned code as ordNo; success prints if asked, returns
     * 555 and finishes.
     */
    private void ScanCodePayConfirm(final String code) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("ordNo", code);
            obj.put("printFlag", cbPrint.isChecked() ? 1 : 0);
            obj.put("sendFlag", cbSendMessage.isChecked() ? "1" : "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        // Failure is left to the base observer; the dialog stays open.
        RetrofitService.getApiService().ScanCodePayConfirm(body).compose(bindToLifecycle()).compose(RxUtil.rxSchedulerHelper(this, true)).subscribe(new ResponseObserver<BasicResponse>() {
            @Override
            public void onSuccess(BasicResponse basicResponse) {
                //打印
                Type type = new TypeToken<MemAChargeBean>() {
                }.getType();

                if (cbPrint.isChecked()) {
                    MemAChargeBean data = basicResponse.getData(type);
                    new PrinterUtils(mContext, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, data, "HYCC").print();
                }
                showToast("支付成功");

                // 555 tells the caller the top-up was paid by scan code.
                setResult(555);
                finish();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });
    }


    /*
     * 按键监听
     */
    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Key 9 may appear only once in mInput; a repeat press is ignored.
        if (position == 9) {
            if (mInput.contains(datas.get(position))) {

            } else {
                mInput += datas.get(position);
                mHandler.sendEmptyMessage(2);
            }
        } else {
            // While the input is exactly "0", further keys are ignored, so no "05" can form.
            if ("0".equals(mInput)) {

            } else {
                mInput += datas.get(position);

                //精确两位小数点
                int start = mInput.indexOf(".");
                // Cuts past two decimals: "12.345" has the dot at 2, 6 - 2 - 1 = 3 > 2, so it
                // becomes "12.34". A dot at index 0 is not trimmed.
                if (start > 0) {
                    if (mInput.length() - start - 1 > 2) {
                        mInput = mInput.substring(0, start + 3);

                    }
                }

                mHandler.sendEmptyMessage(2);
            }
        }

    }

    /**
     * Drops the last typed character and refreshes the free tile; empty input is left as is.
     */
    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (mInput.length() > 0) {
            mInput = mInput.substring(0, mInput.length() - 1);
            mHandler.sendEmptyMessage(2);
        }

    }

    /**
     * The second tile callback needs no handling here.
     */
    @Override
    public void twoItemClick(View view) {


    }

    /**
     * Keypad views found by id in onCreate.
     */
    private LinearLayout lDelet;
    private Button button0;
    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    private Button button5;
    private Button button6;
    private Button button7;
    private Button button8;
    private Button button9;
    private Button button00;
    private Button btnadd;

    /**
     * Keypad digits append to mEditContentBuilder, then myHandler parses it and forwards it to the
     * adapter; unlike onKeyClick there is no leading-zero or decimal limit here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_keyboard_1:
                mEditContentBuilder.append("1");
                myHandler.sendEmptyMessage(1);

                break;
            case R.id.btn_keyboard_2:
                mEditContentBuilder.append("2");
                myHandler.sendEmptyMessage(1);

                break;
            case R.id.btn_keyboard_3:
                mEditContentBuilder.append("3");
                myHandler.sendEmptyMessage(1);

                break;
            case R.id.btn_keyboard_4:
                mEditContentBuilder.append("4");
                myHandler.sendEmptyMessage(1);

                break;
            case R.id.btn_keyboard_5:
                mEditContentBuilder.append("5");
                myHandler.sendEmptyMessage(1);

                break;
            case R.id.btn_keyboard_6:
                mEditContentBuilder.append("6");
                myHandler.sendEmptyMessage(1);

                break;
            case R.id.btn_keyboard_7:
                mEditContentBuilder.append("7");
                myHandler.sendEmptyMessage(1);

                break;
            case R.id.btn_keyboard_8:
                mEditContentBuilder.append("8");
                myHandler.sendEmptyMessage(1);

                break;
            case R.id.btn_keyboard_9:
                mEditContentBuilder.append("9");
                myHandler.sendEmptyMessage(1);

                break;

            case R.id.btn_keyboard_0:
                mEditContentBuilder.append("0");
                myHandler.sendEmptyMessage(1);

                break;

            // This key adds a decimal point: empty becomes "0.", "12" becomes "12.", and "12.5" is
            // unchanged.
            case R.id.btn_keyboard_00:

                if (!isNull(mEditContentBuilder)) {  //已经有文字
                    if (!mEditContentBuilder.toString().contains(".")) {
                        mEditContentBuilder.append(".");
                    }
                }

                if (isNull(mEditContentBuilder)) {
                    mEditContentBuilder.append("0.");
                }
                if (!isNull(mEditContentBuilder)) {
                    String editContent = mEditContentBuilder.toString();
                    String[] zhengshu = editContent.split("\\+");
                    String gg = zhengshu[zhengshu.length - 1];
                    if (!gg.contains(".")) {
                        mEditContentBuilder.append(".");
                    }
                }
                myHandler.sendEmptyMessage(1);

                break;

            // Confirm only hides the keypad; the amount has already been applied on each key.
            case R.id.btn_keyboard_confirm:
                keybord.setVisibility(View.GONE);
                buttonok.setVisibility(View.GONE);
                break;
            // The refresh is sent even when nothing was deleted, so an empty builder resets the
            // amount to 0.
            case R.id.btn_keyboard_delete:
                if (!isNull(mEditContentBuilder)) {
                    mEditContentBuilder.deleteCharAt(mEditContentBuilder.length() - 1);
                }
                myHandler.sendEmptyMessage(1);

                break;
        }

    }

    /**
     * Treats null and zero length alike.
     */
    public static boolean isNull(StringBuilder input) {
        if (input == null) {
            return true;
        }
        return input.length() == 0;
    }


    /**
     * Selecting a preset tile hides the keypad, checks only that tile, clears typed text and lets
     * InputHandler copy the tile's amounts.
     */
    @Override
    public void oneItemClick(View view, int position) {
        keybord.setVisibility(View.GONE);
        buttonok.setVisibility(View.GONE);
        shoudongInput = false;
        for (int i = 0; i < mBean.size(); i++) {
            mBean.get(i).setChecked(false);
        }
        mBean.get(position).setChecked(true);

        // arg1 carries the tile index InputHandler reads.
        Message msg = new Message();
        msg.arg1 = position;
        msg.what = 2;
        mEditContentBuilder = new StringBuilder("");
        mInputHandler.sendMessage(msg);
        adapter.notifyDataSetChanged();

    }

    /**
     * Selecting the custom tile checks it alone, swaps the soft keyboard for the custom keypad and
     * creates myHandler once.
     */
    @Override
    public void threeItemClick(TextView rechargeDeTv, int position) {

        shoudongInput = true;//手动添加
        for (int i = 0; i < mBean.size(); i++) {
            if (mBean.get(i).isChecked()) {
                mBean.get(i).setChecked(false);
            }
        }
        mBean.get(position).setChecked(true);
        // The refresh is skipped only when the list is both scrolling and computing layout, since
        // notifying during a layout pass throws.
        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE || !recyclerView.isComputingLayout()) {
            adapter.notifyDataSetChanged();
        }
        KeyboardUtils.hideKeyboard(rechargeDeTv);
        keybord.setVisibility(View.VISIBLE);
        buttonok.setVisibility(View.VISIBLE);

        if (myHandler == null) {
            // Bound to the thread that first taps the custom tile, the main thread here, and
            // reused on later taps.
            myHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 1) {

                        String str = mEditContentBuilder.toString();
                        if (str == null || str.toString().equals("")) {
                            mRechargeMoney =0;
                        } else {
                            // "12." parses to 12.0 and "0." to 0.0, so a trailing dot is accepted.
                            mRechargeMoney =Double.parseDouble(str.toString());
                        }
                        mGiveMoney = 0;
                        mGiveIntegral = 0;

                        mInputHandler.sendEmptyMessage(9);

                        // obj is the builder object itself, not a string snapshot.
                        Message msgs = Message.obtain();
                        msgs.what = 1;
                        msgs.obj = mEditContentBuilder;
                        adapter.vHandler.sendMessage(msgs);


                    }
                }
            };
        }

    }

    /**
     * 各种选项回调信息更新
     */
    private class InputHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Copies the chosen tile's amounts. A tile paying 100 with a bonus of 20 gives a total
            // of 120.
            if (msg.what == 2) {

                mRechargeMoney = mBean.get(msg.arg1).getPayMoney();
                mGiveMoney = mBean.get(msg.arg1).getPrivilegeMoney();
                mTotal = mRechargeMoney + mGiveMoney;
                mInputHandler.sendEmptyMessage(9);
            }
        }
    }
}
