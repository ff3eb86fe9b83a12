/*
 * Connects ChooseYhqActivity's annotated fields to views in its layout and routes clicks on the
 * back, cancel and save views to onViewClicked. The one-argument constructor searches from the
 * window's decor view, so it must run after the activity's layout is set. Each clickable view is
 * also kept in its own field so unbind can detach its listener. unbind clears every field and
 * listener and throws if called a second time.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class ChooseYhqActivity_ViewBinding implements Unbinder {
  private ChooseYhqActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the same holds for the two
   * fields below.
   */
  private View view2131231329;

  private View view2131232061;

  private View view2131232333;

  @UiThread
  public ChooseYhqActivity_ViewBinding(ChooseYhqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseYhqActivity_ViewBinding(final ChooseYhqActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The description names both the field and onViewClicked, so a missing left_back ID reports
    // both uses in the failure message.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131231329 = view;
    // DebouncingOnClickListener drops a click arriving before the previous one has been handled,
    // so a quick double tap on save does not call setResult and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.nullTxt = Utils.findRequiredViewAsType(source, R.id.null_txt, "field 'nullTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131232061 = view;
    // Cancel shares onViewClicked with back; the method's switch sends both to finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131232333 = view;
    // Save goes through the same method, whose switch returns the chosen coupon with result code
    // 445.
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
    ChooseYhqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.recycler = null;
    target.nullTxt = null;
    target.tvCancel = null;
    target.tvSave = null;
    target.llBottom = null;

    // Listeners are detached before the view references are dropped, so the views stop holding a
    // path back to the activity.
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
    view2131232061.setOnClickListener(null);
    view2131232061 = null;
    view2131232333.setOnClickListener(null);
    view2131232333 = null;
  }
}
