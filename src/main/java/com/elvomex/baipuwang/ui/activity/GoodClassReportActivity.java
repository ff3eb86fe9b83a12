/*
 * Shows a goods-category report for a chosen date range and date unit, and reloads it whenever the
 * unit or range changes. The day, month and year radio buttons set mDateUnit, reset both date
 * fields and reload at once. Tapping a date field opens a picker whose format follows mDateUnit;
 * the picked value goes only into that TextView, and nothing reloads until the confirm button is
 * pressed. loadData sends the two TextView texts and the unit to the report service. On success,
 * updateView fills the list adapter and the four total fields, and tvNull is shown when there are
 * no rows.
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
import com.elvomex.baipuwang.adapter.GoodClassReportAdapter;
import com.elvomex.baipuwang.bean.GoodClassReportBean;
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

public class GoodClassReportActivity extends BaseActivity {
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

    private GoodClassReportAdapter adapter;
    /**
     * Date unit code: 1 for day (the default, set by bt_day), 2 for month, 3 for year; it is sent
     * as dateUnit and also picks the picker format.
     */
    private int mDateUnit=1;
    /**
     * mStartTime and mEndTime are written only at init and on a radio change, then copied into the
     * TextViews; loadData reads the TextViews, so ranges picked by hand never pass through these
     * fields.
     */
    private String mStartTime="";
    private String mEndTime="";
    /**
     * Last parsed report; updateView reads it, so it must be set before updateView is called.
     */
    private GoodClassReportBean classReportBean;
    private List<GoodClassReportBean.CountBean> countBeans=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_class_report;
    }

    /**
     * The adapter is attached before initData runs, because the first response's rows go straight
     * into it.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //根据手机实际状态栏动态设置高度
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        // Sizes the spacer view to the device's real status bar height so the title row sits below
        // it.
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        //标题
        tvTitle.setText("商品分类报表");
        // The starting range matches the bt_day case, in step with the default mDateUnit of 1.
        mStartTime= DateTimeUtil.getPastDate(30);
        mEndTime= DateTimeUtil.getNowDate();
        tvStartDate.setText(mStartTime);
        tvEndDate.setText(mEndTime);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter=new GoodClassReportAdapter(this);
        recycler.setAdapter(adapter);
        initListener();
        initData();
    }

    private void initData() {
        loadData();
    }
    private void initListener() {
        // Each case replaces both ends of the range with that unit's defaults and reloads at once,
        // so any dates picked earlier are dropped.
        rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.bt_day:
                        mDateUnit=1;
                        mStartTime= DateTimeUtil.getPastDate(30);
                        mEndTime= DateTimeUtil.getNowDate();
                        tvStartDate.setText(mStartTime);
                        tvEndDate.setText(mEndTime);
                        loadData();
                        break;
                    case R.id.bt_month:
                        mDateUnit=2;
                        mStartTime=DateTimeUtil.getPastMonth(1);
                        mEndTime=DateTimeUtil.getNowYearMonth();
                        tvStartDate.setText(mStartTime);
                        tvEndDate.setText(mEndTime);
                        loadData();
                        break;
                    case R.id.bt_year:
                        mDateUnit=3;
                        mStartTime=DateTimeUtil.getNowYear();
                        mEndTime=DateTimeUtil.getNowYear();
                        tvStartDate.setText(mStartTime);
                        tvEndDate.setText(mEndTime);
                        loadData();
                        break;
                    default:
                        break;
                }

            }
        });
    }

    /**
     * The date fields open a picker in the current unit's format, and the confirm button triggers
     * a reload with whatever text the fields now show.
     */
    @OnClick({R.id.left_back,  R.id.tv_start_date, R.id.tv_end_date, R.id.btn_date_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_start_date:
                onYearMonth(tvStartDate, mDateUnit);
                break;
            case R.id.tv_end_date:
                onYearMonth(tvEndDate, mDateUnit);
                break;
            //确认
            case R.id.btn_date_confirm:
                loadData();
                break;
            default:
                break;
        }
    }
    /**
     * 设置日期
     */
    public void onYearMonth(final TextView view, final int dateType) {
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                String monthStr, dayStr;
                // Pads to two digits: month 3 and day 7 give "03" and "07", so with dateType 1 the
                // field reads "<year>-03-07" and with dateType 2 it reads "<year>-03".
                monthStr = (month < 10) ? "0" + month : "" + month;
                dayStr = (day < 10) ? "0" + day : "" + day;
                // Any dateType other than 1 or 2 falls through to the year-only format.
                if(dateType==1){
                    view.setText(year + "-" + monthStr + "-" + dayStr);
                }else if(dateType==2){
                    view.setText(year + "-" + monthStr);
                }else{
                    view.setText(year + "");
                }
            }
        });
        // The wheel mode and labels follow the unit so the wheels match the text format written in
        // onDatePicked; an unknown unit leaves the picker's own defaults.
        switch (dateType){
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
            default:
                break;
        }

        // Limits picking to ten years before through ten years after today, with today selected
        // first.
        picker.getWheelLayout().setRange(DateEntity.yearOnPast(10),DateEntity.yearOnFuture(10),DateEntity.today());

        picker.show();
    }

    /**
     * Builds the request from the displayed field text rather than from mStartTime and mEndTime,
     * so hand-picked dates are included.
     */
    private void loadData() {
        Map<String,Object > map = new HashMap<>();
        map.put("cStartTime", tvStartDate.getText().toString());
        map.put("cEndTime", tvEndDate.getText().toString());
        map.put("dateUnit", mDateUnit);
        // bindToLifecycle ties the subscription to this activity's lifecycle, so no late response
        // reaches views after it ends.
        RetrofitService.getApiService().getGoodsClassReport(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // A TypeToken gives the full generic type so the response data can be
                        // parsed into a GoodClassReportBean.
                        Type dataType=new TypeToken<GoodClassReportBean>(){}.getType();
                         classReportBean = (GoodClassReportBean)response.getData(dataType);
                        // A null report shows the empty view and leaves the earlier list and
                        // totals on screen.
                        if(classReportBean!=null){
                            updateView();//获取报表成功，跟新小方块
                            if (classReportBean.getCount().size()>0){//加载数据是否为空，不为空就隐藏空布局
                                tvNull.setVisibility(View.GONE);
                            }else{//显示空布局
                                tvNull.setVisibility(View.VISIBLE);
                            }
                        }else{
                            tvNull.setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    public void onFail(String result) {
                        // Failure only defers to ResponseObserver's default handling; the list,
                        // totals and empty view keep their current state.
                        super.onFail(result);
                    }
                });

    }

    /**
     * 跟新小方块
     */
    private void updateView() {
        countBeans=classReportBean.getCount();
        adapter.setParams(countBeans);
        GoodClassReportBean.TotalCountBean totalcount=this.classReportBean.getTotalCount();
        if(totalcount!=null){
            tvConsumeMoney.setText(CalculateUtils.formatDouble(totalcount.getDiscountMoney()));
            tvCostMoney.setText(CalculateUtils.formatDouble(totalcount.getPurchasePrice()));
            tvProfit.setText(CalculateUtils.formatDouble(totalcount.getProfit()));
            tvProfitRate.setText(CalculateUtils.formatDouble(totalcount.getClassProfitMargin()));
        }
    }
}
