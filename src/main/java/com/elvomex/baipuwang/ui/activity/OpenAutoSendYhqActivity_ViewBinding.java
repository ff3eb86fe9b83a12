/*
 * Binds the views of OpenAutoSendYhqActivity's layout to that activity's fields and sends clicks
 * on six of them to its single onViewClicked handler. The constructor finds each view under the
 * given root, checks it against the field's declared type, and keeps every clickable view in its
 * own field. Those fields let unbind detach the listeners later. unbind may run once after
 * construction: it clears every bound field and listener, and a second call throws.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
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

public class OpenAutoSendYhqActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private OpenAutoSendYhqActivity target;

  /**
   * Each of the six view fields holds one clickable view, so unbind can still remove its listener
   * after the target's own fields have been nulled.
   */
  private View view7f080261;

  private View view7f080682;

  private View view7f080581;

  private View view7f080650;

  private View view7f080574;

  private View view7f080201;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * window. The activity's content must already be set, or the required lookups throw.
   */
  public OpenAutoSendYhqActivity_ViewBinding(OpenAutoSendYhqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenAutoSendYhqActivity_ViewBinding(final OpenAutoSendYhqActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the quoted field, when the id is not
    // found under source. A layout that lacks any of these ids therefore fails here instead of
    // leaving a field null.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    // castView also checks that the view is an ImageView, and throws with the field description if
    // it is some other type.
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. It then passes the view to the activity's shared handler, which tells the sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener are only looked up and type-checked.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f080682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f080581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbOpenRecevie = Utils.findRequiredViewAsType(source, R.id.rb_open_recevie, "field 'rbOpenRecevie'", RadioButton.class);
    target.rbSetRecevie = Utils.findRequiredViewAsType(source, R.id.rb_set_recevie, "field 'rbSetRecevie'", RadioButton.class);
    target.radioSend = Utils.findRequiredViewAsType(source, R.id.radio_send, "field 'radioSend'", RadioGroup.class);
    target.rbMemberCondition = Utils.findRequiredViewAsType(source, R.id.rb_member_condition, "field 'rbMemberCondition'", RadioButton.class);
    target.rbMoney = Utils.findRequiredViewAsType(source, R.id.rb_money, "field 'rbMoney'", RadioButton.class);
    target.radioCondition = Utils.findRequiredViewAsType(source, R.id.radio_condition, "field 'radioCondition'", RadioGroup.class);
    target.llGetCondition = Utils.findRequiredViewAsType(source, R.id.ll_get_condition, "field 'llGetCondition'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_condition, "field 'tvSelCondition' and method 'onViewClicked'");
    target.tvSelCondition = Utils.castView(view, R.id.tv_sel_condition, "field 'tvSelCondition'", TextView.class);
    view7f080650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMemberCondition = Utils.findRequiredViewAsType(source, R.id.ll_member_condition, "field 'llMemberCondition'", LinearLayout.class);
    target.etYhqEveryoneCount = Utils.findRequiredViewAsType(source, R.id.et_yhq_everyone_count, "field 'etYhqEveryoneCount'", EditText.class);
    target.etYhqTotal = Utils.findRequiredViewAsType(source, R.id.et_yhq_total, "field 'etYhqTotal'", EditText.class);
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
    // img_save is bound as a TextView; the cast checks only that the view is a TextView.
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    view7f080201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // line1, line2 and line3 are kept as plain Views, so a view of any type passes.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.etYhqMoney = Utils.findRequiredViewAsType(source, R.id.et_yhq_money, "field 'etYhqMoney'", EditText.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before any clearing, so a second call reaches
    // the throw even if this call stops partway.
    OpenAutoSendYhqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree it no longer owns.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rbOpenRecevie = null;
    target.rbSetRecevie = null;
    target.radioSend = null;
    target.rbMemberCondition = null;
    target.rbMoney = null;
    target.radioCondition = null;
    target.llGetCondition = null;
    target.tvSelCondition = null;
    target.llMemberCondition = null;
    target.etYhqEveryoneCount = null;
    target.etYhqTotal = null;
    target.tvDel = null;
    target.imgSave = null;
    target.llBottom = null;
    target.line1 = null;
    target.line2 = null;
    target.etYhqMoney = null;
    target.llMoney = null;
    target.line3 = null;

    // Each anonymous listener captured target as a final parameter. Removing the listener breaks
    // that reference, and then the view field itself is nulled.
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f080682.setOnClickListener(null);
    view7f080682 = null;
    view7f080581.setOnClickListener(null);
    view7f080581 = null;
    view7f080650.setOnClickListener(null);
    view7f080650 = null;
    view7f080574.setOnClickListener(null);
    view7f080574 = null;
    view7f080201.setOnClickListener(null);
    view7f080201 = null;
  }
}
