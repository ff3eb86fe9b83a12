/*
 * Binds the views of an SmsTempDetailActivity into its fields and sends clicks on the back image
 * and the save text to its onViewClicked. The one-argument constructor searches the window's decor
 * view. unbind nulls every field and detaches both listeners, and it throws if it is called a
 * second time. addPic is bound as a field only, so it has no click handler here.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class SmsTempDetailActivity_ViewBinding implements Unbinder {
  private SmsTempDetailActivity target;

  private View leftBackClickView;

  /**
   * Kept so unbind can still reach the save view after target.imgSave has been nulled.
   */
  private View imgSaveClickView;

  public SmsTempDetailActivity_ViewBinding(SmsTempDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmsTempDetailActivity_ViewBinding(final SmsTempDetailActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This layout must contain add_pic even though this screen attaches no listener to it, because
    // the lookup is required and throws if the view is missing.
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The field and the click route share one lookup, so img_save must be a TextView for the cast
    // to succeed.
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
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
    SmsTempDetailActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.recycler = null;
    target.imgSave = null;

    leftBackClickView.setOnClickListener(null);
    leftBackClickView = null;
    imgSaveClickView.setOnClickListener(null);
    imgSaveClickView = null;
  }
}
