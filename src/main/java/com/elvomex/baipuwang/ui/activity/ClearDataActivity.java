/*
 * Lets the user choose which data to clear, asks for confirmation through an AuthCodeDialog, and
 * then posts the choices as JSON to the cleanData endpoint. initView links the switches. "Clear
 * all" unchecks and locks the other four. "Clear consume data" unchecks and locks the consume-time
 * switch. The date row is visible only while the consume-time switch is on. A save click goes
 * ahead only if at least one switch is on. The dialog's callback then calls cleanData, and a
 * successful response closes the screen.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.dialog.AuthCodeDialog;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.DatePicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnDatePickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.entity.DateEntity;
import com.suke.widget.SwitchButton;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 数据清除
 */
public class ClearDataActivity extends BaseActivity {
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.sw_clear_consume_time_data)
    SwitchButton swClearConsumeTimeData;
    @BindView(R.id.sel_start_time)
    TextView selStartTime;
    @BindView(R.id.sel_end_time)
    TextView selEndTime;
    @BindView(R.id.sw_clear_consume_data)
    SwitchButton swClearConsumeData;
    @BindView(R.id.sw_reset_stock)
    SwitchButton swResetStock;
    @BindView(R.id.sw_del_stock_bills)
    SwitchButton swDelStockBills;
    @BindView(R.id.sw_clear_all_data)
    SwitchButton swClearAllData;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.status_bar)
    View statusBar;

    /**
     * Replaced by a fresh dialog on every save click that passes the switch check, so it only ever
     * holds the latest one.
     */
    private AuthCodeDialog authCodeDialog;
    @BindView(R.id.ll_sel_time)
    LinearLayout llSelTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with the shared ActivityUtil instance before any layout work
        // happens in init.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_data;
    }

    @Override
    protected void init(Bundle bundle) {
        tvTitle.setText("数据清除");
        // Sets the placeholder view to the device's status bar height so the title row starts just
        // below the system bar.
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(lp);
        initView();
    }

    private void initView() {
        // Checking "clear all" wipes both date texts, hides the date row, and unchecks and
        // disables the other four switches, so the request carries only cleanAll as true.
        // Unchecking it only re-enables them, and they stay off.
        swClearAllData.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                if (isChecked) {
                    //单按钮点击
                    selStartTime.setText("");
                    selEndTime.setText("");
                    llSelTime.setVisibility(View.GONE);
                    swClearConsumeTimeData.setChecked(false);
                    swClearConsumeData.setChecked(false);
                    swResetStock.setChecked(false);
                    swDelStockBills.setChecked(false);

                    swClearConsumeTimeData.setEnabled(false);
                    swClearConsumeData.setEnabled(false);
                    swResetStock.setEnabled(false);
                    swDelStockBills.setEnabled(false);
                } else {
                    //单按钮点击取消
                    swClearConsumeTimeData.setEnabled(true);
                    swClearConsumeData.setEnabled(true);
                    swResetStock.setEnabled(true);
                    swDelStockBills.setEnabled(true);
                }
            }
        });

        // The date row follows this switch. Both date texts are cleared on every change, so
        // toggling it off and on again means picking the dates anew.
        swClearConsumeTimeData.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                if (isChecked) {
                    //消费时光
                    llSelTime.setVisibility(View.VISIBLE);
                } else {
                    llSelTime.setVisibility(View.GONE);
                }
                selStartTime.setText("");
                selEndTime.setText("");
            }
        });

        //开启消费记录的按钮点击
        swClearConsumeData.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                // Consume data and consume-time data exclude each other. Checking this one clears
                // the dates and locks the consume-time switch. On uncheck, that switch is unlocked
                // only if "clear all" is off, because "clear all" must keep it locked.
                if (isChecked) {
                    //单按钮点击
                    selStartTime.setText("");
                    selEndTime.setText("");
                    llSelTime.setVisibility(View.GONE);
                    swClearConsumeTimeData.setChecked(false);
                    swClearConsumeTimeData.setEnabled(false);
                } else {
                    //单按钮点击取消
                    if (!swClearAllData.isChecked()) {
                        swClearConsumeTimeData.setEnabled(true);
                    }
                }
            }
        });
    }


    /**
     * Routes the four bound clicks: back closes the screen, the two date fields open a picker that
     * writes into the tapped field, and save starts the confirm-then-clear flow.
     */
    @OnClick({R.id.left_back, R.id.sel_start_time, R.id.sel_end_time, R.id.img_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;

            case R.id.sel_start_time:
                onYearMonthDay(selStartTime);
                break;

            case R.id.sel_end_time:
                onYearMonthDay(selEndTime);
                break;

            case R.id.img_save:
                // At least one of the five switches must be on. Otherwise a toast asks the user to
                // choose and no dialog is shown.
                if (swClearConsumeTimeData.isChecked() || swClearConsumeData.isChecked() || swResetStock.isChecked() || swDelStockBills.isChecked() || swClearAllData.isChecked()) {
                    // cleanData is reached only from this callback, so nothing is sent until the
                    // dialog reports back. The response object it passes is ignored.
                    authCodeDialog = new AuthCodeDialog(this, new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            cleanData();
                        }
                    });
                    authCodeDialog.show();
                } else {
                    showToast("请选择要清除的数据");
                }
                break;
        }
    }

    /**
     * Opens a year-month-day picker and writes the picked date into the given TextView as text.
     * That text is later read by cleanData as the request's start or end time.
     */
    public void onYearMonthDay(final TextView view) {
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // Pads single digits to two places so the text is always yyyy-MM-dd: month 3 and
                // day 7 become "03" and "07", while 12 stays "12".
                String selectMonth = month < 10 ? "0" + month : "" + month;
                String selectDay = day < 10 ? "0" + day : "" + day;
                view.setText(year + "-" + selectMonth + "-" + selectDay);
            }
        });
        // 0: year-month-day mode
        picker.getWheelLayout().setDateMode(0);
        picker.getWheelLayout().setDateLabel("年", "月", "日");
        // Allows dates from ten years back to ten years ahead, with today preselected.
        picker.getWheelLayout().setRange(DateEntity.yearOnPast(10), DateEntity.yearOnFuture(10), DateEntity.today());
        picker.show();
    }

    /**
     * Builds the request from the current switch states and the two date texts at the moment the
     * dialog confirms. Any later change to the screen does not affect a request already sent.
     */
    private void cleanData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // When no dates were picked, or the consume-time switch is off, these are sent as
            // empty strings, because every path that hides the row also clears the texts.
            jsonObject.put("cEndTime", selEndTime.getText().toString());
            jsonObject.put("cStartTime", selStartTime.getText().toString());
            jsonObject.put("cleanAll", swClearAllData.isChecked());
            jsonObject.put("cleanOrderTable", swClearConsumeData.isChecked());
            jsonObject.put("cleanStockBill", swDelStockBills.isChecked());
            jsonObject.put("cleanTimedOrder", swClearConsumeTimeData.isChecked());
            jsonObject.put("initGoodsStock", swResetStock.isChecked());
        } catch (JSONException e) {
            // If a put fails, the trace is printed and the keys already added are still sent.
            e.printStackTrace();
        }

        // The JSON is sent as the raw request body with content type application/json, not as form
        // fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // bindToLifecycle ties the call to this activity's lifecycle, so the result is dropped
        // once the screen is destroyed.
        RetrofitService.getApiService().cleanData(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        // Closing the screen on success means the switches are not reset for a
                        // second run. Failures go to the base observer and the screen stays open.
                        showToast("清除成功");
                        finish();
                    }

                    @Override
                    public void onFail(String e) {
                        super.onFail(e);
                    }
                });
    }
}
