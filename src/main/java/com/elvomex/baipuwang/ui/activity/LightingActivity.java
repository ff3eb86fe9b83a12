/*
 * init sizes the status-bar spacer, gives the grid a LightingAdapter over deskListBeans and calls
 * pageDevice. pageDevice fetches the devices with deviceType 0 and hands the list to the adapter.
 * The adapter calls click or click2 with the row's index stored as the view's tag. Each shows a
 * ToastDialog, and on confirmation switchLight sends the desk id and reloads the grid after
 * success. Both callbacks read deskListBeans, so it must stay the same list the adapter displays.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.LightingAdapter;
import com.elvomex.baipuwang.bean.LightDeviceListBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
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

/**
 * Light control panel (灯控), the light twin of GateActivity: the desks' lights in a grid. A dark
 * light is switched on through click, a lit one off through click2, each after a confirmation,
 * and the grid is fetched again afterwards.
 */
public class LightingActivity extends BaseActivity implements LightingAdapter.ImageClick {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    private GridView surfaceGrid;
    private LightingAdapter lightingAdapter;
    /**
     * Replaced as a whole on each successful load. click and click2 index into it, so it has to
     * match the adapter's current list.
     */
    List<LightDeviceListBean> deskListBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lighting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("灯控管理");
        surfaceGrid = findViewById(R.id.gv_my_util);
        // The adapter starts with the empty list and is updated later through setP.
        lightingAdapter = new LightingAdapter(this, deskListBeans, this);
        surfaceGrid.setAdapter(lightingAdapter);
        pageDevice();
    }

    private void pageDevice() {
        Map<String, Object> map = new HashMap<>();
        // Page 1 with limit 10000 asks for up to 10000 devices in one request. The grid has no
        // further paging, so devices beyond that are not shown.
        map.put("deviceType", 0);
        map.put("page", 1);
        map.put("limit", 10000);
        RetrofitService.getApiService().pageDevice(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse data) {
                        Type type = new TypeToken<List<LightDeviceListBean>>() {
                        }.getType();
                        // The field and the adapter receive the same fetched list. That keeps the
                        // tag indexes in click and click2 aligned with the rows on screen.
                        deskListBeans = data.getData(type);
                        lightingAdapter.setP(deskListBeans);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Sends openLight or closeLight for the desk of the given row.
     */
    private void switchLight(LightDeviceListBean bean, final boolean open) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The request body is {"deskId": id}. The catch is there because put declares
            // JSONException.
            jsonObject.put("deskId", bean.getDeskId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        (open ? RetrofitService.getApiService().openLight(body) : RetrofitService.getApiService().closeLight(body))
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast(open ? "开灯成功" : "关灯成功");
                        // After a successful switch the whole grid is fetched again, so each
                        // desk's state comes from the server rather than being flipped locally.
                        pageDevice();
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure nothing is reloaded and the grid keeps its previous state.
                        super.onFail(msg);
                    }
                });
    }

    @OnClick({R.id.left_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_back) {
            finish();
        }
    }

    @Override
    public void click(View view) {
        // The tag holds the row index as an Integer. The cast unboxes it, so a null or non-Integer
        // tag throws, and the index must fall within the current deskListBeans.
        final LightDeviceListBean bean = deskListBeans.get((int) view.getTag());
        // The bean is captured before the dialog opens, so a reload while the dialog is showing
        // does not change which desk gets switched.
        new ToastDialog(this, "确定开灯吗？", new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                switchLight(bean, true);
            }
        }).show();
    }

    @Override
    public void click2(View view) {
        // Same steps as click, except that confirming sends closeLight.
        final LightDeviceListBean bean = deskListBeans.get((int) view.getTag());
        new ToastDialog(this, "确定关灯吗？", new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                switchLight(bean, false);
            }
        }).show();
    }
}
