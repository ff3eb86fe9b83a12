/*
 * Connects ToastRedDialog's no, ok, txt and txtRed fields to views in the dialog window and routes
 * both button clicks to onViewClicked. The constructor performs every lookup and sets the
 * listeners, and unbind releases them; the binding can be undone only once.
 */
package com.elvomex.baipuwang.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class ToastRedDialog_ViewBinding implements Unbinder {
  private ToastRedDialog target;

  private View noClickView;
  private View okClickView;

  public ToastRedDialog_ViewBinding(ToastRedDialog target) {
    // The lookup starts at the dialog window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ToastRedDialog_ViewBinding(final ToastRedDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, naming the field and method in the error.
    view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onViewClicked'");
    target.no = Utils.castView(view, R.id.no, "field 'no'", Button.class);
    // The view is saved so unbind can detach the listener without relying on target.no.
    noClickView = view;
    // A fast double tap is debounced so onViewClicked runs once.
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
    // txt_red must exist and be a TextView, or binding fails with an error that names txtRed.
    target.txtRed = Utils.findRequiredViewAsType(source, R.id.txt_red, "field 'txtRed'", TextView.class);
  }

  @Override
  public void unbind() {
    ToastRedDialog target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no = null;
    target.ok = null;
    target.txt = null;
    target.txtRed = null;

    // The listeners are cleared because each one references the dialog.
    noClickView.setOnClickListener(null);
    noClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
