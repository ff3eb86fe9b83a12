/*
 * Binds the views of an SmsTempActivity into its fields and sends clicks on the back and
 * add-picture images to its onViewClicked. unbind reverses all of this. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given root.
 * unbind works only once: it clears target first, so a second call throws.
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

public class SmsTempActivity_ViewBinding implements Unbinder {
  private SmsTempActivity target;

  /**
   * Kept only so unbind can remove the click listener after the target's fields have been nulled.
   */
  private View leftBackClickView;

  private View addPicClickView;

  public SmsTempActivity_ViewBinding(SmsTempActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmsTempActivity_ViewBinding(final SmsTempActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so the layout must contain every
    // id bound here.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    // Both fields of this view come from the same lookup, and the binding keeps it separately
    // because target.leftBack is cleared in unbind before the listener is detached.
    leftBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_pic, "field 'addPic' and method 'onViewClicked'");
    target.addPic = Utils.castView(view, R.id.add_pic, "field 'addPic'", ImageView.class);
    addPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SmsTempActivity target = this.target;
    // Reading target into a local before nulling it is what makes a repeated unbind fail fast
    // instead of writing into a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.recycler = null;

    leftBackClickView.setOnClickListener(null);
    leftBackClickView = null;
    addPicClickView.setOnClickListener(null);
    addPicClickView = null;
  }
}
