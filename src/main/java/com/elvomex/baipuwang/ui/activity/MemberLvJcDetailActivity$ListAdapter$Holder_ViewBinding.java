/*
 * Binds a count-list row holder's name label, quantity field and delete button to their views in
 * the row layout, and clears them again on unbind.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class MemberLvJcDetailActivity$ListAdapter$Holder_ViewBinding implements Unbinder {
  private MemberLvJcDetailActivity.ListAdapter.Holder target;

  public MemberLvJcDetailActivity$ListAdapter$Holder_ViewBinding(
      MemberLvJcDetailActivity.ListAdapter.Holder target, View source) {
    // Each lookup throws if the row layout lacks the id or the view has a different type.
    this.target = target;

    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodNumber = Utils.findRequiredViewAsType(source, R.id.good_number, "field 'goodNumber'", EditText.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberLvJcDetailActivity.ListAdapter.Holder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodName = null;
    target.goodNumber = null;
    target.btnDel = null;
  }
}
