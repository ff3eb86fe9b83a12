/*
 * Shows a paged list of income records for a chosen time span, with two switchable summary panels
 * and a filter screen. Every reload goes through listIncome, which builds a query from the shared
 * startTime and endTime strings plus three of the filter fields and passes the result to
 * FinancialFlowAdapter. The period tabs, the calendar picker, pull-to-refresh and returned filter
 * results all change that shared state first and then request page 1. Load-more asks for the next
 * page while mRefreshIndex times mPageSize is below the server total. Tapping a row opens a detail
 * screen for that record.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.FinancialFlowAdapter;
import com.elvomex.baipuwang.bean.ListIncomeBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.DateTimeUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.calendarpicker.CalendarPicker;
import com.elvomex.baipuwang.widget.pickerview.calendarpicker.OnRangeDatePickListener;
import com.elvomex.baipuwang.widget.pickerview.calendarpicker.calendar.utils.DateUtils;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FinancialFlowActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView add_pic;
    @BindView(R.id.v_shouru_summmary)
    TextView v_shouru_summmary;
    @BindView(R.id.v_xiangmu_summmary)
    TextView v_xiangmu_summmary;
    @BindView(R.id.ll_shouru_summary)
    LinearLayout ll_shouru_summary;
    @BindView(R.id.ll_xm_summary)
    LinearLayout ll_xm_summary;

    /**
     * The five period tabs act as a single-choice group: onViewClicked highlights the tapped one
     * and resets the other four to a white background and F333333 text.
     */
    @BindView(R.id.tv_zt)
    TextView tv_zt;
    @BindView(R.id.tv_jt)
    TextView tv_jt;
    @BindView(R.id.tv_zdy)
    TextView tv_zdy;
    @BindView(R.id.tv_by)
    TextView tv_by;
    @BindView(R.id.tv_bz)
    TextView tv_bz;

    @BindView(R.id.tv_xjsr)
    TextView tv_xjsr;
    @BindView(R.id.tv_wxjz)
    TextView tv_wxjz;
    @BindView(R.id.tv_zfbjz)
    TextView tv_zfbjz;
    @BindView(R.id.tv_ylsr)
    TextView tv_ylsr;
    @BindView(R.id.tv_smsr)
    TextView tv_smsr;
    @BindView(R.id.tv_qtsr)
    TextView tv_qtsr;

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;

    @BindView(R.id.ll_srtj)
    LinearLayout ll_srtj;
    @BindView(R.id.ll_xmtj)
    LinearLayout ll_xmtj;

    @BindView(R.id.tv_hykk)
    TextView tv_hykk;
    @BindView(R.id.tv_hycz)
    TextView tv_hycz;
    @BindView(R.id.tv_hycc)
    TextView tv_hycc;
    @BindView(R.id.tv_hyyq)
    TextView tv_hyyq;
    @BindView(R.id.tv_cdxf)
    TextView tv_cdxf;
    @BindView(R.id.tv_mpxf)
    TextView tv_mpxf;
    @BindView(R.id.tv_spxf)
    TextView tv_spxf;
    @BindView(R.id.tv_jsxf)
    TextView tv_jsxf;
    @BindView(R.id.tv_rcjf)
    TextView tv_rcjf;
    @BindView(R.id.tv_hykxf)
    TextView tv_hykxf;



    double hykkMoney = 0.0;
    double hyczMoney = 0.0;
    double hyccMoney = 0.0;
    double hyyqMoney = 0.0;
    double cdxfMoney = 0.0;
    double mpxfMoney = 0.0;
    double spxfMoney = 0.0;
    double jsxfMoney = 0.0;
    double rcjfMoney = 0.0;

    /**
     * startTime and endTime hold a date string followed by a time and are sent unchanged as
     * cBeginTime and cEndTime. Every range choice appends 00:00:00 to the start and 23:59:59 to
     * the end, so both boundary days are included whole.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_financial_flow;
    }

    /**
     * mRefreshIndex is the last page requested, counting from 1. mPageTotal is the total from the
     * latest successful response, and onLoadMore compares mRefreshIndex * mPageSize against it to
     * decide whether another page exists.
     */
    private int mPageSize = 10;
    private int mRefreshIndex = 1;
    private int mPageTotal;
    private LinearLayoutManager manager;
    FinancialFlowAdapter adapter;
    /**
     * Holds only the rows of the most recent response; the accumulated list lives in the adapter.
     */
    List<ListIncomeBean> goodsReportBean;

    /**
     * Filter selections sent to FinancialFlowScreenActivity and read back from its result. Only
     * zffsName, ddlyId and xfxmName go into the listIncome query; the rest are only passed through
     * the filter screen's extras. All start empty, so the first query sends empty strings for
     * those keys.
     */
    private String memName = "";
    private String memberLvId = "";
    private String memberLvName = "";
    private String ddlyId = "";
    private String ddlyName = "";
    private String zffsId = "";
    private String zffsName = "";
    private String ddztId = "";
    private String ddztName = "";
    private String xfxmName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this activity to the ActivityUtil singleton.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the placeholder view to the system status bar height reported by StatusBarUtil, so
        // the title bar starts below it.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);

        tvTitle.setText("财务流水");
        // add_pic is reused as the filter button; its click listener is set in setListener.
        add_pic.setBackground(getResources().getDrawable(R.mipmap.iv_sx));
        add_pic.setVisibility(View.VISIBLE);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerRefresh.setRefreshHeader((new ClassicsHeader(this)).setTextSizeTitle(13.0F));
        recycler.setLayoutManager(manager);

        // The default range is the single day returned by getNowDate, the same range the tv_jt tab
        // sets.
        startTime = DateTimeUtil.getNowDate() + " 00:00:00" ;
        endTime = DateTimeUtil.getNowDate() + " 23:59:59";

        // onResponse receives the tapped row and ignores a null object. Otherwise it puts the row
        // in the bundle under "member", which requires ListIncomeBean to be Serializable. Request
        // code 111 is also used for the filter screen.
        adapter = new FinancialFlowAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object object) {
                if (object != null) {
                    ListIncomeBean obj = (ListIncomeBean) object;
                    // 进入流水详情
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("member", obj);
                    startActivityForResult(FinancialFlowDetailActivity.class, bundle, 111);
                }
            }

            @Override
            public void onWorkResponse(Object result) {
                super.onWorkResponse(result);
            }
        });
        recycler.setAdapter(adapter);
        // 数据请求
        listIncome(1, mPageSize);
        setListener();
    }

    @OnClick({R.id.left_back, R.id.ll_srtj, R.id.ll_xmtj,
            R.id.tv_zt, R.id.tv_bz, R.id.tv_jt, R.id.tv_by, R.id.tv_zdy})
    public void onViewClicked(View view) {
        // Cases ll_srtj and ll_xmtj only swap which summary pair is visible. The five period cases
        // restyle the tabs, and all except tv_zdy set a new range and reload page 1.
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            // Shows the shouru pair and hides the xiangmu pair; ll_xmtj below does the reverse, so
            // exactly one pair is visible after either tap.
            case R.id.ll_srtj:
                v_shouru_summmary.setVisibility(View.VISIBLE);
                ll_shouru_summary.setVisibility(View.VISIBLE);

                v_xiangmu_summmary.setVisibility(View.GONE);
                ll_xm_summary.setVisibility(View.GONE);

                break;
            case R.id.ll_xmtj:
                v_shouru_summmary.setVisibility(View.GONE);
                ll_shouru_summary.setVisibility(View.GONE);

                v_xiangmu_summmary.setVisibility(View.VISIBLE);
                ll_xm_summary.setVisibility(View.VISIBLE);
                break;
            // tv_zt uses getLastDate for both ends, so its range is that single day.
            case R.id.tv_zt:
                tv_zt.setTextColor(getResources().getColor(R.color.white));
                tv_zt.setBackground(getResources().getDrawable(R.drawable.bg_btn_1ebd73));

                tv_jt.setBackground(getResources().getDrawable(R.color.white));
                tv_bz.setBackground(getResources().getDrawable(R.color.white));
                tv_by.setBackground(getResources().getDrawable(R.color.white));
                tv_zdy.setBackground(getResources().getDrawable(R.color.white));

                tv_jt.setTextColor(getResources().getColor(R.color.F333333));
                tv_bz.setTextColor(getResources().getColor(R.color.F333333));
                tv_by.setTextColor(getResources().getColor(R.color.F333333));
                tv_zdy.setTextColor(getResources().getColor(R.color.F333333));

                // Requesting page 1 resets the page counter in listIncome, so after switching
                // range, load-more continues from page 2 of the new range.
                startTime = DateTimeUtil.getLastDate() + " 00:00:00" ;
                endTime = DateTimeUtil.getLastDate() + " 23:59:59";
                listIncome(1, mPageSize);
                break;
            case R.id.tv_jt:
                tv_jt.setTextColor(getResources().getColor(R.color.white));
                tv_jt.setBackground(getResources().getDrawable(R.drawable.bg_btn_1ebd73));

                tv_zt.setBackground(getResources().getDrawable(R.color.white));
                tv_bz.setBackground(getResources().getDrawable(R.color.white));
                tv_by.setBackground(getResources().getDrawable(R.color.white));
                tv_zdy.setBackground(getResources().getDrawable(R.color.white));

                tv_zt.setTextColor(getResources().getColor(R.color.F333333));
                tv_bz.setTextColor(getResources().getColor(R.color.F333333));
                tv_by.setTextColor(getResources().getColor(R.color.F333333));
                tv_zdy.setTextColor(getResources().getColor(R.color.F333333));

                startTime = DateTimeUtil.getNowDate() + " 00:00:00" ;
                endTime = DateTimeUtil.getNowDate() + " 23:59:59";
                listIncome(1, mPageSize);
                break;
            case R.id.tv_bz:
                tv_bz.setTextColor(getResources().getColor(R.color.white));
                tv_bz.setBackground(getResources().getDrawable(R.drawable.bg_btn_1ebd73));

                tv_zt.setBackground(getResources().getDrawable(R.color.white));
                tv_jt.setBackground(getResources().getDrawable(R.color.white));
                tv_by.setBackground(getResources().getDrawable(R.color.white));
                tv_zdy.setBackground(getResources().getDrawable(R.color.white));

                tv_zt.setTextColor(getResources().getColor(R.color.F333333));
                tv_jt.setTextColor(getResources().getColor(R.color.F333333));
                tv_by.setTextColor(getResources().getColor(R.color.F333333));
                tv_zdy.setTextColor(getResources().getColor(R.color.F333333));

                // Start is DateTimeUtil's first date of the current week and end is its final
                // date. For a seven-day week the range runs from 00:00:00 on day one to 23:59:59
                // on day seven.
                startTime = DateTimeUtil.getNowWeekFirstDate() + " 00:00:00" ;
                endTime = DateTimeUtil.getNowWeekFinalDate() + " 23:59:59";
                listIncome(1, mPageSize);
                break;
            case R.id.tv_by:
                tv_by.setTextColor(getResources().getColor(R.color.white));
                tv_by.setBackground(getResources().getDrawable(R.drawable.bg_btn_1ebd73));

                tv_zt.setBackground(getResources().getDrawable(R.color.white));
                tv_bz.setBackground(getResources().getDrawable(R.color.white));
                tv_jt.setBackground(getResources().getDrawable(R.color.white));
                tv_zdy.setBackground(getResources().getDrawable(R.color.white));

                tv_zt.setTextColor(getResources().getColor(R.color.F333333));
                tv_bz.setTextColor(getResources().getColor(R.color.F333333));
                tv_jt.setTextColor(getResources().getColor(R.color.F333333));
                tv_zdy.setTextColor(getResources().getColor(R.color.F333333));

                // Same pattern for the current month, using getNowMothFirstDate and
                // getNowMothFinalDate.
                startTime = DateTimeUtil.getNowMothFirstDate() + " 00:00:00" ;
                endTime = DateTimeUtil.getNowMothFinalDate() + " 23:59:59";
                listIncome(1, mPageSize);
                break;
            case R.id.tv_zdy:
                tv_zdy.setTextColor(getResources().getColor(R.color.white));
                tv_zdy.setBackground(getResources().getDrawable(R.drawable.bg_btn_1ebd73));

                tv_bz.setBackground(getResources().getDrawable(R.color.white));
                tv_zt.setBackground(getResources().getDrawable(R.color.white));
                tv_by.setBackground(getResources().getDrawable(R.color.white));
                tv_jt.setBackground(getResources().getDrawable(R.color.white));

                tv_bz.setTextColor(getResources().getColor(R.color.F333333));
                tv_zt.setTextColor(getResources().getColor(R.color.F333333));
                tv_by.setTextColor(getResources().getColor(R.color.F333333));
                tv_jt.setTextColor(getResources().getColor(R.color.F333333));

                // tv_zdy does not change the range itself; times change and the list reloads only
                // when the picker reports a range. Closing the picker without choosing leaves the
                // previous range and list in place while tv_zdy stays highlighted.
                onCalendarDateRange();
                break;
        }
    }

    // 拉取财务流水数据
    private void listIncome(final int index, int size) {
        // A request for page 1 resets the counter, so every caller that reloads from the start
        // puts load-more back at page 1.
        if (index == 1) {
            mRefreshIndex = 1;
        }
        try {
            // Keys are the server's parameter names. page and limit carry the page number,
            // counting from 1, and the page size; for example, page 3 with limit 10 covers rows 21
            // to 30.
            Map<String, Object> map = new HashMap<>();
            map.put("payTypeName", zffsName);
            map.put("billSource", ddlyId);
            map.put("billOpt", xfxmName);
            map.put("cBeginTime", startTime);
            map.put("cEndTime", endTime);
            map.put("page", index);
            map.put("limit", size);

            // bindToLifecycle ties the subscription to this activity's lifecycle; results arrive
            // through ResponseObserver's onSuccess or onFail.
            RetrofitService.getApiService().listIncome(map)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            // getTotal is treated as the row count across all pages; a total of 25
                            // with page size 10 allows pages 1, 2 and 3.
                            mPageTotal = response.getTotal();
                            // The anonymous TypeToken subclass keeps the generic
                            // List<ListIncomeBean> type, so getData can deserialize the data as
                            // that list.
                            Type type = new TypeToken<List<ListIncomeBean>>() {
                            }.getType();
                            goodsReportBean = (List<ListIncomeBean>) response.getData(type);
                            // Only a page-1 result empties the adapter's list first. Later pages
                            // are handed to setParams without clearing, so earlier rows stay.
                            if (index == 1) {
                                adapter.getList().clear();
                            }
                            adapter.setParams(goodsReportBean);

                            // Both finish calls run whichever gesture started the request, so the
                            // indicator that is showing gets stopped.
                            recyclerRefresh.finishLoadMore();
                            recyclerRefresh.finishRefresh();
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                            // On a failed load-more the counter steps back, so the next pull asks
                            // for the same page again: if page 3 fails, mRefreshIndex goes to 2
                            // and the next load-more requests 3. Page-1 failures leave the counter
                            // unchanged, as do responses whose index no longer matches
                            // mRefreshIndex.
                            if (index > 1 && index == mRefreshIndex) {
                                mRefreshIndex--;
                            }
                            recyclerRefresh.finishLoadMore();
                            recyclerRefresh.finishRefresh();
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while building the map or subscribing are caught here;
            // request errors reach onFail.
            e.printStackTrace();
        }
    }

    private void setListener() {
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads page 1 with the current range and filters.
                listIncome(1, mPageSize);
                mRefreshIndex = 1;
            }
        });
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With total 25 and page size 10: at index 1, 10 < 25 so page 2 loads; at 2, 20 <
                // 25 so page 3 loads. At 3, 30 < 25 fails, and the footer closes after 300 ms
                // without a request. While mPageTotal is still 0, no further page is requested.
                if (mRefreshIndex * mPageSize < mPageTotal) {
                    mRefreshIndex++;
                    listIncome(mRefreshIndex, mPageSize);
                } else {
                    refreshlayout.finishLoadMore(300);
                }
            }
        });
        add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends all ten current filter values, including those the query does not use.
                // onActivityResult reads them back under the same keys.
                Bundle bundle = new Bundle();
                bundle.putString("memName", memName);
                bundle.putString("lvid", memberLvId);
                bundle.putString("lvname", memberLvName);
                bundle.putString("zffsId", zffsId);
                bundle.putString("zffsName", zffsName);
                bundle.putString("ddlyId", ddlyId);
                bundle.putString("ddlyName", ddlyName);
                bundle.putString("ddztId", ddztId);
                bundle.putString("ddztName", ddztName);
                bundle.putString("xfxmName", xfxmName);
                startActivityForResult(FinancialFlowScreenActivity.class, bundle, 111);
            }
        });
    }

    public void onCalendarDateRange() {
        CalendarPicker picker = new CalendarPicker(this);

        //当前时间
        final Date currentDate = new Date(System.currentTimeMillis());

        //可选范围为前后 12 个月，各取该月最后一天
        Calendar minCalendar = Calendar.getInstance(Locale.CHINA);
        // If today is the 10th, add(MONTH, -12) gives the 10th of the same month a year earlier.
        // DAY_OF_MONTH is then set to that month's length, for example 30, so the earliest
        // pickable day is that month's last day. maxDate is built the same way twelve months
        // ahead.
        minCalendar.setTime(currentDate);
        minCalendar.add(Calendar.MONTH, -12);//当前月份 -12

        minCalendar.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(minCalendar.getTime()));
        Date minDate = minCalendar.getTime();

        Calendar maxCalendar = Calendar.getInstance(Locale.CHINA);
        maxCalendar.setTime(currentDate);
        maxCalendar.add(Calendar.MONTH, 12);//当前月份 +12

        maxCalendar.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(maxCalendar.getTime()));
        Date maxDate = maxCalendar.getTime();

        //设置范围
        picker.setRangeDate(minDate, maxDate);
        // Formats both picked dates as yyyy-MM-dd, pads them to whole-day bounds and reloads page
        // 1, the same shape as the fixed period tabs.
        picker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date startDate, Date endDate) {
                startTime = DateTimeUtil.dateToString(startDate, "yyyy-MM-dd") + " 00:00:00" ;
                endTime = DateTimeUtil.dateToString(endDate, "yyyy-MM-dd") + " 23:59:59";
                listIncome(1, mPageSize);
            }
        });
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 555 is handled, and requestCode is not checked, so a 555 result from
        // either screen started with 111 replaces all ten filter fields. A missing extra makes
        // getStringExtra return null, which then goes into the query map instead of an empty
        // string.
        if (resultCode == 555) {
            if (data != null) {
                memName = data.getStringExtra("memName");
                memberLvId = data.getStringExtra("lvid");
                memberLvName = data.getStringExtra("lvname");
                zffsId = data.getStringExtra("zffsId");
                zffsName = data.getStringExtra("zffsName");
                ddlyId = data.getStringExtra("ddlyId");
                ddlyName = data.getStringExtra("ddlyName");
                ddztId = data.getStringExtra("ddztId");
                ddztName = data.getStringExtra("ddztName");
                xfxmName = data.getStringExtra("xfxmName");

                // Reloads from page 1 so the list reflects the new filters within the current time
                // range.
                listIncome(1, mPageSize);
                mRefreshIndex = 1;
            }
        }
    }
}
