/*
 * Binds FirstPrivacyDialog's annotated view fields to views found under a root view, and sends
 * clicks on its cancel and agree views to onViewClicked. It keeps its own references to those two
 * views so that unbind can detach their listeners after clearing the target's fields. Binding and
 * unbinding happen once each, in that order.
 */
package com.elvomex.baipuwang.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class FirstPrivacyDialog_ViewBinding implements Unbinder {
    private FirstPrivacyDialog target;

    private View tvCancelView;
    private View tvAgreeView;

    public FirstPrivacyDialog_ViewBinding(FirstPrivacyDialog target) {
        // Searches the window's decor view, so the dialog must already have called setContentView.
        // FirstPrivacyDialog.onCreate does this before calling ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public FirstPrivacyDialog_ViewBinding(final FirstPrivacyDialog target, View source) {
        this.target = target;

        // A required lookup fails with an exception naming the field when the id is absent from
        // the layout, instead of leaving the field null.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a fast double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
        target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        tvAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FirstPrivacyDialog target = this.target;
        // Clearing target first makes a second call to unbind fail here, instead of repeating the
        // work on nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tv1 = null;
        target.view1 = null;
        target.view2 = null;
        target.tvCancel = null;
        target.tvAgree = null;

        // Removing the listeners breaks the views' references back to the dialog through the
        // anonymous listener classes.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvAgreeView.setOnClickListener(null);
        tvAgreeView = null;
    }
}
