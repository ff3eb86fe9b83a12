/*
 * Binds the views of ChangeBalanceRecordScreenActivity's layout to its fields and routes their
 * clicks to it, in the Butter Knife style. The constructor looks up each view by resource id under
 * a root view, casts it where needed, and stores it in the activity. For clickable views it also
 * attaches a debounced listener that calls the activity's single onViewClicked method, and it
 * keeps its own reference to each clickable view. unbind later uses those references to remove the
 * listeners and clears every activity field, so it must run once, after binding.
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

/**
 * Holds the bound activity plus one reference per clickable view, since unbind needs the views
 * again to detach their listeners even though the activity's own fields are cleared.
 */
public class ChangeBalanceRecordScreenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and it is the only state that marks the binding
   * as cleared.
   */
  private ChangeBalanceRecordScreenActivity target;

  /**
   * Each of these View fields is the same object stored in the matching activity field, except
   * imgClerView, which has no activity field at all.
   */
  private View leftBackView;
  private View selConsumeTimeView;
  private View selCreateTimeView;
  private View selDueTimeView;
  private View selStatusView;
  private View selFaceView;
  private View selFromView;
  private View imgSaveView;
  private View selBirthdayStartTimeView;
  private View selBirthdayEndTimeView;
  private View selLvView;
  private View tvDdlyView;
  private View tvZffsView;
  private View tvDdztView;
  private View tvJylxView;
  private View imgClerView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view. Otherwise the required lookups fail and throw during construction.
   */
  public ChangeBalanceRecordScreenActivity_ViewBinding(
      ChangeBalanceRecordScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every id below is required, so a missing view or a view of the
   * wrong class stops binding with an exception whose message includes the quoted field
   * description.
   */
  public ChangeBalanceRecordScreenActivity_ViewBinding(
      final ChangeBalanceRecordScreenActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because the untyped view is needed both for the cast into
    // the activity field and for setting the listener.
    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // Clickable views take two steps: an untyped lookup, then castView for the field. Plain views
    // below use findRequiredViewAsType, which does both at once.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackView = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click in this class goes to this same method with the clicked view, so the
        // activity has to tell the sources apart, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener and no extra reference here, so unbind only nulls their
    // activity fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.birthdayTimeRight = Utils.findRequiredViewAsType(source, R.id.birthday_time_right, "field 'birthdayTimeRight'", ImageView.class);
    target.tvConsume = Utils.findRequiredViewAsType(source, R.id.tv_consume, "field 'tvConsume'", TextView.class);
    // Same pattern as leftBack: the view is stored in the activity, kept in selConsumeTimeView for
    // unbind, and wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.sel_consume_time, "field 'selConsumeTime' and method 'onViewClicked'");
    target.selConsumeTime = Utils.castView(view, R.id.sel_consume_time, "field 'selConsumeTime'", TextView.class);
    selConsumeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.consumeTimeRight = Utils.findRequiredViewAsType(source, R.id.consume_time_right, "field 'consumeTimeRight'", ImageView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_create_time, "field 'selCreateTime' and method 'onViewClicked'");
    target.selCreateTime = Utils.castView(view, R.id.sel_create_time, "field 'selCreateTime'", TextView.class);
    selCreateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.createTimeRight = Utils.findRequiredViewAsType(source, R.id.create_time_right, "field 'createTimeRight'", ImageView.class);
    target.tvDue = Utils.findRequiredViewAsType(source, R.id.tv_due, "field 'tvDue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_due_time, "field 'selDueTime' and method 'onViewClicked'");
    target.selDueTime = Utils.castView(view, R.id.sel_due_time, "field 'selDueTime'", TextView.class);
    selDueTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dueTimeRight = Utils.findRequiredViewAsType(source, R.id.due_time_right, "field 'dueTimeRight'", ImageView.class);
    target.lvRight = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'lvRight'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_status, "field 'selStatus' and method 'onViewClicked'");
    target.selStatus = Utils.castView(view, R.id.sel_status, "field 'selStatus'", TextView.class);
    selStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field keeps its snake_case name, and the description string matches it, so an error
    // message refers to 'sel_face'.
    view = Utils.findRequiredView(source, R.id.sel_face, "field 'sel_face' and method 'onViewClicked'");
    target.sel_face = Utils.castView(view, R.id.sel_face, "field 'sel_face'", TextView.class);
    selFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusRight = Utils.findRequiredViewAsType(source, R.id.status_right, "field 'statusRight'", ImageView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_from, "field 'selFrom' and method 'onViewClicked'");
    target.selFrom = Utils.castView(view, R.id.sel_from, "field 'selFrom'", TextView.class);
    selFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fromRight = Utils.findRequiredViewAsType(source, R.id.from_right, "field 'fromRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    // Although the id reads img_save, the view is cast to TextView. The layout element must
    // therefore be a TextView or a subclass, or binding throws here.
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    imgSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_birthday_start_time, "field 'selBirthdayStartTime' and method 'onViewClicked'");
    target.selBirthdayStartTime = Utils.castView(view, R.id.sel_birthday_start_time, "field 'selBirthdayStartTime'", TextView.class);
    selBirthdayStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // middleView is bound between the two birthday range selectors but gets no click handling.
    target.middleView = Utils.findRequiredViewAsType(source, R.id.middle_view, "field 'middleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_birthday_end_time, "field 'selBirthdayEndTime' and method 'onViewClicked'");
    target.selBirthdayEndTime = Utils.castView(view, R.id.sel_birthday_end_time, "field 'selBirthdayEndTime'", TextView.class);
    selBirthdayEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three RecyclerViews and the EditText are only looked up and stored. Nothing in this
    // class sets their adapters or input handling.
    target.reVipLevel = Utils.findRequiredViewAsType(source, R.id.re_vip_level, "field 'reVipLevel'", RecyclerView.class);
    target.re_vip_zt = Utils.findRequiredViewAsType(source, R.id.re_vip_zt, "field 're_vip_zt'", RecyclerView.class);
    target.re_vip_rl = Utils.findRequiredViewAsType(source, R.id.re_vip_rl, "field 're_vip_rl'", RecyclerView.class);
    target.etVip = Utils.findRequiredViewAsType(source, R.id.et_vip, "field 'etVip'", EditText.class);
    // The four selectors from sel_lv through tv_jylx follow the same store, keep and listen steps
    // as the earlier ones.
    view = Utils.findRequiredView(source, R.id.sel_lv, "field 'sel_lv' and method 'onViewClicked'");
    target.sel_lv = Utils.castView(view, R.id.sel_lv, "field 'sel_lv'", TextView.class);
    selLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ddly, "field 'tv_ddly' and method 'onViewClicked'");
    target.tv_ddly = Utils.castView(view, R.id.tv_ddly, "field 'tv_ddly'", TextView.class);
    tvDdlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zffs, "field 'tv_zffs' and method 'onViewClicked'");
    target.tv_zffs = Utils.castView(view, R.id.tv_zffs, "field 'tv_zffs'", TextView.class);
    tvZffsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ddzt, "field 'tv_ddzt' and method 'onViewClicked'");
    target.tv_ddzt = Utils.castView(view, R.id.tv_ddzt, "field 'tv_ddzt'", TextView.class);
    tvDdztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jylx, "field 'tv_jylx' and method 'onViewClicked'");
    target.tv_jylx = Utils.castView(view, R.id.tv_jylx, "field 'tv_jylx'", TextView.class);
    tvJylxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_cler is looked up only for its click. There is no activity field for it, so the
    // description names just the method, and only imgClerView keeps the view.
    view = Utils.findRequiredView(source, R.id.img_cler, "method 'onViewClicked'");
    imgClerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes binding in a fixed order: it marks the binding as cleared, nulls the activity's fields,
   * then removes the listeners.
   */
  @Override
  public void unbind() {
    ChangeBalanceRecordScreenActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the null check above catches any repeat call even if a
    // later step fails.
    this.target = null;

    // After this the activity's view fields are null, so any code in the activity that reads them
    // after unbind gets a NullPointerException instead of a stale view.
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
    target.tv_jylx = null;

    // Each anonymous listener captured the final target parameter. Setting it to null removes the
    // view's reference back to the activity, and nulling the kept view drops this binding's
    // reference to it.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    selConsumeTimeView.setOnClickListener(null);
    selConsumeTimeView = null;
    selCreateTimeView.setOnClickListener(null);
    selCreateTimeView = null;
    selDueTimeView.setOnClickListener(null);
    selDueTimeView = null;
    selStatusView.setOnClickListener(null);
    selStatusView = null;
    selFaceView.setOnClickListener(null);
    selFaceView = null;
    selFromView.setOnClickListener(null);
    selFromView = null;
    imgSaveView.setOnClickListener(null);
    imgSaveView = null;
    selBirthdayStartTimeView.setOnClickListener(null);
    selBirthdayStartTimeView = null;
    selBirthdayEndTimeView.setOnClickListener(null);
    selBirthdayEndTimeView = null;
    selLvView.setOnClickListener(null);
    selLvView = null;
    tvDdlyView.setOnClickListener(null);
    tvDdlyView = null;
    tvZffsView.setOnClickListener(null);
    tvZffsView = null;
    tvDdztView.setOnClickListener(null);
    tvDdztView = null;
    tvJylxView.setOnClickListener(null);
    tvJylxView = null;
    // img_cler is handled only here, since it had no activity field to null above.
    imgClerView.setOnClickListener(null);
    imgClerView = null;
  }
}
