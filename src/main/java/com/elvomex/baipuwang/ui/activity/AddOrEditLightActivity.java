/*
 * Lets the user add a new light, or edit or delete an existing one, depending on the "type" and
 * "bean" intent extras read in init. init sizes the status bar spacer, reads the extras, fills the
 * form in edit mode and then requests the device list that the relay picker offers later. Saving
 * checks the required fields and posts a JSON body to the add or update endpoint, while deleting
 * first goes through a confirmation dialog. Each successful request shows a toast, sets result
 * code 555 and finishes the activity, so the caller can refresh.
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
import com.elvomex.baipuwang.bean.DeviceBean;
import com.elvomex.baipuwang.bean.LightPageBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

//添加或者编辑灯
public class AddOrEditLightActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.et_channel_name)
    EditText etChannelName;
    @BindView(R.id.et_channel_code)
    EditText etChannelCode;
    @BindView(R.id.tv_sel_jdq)
    TextView tvSelJdq;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Read from the "type" extra; initView and the save branch treat any value other than 0 as
     * edit mode.
     */
    private int mType = 0;//默认0为添加，1为编辑
    /**
     * The light being edited, from the "bean" extra; null in add mode, and updateLight and
     * deleteLight return without sending anything while it is null.
     */
    private LightPageBean mLightBean;
    /**
     * Replaced by the server list when getDeviceList succeeds; until then the picker is given an
     * empty list.
     */
    private List<DeviceBean> deviceBeans = new ArrayList<>();
    /**
     * Holds the current device selection: the edited light's device id and terminal number at
     * first, then whichever item the picker returns.
     */
    private DeviceBean defDeviceBean = new DeviceBean();//设备

    @Override
    protected int getLayoutId() {
        return R.layout.activity_light_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Stretches the spacer view to the status bar height so the title row is drawn below the
        // system status bar.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);

        // getIntExtra falls back to 0, so a missing "type" extra opens add mode; a missing "bean"
        // leaves mLightBean null.
        if (getIntent() != null) {
            mLightBean = (LightPageBean) getIntent().getSerializableExtra("bean");
            mType = getIntent().getIntExtra("type", 0);
        }
        // The form is filled before the device list request starts; the list arrives
        // asynchronously and is only used once the picker is opened.
        initView();
        getDeviceList();

    }

    private void initView() {
        if (mType == 0) {//添加
            tvTitle.setText("添加设备");
            tvDel.setVisibility(View.GONE);
        } else {//编辑
            tvTitle.setText("编辑设备");
            tvDel.setVisibility(View.VISIBLE);
            // In edit mode without a bean the fields stay empty and the delete button is still
            // shown, but the later requests are skipped.
            if (mLightBean != null) {
                updateView();
            }
        }
    }

    private void updateView() {
        etChannelName.setText(mLightBean.getDeviceName());
        etChannelCode.setText(mLightBean.getDeviceSn());
        tvSelJdq.setText(mLightBean.getTerminalNum() + "");
        // A null remark shows as an empty field instead of the text "null" that string
        // concatenation would produce.
        etRemark.setText(mLightBean.getRemark() == null ? "" : mLightBean.getRemark() + "");


        // Seeds the selection with the light's own device so it matches the relay shown before the
        // user picks another one.
        defDeviceBean.setDeviceId(mLightBean.getDeviceId());
        defDeviceBean.setTerminalNum(mLightBean.getTerminalNum());
    }


    @OnClick({R.id.left_back, R.id.tv_del, R.id.tv_sel_jdq, R.id.img_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_del:
                // The delete request is sent only from the dialog callback, after the user
                // confirms.
                new NoticeDialog(this, "是否删除该设备？", new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        deleteLight();
                    }
                }).show();
                break;
            case R.id.tv_sel_jdq:
                onSelect(tvSelJdq);
                break;
            case R.id.img_save:
                // Checks run in form order and stop at the first empty field, so one tap shows at
                // most one toast; the remark is optional.
                if (TextUtils.isEmpty(etChannelName.getText().toString())) {
                    showToast("请输入通道名称");
                    return;
                }
                if (TextUtils.isEmpty(etChannelCode.getText().toString())) {
                    showToast("请输入通道编号");
                    return;
                }
                if (TextUtils.isEmpty(tvSelJdq.getText().toString())) {
                    showToast("请选择继电器");
                    return;
                }
                if (mType == 0) {//添加
                    addLight();
                } else {//编辑
                    updateLight();
                }

                break;
        }
    }

    private void getDeviceList() {
        // Like every request here, the call is bound to the activity lifecycle and passed through
        // RxUtil's scheduler helper; on failure deviceBeans keeps its previous value.
        RetrofitService.getApiService().getDeviceList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper((BaseActivity) AddOrEditLightActivity.this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {

                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        // The TypeToken carries the generic List<DeviceBean> type so getData can
                        // build a typed list from the response data.
                        Type type = new TypeToken<List<DeviceBean>>() {
                        }.getType();
                        deviceBeans = (List<DeviceBean>) basicResponse.getData(type);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Opens a wheel picker over deviceBeans; picking an item writes its terminal number into the
     * given view and keeps that item as the current device.
     */
    public void onSelect(final TextView view) {

        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                view.setText(((DeviceBean) item).getTerminalNum());
                defDeviceBean = ((DeviceBean) item);
            }
        });
        picker.setData(deviceBeans);

        // Preselects the terminal number currently shown, or an empty value when nothing has been
        // chosen yet.
        picker.setDefaultValue(TextUtils.isEmpty(view.getText().toString()) ? "" : view.getText().toString());
        picker.show();
    }

    //添加灯
    private void addLight() {

        // All four values are sent as strings, terminalNum included, taken from the relay label; a
        // JSONException is only logged and the request still goes out with the keys added so far.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceName", etChannelName.getText().toString());
            jsonObject.put("deviceSn", etChannelCode.getText().toString());
            jsonObject.put("terminalNum", tvSelJdq.getText().toString());
            jsonObject.put("remark", etRemark.getText().toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is posted as raw JSON with the application/json media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        RetrofitService.getApiService().addLight(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper((BaseActivity) AddOrEditLightActivity.this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {

                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        showToast("添加成功");
                        // Add, update and delete all finish with result code 555, so the caller
                        // cannot tell from the code alone which action happened.
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }


    //修改灯
    private void updateLight() {
        // Updating needs the original deviceId; without the bean there is nothing to identify the
        // record.
        if (mLightBean == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // deviceId picks the record to change; the remaining keys are the same as in the add
            // request.
            jsonObject.put("deviceId", mLightBean.getDeviceId());
            jsonObject.put("deviceName", etChannelName.getText().toString());
            jsonObject.put("deviceSn", etChannelCode.getText().toString());
            jsonObject.put("terminalNum", tvSelJdq.getText().toString());
            jsonObject.put("remark", etRemark.getText().toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        RetrofitService.getApiService().updateLight(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper((BaseActivity) AddOrEditLightActivity.this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {

                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        showToast("修改成功");
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });

    }

    //删除灯
    private void deleteLight() {
        if (mLightBean == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the id is sent for a delete; the form contents are ignored.
            jsonObject.put("deviceId", mLightBean.getDeviceId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        RetrofitService.getApiService().deleteLight(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper((BaseActivity) AddOrEditLightActivity.this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {

                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        showToast("删除成功");
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }


}
