/*
 * Binds RechargeRecordScreenActivity's filter screen: a member search input, selector texts for
 * source, level, status, creation time, birthday range, consumption time and due time, their arrow
 * icons, and three recycler lists. Fifteen views are click sources. Each one gets its own
 * debounced listener, and all of them forward to the activity's one onViewClicked, so that method
 * has to branch on the view id. unbind nulls the activity fields set here and then detaches all
 * fifteen listeners.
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

public class RechargeRecordScreenActivity_ViewBinding implements Unbinder {
  private RechargeRecordScreenActivity target;

  /**
   * One field per click source, kept only so unbind can remove its listener; they share nothing
   * else.
   */
  private View leftBackClickView;
  private View imgSaveClickView;
  private View selFromClickView;
  private View selLvClickView;
  private View tvDdztClickView;
  private View tvDdlyClickView;
  private View tvZffsClickView;
  private View selStatusClickView;
  private View selCreateTimeClickView;
  private View selBirthdayStartTimeClickView;
  private View selBirthdayEndTimeClickView;
  private View selConsumeTimeClickView;
  private View selDueTimeClickView;
  private View selFaceClickView;
  private View imgClerClickView;

  public RechargeRecordScreenActivity_ViewBinding(RechargeRecordScreenActivity target) {
    // The decor view is the search root, so the activity must have set its content view before
    // this runs; any missing required id throws, naming the quoted field.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeRecordScreenActivity_ViewBinding(final RechargeRecordScreenActivity target, View source) {
    // target is stored first and is final in this constructor so each anonymous listener can
    // capture it; each listener then holds the activity until unbind.
    this.target = target;

    View view;
    // Each click source follows the same three steps: find the required view, cast it into the
    // activity's field, then remember it and attach a listener.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackClickView = view;
    // DebouncingOnClickListener keeps one shared enabled flag, so after a tap on any of these
    // views further taps are dropped until the posted re-enable runs; two selectors tapped in the
    // same frame reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // img_save is cast to TextView, so the activity field must be TextView or a supertype;
    // castView throws if the layout holds another kind of view.
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    imgSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // status_bar is fetched as a plain View with no cast, unlike the other lookups.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.etVip = Utils.findRequiredViewAsType(source, R.id.et_vip, "field 'etVip'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sel_from, "field 'selFrom' and method 'onViewClicked'");
    target.selFrom = Utils.castView(view, R.id.sel_from, "field 'selFrom'", TextView.class);
    selFromClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sel_lv, tv_ddzt, tv_ddly and tv_zffs keep their id spellings as field names; the quoted
    // names feed only the failure messages.
    view = Utils.findRequiredView(source, R.id.sel_lv, "field 'sel_lv' and method 'onViewClicked'");
    target.sel_lv = Utils.castView(view, R.id.sel_lv, "field 'sel_lv'", TextView.class);
    selLvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_ddzt, tv_ddly and tv_zffs are clickable selectors bound in a row; each gets a separate
    // listener instance even though all call the same method.
    view = Utils.findRequiredView(source, R.id.tv_ddzt, "field 'tv_ddzt' and method 'onViewClicked'");
    target.tv_ddzt = Utils.castView(view, R.id.tv_ddzt, "field 'tv_ddzt'", TextView.class);
    tvDdztClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ddly, "field 'tv_ddly' and method 'onViewClicked'");
    target.tv_ddly = Utils.castView(view, R.id.tv_ddly, "field 'tv_ddly'", TextView.class);
    tvDdlyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zffs, "field 'tv_zffs' and method 'onViewClicked'");
    target.tv_zffs = Utils.castView(view, R.id.tv_zffs, "field 'tv_zffs'", TextView.class);
    tvZffsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The display-only views from here on are cast without listeners; a wrong view type in the
    // layout fails at construction rather than on first use.
    target.middleView = Utils.findRequiredViewAsType(source, R.id.middle_view, "field 'middleView'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.fromRight = Utils.findRequiredViewAsType(source, R.id.from_right, "field 'fromRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sel_status, "field 'selStatus' and method 'onViewClicked'");
    target.selStatus = Utils.castView(view, R.id.sel_status, "field 'selStatus'", TextView.class);
    selStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusRight = Utils.findRequiredViewAsType(source, R.id.status_right, "field 'statusRight'", ImageView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    // The time selectors below, for creation, birthday start and end, consumption and due time,
    // are each their own click source, so onViewClicked tells them apart by id alone.
    view = Utils.findRequiredView(source, R.id.sel_create_time, "field 'selCreateTime' and method 'onViewClicked'");
    target.selCreateTime = Utils.castView(view, R.id.sel_create_time, "field 'selCreateTime'", TextView.class);
    selCreateTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.createTimeRight = Utils.findRequiredViewAsType(source, R.id.create_time_right, "field 'createTimeRight'", ImageView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    // The birthday range uses two separate click sources, start and end, each bound and released
    // independently.
    view = Utils.findRequiredView(source, R.id.sel_birthday_start_time, "field 'selBirthdayStartTime' and method 'onViewClicked'");
    target.selBirthdayStartTime = Utils.castView(view, R.id.sel_birthday_start_time, "field 'selBirthdayStartTime'", TextView.class);
    selBirthdayStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_birthday_end_time, "field 'selBirthdayEndTime' and method 'onViewClicked'");
    target.selBirthdayEndTime = Utils.castView(view, R.id.sel_birthday_end_time, "field 'selBirthdayEndTime'", TextView.class);
    selBirthdayEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.birthdayTimeRight = Utils.findRequiredViewAsType(source, R.id.birthday_time_right, "field 'birthdayTimeRight'", ImageView.class);
    target.tvConsume = Utils.findRequiredViewAsType(source, R.id.tv_consume, "field 'tvConsume'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_consume_time, "field 'selConsumeTime' and method 'onViewClicked'");
    target.selConsumeTime = Utils.castView(view, R.id.sel_consume_time, "field 'selConsumeTime'", TextView.class);
    selConsumeTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.consumeTimeRight = Utils.findRequiredViewAsType(source, R.id.consume_time_right, "field 'consumeTimeRight'", ImageView.class);
    target.tvDue = Utils.findRequiredViewAsType(source, R.id.tv_due, "field 'tvDue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_due_time, "field 'selDueTime' and method 'onViewClicked'");
    target.selDueTime = Utils.castView(view, R.id.sel_due_time, "field 'selDueTime'", TextView.class);
    selDueTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dueTimeRight = Utils.findRequiredViewAsType(source, R.id.due_time_right, "field 'dueTimeRight'", ImageView.class);
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    // sel_face is the last tappable selector; the lv_right arrow that follows is display only.
    view = Utils.findRequiredView(source, R.id.sel_face, "field 'sel_face' and method 'onViewClicked'");
    target.sel_face = Utils.castView(view, R.id.sel_face, "field 'sel_face'", TextView.class);
    selFaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvRight = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'lvRight'", ImageView.class);
    // The three recycler views are bound as fields only; this class sets no adapter or listener on
    // them.
    target.reVipLevel = Utils.findRequiredViewAsType(source, R.id.re_vip_level, "field 'reVipLevel'", RecyclerView.class);
    target.re_vip_zt = Utils.findRequiredViewAsType(source, R.id.re_vip_zt, "field 're_vip_zt'", RecyclerView.class);
    target.re_vip_rl = Utils.findRequiredViewAsType(source, R.id.re_vip_rl, "field 're_vip_rl'", RecyclerView.class);
    // img_cler has no field: it is looked up only to attach the listener, so its description names
    // just the method and unbind clears no field for it.
    view = Utils.findRequiredView(source, R.id.img_cler, "method 'onViewClicked'");
    imgClerClickView = view;
    // This is the last listener attached; from here on every tracked click view is non-null, which
    // unbind relies on when it calls setOnClickListener on each.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeRecordScreenActivity target = this.target;
    // Guards against a second unbind; clearing target before the fields makes any repeat throw
    // instead of writing nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, in binding order, so the activity no longer
    // points at views of a destroyed layout.
    target.leftBack = null;
    target.tvTitle = null;
    target.imgSave = null;
    target.statusBar = null;
    target.etVip = null;
    target.selFrom = null;
    target.sel_lv = null;
    target.tv_ddzt = null;
    target.tv_ddly = null;
    target.tv_zffs = null;
    target.middleView = null;
    target.tvStatus = null;
    target.tvFrom = null;
    target.fromRight = null;
    target.selStatus = null;
    target.statusRight = null;
    target.tvCreate = null;
    target.selCreateTime = null;
    target.createTimeRight = null;
    target.tvBirthday = null;
    target.selBirthdayStartTime = null;
    target.selBirthdayEndTime = null;
    target.birthdayTimeRight = null;
    target.tvConsume = null;
    target.selConsumeTime = null;
    target.consumeTimeRight = null;
    target.tvDue = null;
    target.selDueTime = null;
    target.dueTimeRight = null;
    target.tvVipTitle = null;
    target.sel_face = null;
    target.lvRight = null;
    target.reVipLevel = null;
    target.re_vip_zt = null;
    target.re_vip_rl = null;

    // Each stored click view has its listener removed and is then dropped; this releases the
    // anonymous listeners and the activity they captured.
    leftBackClickView.setOnClickListener(null);
    leftBackClickView = null;
    imgSaveClickView.setOnClickListener(null);
    imgSaveClickView = null;
    selFromClickView.setOnClickListener(null);
    selFromClickView = null;
    selLvClickView.setOnClickListener(null);
    selLvClickView = null;
    tvDdztClickView.setOnClickListener(null);
    tvDdztClickView = null;
    tvDdlyClickView.setOnClickListener(null);
    tvDdlyClickView = null;
    tvZffsClickView.setOnClickListener(null);
    tvZffsClickView = null;
    selStatusClickView.setOnClickListener(null);
    selStatusClickView = null;
    selCreateTimeClickView.setOnClickListener(null);
    selCreateTimeClickView = null;
    selBirthdayStartTimeClickView.setOnClickListener(null);
    selBirthdayStartTimeClickView = null;
    selBirthdayEndTimeClickView.setOnClickListener(null);
    selBirthdayEndTimeClickView = null;
    selConsumeTimeClickView.setOnClickListener(null);
    selConsumeTimeClickView = null;
    selDueTimeClickView.setOnClickListener(null);
    selDueTimeClickView = null;
    selFaceClickView.setOnClickListener(null);
    selFaceClickView = null;
    // img_cler is detached like the rest even though it never had a field on the activity.
    imgClerClickView.setOnClickListener(null);
    imgClerClickView = null;
  }
}
