/*
 * Shows the details of an existing room booking and lets staff choose a customer and a payment
 * method to settle it. init reads the selected booking rows, the type flag and the date from the
 * launching Intent, totals their amounts into ddMoney and fills the header fields. loadData then
 * fetches the rest of the order from queryByCode. The confirm button validates the customer panel,
 * opens PayDialog, and setOnItemClick records a payment type id before bookingCalculate posts the
 * consumption. onActivityResult receives a picked member, a scan result or a forwarded success
 * code.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.elvomex.baipuwang.bean.BookingCalculateBean;
import com.elvomex.baipuwang.bean.ConsumptionBean;
import com.elvomex.baipuwang.bean.GetBookingBoardBean;
import com.elvomex.baipuwang.bean.MemberBean;
import com.elvomex.baipuwang.bean.QueryByCodeBean;
import com.elvomex.baipuwang.bean.RoomTypeManagerBean;
import com.elvomex.baipuwang.dialog.PayDialog;
import com.elvomex.baipuwang.model.ImpSaomaPay;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.GlideTransform;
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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the PayDialog click listener, so the payment choices made in the dialog arrive in
 * setOnItemClick.
 */
public class ReserveInfoDetailActivity extends BaseActivity implements PayDialog.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_reserve_confirm)
    TextView tvReserveConfirm;
    @BindView(R.id.tv_reserve_confirm_yd)
    TextView tv_reserve_confirm_yd;
    @BindView(R.id.tv_reserve_pay)
    TextView tvReserveCancel;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.et_reserve_name)
    EditText etReserveName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_reserve_time)
    TextView tvReserveTime;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_reserve_sel_time)
    TextView tvReserveSelTime;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.add_pic)
    ImageView addPic;

    @BindView(R.id.tv_yd_day)
    TextView tvYdDay;
    @BindView(R.id.cb_multiple)
    SwitchButton cbMultiple;
    @BindView(R.id.ll_multiple_time)
    LinearLayout llMultipleTime;


    /**
     * Lists the booking rows in the recycler; it receives selRoom once, in initView.
     */
    private ReserveSubmitAdapter adapter;
    /**
     * Booking rows passed in as the "bean" extra. Every later step indexes get(0), so the list
     * must hold at least one entry.
     */
    private List<GetBookingBoardBean.ItemArr> selRoom;
    /**
     * Date string from the "time" extra; it is shown in the header, sent as the booking date and
     * used as the date picker's default when its field is empty.
     */
    private String time;
    /**
     * Type flag from the Intent. "1" shows the booker rows, presets the member and sums only
     * booking money; any other value also adds each row's money. "2" also stops the cash option
     * from submitting.
     */
    private String type;
    /**
     * Customer the payment is charged to. It is set in init for type "1", by the member picker in
     * onActivityResult, or from the walk-in fields on confirm, and bookingCalculate reads it
     * without a null check.
     */
    private MemberBean memberBean;
    /**
     * Order total, summed once in init. It is the amount shown, passed to PayDialog and the scan
     * payment, and sent as cost, total and income amount.
     */
    private double ddMoney=0;
    /**
     * Kept in a field so the pay dialog's dismiss listener can cancel its timer.
     */
    private ImpSaomaPay saomaPay;
    private PayDialog payDialog;

    /**
     * Payment type code set by setOnItemClick just before bookingCalculate, which copies it into
     * the income record.
     */
    private String mPayTypeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reserve_info_detail;
    }

    private RoomTypeManagerBean homeBean;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_order_date)
    TextView tv_order_date;
    @BindView(R.id.tv_xxname)
    TextView tv_xxname;
    @BindView(R.id.tv_xxkh)
    TextView tv_xxkh;
    @BindView(R.id.tv_xxsjh)
    TextView tv_xxsjh;

    @BindView(R.id.tv_dd_money)
    TextView tv_dd_money;
    @BindView(R.id.et_remark1)
    TextView et_remark1;
    @BindView(R.id.tv_zffs)
    TextView tv_zffs;
    @BindView(R.id.tv_ddly)
    TextView tv_ddly;
    @BindView(R.id.tv_dd_zsc)
    TextView tv_dd_zsc;
    @BindView(R.id.tv_ddzt)
    TextView tv_ddzt;

    @BindView(R.id.tv_ydr)
    TextView tv_ydr;

    @BindView(R.id.tv_ydr2)
    TextView tv_ydr2;
    @BindView(R.id.tv_ydr3)
    TextView tv_ydr3;

    @BindView(R.id.rl_ydr1)
    RelativeLayout rl_ydr1;
    @BindView(R.id.rl_ydr2)
    RelativeLayout rl_ydr2;
    @BindView(R.id.rl_ydr3)
    RelativeLayout rl_ydr3;

    @BindView(R.id.tv_levle)
    TextView tv_levle;
    @BindView(R.id.tv_hymc)
    TextView tv_hymc;
    @BindView(R.id.tv_ye)
    TextView tv_ye;
    @BindView(R.id.tv_zj)
    TextView tv_zj;

    @BindView(R.id.ll_zfsj)
    LinearLayout ll_zfsj;
    @BindView(R.id.tv_zfsj)
    TextView tv_zfsj;
    @BindView(R.id.v_zfsj)
    View v_zfsj;
    @BindView(R.id.tv_sel_sc)
    TextView tv_sel_sc;
    @BindView(R.id.tv_sel_member)
    TextView tvSelMember;
    @BindView(R.id.tv_mem)
    TextView tv_mem;
    @BindView(R.id.ll_memInfo)
    LinearLayout ll_memInfo;

    @BindView(R.id.tv_kh)
    TextView tv_kh;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.ll_sk)
    LinearLayout ll_sk;
    @BindView(R.id.rl_mem)
    RelativeLayout rl_mem;
    @BindView(R.id.et_sknamevalue)
    EditText et_sknamevalue;
    @BindView(R.id.et_skphonevalue)
    EditText et_skphonevalue;
    /**
     * Order details returned by queryByCode; it stays null until that request succeeds.
     */
    private QueryByCodeBean queryByCodeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with the shared ActivityUtil activity list.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("\u8ba2\u5355\u8be6\u60c5");
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        // Sizes the placeholder view to the real status bar height so the title sits below it.
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        if (getIntent() != null) {
            selRoom = (List<GetBookingBoardBean.ItemArr>) getIntent().getSerializableExtra("bean");
            homeBean = (RoomTypeManagerBean) getIntent().getSerializableExtra("homeBean");
            type = getIntent().getStringExtra("type");
            time = getIntent().getStringExtra("time");
        }
        // Without booking rows there is nothing to show, so the screen closes before any view
        // touches selRoom.
        if (selRoom == null) {
            finish();
            return;
        }
        // initView must run before loadData and the field setters because it attaches selRoom to
        // the adapter; loadData only starts an asynchronous request.
        initView();
        loadData();
        tv_order_id.setText(selRoom.get(0).getBillCode());
        tv_order_date.setText(selRoom.get(0).getBookingDate());
        tv_xxname.setText(selRoom.get(0).getMemName());
        if (type.equals("1")) {
            rl_ydr1.setVisibility(View.VISIBLE);
            rl_ydr2.setVisibility(View.VISIBLE);
            rl_ydr3.setVisibility(View.GONE);
            tv_ydr.setText(selRoom.get(0).getMemName());
            tv_ydr2.setText(selRoom.get(0).getMobile());
            tv_ydr3.setText(selRoom.get(0).getMemName());
            // For type "1" the booking's own member becomes the payer, so confirm can go straight
            // to payment without picking a member.
            memberBean = new MemberBean();
            memberBean.setMemId(selRoom.get(0).getMemId());
            memberBean.setMemName(selRoom.get(0).getMemName());
            etReserveName.setText(selRoom.get(0).getMemName());
            tv_reserve_confirm_yd.setVisibility(View.GONE);
            // Adds each row's booking money, skipping nulls. Example: rows with 50 and 30 give
            // ddMoney 80.0.
            for (int k = 0; k < selRoom.size(); k++) {
                if (selRoom.get(k).getBookingMoney() != null) {
                    ddMoney += Double.parseDouble(selRoom.get(k).getBookingMoney().toString());
                }
            }
        } else {
            rl_ydr1.setVisibility(View.GONE);
            rl_ydr2.setVisibility(View.GONE);
            rl_ydr3.setVisibility(View.GONE);
            // Adds both money and booking money of each row. Example: rows with money 100 and
            // booking money 50, and money 100 and booking money 30, give 280.0.
            for (int k = 0; k < selRoom.size(); k++) {
                if (selRoom.get(k).getMoney() != null) {
                    ddMoney += Double.parseDouble(selRoom.get(k).getMoney().toString());
                }
                if (selRoom.get(k).getBookingMoney() != null) {
                    ddMoney += Double.parseDouble(selRoom.get(k).getBookingMoney().toString());
                }
            }
        }

        // ddMoney is a double, so the text keeps a decimal part, e.g. 80.0 rather than 80.
        tv_dd_money.setText("\u00a5 " + ddMoney);
        tv_zj.setText("\u00a5 " + ddMoney);

    }

    /**
     * Turns a duration string into display text. An empty string or a value of 0 keeps the default
     * text. Otherwise the value is divided by 60 and a unit suffix is appended, e.g. "90" becomes
     * 1.5 followed by the suffix. A non-numeric value makes parseDouble throw
     * NumberFormatException.
     */
    private String formatTime(String billHour) {
        String time = "0\u65f60\u5206";
        if (!billHour.isEmpty()) {
            double duration = Double.parseDouble(billHour);
            if (duration != 0) {
                double hours = duration / 60;
                if (hours == 0) {
                    time = duration % 60 + "\u5206";
                } else {
                    if (duration % 60 == 0) {
                        time = hours + "\u5c0f\u65f6";
                    } else {
                        time = hours + "\u5c0f\u65f6";
                    }

                }
            }
        }


        return time;
    }

    /**
     * Asks the server for the full order by sending the bill code and id of every selected row
     * plus the shop id and name. The reply fills the card number, phone, remark, payment, status,
     * source and duration fields.
     */
    private void loadData() {

        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < selRoom.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("billCode", selRoom.get(i).getBillCode());
                jsonObject.put("billId", selRoom.get(i).getBillId());
                // Each room becomes one {billCode, billId} object at index i, so the JSON array
                // keeps selRoom's order.
                jsonArray.put(i, jsonObject);
            }
            JSONObject object = new JSONObject();
            object.put("list", jsonArray);
            object.put("shopId", MyApp.shopId);
            object.put("shopName", MyApp.shopName);

            RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json"), object.toString());
            // bindToLifecycle ties the subscription to this activity's lifecycle, so the callback
            // below is not delivered after the screen is gone.
            RetrofitService.getApiService().queryByCode(body).compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            Type listType = new TypeToken<QueryByCodeBean>() {
                            }.getType();
                            // The reply's data is read as a single QueryByCodeBean.
                            queryByCodeBean = (QueryByCodeBean) response.getData(listType);

                            tv_xxkh.setText(queryByCodeBean.getMemCardNo());
                            tv_xxsjh.setText(queryByCodeBean.getMobile());
                            et_remark1.setText(queryByCodeBean.getRemark());
                            tv_zffs.setText(queryByCodeBean.getPayTypeName());
                            tv_zfsj.setText(queryByCodeBean.getBillPayTime());
                            // Status 0 hides the payment time row and its divider, and 1 shows
                            // them. Any other value leaves the status text and the row as they
                            // were.
                            switch (queryByCodeBean.getBookingPayStatus()) {
                                case 0:
                                    tv_ddzt.setText("\u672a\u652f\u4ed8");
                                    ll_zfsj.setVisibility(View.GONE);
                                    v_zfsj.setVisibility(View.GONE);
                                    break;
                                case 1:
                                    tv_ddzt.setText("\u5df2\u652f\u4ed8");
                                    ll_zfsj.setVisibility(View.VISIBLE);
                                    v_zfsj.setVisibility(View.VISIBLE);
                                    break;
                            }
                            // Maps the booking source code 1 to 4 to a fixed label. Other codes
                            // leave the source text unchanged.
                            switch (queryByCodeBean.getBookingWay()) {
                                case 1:
                                    tv_ddly.setText("\u540e\u53f0");
                                    break;
                                case 2:
                                    tv_ddly.setText("\u5c0f\u7a0b\u5e8f");
                                    break;
                                case 3:
                                    tv_ddly.setText("APP");
                                    break;
                                case 4:
                                    tv_ddly.setText("\u4e00\u8d77\u6253\u7403");
                                    break;
                            }
                            // getBillHour() is converted with toString(), so a null duration
                            // throws here.
                            tv_dd_zsc.setText(formatTime(queryByCodeBean.getBillHour().toString()));
                        }

                        @Override
                        public void onFail(String error) {
                            super.onFail(error);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the room list and the header date, and wires the switch that toggles the second date
     * row.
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
            // The header shows the date followed by the first room's getBusinessBegins() value;
            // onYearMonthDayTime later overwrites it with the picked value.
            tvYdDay.setText(time + " " + selRoom.get(0).getBusinessBegins());
        }
        cbMultiple.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Both branches clear the selected date, so a date picked earlier never survives a
                // change of the switch.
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
     * One handler for all clickable views, dispatched by view id.
     */
    @OnClick({R.id.left_back, R.id.tv_reserve_pay, R.id.tv_reserve_sel_time, R.id.tv_reserve_confirm, R.id.tv_reserve_confirm_yd, R.id.tv_yd_day, R.id.tv_sel_member, R.id.tv_mem, R.id.tv_sel_sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mem:
                // Opens the member list with type 3. Its result comes back in onActivityResult,
                // which matches it by resultCode 333, not by request code 111.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                startActivityForResult(MemberManagerActivity.class, bundle, 111);
                break;
            case R.id.left_back:
            // The back arrow and this button both just close the screen, without setting a result.
            case R.id.tv_reserve_pay:
                finish();
                break;
            case R.id.tv_reserve_confirm:
                // When the member panel is showing, a member must already have been picked;
                // otherwise a toast is shown and the dialog is not opened.
                if (rl_mem.getVisibility() == View.VISIBLE && memberBean == null) {
                    showToast("\u8bf7\u9009\u62e9\u4f1a\u5458");
                    return;
                }
                // In the walk-in panel the typed name stands in for both member id and member
                // name, and the typed phone becomes the mobile. The name must not be empty.
                if (ll_sk.getVisibility() == View.VISIBLE) {
                    if (et_sknamevalue.getText().toString().equals("")) {
                        showToast("\u8bf7\u9009\u62e9\u5ba2\u6237\u59d3\u540d");
                        return;
                    }
                    memberBean = new MemberBean();
                    memberBean.setMemId(et_sknamevalue.getText().toString());
                    memberBean.setMemName(et_sknamevalue.getText().toString());
                    memberBean.setMobile(et_skphonevalue.getText().toString());
                }

                // The payment itself is started only from the dialog's item clicks.
                showPayPop();
                break;
            case R.id.tv_reserve_confirm_yd:
                if (rl_mem.getVisibility() == View.VISIBLE && memberBean == null) {
                    showToast("\u8bf7\u9009\u62e9\u4f1a\u5458");
                    return;
                }
                if (ll_sk.getVisibility() == View.VISIBLE) {
                    if (et_sknamevalue.getText().toString().equals("")) {
                        showToast("\u8bf7\u9009\u62e9\u5ba2\u6237\u59d3\u540d");
                        return;
                    }
                    memberBean = new MemberBean();
                    memberBean.setMemId(et_sknamevalue.getText().toString());
                    memberBean.setMemName(et_sknamevalue.getText().toString());
                    memberBean.setMobile(et_skphonevalue.getText().toString());
                }

                break;
            case R.id.tv_reserve_sel_time:
                onYearMonthDay(tvReserveSelTime);
                break;
            case R.id.tv_yd_day:
                onYearMonthDayTime(tvYdDay);
                break;
            // The member panel and the walk-in panel are exclusive: showing one hides the other.
            case R.id.tv_sel_member:
                rl_mem.setVisibility(View.VISIBLE);
                ll_sk.setVisibility(View.GONE);

                break;
            case R.id.tv_sel_sc:
                ll_sk.setVisibility(View.VISIBLE);
                rl_mem.setVisibility(View.GONE);
                // Choosing walk-in prefills the name field with a default text, so it passes the
                // empty check unless the user clears it.
                et_sknamevalue.setText("\u6563\u5ba2");
                break;
        }
    }

    private void bookingInsertYd(BookingCalculateBean obj) {
        BookingCalculateBean calculateBean = new BookingCalculateBean();
        calculateBean.setList(obj.getList());
        calculateBean.setRoomOrderLogs(obj.getList());
        String json = new Gson().toJson(calculateBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitService.getApiService().bookingInsert(body).compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Bundle bundle = new Bundle();

                        startActivityForResult(ReserveSuccessActivity.class, bundle, 112);
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                    }
                });
    }

    /**
     * Opens a date-and-time picker limited to now through ten years ahead and writes the formatted
     * pick into tv.
     */
    public void onYearMonthDayTime(TextView tv) {
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {

                tv.setText(ConstUtils.getTimeHour(year, month, day, hour, minute, false));
            }
        });
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(0);
        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
        wheelLayout.setDateLabel("\u5e74", "\u6708", "\u65e5");
        wheelLayout.setTimeFormatter(new UnitTimeFormatter());
        picker.show();
    }

    /**
     * Opens a date picker limited to today through thirty years ahead. It starts on the date
     * already in tv, or on the Intent's time when tv is empty, so both strings must be in a format
     * DateEntity.stringDay accepts.
     */
    public void onYearMonthDay(TextView tv) {
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {

                tv.setText(ConstUtils.getYMD(year, month, day));
            }
        });
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateLabel("\u5e74", "\u6708", "\u65e5");
        if (TextUtils.isEmpty(tv.getText().toString())) {
            wheelLayout.setRange(DateEntity.today(), DateEntity.yearOnFuture(30), DateEntity.stringDay(time));
        } else {
            wheelLayout.setRange(DateEntity.today(), DateEntity.yearOnFuture(30), DateEntity.stringDay(tv.getText().toString()));
        }

        picker.show();
    }

    /**
     * Posts the settlement to the consumption endpoint: bill type "2", send flag "0", no voucher
     * amount, and ddMoney as both cost and total. Each room contributes its billId and deskId to
     * the order logs. memberBean and mPayTypeId must be set before the call.
     */
    private void bookingCalculate() {
        ConsumptionBean consumptionBean = new ConsumptionBean();
        consumptionBean.setBillType("2");
        consumptionBean.setBookingDate(time);
        // String concatenation of a double sends values such as "80.0", not "80".
        consumptionBean.setCostMoney(ddMoney + "");
        consumptionBean.setMemId(memberBean.getMemId());
        consumptionBean.setMemName(memberBean.getMemName());
        consumptionBean.setSendFlag("0");
        consumptionBean.setTotalMoney(ddMoney + "");
        consumptionBean.setVolumeMoney("0");

        List<BookingCalculateBean.Lists> list1 = new ArrayList<>();
        for (int i = 0; i < selRoom.size(); i++) {
            BookingCalculateBean.Lists lists = new BookingCalculateBean.Lists();
            lists.setBillId(selRoom.get(i).getBillId());
            lists.setDeskId(selRoom.get(i).getDeskId());
            list1.add(lists);
        }
        consumptionBean.setRoomOrderLogs(list1);
        ConsumptionBean.RoomOrderBillIncomeBean roomOrderBillIncomeBean = new ConsumptionBean.RoomOrderBillIncomeBean();
        roomOrderBillIncomeBean.setPayTypeId(mPayTypeId);
        roomOrderBillIncomeBean.setNumerical(ddMoney + "");
        // A single income record pays the whole ddMoney with the chosen payment type, so the order
        // is settled with one payment method.
        consumptionBean.setRoomOrderBillIncome(roomOrderBillIncomeBean);

        String json = new Gson().toJson(consumptionBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitService.getApiService().consumption(body).compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {

                        showToast("\u63d0\u4ea4\u6210\u529f");
                        // Result code 555 is what the caller receives on success; the same value
                        // is forwarded in onActivityResult when a child screen reports it.
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                    }
                });
    }

    private void bookingInsert(BookingCalculateBean obj) {
        ConsumptionBean consumptionBean = new ConsumptionBean();
        consumptionBean.setCostMoney(ddMoney + "");

        consumptionBean.setMemName(memberBean.getMemName());
        consumptionBean.setSendFlag("1");
        consumptionBean.setTotalMoney(ddMoney + "");
        consumptionBean.setVolumeMoney("0");
        ConsumptionBean.RoomOrderBillIncomeBean roomOrderBillIncomeBean = new ConsumptionBean.RoomOrderBillIncomeBean();
        roomOrderBillIncomeBean.setPayTypeId(mPayTypeId);
        roomOrderBillIncomeBean.setNumerical(ddMoney + "");
        consumptionBean.setRoomOrderBillIncome(roomOrderBillIncomeBean);
        consumptionBean.setRoomOrderLogs(obj.getList());

        String json = new Gson().toJson(consumptionBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitService.getApiService().bookingInsert(body).compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {

                        showToast("\u63d0\u4ea4\u6210\u529f");
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                    }
                });
    }

    /**
     * Builds a new PayDialog for each confirm, showing ddMoney as the amount. Item clicks come
     * back to setOnItemClick.
     */
    private void showPayPop() {
        payDialog = new PayDialog(this, ddMoney + "", 0);
        payDialog.setOnItemClickListener(this);
        payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Dismissing the dialog, including through its cancel item, stops a scan payment
                // still waiting for its result.
                if (saomaPay != null) {
                    saomaPay.cancelTimer();
                }
            }
        });
        payDialog.show();
    }

    private void saomaPay(String code) {
        saomaPay = new ImpSaomaPay();
        saomaPay.saomaPay(this, code, "" + ddMoney, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);


            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A member chosen in the member list becomes the payer. The member card is shown with the
        // avatar cropped to rounded corners, or a placeholder while loading or when there is none,
        // plus name, level, card number and balance.
        if (resultCode == 333 && data != null) {
            memberBean = (MemberBean) data.getSerializableExtra("member");
            if (memberBean != null) {
                ll_memInfo.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(memberBean.getAvatar())
                        .placeholder(R.mipmap.member_head_nohead)
                        .transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_icon);
                tv_name.setText(memberBean.getMemName());
                tv_levle.setText(memberBean.getLevelName());
                tv_kh.setText(memberBean.getMemCardNo());
                tv_ye.setText(memberBean.getMoney() + "");

            }

        }
        // -1 is Activity.RESULT_OK. A successful scan from request 999 passes the decoded code and
        // ddMoney to the scan payment.
        if (resultCode == -1 && data != null && requestCode == 999) {
            String result = CameraScan.parseScanResult(data);
            saomaPay(result);
        }
        // Passes the 555 success code back to this screen's caller and closes, so both screens
        // close together.
        if (requestCode == 112 && resultCode == 555) {
            setResult(555);
            finish();
        }
    }

    @Override
    public void setOnItemClick(View view) {
        switch (view.getId()) {
            case R.id.l_card:
                mPayTypeId = "004";
                bookingCalculate();
                break;
            case R.id.l_zhifubao:
                mPayTypeId = "005";
                bookingCalculate();
                break;
            case R.id.l_weixin:
                mPayTypeId = "006";
                bookingCalculate();
                break;
            case R.id.l_other:
                mPayTypeId = "008";
                bookingCalculate();
                break;
            case R.id.l_saoma:
                // The scan option opens the camera only when merchantBean is loaded and its
                // getLcswStatus() is 10; otherwise a toast is shown. If merchantBean is null the
                // click does nothing.
                if (MyApp.merchantBean != null) {
                    if (MyApp.merchantBean.getLcswStatus() == 10) {
                        mPayTypeId = "007";
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "\u626b\u7801\u6536\u8d39");
                        startActivityForResult(CaptureActivity.class, bundle, 999);
                    } else {
                        showToast("\u672a\u5f00\u901a\u626b\u7801\u652f\u4ed8\u65e0\u6cd5\u4f7f\u7528");
                    }
                }
                break;
            case R.id.l_cash:
                mPayTypeId = "001";
                // Cash stores its code but submits only when type is not "2"; for type "2" the
                // click has no further effect.
                if (!type.equals("2")) {
                    bookingCalculate();
                }
                break;
            case R.id.tv_cancel:
                payDialog.dismiss();
                break;
        }
    }
}
