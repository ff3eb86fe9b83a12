/*
 * Connects LoginActivity's annotated fields to views in its layout and sends clicks on eight of
 * them to onViewClicked. The constructor looks up each id under the given root, casts it to the
 * field's type, and throws if a view is missing or has the wrong type. For clickable views it also
 * keeps the view in a private field so unbind can later remove the listener. unbind clears the
 * target's fields and every listener, and may run only once per binding.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * References to the eight clickable views, held only so unbind can detach their listeners after
   * the target's fields are nulled.
   */
  private View showPasswordView;
  private View yzmPicView;
  private View forgetPasswordView;
  private View btnTologinView;
  private View tvTosignupView;
  private View tvYsView;
  private View tvUserXyView;
  private View llResetYzmView;

  /**
   * Uses the window's decor view as the lookup root, so ids anywhere in the activity's content are
   * found.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it and forward clicks to it.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // The description string is used in the error message when the view is missing or of another
    // type, naming the field that failed to bind.
    target.appIcon = Utils.findRequiredViewAsType(source, R.id.app_icon, "field 'appIcon'", ImageView.class);
    target.appFlag = Utils.findRequiredViewAsType(source, R.id.app_flag, "field 'appFlag'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvUsernamePic = Utils.findRequiredViewAsType(source, R.id.tv_username_pic, "field 'tvUsernamePic'", ImageView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.rlUsername = Utils.findRequiredViewAsType(source, R.id.rl_username, "field 'rlUsername'", RelativeLayout.class);
    target.tvPasswordImg = Utils.findRequiredViewAsType(source, R.id.tv_password_img, "field 'tvPasswordImg'", ImageView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // Clickable views are found and cast in two steps so the same View object can be both assigned
    // to the field and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.show_password, "field 'showPassword' and method 'onViewClicked'");
    target.showPassword = Utils.castView(view, R.id.show_password, "field 'showPassword'", ImageView.class);
    showPasswordView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before calling doClick, so a
    // double tap on login does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the tapped view itself, and onViewClicked tells the views apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    target.llYzm = Utils.findRequiredViewAsType(source, R.id.ll_yzm, "field 'llYzm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.yzm_pic, "field 'yzmPic' and method 'onViewClicked'");
    target.yzmPic = Utils.castView(view, R.id.yzm_pic, "field 'yzmPic'", ImageView.class);
    yzmPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLoginactivity = Utils.findRequiredViewAsType(source, R.id.ll_loginactivity, "field 'llLoginactivity'", RelativeLayout.class);
    target.cbRemberPw = Utils.findRequiredViewAsType(source, R.id.cb_rember_pw, "field 'cbRemberPw'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onViewClicked'");
    target.forgetPassword = Utils.castView(view, R.id.forget_password, "field 'forgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lllFog = Utils.findRequiredViewAsType(source, R.id.lll_fog, "field 'lllFog'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_tologin, "field 'btnTologin' and method 'onViewClicked'");
    target.btnTologin = Utils.castView(view, R.id.btn_tologin, "field 'btnTologin'", Button.class);
    btnTologinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lLayouta = Utils.findRequiredViewAsType(source, R.id.l_layouta, "field 'lLayouta'", LinearLayout.class);
    target.tvIsacc = Utils.findRequiredViewAsType(source, R.id.tv_isacc, "field 'tvIsacc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tosignup, "field 'tvTosignup' and method 'onViewClicked'");
    target.tvTosignup = Utils.castView(view, R.id.tv_tosignup, "field 'tvTosignup'", TextView.class);
    tvTosignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAgreePrivacy = Utils.findRequiredViewAsType(source, R.id.cb_agree_privacy, "field 'cbAgreePrivacy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_ys, "field 'tvYs' and method 'onViewClicked'");
    target.tvYs = Utils.castView(view, R.id.tv_ys, "field 'tvYs'", TextView.class);
    tvYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_xy, "field 'tvUserXy' and method 'onViewClicked'");
    target.tvUserXy = Utils.castView(view, R.id.tv_user_xy, "field 'tvUserXy'", TextView.class);
    tvUserXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_reset_yzm, "field 'llResetYzm' and method 'onViewClicked'");
    target.llResetYzm = Utils.castView(view, R.id.ll_reset_yzm, "field 'llResetYzm'", LinearLayout.class);
    llResetYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_copyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tv_copyright'", TextView.class);
  }

  /**
   * Reverses the constructor: nulls every bound field on the activity and then detaches and
   * forgets each click listener.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the activity first, before clearing the activity's
    // fields.
    this.target = null;

    // Nulling the fields means the activity no longer holds the views after unbinding; any later
    // access to them would hit null.
    target.appIcon = null;
    target.appFlag = null;
    target.rlHead = null;
    target.tvUsernamePic = null;
    target.etUsername = null;
    target.rlUsername = null;
    target.tvPasswordImg = null;
    target.etPassword = null;
    target.showPassword = null;
    target.rlPassword = null;
    target.etYzm = null;
    target.llYzm = null;
    target.yzmPic = null;
    target.llLoginactivity = null;
    target.cbRemberPw = null;
    target.forgetPassword = null;
    target.lllFog = null;
    target.btnTologin = null;
    target.lLayouta = null;
    target.tvIsacc = null;
    target.tvTosignup = null;
    target.cbAgreePrivacy = null;
    target.tvYs = null;
    target.tvUserXy = null;
    target.llBottom = null;
    target.llResetYzm = null;
    target.tv_copyright = null;

    // Each listener captured the target activity, so removing them stops the views from keeping
    // the activity reachable.
    showPasswordView.setOnClickListener(null);
    showPasswordView = null;
    yzmPicView.setOnClickListener(null);
    yzmPicView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    btnTologinView.setOnClickListener(null);
    btnTologinView = null;
    tvTosignupView.setOnClickListener(null);
    tvTosignupView = null;
    tvYsView.setOnClickListener(null);
    tvYsView = null;
    tvUserXyView.setOnClickListener(null);
    tvUserXyView = null;
    llResetYzmView.setOnClickListener(null);
    llResetYzmView = null;
  }
}
