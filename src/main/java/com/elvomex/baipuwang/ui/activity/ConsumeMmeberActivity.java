/*
 * Shows a pageable, searchable list of members so the cashier can pick who is paying, then opens
 * goods or ticket selection for that choice. Pages come from the member-list API through the
 * two-argument-plus-flag loadData, keyed by the shared search text in content and the page counter
 * mRefreshIndex. Typing is debounced through doQurry and InputHandler, and NFC tag reads on the
 * POS device write the card id into the same search field. init must run setListener and
 * initAdapter before the first load, because the load callback writes into adapter.
 */
package com.elvomex.baipuwang.ui.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.ConsumeMemberListAdapter;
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
import com.elvomex.baipuwang.utils.ByteArrayToHexString;
import com.elvomex.baipuwang.utils.CardOperationUtils;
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

public class ConsumeMmeberActivity extends BaseActivity {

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
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    @BindView(R.id.iv_saoma)
    ImageView ivSaoma;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * One-based page last requested. Load-more goes on while mRefreshIndex * mPageSize <
     * mPageTotal, e.g. page 2 of size 20 gives 40 < 45, so page 3 is fetched.
     */
    private int mRefreshIndex = 1;
    private int mPageSize = 20;
    private int mPageTotal;
    /**
     * Search text sent as memName. It is set only from non-empty field text and is reset to empty
     * by pull-to-refresh.
     */
    private String content = "";
    private InputHandler mInputHandler = new InputHandler();
    /**
     * True while a debounce check is pending, so further keystrokes only move pretime instead of
     * starting a second check chain.
     */
    private boolean hasTimerDown = false;
    private long pretime;
    private LinearLayoutManager manager;
    private ConsumeMemberListAdapter adapter;
    private List<MemberBean> mBean = new ArrayList<>();

    String memberId;
    private MemberBean memberBean;
    private MemberInfoBean mBeans;
    /**
     * When the launching intent carries "mp" equal to "mp", the screen works in ticket mode: a
     * different title, and selection goes to SelTicketActivity instead of SelGoodActivity.
     */
    private String mp = "";
    private PendingIntent mPendingIntent;
    private NfcAdapter mNFCAdapter;


    /**
     * On the POS device, builds a SINGLE_TOP PendingIntent back to this activity, so NFC
     * foreground dispatch delivers tags to onNewIntent on the running instance rather than
     * creating a new one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        if (MyApp.IS_SUNMI_POS_DEVICE) {
            mNFCAdapter = NfcAdapter.getDefaultAdapter(this);
            Intent intent = new Intent(this, getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mPendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_consume;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The tag id becomes hex and is left-padded with zeros to at least 10 characters, e.g.
        // "1A2B3C" becomes "00001A2B3C". MyApp.VIP_CARD keeps the unpadded value. Setting the
        // field text fires the TextWatcher, which starts a search.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag != null) {
            String strCardID = ByteArrayToHexString.ByteArrayToHex(tag.getId());
            if (strCardID != null) {
                MyApp.VIP_CARD = strCardID;
                String cardID = strCardID;
                while (cardID.length() < 10) {
                    cardID = "0" + cardID;
                }
                etStuCard.setText(cardID);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null filters route every discovered tag to this activity while it is in the foreground;
        // onPause disables this again.
        if (mNFCAdapter != null) {
            mNFCAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
        }
        if (MyApp.IS_SUNMI_POS_DEVICE) {
            new CardOperationUtils(ConsumeMmeberActivity.this, etStuCard);
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mNFCAdapter != null) {
            mNFCAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onStop() {
        new CardOperationUtils().close();
        Log.d("TAG", "onStop: ");
        super.onStop();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("消费收银");
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        // The extra is absent (null) for normal consumption; only the exact value "mp" switches
        // the title.
        mp = getIntent().getStringExtra("mp");
        if (mp != null) {
            if (mp.equals("mp")) {
                tvTitle.setText("门票售卖");
            }
        }

        etStuCard.setHint("请输入姓名、手机号或卡号");
        if (SystemConfigs.IsCardNoMode != null) {
            //只输入卡号模式
            if ("0".equals(SystemConfigs.IsCardNoMode.getSysValue())) {
                // The user cannot type into a disabled field, but setText still fills it, as
                // onNewIntent does.
                etStuCard.setEnabled(false);
            } else {
                etStuCard.setEnabled(true);
            }
        }
        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        recycler.setLayoutManager(manager);
        setListener();
        initAdapter();
        // Only this first load and the reload after a returning result pass true to show the
        // loading dialog; refresh, paging and search loads pass false.
        loadData(1, mPageSize, true);
    }

    private void setListener() {

        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the field fires onTextChanged, but doQurry loads nothing for empty
                // text, so the load below is the only request.
                content = "";
                etStuCard.setText("");

                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
        });
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                if (mRefreshIndex * mPageSize < mPageTotal) {
                    mRefreshIndex++;
                    loadData(mRefreshIndex, mPageSize, false);
                } else {
                    // Every page is already loaded, so the footer is just closed after a 300 ms
                    // delay.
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
                // Every change stamps the time, but only a change made while no check is pending
                // calls doQurry; later changes just push the deadline back.
                pretime = System.currentTimeMillis();
                if (!hasTimerDown) {
                    doQurry();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    // afterTextChanged runs after onTextChanged, so content already holds the new
                    // text when a debounced load finally fires.
                    content = s.toString();
                }
            }


        });

    }

    @Override
    protected void onDestroy() {
        // Drops any pending debounce message, so doQurry cannot run after the activity is
        // destroyed.
        mInputHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Created by a field initializer while the activity is constructed, so messages are handled on
     * the main thread and doQurry can touch views.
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

    /**
     * Loads once typing has paused for more than 500 ms, checking again every 300 ms. Typing at 0
     * ms gives checks at 0 (posted), 300 (300 ms, not enough) and 600 (600 ms, loads). Empty text
     * ends the chain without a request.
     */
    private void doQurry() {
        hasTimerDown = true;
        if (System.currentTimeMillis() - pretime > 500) {//距上次输入超过500毫秒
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
     * Every filter except memName, page and limit is sent blank. On page 1 the adapter list is
     * cleared and a walk-in entry with an empty memId is put first. Members whose passDate is
     * before today are then removed, with i-- keeping the index on the element that shifts down. A
     * date that fails to parse is logged and its member kept.
     */
    private void loadData(int page, int limit, boolean isShowDiaLog) {

        Map<String, Object> params = new HashMap<>();
        params.put("memName", content);
        params.put("bStartTime", "");
        params.put("bEndTime", "");
        params.put("regSource", "");
        params.put("cStartTime", "");
        params.put("cEndTime", "");
        params.put("pStartTime", "");
        params.put("pEndTime", "");
        params.put("levelId", "");
        params.put("lStartTime", "");
        params.put("lEndTime", "");
        params.put("state", "");
        params.put("page", page);
        params.put("limit", limit);

        RetrofitService.getApiService()
                .getMemberList(params)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, isShowDiaLog))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The server's total count, which the load-more guard compares against
                        // mRefreshIndex * mPageSize.
                        mPageTotal = response.getTotal();
                        Type type = new TypeToken<List<MemberBean>>() {
                        }.getType();
                        mBean = (List<MemberBean>) response.getData(type);
                        if (page == 1) {
                            adapter.getList().clear();
                            MemberBean bean = new MemberBean();
                            bean.setMemName("散客");
                            bean.setMemId("");
                            mBean.add(0, bean);
                        }
                        for (int i = 0; i < mBean.size(); i++) {
                            try {
                                if (mBean.get(i).getPassDate() != null) {
                                    if (compareDate(mBean.get(i).getPassDate(), ConsumeMmeberActivity.getNowDate())) {
                                        mBean.remove(mBean.get(i));
                                        i--;
                                    }
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        adapter.setParams(mBean);
                        adapter.notifyDataSetChanged();

                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();

                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        // Rolls the counter back only when the failed page is the one load-more
                        // advanced to, so the next pull retries it; e.g. a failed page 3 sets the
                        // index back to 2.
                        if (page > 1 && page == mRefreshIndex) {
                            mRefreshIndex--;
                        }
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }
                });


    }

