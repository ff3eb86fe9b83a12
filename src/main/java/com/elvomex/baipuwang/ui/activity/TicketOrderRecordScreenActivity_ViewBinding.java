/*
 * Connects the views of a TicketOrderRecordScreenActivity layout to that activity's fields and
 * sends every clickable one to the activity's single onViewClicked handler. The two-argument
 * constructor looks up each required view under a root view and casts it to the field's type. It
 * stores the view on the target. For clickable views it also keeps a private reference and
 * attaches a debouncing click listener. unbind reverses this work: it clears the target's fields,
 * removes each listener and drops the private references. It may run only once per instance.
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
 * Implements Butter Knife's Unbinder so the owner can release every view reference and listener
 * through one unbind call.
 */
public class TicketOrderRecordScreenActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind sets it to null, and that null is how a
     * second unbind call is detected and rejected.
     */
    private TicketOrderRecordScreenActivity target;

    /**
     * Each of these view fields exists only so unbind can detach the listener later. They hold the
     * same objects as the matching target fields, except the last one, which has no target field.
     */
    private View view7f0a0169;

    private View view7f0a0691;

    private View view7f0a069e;

    private View view7f0a0695;

    private View view7f0a0677;

    private View view7f0a0671;

    private View view7f0a0655;

    private View view7f0a039e;

    private View view7f0a0693;

    private View view7f0a0696;

    private View view7f0a0666;

    private View view7f0a0abe;

    private View view7f0a0ad4;

    private View view7f0a0aca;

    private View view7f0a0abf;

    private View view7f0a0ab4;

    private View view7f0a03a2;

    /**
     * Uses the window's decor view as the root, so lookups search the whole activity window. The
     * content view must already be set, or the first required lookup throws.
     */
    public TicketOrderRecordScreenActivity_ViewBinding(TicketOrderRecordScreenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous listener below captures it to forward clicks. The
     * required-view lookups throw if an id is missing from source, so a layout change that drops
     * any listed id fails here rather than later.
     */
    public TicketOrderRecordScreenActivity_ViewBinding(final TicketOrderRecordScreenActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the raw lookup result before the cast, and is
        // then copied into the matching private field.
        View view;
        // statusBar is kept as a plain View, so no cast is applied. The quoted description appears
        // only in the exception message when the id is absent.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // Clickable views take two steps: find the raw view, then cast it. The raw view is needed
        // for the listener and the private field even though the field gets the cast result.
        view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView or subclass, which stops a layout
        // or type mismatch at bind time.
        target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
        view7f0a0169 = view;
        // Butter Knife's debouncing listener ignores further clicks, on this or any other
        // debouncing view, until the main thread has re-enabled them. A fast double tap therefore
        // produces one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same handler with the clicked view. p0 is the only
                // thing that tells the sources apart.
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling use findRequiredViewAsType, which does the lookup and the
        // cast in one call and keeps no extra reference.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.birthdayTimeRight = Utils.findRequiredViewAsType(source, R.id.birthday_time_right, "field 'birthdayTimeRight'", ImageView.class);
        target.tvConsume = Utils.findRequiredViewAsType(source, R.id.tv_consume, "field 'tvConsume'", TextView.class);
        // Same pattern as leftBack, but cast to TextView. The view becomes both selConsumeTime and
        // view7f0a0691.
        view = Utils.findRequiredView(source, R.id.sel_consume_time, "field 'selConsumeTime' and method 'onViewClicked'");
        target.selConsumeTime = Utils.castView(view, R.id.sel_consume_time, "field 'selConsumeTime'", TextView.class);
        view7f0a0691 = view;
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
        view7f0a069e = view;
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
        view7f0a0695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dueTimeRight = Utils.findRequiredViewAsType(source, R.id.due_time_right, "field 'dueTimeRight'", ImageView.class);
        // lvRight is bound as an ImageView field only, with no listener attached.
        target.lvRight = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'lvRight'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sel_status, "field 'selStatus' and method 'onViewClicked'");
        target.selStatus = Utils.castView(view, R.id.sel_status, "field 'selStatus'", TextView.class);
        view7f0a0677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // sel_face follows the same find, cast, store and listen sequence. Its description text
        // names the field exactly as written on the target.
        view = Utils.findRequiredView(source, R.id.sel_face, "field 'sel_face' and method 'onViewClicked'");
        target.sel_face = Utils.castView(view, R.id.sel_face, "field 'sel_face'", TextView.class);
        view7f0a0671 = view;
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
        view7f0a0655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fromRight = Utils.findRequiredViewAsType(source, R.id.from_right, "field 'fromRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
        // imgSave is cast to TextView, not ImageView, so the layout element behind R.id.img_save
        // must be a TextView or subclass, or binding throws.
        target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
        view7f0a039e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The start and end selectors on either side of middleView each get their own listener.
        // middleView is bound without one.
        view = Utils.findRequiredView(source, R.id.sel_birthday_start_time, "field 'selBirthdayStartTime' and method 'onViewClicked'");
        target.selBirthdayStartTime = Utils.castView(view, R.id.sel_birthday_start_time, "field 'selBirthdayStartTime'", TextView.class);
        view7f0a0693 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.middleView = Utils.findRequiredViewAsType(source, R.id.middle_view, "field 'middleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sel_birthday_end_time, "field 'selBirthdayEndTime' and method 'onViewClicked'");
        target.selBirthdayEndTime = Utils.castView(view, R.id.sel_birthday_end_time, "field 'selBirthdayEndTime'", TextView.class);
        view7f0a0696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Three RecyclerView fields bound by type only. This class does not touch their adapters
        // or layout managers.
        target.reVipLevel = Utils.findRequiredViewAsType(source, R.id.re_vip_level, "field 'reVipLevel'", RecyclerView.class);
        target.re_vip_zt = Utils.findRequiredViewAsType(source, R.id.re_vip_zt, "field 're_vip_zt'", RecyclerView.class);
        target.re_vip_rl = Utils.findRequiredViewAsType(source, R.id.re_vip_rl, "field 're_vip_rl'", RecyclerView.class);
        // The EditText fields are only looked up and cast. No listener is attached, so typing into
        // them never reaches onViewClicked.
        target.etVip = Utils.findRequiredViewAsType(source, R.id.et_vip, "field 'etVip'", EditText.class);
        target.et_spxx = Utils.findRequiredViewAsType(source, R.id.et_spxx, "field 'et_spxx'", EditText.class);
        target.et_ddbh = Utils.findRequiredViewAsType(source, R.id.et_ddbh, "field 'et_ddbh'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sel_lv, "field 'sel_lv' and method 'onViewClicked'");
        target.sel_lv = Utils.castView(view, R.id.sel_lv, "field 'sel_lv'", TextView.class);
        view7f0a0666 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here the tv_ prefixed fields are clickable TextViews, except tv_spxx and
        // tv_spflname, which are bound without listeners.
        view = Utils.findRequiredView(source, R.id.tv_ddly, "field 'tv_ddly' and method 'onViewClicked'");
        target.tv_ddly = Utils.castView(view, R.id.tv_ddly, "field 'tv_ddly'", TextView.class);
        view7f0a0abe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zffs, "field 'tv_zffs' and method 'onViewClicked'");
        target.tv_zffs = Utils.castView(view, R.id.tv_zffs, "field 'tv_zffs'", TextView.class);
        view7f0a0ad4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ddzt, "field 'tv_ddzt' and method 'onViewClicked'");
        target.tv_ddzt = Utils.castView(view, R.id.tv_ddzt, "field 'tv_ddzt'", TextView.class);
        view7f0a0aca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_spxx = Utils.findRequiredViewAsType(source, R.id.tv_spxx, "field 'tv_spxx'", TextView.class);
        target.tv_spflname = Utils.findRequiredViewAsType(source, R.id.tv_spflname, "field 'tv_spflname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_czy, "field 'tv_czy' and method 'onViewClicked'");
        target.tv_czy = Utils.castView(view, R.id.tv_czy, "field 'tv_czy'", TextView.class);
        view7f0a0abf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_spfl, "field 'tv_spfl' and method 'onViewClicked'");
        target.tv_spfl = Utils.castView(view, R.id.tv_spfl, "field 'tv_spfl'", TextView.class);
        view7f0a0ab4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // img_cler is bound for its click handler only. No target field receives it, so
        // view7f0a03a2 is the only reference this class keeps.
        view = Utils.findRequiredView(source, R.id.img_cler, "method 'onViewClicked'");
        view7f0a03a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must be called at most once. A second call throws because target is already null.
     */
    @Override
    public void unbind() {
        // Copying to a local and nulling the field before any other work means an exception later
        // in this method still leaves the instance marked as cleared.
        TicketOrderRecordScreenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the target's fields drops the activity's own references to the bound views, so
        // they are not kept after unbind. The order of these assignments has no effect.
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
        target.et_spxx = null;
        target.et_ddbh = null;
        target.sel_lv = null;
        target.tv_ddly = null;
        target.tv_zffs = null;
        target.tv_ddzt = null;
        target.tv_spxx = null;
        target.tv_spflname = null;
        target.tv_czy = null;
        target.tv_spfl = null;

        // Removing the listener matters because each anonymous listener captures target. While a
        // listener stays attached, that view keeps a path back to the activity.
        view7f0a0169.setOnClickListener(null);
        // The private reference is nulled after its listener is removed, so each pair must stay in
        // this order or the call would throw a NullPointerException.
        view7f0a0169 = null;
        view7f0a0691.setOnClickListener(null);
        view7f0a0691 = null;
        view7f0a069e.setOnClickListener(null);
        view7f0a069e = null;
        view7f0a0695.setOnClickListener(null);
        view7f0a0695 = null;
        view7f0a0677.setOnClickListener(null);
        view7f0a0677 = null;
        view7f0a0671.setOnClickListener(null);
        view7f0a0671 = null;
        view7f0a0655.setOnClickListener(null);
        view7f0a0655 = null;
        view7f0a039e.setOnClickListener(null);
        view7f0a039e = null;
        view7f0a0693.setOnClickListener(null);
        view7f0a0693 = null;
        view7f0a0696.setOnClickListener(null);
        view7f0a0696 = null;
        view7f0a0666.setOnClickListener(null);
        view7f0a0666 = null;
        view7f0a0abe.setOnClickListener(null);
        view7f0a0abe = null;
        view7f0a0ad4.setOnClickListener(null);
        view7f0a0ad4 = null;
        view7f0a0aca.setOnClickListener(null);
        view7f0a0aca = null;
        view7f0a0abf.setOnClickListener(null);
        view7f0a0abf = null;
        view7f0a0ab4.setOnClickListener(null);
        view7f0a0ab4 = null;
        // img_cler is released here like the others even though it never had a target field.
        // Skipping it would leave its listener holding the activity.
        view7f0a03a2.setOnClickListener(null);
        view7f0a03a2 = null;
    }
}
