/*
 * Shows one coupon passed in through the intent, lets the user pick members on a separate screen,
 * and sends that coupon to them in a quantity typed into a text field. init reads the coupon and
 * fills the header views, then sets up a three-column grid whose adapter reports removal taps back
 * by position. The selected list comes back through onActivityResult, is shown by the adapter, can
 * shrink through removals, and is finally turned into member ids for the send request. A
 * successful send closes the screen with result code 555.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.SelMemberAdapter;
import com.elvomex.baipuwang.bean.MemberBean;
import com.elvomex.baipuwang.bean.PostSendYhqMemberBean;
import com.elvomex.baipuwang.bean.YhqDetailBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.CalculateUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 类描述：指定会员发送
 */
public class SendYhqSelMemberActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.tv_yhq_money)
    TextView tvYhqMoney;
    @BindView(R.id.tv_yhq_info)
    TextView tvYhqInfo;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.tv_discount_type)
    TextView tvDiscountType;
    @BindView(R.id.tv_yhq_range)
    TextView tvYhqRange;
    @BindView(R.id.tv_yhq_time)
    TextView tvYhqTime;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.et_yhq_count)
    EditText etYhqCount;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.flag)
    TextView flag;
    @BindView(R.id.tv_sel_member)
    TextView tvSelMember;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.img_save)
    TextView imgSave;


    /**
     * Members chosen on the selection screen, null until a result with code 222 arrives; the
     * adapter, removals and the send request all work on this same list.
     */
    private List<MemberBean> mMemberBean;
    private SelMemberAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yhq_send_member;
    }

    /**
     * Coupon read from the intent extra "bean"; updateView and manualIssued read its fields, and
     * the header is only filled when it is present.
     */
    private YhqDetailBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the shared ActivityUtil instance.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("指定会员发送");
        // Sizes the placeholder view to the device status bar height so the content starts below
        // it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        if (getIntent() != null) {
            mBean = (YhqDetailBean) getIntent().getSerializableExtra("bean");
        }
        if (mBean != null) {
            updateView();
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recycler.setLayoutManager(layoutManager);
        recycler.setLayoutManager(layoutManager);
        // The adapter reports a removal tap with the item position as the value; a null value is
        // ignored and any other value is cast to int.
        adapter = new SelMemberAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object value) {
                if (value != null) {
                    int position = (int) value;
                    delMmeber(position);
                }
            }
        });
        recycler.setAdapter(adapter);
    }

    /**
     * Removes the member at the given position and pushes the changed list to the adapter; a
     * position at or past the end, or no list yet, leaves everything as it is.
     */
    private void delMmeber(int position) {
        if (mMemberBean == null || mMemberBean.size() <= position) return;
        mMemberBean.remove(position);
        adapter.setParams(mMemberBean);
    }

    /**
     * Fills the coupon card from mBean. Coupon types 1, 2 and 3 each pick a label, colours and an
     * info line; for type 3 the stored value is a fraction, so 0.8 times 10 gives 8 before
     * formatting and the 折 suffix. Any other type leaves those views as laid out. A usingRange
     * outside 1 to 4 leaves limit empty, so the range text shows nothing between its two parts.
     */
    private void updateView() {
        switch (mBean.getCouponsType()) {
            case 1:
                tvDiscountType.setText("抵价券");
                tvDiscountType.setBackgroundResource(R.drawable.bg_gift_4);
                tvYhqInfo.setText("满" + CalculateUtils.formatDouble(mBean.getMoney()) + "抵" + CalculateUtils.formatDouble(mBean.getSubtractMoney()));
                rlLeft.setBackground(getResources().getDrawable(R.drawable.bg_yhq_dkq_left_4));
                tvYhqMoney.setText(CalculateUtils.formatDouble(mBean.getSubtractMoney()) + "元");
                break;
            case 2:
                tvDiscountType.setText("满减券");
                tvDiscountType.setBackgroundResource(R.drawable.bg_blue_4);
                tvYhqInfo.setText("每满" + CalculateUtils.formatDouble(mBean.getMoney()) + "减" + CalculateUtils.formatDouble(mBean.getSubtractMoney()));
                rlLeft.setBackground(getResources().getDrawable(R.drawable.bg_yhq_mjq_left_4));
                tvYhqMoney.setText(CalculateUtils.formatDouble(mBean.getSubtractMoney()) + "元");
                break;

            case 3:
                tvDiscountType.setText("折扣券");
                tvDiscountType.setBackgroundResource(R.drawable.bg_red_4);
                tvYhqInfo.setText("满" + CalculateUtils.formatDouble(mBean.getMoney()) + "打" + CalculateUtils.formatDouble(mBean.getSubtractMoney() * 10.0) + "折");
                rlLeft.setBackground(getResources().getDrawable(R.drawable.bg_yhq_zkq_left_4));
                tvYhqMoney.setText(CalculateUtils.formatDouble(mBean.getSubtractMoney() * 10.0) + "折");
                break;
        }
        tvYhqTime.setText("领取后" + mBean.getEffectiveTime() + "天内使用有效");
        String limit = "";
        switch (mBean.getUsingRange()) {
            case 1:
                limit = "商品";
                break;
            case 2:
                limit = "场地";
                break;
            case 3:
                limit = "出入场";
                break;
            case 4:
                limit = "活动";
                break;
        }
        tvYhqRange.setText("仅限" + limit + "使用");
        tvUpdateTime.setText("于" + mBean.getCreateTime() + "编辑");
    }

    /**
     * Back and tv_del both just close the screen without a result. tv_sel_member opens
     * MemberManagerActivity with type 2 and the current selection, which may be null, under
     * request code 122. img_save requires a non-empty count and at least one member before
     * sending; either failure only shows a toast.
     */
    @OnClick({R.id.left_back, R.id.tv_sel_member, R.id.tv_del, R.id.img_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
            case R.id.tv_del:
                finish();
                break;
            case R.id.tv_sel_member:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putSerializable("bean", (Serializable) mMemberBean);
                startActivityForResult(MemberManagerActivity.class, bundle, 122);
                break;
            case R.id.img_save:
                if (TextUtils.isEmpty(etYhqCount.getText().toString())) {
                    showToast("请输入发送梳理");
                    break;
                }
                if (mMemberBean == null || mMemberBean.size() <= 0) {
                    showToast("请选择发送会员");
                    break;
                }
                manualIssued();

                break;
        }
    }

    /**
     * Shows the returned selection; when the result carried no list, the adapter keeps showing
     * whatever it showed before.
     */
    private void initFlexBox() {
        if (mMemberBean == null) return;
        adapter.setParams(mMemberBean);
    }

    /**
     * Builds the send body from the coupon id, the count text as entered and the member ids in
     * list order, serialises it with Gson and posts it as application/json. The call is bound to
     * the activity lifecycle; on success it shows a toast, sets result 555 and finishes, while a
     * failure is handed to the base observer unchanged.
     */
    private void manualIssued() {
        PostSendYhqMemberBean bean = new PostSendYhqMemberBean();
        bean.setCouponsId(mBean.getCouponsId());
        bean.setNum(etYhqCount.getText().toString());
        List<String> list = new ArrayList<>();
        for (MemberBean member : mMemberBean) {
            list.add(member.getMemId());
        }
        bean.setMemIds(list);
        String ret = new Gson().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), ret);
        RetrofitService.getApiService().manualIssued(requestBody).compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        SendYhqSelMemberActivity.this.showToast("发送成功");
                        SendYhqSelMemberActivity.this.setResult(555);
                        SendYhqSelMemberActivity.this.finish();
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to request 122 with result 222 replaces the selection; the list under
        // "member" becomes the new mMemberBean, even if it is null.
        if (requestCode == 122 && resultCode == 222) {
            mMemberBean = (List<MemberBean>) data.getSerializableExtra("member");
            initFlexBox();
        }
    }
}
