/*
 * Binds GuadanConsumeActivity's fields to views under the given root, from member info and totals
 * to the remark field, checkboxes, discount input and action buttons. It also wires six clickable
 * views to the activity's single onViewClicked handler. Each clickable view is kept in a private
 * field as well, so unbind can detach its listener. unbind clears every bound field and listener
 * and may run only once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.CheckBox;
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

public class GuadanConsumeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private GuadanConsumeActivity target;

  /**
   * Back-arrow view, kept only so unbind can remove its listener; the five fields below hold the
   * other clickable views for the same reason.
   */
  private View view7f080261;

  private View view7f080502;

  private View view7f080503;

  private View view7f080464;

  private View view7f080462;

  private View view7f080467;

  public GuadanConsumeActivity_ViewBinding(GuadanConsumeActivity target) {
    // Looks views up from the window's decor view, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public GuadanConsumeActivity_ViewBinding(final GuadanConsumeActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // Each clickable view is found once and then cast, so a single lookup serves both the field
    // and the listener. castView throws if the view is not of the named type.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    // Every click listener forwards the clicked view itself, so onViewClicked has to tell the six
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    // Plain fields use findRequiredViewAsType, which finds and type-checks in one call and throws
    // with the quoted field name when the id is absent.
    target.memberImg = Utils.findRequiredViewAsType(source, R.id.member_img, "field 'memberImg'", ImageView.class);
    target.memberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'memberName'", TextView.class);
    target.memberBalance = Utils.findRequiredViewAsType(source, R.id.member_balance, "field 'memberBalance'", TextView.class);
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
    // memberLine, like statusBar, is bound as a plain View, so no cast is made for it.
    target.memberLine = Utils.findRequiredView(source, R.id.member_line, "field 'memberLine'");
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.totalGood = Utils.findRequiredViewAsType(source, R.id.total_good, "field 'totalGood'", TextView.class);
    target.totalMonery = Utils.findRequiredViewAsType(source, R.id.total_monery, "field 'totalMonery'", TextView.class);
    target.orderMonery = Utils.findRequiredViewAsType(source, R.id.order_monery, "field 'orderMonery'", TextView.class);
    target.discountAmount = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'discountAmount'", TextView.class);
    target.yhMonery = Utils.findRequiredViewAsType(source, R.id.yh_monery, "field 'yhMonery'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.cbSendMessage = Utils.findRequiredViewAsType(source, R.id.cb_send_message, "field 'cbSendMessage'", CheckBox.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
    target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.ll_send_message, "field 'llSendMessage'", LinearLayout.class);
    target.tvConsumeMonery = Utils.findRequiredViewAsType(source, R.id.tv_consume_monery, "field 'tvConsumeMonery'", TextView.class);
    // toGuadan and toPay route to the same handler as the back arrow, each through its own
    // debouncing listener.
    view = Utils.findRequiredView(source, R.id.to_guadan, "field 'toGuadan' and method 'onViewClicked'");
    target.toGuadan = Utils.castView(view, R.id.to_guadan, "field 'toGuadan'", TextView.class);
    view7f080502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_pay, "field 'toPay' and method 'onViewClicked'");
    target.toPay = Utils.castView(view, R.id.to_pay, "field 'toPay'", TextView.class);
    view7f080503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.molinMonery = Utils.findRequiredViewAsType(source, R.id.molin_monery, "field 'molinMonery'", TextView.class);
    // selTotalDiscount, and further down selTcStaff and selYhq, follow the same pattern, each with
    // its own kept view field.
    view = Utils.findRequiredView(source, R.id.sel_total_discount, "field 'selTotalDiscount' and method 'onViewClicked'");
    target.selTotalDiscount = Utils.castView(view, R.id.sel_total_discount, "field 'selTotalDiscount'", TextView.class);
    view7f080464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.endRight = Utils.findRequiredViewAsType(source, R.id.end_right, "field 'endRight'", ImageView.class);
    target.etHandDicount = Utils.findRequiredViewAsType(source, R.id.et_hand_dicount, "field 'etHandDicount'", EditText.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sel_tc_staff, "field 'selTcStaff' and method 'onViewClicked'");
    target.selTcStaff = Utils.castView(view, R.id.sel_tc_staff, "field 'selTcStaff'", TextView.class);
    view7f080462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_yhq, "field 'selYhq' and method 'onViewClicked'");
    target.selYhq = Utils.castView(view, R.id.sel_yhq, "field 'selYhq'", TextView.class);
    view7f080467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuadanConsumeActivity target = this.target;
    // Throws on a second call, because target is cleared below before anything else happens.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once bindings are cleared.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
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
    target.etRemark = null;
    target.cbSendMessage = null;
    target.cbPrint = null;
    target.llSendMessage = null;
    target.tvConsumeMonery = null;
    target.toGuadan = null;
    target.toPay = null;
    target.bottomLayout = null;
    target.molinMonery = null;
    target.selTotalDiscount = null;
    target.endRight = null;
    target.etHandDicount = null;
    target.llDiscount = null;
    target.selTcStaff = null;
    target.selYhq = null;

    // Listeners are detached last, through the kept views, because the matching fields on the
    // activity have just been nulled. Each anonymous listener holds the activity, so removing it
    // releases that reference.
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f080502.setOnClickListener(null);
    view7f080502 = null;
    view7f080503.setOnClickListener(null);
    view7f080503 = null;
    view7f080464.setOnClickListener(null);
    view7f080464 = null;
    view7f080462.setOnClickListener(null);
    view7f080462 = null;
    view7f080467.setOnClickListener(null);
    view7f080467 = null;
  }
}
