/*
 * Edits a set of commission-record filters and hands them back through the result Intent. init
 * copies the incoming extras into the date texts and the four selected beans and shows them. It
 * then starts three independent loads that fill the staff, goods class and member level lists used
 * as picker options. Each row opens a date or option picker that writes the row's text and, for
 * option rows, the matching bean. Clear empties everything in place; confirm packs the texts and
 * beans under the keys they came in with, while back finishes without setting a result.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GoodClassBean;
import com.elvomex.baipuwang.bean.MemebrLvListBean;
import com.elvomex.baipuwang.bean.OperationBean;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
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
 * Filter screen of the commission records (StaffTcJlActivity): date range, commission type,
 * staff, goods class and member level. It receives the current filter and returns the edited one
 * under the same keys with result 100.
 */
public class TcJlScreenActivity extends BaseActivity {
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
    @BindView(R.id.sel_tc_type)
    TextView selTcType;
    @BindView(R.id.sel_staff)
    TextView selStaff;
    @BindView(R.id.sel_good_class)
    TextView selGoodClass;
    @BindView(R.id.sel_member_lv)
    TextView selMemberLv;
    @BindView(R.id.img_save)
    TextView imgSave;

    /**
     * A null bean means that filter is unset: updateView shows it as an empty row, and confirm
     * passes the null back.
     */
    private PublicKeyValueBean selTcTypeBean;
    private OperationBean selStaffBean;
    private GoodClassBean selGoodClassBean;
    private MemebrLvListBean selMemebrLvBean;
    /**
     * These lists start empty, so a picker opened before its load succeeds shows no options. A
     * successful load replaces the list; a failed or null one keeps it.
     */
    private List<OperationBean> staffList = new ArrayList<>();
    private List<GoodClassBean> classList = new ArrayList<>();
    private List<MemebrLvListBean> lvList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tcjl_screen;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(lp);
        tvTitle.setText("筛选条件");
        // Extras are read under the same keys that confirm writes, so a filter survives a round
        // trip through this screen. A missing extra yields null text or a null bean.
        selStartTime.setText(getIntent().getStringExtra("strTime"));
        selEndTime.setText(getIntent().getStringExtra("endTime"));
        selTcTypeBean = (PublicKeyValueBean) getIntent().getSerializableExtra("tctype");
        selStaffBean = (OperationBean) getIntent().getSerializableExtra("selStaffBean");
        selGoodClassBean = (GoodClassBean) getIntent().getSerializableExtra("selGoodClassBean");
        selMemebrLvBean = (MemebrLvListBean) getIntent().getSerializableExtra("selMemebrLvBean");
        updateView();
        // The three loads run independently and each swaps only its own list, so the order in
        // which they complete does not matter.
        loadStaff();
        loadGoodClass();
        loadMemberLv();
    }

    private void updateView() {
        selTcType.setText(selTcTypeBean == null ? "" : selTcTypeBean.getValue());
        selStaff.setText(selStaffBean == null ? "" : selStaffBean.getOperationName());
        selGoodClass.setText(selGoodClassBean == null ? "" : selGoodClassBean.getClassName());
        selMemberLv.setText(selMemebrLvBean == null ? "" : selMemebrLvBean.getLevelName());
    }

    private void loadStaff() {
        RetrofitService.getApiService().getOperationList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<OperationBean>>() {
                        }.getType();
                        List<OperationBean> list = response.getData(type);
                        // Only a non-null payload replaces the list, so a bad reply leaves the
                        // previous options in place.
                        if (list != null) {
                            staffList = list;
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    private void loadGoodClass() {
        RetrofitService.getApiService().getGoodsClass()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<GoodClassBean>>() {
                        }.getType();
                        List<GoodClassBean> list = response.getData(type);
                        if (list != null) {
                            classList = list;
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    private void loadMemberLv() {
        RetrofitService.getApiService().getMemberLvList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<MemebrLvListBean>>() {
                        }.getType();
                        List<MemebrLvListBean> list = response.getData(type);
                        if (list != null) {
                            lvList = list;
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    @OnClick({R.id.left_back, R.id.ll_clear, R.id.sel_start_time, R.id.sel_end_time, R.id.sel_tc_type, R.id.sel_staff,
            R.id.sel_good_class, R.id.sel_member_lv, R.id.img_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.img_save:
                // The date texts go back as strings, empty when unset; the beans go back as
                // Serializable extras and may be null.
                Intent intent = new Intent();
                intent.putExtra("strTime", selStartTime.getText().toString());
                intent.putExtra("endTime", selEndTime.getText().toString());
                intent.putExtra("tctype", selTcTypeBean);
                intent.putExtra("selStaffBean", selStaffBean);
                intent.putExtra("selGoodClassBean", selGoodClassBean);
                intent.putExtra("selMemebrLvBean", selMemebrLvBean);
                // Uses result code 100 rather than RESULT_OK, so a caller must test for 100.
                setResult(100, intent);
                finish();
                break;
            // Clearing only resets this screen; the caller sees the change only after confirm is
            // pressed.
            case R.id.ll_clear:
                selStartTime.setText("");
                selEndTime.setText("");
                selTcTypeBean = null;
                selStaffBean = null;
                selGoodClassBean = null;
                selMemebrLvBean = null;
                updateView();
                break;
            case R.id.sel_start_time:
                onYearMonthDay(selStartTime);
                break;
            case R.id.sel_end_time:
                onYearMonthDay(selEndTime);
                break;
            case R.id.sel_tc_type:
                List<PublicKeyValueBean> types = new ArrayList<>();
                // These fixed options use the keys 1, 2 and 3, the same numbers the rule list
                // screen sends as commissionRuleRegular. The picked bean itself is stored as the
                // selection.
                types.add(new PublicKeyValueBean("1", "售卡提成"));
                types.add(new PublicKeyValueBean("2", "充值提成"));
                types.add(new PublicKeyValueBean("3", "商品消费提成"));
                showPicker(types, selTcType, 0);
                break;
            case R.id.sel_staff:
                List<PublicKeyValueBean> staffs = new ArrayList<>();
                // Entries are built in list order, so picker position i is staffList element i;
                // showPicker relies on this to map back to the bean.
                for (OperationBean bean : staffList) {
                    staffs.add(new PublicKeyValueBean(bean.getOperationId(), bean.getOperationName()));
                }
                showPicker(staffs, selStaff, 1);
                break;
            case R.id.sel_good_class:
                List<PublicKeyValueBean> classes = new ArrayList<>();
                for (GoodClassBean bean : classList) {
                    classes.add(new PublicKeyValueBean(bean.getClassId(), bean.getClassName()));
                }
                showPicker(classes, selGoodClass, 2);
                break;
            case R.id.sel_member_lv:
                List<PublicKeyValueBean> lvs = new ArrayList<>();
                for (MemebrLvListBean bean : lvList) {
                    lvs.add(new PublicKeyValueBean(bean.getLevelId(), bean.getLevelName()));
                }
                showPicker(lvs, selMemberLv, 3);
                break;
        }
    }

    /**
     * which: 0 commission type, 1 staff, 2 goods class, 3 member level; the picked position maps
     * back to the loaded bean.
     */
    private void showPicker(final List<PublicKeyValueBean> list, final TextView view, final int which) {
        // Example: staffList holds A then B. Picking the second entry gives position 1, so the row
        // shows B's name and selStaffBean becomes staffList.get(1), which is B.
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // The row text is taken from the picked entry's value before the matching bean is
                // stored.
                view.setText(((PublicKeyValueBean) item).getValue());
                switch (which) {
                    case 0:
                        selTcTypeBean = (PublicKeyValueBean) item;
                        break;
                    case 1:
                        selStaffBean = staffList.get(position);
                        break;
                    case 2:
                        selGoodClassBean = classList.get(position);
                        break;
                    case 3:
                        selMemebrLvBean = lvList.get(position);
                        break;
                }
            }
        });
        picker.setData(list);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    /**
     * Opens a year-month-day picker and writes the chosen date into tv in the form returned by
     * ConstUtils.getTime.
     */
    public void onYearMonthDay(final TextView tv) {
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                tv.setText(ConstUtils.getTime(year, month, day));
            }
        });
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateLabel("年", "月", "日");
        if (TextUtils.isEmpty(tv.getText().toString())) {
            // The range runs from two years back to two years ahead. The initial day is today when
            // the row is empty; otherwise it is the row's own text parsed by DateEntity.stringDay.
            wheelLayout.setRange(DateEntity.yearOnPast(2), DateEntity.yearOnFuture(2), DateEntity.today());
        } else {
            wheelLayout.setRange(DateEntity.yearOnPast(2), DateEntity.yearOnFuture(2), DateEntity.stringDay(tv.getText().toString()));
        }
        picker.show();
    }
}
