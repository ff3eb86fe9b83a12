/*
 * Connects AddGoodClassDialog's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id, stores it in the dialog's fields and routes taps on no and
 * ok to onViewClicked. unbind reverses this once, nulling the fields and detaching the listeners.
 */
package com.elvomex.baipuwang.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class AddGoodClassDialog_ViewBinding implements Unbinder {
  private AddGoodClassDialog target;

  private View noView;
  private View okView;

  public AddGoodClassDialog_ViewBinding(AddGoodClassDialog target) {
    // With no source given, views are searched in the dialog window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodClassDialog_ViewBinding(final AddGoodClassDialog target, View source) {
    this.target = target;

    View view;
    target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", EditText.class);
    target.classShort = Utils.findRequiredViewAsType(source, R.id.class_short, "field 'classShort'", EditText.class);
    view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onViewClicked'");
    target.no = Utils.castView(view, R.id.no, "field 'no'", Button.class);
    noView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddGoodClassDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.className = null;
    target.classShort = null;
    target.no = null;
    target.ok = null;

    // noView and okView are kept only so their listeners can be removed here.
    noView.setOnClickListener(null);
    noView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
