/*
 * Links an AuthCodeDialog to its layout. The constructor looks up each view in the source view,
 * stores it in the dialog's fields, and routes clicks on get_code, no and ok to onViewClicked.
 * unbind undoes all of this once, clearing fields and listeners so the views stop referring to the
 * dialog.
 */
package com.elvomex.baipuwang.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class AuthCodeDialog_ViewBinding implements Unbinder {
    private AuthCodeDialog target;

    /**
     * These three fields keep the clickable views so unbind can remove their listeners after the
     * dialog's own fields are set to null.
     */
    private View view7f0801c2;
    private View view7f08033f;
    private View view7f08034b;

    public AuthCodeDialog_ViewBinding(AuthCodeDialog target) {
        // Searches the dialog's decor view, so the dialog's window and content must already exist.
        this(target, target.getWindow().getDecorView());
    }

    public AuthCodeDialog_ViewBinding(final AuthCodeDialog target, View source) {
        this.target = target;

        View view;
        // Binding throws IllegalStateException when an id is absent from the layout or the view
        // found has another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
        target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
        view7f0801c2 = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has just passed
        // on, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onViewClicked'");
        target.no = Utils.castView(view, R.id.no, "field 'no'", Button.class);
        view7f08033f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
        target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
        view7f08034b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AuthCodeDialog target = this.target;
        if (target == null) {
            // A second unbind throws, because target is cleared on the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.tvPhone = null;
        target.etYzm = null;
        target.getCode = null;
        target.no = null;
        target.ok = null;

        view7f0801c2.setOnClickListener(null);
        view7f0801c2 = null;
        view7f08033f.setOnClickListener(null);
        view7f08033f = null;
        view7f08034b.setOnClickListener(null);
        view7f08034b = null;
    }
}
