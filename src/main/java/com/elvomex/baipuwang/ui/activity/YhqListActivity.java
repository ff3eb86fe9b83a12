/*
 * Shows a paged, filterable list of coupons and opens screens to add, filter or view them. init
 * prepares the status bar spacer, the list and its pull-to-refresh layout, then fetches page 1.
 * Refresh, load-more, filter results and returns from child screens all go through loadData, which
 * sends the selected type and state with the page number. mRefreshIndex, mPageSize and mPageTotal
 * together decide whether another page exists.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.YhqListAdapter;
import com.elvomex.baipuwang.bean.CouponsBean;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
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

public class YhqListActivity extends BaseActivity {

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
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    @BindView(R.id.add_fab)
    FloatingActionButton addFab;

    private int mRefreshIndex = 1;
    private int mPageSize = 20;
    /**
     * Total number of coupons for the current filters, taken from each response; it stays 0 until
     * the first reply arrives, which blocks load-more.
     */
    private int mPageTotal;

    private List<CouponsBean> mBean = new ArrayList<>();

    private YhqListAdapter adapter;
    private PublicKeyValueBean selType;//所选类型
    private PublicKeyValueBean selState;//所选状态

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yhq_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("优惠券");
        // Sizes the placeholder view to the system status bar height so the title row sits below
        // it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));

        setListener();

        initAdapter();

        // The first load passes true for the loading indicator; pull-to-refresh and the reload
        // after a child screen pass false.
        loadData(1, mPageSize, true);
    }

    private void setListener() {
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
        });

        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loads another page only while the rows already covered are fewer than the total:
                // with 20 per page and a total of 45, index 1 gives 20 < 45 and fetches page 2,
                // index 2 gives 40 < 45 and fetches page 3, index 3 gives 60 and stops.
                if (mRefreshIndex * mPageSize < mPageTotal) {
                    mRefreshIndex++;
                    loadData(mRefreshIndex, mPageSize, false);
                } else {
                    refreshLayout.finishLoadMore(300);
                }
            }
        });

        addFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes type 0 to AddOrEditYhqActivity under request code 112, the same code used
                // for the detail screen; only the result code is checked on return.
                bundle.putInt("type", 0);
                startActivityForResult(AddOrEditYhqActivity.class, bundle, 112);
            }
        });
    }

    private void loadData(int index, int limit, boolean showLoading) {
        Map<String, Object> map = new HashMap<>();
        // A missing filter is sent as an empty string rather than left out, so both keys are
        // always present.
        map.put("couponsType", selType == null ? "" : selType.getKey());
        map.put("status", selState == null ? "" : selState.getKey());
        map.put("page", index);
        map.put("limit", limit);

        // bindToLifecycle ties the request to this activity's lifecycle, and the showLoading flag
        // is handed to RxUtil's scheduler helper.
        RetrofitService.getApiService().getCoupons(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(YhqListActivity.this, showLoading))
                .subscribe(new ResponseObserver<BasicResponse>() {

                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The total is updated on every reply, so the load-more check uses the
                        // count for the current filters.
                        mPageTotal = response.getTotal();
                        Type type = new TypeToken<List<CouponsBean>>() {
                        }.getType();
                        mBean = response.getData(type);
                        // Only page 1 empties the adapter's list before setParams; for later pages
                        // the existing list is left in place.
                        if (index == 1)
                            adapter.getList().clear();
                        adapter.setParams(mBean);
                        adapter.notifyDataSetChanged();
                        // Both finish calls run on success and on failure, so whichever of refresh
                        // or load-more started the request stops its indicator.
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        if (index > 1 && index == mRefreshIndex) mRefreshIndex--;
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }
                });
    }

    private void initAdapter() {
        adapter = new YhqListAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object o) {
                // The callback hands back a row's CouponsBean, which is passed to
                // YhqListDetailActivity under "bean" with request code 112, so a return can
                // trigger a reload.
                if (o != null) {
                    CouponsBean data = (CouponsBean) o;
                    if (data != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", data);
                        startActivityForResult(YhqListDetailActivity.class, bundle, 112);
                    }
                }
            }
        });

        recycler.setAdapter(adapter);
    }

    @OnClick({R.id.left_back, R.id.ll_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.ll_sx:
                Bundle bundle = new Bundle();
                // Current selections, which may be null, go to YhqListScreenActivity under "type"
                // and "state" with request code 100.
                bundle.putSerializable("type", selType);
                bundle.putSerializable("state", selState);
                startActivityForResult(YhqListScreenActivity.class, bundle, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result codes matter here, whatever the request code: 555 reloads page 1 with the
        // current filters and no loading indicator.
        if (resultCode == 555) {
            loadData(1, mPageSize, false);
            mRefreshIndex = 1;
        }
        // 333 with data replaces both filters with the returned "type" and "state" extras and
        // reloads page 1 with the indicator; without data it is ignored.
        if (resultCode == 333 && data != null) {
            selType = (PublicKeyValueBean) data.getSerializableExtra("type");
            selState = (PublicKeyValueBean) data.getSerializableExtra("state");
            loadData(1, mPageSize, true);
            mRefreshIndex = 1;
        }
    }
}
