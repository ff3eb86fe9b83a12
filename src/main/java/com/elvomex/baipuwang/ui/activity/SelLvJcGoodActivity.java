/*
 * Lets the user pick count-based goods from a paged, searchable server list and return them to the
 * caller. init reads any preselected items from the "bean" extra, wires the refresh, load-more,
 * search and select-all listeners, builds the adapter and loads page 1. Every load goes through
 * loadData, whose success path refills the adapter and refreshes the selection count. The
 * listeners and loadData share the paging state (mRefreshIndex, mPageTotal) and the search text
 * (content). Typing is debounced by doQurry and InputHandler, and confirm sends the adapter's
 * selection back with result code 222.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.elvomex.baipuwang.adapter.ChooseJcGoodAdapter;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.bean.VipLVBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des 计次选择商品
 */
public class SelLvJcGoodActivity extends BaseActivity {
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
    @BindView(R.id.cb_allchose)
    CheckBox cbAllchose;
    @BindView(R.id.tv_vip_total)
    TextView tvVipTotal;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    private ChooseJcGoodAdapter adapter;
    /**
     * 1-based page number last requested; load-more advances it and a refresh or search resets it
     * to 1.
     */
    private int mRefreshIndex = 1;
    /**
     * Total item count reported by the server on the last successful load; it bounds load-more and
     * decides the select-all state.
     */
    private int mPageTotal;
    private int mPageSize = 20;
    /**
     * Search text sent as goodsName; afterTextChanged stores non-empty text and, when the box is
     * emptied, clears it and reloads page 1 unless it was already cleared by the refresh listener.
     */
    private String content = "";
    private LinearLayoutManager manager;
    private InputHandler mInputHandler = new InputHandler();
    /**
     * Time of the latest keystroke, read by doQurry to measure how long input has been idle.
     */
    private long pretime;
    /**
     * True while a debounce check is pending, so further keystrokes only move pretime instead of
     * starting another chain of checks.
     */
    private boolean hasTimerDown = false;
    private List<GoodsBean> mBean = new ArrayList<>();
    /**
     * Items already chosen by the caller, handed to the adapter so they start selected; null when
     * the extra is absent.
     */
    private List<VipLVBean.CountArrayBean> chooseGood;

