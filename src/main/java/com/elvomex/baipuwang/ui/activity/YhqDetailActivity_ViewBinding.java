/*
 * Connects the views of the coupon detail screen layout to the fields of a YhqDetailActivity and
 * later releases them. The constructor looks up every view by resource id under a root view, casts
 * it to the field's widget type and stores it on the activity. Seven of those views also get a
 * click listener that forwards to the activity's single onViewClicked method. unbind reverses
 * this: it clears every field, detaches each stored listener, drops its own references, and may
 * run only once per binding. Every lookup is required, so construction must happen after the
 * activity's layout is in place.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

/**
 * Holds the activity being bound and, separately, each view that received a click listener, so
 * unbind can later detach exactly those listeners.
 */
public class YhqDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set for the life of the binding and nulled at the start of unbind; a null here marks the
     * binding as already released.
     */
    private YhqDetailActivity target;

    /**
     * Kept only for unbind: these seven views carry listeners that capture the activity, so the
     * references are needed to remove them.
     */
    private View leftBackView;
    private View tvOpenCloseView;
    private View tvOpenSendView;
    private View tvEditSendView;
    private View tvToReportView;
    private View tvSendToMemberView;
    private View tvCloseSendView;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the whole
     * activity window, which requires the content view to be set already.
     */
    public YhqDetailActivity_ViewBinding(YhqDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id or a view of the wrong class throws
     * IllegalStateException naming the field from the description string, so the layout and the
     * fields must change together.
     */
    public YhqDetailActivity_ViewBinding(final YhqDetailActivity target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // Clickable views are fetched untyped first, then cast for the field, and the untyped view
        // is kept for unbind; the debouncing listener drops rapid repeat clicks before they reach
        // the activity.
        view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
        target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
        leftBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same method with the clicked view, so the activity
                // has to tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
        target.tvYhqMoney = Utils.findRequiredViewAsType(source, R.id.tv_yhq_money, "field 'tvYhqMoney'", TextView.class);
        target.tvYhqInfo = Utils.findRequiredViewAsType(source, R.id.tv_yhq_info, "field 'tvYhqInfo'", TextView.class);
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
        target.tvDiscountType = Utils.findRequiredViewAsType(source, R.id.tv_discount_type, "field 'tvDiscountType'", TextView.class);
        target.tvYhqRange = Utils.findRequiredViewAsType(source, R.id.tv_yhq_range, "field 'tvYhqRange'", TextView.class);
        target.tvYhqTime = Utils.findRequiredViewAsType(source, R.id.tv_yhq_time, "field 'tvYhqTime'", TextView.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
        // tvOpenClose, tvOpenSend, tvEditSend and tvToReport follow the same pattern as leftBack:
        // required lookup, cast, stored view, forwarding listener.
        view = Utils.findRequiredView(source, R.id.tv_open_close, "field 'tvOpenClose' and method 'onViewClicked'");
        target.tvOpenClose = Utils.castView(view, R.id.tv_open_close, "field 'tvOpenClose'", TextView.class);
        tvOpenCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_open_send, "field 'tvOpenSend' and method 'onViewClicked'");
        target.tvOpenSend = Utils.castView(view, R.id.tv_open_send, "field 'tvOpenSend'", TextView.class);
        tvOpenSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit_send, "field 'tvEditSend' and method 'onViewClicked'");
        target.tvEditSend = Utils.castView(view, R.id.tv_edit_send, "field 'tvEditSend'", TextView.class);
        tvEditSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_report, "field 'tvToReport' and method 'onViewClicked'");
        target.tvToReport = Utils.castView(view, R.id.tv_to_report, "field 'tvToReport'", TextView.class);
        tvToReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain fields such as rlAutoSend get only a typed lookup and no listener, so unbind just
        // clears them.
        target.rlAutoSend = Utils.findRequiredViewAsType(source, R.id.rl_auto_send, "field 'rlAutoSend'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_send_to_member, "field 'tvSendToMember' and method 'onViewClicked'");
        target.tvSendToMember = Utils.castView(view, R.id.tv_send_to_member, "field 'tvSendToMember'", TextView.class);
        tvSendToMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlSendToMember = Utils.findRequiredViewAsType(source, R.id.rl_send_to_member, "field 'rlSendToMember'", RelativeLayout.class);
        target.llCloseInfo = Utils.findRequiredViewAsType(source, R.id.ll_close_info, "field 'llCloseInfo'", LinearLayout.class);
        target.tvSendStartTime = Utils.findRequiredViewAsType(source, R.id.tv_send_start_time, "field 'tvSendStartTime'", TextView.class);
        target.tvSendEndTime = Utils.findRequiredViewAsType(source, R.id.tv_send_end_time, "field 'tvSendEndTime'", TextView.class);
        target.tvSendModel = Utils.findRequiredViewAsType(source, R.id.tv_send_model, "field 'tvSendModel'", TextView.class);
        target.tvGetConditions = Utils.findRequiredViewAsType(source, R.id.tv_get_conditions, "field 'tvGetConditions'", TextView.class);
        target.tvMemberType = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'tvMemberType'", TextView.class);
        target.llMemberType = Utils.findRequiredViewAsType(source, R.id.ll_member_type, "field 'llMemberType'", LinearLayout.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.llPayMoney = Utils.findRequiredViewAsType(source, R.id.ll_pay_money, "field 'llPayMoney'", LinearLayout.class);
        target.tvEveryoneCount = Utils.findRequiredViewAsType(source, R.id.tv_everyone_count, "field 'tvEveryoneCount'", TextView.class);
        target.tvYhqTotal = Utils.findRequiredViewAsType(source, R.id.tv_yhq_total, "field 'tvYhqTotal'", TextView.class);
        target.tvResidueCount = Utils.findRequiredViewAsType(source, R.id.tv_residue_count, "field 'tvResidueCount'", TextView.class);
        target.tvSendUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_send_update_time, "field 'tvSendUpdateTime'", TextView.class);
        target.llOpenInfo = Utils.findRequiredViewAsType(source, R.id.ll_open_info, "field 'llOpenInfo'", LinearLayout.class);
        // tvCloseSend is the last listener view; adding another clickable view means adding a
        // stored view field here and its removal in unbind as well.
        view = Utils.findRequiredView(source, R.id.tv_close_send, "field 'tvCloseSend' and method 'onViewClicked'");
        target.tvCloseSend = Utils.castView(view, R.id.tv_close_send, "field 'tvCloseSend'", TextView.class);
        tvCloseSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local before clearing the field, so the rest of the method can
        // still reach the activity.
        YhqDetailActivity target = this.target;
        // A second call finds the field null and throws, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no view references; any of its code that reads these
        // fields later sees null.
        target.statusBar = null;
        target.leftBack = null;
        target.tvTitle = null;
        target.addPic = null;
        target.tvYhqMoney = null;
        target.tvYhqInfo = null;
        target.rlLeft = null;
        target.tvDiscountType = null;
        target.tvYhqRange = null;
        target.tvYhqTime = null;
        target.tvUpdateTime = null;
        target.tvOpenClose = null;
        target.tvOpenSend = null;
        target.tvEditSend = null;
        target.tvToReport = null;
        target.rlAutoSend = null;
        target.tvSendToMember = null;
        target.rlSendToMember = null;
        target.llCloseInfo = null;
        target.tvSendStartTime = null;
        target.tvSendEndTime = null;
        target.tvSendModel = null;
        target.tvGetConditions = null;
        target.tvMemberType = null;
        target.llMemberType = null;
        target.tvPayMoney = null;
        target.llPayMoney = null;
        target.tvEveryoneCount = null;
        target.tvYhqTotal = null;
        target.tvResidueCount = null;
        target.tvSendUpdateTime = null;
        target.llOpenInfo = null;
        target.tvCloseSend = null;

        // Each anonymous listener holds the activity, so removing it from its view breaks that
        // link; nulling the stored view then releases the view itself.
        leftBackView.setOnClickListener(null);
        leftBackView = null;
        tvOpenCloseView.setOnClickListener(null);
        tvOpenCloseView = null;
        tvOpenSendView.setOnClickListener(null);
        tvOpenSendView = null;
        tvEditSendView.setOnClickListener(null);
        tvEditSendView = null;
        tvToReportView.setOnClickListener(null);
        tvToReportView = null;
        tvSendToMemberView.setOnClickListener(null);
        tvSendToMemberView = null;
        tvCloseSendView.setOnClickListener(null);
        tvCloseSendView = null;
    }
}
