/*
 * Connects ClearDataActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each id under the source view, casts it to the field's type, and stores it
 * in the activity. The four clickable views forward to onViewClicked through a debouncing listener
 * and are also kept here. unbind later nulls every field and removes those listeners, and can run
 * only once.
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
import com.suke.widget.SwitchButton;

public class ClearDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses this to detect a second call.
   */
  private ClearDataActivity target;

  /**
   * The clickable views are held separately so unbind can detach their listeners after the
   * activity's own fields have been cleared.
   */
  private View leftBackClickView;

  private View selStartTimeClickView;

  private View selEndTimeClickView;

  private View imgSaveClickView;

  public ClearDataActivity_ViewBinding(ClearDataActivity target) {
    // Searches the window's decor view, so it must run after the layout has been set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ClearDataActivity_ViewBinding(final ClearDataActivity target, View source) {
    this.target = target;

    View view;
    // A required view missing from the layout makes the lookup throw, naming the field in the
    // message, instead of leaving the field null.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackClickView = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so one burst of taps on back or
    // save reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.swClearConsumeTimeData = Utils.findRequiredViewAsType(source, R.id.sw_clear_consume_time_data, "field 'swClearConsumeTimeData'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.sel_start_time, "field 'selStartTime' and method 'onViewClicked'");
    target.selStartTime = Utils.castView(view, R.id.sel_start_time, "field 'selStartTime'", TextView.class);
    selStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_end_time, "field 'selEndTime' and method 'onViewClicked'");
    target.selEndTime = Utils.castView(view, R.id.sel_end_time, "field 'selEndTime'", TextView.class);
    selEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swClearConsumeData = Utils.findRequiredViewAsType(source, R.id.sw_clear_consume_data, "field 'swClearConsumeData'", SwitchButton.class);
    target.swResetStock = Utils.findRequiredViewAsType(source, R.id.sw_reset_stock, "field 'swResetStock'", SwitchButton.class);
    target.swDelStockBills = Utils.findRequiredViewAsType(source, R.id.sw_del_stock_bills, "field 'swDelStockBills'", SwitchButton.class);
    target.swClearAllData = Utils.findRequiredViewAsType(source, R.id.sw_clear_all_data, "field 'swClearAllData'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    imgSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelTime = Utils.findRequiredViewAsType(source, R.id.ll_sel_time, "field 'llSelTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClearDataActivity target = this.target;
    // A second unbind throws rather than silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.swClearConsumeTimeData = null;
    target.selStartTime = null;
    target.selEndTime = null;
    target.swClearConsumeData = null;
    target.swResetStock = null;
    target.swDelStockBills = null;
    target.swClearAllData = null;
    target.imgSave = null;
    target.llSelTime = null;

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    leftBackClickView.setOnClickListener(null);
    leftBackClickView = null;
    selStartTimeClickView.setOnClickListener(null);
    selStartTimeClickView = null;
    selEndTimeClickView.setOnClickListener(null);
    selEndTimeClickView = null;
    imgSaveClickView.setOnClickListener(null);
    imgSaveClickView = null;
  }
}
