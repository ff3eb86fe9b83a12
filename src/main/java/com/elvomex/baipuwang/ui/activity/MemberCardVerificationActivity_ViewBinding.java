/*
 * Connects a MemberCardVerificationActivity to its layout. The constructor finds each required
 * view by id under the source view, casts it to the field's type and stores it on the activity.
 * For five views it also installs a click listener that sends every click to the activity's single
 * onViewClicked method. Those five views are kept in fields here so unbind can detach their
 * listeners later. unbind may run only once per instance; it clears every view field it set on the
 * activity and every listener it installed.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class MemberCardVerificationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that to detect and
   * reject a second call.
   */
  private MemberCardVerificationActivity target;

  /**
   * The five View fields keep the views that got click listeners, separately from the activity's
   * own fields, so unbind can still reach them after it has nulled the activity's references.
   */
  private View view7f080261;

  private View view7f0805fb;

  private View view7f0803d6;

  private View view7f08023c;

  private View view7f08004e;

  public MemberCardVerificationActivity_ViewBinding(MemberCardVerificationActivity target) {
    // Searches from the window's decor view, so ids are resolved across the whole window; the
    // content view must already be set, or the required lookups below cannot find their views.
    this(target, target.getWindow().getDecorView());
  }

  public MemberCardVerificationActivity_ViewBinding(final MemberCardVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, using the quoted field description, when the id is absent under
    // source. So a layout missing any of these ids stops binding at the first missing view.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    // The debouncing listener suppresses rapid repeat clicks. All five listeners call the same
    // onViewClicked, so that method must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view7f0805fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hy, "field 'rl_hy' and method 'onViewClicked'");
    target.rl_hy = Utils.castView(view, R.id.rl_hy, "field 'rl_hy'", RelativeLayout.class);
    view7f0803d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_rcrs = Utils.findRequiredViewAsType(source, R.id.tv_rcrs, "field 'tv_rcrs'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_saoma, "field 'iv_saoma' and method 'onViewClicked'");
    target.iv_saoma = Utils.castView(view, R.id.iv_saoma, "field 'iv_saoma'", ImageView.class);
    view7f08023c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etStuCard = Utils.findRequiredViewAsType(source, R.id.et_stu_card, "field 'etStuCard'", EditText.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.vvv = Utils.findRequiredView(source, R.id.vvv, "field 'vvv'");
    target.iv_member_photo = Utils.findRequiredViewAsType(source, R.id.iv_member_photo, "field 'iv_member_photo'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    target.tv_ye_title = Utils.findRequiredViewAsType(source, R.id.tv_ye_title, "field 'tv_ye_title'", TextView.class);
    target.tv_ye = Utils.findRequiredViewAsType(source, R.id.tv_ye, "field 'tv_ye'", TextView.class);
    target.cb_send_message = Utils.findRequiredViewAsType(source, R.id.cb_send_message, "field 'cb_send_message'", CheckBox.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_count_name = Utils.findRequiredViewAsType(source, R.id.tv_count_name, "field 'tv_count_name'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    // add_pic is bound only for its click. No activity field receives it, so unbind removes its
    // listener but has no target field to clear.
    view = Utils.findRequiredView(source, R.id.add_pic, "method 'onViewClicked'");
    view7f08004e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberCardVerificationActivity target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.tv_ok = null;
    target.rl_hy = null;
    target.tv_rcrs = null;
    target.iv_saoma = null;
    target.etStuCard = null;
    target.ll_search = null;
    target.vvv = null;
    target.iv_member_photo = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_level = null;
    target.tv_card = null;
    target.tv_ye_title = null;
    target.tv_ye = null;
    target.cb_send_message = null;
    target.tv_count = null;
    target.tv_count_name = null;
    target.tv_2 = null;

    // Removing the listeners matters because each anonymous listener captures the target, and
    // without this step the views would keep the activity reachable.
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f0805fb.setOnClickListener(null);
    view7f0805fb = null;
    view7f0803d6.setOnClickListener(null);
    view7f0803d6 = null;
    view7f08023c.setOnClickListener(null);
    view7f08023c = null;
    view7f08004e.setOnClickListener(null);
    view7f08004e = null;
  }
}
