/*
 * Connects YhqListDetailActivity's @BindView fields to the views under a given root and sends
 * clicks on four of them to its onViewClicked. The constructor looks up each id, checks the view's
 * type and stores it on the target. For each clickable view it also keeps the view in a private
 * field and attaches a DebouncingOnClickListener. unbind undoes this exactly once: it clears the
 * target's fields, detaches the four listeners and drops every reference, so neither the activity
 * nor its views are held after teardown.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class YhqListDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private YhqListDetailActivity target;

  private View view7f080261;

  private View view7f08028b;

  private View view7f080574;

  private View view7f0801f9;

  public YhqListDetailActivity_ViewBinding(YhqListDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public YhqListDetailActivity_ViewBinding(final YhqListDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a layout that drops one
    // of these views fails here, at bind time.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws on a mismatch, naming the field
    // in the message.
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    // The debouncing listener drops a click that arrives before its reset is posted back on the
    // main thread. Otherwise it passes the view to onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are found and type-checked in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onViewClicked'");
    target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    view7f08028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYhqType = Utils.findRequiredViewAsType(source, R.id.tv_yhq_type, "field 'tvYhqType'", TextView.class);
    target.tvYhqInfo = Utils.findRequiredViewAsType(source, R.id.tv_yhq_info, "field 'tvYhqInfo'", TextView.class);
    target.tvYhqState = Utils.findRequiredViewAsType(source, R.id.tv_yhq_state, "field 'tvYhqState'", TextView.class);
    target.tvYhqExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_yhq_expiry_date, "field 'tvYhqExpiryDate'", TextView.class);
    target.tvYhqUseRange = Utils.findRequiredViewAsType(source, R.id.tv_yhq_use_range, "field 'tvYhqUseRange'", TextView.class);
    target.tvYhqCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_yhq_create_time, "field 'tvYhqCreateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    view7f080574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_info, "field 'imgInfo' and method 'onViewClicked'");
    // The cast checks against TextView, the type declared for imgInfo in the activity.
    target.imgInfo = Utils.castView(view, R.id.img_info, "field 'imgInfo'", TextView.class);
    view7f0801f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YhqListDetailActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the views be garbage-collected even while the activity object is
    // still alive.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.llEdit = null;
    target.tvYhqType = null;
    target.tvYhqInfo = null;
    target.tvYhqState = null;
    target.tvYhqExpiryDate = null;
    target.tvYhqUseRange = null;
    target.tvYhqCreateTime = null;
    target.tvDel = null;
    target.imgInfo = null;
    target.llBottom = null;

    // Each stored view gets a null listener, so its anonymous listener no longer links the view
    // back to the activity.
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f08028b.setOnClickListener(null);
    view7f08028b = null;
    view7f080574.setOnClickListener(null);
    view7f080574 = null;
    view7f0801f9.setOnClickListener(null);
    view7f0801f9 = null;
  }
}
