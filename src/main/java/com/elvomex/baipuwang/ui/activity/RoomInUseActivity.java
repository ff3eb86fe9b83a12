/*
 * Shows a room bill that is in use. It takes a RoomDeskBean from the launching intent, fetches the
 * bill by its billId and renders the times, member details, room and goods charges and light
 * state. Every server change made here (removing a good, adding goods, changing the member,
 * switching the light) calls loadData on success, so the screen is redrawn from a fresh response
 * rather than edited locally. roomInUseBean holds the last loaded bill and is read by the click
 * handlers and request builders. Cancelling the bill, or a child screen returning result 888, sets
 * result 333 on this screen and finishes it.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.RoomCdxfAdapter;
import com.elvomex.baipuwang.adapter.RoomSpxfAdapter;
import com.elvomex.baipuwang.bean.GetInfo;
import com.elvomex.baipuwang.bean.MemberBean;
import com.elvomex.baipuwang.bean.PostConfirmGoodBean;
import com.elvomex.baipuwang.bean.RoomDeskBean;
import com.elvomex.baipuwang.bean.RoomInUseBean;
import com.elvomex.baipuwang.model.SystemConfigs;
import com.elvomex.baipuwang.model.ImpCheckPassword;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.CloseUtils;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.DateTimeUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：包房使用中
 */
