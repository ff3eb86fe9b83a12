/*
 * Binds the widgets of a ticket consumption screen to fields of TicketConsumeActivity and routes
 * seven clickable views to its single onViewClicked handler. The constructor looks up each widget
 * by resource id inside a root view, stores it on the activity, and attaches a debouncing click
 * listener where one is needed. unbind reverses this: it nulls every activity field and detaches
 * the listeners. Each instance may be unbound once, and only after it has been constructed.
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
 * Implements Unbinder so the activity can release its view references through one unbind call,
 * typically when the screen is destroyed.
 */
public class TicketConsumeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is non-null until unbind, and a null value marks the binding as already
   * cleared.
   */
  private TicketConsumeActivity target;

  /**
   * This and the other six click fields keep the clickable views so unbind can remove their
   * listeners without looking the views up again.
   */
  private View addGoodClick;

  private View toGuadanClick;

  private View toPayClick;

  private View leftBackClick;

  private View selTotalDiscountClick;

  private View selTcStaffClick;

  private View selYhqClick;

  /**
   * Uses the window's decor view as the search root, so every id below must be in the activity's
   * current content layout.
   */
  public TicketConsumeActivity_ViewBinding(TicketConsumeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because the anonymous click listeners capture it and call its
   * handler later.
   */
  public TicketConsumeActivity_ViewBinding(final TicketConsumeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type raises an error; the quoted text names the field, so
    // a layout mismatch fails here at bind time rather than later as a null field.
    target.memberImg = Utils.findRequiredViewAsType(source, R.id.member_img, "field 'memberImg'", ImageView.class);
    target.memberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'memberName'", TextView.class);
    target.memberBalance = Utils.findRequiredViewAsType(source, R.id.member_balance, "field 'memberBalance'", TextView.class);
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
    // memberLine and statusBar are fetched without a cast, so any View subclass in the layout is
    // accepted for them.
    target.memberLine = Utils.findRequiredView(source, R.id.member_line, "field 'memberLine'");
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The lookup text names both the field and the method, so a missing view reports both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.add_good, "field 'addGood' and method 'onViewClicked'");
    // Casts the view already found instead of searching again, so the field and the listener refer
    // to the same object.
    target.addGood = Utils.castView(view, R.id.add_good, "field 'addGood'", LinearLayout.class);
    addGoodClick = view;
    // The debouncing listener drops a rapid repeat tap that arrives before the previous click has
    // been handled, which keeps a double tap from running an action such as payment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven clickable views call the same handler with the clicked view, so onViewClicked
        // must tell them apart, for example by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.totalGood = Utils.findRequiredViewAsType(source, R.id.total_good, "field 'totalGood'", TextView.class);
    target.totalMonery = Utils.findRequiredViewAsType(source, R.id.total_monery, "field 'totalMonery'", TextView.class);
    target.cbSendMessage = Utils.findRequiredViewAsType(source, R.id.cb_send_message, "field 'cbSendMessage'", CheckBox.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
    target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.ll_send_message, "field 'llSendMessage'", LinearLayout.class);
    target.tvConsumeMonery = Utils.findRequiredViewAsType(source, R.id.tv_consume_monery, "field 'tvConsumeMonery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_guadan, "field 'toGuadan' and method 'onViewClicked'");
    target.toGuadan = Utils.castView(view, R.id.to_guadan, "field 'toGuadan'", TextView.class);
    toGuadanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_pay, "field 'toPay' and method 'onViewClicked'");
    target.toPay = Utils.castView(view, R.id.to_pay, "field 'toPay'", TextView.class);
    toPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // Like memberLine, this is bound as a plain View because the code only needs View behaviour
    // from it.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.orderMonery = Utils.findRequiredViewAsType(source, R.id.order_monery, "field 'orderMonery'", TextView.class);
    target.discountAmount = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'discountAmount'", TextView.class);
    target.yhMonery = Utils.findRequiredViewAsType(source, R.id.yh_monery, "field 'yhMonery'", TextView.class);
    target.molinMonery = Utils.findRequiredViewAsType(source, R.id.molin_monery, "field 'molinMonery'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sel_total_discount, "field 'selTotalDiscount' and method 'onViewClicked'");
    target.selTotalDiscount = Utils.castView(view, R.id.sel_total_discount, "field 'selTotalDiscount'", TextView.class);
    selTotalDiscountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etHandDicount = Utils.findRequiredViewAsType(source, R.id.et_hand_dicount, "field 'etHandDicount'", EditText.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sel_tc_staff, "field 'selTcStaff' and method 'onViewClicked'");
    target.selTcStaff = Utils.castView(view, R.id.sel_tc_staff, "field 'selTcStaff'", TextView.class);
    selTcStaffClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_yhq, "field 'selYhq' and method 'onViewClicked'");
    target.selYhq = Utils.castView(view, R.id.sel_yhq, "field 'selYhq'", TextView.class);
    selYhqClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local variable first so the field can be cleared before the
    // activity's own fields are nulled.
    TicketConsumeActivity target = this.target;
    // A second unbind call, or one after the fields were already cleared, fails here instead of
    // dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first also makes any later unbind call take the exception path above.
    this.target = null;

    // Nulling each widget field lets the activity drop its references to the view hierarchy; any
    // code that uses these fields after unbind sees null.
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

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity, so a view that outlives the screen does not keep the activity alive. Each
    // click field is then nulled to release the view itself.
    addGoodClick.setOnClickListener(null);
    addGoodClick = null;
    toGuadanClick.setOnClickListener(null);
    toGuadanClick = null;
    toPayClick.setOnClickListener(null);
    toPayClick = null;
    leftBackClick.setOnClickListener(null);
    leftBackClick = null;
    selTotalDiscountClick.setOnClickListener(null);
    selTotalDiscountClick = null;
    selTcStaffClick.setOnClickListener(null);
    selTcStaffClick = null;
    selYhqClick.setOnClickListener(null);
    selYhqClick = null;
  }
}
