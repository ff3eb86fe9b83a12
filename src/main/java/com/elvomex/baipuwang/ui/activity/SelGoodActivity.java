/*
 * Screen for picking goods into a cart before checkout, with a category list, a paged goods list,
 * text search and barcode scan search. init reads the member, type and memberId extras, may fetch
 * the member, then loads the categories and the first goods page. Category clicks, debounced
 * typing, scans and pull-to-refresh each restart the query at page 1 through loadData, and
 * load-more appends the next page. The cart is selectedList, keyed by goods id: add, remove and
 * addGood change it and each ends in update, which recomputes the badge and total and refreshes
 * the cart dialog. The id lookups near the end read single cart entries, and checkout hands the
 * map to another screen whose results come back through onActivityResult.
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
import com.elvomex.baipuwang.adapter.SelGoodsListAdapter;
import com.elvomex.baipuwang.bean.GoodClassBean;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.bean.PostConfirmGoodBean;
import com.elvomex.baipuwang.bean.SerializableHashMap;
import com.elvomex.baipuwang.dialog.ShopCartDialog;
import com.elvomex.baipuwang.model.SystemConfigs;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.DoubleMathUtil;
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
 * Implements the cart dialog's click callback so that the dialog's clear and cancel buttons act on
 * this screen's cart.
 */
