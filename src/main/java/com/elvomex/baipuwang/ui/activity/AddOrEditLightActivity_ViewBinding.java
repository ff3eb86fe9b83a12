/*
 * Connects the annotated fields and click handler of AddOrEditLightActivity to the views of its
 * window, and undoes that on unbind. The constructor looks up each view by id, failing with an
 * error that names the field when a view is missing or has the wrong type. Clicks on the back,
 * relay, delete and save views are routed to onViewClicked through debouncing listeners. Those
 * four views are also kept in fields so unbind can detach their listeners, and unbind may run once
 * only.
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

public class AddOrEditLightActivity_ViewBinding implements Unbinder {
  private AddOrEditLightActivity target;

  /**
   * One of the four clickable views, kept so unbind can remove its listener after the target's own
   * fields are cleared.
   */
  private View view7f080261;

  private View view7f080574;

  private View view7f080652;

  private View view7f080201;

  public AddOrEditLightActivity_ViewBinding(AddOrEditLightActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be present in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddOrEditLightActivity_ViewBinding(final AddOrEditLightActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The description names both the field and the method, and it appears in the error message if
    // the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // dispatched, which limits duplicate taps on the same button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and cast to their declared types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.etChannelName = Utils.findRequiredViewAsType(source, R.id.et_channel_name, "field 'etChannelName'", EditText.class);
    target.etChannelCode = Utils.findRequiredViewAsType(source, R.id.et_channel_code, "field 'etChannelCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_jdq, "field 'tvSelJdq' and method 'onViewClicked'");
    target.tvSelJdq = Utils.castView(view, R.id.tv_sel_jdq, "field 'tvSelJdq'", TextView.class);
    view7f080652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    view7f080574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    view7f080201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddOrEditLightActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.etChannelName = null;
    target.etChannelCode = null;
    target.tvSelJdq = null;
    target.etRemark = null;
    target.tvDel = null;
    target.imgSave = null;
    target.llBottom = null;

    // Removing the listeners stops the views from holding the target through the anonymous
    // listener classes.
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f080652.setOnClickListener(null);
    view7f080652 = null;
    view7f080574.setOnClickListener(null);
    view7f080574 = null;
    view7f080201.setOnClickListener(null);
    view7f080201 = null;
  }
}
