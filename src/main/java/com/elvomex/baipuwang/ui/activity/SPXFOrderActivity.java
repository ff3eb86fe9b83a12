/*
 * Displays a paged list of consumption records with pull-to-refresh and load-more, filtered by
 * criteria picked on SpxfScreenActivity. loadData sends the filter fields plus page and limit to
 * getSpxfOrderList. For page 1 it clears the adapter's list before passing the results to
 * setParams. mRefreshIndex holds the last page requested and mPageTotal the server's total, and
 * together they decide whether load-more sends another request. A tap on the filter bar passes the
 * current filters to the screen activity, and result code 100 stores the returned values and
 * reloads from page 1. Tapping a row opens SpxfOrderDetailActivity with the row's id.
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
import com.elvomex.baipuwang.adapter.SpxfRecoderAdapter;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
import com.elvomex.baipuwang.bean.SpxfOrderBean;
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

public class SPXFOrderActivity extends BaseActivity {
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
    private LinearLayoutManager manager;
    /**
     * One-based number of the last page requested. It is reset to 1 on refresh or a filter change,
     * and stepped back when that page's request fails.
     */
    private int mRefreshIndex = 1;
    /**
     * Total taken from the latest response and compared with mRefreshIndex * mPageSize, so it acts
     * as a record count, not a page count.
     */
    private int mPageTotal;
    private int mPageSize = 20;
    /**
     * Filters start as empty strings, so the first load sends blank criteria.
     */
    private String mMember = "";
    private String mStartTime = "";
    private String mEndTime = "";
    private String mOperationId = "";
    private String mOperationName = "";
    /**
     * Stays null until the filter screen returns a bill type; loadData then sends an empty
     * billType.
     */
    private PublicKeyValueBean selType;
    private List<SpxfOrderBean> mBean = new ArrayList<>();
    private SpxfRecoderAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spxf_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // 设置状态栏高度
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(lp);
        tvTitle.setText("消费记录");
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        recycler.setLayoutManager(manager);
        setListener();
        initAdapter();
        // The first load passes isShow as true, while the refresh and load-more paths pass false.
        loadData(1, mPageSize, true);


    }

    private void setListener() {
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData(1, mPageSize, false);
                // The reset can follow the request because onSuccess and onFail use the captured
                // index argument, not this field.
                mRefreshIndex = 1;
            }
        });
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example with size 20 and total 45: at page 2, 40 < 45, so page 3 is requested;
                // at page 3, 60 >= 45, so no request is sent and the footer closes after 300 ms.
                if (mRefreshIndex * mPageSize < mPageTotal) {
                    mRefreshIndex++;
                    loadData(mRefreshIndex, mPageSize, false);
                } else {
                    refreshLayout.finishLoadMore(300);
                }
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
                Bundle b = new Bundle();
                // These keys must match those read back in onActivityResult, so the filter screen
                // can open with the current criteria and return them.
                b.putString("strTime",mStartTime);
                b.putString("endTime",mEndTime);
                b.putString("etvip",mMember);
                b.putString("id",mOperationId);
                b.putString("name",mOperationName);
                b.putSerializable("billtype",selType);
                startActivityForResult(SpxfScreenActivity.class, b, 100);
                break;
        }
    }

    private void loadData(int index, int size, boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("memName", mMember);
        // billStatus is sent as 5 on every request, whatever the user's filters are.
        map.put("billStatus", 5);
        map.put("billType",selType==null?"":selType.getKey());
        map.put("cStartTime", mStartTime);
        map.put("staffId", mOperationId);
        map.put("staffName", mOperationName);
        map.put("cEndTime", mEndTime);
        map.put("page", index);
        map.put("limit", size);
        RetrofitService.getApiService()
                .getSpxfOrderList(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, isShow))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        mPageTotal = response.getTotal();
                        Type type = new TypeToken<List<SpxfOrderBean>>() {
                        }.getType();
                        mBean = response.getData(type);
                        // Clearing only for page 1 makes a refresh or filter change replace the
                        // list, while later pages are passed to setParams on top of it.
                        if (index == 1) {
                            adapter.getList().clear();
                        }
                        adapter.setParams(mBean);
                        adapter.notifyDataSetChanged();
                        // Both finish calls run because the same response may answer either a
                        // pull-to-refresh or a load-more.
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        // The page counter is rolled back only if the failed page is still the
                        // latest one requested. For example, if page 3 fails while mRefreshIndex
                        // is 3, it drops to 2 and the next load-more retries page 3. If a refresh
                        // has already reset the counter to 1, nothing changes.
                        if (index > 1 && mRefreshIndex == index) {
                            mRefreshIndex--;
                        }
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }
                });
    }

    private void initAdapter() {
        adapter = new SpxfRecoderAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object object) {
                if (object != null) {
                    // The adapter's callback object is turned into the record id through toString
                    // before it is passed on to the detail screen.
                    String id = object.toString();
                    Bundle b=new Bundle();
                    b.putString("id",id);
                    startActivity(SpxfOrderDetailActivity.class,b);
                }
            }

            @Override
            public void onWorkResponse(Object object) {

            }
        });
        recycler.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 100 with a non-null Intent applies the filters, and requestCode is not
        // checked.
        if (resultCode==100&&data!=null){
            mStartTime=data.getStringExtra("strTime");
            mEndTime=data.getStringExtra("endTime");
            mMember=data.getStringExtra("etvip");
            mOperationId=data.getStringExtra("id");
            mOperationName=data.getStringExtra("name");
           // The cast result may be null when no bill type was chosen, and loadData turns that
           // into an empty billType.
           selType= (PublicKeyValueBean) data.getSerializableExtra("billtype");
            // The list reloads from page 1 with the indicator shown, and the page counter is reset
            // to match.
            loadData(1,mPageSize,true);
            mRefreshIndex=1;
        }
    }
}
