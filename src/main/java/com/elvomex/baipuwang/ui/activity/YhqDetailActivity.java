/*
 * Loads one coupon by the "id" extra through getCouponsDetail, keeps it in mBean, and updateView
 * lays out the card, validity, scope and auto-issue panel from it. When the coupon is
 * auto-issuing, updateView also starts loadStatics to fill in the remaining count. A click either
 * flips the status through updateStatus or opens the issue and record screens, passing mBean
 * along. A status change, or a 555 answer from those screens, reloads the coupon and sets result
 * 555 for the caller. Every action except back waits until mBean has loaded.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.YhqDetailBean;
import com.elvomex.baipuwang.bean.YhqSendStaticsBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.CalculateUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Coupon detail ("id" extra = couponsId): the coupon card, its auto-issue settings, and the ways
 * to issue it (auto issue, to chosen members) and to see its issue records. Any change sets
 * result 555, which makes YhqListDetailActivity close and the list reload.
 */
public class YhqDetailActivity extends BaseActivity {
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
    @BindView(R.id.tv_open_close)
    TextView tvOpenClose;
    @BindView(R.id.tv_open_send)
    TextView tvOpenSend;
    @BindView(R.id.tv_edit_send)
    TextView tvEditSend;
    @BindView(R.id.tv_to_report)
    TextView tvToReport;
    @BindView(R.id.rl_auto_send)
    RelativeLayout rlAutoSend;
    @BindView(R.id.tv_send_to_member)
    TextView tvSendToMember;
    @BindView(R.id.rl_send_to_member)
    RelativeLayout rlSendToMember;
    @BindView(R.id.ll_close_info)
    LinearLayout llCloseInfo;
    @BindView(R.id.tv_send_start_time)
    TextView tvSendStartTime;
    @BindView(R.id.tv_send_end_time)
    TextView tvSendEndTime;
    @BindView(R.id.tv_send_model)
    TextView tvSendModel;
    @BindView(R.id.tv_get_conditions)
    TextView tvGetConditions;
    @BindView(R.id.tv_member_type)
    TextView tvMemberType;
    @BindView(R.id.ll_member_type)
    LinearLayout llMemberType;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.ll_pay_money)
    LinearLayout llPayMoney;
    @BindView(R.id.tv_everyone_count)
    TextView tvEveryoneCount;
    @BindView(R.id.tv_yhq_total)
    TextView tvYhqTotal;
    @BindView(R.id.tv_residue_count)
    TextView tvResidueCount;
    @BindView(R.id.tv_send_update_time)
    TextView tvSendUpdateTime;
    @BindView(R.id.ll_open_info)
    LinearLayout llOpenInfo;
    @BindView(R.id.tv_close_send)
    TextView tvCloseSend;

    /**
     * Coupon id from the intent; every request here sends it as couponsId.
     */
    private String mCouponsId;
    /**
     * Null until the first load returns data. Each reload overwrites it, so empty data sets it
     * back to null and blocks the actions.
     */
    private YhqDetailBean mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yhq_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("优惠券详情");
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        // getStringExtra gives null when the extra is absent, and the requests then send a null
        // couponsId.
        mCouponsId = getIntent().getStringExtra("id");
        loadData();
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("couponsId", mCouponsId);
        RetrofitService.getApiService().getCouponsDetail(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<YhqDetailBean>() {
                        }.getType();
                        mBean = response.getData(type);
                        // With no data the screen keeps what it showed before, but mBean is now
                        // null, so clicks other than back are ignored.
                        if (mBean != null) {
                            updateView();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Issued count of this coupon, for the remaining-count line of the auto-issue block.
     */
    private void loadStatics() {
        Map<String, Object> map = new HashMap<>();
        map.put("couponsId", mCouponsId);
        RetrofitService.getApiService().queryCouponsStatics(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<YhqSendStaticsBean>() {
                        }.getType();
                        YhqSendStaticsBean statics = response.getData(type);
                        // mBean is checked again because a reload may have cleared it while this
                        // request ran.
                        if (statics != null && mBean != null) {
                            // Remaining is the coupon's totalNum less the statistics total; for
                            // example, 100 and 30 show "70张".
                            tvResidueCount.setText((mBean.getTotalNum() - statics.getTotal()) + "张");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    private void updateView() {
        // couponsType selects the card: 1 and 2 show the subtract amount in yuan, and 3 shows a
        // discount rate. Any other type leaves the card views as they were.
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
                // subtractMoney is multiplied by 10 for display; for example, 0.85 gives 8.5
                // before formatDouble.
                tvYhqInfo.setText("满" + CalculateUtils.formatDouble(mBean.getMoney()) + "打" + CalculateUtils.formatDouble(mBean.getSubtractMoney() * 10.0) + "折");
                rlLeft.setBackground(getResources().getDrawable(R.drawable.bg_yhq_zkq_left_4));
                tvYhqMoney.setText(CalculateUtils.formatDouble(mBean.getSubtractMoney() * 10.0) + "折");
                break;
        }
        // effectiveTime is a number of days, counted from when the coupon is claimed.
        tvYhqTime.setText("领取后" + mBean.getEffectiveTime() + "天内使用有效");
        // rangeName returns an empty string for an unknown code, so the scope line then has
        // nothing between its two words.
        tvYhqRange.setText("仅限" + rangeName(mBean.getUsingRange()) + "使用");
        tvUpdateTime.setText("于" + mBean.getCreateTime() + "编辑");

        // status: 1 not auto-issued, 2 auto-issuing, 3 disabled. A disabled coupon is not issued.
        int status = mBean.getStatus();
        // The toggle's label names the action it will take: enable for a disabled coupon, disable
        // otherwise.
        tvOpenClose.setText(status == 3 ? "启用" : "禁用");
        // A disabled coupon hides both issue rows, so it can be neither auto-issued nor sent from
        // here until it is enabled.
        rlAutoSend.setVisibility(status == 3 ? View.GONE : View.VISIBLE);
        rlSendToMember.setVisibility(status == 3 ? View.GONE : View.VISIBLE);
        // Status 2 fills the open panel; statuses 1 and 3 show the closed panel instead.
        if (status == 2) {
            llOpenInfo.setVisibility(View.VISIBLE);
            llCloseInfo.setVisibility(View.GONE);
            tvSendStartTime.setText(mBean.getBeginTime());
            tvSendEndTime.setText(mBean.getEndTime());
            // issue 1 means open claiming on the home page with no conditions, so both condition
            // rows are hidden. Otherwise conditions 1 shows the member-behaviour row and
            // conditions 2 the pay-amount row.
            tvSendModel.setText(mBean.getIssue() == 1 ? "首页公开领取" : "设置领取条件");
            llMemberType.setVisibility(mBean.getIssue() != 1 && mBean.getConditions() == 1 ? View.VISIBLE : View.GONE);
            llPayMoney.setVisibility(mBean.getIssue() != 1 && mBean.getConditions() == 2 ? View.VISIBLE : View.GONE);
            if (mBean.getIssue() == 1) {
                tvGetConditions.setText("无");
            } else if (mBean.getConditions() == 1) {
                tvGetConditions.setText("会员行为");
                tvMemberType.setText(rangeName(mBean.getMemBehavior()));
            } else {
                tvGetConditions.setText("支付金额");
                tvPayMoney.setText("满" + CalculateUtils.formatDouble(mBean.getFullMoney()) + "元");
            }
            // num fills the per-person line and totalNum the total line; loadStatics later
            // subtracts from totalNum.
            tvEveryoneCount.setText(mBean.getNum() + "张");
            tvYhqTotal.setText(mBean.getTotalNum() + "张");
            tvSendUpdateTime.setText(mBean.getUpdateTime());
            // The remaining count needs a second request, so it fills in after the rest of the
            // panel.
            loadStatics();
        } else {
            llOpenInfo.setVisibility(View.GONE);
            llCloseInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The four scope codes shared by usingRange and memBehavior.
     */
    private String rangeName(int code) {
        // Codes outside 1 to 4 map to an empty string rather than failing.
        switch (code) {
            case 1:
                return "商品";
            case 2:
                return "场地";
            case 3:
                return "出入场";
            case 4:
                return "活动";
            default:
                return "";
        }
    }

    @OnClick({R.id.left_back, R.id.tv_open_close, R.id.tv_open_send, R.id.tv_edit_send, R.id.tv_to_report, R.id.tv_send_to_member, R.id.tv_close_send})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_back) {
            finish();
            return;
        }
        // Everything else acts on the loaded coupon.
        if (mBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_open_close:
                // The toggle moves only between 3 and 1. Enabling a disabled coupon returns it to
                // 1, not to auto-issuing, and disabling from 1 or 2 gives 3.
                final int newStatus = mBean.getStatus() == 3 ? 1 : 3;
                new NoticeDialog(this, newStatus == 3 ? "是否禁用该优惠券?" : "是否启用该优惠券?", new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        // newStatus is fixed when the dialog opens, so the request uses the status
                        // seen at that moment.
                        updateStatus(newStatus);
                    }
                }).show();
                break;
            case R.id.tv_open_send:
                bundle.putSerializable("bean", mBean);
                bundle.putInt("type", 0);
                // OpenAutoSendYhqActivity gets the coupon with type 0 from the open control and
                // type 1 from the edit control; both use request 115.
                startActivityForResult(OpenAutoSendYhqActivity.class, bundle, 115);
                break;
            case R.id.tv_edit_send:
                bundle.putSerializable("bean", mBean);
                bundle.putInt("type", 1);
                startActivityForResult(OpenAutoSendYhqActivity.class, bundle, 115);
                break;
            case R.id.tv_close_send:
                new NoticeDialog(this, "是否关闭自动发放?", new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        // Closing auto issue sets status 1, the not-auto-issued state, without
                        // disabling the coupon.
                        updateStatus(1);
                    }
                }).show();
                break;
            case R.id.tv_send_to_member:
                bundle.putSerializable("bean", mBean);
                // Request 116 differs from 115, but onActivityResult reacts to result 555 from
                // either one.
                startActivityForResult(SendYhqSelMemberActivity.class, bundle, 116);
                break;
            case R.id.tv_to_report:
                bundle.putString("id", mCouponsId);
                // The record list is started without asking for a result, so returning from it
                // does not reload.
                startActivity(YhqSendListActivity.class, bundle);
                break;
        }
    }

    /**
     * updateCoupons merges the given keys into the coupon, so only the status is sent.
     */
    private void updateStatus(int status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("couponsId", mCouponsId);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().updateCoupons(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("操作成功");
                        // Result 555 is set before the reload so the caller learns of the change
                        // even if the reload fails.
                        setResult(555);
                        // Reloading redraws the panels for the new status.
                        loadData();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The issue screens answer 555 after a save; show the new state and pass the change on.
        if (resultCode == 555) {
            setResult(555);
            loadData();
        }
    }
}
