/*
 * Shows the details of one recharge order on a read-only screen. The caller passes a
 * RechargeOrderBean as a Serializable extra under the key "bean". init sizes the status-bar
 * spacer, sets the title, reads that extra into mBean and calls update, which copies each field of
 * the order into its value TextView. Money amounts get two decimals and a ¥ prefix. The back arrow
 * finishes the activity. Without the extra, mBean stays null and every value view keeps the text
 * from the layout.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.RechargeOrderBean;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.Locale;

public class RechargeDetailActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;
    @BindView(R.id.tv_pay_value)
    TextView tvPayValue;
    @BindView(R.id.tv_give_title)
    TextView tvGiveTitle;
    @BindView(R.id.tv_give_value)
    TextView tvGiveValue;
    @BindView(R.id.tv_give_integral_title)
    TextView tvGiveIntegralTitle;
    @BindView(R.id.tv_give_integral_value)
    TextView tvGiveIntegralValue;
    @BindView(R.id.tv_totle_title)
    TextView tvTotleTitle;
    @BindView(R.id.tv_totle_value)
    TextView tvTotleValue;
    @BindView(R.id.tv_balance_title)
    TextView tvBalanceTitle;
    @BindView(R.id.tv_balance_value)
    TextView tvBalanceValue;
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
    @BindView(R.id.tv_vip_phone_title)
    TextView tvVipPhoneTitle;
    @BindView(R.id.tv_vip_phone_value)
    TextView tvVipPhoneValue;
    @BindView(R.id.tv_staff_title)
    TextView tvStaffTitle;
    @BindView(R.id.tv_staff_value)
    TextView tvStaffValue;
    @BindView(R.id.tv_remark_title)
    TextView tvRemarkTitle;
    @BindView(R.id.tv_remark_value)
    TextView tvRemarkValue;

    /**
     * Order read from the intent in init. It is null when the intent has no "bean" extra, and then
     * update fills nothing.
     */
    private RechargeOrderBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base class has already done its own setup before this
        // activity is registered with the shared ActivityUtil instance.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_czjl_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // statusBar is read here, so the views must already be bound when init runs. Setting the
        // spacer to the system status-bar height pushes the title below it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("充值详情");

        if (getIntent() != null){
            // The cast throws ClassCastException if a "bean" extra exists but holds some other
            // Serializable type.
            mBean = (RechargeOrderBean) getIntent().getSerializableExtra("bean");
        }

        // Called after mBean is set, because update reads it.
        update();
    }

    @OnClick({R.id.left_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Fills the value views from mBean. Every setText sits inside the null check, so a missing
     * order leaves the screen as laid out.
     */
    private void update() {
        if (mBean != null){
            // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale is. For
            // example, a pay money of 12.5 is shown as "¥12.50".
            tvPayValue.setText(StringUtils.null2Length0("¥"+ String.format(Locale.ENGLISH,"%.2f",mBean.getPayMoney()))); //充值金额
            tvGiveValue.setText(StringUtils.null2Length0("¥"+String.format(Locale.ENGLISH,"%.2f",mBean.getPrivilegeMoney()))); //赠送金额
            // Points are not formatted. String concatenation turns the value into text exactly as
            // getPrivilegePoint returns it.
            tvGiveIntegralValue.setText(StringUtils.null2Length0(""+mBean.getPrivilegePoint())); //赠送积分
            tvTotleValue.setText(StringUtils.null2Length0("¥"+String.format(Locale.ENGLISH,"%.2f",mBean.getRealMoney()))); //合计金额
            tvBalanceValue.setText(StringUtils.null2Length0("¥"+String.format(Locale.ENGLISH,"%.2f",mBean.getMoney()))); //充值后余额
            // The creation time is shown as the bean returns it, with no date parsing or
            // reformatting.
            tvOrderTimeValue.setText(StringUtils.null2Length0(mBean.getCreateTime())); //交易时间
            tvOrderShopValue.setText(StringUtils.null2Length0(mBean.getShopName())); //店铺名称
            tvOrderPayValue.setText(StringUtils.null2Length0(mBean.getPayTypeName())); //支付方式
            tvVipNameValue.setText(StringUtils.null2Length0(mBean.getMemName())); //会员名称
            tvVipPhoneValue.setText(StringUtils.null2Length0(mBean.getMobile())); //会员电话
            tvStaffValue.setText(StringUtils.null2Length0(mBean.getOperationName()));//操作员工
            tvRemarkValue.setText(StringUtils.null2Length0(mBean.getRemark()));//备注
        }
    }
}
