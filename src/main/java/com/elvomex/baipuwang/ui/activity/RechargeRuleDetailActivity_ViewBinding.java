/*
 * Connects a RechargeRuleDetailActivity to its layout. The constructor looks up nine views in the
 * given root and stores them in the activity's fields. It gives the back icon, delete text and
 * save text click handlers that all forward to the activity's onViewClicked. Those three clickable
 * views are also kept in this object's own fields so unbind can detach their listeners later. The
 * required lookups mean the layout must already be in place when the binding is built, and unbind
 * may run only once.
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

public class RechargeRuleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private RechargeRuleDetailActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener after the activity's fields are
   * cleared.
   */
  private View view2131231329;

  private View view2131232116;

  private View view2131232333;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be
   * inflated into the window when this runs.
   */
  public RechargeRuleDetailActivity_ViewBinding(RechargeRuleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeRuleDetailActivity_ViewBinding(final RechargeRuleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // Fetched as a plain View first so the same instance can be cast into the field and also given
    // a listener.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131231329 = view;
    // All three handlers call the same onViewClicked, so that method must branch on the clicked
    // view's id; the debouncing listener filters rapid repeat clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.etMonery = Utils.findRequiredViewAsType(source, R.id.et_monery, "field 'etMonery'", EditText.class);
    target.etGiveMonery = Utils.findRequiredViewAsType(source, R.id.et_give_monery, "field 'etGiveMonery'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    view2131232116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131232333 = view;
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
    RechargeRuleDetailActivity target = this.target;
    // A second unbind fails here instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.etMonery = null;
    target.etGiveMonery = null;
    target.tvDel = null;
    target.tvSave = null;
    target.llBottom = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
    view2131232116.setOnClickListener(null);
    view2131232116 = null;
    view2131232333.setOnClickListener(null);
    view2131232333 = null;
  }
}
