/*
 * Connects the four @BindView fields of PrintSetActivity to their views in the layout, and unbind
 * later clears them.
 */
package com.elvomex.baipuwang.print;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class PrintSetActivity_ViewBinding implements Unbinder {
  private PrintSetActivity target;

  public PrintSetActivity_ViewBinding(PrintSetActivity target) {
    // Looks the views up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PrintSetActivity_ViewBinding(PrintSetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name appears in that error.
    target.tvBackActivity = Utils.findRequiredViewAsType(source, R.id.left_back, "field 'tvBackActivity'", ImageView.class);
    target.tvPrintSetPrint = Utils.findRequiredViewAsType(source, R.id.tv_print_set_print, "field 'tvPrintSetPrint'", TextView.class);
    target.tvPrintSetConnectBluetooth = Utils.findRequiredViewAsType(source, R.id.tv_print_set_connect_bluetooth, "field 'tvPrintSetConnectBluetooth'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PrintSetActivity target = this.target;
    // A second unbind call fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBackActivity = null;
    target.tvPrintSetPrint = null;
    target.tvPrintSetConnectBluetooth = null;
    target.tvTitle = null;
  }
}
