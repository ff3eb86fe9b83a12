/*
 * Shows a paged list of entry records for a chosen time range and set of filters, and reloads it
 * whenever the range, the filters or the list gestures change. The date range lives in startTime
 * and endTime, and the filter choices live in the string fields below. memCharge sends these to
 * the entryReport endpoint and fills the adapter. The time chips, the calendar picker,
 * pull-to-refresh and the result from the screening activity each update that shared state and
 * then call memCharge. Tapping a row opens the detail activity, and the filter icon sends the
 * current filters to the screening activity and reads them back from its result.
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
import com.elvomex.baipuwang.adapter.AdmissionRecordAdapter;
import com.elvomex.baipuwang.bean.EntryReportBean;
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

public class AdmissionRecordActivity extends BaseActivity {
    @BindView(R.id.add_pic)
    ImageView add_pic;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_shouru_summmary)
    TextView v_shouru_summmary;
    @BindView(R.id.v_xiangmu_summmary)
    TextView v_xiangmu_summmary;
    @BindView(R.id.ll_shouru_summary)
    LinearLayout ll_shouru_summary;
    @BindView(R.id.ll_xm_summary)
    LinearLayout ll_xm_summary;
    @BindView(R.id.tv_tt)
    TextView tv_tt;
    @BindView(R.id.tv_by)
    TextView tv_by;
    @BindView(R.id.tv_zdy)
    TextView tv_zdy;
    @BindView(R.id.tv_zt)
    TextView tv_zt;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_srtj)
    LinearLayout ll_srtj;
    @BindView(R.id.ll_xmtj)
    LinearLayout ll_xmtj;

    @BindView(R.id.tv_bz)
    TextView tv_bz;
    @BindView(R.id.tv_jt)
    TextView tv_jt;
    @BindView(R.id.tv_hykk)
    TextView tv_hykk;
    @BindView(R.id.tv_hycz)
    TextView tv_hycz;
    @BindView(R.id.tv_hycc)
    TextView tv_hycc;
    @BindView(R.id.tv_hykxf)
    TextView tv_hykxf;
    @BindView(R.id.tv_hyyq)
    TextView tv_hyyq;
    @BindView(R.id.tv_cdxf)
    TextView tv_cdxf;
    @BindView(R.id.tv_mpxf)
    TextView tv_mpxf;
    @BindView(R.id.tv_spxf)
    TextView tv_spxf;
    @BindView(R.id.tv_zfbjz)
    TextView tv_zfbjz;
    @BindView(R.id.tv_wxjz)
    TextView tv_wxjz;
    @BindView(R.id.tv_qtsr)
    TextView tv_qtsr;
    @BindView(R.id.tv_rcjf)
    TextView tv_rcjf;
    @BindView(R.id.tv_jsxf)
    TextView tv_jsxf;
    @BindView(R.id.tv_xjsr)
    TextView tv_xjsr;
    @BindView(R.id.tv_ylsr)
    TextView tv_ylsr;
    @BindView(R.id.tv_smsr)
    TextView tv_smsr;

    /**
     * Holds the rows shown in the recycler. memCharge clears its list only when page 1 arrives,
     * and row taps come back through its InterfaceBack callback.
     */
    AdmissionRecordAdapter adapter;
    double hykkMoney = 0.00;        //会员开卡
    double hyczMoney = 0.00;        //会员充值
    double hyccMoney = 0.00;        //会议出账
    double hyyqMoney = 0.00;        //会员延期
    double cdxfMoney = 0.00;        //产品消费
    double mpxfMoney = 0.00;        //套餐消费
    double spxfMoney = 0.00;        //商品消费
    double jsxfMoney = 0.00;        //计时消费
    double rcjfMoney = 0.00;          //入场缴费

    /**
     * Both bounds are full "date time" strings built by adding " 00:00:00" or " 23:59:59" to a
     * date-only string, so a range always covers whole days.
     */
    private String startTime = "";
    private String endTime = "";//开始结束时间
    /**
     * Paging state: each request asks for mPageSize rows, mPageTotal is the total count the server
     * reported on the last success, and mRefreshIndex is the 1-based number of the last page asked
     * for.
     */
    private int mPageSize = 10;//分页加载的条目数(适用于某些特别长的列表)
    private int mPageTotal; //总条目数
    private int mRefreshIndex = 1; //刷新的 index
    private int mLoadGen; //当前列表请求批次

    /**
     * Filter state that goes to the screening activity and comes back from it as id/name pairs; of
     * these, only sbfsId, memName, rclxId and rctdName are put into the request map by memCharge.
     */
    private String memName = ""; //会员姓名
    private String memberLvId = ""; //会员等级
    private String memberLvName = ""; //会员等级
    private String zffsId = ""; //支付方式
    private String zffsName = ""; //支付方式
    private String czyId = ""; //操作员ID
    private String czyName = ""; //操作员
    private String ddlyId = "";
    private String ddlyName = "";
    private String ddztId = "";
    private String ddztName = "";
    private String rclxId = "";
    private String rclxName = "";
    private String sbfsId = "";
    private String sbfsName = "";
    private String rctdId = ""; //入场通道Id
    private String rctdName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the ActivityUtil singleton.
        ActivityUtil.getInstance().addActivity(this);

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sets the placeholder view's height to the system status bar height, so the title row
        // sits below the status bar.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);
        tvTitle.setText("入场记录");
        tv_tt.setText("入场记录");
        add_pic.setBackground(getResources().getDrawable(R.mipmap.iv_sx));
        add_pic.setVisibility(View.VISIBLE);

        // manager is declared as a field further down; Java allows the use here because fields
        // exist before any method runs.
        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        recycler.setLayoutManager(manager);
        // The default range is today, from the start of the day to its last second, matching the
        // tv_jt chip.
        startTime = DateTimeUtil.getNowDate() + " 00:00:00";
        endTime = DateTimeUtil.getNowDate() + " 23:59:59";

        // When a row is tapped, the adapter passes its EntryReportBean here. A null object is
        // ignored; otherwise the bean goes into a Bundle under "member" and the detail activity
        // opens with request code 111.
        adapter = new AdmissionRecordAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object obj) {
                if (obj != null) {
                    EntryReportBean member = (EntryReportBean) obj;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("member", member);
                    startActivityForResult(AdmissionRecordDetailActivity.class, bundle, 111);
                }
            }

            @Override
            public void onWorkResponse(Object obj) {
                super.onWorkResponse(obj);
            }
        });
        recycler.setAdapter(adapter);
        // Loads page 1 before setListener attaches the refresh and load-more listeners.
        memCharge(1, mPageSize);
        setListener();
    }

    /**
     * 上拉加载下来刷新
     */
    private void setListener() {
        //下来刷新
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //开始加载数据
                memCharge(1, mPageSize);
                // Pull-to-refresh starts again from page 1, so later load-more requests count from
                // there.
                mRefreshIndex = 1;
            }
        });

        //加截更多
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // More pages exist only while the rows already requested are fewer than the total.
                // With 10 rows per page and a total of 25, page 2 gives 20 < 25 and page 3 loads;
                // after that 30 < 25 is false, so the footer just closes after 300 ms.
                if (mRefreshIndex * mPageSize < mPageTotal) {
                    mRefreshIndex += 1;
                    //开始加载数据
                    memCharge(mRefreshIndex, mPageSize);
                } else {
                    refreshLayout.finishLoadMore(300);
                }
            }
        });

        add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends every current filter id and name, so the screening activity can show the
                // choices already made; the keys must match the ones onActivityResult reads back.
                Bundle bundle = new Bundle();
                bundle.putString("memName", memName);
                bundle.putString("lvid", memberLvId);
                bundle.putString("lvname", memberLvName);
                bundle.putString("zffsId", zffsId);
                bundle.putString("zffsName", zffsName);
                bundle.putString("czyId", czyId);
                bundle.putString("czyName", czyName);
                bundle.putString("ddlyId", ddlyId);
                bundle.putString("ddlyName", ddlyName);
                bundle.putString("ddztId", ddztId);
                bundle.putString("ddztName", ddztName);
                bundle.putString("rclxId", rclxId);
                bundle.putString("rclxName", rclxName);
                bundle.putString("sbfsId", sbfsId);
                bundle.putString("sbfsName", sbfsName);
                bundle.putString("rctdId", rctdId);
                bundle.putString("rctdName", rctdName);

                startActivityForResult(AdmissionRecordScreenActivity.class, bundle, 111);
            }
        });
    }

    /**
     * Butterknife links these view ids to this method. The five time chips share one pattern: the
     * chosen chip gets white text on the bg_btn_1ebd73 background, and the other four get a white
     * background with F333333 text.
     */
    @OnClick({R.id.left_back, R.id.ll_srtj, R.id.ll_xmtj, R.id.tv_by, R.id.tv_bz, R.id.tv_jt, R.id.tv_zdy, R.id.tv_zt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            // Shows the income summary and its header and hides the project summary; the ll_xmtj
            // case does the reverse, so only one of the two is visible at a time.
            case R.id.ll_srtj: //营业收入
                v_shouru_summmary.setVisibility(View.VISIBLE);
                ll_shouru_summary.setVisibility(View.VISIBLE);
                v_xiangmu_summmary.setVisibility(View.GONE);
                ll_xm_summary.setVisibility(View.GONE);
                break;
            case R.id.ll_xmtj: //项目统计
                v_shouru_summmary.setVisibility(View.GONE);
                ll_shouru_summary.setVisibility(View.GONE);
                v_xiangmu_summmary.setVisibility(View.VISIBLE);
                ll_xm_summary.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_by: //本月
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
                // The range runs from the first to the last date of the current month, and the
                // list reloads from page 1.
                startTime = DateTimeUtil.getNowMothFirstDate() + " 00:00:00";
                endTime = DateTimeUtil.getNowMothFinalDate() + " 23:59:59";
                memCharge(1, mPageSize);
                break;
            case R.id.tv_bz: //本周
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
                // The range runs from the first to the last date of the current week, as
                // DateTimeUtil returns them.
                startTime = DateTimeUtil.getNowWeekFirstDate() + " 00:00:00";
                endTime = DateTimeUtil.getNowWeekFinalDate() + " 23:59:59";
                memCharge(1, mPageSize); //开始加载数据
                break;
            case R.id.tv_jt: //今天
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
                memCharge(1, mPageSize); //开始加载数据
                break;
            case R.id.tv_zt: //昨天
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
                // Both bounds use DateTimeUtil.getLastDate, so the range covers one whole day.
                startTime = DateTimeUtil.getLastDate() + " 00:00:00";
                endTime = DateTimeUtil.getLastDate() + " 23:59:59";
                memCharge(1, mPageSize); //开始加载数据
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
                // Unlike the other chips, this one does not reload right away; the list reloads
                // only once a range is picked in the calendar.
                onCalendarDateRange();
                break;
        }
    }

    private LinearLayoutManager manager;

    /**
     * Builds the request from the current filters and range and asks for page index with limit
     * rows. The call is bound to this activity's lifecycle and run through RxUtil's scheduler
     * helper. On success it stores the total, parses the data as a list of EntryReportBean and
     * hands it to the adapter.
     */
    private void memCharge(final int index, int limit) {
        if (index == 1) {
            mRefreshIndex = 1;
            mLoadGen += 1;
        }
        final int gen = mLoadGen;
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("identifyWays", sbfsId);
            map.put("memName", memName);
            map.put("billType", rclxId);
            // The wicket parameter takes the entry channel's name, rctdName, not its id.
            map.put("wicket", rctdName);
            map.put("cStartTime", startTime);
            map.put("cEndTime", endTime);
            map.put("page", index);
            map.put("limit", limit);
            RetrofitService.getApiService().entryReport(map)
                    .compose(this.<BasicResponse>bindToLifecycle())
                    .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse cmdResult) {
                            // Responses from a list that has since been reloaded are ignored.
                            if (gen != mLoadGen) {
                                return;
                            }
                            // Every current successful response resets the total that the
                            // load-more check compares against.
                            mPageTotal = cmdResult.getTotal();
                            List<EntryReportBean> parseList = (List<EntryReportBean>) cmdResult.getData(new TypeToken<List<EntryReportBean>>() {
                            }.getType());
                            // Only a page-1 load clears the adapter's list first; for later pages
                            // the parsed list is passed to setParams without clearing what is
                            // already there.
                            if (index == 1) {
                                adapter.getList().clear();
                            }
                            adapter.setParams(parseList);

                            // Both indicators are closed whichever gesture started the request, so
                            // neither spinner is left running after a load that came from a chip
                            // or a filter change.
                            recyclerRefresh.finishLoadMore();
                            recyclerRefresh.finishRefresh();
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                            if (gen == mLoadGen && index > 1 && index == mRefreshIndex) {
                                mRefreshIndex -= 1;
                            }
                            // The failure path also closes both indicators; the list and
                            // mPageTotal stay as they were.
                            recyclerRefresh.finishLoadMore();
                            recyclerRefresh.finishRefresh();
                        }
                    });
        } catch (Exception e) {
            // This catch only covers errors thrown while the request is built and subscribed;
            // errors during the network call reach onFail instead.
            e.printStackTrace();
        }
    }


    /**
     * 设置日历日期选择范围（前后12个月）
     */
    public void onCalendarDateRange() {
        // The picker allows dates from the last day of the month twelve months back to the last
        // day of the month twelve months ahead, both measured from the current time.
        CalendarPicker calendarPicker = new CalendarPicker(this);
        java.util.Date nowDate = new java.util.Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(nowDate);
        calendar.add(Calendar.MONTH, -12);
        // After the month shift, the day is set to the last day of the resulting month, so the
        // bound falls on a month end whatever today's day number is.
        calendar.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(calendar.getTime()));
        Date startDate = calendar.getTime();
        Calendar calendarEnd = Calendar.getInstance(Locale.CHINA);
        calendarEnd.setTime(nowDate);
        calendarEnd.add(Calendar.MONTH, 12);
        calendarEnd.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(calendarEnd.getTime()));
        Date endDate = calendarEnd.getTime();

        calendarPicker.setRangeDate(startDate, endDate);
        calendarPicker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date startDate, Date endDate) {
                // The picked dates are formatted as yyyy-MM-dd and stretched to cover whole days,
                // the same shape the preset chips produce.
                startTime = DateTimeUtil.dateToString(startDate, "yyyy-MM-dd") + " 00:00:00";
                endTime = DateTimeUtil.dateToString(endDate, "yyyy-MM-dd") + " 23:59:59";
                memCharge(1, mPageSize); //开始加载数据
            }
        });
        calendarPicker.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any activity started from here that returns 555
        // triggers a reload. When data comes with it, every filter field is first replaced from
        // its extras before page 1 is requested.
        if (resultCode == 555 && data != null) {
            memName = data.getStringExtra("memName");
            memberLvId = data.getStringExtra("lvid");
            memberLvName = data.getStringExtra("lvname");
            zffsId = data.getStringExtra("zffsId");
            zffsName = data.getStringExtra("zffsName");
            czyId = data.getStringExtra("czyId");
            czyName = data.getStringExtra("czyName");
            ddlyId = data.getStringExtra("ddlyId");
            ddlyName = data.getStringExtra("ddlyName");
            ddztId = data.getStringExtra("ddztId");
            ddztName = data.getStringExtra("ddztName");
            rclxId = data.getStringExtra("rclxId");
            rclxName = data.getStringExtra("rclxName");
            sbfsId = data.getStringExtra("sbfsId");
            sbfsName = data.getStringExtra("sbfsName");
            rctdId = data.getStringExtra("rctdId");
            rctdName = data.getStringExtra("rctdName");
            memCharge(1, mPageSize);
            mRefreshIndex = 1;
        }
        // With result code 555, page 1 is requested and the page counter is reset whether or not
        // data came back.
        if (resultCode == 555) {
            memCharge(1, mPageSize);
            mRefreshIndex = 1;
        }
    }

    @Override
    protected int getLayoutId() {
        // Returns the layout whose views fill the @BindView fields of this activity.
        return R.layout.activity_admission_record;
    }

}
