/*
 * Loads a shop's business report for a chosen date range and shows it in two panels: income per
 * payment method and totals per business project. At start-up, and on each press of a range
 * button, a start/end pair is built: a day string with " 00:00:00" for the start and a day string
 * with " 23:59:59" for the end. getDoBussinessReport posts that pair with the shop id and name
 * from MyApp and fills both panels from the reply. The custom-range button opens a calendar
 * dialog, and the range picked there feeds the same request. The nine project totals are the only
 * state kept between requests, and each reply resets them before refilling them.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.DoBussinessReportBean;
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

public class BusinessStatisticsActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The income header and the project header are shown or hidden together with their panels,
     * ll_shouru_summary and ll_xm_summary.
     */
    @BindView(R.id.v_shouru_summmary)
    TextView v_shouru_summmary;
    @BindView(R.id.v_xiangmu_summmary)
    TextView v_xiangmu_summmary;
    @BindView(R.id.ll_shouru_summary)
    LinearLayout ll_shouru_summary;
    @BindView(R.id.ll_xm_summary)
    LinearLayout ll_xm_summary;
    /**
     * These are the five range buttons. The click handler highlights one of them and resets the
     * other four.
     */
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
    /**
     * These views make up the income panel, one per payment method. Each shows a sum over every
     * report row.
     */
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
    /**
     * These views make up the project panel. Each shows the total of the report row whose business
     * name matches it.
     */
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
    @BindView(R.id.tv_jsxf)
    TextView tv_jsxf;
    @BindView(R.id.tv_spxf)
    TextView tv_spxf;
    @BindView(R.id.tv_rcjf)
    TextView tv_rcjf;
    @BindView(R.id.ll_xmtj)
    LinearLayout ll_xmtj;
    @BindView(R.id.ll_srtj)
    LinearLayout ll_srtj;

    /**
     * Per-project totals shown in the project panel; they are reset to zero on every reply and set
     * when a report row with the matching business name arrives in getDoBussinessReport.
     */
    double  hykkMoney = 0;
    double  hyczMoney = 0;
    double  hyccMoney = 0;
    double  hyyqMoney = 0;
    double  cdxfMoney = 0;
    double  mpxfMoney = 0;
    double  spxfMoney = 0;
    double  jsxfMoney = 0;
    double  rcjfMoney = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_statistics;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the status-bar spacer view to the device's status-bar height, so the title sits
        // below the system bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("营业统计");
        // Loads today's figures on open, using the same range that the tv_jt button requests.
        getDoBussinessReport(DateTimeUtil.getNowDate()+" 00:00:00",DateTimeUtil.getNowDate()+" 23:59:59");//今天
    }

    /**
     * One handler serves the back arrow, the two panel tabs and the five range buttons.
     */
    @OnClick({R.id.left_back, R.id.ll_xmtj, R.id.tv_jt, R.id.ll_srtj, R.id.tv_zt, R.id.tv_by, R.id.tv_bz, R.id.tv_zdy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            // Switching tabs only changes visibility. Both panels were already filled by the last
            // reply, so no request is sent here.
            case R.id.ll_xmtj:
                v_shouru_summmary.setVisibility(View.GONE);
                ll_shouru_summary.setVisibility(View.GONE);
                v_xiangmu_summmary.setVisibility(View.VISIBLE);
                ll_xm_summary.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_srtj:
                v_shouru_summmary.setVisibility(View.VISIBLE);
                ll_shouru_summary.setVisibility(View.VISIBLE);
                v_xiangmu_summmary.setVisibility(View.GONE);
                ll_xm_summary.setVisibility(View.GONE);
                break;

            // Each range case follows the same pattern. It gives its own button white text on
            // bg_btn_1ebd73, resets the other four to a white background with F333333 text, then
            // requests its range. A new range button must be added to the reset list of every
            // case, or two buttons can stay highlighted.
            case R.id.tv_jt:
                //今天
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
                getDoBussinessReport(DateTimeUtil.getNowDate()+" 00:00:00",DateTimeUtil.getNowDate()+" 23:59:59");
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
                // Yesterday's range runs over a single day, from midnight to 23:59:59 of the date
                // DateTimeUtil.getLastDate returns.
                getDoBussinessReport(DateTimeUtil.getLastDate()+" 00:00:00",DateTimeUtil.getLastDate()+" 23:59:59");//昨天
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
                // The week range starts at midnight of DateTimeUtil's first day of the current
                // week and ends at 23:59:59 of its final day.
                getDoBussinessReport(DateTimeUtil.getNowWeekFirstDate()+" 00:00:00",DateTimeUtil.getNowWeekFinalDate()+" 23:59:59");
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
                // The month range runs the same way, from the first to the final date of the
                // current month.
                getDoBussinessReport(DateTimeUtil.getNowMothFirstDate()+" 00:00:00",DateTimeUtil.getNowMothFinalDate()+" 23:59:59");
                break;
                //自定义时间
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
                // Unlike the other cases, this one does not request straight away. The request
                // waits for onCalendarDateRange's listener, so the panels keep the previous
                // range's figures until a range is picked.
                onCalendarDateRange();
                break;
        }
    }


    /**
     * Sends a JSON body of the form {"times":[startTime,endTime],"shopId":…,"shopName":…} and
     * fills both panels from the reply. The two times are sent exactly as given, so callers must
     * add the time of day themselves. An exception thrown while building or subscribing is caught
     * and printed. A server or network failure arrives in onFail instead.
     */
    private void getDoBussinessReport(String startTime, String endTime) {
        try {
            Gson gson=new Gson();
            JsonArray timesArray = new JsonArray();
            timesArray.add(new JsonPrimitive(startTime));
            timesArray.add(new JsonPrimitive(endTime));
            JsonObject jsonObject = new JsonObject();
            jsonObject.add("times",timesArray);
            // MyApp.shopId and MyApp.shopName are static values read at call time, so they must be
            // set before this screen opens, or the request names no shop.
            jsonObject.addProperty("shopId", MyApp.shopId);
            jsonObject.addProperty("shopName", MyApp.shopName);
            // Gson is used only to turn the JsonObject into the request string. The content type
            // is application/json.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"),gson. toJson(jsonObject));
            // bindToLifecycle ties the subscription to this activity's lifecycle, so a reply that
            // arrives after the screen closes does not touch its views.
            RetrofitService.getApiService().getDoBussinessReport(body)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            // The TypeToken gives getData the full target type, so the data part
                            // of the reply is read as a DoBussinessReportBean.
                            DoBussinessReportBean reportBean = response.getData(new TypeToken<DoBussinessReportBean>() {
                            }.getType());
                            // The payment-method sums are locals, rebuilt from zero on every
                            // reply. For example, two rows with cash 10.5 and 4 give a shown cash
                            // income of 14.5.
                            double newTotlaCashMoney = 0;//现金收入
                            double newTotlaBalance = 0;//会员卡消费
                            double newTotlaAlipay = 0;//支付宝
                            double newTotlaWechat = 0;//微信
                            double newTotlaScanCode = 0;//扫码收款
                            double newTotlaUnionPay = 0;//银联
                            double newTotlaOther = 0;//其他收入
                            // The project fields must be reset here. A range whose report has no
                            // row for a business would otherwise keep showing the figure from the
                            // previous range.
                            hykkMoney = hyczMoney = hyccMoney = hyyqMoney = cdxfMoney = mpxfMoney = spxfMoney = jsxfMoney = rcjfMoney = 0;

                            // Every row adds to all seven payment sums, whatever its business
                            // name. The project panel and the income panel therefore read the same
                            // rows in different ways.
                            for (int i = 0; i < reportBean.getReport().size(); i++) {
                                newTotlaCashMoney = newTotlaCashMoney + reportBean.getReport().get(i).getCashMoney();
                                newTotlaBalance = newTotlaBalance + reportBean.getReport().get(i).getBalance();
                                newTotlaAlipay = newTotlaAlipay + reportBean.getReport().get(i).getAlipay();
                                newTotlaWechat = newTotlaWechat + reportBean.getReport().get(i).getWechat();
                                newTotlaScanCode = newTotlaScanCode + reportBean.getReport().get(i).getScanCode();
                                newTotlaUnionPay = newTotlaUnionPay + reportBean.getReport().get(i).getUnionPay();
                                newTotlaOther = newTotlaOther + reportBean.getReport().get(i).getOther();

                                // The project panel takes each row's total by matching its
                                // business name exactly, so a renamed business type on the server
                                // leaves its field at zero.
                                if(reportBean.getReport().get(i).getBussinessName().equals("会员开卡")){
                                    // Project totals are assigned, not added. If two rows carry
                                    // the same business name, the later row's total replaces the
                                    // earlier one.
                                    hykkMoney = reportBean.getReport().get(i).getTotal();
                                }
                                if(reportBean.getReport().get(i).getBussinessName().equals("会员充值")){
                                    hyczMoney = reportBean.getReport().get(i).getTotal();
                                }
                                if(reportBean.getReport().get(i).getBussinessName().equals("会员充次")){
                                    hyccMoney = reportBean.getReport().get(i).getTotal();
                                }
                                if(reportBean.getReport().get(i).getBussinessName().equals("会员延期")){
                                    hyyqMoney = reportBean.getReport().get(i).getTotal();
                                }
                                if(reportBean.getReport().get(i).getBussinessName().equals("场地消费")){
                                    cdxfMoney = reportBean.getReport().get(i).getTotal();
                                }
                                if(reportBean.getReport().get(i).getBussinessName().equals("门票消费")){
                                    mpxfMoney = reportBean.getReport().get(i).getTotal();
                                }
                                if(reportBean.getReport().get(i).getBussinessName().equals("商品消费")){
                                    spxfMoney = reportBean.getReport().get(i).getTotal();
                                }
                                if(reportBean.getReport().get(i).getBussinessName().equals("计时消费")){
                                    jsxfMoney = reportBean.getReport().get(i).getTotal();
                                }
                                if(reportBean.getReport().get(i).getBussinessName().equals("入场计费")){
                                    rcjfMoney = reportBean.getReport().get(i).getTotal();
                                }
                            }

                            // The panels are filled only after the loop has finished, so each view
                            // shows the complete sum for the range.
                            tv_xjsr.setText(DoubleMathUtil.formatDouble(newTotlaCashMoney));
                            tv_hykxf.setText(DoubleMathUtil.formatDouble(newTotlaBalance));
                            tv_zfbjz.setText(DoubleMathUtil.formatDouble(newTotlaAlipay));
                            tv_wxjz.setText(DoubleMathUtil.formatDouble(newTotlaWechat));
                            tv_smsr.setText(DoubleMathUtil.formatDouble(newTotlaScanCode));
                            tv_ylsr.setText(DoubleMathUtil.formatDouble(newTotlaUnionPay));
                            tv_qtsr.setText(DoubleMathUtil.formatDouble(newTotlaOther));

                            // A business with no matching row shows its reset value of zero,
                            // formatted the same way as the other figures.
                            tv_hykk.setText(DoubleMathUtil.formatDouble(hykkMoney));
                            tv_hycz.setText(DoubleMathUtil.formatDouble(hyczMoney));
                            tv_hycc.setText(DoubleMathUtil.formatDouble(hyccMoney));
                            tv_hyyq.setText(DoubleMathUtil.formatDouble(hyyqMoney));
                            tv_cdxf.setText(DoubleMathUtil.formatDouble(cdxfMoney));
                            tv_mpxf.setText(DoubleMathUtil.formatDouble(mpxfMoney));
                            tv_spxf.setText(DoubleMathUtil.formatDouble(spxfMoney));
                            tv_jsxf.setText(DoubleMathUtil.formatDouble(jsxfMoney));
                            tv_rcjf.setText(DoubleMathUtil.formatDouble(rcjfMoney));
                        }

                        @Override
                        public void onFail(String errorMessage) {
                            // Failure is left to ResponseObserver's default handling. No field or
                            // view is changed, so both panels keep the last successful figures.
                            super.onFail(errorMessage);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 自定义日历时间
     */
    public void onCalendarDateRange() {
        // The picker's selectable window reaches twelve months back and twelve months ahead of
        // today. Each end is then moved to the day that DateUtils.maxDaysOfMonth gives for its
        // month. For example, starting from the 15th of a month, both ends land on the day
        // DateUtils reports for that same month, one year before and one year after.
        CalendarPicker dialog = new CalendarPicker(BusinessStatisticsActivity.this);
        Date currentDate = new Date(System.currentTimeMillis());
        Calendar rangeDateStart = Calendar.getInstance(Locale.CHINA);
        rangeDateStart.setTime(currentDate);
        // The month is shifted before the day is set, so the day value is taken from the target
        // month and not from the current one.
        rangeDateStart.add(Calendar.MONTH, -12);
        rangeDateStart.set(Calendar.DAY_OF_MONTH,
                DateUtils.maxDaysOfMonth(rangeDateStart.getTime()));
        Date rangeStart = rangeDateStart.getTime();
        Calendar rangeDateEnd = Calendar.getInstance(Locale.CHINA);
        rangeDateEnd.setTime(currentDate);
        rangeDateEnd.add(Calendar.MONTH, 12);
        rangeDateEnd.set(Calendar.DAY_OF_MONTH,
                DateUtils.maxDaysOfMonth(rangeDateEnd.getTime()));
        Date rangeEnd = rangeDateEnd.getTime();
        // The range must be set before show, so the dialog opens with its limits already in place.
        dialog.setRangeDate(rangeStart, rangeEnd);
        dialog.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date startDate, Date endDate) {
                // Picked dates are formatted as yyyy-MM-dd and padded to whole-day bounds. This
                // gives the same shape of string that the preset buttons send, so an end date
                // still includes that whole day.
                getDoBussinessReport(DateTimeUtil.dateToString(startDate, "yyyy-MM-dd") + " 00:00:00",
                        DateTimeUtil.dateToString(endDate, "yyyy-MM-dd") + " 23:59:59");
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This only forwards to the base class. No request code is handled on this screen.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
