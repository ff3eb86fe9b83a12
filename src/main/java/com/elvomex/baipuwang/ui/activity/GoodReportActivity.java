/*
 * Shows a goods sales report for a chosen date range and granularity. init sizes the status-bar
 * spacer, fills the start and end labels with a default range of the past 30 days, attaches the
 * radio listener and makes the first request. The day/month/year radio buttons and the date picker
 * rewrite the two date TextViews. loadData reads those TextViews plus mDateUnit to build the
 * request, so the labels are the real source of the query range. A successful response is parsed
 * into goodReportBean and pushed by updateView to the adapter and the five total fields.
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
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.GoodReportAdapter;
import com.elvomex.baipuwang.bean.GoodReportBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.CalculateUtils;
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

//商品报表
public class GoodReportActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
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
    @BindView(R.id.tv_consume_money)
    TextView tvConsumeMoney;
    @BindView(R.id.tv_cost_money)
    TextView tvCostMoney;
    @BindView(R.id.tv_good_sales)
    TextView tvGoodSales;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_profit_rate)
    TextView tvProfitRate;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_null)
    TextView tvNull;
    /**
     * Last parsed report, replaced on each successful non-null response. updateView reads it and
     * relies on it being non-null.
     */
    private GoodReportBean goodReportBean;
    /**
     * Rows handed to the adapter. updateView reassigns this to the report's own list rather than
     * copying into the one created here.
     */
    private List<GoodReportBean.CountBean> countBeans = new ArrayList<>();
    private GoodReportAdapter adapter;
    /**
     * Sent as dateUnit with each request and passed to onYearMonth as the picker mode. Only the
     * radio listener changes it, so the picker format follows the current granularity.
     */
    private int mDateUnit = 1;//1日 2月 3年
    /**
     * Holds the default range text only. The request reads the date TextViews, not these fields,
     * so a picked date changes the query without touching them.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_report;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Stretches the top spacer view to the device status bar height so the content starts
        // below it.
        ViewGroup.LayoutParams layoutParamsin = statusBar.getLayoutParams();
        layoutParamsin.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParamsin);
        tvTitle.setText("商品报表");
        // The opening range matches what the day button resets to: 30 days back up to today.
        mStartTime = DateTimeUtil.getPastDate(30);
        mEndTime = DateTimeUtil.getNowDate();
        tvStartDate.setText(mStartTime);
        tvEndDate.setText(mEndTime);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoodReportAdapter(this);
        recycler.setAdapter(adapter);
        // The listener is attached before the first load. initData then issues the initial request
        // with mDateUnit still 1.
        initListener();
        initData();

    }

    private void initData() {
        loadData();
    }

    private void initListener() {
        rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case resets both labels to a default range in the new format and reloads at
                // once, so switching granularity never sends a date in the previous format. Month
                // uses one month back to the current month; year uses the current year for both
                // ends.
                switch (checkedId) {
                    case R.id.bt_day: //日
                        mDateUnit = 1;
                        mStartTime = DateTimeUtil.getPastDate(30);
                        mEndTime = DateTimeUtil.getNowDate();
                        tvStartDate.setText(mStartTime);
                        tvEndDate.setText(mEndTime);
                        loadData();
                        break;
                    case R.id.bt_month://月
                        mDateUnit = 2;
                        mStartTime = DateTimeUtil.getPastMonth(1);
                        mEndTime = DateTimeUtil.getNowYearMonth();
                        tvStartDate.setText(mStartTime);
                        tvEndDate.setText(mEndTime);
                        loadData();
                        break;
                    case R.id.bt_year://年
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with the shared ActivityUtil instance after the base class
        // onCreate has run.
        ActivityUtil.getInstance().addActivity(this);
    }

    @OnClick({R.id.left_back, R.id.tv_start_date, R.id.tv_end_date, R.id.btn_date_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_start_date:
                onYearMonth(tvStartDate, mDateUnit);
                break;
            case R.id.tv_end_date:
                onYearMonth(tvEndDate, mDateUnit);
                break;
            // Picking a date only changes a label. The query is rerun here or by a radio change.
            case R.id.btn_date_confirm:
                loadData();
                break;
        }
    }

    //年月日  1日 2月 3年
    public void onYearMonth(final TextView view, final int dateType) {
        // Builds a picker whose result is written straight into the given label. dateType selects
        // both the wheel layout and the text format.
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                String monStr, dayStr, yearStr;
                yearStr = "";
                // Months and days below 10 get a leading zero: month 3 and day 7 give "03" and
                // "07". With those values, dateType 1 writes year-03-07, dateType 2 writes
                // year-03, and any other value writes only the year.
                if (month < 10) {
                    monStr = 0 + "" + month;
                } else {
                    monStr = month + "";
                }

                if (day < 10) {
                    dayStr = 0 + "" + day;
                } else {
                    dayStr = day + "";
                }
                if (dateType == 1) {
                    yearStr = year + "-" + monStr + "-" + dayStr;
                    view.setText(yearStr);
                } else if (dateType == 2) {
                    yearStr = year + "-" + monStr;
                    view.setText(yearStr);
                } else {
                    yearStr = year + "";
                    view.setText(yearStr);
                }

            }
        });
        // date modes: 0 year-month-day, 1 year-month, 3 year only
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
        // The wheels span ten years back to ten years ahead and start on today.
        picker.getWheelLayout().setRange(DateEntity.yearOnPast(10), DateEntity.yearOnFuture(10), DateEntity.today());
        picker.show();
    }

    /**
     * 请求数据
     */
    private void loadData() {
        // The range comes from the label text rather than mStartTime and mEndTime, so it includes
        // any date chosen in the picker. dateUnit is sent as an integer.
        Map<String, Object> params = new HashMap<>();
        params.put("cStartTime", tvStartDate.getText().toString());
        params.put("cEndTime", tvEndDate.getText().toString());
        params.put("dateUnit", mDateUnit);
        // bindToLifecycle ends the stream at the matching lifecycle event, so a response arriving
        // after that does not reach the views. rxSchedulerHelper is given this activity and true.
        RetrofitService.getApiService().getGoodsReport(params)
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The anonymous TypeToken subclass keeps the GoodReportBean type at
                        // runtime so getData can convert the payload into it.
                        Type type = new TypeToken<GoodReportBean>() {
                        }.getType();
                        goodReportBean = (GoodReportBean) response.getData(type);
                        // The empty-state label shows when no report came back or when the report
                        // has no rows. updateView still runs for an empty list, so the adapter
                        // receives it and totals are refreshed.
                        if (goodReportBean != null) {
                            updateView();
                            if (goodReportBean.getCount().size() > 0) {
                                tvNull.setVisibility(View.GONE);
                            } else {
                                tvNull.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tvNull.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onFail(String resultInfo) {
                        // Failure handling is left to ResponseObserver. The report views keep
                        // whatever they showed before.
                        super.onFail(resultInfo);
                    }
                });
    }

    /**
     * 更新界面
     */
    private void updateView() {
        // The adapter receives the report's own list object through setParams, and countBeans now
        // refers to that same list.
        countBeans = goodReportBean.getCount();
        adapter.setParams(countBeans);
        GoodReportBean.TotalCountBean countBean = goodReportBean.getTotalCount();
        // Without a totals block, the five figures keep their previous values. Each figure,
        // including the goods count, passes through CalculateUtils.formatDouble.
        if (countBean != null) {
            tvConsumeMoney.setText(CalculateUtils.formatDouble(countBean.getDiscountMoney()));
            tvCostMoney.setText(CalculateUtils.formatDouble(countBean.getPurchasePrice()));
            tvProfit.setText(CalculateUtils.formatDouble(countBean.getProfit()));
            tvProfitRate.setText(CalculateUtils.formatDouble(countBean.getClassProfitMargin()));
            tvGoodSales.setText(CalculateUtils.formatDouble(countBean.getGoodsNum()));
        }

    }
}
