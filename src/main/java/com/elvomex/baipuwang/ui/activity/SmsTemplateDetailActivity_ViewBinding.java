/*
 * Binds the views of SmsTemplateDetailActivity's layout to the activity's fields and routes clicks
 * on the back, tag-select, delete and save views to its single onViewClicked handler. The
 * constructor finds every view under source and stores the clickable ones so that unbind can later
 * detach their listeners. unbind must run at most once: it clears the target first, and a second
 * call finds it null and throws.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class SmsTemplateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private SmsTemplateDetailActivity target;

  /**
   * This and the next three fields keep the clickable views found in the constructor, only so that
   * unbind can remove their listeners.
   */
  private View view2131296669;

  private View view2131297160;

  private View view2131297268;

  private View view2131297275;

  @UiThread
  public SmsTemplateDetailActivity_ViewBinding(SmsTemplateDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsTemplateDetailActivity_ViewBinding(final SmsTemplateDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The description string is only used in the error message when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131296669 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler; the activity tells them apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.etSmsTitle = Utils.findRequiredViewAsType(source, R.id.et_sms_title, "field 'etSmsTitle'", TextView.class);
    target.etSmsContent = Utils.findRequiredViewAsType(source, R.id.et_sms_content, "field 'etSmsContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_flag, "field 'tvSelFlag' and method 'onViewClicked'");
    target.tvSelFlag = Utils.castView(view, R.id.tv_sel_flag, "field 'tvSelFlag'", TextView.class);
    view2131297275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    view2131297268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131297160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsTemplateDetailActivity target = this.target;
    // Reading and clearing target before anything else makes a second call fail here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.etSmsTitle = null;
    target.etSmsContent = null;
    target.tvSelFlag = null;
    target.tvDel = null;
    target.tvSave = null;
    target.llBottom = null;

    // Detaching the listeners drops the anonymous classes that still reference the activity
    // through target.
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131297275.setOnClickListener(null);
    view2131297275 = null;
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
    view2131297160.setOnClickListener(null);
    view2131297160 = null;
  }
}
