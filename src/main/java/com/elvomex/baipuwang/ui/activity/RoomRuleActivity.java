/*
 * Shows a paged, pull-to-refresh list of billing rules fetched from the server, with a search box
 * that filters by rule name. init sets up the views and loads page 1. Pull-to-refresh clears the
 * search and reloads page 1, load-more requests the next page while rows remain, and typing
 * schedules a debounced reload through InputHandler. loadData is the single request path: it sends
 * the current search text with the page number and limit, and its callbacks fill the adapter and
 * stop the refresh layout's indicators. mRefreshIndex and mPageTotal together decide whether
 * another page exists.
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
import com.elvomex.baipuwang.adapter.RoomRulePageAdapter;
import com.elvomex.baipuwang.bean.RoomRulePageBean;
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

public class RoomRuleActivity extends BaseActivity {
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
    @BindView(R.id.iv_saoma)
    ImageView ivSaoma;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    /**
     * 1-based index of the highest page requested. It is reset to 1 on every reload and rolled
     * back when a later page fails.
     */
    private int mRefreshIndex = 1;
    private int mPageSize=20;
    /**
     * Total row count from the last successful response. Load-more compares it with mRefreshIndex
     * * mPageSize.
     */
    private int mPageTotal;
    private RoomRulePageAdapter adapter;
    /**
     * Rule-name filter sent with every request. The text watcher writes it, and pull-to-refresh
     * resets it.
     */
    private String content="";
    private InputHandler mInputHandler = new InputHandler();
    /**
     * True while a debounce check is pending. While it is set, further keystrokes only move
     * pretime and do not start another check.
     */
    private boolean hasTimerDown = false;
    /**
     * Time of the latest text change, in milliseconds. doQurry measures the quiet period from it.
     */
    private long pretime;
    private List<RoomRulePageBean> mBean=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_rule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("计费规则");

        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        etStuCard.setHint("请输入计费规则名称");
        addPic.setVisibility(View.VISIBLE);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        setListener();
        initAdapter();
        // This is the only load that passes true for isShow; every later load passes false.
        loadData(1, mPageSize,true);
    }
    private void setListener() {
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // content is cleared before setText so the filter is empty when page 1 is
                // requested. setText also fires the text watcher, but doQurry skips loading while
                // the box is empty.
                content="";
                etStuCard.setText("");
                loadData(1,mPageSize,false);
                mRefreshIndex = 1;
            }
        });
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example with 45 rows and a page size of 20: 1*20 < 45, so page 2 loads; 2*20 <
                // 45, so page 3 loads; 3*20 is not below 45, so the footer just closes after 300
                // ms.
                if (mRefreshIndex * mPageSize < mPageTotal) {
                    mRefreshIndex++;
                    loadData(mRefreshIndex, mPageSize,false);
                } else {
                    refreshLayout.finishLoadMore(300);
                }
            }
        });

        etStuCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change restarts the quiet period. doQurry is called directly only for the
                // first change while no check is pending.
                pretime = System.currentTimeMillis();
                if (!hasTimerDown) {
                    doQurry();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs after onTextChanged, and the first doQurry call always
                // schedules a delayed check. So content is updated before any request reads it.
                if (!TextUtils.isEmpty(s)) {
                    content = s.toString();
                }
            }
        });
    }
    // 获取数据
    private void loadData( int page, int pageSize,boolean isShow) {
        Map<String, Object> params = new HashMap<>();
        params.put("billingRulesName",content);
        params.put("page", page);
        params.put("limit", pageSize);
        RetrofitService.getApiService().getRoomRulePageList(params)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this,isShow))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // Stored on every success so that load-more sees the latest total.
                        mPageTotal = response.getTotal();
                        Type type = new TypeToken<List<RoomRulePageBean>>() {
                        }.getType();
                        mBean = (List<RoomRulePageBean>) response.getData(type);
                        // Only the first page clears the adapter's list, so later pages reach
                        // setParams with the earlier rows still present.
                        if (page == 1){
                            adapter.getList().clear();
                        }
                        adapter.setParams(mBean);
                        adapter.notifyDataSetChanged();
                        // Both indicators are stopped whichever gesture started the request.
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();

                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        // Rolls back the index only if the failed page is still the latest one
                        // requested, so the next load-more asks for the same page again. A failure
                        // on page 1 changes nothing.
                        if (page > 1 && page == mRefreshIndex) {
                            mRefreshIndex--;
                        }
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }
                });
    }
    private void initAdapter() {
        adapter = new RoomRulePageAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object object) {

            }
        });
        recycler.setAdapter(adapter);
    }
    /**
     * Debounces input: a load happens only once more than 500 ms have passed since pretime, with a
     * recheck every 300 ms. Example: a keystroke at 0 ms is checked at 0, 300 and 600 ms and loads
     * at 600. Another keystroke at 400 ms makes the 600 ms check reschedule to 900 ms, where
     * exactly 500 ms is not enough, so the load happens at 1200 ms.
     */
    private void doQurry() {
        hasTimerDown = true;
        if (System.currentTimeMillis() - pretime > 500) {
            //time up, do
            if (!TextUtils.isEmpty(etStuCard.getText())) {
                loadData(1,mPageSize,false);
             mRefreshIndex = 1;
            }
            hasTimerDown = false;
        } else {
            mInputHandler.sendEmptyMessageDelayed(1, 300);
        }
    }
    @OnClick({R.id.left_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 555 from a launched activity reloads page 1 and resets the index.
        if (resultCode == 555){
            loadData(1,mPageSize,false);
            mRefreshIndex = 1;
        }
    }
    @Override
    protected void onDestroy() {
        // Drops any pending debounce message so doQurry never runs after the activity is
        // destroyed.
        mInputHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * Created with the no-argument Handler constructor while the activity's fields are
     * initialized, so it uses the looper of the thread constructing the activity. Message 1
     * re-enters doQurry.
     */
    private class InputHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) doQurry();
        }
    }
}
