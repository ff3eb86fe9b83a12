/*
 * Shows a paged list of recharge-count records ("充次记录") loaded from the server and filtered by a
 * date range and by member, level, payment, source and state filters. init sets up the list and
 * loads page 1 for the current day. Pull-to-refresh, load-more, the five range buttons, the
 * calendar picker and results from the filter screen all call memCharge. memCharge builds its
 * request from the shared time and filter fields, tracks the page in mRefreshIndex and reads the
 * server's total into mPageTotal. Rows and the filter icon open other screens with request code
 * 111. A result code of 555 stores any returned filters and reloads page 1.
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
import com.elvomex.baipuwang.adapter.FullMembershipAdapter;
import com.elvomex.baipuwang.bean.MemTimesBean;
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
 * @功能描述:充次记录列表
 **/
public class FullMembershipActivity extends BaseActivity {

    /**
     * Spacer whose height init sets to the system status bar height, so the colored header sits
     * below it.
     */
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Filter icon. It is made visible in init and opens the filter screen with the current filter
     * values.
     */
    @BindView(R.id.add_pic)
    ImageView add_pic;
    @BindView(R.id.tv_tt)
    TextView tv_tt;

    /**
     * The five range buttons. The selected one gets white text on the green drawable, and the
     * other four get white backgrounds with dark text.
     */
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

