/*
 * Shows a shop's goods sales report for a chosen time span and lets the user switch between two
 * summary panels. init sizes the status-bar spacer, attaches the list adapter and loads today's
 * span. Each range button restyles the button row and calls goodsReport again; the custom button
 * opens a calendar picker whose callback does the same. goodsReport posts the span, shop id and
 * shop name as JSON, then fills four summary TextViews and the adapter from the reply. The adapter
 * field and the @BindView fields are shared by init, the click handler and the network callback,
 * so init and every click rely on the fields already being bound to the layout.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.CommodityStatisticsAdapter;
import com.elvomex.baipuwang.bean.GoodsReportBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.DateTimeUtil;
import com.elvomex.baipuwang.utils.DoubleMathUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.calendarpicker.CalendarPicker;
import com.elvomex.baipuwang.widget.pickerview.calendarpicker.OnRangeDatePickListener;
import com.elvomex.baipuwang.widget.pickerview.calendarpicker.calendar.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommodityStatisticsActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_srtj)
    LinearLayout ll_srtj;
    @BindView(R.id.ll_xmtj)
    LinearLayout ll_xmtj;
    @BindView(R.id.v_shouru_summmary)
    TextView v_shouru_summmary;
    @BindView(R.id.v_xiangmu_summmary)
    TextView v_xiangmu_summmary;
    @BindView(R.id.ll_shouru_summary)
    LinearLayout ll_shouru_summary;
    @BindView(R.id.ll_xm_summary)
    LinearLayout ll_xm_summary;
    @BindView(R.id.tv_jt)
    TextView tv_jt;
    @BindView(R.id.tv_zt)
    TextView tv_zt;
    @BindView(R.id.tv_bz)
    TextView tv_bz;
    @BindView(R.id.tv_by)
    TextView tv_by;
    @BindView(R.id.tv_zdy)
    TextView tv_zdy;

    @BindView(R.id.tv_xjsr)
    TextView tv_xjsr;
    @BindView(R.id.tv_hykxf)
    TextView tv_hykxf;
    @BindView(R.id.tv_zfbjz)
    TextView tv_zfbjz;
    @BindView(R.id.tv_wxjz)
    TextView tv_wxjz;
    @BindView(R.id.tv_smsr)
    TextView tv_smsr;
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

    @BindView(R.id.tv_xsje)
    TextView tv_xsje;
    @BindView(R.id.tv_cb)
    TextView tv_cb;
    @BindView(R.id.tv_xl)
    TextView tv_xl;
    @BindView(R.id.tv_xslr)
    TextView tv_xslr;

    /**
     * Vertical layout manager for the report list. It is kept in a field but is only used while
     * init sets up the list.
     */
    private LinearLayoutManager manager;
    /**
     * Created in init and refilled by every successful goodsReport call. A call before init would
     * find it null.
     */
    CommodityStatisticsAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_statistics;
    }

    @Override
    protected void init(Bundle savedInstance) {
        // Stretches the status_bar spacer view to the system status bar height, so the title row
        // sits below the status bar rather than under it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("商品统计");

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        adapter = new CommodityStatisticsAdapter(this);
        recycler.setAdapter(adapter);

        // Default span is the whole current day, padded to 00:00:00 and 23:59:59. This is the same
        // span the tv_jt case builds, so the first load matches the data shown after tapping
        // tv_jt.
        String s = DateTimeUtil.getNowDate() + " 00:00:00";
        String e = DateTimeUtil.getNowDate() + " 23:59:59";
        goodsReport(s,e);
    }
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
     * Builds a body shaped like {"times":[s,e],"shopId":…,"shopName":…} and posts it. s and e are
     * sent exactly as given, and every caller pads them to the start and end of a day. The reply
     * overwrites whatever an earlier call displayed. Calls are not cancelled when a new one
     * starts, so the reply that arrives last is the one left on screen.
     */
    private void goodsReport(String s,String e){
        try {
            Gson gson = new Gson();
            JsonArray jsArray = new JsonArray();

            // The order matters: index 0 of "times" is the start and index 1 is the end.
            JsonPrimitive jp1 = new JsonPrimitive(s);
            JsonPrimitive jp2 = new JsonPrimitive(e);
            jsArray.add(jp1);
            jsArray.add(jp2);

            JsonObject jsonObject = new JsonObject();
            jsonObject.add("times",jsArray);

            // Sends whatever MyApp.shopId and MyApp.shopName hold at the moment of the call.
            jsonObject.addProperty("shopId", MyApp.shopId);
            jsonObject.addProperty("shopName", MyApp.shopName);
            // Serialises the whole JsonObject with Gson and sends it as the request body with an
            // application/json content type.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), gson.toJson(jsonObject));
            // bindToLifecycle ties the subscription to this activity's lifecycle (RxLifecycle), so
            // the callbacks below are not delivered to views after the activity is torn down.
            RetrofitService.getApiService().goodsReport(requestBody)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            // An anonymous TypeToken subclass passes the full runtime Type of
                            // GoodsReportBean, and getData uses it to map the reply's payload onto
                            // that class.
                            GoodsReportBean data = response.getData(new TypeToken<GoodsReportBean>() {
                            }.getType());
                            // All four numbers, the count from getSalesNum included, go through
                            // DoubleMathUtil.formatDouble before being shown.
                            tv_xsje.setText(DoubleMathUtil.formatDouble(data.getSalesMoney()));
                            tv_cb.setText(DoubleMathUtil.formatDouble(data.getCostMoney()));
                            tv_xl.setText(DoubleMathUtil.formatDouble(data.getSalesNum()));
                            tv_xslr.setText(DoubleMathUtil.formatDouble(data.getProfitMoney()));
                            // Hands the per-item detail list from the same reply to the adapter,
                            // so the list and the summary always show the same span.
                            adapter.setParams(data.getDetail());
                        }

                        @Override
                        public void onFail(String msg) {
                            // Only defers to ResponseObserver's default handling. The summary
                            // views and the list keep the values from the last successful call.
                            super.onFail(msg);
                        }
                    });
        }catch (Exception ee){
            // Anything thrown while building or starting the request is printed and swallowed. The
            // screen stays as it was and no error reaches the click handler.
            ee.printStackTrace();
        }
    }
    /**
     * All eight views route to this one method, and it branches on the view id. Each of the five
     * range buttons has a case that paints it white-on-bg_btn_1ebd73 and resets the other four to
     * a white background with F333333 text. Exactly one button looks selected after any range tap.
     */
    @OnClick({R.id.left_back, R.id.ll_srtj,R.id.ll_xmtj,R.id.tv_zt,R.id.tv_jt,R.id.tv_bz,R.id.tv_by,R.id.tv_zdy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.ll_srtj:
                // The two tabs are exclusive. Each shows one text/panel pair and sets the other
                // pair to GONE, so the hidden panel takes no space. Switching tabs sends no
                // request.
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
            //今天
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
                // s and e are declared here and stay in scope for the later cases, because all
                // cases of a switch share one block.
                String s = DateTimeUtil.getNowDate() + " 00:00:00";
                String e = DateTimeUtil.getNowDate() + " 23:59:59";
                goodsReport(s,e);

                break;
            //昨天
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
                // beforeDate and afterDate are declared in this case. The tv_bz, tv_by and tv_zdy
                // cases below only assign them, because redeclaring them in the same switch block
                // would not compile.
                String beforeDate = DateTimeUtil.getLastDate() + " 00:00:00";
                String afterDate = DateTimeUtil.getLastDate() + " 23:59:59";
                goodsReport(beforeDate, afterDate);
                break;
            //本周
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


                // Week span: from the first day returned for the current week at 00:00:00 to the
                // final day at 23:59:59.
                beforeDate = DateTimeUtil.getNowWeekFirstDate() + " 00:00:00";
                afterDate = DateTimeUtil.getNowWeekFinalDate()+ " 23:59:59";
                goodsReport(beforeDate, afterDate);
                break;
            //本月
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
                // Month span, padded the same way from the first and final dates DateTimeUtil
                // returns for the current month.
                beforeDate = DateTimeUtil.getNowMothFirstDate() + " 00:00:00";
                afterDate = DateTimeUtil.getNowMothFinalDate()+ " 23:59:59";
                goodsReport(beforeDate, afterDate);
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
                // Unlike the other range buttons, this one only restyles the row and opens the
                // picker. No request is sent until a range is picked, so if the picker is closed
                // without a choice, the button stays highlighted while the data still shows the
                // previous span.
                onCalendarDateRange();
                break;
        }
    }
    /**
     * Builds a new picker on each call. Selectable dates are limited to roughly one year back and
     * one year ahead of now.
     */
    public void onCalendarDateRange() {
        CalendarPicker datePicker = new CalendarPicker(this);
        Date currentDate = new Date(System.currentTimeMillis());

        Calendar minCalendar = Calendar.getInstance(Locale.CHINA);
        minCalendar.setTime(currentDate);
        // The bounds go 12 months from the current month, and then the day is moved to the day
        // DateUtils.maxDaysOfMonth gives for that month. Opened mid-month, the lower bound
        // therefore lands on the final day of the same month a year earlier, not on the same day
        // number.
        minCalendar.add(Calendar.MONTH, -12);
        minCalendar.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(minCalendar.getTime()));
        Date minDate = minCalendar.getTime();

        Calendar maxCalendar = Calendar.getInstance(Locale.CHINA);
        maxCalendar.setTime(currentDate);
        // Same adjustment forward: 12 months ahead, with the day set from DateUtils.maxDaysOfMonth
        // of that month.
        maxCalendar.add(Calendar.MONTH, 12);
        maxCalendar.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(maxCalendar.getTime()));
        Date maxDate = maxCalendar.getTime();

        datePicker.setRangeDate(minDate, maxDate);
        datePicker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date startDate, Date endDate) {
                // Only the yyyy-MM-dd part of each picked date is kept and padded with day-start
                // and day-end times. Picking one day twice therefore yields a single full day, the
                // same shape as the preset buttons send.
                String beforeDate = DateTimeUtil.dateToString(startDate ,"yyyy-MM-dd") + " 00:00:00";
                String afterDate = DateTimeUtil.dateToString(endDate ,"yyyy-MM-dd") + " 23:59:59";
                goodsReport(beforeDate, afterDate);
            }
        });
        datePicker.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
