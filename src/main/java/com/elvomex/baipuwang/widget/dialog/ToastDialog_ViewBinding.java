/*
 * Attaches ToastDialog's no, ok and txt fields to views in its window and sends both button clicks
 * to onViewClicked. The constructor does all the lookups; unbind clears them and may be called
 * only once.
 */
package com.elvomex.baipuwang.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class ToastDialog_ViewBinding implements Unbinder {
  private ToastDialog target;

  private View noClickView;
  private View okClickView;

  public ToastDialog_ViewBinding(ToastDialog target) {
    // Searches from the dialog window's decor view, so the dialog's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ToastDialog_ViewBinding(final ToastDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onViewClicked'");
    target.no = Utils.castView(view, R.id.no, "field 'no'", Button.class);
    // The view is kept so unbind can remove its listener even after target.no is cleared.
    noClickView = view;
    // Debouncing keeps a quick double tap from confirming or dismissing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
  }

  @Override
  public void unbind() {
    ToastDialog target = this.target;
    // Guards against a second unbind, since target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no = null;
    target.ok = null;
    target.txt = null;

    // The listeners are dropped because they reference the dialog.
    noClickView.setOnClickListener(null);
    noClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
