/*
 * Shows one goods-consumption order: it reads an order id from the launching intent, requests that
 * order from the API and fills the header text views and the line-item list. init sizes the
 * status-bar spacer, sets the title, attaches GoodListAdapter to the RecyclerView and then starts
 * loadData. A successful response is parsed into SpxfDetailBean and kept in mBean; its detail list
 * goes to the adapter, and the list view is hidden when there are no items. Failures go to
 * ResponseObserver's default handling, and the back arrow closes the screen.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.SpxfDetailBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpxfOrderDetailActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;

    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_order_code_title)
    TextView tvOrderCodeTitle;
    @BindView(R.id.tv_order_code_value)
    TextView tvOrderCodeValue;
    @BindView(R.id.tv_order_time_title)
    TextView tvOrderTimeTitle;
    @BindView(R.id.tv_order_time_value)
    TextView tvOrderTimeValue;
    @BindView(R.id.tv_order_shop_title)
    TextView tvOrderShopTitle;
    @BindView(R.id.tv_order_shop_value)
    TextView tvOrderShopValue;
    @BindView(R.id.tv_order_pay_title)
    TextView tvOrderPayTitle;
    @BindView(R.id.tv_order_pay_value)
    TextView tvOrderPayValue;
    @BindView(R.id.tv_vip_name_title)
    TextView tvVipNameTitle;
    @BindView(R.id.tv_vip_name_value)
    TextView tvVipNameValue;
    @BindView(R.id.tv_vip_card_title)
    TextView tvVipCardTitle;
    @BindView(R.id.tv_vip_card_value)
    TextView tvVipCardValue;
    @BindView(R.id.tv_vip_lv_title)
    TextView tvVipLvTitle;
    @BindView(R.id.tv_vip_lv_value)
    TextView tvVipLvValue;
    @BindView(R.id.tv_staff_title)
    TextView tvStaffTitle;
    @BindView(R.id.tv_staff_value)
    TextView tvStaffValue;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_remark_value)
    TextView tvRemarkValue;

    /**
     * Sent as billId; starts empty but becomes null if the intent carries no "id" extra.
     */
    private String orderId = "";
    /**
     * Null until a successful response; update reads it, so update may only run after the null
     * check in onSuccess.
     */
    private SpxfDetailBean mBean;
    /**
     * Replaced on success by the bean's own list, which may be null; the adapter keeps a separate
     * copy.
     */
    private List<SpxfDetailBean.RoomOrderDetailsBean> goodlist = new ArrayList<>();

    /**
     * Must exist before loadData, because the success callback pushes data into it.
     */
    private GoodListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spxf_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Gives the spacer view the system status-bar height so the title bar sits below the
        // status bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("商品消费详情");
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, so orderId can be null here.
            orderId = getIntent().getStringExtra("id");
        }
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodListAdapter();
        recycler.setAdapter(mAdapter);

        // Runs last, after the adapter is attached, so the response always has an adapter to fill.
        loadData();
    }


    /**
     * Copies the order's header fields from mBean into the value views; the title views keep their
     * layout text.
     */
    private void update() {
        tvOrderCodeValue.setText(StringUtils.null2Length0(mBean.getBillCode()));
        tvOrderTimeValue.setText(StringUtils.null2Length0(mBean.getCreateTime()));
        tvOrderShopValue.setText(StringUtils.null2Length0(mBean.getShopName()));
        tvOrderPayValue.setText(StringUtils.null2Length0(mBean.getPayTypeName()));
        tvVipNameValue.setText(StringUtils.null2Length0(mBean.getMemName()));
        tvVipCardValue.setText(StringUtils.null2Length0(mBean.getMemCardNo()));
        tvVipLvValue.setText(StringUtils.null2Length0(mBean.getLevelName()));
        tvStaffValue.setText(StringUtils.null2Length0(mBean.getOperationName()));
        tvRemarkValue.setText(StringUtils.null2Length0(mBean.getRemark()));
    }


    /**
     * Builds a request whose only parameter is billId and subscribes to the queryOrder call.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("billId", orderId);
        RetrofitService.getApiService().queryOrder(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The anonymous TypeToken subclass captures SpxfDetailBean as a Type so
                        // getData can deserialize into it.
                        Type type = new TypeToken<SpxfDetailBean>() {
                        }.getType();
                        mBean = (SpxfDetailBean) response.getData(type);
                        // A null bean leaves every view as it was, including an empty list.
                        if (mBean != null) {
                            goodlist = mBean.getRoomOrderDetails();
                            // Passing a null list is allowed: the adapter then shows zero rows.
                            mAdapter.setGoodsListData(goodlist);
                            // For example, two detail items show the list; zero items or a null
                            // list hide it with GONE so it takes no space.
                            if (goodlist !=null && goodlist.size() >0) {
                                recycler.setVisibility(View.VISIBLE);
                            } else {
                                recycler.setVisibility(View.GONE);
                            }
                            update();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }


    @OnClick({R.id.left_back})
    public void onViewClicked(View view) {
        // Only left_back is bound to this handler, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * Raw adapter, so onBindViewHolder has to cast the holder to Holder.
     */
    class GoodListAdapter extends RecyclerView.Adapter {
        /**
         * Adapter-owned copy of the rows; setGoodsListData refills it rather than keeping the
         * caller's list.
         */
        private List<SpxfDetailBean.RoomOrderDetailsBean> msg = new ArrayList<>();

        @Override
        public int getItemCount() {
            return msg.size();
        }

        public void setGoodsListData(List<SpxfDetailBean.RoomOrderDetailsBean> list) {
            // Clearing first means each call replaces the rows instead of appending; a null list
            // leaves zero rows.
            this.msg.clear();
            if (list != null) {
                this.msg.addAll(list);
            }
            this.notifyDataSetChanged();
        }

        /**
         * Returns the live backing list, so changes made through it are not announced to the
         * RecyclerView.
         */
        public List<SpxfDetailBean.RoomOrderDetailsBean> getShopMsgList() {
            return msg;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches row views itself.
            View view = LayoutInflater.from(SpxfOrderDetailActivity.this).inflate(R.layout.item_order_detail, parent, false);
            return new GoodListAdapter.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Holder holder1 = (Holder) holder;
            SpxfDetailBean.RoomOrderDetailsBean bean = msg.get(position);
            holder1.tvGoodName.setText(StringUtils.null2Length0(bean.getGoodsName()));
            // The string concatenation never yields null, so for a count of 3 the text is "x 3".
            holder1.tvGoodNum.setText(StringUtils.null2Length0("x " + bean.getGoodsNum()));
            // The amount is formatted by ConstUtils.doubleMonery and shown after a "¥" sign.
            holder1.tvDiscountMoney.setText(StringUtils.null2Length0("¥" + ConstUtils.doubleMonery(bean.getDiscountMoney())));
        }

        @Override
        public int getItemViewType(int position) {
            // Every position gets its own view type, so a holder is only reused for the same
            // position; onCreateViewHolder ignores the type and inflates the same layout each
            // time.
            return position;
        }

        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_good)
            ImageView ivGood;
            @BindView(R.id.tv_good_name)
            TextView tvGoodName;
            @BindView(R.id.tv_good_num)
            TextView tvGoodNum;
            @BindView(R.id.tv_discount_money)
            TextView tvDiscountMoney;

            public Holder(View view) {
                super(view);
                // Fills the @BindView fields below from this row's view.
                ButterKnife.bind(this, view);

            }

        }

    }


}
