/*
 * Binds GoodManagerActivity's view fields and click handling to a root view, then undoes the
 * binding. The constructor looks up each required id, casts it to the field's type and assigns it
 * into the activity. The three clickable views (left_back, add_pic, iv_saoma) each get a
 * debouncing listener that forwards to onViewClicked, and they are also kept here. unbind nulls
 * those fields in the activity and detaches the three listeners, and it can succeed only once.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elvomex.baipuwang.R;

public class GoodManagerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private GoodManagerActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners after the activity's fields are
   * nulled.
   */
  private View leftBackClick;
  private View addPicClick;
  private View ivSaomaClick;

  public GoodManagerActivity_ViewBinding(GoodManagerActivity target) {
    // This form uses the activity window's decor view as the root, so every id is looked up in the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public GoodManagerActivity_ViewBinding(final GoodManagerActivity target, View source) {
    this.target = target;

    // findRequiredView fails at bind time when the id is missing from the layout; the quoted text
    // names the field in the error message.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    View view;
    // Clickable views are looked up untyped first, so the same View can be cast into the field and
    // also given the click listener.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackClick = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one has been
    // handled, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_pic, "field 'addPic' and method 'onViewClicked'");
    target.addPic = Utils.castView(view, R.id.add_pic, "field 'addPic'", ImageView.class);
    addPicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.etStuCard = Utils.findRequiredViewAsType(source, R.id.et_stu_card, "field 'etStuCard'", EditText.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvGoodsTotal = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'tvGoodsTotal'", TextView.class);
    target.ivGoodFilter = Utils.findRequiredViewAsType(source, R.id.iv_good_filter, "field 'ivGoodFilter'", ImageView.class);
    target.rlGoodFilter = Utils.findRequiredViewAsType(source, R.id.rl_good_filter, "field 'rlGoodFilter'", RelativeLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.classRecycler = Utils.findRequiredViewAsType(source, R.id.class_recycler, "field 'classRecycler'", RecyclerView.class);
    target.goodRecycler = Utils.findRequiredViewAsType(source, R.id.good_recycler, "field 'goodRecycler'", RecyclerView.class);
    target.recyclerRefresh = Utils.findRequiredViewAsType(source, R.id.recycler_refresh, "field 'recyclerRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_saoma, "field 'ivSaoma' and method 'onViewClicked'");
    target.ivSaoma = Utils.castView(view, R.id.iv_saoma, "field 'ivSaoma'", ImageView.class);
    ivSaomaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodManagerActivity target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.ivScan = null;
    target.etStuCard = null;
    target.llScan = null;
    target.llSearch = null;
    target.tvGoodsTotal = null;
    target.ivGoodFilter = null;
    target.rlGoodFilter = null;
    target.ll2 = null;
    target.classRecycler = null;
    target.goodRecycler = null;
    target.recyclerRefresh = null;
    target.ivSaoma = null;

    // Listeners are cleared on the stored views rather than the activity fields, which were just
    // set to null.
    leftBackClick.setOnClickListener(null);
    leftBackClick = null;
    addPicClick.setOnClickListener(null);
    addPicClick = null;
    ivSaomaClick.setOnClickListener(null);
    ivSaomaClick = null;
  }
}
