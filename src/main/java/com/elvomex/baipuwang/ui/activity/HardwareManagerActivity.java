/*
 * Shows a hardware management screen with two rows. Each row asks the server for one device type
 * and opens the matching screen only if at least one device comes back. The light-control row
 * calls desk, which sends deviceType 0 through pageDevice. The gate row calls listShopControlss,
 * which sends deviceType 1 through an API method of the same name. Both requests are bound to the
 * activity lifecycle and run through the shared scheduler helper. Each stores the parsed list in a
 * field, then either navigates or shows a notice dialog.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GateListBean;
import com.elvomex.baipuwang.bean.LightDeviceListBean;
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

public class HardwareManagerActivity extends BaseActivity{
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;

    /**
     * Each successful response replaces the whole list, so these fields only ever hold the latest
     * result.
     */
    List<LightDeviceListBean> deskListBeans=new ArrayList<>();
    List<GateListBean> gateListBeans=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets a later finishAllActivity call, such as the double back press in
        // HomeActivity, close this screen too.
        ActivityUtil.getInstance().addActivity(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_hardware_manager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //适配刘海屏
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        // The placeholder takes the measured status bar height, which pushes the title row down by
        // exactly that amount.
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);

        tvTitle.setText("硬件管理");

    }
    @OnClick({R.id.left_back, R.id.rl_hyhk, R.id.rl_password})
    public void onViewClicked(View view) {
        // One handler serves all three bound clicks, and any id not matched by a case does
        // nothing.
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.rl_password: //灯控设备
                desk();
                break;
            case R.id.rl_hyhk: //门闸设备
                listShopControlss();
                break;
        }
    }

    /**
     * 获取灯控设备列表
     */
    private void desk(){
        Map<String, Object> map = new HashMap<>();
        map.put("deviceType", 0);
        map.put("page", 1);
        // Page 1 with a limit of 10000 asks for up to 10000 records in one request, and only
        // whether the result is empty is used.
        map.put("limit", 10000);
        RetrofitService.getApiService().pageDevice(map)
                .compose(this.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse data) {
                        Type t = new TypeToken<List<LightDeviceListBean>>() {}.getType();
                        deskListBeans=data.getData(t);
                        // Navigation happens only for a non-null list with one or more entries.
                        // For example, two devices open LightingActivity, while null or zero
                        // devices show the dialog.
                        if (deskListBeans!=null&&(deskListBeans==null||deskListBeans.size()>=1)){
                            jumpToActivity(LightingActivity.class);
                        }else {
                            // The dialog callback is empty, so closing it just leaves the user on
                            // this screen.
                            new ToastDialog(HardwareManagerActivity.this, "暂无灯控设备，请联系客服购买", new InterfaceBack() {
                                @Override
                                public void onResponse(Object response) {

                                }
                            }).show();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Failure handling is left to ResponseObserver, so nothing navigates and
                        // deskListBeans keeps its earlier value.
                        super.onFail(msg);
                    }
                });
    }
    /**
     * 获取门闸设备列表
     */
    private void listShopControlss(){
        Map<String, Object> map = new HashMap<>();
        map.put("deviceType", 1);
        map.put("page", 1);
        map.put("limit", 10000);
        RetrofitService.getApiService().listShopControlss(map)
                .compose(this.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse data) {
                        Type t = new TypeToken<List<GateListBean>>() {}.getType();
                        gateListBeans=data.getData(t);
                        // This uses the same rule as desk: GateActivity opens only for a non-null
                        // list with at least one entry.
                        if (gateListBeans!=null&&(gateListBeans==null||gateListBeans.size()>=1)){
                            jumpToActivity(GateActivity.class);
                        }else {
                            new ToastDialog(HardwareManagerActivity.this, "暂无门闸设备，请联系客服购买", new InterfaceBack() {
                                @Override
                                public void onResponse(Object response) {

                                }
                            }).show();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

}
