/*
 * Binds views from a ButterKnife-style layout into fields of TicketOrderRecordRefundActivity and
 * routes two click targets to its onViewClicked handler. The constructor looks up every view by
 * resource id under a root view and assigns it to the activity, and unbind later reverses this.
 * Construction must come first and unbind may run only once, because the stored target doubles as
 * the "still bound" flag. The two clickable views are kept here, not only on the activity, so
 * their listeners can be removed during unbind.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class TicketOrderRecordRefundActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null; a null value means the bindings
   * were already cleared.
   */
  private TicketOrderRecordRefundActivity target;

  /**
   * Kept only so unbind can detach the listener set on the tv_ok view.
   */
  private View tvOkView;

  /**
   * left_back has no activity field, so this reference is the only way unbind can reach it to
   * remove its listener.
   */
  private View leftBackView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's current content; call this only after the layout is set.
   */
  public TicketOrderRecordRefundActivity_ViewBinding(TicketOrderRecordRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketOrderRecordRefundActivity_ViewBinding(final TicketOrderRecordRefundActivity target,
      View source) {
    this.target = target;

    // findRequiredView fails with an exception that quotes the given description if the id is
    // absent, so a layout missing any of these views stops binding at the first gap.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.add_pic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'add_pic'", ImageView.class);
    target.tv_goods_order_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_num, "field 'tv_goods_order_num'", TextView.class);
    target.tv_goods_order_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_name, "field 'tv_goods_order_name'", TextView.class);
    target.tv_goods_order_card = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_card, "field 'tv_goods_order_card'", TextView.class);
    target.tv_goods_order_phone = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_phone, "field 'tv_goods_order_phone'", TextView.class);
    target.tv_goods_order_level = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_level, "field 'tv_goods_order_level'", TextView.class);
    target.tv_goods_order_consume_money = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_consume_money, "field 'tv_goods_order_consume_money'", TextView.class);
    target.tv_zsje = Utils.findRequiredViewAsType(source, R.id.tv_zsje, "field 'tv_zsje'", TextView.class);
    target.tv_czhj = Utils.findRequiredViewAsType(source, R.id.tv_czhj, "field 'tv_czhj'", TextView.class);
    target.tv_zhye = Utils.findRequiredViewAsType(source, R.id.tv_zhye, "field 'tv_zhye'", TextView.class);
    target.tv_ddly = Utils.findRequiredViewAsType(source, R.id.tv_ddly, "field 'tv_ddly'", TextView.class);
    target.tv_zfxx = Utils.findRequiredViewAsType(source, R.id.tv_zfxx, "field 'tv_zfxx'", TextView.class);
    target.tv_zfsj = Utils.findRequiredViewAsType(source, R.id.tv_zfsj, "field 'tv_zfsj'", TextView.class);
    target.tv_czy = Utils.findRequiredViewAsType(source, R.id.tv_czy, "field 'tv_czy'", TextView.class);
    target.tv_bz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tv_bz'", TextView.class);
    target.tv_tkfs = Utils.findRequiredViewAsType(source, R.id.tv_tkfs, "field 'tv_tkfs'", TextView.class);
    target.tv_consume_monery = Utils.findRequiredViewAsType(source, R.id.tv_consume_monery, "field 'tv_consume_monery'", TextView.class);
    target.to_pay = Utils.findRequiredViewAsType(source, R.id.to_pay, "field 'to_pay'", TextView.class);
    target.et_tkje = Utils.findRequiredViewAsType(source, R.id.et_tkje, "field 'et_tkje'", EditText.class);
    target.et_rank = Utils.findRequiredViewAsType(source, R.id.et_rank, "field 'et_rank'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler, which is why the description names
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    // castView checks the found view against TextView and fails with the description if the type
    // does not match.
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // on tv_ok reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view, so the single handler receives either tv_ok or
        // left_back and must tell them apart itself.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onViewClicked'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketOrderRecordRefundActivity target = this.target;
    // A second unbind call lands here and throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.tvTitle = null;
    target.add_pic = null;
    target.tv_goods_order_num = null;
    target.tv_goods_order_name = null;
    target.tv_goods_order_card = null;
    target.tv_goods_order_phone = null;
    target.tv_goods_order_level = null;
    target.tv_goods_order_consume_money = null;
    target.tv_zsje = null;
    target.tv_czhj = null;
    target.tv_zhye = null;
    target.tv_ddly = null;
    target.tv_zfxx = null;
    target.tv_zfsj = null;
    target.tv_czy = null;
    target.tv_bz = null;
    target.tv_tkfs = null;
    target.tv_consume_monery = null;
    target.to_pay = null;
    target.et_tkje = null;
    target.et_rank = null;
    target.recycler = null;
    target.tv_ok = null;

    // Removing the listeners matters because each anonymous listener captures target; left
    // attached, the views would keep the activity reachable after unbind.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