    private void initAdapter() {
        // A picked row with an empty memId is the walk-in entry. When FitCostMode is "0", walk-ins
        // are refused with a toast; otherwise selection opens directly with no member. If
        // FitCostMode is null, nothing happens. A real member first goes through
        // ImpUseMemCard.queryUseMemCard, whose success callback fetches full details via the
        // no-argument loadData.
        adapter = new ConsumeMemberListAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    memberBean = (MemberBean) response;
                    memberId = memberBean.getMemId();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("id", memberId);

                    if (TextUtils.isEmpty(memberId)){
                    if (SystemConfigs.FitCostMode != null) {
                        if ("0".equals(SystemConfigs.FitCostMode.getSysValue())) {
                            showToast("已设置不允许散客消费");
                        } else {
                            if (mp != null && mp.equals("mp")) {
                                jumpToActivity(SelTicketActivity.class);
                            } else {
                                jumpToActivity(SelGoodActivity.class);
                            }
                        }
                    }}else {
                        new ImpUseMemCard().queryUseMemCard(ConsumeMmeberActivity.this, memberBean.getMemId(), 0, null, "", new InterfaceBack() {
                            @Override
                            public void onResponse(Object response) {
                                loadData();
                            }

                            @Override
                            public void onErrorResponse(Object volleyError) {
                                super.onErrorResponse(volleyError);
                            }
                        });
                    }
                }

            }

        });
        recycler.setAdapter(adapter);

    }

    /**
     * True only when s1's day is strictly before s2's, so a member whose passDate equals today is
     * kept. A ParseException goes up to the caller.
     */
    public static boolean compareDate(String s1, String s2) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        if (sdf.parse(s1).before(sdf.parse(s2))) {
            return true;
        }
        return false;
    }

    /**
     * Today's date in the device's default time zone, in the same yyyy-MM-dd pattern that
     * compareDate parses, so comparison is by whole day.
     */
    public static String getNowDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        return str;
    }



    /**
     * Fetches details for the memberId stored by the adapter callback and passes them as "member"
     * to ticket or goods selection with request code 102.
     */
    private void loadData() {

        Map<String, Object> params = new HashMap<>();
        params.put("id", memberId);

        RetrofitService.getApiService()
                .getMemberInfo(params)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<MemberInfoBean>() {
                        }.getType();
                        mBeans = (MemberInfoBean) response.getData(type);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("member", mBeans);

                        if (mp != null && mp.equals("mp")) {
                            startActivityForResult(SelTicketActivity.class, bundle, 102);
                        } else {
                            startActivityForResult(SelGoodActivity.class, bundle, 102);

                        }

                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);

                    }
                });
    }

    @OnClick(R.id.left_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_back) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either result code reloads page 1 with the dialog and resets paging. The request code is
        // not checked.
        if (resultCode == 333 || resultCode == 555) {
            loadData(1, mPageSize, true);
            mRefreshIndex = 1;
        }
    }

}
