/*
 * Connects the QR settings screen's views to the matching fields of a QRSettingActivity and sends
 * clicks on the back arrow, the image and the save view to its onViewClicked. The constructor must
 * run after the layout is set, because each id is required and a missing or wrongly typed view
 * throws. unbind reverses the binding once, nulling the fields and detaching the three listeners
 * it kept.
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

public class QRSettingActivity_ViewBinding implements Unbinder {
  private QRSettingActivity target;

  /**
   * Held apart from the target's fields so unbind can still remove the listener after those fields
   * are nulled.
   */
  private View viewLeftBack;

  private View viewSelImg;

  private View viewImgSave;

  /**
   * Uses the decor view as the search root, so the activity's content must already be in place.
   */
  public QRSettingActivity_ViewBinding(QRSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QRSettingActivity_ViewBinding(final QRSettingActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    viewLeftBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    // Only the RadioGroup is looked up here; its change listener is set by the activity, not by
    // this binding.
    target.radioChange = Utils.findRequiredViewAsType(source, R.id.radio_change, "field 'radioChange'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.sel_img, "field 'selImg' and method 'onViewClicked'");
    target.selImg = Utils.castView(view, R.id.sel_img, "field 'selImg'", ImageView.class);
    viewSelImg = view;
    // Debounced, so a quick double tap on the image does not open the picture picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llSel = Utils.findRequiredViewAsType(source, R.id.ll_sel, "field 'llSel'", LinearLayout.class);
    target.middleView = Utils.findRequiredViewAsType(source, R.id.middle_view, "field 'middleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    viewImgSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The radio buttons are bound as plain fields with no listener; their changes reach the
    // activity through radioChange instead.
    target.rbOpen = Utils.findRequiredViewAsType(source, R.id.rb_open, "field 'rbOpen'", RadioButton.class);
    target.rbClose = Utils.findRequiredViewAsType(source, R.id.rb_close, "field 'rbClose'", RadioButton.class);
  }

  @Override
  public void unbind() {
    QRSettingActivity target = this.target;
    // A second unbind throws, since the target was already cleared.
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

    // The anonymous listeners capture the activity, so detaching them keeps a view that outlives
    // the screen from holding the activity reachable.
    viewLeftBack.setOnClickListener(null);
    viewLeftBack = null;
    viewSelImg.setOnClickListener(null);
    viewSelImg = null;
    viewImgSave.setOnClickListener(null);
    viewImgSave = null;
  }
}
