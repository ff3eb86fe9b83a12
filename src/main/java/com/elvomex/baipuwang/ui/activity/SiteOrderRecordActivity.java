/*
 * Shows a paged list of venue orders fetched from the server for a chosen time window and set of
 * filters, and opens detail and filter screens from it. init sizes the status bar, builds the
 * list, sets the window to the current day and loads page one. Pull-to-refresh, load-more, the
 * range chips, the calendar picker and returned filter results all end in memCharge, which
 * rebuilds the request from the activity's filter and time fields each time. The filter strings
 * are shared state: they go to the filter screen in a Bundle, come back in its result Intent, and
 * are read by memCharge on every request. A request for page one replaces the adapter's rows,
 * while any later page appends to them.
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
import com.elvomex.baipuwang.adapter.SiteOrderRecordAdapter;
import com.elvomex.baipuwang.bean.PlaceOrderBean;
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
 * 场地订单记录
 */
public class SiteOrderRecordActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView add_pic;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    @BindView(R.id.tv_zt)
    TextView tv_zt;
    @BindView(R.id.tv_bz)
    TextView tv_bz;
    @BindView(R.id.tv_jt)
    TextView tv_jt;
    @BindView(R.id.tv_by)
    TextView tv_by;
    @BindView(R.id.tv_zdy)
    TextView tv_zdy;
    @BindView(R.id.tv_tt)
    TextView tv_tt;
    @BindView(R.id.ll_srtj)
    LinearLayout ll_srtj;
    @BindView(R.id.tv_smsr)
    TextView tv_smsr;
    @BindView(R.id.v_shouru_summmary)
    TextView v_shouru_summmary;
    @BindView(R.id.tv_hykk)
    TextView tv_hykk;
    @BindView(R.id.tv_hycz)
    TextView tv_hycz;
    @BindView(R.id.tv_hycc)
    TextView tv_hycc;
    @BindView(R.id.tv_hyyq)
    TextView tv_hyyq;
    @BindView(R.id.tv_zfbjz)
    TextView tv_zfbjz;
    @BindView(R.id.tv_wxjz)
    TextView tv_wxjz;
    @BindView(R.id.tv_xjsr)
    TextView tv_xjsr;
    @BindView(R.id.tv_qtsr)
    TextView tv_qtsr;
    @BindView(R.id.ll_shouru_summary)
    LinearLayout ll_shouru_summary;
    @BindView(R.id.ll_xmtj)
    LinearLayout ll_xmtj;
    @BindView(R.id.tv_ylsr)
    TextView tv_ylsr;
    @BindView(R.id.v_xiangmu_summmary)
    TextView v_xiangmu_summmary;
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
    @BindView(R.id.ll_xm_summary)
    LinearLayout ll_xm_summary;

    /**
     * Holds the rows on screen; memCharge clears its list for page one and adds each response's
     * rows through setParams.
     */
    SiteOrderRecordAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_site_order_record;
    }

    double hykkMoney = 0;      //会员卡扣
    double hyczMoney = 0;      //会员充值
    double hyccMoney = 0;
    double hyyqMoney = 0;      //会员延期
    double cdxfMoney = 0;      //场地消费
    double mpxfMoney = 0;
    double spxfMoney = 0;      //商品消费
    double jsxfMoney = 0;
    double rcjfMoney = 0;      //入场计费
    /**
     * Total record count from the most recent response, overwritten on every success; load-more
     * compares it with mRefreshIndex times mPageSize to decide whether another page exists.
     */
    private int mPageTotal;
    /**
     * Start of the query window, always a date string followed by " 00:00:00"; sent as cStartTime.
     * Empty only until init sets it to the current day.
     */
    private String startTime = "";
    /**
     * End of the query window, always a date string followed by " 23:59:59", so the last day is
     * covered in full; sent as cEndTime.
     */
    private String endTime = "";
    private LinearLayoutManager manager;
    /**
     * Page size sent as limit on every request, from first load, refresh, load-more, chips and
     * filter results alike.
     */
    private int mPageSize = 10;
    /**
     * One-based number of the last page requested by load-more; refresh and filter results put it
     * back to 1 so the next load-more asks for page 2.
     */
    private int mRefreshIndex = 1;
    /**
     * All filter strings start empty, and memCharge sends whatever they hold. Only memName,
     * memberLvId, zffsName, zfztId, czyId, ddlyId and ddztId reach the request; the other ids and
     * names are kept only so the filter screen can show the current choice.
     */
    private String memName = "";       // 会员姓名
    private String memberLvId = "";   // 等级id
    private String memberLvName = "";    // 等级
    private String zffsId = "";      // 支付方式id
    private String zffsName = "";        // 支付方式名称
    private String zfztId = "";      // 支付状态id
    private String zfztName = "";        // 支付状态名称
    private String czyId = "";       // 操作员id
    private String czyName = "";         // 操作员名称
    private String ddlyId = "";      // 订单来源id
    private String ddlyName = "";       // 订单来源名称
    private String ddztId = "";      // 订单状态id
    private String ddztName = "";        // 订单状态名称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this instance with the ActivityUtil singleton as soon as it is created.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Gives the placeholder view the real status bar height so the title bar sits directly
        // below the system status bar.
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(lp);
        tvTitle.setText("场地订单");
        tv_tt.setText("场地订单");
        add_pic.setBackground(getResources().getDrawable(R.mipmap.iv_sx));
        add_pic.setVisibility(View.VISIBLE);
        manager =new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);    //设置为垂直布局，这也是默认的
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        recycler.setLayoutManager(manager);

        // The window must be set before the first memCharge call further down, because memCharge
        // reads these fields to build its request.
        startTime = DateTimeUtil.getNowDate()+ " 00:00:00";
        endTime = DateTimeUtil.getNowDate() + " 23:59:59";

        // Row clicks come back through this callback; a non-null response is cast to
        // PlaceOrderBean and passed under key "member" to the detail screen with request code 111,
        // while null is ignored.
        adapter = new SiteOrderRecordAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    PlaceOrderBean bean = (PlaceOrderBean) response;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("member",bean);
                    startActivityForResult(SiteOrderRecordDetailActivity.class,bundle,111);
                }
            }

            @Override
            public void onWorkResponse(Object response) {
                super.onWorkResponse(response);
            }
        });
        recycler.setAdapter(adapter);
        // Loads page one before the listeners are attached; the first page uses the whole-day
        // window set above.
        memCharge(1,mPageSize);
        setListener();
    }

    private void setListener(){
        // Refresh always reloads page one with the current filters and window, then resets the
        // page counter so load-more continues from page 2.
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                memCharge(1,mPageSize);
                mRefreshIndex = 1;
            }
        });

        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example with mPageTotal 25 and page size 10: counter 1 gives 10 < 25 and loads
                // page 2, counter 2 gives 20 < 25 and loads page 3, and counter 3 gives 30, which
                // is not below 25, so no request is sent.
                if ((mRefreshIndex * mPageSize) < mPageTotal) {
                    mRefreshIndex++;
                    memCharge(mRefreshIndex, mPageSize);
                }else {
                    // With nothing left to load, the load-more spinner is ended after a 300 ms
                    // delay without contacting the server.
                    refreshLayout.finishLoadMore(300);
                }
            }
        });

        // Passes every current filter value, ids and display names, to the filter screen so it
        // opens with the present selection; the result arrives in onActivityResult.
        add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("memName",memName);
                bundle.putString("lvid",memberLvId);
                bundle.putString("lvname",memberLvName);
                bundle.putString("zffsId",zffsId);
                bundle.putString("zffsName",zffsName);
                bundle.putString("zfztId",zfztId);
                bundle.putString("zfztName",zfztName);
                bundle.putString("czyId",czyId);
                bundle.putString("czyName",czyName);
                bundle.putString("ddlyId",ddlyId);
                bundle.putString("ddlyName",ddlyName);
                bundle.putString("ddztId",ddztId);
                bundle.putString("ddztName",ddztName);
                startActivityForResult(SiteOrderRecordScreenActivity.class,bundle,111);
            }
        });
    }

    /**
     * The five range chips act as a single choice: the tapped chip gets white text and the green
     * background, and the other four are set to white backgrounds with dark text. Every chip
     * except tv_zdy then sets a new window and reloads page one.
     */
    @OnClick({R.id.left_back, R.id.tv_zt, R.id.tv_bz, R.id.tv_jt, R.id.tv_zdy,R.id.tv_by
            ,R.id.ll_srtj,R.id.ll_xmtj})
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

                // Window spans the whole day returned by DateTimeUtil.getLastDate.
                startTime = DateTimeUtil.getLastDate()+" 00:00:00";
                endTime = DateTimeUtil.getLastDate()  + " 23:59:59";

                memCharge(1,mPageSize);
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

                // Same whole-day window that init sets on first load.
                startTime = DateTimeUtil.getNowDate()+ " 00:00:00";
                endTime = DateTimeUtil.getNowDate() + " 23:59:59";

                memCharge(1,mPageSize);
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


                // Window runs from the start of DateTimeUtil.getNowWeekFirstDate to the end of
                // DateTimeUtil.getNowWeekFinalDate.
                startTime = DateTimeUtil.getNowWeekFirstDate()+ " 00:00:00";
                endTime = DateTimeUtil.getNowWeekFinalDate() + " 23:59:59";

                memCharge(1,mPageSize);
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


                // Window runs from the start of DateTimeUtil.getNowMothFirstDate to the end of
                // DateTimeUtil.getNowMothFinalDate.
                startTime = DateTimeUtil.getNowMothFirstDate()+ " 00:00:00";
                endTime = DateTimeUtil.getNowMothFinalDate() + " 23:59:59";

                memCharge(1,mPageSize);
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

                // Unlike the other chips this sends no request here; the reload happens in the
                // picker callback once a range is chosen.
                onCalendarDateRange();
                break;
            // ll_srtj and ll_xmtj switch which of the two summary panels is visible, each together
            // with its header view; no data is requested.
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
     * Builds the query from the filter fields, the time window and the paging values, where index
     * is the one-based page and limit the page size. The call is bound to this activity's
     * lifecycle and passed through RxUtil.rxSchedulerHelper before the observer handles the
     * result.
     */
    private void memCharge(int index,int limit){
        if (index == 1) {
            mRefreshIndex = 1;
        }
        try{
            Map<String,Object> map = new HashMap<>();
            map.put("memName",memName);
            map.put("levelId",memberLvId);
            map.put("payTypeName",zffsName);
            map.put("billStatus",zfztId);
            map.put("operationId",czyId);
            map.put("bookingWay",ddlyId);
            map.put("revokeState",ddztId);
            map.put("cStartTime",startTime);
            map.put("cEndTime",endTime);
            map.put("page",index);
            map.put("limit",limit);
            RetrofitService.getApiService().placeOrder(map)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            // Saved before the rows are handled so the next load-more check uses
                            // the newest total.
                            mPageTotal = response.getTotal();
                            // Gson needs the TypeToken to keep the element type PlaceOrderBean
                            // when it reads the generic list from the response.
                            List<PlaceOrderBean> list = (List<PlaceOrderBean>) response.getData(new TypeToken<List<PlaceOrderBean>>(){}.getType());
                            // Page one comes from refresh, chips, filters or the picker, so old
                            // rows are cleared first; any other page is appended after the rows
                            // already shown.
                            if (index == 1) {
                                adapter.getList().clear();
                            }
                            adapter.setParams(list);
                            // Both indicators are ended because this one method serves refresh,
                            // load-more and direct reloads, and the caller is not tracked.
                            recyclerRefresh.finishLoadMore();
                            recyclerRefresh.finishRefresh();

                        }
                        @Override
                        public void onFail(String msg) {
                            // On failure the existing rows stay as they were; the refresh and
                            // load-more indicators are stopped and a failed load-more page is
                            // rolled back, so the next load-more requests it again.
                            super.onFail(msg);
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
     * Opens a range calendar limited to about one year on either side of today; choosing a range
     * sets a new window and reloads page one.
     */
    public void onCalendarDateRange() {
        CalendarPicker datePicker = new CalendarPicker(this);

        Date date = new Date(System.currentTimeMillis());

        // The lower bound is found by stepping back 12 months and then moving to the last day of
        // that month. For example, when today is the 10th of a 30-day month, the bound is the 30th
        // of the same month one year earlier.
        Calendar instance1 = Calendar.getInstance(Locale.CHINA);// 获取一个中国的日历
        instance1.setTime(date);
        instance1.add(Calendar.MONTH, -12);// 时间往回设置1年
        // The day is set after the month shift, so the bound always falls on the month's final
        // day, whatever day today is.
        instance1.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(instance1.getTime()));
        Date oneYearAgo = instance1.getTime();

        Calendar instance2 = Calendar.getInstance(Locale.CHINA);// 获取一个中国的日历
        instance2.setTime(date);
        // The upper bound is found the same way, 12 months ahead and moved to the last day of that
        // month.
        instance2.add(Calendar.MONTH, 12);// 时间往后设置1年
        instance2.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(instance2.getTime()));
        Date oneYearAfter = instance2.getTime();

        datePicker.setRangeDate(oneYearAgo, oneYearAfter);// 设置一年前到一年后的日期为可选范围
        datePicker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date startDate, Date endDate) {
                // Picked dates are formatted without a time and then widened to whole days, so the
                // end date is included in full; a single-day pick gives a window of one full day.
                startTime = DateTimeUtil.dateToString(startDate,"yyyy-MM-dd") + " 00:00:00";
                endTime = DateTimeUtil.dateToString(endDate,"yyyy-MM-dd")+ " 23:59:59";
                memCharge(1,mPageSize);
            }
        });
        datePicker.show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the filter screen returns result code 555 with an Intent, every filter field is
        // replaced from its extras. getStringExtra gives null for a missing key, and that null is
        // then stored and sent by memCharge.
        if (resultCode == 555 && data != null) {
            memName = data.getStringExtra("memName");
            memberLvId = data.getStringExtra("lvid");
            memberLvName = data.getStringExtra("lvname");
            zffsId = data.getStringExtra("zffsId");
            zffsName = data.getStringExtra("zffsName");
            zfztId = data.getStringExtra("zfztId");
            zfztName = data.getStringExtra("zfztName");
            czyId = data.getStringExtra("czyId");
            czyName = data.getStringExtra("czyName");
            ddlyId = data.getStringExtra("ddlyId");
            ddlyName = data.getStringExtra("ddlyName");
            ddztId = data.getStringExtra("ddztId");
            ddztName = data.getStringExtra("ddztName");
            memCharge(1,mPageSize);
            mRefreshIndex = 1;
        }
        // This block runs whenever the result code is 555, including when no Intent came back. It
        // reloads page one with the filters now held and resets the page counter. Results with any
        // other code change nothing.
        if (resultCode == 555) {
            memCharge(1,mPageSize);
            mRefreshIndex = 1;
        }
    }


}
