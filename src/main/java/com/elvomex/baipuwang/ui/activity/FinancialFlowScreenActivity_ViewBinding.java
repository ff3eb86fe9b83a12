/*
 * Finds the filter screen's views by resource id, stores them in the activity's fields, and
 * attaches click listeners that all forward to the activity's single onViewClicked handler. The
 * constructor does every lookup and all wiring in one pass, so every required id must already
 * exist in the inflated hierarchy at that moment. unbind reverses this by nulling the activity's
 * fields and detaching each listener. The binding keeps its own references to the clickable views
 * because unbind still needs them after the activity's fields are cleared, and img_cler has no
 * activity field at all.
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

public class FinancialFlowScreenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private FinancialFlowScreenActivity target;

  /**
   * Each of these View fields holds a clickable view only so that unbind can remove its listener.
   * They mirror the activity's clickable fields, except imgClerView, which has no counterpart on
   * the activity.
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

  private View selXfxmView;

  private View imgClerView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below throw.
   */
  public FinancialFlowScreenActivity_ViewBinding(FinancialFlowScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same lookups can run against any view that contains these ids.
   * Each findRequired call throws if an id is absent, and castView or findRequiredViewAsType
   * throws if the view is not the requested class. The quoted description names the field or
   * method in that exception message.
   */
  public FinancialFlowScreenActivity_ViewBinding(final FinancialFlowScreenActivity target,
      View source) {
    this.target = target;

    // Reused scratch reference. For each clickable id the raw view is found once, then cast into
    // the activity field, kept in a binding field and given a listener, all from that single
    // lookup.
    View view;
    // Kept as a plain View, so no widget type is checked for the status bar.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a fast
    // double tap reaches onViewClicked once. Every listener here forwards to the same handler with
    // the clicked view, so the handler can only tell sources apart by the view it receives, such
    // as its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields without listeners are only looked up and type-checked, so a wrong widget type in the
    // layout fails here at bind time rather than at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.birthdayTimeRight = Utils.findRequiredViewAsType(source, R.id.birthday_time_right, "field 'birthdayTimeRight'", ImageView.class);
    target.tvConsume = Utils.findRequiredViewAsType(source, R.id.tv_consume, "field 'tvConsume'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_consume_time, "field 'selConsumeTime' and method 'onViewClicked'");
    target.selConsumeTime = Utils.castView(view, R.id.sel_consume_time, "field 'selConsumeTime'", TextView.class);
    selConsumeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The arrow image next to each selector is bound as a separate field; it gets no listener, so
    // taps on it are not forwarded unless the selector view also covers it.
    target.consumeTimeRight = Utils.findRequiredViewAsType(source, R.id.consume_time_right, "field 'consumeTimeRight'", ImageView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_create_time, "field 'selCreateTime' and method 'onViewClicked'");
    target.selCreateTime = Utils.castView(view, R.id.sel_create_time, "field 'selCreateTime'", TextView.class);
    selCreateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.createTimeRight = Utils.findRequiredViewAsType(source, R.id.create_time_right, "field 'createTimeRight'", ImageView.class);
    target.tvDue = Utils.findRequiredViewAsType(source, R.id.tv_due, "field 'tvDue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_due_time, "field 'selDueTime' and method 'onViewClicked'");
    target.selDueTime = Utils.castView(view, R.id.sel_due_time, "field 'selDueTime'", TextView.class);
    selDueTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_face, "field 'sel_face' and method 'onViewClicked'");
    target.sel_face = Utils.castView(view, R.id.sel_face, "field 'sel_face'", TextView.class);
    selFaceView = view;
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
    selFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fromRight = Utils.findRequiredViewAsType(source, R.id.from_right, "field 'fromRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    // The img_save id is cast to TextView, so that layout element must be a TextView or a
    // subclass; an ImageView there would make castView throw.
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    imgSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The start and end selectors are bound separately and both forward to the same handler, with
    // middleView between them bound as a plain TextView.
    view = Utils.findRequiredView(source, R.id.sel_birthday_start_time, "field 'selBirthdayStartTime' and method 'onViewClicked'");
    target.selBirthdayStartTime = Utils.castView(view, R.id.sel_birthday_start_time, "field 'selBirthdayStartTime'", TextView.class);
    selBirthdayStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.middleView = Utils.findRequiredViewAsType(source, R.id.middle_view, "field 'middleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_birthday_end_time, "field 'selBirthdayEndTime' and method 'onViewClicked'");
    target.selBirthdayEndTime = Utils.castView(view, R.id.sel_birthday_end_time, "field 'selBirthdayEndTime'", TextView.class);
    selBirthdayEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three RecyclerViews are only found and type-checked; adapters and layout managers are
    // left to the activity.
    target.reVipLevel = Utils.findRequiredViewAsType(source, R.id.re_vip_level, "field 'reVipLevel'", RecyclerView.class);
    target.re_vip_zt = Utils.findRequiredViewAsType(source, R.id.re_vip_zt, "field 're_vip_zt'", RecyclerView.class);
    target.re_vip_rl = Utils.findRequiredViewAsType(source, R.id.re_vip_rl, "field 're_vip_rl'", RecyclerView.class);
    // Bound without any listener, so text changes in this field are not observed by the binding.
    target.etVip = Utils.findRequiredViewAsType(source, R.id.et_vip, "field 'etVip'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sel_lv, "field 'sel_lv' and method 'onViewClicked'");
    target.sel_lv = Utils.castView(view, R.id.sel_lv, "field 'sel_lv'", TextView.class);
    selLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ddly, "field 'tv_ddly' and method 'onViewClicked'");
    target.tv_ddly = Utils.castView(view, R.id.tv_ddly, "field 'tv_ddly'", TextView.class);
    tvDdlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zffs, "field 'tv_zffs' and method 'onViewClicked'");
    target.tv_zffs = Utils.castView(view, R.id.tv_zffs, "field 'tv_zffs'", TextView.class);
    tvZffsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ddzt, "field 'tv_ddzt' and method 'onViewClicked'");
    target.tv_ddzt = Utils.castView(view, R.id.tv_ddzt, "field 'tv_ddzt'", TextView.class);
    tvDdztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_xfxm, "field 'sel_xfxm' and method 'onViewClicked'");
    target.sel_xfxm = Utils.castView(view, R.id.sel_xfxm, "field 'sel_xfxm'", TextView.class);
    selXfxmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is attached here. The activity gets no field for this view, so its handler
    // sees it only through the View argument.
    view = Utils.findRequiredView(source, R.id.img_cler, "method 'onViewClicked'");
    imgClerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears this.target before any other work, so a second
    // unbind hits the null check and throws instead of repeating the cleanup.
    FinancialFlowScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor assigned, so the view tree can be collected while
    // the activity object lives on. Activity code that reads these fields after unbind will see
    // null.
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
    target.sel_xfxm = null;

    // Listeners are removed as well as the references, because each anonymous listener captures
    // the activity through target, and the views would otherwise keep it reachable.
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
    selXfxmView.setOnClickListener(null);
    selXfxmView = null;
    // img_cler is reachable only through this binding field, so this is the only place its
    // listener is removed.
    imgClerView.setOnClickListener(null);
    imgClerView = null;
  }
}
