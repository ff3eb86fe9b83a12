/*
 * Runs a ticket-selling screen that lists tickets for a chosen date, class filter and name search,
 * and gathers the chosen tickets into a cart before checkout. Listing requests go through
 * loadData, which the refresh and load-more gestures, the debounced search box, the class list,
 * the date picker, scan results and returning screens all call, with mRefreshIndex tracking the
 * page. The cart is the selectedList map keyed by ticket id; add, remove, addGood and clearCart
 * change it and then call update, which recomputes the count badge and total and keeps an open
 * cart dialog in step. Checkout hands the cart, member and search date to a confirm screen, and
 * result codes from that screen are passed on to this activity's caller.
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
import com.elvomex.baipuwang.adapter.SelTicketListAdapter;
import com.elvomex.baipuwang.bean.GoodClassBean;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.bean.PostConfirmGoodBean;
import com.elvomex.baipuwang.bean.TicketSerializableHashMap;
import com.elvomex.baipuwang.bean.TicketsBean;
import com.elvomex.baipuwang.dialog.ShopCartDialog;
import com.elvomex.baipuwang.dialog.TicketCartDialog;
import com.elvomex.baipuwang.model.SystemConfigs;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.DateTimeUtil;
import com.elvomex.baipuwang.utils.DoubleMathUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.DatePicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnDatePickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.entity.DateEntity;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.widget.DateWheelLayout;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SelTicketActivity extends BaseActivity implements ShopCartDialog.OnItemClickListener {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_stu_card)
    EditText etStuCard;
    @BindView(R.id.class_recycler)
    RecyclerView classRecycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.good_recycler)
    RecyclerView goodRecycler;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.to_pay)
    TextView toPay;
    @BindView(R.id.tv_sel_time)
    TextView tvSelTime;
    /**
     * Current 1-based page of the ticket list; set back to 1 whenever a fresh first page is
     * requested.
     */
    private int mRefreshIndex = 1;
    private int mPageSize = 20;
    private LinearLayoutManager manager;
    private TicketCartDialog cartDialog;
    private MemberInfoBean mMemberBean;
    private String classId = "";
    /**
     * Total reported by the last list response, used by load-more to decide whether another page
     * exists.
     */
    private int mPageTotal;
    private GoodClassListAdapter classAdapter;
    private List<GoodClassBean> classList = new ArrayList<>();
    private SelTicketListAdapter adapter;
    private List<TicketsBean> mBean = new ArrayList<>();
    /**
     * Holds the last non-empty search text; clearing the box does not reset it, so the refresh
     * gesture clears it explicitly.
     */
    private String content = "";
    private NumberFormat nf;
    /**
     * Time of the most recent keystroke, read by doQurry to measure the quiet period.
     */
    private long pretime;
    private InputHandler mInputHandler = new InputHandler();
    /**
     * True while a debounce check is pending, so further keystrokes only move pretime instead of
     * starting another timer chain.
     */
    private boolean hasTimerDown = false;
    private LinearLayoutManager classManager;
    /**
     * Whether a ticket may be sold past its remaining stock; defaults to true and is set from the
     * IsZero system setting in init.
     */
    private boolean isZreoConsume = true;
    /**
     * Value 1 selects the member lookup in init and the RoomConfirmGoodActivity checkout; any
     * other value uses TicketConsumeActivity.
     */
    private int mType = 0;
    /**
     * Cart contents keyed by ticketsId, so each ticket appears once and carries its chosen
     * quantity in its num field.
     */
    private HashMap<String, TicketsBean> selectedList;
    @BindView(R.id.tv_consume_monery)
    TextView tvConsumeMonery;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    private String memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sel_ticket;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The cart map is created first because every cart method and the click handler read it.
        selectedList = new HashMap<>();
        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);
        // Sizes the placeholder view to the real status bar height so the content starts below it.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);
        if (getIntent() != null) {
            mMemberBean = (MemberInfoBean) getIntent().getSerializableExtra("member");
            mType = getIntent().getIntExtra("type", 0);
            memberId = getIntent().getStringExtra("memberId");
        }
        tvTitle.setText("门票售卖");
        // The member is looked up only for type 1 with a real id; an empty id or the literal 散客
        // value skips the request and keeps whatever member came in the intent.
        if(mType == 1 && !TextUtils.isEmpty(memberId) && !"散客".equals(memberId)){
            querMember();
        }
        // A value of "0" forbids selling beyond stock; any other value allows it, and with no
        // setting loaded the default true stays.
        if (SystemConfigs.IsZero != null) {
            if ("0".equals(SystemConfigs.IsZero.getSysValue())) {
                isZreoConsume = false;
            } else {
                isZreoConsume = true;
            }
        }
        etStuCard.setHint ( "请输入门票名称" );
        tvSelTime.setText(DateTimeUtil.getNowDate());
        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        classManager = new LinearLayoutManager(this);
        classManager.setOrientation(RecyclerView.VERTICAL);
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        classRecycler.setLayoutManager(classManager);
        goodRecycler.setLayoutManager(manager);
        // Listeners and adapters are set up before the first requests because both response
        // handlers write into classAdapter and adapter, and isZreoConsume must already be known
        // when the ticket adapter is built.
        setListener();
        initAdapter();
        loadClass();
        loadData(1, mPageSize, true);
    }

    /**
     * Fetches the member by memberId and replaces mMemberBean when it arrives; until then checkout
     * sends whatever member the intent supplied.
     */
    private void querMember() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", memberId);
        RetrofitService.getApiService().getMemberInfo(params).compose(bindToLifecycle()).compose(RxUtil.rxSchedulerHelper(this, true)).subscribe(new ResponseObserver<BasicResponse>() {
            @Override
            public void onSuccess(BasicResponse response) {
                Type type = new TypeToken<MemberInfoBean>() {
                }.getType();
                mMemberBean = response.getData(type);
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    /**
     * 获取分类
     */
    private void loadClass() {
        // On success the server classes replace classList, and an entry with an empty class id is
        // put at position 0, so choosing it sends an empty goodsClassId and removes the class
        // filter.
        RetrofitService.getApiService().getGoodsClass().compose(bindToLifecycle()).compose(RxUtil.rxSchedulerHelper(this, true)).subscribe(new ResponseObserver<BasicResponse>() {
            @Override
            public void onSuccess(BasicResponse response) {
                Type type = new TypeToken<List<GoodClassBean>>() {
                }.getType();
                List<GoodClassBean> bean = response.getData(type);
                if (bean != null) {
                    classList = bean;
                }
                GoodClassBean beans = new GoodClassBean();
                beans.setClassName("全部");
                beans.setClassId("");
                // An empty or failed list still ends with the single all-classes entry, so the
                // class column is never blank after a success.
                if (classList.size() == 0) {
                    classList.add(beans);
                } else {
                    classList.add(0, beans);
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
        // Pull-to-refresh drops the search text and reloads page 1 without the loading dialog; the
        // class filter and date are kept.
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                content = "";
                etStuCard.setText("");
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
        });

        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example with 45 tickets and a page size of 20: at page 1, 20 < 45 loads page 2;
                // at page 2, 40 < 45 loads page 3; at page 3, 60 is not below 45, so the footer
                // just closes.
                if (mRefreshIndex * mPageSize < mPageTotal) {
                    mRefreshIndex++;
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
                // Every keystroke moves pretime forward, so the search waits for typing to stop
                // rather than firing on each character.
                pretime = System.currentTimeMillis();
                if (!hasTimerDown) {
                    SelTicketActivity.this.doQurry();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    content = s.toString();
                }
            }
        });
    }

    /**
     * Debounces the search box by polling every 300 ms until more than 500 ms have passed since
     * the last keystroke. Example: a key at t=0 is checked at 300 (too soon, repost) and at 600
     * (600 > 500, load); a second key at 400 moves the checks to 900 (500 is not above 500) and
     * 1200, where page 1 loads. An empty box clears the pending flag without a request.
     */
    private void doQurry() {
        hasTimerDown = true;
        if (System.currentTimeMillis() - pretime > 500) {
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
     * Formats the current day as yyyy-MM-dd using the device's default locale and time zone.
     */
    public static String getNowDate() {
        //获取当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取列表
     *
     * @param pageNumb
     * @param pageSize
     */
    private void loadData(int pageNumb, int pageSize, boolean showLoad) {
        Map<String, Object> params = new HashMap<>();
        params.put("ticketsName", etStuCard.getText().toString());
        params.put("goodsClassId", classId);
        params.put("searchTime", tvSelTime.getText().toString());
        params.put("saleStatus", 0);
        params.put("page", pageNumb);
        params.put("limit", pageSize);
        RetrofitService.getApiService().getTicketsList(params).compose(bindToLifecycle()).compose(RxUtil.rxSchedulerHelper(this, showLoad)).subscribe(new ResponseObserver<BasicResponse>() {
            @Override
            public void onSuccess(BasicResponse response) {
                mPageTotal = response.getTotal();
                Type type = new TypeToken<List<TicketsBean>>() {
                }.getType();
                mBean = response.getData(type);
                if (mBean == null) {
                    mBean = new ArrayList<>();
                }
                // Each ticket starts with its discount money equal to its list price before it
                // reaches the adapter.
                for (int i = 0; i < mBean.size(); i++) {
                    mBean.get(i).setDiscountMoney(mBean.get(i).getPrice());
                }
                // Only a first-page result empties the adapter's list first; for later pages the
                // existing rows are left in place before setParams gets the new page.
                if (pageNumb == 1) {
                    adapter.getList().clear();
                }
                adapter.setParams(mBean);
                adapter.notifyDataSetChanged();
                // Both refresh and load-more are finished on every outcome, since the caller could
                // have been either gesture.
                recyclerRefresh.finishLoadMore();
                recyclerRefresh.finishRefresh();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                // A failed load-more page steps the index back so the next pull asks for the same
                // page again. Example: the index goes from 2 to 3, page 3 fails, and the index
                // returns to 2.
                if (pageNumb > 1 && pageNumb == mRefreshIndex) {
                    mRefreshIndex--;
                }
                recyclerRefresh.finishLoadMore();
                recyclerRefresh.finishRefresh();
            }
        });
    }

    @OnClick({R.id.left_back, R.id.add_pic, R.id.bottom_layout, R.id.to_pay, R.id.tv_sel_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_saoma:
                Bundle bundlescan = new Bundle();
                bundlescan.putString("title", "扫码商品");
                startActivityForResult(CaptureActivity.class, bundlescan, 999);
                break;
            case R.id.tv_sel_time:
                onYearMonthDay(tvSelTime);
                break;
            case R.id.add_pic:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                startActivityForResult(AddorEditGoodActivity.class, bundle, 111);
                break;
            case R.id.bottom_layout:
                // The cart sheet opens only when at least one ticket is selected; otherwise a
                // toast asks the user to add items first.
                if (this.selectedList != null && this.selectedList.size() > 0) {
                    this.showBottomSheet();
                } else {
                    showToast("请添加商品到购物车");
                }
                break;
            case R.id.left_back:
                finish();
                break;
            case R.id.to_pay:
                if (this.selectedList != null && this.selectedList.size() > 0) {
                    // The cart map is wrapped in TicketSerializableHashMap so it can travel in the
                    // bundle together with the member and the date the tickets were searched for.
                    TicketSerializableHashMap mySerializableMap = new TicketSerializableHashMap();
                    mySerializableMap.setMap(selectedList);
                    Bundle bundles = new Bundle();
                    bundles.putSerializable("good", mySerializableMap);
                    bundles.putSerializable("member", mMemberBean);
                    bundles.putString("searchTime", tvSelTime.getText().toString());
                    bundles.putInt("type", 0);
                    if (mType == 1) {
                        startActivityForResult(RoomConfirmGoodActivity.class, bundles, 122);
                    } else {
                        startActivityForResult(TicketConsumeActivity.class, bundles, 122);
                    }
                } else {
                    showToast("请添加商品到购物车");
                }
                break;
        }
    }

    /**
     * Shows a date picker limited to today through 20 years ahead, starting at the displayed date
     * or at today if the label is empty. A pick reloads page 1 for that date and empties the cart,
     * because the selected tickets were listed for the old date.
     */
    public void onYearMonthDay(final TextView view) {
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                view.setText(ConstUtils.getTime(year, month, day));
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
                clearCart();
            }
        });
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateLabel("年", "月", "日");
        if (TextUtils.isEmpty(view.getText().toString())) {
            wheelLayout.setRange(DateEntity.today(), DateEntity.yearOnFuture(20), DateEntity.today());
        } else {
            wheelLayout.setRange(DateEntity.today(), DateEntity.yearOnFuture(20), DateEntity.stringDay(view.getText().toString()));
        }
        picker.show();
    }

    private void showBottomSheet() {
        // A new dialog is built each time from the current map, and the activity registers as its
        // listener for the cancel and clear buttons.
        cartDialog = new TicketCartDialog(SelTicketActivity.this, this.selectedList);
        cartDialog.show();
        cartDialog.setOnItemClickListener(SelTicketActivity.this);
    }

    @Override
    public void setOnItemClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.cancel_button:
                if (cartDialog != null && cartDialog.isShowing()) {
                    cartDialog.dismiss();
                }
                break;
            case R.id.clear_button:
                this.clearCart();
                break;
        }
    }

    private void initAdapter() {
        // Picking a class stores its id, which may be empty for the all-classes entry, and reloads
        // page 1 under the current search text and date.
        classAdapter = new GoodClassListAdapter(SelTicketActivity.this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                GoodClassBean bean = (GoodClassBean) response;
                if (bean != null) {
                    classId = bean.getClassId();
                    loadData(1, mPageSize, false);
                    mRefreshIndex = 1;
                }
            }
        });
        classRecycler.setAdapter(classAdapter);
        adapter = new SelTicketListAdapter(SelTicketActivity.this, isZreoConsume, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
            }
        });
        goodRecycler.setAdapter(adapter);
    }


    /**
     * Opens the ticket editor with request code 101; a 222 result sends the edited ticket back
     * through addGood.
     */
    public void showUpdateSelGoodActivity(TicketsBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("good", bean);
        bundle.putSerializable("member", mMemberBean);
        bundle.putInt("type", 0);
        startActivityForResult(UpdateSelGoodActivity.class, bundle, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 111 with result 444 follows the add-ticket screen; when classes changed, the filter
        // is reset to the first entry and the class list is fetched again before the ticket list
        // reloads.
        if (requestCode == 111 && resultCode == 444) {
            if (data != null) {
                boolean cls = data.getBooleanExtra("refclass", false);
                if (cls) {
                    classId = "";
                    classAdapter.setSelPostion(0);
                    loadClass();
                }
            }
            loadData(1, mPageSize, false);
            mRefreshIndex = 1;
        }
        if (requestCode == 101 && resultCode == 222) {
            if (data != null) {
                TicketsBean bean = (TicketsBean) data.getSerializableExtra("good");
                if (bean != null) {
                    addGood(bean, true);
                }
            }
        }
        // Code 122 with result 333 means the confirm screen returned a modified cart, which
        // replaces the local cart and refreshes the totals and list.
        if (requestCode == 122 && resultCode == 333) {
            if (data != null) {
                TicketSerializableHashMap mySerializableMap = (TicketSerializableHashMap) data.getSerializableExtra("good");
                if (mySerializableMap != null) {
                    selectedList.clear();
                    selectedList = TicketSerializableHashMap.getMap();
                    update(true);
                }
            }
        }
        // Results 777 and 555 are passed up to this activity's caller and close it, for any
        // request code; 777 also forwards the confirmed bean.
        if (resultCode == 777) {
            if (data != null) {
                PostConfirmGoodBean confimBean = (PostConfirmGoodBean) data.getSerializableExtra("bean");
                Intent intent = new Intent();
                intent.putExtra("bean", confimBean);
                setResult(777, intent);
                finish();
            }
        }
        if (resultCode == 555) {
            setResult(555);
            finish();
        }

        // A successful scan puts the decoded text into the search box and reloads page 1 filtered
        // by it.
        if (resultCode == RESULT_OK && data != null && requestCode == 999) {
            String result = CameraScan.parseScanResult(data);
            if (!TextUtils.isEmpty(result)) {
                etStuCard.setText(result);
                content = result;
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pending debounce messages are dropped so doQurry cannot run against a destroyed
        // activity.
        mInputHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Receives the delayed message 1 posted by doQurry and runs the next debounce check on the
     * main thread.
     */
    private class InputHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    doQurry();
                    break;
            }
        }
    }


    /**
     * Puts the returned ticket into the cart, replacing any earlier entry with the same id, as
     * long as it has stock left; with no stock it is taken out of the cart instead.
     */
    public void addGood(TicketsBean info, boolean refresh) {
        TicketsBean selectedInfo = this.selectedList.get(info.getTicketsId());
        if (info.getRemainingNum() > 0) {
            selectedList.put(info.getTicketsId(), info);
        } else if (selectedInfo != null) {
            selectedList.remove(info.getTicketsId());
        }
        this.update(refresh);
    }

    /**
     * Adds one unit of a ticket. A ticket not yet in the cart enters with num 1; otherwise its
     * count rises by one unless zero-stock sales are off and the new count would pass the
     * remaining stock. Example: with 2 left and 2 in the cart, 3 > 2 shows the stock toast and
     * leaves the cart unchanged.
     */
    public void add(TicketsBean info, boolean refresh) {
        TicketsBean selectedInfo = this.selectedList.get(info.getTicketsId());
        int count = selectedInfo != null ? selectedInfo.getNum() : info.getNum();
        if (selectedInfo == null) {
            info.setNum(1);
            this.selectedList.put(info.getTicketsId(), info);
        } else {
            ++count;
            if (count > info.getRemainingNum() && !isZreoConsume) {
                showToast("商品库存不足");
                return;
            }

            info.setNum(count);
            // Both the passed bean and the stored entry get the new count, since the two may be
            // different objects.
            this.selectedList.get(info.getTicketsId()).setNum(count);
        }

        this.update(refresh);
    }

    /**
     * Removes one unit: an entry with a count below 2 leaves the cart, and a higher count drops by
     * one. A ticket not in the cart changes nothing, but the totals are still refreshed.
     */
    public void remove(TicketsBean info, boolean refresh) {
        TicketsBean selectedInfo = this.selectedList.get(info.getTicketsId());
        int count = selectedInfo != null ? selectedInfo.getNum() : info.getNum();
        if (selectedInfo != null) {
            if (selectedInfo.getNum() < 2) {
                this.selectedList.remove(info.getTicketsId());
            } else {
                --count;
                info.setNum(count);
                this.selectedList.get(info.getTicketsId()).setNum(count);
            }
        }

        this.update(refresh);
    }

    /**
     * Recomputes the badge and total from every cart entry using its num times its price. Example:
     * 2 tickets at 30 plus 1 at 15 give a count of 3 and a total of 75. The badge is hidden at
     * zero, and an open cart dialog is refreshed, or closed once the cart is empty.
     */
    private void update(boolean refresh) {
        double totalPrice = 0.0D;
        int totalCount = 0;
        for (Object key : selectedList.keySet()) {
            TicketsBean selectedInfo = this.selectedList.get(key);
            totalCount += selectedInfo.getNum();
            totalPrice += (double) selectedInfo.getNum() * selectedInfo.getPrice();
        }
        if (totalCount < 1) {
            this.tvCount.setVisibility(View.GONE);
        } else {
            this.tvCount.setVisibility(View.VISIBLE);
        }
        this.tvCount.setText(String.valueOf(totalCount));
        this.tvConsumeMonery.setText("¥" + DoubleMathUtil.formatDouble(totalPrice));
        if (adapter != null && refresh) {
            adapter.notifyDataSetChanged();
        }
        if (this.cartDialog != null && this.cartDialog.isShowing() && this.cartDialog.selectAdapter != null) {
            this.cartDialog.update(this.selectedList);
            this.cartDialog.selectAdapter.setData(this.selectedList);
        }
        if (this.cartDialog != null && this.cartDialog.isShowing() && this.selectedList.size() < 1) {
            this.cartDialog.dismiss();
        }
    }

    /**
     * Empties the map and the dialog's own list, then runs update so the badge, total, list rows
     * and dialog all show an empty cart.
     */
    public void clearCart() {
        selectedList.clear();
        if (this.cartDialog != null && this.cartDialog.selectAdapter != null) {
            this.cartDialog.selectAdapter.clearData();
        }

        this.update(true);
    }


    /**
     * Returns how many units of the given ticket id are in the cart, or 0 when it is not there.
     */
    public int getSelectedItemCountById(String id) {
        TicketsBean selectedInfo = this.selectedList.get(id);
        return selectedInfo == null ? 0 : selectedInfo.getNum();
    }

}
