/*
 * Shows a paged list of member card-opening orders fetched from the memOrder API, filtered by a
 * date range and by criteria chosen on a separate screen activity. Every path that changes what is
 * shown (startup, pull-to-refresh, quick date buttons, the calendar picker, the filter screen's
 * result) ends in memCharge. memCharge reads the shared startTime/endTime and filter fields and
 * sends them with each request. Load-more compares the pages already fetched (mRefreshIndex times
 * mPageSize) with the server's total (mPageTotal) to decide whether another page exists. Tapping a
 * row opens a detail activity with the selected order.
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
import com.elvomex.baipuwang.adapter.MemberCardOpenRecordAdapter;
import com.elvomex.baipuwang.bean.MemOrderBean;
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

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 开卡记录
 */
public class MemberCardOpenRecordActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView                tvTitle;
    @BindView(R.id.status_bar)
    View                    statusBar;
    @BindView(R.id.add_pic)
    ImageView               add_pic;
    @BindView(R.id.recycler)
    RecyclerView            recycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout      recyclerRefresh;
    MemberCardOpenRecordAdapter        adapter;
    @BindView(R.id.tv_smsr)
    TextView                tv_smsr;
    @BindView(R.id.v_shouru_summmary)
    TextView                v_shouru_summmary;
    @BindView(R.id.v_xiangmu_summmary)
    TextView                v_xiangmu_summmary;
    @BindView(R.id.ll_xmtj)
    LinearLayout            ll_xmtj;
    @BindView(R.id.ll_srtj)
    LinearLayout            ll_srtj;
    @BindView(R.id.ll_xm_summary)
    LinearLayout                ll_xm_summary;
    @BindView(R.id.ll_shouru_summary)
    LinearLayout                ll_shouru_summary;
    @BindView(R.id.tv_tt)
    TextView                tv_tt;
    @BindView(R.id.tv_zt)
    TextView                tv_zt;
    @BindView(R.id.tv_by)
    TextView                tv_by;
    @BindView(R.id.tv_bz)
    TextView                tv_bz;
    @BindView(R.id.tv_jt)
    TextView                tv_jt;
    @BindView(R.id.tv_zdy)
    TextView                tv_zdy;
    @BindView(R.id.tv_ylsr)
    TextView                tv_ylsr;
    @BindView(R.id.tv_xjsr)
    TextView                tv_xjsr;
    @BindView(R.id.tv_cdxf)
    TextView                tv_cdxf;
    @BindView(R.id.tv_hycc)
    TextView                tv_hycc;
    @BindView(R.id.tv_hycz)
    TextView                tv_hycz;
    @BindView(R.id.tv_hykk)
    TextView                tv_hykk;
    @BindView(R.id.tv_hykxf)
    TextView                tv_hykxf;
    @BindView(R.id.tv_hyyq)
    TextView                tv_hyyq;
    @BindView(R.id.tv_jsxf)
    TextView                tv_jsxf;
    @BindView(R.id.tv_mpxf)
    TextView                tv_mpxf;
    @BindView(R.id.tv_qtsr)
    TextView                tv_qtsr;
    @BindView(R.id.tv_rcjf)
    TextView                tv_rcjf;
    @BindView(R.id.tv_spxf)
    TextView                tv_spxf;
    @BindView(R.id.tv_wxjz)
    TextView                tv_wxjz;
    @BindView(R.id.tv_zfbjz)
    TextView                tv_zfbjz;
    /**分页*/
    private int             mPageTotal;
    /**
     * Vertical layout manager for the order list, created in init before the adapter is attached.
     */
    private LinearLayoutManager manager;
    double hykkMoney = 0;
    double hyczMoney = 0;
    double hyccMoney = 0;
    double hyyqMoney = 0;
    double cdxfMoney = 0;
    double mpxfMoney = 0;
    double spxfMoney = 0;
    double jsxfMoney = 0;
    double rcjfMoney = 0;
    /**
     * Range bounds are sent as cStartTime/cEndTime in the form "date HH:mm:ss". init replaces
     * these empty values with today's full day before the first request goes out.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Each request asks for 10 rows; mRefreshIndex is the 1-based number of the last page
     * requested through refresh or load-more.
     */
    private int mPageSize = 10;
    private int mRefreshIndex = 1;
    /**
     * 筛选参数
     */
    private String memName = "";

    /**
     * The IDs are sent as levelId, orderSource and revokeState, but the payment type is sent by
     * its name (zffsName) and zffsId is never sent. All IDs and names are passed to the screen
     * activity and read back from its result, so that activity receives the current selection each
     * time.
     */
    private String memberLvId = "";
    private String memberLvName = "";
    private String zffsId = "";
    private String zffsName = "";
    private String ddlyId = "";
    private String ddlyName = "";
    private String ddztId = "";
    private String ddztName = "";


    @Override
    protected int getLayoutId() {
        // The views bound above must all exist in this layout, or view binding fails when the
        // activity starts.
        return R.layout.activity_recharge_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers this activity with the ActivityUtil singleton alongside other activities.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //重设状态栏
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);

        tvTitle.setText("开卡记录");
        tv_tt.setText("开卡记录");
        add_pic.setBackground(getResources().getDrawable(R.mipmap.iv_sx));
        add_pic.setVisibility(View.VISIBLE);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        recycler.setLayoutManager(manager);

        // Defaults the range to all of today; this must run before the first memCharge call below,
        // or the request would carry empty time bounds.
        startTime = DateTimeUtil.getNowDate()+" 00:00:00";
        endTime = DateTimeUtil.getNowDate()+" 23:59:59";
        // Row-click callback: the adapter passes the tapped MemOrderBean, and a null item is
        // ignored. The detail screen uses request code 111, the same code as the filter screen.
        adapter = new MemberCardOpenRecordAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object o) {
                if(o!=null){
                    MemOrderBean memOrderBean = (MemOrderBean) o;
                    Bundle bundle =new Bundle();
                    bundle.putSerializable("member", memOrderBean);
                    startActivityForResult(MemberCardOpenRecordDetailActivity.class, bundle, 111);
                }
            }

            @Override
            public void onWorkResponse(Object type) {
                super.onWorkResponse(type);

            }
        });
        recycler.setAdapter(adapter);


        // Loads the first page; mRefreshIndex already starts at 1, so load-more will continue from
        // page 2.
        memCharge(1,mPageSize);

        // Listeners are attached after the first request is started, so a pull or scroll cannot
        // trigger a fetch before the adapter exists.
        setListener();
    }

    private void setListener() {
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // memCharge takes the page as an argument rather than reading mRefreshIndex, so
                // resetting the index after the call still makes the next load-more ask for page
                // 2.
                memCharge(1,mPageSize);
                mRefreshIndex=1;
            }
        });
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loads more only while fewer rows have been requested than the total. Example
                // with mPageTotal 25: index 1 gives 10<25 and fetches page 2; index 2 gives 20<25
                // and fetches page 3; index 3 gives 30<25, which is false.
                if(mRefreshIndex*mPageSize<mPageTotal) {
                    mRefreshIndex++;
                    memCharge(mRefreshIndex,mPageSize);
                } else {
                    // Nothing left to fetch, so the load-more spinner is closed after a 300 ms
                    // delay instead of waiting for a response that will never come.
                    refreshLayout.finishLoadMore(300);
                }

            }
        });
        add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current filter IDs and names to the screen activity. The keys here
                // must match the extras read in onActivityResult.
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
                startActivityForResult(MemberCardOpenRecordScreenActivity.class, bundle, 111);
            }
        });
    }

    /**
     * Handles the back button, the two summary tabs and the five date-range buttons.
     */
    @OnClick({R.id.left_back, R.id.tv_zdy, R.id.tv_bz, R.id.tv_by, R.id.tv_zt, R.id.tv_jt
    ,R.id.ll_srtj, R.id.ll_xmtj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.ll_srtj:
                // The income and item summary panes are mutually exclusive: each tab shows its own
                // header and list and hides the other pair.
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
            // Each quick-range button highlights itself, resets the other four to white with dark
            // text, sets the range to whole days, and reloads from page 1.
            case R.id.tv_zt://昨天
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
                // getLastDate supplies yesterday's date, and the same date is used for both bounds
                // so the range covers that single day.
                startTime = DateTimeUtil.getLastDate()+" 00:00:00";
                endTime = DateTimeUtil.getLastDate()+" 23:59:59";
                memCharge(1, mPageSize);
                mRefreshIndex=1;
                break;
            case R.id.tv_jt://今天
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
                startTime = DateTimeUtil.getNowDate()+" 00:00:00";
                endTime = DateTimeUtil.getNowDate()+" 23:59:59";
                memCharge(1, mPageSize);
                mRefreshIndex=1;
                break;
            case R.id.tv_bz://本周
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
                // The range runs from the first to the final date of the current week as
                // DateTimeUtil defines them, widened to whole days.
                startTime = DateTimeUtil.getNowWeekFirstDate()+" 00:00:00";
                endTime = DateTimeUtil.getNowWeekFinalDate()+" 23:59:59";
                memCharge(1,mPageSize);
                mRefreshIndex=1;
                break;
            case R.id.tv_by://本月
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
                // The range covers the current month from its first to its final date.
                startTime = DateTimeUtil.getNowMothFirstDate()+" 00:00:00";
                endTime = DateTimeUtil.getNowMothFinalDate()+" 23:59:59";
                memCharge(1,mPageSize);
                mRefreshIndex=1;
                break;
            // Only the highlight changes here; the range and the reload happen in the picker's
            // callback. If the picker is dismissed without a choice, the previous range stays in
            // effect while the custom button appears selected.
            case R.id.tv_zdy://自定义
                tv_zdy.setTextColor(getResources().getColor(R.color.white));
                tv_zdy.setBackground(getResources().getDrawable(R.drawable.bg_btn_1ebd73));
                tv_zt.setBackground(getResources().getDrawable(R.color.white));
                tv_bz.setBackground(getResources().getDrawable(R.color.white));
                tv_by.setBackground(getResources().getDrawable(R.color.white));
                tv_jt.setBackground(getResources().getDrawable(R.color.white));
                tv_zt.setTextColor(getResources().getColor(R.color.F333333));
                tv_jt.setTextColor(getResources().getColor(R.color.F333333));
                tv_by.setTextColor(getResources().getColor(R.color.F333333));
                tv_bz.setTextColor(getResources().getColor(R.color.F333333));
                onCalendarDateRange();
                break;
        }
    }

    /**
     * Builds the query from the shared filter and range fields plus the given page and size, then
     * refreshes the list from the response. Page 1 clears the adapter's list first, so a filter
     * change replaces the rows instead of mixing with old results.
     */
    private void memCharge(int pageIndex, int pageSize) {
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("memName",  memName);
            param.put("levelId",  memberLvId );
            param.put("payTypeName",  zffsName);
            param.put("orderSource",  ddlyId );
            param.put("revokeState",  ddztId);
            param.put("cStartTime",  startTime);
            param.put("cEndTime",  endTime);
            param.put("page",  pageIndex);
            param.put("limit",  pageSize);
            // bindToLifecycle ties the subscription to this activity's lifecycle, so the callbacks
            // below are not tied to a finished screen.
            RetrofitService.getApiService().memOrder(param)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            // getTotal is taken as the total record count across all pages;
                            // load-more compares it with mRefreshIndex*mPageSize.
                            mPageTotal = response.getTotal();
                            // The data payload is parsed through a Gson TypeToken into a list of
                            // MemOrderBean.
                            List<MemOrderBean> list = (List<MemOrderBean>) response.getData(new TypeToken<List<MemOrderBean>>() {
                            }.getType());
                            // Later pages keep the rows already shown, and the new page is handed
                            // to setParams.
                            if(pageIndex == 1){
                                adapter.getList().clear();
                            }
                            adapter.setParams(list);
                            // Both spinners are finished because the same method serves both
                            // pull-to-refresh and load-more; finishing one that isn't running has
                            // no visible effect.
                            recyclerRefresh.finishLoadMore();
                            recyclerRefresh.finishRefresh();
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                            // Stops the spinners on failure too; without this a failed request
                            // would leave the refresh or load-more indicator spinning.
                            if(pageIndex > 1 && pageIndex == mRefreshIndex){
                                mRefreshIndex--;
                            }
                            recyclerRefresh.finishLoadMore();
                            recyclerRefresh.finishRefresh();
                        }
                    });
        }catch (Exception e){
            // Exceptions thrown while building or subscribing the request are only printed; the
            // list and spinners are left as they were.
            e.printStackTrace();
        }
    }



    /**
     * Opens a range calendar limited to about one year back and one year ahead of today, and
     * reloads page 1 with the picked range.
     */
    public void onCalendarDateRange(){
        CalendarPicker calendarPicker = new CalendarPicker(this);
        Date todayDate = new Date(System.currentTimeMillis());
        Calendar minCalendar = Calendar.getInstance(Locale.CHINA);
        minCalendar.setTime(todayDate);
        minCalendar.add(Calendar.MONTH, -1 * 12);
        minCalendar.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(minCalendar.getTime()));
        Date minDate = minCalendar.getTime();
        Calendar maxCalendar = Calendar.getInstance(Locale.CHINA);
        maxCalendar.setTime(todayDate);
        // The upper bound mirrors the lower one: 12 months ahead, pinned to the last day of that
        // month.
        maxCalendar.add(Calendar.MONTH, 1 * 12);
        maxCalendar.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(maxCalendar.getTime()));
        Date maxDate = maxCalendar.getTime();
        calendarPicker.setRangeDate(minDate, maxDate);
        calendarPicker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date startDate, Date endDate) {
                // Keeps only the calendar day of each picked date and adds fixed times, so the
                // range covers the whole of both end days.
                startTime = DateTimeUtil.dateToString(startDate,"yyyy-MM-dd")+" 00:00:00";
                endTime = DateTimeUtil.dateToString(endDate,"yyyy-MM-dd")+" 23:59:59";
                memCharge(1, mPageSize);
                mRefreshIndex=1;
            }
        });
        calendarPicker.show();
    }

    /**
     * Both the detail and filter screens are started with request code 111, and requestCode is not
     * checked. Only resultCode 555 with a non-null Intent changes the filters.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == 555){
            if(data != null){
                // getStringExtra returns null for a missing extra, so any filter the result omits
                // becomes null and is sent that way in the next request.
                memName = data.getStringExtra("memName");
                memberLvId = data.getStringExtra("lvid");
                memberLvName = data.getStringExtra("lvname");
                zffsId = data.getStringExtra("zffsId");
                zffsName = data.getStringExtra("zffsName");
                ddlyId = data.getStringExtra("ddlyId");
                ddlyName = data.getStringExtra("ddlyName");
                ddztId = data.getStringExtra("ddztId");
                ddztName = data.getStringExtra("ddztName");
                // A new filter always restarts from page 1 and resets the page counter so
                // load-more continues correctly.
                memCharge(1,mPageSize);
                mRefreshIndex=1;
            }
        }
    }
}
