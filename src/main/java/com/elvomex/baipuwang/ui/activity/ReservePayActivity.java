/*
 * Collects payment for one or more selected venue time slots in one of two modes, chosen by the
 * "type" extra: "pay" settles an existing bill by its bill code, and "ydpay" sends new slot logs
 * built from the selection. On start it sums the slots' amounts into ddMoney, asks calcDesk for
 * the server's discounted amount, and fills the editable charge field. That field's TextWatcher
 * keeps the discount, the total and chargeMoney in step. Confirming opens a PayDialog with
 * chargeMoney; a chosen method reruns calcDesk and otherPay spreads the charged amount over the
 * returned room logs before submitting. Scan payment instead captures a code, reruns calcDesk,
 * passes the auth code to ImpSaomaPay and confirms the returned order number; both submit paths
 * optionally print, set result 555 and finish.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.ReserveSubmitAdapter;
import com.elvomex.baipuwang.bean.CalcDeskBean;
import com.elvomex.baipuwang.bean.CalcDeskPayBean;
import com.elvomex.baipuwang.bean.GetBookingBoardBean;
import com.elvomex.baipuwang.bean.MemberBean;
import com.elvomex.baipuwang.bean.PostReserveOrderBean;
import com.elvomex.baipuwang.bean.RoomBookingInsertBean;
import com.elvomex.baipuwang.bean.RoomTypeManagerBean;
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
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.Decima2KeeplUtil;
import com.elvomex.baipuwang.utils.DoubleMathUtil;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.MoneyInputFilter;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.DatePicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.DatimePicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnDatePickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnDatimePickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.entity.DateEntity;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.entity.DatimeEntity;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.impl.UnitTimeFormatter;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.widget.DateWheelLayout;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.widget.DatimeWheelLayout;
import com.suke.widget.SwitchButton;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//场地预定收款
public class ReservePayActivity extends BaseActivity implements PayDialog.OnItemClickListener {

    @BindView(R.id.tv_ydr3)
    TextView tv_ydr3;
    @BindView(R.id.rl_ydr3)
    RelativeLayout rl_ydr3;
    @BindView(R.id.rl_ydr1)
    RelativeLayout rl_ydr1;
    @BindView(R.id.tv_ydr2)
    TextView tv_ydr2;
    @BindView(R.id.rl_ydr2)
    RelativeLayout rl_ydr2;
    @BindView(R.id.tv_ydr)
    TextView tv_ydr;
    @BindView(R.id.rl_ydr)
    RelativeLayout rl_ydr;
    @BindView(R.id.et_remark1)
    EditText et_remark1;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.et_cdxf)
    EditText et_cdxf;
    @BindView(R.id.tv_yhje)
    TextView tv_yhje;
    @BindView(R.id.tv_dd_money)
    TextView tv_dd_money;
    @BindView(R.id.tv_zj)
    TextView tv_zj;
    @BindView(R.id.tv_order_date)
    TextView tv_order_date;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.et_reserve_name)
    EditText etReserveName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_reserve_time)
    TextView tvReserveTime;
    @BindView(R.id.cb_multiple)
    SwitchButton cbMultiple;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_reserve_sel_time)
    TextView tvReserveSelTime;
    @BindView(R.id.ll_multiple_time)
    LinearLayout llMultipleTime;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.cb_send_message)
    CheckBox cbSendMessage;
    @BindView(R.id.tv_reserve_pay)
    TextView tvReserveCancel;
    @BindView(R.id.tv_reserve_confirm)
    TextView tvReserveConfirm;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_sel_member)
    TextView tvSelMember;
    @BindView(R.id.ll_yddh)
    LinearLayout ll_yddh;
    @BindView(R.id.tv_yd_day)
    TextView tvYdDay;
    @BindView(R.id.tv_ye)
    TextView tv_ye;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_levle)
    TextView tv_levle;
    @BindView(R.id.tv_kh)
    TextView tv_kh;
    @BindView(R.id.tv_sel_sc)
    TextView tv_sel_sc;
    @BindView(R.id.tv_hymc)
    TextView tv_hymc;
    @BindView(R.id.tv_reserve_confirm_yd)
    TextView tv_reserve_confirm_yd;
    @BindView(R.id.cb_print)
    CheckBox cbPrint;
    @BindView(R.id.add_pic)
    ImageView addPic;
    private ReserveSubmitAdapter adapter;
    private List<GetBookingBoardBean.ItemArr> selRoom; //已选场地
    private RoomTypeManagerBean homeBean; //已选包房
    private MemberBean memberBean;
    private PayDialog payDialog; //支付弹框
    /**
     * Mode read from the "type" extra; init, calcDesk, saomaCalcDesk and otherPay branch on
     * "ydpay", and init also handles "pay". Any other value skips both init blocks, so ddMoney
     * stays 0 until calc returns.
     */
    private String type;
    /**
     * Kept as a field so the pay dialog's dismiss listener can cancel the scan-pay timer of the
     * last scan attempt.
     */
    private ImpSaomaPay saomaPay;
    /**
     * Holds the last calcDesk result; saomaPay reads it after saomaCalcDesk stores it, while
     * otherPay receives it as a parameter.
     */
    private CalcDeskBean calcDeskBean;
    private String mPayTypeId;
    /**
     * Sent as payTypeName by otherPay and passed to ImpSaomaPay, so it must be set before calcDesk
     * or the scan flow runs.
     */
    private String mPayTypeName;
    /**
     * Booking date from the "time" extra; it is the bookingDate of every request, the initial date
     * of the day picker and the prefix of tvYdDay.
     */
    private String time; //时间

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reserve_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with the shared ActivityUtil instance before init-driven content
        // is used elsewhere.
        ActivityUtil.getInstance().addActivity(this);
    }

    /**
     * Reads the extras, sets up the list and money input, then applies one of the two modes. Both
     * modes require a non-empty "bean" list, because the code reads the first slot for ids,
     * remarks and bill code. The "ydpay" mode also needs a "memberBean" extra, and calc() reads
     * homeBean's desk type. After the amounts are shown, the SMS and print options are asked for
     * asynchronously; their callbacks only change the two check boxes.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("场地收款");
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        // Sizes the placeholder view to the real status bar height so the title bar sits below it.
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);

        if (getIntent() != null) {
            selRoom = (List<GetBookingBoardBean.ItemArr>) getIntent().getSerializableExtra("bean");
            homeBean = (RoomTypeManagerBean) getIntent().getSerializableExtra("homeBean");
            type = getIntent().getStringExtra("type");
            time = getIntent().getStringExtra("time");
        }
        if (selRoom == null) {
            finish();
        }
        initView();
        querySysConfig();
        // Caps the charge field through MoneyInputFilter; the message is set both in the
        // constructor and with setMessage.
        MoneyInputFilter filter = new MoneyInputFilter(9, true, "最多只能输入9位金额");
        filter.setMessage("最多只能输入9位金额");
        et_cdxf.setFilters(new InputFilter[]{filter});
        // In "pay" mode the member comes from the first slot and the bill code and booking date of
        // that slot are shown.
        if (type.equals("pay")) {
            rl_ydr.setVisibility(View.GONE);
            rl_ydr3.setVisibility(View.GONE);
            tv_reserve_confirm_yd.setVisibility(View.GONE);
            memberBean = new MemberBean();
            memberBean.setMemId(selRoom.get(0).getMemId());
            memberBean.setMemName(selRoom.get(0).getMemName());
            memberBean.setMobile(selRoom.get(0).getMobile());
            tv_order_id.setText(selRoom.get(0).getBillCode());
            tv_order_date.setText(selRoom.get(0).getBookingDate());
            // A memId of "散客" marks a walk-in, for whom level, card number and balance are hidden;
            // both branches load only the default head image.
            if (selRoom.get(0).getMemId().equals("散客")) {
                tv_levle.setVisibility(View.GONE);
                tv_kh.setVisibility(View.GONE);
                tv_ye.setVisibility(View.GONE);
                Glide.with(this).load("").placeholder(R.mipmap.member_head_nohead).transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4.0F)).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_icon);
                tv_name.setText("" + selRoom.get(0).getMemName());

            } else {
                tv_levle.setVisibility(View.VISIBLE);
                tv_kh.setVisibility(View.VISIBLE);
                tv_ye.setVisibility(View.VISIBLE);
                Glide.with(this).load("").placeholder(R.mipmap.member_head_nohead).transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4.0F)).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_icon);
                tv_name.setText("" + selRoom.get(0).getMemName());
            }
            // Adds each slot's bookingMoney, skipping null ones and parsing through a string;
            // slots of 50 and 30 give ddMoney 80.
            for (int i = 0; i < selRoom.size(); i++) {
                if (selRoom.get(i).getBookingMoney() != null) {
                    ddMoney += Double.parseDouble(selRoom.get(i).getBookingMoney() + "");
                }
            }
        }
        // In "ydpay" mode the member comes from the intent and its avatar, level, card number and
        // balance are shown unless it is the walk-in id.
        if (type.equals("ydpay")) {
            rl_ydr.setVisibility(View.GONE);
            rl_ydr3.setVisibility(View.GONE);
            tv_reserve_confirm_yd.setVisibility(View.GONE);
            ll_yddh.setVisibility(View.GONE);
            if (getIntent() != null) {
                memberBean = (MemberBean) getIntent().getSerializableExtra("memberBean");
            }
            tv_order_date.setText(time);
            if (!memberBean.getMemId().equals("散客")) {
                // The level label is hidden when the member has no level name, so a blank tag does
                // not show.
                tv_levle.setVisibility(memberBean.getLevelName() == null ? View.GONE : View.VISIBLE);
                tv_kh.setVisibility(View.VISIBLE);
                tv_ye.setVisibility(View.VISIBLE);
                Glide.with(this).load(memberBean.getAvatar()).placeholder(R.mipmap.member_head_nohead).transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4.0F)).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_icon);
                tv_name.setText(memberBean.getMemName());
                tv_levle.setText(memberBean.getLevelName());
                tv_kh.setText(memberBean.getMemCardNo());
                tv_ye.setText(memberBean.getMoney() + "");
            } else {
                tv_levle.setVisibility(View.GONE);
                tv_kh.setVisibility(View.GONE);
                tv_ye.setVisibility(View.GONE);
                Glide.with(this).load("").placeholder(R.mipmap.member_head_nohead).transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4.0F)).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_icon);
                tv_name.setText(memberBean.getMemName());
            }
            // This mode sums each slot's money rather than bookingMoney, again skipping null
            // values.
            for (int i = 0; i < selRoom.size(); i++) {
                if (selRoom.get(i).getMoney() != null) {
                    ddMoney += Double.parseDouble(selRoom.get(i).getMoney() + "");
                }
            }
        }
        // calc() sends a request whose success handler overwrites ddMoney, the amount fields and
        // the member card display with the server's values; the lines below fill the same fields
        // from the local sum.
        calc();
        et_remark1.setText(selRoom.get(0).getRemark());

        tv_dd_money.setText("¥ " + DoubleMathUtil.formatDouble(ddMoney));
        et_cdxf.setText(DoubleMathUtil.formatDouble(ddMoney) + "");
        tv_zj.setText(DoubleMathUtil.formatDouble(ddMoney) + "");
        // chargeMoney starts equal to the full order amount, meaning no manual discount.
        chargeMoney = ddMoney;
        et_cdxf.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int i, int count, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Blank text or a lone "." cannot be parsed, so both fall back to no discount.
                // With ddMoney 100 and input 85, the discount label gets formatDouble(15), the
                // total shows "85" and chargeMoney becomes 85.
                if (!editable.toString().equals("") && !editable.toString().equals(".")) {
                    String disMoney = DoubleMathUtil.formatDouble(ddMoney - Double.parseDouble(editable.toString()));
                    tv_yhje.setText(disMoney);
                    tv_zj.setText(editable.toString() + "");
                    // chargeMoney is the amount handed to the pay dialog, so it always follows the
                    // last parsable value in et_cdxf.
                    chargeMoney = Double.parseDouble(editable.toString());
                } else {
                    tv_yhje.setText("0");
                    tv_zj.setText(DoubleMathUtil.formatDouble(ddMoney) + "");
                    chargeMoney = ddMoney;
                }
            }
        });
        // The SMS option is only queried for a real member; a true response hides the box, false
        // shows it checked, and walk-ins always get it hidden and unchecked.
        if (memberBean != null && memberBean.getMemId() != null && !"散客".equals(memberBean.getMemId())) {
            new ImpQuerySms().querySms(ReservePayActivity.this, "场地预订", new InterfaceBack() {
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
        } else {
            cbSendMessage.setVisibility(View.GONE);
            cbSendMessage.setChecked(false);

        }

        // A true print setting shows the print box checked; false hides and unchecks it, so
        // otherPay and the scan confirm send printFlag 0.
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

    /**
     * Asks calcDesk for the discounted price of the selected slots and shows it, along with the
     * member card returned by the server. Each slot becomes a roomOrderLogs entry with isDateLink
     * 1, and continuous booking is switched off. Needs homeBean and memberBean set; any exception
     * while building the JSON is only printed, so the screen then keeps the locally summed amount.
     */
    private void calc() {
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < selRoom.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                // Each log carries its own slot's bookingDate, while the top-level bookingDate
                // below uses time.
                jsonObject.put("bookingDate", selRoom.get(i).getBookingDate());
                jsonObject.put("businessBegins", selRoom.get(i).getBusinessBegins());
                jsonObject.put("businessEnds", selRoom.get(i).getBusinessEnds());
                jsonObject.put("deskId", selRoom.get(i).getDeskId());
                jsonObject.put("deskName", selRoom.get(i).getDeskName());
                jsonObject.put("isDateLink", 1);
                jsonArray.put(i, jsonObject);
            }

            JSONObject json = new JSONObject();
            json.put("roomOrderLogs", jsonArray);
            json.put("bookingDate", time);
            json.put("deskTypeId", homeBean.getDeskTypeId());
            json.put("memId", memberBean.getMemId());
            // The "mobile" key is filled with the member's mobile number, as in calcDesk().
            json.put("mobile", memberBean.getMobile());
            json.put("openContinuousBooking", 0);

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
            RetrofitService.getApiService().calcDesk(body)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            Type type = new TypeToken<CalcDeskPayBean>() {
                            }.getType();
                            CalcDeskPayBean item = response.getData(type);
                            if (item != null) {
                                // The server's discountMoney replaces the local sum as the order
                                // amount, so later checks and the discount label measure against
                                // it.
                                ddMoney = item.getDiscountMoney();
                                tv_dd_money.setText("" + "¥ " + DoubleMathUtil.formatDouble(ddMoney));
                                et_cdxf.setText(DoubleMathUtil.formatDouble(ddMoney) + "");
                                tv_zj.setText(DoubleMathUtil.formatDouble(ddMoney) + "");
                                chargeMoney = ddMoney;
                                // Reads getRoomMemCard() without a null check, so the response is
                                // expected to always carry the member card.
                                Glide.with(ReservePayActivity.this).load(item.getRoomMemCard().getAvatar()).placeholder(R.mipmap.member_head_nohead).
                                        transform(new CenterCrop(ReservePayActivity.this), new GlideTransform.GlideCornersTransform(ReservePayActivity.this, 4.0F)).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_icon);
                                tv_levle.setText("" + item.getRoomMemCard().getLevelName());
                                tv_kh.setText("" + item.getRoomMemCard().getMemCardNo());
                                tv_ye.setText("" + item.getRoomMemCard().getMoney());

                            }
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ddMoney is the order amount that the manual discount is measured against; chargeMoney, the next
     * field, is the amount actually charged.
     */
    private double ddMoney = 0; //订单金额
    /**
     * Written by init, the TextWatcher and calc's success handler, and read only by showPayPop.
     */
    private double chargeMoney = 0;

    /**
     * Scales the order amount by the given factor; with ddMoney 200 and a factor of 0.8 it returns
     * 160.
     */
    private double setDisMoney(double money) {
        return ddMoney * money;
    }

    /**
     * Lists the selected slots in a vertical RecyclerView and shows the booking date. tvYdDay is
     * prefilled with that date plus the first slot's start time when any slot is selected.
     */
    private void initView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        adapter = new ReserveSubmitAdapter(this);
        recycler.setAdapter(adapter);
        adapter.setParams(selRoom);
        tvReserveTime.setText(time);

        if (selRoom.size() > 0) {
            tvYdDay.setText(time + " " + selRoom.get(0).getBusinessBegins());
        }
        cbMultiple.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Either way the chosen end date is cleared, so switching the multiple-date option
                // off and on never keeps a stale date.
                if (isChecked) {
                    llMultipleTime.setVisibility(View.VISIBLE);
                    tvReserveSelTime.setText("");
                } else {
                    llMultipleTime.setVisibility(View.GONE);
                    tvReserveSelTime.setText("");
                }
            }
        });
    }

    /**
     * Routes the header and form taps; tv_reserve_pay closes the screen like the back arrow, and
     * only tv_reserve_confirm leads into payment.
     */
    @OnClick({R.id.left_back, R.id.tv_reserve_pay, R.id.tv_reserve_confirm,
            R.id.tv_reserve_sel_time, R.id.tv_sel_member, R.id.tv_sel_sc, R.id.tv_reserve_confirm_yd, R.id.tv_yd_day})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_yd_day:
                onYearMonthDayTime(tvYdDay);
                break;
            case R.id.tv_sel_sc: //散客
                // Replaces the current member with a new walk-in bean whose id and name are both
                // "散客" and whose mobile is unset, then copies it into the name and phone fields.
                memberBean = new MemberBean();
                memberBean.setMemId("散客");
                memberBean.setMemName("散客");
                if (memberBean != null) {
                    etReserveName.setText(memberBean.getMemName());
                    etPhone.setText(memberBean.getMobile());
                }
                break;
            // Checks the booker name first and the arrival time second, showing a toast for the
            // first one that is empty.
            case R.id.tv_reserve_confirm_yd:
                if (TextUtils.isEmpty(etReserveName.getText().toString())) {
                    showToast("请输入预订人");
                } else {
                    if (TextUtils.isEmpty(tvYdDay.getText().toString())) {
                        showToast("请选择预抵时间");
                    }
                }
                break;
            case R.id.left_back:
            case R.id.tv_reserve_pay:
                finish();
                break;
            case R.id.tv_reserve_confirm:
                // An empty field or a lone "." shows a toast before et_cdxf is parsed.
                String cdxf = et_cdxf.getText().toString();
                if (TextUtils.isEmpty(cdxf) || cdxf.equals(".")) {
                    showToast("请输入金额");
                    return;
                }
                // The charge may only be lowered: with ddMoney 100, an input of 120 shows a toast
                // and stops, while 100 or less opens the dialog.
                if (Double.parseDouble(cdxf) > ddMoney) {
                    showToast("折后金额不能大于订单金额");
                    return;
                }
                showPayPop();
                break;
            case R.id.tv_reserve_sel_time:
                onYearMonthDay(tvReserveSelTime);
                break;
            case R.id.tv_sel_member:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                // Opens member selection with type 3; the chosen member comes back through
                // onActivityResult under result code 333.
                startActivityForResult(MemberManagerActivity.class, bundle, 111);
                break;
        }
    }

    /**
     * Shows a date-and-time picker limited to now through ten years ahead and writes the pick into
     * the given view through ConstUtils.getTimeHour with its last flag false.
     */
    public void onYearMonthDayTime(TextView textView) {
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                textView.setText(ConstUtils.getTimeHour(year, month, day, hour, minute, false));
            }
        });
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(0);
        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setTimeFormatter(new UnitTimeFormatter());
        picker.show();
    }

    /**
     * Shows a date-only picker from today to thirty years ahead and writes the pick as
     * ConstUtils.getYMD text. The picker's third range value comes from time while the field is
     * empty, otherwise from the date already in the field.
     */
    public void onYearMonthDay(TextView textView) {
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                textView.setText(ConstUtils.getYMD(year, month, day));
            }
        });
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateLabel("年", "月", "日");
        if (TextUtils.isEmpty(textView.getText().toString())) {
            wheelLayout.setRange(DateEntity.today(), DateEntity.yearOnFuture(30), DateEntity.stringDay(time));
        } else {
            wheelLayout.setRange(DateEntity.today(), DateEntity.yearOnFuture(30), DateEntity.stringDay(textView.getText().toString()));
        }
        picker.show();
    }

    /**
     * Rebuilds the order as a PostReserveOrderBean and asks calcDesk for its priced form, then
     * passes that CalcDeskBean straight to otherPay. Runs after a non-scan payment method is
     * picked in the dialog, so mPayTypeName is already set.
     */
    private void calcDesk() {
        PostReserveOrderBean postReserveOrderBean = new PostReserveOrderBean();
        postReserveOrderBean.setShopId(MyApp.shopId);
        postReserveOrderBean.setShopName(MyApp.shopName);
        postReserveOrderBean.setBookingDate(time);
        postReserveOrderBean.setDeskTypeId(homeBean.getDeskTypeId());
        postReserveOrderBean.setMemId(memberBean.getMemId());
        postReserveOrderBean.setMemName(memberBean.getMemName());
        postReserveOrderBean.setMobile(memberBean.getMobile());
        // Shop, member, date and remark are filled in the same way in saomaCalcDesk, so the two
        // requests stay alike.
        postReserveOrderBean.setRemark(selRoom.get(0).getRemark());

        postReserveOrderBean.setOpenContinuousBooking("0");

        List<PostReserveOrderBean.RoomOrderLogsBean> logsBeans = new ArrayList<>();
        for (GetBookingBoardBean.ItemArr itemArr : selRoom) {
            PostReserveOrderBean.RoomOrderLogsBean roomOrderLogsBean = new PostReserveOrderBean.RoomOrderLogsBean();
            roomOrderLogsBean.setBookingDate(time);
            roomOrderLogsBean.setBusinessBegins(itemArr.getBusinessBegins());
            roomOrderLogsBean.setBusinessEnds(itemArr.getBusinessEnds());
            roomOrderLogsBean.setDeskId(itemArr.getDeskId());
            roomOrderLogsBean.setDeskName(itemArr.getDeskName());
            logsBeans.add(roomOrderLogsBean);
        }
        // A new "ydpay" booking sends the slot logs, while "pay" sends only the first slot's bill
        // code.
        if (type.equals("ydpay")) {
            postReserveOrderBean.setRoomOrderLogs(logsBeans);
        } else {
            postReserveOrderBean.setBillCode(selRoom.get(0).getBillCode());
        }
        String json = new Gson().toJson(postReserveOrderBean);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitService.getApiService().calcDesk(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<CalcDeskBean>() {
                        }.getType();
                        calcDeskBean = response.getData(type);
                        otherPay(calcDeskBean);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    //是否包含折扣
    String isF = "";

    /**
     * Reads the ManualPreferential setting into isF. "1" makes the charge field editable and any
     * other non-empty value locks it; an empty value leaves the field as it was, and a failure
     * shows the server message.
     */
    private void querySysConfig() {
        try {
            Map<String, Object> requestBody = new HashMap<>();
            requestBody.put("sysKey", "ManualPreferential"); //手动优惠
            RetrofitService.getApiService().querySysConfig(requestBody)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            isF = response.getData().toString();
                            if (isF != null && !isF.equals("")) {
                                if (isF.equals("1")) {
                                    et_cdxf.setEnabled(true);
                                } else {
                                    et_cdxf.setEnabled(false);
                                }
                            }
                        }

                        @Override
                        public void onFail(String msg) {

                            super.onFail(msg);
                            showToast(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the entered charge and discount on the priced order, splits the charge across its room
     * logs, and submits it with otherPay. It parses et_cdxf without a guard, relying on the
     * confirm check that ran before the dialog opened.
     */
    private void otherPay(CalcDeskBean deskBean) {
        deskBean.setDiscountMoney(Double.parseDouble(et_cdxf.getText().toString()));
        deskBean.setVolumeMoney(tv_yhje.getText().toString());

        // split the discounted amount evenly, the last log takes the rounding remainder
        String payDealMoney = Decima2KeeplUtil.stringToDecimal(deskBean.getDiscountMoney() / deskBean.getRoomOrderLogs().size() + "");
        double lastDealPayMoney = 0;
        // When the even share times the log count already equals the total, nothing is added. For
        // a charge of 90 over 3 logs each log gets 30 and the last one gets no extra; any gap from
        // the per-log string is added to the last log.
        if (Double.parseDouble(payDealMoney) * deskBean.getRoomOrderLogs().size() != deskBean.getDiscountMoney()) {
            lastDealPayMoney = deskBean.getDiscountMoney() - Double.parseDouble(payDealMoney) * deskBean.getRoomOrderLogs().size();
        }
        for (int i = 0; i < deskBean.getRoomOrderLogs().size(); i++) {
            deskBean.getRoomOrderLogs().get(i).setDiscountMoney(Double.parseDouble(payDealMoney));
            if (i + 1 == deskBean.getRoomOrderLogs().size()) {
                deskBean.getRoomOrderLogs().get(i).setDiscountMoney(Double.parseDouble(payDealMoney) + lastDealPayMoney);

            }
        }


        // Each log's discount is its own total minus its charged share; a log totalling 40 charged
        // 30 gets 10.
        for (int i = 0; i < deskBean.getRoomOrderLogs().size(); i++) {
            deskBean.getRoomOrderLogs().get(i).setVolumeMoney(deskBean.getRoomOrderLogs().get(i).getTotalMoney() - deskBean.getRoomOrderLogs().get(i).getDiscountMoney());
        }


        CalcDeskBean postReserveOrderBean = new CalcDeskBean();
        // The operation type is 2 for a new "ydpay" booking and 9 for paying an existing bill.
        if (type.equals("ydpay")) {
            postReserveOrderBean.setOperType(2);
        } else {
            postReserveOrderBean.setOperType(9);
        }
        // payAccount is the raw charge text, while totalMoney below is the order amount, so the
        // server gets both the charge and the original price.
        postReserveOrderBean.setPayAccount(et_cdxf.getText().toString());
        postReserveOrderBean.setPayTypeName(mPayTypeName);
        postReserveOrderBean.setPrintFlag(cbPrint.isChecked() ? 1 : 0);
        postReserveOrderBean.setSendFlag((cbSendMessage.isChecked() ? "1" : "0"));
        postReserveOrderBean.setTotalMoney(ddMoney + "");
        postReserveOrderBean.setVolumeMoney(tv_yhje.getText().toString());
        postReserveOrderBean.setRemark(selRoom.get(0).getRemark());
        postReserveOrderBean.setOrderSource("3");
        postReserveOrderBean.setShopId(MyApp.shopId);
        postReserveOrderBean.setShopName(MyApp.shopName);
        postReserveOrderBean.setRoomOrder(deskBean);
        String json = new Gson().toJson(postReserveOrderBean);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitService.getApiService().otherPay(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        RoomBookingInsertBean bookingInsertBean = response.getData(new TypeToken<RoomBookingInsertBean>() {
                        }.getType());
                        // Prints the returned booking on success when the print box is checked,
                        // then returns result 555 so the caller can refresh.
                        if (cbPrint.isChecked()) {
                            new PrinterUtils(mContext, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, bookingInsertBean, "DC").print();
                        }
                        showToast("提交成功");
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
     * Confirms a finished scan payment by order number with the same print and SMS flags, then
     * prints, returns 555 and closes like otherPay. A JSONException is only printed, so the
     * request still goes out with the fields filled before it.
     */
    private void ScanCodePayConfirm(String ordNo) {
        JSONObject json = new JSONObject();
        try {
            json.put("ordNo", ordNo);
            json.put("printFlag", cbPrint.isChecked() ? 1 : 0);
            json.put("sendFlag", (cbSendMessage.isChecked() ? "1" : "0"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        RetrofitService.getApiService().ScanCodePayConfirm(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        RoomBookingInsertBean bookingInsertBean = response.getData(new TypeToken<RoomBookingInsertBean>() {
                        }.getType());
                        if (cbPrint.isChecked()) {
                            new PrinterUtils(mContext, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, bookingInsertBean, "DC").print();
                        }
                        showToast("提交成功");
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
     * The dialog shows chargeMoney, the current discounted amount, not the order amount.
     */
    private void showPayPop() {
        // The amount is passed as text built from the double, so 85.5 is shown as "85.5".
        payDialog = new PayDialog(this, chargeMoney + "", 0, "dc");
        payDialog.setOnItemClickListener(this);
        payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Dismissing the dialog stops the scan-pay timer if a scan payment was started.
                if (saomaPay != null) {
                    saomaPay.cancelTimer();
                }
            }
        });
        payDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 333 alone marks a member pick, whatever the request code, and replaces
        // memberBean even in pay mode.
        if (resultCode == 333 && data != null) {
            memberBean = (MemberBean) data.getSerializableExtra("member");
            if (memberBean != null) {
                etReserveName.setText(memberBean.getMemName());
                etPhone.setText(memberBean.getMobile());
            }
        }
        if (resultCode == RESULT_OK && data != null) {
            // Request 999 is the capture screen started from the scan option; its decoded text is
            // the auth code for saomaCalcDesk.
            if (requestCode == 999) {
                String result = CameraScan.parseScanResult(data);//扫码结果
                saomaCalcDesk(result);
            }
        }
    }

    /**
     * Handles the pay dialog's buttons; cash, card, WeChat, Alipay and other set the type and go
     * straight to calcDesk, while balance and scan need checks first.
     */
    @Override
    public void setOnItemClick(View view) {
        switch (view.getId()) {
            case R.id.l_cash: //现金
                mPayTypeId = "001";
                mPayTypeName = "现金";
                calcDesk();
                break;
            case R.id.l_yue: //余额
                // A walk-in has no balance, so balance payment is refused before the password
                // check.
                if (memberBean.getMemId().equals("散客")) {
                    showToast("散客无法使用余额支付");
                    return;
                }
                // Only after ImpCheckPassword calls back does the balance type get set and the
                // order get priced.
                new ImpCheckPassword().checkPassword(this, memberBean, new InterfaceBack() {
                    @Override
                    public void onResponse(Object object) {
                        mPayTypeId = "002";
                        mPayTypeName = "余额";
                        calcDesk();
                    }
                });
                break;
            case R.id.l_card:
                mPayTypeId = "004";
                mPayTypeName = "银行卡";
                calcDesk();
                break;
            case R.id.l_weixin:
                mPayTypeId = "006";
                mPayTypeName = "微信";
                calcDesk();
                break;
            case R.id.l_zhifubao:
                mPayTypeId = "005";
                mPayTypeName = "支付宝";
                calcDesk();
                break;
            case R.id.l_other:
                mPayTypeId = "008";
                mPayTypeName = "其他";
                calcDesk();
                break;
            case R.id.l_saoma:
                // Scan payment needs the merchant bean and an lcsw status of 10; with no merchant
                // bean the tap does nothing.
                if (MyApp.merchantBean != null) {
                    if (MyApp.merchantBean.getLcswStatus() == 10) {
                        mPayTypeId = "007";
                        mPayTypeName = "扫码";
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "扫码收费");
                        startActivityForResult(CaptureActivity.class, bundle, 999);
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
     * Same order and calcDesk request as calcDesk(), but the priced result is stored and followed
     * by saomaPay with the scanned auth code instead of otherPay.
     */
    private void saomaCalcDesk(String authCode) {
        PostReserveOrderBean postReserveOrderBean = new PostReserveOrderBean();
        postReserveOrderBean.setShopId(MyApp.shopId);
        postReserveOrderBean.setShopName(MyApp.shopName);
        postReserveOrderBean.setBookingDate(time);
        postReserveOrderBean.setDeskTypeId(homeBean.getDeskTypeId());
        postReserveOrderBean.setMemId(memberBean.getMemId());
        postReserveOrderBean.setMemName(memberBean.getMemName());
        postReserveOrderBean.setMobile(memberBean.getMobile());
        postReserveOrderBean.setRemark(selRoom.get(0).getRemark());

        postReserveOrderBean.setOpenContinuousBooking("0");

        List<PostReserveOrderBean.RoomOrderLogsBean> logsBeans = new ArrayList<>();
        for (GetBookingBoardBean.ItemArr itemArr : selRoom) {
            PostReserveOrderBean.RoomOrderLogsBean roomOrderLogsBean = new PostReserveOrderBean.RoomOrderLogsBean();
            roomOrderLogsBean.setBookingDate(time);
            roomOrderLogsBean.setBusinessBegins(itemArr.getBusinessBegins());
            roomOrderLogsBean.setBusinessEnds(itemArr.getBusinessEnds());
            roomOrderLogsBean.setDeskId(itemArr.getDeskId());
            roomOrderLogsBean.setDeskName(itemArr.getDeskName());
            logsBeans.add(roomOrderLogsBean);
        }

        if (type.equals("ydpay")) {
            postReserveOrderBean.setRoomOrderLogs(logsBeans);
        } else {
            postReserveOrderBean.setBillCode(selRoom.get(0).getBillCode());
        }
        String json = new Gson().toJson(postReserveOrderBean);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitService.getApiService().calcDesk(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<CalcDeskBean>() {
                        }.getType();
                        calcDeskBean = response.getData(type);
                        saomaPay(authCode);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }
    /**
     * Passes the auth code, entered charge, priced order, flags, order amount and discount label
     * to ImpSaomaPay; a success returns the order number, which ScanCodePayConfirm then confirms.
     */
    private void saomaPay(String authCode) {
        saomaPay = new ImpSaomaPay();
        saomaPay.saomaPay(this, authCode, et_cdxf.getText().toString(), calcDeskBean, mPayTypeName, cbPrint.isChecked(), cbSendMessage.isChecked(), ddMoney, tv_yhje.getText().toString(), new InterfaceBack() {
            @Override
            public void onErrorResponse(Object response) {
                super.onErrorResponse(response);
            }

            @Override
            public void onResponse(Object object) {
                ScanCodePayConfirm(((String) object));
            }
        });
    }

}
