/*
 * Binds the success screen's status bar, back arrow, title and OK views onto
 * ReserveSuccessActivity and forwards clicks on the back arrow and OK to its onViewClicked(View).
 * Those two clickable views are kept in private fields so unbind can detach their listeners after
 * clearing the activity's fields. A missing id throws during construction, and a second unbind
 * throws too.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class ReserveSuccessActivity_ViewBinding implements Unbinder {
  private ReserveSuccessActivity target;

  private View boundLeftBack;

  private View boundTvOk;

  /**
   * Searches the activity's decor view, so the layout must already be set.
   */
  public ReserveSuccessActivity_ViewBinding(ReserveSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReserveSuccessActivity_ViewBinding(ReserveSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The status bar is bound as a plain View, matching its declared type in the activity.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    boundLeftBack = view;
    // The anonymous listener captures the target parameter, so it keeps the activity reachable
    // until unbind removes it; repeat taps in quick succession are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    boundTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReserveSuccessActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.tv_ok = null;

    // Listeners are removed after the fields are cleared, using the views kept in this class.
    boundLeftBack.setOnClickListener(null);
    boundLeftBack = null;
    boundTvOk.setOnClickListener(null);
    boundTvOk = null;
  }
}
