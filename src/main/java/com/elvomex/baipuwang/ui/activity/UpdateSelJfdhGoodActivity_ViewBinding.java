/*
 * Connects the activity's annotated fields and its click handler to the views in the layout. The
 * constructor looks up each required view under source and assigns it to the matching target
 * field. For left_back, tvMinus, tvAdd and img_save it installs a DebouncingOnClickListener that
 * forwards to onViewClicked, and it also keeps those four views in fields of its own. unbind
 * reverses this by nulling the target fields and removing the listeners, and it works only once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class UpdateSelJfdhGoodActivity_ViewBinding implements Unbinder {
  private UpdateSelJfdhGoodActivity target;

  private View view7f080261;

  private View view7f08051c;

  private View view7f080518;

  private View view7f080201;

  /**
   * Searches the window's decor view, so the activity's layout must already be set when this runs,
   * or the lookups fail.
   */
  public UpdateSelJfdhGoodActivity_ViewBinding(UpdateSelJfdhGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateSelJfdhGoodActivity_ViewBinding(final UpdateSelJfdhGoodActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field in
    // that error.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    // castView also fails with the same description if the view is not an ImageView.
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    // This reference lets unbind detach the listener after the target field has been nulled.
    view7f080261 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a fast
    // double tap on a button gives a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call and are not kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
    target.tvGoodType = Utils.findRequiredViewAsType(source, R.id.tv_good_type, "field 'tvGoodType'", TextView.class);
    target.rlGoodImg = Utils.findRequiredViewAsType(source, R.id.rl_good_img, "field 'rlGoodImg'", RelativeLayout.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodCode = Utils.findRequiredViewAsType(source, R.id.good_code, "field 'goodCode'", TextView.class);
    target.goodPrice = Utils.findRequiredViewAsType(source, R.id.good_price, "field 'goodPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMinus, "field 'tvMinus' and method 'onViewClicked'");
    target.tvMinus = Utils.castView(view, R.id.tvMinus, "field 'tvMinus'", TextView.class);
    view7f08051c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    view7f080518 = view;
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
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled; a second unbind finds
    // null and throws.
    UpdateSelJfdhGoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.goodImg = null;
    target.tvGoodType = null;
    target.rlGoodImg = null;
    target.goodName = null;
    target.goodCode = null;
    target.goodPrice = null;
    target.tvMinus = null;
    target.count = null;
    target.tvAdd = null;
    target.imgSave = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f08051c.setOnClickListener(null);
    view7f08051c = null;
    view7f080518.setOnClickListener(null);
    view7f080518 = null;
    view7f080201.setOnClickListener(null);
    view7f080201 = null;
  }
}
