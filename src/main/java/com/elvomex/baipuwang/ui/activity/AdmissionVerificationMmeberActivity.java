/*
 * Lists members for selection and returns the tapped one to the caller. Members are fetched in
 * pages of 20 from one of two card-list endpoints, chosen by the "type" intent extra. init
 * configures the views, wires the listeners and the adapter, then loads page 1. Pull-to-refresh,
 * load-more, the search box and onActivityResult all lead into loadData, which shares
 * mRefreshIndex, mPageTotal and content with them. Typing is debounced through InputHandler, so a
 * search fires only after input pauses for more than 500 ms, and each response drops members whose
 * pass date is before today before the rows reach the adapter.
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
import com.elvomex.baipuwang.adapter.AdmissionVerificationMemberListAdapter;
import com.elvomex.baipuwang.bean.GetInfo;
import com.elvomex.baipuwang.bean.MemberBean;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.model.SystemConfigs;
import com.elvomex.baipuwang.model.ImpUseMemCard;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择会员页面
 */
public class AdmissionVerificationMmeberActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    private AdmissionVerificationMemberListAdapter adapter;
    /**
     * The 1-based page last requested. Load-more advances it, a page-1 load resets it to 1, and a
     * failed later page steps it back.
     */
    private int mRefreshIndex = 1;//刷新的页码
    private int mPageSize = 20;
    /**
     * Total entry count the server reports for the current query. Load-more compares it with
     * mRefreshIndex * mPageSize to decide whether another page exists.
     */
    private int mPageTotal;//总条目数
    private LinearLayoutManager manager;

    /**
     * Search term sent to the server as memName. The text watcher updates it only when the box
     * holds non-empty text, so pull-to-refresh resets it to empty itself.
     */
    private String content = "";
    private InputHandler mInputHandler = new InputHandler();
    /**
     * Time of the most recent keystroke; doQurry measures the pause from it.
     */
    private long pretime;
    /**
     * True while a debounce loop is pending, so further keystrokes only move pretime forward
     * instead of starting a second loop.
     */
    private boolean hasTimerDown = false;
    /**
     * Rows of the most recent response, after expired members have been removed.
     */
    private List<MemberBean> mBean = new ArrayList<>();
    private MemberInfoBean mBeans;
    /**
     * Member tapped in the list; it is returned to the caller once queryUseMemCard succeeds.
     */
    MemberBean memberBean;
    /**
     * Chooses the endpoint in loadData: "ckhx" or "hykhx". Any other value sends no request, and
     * the value must be non-null because loadData calls equals on it.
     */
    private String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_consume;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("选择会员");
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        etStuCard.setHint("请输入姓名、手机号或卡号");
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // Card-number mode setting: a system value of "0" disables the search box, any other value
        // enables it, and a missing setting leaves the box as the layout defines it.
        GetInfo.ConfigsBean bean = SystemConfigs.IsCardNoMode;
        if (bean != null) {
            if ("0".equals(bean.getSysValue())) {
                etStuCard.setEnabled(false);
            } else {
                etStuCard.setEnabled(true);
            }
        }
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        recycler.setLayoutManager(manager);
        setListener();
        initAdapter();
        // Only the first load and reloads from onActivityResult pass true for the loading dialog;
        // refreshes, paging and searches pass false.
        loadData(1, mPageSize, true);
    }

    /**
     * 设置事件
     */
    private void setListener() {
        //下拉刷新监听
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The term is cleared before the text so that the reload below fetches the
                // unfiltered list. setText fires the text watcher, but with an empty box doQurry
                // ends without sending a request.
                content = "";
                etStuCard.setText("");
                //下拉刷新的时候清空原来数据，重新加载
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
        });
        //上拉加载监听
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example with 20 per page and a total of 45: on page 2, 40 < 45, so page 3 is
                // requested; on page 3, 60 < 45 fails and loading ends.
                if (mRefreshIndex * mPageSize < mPageTotal) {//判断是否还有更多数据
                    //还有更多数据就继续去加载
                    mRefreshIndex++;
                    loadData(mRefreshIndex, mPageSize, false);
                } else {
                    //加载结束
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
                pretime = System.currentTimeMillis();
                // Only the first keystroke of a burst calls doQurry; later ones just push pretime
                // forward while the loop polls.
                if (!hasTimerDown) {
                    doQurry();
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
     * 查询，输入停止超过500ms后才发起请求
     */
    private void doQurry() {
        // Polls until the pause is long enough. The first call comes right after a keystroke, so
        // the gap is near 0 and a check is scheduled 300 ms later. With no further typing that
        // check sees about 300 ms and reschedules, and the next sees about 600 ms and queries. A
        // keystroke in between resets pretime and keeps the loop going.
        hasTimerDown = true;
        long curtime = System.currentTimeMillis();
        if (curtime - pretime > 500) {
            // An empty box ends the loop without a request.
            if (!TextUtils.isEmpty(etStuCard.getText())) {
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
            // Clearing the flag lets the next keystroke start a new loop.
            hasTimerDown = false;
        } else {
            mInputHandler.sendEmptyMessageDelayed(1, 300);
        }
    }

    /**
     * 加载数据
     */
    private void loadData(int index, int pageSize, boolean isDialog) {
        // Both endpoints receive the same map: the search term, an empty level filter, the page
        // number and the page size.
        final Map<String, Object> map = new HashMap<>();
        map.put("memName", content);
        map.put("levelId", "");
        map.put("page", index);
        map.put("limit", pageSize);
        // The two type checks are independent ifs; at most one matches, since type cannot equal
        // both strings.
        if (type.equals("ckhx")) {
            // bindToLifecycle ties the subscription to the activity's lifecycle before the
            // response is handled.
            RetrofitService.getApiService()
                    .memCardListByCount(map)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, isDialog))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            // mPageTotal keeps the server's count, which includes members that the
                            // loop below removes, so paging counts them too.
                            mPageTotal = response.getTotal();
                            Type type = new TypeToken<List<MemberBean>>() {
                            }.getType();
                            mBean = response.getData(type);
                            // Removes members whose pass date is before today. After a removal k
                            // is stepped back, so the element that shifted into position k is also
                            // checked. A pass date that fails to parse leaves the member in the
                            // list.
                            for (int k = 0; k < mBean.size(); k++) {
                                try {
                                    if (mBean.get(k).getPassDate() != null) {
                                        if (compareDate(mBean.get(k).getPassDate(), getNowDate())) {
                                            mBean.remove(mBean.get(k));
                                            k -= 1;
                                        }
                                    }

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Page 1 empties the adapter's list before the new rows are handed
                            // over; later pages leave the existing rows in place.
                            if (index == 1) {
                                adapter.getList().clear();
                            }
                            adapter.setParams(mBean);
                            adapter.notifyDataSetChanged();
                            // Both finish calls run so that whichever gesture started the load
                            // stops its animation.
                            recyclerRefresh.finishLoadMore();
                            recyclerRefresh.finishRefresh();
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                            // Undoes the load-more increment only when the failed page is the one
                            // it advanced to, so the next load-more asks for the same page again.
                            // Page 1 is never stepped back.
                            if (index > 1 && index == mRefreshIndex) {
                                mRefreshIndex--;
                            }
                            recyclerRefresh.finishLoadMore();
                            recyclerRefresh.finishRefresh();
                        }
                    });
        }
        // Same response handling as the branch above, but the list comes from memCardList.
        if (type.equals("hykhx")) {
            RetrofitService.getApiService()
                    .memCardList(map)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, isDialog))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            mPageTotal = response.getTotal();
                            Type type = new TypeToken<List<MemberBean>>() {
                            }.getType();
                            mBean = response.getData(type);
                            for (int k = 0; k < mBean.size(); k++) {
                                try {
                                    if (mBean.get(k).getPassDate() != null) {
                                        if (compareDate(mBean.get(k).getPassDate(), getNowDate())) {
                                            mBean.remove(mBean.get(k));
                                            k -= 1;
                                        }
                                    }

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (index == 1) {
                                adapter.getList().clear();
                            }
                            adapter.setParams(mBean);
                            adapter.notifyDataSetChanged();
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
    }

    @OnClick(R.id.left_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
        }
    }

    private void initAdapter() {
        // A tap on a row delivers its MemberBean here; a null response is ignored.
        adapter = new AdmissionVerificationMemberListAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    memberBean = (MemberBean) response;
                    ImpUseMemCard card = new ImpUseMemCard();
                    // The member is first checked through ImpUseMemCard. Only its success callback
                    // returns the member with result code 111 and closes the page; an error leaves
                    // the page open.
                    card.queryUseMemCard(AdmissionVerificationMmeberActivity.this, memberBean.getMemId(), 0, null, "",
                            new InterfaceBack() {
                                @Override
                                public void onResponse(Object response1) {
                                    Intent it = new Intent();
                                    it.putExtra("memberBean", memberBean);
                                    setResult(111, it);
                                    finish();
                                }

                                @Override
                                public void onErrorResponse(Object msg) {
                                    super.onErrorResponse(msg);
                                }
                            });
                }
            }
        });
        recycler.setAdapter(adapter);
    }

    /**
     * Returns true when maxdateStr is strictly earlier than currdateStr, both parsed as yyyy-MM-dd
     * at day precision. Equal days give false, so a member whose pass date is today is kept.
     * Throws ParseException when either text cannot be parsed with that pattern.
     */
    public static boolean compareDate(String maxdateStr, String currdateStr) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date maxdate = format.parse(maxdateStr);
        Date currdate = format.parse(currdateStr);
        if (maxdate.before(currdate)) {
            return true;
        }
        return false;
    }

    /**
     * Today's date in the device's default time zone, in the same yyyy-MM-dd form that compareDate
     * parses.
     */
    public static String getNowDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd"); //设置日期格式
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        return formatter.format(curDate);
    }

    @Override
    protected void onDestroy() {
        // Removes any pending debounce message so doQurry cannot run after the activity is gone.
        mInputHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Drives the debounce loop: message 1, posted by doQurry, calls doQurry again. The handler is
     * created in a field initializer, so it uses the looper of the thread that constructs the
     * activity.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These two result codes from a child screen reload page 1 with the dialog; any other code
        // leaves the list unchanged.
        if (resultCode == 333 || resultCode == 555) {
            loadData(1, mPageSize, true);
            mRefreshIndex = 1;
        }
    }
}
