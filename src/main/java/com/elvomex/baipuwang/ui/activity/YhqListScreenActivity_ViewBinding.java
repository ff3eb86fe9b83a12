/*
 * Connects YhqListScreenActivity's @BindView fields to the views under a given root. Clicks on the
 * back arrow, the clear row, both selector rows and the save text go to its onViewClicked. The
 * constructor finds and type-checks each view, stores it on the target and keeps the five
 * clickable views in private fields, each with its own DebouncingOnClickListener. unbind may run
 * only once; it nulls the target's fields and removes those five listeners.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class YhqListScreenActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, which makes any later unbind call throw.
   */
  private YhqListScreenActivity target;

  private View view7f080261;

  private View view7f080283;

  private View view7f080469;

  private View view7f080468;

  private View view7f080201;

  public YhqListScreenActivity_ViewBinding(YhqListScreenActivity target) {
    // Uses the window's decor view as the default root to search from.
    this(target, target.getWindow().getDecorView());
  }

  public YhqListScreenActivity_ViewBinding(final YhqListScreenActivity target, View source) {
    this.target = target;

    View view;
    // statusBar is bound as a plain View, so no type check is made.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    // Debounced, so a quick second tap on the back arrow is dropped instead of reaching
    // onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onViewClicked'");
    target.llClear = Utils.castView(view, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
    view7f080283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_yhq_type, "field 'selYhqType' and method 'onViewClicked'");
    // selYhqType is both a click target and the TextView whose text the type picker reads and
    // changes, so it is cast to TextView.
    target.selYhqType = Utils.castView(view, R.id.sel_yhq_type, "field 'selYhqType'", TextView.class);
    view7f080469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yhqTypeRight = Utils.findRequiredViewAsType(source, R.id.yhq_type_right, "field 'yhqTypeRight'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_yhq_state, "field 'selYhqState' and method 'onViewClicked'");
    target.selYhqState = Utils.castView(view, R.id.sel_yhq_state, "field 'selYhqState'", TextView.class);
    view7f080468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stateRight = Utils.findRequiredViewAsType(source, R.id.state_right, "field 'stateRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    view7f080201 = view;
    // Saving is debounced too, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YhqListScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so the binding is already marked as
    // cleared while the steps below run.
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.llClear = null;
    target.tvType = null;
    target.selYhqType = null;
    target.yhqTypeRight = null;
    target.tvState = null;
    target.selYhqState = null;
    target.stateRight = null;
    target.imgSave = null;

    // Listeners are removed through the private references, because the target's fields are
    // already null at this point.
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f080283.setOnClickListener(null);
    view7f080283 = null;
    view7f080469.setOnClickListener(null);
    view7f080469 = null;
    view7f080468.setOnClickListener(null);
    view7f080468 = null;
    view7f080201.setOnClickListener(null);
    view7f080201 = null;
  }
}
