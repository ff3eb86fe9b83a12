/*
 * Binds the five views of ShopCartDialog by resource id into its fields and nulls them again on
 * unbind. The single-argument constructor looks in the dialog window's decor view, so the layout
 * must already be set. ButterKnife.bind(dialog) locates this class by name and constructs it.
 */
package com.elvomex.baipuwang.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class ShopCartDialog_ViewBinding implements Unbinder {
  private ShopCartDialog target;

  public ShopCartDialog_ViewBinding(ShopCartDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCartDialog_ViewBinding(ShopCartDialog target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at this point, and the message cites the field
    // name.
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.clear_button, "field 'clearButton'", TextView.class);
    target.totleGood = Utils.findRequiredViewAsType(source, R.id.totle_good, "field 'totleGood'", TextView.class);
    target.totleNum = Utils.findRequiredViewAsType(source, R.id.totle_num, "field 'totleNum'", TextView.class);
    target.selectRecyclerView = Utils.findRequiredViewAsType(source, R.id.selectRecyclerView, "field 'selectRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopCartDialog target = this.target;
    // Calling unbind a second time throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelButton = null;
    target.clearButton = null;
    target.totleGood = null;
    target.totleNum = null;
    target.selectRecyclerView = null;
  }
}