public class SelGoodActivity extends BaseActivity implements ShopCartDialog.OnItemClickListener {
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.class_recycler)
    RecyclerView classRecycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.good_recycler)
    RecyclerView goodRecycler;
    @BindView(R.id.to_pay)
    TextView toPay;
    @BindView(R.id.tv_consume_monery)
    TextView tvConsumeMonery;
    @BindView(R.id.tv_count)
    TextView tvCount;

    private LinearLayoutManager manager;
    private LinearLayoutManager classManager;
    private SelGoodsListAdapter adapter;
    /**
     * Last page number asked for, starting at 1; every new query sets it back to 1 and a failed
     * later page rolls it back by one.
     */
    private int mRefreshIndex = 1;
    /**
     * Used as the limit of every goods request and in the load-more check against mPageTotal.
     */
    private int mPageSize = 20;
    @BindView(R.id.et_stu_card)
    EditText etStuCard;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.iv_saoma)
    ImageView ivSaoma;
    /**
     * Time in milliseconds of the latest keystroke, read by doQurry to wait for typing to pause.
     */
    private long pretime;
    /**
     * Sent as goodsName on every goods request; search, scan and refresh all set it before
     * reloading.
     */
    private String content = "";
    private InputHandler mInputHandler = new InputHandler();
    /**
     * True while a debounce check is pending, so later keystrokes only move pretime forward
     * instead of starting a second chain of checks.
     */
    private boolean hasTimerDown = false;
    /**
     * Cart entries keyed by goods id, with each bean's num as its quantity; replaced by the
     * returned map when checkout answers with result 333.
     */
    private HashMap<String, GoodsBean> selectedList;
    private ShopCartDialog cartDialog;
    private NumberFormat nf;
    private GoodClassListAdapter classAdapter;
    /**
     * The empty string matches the all entry that loadClass puts first in the category list.
     */
    private String classId="";
    private List<GoodClassBean> classList = new ArrayList<>();
    private List<GoodsBean> mBean = new ArrayList<>();
    /**
     * Total item count from the last goods response, compared with mRefreshIndex * mPageSize
     * before loading more.
     */
    private int mPageTotal;
    private MemberInfoBean mMemberBean;
    /**
     * Passed to the goods adapter and read in add(): while true (IsZero not "0"), physical goods
     * may be added beyond their stock count.
     */
    private boolean isZreoConsume=false;
    /**
     * 1 sends checkout to RoomConfirmGoodActivity and allows the member lookup by memberId; any
     * other value sends checkout to ConsumeActivity.
     */
    private int mType=0;
    private String memberId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sel_goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        selectedList=new HashMap<>();
        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);
        // Sizes the placeholder view to the status bar height so the title bar sits below it.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);
        if (getIntent() != null) {
            mMemberBean = (MemberInfoBean) getIntent().getSerializableExtra("member");
            mType=getIntent().getIntExtra("type",0);
            memberId=getIntent().getStringExtra("memberId");
        }
        // The member title is shown when a member bean was passed, or when type is 1 with a
        // memberId that is neither empty nor the walk-in marker; otherwise the walk-in title is
        // shown.
        if (mMemberBean == null) {
            if(mType==1&&!TextUtils.isEmpty(memberId)&&!"散客".equals(memberId)){
                tvTitle.setText("会员消费");
            }else {
                tvTitle.setText("散客消费");
            }

        } else {
            tvTitle.setText("会员消费");
        }
        // The lookup is asynchronous, so mMemberBean stays null until it answers, and goods added
        // before then are priced as for a non-member in updateGoodBean.
        if(mType==1&&!TextUtils.isEmpty(memberId)&&!"散客".equals(memberId)){
            querMember();
        }
        // The flag is set here, before initAdapter, so the goods adapter gets its final value when
        // it is built.
        if(SystemConfigs.IsZero!=null&&!"0".equals(SystemConfigs.IsZero.getSysValue())){
            isZreoConsume=true;
        }
        etStuCard.setHint("请输入商品名称/编码");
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
        // Only this first load passes true as isLoading to the scheduler helper; every later
        // reload passes false.
        loadData(1, mPageSize, true);
    }

    /**
     * Fetches the member by memberId and stores it for pricing and checkout; on failure
     * mMemberBean keeps whatever value it had.
     */
    private void querMember() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", memberId);
        RetrofitService.getApiService()
                .getMemberInfo(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse data) {
                        Type type = new TypeToken<MemberInfoBean>() {
                        }.getType();
                        mMemberBean = (MemberInfoBean) data.getData(type);
                    }
                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Takes the server's category list when it is not null and puts a synthetic all entry with an
     * empty classId first. For example, a response of [A, B] becomes [all, A, B].
     */
    private void loadClass() {

        RetrofitService.getApiService()
                .getGoodsClass()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse data) {
                        Type type = new TypeToken<List<GoodClassBean>>() {
                        }.getType();
                        List<GoodClassBean> temp = (List<GoodClassBean>) data.getData(type);
                        if (temp != null) {
                            classList = temp;
                        }

                        final GoodClassBean goodClassBean=new GoodClassBean();
                        goodClassBean.setClassName("全部");
                        goodClassBean.setClassId("");
                        // Both branches leave the all entry at index 0, which onActivityResult
                        // selects again with setSelPostion(0).
                        if (classList.size() == 0) {
                            classList.add(goodClassBean);
                        } else {
                            classList.add(0,goodClassBean);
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
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the box fires the text watcher, but doQurry does not reload for an
                // empty box, so this refresh makes the only request.
                content="";
                etStuCard.setText("");
                loadData(1,mPageSize,false);
                mRefreshIndex = 1;

            }
        });
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With a page size of 20 and a total of 45: on page 2, 40 < 45, so page 3 is
                // loaded; on page 3, 60 is not below 45, so the footer closes after 300 ms with no
                // request.
                if (mRefreshIndex * mPageSize < mPageTotal) {
                    mRefreshIndex = mRefreshIndex + 1;
                    loadData(mRefreshIndex, mPageSize, false);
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
                // Each keystroke stamps the time, and only the first keystroke of a burst starts
                // the doQurry chain.
                pretime = System.currentTimeMillis();
                if (!hasTimerDown)
                    doQurry();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box clears the search term, as pull-to-refresh does.
                if (!TextUtils.isEmpty(s))
                    content = s.toString();
                else
                    content = "";

            }
        });
    }

    /**
     * Waits for a pause in typing: if more than 500 ms have passed since the last keystroke it
     * loads page 1, otherwise it checks again in 300 ms through InputHandler. Typing once at t=0
     * gives checks at 0 and 300 that wait and a check at 600 that loads. The first call always
     * comes from onTextChanged and so always waits, which gives afterTextChanged time to set
     * content before the query reads it.
     */
    private void doQurry() {
        hasTimerDown = true;
        if (System.currentTimeMillis() - pretime > 500) {
            // An emptied box ends the chain without a request, so the last result list stays on
            // screen.
            if (!TextUtils.isEmpty(etStuCard.getText())) {
                loadData(1,mPageSize,false);
                mRefreshIndex=1;
            }
            hasTimerDown = false;
        } else {
            mInputHandler.sendEmptyMessageDelayed(1, 300);
        }
    }
    /**
     * The query always sends the current content and classId, with sortType 2 and the page asked
     * for. Page 1 replaces the adapter data and later pages are appended to it. Both refresh and
     * load-more indicators are stopped on success and on failure, so neither one spins forever.
     */
    private void loadData(int pageIndex, int pageSize,boolean isLoading) {

        Map<String, Object> maps = new HashMap<>();
        maps.put("goodsName", content);
        maps.put("goodsClassId", classId);
        maps.put("sortType", 2);
        maps.put("page", pageIndex);
        maps.put("limit", pageSize);

        RetrofitService.getApiService()
                .getGoodsList(maps)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this,isLoading))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse data) {
                        // Refreshed on every success, so a changed server total changes where
                        // load-more stops.
                        mPageTotal=data.getTotal();
                        Type type = new TypeToken<List<GoodsBean>>() {
                        }.getType();
                        mBean = (List<GoodsBean>) data.getData(type);
                        // The rows already shown are put ahead of the new page; for example, 20
                        // shown plus 20 fetched hands 40 rows to the adapter.
                        if (pageIndex > 1) {
                            mBean.addAll(0, adapter.getList());
                        }
                        adapter.setParams(mBean);

                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        // A failed later page is asked for again by the next load-more.
                        if (pageIndex > 1 && pageIndex == mRefreshIndex) {
                            mRefreshIndex--;
                        }
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }
                });
    }

    @OnClick({R.id.left_back, R.id.add_pic,R.id.iv_saoma, R.id.to_pay,R.id.bottom_layout})
    public void onViewClicked(View view) {
        // Request codes used here: 111 for adding a good, 122 for checkout and 999 for a scan;
        // onActivityResult matches on them.
        switch (view.getId()) {
            case R.id.left_back:
                finish();

                break;
            case R.id.add_pic:
                Bundle bundles=new Bundle();
                bundles.putInt("type",0);
                startActivityForResult(AddorEditGoodActivity.class,bundles,111);
                break;
            case R.id.bottom_layout:
                // An empty cart shows a toast and opens neither the cart dialog nor checkout.
                if (selectedList == null || selectedList.size() <= 0) {
                    showToast("请添加商品到购物车");
                    return;
                }
                showBottomSheet();
                break;
            case R.id.to_pay:

                if (selectedList == null || selectedList.size() <= 0) {
                    showToast("请添加商品到购物车");
                    return;
                }
                // The cart map is wrapped so it can travel in the Bundle; the member bean goes
                // along as well and is null for a walk-in sale unless the lookup filled it.
                SerializableHashMap myMap = new SerializableHashMap();
                myMap.setMap(selectedList);
                Bundle bundle = new Bundle();
                bundle.putSerializable("good",  myMap);
                bundle.putSerializable("member", mMemberBean);
                bundle.putInt("type",0);
                if (mType==1) {
                    startActivityForResult(RoomConfirmGoodActivity.class, bundle, 122);
                } else {
                    startActivityForResult(ConsumeActivity.class, bundle, 122);
                }
                break;
            case R.id.iv_saoma:
                Bundle bundles1=new Bundle();
                bundles1.putString("title","扫码商品");
                // Opens the zxing capture screen; the scanned text comes back under request 999.
                startActivityForResult(CaptureActivity.class,bundles1,999);
                break;
        }

    }

    /**
     * A new dialog is built on each open from the current cart, and the listener is attached after
     * show.
     */
    private void showBottomSheet() {
        cartDialog = new ShopCartDialog(this, selectedList);
        cartDialog.show();
        cartDialog.setOnItemClickListener(this);
    }

    @Override
    public void setOnItemClick(View v) {
        switch (v.getId()) {
            case R.id.clear_button: 
                clearCart();
                break;
            case R.id.cancel_button:
                if (cartDialog != null && cartDialog.isShowing()) {
                    cartDialog.dismiss();
                }
                break;
        }
    }

    /**
     * A category click sets classId and reloads from page 1 while keeping the current search text,
     * so the name filter and the class filter apply together.
     */
    private void initAdapter() {
        //加载分类
        classAdapter = new GoodClassListAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                GoodClassBean bean = (GoodClassBean) response;
                if (bean != null) {
                    classId = bean.getClassId();
                    loadData(1, mPageSize, false);
                    mRefreshIndex=1;
                }
            }
        });
        classRecycler.setAdapter(classAdapter);
        //加载商品
        adapter = new SelGoodsListAdapter(this, isZreoConsume,new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
            }
        });
        goodRecycler.setAdapter(adapter);
    }


    /**
     * Opens the edit screen for one good with request code 101; a 222 result carrying the edited
     * bean is stored through addGood.
     */
    public void showUpdateSelGoodActivity(GoodsBean bean) {
        Bundle bundles=new Bundle();
        bundles.putSerializable("good",bean);
        bundles.putSerializable("member", mMemberBean);
        bundles.putInt("type",0);
        startActivityForResult(UpdateSelGoodActivity.class,bundles,101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a good is added (111 with 444), the refclass flag reloads the categories and moves
        // the selection back to the all entry before the goods list reloads from page 1.
        if(requestCode==111&&resultCode==444){
            if(data!=null&&data.getBooleanExtra("refclass",false)){
                classId="";
                classAdapter.setSelPostion(0);
                loadClass();
            }
            loadData(1, mPageSize, false);
            mRefreshIndex = 1;

        }
        if(requestCode==101&&resultCode==222&&data!=null){
            GoodsBean goodsBean= (GoodsBean) data.getSerializableExtra("good");
            if(goodsBean!=null){
                addGood(goodsBean, true);
            }
        }
        // When checkout returns 333, its map replaces the cart, so quantity changes made there
        // show here.
        if (requestCode == 122 && resultCode == 333&& data != null) {
            SerializableHashMap serializableHashMap = (SerializableHashMap) data.getSerializableExtra("good");
            if (serializableHashMap != null) {
                selectedList.clear();
                selectedList = serializableHashMap.getMap();
                update(true);
            }
        }
        if (resultCode == 777&& data != null) {
            PostConfirmGoodBean postConfirmGoodBean;
            postConfirmGoodBean = (PostConfirmGoodBean) data.getSerializableExtra("bean");
            Intent intent1 = new Intent();
            intent1.putExtra("bean", postConfirmGoodBean);
            setResult(777, intent1);
            finish();
        }
        if(resultCode==555){
            setResult(555);
            finish();
        }
        // The scanned text is put into content directly, so the immediate page 1 query searches
        // for it without waiting for the debounce.
        if(resultCode==RESULT_OK&&data!=null&&requestCode==999){
            String resultData=CameraScan.parseScanResult(data);
            if(!TextUtils.isEmpty(resultData)){
                etStuCard.setText(resultData);
                content=resultData;
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
        }
    }
    /**
     * Sets an exact quantity: a bean with num above 0 is stored as given, replacing any entry with
     * the same id, and num 0 or less removes an existing entry. Unlike add, it checks no stock and
     * does not call updateGoodBean, so the pricing fields come in with the bean.
     */
    public void addGood(GoodsBean goodsBean , boolean isUpdate) {
        GoodsBean itemBeanFind = selectedList.get(goodsBean.getGoodsId());
        //如果是直接添加多个就设置商品数量，否则保持原来的添加流程
        if (goodsBean.getNum() > 0) {
            selectedList.put(goodsBean.getGoodsId(), goodsBean);
        } else {
            //在删除未添加过的商品时会出错
            if (itemBeanFind != null) {
                selectedList.remove(goodsBean.getGoodsId());
            }
        }
        update(isUpdate);
    }
    /**
     * Adds one unit. A good not yet in the cart is stored with num 1 and priced by updateGoodBean.
     * Otherwise the count goes up by one, but a physical good (type 0) may not pass stockNum
     * unless isZreoConsume is set. For example, with stock 2 and 2 in the cart, 3 > 2 shows the
     * stock toast and returns without calling update.
     */
    public void add(GoodsBean itemBean , boolean isUpdate) {
        GoodsBean itemBeanFind = selectedList.get(itemBean.getGoodsId());
        // The stored entry's count wins over the passed bean's, since the two may be different
        // objects.
        int num = itemBeanFind != null ? itemBeanFind.getNum() : itemBean.getNum();
        if (itemBeanFind == null) {
            itemBean.setNum(1);
            updateGoodBean(itemBean);
            selectedList.put(itemBean.getGoodsId(), itemBean);
        } else {
            int items = num + 1;
            if (itemBean.getGoodsType() == 0) {//0代表实物
                if (items <= itemBean.getStockNum()) {
                    itemBean.setNum(items);
                    // Both the passed bean and the stored entry are updated, so the list row and
                    // the cart agree.
                    selectedList.get(itemBean.getGoodsId()).setNum(items);
                } else {
                    if(isZreoConsume){
                        itemBean.setNum(items);
                        selectedList.get(itemBean.getGoodsId()).setNum(items);
                    }else {
                        showToast("商品库存不足");
                        return;
                    }
                }
            } else {
                itemBean.setNum(items);
                selectedList.get(itemBean.getGoodsId()).setNum(items);
            }
        }
        update(isUpdate);
    }
    /**
     * Chooses the price multiplier by discount type: 0 gives none, 1 gives the member level's
     * percent when a member is known, and any other value gives minDiscount. A positive member
     * price with a known member replaces goodsPrice and resets the multiplier to 1 so the two are
     * not combined. Example: price 10 with level 0.8 gives 10 × 0.8 = 8 per unit in update, while
     * a member price of 7 gives 7 × 1 = 7.
     */
    private void updateGoodBean(GoodsBean beanData){
            double discount;
            //    按折扣类型取折扣
            switch (beanData.getTypeDiscount()) {
                case 0:
                    discount = 1;
                    //    不参加折扣
                    break;
                case 1:
                    //等级会员
                    if (mMemberBean != null) {
                        discount = mMemberBean.getRoomMemLevel().getDiscountPercent();//折扣率
                    } else {
                        discount = 1;
                        //非会员
                    }
                    break;
                default:
                    discount = beanData.getMinDiscount();
                    break;
            }
            beanData.setDiscountMonery(beanData.getGoodsPrice());
            if(beanData.getMemPrice()>0&&mMemberBean!=null){
                discount=1;
                beanData.setDiscountMonery(beanData.getMemPrice());
            }
            beanData.setLastdiscount(discount);
            beanData.setAddCart(true);
    }

    /**
     * Takes away one unit; an entry with fewer than 2 units is removed entirely, and an id that is
     * not in the cart changes nothing but still runs update.
     */
    public void remove(GoodsBean itemBean , boolean isUpdate) {
        GoodsBean itemBeanFind = selectedList.get(itemBean.getGoodsId());
        int num = itemBeanFind != null ? itemBeanFind.getNum() : itemBean.getNum();
        if (itemBeanFind == null) {
        } else {
            if (itemBeanFind.getNum() < 2) {
                selectedList.remove(itemBean.getGoodsId());
            } else {
                int items = num - 1;
                itemBean.setNum(items);
                selectedList.get(itemBean.getGoodsId()).setNum(items);
            }
        }

        update(isUpdate);
    }
    /**
     * 刷新文字数量变化
     */
    private void update(boolean notifyAllDataSetChanged) {
        // The total is the sum of num × discountMonery × lastdiscount over the cart. For example,
        // 2 units at 8.0 with a multiplier of 0.9 add 14.4.
        double sumMonery = 0;
        int sumCount = 0;
        // 累计商品数量
        for (String key : selectedList.keySet()) {
            GoodsBean goods = selectedList.get(key);
            int count = goods.getNum();
            sumCount += count;
            // 计算总金额
            double price;
            // A gift item adds nothing to the total but still counts toward the item count.
            if (goods.isGive()) {
                price = 0* goods.getLastdiscount();
                sumMonery += count * price;
            } else {
                price = goods.getDiscountMonery()* goods.getLastdiscount();
                sumMonery += count * price;
            }
        }

        // 处理购物车改变数量角标
        if (sumCount < 1) {
            tvCount.setVisibility(View.GONE);
        } else {
            tvCount.setVisibility(View.VISIBLE);
        }
        // 设置商品数量
        tvCount.setText(String.valueOf(sumCount));

        // 显示总金额
        tvConsumeMonery.setText("¥" + DoubleMathUtil.formatDouble(sumMonery));


        // 刷新商品列表
        if (adapter != null && notifyAllDataSetChanged) {
            adapter.notifyDataSetChanged();
        }

        // 加载购物车数据
        if (cartDialog != null && cartDialog.isShowing() && cartDialog.selectAdapter != null) {
            cartDialog.update(selectedList);
            cartDialog.selectAdapter.setData(selectedList);
        }

        // Emptying the cart while the dialog is open closes it.
        if (cartDialog != null && cartDialog.isShowing() && selectedList.size() < 1) {
            cartDialog.dismiss();
        }
    }
    /**
     * 清空购物车数据
     */
    public void clearCart() {
        // Empties the map in place and clears the dialog's adapter; update then resets the badge
        // and total and closes an open dialog.
        selectedList.clear();
        if (cartDialog != null && cartDialog.selectAdapter != null) {
            cartDialog.selectAdapter.clearData();
        }
        update(true);
    }

    /**
     * These lookups read one cart entry by goods id and fall back to a default when the id is
     * absent: 0 units here, a multiplier of 1, not a gift, not added, and -1 for the money value.
     */
    public int getSelectedItemCountById(String target) {
        GoodsBean itemBean = selectedList.get(target);
        if (itemBean == null) {
            return 0;
        } else {
            return itemBean.getNum();
        }

    }
    public double getSelectedItemDiscountById(String target) {
        GoodsBean itemBean = selectedList.get(target);
        if (itemBean == null) {
            return 1;
        } else {
            return itemBean.getLastdiscount();
        }

    }
    public boolean getSelectedItemIsGiceById(String target) {
        GoodsBean itemBean = selectedList.get(target);
        if (itemBean == null) {
            return false;
        } else {
            return itemBean.isGive();
        }

    }
    public double getSelectedItemDiscountMoneryById(String target) {
        GoodsBean itemBean = selectedList.get(target);
        if (itemBean == null) {
            return -1;
        } else {
            return itemBean.getDiscountMonery();
        }

    }

    public boolean getSelectedItemAddCartById(String target) {
        GoodsBean itemBean = selectedList.get(target);
        if (itemBean == null) {
            return false;
        } else {
            return itemBean.isAddCart();
        }

    }
    @Override
    protected void onDestroy() {
        // Drops pending debounce messages so doQurry does not run after the activity is destroyed.
        mInputHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Created with the activity's fields, so it runs on that thread's looper; message 1 reruns the
     * debounce check in doQurry.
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
