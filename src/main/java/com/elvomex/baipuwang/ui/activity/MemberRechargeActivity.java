/*
 * Recharges a member's stored balance: it shows the member passed in the "memberBean" extra, reads
 * the free-recharge setting, then loads recharge rules into a three-column grid of amount tiles
 * and loads the staff list for the picker. Picking a fixed tile copies that rule's pay and bonus
 * amounts into the form through mInputHandler. Picking the editable tile opens an on-screen keypad
 * whose keys build mEditContentBuilder and push it through myHandler. Pressing pay checks the
 * amount and opens PayDialog, where each option posts the recharge directly, scans a customer code
 * first, or hands a PostRechargeBean to UnionPayActivity. The outcome goes back to the caller as
 * result code 222 or 333.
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
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.bean.MemberRechargeBean;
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

public class MemberRechargeActivity extends BaseActivity implements KeyboardAdapter.OnKeyboardClickListener, PayDialog.OnItemClickListener, VariableMoneyAdapter.OnOneItemClickListener, VariableMoneyAdapter.OnTwoItemClickListener, VariableMoneyAdapter.OnThreeItemClickListener, View.OnClickListener {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.recycler_view_recharge)
    RecyclerView recyclerView;
    @BindView(R.id.et_recharge)
    EditText etRecharge;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.et_give)
    EditText etGive;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.sel_tc_staff)
    TextView selTcStaff;
    @BindView(R.id.end_time_right)
    ImageView endTimeRight;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_recharge_monery)
    TextView tvRechargeMonery;
    @BindView(R.id.cb_print)
    CheckBox cbPrint;
    @BindView(R.id.cb_send_message)
    CheckBox cbSendMessage;
    @BindView(R.id.ll_send_message)
    LinearLayout llSendMessage;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.to_pay)
    TextView toPay;
    @BindView(R.id.ll_fast_consume_keyboard)
    LinearLayout keybord;
    /**
     * mRechargeMoney is the amount to charge and mGiveMoney the bonus taken from a rule; mTotal is
     * their sum in mInputHandler; mGiveIntegral is mScale times the amount in the mHandler path.
     */
    private double mGiveIntegral, mGiveMoney, mRechargeMoney, mTotal, mScale;
    private MemberInfoBean mMemberBean;
    /**
     * Backs the grid adapter and is replaced wholesale by loadRuleData; when free recharge is "1"
     * its last element is the blank tile for a typed amount, which mHandler writes into.
     */
    private List<RechargeRuleBean> mBean = new ArrayList<>();
    private PayDialog payDialog;
    private StaffBean selStaffBean;
    /**
     * Set by the pay option chosen in the dialog; only getPostBean reads it, for the union-pay
     * path.
     */
    private String mPayTypeId;
    /**
     * Stays empty until loadStaff succeeds, so the staff picker has no entries before the list
     * arrives.
     */
    private List<StaffBean> staffBeans = new ArrayList<>();
    private VariableMoneyAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_recharge;
    }
    private Button button0, button1, button2, button3, button4,
            button5, button6, button7, button8, button9, button00,btnadd;
    /**
     * The keypad buttons are found with findViewById in onCreate instead of ButterKnife, and all
     * of them report to this class's onClick.
     */
    Button buttonok;
    private LinearLayout lDelet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);

        buttonok = findViewById(R.id.btn_keyboard_confirm);
        lDelet = findViewById(R.id.btn_keyboard_delete);
        button0 = findViewById(R.id.btn_keyboard_0);

        button1 = findViewById(R.id.btn_keyboard_1);

        button2 = findViewById(R.id.btn_keyboard_2);

        button3 = findViewById(R.id.btn_keyboard_3);

        button4 = findViewById(R.id.btn_keyboard_4);

        button5 = findViewById(R.id.btn_keyboard_5);

        button6 = findViewById(R.id.btn_keyboard_6);

        button7 = findViewById(R.id.btn_keyboard_7);

        button8 = findViewById(R.id.btn_keyboard_8);

        button9 = findViewById(R.id.btn_keyboard_9);

        button00 = findViewById(R.id.btn_keyboard_00);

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

    /**
     * Text typed through onKeyClick; message 2 of mHandler parses it into the last rule tile.
     */
    private String mInput="";

    /**
     * The adapter must exist before querySysConfig is started, because that request's success
     * callback calls adapter.setType and then loads the rules.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        keybord.setVisibility(View.GONE);
        mEditContentBuilder=new StringBuilder("");
        // Message 2 writes mInput into the last rule. A whole number is stored as an int with flag
        // false and a decimal keeps its fraction with flag true; the raw text is kept only for "0"
        // or "0." so the tile can show a half-typed value. Example: "12.5" gives pay 12.5, flag
        // true, show false, bonus 0, total 12.5.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 2) {
                    double pay = 0;
                    // An empty input or a lone "." counts as zero, so parseDouble is never given
                    // text it cannot read.
                    if (mInput.length() > 0 && !mInput.equals(".")) {
                        pay = Double.parseDouble(mInput.trim());
                        if (!mInput.contains(".")) {
                            mBean.get(mBean.size() - 1).setFlag(false);
                            mBean.get(mBean.size() - 1).setPayMoney((int) pay);
                        } else {
                            mBean.get(mBean.size() - 1).setFlag(true);
                            mBean.get(mBean.size() - 1).setPayMoney(pay);
                        }
                        if (mInput.equals("0") || mInput.equals("0.")) {
                            mBean.get(mBean.size() - 1).setShow(true);
                            mBean.get(mBean.size() - 1).setStr(mInput);
                        } else {
                            mBean.get(mBean.size() - 1).setShow(false);
                        }
                    } else {
                        mBean.get(mBean.size() - 1).setPayMoney(0);
                        mBean.get(mBean.size() - 1).setShow(false);
                    }
                    // A typed amount never carries a rule bonus, so both the tile's privilege and
                    // mGiveMoney are reset to 0.
                    mBean.get(mBean.size() - 1).setPrivilegeMoney(0);
                    adapter.notifyDataSetChanged();
                    mRechargeMoney = pay;
                    // Writes the exact double again over the value set above, so the int or double
                    // split survives only in the flag.
                    mBean.get(mBean.size() - 1).setPayMoney(mRechargeMoney);
                    mGiveMoney = 0;
                    mTotal = mRechargeMoney;
                    // The given points are mScale times the amount, multiplied through
                    // DoubleMathUtil.
                    mGiveIntegral = DoubleMathUtil.mul(mScale, mRechargeMoney);
                    etRecharge.setText(DoubleMathUtil.formatDouble(mRechargeMoney));
                    etGive.setText(DoubleMathUtil.formatDouble(mGiveIntegral));
                    tvRechargeMonery.setText(DoubleMathUtil.formatDouble(mTotal));
                }
                return false;
            }
        });
        tvTitle.setText("会员充值");
        // Sizes the spacer view to the status bar height so the title is not drawn under it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        adapter = new VariableMoneyAdapter(mBean,  this,this, this, this);

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Every line below reads mMemberBean, so the activity must be started with a "memberBean"
        // extra.
        if (getIntent() != null) {
            mMemberBean = (MemberInfoBean) getIntent().getSerializableExtra("memberBean");
        }
        Glide.with(this).load(mMemberBean.getAvatar())
                .placeholder(R.mipmap.member_head_nohead)
                .transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4)) //圆角处理
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(memberPic);
        memberName.setText(mMemberBean.getMemName());

        member_level.setText(mMemberBean.getLevelName());
        memberCardNo.setText("卡号：" + mMemberBean.getMemCardNo());
        memberBalance.setText("余额：" + DoubleMathUtil.formatDouble(mMemberBean.getMoney()));
        // querySysConfig begins the chain config, then rules; loadStaff runs independently beside
        // it.
        querySysConfig();
        loadStaff();
        //短信提醒
        new ImpQuerySms().querySms(this, "会员充值", new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    boolean flag = (boolean) response;
                    if (flag) {
                        cbSendMessage.setVisibility(View.GONE);
                    } else {
                        cbSendMessage.setVisibility(View.VISIBLE);
                        cbSendMessage.setChecked(true);
                    }
                }
            }
        });
        //打印设置
        new ImpQueryPrintSet().queryPrintSet(this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    boolean flag = (boolean) response;
                    if (flag) {
                        cbPrint.setVisibility(View.VISIBLE);
                        cbPrint.setChecked(true);
                    } else {
                        cbPrint.setVisibility(View.GONE);
                        cbPrint.setChecked(false);
                    }
                }
            }
        });
        // A sysValue of "0" locks the bonus field; a missing config leaves the field's layout
        // state.
        GetInfo.ConfigsBean giveEditMode = SystemConfigs.GiveEditMode;
        if (giveEditMode != null) {
            if ("0".equals(giveEditMode.getSysValue())) {//不可编辑
                etGive.setEnabled(false);
            } else {
                etGive.setEnabled(true);
            }
        }
        //输入框小数位数限制
        etGive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Counts digits after the point. Example: "3.456" has the point at index 1 and
                    // 5-1-1=3 decimals, so it is cut to "3.45".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        etGive.setText(s);
                        etGive.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etGive.setText(s);
                    etGive.setSelection(2);
                }
                // A leading zero not followed by a point is cut back to "0", so "05" becomes "0"
                // while "0.5" stays.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etGive.setText(s.subSequence(0, 1));
                        etGive.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Finds the bonus of the highest rule threshold the value reaches. A rule goes to the front
     * only if it beats the current front, so index 0 always holds the largest qualifying threshold
     * and the earlier of equal ones. Example: rules 100 with bonus 10 and 200 with bonus 30, value
     * 250: both qualify, 200 moves to the front, and the bonus shown is 30. A value that is not a
     * number is logged and nothing is changed.
     */
    private void compute(String value) {
        try {
            double val = Double.parseDouble(value);
            List<RechargeRuleBean> allRules = new ArrayList<>();
            double giveVal = 0;
            for (RechargeRuleBean rule : mBean) {
                if (val >= rule.getPayMoney()) {
                    int size = allRules.size();
                    if (size <= 0) {
                        allRules.add(0, rule);
                    } else {
                        if (rule.getPayMoney() > allRules.get(0).getPayMoney()) {
                            allRules.add(0, rule);
                        } else {
                            allRules.add(rule);
                        }
                    }
                }
            }
            if (allRules.size() > 0) {
                RechargeRuleBean bossRule = allRules.get(0);
                giveVal = bossRule.getPrivilegeMoney();
            }
            tvRechargeMonery.setText("" + DoubleMathUtil.formatDouble(Double.parseDouble(value)));
            etGive.setText("" + DoubleMathUtil.formatDouble(giveVal));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces staffBeans with the server's list on success; on failure the previous, possibly
     * empty, list stays.
     */
    private void loadStaff() {
        RetrofitService.getApiService().getStaffList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<StaffBean>>() {
                        }.getType();
                        staffBeans = (List<StaffBean>) response.getData(type);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * The free-recharge flag text from the config reply; it is "" until querySysConfig succeeds
     * and is read by loadRuleData.
     */
    String isF = "";

    /**
     * Asks for the "IsFreeRecharge" setting; on success it hands the flag to the adapter and only
     * then loads the rules, so loadRuleData sees the flag. On failure it shows the message and the
     * rules are never requested.
     */
    private void querySysConfig() {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("sysKey", "IsFreeRecharge");
            RetrofitService.getApiService().querySysConfig(map)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            isF = response.getData().toString();
                            adapter.setType(isF);
                            adapter.notifyDataSetChanged();
                            loadRuleData();
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                            showToast(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles back, opening the staff picker and the pay button.
     */
    @OnClick({R.id.left_back, R.id.sel_tc_staff,  R.id.to_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.sel_tc_staff:
                onSelect(selTcStaff);
                break;

            case R.id.to_pay:
                // The over-limit test has its own catch, so non-numeric text counts as not over
                // the limit. The checks then run in order: empty, not above 0, above 100000.
                // Example: "100000" passes, "100000.01" is rejected.
                boolean isBeyond = false;
                double rechargeAmount = 0;
                try {
                    rechargeAmount = Double.parseDouble(etRecharge.getText().toString());
                    isBeyond = rechargeAmount > 100000 ? true : false;
                } catch (NumberFormatException e) {
                    isBeyond = false;
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(etRecharge.getText().toString())) {
                    showToast("请输入充值金额");
                } else {
                    if (rechargeAmount <= 0) {
                        showToast("充值金额不能小于等于0");
                    } else if (isBeyond) {
                        showToast("充值金额不能大于十万");
                    } else {
                        showPayPop();
                    }
                }
                break;
        }
    }

    /**
     * Shows an OptionPicker over staffBeans, preselecting the staff already chosen by operation
     * name; the pick is written to the given view and kept in selStaffBean, which recharge and
     * getPostBean send as the staff id.
     */
    public void onSelect(final TextView view) {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                StaffBean staffBean = (StaffBean) item;
                view.setText(staffBean.getOperationName());
                selStaffBean = staffBean;
            }
        });
        picker.setData(staffBeans);
        picker.setDefaultValue(selStaffBean == null ? "" : selStaffBean.getOperationName());
        picker.show();
    }

    /**
     * Requests rules with an empty map and replaces mBean with the returned list. With free
     * recharge "1" a blank rule is appended as the editable last tile. The new list is passed to
     * the adapter with setD, since the adapter still holds the old reference.
     */
    private void loadRuleData() {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitService.getApiService().getRechargeRule(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<RechargeRuleBean>>() {
                        }.getType();
                        mBean = (List<RechargeRuleBean>) response.getData(type);
                        if (isF.equals("1")) {
                            mBean.add(new RechargeRuleBean());
                        }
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
     * The dialog gets the member and the displayed total text, with type 1. Dismissing it cancels
     * the scan-pay timer if a scan payment has been started.
     */
    private void showPayPop() {
        payDialog = new PayDialog(this, mMemberBean, tvRechargeMonery.getText().toString(), 1);
        payDialog.setOnItemClickListener(this);
        payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (saomaPay != null) {
                    saomaPay.cancelTimer();
                }
            }
        });
        payDialog.show();
    }

    private String payTypeName;

    /**
     * Each direct option sets the pay id and name and then calls recharge. Scan first launches
     * CaptureActivity for request 999 and is answered in onActivityResult. Union pay goes to
     * UnionPayActivity for request 111. Points, balance and cancel never post anything.
     */
    @Override
    public void setOnItemClick(View v) {
        switch (v.getId()) {
            case R.id.l_cash://现金
                mPayTypeId = "001";
                payTypeName = "现金";
                recharge();
                break;
            case R.id.l_zhifubao://支付宝
                mPayTypeId = "005";
                payTypeName = "支付宝";
                recharge();
                break;
            case R.id.l_weixin://微信
                mPayTypeId = "006";
                payTypeName = "微信";
                recharge();
                break;
            case R.id.l_saoma://扫码
                // Scan is offered only when merchantBean exists and its LcswStatus is 10; when
                // merchantBean is null the tap does nothing.
                if (MyApp.merchantBean != null) {
                    if (MyApp.merchantBean.getLcswStatus() == 10) {
                        mPayTypeId = "007";
                        payTypeName = "扫码";
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "扫码收费");
                        startActivityForResult(CaptureActivity.class, bundle, 999);
                    } else {
                        showToast("未开通扫码支付无法使用");
                    }
                }
                break;
            case R.id.l_card://银行卡
                mPayTypeId = "004";
                payTypeName = "银行卡";
                recharge();
                break;
            // mPayTypeId is not set here, so the PostRechargeBean carries the id left by an
            // earlier option, or null if there was none.
            case R.id.r_union:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("monery", etRecharge.getText().toString());
                bundle.putSerializable("memberBean", mMemberBean);
                bundle.putSerializable("postBean", getPostBean());
                startActivityForResult(UnionPayActivity.class, bundle, 111);
                break;
            case R.id.l_other://其他
                mPayTypeId = "008";
                payTypeName = "其他";
                recharge();
                break;
            case R.id.l_jifen://积分
                showToast("会员充值不能使用积分");
                break;
            case R.id.l_yue://余额
                showToast("会员充值不能使用余额");
                break;
            case R.id.tv_cancel://取消
                payDialog.dismiss();
                break;
        }
    }

    /**
     * Builds the JSON body from the form and the shop values in MyApp, with fixed operType 1 and
     * orderSource "3"; amount and bonus are sent as the raw field text, and the staff id is empty
     * when no staff was picked. On success it prints the returned MemberRechargeBean when printing
     * is ticked, closes the dialog, sets result 222 and finishes. On failure the base handler runs
     * and the dialog closes so payment can be tried again.
     */
    private void recharge() {
        JSONObject js = new JSONObject();
        try {
            js.put("memId", mMemberBean.getMemId());
            js.put("operType", 1);
            js.put("orderSource", "3");
            js.put("payAccount", etRecharge.getText().toString());
            js.put("payTypeName", payTypeName);
            js.put("printFlag", cbPrint.isChecked() ? 1 : 0);
            js.put("privilegeMoney", etGive.getText().toString());
            js.put("remark", etRemark.getText().toString());
            js.put("sendFlag", cbSendMessage.isChecked() ? 1 : 0);
            js.put("shopId", MyApp.shopId);
            js.put("shopName", MyApp.shopName);
            js.put("staffId", selStaffBean == null ? "" : selStaffBean.getOperationId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody toRequestBody = RequestBody.create(MediaType.parse("application/json"), js.toString());
        RetrofitService.getApiService().otherPay(toRequestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        if (cbPrint.isChecked()) {
                            Type type = new TypeToken<MemberRechargeBean>() {
                            }.getType();
                            MemberRechargeBean bean = (MemberRechargeBean) response.getData(type);
                            PrinterUtils printerUtils = new PrinterUtils(mContext, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, bean, "HYCZ");
                            printerUtils.print();
                        }
                        payDialog.dismiss();
                        showToast("充值成功");
                        setResult(222);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        payDialog.dismiss();
                    }
                });
    }

    /**
     * Gives the union-pay path the same form data as recharge, staff id included, plus the displayed
     * total and one income entry with the amount and the pay id.
     */
    private PostRechargeBean getPostBean() {
        PostRechargeBean bean = new PostRechargeBean();
        bean.setIsRecharge(true);
        bean.setMemId(mMemberBean.getMemId());
        bean.setPayMoney(etRecharge.getText().toString());
        bean.setPrivilegeMoney(etGive.getText().toString());
        bean.setRemark(etRemark.getText().toString());
        bean.setStaffId(selStaffBean == null ? "" : selStaffBean.getOperationId());
        bean.setTotalMoney(tvRechargeMonery.getText().toString());
        bean.setPrintFlag(cbPrint.isChecked() ? 1 : 0);
        bean.setSendFlag(cbSendMessage.isChecked() ? 1 : 0);
        PostRechargeBean.roomOrderBillIncomeBean incomeBean = new PostRechargeBean.roomOrderBillIncomeBean();
        incomeBean.setNumerical(etRecharge.getText().toString());
        incomeBean.setPayTypeId(mPayTypeId);
        bean.setRoomOrderBillIncome(incomeBean);
        bean.setShopId(MyApp.shopId);
        bean.setShopName(MyApp.shopName);
        return bean;
    }

    /**
     * The two checks are independent. Request 111 with result 333 means union pay finished: close
     * the dialog, pass 333 on and finish. Request 999 with RESULT_OK and data parses the scanned
     * code and starts scan payment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == 333) {
            payDialog.dismiss();
            setResult(333);
            finish();
        }
        if (resultCode == RESULT_OK && data != null && requestCode == 999) {
            String result = CameraScan.parseScanResult(data);
            saomaPay(result);
        }
    }

    /**
     * Kept as a field so the dialog's dismiss listener can cancel its timer.
     */
    private ImpSaomaPay saomaPay;

    /**
     * Charges the displayed total with the scanned code and calls recharge only from the success
     * callback, so the recharge is recorded only after the scan payment succeeds; errors go to the
     * default handler.
     */
    private void saomaPay(String authCode) {
        saomaPay = new ImpSaomaPay();
        saomaPay.saomaPay(this, authCode, tvRechargeMonery.getText().toString(), new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                recharge();
            }

            @Override
            public void onErrorResponse(Object VolleyError) {
                super.onErrorResponse(VolleyError);
            }
        });
    }


    /**
     * Ordinary keys are appended unless mInput is exactly "0", which blocks inputs like "05".
     * Decimals are cut to two: "1.234" has the point at 1 and 3 decimals, so it becomes "1.23".
     * The check needs the point past index 0. The key at position 9 is appended only if its label
     * is not already in mInput, so it appears at most once.
     */
    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (position != 9) {
            if (!"0".equals(mInput)) {
                mInput = mInput + datas.get(position);
                int i = mInput.indexOf(".");
                if (i > 0) {
                    if (mInput.length() - i - 1 > 2) {
                        mInput = mInput.substring(0, i + 3);
                    }
                }
                mHandler.sendEmptyMessage(2);
            }
        } else {
                if(!mInput.contains((datas.get(position)))){
                    mInput = mInput + datas.get(position);
                    mHandler.sendEmptyMessage(2);
                }
        }
    }

    /**
     * Key labels by keyboard position, read by onKeyClick.
     */
    private List<String> datas;
    private Handler mHandler;

    /**
     * A two-step handler. Message 2 reads the rule at arg1 into the amounts and posts 9, and
     * message 9 writes them to the fields. Example: a rule paying 100 with bonus 20 gives mTotal
     * 120, while the total label and the amount field both show 100 and the bonus field shows 20.
     */
    private class InputHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    mRechargeMoney = mBean.get(msg.arg1).getPayMoney();
                    mGiveMoney = mBean.get(msg.arg1).getPrivilegeMoney();
                    mTotal = mRechargeMoney + mGiveMoney;
                    mInputHandler.sendEmptyMessage(9);
                    break;

                case 9:
                    etGive.setText(DoubleMathUtil.formatDouble(mGiveMoney));
                    tvRechargeMonery.setText(DoubleMathUtil.formatDouble(mRechargeMoney));
                    etRecharge.setText(DoubleMathUtil.formatDouble(mRechargeMoney));
                    break;
            }
        }
    }

    /**
     * Created once in threeItemClick; onClick sends it message 1 after each keypad change.
     */
    private Handler myHandler;
    /**
     * Keypad text for the editable tile; it is cleared whenever a fixed tile is picked, so
     * returning to the editable tile starts empty.
     */
    private StringBuilder mEditContentBuilder;
    /**
     * Hides the keypad, leaves manual mode, marks only the tapped tile as checked and sends
     * message 2 with its position. The bonus field is locked because the bonus now comes from the
     * rule.
     */
    @Override
    public void oneItemClick(View v, int position) {
        keybord.setVisibility(View.GONE);
        buttonok.setVisibility(View.GONE);
        shoudongInput=false;
        for (int i = 0; i < mBean.size(); i++) {
            mBean.get(i).setChecked(false);
        }
        mBean.get(position).setChecked(true);
        Message message = new Message();
        message.arg1 = position;
        message.what = 2;
        mEditContentBuilder=new StringBuilder("");
        mInputHandler.sendMessage(message);
        adapter.notifyDataSetChanged();
        etGive.setEnabled(false);
    }


    @Override
    public void twoItemClick(View v) {

    }
    /**
     * True while the editable tile is the active one.
     */
    private boolean shoudongInput =false;
    /**
     * Unlocks the bonus field unless the shop config locks it, checks only the tapped tile, hides
     * the soft keyboard and shows the on-screen keypad. myHandler is created on the first call and
     * reused after that.
     */
    @Override
    public void threeItemClick(TextView v, int position) {
        GetInfo.ConfigsBean giveEditMode = SystemConfigs.GiveEditMode;
        etGive.setEnabled(giveEditMode == null || !"0".equals(giveEditMode.getSysValue()));

        shoudongInput=true;
        for (int i = 0; i < mBean.size(); i++) {
            if(mBean.get(i).isChecked()){
                mBean.get(i).setChecked(false);
            }
        }
        mBean.get(position).setChecked(true);
        // Refreshes the grid except when it is both scrolling and computing layout at the same
        // moment.
        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE ||
                !recyclerView.isComputingLayout()) {
            adapter.notifyDataSetChanged();
        }
        KeyboardUtils.hideKeyboard(v);
        keybord.setVisibility(View.VISIBLE);

        buttonok.setVisibility(View.VISIBLE);

        if(myHandler==null) {
            myHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Message 1 parses the keypad text, with empty text as 0, resets the bonus and
                    // points, posts 9 to refresh the fields, and sends the builder to the
                    // adapter's vHandler so the tile shows what was typed. Example: keys 1, 2,
                    // point, 5 give "12.5", an amount of 12.5 and a bonus of 0.
                    if (msg.what == 1) {
                        String contentString = mEditContentBuilder.toString();
                        if (contentString != null && !contentString.toString().equals("")) {
                            // A trailing point such as "12." parses as 12.0, so a half-typed
                            // decimal still shows a value.
                            mRechargeMoney = Double.parseDouble(contentString.toString());
                        } else {
                            mRechargeMoney = 0;
                        }
                        mGiveMoney = 0;
                        mGiveIntegral = 0;
                        mInputHandler.sendEmptyMessage(9);
                        Message vMsg = Message.obtain();
                        vMsg.what = 1;
                        vMsg.obj = mEditContentBuilder;
                        adapter.vHandler.sendMessage(vMsg);

                    }
                }
            };
        }

    }

    private InputHandler mInputHandler = new InputHandler();

    /**
     * Each digit key appends its digit and sends message 1 to myHandler.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_keyboard_0:
                mEditContentBuilder.append("0");
                myHandler.sendEmptyMessage(1);
                break;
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
            // This key adds a decimal point, not "00". Empty text becomes "0."; "12" becomes
            // "12."; text that already has a point is left alone, so there is never more than one
            // point.
            case R.id.btn_keyboard_00:
                if (!isNull(mEditContentBuilder)&& !mEditContentBuilder.toString().contains(".")) {
                    mEditContentBuilder.append(".");
                }
                if(isNull(mEditContentBuilder)){
                    mEditContentBuilder.append("0.");
                }
                if(!isNull(mEditContentBuilder)){
                    // The builder holds only digits and a point, so splitting on "+" returns the
                    // whole text as the last piece.
                    String[] split=mEditContentBuilder.toString().split("\\+");
                    if(!split[split.length-1].contains(".")){

                        mEditContentBuilder.append(".");
                    }
                }

                myHandler.sendEmptyMessage(1);
                break;

            // Only hides the keypad; the typed amount stays in the fields.
            case R.id.btn_keyboard_confirm:
                keybord.setVisibility(View.GONE);
                buttonok.setVisibility(View.GONE);
                break;
            // Removes the last character when there is one and refreshes; deleting the last digit
            // turns the amount back to 0.
            case R.id.btn_keyboard_delete:
                if (!isNull(mEditContentBuilder)) {
                    mEditContentBuilder.deleteCharAt(mEditContentBuilder.length() - 1);
                }
                myHandler.sendEmptyMessage(1);
                break;
            default:
                break;
        }
    }

    /**
     * Treats both a null builder and an empty one as having no input.
     */
    public static boolean isNull(StringBuilder builder) {
        if (builder == null) {
            return true;
        }
        if (builder.length() == 0) {
            return true;
        }
        return false;
    }
}