public class RoomInUseActivity extends BaseActivity {
    /**
     * ButterKnife fills these fields from the layout ids when the activity is bound. init reads
     * statusBar and tvSx directly, so binding has to happen before init runs.
     */
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.ll_sx)
    LinearLayout llSx;
    @BindView(R.id.cd_right_img)
    ImageView cdRightImg;
    @BindView(R.id.ll_cdxf)
    RelativeLayout llCdxf;
    @BindView(R.id.cd_recycler_view)
    RecyclerView cdRecyclerView;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_totle_time)
    TextView tvTotleTime;
    @BindView(R.id.tv_customer_num)
    TextView tvCustomerNum;
    @BindView(R.id.tv_room_rule)
    TextView tvRoomRule;
    @BindView(R.id.tv_open_staff)
    TextView tvOpenStaff;
    @BindView(R.id.tv_leave_time)
    TextView tvLeaveTime;
    @BindView(R.id.ll_member_info)
    LinearLayout llMemberInfo;
    @BindView(R.id.tv_member_card)
    TextView tvMemberCard;
    @BindView(R.id.tv_member_balance)
    TextView tvMemberBalance;
    @BindView(R.id.tv_member_integral)
    TextView tvMemberIntegral;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.ll_spxf)
    RelativeLayout llSpxf;
    @BindView(R.id.tv_spxf_monery)
    TextView tvSpxfMonery;
    @BindView(R.id.ll_spxf_detail)
    LinearLayout llSpxfDetail;
    @BindView(R.id.spxf_recycler_view)
    RecyclerView spxfRecyclerView;
    @BindView(R.id.tv_cdxf_monery)
    TextView tvCdxfMonery;
    @BindView(R.id.to_pay)
    TextView toPay;
    @BindView(R.id.tv_consume_monery)
    TextView tvConsumeMonery;
    @BindView(R.id.clear_member)
    TextView clearMember;
    @BindView(R.id.update_bill)
    TextView updateBill;
    @BindView(R.id.add_good)
    TextView addGood;
    @BindView(R.id.open_light)
    TextView openLight;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    /**
     * Comes from the "bean" intent extra. Only its billId, desk type name and desk name are used,
     * and loadData reads billId on every refresh.
     */
    private RoomDeskBean roomDeskBean;
    /**
     * Replaced as a whole on each successful load. The light dialog and the request builders read
     * it at the moment they run, not when the screen first opened.
     */
    private RoomInUseBean roomInUseBean;
    private RoomCdxfAdapter cdxfAdapter;
    private RoomSpxfAdapter spxfAdapter;
    /**
     * Subtotals computed in updateView. The room total is the sum of getRoomMoney over the desks
     * and the goods total is the sum of getDiscountMoney over the order lines. For example, desks
     * of 30.0 and 20.5 give 50.5.
     */
    private double cdxfMoneyTotle = 0f;
    private double spxfMoneyTotle = 0f;

    /**
     * Taken from the latest bill and handed to the two adapters on each load.
     */
    private List<RoomInUseBean.RoomOrderDetailsBean> goodsBeans;
    private List<RoomInUseBean.RoomOrderDesksBean> desksBeans;
    /**
     * Set from the 777 result and sent by addGood once the current billId has been stamped on it.
     */
    private PostConfirmGoodBean postConfirmGoodBean;//添加商品返回的数据

    private LinearLayoutManager cdManager;
    private LinearLayoutManager spManager;
    /**
     * Expanded state of the room and goods charge panels, where 0 means collapsed and 1 means
     * expanded. The click handler flips each flag and swaps the arrow icon to match.
     */
    private int cdxfFlag = 0;
    private int spxfFlag = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_in_use;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    /**
     * Sizes the status bar placeholder to the system status bar height, then reads the desk from
     * the intent. Without a desk there is no billId to load, so the activity finishes before it
     * builds views or sends any request. tvSx shows 会员 until a load replaces it with the member
     * name.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvSx.setText("会员");
        if (getIntent() != null) {
            // getSerializableExtra returns null when the extra is absent, which the check below
            // turns into finish().
            roomDeskBean = (RoomDeskBean) getIntent().getSerializableExtra("bean");
        }
        if (roomDeskBean == null) {
            finish();
            return;
        }
        tvTitle.setText(roomDeskBean.getDeskTypeName() + " - " + roomDeskBean.getDeskName());
        initView();
        loadData();
    }

    /**
     * Gives both charge lists a vertical linear layout, then creates and attaches the adapters.
     */
    private void initView() {
        cdManager = new LinearLayoutManager(this);
        cdManager.setOrientation(RecyclerView.VERTICAL);
        cdRecyclerView.setLayoutManager(cdManager);
        spManager = new LinearLayoutManager(this);
        spManager.setOrientation(RecyclerView.VERTICAL);
        spxfRecyclerView.setLayoutManager(spManager);
        initAdapter();
    }

    /**
     * The room adapter only displays data. The goods adapter reports a tapped order line through
     * InterfaceBack so it can be removed from the bill.
     */
    private void initAdapter() {
        cdxfAdapter = new RoomCdxfAdapter(this);
        cdRecyclerView.setAdapter(cdxfAdapter);
        spxfAdapter = new RoomSpxfAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object o) {
                // The callback object is cast to an order-line bean. A null object opens no
                // dialog. Otherwise the dialog's callback passes that same line to cancelGood.
                RoomInUseBean.RoomOrderDetailsBean roomOrderDetailsBean = (RoomInUseBean.RoomOrderDetailsBean) o;
                if (roomOrderDetailsBean != null) {
                    new NoticeDialog(RoomInUseActivity.this, "是否取消此商品？", new InterfaceBack() {
                        @Override
                        public void onResponse(Object o) {
                            cancelGood(roomOrderDetailsBean);
                        }
                    }).show();
                }
            }
        });
        spxfRecyclerView.setAdapter(spxfAdapter);
    }

    /**
     * 取消商品
     *
     * @param roomOrderDetailsBean
     */
    private void cancelGood(RoomInUseBean.RoomOrderDetailsBean roomOrderDetailsBean) {
        String json = new Gson().toJson(roomOrderDetailsBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // bindToLifecycle is the RxLifecycle operator that ends the subscription with the
        // activity, so a late response does not run callbacks against a finished screen.
        RetrofitService.getApiService().removedGood(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("取消商品成功");
                        loadData();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Requests the bill by the desk's billId. On success, response data is parsed into
     * RoomInUseBean through a Gson TypeToken and updateView redraws. On failure roomInUseBean
     * keeps its previous value, so the last shown data stays on screen.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("billId", roomDeskBean.getBillId());
        RetrofitService.getApiService().readRoomBill(params)
                .compose(bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<RoomInUseBean>(){}.getType();
                        roomInUseBean = (RoomInUseBean) response.getData(type);
                        updateView();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * A null bean from the response leaves every view as it was.
     */
    private void updateView() {
        if (roomInUseBean != null){
            tvOpenTime.setText(roomInUseBean.getBillOpenTime());
            tvTotleTime.setText(DateTimeUtil.minutesConvert(roomInUseBean.getBillHour()));
            // A guest count of 0 shows an empty field. A count of 4 shows "4".
            tvCustomerNum.setText(roomInUseBean.getDeskNum() == 0 ? "" : roomInUseBean.getDeskNum() + "");
            tvRoomRule.setText(roomInUseBean.getBillingRulesName());
            tvOpenStaff.setText(roomInUseBean.getStaffName());
            tvLeaveTime.setText(roomInUseBean.getBillLeaveTime());
            desksBeans = roomInUseBean.getRoomOrderDesks();
            goodsBeans = roomInUseBean.getRoomOrderDetails();
            // An empty memId or the 散客 marker means no member is on the bill, so the card, balance
            // and points panel is hidden. Any other id shows those three values.
            if (TextUtils.isEmpty(roomInUseBean.getMemId()) || "散客".equals(roomInUseBean.getMemId())){
                llMemberInfo.setVisibility(View.GONE);
            }else {
                llMemberInfo.setVisibility(View.VISIBLE);
                tvMemberCard.setText(TextUtils.isEmpty(roomInUseBean.getMemCardNo())? "":roomInUseBean.getMemCardNo());
                tvMemberBalance.setText(roomInUseBean.getMoney() + "");
                tvMemberIntegral.setText(roomInUseBean.getPoint() + "");
            }
            // Set from memName on every load, whichever member branch ran above.
            tvSx.setText(roomInUseBean.getMemName());

            // A null desk list disables the room charge header. A disabled view does not perform
            // clicks, so the panel cannot be toggled.
            if (desksBeans != null){
                double cdTotle = 0f;
                // Sums room money per desk. For example, desks of 30.0, 20.5 and 0.0 total 50.5.
                for (RoomInUseBean.RoomOrderDesksBean deskInfo : desksBeans){
                    cdTotle = cdTotle + deskInfo.getRoomMoney();
                }
                cdxfMoneyTotle = cdTotle;
                cdxfAdapter.setParams(desksBeans);
                llCdxf.setEnabled(true);
            }else {
                llCdxf.setEnabled(false);
            }
            tvCdxfMonery.setText("¥" + ConstUtils.doubleMonery(cdxfMoneyTotle));

            // Goods use the discounted money of each line. For example, lines of 12.0 and 8.0
            // total 20.0, and with 50.5 in room charges the consume total becomes 70.5.
            if (goodsBeans != null){
                double spTotle = 0f;
                for (RoomInUseBean.RoomOrderDetailsBean goodInfo : goodsBeans){
                    spTotle = spTotle + goodInfo.getDiscountMoney();
                }
                spxfMoneyTotle = spTotle;
                spxfAdapter.setParams(goodsBeans);
                // An empty goods list also collapses the detail panel, resets the arrow and
                // resets spxfFlag, so the next tap on ll_spxf after goods are added expands it.
                if (goodsBeans.size() > 0){
                    llSpxf.setEnabled(true);
                }else {
                    llSpxf.setEnabled(false);
                    spxfFlag = 0;
                    llSpxfDetail.setVisibility(View.GONE);
                    rightImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_arrow_down));
                }
            }else {
                llSpxf.setEnabled(false);
            }
            tvSpxfMonery.setText("¥" + ConstUtils.doubleMonery(spxfMoneyTotle));
            // The consume total is passed through ConstUtils.doubleMonery like the two subtotals.
            tvConsumeMonery.setText(ConstUtils.doubleMonery(cdxfMoneyTotle + spxfMoneyTotle) + "");
            // The button offers the opposite of the current state. When the light is on it shows
            // the close icon and 关灯, and when it is off it shows the open icon and 开灯.
            if (roomInUseBean.isLightStatus()){
                openLight.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.ic_close_light),null,null,null);
                openLight.setText("关灯");
            }else {
                openLight.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.ic_open_light),null,null,null);
                openLight.setText("开灯");
            }
        }
    }

    /**
     * One ButterKnife handler for all listed ids, dispatched by view id.
     */
    @OnClick({R.id.left_back, R.id.ll_sx, R.id.ll_cdxf, R.id.ll_spxf, R.id.to_pay, R.id.clear_member, R.id.update_bill, R.id.add_good, R.id.open_light, R.id.cancel_bill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.ll_sx:
                Bundle bundle = new Bundle();
                // Opens MemberManagerActivity with type 3. A picked member comes back through
                // resultCode 333 in onActivityResult.
                bundle.putInt("type", 3);
                startActivityForResult(MemberManagerActivity.class,bundle,111);
                break;
            case R.id.ll_cdxf:
                // Toggles the room charge list with CloseUtils and keeps cdxfFlag and the arrow in
                // step. The goods case below does the same for llSpxfDetail with spxfFlag.
                if (cdxfFlag == 0){
                    cdRightImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_arrow_top));
                    cdxfFlag = 1;
                    CloseUtils.expand(cdRecyclerView);
                }else {
                    cdRightImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_arrow_down));
                    cdxfFlag = 0;
                    CloseUtils.collapse(cdRecyclerView);
                }
                break;
            case R.id.ll_spxf:
                if (spxfFlag == 0){
                    rightImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_arrow_top));
                    spxfFlag = 1;
                    CloseUtils.expand(llSpxfDetail);
                }else {
                    rightImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_arrow_down));
                    spxfFlag = 0;
                    CloseUtils.collapse(llSpxfDetail);
                }
                break;
            case R.id.to_pay:
                //去消费
                // The bill actions do nothing until a load has set roomInUseBean.
                if (roomInUseBean == null) break;
                Bundle bundles = new Bundle();
                // RoomConsumeActivity receives the bill id, member id and the title shown here.
                // Its result codes are handled in onActivityResult.
                bundles.putString("billid",roomInUseBean.getBillId());
                bundles.putString("memberid",roomInUseBean.getMemId());
                bundles.putString("title",tvTitle.getText().toString());
                // Walk-in bills are checked against the FitCostMode setting. A sysValue of "0"
                // shows a toast instead of opening the consume screen, and any other value opens
                // it. Bills with a member skip the check.
                if (TextUtils.isEmpty(roomInUseBean.getMemId()) || "散客".equals(roomInUseBean.getMemId())){
                    //散客
                    if (SystemConfigs.FitCostMode != null){
                        if ("0".equals(SystemConfigs.FitCostMode.getSysValue())){
                            showToast("已设置不允许散客消费");
                        }else {
                            startActivityForResult(RoomConsumeActivity.class, bundles, 114);
                        }
                    }
                }else {
                    startActivityForResult(RoomConsumeActivity.class, bundles, 114);
                }
                break;
            case R.id.clear_member:
                //清散
                if (roomInUseBean == null) break;
                // Puts 散客 as the member id on the bill. The reload that follows then hides the
                // member panel.
                updateBill("散客");
                break;
            case R.id.update_bill:
                //改单
                if (roomInUseBean == null) break;
                Bundle bundle_1 = new Bundle();
                // Hands the loaded bill to UpdateRoomActivity for editing.
                bundle_1.putSerializable("bean",roomInUseBean);
                startActivityForResult(UpdateRoomActivity.class, bundle_1, 112);
                break;
            case R.id.add_good:
                //添加商品
                if (roomInUseBean == null) break;
                Bundle bundle_go = new Bundle();
                // SelGoodActivity gets type 1 and the member id, under the same walk-in rule as
                // the consume button. Chosen goods return through resultCode 777.
                bundle_go.putInt("type",1);
                bundle_go.putString("memberId",roomInUseBean.getMemId());
                if (TextUtils.isEmpty(roomInUseBean.getMemId()) || "散客".equals(roomInUseBean.getMemId())){
                    //散客消费
                    if (SystemConfigs.FitCostMode != null){
                        if ("0".equals(SystemConfigs.FitCostMode.getSysValue())){
                            showToast("已设置不允许散客消费");
                        }else {
                            startActivityForResult(SelGoodActivity.class, bundle_go, 113);
                        }
                    }
                }else {
                    startActivityForResult(SelGoodActivity.class, bundle_go, 113);
                }
                break;
            case R.id.open_light:
                //开灯或关灯
                if (roomInUseBean == null) break;
                String str = "";
                if (roomInUseBean.isLightStatus()){
                    str = "确定要关灯吗？";
                }else {
                    str = "确定要开灯吗？";
                }
                new NoticeDialog(this, str, new InterfaceBack() {
                    @Override
                    public void onResponse(Object o) {
                        // The light state is read again when the dialog fires, so the request
                        // matches the bean at that moment, which a reload may have replaced since
                        // the dialog opened.
                        if (roomInUseBean.isLightStatus()){
                            closeLight();
                        }else {
                            openLight();
                        }
                    }
                }).show();
                break;
            case R.id.cancel_bill:
                if (roomInUseBean == null) break;
                new NoticeDialog(this, "确定取消此单吗？", new InterfaceBack() {
                    @Override
                    public void onResponse(Object o) {
                        // Cancelling takes two steps: after the confirm dialog, ImpCheckPassword
                        // checks the room password, and its callback is what calls cancelBills.
                        new ImpCheckPassword().checkRoomPassword(RoomInUseActivity.this, new InterfaceBack() {
                            @Override
                            public void onResponse(Object o) {
                                cancelBills();
                            }
                        });
                    }
                }).show();
                break;
        }
    }

    /**
     * Branches only on resultCode and does not look at requestCode, so any child screen returning
     * one of these codes triggers that branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 333){
            if (data != null){
                MemberBean memberBean = (MemberBean) data.getSerializableExtra("member");
                // A returned member with an empty id is ignored. Otherwise the bill is moved to
                // that member.
                if (memberBean != null && !TextUtils.isEmpty(memberBean.getMemId())){
                    updateBill(memberBean.getMemId());
                }
            }
        }
        if (resultCode == 555){
            // Result 555 only reloads the bill.
            loadData();
        }
        if (resultCode == 777){
            if (data != null){
                postConfirmGoodBean = (PostConfirmGoodBean) data.getSerializableExtra("bean");
                // The goods bean is posted only if it has at least one order line. An empty
                // selection sends nothing.
                if (postConfirmGoodBean != null && postConfirmGoodBean.getRoomOrderDetails() != null && postConfirmGoodBean.getRoomOrderDetails().size() > 0){
                    addGood();
                }
            }
        }
        if (resultCode == 888){
            // Passes result 333 up to this screen's caller, the same code cancelBills sets, then
            // closes.
            setResult(333);
            finish();
        }
    }

    /**
     * 取消单（销台）
     */
    private void cancelBills() {
        JSONObject object = new JSONObject();
        try {
            object.put("billId",roomInUseBean.getBillId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitService.getApiService().cancelBills(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("取消成功");
                        setResult(333);
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * 开灯
     */
    private void openLight() {
        JSONObject object = new JSONObject();
        try {
            object.put("billId",roomInUseBean.getBillId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitService.getApiService().openLight(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("开灯成功");
                        loadData();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * 关灯
     */
    private void closeLight() {
        JSONObject object = new JSONObject();
        try {
            object.put("billId",roomInUseBean.getBillId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitService.getApiService().closeLight(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("关灯成功");
                        loadData();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * 添加商品
     */
    private void addGood() {
        postConfirmGoodBean.setBillId(roomInUseBean.getBillId());
        String json = new Gson().toJson(postConfirmGoodBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitService.getApiService().roomAddGoods(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        loadData();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * 更新单据
     */
    private void updateBill(String memId) {
        JSONObject object = new JSONObject();
        try {
            object.put("billId", roomInUseBean.getBillId());
            object.put("memId", memId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitService.getApiService().updateMemberRoomBill(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        loadData();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }
}
