/*
 * Shows a payment-settings screen that loads the stored default-pay configs into a switch and two
 * labels, lets the user pick a default payment method for members and for non-members from a wheel
 * picker, and posts the three values back to the server. init seeds the fields memberDefPay and
 * nonMemberDefPay from SystemConfigs, onSelect overwrites them when an option is picked, and
 * saveSetting reads them, so a save is refused until both are non-null. The switch listener shows
 * or hides the two selector rows and enables or disables their click targets. A successful save
 * runs ImpParamLoading.preLoad and then closes the screen.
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

import com.google.gson.Gson;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GetInfo;
import com.elvomex.baipuwang.bean.PostPaySettingBean;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
import com.elvomex.baipuwang.model.SystemConfigs;
import com.elvomex.baipuwang.model.ImpParamLoading;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 文件描述：支付设置
 */
public class PaySettingActivity extends BaseActivity {


    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    /**
     * Master switch whose checked state is sent as IsDefaultPay and which drives the visibility of
     * both selector rows.
     */
    @BindView(R.id.cb_system_set_default)
    SwitchButton cbSystemSetDefault;
    @BindView(R.id.default_payway)
    TextView defaultPayway;
    @BindView(R.id.tv_vip_payway)
    TextView tvVipPayway;
    @BindView(R.id.img_payway_rule)
    ImageView imgPaywayRule;
    /**
     * Click target for the member choice; it is disabled while the master switch is off, so
     * onSelect cannot be opened for it.
     */
    @BindView(R.id.r_vip_payway)
    RelativeLayout rVipPayway;
    /**
     * Row shown or hidden together with defSelPayLine whenever the master switch changes.
     */
    @BindView(R.id.rl_select_default_pay)
    RelativeLayout rlSelectDefaultPay;
    @BindView(R.id.def_sel_pay_line)
    View defSelPayLine;

    @BindView(R.id.default_payway2)
    TextView defaultPayway2;
    @BindView(R.id.tv_sk_payway2)
    TextView tvSkPayway2;
    @BindView(R.id.img_payway_rule2)
    ImageView imgPaywayRule2;
    /**
     * Click target for the non-member choice, enabled and disabled in step with rVipPayway.
     */
    @BindView(R.id.r_sk_payway2)
    RelativeLayout rSkPayway2;
    @BindView(R.id.rl_select_default_pay2)
    RelativeLayout rlSelectDefaultPay2;
    @BindView(R.id.def_sel_pay_line2)
    View defSelPayLine2;
    @BindView(R.id.cb_system_set_cash)
    SwitchButton cbSystemSetCash;
    @BindView(R.id.cb_system_set_wx)
    SwitchButton cbSystemSetWx;
    @BindView(R.id.cb_system_set_zfb)
    SwitchButton cbSystemSetZfb;
    @BindView(R.id.cb_system_set_yl)
    SwitchButton cbSystemSetYl;
    @BindView(R.id.cb_system_set_sm)
    SwitchButton cbSystemSetSm;
    @BindView(R.id.cb_system_set_other)
    SwitchButton cbSystemSetOther;
    @BindView(R.id.cb_system_set_mtq)
    SwitchButton cbSystemSetMtq;
    @BindView(R.id.cb_system_set_dzq)
    SwitchButton cbSystemSetDzq;
    @BindView(R.id.cb_system_set_djq)
    SwitchButton cbSystemSetDjq;
    @BindView(R.id.cb_system_set_integral)
    SwitchButton cbSystemSetIntegral;
    @BindView(R.id.middle_view)
    LinearLayout middleView;
    @BindView(R.id.img_save)
    TextView imgSave;

