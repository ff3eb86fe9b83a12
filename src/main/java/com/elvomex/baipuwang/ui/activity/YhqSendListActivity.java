/*
 * Shows the records of coupons issued for one coupon id: a paged list plus three summary counts
 * (total, expired, used). `init` wires the pull-to-refresh and load-more listeners, builds the
 * adapter, then fires the counts request and the first page request independently. Filter choices
 * come back from `YhqSendScreenActivity` through `onActivityResult` and are stored in two fields
 * that every later page request reads. Deleting a row goes through a confirmation dialog, then a
 * JSON delete request, then a reload from page 1. `mRefreshIndex` and `mPageTotal` are shared
 * between the load-more check and the list response handler.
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
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.YhqSendListAdapter;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
import com.elvomex.baipuwang.bean.YhqSendBean;
import com.elvomex.baipuwang.bean.YhqSendStaticsBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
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

public class YhqSendListActivity extends BaseActivity {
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
    @BindView(R.id.ll_statistics)
    LinearLayout llStatistics;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    @BindView(R.id.tv_send_count)
    TextView tvSendCount;
    @BindView(R.id.tv_already_overdue)
    TextView tvAlreadyOverdue;
    @BindView(R.id.tv_already_use)
    TextView tvAlreadyUse;
    /**
     * Read from the "id" extra and sent as "couponsId" in every request here; it stays null if the
     * extra is absent.
     */
    private String mCouponsId;

    /**
     * 当前页码
     */
    private int mRefreshIndex = 1;
    //每页数量
    private int mPageSize = 20;
    //总条目
    private int mPageTotal;
    /**
     * Holds only the page from the latest response; the rows on screen build up inside the
     * adapter.
     */
    private List<YhqSendBean> mBean = new ArrayList<>();
    private YhqSendStaticsBean staticsBean;
    private LinearLayoutManager manager;
    private YhqSendListAdapter adapter;
    /**
     * Null means no filter, and then an empty string is sent; these are set only from the filter
     * screen's result.
     */
    private PublicKeyValueBean selSendModeBean;
    private PublicKeyValueBean selSendStateBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yhq_send;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Stretches the spacer view to the system status bar height so the title row sits just
        // below it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("发送记录");
        if (getIntent() != null) {
            mCouponsId = getIntent().getStringExtra("id");
        }
        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        recycler.setLayoutManager(manager);

        // The adapter must exist before the first page returns, because `onSuccess` calls
        // `adapter.getList()`.
        setListener();
        initAdapter();
        loadStaticsData();
        loadData(1, mPageSize, true);

    }

    private void setListener() {
        // Asks for page 1 again; `onSuccess` clears the adapter for page 1 before adding the new
        // rows.
        recyclerRefresh.setOnRefreshListener(refreshlayout -> {
            loadData(1, mPageSize, true);
            mRefreshIndex = 1;
        });
        recyclerRefresh.setOnLoadMoreListener(refreshlayout -> {
            // Example with a page size of 20 and a total of 45: after page 1, 20 < 45 loads page
            // 2; after that, 40 < 45 loads page 3; then 60 < 45 is false, so no request is sent.
            if (mRefreshIndex * mPageSize < mPageTotal) {
                mRefreshIndex++;
                loadData(mRefreshIndex, mPageSize, false);
            } else {
                // With no more pages, the load-more spinner is closed after 300 ms.
                refreshlayout.finishLoadMore(300);
            }
        });
    }

    @OnClick({R.id.left_back, R.id.ll_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.ll_sx:
                Bundle bundle = new Bundle();
                bundle.putSerializable("mode", selSendModeBean);
                bundle.putSerializable("state", selSendStateBean);
                // Passes the current filters so the screen opens showing them; the reply is
                // matched by its result code, not by this request code 100.
                startActivityForResult(YhqSendScreenActivity.class, bundle, 100);
                break;
        }
    }

    /**
     * 统计数据
     */
    private void loadStaticsData() {
        Map<String, Object> map = new HashMap<>();
        map.put("couponsId", mCouponsId);
        RetrofitService.getApiService()
                .queryCouponsStatics(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse responseBean) {
                        // Parses the data as a single statistics object; if it is null, the
                        // counters keep whatever they showed before.
                        Type type1 = new TypeToken<YhqSendStaticsBean>() {
                        }.getType();
                        staticsBean = (YhqSendStaticsBean) responseBean.getData(type1);
                        if (staticsBean != null) {
                            updateView();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * 加载数据
     */
    private void loadData(int index, int limit, boolean isDialog) {
        Map<String, Object> map = new HashMap<>();
        //优惠券Id
        map.put("couponsId", mCouponsId);
        //下发方式
        map.put("issue", selSendModeBean == null ? "" : selSendModeBean.getKey());
        //优惠券状态
        map.put("status", selSendStateBean == null ? "" : selSendStateBean.getKey());

        map.put("page", index);
        map.put("limit", limit);
        RetrofitService.getApiService()
                .queryCouponsSendList(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, isDialog))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse responseBean) {
                        // Stores the total before the rows are applied, so the next load-more
                        // check uses the latest count.
                        mPageTotal = responseBean.getTotal();
                        Type type4 = new TypeToken<List<YhqSendBean>>() {
                        }.getType();
                        mBean = (List<YhqSendBean>) responseBean.getData(type4);
                        // Page 1 empties the adapter first, so a refresh replaces rows instead of
                        // piling them under old ones; later pages are passed to `setParams` on top
                        // of the existing list.
                        if (index == 1) {
                            adapter.getList().clear();
                        }
                        adapter.setParams(mBean);
                        adapter.notifyDataSetChanged();
                        // Both are closed because this handler cannot tell whether a refresh or a
                        // load-more started the request.
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        // Stops both spinners on failure too, so the list can be pulled again.
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                        // A failed later page steps the counter back so the same page is asked for again.
                        if (index > 1 && index == mRefreshIndex) {
                            mRefreshIndex--;
                        }
                    }
                });
    }

    private void updateView() {
        // Shows the total, expired and used counts from the statistics response.
        tvSendCount.setText(staticsBean.getTotal() + "");
        tvAlreadyOverdue.setText(staticsBean.getExpired() + "");
        tvAlreadyUse.setText(staticsBean.getUsed() + "");
    }

    private void initAdapter() {
        // The adapter reports a row through `onResponse`; deleting happens only after the user
        // confirms in the dialog, using that row's `couponsLogId`.
        adapter = new YhqSendListAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object o) {
                if (o != null) {
                    YhqSendBean bean = (YhqSendBean) o;
                    if (bean != null) {
                        new NoticeDialog(YhqSendListActivity.this, "确定删除此优惠券吗", new InterfaceBack() {
                            @Override
                            public void onResponse(Object o) {
                                delYhqJl(bean.getCouponsLogId());
                            }
                        }).show();

                    }
                }
            }

            @Override
            public void onWorkResponse(Object o) {

            }
        });
        recycler.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 333 is the code `YhqSendScreenActivity` sets when saving; leaving that screen with back
        // sets no result, so the current filters stay.
        if (resultCode == 333 && data != null) {
            selSendModeBean = (PublicKeyValueBean) data.getSerializableExtra("mode");
            selSendStateBean = (PublicKeyValueBean) data.getSerializableExtra("state");
            // New filters restart paging at page 1, and the adapter list is cleared when the
            // response arrives.
            loadData(1, mPageSize, true);
            mRefreshIndex = 1;
        }
    }


    /**
     * 优惠券删除小记
     */
    private void delYhqJl(String couponsLogId) {
        // A `JSONException` is only logged, and the request is still sent with whatever body was
        // built.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("couponsLogId", couponsLogId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService()
                .delYhqJl(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        showToast("删除成功");
                        // Reloads the list from page 1 so the deleted row disappears.
                        loadData(1, mPageSize, true);
                        mRefreshIndex = 1;
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }


}
