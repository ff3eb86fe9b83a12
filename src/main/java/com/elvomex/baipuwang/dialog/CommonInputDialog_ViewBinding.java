/*
 * Links a CommonInputDialog to its layout. It finds title, etInput, no and ok in the source view,
 * writes them into the dialog's fields, and sends clicks on no and ok to onViewClicked. unbind
 * clears those fields and listeners once.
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

public class CommonInputDialog_ViewBinding implements Unbinder {
    private CommonInputDialog target;

    /**
     * Kept only so unbind can detach the click listeners from these two views.
     */
    private View view7f08033f;
    private View view7f08034b;

    public CommonInputDialog_ViewBinding(CommonInputDialog target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public CommonInputDialog_ViewBinding(final CommonInputDialog target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Missing ids, or views of another type, throw IllegalStateException while binding.
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onViewClicked'");
        target.no = Utils.castView(view, R.id.no, "field 'no'", Button.class);
        view7f08033f = view;
        // The debouncing listener ignores a click that follows one it just handled, so a double
        // tap on ok sends the input once.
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
        CommonInputDialog target = this.target;
        // Calling unbind twice throws, since target is nulled the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.etInput = null;
        target.no = null;
        target.ok = null;

        view7f08033f.setOnClickListener(null);
        view7f08033f = null;
        view7f08034b.setOnClickListener(null);
        view7f08034b = null;
    }
}
