/*
 * Wires AddOrEditPrintActivity's ButterKnife fields and click handler to the views in its window.
 * The constructor looks up each required view by id and assigns it to the activity's
 * package-visible fields. It also attaches debounced click listeners to the back, delete and save
 * views, and all three forward to onViewClicked. unbind reverses this by clearing the fields and
 * listeners. It may run only once per binding.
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

public class AddOrEditPrintActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the activity. It is set to null there, which is how a second
   * unbind is detected.
   */
  private AddOrEditPrintActivity target;

  /**
   * Keeps the back view so that unbind can remove its listener; the other two view fields do the
   * same for delete and save.
   */
  private View view2131231329;

  private View view2131232116;

  private View view2131231233;

  /**
   * Uses the window's decor view as the search root, so every lookup covers the whole layout. This
   * must run after the content view is set.
   */
  public AddOrEditPrintActivity_ViewBinding(AddOrEditPrintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddOrEditPrintActivity_ViewBinding(final AddOrEditPrintActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, so a missing view fails at
    // bind time, not later on use.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the given description if
    // it is not.
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131231329 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap on save does not
    // send the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.tvPrintTitle = Utils.findRequiredViewAsType(source, R.id.tv_print_title, "field 'tvPrintTitle'", TextView.class);
    target.etPrintTitle = Utils.findRequiredViewAsType(source, R.id.et_print_title, "field 'etPrintTitle'", EditText.class);
    target.tvPrintNo = Utils.findRequiredViewAsType(source, R.id.tv_print_no, "field 'tvPrintNo'", TextView.class);
    target.etPrintNo = Utils.findRequiredViewAsType(source, R.id.et_print_no, "field 'etPrintNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    view2131232116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    view2131231233 = view;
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
    AddOrEditPrintActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.tvPrintTitle = null;
    target.etPrintTitle = null;
    target.tvPrintNo = null;
    target.etPrintNo = null;
    target.tvDel = null;
    target.imgSave = null;
    target.llBottom = null;

    // Removing the listeners breaks the references from the views back to the activity, which the
    // listeners hold through target.
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
    view2131232116.setOnClickListener(null);
    view2131232116 = null;
    view2131231233.setOnClickListener(null);
    view2131231233 = null;
  }
}
