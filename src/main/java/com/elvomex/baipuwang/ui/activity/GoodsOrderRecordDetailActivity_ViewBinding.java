/*
 * Binds GoodsOrderRecordDetailActivity's annotated fields and click handlers through ButterKnife.
 * The constructor finds each view by id under the source view and assigns it to the matching field
 * of the target; a missing or wrongly typed view makes the Utils lookup throw. tv_ok and left_back
 * get debouncing listeners that forward to onViewClicked. unbind clears those fields and listeners
 * and may run only once per binding.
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

public class GoodsOrderRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private GoodsOrderRecordDetailActivity target;

  /**
   * Kept so unbind can remove the OK button's click listener.
   */
  private View tvOkView;

  /**
   * Kept so unbind can remove the back arrow's listener; left_back has no field on the activity.
   */
  private View leftBackView;

  /**
   * Uses the window's decor view as root, so any view in the activity's layout can be found.
   */
  public GoodsOrderRecordDetailActivity_ViewBinding(GoodsOrderRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsOrderRecordDetailActivity_ViewBinding(final GoodsOrderRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and appears in the exception if the view is missing.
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
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // tv_ok is both a field and a click target, so it is found once, cast to TextView and then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    // DebouncingOnClickListener ignores a repeat click that comes in quick succession, so
    // onViewClicked cannot run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // left_back only needs a click listener, so the view is found but never cast or stored on the
    // target.
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onViewClicked'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsOrderRecordDetailActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping its views after unbind.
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
    target.recycler = null;
    target.tv_ok = null;

    // The listeners are detached so the views no longer hold a reference back to the activity.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
