/*
 * Lets staff edit a room bill: the screen is filled from a RoomInUseBean passed as the "bean"
 * intent extra, and saving posts the edited values to updateRoomBill. init() reads the bean, fills
 * the fields and starts loading the staff list, which onSelect later offers in an option picker;
 * onYearMonthDayTime sets the leave time with a date-time picker. The chosen staff is kept in
 * selStaffBean, seeded from the bean, so a save without picking keeps the current staff. A
 * successful save returns result code 555 and closes the screen.
 */
package com.elvomex.baipuwang.ui.activity;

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
import com.elvomex.baipuwang.bean.RoomInUseBean;
import com.elvomex.baipuwang.bean.StaffBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.DateTimeUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.DatimePicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnDatimePickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.entity.DatimeEntity;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.impl.UnitTimeFormatter;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.widget.DatimeWheelLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateRoomActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.et_customer_num)
    EditText etCustomerNum;
    @BindView(R.id.sel_open_staff)
    TextView selOpenStaff;
    @BindView(R.id.sel_leave_time)
    TextView selLeaveTime;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * The bill being edited; it is null when no "bean" extra was passed.
     */
    private RoomInUseBean roomInUseBean;
    /**
     * Starts empty and is replaced as a whole when the staff list arrives; it is the picker's
     * data.
     */
    private List<StaffBean> staffBeans = new ArrayList<>();
    /**
     * The staff whose id is sent on save; onSelect replaces it when a different staff is picked.
     */
    private StaffBean selStaffBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with ActivityUtil's shared instance.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("修改场地信息");

        // Sizes the status_bar placeholder to the system status bar height.
        ViewGroup.LayoutParams parames = statusBar.getLayoutParams();
        parames.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(parames);

        if (getIntent() != null) {
            roomInUseBean = (RoomInUseBean) getIntent().getSerializableExtra("bean");
        }
        // Without a bean there is nothing to edit, so the fields stay empty and the staff list is
        // not loaded.
        if (roomInUseBean == null) return;
        updateView();
        loadStaff();
    }

    private void loadStaff() {
        // bindToLifecycle ties the request to this activity's lifecycle, so a reply that comes
        // after the activity is gone is not delivered.
        RetrofitService.getApiService().getStaffList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The TypeToken carries the generic element type, so getData reads the
                        // data as a List of StaffBean.
                        Type type = new TypeToken<List<StaffBean>>() {
                        }.getType();
                        staffBeans = (List<StaffBean>) response.getData(type);
                    }

                    @Override
                    public void onFail(String message) {
                        // On failure staffBeans keeps its previous value, the empty list at first,
                        // so the picker then has no staff to offer.
                        super.onFail(message);
                    }
                });
    }


    private void updateView() {
        // A desk count of 0 shows as an empty field rather than "0"; for example, 4 shows as "4".
        etCustomerNum.setText((roomInUseBean.getDeskNum() != 0) ? roomInUseBean.getDeskNum() + "" : "");
        selOpenStaff.setText(roomInUseBean.getStaffName());
        selLeaveTime.setText(roomInUseBean.getBillLeaveTime());

        // A new StaffBean holding only the id and name is enough, since updateBill reads only
        // getOperationId and onSelect reads only getOperationName.
        selStaffBean = new StaffBean();
        selStaffBean.setOperationId(roomInUseBean.getStaffId());
        selStaffBean.setOperationName(roomInUseBean.getStaffName());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_update;
    }

    @OnClick({R.id.left_back, R.id.sel_leave_time, R.id.sel_open_staff, R.id.tv_del, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
            // tv_del, like the back button, only closes the screen; nothing is sent to the server.
            case R.id.tv_del:
                finish();
                break;
            case R.id.sel_leave_time:
                onYearMonthDayTime(selLeaveTime);
                break;
            case R.id.sel_open_staff:
                onSelect(selOpenStaff);
                break;
            case R.id.tv_save:
                updateBill();
                break;
        }
    }

    public void onSelect(final TextView view) {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // The cast holds because the picker's data is staffBeans; the pick updates both
                // the label and selStaffBean.
                StaffBean staffBean = (StaffBean) item;
                view.setText(staffBean.getOperationName());
                selStaffBean = staffBean;
            }
        });
        picker.setData(staffBeans);
        // Passes the current staff's name as the default, or an empty string when none is chosen.
        picker.setDefaultValue(selStaffBean == null ? "" : selStaffBean.getOperationName());
        picker.show();
    }

    public void onYearMonthDayTime(final TextView view) {
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                // The picked values are turned into text by ConstUtils.getTimeHour; updateBill
                // later parses that displayed text back.
                String yearmonthDay = ConstUtils.getTimeHour(year, month, day, hour, minute, false);
                view.setText(yearmonthDay);
            }
        });
        // date mode 0: year-month-day; time mode 0: 24-hour without seconds
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(0);
        // Only times from now up to ten years ahead can be picked.
        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setTimeFormatter(new UnitTimeFormatter());
        picker.show();
    }

    private void updateBill() {
        if (roomInUseBean == null) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("billId", roomInUseBean.getBillId());
            // An empty leave time is sent as an empty string. Otherwise the displayed text goes
            // through DateTimeUtil.paseYMDHMString, so it must be in the form that method expects.
            jsonObject.put("billLeaveTimes", TextUtils.isEmpty(selLeaveTime.getText().toString()) ? "" : DateTimeUtil.paseYMDHMString(selLeaveTime.getText().toString()));
            // The desk count is sent as typed and may be empty; it is not checked to be a number
            // here.
            jsonObject.put("deskNum", etCustomerNum.getText().toString());
            jsonObject.put("staffId", selStaffBean.getOperationId());
            jsonObject.put("remark", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().updateRoomBill(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("修改成功");
                        // Result code 555 tells the starting activity that the save succeeded.
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        // Failures are left to ResponseObserver's default handling, and the screen
                        // stays open so the save can be tried again.
                        super.onFail(message);
                    }
                });
    }

}
