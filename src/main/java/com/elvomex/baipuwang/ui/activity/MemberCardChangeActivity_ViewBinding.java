/*
 * Connects MemberCardChangeActivity's annotated fields to views in its layout and routes clicks to
 * its handler. The constructor looks up each view by id and assigns it to the matching activity
 * field. It attaches a debouncing click listener to the back, save and random-number views, all
 * calling onViewClicked, which branches on the view id. It keeps its own references to those three
 * views so unbind can detach their listeners. Unbind may run only once, and it clears the activity
 * fields too.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class MemberCardChangeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, where null marks the binding as released.
   */
  private MemberCardChangeActivity target;

  private View leftBackView;
  private View imgSaveView;
  private View tvHykhView;

  public MemberCardChangeActivity_ViewBinding(MemberCardChangeActivity target) {
    // Searches the whole window from its decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberCardChangeActivity_ViewBinding(final MemberCardChangeActivity target, View source) {
    this.target = target;

    View view;
    // Each description string names the field and, where present, the handler, and it appears in
    // the error if the id is missing from the layout.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before the field is assigned.
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackView = view;
    // The debouncing listener ignores a click that comes right after another one has just been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    imgSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewCardNo = Utils.findRequiredViewAsType(source, R.id.et_new_card_no, "field 'etNewCardNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_hykh, "field 'tv_hykh' and method 'onViewClicked'");
    target.tv_hykh = Utils.castView(view, R.id.tv_hykh, "field 'tv_hykh'", TextView.class);
    tvHykhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberCardChangeActivity target = this.target;
    // A second call finds target null and throws, so unbind is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbinding.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.imgSave = null;
    target.etNewCardNo = null;
    target.tv_hykh = null;

    // Removing the listeners drops the views' reference, through the anonymous listeners, to the
    // activity.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    imgSaveView.setOnClickListener(null);
    imgSaveView = null;
    tvHykhView.setOnClickListener(null);
    tvHykhView = null;
  }
}
