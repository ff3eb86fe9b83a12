/*
 * Links AddStaffActivity's view fields to the views found under a root view, and routes clicks on
 * four views (back, delete, save and role) to target.onViewClicked. unbind clears those fields,
 * removes the four listeners and may be called only once per instance.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class AddStaffActivity_ViewBinding implements Unbinder {
  private AddStaffActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields have been set to null.
   */
  private View leftBackClickView;
  private View tvDelClickView;
  private View tvSaveClickView;
  private View etRoleClickView;

  public AddStaffActivity_ViewBinding(AddStaffActivity target) {
    // The decor view is used as the root, so the activity's content must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddStaffActivity_ViewBinding(final AddStaffActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the source layout, with a message naming the
    // field. castView throws when the view is not of the stated class.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackClickView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    tvDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    target.rbOperator = Utils.findRequiredViewAsType(source, R.id.rb_operator, "field 'rbOperator'", RadioButton.class);
    target.rbWaiter = Utils.findRequiredViewAsType(source, R.id.rb_waiter, "field 'rbWaiter'", RadioButton.class);
    target.radioChange = Utils.findRequiredViewAsType(source, R.id.radio_change, "field 'radioChange'", RadioGroup.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWomen = Utils.findRequiredViewAsType(source, R.id.rb_women, "field 'rbWomen'", RadioButton.class);
    target.radioSex = Utils.findRequiredViewAsType(source, R.id.radio_sex, "field 'radioSex'", RadioGroup.class);
    target.msInfo = Utils.findRequiredViewAsType(source, R.id.ms_info, "field 'msInfo'", LinearLayout.class);
    target.llRb = Utils.findRequiredViewAsType(source, R.id.ll_rb, "field 'llRb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    // etRole is a TextView that is clicked rather than typed into, so it gets a listener and is
    // cast to TextView, not EditText.
    view = Utils.findRequiredView(source, R.id.et_role, "field 'etRole' and method 'onViewClicked'");
    target.etRole = Utils.castView(view, R.id.et_role, "field 'etRole'", TextView.class);
    etRoleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRole = Utils.findRequiredViewAsType(source, R.id.ll_role, "field 'llRole'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddStaffActivity target = this.target;
    // The target is cleared before anything else, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null after unbind means the activity must not use any of them
    // afterwards.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.tvDel = null;
    target.addPic = null;
    target.etPhone = null;
    target.etName = null;
    target.etCard = null;
    target.rbOperator = null;
    target.rbWaiter = null;
    target.radioChange = null;
    target.etPassword = null;
    target.rbMan = null;
    target.rbWomen = null;
    target.radioSex = null;
    target.msInfo = null;
    target.llRb = null;
    target.tvSave = null;
    target.llBottom = null;
    target.llPassword = null;
    target.etRole = null;
    target.llRole = null;

    // Removing each listener stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    leftBackClickView.setOnClickListener(null);
    leftBackClickView = null;
    tvDelClickView.setOnClickListener(null);
    tvDelClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    etRoleClickView.setOnClickListener(null);
    etRoleClickView = null;
  }
}
