/*
 * Screen that edits an existing room booking. It receives the selected rooms, a home bean and a
 * date string through the intent, and shows the rooms in a three-column grid. The user picks a
 * member, an arrival date-time and, when the multi-day switch is on, an end date. A member is
 * chosen on MemberManagerActivity and comes back in onActivityResult, which also fills the name
 * and phone fields. Confirm checks those fields and then posts one entry per selected room, each
 * carrying the chosen member, to bookingUpdate.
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
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.RoomReserveTimeAdapter;
import com.elvomex.baipuwang.bean.BookingCalculateBean;
import com.elvomex.baipuwang.bean.GetBookingBoardBean;
import com.elvomex.baipuwang.bean.MemberBean;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc   ：预订房间，提交订单
 */
public class ReserveSubmitOrderUpdateActivity extends BaseActivity {
    /**
     * The view fields below are injected from activity_reserve_order by ButterKnife using these
     * ids and stay null until that binding has run.
     */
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
    /**
     * This field is bound to the tv_reserve_pay id, and init hides it, so the pay branch of
     * onViewClicked has no visible trigger on this screen.
     */
    @BindView(R.id.tv_reserve_pay)
    TextView tvReserveCancel;
    @BindView(R.id.tv_reserve_confirm)
    TextView tvReserveConfirm;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Rooms passed as the "bean" extra. They fill the grid and each produces one request entry, so
     * the request list follows this list's order and size.
     */
    private List<GetBookingBoardBean.ItemArr> selRoom;
    private ReserveHomeBean homeBean;
    /**
     * Member chosen on MemberManagerActivity; it is assigned only in onActivityResult and read for
     * every entry that bookingCalculate builds.
     */
    private MemberBean memberBean;
    /**
     * Date string from the "time" extra. It prefixes the default arrival text and is the end-date
     * picker's starting selection while that field is empty.
     */
    private String time;
    private RoomReserveTimeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reserve_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Hidden first, so the view that forwards to the pay screen is never offered here.
        tvReserveCancel.setVisibility(View.GONE);
        tvTitle.setText("提交预订订单");
        // Sizes the placeholder statusBar view to the system status bar height, so the title sits
        // below it.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height =  StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);
        if (getIntent() != null) {
            selRoom = (List<GetBookingBoardBean.ItemArr>) getIntent().getSerializableExtra("bean");
            homeBean = (ReserveHomeBean) getIntent().getSerializableExtra("homeBean");
            time = getIntent().getStringExtra("time");
        }
        // A missing room list closes the screen.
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
        // The default arrival text joins the date and the first room's business start with a
        // space. For time "D" and getBusinessBegins "B" it reads "D B". An empty list leaves the
        // field blank, and confirm then rejects it.
        if (selRoom.size() > 0) {
            tvYdDay.setText(time +" " + selRoom.get(0).getBusinessBegins());
        }
        cbMultiple.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Both branches clear the end date, so toggling the switch either way discards an
                // earlier pick; only the visibility differs.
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

