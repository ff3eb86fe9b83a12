/*
 * Connects ConsumeSelTypeActivity to its layout. The constructor looks up each required view by
 * id, casts it to its field's type and stores it on the activity. It also attaches click listeners
 * to the five tappable views, and each one forwards to the activity's onViewClicked. unbind undoes
 * this: it clears every view field on the activity and detaches the listeners it attached, and it
 * may run only once per binding.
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

public class ConsumeSelTypeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  private ConsumeSelTypeActivity target;

  /**
   * Each tappable view is kept here as well as on the activity, so unbind can still detach its
   * listener after the activity fields are cleared.
   */
  private View leftBackClickView;

  private View llEditClickView;

  private View rlSpxfClickView;

  private View rlKsxfClickView;

  private View rlJcxfClickView;

  public ConsumeSelTypeActivity_ViewBinding(ConsumeSelTypeActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set before
    // this constructor runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ConsumeSelTypeActivity_ViewBinding(final ConsumeSelTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing, using the description
    // string in the message; nothing is bound lazily.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The description names both the field and the click method, so a missing view points to
    // either use in the error.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, which stops a layout type change from
    // reaching the field silently.
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackClickView = view;
    // The library's debouncing listener ignores further clicks until it re-enables itself, so a
    // fast double tap does not start two screens for result.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Combines the lookup and the type-checked cast in one call for views that take no click
    // handler.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onViewClicked'");
    target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    llEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvZt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tvZt'", TextView.class);
    target.tvVipLv = Utils.findRequiredViewAsType(source, R.id.tv_vip_lv, "field 'tvVipLv'", TextView.class);
    target.tvVipPhone = Utils.findRequiredViewAsType(source, R.id.tv_vip_phone, "field 'tvVipPhone'", TextView.class);
    target.tvConsumeNum = Utils.findRequiredViewAsType(source, R.id.tv_consume_num, "field 'tvConsumeNum'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvVipCard = Utils.findRequiredViewAsType(source, R.id.tv_vip_card, "field 'tvVipCard'", TextView.class);
    target.tvOpenCardTime = Utils.findRequiredViewAsType(source, R.id.tv_open_card_time, "field 'tvOpenCardTime'", TextView.class);
    target.rrlTop = Utils.findRequiredViewAsType(source, R.id.rrl_top, "field 'rrlTop'", RelativeLayout.class);
    target.tvKyye = Utils.findRequiredViewAsType(source, R.id.tv_kyye, "field 'tvKyye'", TextView.class);
    target.tvKyjf = Utils.findRequiredViewAsType(source, R.id.tv_kyjf, "field 'tvKyjf'", TextView.class);
    target.tvSycs = Utils.findRequiredViewAsType(source, R.id.tv_sycs, "field 'tvSycs'", TextView.class);
    target.llAbleInfo = Utils.findRequiredViewAsType(source, R.id.ll_able_info, "field 'llAbleInfo'", LinearLayout.class);
    target.ivSpxf = Utils.findRequiredViewAsType(source, R.id.iv_spxf, "field 'ivSpxf'", ImageView.class);
    target.spxfRight = Utils.findRequiredViewAsType(source, R.id.spxf_right, "field 'spxfRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_spxf, "field 'rlSpxf' and method 'onViewClicked'");
    target.rlSpxf = Utils.castView(view, R.id.rl_spxf, "field 'rlSpxf'", RelativeLayout.class);
    rlSpxfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivKsxf = Utils.findRequiredViewAsType(source, R.id.iv_ksxf, "field 'ivKsxf'", ImageView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_ksxf, "field 'rlKsxf' and method 'onViewClicked'");
    target.rlKsxf = Utils.castView(view, R.id.rl_ksxf, "field 'rlKsxf'", RelativeLayout.class);
    rlKsxfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivJcxf = Utils.findRequiredViewAsType(source, R.id.iv_jcxf, "field 'ivJcxf'", ImageView.class);
    target.jcRight = Utils.findRequiredViewAsType(source, R.id.jc_right, "field 'jcRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_jcxf, "field 'rlJcxf' and method 'onViewClicked'");
    target.rlJcxf = Utils.castView(view, R.id.rl_jcxf, "field 'rlJcxf'", RelativeLayout.class);
    rlJcxfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View because the activity only toggles its visibility.
    target.jcLine = Utils.findRequiredView(source, R.id.jc_line, "field 'jcLine'");
  }

  @Override
  public void unbind() {
    ConsumeSelTypeActivity target = this.target;
    // A second unbind fails fast with IllegalStateException instead of dereferencing the cleared
    // click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding is marked spent even if a later step throws.
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree after teardown.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.llEdit = null;
    target.imgHead = null;
    target.username = null;
    target.tvSex = null;
    target.tvZt = null;
    target.tvVipLv = null;
    target.tvVipPhone = null;
    target.tvConsumeNum = null;
    target.llName = null;
    target.tvVipCard = null;
    target.tvOpenCardTime = null;
    target.rrlTop = null;
    target.tvKyye = null;
    target.tvKyjf = null;
    target.tvSycs = null;
    target.llAbleInfo = null;
    target.ivSpxf = null;
    target.spxfRight = null;
    target.rlSpxf = null;
    target.ivKsxf = null;
    target.right = null;
    target.rlKsxf = null;
    target.ivJcxf = null;
    target.jcRight = null;
    target.rlJcxf = null;
    target.jcLine = null;

    // Listeners are detached after the fields are cleared, and the local views are nulled as well,
    // so this binding keeps no reference to the activity through the anonymous listeners.
    leftBackClickView.setOnClickListener(null);
    leftBackClickView = null;
    llEditClickView.setOnClickListener(null);
    llEditClickView = null;
    rlSpxfClickView.setOnClickListener(null);
    rlSpxfClickView = null;
    rlKsxfClickView.setOnClickListener(null);
    rlKsxfClickView = null;
    rlJcxfClickView.setOnClickListener(null);
    rlJcxfClickView = null;
  }
}
