/*
 * Binds the views of RoomConfirmGoodActivity for ButterKnife and wires their clicks. The
 * constructor looks up each view by ID under a root view, stores it in the matching field of the
 * target, and gives left_back, sel_staff and to_pay debouncing listeners that all forward to the
 * target's onViewClicked. unbind undoes this work: it nulls every bound field, removes the three
 * listeners and refuses to run twice.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RoomConfirmGoodActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is cleared in unbind, which also marks the binding as released.
   */
  private RoomConfirmGoodActivity target;

  /**
   * The click views are kept only so unbind can remove their listeners.
   */
  private View leftBackView;

  private View selStaffView;

  private View toPayView;

  public RoomConfirmGoodActivity_ViewBinding(RoomConfirmGoodActivity target) {
    // Without an explicit root, view lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RoomConfirmGoodActivity_ViewBinding(RoomConfirmGoodActivity target, View source) {
    this.target = target;

    // statusBar is bound as a plain View, so no cast is made.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    View view;
    // The view is fetched once and then reused for the typed field, the saved reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked,
    // which switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.llClear = Utils.findRequiredViewAsType(source, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
    target.memberImg = Utils.findRequiredViewAsType(source, R.id.member_img, "field 'memberImg'", ImageView.class);
    target.memberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'memberName'", TextView.class);
    target.memberBalance = Utils.findRequiredViewAsType(source, R.id.member_balance, "field 'memberBalance'", TextView.class);
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
    // memberLine is bound as a plain View, like statusBar.
    target.memberLine = Utils.findRequiredView(source, R.id.member_line, "field 'memberLine'");
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.totalGood = Utils.findRequiredViewAsType(source, R.id.total_good, "field 'totalGood'", TextView.class);
    target.totalMonery = Utils.findRequiredViewAsType(source, R.id.total_monery, "field 'totalMonery'", TextView.class);
    target.orderMonery = Utils.findRequiredViewAsType(source, R.id.order_monery, "field 'orderMonery'", TextView.class);
    target.discountAmount = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'discountAmount'", TextView.class);
    target.yhMonery = Utils.findRequiredViewAsType(source, R.id.yh_monery, "field 'yhMonery'", TextView.class);
    target.molinMonery = Utils.findRequiredViewAsType(source, R.id.molin_monery, "field 'molinMonery'", TextView.class);
    // The staff label is both a bound field and a click target that opens the staff picker through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.sel_staff, "field 'selStaff' and method 'onViewClicked'");
    target.selStaff = Utils.castView(view, R.id.sel_staff, "field 'selStaff'", TextView.class);
    selStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvConsumeMonery = Utils.findRequiredViewAsType(source, R.id.tv_consume_monery, "field 'tvConsumeMonery'", TextView.class);
    // The pay button shares the same onViewClicked handler, which tells the three click views
    // apart by ID.
    view = Utils.findRequiredView(source, R.id.to_pay, "field 'toPay' and method 'onViewClicked'");
    target.toPay = Utils.castView(view, R.id.to_pay, "field 'toPay'", TextView.class);
    toPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first because the field is nulled before the views are
    // released.
    RoomConfirmGoodActivity target = this.target;
    // A second unbind call finds target null and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.llClear = null;
    target.memberImg = null;
    target.memberName = null;
    target.memberBalance = null;
    target.rlMember = null;
    target.memberLine = null;
    target.recycler = null;
    target.totalGood = null;
    target.totalMonery = null;
    target.orderMonery = null;
    target.discountAmount = null;
    target.yhMonery = null;
    target.molinMonery = null;
    target.selStaff = null;
    target.etRemark = null;
    target.tvConsumeMonery = null;
    target.toPay = null;
    target.bottomLayout = null;

    // Removing the listeners stops the views from holding references back to the target after
    // unbinding.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    selStaffView.setOnClickListener(null);
    selStaffView = null;
    toPayView.setOnClickListener(null);
    toPayView = null;
  }
}
