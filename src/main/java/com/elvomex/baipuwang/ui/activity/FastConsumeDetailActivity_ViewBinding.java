/*
 * Connects FastConsumeDetailActivity's annotated fields to views in its layout and routes the back
 * and pay clicks to onViewClicked. The constructor looks up every view by id and assigns it to the
 * target, keeping the two clickable views so their listeners can be removed later. unbind clears
 * the target's view fields and those listeners, and may be called only once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class FastConsumeDetailActivity_ViewBinding implements Unbinder {
  private FastConsumeDetailActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View leftBackClick;

  private View toPayClick;

  public FastConsumeDetailActivity_ViewBinding(FastConsumeDetailActivity target) {
    // Searches the window's decor view, so the layout must already be set or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public FastConsumeDetailActivity_ViewBinding(final FastConsumeDetailActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, so every field bound here must
    // exist in the activity's layout.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackClick = view;
    // The debouncing listener drops rapid repeated taps, which keeps one quick double tap from
    // firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.memberImg = Utils.findRequiredViewAsType(source, R.id.member_img, "field 'memberImg'", ImageView.class);
    target.memberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'memberName'", TextView.class);
    target.memberBalance = Utils.findRequiredViewAsType(source, R.id.member_balance, "field 'memberBalance'", TextView.class);
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
    target.memberLine = Utils.findRequiredView(source, R.id.member_line, "field 'memberLine'");
    target.orderMonery = Utils.findRequiredViewAsType(source, R.id.order_monery, "field 'orderMonery'", TextView.class);
    target.getIntegral = Utils.findRequiredViewAsType(source, R.id.get_integral, "field 'getIntegral'", TextView.class);
    target.llGetIntegral = Utils.findRequiredViewAsType(source, R.id.ll_get_integral, "field 'llGetIntegral'", LinearLayout.class);
    target.getIntegralLine = Utils.findRequiredView(source, R.id.get_integral_line, "field 'getIntegralLine'");
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.cbSendMessage = Utils.findRequiredViewAsType(source, R.id.cb_send_message, "field 'cbSendMessage'", CheckBox.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
    target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.ll_send_message, "field 'llSendMessage'", LinearLayout.class);
    target.tvConsumeMonery = Utils.findRequiredViewAsType(source, R.id.tv_consume_monery, "field 'tvConsumeMonery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_pay, "field 'toPay' and method 'onViewClicked'");
    target.toPay = Utils.castView(view, R.id.to_pay, "field 'toPay'", TextView.class);
    toPayClick = view;
    // Same routing as the back button: both clicks go to onViewClicked, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.orderDiscountMonery = Utils.findRequiredViewAsType(source, R.id.order_discount_monery, "field 'orderDiscountMonery'", TextView.class);
    target.molinMonery = Utils.findRequiredViewAsType(source, R.id.molin_monery, "field 'molinMonery'", TextView.class);
  }

  @Override
  public void unbind() {
    FastConsumeDetailActivity target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the activity even if a later step fails.
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.memberImg = null;
    target.memberName = null;
    target.memberBalance = null;
    target.rlMember = null;
    target.memberLine = null;
    target.orderMonery = null;
    target.getIntegral = null;
    target.llGetIntegral = null;
    target.getIntegralLine = null;
    target.etRemark = null;
    target.cbSendMessage = null;
    target.cbPrint = null;
    target.llSendMessage = null;
    target.tvConsumeMonery = null;
    target.toPay = null;
    target.bottomLayout = null;
    target.orderDiscountMonery = null;
    target.molinMonery = null;

    // Removing the listeners drops the anonymous listeners' reference to the target, so the views
    // no longer keep the activity alive.
    leftBackClick.setOnClickListener(null);
    leftBackClick = null;
    toPayClick.setOnClickListener(null);
    toPayClick = null;
  }
}
