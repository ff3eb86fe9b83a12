/*
 * Shows the business settings menu, where each row opens one settings screen. init sizes the
 * status-bar placeholder and shows the room-setting section only when FlavorUtils.isFangtai()
 * returns true. onViewClicked maps each row id to a target activity. Some rows go through
 * unconditionally, while others first ask RoleUtils.havePermission with a UserRoleType value and
 * do nothing here if it returns false.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.model.UserRoleType;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.FlavorUtils;
import com.elvomex.baipuwang.utils.RoleUtils;
import com.elvomex.baipuwang.utils.StatusBarUtil;

/**
 * Every bound row is a plain navigation entry, and no state is kept between clicks.
 */
public class BusinessActivity extends BaseActivity{
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.rl_room_setting)
    RelativeLayout rlRoomSetting;
    @BindView(R.id.rl_room_type)
    RelativeLayout rlRoomType;
    @BindView(R.id.rl_room_rule)
    RelativeLayout rlRoomRule;
    @BindView(R.id.rl_room_light)
    RelativeLayout rlRoomLight;
    @BindView(R.id.rl_recharge_rule)
    RelativeLayout rlRechargeRule;
    @BindView(R.id.rl_good_class)
    RelativeLayout rlGoodClass;
    @BindView(R.id.rl_good_unit)
    RelativeLayout rlGoodUnit;
    @BindView(R.id.ll_room_setting)
    LinearLayout llRoomSetting;
    @BindView(R.id.rl_apply_pay)
    RelativeLayout rlApplyPay;
    @BindView(R.id.rl_message_module)
    RelativeLayout rlMessageModule;
    @BindView(R.id.rl_send_message)
    RelativeLayout rlSendMessage;
    @BindView(R.id.rl_staff_commission)
    RelativeLayout rlStaffCommission;
    @BindView(R.id.rl_total_discount)
    RelativeLayout rlTotalDiscount;
    @BindView(R.id.rl_clear_data)
    RelativeLayout rlClearData;
    @BindView(R.id.rl_yhq)
    RelativeLayout rlYhq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_setting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The title is set before the status-bar adjustment, and the two steps don't depend on
        // each other.
        tvTitle.setText("营业设置");

        // Matches the placeholder's height to the system status bar so that the content starts
        // below it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        // GONE, rather than INVISIBLE, removes the section from the layout entirely in other
        // builds, so the rows below it move up to fill the space.
        if (FlavorUtils.isFangtai()){
            llRoomSetting.setVisibility(View.VISIBLE);
        }else {
            llRoomSetting.setVisibility(View.GONE);
        }
    }

    /**
     * All fifteen ids must appear in this list for their clicks to reach the switch. A row whose
     * id is added to the layout but not to this list does nothing when tapped.
     */
    @OnClick({R.id.left_back, R.id.rl_room_type, R.id.rl_room_rule, R.id.rl_room_light,R.id.rl_room_setting,
            R.id.rl_good_class, R.id.rl_good_unit,R.id.rl_recharge_rule,R.id.rl_apply_pay,R.id.rl_message_module,
            R.id.rl_staff_commission,R.id.rl_total_discount,R.id.rl_clear_data,R.id.rl_send_message,R.id.rl_yhq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            // Room type, room rule, lighting and room-setting entries open without a permission
            // check.
            case R.id.rl_room_type:
                jumpToActivity(RoomTypeManagerActivity.class);
                break;
            case R.id.rl_room_rule:
                jumpToActivity(RoomRuleActivity.class);
                break;
            case R.id.rl_recharge_rule://会员充值规则
                // The permission check runs on every tap, so a role change takes effect without
                // reopening this screen. When permission is denied, this code neither navigates
                // nor shows a message.
                if (RoleUtils.havePermission(UserRoleType.T880301.getV())) {
                    jumpToActivity(MemberRechargeRuleActivity.class);
                }
                break;
            case R.id.rl_room_light:
                jumpToActivity(LightMangerActivity.class);
                break;
            case R.id.rl_room_setting:
                jumpToActivity(RoomDeskManagerActivity.class);
                break;
            case R.id.rl_good_class://商品分类管理
                // Goods category management is gated by its own role value, T880304.
                if (RoleUtils.havePermission(UserRoleType.T880304.getV())) {
                    jumpToActivity(GoodsClassManagerActivity.class);
                }
                break;
            case R.id.rl_good_unit://商品的单位管理
                // Goods unit management uses T880305, so a user may be able to edit categories but
                // not units, or the other way round.
                if (RoleUtils.havePermission(UserRoleType.T880305.getV())) {
                    jumpToActivity(GoodsUnitManagerActivity.class);
                }
                break;
            case R.id.rl_apply_pay://申请支付/收款
                // Payment application checks T880306 before opening ApplyPayActivity.
                if (RoleUtils.havePermission(UserRoleType.T880306.getV())) {
                    jumpToActivity(ApplyPayActivity.class);
                }
                break;
            case R.id.rl_send_message://群发消息管理
                // Mass messaging and message templates use separate permissions, T880302 and
                // T880303.
                if (RoleUtils.havePermission(UserRoleType.T880302.getV())) {
                    jumpToActivity(SendMessageActivity.class);
                }
                break;
            case R.id.rl_message_module://消息模板管理
                if (RoleUtils.havePermission(UserRoleType.T880303.getV())) {
                    jumpToActivity(MessageModuleActivity.class);
                }
                break;
            // Staff commission, total discount, data clearing and the YhqList screen are not
            // permission-checked here, so any user who reaches this menu can open them.
            case R.id.rl_staff_commission://员工提成设置
                jumpToActivity(StaffCommissionSettingActivity.class);
                break;
            case R.id.rl_total_discount://总折扣设置
                jumpToActivity(TotalDiscountSettingActivity.class);
                break;
            case R.id.rl_clear_data:
                jumpToActivity(ClearDataActivity.class);
                break;
            case R.id.rl_yhq:
                jumpToActivity(YhqListActivity.class);
                break;
            // Ids outside the listed set can't reach this method through the annotation, so this
            // branch does nothing.
            default:
                break;
        }
    }
}
