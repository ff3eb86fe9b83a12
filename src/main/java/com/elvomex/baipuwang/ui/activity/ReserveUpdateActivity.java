/*
 * Shows an existing booking for editing and sends the changes back to the server. init reads a
 * serialized Cell from the launching intent and passes its booking id to loadData, which fetches
 * the booking and fills the form through updateView once the response arrives. The user may edit
 * the booker's name, phone, remark and arrival time, or copy name and phone from a member picked
 * in MemberManagerActivity, delivered through onActivityResult. Confirming validates the form and
 * calls onSaveBooking, which posts the edited fields together with the loaded booking's id and
 * desk name. On success it finishes with result code 555. The bookingBean field links the load and
 * save steps, so a save depends on the load having completed first.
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
import com.elvomex.baipuwang.bean.Cell;
import com.elvomex.baipuwang.bean.MemberBean;
import com.elvomex.baipuwang.bean.ReadBookingBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.DatimePicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnDatimePickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.entity.DatimeEntity;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.impl.UnitTimeFormatter;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.widget.DatimeWheelLayout;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:修改预订信息
 */
public class ReserveUpdateActivity extends BaseActivity {


    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.tv_reserve_time)
    TextView tvReserveTime;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.et_reserve_name)
    EditText etReserveName;
    @BindView(R.id.tv_sel_member)
    TextView tvSelMember;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_yd_day)
    TextView tvYdDay;
    @BindView(R.id.right_pic)
    ImageView rightPic;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Set only by the readBooking response. updateView reads its display values from it, and
     * onSaveBooking takes the booking id and desk name from it rather than from the form.
     */
    private ReadBookingBean bookingBean;
    /**
     * Holds the last member returned from the selection screen. It is only used to overwrite the
     * booker name and phone fields.
     */
    private MemberBean memberBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reserve_update;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("修改预订信息");
        // Stretches the status_bar spacer view to the status bar height reported by StatusBarUtil.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        // When the extra "bean" is missing, no request is made, the form stays empty and
        // bookingBean stays null.
        if (getIntent() != null) {
            Cell cell = (Cell) getIntent().getSerializableExtra("bean");
            if (cell != null) {
                loadData(cell.getBookingId());
            }
        }

    }

    private void loadData(String bookingId) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("bookingId", bookingId);

        // bindToLifecycle ties the subscription to this activity's lifecycle, so a response
        // arriving after the screen is gone is not delivered to it.
        RetrofitService.getApiService()
                .readBooking(maps)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        // The TypeToken gives getData the target type for the response payload. A
                        // null result skips updateView, leaving the form blank.
                        Type type1 = new TypeToken<ReadBookingBean>() {
                        }.getType();
                        ReserveUpdateActivity.this.bookingBean = (ReadBookingBean) basicResponse.getData(type1);

                        if (bookingBean != null) {
                            updateView();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    private void updateView() {
        tvRoomType.setText(bookingBean.getDeskTypeName());
        tvRoomName.setText(bookingBean.getDeskName());
        etReserveName.setText(bookingBean.getBookingPersion());
        etPhone.setText(bookingBean.getBookingPhone());
        etRemark.setText(bookingBean.getBookingMessage());
        // Joins the booking date and the business hours: four spaces before the range and " - "
        // between begin and end. This line is only displayed and is not sent when saving.
        tvReserveTime.setText(bookingBean.getBookingDate() + "    " + bookingBean.getBusinessBegins() + " - " + bookingBean.getBusinessEnds());
        // tvYdDay is both the shown arrival time and the value that onSaveBooking sends as
        // bookingArrivalTime.
        tvYdDay.setText(bookingBean.getBookingArrivalTime());
    }


    @OnClick({R.id.left_back, R.id.tv_sel_member, R.id.tv_yd_day, R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back and cancel both fall through to finish without setting a result.
            case R.id.left_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_sel_member: //选择会员
                Bundle bundle = new Bundle();
                // Passes type 3 and request code 111 to MemberManagerActivity. The reply is
                // matched in onActivityResult by result code only.
                bundle.putInt("type", 3);
                startActivityForResult(MemberManagerActivity.class, bundle, 111);
                break;
            case R.id.tv_yd_day:
                onYearMonthDayTime(tvYdDay);
                break;
            case R.id.tv_confirm:
                // The checks run in a fixed order and stop at the first failure, so only one toast
                // shows. The order is name, then phone present, then phone format via
                // ConstUtils.isTelPhoneNumber, then arrival time.
                if (TextUtils.isEmpty(etReserveName.getText().toString())) {
                    showToast("请输入预订人");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("请输入联系电话");
                    return;
                }

                if (!ConstUtils.isTelPhoneNumber(etPhone.getText().toString())) {
                    showToast("【手机号码】格式不正确");
                    return;
                }

                if (TextUtils.isEmpty(tvYdDay.getText().toString())) {
                    showToast("请选择预抵时间");
                    return;
                }

                onSaveBooking();

                break;
            default:
                break;
        }
    }


    /**
     * Opens a date-and-time wheel and writes the picked moment into the given TextView. tvYdDay is
     * the only caller here.
     */
    public void onYearMonthDayTime(TextView view) {
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();

        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                // The seconds value is not used; only year through minute are passed to
                // ConstUtils.getTimeHour, along with the flag true.
                view.setText(ConstUtils.getTimeHour(year, month, day, hour, minute, true));
            }
        });
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(0);
        // Limits choices to the span from the moment the picker opens to ten years ahead.
        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setTimeFormatter(new UnitTimeFormatter());


        picker.show();
    }


    /**
     * Sends only arrival time, remark, booker name and phone from the form. bookingId and deskName
     * come from bookingBean, so room type and reserve time cannot be changed here.
     */
    private void onSaveBooking() {
        if (bookingBean == null) {
            showToast("预订信息未加载");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("bookingArrivalTime", tvYdDay.getText().toString());//预抵时间
            object.put("bookingId", bookingBean.getBookingId());//	预定ID
            object.put("bookingMessage", etRemark.getText().toString());//	备注
            object.put("bookingPersion", etReserveName.getText().toString());//预定人
            object.put("bookingPhone", etPhone.getText().toString());//联系电话
            object.put("deskName", bookingBean.getDeskName());//桌台名称
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The edit is sent as a raw application/json body, unlike loadData, which passes a map.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitService.getApiService()
                .updateBooking(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        showToast("修改成功");
                        Intent intent = new Intent();
                        // Returns result code 555 with an empty intent to the screen that started
                        // this one.
                        setResult(555, intent);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 333 is handled, whatever the request code. A missing intent or a null
        // member leaves the typed values untouched.
        if (resultCode == 333) {
            if (data != null) {
                memberBean = (MemberBean) data.getSerializableExtra("member");

                if (memberBean != null) {
                    etReserveName.setText(memberBean.getMemName());
                    etPhone.setText(memberBean.getMobile());
                }
            }
        }
    }
}
