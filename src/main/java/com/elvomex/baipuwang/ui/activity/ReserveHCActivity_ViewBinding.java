/*
 * Attaches the activity's views and click handling. The constructor looks up each view id under
 * the source root and assigns it into the matching activity field. On the left_back, tv_sel_desk
 * and tv_save views it installs a listener that forwards to target.onViewClicked. unbind undoes
 * all of this once, clearing the fields and listeners.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

/**
 * Binds ReserveHCActivity's title bar, the slot list, the desk picker and the save button; clicks
 * go to onViewClicked.
 */
public class ReserveHCActivity_ViewBinding implements Unbinder {
  private ReserveHCActivity target;

  /**
   * These three views are kept only so unbind can remove their listeners.
   */
  private View leftBackView;

  private View tvSelDeskView;

  private View tvSaveView;

  public ReserveHCActivity_ViewBinding(ReserveHCActivity target) {
    // Uses the window's decor view as the root, so every id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ReserveHCActivity_ViewBinding(final ReserveHCActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws when the id is absent, so a layout without these
    // views fails at bind time.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one tap leads to a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOldDesk = Utils.findRequiredViewAsType(source, R.id.tv_old_desk, "field 'tvOldDesk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_desk, "field 'tvSelDesk' and method 'onViewClicked'");
    target.tvSelDesk = Utils.castView(view, R.id.tv_sel_desk, "field 'tvSelDesk'", TextView.class);
    tvSelDeskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReserveHCActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.tvOldDesk = null;
    target.tvSelDesk = null;
    target.tvSave = null;

    // Removing the listeners drops their references to the activity held through the views.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    tvSelDeskView.setOnClickListener(null);
    tvSelDeskView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
