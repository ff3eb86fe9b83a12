/*
 * Shows one existing booking and lets the user edit the booker's name, phone, arrival time and
 * remark, then save, cancel or open the booked room. init reads a serialized BookingBean from the
 * "bean" extra and closes the screen at once if there is none, so every later handler can rely on
 * bookingBean. updateView copies the booking into the form. onViewClicked routes taps to a
 * validated save, a confirm-then-cancel dialog, member selection, the arrival-time picker or
 * OpenRoomActivity. Save and cancel both post a JSON body, and on success they return result code
 * 555 with "update" set to true.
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
import com.elvomex.baipuwang.bean.BookingBean;
import com.elvomex.baipuwang.bean.MemberBean;
import com.elvomex.baipuwang.bean.RoomDeskBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.DatimePicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnDatimePickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.entity.DatimeEntity;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.impl.UnitTimeFormatter;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.widget.DatimeWheelLayout;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ReserveItemDetailActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_save)
    LinearLayout llSave;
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
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_reserve_close)
    TextView tvReserveClose;
    @BindView(R.id.tv_reserve_open)
    TextView tvReserveOpen;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * The booking being shown. It is set only in init, and if it is null init finishes before
     * updateView or any handler can use it.
     */
    private BookingBean bookingBean;

    /**
     * Member forwarded to OpenRoomActivity. updateView builds it from the booking's member card,
     * and any result with code 333 replaces it, even with null when that result has no "member"
     * extra. It stays null when the booking has no card and no member was picked.
     */
    private MemberBean memberBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reserve_item_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("预订信息");
        // Sizes the placeholder view to the system status bar height so the title row sits below
        // the bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        if (getIntent() != null) {
            bookingBean = (BookingBean) getIntent().getSerializableExtra("bean");
        }

        // Without a booking there is nothing to show or send, so the activity closes instead of
        // failing later on bookingBean calls.
        if (bookingBean == null) {
            finish();
            return;
        }
        updateView();
    }

    private void updateView() {
        tvRoomType.setText(bookingBean.getDeskTypeName());
        tvRoomName.setText(bookingBean.getDeskName());
        etReserveName.setText(bookingBean.getBookingPersion());
        etPhone.setText(bookingBean.getBookingPhone());
        etRemark.setText(bookingBean.getBookingMessage());
        // Joins the date, four spaces, then "begin - end", giving a shape like "<date>    <begin>
        // - <end>".
        tvReserveTime.setText(bookingBean.getBookingDate() + "    " + bookingBean.getBusinessBegins() + " - " + bookingBean.getBusinessEnds());
        tvYdDay.setText(bookingBean.getBookingArrivalTime());
        // Copies only id and name from the card. The member's mobile is not set here, so a
        // MemberBean built this way carries no phone into OpenRoomActivity.
        if (bookingBean.getRoomMemCard() != null) {
            memberBean = new MemberBean();
            memberBean.setMemId(bookingBean.getRoomMemCard().getMemId());
            memberBean.setMemName(bookingBean.getRoomMemCard().getMemName());
        }
    }


    @OnClick({R.id.tv_sel_member, R.id.ll_save, R.id.tv_reserve_close, R.id.tv_reserve_open, R.id.left_back, R.id.tv_yd_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sel_member:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                // Request code 111 is not checked on return, because onActivityResult treats any
                // result code 333 as a member pick.
                startActivityForResult(MemberManagerActivity.class, bundle, 111);
                break;
            case R.id.ll_save:
                // The checks run in order and stop at the first failure with a toast: non-empty
                // name, non-empty phone, phone format via ConstUtils.isTelPhoneNumber, then
                // non-empty arrival time. The update request is sent only after all four pass.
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
            case R.id.tv_reserve_close:
                // The cancel request goes out only after the user confirms in the dialog; the
                // callback's argument is ignored.
                NoticeDialog noticeDialog = new NoticeDialog(this, "确定要取消此预订吗？", new InterfaceBack() {
                    @Override
                    public void onResponse(Object o) {
                        cancelBooking();
                    }
                });
                noticeDialog.show();
                break;
            case R.id.tv_reserve_open:
                // Only the desk type and desk identity are carried over, so the open-room screen
                // starts on the same desk as the booking. Request code 115 is what
                // onActivityResult matches to pass the outcome back up.
                RoomDeskBean roomDeskBean = new RoomDeskBean();
                roomDeskBean.setDeskTypeName(bookingBean.getDeskTypeName());
                roomDeskBean.setDeskName(bookingBean.getDeskName());
                roomDeskBean.setDeskTypeId(bookingBean.getDeskTypeId());
                roomDeskBean.setDeskId(bookingBean.getDeskId());
                Intent intent = new Intent();
                intent.setClass(this, OpenRoomActivity.class);
                intent.putExtra("bean", roomDeskBean);
                intent.putExtra("member", memberBean);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 115);
                break;
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_yd_day:
                onYearMonthDayTime(tvYdDay);
                break;
        }
    }


    /**
     * Opens a date-time picker limited to the range from now to ten years ahead. The chosen year,
     * month, day, hour and minute are formatted by ConstUtils.getTimeHour and written into the
     * given view. The second value is dropped.
     */
    public void onYearMonthDayTime(final TextView view) {
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                view.setText(ConstUtils.getTimeHour(year, month, day, hour, minute, true));
            }
        });
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(0);
        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setTimeFormatter(new UnitTimeFormatter());
        picker.show();
    }


    private void cancelBooking() {

        // If put throws, the trace is printed and the request is still sent with whatever fields
        // were added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bookingId", bookingBean.getBookingId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // bindToLifecycle stops delivering the response once the activity's lifecycle ends, so the
        // success handler does not act on a closed screen.
        RetrofitService.getApiService()
                .cancelBooking(body)
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        showToast("取消成功");
                        Intent intent = new Intent();
                        intent.putExtra("update", true);
                        // Cancel and save both report code 555 with update=true, so the caller
                        // gets the same result for either change.
                        setResult(555, intent);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        // Failure falls back to ResponseObserver's default handling and leaves the
                        // screen open for another attempt.
                        super.onFail(message);
                    }
                });
    }


    private void onSaveBooking() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the editable fields plus bookingId and deskName are sent. The member, room type
            // and booked time range are not part of the update, so a member picked here affects
            // only OpenRoomActivity.
            jsonObject.put("bookingArrivalTime", tvYdDay.getText().toString());
            jsonObject.put("bookingId", bookingBean.getBookingId());
            jsonObject.put("bookingMessage", etRemark.getText().toString());
            jsonObject.put("bookingPersion", etReserveName.getText().toString());
            jsonObject.put("bookingPhone", etPhone.getText().toString());
            jsonObject.put("deskName", bookingBean.getDeskName());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService()
                .updateBooking(body)
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        showToast("修改成功");
                        Intent intent = new Intent();
                        intent.putExtra("update", true);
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
        // Any result code 333 with data is read as a member pick, whichever request produced it.
        // The member's name and mobile then overwrite the booker fields.
        if (resultCode == 333 && data != null) {
            memberBean = (MemberBean) data.getSerializableExtra("member");
            if (memberBean != null) {
                etReserveName.setText(memberBean.getMemName());
                etPhone.setText(memberBean.getMobile());
            }
        }
        // When the open-room screen returns 333, this screen passes 333 to its own caller and
        // closes. If that result also carried data, the member branch above has already run.
        if (requestCode == 115 && resultCode == 333) {
            setResult(333);
            finish();
        }
    }
}