    /**
     * Current member choice: its key is the code sent as MemPay, and its value is the label shown
     * and used as the picker's preselection.
     */
    private PublicKeyValueBean memberDefPay;
    /**
     * Current non-member choice, with the same key and value roles as memberDefPay but sent as
     * FitPay.
     */
    private PublicKeyValueBean nonMemberDefPay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);

    }

    @Override
    protected int getLayoutId() {
        // Layout whose view ids the @BindView fields and the @OnClick handler are resolved
        // against.
        return R.layout.activity_pay_setting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Stretches the placeholder view to the device status-bar height so the title bar sits
        // below the system bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("支付设置");

            // Reads configs held statically by SystemConfigs. When one is null, the
            // matching field and label keep their prior state.
            GetInfo.ConfigsBean memberPayMode = SystemConfigs.memberPayMode;
        if( memberPayMode!=null){
            // The stored sysValue becomes the key, and ConstUtils.getPayTxt turns it into the
            // label, so a later save resends the same code unless the user picks again.
            memberDefPay = new PublicKeyValueBean(memberPayMode.getSysValue(),ConstUtils.getPayTxt(memberPayMode.getSysValue()));
            tvVipPayway.setText(ConstUtils.getPayTxt(memberPayMode.getSysValue()));
        }

        GetInfo.ConfigsBean nonmemberPayMode = SystemConfigs.nonmemberPayMode;
        if( nonmemberPayMode!=null){
            nonMemberDefPay = new PublicKeyValueBean(nonmemberPayMode.getSysValue(),ConstUtils.getPayTxt(nonmemberPayMode.getSysValue()));
            tvSkPayway2.setText(ConstUtils.getPayTxt(nonmemberPayMode.getSysValue()));
        }

        GetInfo.ConfigsBean defaultPay = SystemConfigs.defaultPay;
        if (defaultPay != null) {
            // Only the exact string "1" checks the switch; any other value, including a null
            // sysValue, leaves it unchecked.
            if ("1".equals(defaultPay.getSysValue())) {
                cbSystemSetDefault.setChecked(true);
            } else {
                cbSystemSetDefault.setChecked(false);
            }
        }

        // Registered after the initial setChecked call, so later toggles by the user drive the row
        // visibility and enabled state below.
        cbSystemSetDefault.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // On: both selector rows and their divider lines appear, both click targets accept
                // taps, and both labels turn blue to show they can be edited.
                if (isChecked) {
                    rlSelectDefaultPay.setVisibility(View.VISIBLE);
                    defSelPayLine.setVisibility(View.VISIBLE);
                    rlSelectDefaultPay2.setVisibility(View.VISIBLE);
                    defSelPayLine2.setVisibility(View.VISIBLE);
                    rVipPayway.setEnabled(true);
                    rSkPayway2.setEnabled(true);
                    tvVipPayway.setTextColor(getResources().getColor(R.color.blue));
                    tvSkPayway2.setTextColor(getResources().getColor(R.color.blue));
                } else {
                    // Off: the rows are removed from the layout with GONE, taps are blocked, and
                    // the labels are greyed; the chosen values stay in the fields and are still
                    // sent on save.
                    rlSelectDefaultPay.setVisibility(View.GONE);
                    defSelPayLine.setVisibility(View.GONE);
                    rlSelectDefaultPay2.setVisibility(View.GONE);
                    defSelPayLine2.setVisibility(View.GONE);
                    rVipPayway.setEnabled(false);
                    rSkPayway2.setEnabled(false);
                    tvVipPayway.setTextColor(getResources().getColor(R.color.F999999));
                    tvSkPayway2.setTextColor(getResources().getColor(R.color.F999999));
                }
            }
        });
    }

    /**
     * All four ids share this handler; the switch below picks the action by the clicked view's id.
     */
    @OnClick({R.id.left_back,R.id.r_vip_payway,R.id.r_sk_payway2,R.id.img_save})
    public void onViewClicked(

            View view) {

        switch (view.getId()) {

            case R.id.left_back:
                finish();
                break;
            case R.id.r_vip_payway:
                // Type 0 selects the member list and writes into memberDefPay; type 1 selects the
                // non-member list and writes into nonMemberDefPay.
                onSelect(tvVipPayway,0);
                break;
            case R.id.r_sk_payway2:
                onSelect(tvSkPayway2,1);
                break;
            case R.id.img_save:
                saveSetting();
                break;

        }

    }


    /**
     * Builds the option list for the given type, opens an OptionPicker preselected on the current
     * choice, and on a pick updates both the label and the matching field.
     */
    public void onSelect(TextView textView, int type) {
        List<PublicKeyValueBean> data = new ArrayList<>();
        data.add(new PublicKeyValueBean("001","现金"));
        // Only the member list gets the two extra options, so type 0 yields 8 entries (001 to 008)
        // and type 1 yields 6 (001 and 004 to 008).
        if(type==0){
            data.add(new PublicKeyValueBean("002","余额"));
            data.add(new PublicKeyValueBean("003","积分"));
        }
        data.add(new PublicKeyValueBean("004","银行卡"));
        data.add(new PublicKeyValueBean("005","支付宝"));
        data.add(new PublicKeyValueBean("006","微信"));
        data.add(new PublicKeyValueBean("007","扫码"));
        data.add(new PublicKeyValueBean("008","其他"));
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(final int index, Object item) {
                // The cast holds because setData below receives only PublicKeyValueBean items.
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                textView.setText(bean.getValue());
                // type is captured from onSelect, so one listener class serves both rows.
                if(type==0){
                    memberDefPay = bean ;
                }else{
                    nonMemberDefPay = bean;
                }
            }
        });
        picker.setData(data);
        if(type==0){
            // Preselection matches by display label, not by key; with no prior choice the picker
            // keeps its own default.
            if (memberDefPay != null) {
                picker.setDefaultValue(memberDefPay.getValue());
            }
        }else{
            if (nonMemberDefPay != null) {
                picker.setDefaultValue(nonMemberDefPay.getValue());
            }
        }
        picker.show();
    }

    private void saveSetting() {
        // Both choices must exist even when the master switch is off, because MemPay and FitPay
        // are always sent.
        if (memberDefPay == null || nonMemberDefPay == null) {
            showToast("请选择默认支付方式");
            return;
        }
        PostPaySettingBean paySettingBean = new PostPaySettingBean();

        List<PostPaySettingBean.SysConfigsBean> sysConfigs = new ArrayList<>();
        // Sends three entries; for example, with the switch on, member choice 002 and non-member
        // choice 005, the values are IsDefaultPay "1", MemPay "002" and FitPay "005".
        sysConfigs.add(new PostPaySettingBean.SysConfigsBean("IsDefaultPay", cbSystemSetDefault.isChecked() ? "1" : "0"));
        sysConfigs.add(new PostPaySettingBean.SysConfigsBean("MemPay", memberDefPay.getKey()));
        sysConfigs.add(new PostPaySettingBean.SysConfigsBean("FitPay", nonMemberDefPay.getKey()));
        paySettingBean.setSysConfigs(sysConfigs);
        String json = new Gson().toJson(paySettingBean);
        // The bean is serialized with Gson and posted as a raw JSON body rather than form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitService.getApiService().updateSysSetting(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse result) {
                        showToast("修改成功");
                        // Reloads shared parameters after the server accepts the change, before
                        // the screen closes.
                        ImpParamLoading.preLoad();
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        // Failure handling is left entirely to ResponseObserver; the screen stays
                        // open with the user's choices intact.
                        super.onFail(msg);
                    }
                });

    }

}
