/*
 * Shows the coupons a member can apply to a given amount and usage range, lets the user pick at
 * most one, and hands the pick back to the caller. init reads the previous choice, member ID,
 * money and range from the launching Intent. It builds the adapter with that previous choice, then
 * calls loadData, whose response fills the adapter's list. The adapter pre-marks the entry whose
 * couponsLogId matches the previous choice. Taps on rows keep at most one item chosen, and the
 * save button returns that item, or null, with result code 445.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.SelYhqBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.CalculateUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//选择优惠券
public class ChooseYhqActivity extends BaseActivity {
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
    @BindView(R.id.null_txt)
    TextView nullTxt;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Created in init before loadData runs, because the network callback writes straight into it.
     */
    private YhqListAdapter mAdapter;
    /**
     * Replaced by the parsed response list; the adapter copies the entries into its own list
     * rather than keeping this reference.
     */
    private List<SelYhqBean> mYhqBean = new ArrayList<>();
    private String mMemberId;
    /**
     * Taken from the "range" extra, 0 when absent, and sent as usingRange.
     */
    private int mRange;
    private String mMoney;
    /**
     * Previous choice passed in as "bean"; null means no row starts marked.
     */
    private SelYhqBean chooseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yhq_choose;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("选择优惠券");

        if(getIntent()!=null){
            // Missing extras leave mMemberId and mMoney null and mRange 0; they are still sent as
            // request parameters.
            chooseBean = (SelYhqBean) getIntent().getSerializableExtra("bean");
            mMemberId = getIntent().getStringExtra("memberId");
            mMoney = getIntent().getStringExtra("money");
            mRange = getIntent().getIntExtra("range",0);
        }
        // Sizes the status_bar spacer to the system status bar height so the title row sits below
        // it.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the previous choice now, but only applies it when setListData receives
        // the server list.
        mAdapter = new YhqListAdapter(chooseBean);
        recycler.setAdapter(mAdapter);

        loadData();
    }

    private void loadData() {
        //会员ID, 商品总价, 使用范围（1=商品，2=场地，3=出入场，4=活动）
        Map<String, Object> param = new HashMap<>();
        param.put("memId", mMemberId);
        param.put("money", mMoney);
        param.put("usingRange", mRange);
        // bindToLifecycle ties the subscription to this activity's lifecycle, so the callback is
        // tied to the screen's life.
        RetrofitService.getApiService()
                .queryMemCoupons(param)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The TypeToken keeps the generic element type, so getData can build a
                        // List of SelYhqBean rather than an untyped list.
                        Type type = new TypeToken<List<SelYhqBean>>() {
                        }.getType();
                        mYhqBean = (List<SelYhqBean>) response.getData(type);

                        // A null or empty result only shows the empty-state text and leaves the
                        // adapter's current list as it is.
                        if(mYhqBean!=null && mYhqBean.size()>0){
                            nullTxt.setVisibility(View.GONE);
                            mAdapter.setListData(mYhqBean);
                        }else{
                            nullTxt.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Failure defers entirely to ResponseObserver; the list stays as it was
                        // and nullTxt is not shown.
                        super.onFail(msg);
                    }
                });
    }

    @OnClick({R.id.left_back, R.id.tv_save, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_save:
                Intent i = new Intent();
                // getSelBean returns null when no row is chosen, so the caller can receive a null
                // "bean", for example after the user deselects the pre-marked coupon.
                i.putExtra("bean",mAdapter.getSelBean());
                // The caller must check for result code 445; back and cancel finish without
                // setResult, so they return the default cancelled result.
                setResult(445,i);
                finish();
                break;
        }
    }


    class YhqListAdapter extends RecyclerView.Adapter {

        /**
         * Adapter-owned copy of the rows; the selection lives in each bean's choose flag, not in a
         * separate index.
         */
        private List<SelYhqBean> msg = new ArrayList<>();

        /**
         * Matched by couponsLogId rather than by reference, because the rows are freshly parsed
         * objects distinct from the one passed in.
         */
        private SelYhqBean defultBean;

        public YhqListAdapter(SelYhqBean bean) {
            this.defultBean = bean;
        }

        @Override
        public int getItemCount() {
            return msg.size();
        }

        public void setListData(List<SelYhqBean> list) {
            // Clearing first means a null list leaves the adapter empty after the refresh.
            msg.clear();

            if (list != null) {
                msg.addAll(list);
                //列表赋值完成后对默认选值判断
                if (msg != null && msg.size() > 0) {
                    if(defultBean!=null){
                        for (SelYhqBean bean : msg) {
                            // Example: previous choice has couponsLogId "A" and rows carry "A",
                            // "B"; only the "A" row gets choose set to true, and the
                            // getCouponsLogId call is made on the row bean.
                            if (bean.getCouponsLogId().equals(defultBean.getCouponsLogId())) {
                                bean.setChoose(true);
                            }
                        }
                    }
                }
            }
            notifyDataSetChanged();
        }

        public List<SelYhqBean> getList() {
            return msg;
        }

        /**
         * Returns the first chosen row in list order, or null when none is chosen; the click
         * handler keeps at most one chosen.
         */
        public SelYhqBean getSelBean() {
            for (int i = 0; i < msg.size(); i++) {
                if (msg.get(i).isChoose())
                    return msg.get(i);
            }

            return null;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(ChooseYhqActivity.this)
                    .inflate(R.layout.item_sel_yhq, parent, false);
            return new Holder(convertView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            Holder mHolder = (Holder) holder;
            SelYhqBean bean = msg.get(position);

            // The check icon mirrors the bean's choose flag on every bind, so a refresh redraws
            // the current selection.
            if (bean.isChoose()) {
                mHolder.ivChose.setVisibility(View.VISIBLE);
            } else {
                mHolder.ivChose.setVisibility(View.GONE);
            }

            //1抵价券2满减券3折扣券
            switch (bean.getCouponsType()) {
                case 1:
                    mHolder.tvDiscountType.setText("抵价券");
                    mHolder.tvDiscountInfo.setText("满" + CalculateUtils.formatDouble(bean.getMoney()) + "抵" + CalculateUtils.formatDouble(bean.getSubtractMoney()));
                    mHolder.rlLeft.setBackground(getResources().getDrawable(R.drawable.bg_yhq_dkq_left_4));
                    mHolder.tvYhqMoney.setText(CalculateUtils.formatDouble(bean.getSubtractMoney()) + "元");
                    break;
                case 2:
                    mHolder.tvDiscountType.setText("满减券");
                    mHolder.tvDiscountInfo.setText("每满" + CalculateUtils.formatDouble(bean.getMoney()) + "减" + CalculateUtils.formatDouble(bean.getSubtractMoney()));
                    mHolder.rlLeft.setBackground(getResources().getDrawable(R.drawable.bg_yhq_mjq_left_4));
                    mHolder.tvYhqMoney.setText(CalculateUtils.formatDouble(bean.getSubtractMoney()) + "元");
                    break;
                case 3:
                    mHolder.tvDiscountType.setText("折扣券");
                    mHolder.tvDiscountInfo.setText("满" + CalculateUtils.formatDouble(bean.getMoney()) + "打" + CalculateUtils.formatDouble(bean.getSubtractMoney() * 10.0) + "折");
                    mHolder.rlLeft.setBackground(getResources().getDrawable(R.drawable.bg_yhq_zkq_left_4));
                    mHolder.tvYhqMoney.setText(CalculateUtils.formatDouble(bean.getSubtractMoney() * 10.0) + "折");
                    break;
            }

            // A usingRange outside 1 to 4 leaves this empty, so the label reads "仅限使用".
            String yhqRangeStr = "";
            //1=商品，2=场地，3=出入场，4=活动
            switch (bean.getUsingRange()) {
                case 1:
                    yhqRangeStr = "商品";
                    break;
                case 2:
                    yhqRangeStr = "场地";
                    break;
                case 3:
                    yhqRangeStr = "出入场";
                    break;
                case 4:
                    yhqRangeStr = "活动";
                    break;
            }

            mHolder.tvYhqRange.setText("仅限" + yhqRangeStr + "使用");

            mHolder.tvYhqTime.setText("有效期至" + StringUtils.null2Length0(bean.getExpirationTime()));

            mHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped row toggles and every other row is cleared. Example: rows 0, 1, 2
                    // with row 1 chosen; tapping row 2 sets 1 false and 2 true, while tapping row
                    // 1 again leaves none chosen.
                    for (int i = 0; i < msg.size(); i++) {
                        if(i == position){
                            if(msg.get(i).isChoose()){
                                msg.get(i).setChoose(false);
                            }else {
                                msg.get(i).setChoose(true);
                            }
                        }else {
                            msg.get(i).setChoose(false);
                        }
                    }
                    // A full refresh redraws both the previously chosen row and the tapped one.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so a holder is only reused for the same
            // position.
            return position;
        }

        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_discount_type)
            TextView tvDiscountType;
            @BindView(R.id.tv_yhq_money)
            TextView tvYhqMoney;
            @BindView(R.id.rl_left)
            RelativeLayout rlLeft;
            @BindView(R.id.tv_discount_info)
            TextView tvDiscountInfo;
            @BindView(R.id.tv_yhq_range)
            TextView tvYhqRange;
            @BindView(R.id.tv_yhq_time)
            TextView tvYhqTime;
            @BindView(R.id.iv_chose)
            ImageView ivChose;
            /**
             * The whole row view, used as the tap target for selection.
             */
            View rootView;

            public Holder(@NonNull View itemView) {
                super(itemView);
                // Fills the annotated fields from itemView; rootView is assigned by hand because
                // it has no annotation.
                ButterKnife.bind(this, itemView);
                rootView = itemView;
            }
        }
    }
}
