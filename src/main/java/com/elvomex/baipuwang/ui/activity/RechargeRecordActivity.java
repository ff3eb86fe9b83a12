/*
 * Shows a paged list of member recharge records for a chosen time window and lets the user filter
 * and open them. The time window lives in startTime/endTime and the filters in the string fields.
 * Each way of changing them (the preset day/week/month buttons, the calendar range picker, a
 * filter result, or pull-to-refresh) resets paging by calling memCharge for page 1. memCharge
 * sends the window, filters and page to the server. Its callback either replaces or extends the
 * adapter's rows and ends the refresh layout's indicators. Load-more advances mRefreshIndex only
 * while fewer rows have been requested than the server's total.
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
import com.elvomex.baipuwang.adapter.RechargeRecordAdapter;
import com.elvomex.baipuwang.bean.memChargeBean;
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

public class RechargeRecordActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.ll_srtj)
    LinearLayout ll_srtj;
    @BindView(R.id.ll_xmtj)
    LinearLayout ll_xmtj;
    @BindView(R.id.v_shouru_summmary)
    TextView v_shouru_summmary;
    @BindView(R.id.ll_shouru_summary)
    LinearLayout ll_shouru_summary;
    @BindView(R.id.tv_smsr)
    TextView tv_smsr;
    @BindView(R.id.tv_zfbjz)
    TextView tv_zfbjz;
    @BindView(R.id.tv_ylsr)
    TextView tv_ylsr;//银联收入
    @BindView(R.id.tv_xjsr)
    TextView tv_xjsr;//现金收入
    @BindView(R.id.tv_wxjz)
    TextView tv_wxjz;//微信进账
    @BindView(R.id.tv_qtsr)
    TextView tv_qtsr;//其他收入
    @BindView(R.id.tv_hyyq)
    TextView tv_hyyq;
    @BindView(R.id.tv_hykk)
    TextView tv_hykk;
    @BindView(R.id.tv_hycz)
    TextView tv_hycz;
    @BindView(R.id.tv_hycc)
    TextView tv_hycc;
    @BindView(R.id.v_xiangmu_summmary)
    TextView v_xiangmu_summmary;
    @BindView(R.id.ll_xm_summary)
    LinearLayout ll_xm_summary;
    @BindView(R.id.tv_hykxf)
    TextView tv_hykxf;//会员卡消费
    @BindView(R.id.tv_cdxf)
    TextView tv_cdxf;
    @BindView(R.id.tv_mpxf)
    TextView tv_mpxf;
    @BindView(R.id.tv_spxf)
    TextView tv_spxf;//商品消费
    @BindView(R.id.tv_jsxf)
    TextView tv_jsxf;//技师消费
    @BindView(R.id.tv_rcjf)
    TextView tv_rcjf;//日常缴费

    double hykkMoney = 0;
    double hyczMoney = 0;
    double hyccMoney = 0;
    double hyyqMoney = 0;
    double cdxfMoney = 0;
    double mpxfMoney = 0;
    double spxfMoney = 0;
    double jsxfMoney = 0;
    double rcjfMoney = 0;

    @BindView(R.id.add_pic)
    ImageView add_pic;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    private LinearLayoutManager manager;
    RechargeRecordAdapter adapter;

    private String startTime = "";
    private String endTime = "";
    /**
     * Total record count from the last successful response; load-more compares it against
     * mRefreshIndex * mPageSize to decide whether another page exists.
     */
    private int mPageTotal;
    private int mPageSize = 10;
    /**
     * 1-based number of the last page requested. It is reset to 1 whenever the window or filters
     * change and is stepped back by onFail when a later page fails.
     */
    private int mRefreshIndex = 1;
    /**
     * Filter values exchanged with RechargeRecordScreenActivity under the bundle keys set in
     * setListener. Only memName, memberLvId, zffsName, ddlyId and ddztId are sent to the server;
     * the other names are kept only so the filter screen can show the current choice again.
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the shared ActivityUtil instance.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle bundle) {
        // Sizes the spacer view to the status bar height so the title row sits below it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("充值记录");
        add_pic.setBackground(getResources().getDrawable(R.mipmap.iv_sx));
        add_pic.setVisibility(View.VISIBLE);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        recycler.setLayoutManager(manager);
        // The default window is the whole of the day from DateTimeUtil.getNowDate(), matching the
        // initial tv_jt preset.
        startTime = DateTimeUtil.getNowDate() + " 00:00:00";
        endTime = DateTimeUtil.getNowDate() + " 23:59:59";
        // A row tap hands back its memChargeBean, which is passed to the detail screen under
        // "member". Request code 111 is shared with the filter screen, and onActivityResult only
        // looks at the result code.
        adapter = new RechargeRecordAdapter(this, new InterfaceBack(){

            public void onResponse(Object response){
                if(response != null){
                    memChargeBean bean = (memChargeBean) response;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("member", bean);
                    startActivityForResult(RechargeRecordDetailActivity.class, bundle, 111);
                }


            }

            public void onWorkResponse(Object response) {
                super.onWorkResponse(response);
            }

        });
        // The adapter must be attached before the first memCharge call, because onSuccess writes
        // into adapter.getList().
        recycler.setAdapter(adapter);
        memCharge(mRefreshIndex, mPageSize);
        setListener();
    }

    private void setListener() {
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always reloads page 1 with the current window and filters, then
                // resets the page index.
                memCharge(1, mPageSize);
                mRefreshIndex = 1;
            }
        });
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page only while pages so far cover less than the total. For
                // example, with total 25 and size 10: after page 1, 10 < 25 loads page 2; then 20
                // < 25 loads page 3; then 30 is not below 25, so nothing is requested.
                if(mRefreshIndex * mPageSize < mPageTotal){
                    mRefreshIndex++;
                    memCharge(mRefreshIndex, mPageSize);
                }else{
                    // No more data, so the footer's loading state is ended after a 300 ms delay
                    // instead of waiting for a response that will never come.
                    refreshLayout.finishLoadMore(300);
                }
            }
        });
        // Opens the filter screen pre-filled with the current filters; a result code of 555 from
        // it is applied in onActivityResult.
        add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                startActivityForResult(RechargeRecordScreenActivity.class, bundle, 111);

            }
        });
    }

    @OnClick({R.id.left_back, R.id.tv_zt, R.id.tv_jt, R.id.tv_bz, R.id.tv_by, R.id.tv_zdy, R.id.ll_srtj, R.id.ll_xmtj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            // Each preset button highlights itself, clears the highlight on the other four, sets a
            // whole-day window, and reloads from page 1.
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
                // Window taken from DateTimeUtil.getLastDate(), covering that whole day.
                startTime = DateTimeUtil.getLastDate() + " 00:00:00";
                endTime = DateTimeUtil.getLastDate() + " 23:59:59";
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
                // The window runs from 00:00:00 on the week's first date to 23:59:59 on its final
                // date, as given by DateTimeUtil.
                startTime = DateTimeUtil.getNowWeekFirstDate() + " 00:00:00";
                endTime = DateTimeUtil.getNowWeekFinalDate() + " 23:59:59";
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
                // The window runs from the first to the final date of the current month, as given
                // by DateTimeUtil.
                startTime = DateTimeUtil.getNowMothFirstDate() + " 00:00:00";
                endTime = DateTimeUtil.getNowMothFinalDate() + " 23:59:59";
                memCharge(1, mPageSize);
                mRefreshIndex = 1;
                break;
            // The custom button only changes the highlight and opens the picker. The window and
            // list change only if a range is actually picked, so cancelling the picker leaves the
            // previous data showing.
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
            // Switches between the income summary panel and the item summary panel; only the
            // visibility of the two pairs of views changes.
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
        }
    }

    /**
     * page is 1-based and limit is the page size. Each request carries the full current window and
     * filter state, so the call order does not matter for correctness of the query itself.
     */
    private void memCharge(int page, int limit) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("memName", memName);
            map.put("levelId", memberLvId);
            map.put("payTypeName", zffsName);
            map.put("orderSource", ddlyId);
            map.put("revokeState", ddztId);
            map.put("cStartTime", startTime);
            map.put("cEndTime", endTime);
            map.put("page", page);
            map.put("limit", limit);
            // bindToLifecycle ties the request to this activity's lifecycle, and
            // RxUtil.rxSchedulerHelper applies the project's scheduling before the observer
            // receives the result.
            RetrofitService.getApiService().memCharge(map)
                    .compose(this.<BasicResponse>bindToLifecycle())
                    .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            // getTotal is the record count across all pages, not the size of this
                            // page.
                            mPageTotal = response.getTotal();
                            // getData converts the payload using the TypeToken so that the rows
                            // arrive as a List of memChargeBean.
                            List<memChargeBean> data = (List<memChargeBean>) response.getData(new TypeToken<List<memChargeBean>>() {
                            }.getType());
                            // Page 1 means a new query, so old rows are dropped before the new
                            // ones are passed to setParams. Later pages keep the existing rows.
                            if (page == 1) {
                                adapter.getList().clear();
                            }
                            adapter.setParams(data);
                            // Both indicators are ended because the same callback serves refresh,
                            // load-more and preset reloads, and the caller is not recorded.
                            recyclerRefresh.finishLoadMore();
                            recyclerRefresh.finishRefresh();
                        }

                        @Override
                        public void onFail(String error) {
                            super.onFail(error);
                            // Rolls the index back so the next load-more asks for the same page
                            // again. For example, if page 3 fails, the index goes 3 → 2, and the
                            // next pull asks for page 3. The page == mRefreshIndex check skips the
                            // rollback when the index has been reset since this request was sent.
                            if (page > 1 && page == mRefreshIndex) {
                                mRefreshIndex--;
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
     * Builds the calendar range picker; a picked range becomes the window and reloads page 1.
     */
    public void onCalendarDateRange() {
        CalendarPicker rangePicker = new CalendarPicker(this);
        Date currentDate = new Date(System.currentTimeMillis());
        Calendar startCalendar = Calendar.getInstance(Locale.CHINA);
        startCalendar.setTime(currentDate);
        // The earliest selectable date is 12 months back, with the day set to the value
        // DateUtils.maxDaysOfMonth gives for that month. Calendar.add keeps the day where
        // possible, then set(DATE) moves it.
        startCalendar.add(Calendar.MONTH, -12);
        startCalendar.set(Calendar.DATE, DateUtils.maxDaysOfMonth(startCalendar.getTime()));
        Date startDate = startCalendar.getTime();
        Calendar endCalendar = Calendar.getInstance(Locale.CHINA);
        endCalendar.setTime(currentDate);
        // The latest selectable date is 12 months ahead, with the day moved the same way.
        endCalendar.add(Calendar.MONTH, 12);
        endCalendar.set(Calendar.DATE, DateUtils.maxDaysOfMonth(endCalendar.getTime()));
        Date endDate = endCalendar.getTime();
        rangePicker.setRangeDate(startDate, endDate);
        rangePicker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date startDate, Date endDate) {
                // Only the calendar day of each picked date is kept, formatted "yyyy-MM-dd". The
                // window runs from the start of the first day to 23:59:59 of the last, so a
                // single-day pick covers that whole day.
                startTime = DateTimeUtil.dateToString(startDate, "yyyy-MM-dd") + " 00:00:00";
                endTime = DateTimeUtil.dateToString(endDate, "yyyy-MM-dd") + " 23:59:59";
                memCharge(1, mPageSize);
                mRefreshIndex = 1;
            }
        });
        rangePicker.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 555 with data carries the filter screen's choices. getStringExtra gives null
        // for any missing key, and such a null is sent as-is in the next request map.
        if (resultCode == 555 && data != null) {
            memName = data.getStringExtra("memName");
            memberLvId = data.getStringExtra("lvid");
            memberLvName = data.getStringExtra("lvname");
            zffsId = data.getStringExtra("zffsId");
            zffsName = data.getStringExtra("zffsName");
            ddlyId = data.getStringExtra("ddlyId");
            ddlyName = data.getStringExtra("ddlyName");
            ddztId = data.getStringExtra("ddztId");
            ddztName = data.getStringExtra("ddztName");
            memCharge(1, mPageSize);
            mRefreshIndex = 1;
        }
        // Also runs after the block above when data was present, so a 555 result with data
        // triggers memCharge for page 1 from both blocks. A 555 result without data reloads page 1
        // with the unchanged filters.
        if(resultCode == 555){
            memCharge(1, mPageSize);
            mRefreshIndex = 1;
        }
    }
}
