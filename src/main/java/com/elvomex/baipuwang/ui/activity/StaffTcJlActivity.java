/*
 * Shows a paged, pull-to-refresh list of commission records that can be narrowed by commission
 * type, staff member, goods class, member level and a time range. init sets up the views and
 * listeners, then requests page 1. Refresh, load-more and a returned filter all go through
 * loadData, which builds the query from the current filter fields and the page index, then
 * replaces or extends the adapter's rows. The filter fields are the shared state: they are sent to
 * TcJlScreenActivity, read back in onActivityResult, and used by every later request. Tapping a
 * row opens TcJlDetailActivity with that record.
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
import com.elvomex.baipuwang.adapter.StaffTcJlAdapter;
import com.elvomex.baipuwang.bean.CommissionBean;
import com.elvomex.baipuwang.bean.GoodClassBean;
import com.elvomex.baipuwang.bean.MemebrLvListBean;
import com.elvomex.baipuwang.bean.OperationBean;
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

/**
 * @描述 提成记录
 */
public class StaffTcJlActivity extends BaseActivity {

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
     * 1-based number of the last page requested. Load-more advances it; refresh and a new filter
     * reset it to 1.
     */
    private int mRefreshIndex = 1;
    private int mPageSize = 20;
    /**
     * Total record count from the last successful response, used to decide whether another page
     * exists.
     */
    private int mPageTotal;
    private StaffTcJlAdapter adapter;
    /**
     * Holds only the rows of the most recent response, not the whole list on screen.
     */
    private List<CommissionBean> mBean = new ArrayList<>();

    // 提成类型
    private PublicKeyValueBean selTcTypeBean;
    // 员工
    private OperationBean selStaffBean;
    // 分类
    private GoodClassBean selGoodClassBean;
    // 会员等级
    private MemebrLvListBean selMemebrLvBean;
    /**
     * Empty strings until a filter result sets them; they are sent unchanged as the time-range
     * parameters.
     */
    private String mStartTime = "", mEndTime = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_tc_jl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("提成记录");

        // 高度适配（美化）
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);
        // 布局管理器
        recycler.setLayoutManager(new LinearLayoutManager(mContext));

        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));

        // Listeners and the adapter must exist before the first loadData, because its success
        // callback writes into adapter.
        setListener();
        initAdapter();
        loadData(1, mPageSize, true);
    }

    private void setListener() {
        //监听-刷新 加载
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page number is passed explicitly, so resetting mRefreshIndex after this
                // asynchronous call still makes later load-more requests count on from page 1.
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
        });
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page exists only while the rows already requested fall short of the
                // total. With 45 records and pages of 20, page 2 is fetched after 20 and page 3
                // after 40, but at 60 the check fails.
                if (mRefreshIndex * mPageSize < mPageTotal) {
                    mRefreshIndex++;
                    loadData(mRefreshIndex, mPageSize, false);
                } else {
                    // Nothing is left to fetch, so the load-more indicator is just closed after a
                    // 300 ms delay.
                    refreshLayout.finishLoadMore(300);
                }
            }
        });
    }

    /**
     * 获取列表
     */
    private void loadData(final int index, final int mPageSize, final boolean b) {
        // Every filter key is always sent, as an empty string when nothing is selected, together
        // with page and limit. b is passed on to RxUtil.rxSchedulerHelper; it is true for the
        // first load and after filtering, and false for refresh and load-more.
        Map<String, Object> map = new HashMap<>();
        map.put("commissionRuleRegular", selTcTypeBean == null ? "" : selTcTypeBean.getKey());     // 提成类型
        map.put("commissionOperationId", selStaffBean == null ? "" : selStaffBean.getOperationId());   // 员工id
        map.put("goodsClassId", selGoodClassBean == null ? "" : selGoodClassBean.getClassId());// 分类
        map.put("levelId", selMemebrLvBean == null ? "" : selMemebrLvBean.getLevelId()); // 会员等级
        map.put("cStartTime", mStartTime);  // 开始时间
        map.put("cEndTime", mEndTime);  //结束时间
        map.put("page", index);
        map.put("limit", mPageSize);
        RetrofitService.getApiService()
                .getCommissionList(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, b))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse bean) {
                        mPageTotal = bean.getTotal();

                        Type type = new TypeToken<List<CommissionBean>>() {
                        }.getType();
                        mBean = (List<CommissionBean>) bean.getData(type);
                        // Page 1 replaces the list. For higher pages the existing rows stay and
                        // the new page is handed to setParams.
                        if (index == 1) adapter.getList().clear();
                        adapter.setParams(mBean);
                        adapter.notifyDataSetChanged();

                        // Both indicators are closed because the response does not say which
                        // gesture started the request.
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        // A failed load-more page is requested again on the next load-more.
                        if (index > 1 && index == mRefreshIndex) mRefreshIndex--;
                        // Also closes the indicators on failure, so a refresh or load-more spinner
                        // does not keep running.
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }
                });
    }

    private void initAdapter() {
        adapter = new StaffTcJlAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object o) {
                // Row taps come back through InterfaceBack as the tapped CommissionBean; a null is
                // ignored.
                if (o != null) {
                    CommissionBean bean = (CommissionBean) o;

                    Intent intent = new Intent(StaffTcJlActivity.this, TcJlDetailActivity.class);
                    // Passing the bean as an extra requires CommissionBean to be Serializable or
                    // Parcelable.
                    intent.putExtra("bean", bean);
                    startActivity(intent);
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
            case R.id.ll_sx: //筛选
                // Sends the current filter values so the filter screen opens with them. These keys
                // must match the ones read back in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("strTime", mStartTime);
                bundle.putString("endTime", mEndTime);
                bundle.putSerializable("tctype", selTcTypeBean);
                bundle.putSerializable("selStaffBean", selStaffBean);
                bundle.putSerializable("selGoodClassBean", selGoodClassBean);
                bundle.putSerializable("selMemebrLvBean", selMemebrLvBean);
                startActivityForResult(TcJlScreenActivity.class, bundle, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;

        // Only result code 100 applies a new filter. Any other result, or a missing intent, leaves
        // the filters and the list as they were.
        if (resultCode == 100) {
            mStartTime = data.getStringExtra("strTime");
            mEndTime = data.getStringExtra("endTime");
            // A bean that comes back null falls back to the empty-string parameter in loadData.
            selTcTypeBean = (PublicKeyValueBean) data.getSerializableExtra("tctype");
            selStaffBean = (OperationBean) data.getSerializableExtra("selStaffBean");
            selGoodClassBean = (GoodClassBean) data.getSerializableExtra("selGoodClassBean");
            selMemebrLvBean = (MemebrLvListBean) data.getSerializableExtra("selMemebrLvBean");
            // Reloads from page 1 with the flag on, so the new filter replaces the old rows.
            loadData(1, mPageSize, true);
            mRefreshIndex = 1;
        }
    }
}
