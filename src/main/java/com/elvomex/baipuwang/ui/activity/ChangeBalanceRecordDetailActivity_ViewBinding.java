/*
 * Binds ChangeBalanceRecordDetailActivity's view fields to its layout and routes clicks on tv_ok
 * and left_back to the activity's onViewClicked. All lookups run in the constructor and throw on a
 * missing or mistyped view. unbind() nulls every field and detaches both listeners, and throws if
 * it is called again after that.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class ChangeBalanceRecordDetailActivity_ViewBinding implements Unbinder {
  private ChangeBalanceRecordDetailActivity target;

  /**
   * This and leftBackView hold the two clickable views so unbind can remove their listeners.
   */
  private View tvOkView;

  private View leftBackView;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set on the
   * activity.
   */
  public ChangeBalanceRecordDetailActivity_ViewBinding(ChangeBalanceRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeBalanceRecordDetailActivity_ViewBinding(final ChangeBalanceRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // statusBar is bound as a plain View because the activity only resizes it.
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
    target.tv_zc = Utils.findRequiredViewAsType(source, R.id.tv_zc, "field 'tv_zc'", TextView.class);
    target.tv_zhye = Utils.findRequiredViewAsType(source, R.id.tv_zhye, "field 'tv_zhye'", TextView.class);
    target.tv_ddly = Utils.findRequiredViewAsType(source, R.id.tv_ddly, "field 'tv_ddly'", TextView.class);
    target.tv_zfxx = Utils.findRequiredViewAsType(source, R.id.tv_zfxx, "field 'tv_zfxx'", TextView.class);
    target.tv_zfsj = Utils.findRequiredViewAsType(source, R.id.tv_zfsj, "field 'tv_zfsj'", TextView.class);
    target.tv_czy = Utils.findRequiredViewAsType(source, R.id.tv_czy, "field 'tv_czy'", TextView.class);
    target.tv_bz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tv_bz'", TextView.class);
    // tv_ok is looked up once, cast to TextView for the field, and kept for unbind. Its debounced
    // listener calls onViewClicked, which finishes the activity.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlJz = Utils.findRequiredViewAsType(source, R.id.rl_jz, "field 'rlJz'", RelativeLayout.class);
    target.rlZc = Utils.findRequiredViewAsType(source, R.id.rl_zc, "field 'rlZc'", RelativeLayout.class);
    target.activityAddMember = Utils.findRequiredViewAsType(source, R.id.activity_add_member, "field 'activityAddMember'", RelativeLayout.class);
    // left_back exists only as a click source, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onViewClicked'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called once; clearing target first makes any later call fail fast.
   */
  @Override
  public void unbind() {
    ChangeBalanceRecordDetailActivity target = this.target;
    // The message states that the bindings were released earlier.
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
    target.tv_zc = null;
    target.tv_zhye = null;
    target.tv_ddly = null;
    target.tv_zfxx = null;
    target.tv_zfsj = null;
    target.tv_czy = null;
    target.tv_bz = null;
    target.tv_ok = null;
    target.rlJz = null;
    target.rlZc = null;
    target.activityAddMember = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