    /**
     * These two rows switch between the two summary panels. Each panel pairs a TextView with a
     * LinearLayout, and showing one panel hides the other.
     */
    @BindView(R.id.ll_xmtj)
    LinearLayout ll_xmtj;
    @BindView(R.id.ll_srtj)
    LinearLayout ll_srtj;
    @BindView(R.id.ll_shouru_summary)
    LinearLayout ll_shouru_summary;
    @BindView(R.id.ll_xm_summary)
    LinearLayout ll_xm_summary;
    @BindView(R.id.v_shouru_summmary)
    TextView v_shouru_summmary;
    @BindView(R.id.v_xiangmu_summmary)
    TextView v_xiangmu_summmary;
    /**
     * Hosts the list. Its refresh and load-more callbacks drive paging in setListener.
     */
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_hycz)
    TextView tv_hycz;   // 会员充值
    @BindView(R.id.tv_hykk)
    TextView tv_hykk;    // 会员扣款
    @BindView(R.id.tv_qtsr)
    TextView tv_qtsr;   // 其他收入
    @BindView(R.id.tv_hycc)
    TextView tv_hycc;    // 会员冲次
    @BindView(R.id.tv_zfbjz)
    TextView tv_zfbjz;   // 支付宝记账
    @BindView(R.id.tv_wxjz)
    TextView tv_wxjz;   // 微信记账
    @BindView(R.id.tv_xjsr)
    TextView tv_xjsr;   // 现金收入
    @BindView(R.id.tv_ylsr)
    TextView tv_ylsr;   // 银联刷卡
    @BindView(R.id.tv_cdxf)
    TextView tv_cdxf;   // 菜单消费
    @BindView(R.id.tv_hyyq)
    TextView tv_hyyq;   // 会员延期
    @BindView(R.id.tv_mpxf)
    TextView tv_mpxf;   // 码牌消费
    @BindView(R.id.tv_spxf)
    TextView tv_spxf;   // 商品消费
    @BindView(R.id.tv_jsxf)
    TextView tv_jsxf;   // 计时消费
    @BindView(R.id.tv_hykxf)
    TextView tv_hykxf;  // 会员卡消费
    @BindView(R.id.tv_rcjf)
    TextView tv_rcjf;  // 日常积分
    @BindView(R.id.tv_smsr)
    TextView tv_smsr;

    /**
     * The money totals below all start at zero.
     */
    private LinearLayoutManager manager;
    FullMembershipAdapter adapter;
    double hykkMoney = 0.00;    // 会员扣款：
    double hyczMoney = 0.00;      // 会员充值：
    double hyccMoney = 0.00;      // 会员冲次：
    double hyyqMoney = 0.00;      // 会员延期：
    double cdxfMoney = 0.00;      // 餐单消费
    double mpxfMoney = 0.00;      // 码牌消费
    double spxfMoney = 0.00;      // 商品消费
    double jsxfMoney = 0.00;      // 计时消费
    double rcjfMoney = 0.00;      // 日常积分
    /**
     * Bounds of the requested range: a date string plus " 00:00:00" or " 23:59:59", so a range
     * always covers whole days. They are sent as cStartTime and cEndTime.
     */
    private String startTime = "";
    private String endTime = "";

    //分页参数<底部加载数据>
    private int mPageSize = 10;
    //分页参数<刷新时重置>
    private int mRefreshIndex = 1;
    //总条目数<每次加载成功时更新>
    private int mPageTotal;

    /**
     * Filter state. It starts empty, so the first requests send empty strings, and is replaced by
     * the filter screen's result. The names and ids are both passed back to that screen. If an
     * extra is missing from the result Intent, getStringExtra yields null and that null is stored.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with the ActivityUtil singleton.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //状态栏适配（带颜色状态栏）
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        // Applies the device status bar height to the spacer view.
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);
        tvTitle.setText("充次记录");
        tv_tt.setText("充次记录");
        add_pic.setBackground(getResources().getDrawable(R.mipmap.iv_sx));
        add_pic.setVisibility(View.VISIBLE);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Uses the classic pull-to-refresh header with a 13-size title.
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        recycler.setLayoutManager(manager);
        // The default range is the whole of the date returned by DateTimeUtil.getNowDate, which
        // matches the range button handled in the tv_jt case.
        startTime = DateTimeUtil.getNowDate() + " 00:00:00";
        endTime = DateTimeUtil.getNowDate() + " 23:59:59";
        // The adapter reports a tapped row through onResponse with its MemTimesBean. A null
        // response is ignored.
        adapter = new FullMembershipAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    MemTimesBean timesBean = (MemTimesBean) response;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("member",timesBean);
                    // Opens the detail screen with the record under the key "member". Any result
                    // with code 555 later reloads the list in onActivityResult.
                    startActivityForResult(FullMembershipDetailActivity.class,bundle,111);
                }
            }

            @Override
            public void onWorkResponse(Object response) {
                // Only the default behavior of InterfaceBack runs here.
                super.onWorkResponse(response);

            }
        });
        recycler.setAdapter(adapter);
        // Loads the first page before the listeners are attached. Passing index 1 also resets
        // mRefreshIndex inside memCharge.
        memCharge(1, mPageSize);
        setListener();
    }

    private void setListener(){
        //刷新
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads page 1 with the current range and filters. memCharge already resets
                // mRefreshIndex, and the next line sets it to 1 as well.
                memCharge(1, mPageSize);
                mRefreshIndex = 1;
            }
        });

        //加载
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loads the next page only while the rows requested so far are fewer than the
                // server total. Example: with size 10 and total 25, at index 2 we get 20 < 25, so
                // page 3 is requested. At index 3 we get 30 ≥ 25, so the footer is closed after a
                // 300 ms delay.
                if (mRefreshIndex * mPageSize < mPageTotal) {
                    mRefreshIndex++;
                    memCharge(mRefreshIndex, mPageSize);
                }else {
                    refreshLayout.finishLoadMore(300);
                }
            }
        });

        // Passes all nine filter values so the filter screen can show the current choices.
        add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Uses the same request code as the detail screen. onActivityResult does not check
                // requestCode, so it tells the two apart only by result code and data.
                startActivityForResult(FullMembershipScreenActivity.class, bundle, 111);
            }
        });
    }

    /**
     * One handler serves the back arrow, the two summary toggles and the five range buttons.
     */
    @OnClick({R.id.left_back, R.id.tv_zt, R.id.ll_srtj, R.id.ll_xmtj, R.id.tv_jt, R.id.tv_bz, R.id.tv_by, R.id.tv_zdy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            // Shows the panel paired with v_xiangmu_summmary and hides the other one.
            case R.id.ll_xmtj:
                v_shouru_summmary.setVisibility(View.GONE);
                ll_shouru_summary.setVisibility(View.GONE);
                v_xiangmu_summmary.setVisibility(View.VISIBLE);
                ll_xm_summary.setVisibility(View.VISIBLE);
                break;
            // The reverse of the case above: shows the panel paired with v_shouru_summmary.
            case R.id.ll_srtj:
                v_shouru_summmary.setVisibility(View.VISIBLE);
                ll_shouru_summary.setVisibility(View.VISIBLE);
                v_xiangmu_summmary.setVisibility(View.GONE);
                ll_xm_summary.setVisibility(View.GONE);
                break;
            // Each range button first restyles all five buttons, so only one appears selected,
            // then sets the range and reloads page 1.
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

                // The range is the single day from DateTimeUtil.getLastDate.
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

                // The range runs from the week's first date to its final date as given by
                // DateTimeUtil.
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

                // The range runs from the month's first date to its final date as given by
                // DateTimeUtil.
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

                // This button is marked selected before any date is picked. The range changes and
                // the list reloads only when the picker reports a range, so the previous range
                // stays if none is picked.
                onCalendarDateRange();
                break;
            default:
                break;
        }
    }

    /**
     * 获取充次记录列表
     */
    private void memCharge(final int index, int limit) {
        // Any page-1 load restarts the counter, so a later load-more continues from page 1 rather
        // than an older position.
        if (index == 1) {
            mRefreshIndex = 1;
        }
        try {
            // The payment filter is sent by name (zffsName). Level, order source and state are
            // sent by id.
            Map<String, Object> params = new HashMap<>();
            params.put("memName", memName);
            params.put("levelId", memberLvId);
            params.put("payTypeName", zffsName);
            params.put("orderSource", ddlyId);
            params.put("revokeState", ddztId);
            params.put("cStartTime", startTime);
            params.put("cEndTime", endTime);
            params.put("page", index);
            params.put("limit", limit);
            // bindToLifecycle ties the subscription to this activity's lifecycle. The result is
            // then delivered through ResponseObserver's onSuccess or onFail.
            RetrofitService.getApiService().memTimes(params).compose(this.<BasicResponse>bindToLifecycle())
                    .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this,true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse basicResponse) {
                            // The stored total is what the load-more check compares against
                            // mRefreshIndex * mPageSize.
                            mPageTotal = basicResponse.getTotal();
                            List<MemTimesBean> listBean = (List<MemTimesBean>) basicResponse.getData(new TypeToken<List<MemTimesBean>>() {
                            }.getType());
                            // For page 1 the adapter's existing rows are cleared before setParams
                            // receives the new page. Later pages keep the earlier rows.
                            if (index == 1) {
                                adapter.getList().clear();
                            }
                            adapter.setParams(listBean);
                            // Both indicators are closed whichever action started the request,
                            // since refresh and load-more share this callback.
                            recyclerRefresh.finishLoadMore();
                            recyclerRefresh.finishRefresh();
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                            // A failed load-more steps the page back so the next attempt asks for
                            // the same page again. Example: page 3 fails, so the counter goes back
                            // to 2. The index == mRefreshIndex test keeps a failure for a page
                            // that is no longer current from moving the counter.
                            if (index > 1 && index == mRefreshIndex) {
                                mRefreshIndex--;
                            }
                            recyclerRefresh.finishLoadMore();
                            recyclerRefresh.finishRefresh();
                        }
                    });
        } catch (Exception e) {
            // Exceptions while building or subscribing the request are only printed, and the
            // indicators are left as they are.
            e.printStackTrace();
        }
    }

    /**
     * 选择任意时间段
     */
    public void onCalendarDateRange() {
        // Limits the picker to about two years around today. Start is twelve months back, and end
        // is twelve months ahead.
        CalendarPicker startRangePicker = new CalendarPicker(this);
        Date today = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(today);
        calendar.add(Calendar.MONTH, -12);
        // Calendar.add keeps the day of month. This line then replaces it with
        // DateUtils.maxDaysOfMonth for the shifted month, so each bound lands on that month's
        // final day as that utility reports it.
        calendar.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(calendar.getTime()));
        Date start = calendar.getTime();

        calendar.setTime(today);
        calendar.add(Calendar.MONTH, 12);
        calendar.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(calendar.getTime()));
        Date end = calendar.getTime();
        startRangePicker.setRangeDate(start, end);

        startRangePicker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date startDate, Date endDate) {
                // Formats the picked dates as yyyy-MM-dd and widens them to full days, matching
                // the preset buttons.
                startTime = DateTimeUtil.dateToString(startDate, "yyyy-MM-dd") + " 00:00:00";
                endTime = DateTimeUtil.dateToString(endDate, "yyyy-MM-dd") + " 23:59:59";
                memCharge(1, mPageSize);
            }
        });
        startRangePicker.show();
    }

    @Override
    protected int getLayoutId() {
        // The list reuses the activity_recharge_record layout.
        return R.layout.activity_recharge_record;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 555 with data is a result from the filter screen. All nine values are copied from it,
        // then page 1 is reloaded.
        if (resultCode == 555 && data != null) {    // 菜单筛选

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
        // Any 555 result also reloads page 1, including one without data, such as from the detail
        // screen. It keeps the current range and filters.
        if (resultCode == 555) { // 重新加载
            memCharge(1, mPageSize);
            mRefreshIndex = 1;
        }
    }
}
