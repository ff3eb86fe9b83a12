/*
 * Shows the slots chosen on the previous screen and records them with the server, either as a
 * reservation with no payment or as an order paid through PayDialog. init reads the intent extras,
 * fills the screen and builds the total ddMoney. The "type" extra sets the layout and the route:
 * "1" prefills the member from the first slot and sums bookingMoney; other values sum money, and
 * "2" sends cash and scan payments through calculate then insert. The submit methods read the
 * shared fields memberBean, ddMoney and mPayTypeId, so those must be set before a submit starts.
 * Each successful save returns result 555 and closes the screen.
 */
package com.elvomex.baipuwang.ui.activity;

import android.app.Activity;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.RoomReserveTimeAdapter;
import com.elvomex.baipuwang.bean.BookingCalculateBean;
import com.elvomex.baipuwang.bean.ConsumptionBean;
import com.elvomex.baipuwang.bean.GetBookingBoardBean;
import com.elvomex.baipuwang.bean.MemberBean;
import com.elvomex.baipuwang.bean.PostReserveOrderBean;
import com.elvomex.baipuwang.bean.ReserveHomeBean;
import com.elvomex.baipuwang.dialog.PayDialog;
import com.elvomex.baipuwang.model.ImpSaomaPay;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ConstUtils;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description   提交订单并支付
 */


