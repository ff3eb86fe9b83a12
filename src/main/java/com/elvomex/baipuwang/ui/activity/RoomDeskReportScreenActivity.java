/*
 * Lets the user choose a venue type and a desk as the report filter and returns them to the report
 * screen. Types come from an app-wide cache or a request, and desks come from a request filtered
 * by the chosen type. Picking a type clears the desk and fetches desks again, so a desk from
 * another type is not kept. Nothing is returned until save, which sends both beans with result
 * code 777 and closes; either bean may be null.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.DeskBean;
import com.elvomex.baipuwang.bean.RoomTypeListBean;
import com.elvomex.baipuwang.model.ImpRoomType;
import com.elvomex.baipuwang.model.InterfaceBack;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomDeskReportScreenActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.sel_room_desk_class)
    TextView selRoomDeskClass;
    @BindView(R.id.sel_desk_name)
    TextView selDeskName;

    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;

    /**
     * Filled once in initData and only appended to; it feeds the type picker.
     */
    private List<RoomTypeListBean> mTypeList = new ArrayList<>();
    /**
     * Replaced by each desk response for the current type, and the desk picker shows whichever list
     * is current when it opens.
     */
    private List<DeskBean> mDeskList = new ArrayList<>();

    private DeskBean selDeskBean;
    private RoomTypeListBean selTypeBean;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_desk_report_sx;
    }

    @Override
    protected void init(final Bundle savedInstanceState) {
        tvTitle.setText("筛选");
        tvRightTitle.setText("清空");

        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);

        // The incoming filter fills in the labels and the first desk request, so reopening the
        // screen continues from the last choice.
        if (getIntent() != null) {
            selTypeBean = (RoomTypeListBean) getIntent().getSerializableExtra("typeBean");
            selDeskBean = (DeskBean) getIntent().getSerializableExtra("deskBean");
            if (selTypeBean != null) {
                selRoomDeskClass.setText(selTypeBean.getDeskTypeName());
            }
            if (selDeskBean != null) {
                selDeskName.setText(selDeskBean.getDeskName());
            }
        }

        initData();

        loadData();
    }

    private void initData() {
        // The cache is used when present. Otherwise the types arrive asynchronously, and the type
        // picker shows an empty list if it is opened before the callback runs.
        if (MyApp.mRoomTypeList == null) {
            new ImpRoomType().getRoomTypeList(this, new InterfaceBack() {
                @Override
                public void onResponse(Object response) {
                    if (response != null) {
                        mTypeList.addAll((List<RoomTypeListBean>) response);
                    }
                }
            });
        } else {
            mTypeList.addAll(MyApp.mRoomTypeList);
        }
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        final RoomTypeListBean requestType = selTypeBean;
        // Without a type, the id is sent as an empty string in place of a filter.
        params.put("deskTypeId", selTypeBean != null ? selTypeBean.getDeskTypeId() : "");
        RetrofitService.getApiService().getDeskList(params).compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        if (requestType != selTypeBean) {
                            return;
                        }
                        Type type = new TypeToken<List<DeskBean>>() {
                        }.getType();
                        // Assigned directly instead of merged, so a new type's desks replace the
                        // previous type's desks.
                        mDeskList = (List<DeskBean>) response.getData(type);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    @OnClick({R.id.left_back, R.id.sel_room_desk_class, R.id.sel_desk_name, R.id.ll_clear, R.id.img_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.sel_room_desk_class:
                onSelectType(selRoomDeskClass);
                break;
            case R.id.sel_desk_name:
                onSelectDesk(selDeskName);
                break;
            case R.id.ll_clear:
                // Clearing only resets this screen. The report keeps its old filter until save
                // returns the nulls.
                selTypeBean = null;
                selDeskBean = null;
                selDeskName.setText("");
                selRoomDeskClass.setText("");
                break;
            case R.id.img_save:
                Intent intent = new Intent();
                intent.putExtra("typeBean", selTypeBean);
                intent.putExtra("deskBean", selDeskBean);
                // 777 is the only result code the report screen acts on in onActivityResult, so
                // leaving here without save keeps its filter unchanged.
                setResult(777, intent);
                finish();
                break;
        }
    }

    public void onSelectType(final TextView view) {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // Items come from mTypeList, so the cast matches the list's element type.
                RoomTypeListBean typeBean = (RoomTypeListBean) item;
                view.setText(typeBean.getDeskTypeName());
                selTypeBean = typeBean;

                //清除场地id，后续要根据类型请求
                selDeskName.setText("");
                selDeskBean = null;
                // Reloads desks for the new type. Until that response arrives, the desk picker
                // still holds the old type's list.
                loadData();
            }
        });

        picker.setData(mTypeList);
        // The current label is passed as the default so the picker opens on the choice already
        // shown.
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    public void onSelectDesk(final TextView view) {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                DeskBean deskBean = (DeskBean) item;
                view.setText(deskBean.getDeskName());
                selDeskBean = deskBean;
            }
        });

        // Uses the list from the latest completed request, which was filtered by whatever
        // selTypeBean held when it was sent.
        picker.setData(mDeskList);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }
}
