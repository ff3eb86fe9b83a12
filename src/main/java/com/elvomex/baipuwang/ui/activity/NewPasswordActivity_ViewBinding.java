/*
 * Binds NewPasswordActivity's views from a view tree into its fields. It routes clicks on the back
 * button, get_code, btn_next, btn_confirm and btn_to_login to the activity's single onViewClicked.
 * The constructor looks up each id in source, casts where the field has a narrower type, and keeps
 * each clickable view in its own field. unbind nulls every activity field, detaches the five
 * listeners, and can succeed only once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class NewPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already released.
   */
  private NewPasswordActivity target;

  /**
   * These five fields hold the clickable views so unbind can remove their listeners.
   */
  private View view7f080088;

  private View view7f0800ab;

  private View view7f080053;

  private View view7f080037;

  private View view7f080066;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be
   * set.
   */
  public NewPasswordActivity_ViewBinding(NewPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPasswordActivity_ViewBinding(final NewPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source. The description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is assigned.
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080088 = view;
    // Ignores a repeat click arriving in quick succession, then forwards the clicked view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhonePic = Utils.findRequiredViewAsType(source, R.id.tv_phone_pic, "field 'tvPhonePic'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvYzmPic = Utils.findRequiredViewAsType(source, R.id.tv_yzm_pic, "field 'tvYzmPic'", ImageView.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    // get_code is bound as a TextView but still gets a click listener, because onViewClicked
    // handles R.id.get_code.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    view7f0800ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view7f080053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvPasswordPic = Utils.findRequiredViewAsType(source, R.id.tv_password_pic, "field 'tvPasswordPic'", ImageView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvConfirmPic = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pic, "field 'tvConfirmPic'", ImageView.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    // Like the others, this listener passes the clicked view so onViewClicked can tell it apart by
    // id.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f080037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_to_login, "field 'btnToLogin' and method 'onViewClicked'");
    target.btnToLogin = Utils.castView(view, R.id.btn_to_login, "field 'btnToLogin'", Button.class);
    view7f080066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    // statusBar stays a plain View, so no cast is needed.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.oneText = Utils.findRequiredViewAsType(source, R.id.one_text, "field 'oneText'", TextView.class);
    target.oneTextInfo = Utils.findRequiredViewAsType(source, R.id.one_text_info, "field 'oneTextInfo'", TextView.class);
    target.twoText = Utils.findRequiredViewAsType(source, R.id.two_text, "field 'twoText'", TextView.class);
    target.twoTextInfo = Utils.findRequiredViewAsType(source, R.id.two_text_info, "field 'twoTextInfo'", TextView.class);
    target.endText = Utils.findRequiredViewAsType(source, R.id.end_text, "field 'endText'", TextView.class);
    target.endTextInfo = Utils.findRequiredViewAsType(source, R.id.end_text_info, "field 'endTextInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPasswordActivity target = this.target;
    // Copying target into a local before clearing it lets the rest of the method null its fields.
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.leftBack = null;
    target.tvTitle = null;
    target.tvPhonePic = null;
    target.etPhone = null;
    target.tvYzmPic = null;
    target.etYzm = null;
    target.getCode = null;
    target.btnNext = null;
    target.llOne = null;
    target.tvPasswordPic = null;
    target.etPassword = null;
    target.tvConfirmPic = null;
    target.etConfirmPassword = null;
    target.btnConfirm = null;
    target.llTwo = null;
    target.btnToLogin = null;
    target.llEnd = null;
    target.statusBar = null;
    target.oneText = null;
    target.oneTextInfo = null;
    target.twoText = null;
    target.twoTextInfo = null;
    target.endText = null;
    target.endTextInfo = null;

    // Each stored clickable view loses its listener and is then dropped. Those listeners captured
    // the activity, so the views no longer refer back to it.
    view7f080088.setOnClickListener(null);
    view7f080088 = null;
    view7f0800ab.setOnClickListener(null);
    view7f0800ab = null;
    view7f080053.setOnClickListener(null);
    view7f080053 = null;
    view7f080037.setOnClickListener(null);
    view7f080037 = null;
    view7f080066.setOnClickListener(null);
    view7f080066 = null;
  }
}
