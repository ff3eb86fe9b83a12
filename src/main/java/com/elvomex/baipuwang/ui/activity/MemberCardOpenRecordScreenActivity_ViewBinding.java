/*
 * Binds a MemberCardOpenRecordScreenActivity to the views of its layout. The constructor finds
 * each required view by id and stores it in the activity's fields. Every tappable view is routed
 * to the activity's single onViewClicked handler through a debouncing listener. Those tappable
 * views are also kept in this object's own fields, so unbind can later detach their listeners.
 * unbind may run only once after construction: it nulls the activity's view fields, removes the
 * listeners and drops the reference to the activity.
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

public class MemberCardOpenRecordScreenActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind, so a null value marks this binding
   * as spent and makes a second unbind throw.
   */
  private MemberCardOpenRecordScreenActivity target;

  /**
   * Each of these fields keeps one clickable view only so unbind can remove its listener,
   * including the img_cler view that has no field in the activity.
   */
  private View view7f080261;

  private View view7f080444;

  private View view7f080447;

  private View view7f08044c;

  private View view7f080460;

  private View view7f08044e;

  private View view7f08044f;

  private View view7f080201;

  private View view7f080441;

  private View view7f080440;

  private View view7f080457;

  private View view7f080572;

  private View view7f0806fd;

  private View view7f080573;

  private View view7f0801f4;

  /**
   * Searches the window's decor view, so the activity's layout must already be set before this
   * runs. Otherwise the first required lookup (status_bar) is missing and Utils.findRequiredView
   * throws IllegalStateException.
   */
  public MemberCardOpenRecordScreenActivity_ViewBinding(MemberCardOpenRecordScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id, or a view that is not of the expected class,
   * throws partway through, leaving earlier activity fields assigned and later ones untouched.
   */
  public MemberCardOpenRecordScreenActivity_ViewBinding(
      final MemberCardOpenRecordScreenActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the same instance is cast into the
    // activity's field, kept in this object's field, and given a listener.
    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The description string names both the field and the click method. It appears only in the
    // exception message when left_back is absent, so a failure points at the binding that broke.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while a previously
    // accepted one is still being processed, so a fast double tap on left_back calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All fifteen listeners call the same method, so onViewClicked can only tell the sources
        // apart by the clickedView it receives.
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.birthdayTimeRight = Utils.findRequiredViewAsType(source, R.id.birthday_time_right, "field 'birthdayTimeRight'", ImageView.class);
    target.tvConsume = Utils.findRequiredViewAsType(source, R.id.tv_consume, "field 'tvConsume'", TextView.class);
    // Same find, cast, keep and listen sequence as left_back. Here castView requires
    // sel_consume_time to be a TextView or subclass.
    view = Utils.findRequiredView(source, R.id.sel_consume_time, "field 'selConsumeTime' and method 'onViewClicked'");
    target.selConsumeTime = Utils.castView(view, R.id.sel_consume_time, "field 'selConsumeTime'", TextView.class);
    view7f080444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.consumeTimeRight = Utils.findRequiredViewAsType(source, R.id.consume_time_right, "field 'consumeTimeRight'", ImageView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_create_time, "field 'selCreateTime' and method 'onViewClicked'");
    target.selCreateTime = Utils.castView(view, R.id.sel_create_time, "field 'selCreateTime'", TextView.class);
    view7f080447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.createTimeRight = Utils.findRequiredViewAsType(source, R.id.create_time_right, "field 'createTimeRight'", ImageView.class);
    target.tvDue = Utils.findRequiredViewAsType(source, R.id.tv_due, "field 'tvDue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_due_time, "field 'selDueTime' and method 'onViewClicked'");
    target.selDueTime = Utils.castView(view, R.id.sel_due_time, "field 'selDueTime'", TextView.class);
    view7f08044c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.dueTimeRight = Utils.findRequiredViewAsType(source, R.id.due_time_right, "field 'dueTimeRight'", ImageView.class);
    // lvRight and the other *Right ImageViews are bound without listeners, so taps on them reach
    // onViewClicked only if they fall within a clickable parent.
    target.lvRight = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'lvRight'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_status, "field 'selStatus' and method 'onViewClicked'");
    target.selStatus = Utils.castView(view, R.id.sel_status, "field 'selStatus'", TextView.class);
    view7f080460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The description uses the field name sel_face exactly as the activity declares it, matching
    // the error text to the field.
    view = Utils.findRequiredView(source, R.id.sel_face, "field 'sel_face' and method 'onViewClicked'");
    target.sel_face = Utils.castView(view, R.id.sel_face, "field 'sel_face'", TextView.class);
    view7f08044e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.statusRight = Utils.findRequiredViewAsType(source, R.id.status_right, "field 'statusRight'", ImageView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_from, "field 'selFrom' and method 'onViewClicked'");
    target.selFrom = Utils.castView(view, R.id.sel_from, "field 'selFrom'", TextView.class);
    view7f08044f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.fromRight = Utils.findRequiredViewAsType(source, R.id.from_right, "field 'fromRight'", ImageView.class);
    // Although bound through img_save, the view is cast to TextView, so the layout must supply a
    // TextView (or subclass) under that id or castView throws.
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    view7f080201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The birthday range uses two separate clickable views, start and end, both routed to the same
    // handler; middleView between them is display-only.
    view = Utils.findRequiredView(source, R.id.sel_birthday_start_time, "field 'selBirthdayStartTime' and method 'onViewClicked'");
    target.selBirthdayStartTime = Utils.castView(view, R.id.sel_birthday_start_time, "field 'selBirthdayStartTime'", TextView.class);
    view7f080441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.middleView = Utils.findRequiredViewAsType(source, R.id.middle_view, "field 'middleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_birthday_end_time, "field 'selBirthdayEndTime' and method 'onViewClicked'");
    target.selBirthdayEndTime = Utils.castView(view, R.id.sel_birthday_end_time, "field 'selBirthdayEndTime'", TextView.class);
    view7f080440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three RecyclerViews and etVip are plain field bindings with no listener, so unbind only
    // nulls them.
    target.reVipLevel = Utils.findRequiredViewAsType(source, R.id.re_vip_level, "field 'reVipLevel'", RecyclerView.class);
    target.re_vip_zt = Utils.findRequiredViewAsType(source, R.id.re_vip_zt, "field 're_vip_zt'", RecyclerView.class);
    target.re_vip_rl = Utils.findRequiredViewAsType(source, R.id.re_vip_rl, "field 're_vip_rl'", RecyclerView.class);
    target.etVip = Utils.findRequiredViewAsType(source, R.id.et_vip, "field 'etVip'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sel_lv, "field 'sel_lv' and method 'onViewClicked'");
    target.sel_lv = Utils.castView(view, R.id.sel_lv, "field 'sel_lv'", TextView.class);
    view7f080457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ddly, "field 'tv_ddly' and method 'onViewClicked'");
    target.tv_ddly = Utils.castView(view, R.id.tv_ddly, "field 'tv_ddly'", TextView.class);
    view7f080572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zffs, "field 'tv_zffs' and method 'onViewClicked'");
    target.tv_zffs = Utils.castView(view, R.id.tv_zffs, "field 'tv_zffs'", TextView.class);
    view7f0806fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ddzt, "field 'tv_ddzt' and method 'onViewClicked'");
    target.tv_ddzt = Utils.castView(view, R.id.tv_ddzt, "field 'tv_ddzt'", TextView.class);
    view7f080573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // img_cler is bound for its click alone. The description omits a field and the activity gets
    // no reference to it, so view7f0801f4 is the only handle to it here.
    view = Utils.findRequiredView(source, R.id.img_cler, "method 'onViewClicked'");
    view7f0801f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Must be called at most once per binding. After it returns, every view field listed below is
   * null in the activity, so code that still touches them will hit a NullPointerException.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are, while the
    // activity stays reachable for the nulling below.
    MemberCardOpenRecordScreenActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from keeping the view hierarchy reachable after it
    // is torn down.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.tvVipTitle = null;
    target.tvBirthday = null;
    target.birthdayTimeRight = null;
    target.tvConsume = null;
    target.selConsumeTime = null;
    target.consumeTimeRight = null;
    target.tvCreate = null;
    target.selCreateTime = null;
    target.createTimeRight = null;
    target.tvDue = null;
    target.selDueTime = null;
    target.dueTimeRight = null;
    target.lvRight = null;
    target.tvStatus = null;
    target.selStatus = null;
    target.sel_face = null;
    target.statusRight = null;
    target.tvFrom = null;
    target.selFrom = null;
    target.fromRight = null;
    target.imgSave = null;
    target.selBirthdayStartTime = null;
    target.middleView = null;
    target.selBirthdayEndTime = null;
    target.reVipLevel = null;
    target.re_vip_zt = null;
    target.re_vip_rl = null;
    target.etVip = null;
    target.sel_lv = null;
    target.tv_ddly = null;
    target.tv_zffs = null;
    target.tv_ddzt = null;

    // Each anonymous listener captures the final target parameter, so leaving it on a view would
    // keep the activity reachable through that view. Every listener is therefore removed before
    // the reference to its view is dropped.
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f080444.setOnClickListener(null);
    view7f080444 = null;
    view7f080447.setOnClickListener(null);
    view7f080447 = null;
    view7f08044c.setOnClickListener(null);
    view7f08044c = null;
    view7f080460.setOnClickListener(null);
    view7f080460 = null;
    view7f08044e.setOnClickListener(null);
    view7f08044e = null;
    view7f08044f.setOnClickListener(null);
    view7f08044f = null;
    view7f080201.setOnClickListener(null);
    view7f080201 = null;
    view7f080441.setOnClickListener(null);
    view7f080441 = null;
    view7f080440.setOnClickListener(null);
    view7f080440 = null;
    view7f080457.setOnClickListener(null);
    view7f080457 = null;
    view7f080572.setOnClickListener(null);
    view7f080572 = null;
    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
    view7f080573.setOnClickListener(null);
    view7f080573 = null;
    // img_cler is cleaned up here like the others even though the activity never held a field for
    // it.
    view7f0801f4.setOnClickListener(null);
    view7f0801f4 = null;
  }
}
