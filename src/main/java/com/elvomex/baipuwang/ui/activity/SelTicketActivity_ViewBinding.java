/*
 * Connects a SelTicketActivity's layout to the activity's view fields and sends clicks on five of
 * those views to the activity's single onViewClicked method. The constructor looks up each view by
 * id under the source view, casts it, and stores it on the target. For each clickable view it also
 * keeps its own reference, so the listener can be removed later. The one-argument form searches
 * the window's decor view, so the activity's content must already be set. unbind reverses all of
 * this once; a second call throws.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elvomex.baipuwang.R;

public class SelTicketActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private SelTicketActivity target;

  /**
   * Held only so unbind can detach the click listener from the left_back view; the four fields
   * below do the same for add_pic, to_pay, tv_sel_time and bottom_layout.
   */
  private View view2131231329;

  private View view2131231069;

  private View view2131231363;

  private View view2131232091;

  private View view2131232187;

  public SelTicketActivity_ViewBinding(SelTicketActivity target) {
    // Searches the whole window, so this must run after the layout is inflated, or every required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SelTicketActivity_ViewBinding(final SelTicketActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message ButterKnife raises when the id is
    // not found under source.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131231329 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled on the main thread, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_pic, "field 'addPic' and method 'onViewClicked'");
    target.addPic = Utils.castView(view, R.id.add_pic, "field 'addPic'", ImageView.class);
    view2131231069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.etStuCard = Utils.findRequiredViewAsType(source, R.id.et_stu_card, "field 'etStuCard'", EditText.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.classRecycler = Utils.findRequiredViewAsType(source, R.id.class_recycler, "field 'classRecycler'", RecyclerView.class);
    target.goodRecycler = Utils.findRequiredViewAsType(source, R.id.good_recycler, "field 'goodRecycler'", RecyclerView.class);
    target.recyclerRefresh = Utils.findRequiredViewAsType(source, R.id.recycler_refresh, "field 'recyclerRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.to_pay, "field 'toPay' and method 'onViewClicked'");
    target.toPay = Utils.castView(view, R.id.to_pay, "field 'toPay'", TextView.class);
    view2131231363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvConsumeMonery = Utils.findRequiredViewAsType(source, R.id.tv_consume_monery, "field 'tvConsumeMonery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_time, "field 'tvSelTime' and method 'onViewClicked'");
    target.tvSelTime = Utils.castView(view, R.id.tv_sel_time, "field 'tvSelTime'", TextView.class);
    view2131232091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bottom_layout has no field on the activity; it is bound only for its click, and only this
    // binding holds a reference to it.
    view = Utils.findRequiredView(source, R.id.bottom_layout, "method 'onViewClicked'");
    view2131232187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelTicketActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.ivScan = null;
    target.etStuCard = null;
    target.llScan = null;
    target.classRecycler = null;
    target.goodRecycler = null;
    target.recyclerRefresh = null;
    target.toPay = null;
    target.tvCount = null;
    target.tvConsumeMonery = null;
    target.tvSelTime = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // references the activity.
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
    view2131231069.setOnClickListener(null);
    view2131231069 = null;
    view2131231363.setOnClickListener(null);
    view2131231363 = null;
    view2131232091.setOnClickListener(null);
    view2131232091 = null;
    view2131232187.setOnClickListener(null);
    view2131232187 = null;
  }
}
