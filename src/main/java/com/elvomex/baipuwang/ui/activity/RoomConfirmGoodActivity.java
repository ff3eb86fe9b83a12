/*
 * Shows the goods chosen for a room order, lets the user edit them and pick a staff member, and
 * hands the result back to the activity that opened it. init reads the member, order type and
 * goods map from the intent, fills the list adapter, draws the totals and starts loading the staff
 * list. addGood changes the goods map and then calls update, which recounts the items and redraws
 * every money label. Leaving by back returns the possibly edited map with result code 333, while
 * confirming returns a PostConfirmGoodBean with result code 777.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.RoomConfirmDetailAdapter;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.bean.PostConfirmGoodBean;
import com.elvomex.baipuwang.bean.SerializableHashMap;
import com.elvomex.baipuwang.bean.StaffBean;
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
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 房间订单-确认商品activity
 */
public class RoomConfirmGoodActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.member_img)
    ImageView memberImg;
    @BindView(R.id.member_name)
    TextView memberName;
    @BindView(R.id.member_balance)
    TextView memberBalance;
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
    @BindView(R.id.order_monery)
    TextView orderMonery;
    @BindView(R.id.discount_amount)
    TextView discountAmount;
    @BindView(R.id.yh_monery)
    TextView yhMonery;
    @BindView(R.id.molin_monery)
    TextView molinMonery;
    @BindView(R.id.sel_staff)
    TextView selStaff;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_consume_monery)
    TextView tvConsumeMonery;
    @BindView(R.id.to_pay)
    TextView toPay;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    /**
     * Formats the member balance in the device locale with at most two fraction digits; it is set
     * up in init before updateMember uses it.
     */
    private NumberFormat nf;
    private RoomConfirmDetailAdapter detailAdapter;
    /**
     * Chosen goods keyed by goods ID, as addGood stores them, taken from the "good" extra; update
     * and getPostBean iterate it, so the caller is expected to supply that extra.
     */
    private HashMap<String, GoodsBean> selectedList;
    private MemberInfoBean mMemberBean;
    /**
     * Order type read from the intent, only forwarded to UpdateSelGoodActivity.
     */
    private int mType;
    /**
     * Last rounding difference computed by update, kept as text.
     */
    private String molin;
    private String staffId = "";

    /**
     * Staff member picked in onSelect; while it is null, getPostBean sends an empty staff ID.
     */
    private StaffBean selStaffBean;
    /**
     * Starts as an empty list and is replaced only when loadStaff succeeds, so opening the picker
     * before then shows no options.
     */
    private List<StaffBean> staffBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_good;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the placeholder view to the real status bar height so the content starts below the
        // bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);

        tvTitle.setText("确认已选商品");

        if (getIntent() != null) {
            mMemberBean = (MemberInfoBean) getIntent().getSerializableExtra("member");
            mType = getIntent().getIntExtra("type", 0);
            llClear.setVisibility(View.GONE);
            SerializableHashMap hashMap = (SerializableHashMap) getIntent().getSerializableExtra("good");
            if (hashMap != null) {
                selectedList = hashMap.getMap();
            }
        }

        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is told whether a member came with the intent.
        detailAdapter = new RoomConfirmDetailAdapter(this, mMemberBean != null);
        recycler.setAdapter(detailAdapter);

        detailAdapter.setData(selectedList);

        // update gets false because setData has just loaded the same map into the adapter.
        updateMember();
        update(false);
        loadStaff();
    }

    private void updateMember() {
        if (mMemberBean == null) {
            rlMember.setVisibility(View.GONE);
            memberLine.setVisibility(View.GONE);
        } else {
            rlMember.setVisibility(View.VISIBLE);
            memberLine.setVisibility(View.VISIBLE);

            memberName.setText(StringUtils.null2Length0(mMemberBean.getMemName()));
            // The balance shows at most two decimals through nf, for example 12.5 stays "12.5"
            // rather than gaining a trailing zero.
            memberBalance.setText("余额：¥" + nf.format(mMemberBean.getMoney()));

            Glide.with(this).load(mMemberBean.getAvatar()).placeholder(R.mipmap.member_head_nohead)
                    .transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4.0F))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(memberImg);
        }
    }

    private void loadStaff() {
        // Loads the staff list asynchronously; bindToLifecycle ties the subscription to this
        // activity's lifecycle.
        RetrofitService.getApiService().getStaffList().compose(bindToLifecycle()).compose(RxUtil.rxSchedulerHelper(this, false)).subscribe(new ResponseObserver<BasicResponse>() {
            @Override
            public void onSuccess(BasicResponse basicResponse) {
                // The anonymous TypeToken subclass keeps the generic List<StaffBean> type so
                // getData can deserialize a typed list.
                Type listType = new TypeToken<List<StaffBean>>() {
                }.getType();
                // Replaces the whole list, so a picker opened afterwards shows the loaded staff.
                staffBeans = (List<StaffBean>) basicResponse.getData(listType);
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });
    }

    @OnClick({R.id.left_back, R.id.to_pay, R.id.sel_staff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                returnData();
                finish();
                break;
            case R.id.to_pay:
                // Confirming with no goods only shows a toast and keeps the screen open.
                if (selectedList.size() <= 0) {
                    showToast("请添加商品");
                } else {
                    PostConfirmGoodBean postBean = getPostBean();
                    Intent intent = new Intent();
                    intent.putExtra("bean", postBean);
                    // Result code 777 marks a confirmed order, while the back path uses 333, so
                    // the caller can tell the two apart by code alone.
                    setResult(777, intent);
                    finish();
                }

                break;
            case R.id.sel_staff:
                onSelect(selStaff);
                break;
        }
    }

    public void onSelect(final TextView view) {
        OptionPicker picker = new OptionPicker(this);
        // On a pick, both the label and selStaffBean are updated, so the name on screen and the ID
        // later posted come from the same entry.
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int i, Object o) {
                StaffBean bean = (StaffBean) o;
                view.setText(bean.getOperationName());
                selStaffBean = bean;
            }
        });
        picker.setData(staffBeans);
        // Preselects the earlier pick by its operation name, so reopening the picker starts on the
        // current choice.
        picker.setDefaultValue(selStaffBean == null ? "" : selStaffBean.getOperationName());//设置默认值
        picker.show();
    }

    @Override
    public void onBackPressed() {
        // returnData sets the result before finish, so the caller receives the edited goods map
        // even when the user just backs out.
        returnData();
        finish();
    }

    /**
     * Wraps the current goods map in a SerializableHashMap and sets it as the result under code
     * 333, so both back paths share this step.
     */
    private void returnData() {
        SerializableHashMap serializableHashMap = new SerializableHashMap();
        serializableHashMap.setMap(selectedList);
        Intent intent = new Intent();
        intent.putExtra("good", serializableHashMap);
        setResult(333, intent);
    }

    /**
     * A positive count stores item under its goods ID and replaces any earlier entry with that ID;
     * a count of zero or less removes the entry if one exists and otherwise changes nothing. isPop
     * is passed on to update.
     */
    public void addGood(GoodsBean item, boolean isPop) {
        GoodsBean goodsBean = selectedList.get(item.getGoodsId());
        if (item.getNum() > 0) {
            selectedList.put(item.getGoodsId(), item);
        } else if (goodsBean != null) {
            selectedList.remove(item.getGoodsId());
        }
        update(isPop);
    }

    /**
     * Recomputes the item count, the undiscounted total allmon and the discounted total old.
     * Example: a good with count 2, discountMonery 10 and lastdiscount 0.8 plus a gift with count
     * 1 gives num 3, allmon 20 and old 16.
     */
    private void update(boolean isPop) {
        double allmon = 0;
        double old = 0;
        int num = 0;
        for (String s : selectedList.keySet()) {
            GoodsBean goodsBean = selectedList.get(s);
            num += goodsBean.getNum();
            // 总实付 要判断赠送
            if (goodsBean.isGive()) {
                allmon += goodsBean.getNum() * 0;
                old += goodsBean.getNum() * 0;
            } else {
                allmon += goodsBean.getNum() * goodsBean.getDiscountMonery();
                // Each line's discounted amount is count × discountMonery × lastdiscount, so 2 ×
                // 10 × 0.8 = 16.
                old += goodsBean.getNum() * (goodsBean.getDiscountMonery() * goodsBean.getLastdiscount());
            }
        }

        totalGood.setText("共" + num + "件商品");
        totalMonery.setText("¥" + ConstUtils.roundMonery(old));
        orderMonery.setText("¥" + ConstUtils.doubleMonery(allmon));
        discountAmount.setText("¥" + ConstUtils.doubleMonery(old));
        // The saving shown is the undiscounted total minus the discounted total, so 20 − 16 = 4 in
        // the example above.
        yhMonery.setText("¥" + ConstUtils.doubleMonery(allmon - old));

        // The payable amount on the bottom bar is old passed through roundMonery, the same figure
        // shown in totalMonery.
        tvConsumeMonery.setText("" + ConstUtils.roundMonery(old));
        // The rounding difference is old minus its roundMonery value; the same text is stored in
        // molin.
        molinMonery.setText("¥" + ConstUtils.doubleMonery(old - ConstUtils.roundMonery(old)));
        molin = "" + ConstUtils.doubleMonery(old - ConstUtils.roundMonery(old));
        // Only callers that pass true make the adapter reload the map.
        if (isPop)
            detailAdapter.setData(selectedList);
    }

    /**
     * Opens the editor for one good with the member and order type; its answer comes back in
     * onActivityResult under request code 101.
     */
    public void showUpdateSelGoodActivity(GoodsBean item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("good", item);
        bundle.putSerializable("member", mMemberBean);
        bundle.putInt("type", mType);
        startActivityForResult(UpdateSelGoodActivity.class, bundle, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 222 result from that editor that carries a "good" extra is applied, and addGood
        // is asked to reload the list; any other code leaves the selection unchanged.
        if (requestCode == 101 && resultCode == 222 && data != null) {
            GoodsBean addBean = (GoodsBean) data.getSerializableExtra("good");
            if (addBean != null)
                addGood(addBean, true);
        }
    }

    /**
     * Builds the confirmation payload from selStaffBean and from each entry of selectedList, one
     * detail bean per goods ID.
     */
    private PostConfirmGoodBean getPostBean() {
        PostConfirmGoodBean postBean = new PostConfirmGoodBean();

        List<PostConfirmGoodBean.RoomOrderDetailsBean> roomOrderDetails = new ArrayList<>();

        postBean.setStaffId(selStaffBean == null ? "" : selStaffBean.getOperationId());
        for (String s : selectedList.keySet()) {
            GoodsBean goodsBean = selectedList.get(s);
            PostConfirmGoodBean.RoomOrderDetailsBean bean = new PostConfirmGoodBean.RoomOrderDetailsBean();
            bean.setGoodsId(goodsBean.getGoodsId());
            bean.setGoodsNum(goodsBean.getNum());
            bean.setGoodsPrice(goodsBean.getGoodsPrice());
            bean.setIsGive(goodsBean.isGive() ? 1 : 0);
            // The unit price after the last discount is formatted with doubleMonery and parsed
            // back into a double, so the value posted carries that method's rounding.
            bean.setDiscountPrice(Double.parseDouble(ConstUtils.doubleMonery(goodsBean.getDiscountMonery() * goodsBean.getLastdiscount())));
            // The line total is passed through roundMonery, the same method update uses for the
            // payable amount.
            bean.setTotalMoney(ConstUtils.roundMonery(goodsBean.getNum() * (goodsBean.getDiscountMonery() * goodsBean.getLastdiscount())));
            roomOrderDetails.add(bean);
        }
        postBean.setRoomOrderDetails(roomOrderDetails);
        return postBean;
    }

}
