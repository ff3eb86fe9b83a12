/*
 * Lets the user change the filter passed in by the caller. init copies each extra into its control
 * and stores the staff id, staff name and bill type in fields. It then starts loadStaff, which
 * fills staffList in the background. The pickers write both the visible text and the matching
 * fields. Clear resets both, and save packs texts and fields back under the same keys. The staff
 * picker lists only what loadStaff has returned so far.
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

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
import com.elvomex.baipuwang.bean.StaffBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.DatePicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnDatePickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.entity.DateEntity;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.widget.DateWheelLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Filter screen of the consumption records (SPXFOrderActivity): date range, member, staff and
 * bill type. It receives the current filter and returns the edited one under the same keys with
 * result 100.
 */
public class SpxfScreenActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.sel_start_time)
    TextView selStartTime;
    @BindView(R.id.sel_end_time)
    TextView selEndTime;
    @BindView(R.id.et_vip)
    EditText etVip;
    @BindView(R.id.sel_staff)
    TextView selStaff;
    @BindView(R.id.sel_bill_type)
    TextView selBillType;
    @BindView(R.id.img_save)
    TextView imgSave;

    /**
     * The staff id is kept apart from the shown name because the returned id is what the caller
     * filters on. Clear resets both to "".
     */
    private String mOperationId = "";
    private String mOperationName = "";
    /**
     * Null means no bill type is chosen, and save returns it unchanged, null included.
     */
    private PublicKeyValueBean selType;
    /**
     * Empty until loadStaff succeeds. Opening the staff picker before then shows no options.
     */
    private List<StaffBean> staffList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spxf_screen;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(lp);
        tvTitle.setText("筛选条件");
        // A missing extra gives null, and TextView.setText(null) shows empty text. mOperationId
        // and mOperationName can still be null here.
        selStartTime.setText(getIntent().getStringExtra("strTime"));
        selEndTime.setText(getIntent().getStringExtra("endTime"));
        etVip.setText(getIntent().getStringExtra("etvip"));
        mOperationId = getIntent().getStringExtra("id");
        mOperationName = getIntent().getStringExtra("name");
        selStaff.setText(mOperationName);
        selType = (PublicKeyValueBean) getIntent().getSerializableExtra("billtype");
        // Shows the bill type's display text, or nothing when no type was passed in.
        selBillType.setText(selType == null ? "" : selType.getValue());
        loadStaff();
    }

    private void loadStaff() {
        RetrofitService.getApiService().getStaffList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<StaffBean>>() {
                        }.getType();
                        // The Gson TypeToken keeps the generic list type for parsing. A null
                        // result keeps the current list.
                        List<StaffBean> list = response.getData(type);
                        if (list != null) {
                            staffList = list;
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure staffList keeps its previous contents, initially empty.
                        super.onFail(msg);
                    }
                });
    }

    @OnClick({R.id.left_back, R.id.ll_clear, R.id.sel_start_time, R.id.sel_end_time, R.id.sel_staff, R.id.sel_bill_type, R.id.img_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.img_save:
                // The values go back without checks, so an end date earlier than the start date is
                // returned as is.
                Intent intent = new Intent();
                intent.putExtra("strTime", selStartTime.getText().toString());
                intent.putExtra("endTime", selEndTime.getText().toString());
                intent.putExtra("etvip", etVip.getText().toString());
                intent.putExtra("id", mOperationId);
                intent.putExtra("name", mOperationName);
                intent.putExtra("billtype", selType);
                setResult(100, intent);
                finish();
                break;
            case R.id.ll_clear:
                // Clearing resets both the shown text and the stored fields. Only the save button
                // returns the cleared filter.
                selStartTime.setText("");
                selEndTime.setText("");
                etVip.setText("");
                selStaff.setText("");
                selBillType.setText("");
                mOperationId = "";
                mOperationName = "";
                selType = null;
                break;
            case R.id.sel_start_time:
                onYearMonthDay(selStartTime);
                break;
            case R.id.sel_end_time:
                onYearMonthDay(selEndTime);
                break;
            case R.id.sel_staff:
                onSelectStaff();
                break;
            case R.id.sel_bill_type:
                onSelectBillType();
                break;
        }
    }

    private void onSelectStaff() {
        List<PublicKeyValueBean> list = new ArrayList<>();
        // Each staff member becomes a key/value pair: the picker shows the name, and the choice
        // gives back the id.
        for (StaffBean bean : staffList) {
            list.add(new PublicKeyValueBean(bean.getOperationId(), bean.getOperationName()));
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                mOperationId = bean.getKey();
                mOperationName = bean.getValue();
                selStaff.setText(bean.getValue());
            }
        });
        picker.setData(list);
        // Preselects the entry whose text matches the staff name currently shown.
        picker.setDefaultValue(selStaff.getText().toString());
        picker.show();
    }

    /**
     * Bill types of a closed goods bill: "2" paid, "1" free (免单).
     */
    private void onSelectBillType() {
        List<PublicKeyValueBean> list = new ArrayList<>();
        // "全部" has an empty key. Choosing it still sets selType to a non-null bean, whose key is
        // "".
        list.add(new PublicKeyValueBean("", "全部"));
        list.add(new PublicKeyValueBean("2", "正常消费"));
        list.add(new PublicKeyValueBean("1", "免单"));
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                selType = (PublicKeyValueBean) item;
                selBillType.setText(selType.getValue());
            }
        });
        picker.setData(list);
        picker.setDefaultValue(selBillType.getText().toString());
        picker.show();
    }

    public void onYearMonthDay(final TextView tv) {
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // ConstUtils.getTime turns the picked year, month and day into the text shown and
                // later returned.
                tv.setText(ConstUtils.getTime(year, month, day));
            }
        });
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        // Dates can be chosen from two years back to two years ahead. The wheel starts on the date
        // already in the field, or on today when the field is empty.
        wheelLayout.setDateMode(0);
        wheelLayout.setDateLabel("年", "月", "日");
        if (TextUtils.isEmpty(tv.getText().toString())) {
            wheelLayout.setRange(DateEntity.yearOnPast(2), DateEntity.yearOnFuture(2), DateEntity.today());
        } else {
            wheelLayout.setRange(DateEntity.yearOnPast(2), DateEntity.yearOnFuture(2), DateEntity.stringDay(tv.getText().toString()));
        }
        picker.show();
    }
}
