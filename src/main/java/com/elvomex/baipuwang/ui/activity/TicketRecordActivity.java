/*
 * Shows a paged list of ticket orders for a chosen time range and filter set. init sets today's
 * whole-day range, builds the adapter and loads page 1 through memCharge, then setListener wires
 * pull-to-refresh, load-more and the filter icon. The range buttons, the calendar picker and a 555
 * result from another screen each rewrite startTime/endTime or the filter fields and then reload
 * page 1. memCharge reads those fields when it is called, so they must be set before it runs.
 * mRefreshIndex and mPageTotal are shared between load-more and the response callbacks to decide
 * whether another page exists.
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
import com.elvomex.baipuwang.adapter.TicketRecordAdapter;
import com.elvomex.baipuwang.bean.TicketReportBean;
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

/**
 * Views are bound by ButterKnife from the ids below, so each id must exist in the layout returned
 * by getLayoutId for binding to succeed.
 */
public class TicketRecordActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView add_pic;
    @BindView(R.id.tv_zt)
    TextView tv_zt;
    @BindView(R.id.tv_by)
    TextView tv_by;
    @BindView(R.id.tv_bz)
    TextView tv_bz;
    @BindView(R.id.tv_jt)
    TextView tv_jt;
    @BindView(R.id.tv_zdy)
    TextView tv_zdy;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    @BindView(R.id.tv_tt)
    TextView tv_tt;
    /**
     * The two summary blocks and their headers are switched as pairs in onViewClicked: ll_srtj
     * shows ll_shouru_summary with v_shouru_summmary, and ll_xmtj shows ll_xm_summary with
     * v_xiangmu_summmary, each hiding the other pair.
     */
    @BindView(R.id.ll_shouru_summary)
    LinearLayout ll_shouru_summary;
    @BindView(R.id.ll_xm_summary)
    LinearLayout ll_xm_summary;
    @BindView(R.id.ll_srtj)
    LinearLayout ll_srtj;
    @BindView(R.id.ll_xmtj)
    LinearLayout ll_xmtj;
    @BindView(R.id.v_shouru_summmary)
    TextView v_shouru_summmary;
    @BindView(R.id.v_xiangmu_summmary)
    TextView v_xiangmu_summmary;

    //收入统计
    @BindView(R.id.tv_smsr)
    TextView tv_smsr;
    @BindView(R.id.tv_zfbjz)
    TextView tv_zfbjz;
    @BindView(R.id.tv_wxjz)
    TextView tv_wxjz;
    @BindView(R.id.tv_xjsr)
    TextView tv_xjsr;
    @BindView(R.id.tv_ylsr)
    TextView tv_ylsr;
    @BindView(R.id.tv_qtsr)
    TextView tv_qtsr;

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
    //会员消费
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
     * Request bounds sent as cStartTime and cEndTime, each a date followed by a fixed time of day;
     * the empty defaults are replaced in init before the first load.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Holds the total row count from the latest successful response; load-more compares it with
     * mRefreshIndex * mPageSize.
     */
    private int mPageTotal = 0;//总条数
    private int mPageSize = 10;//每页条数
    /**
     * Last page asked for: set back to 1 on every reload, raised by load-more, and lowered again
     * by onFail if that page fails.
     */
    private int mRefreshIndex = 1;//刷新页码
    private LinearLayoutManager manager;
    TicketRecordAdapter adapter;

    /**
     * Filter values as they come back from the screen activity. memCharge sends memSpxx, memName,
     * memDdbh, zffsName, memberLvId, czyId, ddlyId and ddztId. The remaining name fields only
     * travel back to the screen activity so it can show the current choices.
     */
    private String memName = "";
    private String memSpxx = "";
    private String memDdbh = "";
    private String memberLvId = "";
    private String memberLvName = "";
    private String zffsId = "";
    private String zffsName = "";
    private String ddlyId = "";
    private String ddlyName = "";
    private String ddztId = "";
    private String ddztName = "";
    private String czyId = "";
    private String czyName = "";
    private String spflId = "";
    private String spflName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with the shared ActivityUtil instance.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        // The layout resource supplied through the BaseActivity hook; every bound id above is
        // looked up in it.
        return R.layout.activity_recharge_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the placeholder view to the system status bar height from StatusBarUtil so the
        // title row sits below it.
        ViewGroup.LayoutParams LayoutParams = statusBar.getLayoutParams();
        LayoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(LayoutParams);
        tvTitle.setText("门票订单记录");
        tv_tt.setText("门票订单记录");

        add_pic.setBackground(getResources().getDrawable(R.mipmap.iv_sx));
        add_pic.setVisibility(View.VISIBLE);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        recycler.setLayoutManager(manager);
        // The range must be set before memCharge below, because the request reads startTime and
        // endTime at call time.
        startTime = DateTimeUtil.getNowDate() + " 00:00:00";
        endTime = DateTimeUtil.getNowDate() + " 23:59:59";
        // An item tap delivers its TicketReportBean, which is passed as a Serializable under
        // "member" to the detail screen. A null response opens nothing.
        adapter = new TicketRecordAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    TicketReportBean member = (TicketReportBean) response;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("member", member);
                    // Request code 111 is also used for the screen activity; onActivityResult
                    // tells the two apart only by resultCode.
                    startActivityForResult(TicketRecordDetailActivity.class, bundle, 111);
                }
            }

            @Override
            public void onWorkResponse(Object response) {
                super.onWorkResponse(response);
            }
        });
        recycler.setAdapter(adapter);
        // The first page is loaded before the listeners are attached, so the initial load does not
        // come from a refresh gesture.
        memCharge(1, mPageSize);
        setListener();
    }

    private void setListener() {
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting the field after the call is harmless, because memCharge works from its
                // own page argument.
                memCharge(1, mPageSize);
                mRefreshIndex = 1;
            }
        });
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Another page exists only while the rows already asked for fall short of the
                // total. With 25 rows and pages of 10, index 1 gives 10 < 25, so page 2 is loaded;
                // index 2 gives 20 < 25, so page 3 is loaded; index 3 gives 30, which is not below
                // 25.
                if ((mRefreshIndex * mPageSize) < mPageTotal) {
                    mRefreshIndex++;
                    memCharge(mRefreshIndex, mPageSize);
                } else {
                    // With nothing left to fetch, the load-more animation is still ended, after a
                    // 300 ms delay, so the footer does not keep spinning.
                    refreshLayout.finishLoadMore(300);
                }
            }
        });
        add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current filters are sent so the screen activity can prefill them.
                // onActivityResult reads the same keys back.
                Bundle bundle = new Bundle();
                bundle.putString("memName", memName);
                bundle.putString("memSpxx", memSpxx);
                bundle.putString("memDdbh", memDdbh);
                bundle.putString("lvid", memberLvId);
                bundle.putString("lvname", memberLvName);
                bundle.putString("zffsId", zffsId);
                bundle.putString("zffsName", zffsName);
                bundle.putString("ddlyId", ddlyId);
                bundle.putString("ddlyName", ddlyName);
                bundle.putString("ddztId", ddztId);
                bundle.putString("ddztName", ddztName);
                bundle.putString("czyId", czyId);
                bundle.putString("czyName", czyName);
                bundle.putString("spflId", spflId);
                bundle.putString("spflName", spflName);
                startActivityForResult(TicketOrderRecordScreenActivity.class, bundle, 111);
            }
        });
    }

    /**
     * Each range button highlights itself, resets the other four to white with dark text, sets a
     * whole-day range and reloads page 1. mRefreshIndex is reset to 1 on these paths.
     */
    @OnClick({R.id.left_back, R.id.ll_srtj, R.id.ll_xmtj, R.id.tv_zt, R.id.tv_by, R.id.tv_bz, R.id.tv_jt, R.id.tv_zdy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            // Only toggles which summary pair is visible; the list and the time range are
            // unchanged.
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
                startTime = DateTimeUtil.getLastDate() + " 00:00:00";
                endTime = DateTimeUtil.getLastDate() + " 23:59:59";
                memCharge(1, mPageSize);
                mRefreshIndex = 1;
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
                startTime = DateTimeUtil.getNowMothFirstDate() + " 00:00:00";
                endTime = DateTimeUtil.getNowMothFinalDate() + " 23:59:59";
                memCharge(1, mPageSize);
                mRefreshIndex = 1;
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
                startTime = DateTimeUtil.getNowWeekFirstDate() + " 00:00:00";
                endTime = DateTimeUtil.getNowWeekFinalDate() + " 23:59:59";
                memCharge(1, mPageSize);
                mRefreshIndex = 1;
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
                mRefreshIndex = 1;
                break;
            // Unlike the other range buttons, this one only restyles the row and opens the picker.
            // The list is reloaded only when a range is picked, so closing the picker keeps the
            // previous range and rows.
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
                onCalendarDateRange();
                break;
        }
    }

    /**
     * Loads one page of ticket orders for the current time range. The parameter mRefreshIndex
     * hides the field of the same name, so the page-1 check below uses the page asked for, not the
     * field. The screen filters are sent under the keys the goods order list uses; the ticket
     * class (spflId) has no request field and buyWay always goes out empty.
     */
    private void memCharge(int mRefreshIndex, int number) {
        // Exceptions thrown while building or starting the request are only printed. Errors from
        // the request itself reach onFail.
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("ticketsName", memSpxx);
            params.put("memName", memName);
            params.put("billCode", memDdbh);
            params.put("payTypeName", zffsName);
            params.put("levelId", memberLvId);
            // buyWay is a fixed empty value and has no filter field behind it.
            params.put("buyWay", "");
            params.put("operationId", czyId);
            params.put("bookingWay", ddlyId);
            params.put("revokeState", ddztId);
            params.put("cStartTime", startTime);
            params.put("cEndTime", endTime);
            // page is the page argument, not the field, so a refresh always asks for page 1 even
            // if the field is still higher.
            params.put("page", mRefreshIndex);
            params.put("limit", number);
            // bindToLifecycle ties the subscription to this activity's lifecycle. Because of this,
            // a response that arrives after the screen is gone does not reach the callbacks.
            RetrofitService.getApiService().ticketsOrder(params)
                    .compose(this.bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            // The total is refreshed on every page, so load-more decisions follow
                            // the latest count from the server.
                            mPageTotal = response.getTotal();
                            Type type = new TypeToken<List<TicketReportBean>>() {
                            }.getType();
                            List<TicketReportBean> list = (List<TicketReportBean>) response.getData(type);
                            // The list is cleared only for a page-1 response. Later pages go to
                            // setParams without a clear.
                            if (mRefreshIndex == 1) {
                                adapter.getList().clear();
                            }
                            adapter.setParams(list);
                            // Both animations are ended because the same callback serves both
                            // refresh and load-more.
                            recyclerRefresh.finishLoadMore();
                            recyclerRefresh.finishRefresh();
                        }

                        // On failure both the refresh and load-more animations are ended,
                        // otherwise the spinner would stay on. On a failed load-more,
                        // the page index is moved back so that page is asked for again.
                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                            // The page is rolled back only when the field still points at the
                            // failed page. A refresh started in the meantime has already set the
                            // field to 1, and this keeps it from being undone. For example, if the
                            // field is 3 and page 3 fails, it goes back to 2 and the next
                            // load-more asks for page 3 again.
                            if (mRefreshIndex > 1 && TicketRecordActivity.this.mRefreshIndex == mRefreshIndex) {
                                TicketRecordActivity.this.mRefreshIndex = mRefreshIndex - 1;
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
     * Opens a range picker bounded to about a year either side of today; picking a range replaces
     * the time range and reloads page 1.
     */
    public void onCalendarDateRange() {
        CalendarPicker datePicker;
        datePicker = new CalendarPicker(this);
        Date nowData = new Date(System.currentTimeMillis());
        // 起始时间范围
        Calendar startCalendar = Calendar.getInstance(Locale.CHINA);
        startCalendar.setTime(nowData);
        // The start bound is moved back 12 months and then to the last day of that month. For
        // example, if today is the 15th of a 31-day month, the start becomes the 31st of that
        // month one year back.
        startCalendar.add(Calendar.MONTH, -12);
        startCalendar.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(startCalendar.getTime()));
        Date startDate = startCalendar.getTime();
        // 结束时间范围
        Calendar endCalendar = Calendar.getInstance(Locale.CHINA);
        endCalendar.setTime(nowData);
        // The end bound is mirrored 12 months ahead and pushed to that month's last day.
        endCalendar.add(Calendar.MONTH, 12);
        endCalendar.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(endCalendar.getTime()));
        Date endDate = endCalendar.getTime();
        datePicker.setRangeDate(startDate, endDate);
        datePicker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date startDate, Date endDate) {
                // Only the picked calendar days are kept; each is formatted as yyyy-MM-dd and
                // widened to a whole day, from 00:00:00 on the first day to 23:59:59 on the last.
                startTime = DateTimeUtil.dateToString(startDate, "yyyy-MM-dd") + " 00:00:00";
                endTime = DateTimeUtil.dateToString(endDate, "yyyy-MM-dd") + " 23:59:59";
                memCharge(1, mPageSize);
                mRefreshIndex = 1;
            }
        });
        datePicker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so a 555 result from either screen started with request code
        // 111 is handled here.
        if (resultCode == 555) {
            if (data != null) {
                // getStringExtra gives null for an absent key, so a missing extra leaves that
                // filter null, and the null goes into the next request map.
                memName = data.getStringExtra("memName");
                memSpxx = data.getStringExtra("memSpxx");
                memDdbh = data.getStringExtra("memDdbh");
                memberLvId = data.getStringExtra("lvid");
                memberLvName = data.getStringExtra("lvname");
                zffsId = data.getStringExtra("zffsId");
                zffsName = data.getStringExtra("zffsName");
                ddlyId = data.getStringExtra("ddlyId");
                ddlyName = data.getStringExtra("ddlyName");
                ddztId = data.getStringExtra("ddztId");
                ddztName = data.getStringExtra("ddztName");
                czyId = data.getStringExtra("czyId");
                czyName = data.getStringExtra("czyName");
                spflId = data.getStringExtra("spflId");
                spflName = data.getStringExtra("spflName");
                memCharge(1, mPageSize);
                mRefreshIndex = 1;
            }
        }
        // This block reloads page 1 with the current filters even when data is null.
        if (resultCode == 555) {
            memCharge(1, mPageSize);
            mRefreshIndex = 1;
        }
    }
}
