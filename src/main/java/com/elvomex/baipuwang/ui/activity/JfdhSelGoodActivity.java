/*
 * Lets the user pick goods for a points exchange for the member passed in the launching intent,
 * and hands the chosen goods to a checkout screen. A class list on one side filters a paged,
 * pull-to-refresh goods list fetched from the API. Typing or scanning sets a search term that is
 * debounced through a Handler before reloading page 1. Taps on goods open an editor whose result
 * updates a cart map keyed by goods id. Every cart change goes through update, which recomputes
 * the count and point total and refreshes the list and any open cart dialog.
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
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.GoodClassListAdapter;
import com.elvomex.baipuwang.adapter.SelJfdhGoodsListAdapter;
import com.elvomex.baipuwang.bean.GetInfo;
import com.elvomex.baipuwang.bean.GoodClassBean;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.bean.SerializableHashMap;
import com.elvomex.baipuwang.dialog.ShopCartJfdhDialog;
import com.elvomex.baipuwang.model.SystemConfigs;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The activity also listens for the cart dialog's cancel and clear buttons through
 * ShopCartJfdhDialog.OnItemClickListener.
 */
public class JfdhSelGoodActivity extends BaseActivity implements ShopCartJfdhDialog.OnItemClickListener {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_stu_card)
    EditText etStuCard;
    @BindView(R.id.iv_saoma)
    ImageView ivSaoma;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.class_recycler)
    RecyclerView classRecycler;
    @BindView(R.id.good_recycler)
    RecyclerView goodRecycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    @BindView(R.id.tv_consume_monery)
    TextView tvConsumeMonery;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.to_pay)
    TextView toPay;
    @BindView(R.id.add_pic)
    ImageView addPic;
    /**
     * Time of the latest keystroke in the search box; doQurry compares against it to decide
     * whether typing has paused.
     */
    private long pretime;
    /**
     * Page number last requested; it is reset to 1 whenever a fresh search, class change or
     * refresh starts.
     */
    private int mRefreshIndex = 1;
    /**
     * Total record count reported by the last goods response, used to decide whether another page
     * exists.
     */
    private int mPageTotal;
    private int mPageSize = 20;
    private String content = "";
    private InputHandler mInputHandler = new InputHandler();
    /**
     * True while a debounce check is pending, so further keystrokes only move pretime instead of
     * starting a second timer chain.
     */
    private boolean hasTimerDown = false;
    /**
     * An empty id selects all classes, matching the entry that loadClass puts at the top of the
     * class list.
     */
    private String classId = "";
    private List<GoodClassBean> classList = new ArrayList<>();
    private GoodClassListAdapter classAdapter;
    private SelJfdhGoodsListAdapter adapter;
    private LinearLayoutManager manager;
    private LinearLayoutManager classManager;
    private MemberInfoBean mMemberBean;
    /**
     * Cart contents keyed by goods id; the same map is handed to the cart dialog and, wrapped, to
     * the checkout screen.
     */
    private HashMap<String, GoodsBean> selectedList;
    private List<GoodsBean> mBean = new ArrayList<>();
    private ShopCartJfdhDialog cartDialog;
    /**
     * Stays true unless the server config read in init has the value "0"; when false, add refuses
     * to go past stock for goods of type 0.
     */
    private boolean isZreoConsume = true;
    private NumberFormat nf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    /**
     * Sizes the status-bar spacer, reads the member and config, wires the lists, then loads
     * classes and page 1 of goods with the loading indicator shown.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        selectedList = new HashMap<>();
        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(lp);
        tvTitle.setText("积分兑换");
        if (getIntent() != null) {
            mMemberBean = (MemberInfoBean) getIntent().getSerializableExtra("bean");
        }
        if (mMemberBean == null) {
            finish();
        }
        // IsZero is a shared config entry; if it is null the default of true is kept.
        GetInfo.ConfigsBean bean = SystemConfigs.IsZero;
        if (bean != null) {
            if ("0".equals(bean.getSysValue())) {
                isZreoConsume = false;
            } else {
                isZreoConsume = true;
            }
        }
        etStuCard.setHint("请输入商品名称或编码");
        ivSaoma.setVisibility(View.VISIBLE);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        classManager = new LinearLayoutManager(this);
        classManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        classRecycler.setLayoutManager(classManager);
        goodRecycler.setLayoutManager(manager);
        setListener();
        initAdapter();
        loadClass();
        loadData(1, mPageSize, true);

    }

    /**
     * Fetches goods classes and puts a synthetic entry with an empty class id at index 0, so
     * selecting it clears the class filter.
     */
    private void loadClass() {
        RetrofitService.getApiService().getGoodsClass()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type d = new TypeToken<List<GoodClassBean>>() {
                        }.getType();
                        List<GoodClassBean> data = response.getData(d);
                        if (data != null) {
                            classList = data;
                        }
                        GoodClassBean bean = new GoodClassBean();
                        bean.setClassName("全部");
                        bean.setClassId("");
                        // When the server returns no classes the list holds only this entry;
                        // otherwise it is inserted ahead of the real classes.
                        if (classList.size() == 0) {
                            classList.add(bean);
                        } else {
                            classList.add(0, bean);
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
     * Registers pull-to-refresh, load-more and the search-box watcher.
     */
    private void setListener() {
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh clears the search term and box so page 1 reloads with only the class
                // filter applied.
                content = "";
                etStuCard.setText("");
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
        });
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Loads the next page only if the pages already fetched hold fewer rows than the
                // total; with a total of 45 and a size of 20, page 2 gives 40 < 45 so page 3
                // loads, and page 3 gives 60, which stops paging.
                if (mRefreshIndex * mPageSize < mPageTotal) {
                    mRefreshIndex++;
                    loadData(mRefreshIndex, mPageSize, false);
                } else {
                    refreshlayout.finishLoadMore(300);
                }
            }
        });
        etStuCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke pushes the idle deadline forward; a new check starts only if none
                // is already pending.
                pretime = System.currentTimeMillis();

                if (!hasTimerDown) {
                    doQurry();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // content is the search term used by loadData; it is filled here, after
                // onTextChanged, so a delayed query sees the latest text.
                if (!TextUtils.isEmpty(s)) {
                    content = s.toString();
                } else {
                    content = "";
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        mInputHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Message 1 is the delayed re-check posted by doQurry.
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

    // Debounced search: query only once the input has been idle for more than 500 ms
    private void doQurry() {
        // The flag is set before the time check so keystrokes arriving meanwhile do not start
        // another chain.
        hasTimerDown = true;

        // Checks run every 300 ms until 500 ms have passed since the last keystroke: a key at 0 ms
        // is checked at 300 ms, still too soon, then at 600 ms, when the query runs.
        if (System.currentTimeMillis() - pretime > 500) {
            // An empty box ends the chain without a request.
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
     * Requests one page of exchangeable goods filtered by content and classId; showloading only
     * controls the scheduler helper's loading indicator.
     */
    private void loadData(int index, int size, boolean showloading) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsName", content);
        params.put("goodsClassId", classId);
        params.put("isExchange", 1);
        params.put("page", index);
        params.put("limit", size);
        RetrofitService.getApiService().getGoodsList(params)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, showloading))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        mPageTotal = response.getTotal();
                        Type d = new TypeToken<List<GoodsBean>>() {
                        }.getType();
                        mBean = response.getData(d);
                        // Only page 1 clears the adapter list; for later pages the rows already
                        // shown are left in place before setParams.
                        if (index == 1) {
                            adapter.getList().clear();
                        }
                        adapter.setParams(mBean);
                        adapter.notifyDataSetChanged();
                        // Both indicators are finished on success and failure so neither spinner
                        // is left running.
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

    @OnClick({R.id.to_pay, R.id.bottom_layout, R.id.left_back, R.id.iv_saoma, R.id.add_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            // Checkout needs at least one cart entry; the map is wrapped in SerializableHashMap to
            // go into the bundle, and the result arrives under request 122.
            case R.id.to_pay:
                if (selectedList != null && selectedList.size() > 0) {
                    SerializableHashMap myMap = new SerializableHashMap();
                    myMap.setMap(selectedList);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("good", myMap);
                    bundle.putSerializable("member", mMemberBean);
                    startActivityForResult(JfdhConsumeActivity.class, bundle, 122);
                } else {
                    showToast("请添加商品到购物车");
                }
                break;
            case R.id.bottom_layout:
                if (selectedList != null && selectedList.size() > 0) {
                    showBottomSheet();
                } else {
                    showToast("请添加商品到购物车");
                }
                break;
            // Opens the scanner; a successful scan comes back under request 999 with RESULT_OK.
            case R.id.iv_saoma:
                Bundle nb = new Bundle();
                nb.putString("title", "扫码商品");
                startActivityForResult(CaptureActivity.class, nb, 999);
                break;
            case R.id.add_pic:
                Bundle addb = new Bundle();
                addb.putInt("type", 0);
                startActivityForResult(AddorEditGoodActivity.class, addb, 111);
                break;

        }
    }

    /**
     * The dialog gets the live cart map; the listener is registered after show, and update keeps
     * the dialog in step with later changes.
     */
    private void showBottomSheet() {
        cartDialog = new ShopCartJfdhDialog(this, selectedList);
        cartDialog.show();
        cartDialog.setOnItemClickListener(this);
    }

    @Override
    public void setOnItemClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_button:
                if (cartDialog != null && cartDialog.isShowing()) {
                    cartDialog.dismiss();
                }
                break;
            case R.id.clear_button:
                clearCart();
                break;
        }
    }

    /**
     * Both adapters report taps through InterfaceBack: a class tap changes the filter, a goods tap
     * opens the quantity editor.
     */
    private void initAdapter() {
        classAdapter = new GoodClassListAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                GoodClassBean bean = (GoodClassBean) response;
                if (bean != null) {
                    // Changing class restarts paging at page 1 while keeping the current search
                    // term.
                    classId = bean.getClassId();
                    loadData(1, mPageSize, false);
                    mRefreshIndex = 1;
                }
            }
        });
        classRecycler.setAdapter(classAdapter);

        adapter = new SelJfdhGoodsListAdapter(this, isZreoConsume, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    GoodsBean bean = (GoodsBean) response;
                    showUpdateSelGoodActivity(bean);
                }
            }
        });
        goodRecycler.setAdapter(adapter);
    }

    /**
     * The editor's result returns under request 101 and is applied by addGood.
     */
    public void showUpdateSelGoodActivity(GoodsBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("good", bean);
        bundle.putSerializable("member", mMemberBean);
        startActivityForResult(UpdateSelJfdhGoodActivity.class, bundle, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After adding goods, the class list is reloaded and the selection reset to the first
        // entry only when the extra asks for it; the goods list is reloaded in either case.
        if (requestCode == 111 && resultCode == 444) {
            if (data != null) {
                boolean refresh = data.getBooleanExtra("refclass", false);
                if (refresh) {
                    classId = "";
                    classAdapter.setSelPostion(0);
                    loadClass();
                }
            }
            loadData(1, mPageSize, false);
            mRefreshIndex = 1;
        }
        // The editor returns the goods with its chosen quantity, which replaces any cart entry for
        // that id.
        if (requestCode == 101 && resultCode == 222) {
            if (data != null) {
                GoodsBean good = (GoodsBean) data.getSerializableExtra("good");
                if (good != null) {
                    addGood(good, true);
                }
            }
        }
        // The checkout screen can hand back a changed cart; it replaces the current map and the
        // totals are recomputed.
        if (requestCode == 122 && resultCode == 333) {
            if (data != null) {
                SerializableHashMap sl = (SerializableHashMap) data.getSerializableExtra("good");
                if (sl != null) {
                    selectedList.clear();
                    selectedList = sl.getMap();
                    update(true);
                }
            }
        }
        // Result code 555 from any child closes this screen too, passing 222 to its caller.
        if (resultCode == 555) {
            setResult(222);
            finish();
        }
        // A scanned code becomes the search term, and the goods list reloads from page 1 at once
        // without waiting for the debounce.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 999) {
                String result = CameraScan.parseScanResult(data);
                if (!TextUtils.isEmpty(result)) {
                    etStuCard.setText(result);
                    content = result;
                    loadData(1, mPageSize, false);
                    mRefreshIndex = 1;
                }
            }
        }
    }

    /**
     * Stores the goods as given when its quantity is positive; a quantity of 0 or less drops an
     * existing entry, and an absent one stays absent.
     */
    public void addGood(GoodsBean good, boolean fullupdate) {
        GoodsBean entity = selectedList.get(good.getGoodsId());

        if (good.getNum() > 0) {
            selectedList.put(good.getGoodsId(), good);
        } else if (entity != null) {
            selectedList.remove(good.getGoodsId());
        }
        update(fullupdate);
    }

    /**
     * Increments the cart quantity by one; the count is taken from the goods object passed in, and
     * the new value is written to both that object and the cart entry.
     */
    public void add(GoodsBean good, boolean fullupdate) {
        GoodsBean entity = selectedList.get(good.getGoodsId());
        int itemCount = good.getNum();

        // A new entry always starts at 1, with no stock check.
        if (entity == null) {
            good.setNum(1);

            selectedList.put(good.getGoodsId(), good);
        } else {
            itemCount = itemCount + 1;
            // Stock is checked only for goods of type 0 and only when isZreoConsume is false: with
            // stock 3 and a quantity of 3, the new count 4 is refused and a toast is shown.
            if (good.getGoodsType() == 0) {
                if (itemCount > good.getStockNum()) {
                    if (!isZreoConsume) {
                        showToast("商品库存不足");
                        return;
                    }
                }
            }
            good.setNum(itemCount);

            selectedList.get(good.getGoodsId()).setNum(itemCount);
        }
        update(fullupdate);
    }

    /**
     * Decrements the cart quantity by one, removing the entry when the cart holds fewer than 2;
     * goods not in the cart leave it unchanged, but update still runs.
     */
    public void remove(GoodsBean good, boolean fullupdate) {
        GoodsBean entity = selectedList.get(good.getGoodsId());
        int itemCount = good.getNum();

        if (entity != null) {
            if (entity.getNum() < 2) {
                selectedList.remove(good.getGoodsId());
            } else {
                itemCount = itemCount - 1;
                good.setNum(itemCount);

                selectedList.get(good.getGoodsId()).setNum(itemCount);
            }
        }
        update(fullupdate);
    }

    /**
     * Recomputes the totals from the whole map on every call; for example, quantities 2 at 50
     * points and 1 at 30 points give a count of 3 and a total of 130.
     */
    private void update(boolean full) {
        double totalPrice = 0;
        int totalCount = 0;
        for (String key : selectedList.keySet()) {
            GoodsBean value = selectedList.get(key);
            totalCount += value.getNum();
            totalPrice += value.getNum() * value.getExchangePoint();
        }

        // The count badge is hidden for an empty cart but its text is still set, so it reads 0
        // when shown again.
        if (totalCount < 1) {
            tvCount.setVisibility(View.GONE);
        } else {
            tvCount.setVisibility(View.VISIBLE);
        }
        tvCount.setText(String.valueOf(totalCount));
        tvConsumeMonery.setText(ConstUtils.doubleclearZero(totalPrice) + "积分");

        // full controls only the goods list refresh; callers pass false when that row has already
        // been redrawn.
        if (adapter != null && full) {
            adapter.notifyDataSetChanged();
        }
        // An open dialog is given the current map so it reflects the new quantities.
        if (cartDialog != null && cartDialog.isShowing()) {
            if (cartDialog.selectAdapter != null) {
                cartDialog.update(selectedList);
                cartDialog.selectAdapter.setData(selectedList);
            }
        }

        // Emptying the cart while the dialog is open closes it.
        if (cartDialog != null && cartDialog.isShowing() && selectedList.size() < 1) {
            cartDialog.dismiss();
        }

    }

    /**
     * The dialog adapter's own data is cleared as well, before update recomputes the totals from
     * the now-empty map.
     */
    public void clearCart() {
        selectedList.clear();
        if (cartDialog != null) {
            if (cartDialog.selectAdapter != null) {
                cartDialog.selectAdapter.clearData();
            }
        }

        update(true);
    }

    /**
     * Returns 0 for goods not in the cart; otherwise it returns the stored quantity.
     */
    public int getSelectedItemCountById(String splittopc) {
        GoodsBean param = selectedList.get(splittopc);
        if (param == null) {
            return 0;
        }
        return param.getNum();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sel_jfdh_goods;
    }
}
