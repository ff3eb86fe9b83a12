/*
 * Shows a paged list of message templates of one type fetched from the server, with
 * pull-to-refresh, load-more and two buttons that send a global switch value. The type arrives
 * through the arguments written by newInstance and is read in onAttach. The list request uses
 * mType, and its callbacks use the adapter and refresh layout prepared in initView. The refresh
 * and load-more listeners and the response callbacks share the paging state: mRefreshIndex is the
 * last requested page, counted from 1, and mPageTotal is the server's total. A successful switch
 * or single-template update reloads page 1 so the list shows the server's new state.
 */
package com.elvomex.baipuwang.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.elvomex.baipuwang.adapter.MessageListAdapter;
import com.elvomex.baipuwang.bean.MessageTempBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.activity.SmsTemplateDetailActivity;
import com.elvomex.baipuwang.ui.base.BaseFragment;
import com.elvomex.baipuwang.utils.RxUtil;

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
 * The BindView fields are filled by MessageFragment_ViewBinding, so they are package-visible and
 * are nulled again when the binding is released.
 */
public class MessageFragment extends BaseFragment {

    /**
     * Argument key for the template type. newInstance writes it and onAttach reads it.
     */
    public static final String ARG_TYPE = "type";

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    @BindView(R.id.rl_open)
    LinearLayout rlOpen;
    @BindView(R.id.all_close)
    TextView allClose;
    @BindView(R.id.all_open)
    TextView allOpen;

    private MessageListAdapter adapter;
    /**
     * Total item count from the last successful load. onLoadMore compares it with pages fetched
     * times page size to decide whether any page is left.
     */
    private int mPageTotal;
    /**
     * 1-based index of the most recently requested page.
     */
    private int mRefreshIndex = 1;
    private int mPageSize = 20;
    /**
     * Sent as tempType with each list request. It stays 0 when the fragment has no arguments,
     * because the field is only assigned when args is non-null.
     */
    private int mType;
    private List<MessageTempBean> mTempBean = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.fragment_message;
    }


    /**
     * Passes the type through the arguments Bundle rather than a constructor parameter, so the
     * value is kept when the system re-creates the fragment.
     */
    public static MessageFragment newInstance(int type) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(getContext())
                .setTextSizeTitle(13));
        // Listeners and the adapter are set up here because both use the views bound before
        // initView runs.
        setListener();
        initAdapter();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Arguments were already set by newInstance, so mType is known before any list request is
        // built.
        Bundle args = getArguments();
        if (args != null) {
            mType = args.getInt(ARG_TYPE);
        }
    }

    @Override
    protected void onVisibleToUser() {
        super.onVisibleToUser();
        // Each time the fragment becomes visible, it reloads page 1 without a loading indicator,
        // which replaces the shown list.
        loadTempList(1, mPageSize, false);
    }

    private void setListener() {
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadTempList(1, mPageSize, false);
                // Resetting the index right away makes a load-more issued while the refresh is
                // pending count from page 1. The success handler resets it again.
                mRefreshIndex = 1;
            }
        });
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with mPageSize 20 and mPageTotal 45: after page 2, 40 < 45, so page
                // 3 is requested. After page 3, 60 >= 45, so the footer is only finished after a
                // 300 ms delay.
                if (mRefreshIndex * mPageSize < mPageTotal) {
                    mRefreshIndex++;
                    loadTempList(mRefreshIndex, mPageSize, false);
                } else {
                    refreshLayout.finishLoadMore(300);
                }
            }
        });
    }

    private void initAdapter() {
        // A tap delivered to onResponse opens the detail screen for that template. onWorkResponse
        // sends an update request for a template that has an id.
        adapter = new MessageListAdapter(getContext(), new InterfaceBack() {
            @Override
            public void onResponse(Object o) {
                if (o != null) {
                    MessageTempBean bean = (MessageTempBean) o;
                    Bundle bundle = new Bundle();
                    // The bean is passed as Serializable, so MessageTempBean must implement
                    // Serializable for this call to compile.
                    bundle.putSerializable("bean", bean);
                    startActivity(SmsTemplateDetailActivity.class, bundle);
                }
            }

            @Override
            public void onWorkResponse(Object bean) {
                super.onWorkResponse(bean);
                if (bean != null) {
                    MessageTempBean bean1 = (MessageTempBean) bean;
                    // Templates without an id are skipped because the update request is keyed by
                    // tempId.
                    if (bean1 != null && !TextUtils.isEmpty(bean1.getTempId())) {
                        updateAble(bean1.getTempId());
                    }
                }
            }

        });
        recycler.setAdapter(adapter);
    }

    /**
     * Requests one page. On success, page 1 clears the adapter's list before setParams, while
     * later pages keep it and pass only the new page to setParams.
     */
    private void loadTempList(final int index, int pageSize, boolean showLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("tempType", mType);
        map.put("limit", pageSize);
        map.put("page", index);
        // bindToLifecycle ties the request to the fragment's lifecycle so it stops with it.
        // showLoading and the fragment are handed to RxUtil.rxSchedulerHelper.
        RetrofitService.getApiService().getListTemps(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, showLoading))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // onLoadMore treats this value as an item count, not a page count, because
                        // it multiplies the page index by the page size.
                        mPageTotal = response.getTotal();
                        // The TypeToken keeps the generic element type, so Gson builds
                        // MessageTempBean objects rather than untyped maps.
                        Type listType = new TypeToken<List<MessageTempBean>>() {
                        }.getType();
                        mTempBean = response.getData(listType);
                        if (index == 1) {
                            adapter.getList().clear();
                            mRefreshIndex = 1;
                        }
                        adapter.setParams(mTempBean);
                        adapter.notifyDataSetChanged();
                        // Both finish calls run whichever gesture started the load, so the header
                        // or footer stops spinning either way.
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }

                    @Override
                    public void onFail(String msg) {
                        // For example, if page 3 fails while mRefreshIndex is 3, the index drops
                        // to 2 and the next load-more asks for 3 again. A failure on page 1, or a
                        // reply for an older page, leaves the index as it is.
                        super.onFail(msg);
                        // A failed load-more page is requested again on the next load-more.
                        if (index > 1 && index == mRefreshIndex) mRefreshIndex--;
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }
                });
    }

    @OnClick({R.id.all_close, R.id.all_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_close:
                updateAbleAll(1);
                break;
            case R.id.all_open:
                updateAbleAll(0);
                break;
        }
    }

    /**
     * Posts the switch value as a JSON body with a loading indicator requested. On success the
     * list reloads from page 1; on failure no reload happens.
     */
    private void updateAbleAll(int type) {
        JSONObject object = new JSONObject();
        try {
            object.put("sysSwitch", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitService.getApiService().updateAbleAll(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        loadTempList(1, mPageSize, false);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }


    /**
     * Follows the same request and reload flow as updateAbleAll, but the body carries a single
     * template's tempId instead of a global switch value.
     */
    private void updateAble(String tempId) {
        JSONObject object = new JSONObject();
        try {
            object.put("tempId", tempId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitService.getApiService().updateAble(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        loadTempList(1, mPageSize, false);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }
}
