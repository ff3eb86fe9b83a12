/*
 * Wires the two RoomOpenDialog action views to its fields and, through debouncing listeners, to
 * its onViewClicked, and undoes both in unbind. The views are remembered apart from the dialog's
 * fields so unbind can still clear their listeners after those fields are nulled.
 */
package com.elvomex.baipuwang.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RoomOpenDialog_ViewBinding implements Unbinder {
  private RoomOpenDialog target;

  private View opneRoomView;

  private View opneMaintainView;

  /**
   * Searches the dialog window's decor view, so the dialog's content view must be set before this
   * runs.
   */
  public RoomOpenDialog_ViewBinding(RoomOpenDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomOpenDialog_ViewBinding(final RoomOpenDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.opne_room, "field 'opneRoom' and method 'onViewClicked'");
    target.opneRoom = Utils.castView(view, R.id.opne_room, "field 'opneRoom'", TextView.class);
    opneRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opne_maintain, "field 'opneMaintain' and method 'onViewClicked'");
    target.opneMaintain = Utils.castView(view, R.id.opne_maintain, "field 'opneMaintain'", TextView.class);
    opneMaintainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomOpenDialog target = this.target;
    // Throws on a second unbind, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.opneRoom = null;
    target.opneMaintain = null;

    // Detaching the listeners keeps a late click from reaching onViewClicked with nulled fields
    // and lets the views drop their reference to the dialog.
    opneRoomView.setOnClickListener(null);
    opneRoomView = null;
    opneMaintainView.setOnClickListener(null);
    opneMaintainView = null;
  }
}
