/*
 * Binds RegisterActivity's view fields to views found by id under a root view, and routes clicks
 * on the five clickable views to onViewClicked. The one-argument constructor uses the window's
 * decor view as the root. The two-argument constructor does the lookups and casts each view to its
 * field's type. It also keeps every clickable view in a field so unbind can later detach its
 * listener. unbind clears all target fields and listeners and throws if called a second time.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as already cleared.
   */
  private RegisterActivity target;

  private View view7f080261;

  private View view7f08047a;

  private View view7f08047b;

  private View view7f0801c2;

  private View view7f080090;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string names the
    // field, and the method where there is one, for that error.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    // castView checks the view already found against ImageView, since this view is needed both
    // raw, for the listener, and typed, for the field.
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    // DebouncingOnClickListener passes the click to doClick, which forwards the clicked view so
    // the activity's switch can pick the branch by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType looks up and casts in one step; it is used for views that need no
    // click listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUsernamePic = Utils.findRequiredViewAsType(source, R.id.tv_username_pic, "field 'tvUsernamePic'", ImageView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.rlUsername = Utils.findRequiredViewAsType(source, R.id.rl_username, "field 'rlUsername'", RelativeLayout.class);
    target.tvPasswordImg = Utils.findRequiredViewAsType(source, R.id.tv_password_img, "field 'tvPasswordImg'", ImageView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.show_password, "field 'showPassword' and method 'onViewClicked'");
    target.showPassword = Utils.castView(view, R.id.show_password, "field 'showPassword'", ImageView.class);
    view7f08047a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.tvPasswordConfirmImg = Utils.findRequiredViewAsType(source, R.id.tv_password_confirm_img, "field 'tvPasswordConfirmImg'", ImageView.class);
    target.etPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_password_confirm, "field 'etPasswordConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.show_password_confirm, "field 'showPasswordConfirm' and method 'onViewClicked'");
    target.showPasswordConfirm = Utils.castView(view, R.id.show_password_confirm, "field 'showPasswordConfirm'", ImageView.class);
    view7f08047b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.rl_password_confirm, "field 'rlPasswordConfirm'", RelativeLayout.class);
    target.tvYzmPic = Utils.findRequiredViewAsType(source, R.id.tv_yzm_pic, "field 'tvYzmPic'", ImageView.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    view7f0801c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llLoginactivity = Utils.findRequiredViewAsType(source, R.id.ll_loginactivity, "field 'llLoginactivity'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_toregister, "field 'btnToregister' and method 'onViewClicked'");
    target.btnToregister = Utils.castView(view, R.id.btn_toregister, "field 'btnToregister'", Button.class);
    view7f080090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lLayouta = Utils.findRequiredViewAsType(source, R.id.l_layouta, "field 'lLayouta'", LinearLayout.class);
    target.etRoomName = Utils.findRequiredViewAsType(source, R.id.et_room_name, "field 'etRoomName'", EditText.class);
    target.rlRoomName = Utils.findRequiredViewAsType(source, R.id.rl_room_name, "field 'rlRoomName'", RelativeLayout.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.rlContact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'rlContact'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, so the guard above trips on any later call.
    this.target = null;

    // Nulling each bound field stops the activity from holding views after unbind.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.tvUsernamePic = null;
    target.etUsername = null;
    target.rlUsername = null;
    target.tvPasswordImg = null;
    target.etPassword = null;
    target.showPassword = null;
    target.rlPassword = null;
    target.tvPasswordConfirmImg = null;
    target.etPasswordConfirm = null;
    target.showPasswordConfirm = null;
    target.rlPasswordConfirm = null;
    target.tvYzmPic = null;
    target.etYzm = null;
    target.getCode = null;
    target.llLoginactivity = null;
    target.btnToregister = null;
    target.lLayouta = null;
    target.etRoomName = null;
    target.rlRoomName = null;
    target.etContact = null;
    target.rlContact = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity through the final target parameter.
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f08047a.setOnClickListener(null);
    view7f08047a = null;
    view7f08047b.setOnClickListener(null);
    view7f08047b = null;
    view7f0801c2.setOnClickListener(null);
    view7f0801c2 = null;
    view7f080090.setOnClickListener(null);
    view7f080090 = null;
  }
}
