/*
 * Connects AddOrEditTcRuleActivity's annotated fields to the views in its layout. Each view is
 * looked up by id, cast to the field's type and assigned to the activity. Six clickable views also
 * get a debouncing listener that forwards to onViewClicked. Those six are kept in fields so unbind
 * can remove their listeners later. unbind clears every reference and may run only once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class AddOrEditTcRuleActivity_ViewBinding implements Unbinder {
  private AddOrEditTcRuleActivity target;

  /**
   * Each such field holds one clickable view only so that unbind can detach its listener.
   */
  private View view7f080261;

  private View view7f080656;

  private View view7f0805ea;

  private View view7f080574;

  private View view7f080654;

  private View view7f080201;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required lookups fail.
   */
  public AddOrEditTcRuleActivity_ViewBinding(AddOrEditTcRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddOrEditTcRuleActivity_ViewBinding(final AddOrEditTcRuleActivity target, View source) {
    this.target = target;

    View view;
    // The description string only names the field in the exception thrown when the id is missing.
    // statusBar has no click handler, so no view field is kept for it.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    // The debouncing listener drops a second click that arrives before the first is handled. Every
    // button then goes through the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.etRuleName = Utils.findRequiredViewAsType(source, R.id.et_rule_name, "field 'etRuleName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_role, "field 'tvSelRole' and method 'onViewClicked'");
    target.tvSelRole = Utils.castView(view, R.id.tv_sel_role, "field 'tvSelRole'", TextView.class);
    view7f080656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_lv, "field 'tvMemberLv' and method 'onViewClicked'");
    target.tvMemberLv = Utils.castView(view, R.id.tv_member_lv, "field 'tvMemberLv'", TextView.class);
    view7f0805ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etRuleMoney = Utils.findRequiredViewAsType(source, R.id.et_rule_money, "field 'etRuleMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_money, "field 'tvSelMoney' and method 'onViewClicked'");
    target.tvSelMoney = Utils.castView(view, R.id.tv_sel_money, "field 'tvSelMoney'", TextView.class);
    view7f080654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    view7f080574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    view7f080201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddOrEditTcRuleActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released with the activity.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.etRuleName = null;
    target.tvSelRole = null;
    target.tvMemberLv = null;
    target.etRuleMoney = null;
    target.tvSelMoney = null;
    target.tvDel = null;
    target.imgSave = null;
    target.llBottom = null;

    // Detaching the listeners stops the views from holding the finished activity through the
    // anonymous classes.
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f080656.setOnClickListener(null);
    view7f080656 = null;
    view7f0805ea.setOnClickListener(null);
    view7f0805ea = null;
    view7f080654.setOnClickListener(null);
    view7f080654 = null;
    view7f080574.setOnClickListener(null);
    view7f080574 = null;
    view7f080201.setOnClickListener(null);
    view7f080201 = null;
  }
}
