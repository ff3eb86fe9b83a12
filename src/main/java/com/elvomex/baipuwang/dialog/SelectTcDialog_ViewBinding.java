/*
 * Fills SelectTcDialog's bound fields from its layout and wires the no and ok buttons to its
 * onViewClicked, then clears everything in unbind. Only the two buttons get listeners here; the
 * radio group listener and the text watcher are installed by the dialog itself in initView, which
 * runs after this binding because onCreate binds first.
 */
package com.elvomex.baipuwang.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;
import com.suke.widget.SwitchButton;

public class SelectTcDialog_ViewBinding implements Unbinder {
  private SelectTcDialog target;

  private View noView;

  private View okView;

  /**
   * Uses the window decor view as the search root, so the dialog's content view must already be
   * set.
   */
  public SelectTcDialog_ViewBinding(SelectTcDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectTcDialog_ViewBinding(final SelectTcDialog target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is missing or the view is not of the expected class,
    // naming the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rbMoney = Utils.findRequiredViewAsType(source, R.id.rb_money, "field 'rbMoney'", RadioButton.class);
    target.rbRatio = Utils.findRequiredViewAsType(source, R.id.rb_ratio, "field 'rbRatio'", RadioButton.class);
    target.radioRule = Utils.findRequiredViewAsType(source, R.id.radio_rule, "field 'radioRule'", RadioGroup.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", EditText.class);
    target.tcType = Utils.findRequiredViewAsType(source, R.id.tc_type, "field 'tcType'", TextView.class);
    target.swCheckAll = Utils.findRequiredViewAsType(source, R.id.sw_check_all, "field 'swCheckAll'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onViewClicked'");
    target.no = Utils.castView(view, R.id.no, "field 'no'", Button.class);
    noView = view;
    // Debounced so a quick double tap on ok normally submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectTcDialog target = this.target;
    // A repeated unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rbMoney = null;
    target.rbRatio = null;
    target.radioRule = null;
    target.txt = null;
    target.tcType = null;
    target.swCheckAll = null;
    target.no = null;
    target.ok = null;

    // Listeners are removed last, through the separately held view references, since the dialog's
    // no and ok fields are already null at this point.
    noView.setOnClickListener(null);
    noView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
