/*
 * Connects the ticket record detail layout to its activity with ButterKnife. The title bar, the
 * order's text rows, a RecyclerView and an image are bound as fields only. tv_ok and left_back get
 * debounced listeners that call onViewClicked. unbind nulls every field, detaches both listeners
 * and can run only once.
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

/**
 * Holds the activity until unbind, plus the two clickable views whose listeners unbind must
 * remove.
 */
public class TicketRecordDetailActivity_ViewBinding implements Unbinder {
  private TicketRecordDetailActivity target;

  private View tvOkClickView;
  private View leftBackClickView;

  /**
   * Searches the decor view, so the content layout must be in place before this runs.
   */
  public TicketRecordDetailActivity_ViewBinding(TicketRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketRecordDetailActivity_ViewBinding(final TicketRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // These rows are display-only and get no listeners. Each lookup throws if its id is missing or
    // its type is wrong.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_goods_order_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_num, "field 'tv_goods_order_num'", TextView.class);
    target.tv_goods_order_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_name, "field 'tv_goods_order_name'", TextView.class);
    target.tv_goods_order_card = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_card, "field 'tv_goods_order_card'", TextView.class);
    target.tv_goods_order_phone = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_phone, "field 'tv_goods_order_phone'", TextView.class);
    target.tv_goods_order_level = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_level, "field 'tv_goods_order_level'", TextView.class);
    target.tv_zhye = Utils.findRequiredViewAsType(source, R.id.tv_zhye, "field 'tv_zhye'", TextView.class);
    target.tv_czhj = Utils.findRequiredViewAsType(source, R.id.tv_czhj, "field 'tv_czhj'", TextView.class);
    target.tv_zsje = Utils.findRequiredViewAsType(source, R.id.tv_zsje, "field 'tv_zsje'", TextView.class);
    target.tv_goods_order_consume_money = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_consume_money, "field 'tv_goods_order_consume_money'", TextView.class);
    target.tv_ddly = Utils.findRequiredViewAsType(source, R.id.tv_ddly, "field 'tv_ddly'", TextView.class);
    target.tv_czy = Utils.findRequiredViewAsType(source, R.id.tv_czy, "field 'tv_czy'", TextView.class);
    target.tv_zfsj = Utils.findRequiredViewAsType(source, R.id.tv_zfsj, "field 'tv_zfsj'", TextView.class);
    target.tv_zfxx = Utils.findRequiredViewAsType(source, R.id.tv_zfxx, "field 'tv_zfxx'", TextView.class);
    target.tv_bz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tv_bz'", TextView.class);
    // recycler and add_pic are bound here with no click handling.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.add_pic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'add_pic'", ImageView.class);
    // tv_ok is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // left_back is bound only for its click. The activity has no field for it, so the view is kept
    // in leftBackClickView just for unbind.
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onViewClicked'");
    leftBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketRecordDetailActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.tvTitle = null;
    target.tv_goods_order_num = null;
    target.tv_goods_order_name = null;
    target.tv_goods_order_card = null;
    target.tv_goods_order_phone = null;
    target.tv_goods_order_level = null;
    target.tv_zhye = null;
    target.tv_czhj = null;
    target.tv_zsje = null;
    target.tv_goods_order_consume_money = null;
    target.tv_ddly = null;
    target.tv_czy = null;
    target.tv_zfsj = null;
    target.tv_zfxx = null;
    target.tv_bz = null;
    target.recycler = null;
    target.add_pic = null;
    target.tv_ok = null;

    // Detaches both listeners so the views stop calling the activity.
    tvOkClickView.setOnClickListener(null);
    tvOkClickView = null;
    leftBackClickView.setOnClickListener(null);
    leftBackClickView = null;
  }
}
