/*
 * Shows a searchable, category-filtered, paged list of goods. init lays out the screen, wires the
 * listeners and adapters, then fetches the category list and the first page of goods. Every later
 * fetch goes through loadData, which reads the shared fields content and classId and either
 * empties or keeps the current goods list depending on the page index. Pull-to-refresh, category
 * taps, the debounced search box, a barcode scan and results from the add, detail and scan screens
 * can each reset paging to page 1 and refetch.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.GoodClassListAdapter;
import com.elvomex.baipuwang.adapter.GoodsListAdapter;
import com.elvomex.baipuwang.bean.GoodClassBean;
import com.elvomex.baipuwang.bean.GoodsBean;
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
 * 商品管理页面
 */
public class GoodManagerActivity extends BaseActivity {
    /**
     * These view fields are assigned by GoodManagerActivity_ViewBinding, which finds each one by
     * id in the given root view.
     */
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
    @BindView(R.id.tv_goods_total)
    TextView tvGoodsTotal;
    @BindView(R.id.iv_good_filter)
    ImageView ivGoodFilter;
    @BindView(R.id.rl_good_filter)
    RelativeLayout rlGoodFilter;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.iv_saoma)
    ImageView ivSaoma;
    @BindView(R.id.class_recycler)
    RecyclerView classRecycler;
    @BindView(R.id.good_recycler)
    RecyclerView goodRecycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_manager;
    }


    /**
     * Last page number requested. It starts at 1 and is reset to 1 by every full reload. Load-more
     * raises it before fetching, and onFail lowers it again when that page fails.
     */
    private int mRefreshIndex = 1;
    /**
     * Rows per request, sent as limit.
     */
    private int mPageSize = 20;
    /**
     * Total count reported by the last successful response. Load-more compares it with
     * mRefreshIndex * mPageSize to decide whether another page exists.
     */
    private int mPageTotal;  //商品总数

    /**
     * Search text sent as goodsName. The text watcher keeps it in step with the search box, and
     * pull-to-refresh and the scan result also set it directly.
     */
    private String content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("商品管理");
        addPic.setVisibility(View.VISIBLE);

        ViewGroup.LayoutParams lp;
        //状态栏预留位置
        lp = statusBar.getLayoutParams();
        // Sizes the placeholder view to the system status bar height, so the title row starts
        // below it.
        lp.height = StatusBarUtil.getStatusBarHeight(GoodManagerActivity.this);
        statusBar.setLayoutParams(lp);

        etStuCard.setHint("请输入商品名称或编码");
        ivSaoma.setVisibility(View.VISIBLE);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        classManager = new LinearLayoutManager(this);
        classManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(GoodManagerActivity.this).setTextSizeTitle(13.f));

        classRecycler.setLayoutManager(classManager);
        goodRecycler.setLayoutManager(manager);
        setListener();
        initAdapter();

        loadClass();  //加载分类
        // Only this first goods load passes isShow true; every other goods reload in this class
        // passes false.
        loadData(1, mPageSize, true);  //请求商品
    }


    private void loadClass() {
        RetrofitService.getApiService().getGoodsClass()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(GoodManagerActivity.this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // A null data list leaves the current classList in place.
                        List<GoodClassBean> data = response.getData(new TypeToken<List<GoodClassBean>>() {
                        }.getType());
                        if (data != null) {
                            classList = data;
                        }
                        // A 全部 entry with an empty classId is placed first, so picking it puts
                        // classId back to its initial empty value.
                        GoodClassBean b = new GoodClassBean();
                        b.setClassName("全部");
                        b.setClassId("");
                        if (classList.size() == 0) {
                            classList.add(b);
                        } else {
                            classList.add(0, b);
                        }
                        classAdapter.setParams(classList);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);

                    }
                });

    }

    /**
     * Registers the refresh, load-more and search-box callbacks; each one ends up in loadData.
     */
    private void setListener() {
        //下拉刷新
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh drops the search text but keeps classId. Clearing the box also
                // fires the text watcher, which schedules a check that finds the box empty and
                // sends nothing.
                content = "";
                etStuCard.setText("");
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }

        });

        //上拉加载
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Another page exists while the rows already requested are fewer than the total.
                // With 45 goods and 20 per page, pages 2 and 3 load (20 < 45, 40 < 45), and the
                // next pull stops because 60 is not below 45.
                if (mRefreshIndex * mPageSize < mPageTotal) {
                    mRefreshIndex++;
                    loadData(mRefreshIndex, mPageSize, false);
                } else {
                    // No more data, so this only ends the load-more animation after 300 ms.
                    refreshLayout.finishLoadMore(300);
                }
            }
        });

        //搜索框编辑监听
        etStuCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke moves pretime forward, which postpones the pending query.
                pretime = System.currentTimeMillis();
                if (!hasTimerDown) {
                    //先走一遍请求，再启动定时器;没再定时器返回前，不开启定时器
                    doQurry();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box also clears content, so a later category tap is not filtered
                // by the deleted text.
                if (!TextUtils.isEmpty(s)) {
                    content = s.toString();
                } else {
                    content = "";
                }
            }
        });
    }

    private GoodClassListAdapter classAdapter;
    /**
     * Category entries; after loadClass the first item is the 全部 entry.
     */
    private List<GoodClassBean> classList = new ArrayList<>();

    private GoodsListAdapter adapter;
    /**
     * Rows from the latest successful goods response; replaced on each success.
     */
    private List<GoodsBean> mBean = new ArrayList<>();

    private void initAdapter() {
        //商品分类
        classAdapter = new GoodClassListAdapter(GoodManagerActivity.this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                GoodClassBean bean = (GoodClassBean) response;
                if (bean != null) {
                    // Tapping a category changes only the class filter. The current search text in
                    // content still applies, and paging restarts at 1.
                    classId = bean.getClassId();
                    loadData(1, mPageSize, false);
                    mRefreshIndex = 1;
                }

            }
        });
        classRecycler.setAdapter(classAdapter);

        //商品列表
        adapter = new GoodsListAdapter(GoodManagerActivity.this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    GoodsBean b = (GoodsBean) response;
                    //跳转详情
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("good", b);
                    // The detail screen is opened with request code 111; a result of 444 under
                    // that code triggers a reload in onActivityResult.
                    startActivityForResult(GoodsDetailActivity.class, bundle, 111);
                }

            }
        });
        goodRecycler.setAdapter(adapter);
    }

    /**
     * Fetches one page using the shared content and classId filters. The callbacks capture index,
     * so they know whether to empty the adapter list first and whether a failure should roll
     * mRefreshIndex back.
     */
    private void loadData(final int index, int pageSize, boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsName", content);
        map.put("goodsClassId", classId);
        map.put("page", index);
        map.put("limit", pageSize);


        RetrofitService.getApiService().getCCGoodsList(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(GoodManagerActivity.this, isShow))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The total is refreshed on every response and shown as the goods count
                        // label.
                        mPageTotal = response.getTotal();
                        tvGoodsTotal.setText(mPageTotal + "");
                        Type type = new TypeToken<List<GoodsBean>>() {
                        }.getType();
                        mBean = response.getData(type);

                        // Page 1 empties the adapter's current list before the new rows are handed
                        // over; later pages are handed over without clearing.
                        if (index == 1) {
                            adapter.getList().clear();
                        }
                        adapter.setParams(mBean);
                        adapter.notifyDataSetChanged();

                        // Both finish calls run because loadData does not know whether a refresh,
                        // a load-more or neither started the request.
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();

                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        // Rolls back only if the failed page is still the current one. A failed
                        // page 3 puts mRefreshIndex back to 2, so the next pull asks for page 3
                        // again; a page 1 failure leaves it at 1.
                        if (index > 1 && mRefreshIndex == index) {
                            mRefreshIndex--;
                        }
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }
                });
    }

    @OnClick({R.id.add_pic, R.id.iv_saoma, R.id.left_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_pic:
                //添加商品
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                // The add screen shares request code 111 with the detail screen; its result 555 is
                // handled below whatever the request code.
                startActivityForResult(AddorEditGoodActivity.class, bundle, 111);
                break;
            case R.id.iv_saoma:
                startScan(CaptureActivity.class, "商品扫码");
                break;
            case R.id.left_back:
                finish();
                break;
        }
    }


    /**
     * Request code for the scan screen, kept distinct from 111.
     */
    private static final int REQUEST_CODE_SCAN = 1;


    private void startScan(Class<?> clazz, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        startActivityForResult(clazz, bundle, REQUEST_CODE_SCAN);
    }

    private LinearLayoutManager manager;
    private LinearLayoutManager classManager;
    private String classId = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 444 under request code 111 means a goods item was changed. If refclass is
        // set, the category list is rebuilt too, and the filter is reset to the first entry before
        // reloading.
        if (requestCode == 111 && resultCode == 444) {
            //编辑商品成功，刷新列表
            if (data != null) {
                boolean refclass = data.getBooleanExtra("refclass", false);
                if (refclass) {
                    classId = "";
                    classAdapter.setSelPostion(0);
                    loadClass();
                }
            }
            loadData(1, mPageSize, false);
            mRefreshIndex = 1;
        }
        // Checked independently of requestCode and of the 444 branch above.
        if (resultCode == 555) {
            //添加商品成功，刷新列表
            loadData(1, mPageSize, false);
            mRefreshIndex = 1;
        }

        // Scan results are accepted only with RESULT_OK and a non-null intent.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SCAN) {
                String result = CameraScan.parseScanResult(data);
                //显示扫码结果
                etStuCard.setText(result);
                content = result;
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
        }
    }

    /**
     * Created with the no-argument Handler constructor during field initialization, so it posts to
     * the thread that constructs the activity.
     */
    private InputHandler mInputHandler = new InputHandler();
    /**
     * True while a doQurry timer chain is pending; it stops onTextChanged from starting a second
     * chain.
     */
    private boolean hasTimerDown = false;
    /**
     * Time of the latest keystroke in the search box.
     */
    private long pretime;

    @Override
    protected void onDestroy() {
        // Drops any pending search tick, so doQurry does not run after the activity is destroyed.
        mInputHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 定时器，判断500毫秒内是否在输入
     */
    private class InputHandler extends Handler {
        public InputHandler() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is the only one sent; doQurry posts it to re-run its check.
            switch (msg.what) {
                case 1:
                    doQurry();
                    break;

            }

        }
    }

    /**
     * Debounce check: it fires the search only once more than 500 ms have passed since the last
     * keystroke, and polls every 300 ms until then. Called straight from onTextChanged the gap is
     * near 0, so the first real check comes at 300 ms (still under 500, so it re-posts) and the
     * query goes out at about 600 ms. A keystroke at 400 ms pushes the query to about 1200 ms.
     */
    private void doQurry() {
        hasTimerDown = true;
        if ((System.currentTimeMillis() - pretime) > 500) {
            // An empty box ends the chain without a request, so deleting all the text does not
            // reload the list.
            if (!TextUtils.isEmpty(etStuCard.getText())) {
                loadData(1, mPageSize, false);  //请求数据
                mRefreshIndex = 1;
            }
            hasTimerDown = false;
        } else {
            mInputHandler.sendEmptyMessageDelayed(1, 300);  //延迟300ms执行
        }
    }

}
