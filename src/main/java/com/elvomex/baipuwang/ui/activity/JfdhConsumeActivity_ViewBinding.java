/*
 * Connects JfdhConsumeActivity's annotated fields to views found in a root view, and routes clicks
 * on the back and pay views to onViewClicked. Construction performs every lookup at once. unbind
 * reverses it by nulling the fields and removing the two click listeners. A binding can be unbound
 * only once.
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

public class JfdhConsumeActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; set to null afterwards to mark the binding as
   * spent.
   */
  private JfdhConsumeActivity target;

  /**
   * The back view is kept so its listener can be removed in unbind.
   */
  private View view7f080261;

  /**
   * The pay view is kept for the same reason as the back view.
   */
  private View view7f080503;

  /**
   * Uses the window's decor view as the root, so every view id must exist in the activity's
   * content.
   */
  public JfdhConsumeActivity_ViewBinding(JfdhConsumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has the wrong type, and the message names
   * the field. A layout change therefore fails here at startup rather than later.
   */
  public JfdhConsumeActivity_ViewBinding(final JfdhConsumeActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The same view object is stored as leftBack and kept as view7f080261 for listener removal.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    // The debouncing listener drops rapid repeat taps, so one tap reaches onViewClicked only once.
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
    target.memberIntegral = Utils.findRequiredViewAsType(source, R.id.member_integral, "field 'memberIntegral'", TextView.class);
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
    target.memberLine = Utils.findRequiredView(source, R.id.member_line, "field 'memberLine'");
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.totalGood = Utils.findRequiredViewAsType(source, R.id.total_good, "field 'totalGood'", TextView.class);
    target.totalMonery = Utils.findRequiredViewAsType(source, R.id.total_monery, "field 'totalMonery'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.cbSendMessage = Utils.findRequiredViewAsType(source, R.id.cb_send_message, "field 'cbSendMessage'", CheckBox.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
    target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.ll_send_message, "field 'llSendMessage'", LinearLayout.class);
    target.tvConsumeMonery = Utils.findRequiredViewAsType(source, R.id.tv_consume_monery, "field 'tvConsumeMonery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_pay, "field 'toPay' and method 'onViewClicked'");
    target.toPay = Utils.castView(view, R.id.to_pay, "field 'toPay'", TextView.class);
    view7f080503 = view;
    // Pay taps reach onViewClicked only once per rapid burst, so a double tap does not start two
    // point checks.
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
    JfdhConsumeActivity target = this.target;
    // A second unbind call throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.memberImg = null;
    target.memberName = null;
    target.memberIntegral = null;
    target.rlMember = null;
    target.memberLine = null;
    target.recycler = null;
    target.totalGood = null;
    target.totalMonery = null;
    target.etRemark = null;
    target.cbSendMessage = null;
    target.cbPrint = null;
    target.llSendMessage = null;
    target.tvConsumeMonery = null;
    target.toPay = null;
    target.bottomLayout = null;

    // Removing the listeners drops their references to the activity so it is not kept alive
    // through its views.
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f080503.setOnClickListener(null);
    view7f080503 = null;
  }
}
