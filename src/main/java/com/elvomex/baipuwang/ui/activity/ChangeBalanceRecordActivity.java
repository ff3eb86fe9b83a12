/*
 * Shows a paged, pull-to-refresh list of member balance change records from the server, filtered
 * by a date range and by values chosen on a separate filter screen. Every reload goes through
 * memCharge: at start-up, from the date-range buttons and calendar picker, from refresh and
 * load-more, and from onActivityResult. memCharge builds the query from shared fields (startTime,
 * endTime, memName, memberLvId, jylxId) and tracks paging in mRefreshIndex and mPageTotal. Tapping
 * a row opens a detail screen, and the filter icon opens a screen whose returned values replace
 * the filter fields.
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
import com.elvomex.baipuwang.adapter.ChangeBalanceRecordAdapter;
import com.elvomex.baipuwang.bean.MemBalanceChangeBean;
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
 * The layout and title are set in init, which runs before setListener. Request code 111 is used
 * for both the detail and filter screens; onActivityResult tells them apart only by result code.
 */
public class ChangeBalanceRecordActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView add_pic;
    @BindView(R.id.tv_zt)
    TextView tv_zt;
    @BindView(R.id.tv_jt)
    TextView tv_jt;
    @BindView(R.id.tv_bz)
    TextView tv_bz;
    @BindView(R.id.tv_by)
    TextView tv_by;
    @BindView(R.id.tv_zdy)
    TextView tv_zdy;
    @BindView(R.id.tv_xjsr)
    TextView tv_xjsr;
    @BindView(R.id.tv_smsr)
    TextView tv_smsr;
    @BindView(R.id.tv_qtsr)
    TextView tv_qtsr;
    @BindView(R.id.tv_ylsr)
    TextView tv_ylsr;
    @BindView(R.id.tv_hykk)
    TextView tv_hykk;
    @BindView(R.id.tv_hycz)
    TextView tv_hycz;
    @BindView(R.id.tv_hyyq)
    TextView tv_hyyq;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;

    @BindView(R.id.tv_hycc)
    TextView tv_hycc;

    @BindView(R.id.tv_wxjz)
    TextView tv_wxjz;

    @BindView(R.id.tv_zfbjz)
    TextView tv_zfbjz;

    @BindView(R.id.tv_rcjf)
    TextView tv_rcjf;

    @BindView(R.id.status_bar)
    View statusBar;

    @BindView(R.id.tv_tt)
    TextView tv_tt;

    @BindView(R.id.ll_shouru_summary)
    LinearLayout ll_shouru_summary;

    @BindView(R.id.ll_srtj)
    LinearLayout ll_srtj;

    @BindView(R.id.ll_xmtj)
    LinearLayout ll_xmtj;

    @BindView(R.id.tv_hykxf)
    TextView tv_hykxf;

    @BindView(R.id.tv_cdxf)
    TextView tv_cdxf;

    @BindView(R.id.tv_mpxf)
    TextView tv_mpxf;

    @BindView(R.id.tv_spxf)
    TextView tv_spxf;

    @BindView(R.id.tv_jsxf)
    TextView tv_jsxf;
    @BindView(R.id.v_shouru_summmary)
    TextView v_shouru_summmary;

    @BindView(R.id.v_xiangmu_summmary)
    TextView v_xiangmu_summmary;

    @BindView(R.id.ll_xm_summary)
    LinearLayout ll_xm_summary;

    private LinearLayoutManager manager;
    ChangeBalanceRecordAdapter adapter;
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
     * Holds full-day timestamps of the form "<date> 00:00:00" and "<date> 23:59:59". They are sent
     * as cStartTime and cEndTime, so every range button must set both before calling memCharge.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Sent as limit with every request, and also used by load-more to decide whether another page
     * exists.
     */
    private int mPageSize = 10;
    private int mRefreshIndex = 1; //当前页码
    /**
     * Holds the total record count from the last successful response, not a page count. Until the
     * first response arrives it is 0, so load-more only closes its indicator.
     */
    private int mPageTotal;
    /**
     * Filter state returned by the filter screen. Only memName, memberLvId and jylxId reach the
     * query in memCharge. The other ids and all the names are kept only so they can be handed back
     * to ChangeBalanceRecordScreenActivity.
     */
    private String memName = "";
    private String memberLvId = "";
    private String memberLvName = "";
    private String zffsId = "";
    private String zffsName = "";
    private String ddlyId = "";
    private String ddlyName = "";
    private String ddztId = "";
    private String ddztName = "";
    private String jylxId = "";
    private String jylxName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the ActivityUtil singleton. The matching removal is not in
        // this class.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the placeholder view to the status bar height, so the content below it starts
        // under the system bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("余额变动记录");
        tv_tt.setText("余额变动记录");
        add_pic.setBackground(getResources().getDrawable(R.mipmap.iv_sx));
        add_pic.setVisibility(View.VISIBLE);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        recycler.setLayoutManager(manager);
        // The initial range is the whole day returned by DateTimeUtil.getNowDate, the same range
        // the tv_jt button sets.
        startTime = DateTimeUtil.getNowDate() + " 00:00:00"; //开始时间默认当前
        endTime = DateTimeUtil.getNowDate() + " 23:59:59";//截止时间默认当前
        // When a row is clicked, the adapter calls back with a MemBalanceChangeBean. The bean is
        // passed as a Serializable extra named "member". Non-null objects are cast without a type
        // check, so the adapter must only pass that bean type.
        adapter = new ChangeBalanceRecordAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object object) {
                if (object != null) {
                    MemBalanceChangeBean bean = (MemBalanceChangeBean) object;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("member", bean);
                    startActivityForResult(ChangeBalanceRecordDetailActivity.class, bundle, 111);
                }
            }

            @Override
            public void onWorkResponse(Object object) {
                super.onWorkResponse(object);
            }
        });
        recycler.setAdapter(adapter);
        // Loads the first page before the refresh listeners exist. The result still finishes the
        // refresh indicators, which is harmless when none is showing.
        memCharge(1,mPageSize);

        setListener();
    }

    private void setListener() {


        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads page 1 with the current range and filters. memCharge clears the adapter
                // list only when that response succeeds.
                memCharge(1, mPageSize); //第一次加载，初始化第1页
                mRefreshIndex = 1;//刷新后，页面变为1
            }
        });

        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pages are 1-based. For example, with mPageTotal 25 and mPageSize 10: at index 1,
                // 10 < 25, so page 2 loads. At index 2, 20 < 25, so page 3 loads. At index 3, 30 <
                // 25 is false, so the indicator closes after a 300 ms delay.
                if ((mRefreshIndex * mPageSize) < mPageTotal) {
                    // The page index is advanced before the request and rolled back if that
                    // request fails, so the next pull asks for the same page again.
                    mRefreshIndex++;
                    memCharge(mRefreshIndex, mPageSize);
                } else {
                    //已经是最后一页了，直接关闭
                    refreshLayout.finishLoadMore(300);
                }
            }
        });

        add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These bundle keys match those read back in onActivityResult, so renaming one
                // side alone would drop that filter.
                Bundle bundle = new Bundle();
                bundle.putString("memName",memName);
                bundle.putString("lvid",memberLvId);
                bundle.putString("lvname",memberLvName);
                bundle.putString("zffsId",zffsId);
                bundle.putString("zffsName",zffsName);
                bundle.putString("ddlyId",ddlyId);
                bundle.putString("ddlyName",ddlyName);
                bundle.putString("ddztId",ddztId);
                bundle.putString("ddztName",ddztName);
                bundle.putString("jylxId",jylxId);
                bundle.putString("jylxName",jylxName);
                startActivityForResult(ChangeBalanceRecordScreenActivity.class,bundle,111);

            }
        });
    }

    /**
     * Each of the five range buttons highlights itself, resets the other four to white with dark
     * text, sets startTime and endTime, and reloads from page 1. ll_srtj and ll_xmtj only switch
     * which summary panel is visible and send no request.
     */
    @OnClick({R.id.left_back, R.id.tv_zt, R.id.tv_zdy, R.id.tv_jt, R.id.tv_by, R.id.tv_bz, R.id.ll_srtj, R.id.ll_xmtj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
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
                // Both ends use the same date from DateTimeUtil.getLastDate, so the range covers
                // that single whole day.
                startTime = DateTimeUtil.getLastDate() + " 00:00:00";
                endTime = DateTimeUtil.getLastDate() + " 23:59:59";
                memCharge(1, mPageSize);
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
                startTime = DateTimeUtil.getNowDate() + " 00:00:00";
                endTime = DateTimeUtil.getNowDate() + " 23:59:59";
                memCharge(1, mPageSize);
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
                // The range spans from the week's first date to its final date, as DateTimeUtil
                // returns them.
                startTime = DateTimeUtil.getNowWeekFirstDate() + " 00:00:00";
                endTime = DateTimeUtil.getNowWeekFinalDate() + " 23:59:59";
                memCharge(1, mPageSize);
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
                // The range spans from the month's first date to its final date, as DateTimeUtil
                // returns them.
                startTime = DateTimeUtil.getNowMothFirstDate() + " 00:00:00";
                endTime = DateTimeUtil.getNowMothFinalDate() + " 23:59:59";
                memCharge(1, mPageSize);
                break;
            case R.id.tv_zdy:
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
                // No request is made here. The reload happens in the picker callback. If no range
                // is picked, the button is highlighted but startTime, endTime and the list keep
                // their previous values.
                onCalendarDateRange();
                break;
            // The two summary blocks are mutually exclusive: showing one header and panel hides
            // the other pair.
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
            default:
                break;
        }
    }


    /**
     * Fetches one page of records for the current filters. index is the 1-based page number. A
     * success on page 1 replaces the list, and any other page is given to the adapter without
     * clearing. A failure rolls back the page counter that load-more advanced.
     */
    private void memCharge(int index, int pageSize) {
        // loading the first page restarts paging
        if (index == 1) {
            mRefreshIndex = 1;
        }
        try {
            // Keys are the server's query parameter names. The filter strings are sent as they
            // are, including empty strings when no filter has been chosen.
            Map<String, Object> map = new HashMap<>();
            map.put("memName", memName);
            map.put("levelId", memberLvId);
            map.put("pointType", jylxId);
            map.put("cStartTime", startTime);
            map.put("cEndTime", endTime);
            map.put("page", index);//页码
            map.put("limit", pageSize);//分页大小

            // bindToLifecycle ties the subscription to this activity's lifecycle, so a response
            // that arrives after the activity is torn down is not delivered to these callbacks.
            RetrofitService.getApiService().memBalanceChangeOrder(map)
                    .compose(this.<BasicResponse>bindToLifecycle())
                    .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            // The total is refreshed on every success, so load-more always
                            // compares against the latest count for the current filters.
                            mPageTotal = response.getTotal();
                            List<MemBalanceChangeBean> list = (List<MemBalanceChangeBean>) response.getData(new TypeToken<List<MemBalanceChangeBean>>() {
                            }.getType());
                            // The list is cleared only after a successful page-1 response, so a
                            // failed refresh leaves the old rows on screen.
                            if (index == 1) {
                                adapter.getList().clear();
                            }
                            adapter.setParams(list);

                            // Both indicators are finished because the same callback serves
                            // refresh, load-more and button-triggered loads, and the code does not
                            // track which one started the request.
                            recyclerRefresh.finishLoadMore();
                            recyclerRefresh.finishRefresh();
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                            // Rolls back only if the failed page is still the current one. For
                            // example, if page 3 fails while mRefreshIndex is 3, it returns to 2.
                            // If a refresh has meanwhile reset mRefreshIndex to 1, a late failure
                            // of page 3 leaves it alone.
                            if (index > 1 && index == mRefreshIndex) {
                                mRefreshIndex = index - 1;
                            }
                            recyclerRefresh.finishLoadMore();
                            recyclerRefresh.finishRefresh();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a range picker limited to about twelve months either side of today, with each bound
     * moved to the last day of its month. For example, from 15 March, the bounds are 31 March of
     * the previous year and 31 March of the next year. Calendar.add clamps the day first (31 Jan
     * minus 12 months gives 31 Jan), and the bound is then set to that month's maximum day.
     */
    public void onCalendarDateRange() {
        CalendarPicker startPicker = new CalendarPicker(this);
        Date targetDate = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(targetDate);
        calendar.add(Calendar.MONTH, -12);
        calendar.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(calendar.getTime()));
        Date startDate = calendar.getTime();
        Calendar calendar2 = Calendar.getInstance(Locale.CHINA);
        calendar2.setTime(targetDate);
        calendar2.add(Calendar.MONTH, 12);
        calendar2.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(calendar2.getTime()));
        Date endDate = calendar2.getTime();
        startPicker.setRangeDate(startDate, endDate);
        startPicker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date startDate, Date endDate) {
                // Picked dates are reduced to yyyy-MM-dd and widened to whole days, so a range
                // picked within one day still covers that entire day.
                startTime = DateTimeUtil.dateToString(startDate, "yyyy-MM-dd") + " 00:00:00";
                endTime = DateTimeUtil.dateToString(endDate, "yyyy-MM-dd") + " 23:59:59";
                memCharge(1, mPageSize);
            }
        });
        startPicker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 555 with data applies new filters. Any other return, including from the
        // detail screen, leaves the filters and list unchanged. Extras missing from data come back
        // as null from getStringExtra and overwrite the previous values.
        if(resultCode == 555 && data != null){
            memName = data.getStringExtra("memName");
            memberLvId = data.getStringExtra("lvid");
            memberLvName = data.getStringExtra("lvname");
            zffsId = data.getStringExtra("zffsId");
            zffsName = data.getStringExtra("zffsName");
            ddlyId = data.getStringExtra("ddlyId");
            ddlyName = data.getStringExtra("ddlyName");
            ddztId = data.getStringExtra("ddztId");
            ddztName = data.getStringExtra("ddztName");
            jylxId = data.getStringExtra("jylxId");
            jylxName = data.getStringExtra("jylxName");
            // Reloads from page 1 so the list matches the new filters, and memCharge itself resets
            // mRefreshIndex.
            memCharge(1, mPageSize);
            mRefreshIndex = 1;
        }
    }
}
