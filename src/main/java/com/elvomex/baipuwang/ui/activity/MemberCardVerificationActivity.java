/*
 * Lets staff find a member by card number and deduct either uses (type "ckhx") or money (type
 * "hykhx") from that member's card. A number that is typed, scanned through CaptureActivity or
 * read from an NFC tag lands in etStuCard. Its watcher debounces through InputHandler, then
 * loadData fetches matching members, drops expired ones and lists them in a popup. Picking one
 * calls ImpUseMemCard, stores memberBean and posts message 0, which fills the member panel and
 * fetches the rules whose billMoney becomes the timesNum multiplier. Pressing tv_ok sends
 * checkTickets, and its success posts message 2 to clear the selection.
 */
package com.elvomex.baipuwang.ui.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Rect;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.MemberListAdapter;
import com.elvomex.baipuwang.bean.MemberBean;
import com.elvomex.baipuwang.bean.QueryMemEntryRulesBean;
import com.elvomex.baipuwang.model.ImpUseMemCard;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ByteArrayToHexString;
import com.elvomex.baipuwang.utils.CardOperationUtils;
import com.elvomex.baipuwang.utils.DoubleMathUtil;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;
import com.elvomex.baipuwang.utils.ToastUtils;
import com.elvomex.baipuwang.utils.zxing.camera.CameraManager;
import com.elvomex.baipuwang.utils.zxing.utils.InGoodsActivityHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberCardVerificationActivity extends BaseActivity {
    private NfcAdapter mNFCAdapter;
    private PendingIntent mPendingIntent;
    private InGoodsActivityHandler handler;
    private CameraManager cameraManager;
    private Rect mCropRect = null;
    private boolean isHasSurface = false;
    private PopupWindow popupWindow;
    /**
     * Page number of the last search; doQurry resets it to 1, and mPageSize is sent as the page
     * limit.
     */
    private int mRefreshIndex = 1;
    private int mPageSize = 20;
    private int mPageTotal;
    /**
     * Last non-empty text of the card field, sent by loadData as memName; clearing the field
     * leaves the previous value here, but doQurry skips the search in that case.
     */
    private String content = "";
    /**
     * Result of the latest search after expired members are removed; loadData replaces the whole
     * list each time.
     */
    private List<MemberBean> mBean = new ArrayList<>();
    /**
     * Mode read from the "type" extra in init; "ckhx" and "hykhx" are the values acted on here,
     * and the empty default matches neither.
     */
    private String type = "";
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_stu_card)
    EditText etStuCard;
    @BindView(R.id.iv_saoma)
    ImageView iv_saoma;
    @BindView(R.id.rl_hy)
    RelativeLayout rl_hy;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.vvv)
    View vvv;
    @BindView(R.id.iv_member_photo)
    ImageView iv_member_photo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_ye)
    TextView tv_ye;
    @BindView(R.id.tv_ye_title)
    TextView tv_ye_title;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.tv_rcrs)
    EditText tv_rcrs;
    @BindView(R.id.cb_send_message)
    CheckBox cb_send_message;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_count_name)
    TextView tv_count_name;
    @BindView(R.id.tv_2)
    TextView tv_2;
    /**
     * Per-unit multiplier for the deduction display and the checkTickets request; it starts at 1,
     * is replaced by the rules' billMoney and is put back to 1 by message 2.
     */
    private double timesNum = 1;
    /**
     * Member chosen from the popup; null means none is chosen, which checkTickets refuses in both
     * modes.
     */
    MemberBean memberBean;
    QueryMemEntryRulesBean queryMemEntryRulesBean;

    public Handler getHandler() {
        return handler;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public Rect getCropRect() {
        return mCropRect;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        iv_saoma.setVisibility(View.VISIBLE);
        // type is only assigned in init; while it still holds its empty default this money-mode
        // label setup is skipped, and message 0 sets the same labels once a member is shown.
        if(type.equals("hykhx")){
            tv_count.setText("0");
            tv_count_name.setText("元");
            tv_2.setText("扣减金额");
        }
        // The NFC pending intent reopens this same activity with SINGLE_TOP, so a tag read while
        // it is in front arrives in onNewIntent instead of creating a new instance.
        if (MyApp.IS_SUNMI_POS_DEVICE) {
            mNFCAdapter = NfcAdapter.getDefaultAdapter(this);
            Intent intent1 = new Intent(this, getClass());
            intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mPendingIntent = PendingIntent.getActivity(this, 0, intent1, 0);
        }

        etStuCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                // Every keystroke moves pretime forward, so doQurry keeps waiting until typing
                // pauses; the hasTimerDown check stops a second timer chain from starting while
                // one is already pending.
                pretime = System.currentTimeMillis();
                if (!hasTimerDown) {
                    doQurry();
                }
            }

            @Override
            public void afterTextChanged(Editable et) {
                if (!TextUtils.isEmpty(et)) {
                    content = et.toString();
                }
            }
        });

        tv_rcrs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes the shown total as timesNum times the entered count; with timesNum 1
                // and "2" it shows "2.0", because the double is turned into text directly. An
                // emptied field is set to "0", which runs this watcher again and shows "0.0".
                if (!TextUtils.isEmpty(editable)) {
                    tv_count.setText(timesNum * Double.parseDouble(editable.toString()) + "");
                } else {
                    tv_rcrs.setText("0");
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Tags arrive here through the foreground dispatch set up in onResume; intents without a
        // tag are ignored.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) return;
        String id = ByteArrayToHexString.ByteArrayToHex(tag.getId());
        if (id != null) {
            // The unpadded hex id goes into the shared MyApp.VIP_CARD; only the text put into the
            // card field is padded.
            MyApp.VIP_CARD = id;
            // Left-pads with zeros to at least 10 characters, so an 8-character id "1A2B3C4D"
            // becomes "001A2B3C4D". Setting the text then starts the debounced search.
            while (id.length() < 10) {
                id = "0" + id;
            }
            etStuCard.setText(id);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mNFCAdapter is only set on devices flagged by MyApp.IS_SUNMI_POS_DEVICE, and
        // getDefaultAdapter gives null where there is no NFC hardware, so dispatch is enabled only
        // when an adapter exists.
        if (null != mNFCAdapter)
            mNFCAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
        if (MyApp.IS_SUNMI_POS_DEVICE) {
            // Builds a CardOperationUtils bound to the card field, then blocks the main thread for
            // 200 ms before resume finishes.
            CardOperationUtils op = new CardOperationUtils(this, etStuCard);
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
        // Foreground dispatch has to be switched off while paused; onResume enables it again.
        if (null != mNFCAdapter)
            mNFCAdapter.disableForegroundDispatch(this);
    }


    @Override
    protected void onStop() {
        // Closes card reading through a fresh CardOperationUtils rather than the instance made in
        // onResume.
        CardOperationUtils op = new CardOperationUtils();
        op.close();
        Log.d("TAG", "onStop: ");
        super.onStop();
    }

    private InputHandler mInputHandler = new InputHandler();

    /**
     * Runs UI work on the main thread: what 0 fills the member panel from memberBean, what 1
     * repeats the debounce check, and what 2 resets the screen after a deduction or a failed rule
     * query.
     */
    private class InputHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Glide.with(MemberCardVerificationActivity.this).load(memberBean.getAvatar()).placeholder(R.mipmap.member_head_nohead).transform(
                            new CenterCrop(MemberCardVerificationActivity.this),
                            new GlideTransform.GlideCornersTransform(MemberCardVerificationActivity.this, 4)).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_member_photo);
                    tv_name.setText(memberBean.getMemName());
                    tv_phone.setText(memberBean.getMobile());
                    tv_level.setText(memberBean.getLevelName());
                    tv_card.setText(memberBean.getMemCardNo());
                    rl_hy.setVisibility(View.VISIBLE);
                    if (type.equals("ckhx")) {
                        tv_ye_title.setText("余次");
                        tv_count_name.setText("次");
                        tv_2.setText("扣减次数");
                        tv_ye.setText(DoubleMathUtil.formatDouble(memberBean.getTotalCount()));
                        // Compares the text form of the count, so a total such as -1.0 shows the
                        // unlimited label instead of a number.
                        if((memberBean.getTotalCount()+"").contains("-1")){
                            tv_ye.setText(StringUtils.null2Length0("不限次"));
                        }
                    }
                    if (type.equals("hykhx")) {
                        tv_ye_title.setText("余额");
                        tv_count_name.setText("元");
                        tv_2.setText("扣减金额");
                        tv_ye.setText(DoubleMathUtil.formatDouble(memberBean.getMoney()) + "");
                    }
                    // Both modes fetch the member's entry rules, so timesNum and tv_count follow
                    // that card's billMoney.
                    if (type.equals("ckhx")||type.equals("hykhx")) {
                        queryMemEntryRules(memberBean.getMemCardNo());
                    }

                    break;
                case 1:
                    doQurry();
                    break;
                case 2:
                    // Clearing the card field runs its watcher, but doQurry finds the field empty
                    // and sends no search.
                    etStuCard.setText("");
                    memberBean = null;
                    // Setting "1" makes the tv_rcrs watcher compute with the old timesNum first;
                    // the mode-specific setText below then overwrites tv_count with the reset
                    // value.
                    tv_rcrs.setText("1");
                    timesNum = 1;
                    if (type.equals("ckhx")) {
                        tv_count.setText(DoubleMathUtil.formatDouble(timesNum));
                    }
                    if (type.equals("hykhx")) {
                        tv_count.setText("0");
                    }
                    rl_hy.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Time of the latest keystroke in the card field, read by doQurry.
     */
    private long pretime;

    /**
     * True while a chain of delayed what-1 debounce messages is pending.
     */
    private boolean hasTimerDown = false;

    /**
     * Debounces the search: it runs only once more than 500 ms have passed since the last
     * keystroke, checking again every 300 ms. If typing stops at t=0, the checks at 0 and 300 ms
     * wait, and the one at 600 ms searches if the field is not empty and clears hasTimerDown.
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

    private void showPop(View view, List<MemberBean> mBean) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_member_card_verification, null);
        // 设置一个合适的高度
        int height = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Outside touches together with focus let the popup close when the user taps away from it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setHeight(height / 3);
        // Shows the list below the given anchor; loadData passes vvv.
        popupWindow.showAsDropDown(view);

        RecyclerView recycler = popupView.findViewById(R.id.recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);

        MemberListAdapter mAdapter = new MemberListAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object mBean) {
                if (mBean != null) {
                    MemberBean item = (MemberBean) mBean;
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("id", item.getMemId());
                    try {
                        // A member whose passDate is before today is refused with a toast; if the
                        // date cannot be parsed, the error is only logged and selection goes on.
                        if (item.getPassDate() != null && compareDate(item.getPassDate(), getNowDate())) {
                            ToastUtils.show("会员已过期");
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    //调会员接口
                    ImpUseMemCard impUseMemCard = new ImpUseMemCard();
                    // The member is taken, the panel filled and the popup closed only after this
                    // call reports success; on error memberBean keeps its previous value.
                    impUseMemCard.queryUseMemCard(MemberCardVerificationActivity.this, item.getMemId(), 0, null, "", new InterfaceBack() {
                        @Override
                        public void onResponse(Object object) {
                            memberBean = item;
                            mInputHandler.sendEmptyMessage(0);
                            popupWindow.dismiss();
                        }

                        @Override
                        public void onErrorResponse(Object error) {
                            super.onErrorResponse(error);
                        }
                    });

                }

            }

            @Override
            public void onWorkResponse(Object respon) {
                super.onWorkResponse(respon);
            }
        });

        mAdapter.setParams(mBean);
        recycler.setAdapter(mAdapter);

    }

    /**
     * Sends content as memName with an empty levelId and the given page and limit. It uses the
     * count-card list endpoint for "ckhx" and the general card list for "hykhx"; any other type
     * sends nothing.
     */
    private void loadData(int page, int limit, boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("memName", content);
        map.put("levelId", "");
        map.put("page", page);
        map.put("limit", limit);
        if (type.equals("ckhx")) {
            RetrofitService.getApiService().memCardListByCount(map)
                    .compose(this.<BasicResponse>bindToLifecycle())
                    .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, isRefresh))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse respon) {
                            mPageTotal = respon.getTotal();
                            TypeToken<List<MemberBean>> mData = new TypeToken<List<MemberBean>>() {
                            };
                            // Expired members are removed in place, and i is stepped back after
                            // each removal so the element that slid into slot i is checked too.
                            // Removing index 0 of [A, B] moves B to 0, and the next pass checks 0
                            // again.
                            mBean = respon.getData(mData.getType());
                            //将过期的会员踢出去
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

                            // An empty result gives a toast, but the empty popup is still shown.
                            if (mBean.size() <= 0) {
                                showToast("未查询到会员");
                            }
                            showPop(vvv, mBean);
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                        }
                    });
        }
        if (type.equals("hykhx")) {
            RetrofitService.getApiService().memCardList(map)
                    .compose(this.<BasicResponse>bindToLifecycle())
                    .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, isRefresh))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse respon) {
                            mPageTotal = respon.getTotal();
                            TypeToken<List<MemberBean>> mData = new TypeToken<List<MemberBean>>() {
                            };
                            // Same filtering and display as the count-card branch above, applied
                            // to the general card list.
                            mBean = respon.getData(mData.getType());
                            //将过期的会员踢出去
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
                            if (mBean.size() <= 0) {
                                showToast("未查询到会员");
                            }
                            showPop(vvv, mBean);
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                        }
                    });
        }

    }

    /**
     * 判断时间大小
     */
    public static boolean compareDate(String s1, String s2) throws ParseException {
        // Returns true only when s1 falls on an earlier calendar day than s2, and both strings
        // must be yyyy-MM-dd. The same day returns false, so a member whose passDate is today
        // still counts as valid.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = df.parse(s1);
        Date dt2 = df.parse(s2);
        if (dt1.getTime() < dt2.getTime()) {
            return true;
        } else return false;
    }

    /**
     * Today's date in the device's default time zone, in the yyyy-MM-dd form that compareDate
     * parses.
     */
    public static String getNowDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the statusBar spacer view to the system status bar height.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
        }
        if (type.equals("ckhx")) {
            tvTitle.setText("次卡核销");
        }
        if (type.equals("hykhx")) {
            tvTitle.setText("会员卡核销");
        }
    }

    @OnClick({R.id.iv_saoma, R.id.left_back, R.id.tv_ok, R.id.tv_rcrs, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.iv_saoma:
                Bundle mBundle = new Bundle();
                mBundle.putString("title", "扫码");
                // Request code 999 is matched in onActivityResult to pick up the scanned text.
                startActivityForResult(CaptureActivity.class, mBundle, 999);
                break;
            case R.id.tv_ok:
                if (type.equals("ckhx") || type.equals("hykhx")) {
                    checkTickets();
                }
                break;

        }
    }

    /**
     * 核销
     */
    private void checkTickets() {
        // Builds the deduction request with orderSource 3 and a numeric type code per mode. For
        // the two card modes it adds the card identifier, the raw text of tv_rcrs as useNum, and
        // timesNum: "ckhx" sends memCardNo with code 2, and "hykhx" sends the QR code with code 4.
        // Any exception while building or sending is only logged.
        try {
            Map<String, Object> map = new HashMap<>();
            // checkTickets relies on memberBean for "ckhx" and "hykhx". If no member has been
            // chosen, the user is prompted and nothing is sent.
            if (memberBean == null && (type.equals("ckhx") || type.equals("hykhx"))) {
                showToast("请先选择会员");
                return;
            }
            map.put("orderSource", 3);
            if (type.equals("cdhx")) {
                map.put("type", 1);
                map.put("useNum", 1);
            }
            if (type.equals("ckhx")) {
                map.put("qRCode", memberBean.getMemCardNo());
                map.put("type", 2);
                map.put("useNum", tv_rcrs.getText().toString());
                map.put("timesNum", timesNum);
            }
            if (type.equals("mphx")) {
                map.put("type", 3);
                map.put("useNum", 1);
            }
            if (type.equals("hykhx")) {
                map.put("qRCode", memberBean.getQrcode());
                map.put("type", 4);
                map.put("useNum", tv_rcrs.getText().toString());
                map.put("timesNum", timesNum);
            }
            RetrofitService.getApiService().checkTickets(map)
                    .compose(this.<BasicResponse>bindToLifecycle())
                    .compose(RxUtil.<BasicResponse>rxSchedulerHelper(MemberCardVerificationActivity.this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse respon) {
                            showToast("核销成功");
                            //核销成功后刷新
                            mInputHandler.sendEmptyMessage(2);
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                            showToast(msg);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 查询规则
     */
    private void queryMemEntryRules(String couponNo) {
        // Looks up the entry rules for a card number. On success timesNum takes billMoney and
        // tv_count is refreshed; on failure a toast is shown and message 2 clears the chosen
        // member.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("memCardNo", couponNo);
            RetrofitService.getApiService().queryMemEntryRules(map)
                    .compose(this.<BasicResponse>bindToLifecycle())
                    .compose(RxUtil.<BasicResponse>rxSchedulerHelper(MemberCardVerificationActivity.this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse respon) {
                            TypeToken<QueryMemEntryRulesBean> mData = new TypeToken<QueryMemEntryRulesBean>() {
                            };
                            queryMemEntryRulesBean = respon.getData(mData.getType());
                            timesNum = queryMemEntryRulesBean.getBillMoney();
                            // Like the watcher above, this keeps the fraction. With billMoney 2.5
                            // and count "3" it shows "7.5".
                            tv_count.setText(DoubleMathUtil.formatDouble(timesNum * Double.parseDouble(tv_rcrs.getText().toString())));
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                            showToast(msg);
                            //查询失败后重置
                            mInputHandler.sendEmptyMessage(2);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending messages, including a delayed debounce message, so none runs against a
        // destroyed activity.
        mInputHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 999) {
                // Only a non-empty scan result replaces the card field, and that text change
                // starts the debounced search.
                String result = CameraScan.parseScanResult(data);
                if (!TextUtils.isEmpty(result)) {
                    etStuCard.setText(result);
                }
            }


        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_card_verification;
    }
}
