/*
 * Shows a paged, searchable list of bills from the server and opens the settle screen for the one
 * the user taps. loadData requests a page filtered by the search text and fills the adapter.
 * Pull-to-refresh, load-more and search all go through loadData, with mRefreshIndex tracking the
 * last page asked for and mPageTotal the server's total. Typing in the search field is debounced
 * by doQurry and InputHandler, which share pretime and hasTimerDown and run a first-page search
 * once the text has been still for over 500 ms. A row tap hands an order id and member id to
 * getOrderDetail, which fetches the detail, builds member info from it and starts
 * GuadanConsumeActivity for a result; a returned result code of 555 reloads the first page.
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
import com.elvomex.baipuwang.adapter.GuaDanListAdapter;
import com.elvomex.baipuwang.bean.GuaDanBean;
import com.elvomex.baipuwang.bean.GuadanDetailBean;
import com.elvomex.baipuwang.bean.MemberInfoBean;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GuadanActivity extends BaseActivity {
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
    private GuaDanListAdapter adapter;
    /**
     * One-based number of the last page requested; load-more increments it and a failed page steps
     * it back.
     */
    private int mRefreshIndex = 1;
    /**
     * Total reported by the last list response; load-more compares mRefreshIndex * mPageSize
     * against it to decide whether another page exists.
     */
    private int mPageTotal;
    private int mPageSize = 20;
    /**
     * Time of the latest edit to the search field, read by doQurry to measure how long the text
     * has been still.
     */
    private long pretime;
    /**
     * Search text sent as memName. It is updated only for non-empty text, so any code that clears
     * the field must also reset it.
     */
    private String content = "";
    private InputHandler mInputHandler = new InputHandler();
    /**
     * True while a chain of delayed doQurry calls is pending, so further keystrokes only move
     * pretime instead of starting a second chain.
     */
    private boolean hasTimerDown = false;
    /**
     * Holds the rows from the most recent page response only, not everything shown in the list.
     */
    private List<GuaDanBean> mBean = new ArrayList<>();
    /**
     * Detail of the tapped bill, filled by getOrderDetail and passed in the bundle to the next
     * screen.
     */
    private GuadanDetailBean mDetailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guadan_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(GuadanActivity.this);// 添加activity到数组中
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("挂账列表");
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        // Sizes the placeholder view to the system status bar height so the title bar sits below
        // it.
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        etStuCard.setHint("请输入姓名、手机号或卡号");
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));

        // Listeners and adapter are set up before the first load because the load's success
        // callback writes into adapter.
        setListener();
        initAdapter();
        // The first page shows the loading indicator; refresh, load-more and search loads pass
        // false.
        loadData(1, mPageSize, true);
    }

    private void initAdapter() {
        // The adapter reports a tapped row as a Map with keys orderid and memberid, and both
        // values are passed as they are to getOrderDetail.
        adapter = new GuaDanListAdapter(GuadanActivity.this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    Map<String, String> params = (Map<String, String>) response;
                    if (params != null) {
                        String orderId = params.get("orderid");
                        String memberId = params.get("memberid");
                        // 获取挂单详情
                        getOrderDetail(orderId, memberId);
                    }
                }
            }
        });
        recycler.setAdapter(adapter);
    }

    private void getOrderDetail(String orderId, String memberId) {
        // Without a bill id no request is made, and the tap does nothing.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("billId", orderId);
            // A missing member id is replaced by a fixed placeholder label, so the request always
            // carries memId.
            jsonObject.put("memId", TextUtils.isEmpty(memberId) ? "散客" : memberId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBodyLogin = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        // The request is tied to the activity lifecycle and shows the loading indicator while it
        // runs.
        RetrofitService.getApiService().guadanDetail(requestBodyLogin)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type beanType = new TypeToken<GuadanDetailBean>() {
                        }.getType();
                        // A null result leaves the screen unchanged, and no message is shown for
                        // it here.
                        mDetailBean = (GuadanDetailBean) response.getData(beanType);

                        if (mDetailBean != null) {
                            // 设置会员信息
                            MemberInfoBean memberInfoBean = new MemberInfoBean();
                            // getRoomMemCard() and getRoomMemLevel() may be missing on a walk-in
                            // bill; the matching fields are then left unset.
                            if (mDetailBean.getRoomMemCard() != null) {
                                memberInfoBean.setMemId(mDetailBean.getRoomMemCard().getMemId());
                                memberInfoBean.setMoney(mDetailBean.getRoomMemCard().getMoney());
                                memberInfoBean.setAvatar(mDetailBean.getRoomMemCard().getAvatar());
                                memberInfoBean.setMemName(mDetailBean.getRoomMemCard().getMemName());
                                memberInfoBean.setPoint(mDetailBean.getRoomMemCard().getPoint());
                            }
                            // The level bean is always attached, even when empty. The next screen
                            // therefore gets a non-null level whose point percent stays unset for
                            // bills without a level.
                            MemberInfoBean.RoomMemLevelBean memLevel = new MemberInfoBean.RoomMemLevelBean();
                            if (mDetailBean.getRoomMemLevel() != null) {
                                memLevel.setPointPercent(mDetailBean.getRoomMemLevel().getPointPercent());
                            }
                            memberInfoBean.setRoomMemLevel(memLevel);

                            Bundle b = new Bundle();
                            b.putSerializable("detail", mDetailBean);
                            b.putSerializable("member", memberInfoBean);
                            // The result comes back in onActivityResult, which checks the result
                            // code rather than this request code.
                            startActivityForResult(GuadanConsumeActivity.class, b, 122);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    private void loadData(int index, final int pageSize, boolean showLoading) {
        Map<String, Object> params = new HashMap<>();
        // The two bill filters are fixed values; only memName, page and limit vary between calls.
        params.put("billStatus", 2);
        params.put("billType", 1);
        params.put("memName", content);
        params.put("page", index);
        params.put("limit", pageSize);
        RetrofitService.getApiService().getGuadanList(params)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, showLoading))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The total is refreshed on every page, so load-more uses the latest
                        // count.
                        mPageTotal = response.getTotal();
                        Type beanType = new TypeToken<List<GuaDanBean>>() {
                        }.getType();
                        mBean = (List) response.getData(beanType);
                        // A first-page response clears the shown rows, so a refresh or new search
                        // replaces them. Later pages keep the current list before handing their
                        // rows to setParams.
                        if (index == 1) {
                            adapter.getList().clear();
                        }

                        adapter.setParams(mBean);
                        adapter.notifyDataSetChanged();

                        // Both finish calls run because the request may have come from either the
                        // pull-to-refresh or the load-more gesture.
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        // The counter is stepped back only when the failed page is the latest one
                        // asked for, so the next load-more retries it. For example, page 3 failing
                        // sets mRefreshIndex to 2, and the next gesture requests page 3 again.
                        // First-page failures leave it at 1.
                        if (index > 1 && index == mRefreshIndex) {
                            mRefreshIndex = index - 1;
                        }
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }
                });
    }

    private void setListener() {
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // content is cleared here because afterTextChanged ignores empty text. Clearing
                // the field also fires the watcher, but the debounce it starts finds empty text
                // and loads nothing.
                content = "";
                etStuCard.setText("");
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
        });
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example with mPageSize 20 and a total of 45: after page 1, 20 < 45 requests page
                // 2; after page 2, 40 < 45 requests page 3; after page 3, 60 < 45 fails and the
                // footer just closes after 300 ms.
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
                // Every edit restarts the quiet period by moving pretime.
                pretime = System.currentTimeMillis();

                // 如果计时器已启动，则不新建计时器。
                if (hasTimerDown == false) {
                    doQurry();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    content = editable.toString();
                }
            }
        });
    }

    /**
     * Runs a first-page search once more than 500 ms have passed since the last edit; otherwise
     * InputHandler calls it again 300 ms later. Trace with one keystroke at t=0: the call at 0
     * reschedules, at 300 the gap is 300 and it reschedules, and at 600 the gap is 600 and the
     * search runs. A further keystroke at 400 moves pretime, so the check at 600 sees 200, the one
     * at 900 sees exactly 500, and the search waits until 1200.
     */
    private void doQurry() {
        hasTimerDown = true;
        if (System.currentTimeMillis() - pretime > 500) {
            // Empty text ends the chain without a request.
            if (!TextUtils.isEmpty(etStuCard.getText())) {
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
            // Clearing the flag lets the next edit start a new chain.
            hasTimerDown = false;
        } else {
            mInputHandler.sendEmptyMessageDelayed(1, 300);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 for result code 555 whatever the requestCode; other results leave
        // the list as it is.
        if (resultCode == 555) {
            loadData(1, mPageSize, false);
            mRefreshIndex = 1;
        }
    }

    @OnClick({R.id.left_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        // Pending debounce messages are dropped first, so doQurry cannot run against a destroyed
        // screen.
        mInputHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Created with the activity on the main thread, so delayed messages are handled on that
     * thread. Only message 1 is acted on, and it continues the debounce chain in doQurry.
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
