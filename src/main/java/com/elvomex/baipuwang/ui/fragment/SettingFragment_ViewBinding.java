/*
 * Connects SettingFragment's annotated fields and click handler to the views inside a given root
 * view. The constructor looks up each id, and a missing id or wrong view type fails at bind time.
 * It assigns the target's fields and attaches a debouncing listener to 18 clickable views, each
 * forwarding to target.onViewClicked. The constructor keeps those clickable views in private
 * fields so that unbind can detach the listeners later. unbind clears the target's fields and
 * listeners, and it may be called only once per binding.
 */
package com.elvomex.baipuwang.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; a null value here marks the binding as already cleared, which unbind uses
   * to reject a second call.
   */
  private SettingFragment target;

  /**
   * Each of these private fields keeps a view that received a click listener, so that unbind can
   * remove exactly those listeners. Views without listeners are not kept here.
   */
  private View shopInfoView;

  private View userSettingView;

  private View paySettingView;

  private View vipLvSettingView;

  private View basicSettingView;

  private View printSettingView;

  private View feedBackView;

  private View aboutUsView;

  private View loginOutView;

  private View loginZxView;

  private View printCloudView;

  private View userRoleView;

  private View tvYsView;

  private View tvUserXyView;

  private View xyView;

  private View ysView;

  private View lxwmView;

  private View printView;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // A view with no listener is found and cast in one step. The quoted description is used only
    // in the error message when the id is missing or the view is not an ImageView.
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopArrowRight = Utils.findRequiredViewAsType(source, R.id.shop_arrow_right, "field 'shopArrowRight'", ImageView.class);
    // Clickable views are looked up and cast in two steps, so the raw View stays in `view` for
    // storing and for attaching the listener. The description names both the field and the handler
    // so a missing id points to both.
    view = Utils.findRequiredView(source, R.id.rl_shop_info, "field 'rlShopInfo' and method 'onViewClicked'");
    target.rlShopInfo = Utils.castView(view, R.id.rl_shop_info, "field 'rlShopInfo'", RelativeLayout.class);
    shopInfoView = view;
    // DebouncingOnClickListener drops further clicks that arrive before its pending click is
    // released, across all such listeners. A quick double tap therefore reaches onViewClicked only
    // once, and each row can open a single screen per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_setting, "field 'rlUserSetting' and method 'onViewClicked'");
    target.rlUserSetting = Utils.castView(view, R.id.rl_user_setting, "field 'rlUserSetting'", RelativeLayout.class);
    userSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_setting, "field 'rlPaySetting' and method 'onViewClicked'");
    target.rlPaySetting = Utils.castView(view, R.id.rl_pay_setting, "field 'rlPaySetting'", RelativeLayout.class);
    paySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip_lv_setting, "field 'rlVipLvSetting' and method 'onViewClicked'");
    target.rlVipLvSetting = Utils.castView(view, R.id.rl_vip_lv_setting, "field 'rlVipLvSetting'", RelativeLayout.class);
    vipLvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_basic_setting, "field 'rlBasicSetting' and method 'onViewClicked'");
    target.rlBasicSetting = Utils.castView(view, R.id.rl_basic_setting, "field 'rlBasicSetting'", RelativeLayout.class);
    basicSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_print_setting, "field 'rlPrintSetting' and method 'onViewClicked'");
    target.rlPrintSetting = Utils.castView(view, R.id.rl_print_setting, "field 'rlPrintSetting'", RelativeLayout.class);
    printSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feed_back, "field 'rlFeedBack' and method 'onViewClicked'");
    target.rlFeedBack = Utils.castView(view, R.id.rl_feed_back, "field 'rlFeedBack'", RelativeLayout.class);
    feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onViewClicked'");
    target.rlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login_out, "field 'rlLoginOut' and method 'onViewClicked'");
    target.rlLoginOut = Utils.castView(view, R.id.rl_login_out, "field 'rlLoginOut'", RelativeLayout.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The quoted field name must match the target's own field name, including underscore styles
    // like rl_login_zx, for the error text to point at the right member.
    view = Utils.findRequiredView(source, R.id.rl_login_zx, "field 'rl_login_zx' and method 'onViewClicked'");
    target.rl_login_zx = Utils.castView(view, R.id.rl_login_zx, "field 'rl_login_zx'", RelativeLayout.class);
    loginZxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_print_cloud, "field 'rlPrintCloud' and method 'onViewClicked'");
    target.rlPrintCloud = Utils.castView(view, R.id.rl_print_cloud, "field 'rlPrintCloud'", RelativeLayout.class);
    printCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_role, "field 'rlUserRole' and method 'onViewClicked'");
    target.rlUserRole = Utils.castView(view, R.id.rl_user_role, "field 'rlUserRole'", RelativeLayout.class);
    userRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // versionName only displays the edition label set in initView, so it gets no click listener
    // and no private field.
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
    // tv_ys is a TextView, not a RelativeLayout, yet it still forwards to onViewClicked. There it
    // shares the privacy case with rl_ys.
    view = Utils.findRequiredView(source, R.id.tv_ys, "field 'tvYs' and method 'onViewClicked'");
    target.tvYs = Utils.castView(view, R.id.tv_ys, "field 'tvYs'", TextView.class);
    tvYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_user_xy forwards to the same handler, where it shares the agreement case with rl_xy,
    // which is bound further down.
    view = Utils.findRequiredView(source, R.id.tv_user_xy, "field 'tvUserXy' and method 'onViewClicked'");
    target.tvUserXy = Utils.castView(view, R.id.tv_user_xy, "field 'tvUserXy'", TextView.class);
    tvUserXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xy, "field 'rl_xy' and method 'onViewClicked'");
    target.rl_xy = Utils.castView(view, R.id.rl_xy, "field 'rl_xy'", RelativeLayout.class);
    xyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ys, "field 'rl_ys' and method 'onViewClicked'");
    target.rl_ys = Utils.castView(view, R.id.rl_ys, "field 'rl_ys'", RelativeLayout.class);
    ysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lxwm, "field 'rl_lxwm' and method 'onViewClicked'");
    target.rl_lxwm = Utils.castView(view, R.id.rl_lxwm, "field 'rl_lxwm'", RelativeLayout.class);
    lxwmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last clickable view bound. The 18 ids with listeners here match the 18 ids
    // listed in the fragment's @OnClick annotation.
    view = Utils.findRequiredView(source, R.id.rl_print, "field 'rl_print' and method 'onViewClicked'");
    target.rl_print = Utils.castView(view, R.id.rl_print, "field 'rl_print'", RelativeLayout.class);
    printView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before any other work. A second
    // unbind therefore finds null and throws instead of clearing twice.
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every annotated field on the fragment is set to null, including the four without listeners.
    // After this, the fragment must not touch these views until a new binding assigns them again.
    target.shopImg = null;
    target.shopName = null;
    target.shopArrowRight = null;
    target.rlShopInfo = null;
    target.rlUserSetting = null;
    target.rlPaySetting = null;
    target.rlVipLvSetting = null;
    target.rlBasicSetting = null;
    target.rlPrintSetting = null;
    target.rlFeedBack = null;
    target.rlAboutUs = null;
    target.rlLoginOut = null;
    target.rl_login_zx = null;
    target.rlPrintCloud = null;
    target.rlUserRole = null;
    target.versionName = null;
    target.tvYs = null;
    target.tvUserXy = null;
    target.rl_xy = null;
    target.rl_ys = null;
    target.rl_lxwm = null;
    target.rl_print = null;

    // Each listener is an anonymous class holding the fragment. Removing it and dropping the
    // stored view means the detached views no longer keep the fragment reachable, and the
    // fragment's binding no longer keeps the views.
    shopInfoView.setOnClickListener(null);
    shopInfoView = null;
    userSettingView.setOnClickListener(null);
    userSettingView = null;
    paySettingView.setOnClickListener(null);
    paySettingView = null;
    vipLvSettingView.setOnClickListener(null);
    vipLvSettingView = null;
    basicSettingView.setOnClickListener(null);
    basicSettingView = null;
    printSettingView.setOnClickListener(null);
    printSettingView = null;
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    loginZxView.setOnClickListener(null);
    loginZxView = null;
    printCloudView.setOnClickListener(null);
    printCloudView = null;
    userRoleView.setOnClickListener(null);
    userRoleView = null;
    tvYsView.setOnClickListener(null);
    tvYsView = null;
    tvUserXyView.setOnClickListener(null);
    tvUserXyView = null;
    xyView.setOnClickListener(null);
    xyView = null;
    ysView.setOnClickListener(null);
    ysView = null;
    lxwmView.setOnClickListener(null);
    lxwmView = null;
    // This is the last of the 18 listener removals, one for each view that received a listener in
    // the constructor.
    printView.setOnClickListener(null);
    printView = null;
  }
}
