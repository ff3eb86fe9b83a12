/*
 * Wires ToastEditDialog's button, text and title fields to views in the dialog window and forwards
 * both button clicks to onViewClicked. The binding is made in the constructor and undone by a
 * single unbind call, which also removes the click listeners.
 */
package com.elvomex.baipuwang.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class ToastEditDialog_ViewBinding implements Unbinder {
  private ToastEditDialog target;

  private View noClickView;
  private View okClickView;

  public ToastEditDialog_ViewBinding(ToastEditDialog target) {
    // Uses the window's decor view as the lookup root, which needs the content view set first.
    this(target, target.getWindow().getDecorView());
  }

  public ToastEditDialog_ViewBinding(final ToastEditDialog target, View source) {
    this.target = target;

    View view;
    // Throws when the id is not in the layout, with the field and handler named in the message.
    view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onViewClicked'");
    target.no = Utils.castView(view, R.id.no, "field 'no'", Button.class);
    // Holds the view so its listener can be cleared later without going through the dialog's
    // field.
    noClickView = view;
    // The debouncing listener prevents a double tap from sending the text twice.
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
    // txt and txt_title are bound as TextView; a missing id or an incompatible view type throws
    // here.
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ToastEditDialog target = this.target;
    // Fails on repeated unbind because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no = null;
    target.ok = null;
    target.txt = null;
    target.txt_title = null;

    // The listeners capture the dialog, so removing them lets it be released.
    noClickView.setOnClickListener(null);
    noClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
