/*
 * Shows the shop's gate devices in a grid and lets the user open one. init sizes the status-bar
 * spacer, requests the device list and gives it to GateAdapter. When the adapter reports a tap
 * through click, the chosen device is stored in deskListBean and the user is asked to confirm in a
 * dialog. On confirmation, openLights posts that device's terminal number to the openMachine
 * endpoint, and after a successful open the list is fetched again.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.GateAdapter;
import com.elvomex.baipuwang.bean.GateListBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.dialog.ToastDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GateActivity extends BaseActivity implements GateAdapter.ImageClick {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    private GridView surfaceGrid;
    private GateAdapter lightingAdapter;
    List<GateListBean> deskListBeans = new ArrayList<>();
    GateListBean deskListBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the shared ActivityUtil instance.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sets the spacer view's height to the status bar height so the title bar sits below the
        // status bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("门闸管理");
        surfaceGrid = findViewById(R.id.gv_my_util);
        // The adapter is built with the still-empty list and receives the real data later in
        // onSuccess through setP.
        listShopControlss();
        lightingAdapter = new GateAdapter(this, deskListBeans,this);
        surfaceGrid.setAdapter(lightingAdapter);

    }

    /**
     * Requests page 1 with a limit of 10000 so all matching devices arrive in one response.
     * deviceType is sent as 1.
     */
    private void listShopControlss() {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceType",1);
        map.put("page",1);
        map.put("limit",10000);
        RetrofitService.getApiService().listShopControlss(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(GateActivity.this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {

                    @Override
                    public void onSuccess(@NonNull BasicResponse datas) {
                        // TypeToken keeps the generic element type that erasure would otherwise
                        // drop, so getData can build GateListBean items.
                        Type type = new TypeToken<List<GateListBean>>() {
                        }.getType();
                        // Replaces the field's list, so click indexes into the same list the
                        // adapter received through setP.
                        deskListBeans = datas.getData(type);
                        lightingAdapter.setP(deskListBeans);
                        // A null or empty result shows a dialog saying there are no gate devices
                        // and to contact customer service. The dialog's callback does nothing.
                        if (deskListBeans==null||(deskListBeans!=null&&deskListBeans.size()<1)){
                            new ToastDialog(GateActivity.this, "暂无门闸设备，请联系客服购买", new InterfaceBack() {
                                @Override
                                public void onResponse(Object response) {

                                }
                            }).show();
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);

                    }
                });
    }

    /**
     * Reads deskListBean, so it must only run after click has set that field.
     */
    private void openLights() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceMac",deskListBean.getTerminalNum());
            jsonObject.put("shopId", MyApp.shopId);
            jsonObject.put("shopName", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is sent as a raw JSON body rather than as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().openMachine(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(GateActivity.this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {

                    @Override
                    public void onSuccess(@NonNull BasicResponse datas) {
                        // On success, shows a toast and reloads the list so the grid reflects the
                        // current device data.
                        showToast("开闸成功");
                        listShopControlss();
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lighting;
    }

    /**
     * Only the back arrow is wired to this handler, and it closes the activity.
     */
    @OnClick({R.id.left_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;

        }
    }

    @Override
    public void click(View view) {
        // The view's tag must be a boxed Integer position into deskListBeans. A null or
        // non-Integer tag throws on the cast, and an out-of-range position throws in get.
        int position = (int) view.getTag();
        deskListBean = deskListBeans.get(position);
        new ToastDialog(GateActivity.this, "确定开闸吗？", new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                openLights();
            }
        }).show();
    }
}