public class ReserveSubmitOrderPayActivity extends BaseActivity implements PayDialog.OnItemClickListener {

    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.status_bar)
    View statusBar;
    /**
     * Bound to tv_reserve_pay even though the field is named tvReserveCancel; a click on that view
     * only closes the screen, the same as the back arrow.
     */
    @BindView(R.id.tv_reserve_pay)
    TextView tvReserveCancel;
    @BindView(R.id.tv_reserve_confirm)
    TextView tvReserveConfirm;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.et_reserve_name)
    EditText etReserveName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_reserve_time)
    TextView tvReserveTime;
    @BindView(R.id.tv_reserve_sel_time)
    TextView tvReserveSelTime;
    /**
     * Switch that shows or hides llMultipleTime; both directions clear tvReserveSelTime, so a date
     * picked in the old mode is not kept.
     */
    @BindView(R.id.cb_multiple)
    SwitchButton cbMultiple;
    @BindView(R.id.ll_multiple_time)
    LinearLayout llMultipleTime;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_sel_member)
    TextView tvSelMember;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private RoomReserveTimeAdapter adapter;
    /**
     * Booking date string from the intent; sent as bookingDate by the requests that set it, and
     * used to build the date picker's range argument when tvReserveSelTime is empty.
     */
    private String time;
    /**
     * Flow selector from the intent, compared with "1" in init and with "2" after cash or scan
     * payment; it is read with equals, so the intent must carry it.
     */
    private String type;
    /**
     * Slots from the previous screen; a missing extra closes the screen in init. Each entry
     * supplies the bill and desk id for the consumption request and an amount for the total, and
     * with type "1" the first entry also supplies the member.
     */
    private List<GetBookingBoardBean.ItemArr> selRoom;
    /**
     * Only its type id is read, as deskTypeId in both calculation requests.
     */
    private ReserveHomeBean homeBean;
    /**
     * Arrival time; initView fills it with the date plus the first slot's start, and a tap opens a
     * date-time picker to replace it. Both submit buttons refuse an empty value.
     */
    @BindView(R.id.tv_yd_day)
    TextView tvYdDay;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_sel_sc)
    TextView tv_sel_sc;
    @BindView(R.id.tv_dd_money)
    TextView tv_dd_money;
    @BindView(R.id.tv_zj)
    TextView tv_zj;
    @BindView(R.id.tv_hymc)
    TextView tv_hymc;

    @BindView(R.id.rl_ydr)
    RelativeLayout rl_ydr;

    @BindView(R.id.rl_ydr1)
    RelativeLayout rl_ydr1;
    @BindView(R.id.rl_ydr2)
    RelativeLayout rl_ydr2;

    @BindView(R.id.rl_ydr3)
    RelativeLayout rl_ydr3;

    @BindView(R.id.tv_ydr)
    TextView tv_ydr;
    @BindView(R.id.tv_ydr2)
    TextView tv_ydr2;
    @BindView(R.id.tv_ydr3)
    TextView tv_ydr3;

    /**
     * Button that submits without payment; init hides it when type is "1".
     */
    @BindView(R.id.tv_reserve_confirm_yd)
    TextView tv_reserve_confirm_yd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this instance with the shared ActivityUtil singleton.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reserve_order_pay;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("场地预订");
        // Stretches the placeholder view to the system status bar height so the title bar sits
        // below it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        if (getIntent() != null) {
            selRoom = (List<GetBookingBoardBean.ItemArr>) getIntent().getSerializableExtra("bean");
            homeBean = (ReserveHomeBean) getIntent().getSerializableExtra("homeBean");
            type = getIntent().getStringExtra("type");
            time = getIntent().getStringExtra("time");
        }

        // Without the slot list nothing can be shown or priced, so the screen closes, and return
        // keeps init from touching the views.
        if (selRoom == null) {
            finish();
            return;
        }
        initView();
        // Type "1" shows the booker rows filled from the first slot and prebuilds memberBean from
        // its member id and name, so the member check on submit passes without the picker. Any
        // other type shows the booker field for entry and sums money instead of bookingMoney.
        if (type.equals("1")) {//预约
            rl_ydr.setVisibility(View.GONE);
            rl_ydr1.setVisibility(View.VISIBLE);
            rl_ydr2.setVisibility(View.VISIBLE);
            rl_ydr3.setVisibility(View.GONE);
            tv_ydr.setText(selRoom.get(0).getMemName());
            tv_ydr2.setText(selRoom.get(0).getMobile());

            tv_ydr3.setText(selRoom.get(0).getMemName());
            memberBean = new MemberBean();
            memberBean.setMemId(selRoom.get(0).getMemId());
            memberBean.setMemName(selRoom.get(0).getMemName());
            etReserveName.setText(selRoom.get(0).getMemName());
            tv_reserve_confirm_yd.setVisibility(View.GONE);
            for (int i = 0; i < selRoom.size(); i++) {
                if (selRoom.get(i).getBookingMoney() != null) {
                    // Each amount goes through toString, a double and then BigDecimal, so the sum
                    // stays exact in decimal: 0.1 plus 0.2 gives 0.3 rather than
                    // 0.30000000000000004. Slots with a null amount add nothing.
                    ddMoney = BigDecimal.valueOf(ddMoney).add(BigDecimal.valueOf(Double.parseDouble(selRoom.get(i).getBookingMoney().toString()))).doubleValue();
                }
            }
        } else {
            rl_ydr.setVisibility(View.VISIBLE);
            rl_ydr1.setVisibility(View.GONE);
            rl_ydr2.setVisibility(View.GONE);
            rl_ydr3.setVisibility(View.GONE);
            for (int i = 0; i < selRoom.size(); i++) {
                if (selRoom.get(i).getMoney() != null) {
                    ddMoney = BigDecimal.valueOf(ddMoney).add(BigDecimal.valueOf(Double.parseDouble(selRoom.get(i).getMoney().toString()))).doubleValue();
                }
            }
        }


        // A double prints with at least one decimal, so a total of 30 shows as "¥ 30.0". The order
        // amount and the total always show the same value, because only init changes ddMoney.
        tv_dd_money.setText("¥ " + ddMoney);
        tv_zj.setText("¥ " + ddMoney);

    }

    /**
     * Order total built in init; bookingCalculate and bookingInsert send it as cost, total and
     * income amount, and it is passed as a string to PayDialog and the scan payment. The field
     * initializer runs at construction, so it is 0 before init adds to it.
     */
    private double ddMoney = 0;

    private void initView() {
        // Three slots per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recycler.setLayoutManager(layoutManager);
        adapter = new RoomReserveTimeAdapter(this);
        recycler.setAdapter(adapter);
        adapter.setParams(selRoom);

        tvReserveTime.setText(time);

        if (selRoom.size() > 0) {
            // Default arrival time is the booking date, a space and the first slot's start; with
            // an empty list this step is skipped.
            tvYdDay.setText(time + " " + selRoom.get(0).getBusinessBegins());
        }
        cbMultiple.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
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
     * Payment type code set in setOnItemClick just before a submit; bookingCalculate and
     * bookingInsert copy it into the income record, so it must be assigned before either runs. For
     * scan payment it is set before the scanner opens and read after the scan returns.
     */
    private String mPayTypeId;

    @OnClick({R.id.left_back, R.id.tv_reserve_pay, R.id.tv_reserve_confirm,
            R.id.tv_reserve_sel_time, R.id.tv_yd_day, R.id.tv_sel_member, R.id.tv_sel_sc, R.id.tv_reserve_confirm_yd})
    public void onViewClicked(View view) {
        // The back arrow and tv_reserve_pay both close the screen without setting a result.
        switch (view.getId()) {
            case R.id.left_back:
            case R.id.tv_reserve_pay:
                finish();
                break;
            case R.id.tv_reserve_confirm:
                // Checks run in the order booker, arrival time, member, and only the first failure
                // is shown; when all pass, the payment dialog opens.
                if (TextUtils.isEmpty(etReserveName.getText().toString())) {
                    showToast("请输入预订人");
                } else if (TextUtils.isEmpty(tvYdDay.getText().toString())) {
                    showToast("请选择预抵时间");
                } else if (memberBean == null) {
                    showToast("请选择会员");
                } else {
                    showPayPop();
                }

                break;
            case R.id.tv_sel_sc:
                // Walk-in choice: memId and memName both get the same walk-in label, and the phone
                // field gets whatever mobile the new bean holds, since none is set here.
                memberBean = new MemberBean();
                memberBean.setMemId("散客");
                memberBean.setMemName("散客");
                if (memberBean != null) {
                    etReserveName.setText(memberBean.getMemName());
                    etPhone.setText(memberBean.getMobile());
                }
                break;
            case R.id.tv_reserve_confirm_yd:
                // Same checks as the payment button, but passing them records the reservation with
                // no payment step.
                if (TextUtils.isEmpty(etReserveName.getText().toString())) {
                    showToast("请输入预订人");
                } else if (TextUtils.isEmpty(tvYdDay.getText().toString())) {
                    showToast("请选择预抵时间");
                } else if (memberBean == null) {
                    showToast("请选择会员");
                } else {
                    bookingCalculateYd();
                }
                break;
            case R.id.tv_yd_day:
                onYearMonthDayTime(tvYdDay);
                break;
            case R.id.tv_reserve_sel_time:
                onYearMonthDay(tvReserveSelTime);
                break;
            case R.id.tv_sel_member:
                // Opens the member list with type 3 and request code 111; the chosen member comes
                // back in onActivityResult under result code 333.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                startActivityForResult(MemberManagerActivity.class, bundle, 111);
                break;
        }
    }

    /**
     * 预约提交
     */
    private void bookingCalculateYd() {
        // Asks the server to price the booking for the date, desk type and member, with an empty
        // income list because nothing is paid; the reply goes to bookingInsertYd.
        PostReserveOrderBean bean = new PostReserveOrderBean();
        bean.setBookingDate(time);
        bean.setDeskTypeId(homeBean.getTypeId());

        bean.setMemId(memberBean.getMemId());
        bean.setMemName(memberBean.getMemName());
        bean.setMobile(memberBean.getMobile());
        List<PostReserveOrderBean.RoomOrderBillIncomesBean> listIncome = new ArrayList<>();
        bean.setRoomOrderBillIncomes(listIncome);


        String data = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);
        // bindToLifecycle ties the request to this activity's lifecycle, so the callback is
        // dropped once the activity ends.
        RetrofitService.getApiService().bookingCalculate(body)
                .compose(this.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(ReserveSubmitOrderPayActivity.this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        BookingCalculateBean calculateBean = basicResponse.getData(new TypeToken<BookingCalculateBean>() {
                        }.getType());
                        bookingInsertYd(calculateBean);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * 预约保存
     */
    private void bookingInsertYd(BookingCalculateBean calculateBean) {
        // A fresh bean gets the calculated list as both list and roomOrderLogs, so only those two
        // fields are sent to save the reservation. On success it returns result 555 to the caller
        // and closes.
        BookingCalculateBean calculateBean1 = new BookingCalculateBean();
        calculateBean1.setList(calculateBean.getList());
        calculateBean1.setRoomOrderLogs(calculateBean.getList());
        String date = new Gson().toJson(calculateBean1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), date);
        RetrofitService.getApiService().bookingInsert(body)
                .compose(this.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(ReserveSubmitOrderPayActivity.this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        showToast("提交成功");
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
     * Date-time picker limited to the span from now to ten years ahead; the pick is formatted by
     * ConstUtils.getTimeHour with its last flag false and written into tv.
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
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setTimeFormatter(new UnitTimeFormatter());
        picker.show();
    }

    /**
     * Date-only picker limited to the span from today to thirty years ahead. The third setRange
     * argument is built from tv's current text, or from the booking date when tv is empty.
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
        wheelLayout.setDateLabel("年", "月", "日");

        if (TextUtils.isEmpty(tv.getText().toString())) {
            wheelLayout.setRange(DateEntity.today(), DateEntity.yearOnFuture(30), DateEntity.stringDay(time));
        } else {
            wheelLayout.setRange(DateEntity.today(), DateEntity.yearOnFuture(30), DateEntity.stringDay(tv.getText().toString()));
        }
        picker.show();
    }

    /**
     * 场地消费 开台
     */
    private void bookingCalculate() {
        // Records a paid order in one request: bill type "2", send flag "0", ddMoney as cost and
        // total, volume money "0", one log per selected slot with its bill and desk id, and one
        // income line for the whole total under mPayTypeId. It is used for every payment choice
        // except cash or scan payment with type "2".
        ConsumptionBean bean = new ConsumptionBean();
        bean.setBillType("2");
        bean.setBookingDate(time);
        bean.setCostMoney(ddMoney + "");
        bean.setMemId(memberBean.getMemId());
        bean.setMemName(memberBean.getMemName());
        bean.setSendFlag("0");
        bean.setTotalMoney(ddMoney + "");
        bean.setVolumeMoney("0");

        List<BookingCalculateBean.Lists> list = new ArrayList<>();
        for (int i = 0; i < selRoom.size(); i++) {
            BookingCalculateBean.Lists lists = new BookingCalculateBean.Lists();
            lists.setBillId(selRoom.get(i).getBillId());
            lists.setDeskId(selRoom.get(i).getDeskId());
            list.add(lists);
        }
        bean.setRoomOrderLogs(list);

        ConsumptionBean.RoomOrderBillIncomeBean bean1 = new ConsumptionBean.RoomOrderBillIncomeBean();
        bean1.setPayTypeId(mPayTypeId);
        bean1.setNumerical(ddMoney + "");
        bean.setRoomOrderBillIncome(bean1);

        String date = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), date);
        RetrofitService.getApiService().consumption(body)
                .compose(this.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(ReserveSubmitOrderPayActivity.this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {

                        showToast("提交成功");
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
     * 预约计算
     */
    private void bookingCalculate2() {
        // Route for cash or scan payment when type is "2": sends the same calculation request as
        // bookingCalculateYd, then passes the returned list to bookingInsert with the payment
        // details.
        PostReserveOrderBean bean = new PostReserveOrderBean();
        bean.setBookingDate(time);
        bean.setDeskTypeId(homeBean.getTypeId());

        bean.setMemId(memberBean.getMemId());
        bean.setMemName(memberBean.getMemName());
        bean.setMobile(memberBean.getMobile());
        List<PostReserveOrderBean.RoomOrderBillIncomesBean> listIncome = new ArrayList<>();
        bean.setRoomOrderBillIncomes(listIncome);

        String data = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);
        RetrofitService.getApiService().bookingCalculate(body)
                .compose(this.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(ReserveSubmitOrderPayActivity.this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        BookingCalculateBean calculateBean = basicResponse.getData(new TypeToken<BookingCalculateBean>() {
                        }.getType());
                        bookingInsert(calculateBean);


                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * 预约保存
     */
    private void bookingInsert(BookingCalculateBean calculateBean) {
        // Unlike bookingCalculate, this bean has send flag "1", no bill type, booking date or
        // member id, only the member name, and takes its logs from the server's calculation rather
        // than from selRoom. The income line still carries the full total under mPayTypeId.
        ConsumptionBean bean = new ConsumptionBean();
        bean.setCostMoney(ddMoney + "");
        bean.setMemName(memberBean.getMemName());
        bean.setSendFlag("1");
        bean.setTotalMoney(ddMoney + "");
        bean.setVolumeMoney("0");
        ConsumptionBean.RoomOrderBillIncomeBean bean1 = new ConsumptionBean.RoomOrderBillIncomeBean();
        bean1.setPayTypeId(mPayTypeId);
        bean1.setNumerical(ddMoney + "");
        bean.setRoomOrderBillIncome(bean1);
        bean.setRoomOrderLogs(calculateBean.getList());

        String date = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), date);
        RetrofitService.getApiService().bookingInsert(body)
                .compose(this.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(ReserveSubmitOrderPayActivity.this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        showToast("提交成功");
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }


    private PayDialog payDialog;

    /**
     * The dialog gets the total as a string and sends each option tap to setOnItemClick on this
     * activity. Dismissing it calls cancelTimer on any scan payment already started.
     */
    private void showPayPop() {
        payDialog = new PayDialog(ReserveSubmitOrderPayActivity.this, ddMoney + "", 0);
        payDialog.setOnItemClickListener(ReserveSubmitOrderPayActivity.this);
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

    /**
     * Latest scan payment, kept so the dialog's dismiss listener can cancel its timer; null until
     * a scan result arrives.
     */
    private ImpSaomaPay saomaPay;

    private void saomaPay(String code) {
        // Each scanned code creates a new ImpSaomaPay that replaces the previous one and charges
        // ddMoney; the success callback routes by type in the same way as cash.
        saomaPay = new ImpSaomaPay();
        saomaPay.saomaPay(ReserveSubmitOrderPayActivity.this, code, ddMoney + "", new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                // The order is recorded only after the scan payment reports success.
                if (type.equals("2")) {//直接开台
                    bookingCalculate2();
                } else {
                    bookingCalculate();
                }
            }

            @Override
            public void onErrorResponse(Object response) {
                // On failure only the inherited handler runs, and this method sends no order
                // request.
                super.onErrorResponse(response);
            }
        });
    }

    /**
     * Member attached to the order; while it is null, both submit buttons are refused. init sets
     * it for type "1", the walk-in button sets it, and the member picker result sets it, and each
     * one replaces the last.
     */
    private MemberBean memberBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 333 is checked without the request code, so any screen that returns 333
        // replaces memberBean. A missing "member" extra sets it to null and leaves the text fields
        // unchanged.
        if (resultCode == 333) {
            if (data != null) {
                memberBean = (MemberBean) data.getSerializableExtra("member");
                if (memberBean != null) {
                    etReserveName.setText(memberBean.getMemName());
                    etPhone.setText(memberBean.getMobile());
                }
            }

        }

        // Only a successful return for request 999, the scanner, starts a scan payment with the
        // decoded code.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && requestCode == 999) {
                String code = CameraScan.parseScanResult(data);
                saomaPay(code);
            }
        }
    }

    @Override
    public void setOnItemClick(View view) {
        // Each payment option stores its type code before it starts a submit, because the submit
        // methods read mPayTypeId. Card, other, l_weixin and l_zhifubao always go through
        // bookingCalculate, while cash branches on type in the same way as the scan callback.
        switch (view.getId()) {
            case R.id.l_card:
                mPayTypeId = "004";
                bookingCalculate();
                break;
            case R.id.l_other:
                mPayTypeId = "008";
                bookingCalculate();
                break;
            case R.id.l_cash: {
                mPayTypeId = "001";
                if (type.equals("2")) {//直接开台
                    bookingCalculate2();
                } else {
                    bookingCalculate();
                }
                break;
            }
            case R.id.l_saoma: {
                // Scan payment needs merchant data with lcsw status 10. With no merchant data the
                // tap does nothing, and with another status a toast shows. The order is submitted
                // later from saomaPay, once the scanned code is paid.
                if (MyApp.merchantBean != null) {
                    if (MyApp.merchantBean.getLcswStatus() == 10) {
                        mPayTypeId = "007";
                        Bundle paras = new Bundle();
                        paras.putString("title", "扫码收费");
                        startActivityForResult(CaptureActivity.class, paras, 999);
                    } else {
                        showToast("未开通扫码支付无法使用");
                    }
                }
            }
            break;
            case R.id.l_weixin:
                mPayTypeId = "006";
                bookingCalculate();
                break;
            case R.id.l_zhifubao:
                mPayTypeId = "005";
                bookingCalculate();
                break;
            case R.id.tv_cancel: {
                // Dismissing fires the listener set in showPayPop, which cancels any scan timer.
                payDialog.dismiss();
                break;
            }
        }
    }
}
