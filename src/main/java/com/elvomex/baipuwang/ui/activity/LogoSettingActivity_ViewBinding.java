/*
 * Connects LogoSettingActivity's @BindView fields and its onViewClicked method to views in the
 * inflated layout, and undoes that link on unbind. The constructor looks up every view by id and
 * assigns it to the matching activity field. It also gives left_back, sel_img and img_save a
 * debouncing listener that forwards to onViewClicked. unbind clears the fields and those listeners
 * and may run only once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class LogoSettingActivity_ViewBinding implements Unbinder {
  private LogoSettingActivity target;

  /**
   * Holds the left_back view so unbind can remove its listener; the next two fields do the same
   * for sel_img and img_save.
   */
  private View view2131231329;

  private View view2131231827;

  private View view2131231233;

  public LogoSettingActivity_ViewBinding(LogoSettingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LogoSettingActivity_ViewBinding(final LogoSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is missing from
    // the layout. A layout change that drops one of these views therefore fails here at bind time.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // Views with click handlers are fetched as plain View first, so the same reference can be cast
    // for the field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131231329 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap on
    // save does not run setResult and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.radioChange = Utils.findRequiredViewAsType(source, R.id.radio_change, "field 'radioChange'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.sel_img, "field 'selImg' and method 'onViewClicked'");
    target.selImg = Utils.castView(view, R.id.sel_img, "field 'selImg'", ImageView.class);
    view2131231827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSel = Utils.findRequiredViewAsType(source, R.id.ll_sel, "field 'llSel'", LinearLayout.class);
    target.middleView = Utils.findRequiredViewAsType(source, R.id.middle_view, "field 'middleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    view2131231233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbOpen = Utils.findRequiredViewAsType(source, R.id.rb_open, "field 'rbOpen'", RadioButton.class);
    target.rbClose = Utils.findRequiredViewAsType(source, R.id.rb_close, "field 'rbClose'", RadioButton.class);
  }

  @Override
  public void unbind() {
    LogoSettingActivity target = this.target;
    // target is nulled before anything else, so a second unbind call trips this check instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.radioChange = null;
    target.selImg = null;
    target.llSel = null;
    target.middleView = null;
    target.imgSave = null;
    target.rbOpen = null;
    target.rbClose = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it.
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
    view2131231827.setOnClickListener(null);
    view2131231827 = null;
    view2131231233.setOnClickListener(null);
    view2131231233 = null;
  }
}
