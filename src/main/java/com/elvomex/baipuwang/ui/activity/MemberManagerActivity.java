/*
 * Shows a paged, pull-to-refresh member list that can be searched by typed text or a tapped NFC
 * card and narrowed by filters chosen on a separate screen. The filter values live in fields:
 * onActivityResult fills them from the filter screen, and loadData sends them all with the page
 * number on every request. Each response either replaces the adapter's rows (page 1) or adds to
 * them, and it stores the server's total, which drives both load-more and the select-all state.
 * mType picks the behaviour: 0 opens member details, 2 is multi-select returning result 222, 3 is
 * single select that checks the card first and returns result 333, and any other value opens the
 * recharge selection screen.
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
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.MemberListAdapter;
import com.elvomex.baipuwang.bean.GetBookingBoardBean;
import com.elvomex.baipuwang.bean.GetInfo;
import com.elvomex.baipuwang.bean.MemberBean;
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
import com.elvomex.baipuwang.utils.ToastUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberManagerActivity extends BaseActivity {
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_stu_card)
    EditText etStuCard;
    @BindView(R.id.iv_member_filtrate)
    ImageView ivMemberFiltrate;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_member_filtrates)
    RelativeLayout ivMemberFiltrates;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.id_view)
    View idView;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.cb_allchose)
    CheckBox cbAllchose;
    @BindView(R.id.tv_vip_total)
    TextView tvVipTotal;
    @BindView(R.id.tv_vip_total1)
    TextView tvVipTotal1;
    @BindView(R.id.tv_sendmessage)
    TextView tvSendmessage;
    @BindView(R.id.rl_sent)
    RelativeLayout rlSent;
    @BindView(R.id.status_bar)
    View statusBar;
    private LinearLayoutManager manager;
    private MemberListAdapter adapter;
    /**
     * Page number of the last request, starting at 1; every new search or filter resets it to 1,
     * and only load-more increments it.
     */
    private int mRefreshIndex = 1;
    /**
     * Rows per request; load-more continues while mRefreshIndex * mPageSize is below mPageTotal,
     * so a total of 45 allows pages 1, 2 and 3 (20 * 3 = 60 stops it).
     */
    private int mPageSize = 20;
    /**
     * Search text sent as memName. afterTextChanged only writes non-empty text, so only
     * pull-to-refresh sets it back to "".
     */
    private String content = "";
    /**
     * Time in milliseconds of the most recent keystroke, read by doQurry to decide whether typing
     * has paused.
     */
    private long pretime;
    private InputHandler mInputHandler = new InputHandler();
    /**
     * True while a debounce poll is pending, so later keystrokes only move pretime forward instead
     * of starting a second poll.
     */
    private boolean hasTimerDown = false;
    /**
     * Holds the last page received from the server, after the mode 3 removals.
     */
    private List<MemberBean> mBean = new ArrayList<>();

    /**
     * 会员等级ID
     */
    private String memberLvId = "";
    /**
     * 会员等级名称
     */
    private String memberLvName = "";
    /**
     * 开始时间（生日），查询生日范围等
     */
    private String birthdayStart = "";
    /**
     * 结束时间（生日）
     */
    private String birthdayEnd = "";
    /**
     * 开始时间（最近消费），
     */
    private String consumeStart = "";
    /**
     * 结束时间（最近消费）
     */
    private String consumeEnd = "";
    /**
     * 开始时间（创建时间），
     */
    private String createStart = "";
    /**
     * 结束时间（创建时间）
     */
    private String createEnd = "";

    /**
     * 开始时间（到期时间），
     */
    private String dueStart = "";
    /**
     * 结束时间（到期时间）
     */
    private String dueEnd = "";
    /**
     * 状态
     */
    private String status = "";
    /**
     * 是否人脸识别
     */

    private String facestatus = "";
    /**
     * 注册来源
     */
    private String source = "";
    /**
     * Total number of matching members reported by the server, not a page count; it is shown in
     * tvVipTotal1 and compared with the selected count.
     */
    private int mPageTotal;
    /**
     * Display names that go with the status and source ids; they are only passed to and from the
     * filter screen so it can show the current choice.
     */
    private String statusName = "";
    private String soueceName = "";
    /**
     * Value 2 turns on multi-select, and value 3 checks expiry and card use before returning a
     * member.
     */
    private int mType = 0; // 0 === 会员管理  其他 == 选择会员
    private List<MemberBean> chooseMember; // 已选选择的会员
    private GetInfo.ShopBean selShopBean; //多门店所选的店
    /**
     * Read from the "list" extra and passed to queryUseMemCard only when types equals "dc",
     * together with time.
     */
    private List<GetBookingBoardBean.ItemArr> selRoom;
    private String types = "";
    private String timees = "";
    /**
     * Both NFC fields are set only when MyApp flags the POS device; otherwise they stay null and
     * onResume and onPause skip foreground dispatch.
     */
    private PendingIntent mPendingIntent;
    private NfcAdapter mNFCAdapter;
    private String time="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        // NFC capture is set up only on the flagged POS device; on other devices the text field
        // and the card utility are the only inputs.
        if (MyApp.IS_SUNMI_POS_DEVICE) {
            mNFCAdapter = NfcAdapter.getDefaultAdapter(this);
            // The PendingIntent targets this same activity with SINGLE_TOP, so a tag tapped while
            // it is in front is delivered to onNewIntent of the running instance instead of
            // starting a new one.
            Intent   intent = new Intent(this, getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mPendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents from NFC dispatch carry EXTRA_TAG; any other new intent is ignored.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag != null) {
            byte[] id = tag.getId();
            String student_id = ByteArrayToHexString.ByteArrayToHex(id);
            if (student_id != null) {
                // The global VIP_CARD keeps the unpadded hex, while the search field gets the
                // padded form.
                MyApp.VIP_CARD = student_id;
                // Left-pads with zeros to at least 10 characters, so an 8-character "1A2B3C4D"
                // becomes "001A2B3C4D"; longer ids are left unchanged.
                while (student_id.length() < 10) {
                    student_id = "0" + student_id;
                }
                // Setting the text fires the TextWatcher, so a card tap starts the same debounced
                // search as typing.
                etStuCard.setText(student_id);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mNFCAdapter != null) {
            // Null filters and tech lists make this activity receive every tag while it is in the
            // foreground.
            mNFCAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
        }
        if (MyApp.IS_SUNMI_POS_DEVICE) { //设置参数
          // A new CardOperationUtils is built with this activity and the search field on every
          // resume, and no reference to it is kept; the main thread then sleeps 200 ms.
          new CardOperationUtils(this,etStuCard);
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
            // Foreground dispatch must be turned off before the activity leaves the foreground,
            // matching the enable call in onResume.
            mNFCAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onStop() {
        // close() is called on a freshly built instance from the no-argument constructor, because
        // no instance is stored in a field.
        new CardOperationUtils().close();
        Log.d("TAG", "onStop: ");
        super.onStop();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_manager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing "type" extra gives -1, which the branch below maps to mode 0 (management).
            int type = getIntent().getIntExtra("type", -1);
            types = getIntent().getStringExtra("types");
            timees = getIntent().getStringExtra("timees");
            // This stays null when the caller sends no "list" extra; it is only used on the "dc"
            // path.
            selRoom = (List<GetBookingBoardBean.ItemArr>) getIntent().getSerializableExtra("list");
            time = getIntent().getStringExtra("time");
            if (type == -1) {
                mType = 0;
            } else {
                mType = type;
            }
            if (mType == 2) { // 多选会员
                // Members that the caller had already picked, handed to the adapter in initAdapter
                // so they start selected.
                chooseMember = (List<MemberBean>) getIntent().getSerializableExtra("bean");
            }
        }
        if (mType == 0) {
            tvTitle.setText("会员列表");
        } else {
            if (mType == 2) {
                tvTitle.setText("选择会员");
                // Only multi-select mode shows the bottom bar that holds the selected count, the
                // select-all box and the send button.
                rlSent.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setText("选择会员");
            }
        }
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        // Makes the placeholder view as tall as the system status bar, so the content starts below
        // it.
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);
        addPic.setVisibility(View.VISIBLE);
        etStuCard.setHint("请输入姓名、手机号或卡号");
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        recycler.setLayoutManager(manager);
        // The order matters: the adapter must exist before loadData, because onSuccess writes into
        // it.
        setListener();
        initAdapter();
        // The first load passes isLoading true to the scheduler helper; refresh, load-more and
        // typed searches pass false.
        loadData(1, mPageSize, true);  // 查询会员
    }


    @OnClick({R.id.add_pic, R.id.left_back, R.id.iv_member_filtrates, R.id.tv_sendmessage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_pic:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                // onActivityResult ignores request codes and reacts only to result codes 111, 222
                // and 333.
                startActivityForResult(AddOrEditMemberActivity.class, bundle, 101);
                break;
            case R.id.left_back:
                finish();
                break;
            case R.id.iv_member_filtrates:
                // Sends the current filters so the filter screen opens already filled in; it
                // returns them with result code 111 under the same keys.
                Bundle bundle1 = new Bundle();
                bundle1.putString("lvid", memberLvId);  // 会员等级
                bundle1.putString("lvname", memberLvName);  // 会员等级名字
                bundle1.putString("bstart", birthdayStart);  // 会员生日开始时间
                bundle1.putString("bend", birthdayEnd);  // 会员生日结束时间
                bundle1.putString("cstart", consumeStart); // 最近消费开始时间
                bundle1.putString("cend", consumeEnd);  // 最近消费结束时间
                bundle1.putString("crstart", createStart); // 创建时间开始时间
                bundle1.putString("crend", createEnd);  // 创建时间结束时间
                bundle1.putString("dstart", dueStart); // 到期开始时间
                bundle1.putString("dend", dueEnd);  // 到期结束时间
                bundle1.putString("status", status);  // 会员状态ID
                bundle1.putString("facestatus", facestatus);  // 是否人脸识别
                bundle1.putString("statusname", statusName); // 会员状态name
                bundle1.putString("source", source); // 注册来源id
                bundle1.putString("sourcename", soueceName);  // 注册来源名称
                bundle1.putSerializable("shop", selShopBean); // 多门店所选的门店
                startActivityForResult(MemberScreenActivity.class, bundle1, 111);
                break;
            case R.id.tv_sendmessage: // 返回选择的会员列表
                // Returns the adapter's selected members to the caller with result code 222; with
                // nothing selected the screen stays open.
                if (adapter.getSelMmeberSize().size() > 0) {
                    Intent data = new Intent();
                    data.putExtra("member", (Serializable) adapter.getSelMmeberSize());
                    setResult(222, data);
                    finish();
                } else {
                    showToast("请选择会员");
                }
                break;
        }
    }

    private void setListener() {
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the search; setText("") fires the watcher, but doQurry skips loading on
                // an empty field, so only the call below runs.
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
                    // No more pages remain, so the footer is just closed after a 300 ms delay
                    // without a request.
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
                // Every keystroke moves pretime forward, but only the first starts the polling
                // loop in doQurry.
                pretime = System.currentTimeMillis();
                if (!hasTimerDown) {
                    doQurry();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is never written here, so deleting characters down to nothing keeps
                // the previous content.
                if (!TextUtils.isEmpty(s)) {
                    content = s.toString();
                }
            }
        });
        cbAllchose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already toggled the box; updateSelVipNum then refreshes the
                // selected count, and the box keeps the state the click gave it.
                boolean allChose = cbAllchose.isChecked();
                if (allChose) { // 全选
                    cbAllchose.setChecked(true);
                    adapter.setAllCheck(true);
                } else {
                    cbAllchose.setChecked(false);
                    adapter.setAllCheck(false);
                }
                updateSelVipNum();
                cbAllchose.setChecked(allChose);
                cbAllchose.setText(allChose ? "取消全选" : "全选");
            }
        });
    }

    // 输入停止超过 500ms 后才查询，否则每 300ms 再检查一次
    private void doQurry() {
        hasTimerDown = true;
        // Example: a key at t=0 polls at 0, 300 and 600 ms and loads at 600 (600 > 500). A key at
        // 400 ms instead polls at 600 (gap 200) and 900 (gap 500, not greater), then loads at
        // 1200, so a search runs 500 to 800 ms after the last key.
        if (System.currentTimeMillis() - pretime > 500) {
            // An empty field ends the loop without a request.
            if (!TextUtils.isEmpty(etStuCard.getText())) {
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
            // Clearing the flag lets the next keystroke start a new poll.
            hasTimerDown = false;
        } else {
            mInputHandler.sendEmptyMessageDelayed(1, 300);
        }
    }
    @Override
    protected void onDestroy() {
        mInputHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Created during field initialisation on the main thread, so the delayed doQurry calls run on
     * the main thread and may touch views.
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
     * 传入 yyyy-MM-dd 判断第一个日期是否早于第二个日期
     */
    public static boolean compareDate(String DATE1, String DATE2) throws ParseException {
        // A strict "before": equal dates return false, so a member whose passDate is today does
        // not count as expired. Text that does not match the pattern throws ParseException.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        if (df.parse(DATE1).before(df.parse(DATE2))) {
            return true;
        } else {
            return false;
        }
    }
    public static String getNowDate() {//获取现在日期
        // Uses the same pattern as compareDate, so the two can be compared directly with today's
        // date.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        return df.format(new Date(System.currentTimeMillis()));
    }

    private void loadData(final int index, int limit, boolean isLoading) {
        // Every filter is sent on every request; an unset filter is sent as an empty string.
        Map<String, Object> map = new HashMap<>();
        map.put("memName", content);
        map.put("bStartTime", birthdayStart);
        map.put("bEndTime", birthdayEnd);
        map.put("regSource", source);
        map.put("cStartTime", createStart);
        map.put("cEndTime", createEnd);
        map.put("pStartTime", dueStart);
        map.put("pEndTime", dueEnd);
        map.put("levelId", memberLvId);
        map.put("lStartTime", consumeStart);
        map.put("lEndTime", consumeEnd);
        map.put("state", status);
        map.put("isFace", facestatus);
        map.put("page", index);
        map.put("limit", limit);
        // A shop chosen on the filter screen overrides the app-wide MyApp.shopId.
        if (selShopBean != null) {
            map.put("shopId", selShopBean.getShopId());
        } else {
            map.put("shopId", MyApp.shopId);
        }
        RetrofitService.getApiService(3)
                .getMemberList(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, isLoading))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The total covers all matching members, including those removed below in
                        // mode 3, so page arithmetic is not affected by the removals.
                        mPageTotal = response.getTotal();
                        tvVipTotal1.setText("" + mPageTotal);
                        Type type = new TypeToken<List<MemberBean>>() {
                        }.getType();
                        mBean = (List<MemberBean>) response.getData(type);
                        // Removes members with card type 2; i-- re-checks the slot that the next
                        // element shifts into. For [A(2), B(2), C(1)], A is removed at i=0, i goes
                        // back to 0, B is removed, then C stays.
                        if (mType == 3) {  // 去掉卡类型为 2 的会员和已过期的会员
                            for (int i = 0; i < mBean.size(); i++) {
                                if (mBean.get(i).getCardType() == 2) {
                                    mBean.remove(mBean.get(i));
                                    i--;
                                }
                            }
                            // Removes members whose passDate is strictly before today; a null
                            // passDate is kept, and a date that cannot be parsed is logged and
                            // kept.
                            for (int i = 0; i < mBean.size(); i++) {
                                try {
                                    if (mBean.get(i).getPassDate() != null) {
                                        if (compareDate(mBean.get(i).getPassDate(), getNowDate())) {
                                            mBean.remove(mBean.get(i));
                                            i--;
                                        }
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Only page 1 clears the adapter's list, so a new search or refresh starts
                        // empty while later pages keep the earlier rows.
                        if (index == 1) {
                            adapter.getList().clear();
                        }
                        adapter.setParams(mBean);
                        adapter.notifyDataSetChanged();
                        // A new page can change the relation between the selected count and the
                        // total, so the counter and select-all box are recomputed.
                        if (mType == 2) {
                            updateSelVipNum(); //转到该页时计算选中的个数
                        }
                        // Both are closed because the request may have come from either a refresh
                        // or a load-more gesture.
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        if (index > 1 && index == mRefreshIndex) {
                            mRefreshIndex = index - 1;
                        }
                        // On failure the spinners are closed, and the list and the total keep
                        // their previous values.
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }
                });
    }

    private void initAdapter() {
        // The adapter calls onResponse with the tapped MemberBean and onWorkResponse in mode 2 to
        // update the selection count.
        adapter = new MemberListAdapter(MemberManagerActivity.this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response == null)
                    return;
                final MemberBean item = (MemberBean) response;
                Bundle bundle = new Bundle();
                bundle.putSerializable("id", item.getMemId());
                // Management and multi-select open the member detail screen with the member id
                // under "id".
                if (mType == 0 || mType == 2) {
                    startActivityForResult(MemberInfoActivity.class, bundle, 111);
                } else if (mType == 3) {
                    try {

                        // Expired members are refused before any request; a passDate of today
                        // passes because compareDate is strict.
                        if (item.getPassDate() != null && compareDate(item.getPassDate(), getNowDate())) {
                            ToastUtils.show("会员已过期");
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                     // The "dc" caller sends argument 2 with the chosen rooms and time; every
                     // other caller sends 0, null and "". In both cases, success returns the
                     // tapped member with result code 333 and closes the screen.
                     if (types!=null&&types.equals("dc")){
                         new ImpUseMemCard().queryUseMemCard(MemberManagerActivity.this, item.getMemId(), 2, selRoom,time,new InterfaceBack() {
                             @Override
                             public void onResponse(Object response) {
                                 Intent intent = new Intent();
                                 intent.putExtra("member", item);
                                 setResult(333, intent);
                                 finish();
                             }
                             @Override
                             public void onErrorResponse(Object error) {
                                 super.onErrorResponse(error);
                             }
                         });
                     }else {
                         new ImpUseMemCard().queryUseMemCard(MemberManagerActivity.this, item.getMemId(), 0, null,"",new InterfaceBack() {
                             @Override
                             public void onResponse(Object response) {
                                 Intent intent = new Intent();
                                 intent.putExtra("member", item);
                                 setResult(333, intent);
                                 finish();
                             }
                             @Override
                             public void onErrorResponse(Object error) {
                                 // On error only the base handler runs; the screen stays open so
                                 // another member can be picked.
                                 super.onErrorResponse(error);
                             }
                         });
                     }
                } else {
                    // Any other mode opens the recharge selection screen for the tapped member.
                    startActivityForResult(MemberSelRechargeActivity.class, bundle, 111);
                }
            }

            @Override
            public void onWorkResponse(Object response) {
                super.onWorkResponse(response);
                if (mType == 2) {
                    updateSelVipNum(); //转到该页时计算选中的个数
                }
            }
        });
        recycler.setAdapter(adapter);
        // Only mode 2 shows check boxes; passed-in members are preselected so a caller can add to
        // or change an earlier choice.
        if (mType == 2) {
            adapter.setSelMode(true);
            if (chooseMember != null) {
                adapter.setChooseMember(chooseMember);
            }
        } else {
            adapter.setSelMode(false);
        }
    }

    /**
     * Parses the three "HH:mm" strings and returns true only when c lies strictly between a and b,
     * so "12:30" between "09:00" and "18:00" is true and "09:00" itself is false.
     */
    public static boolean belongCalendar(String a, String b, String c) {

        // 设置当前时间
        Date nowTime = null;
        Date startTime = null;
        Date endTime = null;
        try {
            nowTime = new SimpleDateFormat("HH:mm").parse(c);

            startTime = new SimpleDateFormat("HH:mm").parse(a);

            endTime = new SimpleDateFormat("HH:mm").parse(b);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);
        // 设置开始时间
        Calendar begin = Calendar.getInstance();
        begin.setTime(startTime);

        // 设置结束时间
        Calendar end = Calendar.getInstance();
        end.setTime(endTime);
        // 处于开始时间之后，和结束时间之前的判断
        if (date.after(begin) && date.before(end)) {
            return true;
        } else {
            return false;
        }
    }

    private void updateSelVipNum() {
        int size = adapter.getSelMmeberSize().size();
        tvVipTotal.setText("" + size);
        // The box shows checked only when every member in the server total is selected; 20
        // selected out of 45 leaves it unchecked with the "全选" text, and a total of 0 never checks
        // it.
        if (size == mPageTotal && mPageTotal > 0) {
            cbAllchose.setChecked(true);
            cbAllchose.setText("取消全选");
        } else {
            cbAllchose.setChecked(false);
            cbAllchose.setText("全选");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 111 carries the filter screen's values; they replace every filter field,
        // including the chosen shop, before a fresh page-1 load.
        if (resultCode == 111 && data != null) {
            memberLvId = data.getStringExtra("lvid");
            memberLvName = data.getStringExtra("lvname");
            birthdayStart = data.getStringExtra("bstart");
            birthdayEnd = data.getStringExtra("bend");
            consumeStart = data.getStringExtra("cstart");
            consumeEnd = data.getStringExtra("cend");
            createStart = data.getStringExtra("crstart");
            createEnd = data.getStringExtra("crend");
            dueStart = data.getStringExtra("dstart");
            dueEnd = data.getStringExtra("dend");
            status = data.getStringExtra("status");
            facestatus = data.getStringExtra("facestatus");
            statusName = data.getStringExtra("statusname");
            source = data.getStringExtra("source");
            soueceName = data.getStringExtra("sourcename");
            selShopBean = (GetInfo.ShopBean) data.getSerializableExtra("shop");
            loadData(1, mPageSize, true);
            // loadData does not read mRefreshIndex, so resetting it after the call still makes the
            // next load-more ask for page 2.
            mRefreshIndex = 1;
        }
        // After a member is used (333) or returned from multi-select (222), the list is reloaded
        // from page 1.
        if (resultCode == 333||resultCode==222) {
            loadData(1, mPageSize, true);
            mRefreshIndex = 1;
        }
    }
}
