/*
 * Connects ConsumeActivity's view fields to the views of a layout and sends taps on seven of those
 * views to the activity's single onViewClicked method, then undoes all of it when unbind is
 * called. The constructor finds each view by resource id under a root view and casts it to the
 * field's type. Each clickable view is also kept in a private field so that unbind can later
 * remove its listener. The call order is one constructor call, then at most one unbind call; a
 * second unbind throws.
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

/**
 * Holds the activity being bound plus the clickable views; an instance is good for exactly one
 * bind and one unbind.
 */
public class ConsumeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ConsumeActivity target;

  /**
   * These view fields exist only so unbind can reach the clickable views and clear their
   * listeners; they are never read anywhere else.
   */
  private View view7f08004d;

  private View view7f080502;

  private View view7f080503;

  private View view7f080261;

  private View view7f080467;

  private View view7f080464;

  private View view7f080462;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window. The content layout must already be set, or the required lookups will fail.
   */
  public ConsumeActivity_ViewBinding(ConsumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The required lookups fail with an error naming the field rather than leaving it null, so every
   * id listed here must exist in the layout with a compatible view type.
   */
  public ConsumeActivity_ViewBinding(final ConsumeActivity target, View source) {
    this.target = target;

    // A single local is reused for each clickable view between its lookup, its cast into the field
    // and its listener registration.
    View view;
    target.memberImg = Utils.findRequiredViewAsType(source, R.id.member_img, "field 'memberImg'", ImageView.class);
    target.memberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'memberName'", TextView.class);
    target.memberBalance = Utils.findRequiredViewAsType(source, R.id.member_balance, "field 'memberBalance'", TextView.class);
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
    target.memberLine = Utils.findRequiredView(source, R.id.member_line, "field 'memberLine'");
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Finding the view and casting it are separate steps because the uncast View is still needed
    // afterwards for storage and the listener. The description names both the field and the method
    // so an error message identifies both uses.
    view = Utils.findRequiredView(source, R.id.add_good, "field 'addGood' and method 'onViewClicked'");
    target.addGood = Utils.castView(view, R.id.add_good, "field 'addGood'", LinearLayout.class);
    view7f08004d = view;
    // The listener captures the final target parameter and hands over the tapped view, so
    // onViewClicked must tell the seven sources apart by the view's id. The debouncing base class
    // filters out rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.totalGood = Utils.findRequiredViewAsType(source, R.id.total_good, "field 'totalGood'", TextView.class);
    target.totalMonery = Utils.findRequiredViewAsType(source, R.id.total_monery, "field 'totalMonery'", TextView.class);
    target.cbSendMessage = Utils.findRequiredViewAsType(source, R.id.cb_send_message, "field 'cbSendMessage'", CheckBox.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
    target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.ll_send_message, "field 'llSendMessage'", LinearLayout.class);
    target.tvConsumeMonery = Utils.findRequiredViewAsType(source, R.id.tv_consume_monery, "field 'tvConsumeMonery'", TextView.class);
    // Same pattern as add_good: required lookup, cast into the field, keep the reference, register
    // the shared handler.
    view = Utils.findRequiredView(source, R.id.to_guadan, "field 'toGuadan' and method 'onViewClicked'");
    target.toGuadan = Utils.castView(view, R.id.to_guadan, "field 'toGuadan'", TextView.class);
    view7f080502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_pay, "field 'toPay' and method 'onViewClicked'");
    target.toPay = Utils.castView(view, R.id.to_pay, "field 'toPay'", TextView.class);
    view7f080503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.orderMonery = Utils.findRequiredViewAsType(source, R.id.order_monery, "field 'orderMonery'", TextView.class);
    target.discountAmount = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'discountAmount'", EditText.class);
    target.yhMonery = Utils.findRequiredViewAsType(source, R.id.yh_monery, "field 'yhMonery'", TextView.class);
    target.molinMonery = Utils.findRequiredViewAsType(source, R.id.molin_monery, "field 'molinMonery'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The fields are assigned in layout order here, not in the order they are declared above, so
    // check each id against its field when editing.
    view = Utils.findRequiredView(source, R.id.sel_total_discount, "field 'selTotalDiscount' and method 'onViewClicked'");
    target.selTotalDiscount = Utils.castView(view, R.id.sel_total_discount, "field 'selTotalDiscount'", TextView.class);
    view7f080464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etHandDicount = Utils.findRequiredViewAsType(source, R.id.et_hand_dicount, "field 'etHandDicount'", EditText.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sel_tc_staff, "field 'selTcStaff' and method 'onViewClicked'");
    target.selTcStaff = Utils.castView(view, R.id.sel_tc_staff, "field 'selTcStaff'", TextView.class);
    view7f080462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_yhq, "field 'selYhq' and method 'onViewClicked'");
    target.selYhq = Utils.castView(view, R.id.sel_yhq, "field 'selYhq'", TextView.class);
    view7f080467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reads target into a local before clearing the field so that the remaining steps can still null
   * the activity's view fields.
   */
  @Override
  public void unbind() {
    ConsumeActivity target = this.target;
    // A second call reaches this with a null target and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping references to views that belong to
    // a destroyed layout.
    target.memberImg = null;
    target.memberName = null;
    target.memberBalance = null;
    target.rlMember = null;
    target.memberLine = null;
    target.recycler = null;
    target.addGood = null;
    target.totalGood = null;
    target.totalMonery = null;
    target.cbSendMessage = null;
    target.cbPrint = null;
    target.llSendMessage = null;
    target.tvConsumeMonery = null;
    target.toGuadan = null;
    target.toPay = null;
    target.bottomLayout = null;
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.orderMonery = null;
    target.discountAmount = null;
    target.yhMonery = null;
    target.molinMonery = null;
    target.etRemark = null;
    target.selTotalDiscount = null;
    target.etHandDicount = null;
    target.llDiscount = null;
    target.selTcStaff = null;
    target.selYhq = null;

    // Removing each listener matters because every anonymous listener holds the activity through
    // its captured target. Without this, the views would keep the activity reachable after unbind.
    view7f08004d.setOnClickListener(null);
    view7f08004d = null;
    view7f080502.setOnClickListener(null);
    view7f080502 = null;
    view7f080503.setOnClickListener(null);
    view7f080503 = null;
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f080464.setOnClickListener(null);
    view7f080464 = null;
    view7f080462.setOnClickListener(null);
    view7f080462 = null;
    view7f080467.setOnClickListener(null);
    view7f080467 = null;
  }
}
