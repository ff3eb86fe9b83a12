/*
 * Connects MemberRechargeRuleActivity's annotated fields to views in its layout and sends clicks
 * on the back and add buttons to onViewClicked. The constructor looks up each required view and
 * stores the two clickable ones, so unbind can later detach their listeners and clear every field
 * it set.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elvomex.baipuwang.R;

public class MemberRechargeRuleActivity_ViewBinding implements Unbinder {
  private MemberRechargeRuleActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131296579;

  private View view2131296371;

  public MemberRechargeRuleActivity_ViewBinding(MemberRechargeRuleActivity target) {
    // Looks up views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MemberRechargeRuleActivity_ViewBinding(final MemberRechargeRuleActivity target,
      View source) {
    this.target = target;

    View view;
    // The description strings name the field, and the method where there is one, in the error
    // raised when a view is missing or has the wrong type.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131296579 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_pic, "field 'addPic' and method 'onViewClicked'");
    target.addPic = Utils.castView(view, R.id.add_pic, "field 'addPic'", ImageView.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recyclerRefresh = Utils.findRequiredViewAsType(source, R.id.recycler_refresh, "field 'recyclerRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MemberRechargeRuleActivity target = this.target;
    // A second unbind fails here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.recycler = null;
    target.recyclerRefresh = null;

    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
