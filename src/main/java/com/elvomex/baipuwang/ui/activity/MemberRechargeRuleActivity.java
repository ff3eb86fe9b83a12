/*
 * Shows a paged, pull-to-refresh list of recharge rules and opens a detail screen to add or edit
 * one. init wires the views, then setListener and initAdapter, and then requests page 1. Refresh,
 * load-more and a returning detail screen all go through loadData, which asks for one page of
 * rules, hands them to the adapter and stops both refresh indicators. mRefreshIndex and mPageTotal
 * are shared by the load-more check and the reload paths.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.elvomex.baipuwang.adapter.RechargeRuleListAdapter;
import com.elvomex.baipuwang.bean.RechargeRuleBean;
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

public class MemberRechargeRuleActivity extends BaseActivity {

    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    /**
     * One-based number of the last page requested; the load-more listener bumps it, and refresh or
     * a result code of 222 resets it to 1.
     */
    private int mRefreshIndex = 1;
    private int mPageSize = 20;
    /**
     * Total rule count reported by the last successful response; it is 0 until then, so load-more
     * does nothing before the first page arrives.
     */
    private int mPageTotal;
    /**
     * Holds only the page from the most recent response; each success replaces it rather than
     * adding to it.
     */
    private List<RechargeRuleBean> mBean = new ArrayList<>();
    private LinearLayoutManager manager;
    private RechargeRuleListAdapter adapter;

    @BindView(R.id.status_bar)
    View statusBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_rule;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("充值规则");
        // Sizes the placeholder view to the device status bar height so the title row sits just
        // below it.
        ViewGroup.LayoutParams layoutParams=statusBar.getLayoutParams();
        layoutParams.height=StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        addPic.setVisibility(View.VISIBLE);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        recycler.setLayoutManager(manager);
        setListener();
        initAdapter();
        // Only this first load passes true as the last argument; refresh, load-more and reloads
        // pass false.
        loadData(1,mPageSize,true);

    }

    private void setListener() {
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(1,mPageSize,false);
                // Resetting the page index lets the next load-more ask for page 2 again.
                mRefreshIndex = 1;
            }
        });
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                // Loads more only while the pages already requested cover fewer rows than the
                // total, e.g. page 2 with size 20 and total 45 gives 40 < 45 and fetches page 3;
                // on page 3, 60 ≥ 45 ends loading after a 300 ms delay.
                if (mRefreshIndex * mPageSize < mPageTotal) {
                    mRefreshIndex ++;
                    loadData(mRefreshIndex,mPageSize,false);
                } else {
                    refresh.finishLoadMore(300);
                }

            }
        });
    }

    private void initAdapter() {
        // A tapped row arrives as a non-null RechargeRuleBean and is sent under the key "bean"
        // with request code 111; the add button uses the same code with an empty bundle.
        adapter = new RechargeRuleListAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object o) {
              if(o!=null){
                  RechargeRuleBean bean= (RechargeRuleBean) o;
                  Bundle bundle=new Bundle();
                  bundle.putSerializable("bean",bean);
                  startActivityForResult(RechargeRuleDetailActivity.class,bundle,111);
              }
            }
        });
        recycler.setAdapter(adapter);
    }

    @OnClick({R.id.left_back, R.id.add_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.add_pic:
                startActivityForResult(RechargeRuleDetailActivity.class,new Bundle(),111);
                break;

        }
    }

    /**
     * index and limit become the "page" and "limit" request parameters, and login is passed
     * through to RxUtil.rxSchedulerHelper. bindToLifecycle ties the subscription to this
     * activity's lifecycle.
     */
    private void loadData(int index,int limit, boolean login) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", index);
        map.put("limit", limit);
        RetrofitService.getApiService().getRechargeRule(map).compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, login)).subscribe(new ResponseObserver<BasicResponse>() {
            @Override
            public void onSuccess(BasicResponse response) {
                Type type = new TypeToken<List<RechargeRuleBean>>() {
                }.getType();
                mPageTotal=response.getTotal();
                mBean = (List<RechargeRuleBean>) response.getData(type);
                // Page 1 clears the adapter's list first, so a refresh replaces the rows; later
                // pages are handed over without clearing.
                if (index == 1) {
                    adapter.getList().clear();
                }
                adapter.setParams(mBean);
                adapter.notifyDataSetChanged();

                // Both indicators are finished because the same callback serves refresh, load-more
                // and plain reloads.
                recyclerRefresh.finishLoadMore();
                recyclerRefresh.finishRefresh();

            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                if (index > 1 && index == mRefreshIndex) {
                    mRefreshIndex = index - 1;
                }
                // Failure also stops both indicators so the list is never left spinning.
                recyclerRefresh.finishLoadMore();
                recyclerRefresh.finishRefresh();
            }
        });
    }
   @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any screen returning 222 reloads page 1, whatever
        // request code started it.
        switch (resultCode){
            case 222:
                loadData(1,mPageSize,false);
                mRefreshIndex=1;
                break;
        }
    }


}
