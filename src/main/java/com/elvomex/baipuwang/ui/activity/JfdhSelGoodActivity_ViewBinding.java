/*
 * Binds JfdhSelGoodActivity's views under a root view: a title bar, a scan and search area with
 * the EditText etStuCard, two RecyclerViews, a SmartRefreshLayout, and a bottom bar with amount,
 * count and pay views. Five views get debounced listeners that all forward to onViewClicked, which
 * has to tell them apart by id. unbind nulls the fields and removes those listeners once, and a
 * repeated call throws.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class JfdhSelGoodActivity_ViewBinding implements Unbinder {
  private JfdhSelGoodActivity target;

  /**
   * Views that received click listeners, kept so unbind can detach them. bottomLayoutClickView is
   * the only reference to its view, because the activity gets no field for bottom_layout.
   */
  private View leftBackClickView;
  private View ivSaomaClickView;
  private View toPayClickView;
  private View addPicClickView;
  private View bottomLayoutClickView;

  /**
   * Binds against the decor view, so call it after the layout is set. Otherwise the required
   * lookups throw.
   */
  public JfdhSelGoodActivity_ViewBinding(JfdhSelGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JfdhSelGoodActivity_ViewBinding(final JfdhSelGoodActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The description names both field and method, so a missing left_back is reported with both in
    // the exception message.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // llScan and ivScan are bound without listeners, unlike ivSaoma below. Of the scan area, only
    // ivSaoma's taps reach onViewClicked.
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.etStuCard = Utils.findRequiredViewAsType(source, R.id.et_stu_card, "field 'etStuCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_saoma, "field 'ivSaoma' and method 'onViewClicked'");
    target.ivSaoma = Utils.castView(view, R.id.iv_saoma, "field 'ivSaoma'", ImageView.class);
    ivSaomaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // The RecyclerViews and the refresh layout are only assigned here. No adapter, layout manager
    // or refresh listener is set by this binding.
    target.classRecycler = Utils.findRequiredViewAsType(source, R.id.class_recycler, "field 'classRecycler'", RecyclerView.class);
    target.goodRecycler = Utils.findRequiredViewAsType(source, R.id.good_recycler, "field 'goodRecycler'", RecyclerView.class);
    target.recyclerRefresh = Utils.findRequiredViewAsType(source, R.id.recycler_refresh, "field 'recyclerRefresh'", SmartRefreshLayout.class);
    target.tvConsumeMonery = Utils.findRequiredViewAsType(source, R.id.tv_consume_monery, "field 'tvConsumeMonery'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_pay, "field 'toPay' and method 'onViewClicked'");
    target.toPay = Utils.castView(view, R.id.to_pay, "field 'toPay'", TextView.class);
    toPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_pic, "field 'addPic' and method 'onViewClicked'");
    target.addPic = Utils.castView(view, R.id.add_pic, "field 'addPic'", ImageView.class);
    addPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bottom_layout is looked up only to attach a listener. It is neither cast nor stored on the
    // activity, so any View type passes here, and its taps reach onViewClicked with their id.
    view = Utils.findRequiredView(source, R.id.bottom_layout, "method 'onViewClicked'");
    bottomLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JfdhSelGoodActivity target = this.target;
    // target was nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // bottom_layout has no line in this list because no activity field was ever set for it.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.llScan = null;
    target.ivScan = null;
    target.etStuCard = null;
    target.ivSaoma = null;
    target.llSearch = null;
    target.classRecycler = null;
    target.goodRecycler = null;
    target.recyclerRefresh = null;
    target.tvConsumeMonery = null;
    target.tvCount = null;
    target.toPay = null;
    target.addPic = null;

    // Listeners are removed through the saved views, since the activity's fields were just nulled.
    // This includes bottomLayoutClickView, the only way to reach that view.
    leftBackClickView.setOnClickListener(null);
    leftBackClickView = null;
    ivSaomaClickView.setOnClickListener(null);
    ivSaomaClickView = null;
    toPayClickView.setOnClickListener(null);
    toPayClickView = null;
    addPicClickView.setOnClickListener(null);
    addPicClickView = null;
    bottomLayoutClickView.setOnClickListener(null);
    bottomLayoutClickView = null;
  }
}
