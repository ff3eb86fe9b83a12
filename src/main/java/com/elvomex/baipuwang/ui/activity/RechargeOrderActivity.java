/*
 * Shows recharge orders in a paged, pull-to-refresh list that the user can filter by member name
 * and time range. init sets up the layout manager and refresh header, wires the listeners and the
 * adapter, then loads page 1 with progress shown. mRefreshIndex tracks the last page requested: a
 * refresh resets it to 1, load-more advances it only while records remain, and a failed load-more
 * rolls it back. The filter row opens RechargeScreenActivity with the current filters, and a
 * result code of 100 replaces them and reloads from page 1. Tapping a row opens
 * RechargeDetailActivity with that order.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.elvomex.baipuwang.adapter.RechargeAdapter;
import com.elvomex.baipuwang.bean.RechargeOrderBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeOrderActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_sx)
    LinearLayout llSx;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;

    private RechargeAdapter adapter;
    private LinearLayoutManager manager;

    /**
     * 1-based number of the last page requested. The load-more check and the failure rollback both
     * rely on it.
     */
    private int mRefreshIndex = 1;
    /**
     * Total record count reported by the server. It is compared with page times page size, so it
     * counts records, not pages.
     */
    private int mPageTotal;
    private int mPageSize = 20;

    /**
     * Filter values sent with every request. They start empty and are replaced only by the filter
     * screen's result.
     */
    private String mMember = "";
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Holds only the items of the latest response, not everything the list is showing.
     */
    private List<RechargeOrderBean> mBean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_czjl_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("充值记录");
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        recycler.setLayoutManager(manager);

        // The adapter is created before the first load because onSuccess writes into it.
        setListener();
        initAdapter();
        loadData(1,mPageSize,true);
    }

    @OnClick({R.id.left_back, R.id.ll_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.ll_sx:
                Bundle bundle = new Bundle();
                bundle.putString("strTime", mStartTime);
                bundle.putString("endTime", mEndTime);
                bundle.putString("etvip", mMember);
                // Request code 100. onActivityResult reacts to result code 100 instead.
                startActivityForResult(RechargeScreenActivity.class, bundle, 100);
                break;
            default:
                break;
        }
    }

    private void setListener(){
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(1,mPageSize,false);
                // The index is reset right after the request starts. The response arrives later
                // and sees it as 1.
                mRefreshIndex = 1;
            }
        });

        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example with 20 per page and a total of 45: page 1 gives 20 < 45 and loads page
                // 2; then 40 < 45 loads page 3; then 60 < 45 is false, so no request is made.
                if (mRefreshIndex * mPageSize < mPageTotal){
                    mRefreshIndex++;
                    loadData(mRefreshIndex,mPageSize,false);
                }else {
                    // Nothing is left to fetch, so the load-more footer just closes after 300 ms.
                    refreshLayout.finishLoadMore(300);
                }
            }
        });
    }

    /**
     * Sends the current filters with the page number and size. show is passed to RxUtil's
     * scheduler helper: the first load and filter reloads pass true, and pull gestures pass false.
     */
    private void loadData(int index, int pageSize, boolean show) {
        Map<String, Object> map = new HashMap<>();
        map.put("memName", mMember);
        map.put("cStartTime", mStartTime);
        map.put("cEndTime", mEndTime);
        map.put("page", index);
        map.put("limit", pageSize);

        RetrofitService.getApiService()
                .getRechargeList(map)
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, show))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        mPageTotal = response.getTotal();
                        // An anonymous TypeToken keeps the generic List element type, which
                        // getData needs to build RechargeOrderBean items.
                        Type type = new TypeToken<List<RechargeOrderBean>>() {
                        }.getType();
                        mBean = (List<RechargeOrderBean>) response.getData(type);
                        // Page 1 first empties the adapter's list, so a refresh or a new filter
                        // replaces what is shown instead of extending it.
                        if (index == 1){
                            adapter.getList().clear();
                        }
                        adapter.setParams(mBean);
                        adapter.notifyDataSetChanged();

                        // Both finish calls are made because either gesture could have started
                        // this load.
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }

                    @Override
                    public void onFail(String code) {
                        super.onFail(code);
                        // Example: if page 3 fails while the index is still 3, the index drops to
                        // 2 and the next load-more asks for page 3 again. The equality check stops
                        // a stale failure from undoing a newer increment or a reset.
                        if (index > 1 && index == mRefreshIndex){
                            mRefreshIndex = index - 1;
                        }
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }
                });
    }

    private void initAdapter() {
        adapter = new RechargeAdapter(RechargeOrderActivity.this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                // Rows that report null are ignored, so no detail screen opens for them.
                if (response != null){
                    RechargeOrderBean mBean = (RechargeOrderBean) response;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean",mBean);
                    startActivity(RechargeDetailActivity.class,bundle);
                }
            }

            @Override
            public void onWorkResponse(Object response) {

            }
        });
        recycler.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getStringExtra returns null for a missing key. That null then becomes the filter value
        // and is put into the request map.
        if (resultCode == 100 && data != null){
            mStartTime = data.getStringExtra("strTime");
            mEndTime = data.getStringExtra("endTime");
            mMember = data.getStringExtra("etvip");
            loadData(1,mPageSize,true);
            mRefreshIndex = 1;
        }
    }
}
