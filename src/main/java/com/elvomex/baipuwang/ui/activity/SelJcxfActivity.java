/*
 * Lets the user build a cart of count-based items for one member taken from the intent and hand
 * that cart to JcxfConsumeActivity. init reads the member, sets up the list and refresh layout,
 * and loads page 1. Pull-to-refresh reloads page 1, and load-more fetches the next page while the
 * server's total says more rows exist. The cart lives in selectedList, keyed by timesId. addGood,
 * add, remove, clearCart and the result from the consume page all change it, and every one of them
 * ends in update, which recomputes the total and refreshes the list and the cart dialog.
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
import com.elvomex.baipuwang.adapter.SelJcxfListAdapter;
import com.elvomex.baipuwang.bean.JcxfGoodsBean;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.bean.SerializableJcHashMap;
import com.elvomex.baipuwang.dialog.ShopCartJcDialog;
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
 * Desc: 选择计次商品页面
 */
public class SelJcxfActivity extends BaseActivity implements ShopCartJcDialog.OnItemClickListener {
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.good_recycler)
    RecyclerView goodRecycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    /**
     * Read from the "member" intent extra and required: init finishes the activity without it. Its
     * memId goes into every list request, and the whole bean is passed to the consume page.
     */
    private MemberInfoBean mMemberBean;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_consume_monery)
    TextView tvConsumeMonery;
    @BindView(R.id.to_pay)
    TextView toPay;
    private SelJcxfListAdapter adapter;
    /**
     * Holds only the most recently fetched page; each successful load replaces it.
     */
    private List<JcxfGoodsBean> mBean = new ArrayList<>();
    /**
     * The cart: timesId maps to the item, and the item's getNum is the chosen count. It is created
     * in init and replaced outright when the consume page returns an edited cart.
     */
    private HashMap<String, JcxfGoodsBean> selectedList;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.status_bar)
    View statusBar;


    private LinearLayoutManager manager;
    private ShopCartJcDialog cartDialog;
    private NumberFormat nf;
    /**
     * Total row count reported by the server. Load-more compares it with pages fetched times page
     * size.
     */
    private int mPageTotal;
    /**
     * The 1-based page last requested by load-more. A failed load-more steps it back.
     */
    private int mRefreshIndex=1;
    private int mPageSize=20;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jcxf_goods;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        selectedList = new HashMap<>();
        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);

        // 状态栏占位高度设为状态栏高度
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        // Sizes the placeholder view to the status bar height so the title bar sits below it.
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);
        tvTitle.setText("计次消费");
        if (getIntent() != null) {
            mMemberBean = (MemberInfoBean) getIntent().getSerializableExtra("member");
        }
        // Returning here keeps loadData from running, since loadData dereferences mMemberBean.
        if (mMemberBean == null) {
            finish();
            return;
        }
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setTextSizeTitle(13);
        recyclerRefresh.setRefreshHeader(classicsHeader);
        goodRecycler.setLayoutManager(manager);

        setListener();

        initAdapter();
        // Only the first load shows the loading indicator; later loads rely on the refresh header
        // and footer.
        loadData(1,mPageSize,true);
    }

    private void setListener() {
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(1,mPageSize,false);
                mRefreshIndex=1;
            }
        });
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example with page size 20 and a total of 45: at index 1, 20<45, so page 2 loads;
                // at index 2, 40<45, so page 3 loads; at index 3, 60≥45, so no request is sent and
                // the footer closes after a 300 ms delay.
                if (mRefreshIndex*mPageSize<mPageTotal){
                    mRefreshIndex++;
                    loadData(mRefreshIndex,mPageSize,false);
                }else {
                    refreshLayout.finishLoadMore(300);
                }
            }
        });
    }

    /**
     * Builds the memId/page/limit query and ties the request to this activity's lifecycle through
     * bindToLifecycle. index is captured by both callbacks, so they know which page the response
     * belongs to.
     */
    private void loadData(int index,int pageSize,boolean showLoading) {
        Map<String,Object> map=new HashMap<String,Object>();
        map.put("memId",mMemberBean.getMemId());
        map.put("page",index);
        map.put("limit",pageSize);
        RetrofitService.getApiService().getJcxfList(map).compose(bindToLifecycle()).compose(RxUtil.rxSchedulerHelper(this, showLoading))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        mPageTotal=response.getTotal();
                        Type type = new TypeToken<List<JcxfGoodsBean>>(){}.getType();
                        // The data field is parsed as a list of JcxfGoodsBean using the
                        // TypeToken's generic type.
                        mBean = (List<JcxfGoodsBean>) response.getData(type);
                        // Page 1 clears the adapter's rows first so a refresh does not keep old
                        // rows; later pages keep the existing rows.
                        if (index==1){
                            adapter.getList().clear();
                        }
                        adapter.setParams(mBean);
                        adapter.notifyDataSetChanged();

                        // Both finish calls run because the same callback serves refresh and
                        // load-more, and either gesture may have started it.
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        // Rolls the counter back only when the failed request is the latest
                        // load-more page, so the next load-more retries that page. Example: page 3
                        // fails, mRefreshIndex goes from 3 to 2, and the next load-more requests
                        // page 3 again.
                        if (index > 1 && index == mRefreshIndex) {
                            mRefreshIndex--;
                        }
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }
                });
    }

    @OnClick({R.id.left_back, R.id.bottom_layout, R.id.to_pay})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.left_back) {
            finish();

        } else if (i == R.id.bottom_layout) {
            /**
             * 显示底部已选商品
             */
            if (selectedList != null && selectedList.size() > 0) {
                showBottomSheet();
            } else {
                showToast("请添加商品到购物车");
            }

        } else if (i == R.id.to_pay) {
            if (selectedList != null && selectedList.size() > 0) {
                // The map is wrapped in SerializableJcHashMap so it can travel in the bundle.
                // Request code 122 is matched in onActivityResult.
                SerializableJcHashMap mHashMap = new SerializableJcHashMap();
                mHashMap.setMap(selectedList);
                Bundle bundle = new Bundle();
                bundle.putSerializable("good", mHashMap);
                bundle.putSerializable("member", mMemberBean);
                startActivityForResult(JcxfConsumeActivity.class, bundle, 122);
            }else {
                showToast("请添加商品到购物车");
            }
        }
    }

    private void showBottomSheet() {
        // A new dialog is built on each open from the current cart; the click listener is attached
        // after show.
        cartDialog = new ShopCartJcDialog(this, selectedList);
        cartDialog.show();
        cartDialog.setOnItemClickListener(this);
    }

    @Override
    public void setOnItemClick(View v) {
        int i = v.getId();
        // Cancel closes the dialog; clear empties the whole cart through clearCart.
        if (i == R.id.cancel_button) {
            if (cartDialog != null && cartDialog.isShowing()) {
                cartDialog.dismiss();
            }

        } else if (i == R.id.clear_button) {
            clearCart();
        }
    }

    private void initAdapter() {
        /**
         * 设置Adapter 监听
         */
        adapter = new SelJcxfListAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                // The adapter reports a tapped item; a non-null item opens the edit screen for it.
                if (response != null) {
                    JcxfGoodsBean bean = (JcxfGoodsBean) response;
                    showUpdateSelGoodActivity(bean);

                }
            }
        });
        goodRecycler.setAdapter(adapter);
    }



    public void showUpdateSelGoodActivity(JcxfGoodsBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("good", bean);
        // Request code 101 pairs with result code 222 in onActivityResult.
        startActivityForResult(UpdateSelJcGoodActivity.class, bundle, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit screen returns the item with its new count, and addGood stores or removes it
        // based on that count.
        if (requestCode == 101 && resultCode == 222) {
            if (data != null) {
                JcxfGoodsBean bean = (JcxfGoodsBean) data.getSerializableExtra("good");
                if (bean != null) {
                    addGood(bean, true);
                }
            }
        }
        // The consume page returns its own edited cart, which replaces selectedList as a whole
        // before the totals are redrawn.
        if (requestCode == 122 && resultCode == 333) {
            if (data != null) {
                SerializableJcHashMap mHashMap = (SerializableJcHashMap) data.getSerializableExtra("good");
                if (mHashMap != null) {
                    selectedList.clear();
                    selectedList = mHashMap.getMap();
                    update(true);
                }
            }
        }

        // Result 555 from any request is passed on to this activity's caller and this page
        // finishes too, so the whole chain of screens closes.
        if (resultCode == 555) {
            setResult(555);
            finish();
        }

    }


    /**
     * Sets an absolute count. A count above 0 stores the given bean, replacing any entry with the
     * same timesId; 0 or less removes an existing entry. Example: num 0 for a timesId already in
     * the cart deletes it.
     */
    public void addGood(JcxfGoodsBean bean, boolean isNotif) {
        JcxfGoodsBean b = selectedList.get(bean.getTimesId());
        if (bean.getNum() > 0) {
            selectedList.put(bean.getTimesId(), bean);
        } else {
            if (b != null) {
                selectedList.remove(bean.getTimesId());
            }
        }
        update(isNotif);
    }


    /**
     * 添加
     */
    public void add(JcxfGoodsBean bean, boolean isNotif) {
        JcxfGoodsBean b = selectedList.get(bean.getTimesId());
        int whatCount = b != null ? b.getNum() : bean.getNum();
        if (b == null) {
            bean.setNum(1);
            selectedList.put(bean.getTimesId(), bean);
        } else {
            int count = whatCount + 1;
            if (bean.getQty() != -1 && count > bean.getQty()) {
                showToast("剩余次数不足");
                return;
            }
            bean.setNum(count);
            // The count is written to both the passed bean and the stored one because the two may
            // be different objects.
            selectedList.get(bean.getTimesId()).setNum(count);
        }
        update(isNotif);
    }

    /**
     * 减少
     */
    public void remove(JcxfGoodsBean bean, boolean isNotif) {

        JcxfGoodsBean b = selectedList.get(bean.getTimesId());
        int whatCount = b != null ? b.getNum() : bean.getNum();
        if (b != null) {
            if (b.getNum() < 2) {
                selectedList.remove(bean.getTimesId());
            } else {
                int count = whatCount - 1;
                bean.setNum(count);
                selectedList.get(bean.getTimesId()).setNum(count);
            }
        }
        update(isNotif);

    }

    /**
     * Sums every stored count. Example: counts 2 and 3 give 5, which is shown as the badge text
     * and passed to ConstUtils.doubleMonery for the summary line.
     */
    private void update(boolean isNotif) {
        int count = 0;
        for (Object o : selectedList.keySet()) {
            JcxfGoodsBean bean = selectedList.get(o);
            count += bean.getNum();
        }

        // The badge is hidden at 0 but its text is still set, so it is correct when shown again.
        if (count < 1) {
            tvCount.setVisibility(View.GONE);
        } else {
            tvCount.setVisibility(View.VISIBLE);
        }
        tvCount.setText(String.valueOf(count));
        tvConsumeMonery.setText("合计" + ConstUtils.doubleMonery(count) + "次");
        if (adapter != null && isNotif) {
            adapter.notifyDataSetChanged();
        }
        // Pushes the new cart into an open dialog and its adapter so both match selectedList.
        if (cartDialog != null && cartDialog.isShowing()) {
            if (cartDialog.selectAdapter != null) {
                cartDialog.update(selectedList);
                cartDialog.selectAdapter.setData(selectedList);
            }
        }
        // An open dialog closes once the cart is empty.
        if (cartDialog != null && cartDialog.isShowing()) {
            if (selectedList.size() < 1) {
                cartDialog.dismiss();
            }
        }
    }

    /**
     * Returns 0 for a timesId that is not in the cart.
     */
    public int getSelectedItemCountById(String timesId) {
        JcxfGoodsBean bean = selectedList.get(timesId);
        if (bean == null) return 0;
        return bean.getNum();
    }


    /**
     * Clears the map and the dialog's adapter. update then redraws the totals and dismisses an
     * open dialog, since the cart is now empty.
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

}
