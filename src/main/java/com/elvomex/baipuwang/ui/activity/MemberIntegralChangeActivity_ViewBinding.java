/*
 * Wires MemberIntegralChangeActivity's view fields and click handler to its layout. The
 * constructor looks up each id in the root view, checks its type and stores it on the activity. It
 * attaches debounced click listeners to back, cancel and save, and each one forwards to
 * onViewClicked. unbind clears every field and listener, and it may run only once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class MemberIntegralChangeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private MemberIntegralChangeActivity target;

  /**
   * Kept, along with the two views below, so unbind can detach their click listeners.
   */
  private View leftBackView;

  private View tvCancelView;

  private View tvSaveView;

  public MemberIntegralChangeActivity_ViewBinding(MemberIntegralChangeActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public MemberIntegralChangeActivity_ViewBinding(final MemberIntegralChangeActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field if the id is absent from the layout.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // One lookup serves both the field and the click method, and castView checks that the view is
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackView = view;
    // Debounced, so a burst of taps does not run the handler repeatedly, for example finishing
    // twice or saving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.rbSubIntegral = Utils.findRequiredViewAsType(source, R.id.rb_sub_integral, "field 'rbSubIntegral'", RadioButton.class);
    target.rbAddIntegral = Utils.findRequiredViewAsType(source, R.id.rb_add_integral, "field 'rbAddIntegral'", RadioButton.class);
    target.rbClearIntegral = Utils.findRequiredViewAsType(source, R.id.rb_clear_integral, "field 'rbClearIntegral'", RadioButton.class);
    target.radioChange = Utils.findRequiredViewAsType(source, R.id.radio_change, "field 'radioChange'", RadioGroup.class);
    target.etIntegral = Utils.findRequiredViewAsType(source, R.id.et_integral, "field 'etIntegral'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.cbSendMessage = Utils.findRequiredViewAsType(source, R.id.cb_send_message, "field 'cbSendMessage'", CheckBox.class);
    target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.ll_send_message, "field 'llSendMessage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.integralLine = Utils.findRequiredViewAsType(source, R.id.integral_line, "field 'integralLine'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberIntegralChangeActivity target = this.target;
    // Unbinding twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.rbSubIntegral = null;
    target.rbAddIntegral = null;
    target.rbClearIntegral = null;
    target.radioChange = null;
    target.etIntegral = null;
    target.etRemark = null;
    target.cbSendMessage = null;
    target.llSendMessage = null;
    target.tvCancel = null;
    target.tvSave = null;
    target.llBottom = null;
    target.llIntegral = null;
    target.integralLine = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through
    // their anonymous handlers.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
