/*
 * Connects a PayInputDialog's annotated fields to views in its window and routes the cancel and
 * confirm clicks to onViewClicked. The constructor does the lookups and sets the listeners; unbind
 * reverses them once.
 */
package com.elvomex.baipuwang.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class PayInputDialog_ViewBinding implements Unbinder {
  private PayInputDialog target;

  private View noClickView;
  private View okClickView;

  public PayInputDialog_ViewBinding(PayInputDialog target) {
    // Uses the dialog window's decor view as the search root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PayInputDialog_ViewBinding(final PayInputDialog target, View source) {
    this.target = target;

    View view;
    // Throws if a required id is missing from the layout or the view has the wrong type, which is
    // reported through the quoted field description.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onViewClicked'");
    target.no = Utils.castView(view, R.id.no, "field 'no'", Button.class);
    // Keeps the clicked view separately so its listener can still be cleared in unbind after the
    // dialog field is nulled.
    noClickView = view;
    // The debouncing listener stops one rapid double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayInputDialog target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txt = null;
    target.no = null;
    target.ok = null;

    // The listeners hold the dialog, so they are removed along with the field references.
    noClickView.setOnClickListener(null);
    noClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
