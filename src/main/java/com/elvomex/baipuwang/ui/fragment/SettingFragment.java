/*
 * Shows the shop's settings screen and sends each row tap to the matching screen, with some rows
 * gated by role permission. On the first lazy load, loadData fills the shop name and logo from the
 * static ImpParamLoading.shopBean. It refills them when ShopInfoActivity returns result code 100.
 * The logout row asks for confirmation first. The logout request then ends the session by
 * finishing the tracked activities and clearing MyApp.mToken before opening LoginActivity. The
 * binding class assigns the annotated fields and routes every listed click to onViewClicked, so
 * the fields are only usable between bind and unbind.
 */
package com.elvomex.baipuwang.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.model.ImpParamLoading;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.model.UserRoleType;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.print.PrintSetActivity;
import com.elvomex.baipuwang.ui.activity.AboutActivity;
import com.elvomex.baipuwang.ui.activity.AboutUsActivity;
import com.elvomex.baipuwang.ui.activity.AccountCancellationActivity;
import com.elvomex.baipuwang.ui.activity.CloudPrintSettingActivity;
import com.elvomex.baipuwang.ui.activity.FeedBackActivity;
import com.elvomex.baipuwang.ui.activity.LoginActivity;
import com.elvomex.baipuwang.ui.activity.PaySettingActivity;
import com.elvomex.baipuwang.ui.activity.PrintSettingActivity;
import com.elvomex.baipuwang.ui.activity.ShopInfoActivity;
import com.elvomex.baipuwang.ui.activity.SystemActivity;
import com.elvomex.baipuwang.ui.activity.UserAgreementActivity;
import com.elvomex.baipuwang.ui.activity.UserManagerActivity;
import com.elvomex.baipuwang.ui.activity.UserRoleActivity;
import com.elvomex.baipuwang.ui.activity.VipLvManagerActivity;
import com.elvomex.baipuwang.ui.base.BaseFragment;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.RoleUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StringUtils;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingFragment extends BaseFragment {


    /**
     * Each annotated field is assigned in SettingFragment_ViewBinding's constructor and set back
     * to null by its unbind(), so code touching these views must run only while the view is bound.
     */
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_arrow_right)
    ImageView shopArrowRight;
    @BindView(R.id.rl_shop_info)
    RelativeLayout rlShopInfo;
    @BindView(R.id.rl_user_setting)
    RelativeLayout rlUserSetting;
    @BindView(R.id.rl_pay_setting)
    RelativeLayout rlPaySetting;
    @BindView(R.id.rl_vip_lv_setting)
    RelativeLayout rlVipLvSetting;
    @BindView(R.id.rl_basic_setting)
    RelativeLayout rlBasicSetting;
    @BindView(R.id.rl_print_setting)
    RelativeLayout rlPrintSetting;
    @BindView(R.id.rl_feed_back)
    RelativeLayout rlFeedBack;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.rl_login_out)
    RelativeLayout rlLoginOut;
    @BindView(R.id.rl_login_zx)
    RelativeLayout rl_login_zx;
    @BindView(R.id.rl_print_cloud)
    RelativeLayout rlPrintCloud;
    @BindView(R.id.rl_user_role)
    RelativeLayout rlUserRole;
    @BindView(R.id.version_name)
    TextView versionName;
    @BindView(R.id.tv_ys)
    TextView tvYs;
    @BindView(R.id.tv_user_xy)
    TextView tvUserXy;
    @BindView(R.id.rl_xy)
    RelativeLayout rl_xy;
    @BindView(R.id.rl_ys)
    RelativeLayout rl_ys;
    @BindView(R.id.rl_lxwm)
    RelativeLayout rl_lxwm;
    @BindView(R.id.rl_print)
    RelativeLayout rl_print;

    @Override
    protected int layoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initView(View view) {
        // The integer resource picks the edition label: 0, 1 and 2 each have their own label, and
        // any other value falls through to the final else. For example, a resource value of 5
        // shows "专业版".
        int type = getResources().getInteger(R.integer.version_type);
        String vName;
        if (type == 0) {
            vName = "场地版";
        } else if (type == 1) {
            vName = "美业版";
        } else if (type == 2) {
            vName = "足浴版";
        } else vName = "专业版";
        versionName.setText(vName);
    }

    @Override
    protected void onLazyLoadOnce() {
        // The base class's lazy-load work runs first, and then the shop header is filled, once per
        // fragment rather than on every resume.
        super.onLazyLoadOnce();
        loadData();
    }

    private void loadData() {

        // When shopBean is still null, the name and logo are left as the layout defines them, with
        // no placeholder load. A later onActivityResult with code 100 tries again.
        if (ImpParamLoading.shopBean != null) {
            shopName.setText(StringUtils.null2Length0(ImpParamLoading.shopBean.getShopName()));
            // The logo is center-cropped first and then given 4-unit rounded corners, in that
            // order. The default store mipmap shows while loading. DiskCacheStrategy.ALL caches
            // both the source and the transformed image.
            Glide.with(context).load(ImpParamLoading.shopBean.getShopLogo())
                    .placeholder(R.mipmap.defalut_store)
                    .transform(new CenterCrop(context), new GlideTransform.GlideCornersTransform(context, 4.0F))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(shopImg);
        }
    }

    @OnClick({R.id.rl_shop_info, R.id.rl_user_setting, R.id.rl_pay_setting, R.id.rl_print_setting,
            R.id.rl_vip_lv_setting, R.id.rl_user_role, R.id.rl_basic_setting,
            R.id.rl_feed_back, R.id.rl_about_us,R.id.rl_xy,R.id.rl_ys,R.id.rl_print,R.id.rl_lxwm,
            R.id.rl_login_out, R.id.rl_print_cloud, R.id.rl_login_zx, R.id.tv_ys, R.id.tv_user_xy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_shop_info:
                // The current shopBean goes to ShopInfoActivity as a Serializable under the key
                // "shopBean", which may be null. Request code 100 is used here. onActivityResult
                // reacts to a result code of 100, not to this request code.
                Intent intent = new Intent();
                intent.setClass(context, ShopInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("shopBean", ImpParamLoading.shopBean);
                intent.putExtras(bundle);
                startActivityForResult(intent, 100);
                break;
            case R.id.rl_user_setting://用户管理
                // Gated rows (user, basic, cloud print, print setting, feedback, role) open their
                // screen only when RoleUtils grants the UserRoleType code. On denial this method
                // does nothing more.
                if (RoleUtils.havePermission(UserRoleType.T880101.getV())) {
                    jumpToActivity(UserManagerActivity.class);
                }
                break;
            case R.id.rl_pay_setting://支付管理
                // Pay, member level, about, cancellation, agreement, privacy, print and contact
                // rows open without a permission check.
                jumpToActivity(PaySettingActivity.class);
                break;
            case R.id.rl_vip_lv_setting://会员等级管理
                jumpToActivity(VipLvManagerActivity.class);
                break;
            case R.id.rl_basic_setting://基础权限
                if (RoleUtils.havePermission(UserRoleType.T880104.getV())) {
                    jumpToActivity(SystemActivity.class);
                }
                break;
            case R.id.rl_print_cloud://打印设置
                if (RoleUtils.havePermission(UserRoleType.T880105.getV())) {
                    jumpToActivity(CloudPrintSettingActivity.class);
                }
                break;
            case R.id.rl_print_setting:
                if (RoleUtils.havePermission(UserRoleType.T880106.getV())) {
                    jumpToActivity(PrintSettingActivity.class);
                }
                break;
            case R.id.rl_about_us://关于我们
                jumpToActivity(AboutUsActivity.class);
                break;
            case R.id.rl_feed_back://意见反馈
                if (RoleUtils.havePermission(UserRoleType.T880107.getV())) {
                    jumpToActivity(FeedBackActivity.class);
                }
                break;
            case R.id.rl_login_out://退出登录
                // Logout is deferred to the dialog's callback. onResponse ignores its result
                // argument and always calls logout().
                NoticeDialog dialog = new NoticeDialog(activity, "是否退出登录?", new InterfaceBack() {
                    @Override
                    public void onResponse(Object result) {
                        logout();
                    }
                });
                dialog.show();

                break;
            case R.id.rl_login_zx:
                // Unlike the other rows, this row starts its screen directly with getActivity()
                // instead of going through jumpToActivity.
                startActivity(new Intent(getActivity(), AccountCancellationActivity.class));
                break;
            case R.id.rl_user_role://角色管理
                if (RoleUtils.havePermission(UserRoleType.T880102.getV())) {
                    jumpToActivity(UserRoleActivity.class);
                }
                break;
            case R.id.rl_xy:
            case R.id.tv_user_xy:
                // UserAgreementActivity chooses its content from the "type" extra: 1 the user
                // agreement (this row), 2 the privacy policy (rl_ys).
                Intent intent1 = new Intent(context, UserAgreementActivity.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
            case R.id.rl_ys:
            case R.id.tv_ys:
                Intent intent2 = new Intent(context, UserAgreementActivity.class);
                intent2.putExtra("type", 2);
                startActivity(intent2);
                break;
            case R.id.rl_print:
                jumpToActivity(PrintSetActivity.class);
                break;
            case R.id.rl_lxwm:
                jumpToActivity(AboutActivity.class);
                break;
        }
    }

    private void logout() {
        // The request body carries only the static MyApp.shopId and MyApp.shopName.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopId", MyApp.shopId);
            jsonObject.put("shopName", MyApp.shopName);
        } catch (JSONException e) {
            // A JSONException is only printed. The request is still sent with whatever keys were
            // put before the failure.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // bindToLifecycle ties the subscription to this fragment's lifecycle, so the callbacks
        // below are not delivered after the fragment's binding ends.
        RetrofitService.getApiService().logout(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        // On success, the tracked activities are finished and the in-memory token
                        // is emptied before LoginActivity opens. This way the login screen starts
                        // without the old token in MyApp.
                        ActivityUtil.getInstance().finishAllActivity();
                        MyApp.mToken = "";
                        jumpToActivity(LoginActivity.class);
                    }

                    @Override
                    public void onFail(String message) {
                        // Failure is left entirely to ResponseObserver's default handling. The
                        // token and open screens are kept.
                        super.onFail(message);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. Any screen returning 100 to this fragment triggers a
        // refresh of the name and logo from the current static shopBean.
        if (resultCode == 100) {
            loadData();
        }
    }
}
