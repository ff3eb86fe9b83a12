/*
 * Shows a booking form for rooms chosen on an earlier screen and submits it to the server as a
 * booking. init reads the selected rooms, home data and booking date from the launching intent,
 * then initView fills the room grid and the default arrival time. The booker can come from the
 * member screen through onActivityResult or from the walk-in button; confirm validates the form
 * and then makes two requests in order, bookingCalculate and then bookingInsert, which sends on
 * the list returned by the first. The pay button instead forwards the same intent data to the
 * payment screen.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.RoomReserveTimeAdapter;
import com.elvomex.baipuwang.bean.BookingCalculateBean;
import com.elvomex.baipuwang.bean.GetBookingBoardBean;
import com.elvomex.baipuwang.bean.MemberBean;
import com.elvomex.baipuwang.bean.PostReserveOrderBean;
import com.elvomex.baipuwang.bean.ReserveHomeBean;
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

import java.io.Serializable;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReserveSubmitOrderActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.et_reserve_name)
    EditText etReserveName;
    @BindView(R.id.tv_sel_member)
    TextView tvSelMember;
    @BindView(R.id.tv_sel_sc)
    TextView tv_sel_sc;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_yd_day)
    TextView tvYdDay;
    @BindView(R.id.cb_multiple)
    SwitchButton cbMultiple;
    @BindView(R.id.tv_reserve_time)
    TextView tvReserveTime;
    @BindView(R.id.tv_reserve_sel_time)
    TextView tvReserveSelTime;
    @BindView(R.id.ll_multiple_time)
    LinearLayout llMultipleTime;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_reserve_pay)
    TextView tvReserveCancel;
    @BindView(R.id.tv_reserve_confirm)
    TextView tvReserveConfirm;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Read from the launching intent. If it is absent, init calls finish and returns before
     * initView.
     */
    private List<GetBookingBoardBean.ItemArr> selRoom;
    /**
     * Read from the "homeBean" extra; only its type id is sent to the server, and the whole object
     * is forwarded to the payment screen.
     */
    private ReserveHomeBean homeBean;
    private RoomReserveTimeAdapter adapter;
    /**
     * Booking date from the "time" extra. It is shown as the reserve time, prefixes the default
     * arrival time, seeds the end-date picker while that field is empty, and is sent as the
     * booking date.
     */
    private String time;
    /**
     * Null until a member comes back from the member screen or the walk-in button is pressed;
     * confirm refuses to submit while it is null.
     */
    private MemberBean memberBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reserve_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("提交预订订单");
        // Sizes the placeholder status bar view to the system status bar height so the title sits
        // below it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        if (getIntent() != null) {
            // The extra is cast unchecked; a value that is not a List fails here with a
            // ClassCastException.
            selRoom = (List<GetBookingBoardBean.ItemArr>) getIntent().getSerializableExtra("bean");
            homeBean = (ReserveHomeBean) getIntent().getSerializableExtra("homeBean");
            time = getIntent().getStringExtra("time");
        }
        // finish only schedules the close, so init returns before initView when selRoom is null.
        if (selRoom == null) {
            finish();
            return;
        }
        initView();
    }

    private void initView() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recycler.setLayoutManager(manager);
        adapter = new RoomReserveTimeAdapter(this);
        recycler.setAdapter(adapter);
        adapter.setParams(selRoom);
        tvReserveTime.setText(time);
        // The first room's business-begins value sets the initial arrival time, as time plus a
        // space plus that value; with an empty list the arrival field stays blank until picked.
        if (selRoom.size() > 0) {
            tvYdDay.setText(time + " " + selRoom.get(0).getBusinessBegins());
        }
        // Both branches clear the end date, so each toggle discards a previously picked date and
        // bookingCalculate then sends an empty end date.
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

    @OnClick({R.id.left_back, R.id.tv_yd_day, R.id.tv_sel_member, R.id.tv_sel_sc, R.id.tv_reserve_sel_time, R.id.tv_reserve_pay, R.id.tv_reserve_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_yd_day:
                onYearMonthDayTime(tvYdDay);
                break;
            case R.id.tv_sel_member:
                Bundle bundle = new Bundle();
                // Type 3 is passed to the member screen, and its answer arrives in
                // onActivityResult, which checks only the result code.
                bundle.putInt("type", 3);
                startActivityForResult(MemberManagerActivity.class, bundle, 111);
                break;
            case R.id.tv_sel_sc:
                // Walk-in booker: both id and name are set to the same text and the mobile is left
                // unset, so the phone field gets whatever MemberBean returns for an unset mobile.
                memberBean = new MemberBean();
                memberBean.setMemId("散客");
                memberBean.setMemName("散客");
                if (memberBean != null) {
                    etReserveName.setText(memberBean.getMemName());
                    etPhone.setText(memberBean.getMobile());
                }
                break;
            case R.id.tv_reserve_sel_time:
                onYearMonthDay(tvReserveSelTime);
                break;
            // Only the name, member and arrival time are validated here. The remark and the selected
            // end date are sent by bookingCalculate as entered.
            case R.id.tv_reserve_confirm:
                // Checks run in order and stop at the first failure, so only one toast shows per
                // click.
                if (TextUtils.isEmpty(etReserveName.getText().toString())) {
                    showToast("请输入预订人");
                    return;
                }
                if (memberBean == null) {
                    showToast("请选择会员");
                    return;
                }
                if (TextUtils.isEmpty(tvYdDay.getText().toString())) {
                    showToast("请选择预抵时间");
                    return;
                }
                bookingCalculate();
                break;
            case R.id.tv_reserve_pay:
                Bundle bundle1 = new Bundle();
                // selRoom came from getSerializableExtra, so casting the list back to Serializable
                // holds.
                bundle1.putSerializable("bean", (Serializable) selRoom);
                bundle1.putSerializable("homeBean", homeBean);
                bundle1.putString("type", "2");
                bundle1.putString("time", time);
                startActivityForResult(ReserveSubmitOrderPayActivity.class, bundle1, 111);
                // this screen closes once the payment screen is opened
                finish();
                break;
        }
    }

    /**
     * Date-and-time picker limited to the range from now to ten years ahead; the picked value is
     * formatted by ConstUtils.getTimeHour and written into the given field, which is the arrival
     * time field sent as the arrival time.
     */
    public void onYearMonthDayTime(final TextView textView) {
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                textView.setText(ConstUtils.getTimeHour(year, month, day, hour, minute, false));
            }
        });
        // Mode 0 is set for both the date and the time wheels.
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(0);
        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setTimeFormatter(new UnitTimeFormatter());
        picker.show();
    }


    /**
     * Date-only picker ranging from today to thirty years ahead. Its initially selected day is the
     * field's current text, or the booking date when the field is empty, each parsed by
     * DateEntity.stringDay, so reopening the picker starts from the last choice.
     */
    public void onYearMonthDay(final TextView textView) {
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
     * Step one: sends date, desk type, member and the entered booker, phone, arrival time, end
     * date and remark to the server to price the booking. On success, step two (bookingInsert)
     * runs with the server's result. Requires homeBean and memberBean to be non-null.
     */
    private void bookingCalculate() {
        // Text fields are read as they are at submission time; an unpicked end date is sent as an
        // empty string.
        PostReserveOrderBean bean = new PostReserveOrderBean();
        bean.setBookingDate(time);
        bean.setDeskTypeId(homeBean.getTypeId());
        bean.setMemId(memberBean.getMemId());
        bean.setMemName(memberBean.getMemName());
        bean.setMobile(memberBean.getMobile());
        bean.setBookingPersion(etReserveName.getText().toString());
        bean.setBookingPhone(etPhone.getText().toString());
        bean.setBookingArrivalTime(tvYdDay.getText().toString());
        bean.setBookingDateEnd(tvReserveSelTime.getText().toString());
        bean.setBookingMessage(etRemark.getText().toString());
        // The bean is serialized to JSON and posted as an application/json body.
        String param = new Gson().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param);
        RetrofitService.getApiService().bookingCalculate(requestBody)
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse res) {
                        // The response data is deserialized as a BookingCalculateBean through the
                        // TypeToken, and its list is the only part passed on.
                        BookingCalculateBean bean = (BookingCalculateBean) res.getData(new TypeToken<BookingCalculateBean>() {
                        }.getType());
                        bookingInsert(bean);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Failure handling is left to ResponseObserver; bookingInsert is not
                        // called, so nothing is saved.
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Step two: builds a new bean whose list and room-order logs are both the list from the
     * calculate result, so any other fields the server returned are not sent. On success it sets
     * result 555 for the caller and closes.
     */
    private void bookingInsert(BookingCalculateBean bean) {
        BookingCalculateBean newBean = new BookingCalculateBean();
        newBean.setList(bean.getList());
        newBean.setRoomOrderLogs(bean.getList());
        String param = new Gson().toJson(newBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param);
        RetrofitService.getApiService().bookingInsert(requestBody)
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse res) {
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
     * Any request code is accepted; only result code 333 with non-null data is handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 333 && data != null) {
            // The "member" extra replaces memberBean; if it is missing, memberBean becomes null
            // and confirm blocks again.
            memberBean = (MemberBean) data.getSerializableExtra("member");
            if (memberBean != null) {
                etReserveName.setText(memberBean.getMemName());
                etPhone.setText(memberBean.getMobile());
            }
        }
    }
}
