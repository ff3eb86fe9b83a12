/*
 * Shows a report grouped by room type for a chosen date range, with totals at the top and one row
 * per type in a list. init sizes the status bar spacer, fills the date fields with a default
 * 30-day range, attaches the adapter and listeners, then runs the first query. Changing the
 * day/month/year unit resets both dates in that unit's format and queries again. Editing a date
 * only changes its text until the confirm button is pressed, while picking a type queries at once.
 * loadData always reads the dates from the two text views, and updateView copies the response into
 * the adapter and the total fields.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.RoomClassReportAdapter;
import com.elvomex.baipuwang.bean.RoomClassReportBean;
import com.elvomex.baipuwang.bean.RoomTypeListBean;
import com.elvomex.baipuwang.model.ImpRoomType;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.DateTimeUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.DatePicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnDatePickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.entity.DateEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomClassReportActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.ll_sx)
    LinearLayout llSx;
    @BindView(R.id.bt_day)
    RadioButton btDay;
    @BindView(R.id.bt_month)
    RadioButton btMonth;
    @BindView(R.id.bt_year)
    RadioButton btYear;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_consume_money)
    TextView tvConsumeMoney;
    @BindView(R.id.tv_consume_count)
    TextView tvConsumeCount;
    @BindView(R.id.tv_user_time_total)
    TextView tvUserTimeTotal;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rg_time)
    RadioGroup rgTime;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.btn_date_confirm)
    TextView btnDateConfirm;
    @BindView(R.id.tv_null)
    TextView tvNull;

    /**
     * Besides being sent as dateUnit, this value picks the picker's wheel mode and the text format
     * written by onYearMonth, so the three must stay in step.
     */
    private int mDateUnit = 1; //时间单位：1 日，2 月，3 年
    /**
     * Empty until a type is picked in onSelect, so the first queries are sent with an empty
     * deskTypeId.
     */
    private String mDeskTypeId = "";
    /**
     * These two fields are only copied into the date text views; loadData reads the views, not
     * these fields.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    private RoomClassReportAdapter adapter;
    private RoomClassReportBean roomClassReportBean;
    private List<RoomClassReportBean.CountBean> countBeans = new ArrayList<>(); //报表数据
    /**
     * Options for the type picker; it is filled from the app-wide cache or, if the cache is null,
     * by an asynchronous fetch, so it may still be empty when the picker first opens.
     */
    private List<RoomTypeListBean> mTypeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_class_report;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sets the spacer view to the system status bar height so the custom title bar sits below
        // it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(RoomClassReportActivity.this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("场地分类报表");
        tvSx.setText("全部");

        // Default range is 30 days back to today in day format, matching unit 1.
        mStartTime = DateTimeUtil.getPastDate(30);
        mEndTime = DateTimeUtil.getNowDate();
        tvStartDate.setText(mStartTime);
        tvEndDate.setText(mEndTime);

        recycler.setLayoutManager(new LinearLayoutManager(RoomClassReportActivity.this));
        adapter = new RoomClassReportAdapter(RoomClassReportActivity.this);
        recycler.setAdapter(adapter);
        initListener();
        // Runs after the views and adapter exist, because loadData reads the date text views and
        // updateView fills the adapter.
        initData();
    }

    private void initData() {
        loadData();
        // The fetch callback only appends when the response is non-null; a failed fetch leaves the
        // list empty.
        if (MyApp.mRoomTypeList == null) {
            new ImpRoomType().getRoomTypeList(RoomClassReportActivity.this, new InterfaceBack() {
                @Override
                public void onResponse(Object response) {
                    if (response != null)
                        mTypeList.addAll((List<RoomTypeListBean>) response);
                }
            });
        }else
            mTypeList.addAll(MyApp.mRoomTypeList);
    }

    private void initListener() {
        rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case sets the unit, then both dates in that unit's format, and writes them
                // to the text views before loadData, because loadData takes its dates from those
                // views.
                switch (checkedId) {
                    case R.id.bt_day:
                        mDateUnit = 1;
                        mStartTime = DateTimeUtil.getPastDate(30);
                        mEndTime = DateTimeUtil.getNowDate();
                        tvStartDate.setText(mStartTime);
                        tvEndDate.setText(mEndTime);
                        loadData();
                        break;
                    case R.id.bt_month:
                        mDateUnit = 2;
                        mStartTime = DateTimeUtil.getPastMonth(1);
                        mEndTime = DateTimeUtil.getNowYearMonth();
                        tvStartDate.setText(mStartTime);
                        tvEndDate.setText(mEndTime);
                        loadData();
                        break;


                    case R.id.bt_year:
                        mDateUnit = 3;
                        mStartTime = DateTimeUtil.getNowYear();
                        mEndTime = DateTimeUtil.getNowYear();
                        tvStartDate.setText(mStartTime);
                        tvEndDate.setText(mEndTime);
                        loadData();
                        break;
                }
            }
        });
    }


    @OnClick({R.id.left_back, R.id.ll_sx, R.id.tv_start_date, R.id.tv_end_date, R.id.btn_date_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.ll_sx:
                onSelect(tvSx);
                break;
            case R.id.tv_start_date:
                // The picker mode follows the current unit, so the text it writes has the same
                // format as the default range.
                onYearMonth(tvStartDate,mDateUnit);
                break;
            case R.id.tv_end_date:
                onYearMonth(tvEndDate,mDateUnit);
                break;
            case R.id.btn_date_confirm:
                loadData();
                break;
        }
    }

    public void onYearMonth(TextView view ,int dateType) {
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // Pads to two digits, so month 3 and day 7 become "03" and "07", giving year-03-07
                // in day mode.
                String monthStr = "";
                if (month < 10)
                    monthStr = "0"+month;
                else
                    monthStr = month+"";
                String dayStr = "";
                if (day < 10)
                    dayStr = "0"+day;
                else
                    dayStr = day+"";

                // Unit 1 writes year-month-day, unit 2 writes year-month, and any other value
                // writes the year alone.
                if (dateType == 1)
                    view.setText(year+"-"+monthStr+"-"+dayStr);
                else if (dateType == 2)
                    view.setText(year+"-"+monthStr);
                else
                    view.setText(year+"");
            }
        });
        // 日期模式：0 年月日，1 年月，3 仅年
        switch (dateType) {
            case 1:
                // Each unit maps to a wheel mode and labels; blank labels go with the wheels that
                // mode leaves out.
                picker.getWheelLayout().setDateMode(0);
                picker.getWheelLayout().setDateLabel("年", "月", "日");
                break;
            case 2:
                picker.getWheelLayout().setDateMode(1);
                picker.getWheelLayout().setDateLabel("年", "月", "");
                break;
            case 3:
                picker.getWheelLayout().setDateMode(3);
                picker.getWheelLayout().setDateLabel("年", "", "");
                break;
        }
        // Limits picking to ten years either side of now, starting on today.
        picker.getWheelLayout().setRange(DateEntity.yearOnPast(10), DateEntity.yearOnFuture(10), DateEntity.today());
        picker.show();
    }

    public void onSelect(TextView view) {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // Items come from mTypeList, so the cast holds; the new filter is applied at once
                // by reloading.
                view.setText(((RoomTypeListBean)item).getDeskTypeName());
                mDeskTypeId = ((RoomTypeListBean)item).getDeskTypeId();
                loadData();
            }
        });
        picker.setData(mTypeList);
        // The default is matched by the shown text, so "全部" selects nothing until a type has been
        // picked.
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }


    private void loadData() {
        Map<String, Object> paramsMap = new HashMap<>();
        // Dates come from the text views, so picker edits and unit resets both reach the request
        // in the same way.
        paramsMap.put("cStartTime", tvStartDate.getText().toString());
        paramsMap.put("cEndTime", tvEndDate.getText().toString());
        paramsMap.put("dateUnit", mDateUnit);
        paramsMap.put("deskTypeId", mDeskTypeId);

        // bindToLifecycle ties the subscription to this activity's lifecycle.
        RetrofitService.getApiService().getDeskTypeReport(paramsMap)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // TypeToken gives Gson the full target type for turning the data field
                        // into a RoomClassReportBean; null data leaves the screen as it was.
                        Type type = new TypeToken<RoomClassReportBean>() {}.getType();
                        roomClassReportBean = (RoomClassReportBean) response.getData(type);
                        if (roomClassReportBean != null)
                            updateView();
                    }

                    @Override
                    public void onFail(String message) {
                        // Only defers to the base observer; the data already on screen is kept.
                        super.onFail(message);
                    }
                });
    }

    private void updateView() {
        // Replaces the list reference rather than copying rows into it, then hands the new list to
        // the adapter.
        countBeans = roomClassReportBean.getCount();
        adapter.setParams(countBeans);
        RoomClassReportBean.TotalCountBean totalCountBean = roomClassReportBean.getTotalCount();
        if (totalCountBean != null) {
            tvConsumeMoney.setText(totalCountBean.getDiscountMoney()+"");
            tvConsumeCount.setText(totalCountBean.getCheckOutNum()+"");
            // A zero total is written as "0"; any other value goes through
            // DateTimeUtil.minutesConvert.
            tvUserTimeTotal.setText(totalCountBean.getBillHour()==0?"0": DateTimeUtil.minutesConvert(totalCountBean.getBillHour()));
        }
    }
}
