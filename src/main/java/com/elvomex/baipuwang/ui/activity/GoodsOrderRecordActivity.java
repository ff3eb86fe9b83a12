/*
 * Shows a paged list of goods orders fetched from the server for a chosen time window and set of
 * filters. init sets up the list, sets the window to today and loads page one. The period buttons,
 * the calendar picker, pull-to-refresh, load-more and results from the filter screen each rewrite
 * the shared window, filter or page fields and then call memCharge again. memCharge builds the
 * request from those fields, replaces the list on page one and keeps the existing items on later
 * pages. It also stores the server's total count, which load-more compares against to decide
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
import com.elvomex.baipuwang.adapter.GoodsOrderRecordAdapter;
import com.elvomex.baipuwang.bean.GoodsOrderBean;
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
 * The layout ids bound below come from activity_recharge_record, which getLayoutId supplies to the
 * base class. ButterKnife fills these fields, so they are only usable once init runs.
 */
public class GoodsOrderRecordActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView add_pic;
    @BindView(R.id.tv_zt)
    TextView tv_zt;
    @BindView(R.id.tv_bz)
    TextView tv_bz;
    @BindView(R.id.tv_by)
    TextView tv_by;
    @BindView(R.id.tv_jt)
    TextView tv_jt;
    @BindView(R.id.tv_zdy)
    TextView tv_zdy;
    @BindView(R.id.tv_smsr)
    TextView tv_smsr;
    @BindView(R.id.tv_ylsr)
    TextView tv_ylsr;
    @BindView(R.id.tv_xjsr)
    TextView tv_xjsr;
    @BindView(R.id.tv_zfbjz)
    TextView tv_zfbjz;
    @BindView(R.id.tv_wxjz)
    TextView tv_wxjz;
    @BindView(R.id.tv_hyyq)
    TextView tv_hyyq;
    @BindView(R.id.tv_hykxf)
    TextView tv_hykxf;
    @BindView(R.id.tv_qtsr)
    TextView tv_qtsr;
    @BindView(R.id.tv_hycz)
    TextView tv_hycz;
    @BindView(R.id.tv_hykk)
    TextView tv_hykk;
    @BindView(R.id.tv_hycc)
    TextView tv_hycc;
    @BindView(R.id.tv_cdxf)
    TextView tv_cdxf;
    @BindView(R.id.tv_mpxf)
    TextView tv_mpxf;
    @BindView(R.id.tv_jsxf)
    TextView tv_jsxf;
    @BindView(R.id.tv_spxf)
    TextView tv_spxf;
    @BindView(R.id.tv_rcjf)
    TextView tv_rcjf;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_tt)
    TextView tv_tt;
    @BindView(R.id.v_shouru_summmary)
    TextView v_shouru_summmary;
    @BindView(R.id.v_xiangmu_summmary)
    TextView v_xiangmu_summmary;
    @BindView(R.id.ll_shouru_summary)
    LinearLayout ll_shouru_summary;
    @BindView(R.id.ll_xm_summary)
    LinearLayout ll_xm_summary;
    @BindView(R.id.ll_xmtj)
    LinearLayout ll_xmtj;
    @BindView(R.id.ll_srtj)
    LinearLayout ll_srtj;

    private LinearLayoutManager manager;
    GoodsOrderRecordAdapter adapter;
    /**
     * Total record count from the most recent successful response. Load-more stops when
     * mRefreshIndex times mPageSize reaches it. For example, with a total of 23 and a page size of
     * 10, pages 1 to 3 load, and at index 3 the product 30 is at least 23, so nothing more is
     * requested.
     */
    private int mPageTotal;

    double hykkMoney = 0.00;
    double hyczMoney = 0.00;
    double hyccMoney = 0.00;
    double hyyqMoney = 0.00;
    double cdxfMoney = 0.00;
    double mpxfMoney = 0.00;
    double spxfMoney = 0.00;
    double jsxfMoney = 0.00;
    double rcjfMoney = 0.00;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    /**
     * The window is sent as cStartTime and cEndTime in the form "date 00:00:00" to "date
     * 23:59:59", so both end days are fully included. It stays empty until init fills it.
     */
    private String startTime = "";
    private String endTime = "";
    private int mPageSize = 10;
    /**
     * Page number of the last page requested. It is reset to 1 whenever page 1 is requested and
     * rolled back by one when a later page fails.
     */
    private int mRefreshIndex = 1;
    /**
     * These filter fields round-trip through the filter screen. Only memName, memSpxx, spflId,
     * memDdbh, czyId, memberLvId, zffsName, ddlyId and ddztId are sent to the server. The other
     * name and id fields are kept only so the filter screen can show the current choices again.
     */
    private String memName = "";
    private String memSpxx = "";
    private String memDdbh = "";
    private String memberLvId = "";
    private String memberLvName =  "";
    private String zffsId = "";
    private String zffsName = "";
    private String ddlyId = "";
    private String ddlyName = "";
    private String ddztId = "";
    private String ddztName = "";
    private String czyId = "";
    private String czyName = "";

    private  String spflId = "";

    private  String spflName = "";
    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the placeholder view to the system status bar height, so the title bar sits just
        // below it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("商品订单记录");
        tv_tt.setText("商品订单记录");
        // The add_pic icon acts as the filter button. Its click handler in setListener opens the
        // filter screen.
        add_pic.setBackground(getResources().getDrawable(R.mipmap.iv_sx));
        add_pic.setVisibility(View.VISIBLE);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        recycler.setLayoutManager(manager);
        // The default window is today, the same range the tv_jt button sets.
        startTime = DateTimeUtil.getNowDate() + " 00:00:00";
        endTime = DateTimeUtil.getNowDate() + " 23:59:59";
        // The adapter calls onResponse with a clicked order. A non-null item is passed to the
        // detail screen as a Serializable under "member" with request code 111. onActivityResult
        // reacts only to result code 555, whichever screen sent it.
        adapter = new GoodsOrderRecordAdapter(GoodsOrderRecordActivity.this, new InterfaceBack() {
            @Override
            public void onResponse(Object object) {
                if (object != null) {
                    GoodsOrderBean bean = ((GoodsOrderBean) object);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("member", bean);
                    startActivityForResult(GoodsOrderRecordDetailActivity.class, bundle,111);
                }
            }

            @Override
            public void onWorkResponse(Object object) {
                super.onWorkResponse(object);
            }
        });
        recycler.setAdapter(adapter);
        // Loads the first page only after the adapter is attached, because onSuccess writes
        // straight into adapter.getList(). The listeners are registered afterwards.
        memCharge(1, mPageSize);
        setListener();
    }

    /**
     * Wires pull-to-refresh, load-more and the filter button. All of them go through memCharge
     * with the shared filter and window fields.
     */
    private void setListener() {
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                 // A refresh always restarts at page 1 with the current filters and window.
                 // memCharge itself also resets mRefreshIndex for page 1.
                 memCharge( 1, mPageSize);
                mRefreshIndex = 1;
            }
        });
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No more pages exist once the pages already loaded cover mPageTotal. In that case
                // the footer is simply closed after 300 ms and no request is made.
                if (mRefreshIndex * mPageSize >= mPageTotal) {
                    refreshLayout.finishLoadMore(300);
                } else {
                    // The index is advanced before the request. onFail moves it back, so a failed
                    // page is requested again on the next load-more.
                    mRefreshIndex += 1;
                     memCharge( mRefreshIndex, mPageSize);
                }
            }
        });
        add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  // Sends the current filters to the filter screen. The level fields travel under
                  // the keys "lvid" and "lvname", and onActivityResult reads those same keys back.
                  Bundle bundle  = new Bundle();
                  bundle.putString("memName", memName);
                  bundle.putString("memSpxx", memSpxx);
                  bundle.putString("memDdbh", memDdbh);
                  bundle.putString("lvid",memberLvId);
                  bundle.putString("lvname",memberLvName);
                  bundle.putString("zffsId",zffsId);
                  bundle.putString("zffsName",zffsName);
                  bundle.putString("ddlyId",ddlyId);
                  bundle.putString("ddlyName",ddlyName);
                  bundle.putString("ddztId",ddztId);
                  bundle.putString("ddztName",ddztName);
                  bundle.putString("czyId",czyId);//操作员
                  bundle.putString("czyName",czyName);
                  bundle.putString("spflId",spflId);
                  bundle.putString("spflName",spflName);
                  startActivityForResult(GoodsOrderRecordScreenActivity.class, bundle,111);
            }
        });
    }

    /**
     * The five period buttons act as a single-choice group. The tapped one gets the white text and
     * green drawable, the other four are reset to a white background with F333333 text, and the
     * window is changed before page 1 is reloaded. The two summary tabs only swap which summary
     * title and panel are visible and make no request.
     */
    @OnClick({R.id.left_back, R.id.tv_zt, R.id.tv_bz, R.id.tv_by, R.id.tv_jt, R.id.tv_zdy,R.id.ll_srtj,R.id.ll_xmtj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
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
                // Each preset takes its start and end dates from DateTimeUtil and adds the
                // day-start and day-end times, in the same format init uses.
                startTime = DateTimeUtil.getLastDate() + " 00:00:00";
                endTime = DateTimeUtil.getLastDate() + " 23:59:59";
                memCharge( 1, mPageSize);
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
                 memCharge( 1, mPageSize);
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
                memCharge( 1, mPageSize);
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
                 memCharge( 1, mPageSize);
                break;
            // The custom button only highlights itself and opens the picker. The window and list
            // stay unchanged until a range is actually picked.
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
            default:
                break;
        }
    }

    //商品订单记录查询
    private void memCharge(int page, int limit) {
        // Resetting here keeps the index in step whenever page 1 is requested, including from the
        // period buttons and the picker, which do not reset it themselves. A later load-more then
        // continues from page 2.
        if (page == 1) {
            mRefreshIndex = 1;
        }
        try {
            // Unset filters are sent as empty strings. Filters returned as null from the filter
            // screen are sent as null values in this map.
            Map<String, Object> params = new HashMap<>();
            params.put("memName", memName);
            params.put("goodsName", memSpxx);
            params.put("goodsClassId",spflId);
            params.put("billCode", memDdbh);
            params.put("operationId", czyId);
            params.put("levelId", memberLvId);
            params.put("payTypeName", zffsName);
            params.put("bookingWay", ddlyId);
            params.put("revokeState", ddztId);
            params.put("cStartTime", startTime);
            params.put("cEndTime", endTime);
            params.put("page", page);
            params.put("limit", limit);
            // The call is tied to the activity's lifecycle through bindToLifecycle.
            // RxUtil.rxSchedulerHelper is applied before subscribing.
            RetrofitService.getApiService().goodsOrder(params)
                    .compose(bindToLifecycle()).compose(RxUtil.rxSchedulerHelper(this, true)).subscribe(new ResponseObserver<BasicResponse>() {
                @Override
                public void onSuccess(BasicResponse response) {
                    // The total is refreshed on every successful page, so the load-more guard
                    // always uses the latest count.
                    mPageTotal = response.getTotal();
                    List<GoodsOrderBean> data = (List<GoodsOrderBean>) response.getData(new TypeToken<List<GoodsOrderBean>>() {
                    }.getType());
                    // Only a page-1 response clears the list. This makes a refresh, a new window
                    // or new filters replace the old rows, while later pages keep the existing
                    // items in adapter.getList() before setParams receives the new data.
                    if (page == 1) {
                        adapter.getList().clear();
                    }
                    adapter.setParams(data);
                    // Both indicators are closed because the same callback serves both
                    // pull-to-refresh and load-more, and either may be the one waiting.
                    recyclerRefresh.finishLoadMore();
                    recyclerRefresh.finishRefresh();
                }

                @Override
                public void onFail(String message) {
                    super.onFail(message);
                    // Rolls back the speculative increment from onLoadMore. For example, a failed
                    // page 3 leaves the index at 2, so the next load-more asks for page 3 again.
                    if (page > 1) {
                        mRefreshIndex = page - 1;
                    }
                    recyclerRefresh.finishLoadMore();
                    recyclerRefresh.finishRefresh();
                }
            });

        } catch (Exception e) {
            // This catches only exceptions thrown synchronously while building the map or
            // subscribing. Request failures reported through the observer go to onFail instead.
            e.printStackTrace();
        }
    }
    /**
     * Opens a range picker whose selectable span runs from a month twelve months back to a month
     * twelve months ahead. Each end is moved to the day DateUtils.maxDaysOfMonth gives for that
     * month. If the current month is M, the span runs from that day of month M-12 to that day of
     * month M+12.
     */
    public void onCalendarDateRange() {
        CalendarPicker picker = new CalendarPicker(this);
        Date date = new Date(System.currentTimeMillis());


        // Both calendars use Locale.CHINA and start from the same captured instant, so the two
        // ends are measured from one moment.
        Calendar calendarStart = Calendar.getInstance(Locale.CHINA);

        calendarStart.setTime(date);
        calendarStart.add(Calendar.MONTH, -12);
        calendarStart.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(calendarStart.getTime()));
        Date dateStart = calendarStart.getTime();

        Calendar calendarEnd = Calendar.getInstance(Locale.CHINA);
        calendarEnd.setTime(date);
        calendarEnd.add(Calendar.MONTH, 12);
        calendarEnd.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(calendarEnd.getTime()));
        Date dateEnd = calendarEnd.getTime();

        picker.setRangeDate(dateStart, dateEnd);
        picker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date startDate, Date endDate) {
                // The picked dates are formatted as yyyy-MM-dd and given day-start and day-end
                // times, so the whole of both picked days is included. The list then restarts at
                // page 1.
                startTime = DateTimeUtil.dateToString(startDate, "yyyy-MM-dd") + " 00:00:00";
                endTime = DateTimeUtil.dateToString(endDate, "yyyy-MM-dd") + " 23:59:59";
                memCharge( 1, mPageSize);
            }
        });
        picker.show();
    }

    /**
     * Only result code 555 is handled, and the request code is not checked. Both the filter and
     * detail screens are started with 111, so a 555 from either one triggers a reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == 555){
            if(data!=null){
                // getStringExtra returns null for any key the result lacks, so a missing key
                // replaces the matching filter with null instead of keeping its old value.
                String memName = data.getStringExtra("memName");
                String memSpxx = data.getStringExtra("memSpxx");
                String memDdbh = data.getStringExtra("memDdbh");
                String memberLvId = data.getStringExtra("lvid");
                String memberLvName = data.getStringExtra("lvname");
                String zffsId = data.getStringExtra("zffsId");
                String zffsName = data.getStringExtra("zffsName");
                String ddlyId = data.getStringExtra("ddlyId");
                String ddlyName = data.getStringExtra("ddlyName");
                String ddztId = data.getStringExtra("ddztId");
                String ddztName = data.getStringExtra("ddztName");
                String czyId = data.getStringExtra("czyId");
                String czyName = data.getStringExtra("czyName");
                String spflId = data.getStringExtra("spflId");
                String spflName = data.getStringExtra("spflName");

                // Copies the local values into the fields memCharge reads. This has to happen
                // before the reload below, or the request would still use the old filters.
                this.memName = memName;
                this.memSpxx = memSpxx;
                this.memDdbh = memDdbh;
                this.memberLvId = memberLvId;
                this.memberLvName = memberLvName;
                this.zffsId = zffsId;
                this.zffsName = zffsName;
                this.ddlyId = ddlyId;
                this.ddlyName = ddlyName;
                this.ddztId = ddztId;
                this.ddztName = ddztName;
                this.czyId = czyId;
                this.czyName = czyName;
                this.spflId = spflId;
                this.spflName = spflName;
                memCharge(1, mPageSize);
                mRefreshIndex = 1;
            }
        }
        // This check also matches 555. A result carrying data therefore issues two page-1
        // requests, while a 555 result without data reaches only this reload with the filters
        // unchanged.
        if(resultCode==555){
             memCharge(1, mPageSize);
            mRefreshIndex = 1;
        }
    }
}
