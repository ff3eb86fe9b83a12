/*
 * Lets staff edit an existing table booking and then either save the changes or collect payment
 * for it. The booked rows, the room type, the date and a type flag come in through the launching
 * Intent, and init fills the form and adds up the order total in ddMoney. The 确认 button runs
 * calcDesk and then bookingUpdate to save the edits. The pay button opens PayDialog, whose
 * callback picks a pay type id and sends either the consumption call or the calculate-then-insert
 * pair. Any success sets result 555 and finishes, so the caller can refresh.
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
import com.elvomex.baipuwang.bean.PostReserveOrderBean;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for PayDialog clicks itself, so setOnItemClick below is the single point where a pay
 * method is chosen. The member state and the money total are kept in fields, because the click,
 * dialog and network callbacks all read them later.
 */
public class ReserveSubmitUpdateActivity extends BaseActivity implements PayDialog.OnItemClickListener {
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_hymc)
    TextView tv_hymc;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_bar)
    View statusBar;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_reserve_confirm_yd)
    TextView tv_reserve_confirm_yd;
    @BindView(R.id.tv_reserve_confirm)
    TextView tvReserveConfirm;
    @BindView(R.id.tv_reserve_pay)
    TextView tvReserveCancel;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.cb_multiple)
    SwitchButton cbMultiple;
    @BindView(R.id.tv_reserve_time)
    TextView tvReserveTime;
    @BindView(R.id.tv_reserve_sel_time)
    TextView tvReserveSelTime;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_reserve_name)
    EditText etReserveName;
    @BindView(R.id.ll_multiple_time)
    LinearLayout llMultipleTime;
    @BindView(R.id.tv_ydr)
    TextView tv_ydr;
    @BindView(R.id.tv_ydr2)
    TextView tv_ydr2;
    @BindView(R.id.tv_ydr3)
    TextView tv_ydr3;
    @BindView(R.id.tv_yd_day)
    TextView tvYdDay;
    @BindView(R.id.rl_ydr1)
    RelativeLayout rl_ydr1;
    @BindView(R.id.rl_ydr2)
    RelativeLayout rl_ydr2;
    @BindView(R.id.rl_ydr3)
    RelativeLayout rl_ydr3;
    @BindView(R.id.rl_mem)
    RelativeLayout rl_mem;
    @BindView(R.id.tv_mem)
    TextView tv_mem;
    @BindView(R.id.ll_memInfo)
    LinearLayout ll_memInfo;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_levle)
    TextView tv_levle;
    @BindView(R.id.tv_kh)
    TextView tv_kh;
    @BindView(R.id.tv_ye)
    TextView tv_ye;
    @BindView(R.id.tv_zj)
    TextView tv_zj;
    @BindView(R.id.tv_dd_money)
    TextView tv_dd_money;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_sel_member)
    TextView tvSelMember;
    @BindView(R.id.tv_sel_sc)
    TextView tv_sel_sc;
    @BindView(R.id.ll_sk)
    LinearLayout ll_sk;
    @BindView(R.id.et_sknamevalue)
    EditText et_sknamevalue;
    @BindView(R.id.et_skphonevalue)
    EditText et_skphonevalue;
    @BindView(R.id.et_remark1)
    EditText et_remark1;

    /**
     * Lists the selected rooms read-only in the recycler; it is fed once from selRoom in initView.
     */
    private ReserveSubmitAdapter adapter;
    /**
     * Booked rows passed in as the "bean" extra. Entry 0 supplies the bill code, member, remark
     * and start time for the whole form, so the screen expects at least one row.
     */
    private List<GetBookingBoardBean.ItemArr> selRoom;
    /**
     * Room type passed as "homeBean"; only bookingCalculate2 reads it, for the desk type id.
     */
    private RoomTypeManagerBean homeBean;
    /**
     * Customer the requests are sent for. It is built in init from row 0, rebuilt from the walk-in
     * fields on confirm, or replaced by the member picked in MemberManagerActivity.
     */
    private MemberBean memberBean;
    /**
     * Booking date string from the "time" extra; it is sent as bookingDate and used as the
     * fallback date in the pickers.
     */
    private String time;
    /**
     * "type" extra; only the cash branch of setOnItemClick reads it.
     */
    private String type;
    /**
     * Kept in a field so the cancel option in setOnItemClick can dismiss the same dialog that
     * showPayPop opened.
     */
    private PayDialog payDialog;
    /**
     * Null until a scan result arrives; the dialog's dismiss listener checks it before cancelling
     * its timer.
     */
    private ImpSaomaPay saomaPay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reserve_submit_update;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("修改预订信息");
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        if (getIntent() != null) {
            selRoom = (List<GetBookingBoardBean.ItemArr>) getIntent().getSerializableExtra("bean");
            homeBean = (RoomTypeManagerBean) getIntent().getSerializableExtra("homeBean");
            type = getIntent().getStringExtra("type");
            time = getIntent().getStringExtra("time");
        }

        if (selRoom == null) {
            finish();
            return;
        }

        initView();

        // The memId "散客" marks a walk-in booking. It shows the free-text name and phone fields
        // with the walk-in tab highlighted, and keeps that id in memberBean.
        if (selRoom != null && selRoom.get(0).getMemId().equals("散客")) {
            ll_sk.setVisibility(View.VISIBLE);
            rl_mem.setVisibility(View.GONE);
            et_sknamevalue.setText(selRoom.get(0).getMemName());
            et_skphonevalue.setText(selRoom.get(0).getMobile());
            memberBean = new MemberBean();
            memberBean.setMemId(selRoom.get(0).getMemId());
            memberBean.setMemName(selRoom.get(0).getMemName());
            memberBean.setMobile(selRoom.get(0).getMobile());
            tv_sel_sc.setBackground(getResources().getDrawable(R.drawable.bg_shp_fe931f_2));
            tvSelMember.setBackground(getResources().getDrawable(R.drawable.bg_shp_ebebeb));
            tvSelMember.setTextColor(getResources().getColor(R.color.F666666));
            tv_sel_sc.setTextColor(getResources().getColor(R.color.white));

        } else {
            tvSelMember.setBackground(getResources().getDrawable(R.drawable.bg_shp_fe931f_2));
            tv_sel_sc.setBackground(getResources().getDrawable(R.drawable.bg_shp_ebebeb));
            tvSelMember.setTextColor(getResources().getColor(R.color.white));
            tv_sel_sc.setTextColor(getResources().getColor(R.color.F666666));
            memberBean = new MemberBean();
            memberBean.setMemId(selRoom.get(0).getMemId());
            memberBean.setMemName(selRoom.get(0).getMemName());
            rl_mem.setVisibility(View.VISIBLE);
            ll_sk.setVisibility(View.GONE);
            tv_mem.setVisibility(View.INVISIBLE);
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

        // The total is the sum of every row's money plus every row's bookingMoney, so for two rows
        // of 100 and 50 each ddMoney becomes 300.0. Null values are skipped, and a non-numeric
        // string would throw NumberFormatException from parseDouble.
        for (int i = 0; i < selRoom.size(); i++) {
            if (selRoom.get(i).getMoney() != null) {
                ddMoney += Double.parseDouble(selRoom.get(i).getMoney().toString());
            }
        }

        for (int i = 0; i < selRoom.size(); i++) {
            if (selRoom.get(i).getBookingMoney() != null) {
                ddMoney += Double.parseDouble(selRoom.get(i).getBookingMoney().toString());
            }
        }

        // The order amount and the total show the same number; ddMoney is also the amount used for
        // paying and for the scan.
        tv_dd_money.setText("¥ " + ddMoney);
        tv_zj.setText("¥ " + ddMoney);

        // The remark field starts with row 0's remark, and bookingUpdate sends this text for every
        // row.
        et_remark1.setText(selRoom.get(0).getRemark());
    }

    /**
     * Sets up the vertical room list and fills the date labels. The arrival label joins the date
     * with row 0's business start time, for example "2024-05-01 18:00".
     */
    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        adapter = new ReserveSubmitAdapter(this);
        recycler.setAdapter(adapter);
        adapter.setParams(selRoom);
        tvReserveTime.setText(time);
        if (selRoom.size() > 0) {
            tvYdDay.setText(time + " " + selRoom.get(0).getBusinessBegins());
        }

        // Switching multi-day booking on or off only shows or hides the extra date row; both
        // branches clear the picked date, so a value never outlives a toggle.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @OnClick({R.id.left_back, R.id.tv_reserve_confirm_yd, R.id.tv_reserve_confirm, R.id.tv_reserve_pay, R.id.tv_yd_day, R.id.ll_memInfo, R.id.tv_sel_member, R.id.tv_mem, R.id.tv_reserve_sel_time, R.id.tv_sel_sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Member tab: shows the member card and hides the walk-in fields, swapping the tab
            // highlight. memberBean keeps whatever it held.
            case R.id.tv_sel_member:
                rl_mem.setVisibility(View.VISIBLE);
                ll_sk.setVisibility(View.GONE);
                tvSelMember.setBackground(getResources().getDrawable(R.drawable.bg_shp_fe931f_2));
                tv_sel_sc.setBackground(getResources().getDrawable(R.drawable.bg_shp_ebebeb));
                tvSelMember.setTextColor(getResources().getColor(R.color.white));
                tv_sel_sc.setTextColor(getResources().getColor(R.color.F666666));
                break;
            // Both the empty member slot and the filled member card open the member list with type
            // 3 and request 111. The choice returns through onActivityResult with result code 333.
            case R.id.tv_mem:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 3);
                startActivityForResult(MemberManagerActivity.class, bundle1, 111);
                break;
            case R.id.ll_memInfo:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                startActivityForResult(MemberManagerActivity.class, bundle, 111);
                break;
            case R.id.left_back:
            // The tv_reserve_pay view closes the screen just like the back arrow does, and it
            // saves nothing.
            case R.id.tv_reserve_pay:
                finish();
                break;
            case R.id.tv_yd_day:
                onYearMonthDayTime(tvYdDay);
                break;
            // Save-edits path: checks the member or walk-in name, then starts calcDesk, which
            // chains into bookingUpdate. For a walk-in it keeps row 0's memId and takes the name
            // and phone from the fields.
            case R.id.tv_reserve_confirm_yd:
                if (rl_mem.getVisibility() == View.VISIBLE && memberBean == null) {
                    showToast("请选择会员");
                    return;
                }
                if (ll_sk.getVisibility() == View.VISIBLE) {
                    if (et_sknamevalue.getText().toString().equals("")) {
                        showToast("请选择客户姓名");
                        return;
                    }
                    memberBean = new MemberBean();
                    memberBean.setMemId(selRoom.get(0).getMemId());
                    memberBean.setMemName(et_sknamevalue.getText().toString());
                    memberBean.setMobile(et_skphonevalue.getText().toString());
                }
                calcDesk();
                break;
            // Payment path: the same checks as above, then it opens the pay dialog, and the pay
            // type chosen there decides which request runs.
            case R.id.tv_reserve_confirm: {

                if (rl_mem.getVisibility() == View.VISIBLE && memberBean == null) {
                    showToast("请选择会员");
                    return;
                }

                if (ll_sk.getVisibility() == View.VISIBLE) {
                    if (et_sknamevalue.getText().toString().equals("")) {
                        showToast("请选择客户姓名");
                        return;
                    }
                    memberBean = new MemberBean();
                    memberBean.setMemId(et_sknamevalue.getText().toString());
                    memberBean.setMemName(et_sknamevalue.getText().toString());
                    memberBean.setMobile(et_skphonevalue.getText().toString());
                }


                showPayPop();

                break;
            }
            case R.id.tv_reserve_sel_time: {
                onYearMonthDay(tvReserveSelTime);
                break;
            }
            // Walk-in tab: shows the name and phone fields and resets the name to the booking's
            // name, which discards any edit made before.
            case R.id.tv_sel_sc:
                ll_sk.setVisibility(View.VISIBLE);
                rl_mem.setVisibility(View.GONE);
                et_sknamevalue.setText(selRoom.get(0).getMemName());
                tv_sel_sc.setBackground(getResources().getDrawable(R.drawable.bg_shp_fe931f_2));
                tvSelMember.setBackground(getResources().getDrawable(R.drawable.bg_shp_ebebeb));
                tv_sel_sc.setTextColor(getResources().getColor(R.color.white));
                tvSelMember.setTextColor(getResources().getColor(R.color.F666666));
                break;
        }
    }

    /**
     * First step of saving: posts the booking's bill code, date, customer and shop to calcDesk.
     * Only on success does it call bookingUpdate, so a failed check saves nothing. A JSONException
     * only prints a stack trace and sends nothing.
     */
    private void calcDesk() {

        try {

            JSONObject jsonObject = new JSONObject();

            jsonObject.put("billCode", selRoom.get(0).getBillCode());
            jsonObject.put("bookingDate", time);
            jsonObject.put("memId", memberBean.getMemId());
            jsonObject.put("memName", memberBean.getMemName());
            jsonObject.put("mobile", memberBean.getMobile());
            jsonObject.put("shopId", MyApp.shopId);
            jsonObject.put("shopName", MyApp.shopName);

            // The body is built from the JSONObject text with an application/json media type; the
            // same pattern is used for every request here.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            RetrofitService.getApiService()
                    .calcDesk(requestBody)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(ReserveSubmitUpdateActivity.this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            bookingUpdate();
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the edits: one list entry per selected row with that row's bill code, bill id and
     * bookingMoney as discountMoney. Every entry shares the current customer and the remark text.
     */
    private void bookingUpdate() {
        try {

            JSONArray array = new JSONArray();

            for (int i = 0; i < selRoom.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("billCode", selRoom.get(i).getBillCode());
                jsonObject.put("billId", selRoom.get(i).getBillId());
                jsonObject.put("discountMoney", selRoom.get(i).getBookingMoney());
                jsonObject.put("memId", memberBean.getMemId());
                jsonObject.put("memName", memberBean.getMemName());
                jsonObject.put("mobile", memberBean.getMobile());
                jsonObject.put("remark", et_remark1.getText().toString());
                // array.put(i, ...) writes to index i, which matches the loop, so the entries keep
                // the order of selRoom.
                array.put(i, jsonObject);
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("list", array);
            jsonObject.put("shopId", MyApp.shopId);
            jsonObject.put("shopName", MyApp.shopName);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            RetrofitService.getApiService()
                    .bookingUpdate(requestBody)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(ReserveSubmitUpdateActivity.this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            showToast("修改成功");
                            // Result 555 is the success code this screen returns on every
                            // completed path.
                            setResult(555);
                            finish();
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens a date-and-time wheel limited to the span from now to ten years ahead. The pick is
     * formatted by ConstUtils.getTimeHour and written into the given view, which is tvYdDay here.
     */
    public void onYearMonthDayTime(TextView view) {
        DatimePicker picker = new DatimePicker(this);

        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                view.setText(ConstUtils.getTimeHour(year, month, day, hour, minute, false));
            }
        });
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(0);

        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setTimeFormatter(new UnitTimeFormatter());
        picker.show();
    }


    /**
     * Opens a date wheel from today to thirty years ahead and preselects the view's current text.
     * When the view is empty it falls back to the booking date, so a first open of an empty field
     * with time "2024-05-01" starts on that day.
     */
    public void onYearMonthDay(TextView view) {
        DatePicker picker = new DatePicker(this);

        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                view.setText(ConstUtils.getYMD(year, month, day));
            }
        });
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateLabel("年", "月", "日");
        if (TextUtils.isEmpty(view.getText().toString())) {
            wheelLayout.setRange(DateEntity.today(), DateEntity.yearOnFuture(30), DateEntity.stringDay(time));
        } else {
            wheelLayout.setRange(DateEntity.today(), DateEntity.yearOnFuture(30), DateEntity.stringDay(view.getText().toString()));
        }
        picker.show();
    }

    /**
     * Pay type id set by setOnItemClick just before any payment request; the request sends it as
     * the income's payTypeId.
     */
    private String mPayTypeId;
    /**
     * Order total from init; string concatenation turns 300.0 into "300.0" wherever it is sent.
     */
    private double ddMoney = 0;

    /**
     * Direct payment request: builds a ConsumptionBean with bill type "2", send flag "0", volume
     * money "0", and ddMoney as both cost and total. Each row adds its bill id and desk id, and a
     * single income line carries mPayTypeId and ddMoney. It is serialized with Gson and posted to
     * consumption.
     */
    private void bookingCalculate() {

        ConsumptionBean consumptionBean = new ConsumptionBean();
        consumptionBean.setBillType("2");
        consumptionBean.setBookingDate(time);
        consumptionBean.setCostMoney(ddMoney + "");
        consumptionBean.setMemId(memberBean.getMemId());
        consumptionBean.setMemName(memberBean.getMemName());
        consumptionBean.setSendFlag("0");
        consumptionBean.setTotalMoney(ddMoney + "");
        consumptionBean.setVolumeMoney("0");

        List<BookingCalculateBean.Lists> list = new ArrayList<>();

        for (int i = 0; i < selRoom.size(); i++) {
            BookingCalculateBean.Lists lists = new BookingCalculateBean.Lists();
            lists.setBillId(selRoom.get(i).getBillId());
            lists.setDeskId(selRoom.get(i).getDeskId());
            list.add(lists);
        }

        consumptionBean.setRoomOrderLogs(list);

        ConsumptionBean.RoomOrderBillIncomeBean roomOrderBillIncomeBean = new ConsumptionBean.RoomOrderBillIncomeBean();
        roomOrderBillIncomeBean.setPayTypeId(mPayTypeId);
        roomOrderBillIncomeBean.setNumerical(ddMoney + "");
        consumptionBean.setRoomOrderBillIncome(roomOrderBillIncomeBean);


        String jsonData = new Gson().toJson(consumptionBean);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonData);

        RetrofitService.getApiService()
                .consumption(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(ReserveSubmitUpdateActivity.this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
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
     * First half of the two-step payment: posts the date, the room type's desk type id, the
     * customer and an empty income list to bookingCalculate. The response data is parsed as a
     * BookingCalculateBean and passed straight to bookingInsert, so bookingInsert never runs on
     * failure.
     */
    private void bookingCalculate2() {

        PostReserveOrderBean postReserveOrderBean = new PostReserveOrderBean();
        postReserveOrderBean.setBookingDate(time);
        postReserveOrderBean.setDeskTypeId(homeBean.getDeskTypeId());
        postReserveOrderBean.setMemId(memberBean.getMemId());
        postReserveOrderBean.setMemName(memberBean.getMemName());
        postReserveOrderBean.setMobile(memberBean.getMobile());
        postReserveOrderBean.setRoomOrderBillIncomes(new ArrayList<>());

        String jsonData = new Gson().toJson(postReserveOrderBean);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonData);

        RetrofitService.getApiService()
                .bookingCalculate(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(ReserveSubmitUpdateActivity.this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        BookingCalculateBean bookingCalculateBean = (BookingCalculateBean) response.getData(new TypeToken<BookingCalculateBean>() {
                        }.getType());

                        bookingInsert(bookingCalculateBean);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });

    }


    /**
     * Second half: sends send flag "1" with the server-computed list as the room order logs,
     * rather than rows built from selRoom. Like the direct path it carries ddMoney and the chosen
     * pay type, but it leaves out memId and bookingDate.
     */
    private void bookingInsert(BookingCalculateBean bookingCalculateBean) {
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

        consumptionBean.setRoomOrderLogs(bookingCalculateBean.getList());

        String jsonData = new Gson().toJson(consumptionBean);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonData);

        RetrofitService.getApiService()
                .bookingInsert(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(ReserveSubmitUpdateActivity.this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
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
     * Opens the pay dialog for ddMoney, with this activity as the click listener. Closing the
     * dialog cancels the timer of a running scan payment, if one was started.
     */
    private void showPayPop() {
        payDialog = new PayDialog(this, ddMoney + "", 0);
        payDialog.setOnItemClickListener(this);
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
     * Runs the scan payment for the scanned code and ddMoney. When ImpSaomaPay reports success,
     * the two-step bookingCalculate2 runs whatever type was passed in, and an error only goes to
     * the default handler.
     */
    private void saomaPay(String code) {
        saomaPay = new ImpSaomaPay();
        saomaPay.saomaPay(this, code, ddMoney + "", new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                bookingCalculate2();
            }

            @Override
            public void onErrorResponse(Object response) {
                super.onErrorResponse(response);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 333) {
            if (data != null) {
                // The picked member replaces memberBean completely, so the card shows its avatar,
                // level, card number and balance. A null extra leaves the card as it was.
                memberBean = (MemberBean) data.getSerializableExtra("member");
                if (memberBean != null) {
                    ll_memInfo.setVisibility(View.VISIBLE);
                    tv_mem.setVisibility(View.INVISIBLE);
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
        }
        if (resultCode == RESULT_OK && data != null && requestCode == 999) {
            String result = CameraScan.parseScanResult(data);
            saomaPay(result);
        }

        if (requestCode == 112 && resultCode == 555) {
            setResult(555);
            finish();
        }
    }

    @Override
    public void setOnItemClick(View v) {
        switch (v.getId()) {
            case R.id.l_saoma:
                // Scan payment opens the capture screen only when the merchant's lcswStatus is 10;
                // with no merchant loaded the tap does nothing. The scan result comes back to
                // onActivityResult under request 999.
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
            case R.id.l_cash:
                mPayTypeId = "001";
                // Only cash checks type. When type is "2", the calculate-then-insert pair runs.
                // Otherwise (the board's 修改 sends no type) cash takes the direct consumption
                // call, as the other pay types always do.
                if ("2".equals(type)) {
                    bookingCalculate2();
                } else {
                    bookingCalculate();
                }
                break;
            // WeChat, Alipay, card and other all post the direct consumption request and differ
            // only in the pay type id they send.
            case R.id.l_weixin:
                mPayTypeId = "006";
                bookingCalculate();
                break;
            case R.id.l_zhifubao:
                mPayTypeId = "005";
                bookingCalculate();
                break;
            case R.id.l_card:
                mPayTypeId = "004";
                bookingCalculate();
                break;
            case R.id.l_other:
                mPayTypeId = "008";
                bookingCalculate();
                break;
            // Cancel only dismisses the dialog, and the dismiss listener then stops any running
            // scan timer.
            case R.id.tv_cancel:
                payDialog.dismiss();
                break;
        }
    }

}
