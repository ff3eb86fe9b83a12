/*
 * Binds an AdmissionRecordDetailActivity's views to its fields and routes clicks on two views to
 * its onViewClicked method, then undoes all of it in unbind. The constructor looks up each view by
 * resource id under a source view and fails at once if any required view is missing or of the
 * wrong type. The two clickable views are kept in fields so that unbind can detach their
 * listeners. unbind may be called only once after construction.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class AdmissionRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private AdmissionRecordDetailActivity target;

  /**
   * Kept only so that unbind can clear the tv_ok click listener.
   */
  private View tvOkListenerView;

  private View leftBackListenerView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public AdmissionRecordDetailActivity_ViewBinding(AdmissionRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdmissionRecordDetailActivity_ViewBinding(final AdmissionRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is absent from source, and the message names the
    // field. A layout that lacks any of these views therefore fails here rather than later on a
    // null field.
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
    target.tv_ye = Utils.findRequiredViewAsType(source, R.id.tv_ye, "field 'tv_ye'", TextView.class);
    target.tv_ddly = Utils.findRequiredViewAsType(source, R.id.tv_ddly, "field 'tv_ddly'", TextView.class);
    target.tv_zfxx = Utils.findRequiredViewAsType(source, R.id.tv_zfxx, "field 'tv_zfxx'", TextView.class);
    target.tv_zfsj = Utils.findRequiredViewAsType(source, R.id.tv_zfsj, "field 'tv_zfsj'", TextView.class);
    target.tv_czy = Utils.findRequiredViewAsType(source, R.id.tv_czy, "field 'tv_czy'", TextView.class);
    target.tv_bz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tv_bz'", TextView.class);
    target.tv_dcrq = Utils.findRequiredViewAsType(source, R.id.tv_dcrq, "field 'tv_dcrq'", TextView.class);
    // tv_ok is both a field and a click source, so the view is found once, cast separately into
    // the field, and stored for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkListenerView = view;
    // DebouncingOnClickListener drops clicks that come too soon after a previous one, so rapid
    // taps reach onViewClicked once. Both clickable views share that handler and pass the clicked
    // view to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    // left_back is wired for clicks only and has no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onViewClicked'");
    leftBackListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdmissionRecordDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already nulled
    // target.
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
    target.tv_ye = null;
    target.tv_ddly = null;
    target.tv_zfxx = null;
    target.tv_zfsj = null;
    target.tv_czy = null;
    target.tv_bz = null;
    target.tv_dcrq = null;
    target.tv_ok = null;
    target.tvOrderNo = null;

    // Clearing the listeners releases the anonymous classes that capture the activity, so these
    // views no longer keep it reachable.
    tvOkListenerView.setOnClickListener(null);
    tvOkListenerView = null;
    leftBackListenerView.setOnClickListener(null);
    leftBackListenerView = null;
  }
}
