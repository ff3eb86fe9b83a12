/*
 * Puts the five views of ShopCartJcDialog into its fields by resource id and releases them in
 * unbind. ButterKnife.bind(dialog) finds this class by name and creates it. The one-argument form
 * searches the dialog window's decor view, so the layout must already be set.
 */
package com.elvomex.baipuwang.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class ShopCartJcDialog_ViewBinding implements Unbinder {
  private ShopCartJcDialog target;

  public ShopCartJcDialog_ViewBinding(ShopCartJcDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCartJcDialog_ViewBinding(ShopCartJcDialog target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not of the stated class; the
    // field name goes in the message.
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.clear_button, "field 'clearButton'", TextView.class);
    target.totleGood = Utils.findRequiredViewAsType(source, R.id.totle_good, "field 'totleGood'", TextView.class);
    target.totleNum = Utils.findRequiredViewAsType(source, R.id.totle_num, "field 'totleNum'", TextView.class);
    target.selectRecyclerView = Utils.findRequiredViewAsType(source, R.id.selectRecyclerView, "field 'selectRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopCartJcDialog target = this.target;
    // Guards against unbinding twice; the first call clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelButton = null;
    target.clearButton = null;
    target.totleGood = null;
    target.totleNum = null;
    target.selectRecyclerView = null;
  }
}
