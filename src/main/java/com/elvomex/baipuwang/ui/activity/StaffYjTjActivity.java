/*
 * Shows a paged, pull-to-refresh list of commission totals that can be narrowed by commission
 * type, role, staff member and a time range. init prepares the views and requests page 1. Refresh,
 * load-more and a returned filter all call loadData, which reads the current filter fields, asks
 * getTotaCommissionList for one page, and replaces or appends the adapter's rows. The filter
 * fields travel to TcTjScreenActivity and come back through onActivityResult, which then reloads
 * from page 1. Rows do not react to taps.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.elvomex.baipuwang.adapter.StaffTjAdapter;
import com.elvomex.baipuwang.bean.CommissionTjBean;
import com.elvomex.baipuwang.bean.OperationBean;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
import com.elvomex.baipuwang.bean.RoleListBean;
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

/**
 * 业绩统计
 */
public class StaffYjTjActivity extends BaseActivity {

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

    /**
     * Page last requested, starting at 1. It rises with load-more and returns to 1 on refresh or a
     * new filter.
     */
    private int mRefreshIndex = 1;
    private int mPageSize = 20;
    /**
     * Record total from the latest successful response; load-more compares against it.
     */
    private int mPageTotal;
    private StaffTjAdapter adapter;
    /**
     * Rows of the latest response only.
     */
    private List<CommissionTjBean> mBean = new ArrayList<>();

    // 提成类型
    private PublicKeyValueBean selTcTypeBean;
    // 角色列表
    private RoleListBean selRoleBean;
    // 员工
    private OperationBean selStaffBean;
    /**
     * Start and end of the time filter, empty until the filter screen returns values.
     */
    private String mStartTime = "", mEndTime = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_yj_tj;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("业绩统计");

        // 高度适配（美化）
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);
        // 布局管理器
        recycler.setLayoutManager(new LinearLayoutManager(mContext));

        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));

        // Must run before loadData, because the response handler uses adapter.
        setListener();
        initAdapter();
        loadData(1, mPageSize, true);
    }

    private void setListener() {
        //监听-刷新 加载
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The first page is requested explicitly, so the order of this call and the index
                // reset does not affect the request.
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
        });
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Fetches more only while pages so far cover fewer rows than the total. With a
                // total of 30, page 2 loads after 20 rows; at 40 the condition is false.
                if (mRefreshIndex * mPageSize < mPageTotal) {
                    mRefreshIndex++;
                    loadData(mRefreshIndex, mPageSize, false);
                } else {
                    // Everything is loaded, so the indicator is simply closed after 300 ms.
                    refreshLayout.finishLoadMore(300);
                }
            }
        });
    }

    /**
     * 获取列表
     */
    private void loadData(final int index, final int mPageSize, final boolean b) {
        // Unselected filters are sent as empty strings, never left out. b goes to
        // RxUtil.rxSchedulerHelper and is true only for the first load and after filtering.
        Map<String, Object> map = new HashMap<>();
        map.put("commissionRuleRegular", selTcTypeBean == null ? "" : selTcTypeBean.getKey());     // 提成类型
        map.put("commissionOperationId", selStaffBean == null ? "" : selStaffBean.getOperationId());   // 员工id
        map.put("roleId", selRoleBean == null ? "" : selRoleBean.getRoleId());// 角色
        map.put("cStartTime", mStartTime);  // 开始时间
        map.put("cEndTime", mEndTime);  //结束时间
        map.put("page", index);
        map.put("limit", mPageSize);
        RetrofitService.getApiService()
                .getTotaCommissionList(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, b))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse bean) {
                        mPageTotal = bean.getTotal();

                        Type type = new TypeToken<List<CommissionTjBean>>() {
                        }.getType();
                        mBean = (List<CommissionTjBean>) bean.getData(type);
                        // Only page 1 clears the rows; later pages keep them and pass the new page
                        // to setParams.
                        if (index == 1) adapter.getList().clear();
                        adapter.setParams(mBean);
                        adapter.notifyDataSetChanged();

                        // Closes whichever indicator is running, since either gesture can lead
                        // here.
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        // A failed load-more page stays unloaded, so the next load-more asks for it again.
                        if (index > 1 && index == mRefreshIndex) mRefreshIndex--;
                        // Also closes the indicators on error, so neither gesture stays stuck
                        // spinning.
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }
                });
    }

    private void initAdapter() {
        adapter = new StaffTjAdapter(this, new InterfaceBack() {
            // The callback is empty, so tapping a row does nothing.
            @Override
            public void onResponse(Object o) {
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
            case R.id.ll_sx: //筛选
                // Carries the current filters to TcTjScreenActivity. The keys here and in
                // onActivityResult must agree.
                Bundle bundle = new Bundle();
                bundle.putString("strTime", mStartTime);
                bundle.putString("endTime", mEndTime);
                bundle.putSerializable("tctype", selTcTypeBean);
                bundle.putSerializable("selStaffBean", selStaffBean);
                bundle.putSerializable("selRoleBean", selRoleBean);
                startActivityForResult(TcTjScreenActivity.class, bundle, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;

        // Filters change only when the result code is 100 and an intent is present.
        if (resultCode == 100) {
            mStartTime = data.getStringExtra("strTime");
            mEndTime = data.getStringExtra("endTime");
            selTcTypeBean = (PublicKeyValueBean) data.getSerializableExtra("tctype");
            selStaffBean = (OperationBean) data.getSerializableExtra("selStaffBean");
            // A null role, staff or type here means that filter is sent as an empty string next
            // time.
            selRoleBean = (RoleListBean) data.getSerializableExtra("selRoleBean");
            // Starts over at page 1 with the flag on.
            loadData(1, mPageSize, true);
            mRefreshIndex = 1;
        }
    }
}
