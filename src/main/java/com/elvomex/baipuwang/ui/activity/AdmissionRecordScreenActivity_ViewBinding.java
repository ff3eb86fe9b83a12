/*
 * Wires the views of an AdmissionRecordScreenActivity layout into the activity's fields and
 * attaches click handling, in the ButterKnife generated-binding style. The constructor looks up
 * each view by id, casts it to its declared type, and stores it on the target. Clickable views
 * also get a DebouncingOnClickListener, and a reference to each is kept in a view7f field. Every
 * click is forwarded to the single target.onViewClicked(View). unbind() then reverses this by
 * nulling the target's fields and detaching every listener, and it may run only once per binding.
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
 * Implements Unbinder so the owning activity can keep this object and call unbind() when its views
 * go away, usually from onDestroy.
 */
public class AdmissionRecordScreenActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity from construction until unbind(). unbind() sets it to null, and
     * that null is how a second unbind() call is detected.
     */
    private AdmissionRecordScreenActivity target;

    /**
     * These fields are kept only so unbind() can reach each clickable view again and remove its
     * listener. Views with no click handler get no such field.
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
    private View view7f08056e;
    private View view7f080573;
    private View view7f08062f;
    private View view7f08064e;
    private View view7f080631;
    private View view7f0801f4;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set. Otherwise the first required lookup below throws.
     */
    public AdmissionRecordScreenActivity_ViewBinding(AdmissionRecordScreenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view. Every lookup searches below source, and every listener
     * calls back into target, which is final so the anonymous listeners can capture it.
     */
    public AdmissionRecordScreenActivity_ViewBinding(final AdmissionRecordScreenActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is not under source, and the
        // quoted description names the missing field in that message. A layout that drops any of
        // these ids therefore fails here, at bind time, not later with a NullPointerException.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // A view that is both a field and a click target is looked up once as a plain View, then
        // cast. The same reference is reused for the listener and for unbind().
        view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
        // castView checks the found view against the given class and throws IllegalStateException
        // naming the field if it does not match. Changing the widget type in the layout needs a
        // matching change here and in the activity.
        target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
        // Kept for unbind(). Each view7f field is paired with exactly one id lookup in this
        // constructor.
        view7f080261 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's reset
        // has been posted back to the main thread. Two quick taps on this button run onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each listener here calls the same method, so onViewClicked has to tell the
                // sources apart by v, typically through v.getId(). Adding a new clickable id means
                // adding a branch there too.
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one step. It is used for
        // views that are only read or updated, never clicked.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.birthdayTimeRight = Utils.findRequiredViewAsType(source, R.id.birthday_time_right, "field 'birthdayTimeRight'", ImageView.class);
        target.tvConsume = Utils.findRequiredViewAsType(source, R.id.tv_consume, "field 'tvConsume'", TextView.class);
        // Lookup, cast, keep and listen form the same four-step pattern that each clickable field
        // below repeats.
        view = Utils.findRequiredView(source, R.id.sel_consume_time, "field 'selConsumeTime' and method 'onViewClicked'");
        target.selConsumeTime = Utils.castView(view, R.id.sel_consume_time, "field 'selConsumeTime'", TextView.class);
        view7f080444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.consumeTimeRight = Utils.findRequiredViewAsType(source, R.id.consume_time_right, "field 'consumeTimeRight'", ImageView.class);
        target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sel_create_time, "field 'selCreateTime' and method 'onViewClicked'");
        target.selCreateTime = Utils.castView(view, R.id.sel_create_time, "field 'selCreateTime'", TextView.class);
        view7f080447 = view;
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
        view7f08044c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.dueTimeRight = Utils.findRequiredViewAsType(source, R.id.due_time_right, "field 'dueTimeRight'", ImageView.class);
        target.lvRight = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'lvRight'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        // Follows the same pattern as above. Its click reaches onViewClicked with this view as the
        // argument.
        view = Utils.findRequiredView(source, R.id.sel_status, "field 'selStatus' and method 'onViewClicked'");
        target.selStatus = Utils.castView(view, R.id.sel_status, "field 'selStatus'", TextView.class);
        view7f080460 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field keeps its underscore name as declared on the activity, because the binding
        // assigns fields by their exact names.
        view = Utils.findRequiredView(source, R.id.sel_face, "field 'sel_face' and method 'onViewClicked'");
        target.sel_face = Utils.castView(view, R.id.sel_face, "field 'sel_face'", TextView.class);
        view7f08044e = view;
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
        view7f08044f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.fromRight = Utils.findRequiredViewAsType(source, R.id.from_right, "field 'fromRight'", ImageView.class);
        // Despite the img prefix, this id is bound and cast as a TextView. The layout must declare
        // a TextView or a subclass of it, or castView throws.
        view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
        target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
        view7f080201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The birthday start and end selectors are separate views with separate listeners. Both
        // still call the same handler, which receives the tapped view.
        view = Utils.findRequiredView(source, R.id.sel_birthday_start_time, "field 'selBirthdayStartTime' and method 'onViewClicked'");
        target.selBirthdayStartTime = Utils.castView(view, R.id.sel_birthday_start_time, "field 'selBirthdayStartTime'", TextView.class);
        view7f080441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.middleView = Utils.findRequiredViewAsType(source, R.id.middle_view, "field 'middleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sel_birthday_end_time, "field 'selBirthdayEndTime' and method 'onViewClicked'");
        target.selBirthdayEndTime = Utils.castView(view, R.id.sel_birthday_end_time, "field 'selBirthdayEndTime'", TextView.class);
        view7f080440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These RecyclerViews are only found and cast here. Their adapters and layout managers
        // must be set by the activity after binding, since none are configured in this class.
        target.reVipLevel = Utils.findRequiredViewAsType(source, R.id.re_vip_level, "field 'reVipLevel'", RecyclerView.class);
        target.re_vip_zt = Utils.findRequiredViewAsType(source, R.id.re_vip_zt, "field 're_vip_zt'", RecyclerView.class);
        target.re_vip_rl = Utils.findRequiredViewAsType(source, R.id.re_vip_rl, "field 're_vip_rl'", RecyclerView.class);
        // The EditText gets no listener from this class. Reacting to text changes is left to the
        // activity.
        target.etVip = Utils.findRequiredViewAsType(source, R.id.et_vip, "field 'etVip'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sel_lv, "field 'sel_lv' and method 'onViewClicked'");
        target.sel_lv = Utils.castView(view, R.id.sel_lv, "field 'sel_lv'", TextView.class);
        view7f080457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here through tv_rctd, each field keeps its underscore name and follows the same
        // clickable pattern, with one view7f field each.
        view = Utils.findRequiredView(source, R.id.tv_ddly, "field 'tv_ddly' and method 'onViewClicked'");
        target.tv_ddly = Utils.castView(view, R.id.tv_ddly, "field 'tv_ddly'", TextView.class);
        view7f080572 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zffs, "field 'tv_zffs' and method 'onViewClicked'");
        target.tv_zffs = Utils.castView(view, R.id.tv_zffs, "field 'tv_zffs'", TextView.class);
        view7f0806fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_czy, "field 'tv_czy' and method 'onViewClicked'");
        target.tv_czy = Utils.castView(view, R.id.tv_czy, "field 'tv_czy'", TextView.class);
        view7f08056e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ddzt, "field 'tv_ddzt' and method 'onViewClicked'");
        target.tv_ddzt = Utils.castView(view, R.id.tv_ddzt, "field 'tv_ddzt'", TextView.class);
        view7f080573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rclx, "field 'tv_rclx' and method 'onViewClicked'");
        target.tv_rclx = Utils.castView(view, R.id.tv_rclx, "field 'tv_rclx'", TextView.class);
        view7f08062f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sbfs, "field 'tv_sbfs' and method 'onViewClicked'");
        target.tv_sbfs = Utils.castView(view, R.id.tv_sbfs, "field 'tv_sbfs'", TextView.class);
        view7f08064e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rctd, "field 'tv_rctd' and method 'onViewClicked'");
        target.tv_rctd = Utils.castView(view, R.id.tv_rctd, "field 'tv_rctd'", TextView.class);
        view7f080631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This id is bound for its click only. No activity field receives it, so the activity
        // reaches this view only through the View passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.img_cler, "method 'onViewClicked'");
        view7f0801f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the activity's view references and listeners so the detached view tree is not held
     * after the activity is done. A second call throws instead of doing nothing.
     */
    @Override
    public void unbind() {
        AdmissionRecordScreenActivity target = this.target;
        // This guard makes a double unbind fail loudly. Because target is cleared next, the second
        // call always reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is cleared before the fields are nulled. If clearing a field
        // failed partway, the binding would still count as unbound.
        this.target = null;

        // Each view field assigned in the constructor is set back to null here. Any activity code
        // that runs after unbind() must handle these fields being null.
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
        target.tv_czy = null;
        target.tv_ddzt = null;
        target.tv_rclx = null;
        target.tv_sbfs = null;
        target.tv_rctd = null;

        // Setting the listener to null drops the anonymous DebouncingOnClickListener, and with it
        // the captured target reference. Nulling the view7f field then lets the view itself be
        // released.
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
        view7f08056e.setOnClickListener(null);
        view7f08056e = null;
        view7f080573.setOnClickListener(null);
        view7f080573 = null;
        view7f08062f.setOnClickListener(null);
        view7f08062f = null;
        view7f08064e.setOnClickListener(null);
        view7f08064e = null;
        view7f080631.setOnClickListener(null);
        view7f080631 = null;
        // img_cler has no activity field, so this listener removal is the only cleanup it needs.
        view7f0801f4.setOnClickListener(null);
        view7f0801f4 = null;
    }
}
