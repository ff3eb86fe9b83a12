/*
 * Wires the views of YhqSendScreenActivity's content into the activity's fields and sends clicks
 * on five of them to its onViewClicked method. The constructor looks up each required view under
 * the source root, casts it where a typed field needs it, and assigns it to the target. For each
 * clickable view it attaches a debouncing listener and keeps the view in a field. unbind later
 * uses those fields to detach the listeners. A binding is single-use: after unbind clears the
 * target, a second unbind throws.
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

public class YhqSendScreenActivity_ViewBinding implements Unbinder {
  private YhqSendScreenActivity target;

  /**
   * Each view… field keeps one clickable view so unbind can remove its listener; the numeric
   * suffixes are used only as names here.
   */
  private View view2131231033;

  private View view2131231094;

  private View view2131231239;

  private View view2131231334;

  private View view2131231148;

  /**
   * Searches from the window's decor view, so the activity must already have set its content view;
   * otherwise the required lookups fail.
   */
  public YhqSendScreenActivity_ViewBinding(YhqSendScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YhqSendScreenActivity_ViewBinding(final YhqSendScreenActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The quoted description names the field and method and is used in the failure message if the
    // id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131231033 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding the clicked view,
    // so onViewClicked can tell the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onViewClicked'");
    target.llClear = Utils.castView(view, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
    view2131231094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSendMode = Utils.findRequiredViewAsType(source, R.id.tv_send_mode, "field 'tvSendMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_send_mode, "field 'selSendMode' and method 'onViewClicked'");
    target.selSendMode = Utils.castView(view, R.id.sel_send_mode, "field 'selSendMode'", TextView.class);
    view2131231239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tcTypeRight = Utils.findRequiredViewAsType(source, R.id.tc_type_right, "field 'tcTypeRight'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_yhq_state, "field 'selYhqState' and method 'onViewClicked'");
    target.selYhqState = Utils.castView(view, R.id.sel_yhq_state, "field 'selYhqState'", TextView.class);
    view2131231334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.staffRight = Utils.findRequiredViewAsType(source, R.id.staff_right, "field 'staffRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    view2131231148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YhqSendScreenActivity target = this.target;
    // Clearing target first makes unbind one-shot; the saved local copy is then used to null every
    // bound field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.llClear = null;
    target.tvSendMode = null;
    target.selSendMode = null;
    target.tcTypeRight = null;
    target.tvState = null;
    target.selYhqState = null;
    target.staffRight = null;
    target.imgSave = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity through them.
    view2131231033.setOnClickListener(null);
    view2131231033 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
    view2131231239.setOnClickListener(null);
    view2131231239 = null;
    view2131231334.setOnClickListener(null);
    view2131231334 = null;
    view2131231148.setOnClickListener(null);
    view2131231148 = null;
  }
}
