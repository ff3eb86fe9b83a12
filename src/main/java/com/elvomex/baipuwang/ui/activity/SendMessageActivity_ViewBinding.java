/*
 * Connects a SendMessageActivity's layout to its @BindView fields and routes clicks on six views
 * to the activity's onViewClicked method. These are the same six ids the activity lists in its
 * @OnClick. The constructor finds each view by id under the source view, fails if a required one
 * is absent, casts it, and stores it on the target. Each clickable view is also kept in its own
 * field so its listener can be removed. unbind must run only once: it nulls every bound field,
 * detaches the listeners, and throws if called again.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class SendMessageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which marks the binding as already cleared.
   */
  private SendMessageActivity target;

  /**
   * This field and the five below are kept only so unbind can detach listeners from left_back,
   * ll_clear, tv_choose_sms_member, tv_choose_sms_templates, btn_save_sign_name and btn_sendsms.
   */
  private View view2131231329;

  private View view2131231469;

  private View view2131232075;

  private View view2131232074;

  private View view2131230858;

  private View view2131230860;

  public SendMessageActivity_ViewBinding(SendMessageActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SendMessageActivity_ViewBinding(final SendMessageActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message raised when the id is missing
    // under source.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131231329 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled on the main thread, so a quick double tap reaches onViewClicked once; this matters
    // most for the send button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ll_clear is bound both as a field and for its click; in the activity its click opens the
    // message record screen.
    view = Utils.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onViewClicked'");
    target.llClear = Utils.castView(view, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
    view2131231469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSurplusSmsNumMember = Utils.findRequiredViewAsType(source, R.id.tv_surplus_sms_num_member, "field 'tvSurplusSmsNumMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_sms_member, "field 'tvChooseSmsMember' and method 'onViewClicked'");
    target.tvChooseSmsMember = Utils.castView(view, R.id.tv_choose_sms_member, "field 'tvChooseSmsMember'", TextView.class);
    view2131232075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMsgContentName = Utils.findRequiredViewAsType(source, R.id.et_msg_content_name, "field 'etMsgContentName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_sms_templates, "field 'tvChooseSmsTemplates' and method 'onViewClicked'");
    target.tvChooseSmsTemplates = Utils.castView(view, R.id.tv_choose_sms_templates, "field 'tvChooseSmsTemplates'", TextView.class);
    view2131232074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMsgContent = Utils.findRequiredViewAsType(source, R.id.et_msg_content, "field 'etMsgContent'", EditText.class);
    target.etSignatureMember = Utils.findRequiredViewAsType(source, R.id.et_signature_member, "field 'etSignatureMember'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save_sign_name, "field 'btnSaveSignName' and method 'onViewClicked'");
    target.btnSaveSignName = Utils.castView(view, R.id.btn_save_sign_name, "field 'btnSaveSignName'", Button.class);
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemainingWordsNum = Utils.findRequiredViewAsType(source, R.id.tv_remaining_words_num, "field 'tvRemainingWordsNum'", TextView.class);
    target.tvSmsCopies = Utils.findRequiredViewAsType(source, R.id.tv_sms_copies, "field 'tvSmsCopies'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sendsms, "field 'btnSendsms' and method 'onViewClicked'");
    target.btnSendsms = Utils.castView(view, R.id.btn_sendsms, "field 'btnSendsms'", Button.class);
    view2131230860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are only read, not clicked; each lookup is independent, so their order
    // after the click targets does not matter.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.activitySendMsg = Utils.findRequiredViewAsType(source, R.id.activity_send_msg, "field 'activitySendMsg'", LinearLayout.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SendMessageActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.llClear = null;
    target.tvSurplusSmsNumMember = null;
    target.tvChooseSmsMember = null;
    target.etMsgContentName = null;
    target.tvChooseSmsTemplates = null;
    target.etMsgContent = null;
    target.etSignatureMember = null;
    target.btnSaveSignName = null;
    target.tvRemainingWordsNum = null;
    target.tvSmsCopies = null;
    target.btnSendsms = null;
    target.llBottom = null;
    target.activitySendMsg = null;
    target.tvRightTitle = null;

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
    view2131231469.setOnClickListener(null);
    view2131231469 = null;
    view2131232075.setOnClickListener(null);
    view2131232075 = null;
    view2131232074.setOnClickListener(null);
    view2131232074 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
  }
}