    @OnClick({R.id.left_back, R.id.tv_reserve_confirm, R.id.tv_reserve_sel_time, R.id.tv_sel_member, R.id.tv_yd_day,R.id.tv_reserve_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reserve_pay:
                // Starts the pay screen with the same three extras under the same keys it was
                // given, using request code 111.
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("bean", (Serializable) selRoom);
                bundle3.putSerializable("homeBean", homeBean);
                bundle3.putString("time", time);
                startActivityForResult(ReserveSubmitOrderPayActivity.class, bundle3, 111);
                // falls through and closes this screen
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_reserve_confirm:
                // Checks run in this order: name, phone present, phone format via
                // ConstUtils.isTelPhoneNumber, then arrival time, then a chosen member. The first failure shows its
                // toast and stops, and the request is sent only when all of them pass.
                if (TextUtils.isEmpty(etReserveName.getText().toString())) {
                    showToast("请输入预订人");
                } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("请输入联系电话");
                } else if (!ConstUtils.isTelPhoneNumber(etPhone.getText().toString())) {
                    showToast("【手机号码】格式不正确");
                } else if (TextUtils.isEmpty(tvYdDay.getText().toString())) {
                    showToast("请选择预抵时间");
                } else if (memberBean == null) {
                    showToast("请选择会员");
                } else {
                    bookingCalculate();
                }
                break;
            case R.id.tv_reserve_sel_time:
                onYearMonthDay(tvReserveSelTime);
                break;
            case R.id.tv_sel_member:
                // Opens the member list with type 3 and the same request code 111; the choice
                // comes back through onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                startActivityForResult(MemberManagerActivity.class, bundle, 111);
                break;
            case R.id.tv_yd_day:
                onYearMonthDayTime(tvYdDay);
                break;
        }
    }

    /**
     * Date-time picker limited to now through ten years ahead. The picked values are formatted by
     * ConstUtils.getTimeHour and written straight into the given view, replacing its text.
     */
    public void onYearMonthDayTime(final TextView view) {
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                view.setText(ConstUtils.getTimeHour(year,month,day,hour,minute,false));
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
     * Date-only picker covering today through thirty years ahead.
     */
    public void onYearMonthDay(final TextView view) {
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                view.setText(ConstUtils.getYMD(year,month,day));
            }
        });
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateLabel("年", "月", "日");
        // The starting selection is the view's current text if it has any, otherwise the screen's
        // date string, so reopening after a pick starts at the last choice.
        if (TextUtils.isEmpty(view.getText().toString())) {
            wheelLayout.setRange(DateEntity.today(), DateEntity.yearOnFuture(30), DateEntity.stringDay(time));
        } else {
            wheelLayout.setRange(DateEntity.today(), DateEntity.yearOnFuture(30), DateEntity.stringDay(view.getText().toString()));
        }
        picker.show();
    }

    /**
     * Sends {"list":[…]}, where each element holds one selected room's billCode and billId plus
     * the chosen member's memId, memName and mobile, with an empty remark. Two rooms give two
     * entries with identical member fields. The body is posted to bookingUpdate.
     */
    private void bookingCalculate() {
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < selRoom.size(); i++) {
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("billCode", selRoom.get(i).getBillCode());
                jsonObject2.put("billId", selRoom.get(i).getBillId());
                jsonObject2.put("memId", memberBean.getMemId());
                jsonObject2.put("memName", memberBean.getMemName());
                jsonObject2.put("mobile", memberBean.getMobile());
                jsonObject2.put("remark", "");
                jsonArray.put(i, jsonObject2);
            }
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("list", jsonArray);
            // When the media type names no charset, okhttp encodes the string as UTF-8.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject2.toString());
            // bindToLifecycle ties the call to this activity's lifecycle, so results are not
            // delivered after the activity ends; RxUtil.rxSchedulerHelper applies the app's
            // scheduling.
            RetrofitService.getApiService()
                    .bookingUpdate(requestBody)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(ReserveSubmitOrderUpdateActivity.this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse baseResponseV2) {
                            // On success only a toast is shown; the screen stays open and no
                            // result code is set.
                            showToast("修改成功");
                        }

                        @Override
                        public void onFail(String error) {
                            // Failures go to ResponseObserver's default handling.
                            super.onFail(error);
                        }
                    });

        } catch (JSONException e) {

            // A JSON error stops the method before any request is made, and the error is only
            // printed.
            e.printStackTrace();
        }
    }


    /**
     * Copies just the list from the given bean into a fresh BookingCalculateBean before Gson
     * serialises it, so no other field of the input reaches the body. The result is posted to
     * bookingInsert.
     */
    private void bookingInsert(BookingCalculateBean bean) {

        BookingCalculateBean bean1 = new BookingCalculateBean();

        bean1.setList(bean.getList());

        String str = new Gson().toJson(bean1);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), str);
        RetrofitService.getApiService()
                .bookingInsert(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(ReserveSubmitOrderUpdateActivity.this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse baseResponseV2) {
                        showToast("提交成功");
                        // Result 555 tells the starting activity that the booking was submitted,
                        // and then this screen closes.
                        setResult(555);
                        finish();


                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                    }
                });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 333 is acted on, whatever the request code, so both screens started with
        // 111 share this path.
        if (resultCode == 333) {
            if (data != null) {
                MemberBean memberBean = (MemberBean) data.getSerializableExtra("member");
                // memberBean is replaced even when the extra is absent, so a 333 result without
                // "member" clears an earlier choice but leaves the text fields as they were.
                this.memberBean = memberBean;
                if (memberBean != null) {
                    etReserveName.setText(memberBean.getMemName());
                    etPhone.setText(memberBean.getMobile());
                }
            }
        }
    }


}
