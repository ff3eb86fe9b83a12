/*
 * Shows the desks of one room type, or every type grouped into sections, filtered by desk state,
 * in a two-column sectioned grid with pull-to-refresh. initView reads the type and state from the
 * arguments, builds the adapter, then calls loadData, which queries the server. On success,
 * initData regroups the desks into the list the adapter shares. Tapping a desk opens a dialog or
 * detail screen chosen by its status. Ending maintenance, or a returning screen that reports
 * result code 333, triggers another loadData.
 */
package com.elvomex.baipuwang.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.RoomGroupAdapter;
import com.elvomex.baipuwang.bean.RoomDeskBean;
import com.elvomex.baipuwang.bean.RoomGroupBean;
import com.elvomex.baipuwang.bean.RoomTypeListBean;
import com.elvomex.baipuwang.dialog.RoomOpenDialog;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.activity.MaintainRoomActivity;
import com.elvomex.baipuwang.ui.activity.OpenRoomActivity;
import com.elvomex.baipuwang.ui.activity.ReserveDetailActivity;
import com.elvomex.baipuwang.ui.activity.RoomInUseActivity;
import com.elvomex.baipuwang.ui.base.BaseFragment;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;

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
 * 营业场地子页面
 */
public class PlaceItemFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    @BindView(R.id.null_txt)
    TextView nullTxt;

    private RoomGroupAdapter adapter;
    private List<RoomDeskBean> deskBeans = new ArrayList<>();
    private List<RoomGroupBean> list = new ArrayList<>();
    private String mDeskTypeName;
    private String mState;
    private String mId;

    private RoomOpenDialog roomOpenDialog;

    /**
     * The argument keys "deskTypeName", "state" and "id" are the same ones initView reads and
     * updateArguments rewrites.
     */
    public static PlaceItemFragment newInstance(String state, String id, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("deskTypeName", name);
        bundle.putString("state", state);
        bundle.putString("id", id);

        PlaceItemFragment placeItemFragment = new PlaceItemFragment();
        placeItemFragment.setArguments(bundle);

        return placeItemFragment;
    }

    @Override
    protected void initView(View view) {
        // Arguments are read on every initView, so values written by updateArguments take effect
        // the next time the view is built. The adapter is created before loadData so results have
        // a target.
        mState = getArguments().getString("state");
        mId = getArguments().getString("id");
        mDeskTypeName = getArguments().getString("deskTypeName");

        initAdapter();
        loadData();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_place_item;
    }

    /**
     * Updates both the fields and the stored Bundle in place. The null check covers a fragment
     * created without newInstance.
     */
    public void updateArguments(String state, String id, String name) {
        mState = state;
        mId = id;
        mDeskTypeName = name;

        final Bundle arg = getArguments();
        if (arg != null) {
            arg.putString("deskTypeName", mDeskTypeName);
            arg.putString("state", mState);
            arg.putString("id", mId);
        }
    }

    /**
     * Both filters are sent as a map. The 全部 tab sends an empty deskTypeId, and the 全部 state sends
     * "99".
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("deskTypeId", mId);
        params.put("status", mState);

        RetrofitService.getApiService()
                .queryRoomDesk(params)
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // TypeToken captures the generic List<RoomDeskBean> type so the response
                        // data can be parsed into desk beans.
                        Type type = new TypeToken<List<RoomDeskBean>>() {
                        }.getType();

                        deskBeans.clear();
                        deskBeans = (List<RoomDeskBean>) response.getData(type);
                        initData();

                        // Ends the pull-to-refresh animation; on failure it is called in onFail.
                        recyclerRefresh.finishRefresh();
                    }

                    @Override
                    public void onFail(String info) {
                        super.onFail(info);
                        // Stops the refresh spinner on failure too, so pull-to-refresh does not
                        // stay spinning.
                        recyclerRefresh.finishRefresh();
                    }
                });
    }

    private void initAdapter() {
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(getContext()).setTextSizeTitle(13));

        // The adapter keeps the list reference given here, so initData must refill that same list
        // rather than replace it.
        adapter = new RoomGroupAdapter(getContext(), list, new InterfaceBack() {

            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    final RoomDeskBean clickRoomDeskBean = (RoomDeskBean) response;
                    if (clickRoomDeskBean != null) {
                        // Routes by desk status. A free desk opens the open-or-maintain dialog;
                        // in-use and reserved desks open detail screens; a desk under maintenance
                        // asks for confirmation before ending it. Any other status is ignored.
                        switch (clickRoomDeskBean.getDeskStatus()) {
                            case 0:// 空闲
                                // 开台 维护
                                operationRoom(clickRoomDeskBean);
                                break;
                            case 1:// 使用中
                                queryInUse(clickRoomDeskBean);
                                break;
                            case 2:// 维护中
                                new NoticeDialog(getActivity(), "是否结束【" + clickRoomDeskBean.getDeskTypeName() + "-" + clickRoomDeskBean.getDeskName() + "】维护？", new InterfaceBack() {
                                    @Override
                                    public void onResponse(Object response) {
                                        stopMaintain(clickRoomDeskBean);
                                    }
                                }).show();
                                break;
                            case 3:// 预订中
                                queryReserve(clickRoomDeskBean);
                                break;
                        }
                    }
                }
            }
        });

        // 支持添加header
        recycler.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        // SectionedSpanSizeLookup makes section headers span both grid columns, while each desk
        // takes one column.
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(adapter, manager));
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);

        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                loadData();
            }
        });
        // Only pull-to-refresh is offered, since loadData fetches the whole filtered result in one
        // request.
        recyclerRefresh.setEnableLoadMore(false);
    }

    /**
     * Regroups deskBeans into sections by matching deskTypeId. For 全部, it copies
     * MyApp.mRoomTypeList, drops the copy's first entry and builds one section per remaining type.
     * For example, [全部, A id "1", B id "2"] gives sections A and B, and a desk with type id "1"
     * lands under A. Other tabs get a single section headed by their own name. Nothing is rebuilt
     * when the type name is empty.
     */
    private void initData() {
        list.clear();
        if (!TextUtils.isEmpty(mDeskTypeName)) {
            if ("全部".equals(mDeskTypeName)) {
                // If the shared type list is null or empty, list stays cleared and nullTxt keeps
                // its previous visibility.
                if (MyApp.mRoomTypeList != null && MyApp.mRoomTypeList.size() > 0) {
                    List<RoomTypeListBean> mRoomTypeList = new ArrayList<RoomTypeListBean>();
                    mRoomTypeList.addAll(MyApp.mRoomTypeList);
                    mRoomTypeList.remove(0);

                    for (int i = 0; i < mRoomTypeList.size(); i++) {
                        RoomGroupBean groupBean = new RoomGroupBean();
                        groupBean.setHeader(mRoomTypeList.get(i).getDeskTypeName());

                        for (int j = 0; j < deskBeans.size(); j++) {
                            if (mRoomTypeList.get(i).getDeskTypeId().equals(deskBeans.get(j).getDeskTypeId())) {
                                groupBean.getList().add(deskBeans.get(j));
                            }
                        }
                        list.add(groupBean);
                    }

                    // The empty notice counts sections, not desks, so a section with no desks
                    // still hides it.
                    if (list.size() <= 0) {
                        nullTxt.setVisibility(View.VISIBLE);
                    } else {
                        nullTxt.setVisibility(View.GONE);
                    }
                }
            } else {
                RoomGroupBean groupBean = new RoomGroupBean();
                groupBean.setHeader(mDeskTypeName);

                for (int i = 0; i < deskBeans.size(); i++) {
                    // mId comes from the arguments; desks whose type id differs are left out even
                    // if the server returned them.
                    if (mId.equals(deskBeans.get(i).getDeskTypeId())) {
                        groupBean.getList().add(deskBeans.get(i));
                    }
                }
                list.add(groupBean);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void queryInUse(RoomDeskBean bean) {
        Intent i = new Intent();
        i.setClass(getContext(), RoomInUseActivity.class);
        i.putExtra("bean", bean);
        // Every detail screen here is started with request code 112; its reply is handled in
        // onActivityResult.
        startActivityForResult(i, 112);
    }

    private void queryReserve(RoomDeskBean bean) {
        Intent i = new Intent();
        i.setClass(getContext(), ReserveDetailActivity.class);
        i.putExtra("bean", bean);
        startActivityForResult(i, 112);
    }

    private void stopMaintain(RoomDeskBean bean) {
        // The body is a JSON object holding only deskId. A JSONException is printed and the
        // request is still sent.
        JSONObject object = new JSONObject();
        try {
            object.put("deskId", bean.getDeskId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitService.getApiService()
                .stopMaintain(requestBody)
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("维护成功");
                        // Reloads so the desk shows its new state once maintenance has ended.
                        loadData();
                    }

                    @Override
                    public void onFail(String info) {
                        super.onFail(info);
                    }
                });
    }

    /**
     * The dialog's two callbacks choose between opening the room and putting it under maintenance,
     * each in its own screen started with request code 112.
     */
    private void operationRoom(final RoomDeskBean bean) {
        roomOpenDialog = new RoomOpenDialog(getContext(), new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                Intent i = new Intent();
                i.setClass(getContext(), OpenRoomActivity.class);
                i.putExtra("bean", bean);
                startActivityForResult(i, 112);
            }

            @Override
            public void onWorkResponse(Object response) {
                Intent i = new Intent();
                i.setClass(getContext(), MaintainRoomActivity.class);
                i.putExtra("bean", bean);
                startActivityForResult(i, 112);
            }
        });
        roomOpenDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code 333 triggers a reload, whatever the request code.
        if (resultCode == 333) {
            loadData();
        }
    }
}
