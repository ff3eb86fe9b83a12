/*
 * Binds the views of a GoodsOrderRecordScreenActivity layout to the activity's fields, sends
 * clicks on 17 of those views to its onViewClicked method, and undoes both on unbind. All binding
 * happens in the constructor. Each id is looked up under a source view, type-checked and written
 * into the matching field on the target. Each clickable view gets a debouncing listener that
 * forwards to target.onViewClicked, and the view is also kept in a private field here so unbind
 * can detach that listener later. unbind may be called only once; afterwards the target's bound
 * fields are null.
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

public class GoodsOrderRecordScreenActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null, and that null is also the marker that
   * binding has already been cleared.
   */
  private GoodsOrderRecordScreenActivity target;

  /**
   * Each field ending in ClickView holds a view that got a click listener in the constructor;
   * unbind dereferences all of them without null checks, so each must stay set until then.
   */
  private View leftBackClickView;

  private View selConsumeTimeClickView;

  private View selCreateTimeClickView;

  private View selDueTimeClickView;

  private View selStatusClickView;

  private View selFaceClickView;

  private View selFromClickView;

  private View imgSaveClickView;

  private View selBirthdayStartTimeClickView;

  private View selBirthdayEndTimeClickView;

  private View selLvClickView;

  private View tvDdlyClickView;

  private View tvZffsClickView;

  private View tvDdztClickView;

  private View tvCzyClickView;

  private View tvSpflClickView;

  private View imgClerClickView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's whole view tree; if the content view is not set yet, the first required lookup
   * throws.
   */
  public GoodsOrderRecordScreenActivity_ViewBinding(GoodsOrderRecordScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Lookups run in order and stop at the first missing
   * id or wrong type, which throws and leaves the target fields assigned before that point in
   * place.
   */
  public GoodsOrderRecordScreenActivity_ViewBinding(final GoodsOrderRecordScreenActivity target,
      View source) {
    this.target = target;

    View view;
    // statusBar is stored as a plain View, so no type check is made; findRequiredView throws with
    // the quoted description when the id is absent under source.
    target. statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // Each clickable view is fetched once into view, then cast for the field and reused for the
    // listener and the ClickView field, so the same instance is stored, wired and later unwired.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, and the quoted field name is used in
    // the error message.
    target. leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackClickView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession. Every handler
    // in this class forwards to the single target.onViewClicked, so that method has to tell the
    // sources apart by clickedView, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that the activity only reads or updates are fetched and type-checked in one step with
    // findRequiredViewAsType and get no listener.
    target. tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target. tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    target. tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target. birthdayTimeRight = Utils.findRequiredViewAsType(source, R.id.birthday_time_right, "field 'birthdayTimeRight'", ImageView.class);
    target. tvConsume = Utils.findRequiredViewAsType(source, R.id.tv_consume, "field 'tvConsume'", TextView.class);
    // The consume, create and due time blocks share one shape: a TextView label, a clickable
    // TextView selector wired to onViewClicked, then an ImageView bound as a plain field.
    view = Utils.findRequiredView(source, R.id.sel_consume_time, "field 'selConsumeTime' and method 'onViewClicked'");
    target. selConsumeTime = Utils.castView(view, R.id.sel_consume_time, "field 'selConsumeTime'", TextView.class);
    selConsumeTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target. consumeTimeRight = Utils.findRequiredViewAsType(source, R.id.consume_time_right, "field 'consumeTimeRight'", ImageView.class);
    target. tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_create_time, "field 'selCreateTime' and method 'onViewClicked'");
    target. selCreateTime = Utils.castView(view, R.id.sel_create_time, "field 'selCreateTime'", TextView.class);
    selCreateTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target. createTimeRight = Utils.findRequiredViewAsType(source, R.id.create_time_right, "field 'createTimeRight'", ImageView.class);
    target. tvDue = Utils.findRequiredViewAsType(source, R.id.tv_due, "field 'tvDue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_due_time, "field 'selDueTime' and method 'onViewClicked'");
    target. selDueTime = Utils.castView(view, R.id.sel_due_time, "field 'selDueTime'", TextView.class);
    selDueTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target. dueTimeRight = Utils.findRequiredViewAsType(source, R.id.due_time_right, "field 'dueTimeRight'", ImageView.class);
    target. lvRight = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'lvRight'", ImageView.class);
    target. tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_status, "field 'selStatus' and method 'onViewClicked'");
    target. selStatus = Utils.castView(view, R.id.sel_status, "field 'selStatus'", TextView.class);
    selStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_face, "field 'sel_face' and method 'onViewClicked'");
    target. sel_face = Utils.castView(view, R.id.sel_face, "field 'sel_face'", TextView.class);
    selFaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target. statusRight = Utils.findRequiredViewAsType(source, R.id.status_right, "field 'statusRight'", ImageView.class);
    target. tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_from, "field 'selFrom' and method 'onViewClicked'");
    target. selFrom = Utils.castView(view, R.id.sel_from, "field 'selFrom'", TextView.class);
    selFromClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target. fromRight = Utils.findRequiredViewAsType(source, R.id.from_right, "field 'fromRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target. imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    imgSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_birthday_start_time, "field 'selBirthdayStartTime' and method 'onViewClicked'");
    target. selBirthdayStartTime = Utils.castView(view, R.id.sel_birthday_start_time, "field 'selBirthdayStartTime'", TextView.class);
    selBirthdayStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target. middleView = Utils.findRequiredViewAsType(source, R.id.middle_view, "field 'middleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_birthday_end_time, "field 'selBirthdayEndTime' and method 'onViewClicked'");
    target. selBirthdayEndTime = Utils.castView(view, R.id.sel_birthday_end_time, "field 'selBirthdayEndTime'", TextView.class);
    selBirthdayEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Three RecyclerView fields are bound here; this class sets no adapter or layout manager on
    // them, so that setup is left to the activity.
    target. reVipLevel = Utils.findRequiredViewAsType(source, R.id.re_vip_level, "field 'reVipLevel'", RecyclerView.class);
    target. re_vip_zt = Utils.findRequiredViewAsType(source, R.id.re_vip_zt, "field 're_vip_zt'", RecyclerView.class);
    target. re_vip_rl = Utils.findRequiredViewAsType(source, R.id.re_vip_rl, "field 're_vip_rl'", RecyclerView.class);
    // The three EditText fields get no listeners, so typed text reaches the activity only when it
    // reads these fields.
    target. etVip = Utils.findRequiredViewAsType(source, R.id.et_vip, "field 'etVip'", EditText.class);
    target. et_spxx = Utils.findRequiredViewAsType(source, R.id.et_spxx, "field 'et_spxx'", EditText.class);
    target. et_ddbh = Utils.findRequiredViewAsType(source, R.id.et_ddbh, "field 'et_ddbh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sel_lv, "field 'sel_lv' and method 'onViewClicked'");
    target. sel_lv = Utils.castView(view, R.id.sel_lv, "field 'sel_lv'", TextView.class);
    selLvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ddly, "field 'tv_ddly' and method 'onViewClicked'");
    target. tv_ddly = Utils.castView(view, R.id.tv_ddly, "field 'tv_ddly'", TextView.class);
    tvDdlyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zffs, "field 'tv_zffs' and method 'onViewClicked'");
    target. tv_zffs = Utils.castView(view, R.id.tv_zffs, "field 'tv_zffs'", TextView.class);
    tvZffsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ddzt, "field 'tv_ddzt' and method 'onViewClicked'");
    target. tv_ddzt = Utils.castView(view, R.id.tv_ddzt, "field 'tv_ddzt'", TextView.class);
    tvDdztClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_czy, "field 'tv_czy' and method 'onViewClicked'");
    target. tv_czy = Utils.castView(view, R.id.tv_czy, "field 'tv_czy'", TextView.class);
    tvCzyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spfl, "field 'tv_spfl' and method 'onViewClicked'");
    target. tv_spfl = Utils.castView(view, R.id.tv_spfl, "field 'tv_spfl'", TextView.class);
    tvSpflClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // img_cler is bound only for its click: there is no target field for it, so the description
    // names just the method and unbind clears only its listener.
    view = Utils.findRequiredView(source, R.id.img_cler, "method 'onViewClicked'");
    imgClerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Reverses the constructor: first clears the target's view fields, then removes the click
   * listener from each view that got one and drops this class's reference to it.
   */
  @Override
  public void unbind() {
    GoodsOrderRecordScreenActivity target = this.target;
    // A second call throws instead of silently doing nothing, so a double unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step so the guard above trips on any later call; the local copy
    // keeps the rest of this method working.
    this.target = null;

    // Nulling the fields removes the activity's references to its views, so they can be collected
    // along with the old view tree.
    target. statusBar = null;
    target. leftBack = null;
    target. tvTitle = null;
    target. tvVipTitle = null;
    target. tvBirthday = null;
    target. birthdayTimeRight = null;
    target. tvConsume = null;
    target. selConsumeTime = null;
    target. consumeTimeRight = null;
    target. tvCreate = null;
    target. selCreateTime = null;
    target. createTimeRight = null;
    target. tvDue = null;
    target. selDueTime = null;
    target. dueTimeRight = null;
    target. lvRight = null;
    target. tvStatus = null;
    target. selStatus = null;
    target. sel_face = null;
    target. statusRight = null;
    target. tvFrom = null;
    target. selFrom = null;
    target. fromRight = null;
    target. imgSave = null;
    target. selBirthdayStartTime = null;
    target. middleView = null;
    target. selBirthdayEndTime = null;
    target. reVipLevel = null;
    target. re_vip_zt = null;
    target. re_vip_rl = null;
    target. etVip = null;
    target. et_spxx = null;
    target. et_ddbh = null;
    target. sel_lv = null;
    target. tv_ddly = null;
    target. tv_zffs = null;
    target. tv_ddzt = null;
    target. tv_czy = null;
    target. tv_spfl = null;

    // Each listener captures target, so a view that still holds one keeps the activity reachable.
    // The constructor set 17 listeners, and the same 17 views are handled here in the same order.
    leftBackClickView.setOnClickListener(null);
    leftBackClickView = null;
    selConsumeTimeClickView.setOnClickListener(null);
    selConsumeTimeClickView = null;
    selCreateTimeClickView.setOnClickListener(null);
    selCreateTimeClickView = null;
    selDueTimeClickView.setOnClickListener(null);
    selDueTimeClickView = null;
    selStatusClickView.setOnClickListener(null);
    selStatusClickView = null;
    selFaceClickView.setOnClickListener(null);
    selFaceClickView = null;
    selFromClickView.setOnClickListener(null);
    selFromClickView = null;
    imgSaveClickView.setOnClickListener(null);
    imgSaveClickView = null;
    selBirthdayStartTimeClickView.setOnClickListener(null);
    selBirthdayStartTimeClickView = null;
    selBirthdayEndTimeClickView.setOnClickListener(null);
    selBirthdayEndTimeClickView = null;
    selLvClickView.setOnClickListener(null);
    selLvClickView = null;
    tvDdlyClickView.setOnClickListener(null);
    tvDdlyClickView = null;
    tvZffsClickView.setOnClickListener(null);
    tvZffsClickView = null;
    tvDdztClickView.setOnClickListener(null);
    tvDdztClickView = null;
    tvCzyClickView.setOnClickListener(null);
    tvCzyClickView = null;
    tvSpflClickView.setOnClickListener(null);
    tvSpflClickView = null;
    // Last listener removed; its view is the only one here with no matching target field nulled
    // above.
    imgClerClickView.setOnClickListener(null);
    imgClerClickView = null;
  }
}
