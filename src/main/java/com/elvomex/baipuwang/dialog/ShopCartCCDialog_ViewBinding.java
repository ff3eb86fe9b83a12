/*
 * Wires the views of ShopCartCCDialog: it finds the five views by id, stores them in the dialog's
 * package-private fields, and clears them on unbind. ButterKnife.bind(dialog) finds this class by
 * name and creates it. The one-argument constructor searches the window's decor view, which only
 * holds the layout after setContentView.
 */
package com.elvomex.baipuwang.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class ShopCartCCDialog_ViewBinding implements Unbinder {
  private ShopCartCCDialog target;

  public ShopCartCCDialog_ViewBinding(ShopCartCCDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCartCCDialog_ViewBinding(ShopCartCCDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view has a different type;
    // the message names the field.
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.clear_button, "field 'clearButton'", TextView.class);
    target.totleGood = Utils.findRequiredViewAsType(source, R.id.totle_good, "field 'totleGood'", TextView.class);
    target.totleNum = Utils.findRequiredViewAsType(source, R.id.totle_num, "field 'totleNum'", TextView.class);
    target.selectRecyclerView = Utils.findRequiredViewAsType(source, R.id.selectRecyclerView, "field 'selectRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopCartCCDialog target = this.target;
    // A second unbind fails here instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelButton = null;
    target.clearButton = null;
    target.totleGood = null;
    target.totleNum = null;
    target.selectRecyclerView = null;
  }
}
