/*
 * Connects the views in BatchAddDeskActivity's layout to its annotated fields and sends its four
 * clickable views to onViewClicked. The constructor looks up each required view, checks its type,
 * assigns it to the activity, and keeps a reference to every view that gets a click listener.
 * unbind reverses this once: it nulls the activity's fields and detaches those listeners, so the
 * activity is no longer referenced after teardown.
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

public class BatchAddDeskActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, whose null check depends on this field being cleared there.
   */
  private BatchAddDeskActivity target;

  /**
   * These four fields keep the views that got click listeners, so unbind can remove the listeners
   * after the activity's fields are already null.
   */
  private View view7f080261;

  private View view7f080201;

  private View view7f080574;

  private View view7f080575;

  public BatchAddDeskActivity_ViewBinding(BatchAddDeskActivity target) {
    // Uses the window's decor view as the root for every lookup, so all bound ids must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view is first looked up with findRequiredView, which fails with the quoted
   * field description if it is missing. It is then cast to the field type, stored, and given a
   * debouncing listener that calls onViewClicked. Views without a click handler are looked up and
   * cast in a single findRequiredViewAsType call.
   */
  public BatchAddDeskActivity_ViewBinding(final BatchAddDeskActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    // DebouncingOnClickListener filters taps that come too close together, so a double tap on save
    // sends the request once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_desk_type, "field 'tvDeskType' and method 'onViewClicked'");
    target.tvDeskType = Utils.castView(view, R.id.tv_desk_type, "field 'tvDeskType'", TextView.class);
    view7f080575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDeskCode = Utils.findRequiredViewAsType(source, R.id.et_desk_code, "field 'etDeskCode'", EditText.class);
    target.etStartNo = Utils.findRequiredViewAsType(source, R.id.et_start_no, "field 'etStartNo'", EditText.class);
    target.etDeskNumber = Utils.findRequiredViewAsType(source, R.id.et_desk_number, "field 'etDeskNumber'", EditText.class);
    target.etDeskNum = Utils.findRequiredViewAsType(source, R.id.et_desk_num, "field 'etDeskNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    view7f080574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    view7f080201 = view;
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
    BatchAddDeskActivity target = this.target;
    // A second call throws, because target has already been set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.tvDeskType = null;
    target.etDeskCode = null;
    target.etStartNo = null;
    target.etDeskNumber = null;
    target.etDeskNum = null;
    target.tvDel = null;
    target.imgSave = null;
    target.llBottom = null;

    // Listeners are cleared through the stored views and not the activity's fields, because those
    // fields were set to null just above.
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f080575.setOnClickListener(null);
    view7f080575 = null;
    view7f080574.setOnClickListener(null);
    view7f080574 = null;
    view7f080201.setOnClickListener(null);
    view7f080201 = null;
  }
}
