/*
 * Shows the checkout screen for exchanging member points for gifts: it reads a member and a map of
 * chosen gifts from the launching intent, lists them, and keeps the piece count and point total in
 * step with that map. Editing a row opens another screen, whose result goes back through addGood
 * and update. Paying first checks that the member has enough points, then the password, then posts
 * the order as JSON. The selectedList map is the one shared state. The adapter, the totals, the
 * returned result and the request body all read from it.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.ConsumeJfdhDetailAdapter;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.bean.PostJfdhConsumeBean;
import com.elvomex.baipuwang.bean.SerializableHashMap;
import com.elvomex.baipuwang.model.ImpCheckPassword;
import com.elvomex.baipuwang.model.ImpQuerySms;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 积分兑换结算界面
 */

public class JfdhConsumeActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.member_img)
    ImageView memberImg;
    @BindView(R.id.member_name)
    TextView memberName;
    @BindView(R.id.member_integral)
    TextView memberIntegral;
    @BindView(R.id.rl_member)
    RelativeLayout rlMember;
    @BindView(R.id.member_line)
    View memberLine;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.total_good)
    TextView totalGood;
    @BindView(R.id.total_monery)
    TextView totalMonery;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.cb_send_message)
    CheckBox cbSendMessage;
    @BindView(R.id.cb_print)
    CheckBox cbPrint;
    @BindView(R.id.ll_send_message)
    LinearLayout llSendMessage;

    @BindView(R.id.tv_consume_monery)
    TextView tvConsumeMonery;
    @BindView(R.id.to_pay)
    TextView toPay;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    private ConsumeJfdhDetailAdapter consumeDetailAdapter;
    /**
     * Keyed by goods id, so each gift appears once and a later put replaces its earlier quantity;
     * the map is handed back to the caller in returnData and serialized in goodConsume.
     */
    private HashMap<String, GoodsBean> selectedList;
    private MemberInfoBean mMemberBean;
    private NumberFormat nf;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jfdh_consume;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the placeholder view to the real status bar height so the custom title bar sits
        // below it.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);

        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);

        tvTitle.setText("积分兑换礼品");
        // The "good" extra may be absent, leaving selectedList empty; the "member" extra drives
        // updateMember, which closes the screen when it is missing.
        if (getIntent() != null) {
            mMemberBean = (MemberInfoBean) getIntent().getSerializableExtra("member");
            SerializableHashMap hashMap = (SerializableHashMap) this.getIntent().getSerializableExtra("good");
            if (hashMap != null) {
                selectedList = hashMap.getMap();

            }

        }

        if (selectedList == null) {
            selectedList = new HashMap<>();
        }

        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        consumeDetailAdapter = new ConsumeJfdhDetailAdapter(this);
        recycler.setAdapter(consumeDetailAdapter);
        // The adapter is given the same map object used for totals, so later setData calls in
        // update refresh it from this map.
        consumeDetailAdapter.setData(selectedList);

        // Member display runs before totals; update(false) only fills the totals because the
        // adapter already has its data above.
        updateMember();
        update(false);

    }

    /**
     * A missing member ends the screen immediately, since scoring and the exchange request both
     * read the member's points and id.
     */
    private void updateMember() {
        if (mMemberBean == null) {
            finish();
        } else {
            memberName.setText(StringUtils.null2Length0(mMemberBean.getMemName()));
            memberIntegral.setText("积分：" + mMemberBean.getPoint());
            Glide.with(this).load(mMemberBean.getAvatar()).placeholder(R.mipmap.member_head_nohead)
                    .transform(new BitmapTransformation[]{new CenterCrop(JfdhConsumeActivity.this),
                            new GlideTransform.GlideCornersTransform(JfdhConsumeActivity.this, 4.0F)})
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(memberImg);
            // A true response hides the SMS option and unchecks it, and false shows it checked. A
            // null response leaves the layout default alone. The checkbox state later becomes the
            // request's send flag.
            new ImpQuerySms().querySms(JfdhConsumeActivity.this, "礼品兑换", new InterfaceBack() {
                @Override
                public void onResponse(Object response) {
                    if (response != null) {
                        if ((boolean) response) {
                            llSendMessage.setVisibility(View.GONE);
                            cbSendMessage.setChecked(false);

                        } else {
                            llSendMessage.setVisibility(View.VISIBLE);
                            cbSendMessage.setChecked(true);
                        }
                    }
                }
            });
        }
    }

    /**
     * Back and the system back key both return the current selection before closing, so the caller
     * sees any edits made here.
     */
    @OnClick({R.id.left_back, R.id.to_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                returnData();
                finish();


                break;
            case R.id.to_pay:
                if (selectedList.size() <= 0) {
                    showToast("请选择商品");
                } else {
                    consume();
                }
                break;
        }
    }

    /**
     * Compares the member's points with the displayed total, which update wrote. For example, 120
     * points against a total of 130 shows the shortage toast and stops. With 150 points it goes on
     * to the password check.
     */
    private void consume() {
        if (mMemberBean.getPoint() < Double.parseDouble(tvConsumeMonery.getText().toString())) {
            showToast("会员积分不足无法兑换");
        } else {
            // The callback ignores the response value; whenever it is called, the exchange request
            // is sent.
            new ImpCheckPassword().checkPassword(JfdhConsumeActivity.this, mMemberBean, new InterfaceBack() {
                @Override
                public void onResponse(Object response) {
                    goodConsume();
                }

            });
        }
    }


    @Override
    public void onBackPressed() {
        returnData();
        finish();
    }


    /**
     * Result code 333 carries the possibly edited map under "good" so the launching screen can
     * restore its selection.
     */
    private void returnData() {
        SerializableHashMap myMap = new SerializableHashMap();
        myMap.setMap(selectedList);
        Intent intent = new Intent();
        intent.putExtra("good", myMap);
        setResult(333, intent);
    }

    /**
     * A positive quantity inserts or replaces the entry for that goods id. Zero or less removes it
     * if present, and it is ignored if it was never selected. Totals are then recomputed.
     */
    public void addGood(GoodsBean goodsBean, boolean fromIntent) {
        GoodsBean good = selectedList.get(goodsBean.getGoodsId());
        if (goodsBean.getNum() > 0) {
            selectedList.put(goodsBean.getGoodsId(), goodsBean);
        } else {//数量不大于0，移除
            if (good != null) {
                selectedList.remove(goodsBean.getGoodsId());
            }
        }

        update(fromIntent);
    }

    /**
     * Sums pieces and points over every selected gift. For example, 2 gifts at 50 points and 1 at
     * 30 give "共3件礼品" and a total of 130. The total is written to both totalMonery and
     * tvConsumeMonery, and consume parses the latter.
     */
    private void update(boolean fromIntent) {
        double monery = 0.0;
        int number = 0;
        Iterator<String> it = selectedList.keySet().iterator();
        while (it.hasNext()) {
            GoodsBean good = selectedList.get(it.next());

            //数量加
            number += good.getNum();
            //计算当前总金额
            monery += good.getNum() * good.getExchangePoint();


        }
        totalGood.setText("共" + number + "件礼品");

        totalMonery.setText("" + ConstUtils.doubleclearZero(monery));


        tvConsumeMonery.setText("" + ConstUtils.doubleclearZero(monery));

        // Only results coming back from the edit screen re-push the map to the adapter.
        if (fromIntent) {
            consumeDetailAdapter.setData(selectedList);
        }

    }

    /**
     * Request code 101 is matched in onActivityResult to route the edited gift back here.
     */
    public void showUpdateSelGoodActivity(GoodsBean goodBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("good", goodBean);
        bundle.putSerializable("member", mMemberBean);

        startActivityForResult(UpdateSelJfdhGoodActivity.class, bundle, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs request 101, result code 222 and a non-null intent carrying a gift; any other
        // combination is ignored.
        if (requestCode == 101 && resultCode == 222 && data != null) {
            GoodsBean good = (GoodsBean) data.getSerializableExtra("good");
            if (good != null) {
                addGood(good, true);
            }
        }
    }

    /**
     * Builds one detail row per selected gift, copying its name, id, quantity and per-item points,
     * and sends them with the member id and SMS flag.
     */
    private void goodConsume() {
        PostJfdhConsumeBean jfdhConsumeBean = new PostJfdhConsumeBean();

        // When there is no member, the id falls back to a fixed string.
        jfdhConsumeBean.setMemId(mMemberBean == null ? "散客" : mMemberBean.getMemId());
        jfdhConsumeBean.setSendFlag(cbSendMessage.isChecked() == true ? 1 : 0);
        List<PostJfdhConsumeBean.RoomGoodsGiftDetailsBean> list = new ArrayList<>();
        Iterator<String> iterator = selectedList.keySet().iterator();
        while (iterator.hasNext()) {
            GoodsBean goodsBean = selectedList.get(iterator.next());
            PostJfdhConsumeBean.RoomGoodsGiftDetailsBean detailsBean = new PostJfdhConsumeBean.RoomGoodsGiftDetailsBean();
            detailsBean.setGoodsName(goodsBean.getGoodsName());
            detailsBean.setGiftId(goodsBean.getGoodsId());
            detailsBean.setExcNum(goodsBean.getNum());
            detailsBean.setGiftPoint(goodsBean.getExchangePoint());
            list.add(detailsBean);
        }
        jfdhConsumeBean.setRoomGoodsGiftDetails(list);
        Gson gson = new Gson();
        String jsonContent = gson.toJson(jfdhConsumeBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonContent);

        // Bound to the activity lifecycle so the request is disposed with the screen. On success
        // the activity sets result 555 and closes. Failures go to the base observer's handling.
        RetrofitService.getApiService().exchange(body)
                .compose(this.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("兑换成功");
                        setResult(555);
                        finish();

                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
