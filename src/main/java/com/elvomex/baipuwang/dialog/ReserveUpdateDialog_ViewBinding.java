/*
 * Binds the two buttons of ReserveUpdateDialog to its fields and routes their clicks to its
 * onViewClicked, keeping its own references to the clicked views so unbind can detach the
 * listeners. It must be constructed after the dialog's layout is set, and unbind may be called
 * only once.
 */
package com.elvomex.baipuwang.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class ReserveUpdateDialog_ViewBinding implements Unbinder {
  private ReserveUpdateDialog target;

  private View reserveUpdateView;

  private View reserveCancelView;

  public ReserveUpdateDialog_ViewBinding(ReserveUpdateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReserveUpdateDialog_ViewBinding(final ReserveUpdateDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; the message names both, so a
    // missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.reserve_update, "field 'reserveUpdate' and method 'onViewClicked'");
    target.reserveUpdate = Utils.castView(view, R.id.reserve_update, "field 'reserveUpdate'", TextView.class);
    reserveUpdateView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reserve_cancel, "field 'reserveCancel' and method 'onViewClicked'");
    target.reserveCancel = Utils.castView(view, R.id.reserve_cancel, "field 'reserveCancel'", TextView.class);
    reserveCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReserveUpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveUpdate = null;
    target.reserveCancel = null;

    // Removing the listeners stops a late click from calling into a dialog whose fields are now
    // null.
    reserveUpdateView.setOnClickListener(null);
    reserveUpdateView = null;
    reserveCancelView.setOnClickListener(null);
    reserveCancelView = null;
  }
}
