/*
 * Shows a paged, pull-to-refresh list of desks from getDeskPage, filtered by the chosen desk type
 * id and the name typed into the search field. init wires the listeners and adapter, loads the
 * type list for the filter picker and the add screens, then loads page 1. Every later reload goes
 * through loadData with page 1 and resets mRefreshIndex. Typing is debounced through doQurry and
 * InputHandler, which share pretime and hasTimerDown. Adapter callbacks open the edit screen or
 * bind and unbind a light device through loadLightData, onSelectLight and bindingDevice, and each
 * of these ends in a reload.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.DeskListAdapter;
import com.elvomex.baipuwang.bean.DeskBean;
import com.elvomex.baipuwang.bean.LightListBean;
import com.elvomex.baipuwang.bean.RoomTypeManagerBean;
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

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomDeskManagerActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.ll_sx)
    LinearLayout llSx;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_stu_card)
    EditText etStuCard;
    @BindView(R.id.iv_saoma)
    ImageView ivSaoma;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    @BindView(R.id.tv_add_desk)
    TextView tvAddDesk;
    @BindView(R.id.tv_batch_add_desk)
    TextView tvBatchAddDesk;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Number of the last requested page, starting at 1; load-more advances it and a failed
     * load-more rolls it back.
     */
    private int mRefreshIndex = 1;
    /**
     * Total from the last page response; load-more compares it with mRefreshIndex * mPageSize, so
     * it is treated as a row count, not a page count.
     */
    private int mPageTotal;
    private int mPageSize = 20;
    /**
     * Name filter sent as deskName; it is set from the field's non-empty text and reset to empty
     * on pull-to-refresh.
     */
    private String content = "";
    private InputHandler mInputHandler = new InputHandler();
    /**
     * Time of the last keystroke, read by doQurry to decide whether typing has paused for 500 ms.
     */
    private long pretime;
    /**
     * True while a debounce check is pending, so further keystrokes only move pretime instead of
     * starting a second check chain.
     */
    private boolean hasTimerDown = false;
    private DeskListAdapter adapter;
    /**
     * Types as returned by the server, passed to the add, batch-add and edit screens.
     */
    private List<RoomTypeManagerBean> mTypeBean = new ArrayList<>();
    /**
     * The same types with an extra 全部 entry with an empty id at index 0, used only by the filter
     * picker.
     */
    private List<RoomTypeManagerBean> mAllTypeBean = new ArrayList<>();
    private List<DeskBean> mBean = new ArrayList<>();
    private List<LightListBean> mLightBean = new ArrayList<>();
    /**
     * Current type filter; it starts as the 全部 entry with an empty id, and its id goes out as
     * deskTypeId on every page request.
     */
    private RoomTypeManagerBean defTypeBean = new RoomTypeManagerBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_desk_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("场地设置");
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        etStuCard.setHint("请输入场地名称");
        tvSx.setText("全部");
        defTypeBean.setDeskTypeName("全部");
        defTypeBean.setDeskTypeId("");
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        setListener();
        initAdapter();
        // The type request runs alongside page 1; mTypeBean stays an empty list until it succeeds,
        // so an add screen opened before then receives no types.
        loadTypeData();
        loadData(1, mPageSize, true);
    }

    private void setListener() {
        //刷新
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh drops the name filter but keeps the type filter in defTypeBean.
                // Clearing the field fires onTextChanged, and the debounced check then skips
                // loading because the field is empty.
                content = "";
                etStuCard.setText("");
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
        });
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // More pages exist while the rows requested so far are below the total: with
                // mPageSize 20 and page 2 loaded, a total of 45 gives 40 < 45 and loads page 3,
                // while a total of 40 only closes the footer after 300 ms.
                if (mRefreshIndex * mPageSize < mPageTotal) {
                    mRefreshIndex += 1;
                    loadData(mRefreshIndex, mPageSize, false);
                } else {
                    refreshLayout.finishLoadMore(300);
                }
            }
        });
        etStuCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke moves pretime forward; doQurry is called only by the first
                // keystroke that arrives while no check is pending.
                pretime = System.currentTimeMillis();
                if (!hasTimerDown) {
                    doQurry();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field leaves content holding the last non-empty text; only
                // pull-to-refresh sets it back to empty.
                if (!TextUtils.isEmpty(s)) {
                    content = s.toString();
                }
            }
        });
    }

    /**
     * Runs right after a keystroke and then every 300 ms through InputHandler until 500 ms have
     * passed since the last keystroke. A single keystroke at t=0 is checked at 0 and at 300 (too
     * soon), then at 600, where page 1 loads, so a search fires 500 to 800 ms after typing stops.
     */
    private void doQurry() {
        hasTimerDown = true;
        if (System.currentTimeMillis() - pretime > 500) {
            // An empty field ends the check chain without loading.
            if (!TextUtils.isEmpty(etStuCard.getText())) {
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
            hasTimerDown = false;
        } else {
            // Message code 1 is the only one InputHandler acts on.
            mInputHandler.sendEmptyMessageDelayed(1, 300);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a queued debounce message so doQurry cannot run after the activity is destroyed.
        mInputHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Created in a field initialiser while the activity is built on the main thread, so it uses
     * the main looper and doQurry runs on the UI thread.
     */
    private class InputHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                doQurry();
            }
        }
    }

    /**
     * Appends to mAllTypeBean without clearing it; init is its only caller.
     */
    private void loadTypeData() {
        RetrofitService.getApiService().getRoomTypePage()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        Type type = new TypeToken<List<RoomTypeManagerBean>>() {
                        }.getType();
                        mTypeBean = basicResponse.getData(type);
                        mAllTypeBean.addAll(mTypeBean);
                        RoomTypeManagerBean bean = new RoomTypeManagerBean();
                        bean.setDeskTypeId("");
                        bean.setDeskTypeName("全部");
                        mAllTypeBean.add(0, bean);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * 获取灯控设备
     */
    private void loadLightData(String id) {
        // The desk id is not sent; it is carried through to onSelectLight so the picked device is
        // bound to that desk. Each call fetches the list again and replaces mLightBean.
        RetrofitService.getApiService().getLightList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        Type type = new TypeToken<List<LightListBean>>() {
                        }.getType();
                        mLightBean = basicResponse.getData(type);
                        onSelectLight(id);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Requests one page with the current type and name filters. isShowDialog is passed to
     * RxUtil.rxSchedulerHelper, and only the call from init passes true.
     */
    private void loadData(int page, int limit, boolean isShowDialog) {
        Map<String, Object> params = new HashMap<>();
        params.put("deskTypeId", defTypeBean.getDeskTypeId());
        params.put("deskName", content);
        params.put("page", page);
        params.put("limit", limit);
        RetrofitService.getApiService().getDeskPage(params)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, isShowDialog))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        mPageTotal = basicResponse.getTotal();
                        Type type = new TypeToken<List<DeskBean>>() {
                        }.getType();
                        mBean = basicResponse.getData(type);
                        // Page 1 clears the adapter's rows before the new ones are handed over;
                        // later pages skip the clear.
                        if (page == 1) {
                            adapter.getList().clear();
                        }
                        adapter.setParams(mBean);
                        adapter.notifyDataSetChanged();
                        // Both indicators are finished whichever gesture started the request,
                        // since loadData does not track which one did.
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();

                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        // Rolls back a failed load-more so the next pull retries the same page:
                        // page 3 failing with mRefreshIndex 3 sets it to 2, and the next load-more
                        // asks for page 3 again. A failed page 1, or a page that no longer matches
                        // the index, leaves it alone.
                        if (page > 1 && page == mRefreshIndex) {
                            mRefreshIndex = page - 1;
                        }
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }
                });
    }

    private void initAdapter() {
        adapter = new DeskListAdapter(RoomDeskManagerActivity.this, new InterfaceBack() {
            @Override
            public void onResponse(Object o) {
                // An item tap opens AddOrEditDeskActivity in edit mode (type 1) with the desk and
                // the type list; its result comes back through onActivityResult.
                if (o != null) {
                    DeskBean bean = (DeskBean) o;
                    if (bean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bean);
                        bundle.putSerializable("typebean", (Serializable) mTypeBean);
                        bundle.putInt("type", 1);
                        startActivityForResult(AddOrEditDeskActivity.class, bundle, 112);
                    }
                }
            }

            @Override
            public void onWorkResponse(Object o) {
                if (o != null) {
                    DeskBean bean = (DeskBean) o;
                    if (bean != null) {
                        // A desk with no device code gets a device picker to bind one; otherwise a
                        // confirmation dialog comes before unbinding.
                        if (TextUtils.isEmpty(bean.getDeviceCode())) {
                            loadLightData(bean.getDeskId());
                        } else {
                            new NoticeDialog(RoomDeskManagerActivity.this, "确定解除" + bean.getDeskName() + "的灯控吗?", new InterfaceBack() {
                                @Override
                                public void onResponse(Object o) {
                                    // Passing no device sends only deskId, which is how the bound
                                    // device is released.
                                    bindingDevice(bean.getDeskId(), null);
                                }
                            }).show();
                        }
                    }
                }
            }
        });
        recycler.setAdapter(adapter);
    }

    /**
     * Sends deskId and, when a device is given, its serial as deviceCode, its id, and its terminal
     * number as deviceMac. A JSONException is only logged, so the request still goes out with
     * whatever fields were set.
     */
    private void bindingDevice(String deskId, LightListBean bean) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("deskId", deskId);
            if (bean != null) {
                jsonObject.put("deviceCode", bean.getDeviceSn());
                jsonObject.put("deviceId", bean.getDeviceId());
                jsonObject.put("deviceMac", bean.getTerminalNum());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        RetrofitService.getApiService().bindingDevice(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        showToast("操作成功");
                        // Reloads page 1 so the row shows the new binding state.
                        loadData(1, mPageSize, false);
                        mRefreshIndex = 1;
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });

    }

    @OnClick({R.id.left_back, R.id.ll_sx, R.id.tv_add_desk, R.id.tv_batch_add_desk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.ll_sx:
                onSelect(tvSx);
                break;
            // Add mode is type 0 and edit mode type 1 on the same screen; batch add receives only
            // the type list. All three use request code 112.
            case R.id.tv_add_desk: {
                Bundle bundle = new Bundle();
                bundle.putSerializable("typebean", (Serializable) mTypeBean);
                bundle.putInt("type", 0);
                startActivityForResult(AddOrEditDeskActivity.class, bundle, 112);
                break;
            }
            case R.id.tv_batch_add_desk: {
                Bundle bundle = new Bundle();
                bundle.putSerializable("typebean", (Serializable) mTypeBean);
                startActivityForResult(BatchAddDeskActivity.class, bundle, 112);
                break;
            }
        }
    }

    public void onSelect(TextView view) {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                view.setText(((RoomTypeManagerBean) item).getDeskTypeName());
                // The picked entry becomes the filter for every later page request, including
                // refresh and load-more.
                defTypeBean = (RoomTypeManagerBean) item;
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
        });
        picker.setData(mAllTypeBean);
        // The current type's name is given as the default, so 全部 is preselected until another type
        // is chosen.
        picker.setDefaultValue(defTypeBean == null ? "" : defTypeBean.getDeskTypeName());
        picker.show();
    }

    public void onSelectLight(String id) {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                LightListBean bean = (LightListBean) item;
                if (bean != null) {
                    bindingDevice(id, bean);
                }
            }
        });
        // Shows the devices from the latest getLightList response; the picked device is bound to
        // the desk id captured from loadLightData.
        picker.setData(mLightBean);
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 555 triggers a reload, whatever the request code, so a returning screen
        // reports a change by setting 555.
        if (resultCode == 555) {
            loadData(1, mPageSize, false);
            mRefreshIndex = 1;
        }
    }
}
