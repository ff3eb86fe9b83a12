/*
 * Screen for adding, editing or deleting a category record with a name, a sort value, a start and
 * end time and an interval. init reads the "type" and "bean" intent extras first: type 0 means
 * add, any other value means edit, and initView pre-fills the form from the bean in edit mode.
 * Save checks the required text fields and then calls createRoomType or updateRoomType. Delete
 * runs only after a confirmation dialog. Each request posts a JSON body, and on success it sets
 * result 555 and finishes the screen.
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

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.RoomTypeManagerBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.DateTimeUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加/编辑场地分类
 */
public class AddOrEditRoomTypeActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.et_type_name)
    EditText etTypeName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_interval_time)
    TextView tvIntervalTime;
    @BindView(R.id.et_type_sort)
    EditText etTypeSort;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Read from the "type" extra; only 0 counts as add, and any other value takes the edit branch
     * in both initView and save.
     */
    private int mType = 0;//0-添加，1-编辑
    /**
     * Comes from the "bean" extra; when it is null, updateRoomType and deleteRoomType return
     * without sending anything.
     */
    private RoomTypeManagerBean mTypeBean;//场地分类资料

    /**
     * Filled in initView from DateTimeUtil.getTimeList(30) and shared by both the start and end
     * time pickers.
     */
    private List<String> timeList=new ArrayList<>();//时间数据
    private String interval="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_or_edit_room_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sets the spacer view's height to the system status bar height so the content starts
        // below the status bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        // Extras must be read before initView, because initView branches on mType and reads
        // mTypeBean.
        if (getIntent() != null) {
            mTypeBean = (RoomTypeManagerBean)getIntent().getSerializableExtra("bean");
            mType = getIntent().getIntExtra("type", 0);
        }
        initView();
    }

    private void initView() {
        if (mType == 0) { //添加
            tvTitle.setText("添加场地分类");
            tvDel.setVisibility(View.GONE);
        } else { //编辑
            tvTitle.setText("编辑场地分类");
            tvDel.setVisibility(View.VISIBLE);
            // In edit mode with no bean, the form stays empty; saving then reaches updateRoomType,
            // which returns at its null check.
            if (mTypeBean != null) {
                updateView();
            }
        }
        // Built after the mode branch, but the pickers only read it when a time view is clicked,
        // so the order does not matter.
        timeList=DateTimeUtil.getTimeList(30);//初始化时间列表
    }

    private void updateView(){
        etTypeName.setText(mTypeBean.getDeskTypeName());
        // Concatenating with an empty string turns the numeric sort value into text for the
        // EditText.
        etTypeSort.setText(mTypeBean.getDeskTypeSort()+"");
        tvStartTime.setText(mTypeBean.getBusinessBegin());
        tvEndTime.setText(mTypeBean.getBusinessEnd());
        // Adds the same suffix the interval picker uses, so a stored 30 shows as "30分钟". That text
        // matches a picker option, and the request builders strip the suffix again.
        tvIntervalTime.setText(mTypeBean.getTimeInterval()+"分钟");
    }

    /**
     * The binding class routes clicks from all six views here, and the view id picks the action.
     */
    @OnClick({R.id.tv_del, R.id.img_save, R.id.left_back,R.id.tv_start_time,R.id.tv_end_time,R.id.tv_interval_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_del:
                // Deletion runs only from the dialog's callback, after the user confirms.
                new NoticeDialog(this, "是否删除该场地分类？", new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        deleteRoomType();
                    }
                }).show();
                break;
            case R.id.img_save:
                // Checks run in order, and the first empty field shows its toast and stops the
                // save. The sort field is not checked, so an empty sort is sent as an empty
                // string.
                if (TextUtils.isEmpty(etTypeName.getText().toString())) {
                    showToast("请输入分类名称");
                    return;
                }
                if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    showToast("请选择预订开始时间");
                    return;
                }
                if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    showToast("请选择预订结束时间");
                    return;
                }
                if (TextUtils.isEmpty(tvIntervalTime.getText().toString())) {
                    showToast("请选择时间间隔");
                    return;
                }
                // The same mode flag that set up the form decides whether save creates a record or
                // updates one.
                if (mType == 0) {
                    createRoomType();
                } else {
                    updateRoomType();
                }
                break;
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_start_time:
                select(tvStartTime);
                break;
            case R.id.tv_end_time:
                select(tvEndTime);
                break;
            case R.id.tv_interval_time:
                selectTxt(tvIntervalTime);
                break;

        }
    }
    /**
     * Used for both start and end time. The picker opens on the current text so a chosen value is
     * shown as selected, and the pick is written back to the view that opened it.
     */
    private void select(TextView textView){
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object option) {
                textView.setText(option.toString());
            }
        });
        picker.setData(timeList);
        picker.setDefaultValue(textView.getText().toString());
        picker.show();
    }

    /**
     * The local list hides the timeList field, so the interval picker offers only these two
     * options and never the time list.
     */
    private void selectTxt(TextView textView){
        List<String>timeList=Arrays.asList("30分钟","60分钟");
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object option) {
                textView.setText(option.toString());
            }
        });
        picker.setData(timeList);
        picker.setDefaultValue(textView.getText().toString());
        picker.show();
    }

    /**
     * 添加场地分类
     */
    private void createRoomType() {
        JSONObject jsonObject = new JSONObject();
        try {
            // billingRulesId is always sent empty. The create body, unlike the update body, has no
            // deskTypeId.
            jsonObject.put("billingRulesId", "");
            jsonObject.put("businessBegin",tvStartTime.getText().toString());
            jsonObject.put("businessEnd", tvEndTime.getText().toString());
            jsonObject.put("deskTypeName", etTypeName.getText().toString());
            // The sort is sent as the raw EditText string, not parsed to a number.
            jsonObject.put("deskTypeSort", etTypeSort.getText().toString());
            // Removes the suffix from the picked option, so "60分钟" is sent as "60"; an empty view
            // is sent as "".
            jsonObject.put("timeInterval",TextUtils.isEmpty(tvIntervalTime.getText().toString())? "":tvIntervalTime.getText().toString().replace("分钟",""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is sent as an application/json request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService()
                .createRoomType(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        showToast("添加成功");
                        // Create, update and delete all return result code 555 on success, so the
                        // caller cannot tell which action happened.
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        // A failure is left to ResponseObserver's default handling, and the screen
                        // stays open with the entered values.
                        super.onFail(message);
                    }
                });
    }


    /**
     * 修改场地分类
     */
    private void updateRoomType() {
        // An update needs an existing record's id, so it does nothing without a bean.
        if (mTypeBean == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("billingRulesId", "");
            jsonObject.put("businessBegin", tvStartTime.getText().toString());
            jsonObject.put("businessEnd", tvEndTime.getText().toString());
            // deskTypeId tells the server which record to update; every other field comes from the
            // form and not from the bean.
            jsonObject.put("deskTypeId", mTypeBean.getDeskTypeId());
            jsonObject.put("deskTypeName", etTypeName.getText().toString());
            jsonObject.put("deskTypeSort", etTypeSort.getText().toString());
            jsonObject.put("timeInterval",TextUtils.isEmpty(tvIntervalTime.getText().toString())? "":tvIntervalTime.getText().toString().replace("分钟",""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService()
                .updateRoomType(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        showToast("修改成功");
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * 删除场地分类
     */
    private void deleteRoomType() {
        // Delete sends only the record id, so it needs the bean as well.
        if (mTypeBean == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deskTypeId", mTypeBean.getDeskTypeId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService()
                .deleteRoomType(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        showToast("删除成功");
                        setResult(555);
                        // Finishing after a successful delete stops the form from being saved
                        // again for a record that has been removed.
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }
}
