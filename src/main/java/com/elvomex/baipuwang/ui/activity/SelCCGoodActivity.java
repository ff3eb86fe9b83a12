/*
 * Lets the user pick count-based goods for a member into a cart before checkout, and requires a
 * MemberInfoBean passed in the "member" extra. Search text, class selection, scanning,
 * pull-to-refresh and load-more all go through loadData, which either replaces the goods list or
 * adds a page to it. Tapping a good opens an edit screen, and the good it returns is stored in
 * selectedList. That map, keyed by goods id, is the cart, and the adapters and cart dialog read it
 * through the getSelectedItem...ById lookups. Every cart change ends in update, which recomputes
 * the count and total and syncs the dialog. Checkout sends the cart and member to ConsumeActivity,
 * whose result can replace the cart or close this screen.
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
import com.elvomex.baipuwang.adapter.SelGoodsCCListAdapter;
import com.elvomex.baipuwang.bean.GoodClassBean;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.bean.SerializableHashMap;
import com.elvomex.baipuwang.dialog.ShopCartCCDialog;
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
 * Implements the cart dialog's click listener so the dialog's cancel and clear buttons are handled
 * here, in setOnItemClick.
 */
public class SelCCGoodActivity extends BaseActivity implements ShopCartCCDialog.OnItemClickListener {

    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.class_recycler)
    RecyclerView classRecycler;
    @BindView(R.id.et_stu_card)
    EditText etStuCard;
    @BindView(R.id.iv_saoma)
    ImageView ivSaoma;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.good_recycler)
    RecyclerView goodRecycler;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_consume_monery)
    TextView tvConsumeMonery;
    @BindView(R.id.to_pay)
    TextView toPay;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    private LinearLayoutManager manager;
    private LinearLayoutManager classManager;
    private MemberInfoBean mMemberBean;
    /**
     * mRefreshIndex is the last page requested (1-based) and mPageTotal is the total row count
     * from the last successful response. Load-more continues while mRefreshIndex * mPageSize <
     * mPageTotal: with 20 rows per page and a total of 45, page 2 gives 40 < 45 so page 3 loads,
     * and at page 3, 60 >= 45 stops.
     */
    private int mRefreshIndex = 1, mPageSize = 20, mPageTotal;
    /**
     * Search text sent as goodsName; afterTextChanged keeps it equal to the box, refresh resets
     * it, and a scan sets it directly.
     */
    private String content = "";
    private InputHandler mInputHandler = new InputHandler();
    /**
     * hasTimerDown is true while a debounce check is pending, so further keystrokes only move
     * pretime instead of starting another chain of checks; pretime holds the time of the latest
     * keystroke in milliseconds.
     */
    private boolean hasTimerDown = false;
    private long pretime;
    /**
     * An empty classId asks for every class and matches the "全部" entry that loadClass puts first.
     */
    private String classId = "";
    private GoodClassListAdapter classAdapter;
    private SelGoodsCCListAdapter adapter;
    private List<GoodClassBean> classList = new ArrayList<>();
    private List<GoodsBean> mBean = new ArrayList<>();
    /**
     * The cart, keyed by goodsId, with each bean's num as its quantity; init creates it and a
     * ConsumeActivity result can replace it.
     */
    private HashMap<String, GoodsBean> selectedList;
    private NumberFormat nf;
    private ShopCartCCDialog cartDialog;// 购物车dialog

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sel_cc_goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Created first because the adapters, the cart methods and update all read it.
        selectedList = new HashMap<>();
        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);
        addPic.setVisibility(View.VISIBLE);
        // 状态栏样式
        ViewGroup.LayoutParams decorViewParam = statusBar.getLayoutParams();
        decorViewParam.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(decorViewParam);
        if (getIntent() != null) {
            mMemberBean = (MemberInfoBean) getIntent().getSerializableExtra("member");
        }
        // Pricing in updateGoodBean and the checkout bundle both use the member, so the screen is
        // closed when none was passed.
        if (mMemberBean == null) {
            finish();
        } else {
            tvTitle.setText("会员充次");
        }
        etStuCard.setHint("请输入商品名称或编码");
        ivSaoma.setVisibility(View.VISIBLE);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        classManager = new LinearLayoutManager(this);
        classManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 下拉刷新头
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        classRecycler.setLayoutManager(classManager);
        goodRecycler.setLayoutManager(manager);
        // Listeners and adapters are set up before the two requests start, because their success
        // callbacks write into classAdapter and adapter.
        setListener();
        initAdapter();
        loadClass();
        // 获取商品列表
        loadData(1, mPageSize, true);
    }

    /**
     * Fetches the goods classes and puts an "All" entry with an empty id at the front; if the
     * response has no data, the current classList is used as it is and still gets that entry.
     */
    private void loadClass() {
        RetrofitService.getApiService().getGoodsClass()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(SelCCGoodActivity.this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<GoodClassBean>>() {
                        }.getType();
                        List<GoodClassBean> classBeans = (List<GoodClassBean>) response.getData(type);
                        if (classBeans != null) {
                            classList = classBeans;
                        }
                        // 调整第一个元素为全部
                        GoodClassBean classBean = new GoodClassBean();
                        classBean.setClassName("全部");
                        classBean.setClassId("");
                        if (classList.size() == 0) {
                            classList.add(classBean);
                        } else {
                            classList.add(0, classBean);
                        }
                        classAdapter.setParams(classList);
                    }


                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    private void setListener() {
        // Pull-to-refresh clears the search but keeps classId, so the reloaded first page stays
        // inside the selected class.
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                content = "";
                // Clearing the box also fires the text watcher, but doQurry sends no query for
                // empty text, so only the loadData below runs.
                etStuCard.setText("");
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
        });
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pages are requested only while rows remain on the server; otherwise the footer
                // is just closed.
                if (mRefreshIndex * mPageSize < mPageTotal) {
                    mRefreshIndex++;
                    loadData(mRefreshIndex, mPageSize, false);
                } else {
                    // Ends the load-more animation after 300 ms without sending a request.
                    refreshLayout.finishLoadMore(300);
                }
            }
        });
        etStuCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                //当完成输入后加500毫秒延迟，防止用户不断输入时导致频繁刷新列表
                pretime = System.currentTimeMillis();
                if (!hasTimerDown) {
                    doQurry();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty text clears content.
                if (!TextUtils.isEmpty(s)) {
                    content = s.toString();
                } else {
                    content = "";
                }
            }
        });
    }

    /**
     * Debounce loop: it runs the search only once more than 500 ms have passed since the last
     * keystroke, and otherwise checks again after 300 ms through InputHandler. Example: a key at
     * t=0 gives a difference of 0, so it reposts; at t=300 the difference is 300, so it reposts;
     * at t=600 the difference is 600 > 500, so it queries. A key at t=400 instead moves the query
     * to t=1200, because 900 - 400 = 500 is not greater than 500.
     */
    private void doQurry() {
        hasTimerDown = true;
        if (System.currentTimeMillis() - pretime > 500) {
            // An empty box is not queried here. Clearing the text leaves the last list as it was.
            if (!TextUtils.isEmpty(etStuCard.getText())) {
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
            // Cleared only after the check goes through, so the next keystroke starts a new chain.
            hasTimerDown = false;
        } else {
            mInputHandler.sendEmptyMessageDelayed(1, 300);
        }
    }

    /**
     * Requests one page of count-based goods filtered by the current search text and class, with
     * index as the 1-based page number.
     */
    private void loadData(final int index, int pageSize, boolean hasShowLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsName", content);
        map.put("goodsClassId", classId);
        map.put("goodsType", 1); // 有次数的商品
        map.put("page", index);
        map.put("limit", pageSize);
        RetrofitService.getApiService().getCCGoodsList(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(SelCCGoodActivity.this, hasShowLoading))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // Saves the server's total row count, which the load-more check compares
                        // against.
                        mPageTotal = response.getTotal();
                        Type type = new TypeToken<List<GoodsBean>>() {
                        }.getType();
                        mBean = (List<GoodsBean>) (response.getData(type));
                        // For page 1 the adapter's list is emptied first, so a new search, class
                        // or refresh replaces the rows; for later pages the list is left as it is
                        // before setParams.
                        if (index == 1) {
                            adapter.getList().clear();
                        }
                        adapter.setParams(mBean);
                        adapter.notifyDataSetChanged();
                        // Both are finished because the caller may be either a refresh or a
                        // load-more.
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        // Puts the page counter back when the latest load-more page fails, so the
                        // next pull asks for the same page again; page-1 failures leave it
                        // unchanged.
                        if (index > 1 && index == mRefreshIndex) {
                            mRefreshIndex--;
                        }
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }
                });
    }

    @OnClick({R.id.left_back, R.id.iv_saoma, R.id.add_pic, R.id.to_pay, R.id.bottom_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.iv_saoma:
                Bundle bundle = new Bundle();
                bundle.putString("title", "扫码商品");
                // Opens the scanner with request code 999, and its result is read under RESULT_OK
                // in onActivityResult.
                startActivityForResult(CaptureActivity.class, bundle, 999);
                break;
            case R.id.add_pic:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 0);
                // Type 0 opens the add/edit goods screen for a new good; result code 444 triggers
                // a reload.
                startActivityForResult(AddorEditGoodActivity.class, bundle1, 111);
                break;
            case R.id.to_pay:
                // Checkout and the cart sheet both need at least one cart entry.
                if (selectedList == null || selectedList.size() <= 0) {
                    showToast("请添加商品到购物车");
                    return;
                }
                // The cart map is wrapped in SerializableHashMap so it can travel in the Bundle.
                SerializableHashMap sbean = new SerializableHashMap();
                sbean.setMap(selectedList);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("good", sbean);
                bundle2.putSerializable("member", mMemberBean);
                bundle2.putInt("type", 1); //会员充次模式
                startActivityForResult(ConsumeActivity.class, bundle2, 122);
                break;
            case R.id.bottom_layout:
                if (selectedList == null || selectedList.size() <= 0) {
                    showToast("请添加商品到购物车");
                    return;
                }
                showBottomSheet();
                break;
        }
    }

    /**
     * A new dialog is built on each open around the same selectedList; update keeps it in sync
     * while it is showing.
     */
    private void showBottomSheet() {
        cartDialog = new ShopCartCCDialog(SelCCGoodActivity.this, selectedList);
        cartDialog.show();
        cartDialog.setOnItemClickListener(this);
    }


    /**
     * 购物车dialog点击事件
     *
     * @param v
     */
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


    private void initAdapter() {
        // Picking a class stores its id and reloads page 1; the current search text still applies.
        classAdapter = new GoodClassListAdapter(SelCCGoodActivity.this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                GoodClassBean classBean = (GoodClassBean) response;
                if (classBean != null) {
                    classId = classBean.getClassId();
                    loadData(1, mPageSize, false);
                    mRefreshIndex = 1;
                }
            }
        });
        classRecycler.setAdapter(classAdapter);

        // Tapping a good opens the edit screen instead of adding it straight to the cart.
        adapter = new SelGoodsCCListAdapter(SelCCGoodActivity.this, new InterfaceBack() {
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
     * 打开充次商品编辑页
     *
     * @param bean
     */
    public void showUpdateSelGoodActivity(GoodsBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("good", bean);
        bundle.putSerializable("member", mMemberBean);
        bundle.putInt("type", 1);
        startActivityForResult(UpdateSelGoodActivity.class, bundle, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The add/edit screen returned 444: when it also sets refclass, the class filter is reset
        // to "All" and the classes are reloaded; the goods list is reloaded either way.
        if (requestCode == 111 && resultCode == 444) {
            if (data != null && data.getBooleanExtra("refclass", false)) {
                classId = "";
                classAdapter.setSelPostion(0);
                loadClass();
            }
            loadData(1, mPageSize, false);
            mRefreshIndex = 1;
        }
        if (requestCode == 101 && resultCode == 222 && data != null) {
            GoodsBean selgood = (GoodsBean) data.getSerializableExtra("good");
            if (selgood != null) {
                addGood(selgood, true);
            }
        }
        if (requestCode == 122 && resultCode == 333 && data != null) {
            SerializableHashMap sbbean = (SerializableHashMap) data.getSerializableExtra("good");
            if (sbbean != null) {
                // The old map is emptied and selectedList then points at the map returned by the
                // consume screen, so the cart now holds what was left there.
                selectedList.clear();
                selectedList = sbbean.getMap();
                // Passing true also redraws the goods list, so per-row cart counts match the new
                // cart.
                update(true);
            }
        }
        // Result 555 is passed on to this screen's caller and this screen closes, whatever the
        // request code was.
        if (resultCode == 555) {
            setResult(555);
            finish();
        }
        // -1 is Activity.RESULT_OK; of the request codes, only the scan (999) is handled here.
        if (resultCode == -1) {
            if (data != null) {
                switch (requestCode) {
                    case 999:
                        String flag = CameraScan.parseScanResult(data);
                        if (!TextUtils.isEmpty(flag)) {
                            etStuCard.setText(flag);
                            // content is set directly so the scanned code is searched at once
                            // instead of waiting for afterTextChanged and the debounce.
                            content = flag;
                            loadData(1, mPageSize, false);
                            mRefreshIndex = 1;
                        }
                        break;
                }
            }
        }
    }

    /**
     * Stores the good returned by the edit screen as the cart entry when num > 0, and removes an
     * existing entry when num is 0 or less. Example: an edited good with num 3 replaces any
     * earlier entry, while num 0 removes it from the cart; a good with num 0 that was never added
     * changes nothing.
     */
    public void addGood(GoodsBean good, boolean refreshList) {
        GoodsBean mGoodsBean = selectedList.get(good.getGoodsId());
        if (good.getNum() > 0) {
            selectedList.put(good.getGoodsId(), good);
        } else if (mGoodsBean != null) {
            selectedList.remove(good.getGoodsId());
        }
        update(refreshList);
    }

    /**
     * 添加商品到购物车中进行选择
     *
     * @param goodsBean
     */
    public void add(GoodsBean goodsBean, boolean refreshList) {
        GoodsBean mGoodsBean = selectedList.get(goodsBean.getGoodsId()); // 获取数据源中的商品1
        // The quantity comes from the cart entry when there is one, because the bean passed in may
        // be a different object with an old count.
        int num = mGoodsBean != null ? mGoodsBean.getNum() : goodsBean.getNum();  //取出购物车点击 的商品数量
        if (mGoodsBean == null) { //显示第一次将商品添加到购物车
            // First add: the quantity starts at 1 and the price and discount are set once, by
            // updateGoodBean.
            goodsBean.setNum(1);
            updateGoodBean(goodsBean);
            selectedList.put(goodsBean.getGoodsId(), goodsBean);
        } else {
            num++;
            goodsBean.setNum(num); // 更新商品件数
            // Both the passed bean and the stored entry get the new count, e.g. a stored 2 becomes
            // 3 in both.
            selectedList.get(goodsBean.getGoodsId()).setNum(num);
        }
        update(refreshList);
    }

    /**
     * Sets the unit price and discount used by update. typeDiscount 0 keeps 1.0, 1 uses the member
     * level's percent, and any other value uses the good's minDiscount. A member price above zero
     * replaces the goods price, and the discount is then forced to 1.0 so the two are not stacked.
     * Example: price 100, memPrice 80 and a member gives 80 × 1.0 = 80; price 100, no memPrice and
     * typeDiscount 1 at 0.9 gives 100 × 0.9 = 90.
     */
    private void updateGoodBean(GoodsBean bean) {
        double discount = 1.0;
        switch (bean.getTypeDiscount()) {
            case 0: // 原价
                break;
            case 1: // 会员折扣
                if (mMemberBean != null) {
                    discount = mMemberBean.getRoomMemLevel().getDiscountPercent();
                }
                break;
            default: // 自定义 及其 立减
                discount = bean.getMinDiscount();
                break;

        }

        bean.setDiscountMonery(bean.getGoodsPrice());
        if (bean.getMemPrice() > 0 && mMemberBean != null) {
            bean.setDiscountMonery(bean.getMemPrice());
            discount = 1.0;
        }

        bean.setLastdiscount(discount);
        bean.setAddCart(true);
    }

    /**
     * 将商品从购物车进行移除
     *
     * @param goodsBean
     */
    public void remove(GoodsBean goodsBean, boolean refreshList) {
        // A cart entry with fewer than 2 is removed outright; otherwise the stored and passed
        // beans both drop by one. A good not in the cart changes nothing, but update still runs.
        GoodsBean mGoodsBean = selectedList.get(goodsBean.getGoodsId()); // 获取数据源中的商品1
        int num = mGoodsBean != null ? mGoodsBean.getNum() : goodsBean.getNum();  //取出购物车点击 的商品数量
        if (mGoodsBean != null) {
            if (mGoodsBean.getNum() < 2) {
                selectedList.remove(goodsBean.getGoodsId());
            } else {
                num--;
                goodsBean.setNum(num); // 更新商品件数
                selectedList.get(goodsBean.getGoodsId()).setNum(num);
            }
        }
        update(refreshList);
    }

    /**
     * Recomputes the badge count and total from every cart entry. A non-give entry adds num ×
     * discountMonery × lastdiscount, and an entry marked give adds nothing. Example: one entry
     * with num 2, price 50 and discount 0.9 plus one give entry with num 1 gives a count of 3 and
     * a total of 90.
     */
    private void update(boolean refreshList) {
        double monery = 0;
        int ncount = 0;
        for (Object key : selectedList.keySet()) {
            GoodsBean bean = selectedList.get(key);
            ncount += bean.getNum();
            if (bean.isGive()) {
                monery += bean.getNum() * (bean.getLastdiscount() * 0.0);
            } else {
                monery += bean.getNum() * (bean.getDiscountMonery() * bean.getLastdiscount());
            }
        }
        // The count badge is hidden when the cart is empty.
        if (ncount < 1) {
            tvCount.setVisibility(View.GONE);
        } else {
            tvCount.setVisibility(View.VISIBLE);
        }
        tvCount.setText(ncount + "");
        tvConsumeMonery.setText("¥" + ConstUtils.doubleMonery(monery));
        // refreshList decides whether the goods list is redrawn, so rows showing cart counts pick
        // up the change.
        if (adapter != null && refreshList) {
            adapter.notifyDataSetChanged();
        }

        // While the cart dialog is open, it gets the current map so it matches the totals shown
        // here.
        if (cartDialog != null && cartDialog.isShowing() && cartDialog.selectAdapter != null) {
            cartDialog.update(selectedList);
            cartDialog.selectAdapter.setData(selectedList);
        }
        // An open cart dialog is closed once the last entry is gone.
        if (cartDialog != null && cartDialog.isShowing() && selectedList.size() < 1) {
            cartDialog.dismiss();
        }

    }

    /**
     * 清空购物车
     */
    public void clearCart() {
        // Clears the map and the dialog's adapter data; update then resets the totals and closes
        // the dialog because the cart is empty.
        selectedList.clear();
        if (cartDialog != null && cartDialog.selectAdapter != null) {
            cartDialog.selectAdapter.clearData();
        }
        update(true);
    }


    /**
     * 当前商品是否在购物车中，如果在 返回 当前商品数量
     *
     * @param position
     * @return
     */
    public int getSelectedItemCountById(String position) {
        GoodsBean bean = selectedList.get(position);
        if (bean == null) {
            return 0;
        } else {
            return bean.getNum();
        }
    }

    /**
     * 根据id获取折扣
     *
     * @param position
     * @return
     */
    public double getSelectedItemDiscountById(String position) {
        GoodsBean bean = selectedList.get(position);
        if (bean == null) {
            return 1;
        } else {
            return bean.getLastdiscount();
        }
    }

    /**
     * Returns false for goods not in the cart, and otherwise whether the entry is marked give,
     * which update prices at zero.
     */
    public boolean getSelectedItemIsGiceById(String position) {
        GoodsBean bean = selectedList.get(position);
        if (bean == null) {
            return false;
        } else {
            return bean.isGive();
        }
    }

    /**
     * Returns -1 for goods not in the cart, and otherwise the unit price that updateGoodBean
     * chose.
     */
    public double getSelectedItemDiscountMoneryById(String position) {
        GoodsBean bean = selectedList.get(position);
        if (bean == null) {
            return -1;
        } else {
            return bean.getDiscountMonery();
        }
    }

    /**
     * Returns false when absent; updateGoodBean sets the flag on first add.
     */
    public boolean getSelectedItemAddCartById(String position) {
        GoodsBean bean = selectedList.get(position);
        if (bean == null) {
            return false;
        } else {
            return bean.isAddCart();
        }
    }

    /**
     * Returns "3" when the good is not in the cart, and otherwise the entry's unit.
     */
    public String getSelectedItemDueUnitById(String position) {
        GoodsBean bean = selectedList.get(position);
        if (bean == null) {
            return "3";
        } else {
            return bean.getUnit();
        }
    }

    /**
     * Returns an empty string when absent, and otherwise the entry's number field.
     */
    public String getSelectedItemDueTimeById(String position) {
        GoodsBean bean = selectedList.get(position);
        if (bean == null) {
            return "";
        } else {
            return bean.getNumber();
        }
    }

    /**
     * Returns false when absent, and otherwise the entry's nolimit flag.
     */
    public boolean getSelectedItemNolimitById(String position) {
        GoodsBean bean = selectedList.get(position);
        if (bean == null) {
            return false;
        } else {
            return bean.isNolimit();
        }
    }


    @Override
    protected void onDestroy() {
        // Drops pending debounce messages so doQurry cannot run after the screen is destroyed.
        mInputHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Receives the delayed message 1 posted by doQurry and runs the next debounce check on the
     * thread that created the field, here the main thread.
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
}
