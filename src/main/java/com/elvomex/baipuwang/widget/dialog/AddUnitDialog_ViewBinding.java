/*
 * Wires AddUnitDialog's no and ok buttons and its unitName field to the views of its layout. The
 * constructor finds each view by id, failing if one is missing, and routes both buttons' clicks
 * into onViewClicked. unbind, allowed once, clears the fields and removes the listeners.
 */
package com.elvomex.baipuwang.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class AddUnitDialog_ViewBinding implements Unbinder {
  private AddUnitDialog target;

  private View noView;
  private View okView;

  public AddUnitDialog_ViewBinding(AddUnitDialog target) {
    // The dialog's decor view is the search root, so this works only after the dialog's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public AddUnitDialog_ViewBinding(final AddUnitDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onViewClicked'");
    target.no = Utils.castView(view, R.id.no, "field 'no'", Button.class);
    noView = view;
    // The debouncing listener ignores clicks that come before it has reset, so a double tap on ok
    // delivers one callback.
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
    target.unitName = Utils.findRequiredViewAsType(source, R.id.unit_name, "field 'unitName'", EditText.class);
  }

  @Override
  public void unbind() {
    AddUnitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no = null;
    target.ok = null;
    target.unitName = null;

    noView.setOnClickListener(null);
    noView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
