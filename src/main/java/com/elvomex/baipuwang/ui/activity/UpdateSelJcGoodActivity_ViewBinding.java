/*
 * Binds UpdateSelJcGoodActivity's thirteen view fields by resource id and wires the back, minus,
 * add and save views to the activity's onViewClicked through debounced click listeners. The
 * clickable views are also kept in this object's fields, so unbind can detach their listeners
 * after clearing the activity's references. unbind can run only once, because clearing target
 * first turns any later call into an IllegalStateException.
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

public class UpdateSelJcGoodActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; doubles as the already-unbound flag.
   */
  private UpdateSelJcGoodActivity target;

  private View leftBackClickView;

  private View tvMinusClickView;

  private View tvAddClickView;

  private View imgSaveClickView;

  public UpdateSelJcGoodActivity_ViewBinding(UpdateSelJcGoodActivity target) {
    // Uses the window's decor view as the search root, so the content layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateSelJcGoodActivity_ViewBinding(final UpdateSelJcGoodActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time with the quoted field name in the message, instead of
    // leaving a null field for later code.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackClickView = view;
    // Debouncing drops a click that follows another before the re-enable post runs, so a fast
    // double tap on add raises the count only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodCode = Utils.findRequiredViewAsType(source, R.id.good_code, "field 'goodCode'", TextView.class);
    target.tvGoodTime = Utils.findRequiredViewAsType(source, R.id.tv_good_time, "field 'tvGoodTime'", TextView.class);
    target.tvSurplusCount = Utils.findRequiredViewAsType(source, R.id.tv_surplus_count, "field 'tvSurplusCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMinus, "field 'tvMinus' and method 'onViewClicked'");
    target.tvMinus = Utils.castView(view, R.id.tvMinus, "field 'tvMinus'", TextView.class);
    tvMinusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    tvAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    // castView checks that the save view is a TextView and fails with the quoted field name
    // otherwise.
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    imgSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateSelJcGoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a repeated unbind throw rather than run
    // twice.
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.goodImg = null;
    target.goodName = null;
    target.goodCode = null;
    target.tvGoodTime = null;
    target.tvSurplusCount = null;
    target.tvMinus = null;
    target.count = null;
    target.tvAdd = null;
    target.imgSave = null;

    // Listeners are removed through the stored views because the activity's own references were
    // just nulled, and each listener holds the activity.
    leftBackClickView.setOnClickListener(null);
    leftBackClickView = null;
    tvMinusClickView.setOnClickListener(null);
    tvMinusClickView = null;
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
    imgSaveClickView.setOnClickListener(null);
    imgSaveClickView = null;
  }
}
