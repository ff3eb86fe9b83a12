/*
 * Shows a filter form with a start date, an end date and a free-text field (etVip), prefilled from
 * the launching intent and returned to the caller on save. init restores the three values under
 * the keys strTime, endTime and etvip. onViewClicked dispatches the five bound clicks to close,
 * save, clear or open a date picker. onYearMonthDay writes the picked date back into whichever
 * date field was tapped. Saving puts the same three keys into a result intent with code 100, so
 * the caller reads the values back under the keys it sent them with.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.DatePicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnDatePickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.entity.DateEntity;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.widget.DateWheelLayout;

public class RechargeScreenActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.sel_start_time)
    TextView selStartTime;
    @BindView(R.id.start_time_right)
    ImageView startTimeRight;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.sel_end_time)
    TextView selEndTime;
    @BindView(R.id.end_time_right)
    ImageView endTimeRight;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.et_vip)
    EditText etVip;
    @BindView(R.id.img_save)
    TextView imgSave;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the shared ActivityUtil instance.
        ActivityUtil.getInstance().addActivity(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_czjl_screen;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the placeholder view to the status bar height so the content starts below the bar.
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(lp);
        // A missing extra yields null, which TextView.setText shows as empty, so a launch without
        // extras starts with blank fields.
        if (getIntent()!=null){
            selStartTime.setText(getIntent().getStringExtra("strTime"));
            selEndTime.setText(getIntent().getStringExtra("endTime"));
            etVip.setText(getIntent().getStringExtra("etvip"));
        }
        tvTitle.setText("筛选条件");
    }


    @OnClick({R.id.left_back, R.id.ll_clear,R.id.sel_start_time,R.id.sel_end_time,R.id.img_save})
    public void onViewClicked(View view) {
        // Each id listed in @OnClick needs a case here; a listed id without a case is silently
        // ignored.
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.img_save:
                Intent intent=new Intent();
                intent.putExtra("strTime",selStartTime.getText().toString());
                intent.putExtra("endTime",selEndTime.getText().toString());
                intent.putExtra("etvip",etVip.getText().toString());
                // Result code 100 with keys matching those read in init. Values are sent as the
                // displayed text, empty strings included; for example, clearing and then saving
                // returns three empty strings.
                setResult(100,intent);
                finish();
                break;
            case R.id.ll_clear:
                // Clears only the form; the screen stays open until the user saves or goes back.
                celarValue();
                break;
            case R.id.sel_start_time:
                onYearMonthDay(selStartTime);
                break;
            case R.id.sel_end_time:
                onYearMonthDay(selEndTime);
                break;
        }
    }
    /**
     * Sets the three fields to empty strings; nothing reaches the caller until save is clicked.
     */
    private void celarValue(){
        selStartTime.setText("");
        selEndTime.setText("");
        etVip.setText("");
    }
    /**
     * Opens a date picker tied to tv; the picked year, month and day are formatted by
     * ConstUtils.getTime and written into tv.
     */
    public void onYearMonthDay(TextView tv) {
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                tv.setText(ConstUtils.getTime(year,month,day));
            }
        });
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateLabel("年", "月", "日");
        // The selectable range runs from two years before today to two years after. The initial
        // selection is today when tv is blank; otherwise it is the date that DateEntity.stringDay
        // parses from tv's text, so a field that already holds a date reopens at that date.
        if (TextUtils.isEmpty(tv.getText().toString())){
            wheelLayout.setRange(DateEntity.yearOnPast(2), DateEntity.yearOnFuture(2), DateEntity.today());
        }else {
            wheelLayout.setRange(DateEntity.yearOnPast(2), DateEntity.yearOnFuture(2), DateEntity.stringDay(tv.getText().toString()));
        }
        picker.show();
    }
}
