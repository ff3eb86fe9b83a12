/*
 * Looks up the five views of ShopCartJfdhDialog by resource id and assigns them to its
 * package-private fields, and unbind sets them back to null. ButterKnife.bind(dialog) locates this
 * class by name and constructs it. The one-argument constructor uses the window's decor view as
 * the search root, which holds the layout only after setContentView.
 */
package com.elvomex.baipuwang.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class ShopCartJfdhDialog_ViewBinding implements Unbinder {
  private ShopCartJfdhDialog target;

  public ShopCartJfdhDialog_ViewBinding(ShopCartJfdhDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCartJfdhDialog_ViewBinding(ShopCartJfdhDialog target, View source) {
    this.target = target;

    // A lookup fails with an exception if the id is absent or the view is of another type, and the
    // message names the affected field.
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.clear_button, "field 'clearButton'", TextView.class);
    target.totleGood = Utils.findRequiredViewAsType(source, R.id.totle_good, "field 'totleGood'", TextView.class);
    target.totleNum = Utils.findRequiredViewAsType(source, R.id.totle_num, "field 'totleNum'", TextView.class);
    target.selectRecyclerView = Utils.findRequiredViewAsType(source, R.id.selectRecyclerView, "field 'selectRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopCartJfdhDialog target = this.target;
    // Throws on a repeated unbind, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelButton = null;
    target.clearButton = null;
    target.totleGood = null;
    target.totleNum = null;
    target.selectRecyclerView = null;
  }
}
