/*
 * Shows one commission record that arrives through the launching Intent as a serialized "bean"
 * extra, writing its fields into labelled text views. init first sizes the status-bar spacer and
 * sets the title. It then reads the extra and calls update only when a bean was found. The
 * activity registers itself with the shared ActivityUtil instance when created. The back button
 * finishes the screen. Its view fields are filled by the matching binding class, so the layout
 * returned by getLayoutId must contain every bound id.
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
import com.elvomex.baipuwang.bean.CommissionBean;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;

public class TcJlDetailActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.tv_tc_type)
    TextView tvTcType;
    @BindView(R.id.tv_fs_title)
    TextView tvFsTitle;
    @BindView(R.id.tv_tc_fs)
    TextView tvTcFs;
    @BindView(R.id.tv_staff_title)
    TextView tvStaffTitle;
    @BindView(R.id.tv_tc_staff)
    TextView tvTcStaff;
    @BindView(R.id.tv_money_title)
    TextView tvMoneyTitle;
    @BindView(R.id.tv_tc_money)
    TextView tvTcMoney;
    @BindView(R.id.tv_rule_title)
    TextView tvRuleTitle;
    @BindView(R.id.tv_tc_rule)
    TextView tvTcRule;
    @BindView(R.id.tv_vip_name_title)
    TextView tvVipNameTitle;
    @BindView(R.id.tv_vip_name_value)
    TextView tvVipNameValue;
    @BindView(R.id.tv_vip_lv_title)
    TextView tvVipLvTitle;
    @BindView(R.id.tv_vip_lv_value)
    TextView tvVipLvValue;
    @BindView(R.id.tv_class_title)
    TextView tvClassTitle;
    @BindView(R.id.tv_good_class)
    TextView tvGoodClass;
    @BindView(R.id.tv_tc_sp_title)
    TextView tvTcSpTitle;
    @BindView(R.id.tv_tc_sp)
    TextView tvTcSp;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;


    /**
     * Stays null when the Intent carries no "bean" extra; the detail views then keep whatever text
     * the layout gives them.
     */
    private CommissionBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sets the spacer's height to the value StatusBarUtil reports for this device, so the
        // header below it starts under the system status bar.
        ViewGroup.LayoutParams wm = statusBar.getLayoutParams();
        wm.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(wm);
        tvTitle.setText("提成记录详情");
        if (getIntent() != null) {
            // The cast expects a CommissionBean. Any other Serializable stored under "bean" throws
            // ClassCastException here.
            mBean = (CommissionBean) getIntent().getSerializableExtra("bean");
        }
        if (mBean != null) {
            update();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tc_jl_detail;
    }


    @OnClick({R.id.left_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_back) {
            finish();
        }
    }

    /**
     * Copies each bean field into its value view. Text fields pass through
     * StringUtils.null2Length0 before setText, and the two numeric codes are first turned into
     * labels.
     */
    private void update() {
        String name = "";
        // Only codes 1, 2 and 3 have labels. Any other value leaves name empty, so the type view
        // is cleared rather than showing a number.
        switch (mBean.getCommissionRuleRegular()) {
            case 1:
                name = "售卡";
                break;
            case 2:
                name = "充值";
                break;
            case 3:
                name = "商品消费";
                break;
        }
        tvTcType.setText(name);
        // Only type 1 means "by amount". Every other value, including 0 or an unknown code, shows
        // "by ratio".
        if (mBean.getCommissionRuleType() == 1) {
            tvTcFs.setText("按金额");
        } else {
            tvTcFs.setText("按比例");
        }
        tvTcStaff.setText(StringUtils.null2Length0(mBean.getCommissionOperationName()));
        // Appending "" turns the money value into its default string form, with no rounding or
        // currency formatting applied.
        tvTcMoney.setText(mBean.getCommissionMoney() + "");
        tvTcRule.setText(StringUtils.null2Length0(mBean.getRoleName()));
        tvVipNameValue.setText(StringUtils.null2Length0(mBean.getMemName()));
        tvVipLvValue.setText(StringUtils.null2Length0(mBean.getLevelName()));
        tvGoodClass.setText(StringUtils.null2Length0(mBean.getGoodsClassName()));
        tvTcSp.setText(StringUtils.null2Length0(mBean.getGoodsName()));
        tvCreateTime.setText(StringUtils.null2Length0(mBean.getCreateTime()));
    }


}
