/*
 * Shows a venue report for a date range. The start and end text views, the day/month/year unit and
 * an optional type and desk filter are sent to the desk report endpoint, and the returned rows and
 * totals fill the list and two summary fields. Choosing a unit resets the range and reloads at
 * once. Dates picked by hand only change the text views and are sent when the confirm button is
 * tapped. The filter comes back from RoomDeskReportScreenActivity through onActivityResult and
 * triggers a reload. Every request reads the text views rather than the stored time fields, so the
 * text views are the real source of the range.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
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
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.RoomDeskReportAdapter;
import com.elvomex.baipuwang.bean.DeskBean;
import com.elvomex.baipuwang.bean.RoomClassReportBean;
import com.elvomex.baipuwang.bean.RoomTypeListBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.DateTimeUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.DatePicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnDatePickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.entity.DateEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomDeskReportActivity extends BaseActivity {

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
    @BindView(R.id.rg_time)
    RadioGroup rgTime;

    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.btn_date_confirm)
    TextView btnDateConfirm;
    @BindView(R.id.tv_consume_money_total)
    TextView tvConsumeMoneyTotal;
    @BindView(R.id.tv_room_money)
    TextView tvRoomMoney;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_null)
    TextView tvNull;

    //时间单位: 1.日;2.月;3.年,默认是日
    private int mDateUnit = 1;

    /**
     * Seed values written into the date text views when the unit changes. loadData reads the text
     * views instead, so after a manual pick these no longer match what the request sends.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    /**
     * Rows of the last report. updateView replaces the whole list rather than merging into it.
     */
    private List<RoomClassReportBean.CountBean> countBeans = new ArrayList<>();
    private RoomClassReportBean roomClassReportBean;

    private RoomDeskReportAdapter adapter;
    /**
     * Current filter, where null means no filter. Each is sent as an empty string id and passed
     * back to the screen activity so its pickers start from the current choice.
     */
    private DeskBean selDeskBean;
    private RoomTypeListBean selTypeBean;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_desk_report;
    }

    @Override
    protected void init(final Bundle savedInstanceState) {
        // Stretches the placeholder view to the status bar height so the content starts below it.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);

        tvTitle.setText("场地报表");

        // The initial range is the same one the day unit sets, matching mDateUnit's default of 1.
        mStartTime = DateTimeUtil.getPastDate(30);
        mEndTime = DateTimeUtil.getNowDate();
        tvStartDate.setText(mStartTime);
        tvEndDate.setText(mEndTime);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RoomDeskReportAdapter(this);
        recycler.setAdapter(adapter);

        // The listener is attached before the first load, and loadData then runs once with no type
        // or desk filter.
        initListener();

        loadData();
    }

    private void initListener() {
        rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each unit sets both the unit code sent to the server and a matching range, then
                // reloads at once, so the range sent fits the new unit.
                switch (checkedId) {
                    case R.id.bt_day://日
                        mDateUnit = 1;
                        //开始时间30天以前,结束时间当天
                        mStartTime = DateTimeUtil.getPastDate(30);
                        mEndTime = DateTimeUtil.getNowDate();
                        tvStartDate.setText(mStartTime);
                        tvEndDate.setText(mEndTime);
                        loadData();
                        break;
                    case R.id.bt_month://月
                        mDateUnit = 2;
                        //开始时间一月以前,结束时间当月
                        mStartTime = DateTimeUtil.getPastMonth(1);
                        mEndTime = DateTimeUtil.getNowYearMonth();
                        tvStartDate.setText(mStartTime);
                        tvEndDate.setText(mEndTime);
                        loadData();
                        break;
                    case R.id.bt_year://年
                        mDateUnit = 3;
                        //开始时间今年,结束时间今年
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. 777 is what the screen activity sets on save, while
        // leaving that screen with back returns no intent, so the filter stays as it was.
        if (resultCode == 777 && data != null) {
            // Either bean may be null when the user cleared the filter there, which loadData turns
            // into an empty id.
            selDeskBean = (DeskBean) data.getSerializableExtra("deskBean");
            selTypeBean = (RoomTypeListBean) data.getSerializableExtra("typeBean");
            loadData();
        }
    }

    @OnClick({R.id.left_back, R.id.ll_sx, R.id.tv_start_date, R.id.tv_end_date, R.id.btn_date_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.ll_sx:
                // The current filter is handed to the screen activity so it can show and keep it.
                Bundle bundle = new Bundle();
                bundle.putSerializable("typeBean", selTypeBean);
                bundle.putSerializable("deskBean", selDeskBean);
                startActivityForResult(RoomDeskReportScreenActivity.class, bundle, 112);
                break;
            case R.id.tv_start_date:
                // The picker follows the current unit, so after switching to month it only deals
                // in year and month.
                onYearMonth(tvStartDate, mDateUnit);
                break;
            case R.id.tv_end_date:
                onYearMonth(tvEndDate, mDateUnit);
                break;
            // Manually picked dates take effect only here, since picking just updates the text
            // views.
            case R.id.btn_date_confirm:
                loadData();
                break;
        }
    }

    public void onYearMonth(final TextView view, final int dateType) {
        DatePicker picker = new DatePicker(this);

        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // Month and day are zero padded to two digits. Month 3 and day 7 become "03" and
                // "07", giving year-03-07 in day mode or year-03 in month mode.
                String mm = "";
                String dd = "";
                if (month < 10) {
                    mm = "0" + month;
                } else {
                    mm = month + "";
                }
                if (day < 10) {
                    dd = "0" + day;
                } else {
                    dd = day + "";
                }
                // The text format follows the unit captured when the picker opened, which also
                // chose the wheel mode below.
                if (dateType == 1) {
                    view.setText(year + "-" + mm + "-" + dd);
                } else if (dateType == 2) {
                    view.setText(year + "-" + mm);
                } else {
                    view.setText(year + "");
                }
            }
        });

        // Each unit gets its own wheel mode and labels, with empty labels for the columns it does
        // not use.
        switch (dateType) {
            case 1:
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

        //设置日期滚轮所能滚动的范围
        picker.getWheelLayout().setRange(DateEntity.yearOnPast(10), DateEntity.yearOnFuture(10), DateEntity.today());
        picker.show();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        // The range is read from the text views, so a picked date counts even while mStartTime
        // still holds the seed value.
        params.put("cStartTime", tvStartDate.getText().toString());
        params.put("cEndTime", tvEndDate.getText().toString());
        params.put("dateUnit", mDateUnit);
        // A missing filter is sent as an empty string rather than left out, for both type and
        // desk.
        params.put("deskTypeId", selTypeBean == null ? "" : selTypeBean.getDeskTypeId());
        params.put("deskId", selDeskBean == null ? "" : selDeskBean.getDeskId());

        // bindToLifecycle ties the request to the activity's lifecycle, so a response arriving
        // after it closes does not reach updateView.
        RetrofitService.getApiService().getDeskReport(params).compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The anonymous TypeToken subclass keeps the generic target type, so Gson
                        // can parse the data field into a RoomClassReportBean.
                        Type type = new TypeToken<RoomClassReportBean>() {
                        }.getType();
                        roomClassReportBean = (RoomClassReportBean) response.getData(type);

                        // A null body leaves the previous list and totals on screen.
                        if (roomClassReportBean != null) {
                            updateView();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    private void updateView() {
        countBeans = roomClassReportBean.getCount();
        // Null or empty rows hide the list and show the empty text. The adapter keeps its old
        // rows, but they stay hidden.
        if (countBeans != null && countBeans.size() > 0) {
            recycler.setVisibility(View.VISIBLE);
            tvNull.setVisibility(View.GONE);
            adapter.setParams(countBeans);
        } else {
            recycler.setVisibility(View.GONE);
            tvNull.setVisibility(View.VISIBLE);
        }

        // Totals are set only when present, so a report without them keeps the previous figures.
        RoomClassReportBean.TotalCountBean totalCountBean = roomClassReportBean.getTotalCount();
        if (totalCountBean != null) {
            // The discount money fills the consume total field, and both values are shown in their
            // plain string form.
            tvConsumeMoneyTotal.setText(totalCountBean.getDiscountMoney() + "");
            tvRoomMoney.setText(totalCountBean.getRoomMoney() + "");
        }
    }
}
