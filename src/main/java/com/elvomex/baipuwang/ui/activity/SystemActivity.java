/*
 * Shows and edits the store's system parameters. init reads cached config beans held in static
 * fields of SystemConfigs and maps each one onto a switch, a text field or the
 * rounding-mode label. saveSetting reads the same widgets back into key/value pairs and posts them
 * as JSON through updateSysSetting; on success it calls ImpParamLoading.preLoad() and closes. A
 * block of room-related settings is shown, loaded and sent only when FlavorUtils.isFangtai() is
 * true. The rounding choice lives in molinType, which init, the picker in select and saveSetting
 * all share.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GetInfo;
import com.elvomex.baipuwang.bean.PostPaySettingBean;
import com.elvomex.baipuwang.model.SystemConfigs;
import com.elvomex.baipuwang.model.ImpParamLoading;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.FlavorUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @describe 系统设置
 */

public class SystemActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.sw_paw_confirm)
    SwitchButton swPawConfirm;
    @BindView(R.id.tv_kk_pwd)
    TextView tvKkPwd;
    @BindView(R.id.et_system_set_init_paw)
    EditText etSystemSetInitPaw;
    @BindView(R.id.sw_input_vip_card)
    SwitchButton swInputVipCard;
    @BindView(R.id.sw_fix_monery_integral)
    SwitchButton swFixMoneryIntegral;
    @BindView(R.id.sw_give_monery)
    SwitchButton swGiveMonery;
    @BindView(R.id.sw_nomember_consume)
    SwitchButton swNomemberConsume;
    @BindView(R.id.tv_molin_title)
    TextView tvMolinTitle;
    @BindView(R.id.tv_molin)
    TextView tvMolin;
    @BindView(R.id.img_molin)
    ImageView imgMolin;
    @BindView(R.id.middle_view)
    LinearLayout middleView;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.sw_fix_price)
    SwitchButton swFixPrice;
    @BindView(R.id.rl_molin)
    RelativeLayout rlMolin;
    @BindView(R.id.sw_zero_consume)
    SwitchButton swZeroConsume;
    @BindView(R.id.sw_room_paw_confirm)
    SwitchButton swRoomPawConfirm;
    @BindView(R.id.et_room_init_paw)
    EditText etRoomInitPaw;
    @BindView(R.id.sw_leave_close_light)
    SwitchButton swLeaveCloseLight;
    @BindView(R.id.sw_leave_close_billing)
    SwitchButton swLeaveCloseBilling;
    @BindView(R.id.et_leave_time)
    EditText etLeaveTime;
    @BindView(R.id.et_reserve_time)
    EditText etReserveTime;
    @BindView(R.id.et_before_reserve_time)
    EditText etBeforeReserveTime;
    @BindView(R.id.et_before_reserve_notice)
    EditText etBeforeReserveNotice;
    @BindView(R.id.sw_auto_open_light)
    SwitchButton swAutoOpenLight;
    @BindView(R.id.ll_room_setting)
    LinearLayout llRoomSetting;

    /**
     * Rounding code sent as the "Decimal" value, 0 to 4. It equals both the option's index in the
     * list built by select and the digit stored in DecimalMode. It stays 0 when DecimalMode is
     * null, so saving then sends "0" whatever tvMolin shows.
     */
    private int molinType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_setting;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the shared ActivityUtil instance, only after super.onCreate
        // has run.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Resizes the placeholder statusBar view to the device's status bar height, so the custom
        // title row starts below the system bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        tvTitle.setText("系统参数");

        initListener();

        // Each block below is skipped when its bean is null, which leaves the widget in its layout
        // state. Text values pass through StringUtils.null2Length0 before display.
        GetInfo.ConfigsBean initPawBean = SystemConfigs.initPasswordMode;
        if (initPawBean != null) {
            etSystemSetInitPaw.setText(StringUtils.null2Length0(initPawBean.getSysValue()));
        }
        // Any value other than "0", including a null sysValue, counts as on, because the test is
        // "0".equals(...) rather than a check for "1". The password field is enabled only while
        // this switch is on, the same rule initListener applies to later toggles.
        GetInfo.ConfigsBean isPawconfirm = SystemConfigs.IsVerifyPwdMode;
        if (isPawconfirm != null) {
            if ("0".equals(isPawconfirm.getSysValue())) {
                swPawConfirm.setChecked(false);
                etSystemSetInitPaw.setEnabled(false);
            } else {
                swPawConfirm.setChecked(true);
                etSystemSetInitPaw.setEnabled(true);
            }
        }
        GetInfo.ConfigsBean isVipCard = SystemConfigs.IsCardNoMode;
        if (isVipCard != null) {
            if ("0".equals(isVipCard.getSysValue())) {
                swInputVipCard.setChecked(false);
            } else {
                swInputVipCard.setChecked(true);
            }
        }
        GetInfo.ConfigsBean isFixConfigsBean = SystemConfigs.IsInitMemMode;
        if (isFixConfigsBean != null) {
            if ("0".equals(isFixConfigsBean.getSysValue())) {
                swFixMoneryIntegral.setChecked(false);
            } else {
                swFixMoneryIntegral.setChecked(true);
            }
        }
        GetInfo.ConfigsBean isGoldConfigsBean = SystemConfigs.GiveEditMode;
        if (isGoldConfigsBean != null) {
            if ("0".equals(isGoldConfigsBean.getSysValue())) {
                swGiveMonery.setChecked(false);
            } else {
                swGiveMonery.setChecked(true);
            }
        }

        GetInfo.ConfigsBean isConfirmBean = SystemConfigs.FitCostMode;
        if (isConfirmBean != null) {
            if ("0".equals(isConfirmBean.getSysValue())) {
                swNomemberConsume.setChecked(false);
            } else {
                swNomemberConsume.setChecked(true);
            }
        }

        // Maps the stored digit to its label. "0" to "3" match exactly, and every other value,
        // including null or "5", falls to the last branch and becomes 4 ("进位到元"). The labels must
        // stay identical to the list in select, because the picker preselects by matching
        // tvMolin's text.
        GetInfo.ConfigsBean molinBean = SystemConfigs.DecimalMode;
        if (molinBean != null) {
            if ("0".equals(molinBean.getSysValue())) {
                tvMolin.setText("不处理");
                molinType = 0;
            } else if ("1".equals(molinBean.getSysValue())) {
                tvMolin.setText("四舍五入到'元'");
                molinType = 1;
            } else if ("2".equals(molinBean.getSysValue())) {
                tvMolin.setText("四舍五入到'角'");
                molinType = 2;
            } else if ("3".equals(molinBean.getSysValue())) {
                tvMolin.setText("抹零到元");
                molinType = 3;
            } else {
                tvMolin.setText("进位到元");
                molinType = 4;
            }
        }
        GetInfo.ConfigsBean fixProduceConfigsBean = SystemConfigs.IsUnitPriceEditMode;
        if (fixProduceConfigsBean != null) {
            if ("0".equals(fixProduceConfigsBean.getSysValue())) {
                swFixPrice.setChecked(false);
            } else {
                swFixPrice.setChecked(true);
            }
        }

        GetInfo.ConfigsBean zeroConsumeBean = SystemConfigs.IsZero;
        if (zeroConsumeBean != null) {
            if ("0".equals(zeroConsumeBean.getSysValue())) {
                swZeroConsume.setChecked(false);
            } else {
                swZeroConsume.setChecked(true);
            }
        }

        // Room settings exist only in the isFangtai flavor. Otherwise the whole llRoomSetting
        // group is hidden, and saveSetting sends none of its keys.
        if (FlavorUtils.isFangtai()) {
            llRoomSetting.setVisibility(View.VISIBLE);
            GetInfo.ConfigsBean roomConfirmBean = SystemConfigs.IsSuperPwd;
            if (roomConfirmBean != null) {
                if ("0".equals(roomConfirmBean.getSysValue())) {
                    swRoomPawConfirm.setChecked(false);
                } else {
                    swRoomPawConfirm.setChecked(true);
                }
            }

            GetInfo.ConfigsBean superPwdBean = SystemConfigs.SuperPwd;
            if (superPwdBean != null) {
                etRoomInitPaw.setText(StringUtils.null2Length0(superPwdBean.getSysValue()));
            }

            GetInfo.ConfigsBean closeLightBean = SystemConfigs.CloseLight;
            if (closeLightBean != null) {
                if ("0".equals(closeLightBean.getSysValue())) {
                    swLeaveCloseLight.setChecked(false);
                } else {
                    swLeaveCloseLight.setChecked(true);
                }
            }

            GetInfo.ConfigsBean leaveStopHourBean = SystemConfigs.LeaveStopHour;
            if (leaveStopHourBean != null) {
                if ("0".equals(leaveStopHourBean.getSysValue())) {
                    swLeaveCloseBilling.setChecked(false);
                } else {
                    swLeaveCloseBilling.setChecked(true);
                }
            }

            // The next four values are plain text fields. Whatever they hold is sent back as typed
            // by saveSetting, with no numeric parsing here.
            GetInfo.ConfigsBean lentimeBean = SystemConfigs.LeaveRemind;
            if (lentimeBean != null) {
                etLeaveTime.setText(StringUtils.null2Length0(lentimeBean.getSysValue()));
            }

            GetInfo.ConfigsBean reserveBean = SystemConfigs.EarlyDay;
            if (reserveBean != null) {
                etReserveTime.setText(StringUtils.null2Length0(reserveBean.getSysValue()));
            }
            GetInfo.ConfigsBean reserveMinBean = SystemConfigs.EarlyMinutes;
            if (reserveMinBean != null) {
                etBeforeReserveTime.setText(StringUtils.null2Length0(reserveMinBean.getSysValue()));
            }
            GetInfo.ConfigsBean reserveNoticeBean = SystemConfigs.RemindMinutes;
            if (reserveNoticeBean != null) {
                etBeforeReserveNotice.setText(StringUtils.null2Length0(reserveNoticeBean.getSysValue()));
            }
            GetInfo.ConfigsBean autoOpenBean = SystemConfigs.AutoTurnLight;
            if (autoOpenBean != null) {
                if ("0".equals(autoOpenBean.getSysValue())) {
                    swAutoOpenLight.setChecked(false);
                } else {
                    swAutoOpenLight.setChecked(true);
                }
            }

        } else {
            llRoomSetting.setVisibility(View.GONE);
        }

    }

    /**
     * Keeps the initial-password field editable only while swPawConfirm is on. init applies the
     * same rule once for the loaded value.
     */
    private void initListener() {
        swPawConfirm.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    etSystemSetInitPaw.setEnabled(true);
                } else {
                    etSystemSetInitPaw.setEnabled(false);
                }
            }
        });
    }

    /**
     * One handler serves the three views that the view binding wires to onViewClicked. Back closes
     * without saving, img_save posts the settings, and rl_molin opens the rounding picker.
     */
    @OnClick({R.id.left_back, R.id.img_save, R.id.rl_molin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.img_save:
                saveSetting();
                break;
            case R.id.rl_molin:
                select();
                break;
        }
    }

    /**
     * Opens a wheel picker over the five rounding labels and stores the picked index directly as
     * molinType. The list order must therefore stay 0 "不处理" through 4 "进位到元", matching init. For
     * example, picking "抹零到元" gives position 3, which is sent as "Decimal":"3".
     */
    private void select() {
        List<String> list = Arrays.asList("不处理", "四舍五入到'元'", "四舍五入到'角'", "抹零到元", "进位到元");
        OptionPicker optionPicker = new OptionPicker(this);
        optionPicker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                tvMolin.setText(item.toString());
                molinType = position;
            }
        });
        optionPicker.setData(list); // 数据源
        // Preselects by text, so the wheel can only land on the current choice if tvMolin's label
        // is one of the list entries.
        optionPicker.setDefaultValue(tvMolin.getText().toString());// 默认值
        optionPicker.show();

    }


    /**
     * Builds the full settings list from the current widget state, not just the changed values,
     * and posts it in one request. Switches become "1" or "0". Text fields are sent as typed,
     * including the initial password even when its switch is off and the field is disabled.
     */
    private void saveSetting() {

        PostPaySettingBean bean = new PostPaySettingBean();
        List<PostPaySettingBean.SysConfigsBean> list = new ArrayList<>();
        list.add(new PostPaySettingBean.SysConfigsBean("initPassword", etSystemSetInitPaw.getText().toString()));
        list.add(new PostPaySettingBean.SysConfigsBean("IsVerifyPwd", swPawConfirm.isChecked() ? "1" : "0"));
        list.add(new PostPaySettingBean.SysConfigsBean("IsCardNo", swInputVipCard.isChecked() ? "1" : "0"));
        list.add(new PostPaySettingBean.SysConfigsBean("IsInitMem", swFixMoneryIntegral.isChecked() ? "1" : "0"));
        list.add(new PostPaySettingBean.SysConfigsBean("GiveEdit", swGiveMonery.isChecked() ? "1" : "0"));
        list.add(new PostPaySettingBean.SysConfigsBean("FitCost", swNomemberConsume.isChecked() ? "1" : "0"));
        // Sends the rounding code as a string; for example, molinType 2 becomes "2".
        list.add(new PostPaySettingBean.SysConfigsBean("Decimal", molinType + ""));
        list.add(new PostPaySettingBean.SysConfigsBean("IsUnitPriceEdit", swFixPrice.isChecked() ? "1" : "0"));
        list.add(new PostPaySettingBean.SysConfigsBean("IsZero", swZeroConsume.isChecked() ? "1" : "0"));

        // Room keys are appended only for the isFangtai flavor, the same condition under which
        // init shows and loads them.
        if (FlavorUtils.isFangtai()) {
            list.add(new PostPaySettingBean.SysConfigsBean("IsSuperPwd", swRoomPawConfirm.isChecked() ? "1" : "0"));
            list.add(new PostPaySettingBean.SysConfigsBean("SuperPwd", etRoomInitPaw.getText().toString()));
            list.add(new PostPaySettingBean.SysConfigsBean("CloseLight", swLeaveCloseLight.isChecked() ? "1" : "0"));
            list.add(new PostPaySettingBean.SysConfigsBean("LeaveStopHour", swLeaveCloseBilling.isChecked() ? "1" : "0"));
            list.add(new PostPaySettingBean.SysConfigsBean("LeaveRemind", etLeaveTime.getText().toString()));
            list.add(new PostPaySettingBean.SysConfigsBean("EarlyDay", etReserveTime.getText().toString() ));
            list.add(new PostPaySettingBean.SysConfigsBean("EarlyMinutes", etBeforeReserveTime.getText().toString() ));
            list.add(new PostPaySettingBean.SysConfigsBean("RemindMinutes", etBeforeReserveNotice.getText().toString()));
            list.add(new PostPaySettingBean.SysConfigsBean("AutoTurnLight", swAutoOpenLight.isChecked() ? "1" : "0"));
        }

        bean.setSysConfigs(list);
        // Serialises the bean with Gson and wraps it as an application/json request body for
        // updateSysSetting.
        String cartJson = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), cartJson);
        // The call is bound to this activity's lifecycle through bindToLifecycle, then composed
        // with RxUtil.rxSchedulerHelper(this, true) before subscribing.
        RetrofitService.getApiService().updateSysSetting(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        showToast("修改成功");
                        // Only on success does it call ImpParamLoading.preLoad() and then close
                        // the screen. onFail itself only delegates to ResponseObserver and does
                        // not finish the activity.
                        ImpParamLoading.preLoad();
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });

    }

}
