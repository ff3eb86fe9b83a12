/*
 * Finds the views of MemberDelayActivity's inflated layout and stores them in the activity's
 * fields. It routes clicks on six of those views to the activity's single onViewClicked handler.
 * Each clickable view is also kept in a field here so that unbind can later detach its listener.
 * The constructors must run after the activity's content view exists, and unbind must run exactly
 * once, after which every bound field on the activity is null.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class MemberDelayActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign that the
     * bindings were already cleared.
     */
    private MemberDelayActivity target;

    /**
     * Only views that received a click listener are kept in these six fields; views bound to a
     * field alone need no cleanup beyond nulling the activity's field.
     */
    private View view2131689913;
    private View view2131689801;
    private View view2131689870;
    private View view2131689798;
    private View view2131689869;
    private View view2131689872;

    /**
     * Searches from the window's decor view, so it must be called after setContentView; called
     * earlier, the required lookups find nothing and the constructor throws.
     */
    public MemberDelayActivity_ViewBinding(MemberDelayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: if the id is absent under source, or the view is not of the
     * requested type, ButterKnife throws, and the description string (for example "field
     * 'leftBack'") names what failed. Binding stops at that point, so fields assigned before the
     * failure stay set.
     */
    public MemberDelayActivity_ViewBinding(final MemberDelayActivity target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // A clickable view is fetched untyped first, so the same instance can be cast for the
        // field, saved for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
        target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
        view2131689913 = view;
        // The debouncing listener ignores a click that arrives while an earlier debounced click is
        // still pending, so a quick double tap does not call onViewClicked twice; doClick only
        // forwards.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same handler, so the handler must tell the views
                // apart by v, for example by its id.
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.sel_yq_time, "field 'selYqTime' and method 'onViewClicked'");
        target.selYqTime = Utils.castView(view, R.id.sel_yq_time, "field 'selYqTime'", TextView.class);
        view2131689869 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etYqMonery = Utils.findRequiredViewAsType(source, R.id.et_yq_monery, "field 'etYqMonery'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sel_pay_way, "field 'selPayWay' and method 'onViewClicked'");
        target.selPayWay = Utils.castView(view, R.id.sel_pay_way, "field 'selPayWay'", TextView.class);
        view2131689798 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
        target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
        view2131689801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no handler, such as these check boxes and layouts, are found and type-checked
        // in one call.
        target.cbSendMessage = Utils.findRequiredViewAsType(source, R.id.cb_send_message, "field 'cbSendMessage'", CheckBox.class);
        target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.ll_send_message, "field 'llSendMessage'", LinearLayout.class);
        target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.sel_yq_type, "field 'selYqType' and method 'onViewClicked'");
        target.selYqType = Utils.castView(view, R.id.sel_yq_type, "field 'selYqType'", TextView.class);
        view2131689870 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llDelayDate = Utils.findRequiredViewAsType(source, R.id.ll_delay_date, "field 'llDelayDate'", LinearLayout.class);
        target.llDelayTime = Utils.findRequiredViewAsType(source, R.id.ll_delay_time, "field 'llDelayTime'", LinearLayout.class);
        target.etYqRemark = Utils.findRequiredViewAsType(source, R.id.et_yq_remark, "field 'etYqRemark'", EditText.class);
        target.etDateNum = Utils.findRequiredViewAsType(source, R.id.et_date_num, "field 'etDateNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sel_tv_date, "field 'selTvDate' and method 'onViewClicked'");
        target.selTvDate = Utils.castView(view, R.id.sel_tv_date, "field 'selTvDate'", TextView.class);
        view2131689872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MemberDelayActivity target = this.target;
        // A second unbind fails here, because the first one set the field to null; the local copy
        // lets the rest of the method keep clearing the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all 17 bound fields, so the activity no longer refers to these views; activity
        // code that reads them after unbind gets null.
        target.statusBar = null;
        target.leftBack = null;
        target.tvTitle = null;
        target.addPic = null;
        target.selYqTime = null;
        target.etYqMonery = null;
        target.selPayWay = null;
        target.imgSave = null;
        target.cbSendMessage = null;
        target.llSendMessage = null;
        target.cbPrint = null;
        target.selYqType = null;
        target.llDelayDate = null;
        target.llDelayTime = null;
        target.etYqRemark = null;
        target.etDateNum = null;
        target.selTvDate = null;

        // Removing each listener before dropping the reference stops a view that outlives the
        // binding from calling onViewClicked on the unbound activity.
        view2131689913.setOnClickListener(null);
        view2131689913 = null;
        view2131689869.setOnClickListener(null);
        view2131689869 = null;
        view2131689798.setOnClickListener(null);
        view2131689798 = null;
        view2131689801.setOnClickListener(null);
        view2131689801 = null;
        view2131689870.setOnClickListener(null);
        view2131689870 = null;
        view2131689872.setOnClickListener(null);
        view2131689872 = null;
    }
}
