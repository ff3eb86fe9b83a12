/*
 * Binds MemberSelRechargeActivity's member card screen: header, member info texts, balance and
 * points fields, and four tappable rows. Plain display views are found and cast straight into the
 * activity's fields. Back, edit and the two rl_hy rows are also kept in this class and given
 * debounced listeners that all call onViewClicked. unbind clears every field it set and then
 * detaches those four listeners, and the target field doubles as the once-only guard.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class MemberSelRechargeActivity_ViewBinding implements Unbinder {
  private MemberSelRechargeActivity target;

  private View leftBackClickView;
  private View llEditClickView;
  private View rlHyczClickView;
  private View rlHyccClickView;

  public MemberSelRechargeActivity_ViewBinding(MemberSelRechargeActivity target) {
    // Searches the activity's decor view, so call it after the layout is set; any required id
    // missing from that layout throws at construction with the quoted field name.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it; each listener keeps the
   * activity reachable from its view until unbind.
   */
  public MemberSelRechargeActivity_ViewBinding(final MemberSelRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rrlTop = Utils.findRequiredViewAsType(source, R.id.rrl_top, "field 'rrlTop'", RelativeLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvVipLv = Utils.findRequiredViewAsType(source, R.id.tv_vip_lv, "field 'tvVipLv'", TextView.class);
    target.tvVipPhone = Utils.findRequiredViewAsType(source, R.id.tv_vip_phone, "field 'tvVipPhone'", TextView.class);
    target.tvOpenCardTime = Utils.findRequiredViewAsType(source, R.id.tv_open_card_time, "field 'tvOpenCardTime'", TextView.class);
    target.ivC = Utils.findRequiredViewAsType(source, R.id.iv_c, "field 'ivC'", ImageView.class);
    target.tvZt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tvZt'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // ll_edit is both a field and a click source: the same looked-up view is cast for the field
    // and stored for unbind, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onViewClicked'");
    target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    llEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVipCard = Utils.findRequiredViewAsType(source, R.id.tv_vip_card, "field 'tvVipCard'", TextView.class);
    target.llCen = Utils.findRequiredViewAsType(source, R.id.ll_cen, "field 'llCen'", LinearLayout.class);
    target.tvKyye = Utils.findRequiredViewAsType(source, R.id.tv_kyye, "field 'tvKyye'", TextView.class);
    target.tvKyjf = Utils.findRequiredViewAsType(source, R.id.tv_kyjf, "field 'tvKyjf'", TextView.class);
    target.tvSycs = Utils.findRequiredViewAsType(source, R.id.tv_sycs, "field 'tvSycs'", TextView.class);
    target.ivCz = Utils.findRequiredViewAsType(source, R.id.iv_cz, "field 'ivCz'", ImageView.class);
    // rl_hycz and rl_hycc below follow the same pattern; since all four click views share
    // onViewClicked, adding another row means handling its id there as well.
    view = Utils.findRequiredView(source, R.id.rl_hycz, "field 'rlHycz' and method 'onViewClicked'");
    target.rlHycz = Utils.castView(view, R.id.rl_hycz, "field 'rlHycz'", RelativeLayout.class);
    rlHyczClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvConsumeNum = Utils.findRequiredViewAsType(source, R.id.tv_consume_num, "field 'tvConsumeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hycc, "field 'rlHycc' and method 'onViewClicked'");
    target.rlHycc = Utils.castView(view, R.id.rl_hycc, "field 'rlHycc'", RelativeLayout.class);
    rlHyccClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberSelRechargeActivity target = this.target;
    // Throws on a second call; clearing target first makes every later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound; nothing depends on that order.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.rrlTop = null;
    target.imgHead = null;
    target.username = null;
    target.tvSex = null;
    target.tvVipLv = null;
    target.tvVipPhone = null;
    target.tvOpenCardTime = null;
    target.ivC = null;
    target.tvZt = null;
    target.llName = null;
    target.ivRight = null;
    target.llEdit = null;
    target.tvVipCard = null;
    target.llCen = null;
    target.tvKyye = null;
    target.tvKyjf = null;
    target.tvSycs = null;
    target.ivCz = null;
    target.rlHycz = null;
    target.tvConsumeNum = null;
    target.rlHycc = null;

    // Only the four views that had listeners are tracked, so only they are detached; removing each
    // listener releases the captured activity.
    leftBackClickView.setOnClickListener(null);
    leftBackClickView = null;
    llEditClickView.setOnClickListener(null);
    llEditClickView = null;
    rlHyczClickView.setOnClickListener(null);
    rlHyczClickView = null;
    rlHyccClickView.setOnClickListener(null);
    rlHyccClickView = null;
  }
}
