/*
 * Connects AddSmsTemplateActivity's view fields and click handling to its inflated layout, and
 * undoes that on unbind, as a ButterKnife Unbinder. The constructor looks up every bound view by
 * id. It fails with a message naming the field when a view is missing or has the wrong type.
 * Clicks on the back, tag-select and save views are routed to onViewClicked through debouncing
 * listeners. Those three views are kept in fields so unbind can detach their listeners.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class AddSmsTemplateActivity_ViewBinding implements Unbinder {
  private AddSmsTemplateActivity target;

  private View leftBackView;

  private View selFlagView;

  private View saveView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set
   * before this runs.
   */
  public AddSmsTemplateActivity_ViewBinding(AddSmsTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSmsTemplateActivity_ViewBinding(final AddSmsTemplateActivity target, View source) {
    this.target = target;

    View view;
    // statusBar is declared as a plain View, so it needs no typed lookup or cast.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous click is still
    // pending. This keeps a quick double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.etSmsTitle = Utils.findRequiredViewAsType(source, R.id.et_sms_title, "field 'etSmsTitle'", EditText.class);
    target.etSmsContent = Utils.findRequiredViewAsType(source, R.id.et_sms_content, "field 'etSmsContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_flag, "field 'tvSelFlag' and method 'onViewClicked'");
    target.tvSelFlag = Utils.castView(view, R.id.tv_sel_flag, "field 'tvSelFlag'", TextView.class);
    selFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddSmsTemplateActivity target = this.target;
    // A second unbind throws instead of silently passing, because the first unbind sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.etSmsTitle = null;
    target.etSmsContent = null;
    target.tvSelFlag = null;
    target.tvSave = null;
    target.llBottom = null;

    // The listeners are cleared so the views no longer hold the anonymous listeners, which
    // reference target.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    selFlagView.setOnClickListener(null);
    selFlagView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
