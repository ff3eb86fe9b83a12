/*
 * Connects the views of a SiteOrderRecordScreenActivity to its fields and sends clicks on
 * seventeen of them to target.onViewClicked. The constructor looks up each id under the given root
 * and casts the view to the field's type. For clickable views it also keeps the view in a field of
 * its own and attaches a DebouncingOnClickListener. unbind reverses both steps: it nulls every
 * activity field, then detaches each stored listener. The target field is the shared state: the
 * constructor sets it and unbind clears it, so each binding can be unbound exactly once.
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
 * Holds references only between construction and unbind; once unbind has run it keeps no link to
 * the activity or its views.
 */
public class SiteOrderRecordScreenActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a second unbind call is detected.
   */
  private SiteOrderRecordScreenActivity target;

  /**
   * Each view field below keeps one clickable view so that unbind can remove its listener;
   * view7f080261 holds the left_back view.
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

  private View view7f080701;

  private View view7f08056e;

  private View view7f080573;

  private View view7f0801f4;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found; the content view must already be set, or the required lookups throw.
   */
  public SiteOrderRecordScreenActivity_ViewBinding(SiteOrderRecordScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Each clickable item follows the same order: look up,
   * cast, store, then attach the listener, so a failed lookup or cast throws before that view gets
   * a listener.
   */
  public SiteOrderRecordScreenActivity_ViewBinding(SiteOrderRecordScreenActivity target,
      View source) {
    this.target = target;

    View view;
    // statusBar stays a plain View, so no cast is needed; findRequiredView throws with the quoted
    // description if the id is not under source.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The description names both the field and the click method, so the error for a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    // castView throws here if the found view is not an ImageView, instead of failing later when
    // the activity uses the field.
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    // DebouncingOnClickListener ignores further debounced clicks until the current one has been
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same method with the clicked view, so the activity must tell
        // the controls apart by their ids.
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one step and get no stored view field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.birthdayTimeRight = Utils.findRequiredViewAsType(source, R.id.birthday_time_right, "field 'birthdayTimeRight'", ImageView.class);
    target.tvConsume = Utils.findRequiredViewAsType(source, R.id.tv_consume, "field 'tvConsume'", TextView.class);
    // Same pattern as left_back: the view becomes both the selConsumeTime field and a click source
    // kept in view7f080444 for unbind.
    view = Utils.findRequiredView(source, R.id.sel_consume_time, "field 'selConsumeTime' and method 'onViewClicked'");
    target.selConsumeTime = Utils.castView(view, R.id.sel_consume_time, "field 'selConsumeTime'", TextView.class);
    view7f080444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.consumeTimeRight = Utils.findRequiredViewAsType(source, R.id.consume_time_right, "field 'consumeTimeRight'", ImageView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_create_time, "field 'selCreateTime' and method 'onViewClicked'");
    target.selCreateTime = Utils.castView(view, R.id.sel_create_time, "field 'selCreateTime'", TextView.class);
    view7f080447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.createTimeRight = Utils.findRequiredViewAsType(source, R.id.create_time_right, "field 'createTimeRight'", ImageView.class);
    target.tvDue = Utils.findRequiredViewAsType(source, R.id.tv_due, "field 'tvDue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_due_time, "field 'selDueTime' and method 'onViewClicked'");
    target.selDueTime = Utils.castView(view, R.id.sel_due_time, "field 'selDueTime'", TextView.class);
    view7f08044c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dueTimeRight = Utils.findRequiredViewAsType(source, R.id.due_time_right, "field 'dueTimeRight'", ImageView.class);
    target.lvRight = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'lvRight'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_status, "field 'selStatus' and method 'onViewClicked'");
    target.selStatus = Utils.castView(view, R.id.sel_status, "field 'selStatus'", TextView.class);
    view7f080460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // sel_face and the other snake_case fields below go through the same find, cast, store and
    // listen steps as the camelCase ones.
    view = Utils.findRequiredView(source, R.id.sel_face, "field 'sel_face' and method 'onViewClicked'");
    target.sel_face = Utils.castView(view, R.id.sel_face, "field 'sel_face'", TextView.class);
    view7f08044e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.statusRight = Utils.findRequiredViewAsType(source, R.id.status_right, "field 'statusRight'", ImageView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_from, "field 'selFrom' and method 'onViewClicked'");
    target.selFrom = Utils.castView(view, R.id.sel_from, "field 'selFrom'", TextView.class);
    view7f08044f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fromRight = Utils.findRequiredViewAsType(source, R.id.from_right, "field 'fromRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    // imgSave is bound as a TextView, so the view with id img_save must be a TextView or castView
    // throws.
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    view7f080201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // selBirthdayStartTime and selBirthdayEndTime each get their own stored view and listener, and
    // middleView between them is bound without one.
    view = Utils.findRequiredView(source, R.id.sel_birthday_start_time, "field 'selBirthdayStartTime' and method 'onViewClicked'");
    target.selBirthdayStartTime = Utils.castView(view, R.id.sel_birthday_start_time, "field 'selBirthdayStartTime'", TextView.class);
    view7f080441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.middleView = Utils.findRequiredViewAsType(source, R.id.middle_view, "field 'middleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_birthday_end_time, "field 'selBirthdayEndTime' and method 'onViewClicked'");
    target.selBirthdayEndTime = Utils.castView(view, R.id.sel_birthday_end_time, "field 'selBirthdayEndTime'", TextView.class);
    view7f080440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three RecyclerViews and etVip are bound without listeners; this class sets no adapter,
    // text or input handling on them.
    target.reVipLevel = Utils.findRequiredViewAsType(source, R.id.re_vip_level, "field 'reVipLevel'", RecyclerView.class);
    target.re_vip_zt = Utils.findRequiredViewAsType(source, R.id.re_vip_zt, "field 're_vip_zt'", RecyclerView.class);
    target.re_vip_rl = Utils.findRequiredViewAsType(source, R.id.re_vip_rl, "field 're_vip_rl'", RecyclerView.class);
    target.etVip = Utils.findRequiredViewAsType(source, R.id.et_vip, "field 'etVip'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sel_lv, "field 'sel_lv' and method 'onViewClicked'");
    target.sel_lv = Utils.castView(view, R.id.sel_lv, "field 'sel_lv'", TextView.class);
    view7f080457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_ddly, tv_zffs, tv_zfzt, tv_czy and tv_ddzt are TextViews that also report clicks to
    // onViewClicked, each through its own stored view.
    view = Utils.findRequiredView(source, R.id.tv_ddly, "field 'tv_ddly' and method 'onViewClicked'");
    target.tv_ddly = Utils.castView(view, R.id.tv_ddly, "field 'tv_ddly'", TextView.class);
    view7f080572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zffs, "field 'tv_zffs' and method 'onViewClicked'");
    target.tv_zffs = Utils.castView(view, R.id.tv_zffs, "field 'tv_zffs'", TextView.class);
    view7f0806fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfzt, "field 'tv_zfzt' and method 'onViewClicked'");
    target.tv_zfzt = Utils.castView(view, R.id.tv_zfzt, "field 'tv_zfzt'", TextView.class);
    view7f080701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_czy, "field 'tv_czy' and method 'onViewClicked'");
    target.tv_czy = Utils.castView(view, R.id.tv_czy, "field 'tv_czy'", TextView.class);
    view7f08056e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ddzt, "field 'tv_ddzt' and method 'onViewClicked'");
    target.tv_ddzt = Utils.castView(view, R.id.tv_ddzt, "field 'tv_ddzt'", TextView.class);
    view7f080573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // img_cler has no field in the activity; view7f0801f4 is its only reference and exists so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.img_cler, "method 'onViewClicked'");
    view7f0801f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * May be called once per binding; the activity fields are cleared before the listeners are
   * removed, and a second call throws.
   */
  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first marks the binding as cleared before
    // any other field is touched.
    SiteOrderRecordScreenActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree, so any later use
    // of those fields in the activity sees null.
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
    target.tv_zfzt = null;
    target.tv_czy = null;
    target.tv_ddzt = null;

    // Each listener captures target, so removing it stops these views from holding the activity
    // and from calling onViewClicked after unbind; the stored view fields are then nulled as well.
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
    view7f080701.setOnClickListener(null);
    view7f080701 = null;
    view7f08056e.setOnClickListener(null);
    view7f08056e = null;
    view7f080573.setOnClickListener(null);
    view7f080573 = null;
    view7f0801f4.setOnClickListener(null);
    view7f0801f4 = null;
  }
}
