/*
 * Records maintenance on one room or desk. The screen shows the item's type and name, lets the
 * user pick a staff member from a list fetched at startup, and posts the desk id, chosen staff id
 * and remark to the server. init reads the RoomDeskBean from the intent and finishes at once
 * without it; otherwise it fills the labels and starts loadStaff. onSelect reads staffBeans and
 * writes selStaffBean, which maintainRoom later reads. A successful save sets result code 333 and
 * closes; back and tv_del close with no result.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.RoomDeskBean;
import com.elvomex.baipuwang.bean.StaffBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MaintainRoomActivity extends BaseActivity {
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.tv_maintain_staff)
    TextView tvMaintainStaff;
    @BindView(R.id.tv_staff_name)
    TextView tvStaffName;
    @BindView(R.id.img_staff_right)
    ImageView imgStaffRight;
    @BindView(R.id.rl_sel_staff)
    RelativeLayout rlSelStaff;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.status_bar)
    View statusBar;
    /**
     * Required. init finishes the activity when the "bean" extra is absent, and later methods use
     * this field without null checks.
     */
    private RoomDeskBean roomDeskBean;
    /**
     * Null until a staff member is picked, in which case maintainRoom sends an empty operationId.
     */
    private StaffBean selStaffBean;
    /**
     * Starts empty and is replaced as a whole when loadStaff succeeds, so a picker opened before
     * then has no options.
     */
    private List<StaffBean> staffBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtil.getInstance().addActivity(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintain_room;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("场地维护");

        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        if (getIntent() != null) {
            roomDeskBean = (RoomDeskBean) getIntent().getSerializableExtra("bean");
        }
        // The return after finish() matters because finish alone does not stop init; without it,
        // updateView and loadStaff would run with a null bean.
        if (roomDeskBean == null) {
            finish();
            return;
        }

        updateView();
        loadStaff();

    }

    private void updateView() {
        tvRoomType.setText(roomDeskBean.getDeskTypeName());
        tvRoomName.setText(roomDeskBean.getDeskName());
    }


    @OnClick({R.id.left_back, R.id.rl_sel_staff, R.id.img_save, R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
            // tv_del shares the back path: both close the screen without setResult, so nothing is
            // posted.
            case R.id.tv_del:
                finish();
                break;
            case R.id.rl_sel_staff:
                onSelect(tvStaffName);
                break;
            case R.id.img_save:
                maintainRoom();
                break;
        }
    }

    private void loadStaff() {
        RetrofitService.getApiService()
                .getStaffList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(MaintainRoomActivity.this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse result) {
                        // The TypeToken keeps the full List<StaffBean> type at runtime, so getData
                        // receives the element type despite erasure.
                        Type type = new TypeToken<List<StaffBean>>() {
                        }.getType();
                        List<StaffBean> beans = (List<StaffBean>) result.getData(type);
                        // On failure the previous list stays in place, which is the empty initial
                        // list on first load.
                        staffBeans = beans;
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                    }
                });
    }

    /**
     * Builds a new picker on every call. The listener writes both the given label and
     * selStaffBean, so the label always names the staff member whose id save will send.
     */
    public void onSelect(final TextView view) {

        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // The items come from staffBeans, so each picked item is a StaffBean.
                StaffBean bean = (StaffBean) item;
                view.setText(bean.getOperationName());
                selStaffBean = bean;
            }
        });
        picker.setData(staffBeans);
        // Preselects the current choice by operation name; when nothing has been chosen yet, an
        // empty string is passed.
        picker.setDefaultValue(selStaffBean == null ? "" : selStaffBean.getOperationName());
        picker.show();
    }

    private void maintainRoom() {
        JSONObject jsonObject = new JSONObject();
        try {
            // deskId, operationId and remark form the JSON body. A JSONException is only printed,
            // and the request is still sent with whatever keys were added.
            jsonObject.put("deskId", roomDeskBean.getDeskId());
            jsonObject.put("operationId", selStaffBean == null ? "" : selStaffBean.getOperationId());
            jsonObject.put("remark", etRemark.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sent as a raw application/json body rather than as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        RetrofitService.getApiService()
                .maintainRoom(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(MaintainRoomActivity.this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse result) {
                        showToast("操作成功");
                        // Result code 333 tells the caller the maintenance was recorded; this is
                        // the only path that sets a result.
                        setResult(333);
                        finish();
                    }

                    @Override
                    public void onFail(String error) {
                        // On failure the screen stays open with its inputs intact, and the base
                        // observer's handling runs.
                        super.onFail(error);
                    }
                });
    }
}
