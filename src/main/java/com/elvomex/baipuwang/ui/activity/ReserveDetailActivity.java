/*
 * Lists the bookings of one desk, passed in as a RoomDeskBean under the bean extra, in pages of 20
 * with pull-to-refresh and load-more. loadData posts deskId, status 0, page and limit to
 * getBookingList, stores the reported total and fills the adapter, clearing it first for page 1.
 * Tapping a booking opens ReserveItemDetailActivity; the maintain and open-room buttons open
 * MaintainRoomActivity and OpenRoomActivity for the same desk. A child result of 555 reloads from
 * page 1 and may mark the list as changed. A child result of 333 is passed up and closes this
 * screen. Leaving while refList is true returns 333 to the caller.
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
import com.elvomex.baipuwang.adapter.ReserveDetailAdapter;
import com.elvomex.baipuwang.bean.BookingBean;
import com.elvomex.baipuwang.bean.RoomDeskBean;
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

public class ReserveDetailActivity extends BaseActivity {


    /**
     * Desk whose bookings are shown; init finishes the activity when it is missing, and loadData
     * reads its deskId.
     */
    private RoomDeskBean roomDeskBean;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    @BindView(R.id.tv_maintain)
    TextView tvMaintain;
    @BindView(R.id.tv_open_room)
    TextView tvOpenRoom;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Index of the last page requested, starting at 1; onLoadMore advances it and a failed page
     * load steps it back.
     */
    private int mRefreshIndex = 1;
    private int mPageSize = 20;
    /**
     * Total row count from the last successful response, compared against mRefreshIndex *
     * mPageSize to decide whether more pages exist.
     */
    private int mPageTotal;
    private ReserveDetailAdapter adapter;//预定列表
    private List<BookingBean> bookingBeans = new ArrayList<>();
    private BookingBean bookingBean;//预定信息
    /**
     * Set once a child returns 555 with update=true; makes both back paths return result 333.
     */
    private boolean refList=false;//刷新列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reserve_detail;
    }

    @Override
    protected void init(Bundle mSavedInstanceState) {
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(lp);
        if (getIntent() != null) {
            roomDeskBean = (RoomDeskBean) getIntent().getSerializableExtra("bean");
        }
        // Without a desk nothing can be queried, so the screen closes before any listener or
        // adapter is set up and loadData never runs.
        if (roomDeskBean == null) {
            finish();
            return;
        }
        tvTitle.setText(roomDeskBean.getDeskTypeName() + " - " + roomDeskBean.getDeskName());
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        //初始化刷新
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        setListener();
        initAdapter();
        // Only this first load passes true for isShow; refreshes and later pages pass false.
        loadData(1, mPageSize, true);
    }

    private void setListener() {
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads page 1 and resets the page index, so the next load-more asks for
                // page 2.
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
        });
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example with 20 per page and a total of 45: after page 1, 20 < 45 so page 2
                // loads; after page 2, 40 < 45 so page 3 loads; after page 3, 60 is not below 45
                // and the footer just closes after 150 ms.
                if (mRefreshIndex * mPageSize < mPageTotal) {
                    mRefreshIndex++;
                    loadData(mRefreshIndex, mPageSize, false);
                } else {
                    refreshLayout.finishLoadMore(150);
                }
            }
        });
    }

    @OnClick({R.id.left_back, R.id.tv_maintain, R.id.tv_open_room})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.left_back:
                // Result 333 is set only when a child reported an update; otherwise the caller
                // gets the default result.
                if (refList){//刷新列表
                    setResult(333);
                }
                finish();
                break;
            case R.id.tv_maintain:
                intent = new Intent();
                intent.setClass(this, MaintainRoomActivity.class);
                intent.putExtra("bean", roomDeskBean);
                startActivityForResult(intent, 112);
                break;
            case R.id.tv_open_room:
                intent = new Intent();
                intent.setClass(this, OpenRoomActivity.class);
                intent.putExtra("bean", roomDeskBean);
                startActivityForResult(intent, 112);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the left_back click so both exit paths report updates the same way.
        if (refList){//刷新列表
            setResult(333);
        }
        finish();
    }

    /**
     * 加载数据
     */
    private void loadData(final int mRefreshIndex, int num, boolean isShow) {
        // The mRefreshIndex parameter shadows the field and is final so the observer can tell
        // which page this response belongs to.
        Map<String, Object> map = new HashMap<>();
        map.put("deskId", roomDeskBean.getDeskId());
        map.put("status", 0);
        map.put("page", mRefreshIndex);
        map.put("limit", num);
        RetrofitService.getApiService().getBookingList(map)
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(ReserveDetailActivity.this, isShow))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The total is refreshed on every success, so load-more always compares
                        // against the latest count.
                        mPageTotal = response.getTotal();
                        Type pt = new TypeToken<List<BookingBean>>() {
                        }.getType();
                        bookingBeans = response.getData(pt);
                        // Only page 1 clears the adapter's list, so this callback does not remove
                        // rows from earlier pages when later pages arrive.
                        if (mRefreshIndex == 1) {
                            adapter.getList().clear();
                        }
                        adapter.setParams(bookingBeans);
                        adapter.notifyDataSetChanged();
                        // Both finish calls run whichever gesture started the load, ending the
                        // header or the footer animation.
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                        // On failure the existing rows stay and mRefreshIndex is rolled back, so
                        // the next load-more requests the failed page again.
                        if (mRefreshIndex > 1 && ReserveDetailActivity.this.mRefreshIndex == mRefreshIndex) {
                            ReserveDetailActivity.this.mRefreshIndex = mRefreshIndex - 1;
                        }
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }
                });
    }

    private void initAdapter() {
        adapter = new ReserveDetailAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    // The tapped booking is kept in bookingBean and sent as the bean extra.
                    bookingBean = (BookingBean) response;
                    if (bookingBean != null) {
                        Intent intent = new Intent();
                        intent.setClass(ReserveDetailActivity.this, ReserveItemDetailActivity.class);
                        intent.putExtra("bean", bookingBean);
                        startActivityForResult(intent, 112);
                    }
                }
            }
        });
        recycler.setAdapter(adapter);
    }

    /**
     * Request code 112 is shared by all child screens and ignored here; only the result code is
     * tested.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1; current rows stay until a successful response clears them.
        if (resultCode == 555) {//刷新列表
            loadData(1, mPageSize, false);
            mRefreshIndex = 1;
            if (data!=null){
                // A later 555 without "update" keeps an earlier true.
                refList=refList || data.getBooleanExtra("update",false);
            }
        }
        // Result 333 from a child is handed on to this screen's caller and this screen closes too,
        // so the code propagates up through each screen that handles it this way.
        if (resultCode == 333) {
            setResult(333);
            finish();
        }
    }
}
