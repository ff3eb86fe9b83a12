/*
 * Connects AddGoodTcRuleActivity's annotated fields to views in its layout and routes clicks on
 * six of them to onViewClicked. The one-argument constructor searches the activity's decor view.
 * Each clickable view is also kept in a field of its own so that unbind can detach its listener.
 * unbind then clears every reference it set.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elvomex.baipuwang.R;

public class AddGoodTcRuleActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  private AddGoodTcRuleActivity target;

  /**
   * This and the five fields below keep the clickable views so unbind can remove their listeners.
   */
  private View view7f080261;

  private View view7f0802e3;

  private View view7f080656;

  private View view7f080217;

  private View view7f08053d;

  private View view7f080550;

  @UiThread
  public AddGoodTcRuleActivity_ViewBinding(AddGoodTcRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodTcRuleActivity_ViewBinding(final AddGoodTcRuleActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A view missing from the layout makes the library throw, with the
    // field description in the message.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so one tap cannot fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sx, "field 'llSx' and method 'onViewClicked'");
    target.llSx = Utils.castView(view, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
    view7f0802e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.etStuCard = Utils.findRequiredViewAsType(source, R.id.et_stu_card, "field 'etStuCard'", EditText.class);
    target.ivSaoma = Utils.findRequiredViewAsType(source, R.id.iv_saoma, "field 'ivSaoma'", ImageView.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.etRuleName = Utils.findRequiredViewAsType(source, R.id.et_rule_name, "field 'etRuleName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_role, "field 'tvSelRole' and method 'onViewClicked'");
    target.tvSelRole = Utils.castView(view, R.id.tv_sel_role, "field 'tvSelRole'", TextView.class);
    view7f080656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recyclerRefresh = Utils.findRequiredViewAsType(source, R.id.recycler_refresh, "field 'recyclerRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    view7f080217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f08053d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f080550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddGoodTcRuleActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.tvSx = null;
    target.llSx = null;
    target.ivScan = null;
    target.etStuCard = null;
    target.ivSaoma = null;
    target.llScan = null;
    target.llSearch = null;
    target.etRuleName = null;
    target.tvSelRole = null;
    target.recycler = null;
    target.recyclerRefresh = null;
    target.ivCheck = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    // Detaching the listeners drops their references to the activity.
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f0802e3.setOnClickListener(null);
    view7f0802e3 = null;
    view7f080656.setOnClickListener(null);
    view7f080656 = null;
    view7f080217.setOnClickListener(null);
    view7f080217 = null;
    view7f08053d.setOnClickListener(null);
    view7f08053d = null;
    view7f080550.setOnClickListener(null);
    view7f080550 = null;
  }
}