    /**
     * 入口
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    /**
     * 布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sel_jc_good;
    }

    /**
     * 初始化
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        if (getIntent() != null) {
            chooseGood = (List<VipLVBean.CountArrayBean>) getIntent().getSerializableExtra("bean");
        }
        tvTitle.setText("选择计次项目");
        //设置状态栏高度
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        addPic.setVisibility(View.VISIBLE);
        etStuCard.setHint("请输入商品名称/编码");
        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        recycler.setLayoutManager(manager);
        //设置监听
        setListener();
        //初始化适配器
        initAdapter();
        //加载商品信息
        loadData(1, mPageSize, true);

    }

    @OnClick({R.id.left_back, R.id.tv_confirm})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_confirm:
                // An empty selection keeps the screen open with a hint instead of returning an
                // empty result.
                if (adapter.getSelGood().size() <= 0) {
                    showToast("请选择项目");
                } else {
                    Intent intent = new Intent();
                    // The caller reads the selection back under "good" when the result code is
                    // 222.
                    intent.putExtra("good", (Serializable) adapter.getSelGood());
                    setResult(222, intent);
                    finish();
                }

                break;
        }
    }

    /**
     * 设置监听
     */
    private void setListener() {
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // content is reset here first so afterTextChanged starts no second load;
                // setText("") also fires onTextChanged, but doQurry skips loading for an empty
                // box.
                content = "";    //重置搜索框
                etStuCard.setText("");
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
        });

        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // More pages remain while pages loaded times page size is below the total: with 20
                // per page and 45 items, page 2 gives 40 < 45 so page 3 is fetched; on page 3, 60
                // is not below 45 and the footer just closes after 300 ms.
                if (mRefreshIndex * mPageSize < mPageTotal) {
                    mRefreshIndex++;
                    loadData(mRefreshIndex, mPageSize, false);
                } else {
                    refreshlayout.finishLoadMore(300);
                }
            }
        });

        //监听输入
        etStuCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke stamps the time; only a keystroke arriving while no check is
                // pending starts doQurry.
                pretime = System.currentTimeMillis();
                if (!hasTimerDown) {
                    doQurry();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    content = s.toString();
                } else if (!TextUtils.isEmpty(content)) {
                    content = "";
                    mRefreshIndex = 1;
                    loadData(1, mPageSize, false);
                }
            }
        });

        //全选
        cbAllchose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled when onClick runs, so its state is the user's
                // choice; updateSelGoodNum then recomputes the checked state and label from the
                // real count.
                if (cbAllchose.isChecked()) {
                    cbAllchose.setChecked(true);
                    adapter.setAllCheck(true);
                } else {
                    cbAllchose.setChecked(false);
                    adapter.setAllCheck(false);
                }
                updateSelGoodNum();
            }
        });
    }

    /**
     * Runs the search only once the box has been idle for more than 500 ms, rechecking every 300
     * ms through InputHandler. A keystroke at 0 ms leads to checks at 300 ms (300 idle, wait
     * again) and 600 ms (600 idle, load page 1). An empty box loads nothing but still ends the
     * chain by clearing hasTimerDown.
     */
    private void doQurry() {
        // Set first so keystrokes arriving during the wait do not start a parallel chain.
        hasTimerDown = true;
        final long time = System.currentTimeMillis() - pretime;
        if (time > 500) {
            if (!TextUtils.isEmpty(etStuCard.getText())) {
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
            hasTimerDown = false;
        } else {
            mInputHandler.sendEmptyMessageDelayed(1, 300);
        }

    }

    /**
     * 加载商品数据
     *
     * @param index index
     * @param pager pager
     */
    private void loadData(final int index, final int pager, boolean showLoading) {
        // Query: goodsName from content, an empty goodsClassId, goodsType 1, plus page index and
        // page size.
        Map<String, Object> param = new HashMap<>();
        param.put("goodsName", content);
        param.put("goodsClassId", "");
        param.put("goodsType", 1);
        param.put("page", index);
        param.put("limit", pager);
        RetrofitService.getApiService().getCCGoodsList(param)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, showLoading))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The total drives both load-more and the select-all check, so it is
                        // refreshed on every page.
                        mPageTotal = response.getTotal();
                        Type type = new TypeToken<List<GoodsBean>>() {
                        }.getType();
                        mBean = (List<GoodsBean>) response.getData(type);
                        // Only a page-1 result (first load, refresh or new search) clears the
                        // adapter's list before the new items are handed to it.
                        if (index == 1) {
                            adapter.getList().clear();
                        }
                        adapter.setParams(mBean);
                        adapter.notifyDataSetChanged();
                        updateSelGoodNum();
                        // Both indicators are closed whichever one started the load, on success
                        // and on failure alike.
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        if (index > 1 && index == mRefreshIndex) {
                            mRefreshIndex--;
                        }
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }
                });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // The adapter calls back on each selection change so the counter and select-all box stay
        // in step.
        adapter = new ChooseJcGoodAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object data) {
                updateSelGoodNum();
            }
        });
        recycler.setAdapter(adapter);
        // Preselected items from the caller are applied before the first page arrives.
        if (chooseGood != null)
            adapter.setChoose(chooseGood);
    }

    @Override
    protected void onDestroy() {
        mInputHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Created as a field while the activity is constructed on the main thread, so it runs doQurry
     * on that thread, where doQurry may read the views.
     */
    private class InputHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                doQurry();
            }
        }
    }

    //更新选定商品数量
    private void updateSelGoodNum() {
        // The counter shows the selected count; the select-all box is checked only when that
        // equals the server total, e.g. 45 of 45 checks it with the cancel label, while 20 of 45
        // or 0 of 0 leave it unchecked.
        int selNum = adapter.getSelGood().size();
        tvVipTotal.setText(selNum + "");
        if (selNum == mPageTotal && mPageTotal > 0) {
            cbAllchose.setChecked(true);
            cbAllchose.setText("取消全选");
        } else {
            cbAllchose.setChecked(false);
            cbAllchose.setText("全选");
        }
    }

}
