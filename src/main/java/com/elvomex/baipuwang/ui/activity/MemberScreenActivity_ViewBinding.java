/*
 * Connects a MemberScreenActivity to the views of its layout. The constructor looks up every view
 * by id and stores it in a field of the activity. It also attaches a click listener to sixteen of
 * those views, and every listener forwards to the activity's single onViewClicked(View). The
 * clickable views are also kept in this object's own fields so that unbind can strip their
 * listeners after the activity's fields are cleared. A binding is used once: construct it after
 * the activity's content view is set, then call unbind exactly once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class MemberScreenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private MemberScreenActivity target;

  /**
   * Each clickable view is kept here, apart from the activity's field, so unbind can still reach
   * it to remove its listener after the activity's references are nulled.
   */
  private View viewLeftBack;

  private View viewSelLv;

  private View viewSelStatus;

  private View viewSelFace;

  private View viewSelFrom;

  private View viewImgSave;

  private View viewSelBirthdayStartTime;

  private View viewSelBirthdayEndTime;

  private View viewSelCreateStartTime;

  private View viewSelCreateEndTime;

  private View viewSelDueStartTime;

  private View viewSelDueEndTime;

  private View viewSelConsumeStartTime;

  private View viewSelConsumeEndTime;

  private View viewImgCler;

  private View viewSelShop;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise every required lookup below throws.
   */
  public MemberScreenActivity_ViewBinding(MemberScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field from its description string
   * when the id is absent from source. Each cast or typed lookup throws when the view has another
   * class. A layout change that drops or retypes one of these ids therefore fails here, at bind
   * time, rather than later as a null or mistyped field.
   */
  public MemberScreenActivity_ViewBinding(final MemberScreenActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity field, saved in this
    // object's field, then given its listener.
    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    viewLeftBack = view;
    // The debouncing listener ignores any click that arrives before the main-thread reset posted
    // by the previous click has run. This applies whether that click lands on this view or on
    // another debounced one, so a double tap reaches the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same activity method with the clicked view, so adding a
        // clickable id here also needs handling on the activity side keyed by that view.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and type-checked in one step and keep no reference
    // in this object, so unbind only has to null the activity field for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    target.etVip = Utils.findRequiredViewAsType(source, R.id.et_vip, "field 'etVip'", EditText.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.birthdayTimeRight = Utils.findRequiredViewAsType(source, R.id.birthday_time_right, "field 'birthdayTimeRight'", ImageView.class);
    target.tvConsume = Utils.findRequiredViewAsType(source, R.id.tv_consume, "field 'tvConsume'", TextView.class);
    target.consumeTimeRight = Utils.findRequiredViewAsType(source, R.id.consume_time_right, "field 'consumeTimeRight'", ImageView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_lv, "field 'selLv' and method 'onViewClicked'");
    target.selLv = Utils.castView(view, R.id.sel_lv, "field 'selLv'", TextView.class);
    viewSelLv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lvRight = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'lvRight'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_status, "field 'selStatus' and method 'onViewClicked'");
    target.selStatus = Utils.castView(view, R.id.sel_status, "field 'selStatus'", TextView.class);
    viewSelStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_face, "field 'sel_face' and method 'onViewClicked'");
    target.sel_face = Utils.castView(view, R.id.sel_face, "field 'sel_face'", TextView.class);
    viewSelFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.statusRight = Utils.findRequiredViewAsType(source, R.id.status_right, "field 'statusRight'", ImageView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_from, "field 'selFrom' and method 'onViewClicked'");
    target.selFrom = Utils.castView(view, R.id.sel_from, "field 'selFrom'", TextView.class);
    viewSelFrom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fromRight = Utils.findRequiredViewAsType(source, R.id.from_right, "field 'fromRight'", ImageView.class);
    // Cast to TextView, so replacing this layout element with a class that is not a TextView makes
    // binding throw.
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    viewImgSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_birthday_start_time, "field 'selBirthdayStartTime' and method 'onViewClicked'");
    target.selBirthdayStartTime = Utils.castView(view, R.id.sel_birthday_start_time, "field 'selBirthdayStartTime'", TextView.class);
    viewSelBirthdayStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.middleView = Utils.findRequiredViewAsType(source, R.id.middle_view, "field 'middleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_birthday_end_time, "field 'selBirthdayEndTime' and method 'onViewClicked'");
    target.selBirthdayEndTime = Utils.castView(view, R.id.sel_birthday_end_time, "field 'selBirthdayEndTime'", TextView.class);
    viewSelBirthdayEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three lists, like the other non-clickable views, are only stored; nothing in this
    // binding sets their adapters or layout managers.
    target.reVipLevel = Utils.findRequiredViewAsType(source, R.id.re_vip_level, "field 'reVipLevel'", RecyclerView.class);
    target.re_vip_zt = Utils.findRequiredViewAsType(source, R.id.re_vip_zt, "field 're_vip_zt'", RecyclerView.class);
    target.re_vip_rl = Utils.findRequiredViewAsType(source, R.id.re_vip_rl, "field 're_vip_rl'", RecyclerView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sel_create_start_time, "field 'selCreateStartTime' and method 'onViewClicked'");
    target.selCreateStartTime = Utils.castView(view, R.id.sel_create_start_time, "field 'selCreateStartTime'", TextView.class);
    viewSelCreateStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.createMiddleView = Utils.findRequiredViewAsType(source, R.id.create_middle_view, "field 'createMiddleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_create_end_time, "field 'selCreateEndTime' and method 'onViewClicked'");
    target.selCreateEndTime = Utils.castView(view, R.id.sel_create_end_time, "field 'selCreateEndTime'", TextView.class);
    viewSelCreateEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.createTimeRight = Utils.findRequiredViewAsType(source, R.id.create_time_right, "field 'createTimeRight'", ImageView.class);
    target.tvDue = Utils.findRequiredViewAsType(source, R.id.tv_due, "field 'tvDue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_due_start_time, "field 'selDueStartTime' and method 'onViewClicked'");
    target.selDueStartTime = Utils.castView(view, R.id.sel_due_start_time, "field 'selDueStartTime'", TextView.class);
    viewSelDueStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dueMiddleView = Utils.findRequiredViewAsType(source, R.id.due_middle_view, "field 'dueMiddleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_due_end_time, "field 'selDueEndTime' and method 'onViewClicked'");
    target.selDueEndTime = Utils.castView(view, R.id.sel_due_end_time, "field 'selDueEndTime'", TextView.class);
    viewSelDueEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dueTimeRight = Utils.findRequiredViewAsType(source, R.id.due_time_right, "field 'dueTimeRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sel_consume_start_time, "field 'selConsumeStartTime' and method 'onViewClicked'");
    target.selConsumeStartTime = Utils.castView(view, R.id.sel_consume_start_time, "field 'selConsumeStartTime'", TextView.class);
    viewSelConsumeStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.consumeMiddleView = Utils.findRequiredViewAsType(source, R.id.consume_middle_view, "field 'consumeMiddleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_consume_end_time, "field 'selConsumeEndTime' and method 'onViewClicked'");
    target.selConsumeEndTime = Utils.castView(view, R.id.sel_consume_end_time, "field 'selConsumeEndTime'", TextView.class);
    viewSelConsumeEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFace = Utils.findRequiredViewAsType(source, R.id.tv_face, "field 'tvFace'", TextView.class);
    target.faceRight = Utils.findRequiredViewAsType(source, R.id.face_right, "field 'faceRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_cler, "field 'imgCler' and method 'onViewClicked'");
    target.imgCler = Utils.castView(view, R.id.img_cler, "field 'imgCler'", TextView.class);
    viewImgCler = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSs = Utils.findRequiredViewAsType(source, R.id.ll_ss, "field 'llSs'", LinearLayout.class);
    // Last clickable view bound; its saved reference and listener are also the last ones released
    // in unbind.
    view = Utils.findRequiredView(source, R.id.sel_shop, "field 'selShop' and method 'onViewClicked'");
    target.selShop = Utils.castView(view, R.id.sel_shop, "field 'selShop'", TextView.class);
    viewSelShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MemberScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field in the activity is null, so activity code that
    // runs after unbind and touches them fails with NullPointerException.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.tvVipTitle = null;
    target.etVip = null;
    target.tvBirthday = null;
    target.birthdayTimeRight = null;
    target.tvConsume = null;
    target.consumeTimeRight = null;
    target.tvCreate = null;
    target.selLv = null;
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
    target.tvRight = null;
    target.addPic = null;
    target.selCreateStartTime = null;
    target.createMiddleView = null;
    target.selCreateEndTime = null;
    target.createTimeRight = null;
    target.tvDue = null;
    target.selDueStartTime = null;
    target.dueMiddleView = null;
    target.selDueEndTime = null;
    target.dueTimeRight = null;
    target.selConsumeStartTime = null;
    target.consumeMiddleView = null;
    target.selConsumeEndTime = null;
    target.tvFace = null;
    target.faceRight = null;
    target.imgCler = null;
    target.llSs = null;
    target.selShop = null;

    // Listeners are removed through the views saved here, because the activity fields are already
    // null. Each anonymous listener captured the activity, so leaving it attached would keep the
    // activity reachable from any view that outlives it.
    viewLeftBack.setOnClickListener(null);
    viewLeftBack = null;
    viewSelLv.setOnClickListener(null);
    viewSelLv = null;
    viewSelStatus.setOnClickListener(null);
    viewSelStatus = null;
    viewSelFace.setOnClickListener(null);
    viewSelFace = null;
    viewSelFrom.setOnClickListener(null);
    viewSelFrom = null;
    viewImgSave.setOnClickListener(null);
    viewImgSave = null;
    viewSelBirthdayStartTime.setOnClickListener(null);
    viewSelBirthdayStartTime = null;
    viewSelBirthdayEndTime.setOnClickListener(null);
    viewSelBirthdayEndTime = null;
    viewSelCreateStartTime.setOnClickListener(null);
    viewSelCreateStartTime = null;
    viewSelCreateEndTime.setOnClickListener(null);
    viewSelCreateEndTime = null;
    viewSelDueStartTime.setOnClickListener(null);
    viewSelDueStartTime = null;
    viewSelDueEndTime.setOnClickListener(null);
    viewSelDueEndTime = null;
    viewSelConsumeStartTime.setOnClickListener(null);
    viewSelConsumeStartTime = null;
    viewSelConsumeEndTime.setOnClickListener(null);
    viewSelConsumeEndTime = null;
    viewImgCler.setOnClickListener(null);
    viewImgCler = null;
    viewSelShop.setOnClickListener(null);
    viewSelShop = null;
  }
}
