/*
 * Connects a RechargeScreenActivity to its layout. The constructor looks up thirteen views in the
 * given root and casts each into the matching activity field. Five of them (back icon, clear row,
 * both date selectors and the save text) get debounced click listeners that all call the
 * activity's onViewClicked. Those five views are also held in this object's fields so unbind can
 * still reach them. unbind nulls every bound field on the activity, removes the five listeners,
 * and can run only once per binding.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RechargeScreenActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind clears it to mark the binding as used up.
   */
  private RechargeScreenActivity target;

  /**
   * This field and the next four hold the clickable views only so unbind can reach them after the
   * activity's fields have been nulled.
   */
  private View view2131231329;

  private View view2131231363;

  private View view2131231839;

  private View view2131231821;

  private View view2131231233;

  public RechargeScreenActivity_ViewBinding(RechargeScreenActivity target) {
    // Searches the whole window from the decor view, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from source. The cast variants also throw if
   * the view has a different type, so a layout change that drops or retypes a view fails here at
   * bind time rather than later.
   */
  public RechargeScreenActivity_ViewBinding(final RechargeScreenActivity target, View source) {
    this.target = target;

    View view;
    // statusBar is kept as a plain View because the activity only changes its layout params.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131231329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // llClear is cast to LinearLayout, so the clear control must remain a LinearLayout in the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onViewClicked'");
    target.llClear = Utils.castView(view, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
    view2131231363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // The date selectors are clickable TextViews; a tap routes to onViewClicked, which opens the
    // picker for that field.
    view = Utils.findRequiredView(source, R.id.sel_start_time, "field 'selStartTime' and method 'onViewClicked'");
    target.selStartTime = Utils.castView(view, R.id.sel_start_time, "field 'selStartTime'", TextView.class);
    view2131231839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.startTimeRight = Utils.findRequiredViewAsType(source, R.id.start_time_right, "field 'startTimeRight'", ImageView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_end_time, "field 'selEndTime' and method 'onViewClicked'");
    target.selEndTime = Utils.castView(view, R.id.sel_end_time, "field 'selEndTime'", TextView.class);
    view2131231821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.endTimeRight = Utils.findRequiredViewAsType(source, R.id.end_time_right, "field 'endTimeRight'", ImageView.class);
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    // etVip gets no listener; the activity only reads its text when save is clicked.
    target.etVip = Utils.findRequiredViewAsType(source, R.id.et_vip, "field 'etVip'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    view2131231233 = view;
    // The save handler is the last listener attached; in onViewClicked its id selects the branch
    // that returns the form to the caller.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeScreenActivity target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so the activity no longer
    // holds them after unbind.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.llClear = null;
    target.tvStartTime = null;
    target.selStartTime = null;
    target.startTimeRight = null;
    target.tvEndTime = null;
    target.selEndTime = null;
    target.endTimeRight = null;
    target.tvVipTitle = null;
    target.etVip = null;
    target.imgSave = null;

    // Listeners are removed through this object's own references, since the activity's fields were
    // already nulled above.
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
    view2131231363.setOnClickListener(null);
    view2131231363 = null;
    view2131231839.setOnClickListener(null);
    view2131231839 = null;
    view2131231821.setOnClickListener(null);
    view2131231821 = null;
    view2131231233.setOnClickListener(null);
    view2131231233 = null;
  }
}
