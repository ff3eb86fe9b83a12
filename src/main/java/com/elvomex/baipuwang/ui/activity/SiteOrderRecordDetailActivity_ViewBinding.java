/*
 * Binds SiteOrderRecordDetailActivity's annotated fields to views found by id under a root view,
 * and connects the tv_ok and left_back clicks to onViewClicked through debouncing listeners. The
 * two stored click views let unbind detach those listeners later. unbind nulls every bound field
 * and listener and works only once; a second call throws IllegalStateException.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class SiteOrderRecordDetailActivity_ViewBinding implements Unbinder {
  private SiteOrderRecordDetailActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View tvOkView;

  private View leftBackView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found. The content view must already be set.
   */
  public SiteOrderRecordDetailActivity_ViewBinding(SiteOrderRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SiteOrderRecordDetailActivity_ViewBinding(final SiteOrderRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is missing under source. The quoted
    // description names the field in that message.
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
    target.tv_dcrq = Utils.findRequiredViewAsType(source, R.id.tv_dcrq, "field 'tv_dcrq'", TextView.class);
    // tv_ok is bound as a field and also as a click target, so its view is fetched once, then
    // type-checked by castView and reused for both.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    // The debouncing listener drops a click that arrives too soon after an earlier bound click, so
    // a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // left_back has no field in the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onViewClicked'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SiteOrderRecordDetailActivity target = this.target;
    // Guards against a second unbind: target is null after the first call.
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
    target.tv_dcrq = null;
    target.tv_ok = null;
    target.recycler = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listeners.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
