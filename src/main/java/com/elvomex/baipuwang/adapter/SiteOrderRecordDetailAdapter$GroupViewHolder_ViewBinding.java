/*
 * Fills the seven TextView fields of SiteOrderRecordDetailAdapter.GroupViewHolder from an inflated
 * row view and clears them again on unbind. ButterKnife.bind in the holder's constructor reaches
 * this constructor, so the fields are set as soon as the holder exists. Each binding may be
 * unbound only once.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class SiteOrderRecordDetailAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private SiteOrderRecordDetailAdapter.GroupViewHolder target;

  /**
   * Each lookup searches the source view tree for the id and casts the view to TextView. A missing
   * id or a view of another type makes the call throw, and the quoted field name appears in the
   * message.
   */
  public SiteOrderRecordDetailAdapter$GroupViewHolder_ViewBinding(
      SiteOrderRecordDetailAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
    target.tv_time_b = Utils.findRequiredViewAsType(source, R.id.tv_time_b, "field 'tv_time_b'", TextView.class);
    target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
  }

  @Override
  public void unbind() {
    SiteOrderRecordDetailAdapter.GroupViewHolder target = this.target;
    // Nulling this.target right after this check marks the binding as spent, so any later unbind
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pay = null;
    target.tv_vip_name = null;
    target.tv_time_b = null;
    target.tv_discount_money = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_money = null;
  }
}
