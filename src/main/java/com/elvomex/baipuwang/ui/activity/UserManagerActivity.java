/*
 * Shows a paged staff list with pull-to-refresh, load-more and a phone search box, fetching rows
 * from the staff-list endpoint into StaffListAdapter. Every fetch goes through loadData with a
 * page number; page 1 clears the list, later pages come from the load-more listener. Typing is
 * debounced by doQurry and InputHandler so a search runs only after the box has been quiet for
 * over 500 ms. Returning from AddStaffActivity with result code 100 or 101 reloads page 1.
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
import com.elvomex.baipuwang.adapter.StaffListAdapter;
import com.elvomex.baipuwang.bean.StaffBean;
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

public class UserManagerActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_stu_card)
    EditText etStuCard;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    private StaffListAdapter adapter;
    private LinearLayoutManager manager;
    //刷新的index
    private int mRefreshIndex = 1;
    //每页的数量
    private int mPageSize = 20;
    //账户总数
    private int mPageTotal;

    /**
     * Sent as operationPhone; updated only when the box holds text, so clearing the box keeps the
     * old value until onRefresh resets it.
     */
    private String content = "";
    //最后一次输入的时间
    private long pretime;
    /**
     * Built while the activity is constructed on the main thread, so its delayed messages and the
     * doQurry calls they trigger run on that thread.
     */
    private InputHandler mInputHandler = new InputHandler();
    //是否已经在主线程中倒计时
    private boolean hasTimerDown = false;

    private List<StaffBean> mBean = new ArrayList<StaffBean>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("员工档案");
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(lp);
        addPic.setVisibility(View.VISIBLE);

        //设置布局格式
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        recycler.setLayoutManager(manager);

        setListener();
        initAdapter();
        loadData(1, mPageSize, true);
    }

    /**
     * The add icon opens AddStaffActivity with type 0 and request code 100; list taps use type 1,
     * 101 and pass the chosen StaffBean.
     */
    @OnClick({R.id.left_back, R.id.add_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.add_pic:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                startActivityForResult(AddStaffActivity.class, bundle, 100);
                break;
        }
    }

    private void setListener() {
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the search so page 1 reloads unfiltered; if setText fires the watcher,
                // doQurry finds the box empty and does not load again.
                content = "";
                etStuCard.setText("");
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
        });
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loads the next page only while rows covered stay below the server total: with 20
                // per page and 45 in total, pages 2 and 3 load, then 3 × 20 = 60 is not below 45,
                // so the footer just closes after 300 ms.
                if (mRefreshIndex * mPageSize < mPageTotal) {
                    ++mRefreshIndex;
                    loadData(mRefreshIndex, mPageSize, false);
                } else
                    refreshLayout.finishLoadMore(300);
            }
        });
        etStuCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pretime = System.currentTimeMillis();
                if (!hasTimerDown) doQurry();//没有在倒计时就开始查询
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) content = editable.toString();
            }
        });
    }

    /**
     * Re-checks every 300 ms until more than 500 ms have passed since the last keystroke. A single
     * keystroke at t=0 is checked at 0, 300 and 600, and loads at 600; another keystroke at 400
     * pushes the load to 1200, since at 900 the gap is exactly 500, not more. hasTimerDown stays
     * true meanwhile so the watcher never starts a second chain.
     */
    private void doQurry() {
        hasTimerDown = true;
        if (System.currentTimeMillis() - pretime > 500) {
            // An empty box ends the countdown without loading, so clearing the text alone does not
            // reload the list.
            if (!TextUtils.isEmpty(etStuCard.getText())) {
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
            hasTimerDown = false;
        } else {//过0.3秒再查询
            mInputHandler.sendEmptyMessageDelayed(1, 300);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown messages so doQurry cannot run after the activity is destroyed.
        mInputHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private class InputHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) doQurry();
        }

    }

    /**
     * 数据加载
     */
    private void loadData(final int index, int pageSize, boolean showProgress) {
        Map<String, Object> map = new HashMap<>();
        map.put("operationPhone", content);
        map.put("operationType", "");
        map.put("page", index);
        map.put("limit", pageSize);
        RetrofitService.getApiService().getStaffList(map).compose(bindToLifecycle()).compose(
                RxUtil.<BasicResponse>rxSchedulerHelper(this, showProgress)).subscribe(new ResponseObserver<BasicResponse>() {
            @Override
            public void onSuccess(BasicResponse response) {
                mPageTotal = response.getTotal();
                // The TypeToken keeps the List<StaffBean> element type at runtime so getData
                // receives the full generic type.
                Type type = new TypeToken<List<StaffBean>>() {
                }.getType();
                mBean = response.getData(type);
                // Page 1 covers the first load, refresh, search and reload after an edit, so the
                // old rows are dropped before new ones are passed in.
                if (index == 1)
                    adapter.getList().clear();
                adapter.setParams(mBean);
                adapter.notifyDataSetChanged();
                // Both finish calls run because one callback serves refresh and load-more alike;
                // without them the layout keeps its spinner.
                recyclerRefresh.finishLoadMore();
                recyclerRefresh.finishRefresh();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                // Undoes the load-more increment when that page fails, so the next pull retries
                // it; page 1 and older pages leave the index alone.
                if (index > 1 && index == mRefreshIndex) mRefreshIndex--;
                recyclerRefresh.finishLoadMore();
                recyclerRefresh.finishRefresh();
            }
        });
    }

    private void initAdapter() {
        adapter = new StaffListAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object o) {
                if (o != null) {
                    StaffBean bean = (StaffBean) o;
                    Bundle bundle = new Bundle();

                    bundle.putSerializable("staff", bean);
                    bundle.putInt("type", 1);
                    startActivityForResult(AddStaffActivity.class, bundle, 101);
                }
            }
        });
        recycler.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the result code, not the request code, so either value returned from either
        // request reloads page 1.
        if (resultCode == 100 ||resultCode==101) {
            loadData(1, mPageSize, false);
            mRefreshIndex = 1;
        }
    }
}
