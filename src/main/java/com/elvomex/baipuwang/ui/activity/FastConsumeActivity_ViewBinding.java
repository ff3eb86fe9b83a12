/*
 * Connects FastConsumeActivity's fields to the views under a root view. The views are a number pad
 * (digits, dot, clear and delete), several text views, a bottom bar, and add and subtract keys.
 * For each of the fifteen clickable views, the constructor installs a debounced listener that
 * forwards to the single onViewClicked. That method therefore has to tell the keys apart by view
 * id. unbind reverses the work once: it nulls the activity's fields and detaches every listener,
 * and a second call throws.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class FastConsumeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, and that is how a repeated unbind is detected.
   */
  private FastConsumeActivity target;

  /**
   * Each ...ClickView field keeps the exact View that received a listener. unbind can then detach
   * it even after the activity's own fields have been nulled.
   */
  private View btnKeyboardClearClickView;
  private View btnKeyboard0ClickView;
  private View btnKeyboard1ClickView;
  private View btnKeyboard2ClickView;
  private View btnKeyboard3ClickView;
  private View btnKeyboard4ClickView;
  private View btnKeyboard5ClickView;
  private View btnKeyboard6ClickView;
  private View btnKeyboard7ClickView;
  private View btnKeyboard8ClickView;
  private View btnKeyboard9ClickView;
  private View btnKeyboardDotClickView;
  private View btnKeyboardDeleteClickView;
  private View lLayoutAddKeyClickView;
  private View lLayoutSubtractKeyClickView;

  /**
   * Binds against the window's decor view, so it must run after the content view is set. Otherwise
   * the required lookups find nothing and throw.
   */
  public FastConsumeActivity_ViewBinding(FastConsumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below is looked up under source as required. A layout missing any of them fails here
   * with an IllegalStateException naming the field, rather than leaving a null field behind.
   */
  public FastConsumeActivity_ViewBinding(final FastConsumeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It carries the found View through the cast, into the saved
    // ClickView field and into setOnClickListener.
    View view;
    // statusBar is kept as a plain View with no type check, so any view type under that id is
    // accepted.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.leftBack = Utils.findRequiredViewAsType(source, R.id.left_back, "field 'leftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvConsumeMonery = Utils.findRequiredViewAsType(source, R.id.tv_consume_monery, "field 'tvConsumeMonery'", TextView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    // The description names both the field and the method, so a missing btn_keyboard_clear reports
    // which bindings needed it.
    view = Utils.findRequiredView(source, R.id.btn_keyboard_clear, "field 'btnKeyboardClear' and method 'onViewClicked'");
    // castView checks the type. If this id is not a LinearLayout, binding fails with a message
    // naming the field, instead of a ClassCastException later.
    target.btnKeyboardClear = Utils.castView(view, R.id.btn_keyboard_clear, "field 'btnKeyboardClear'", LinearLayout.class);
    btnKeyboardClearClickView = view;
    // ButterKnife's debouncing listener filters out rapid repeat taps. doClick passes the tapped
    // view so that onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keyboard_0, "field 'btnKeyboard0' and method 'onViewClicked'");
    // The digit and dot keys are cast to Button, while clear, delete, add and subtract are cast to
    // LinearLayout. Changing a key's widget type in the layout means changing the cast here.
    target.btnKeyboard0 = Utils.castView(view, R.id.btn_keyboard_0, "field 'btnKeyboard0'", Button.class);
    btnKeyboard0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keyboard_1, "field 'btnKeyboard1' and method 'onViewClicked'");
    target.btnKeyboard1 = Utils.castView(view, R.id.btn_keyboard_1, "field 'btnKeyboard1'", Button.class);
    btnKeyboard1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keyboard_2, "field 'btnKeyboard2' and method 'onViewClicked'");
    target.btnKeyboard2 = Utils.castView(view, R.id.btn_keyboard_2, "field 'btnKeyboard2'", Button.class);
    btnKeyboard2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keyboard_3, "field 'btnKeyboard3' and method 'onViewClicked'");
    target.btnKeyboard3 = Utils.castView(view, R.id.btn_keyboard_3, "field 'btnKeyboard3'", Button.class);
    btnKeyboard3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keyboard_4, "field 'btnKeyboard4' and method 'onViewClicked'");
    target.btnKeyboard4 = Utils.castView(view, R.id.btn_keyboard_4, "field 'btnKeyboard4'", Button.class);
    btnKeyboard4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keyboard_5, "field 'btnKeyboard5' and method 'onViewClicked'");
    target.btnKeyboard5 = Utils.castView(view, R.id.btn_keyboard_5, "field 'btnKeyboard5'", Button.class);
    btnKeyboard5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keyboard_6, "field 'btnKeyboard6' and method 'onViewClicked'");
    target.btnKeyboard6 = Utils.castView(view, R.id.btn_keyboard_6, "field 'btnKeyboard6'", Button.class);
    btnKeyboard6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keyboard_7, "field 'btnKeyboard7' and method 'onViewClicked'");
    target.btnKeyboard7 = Utils.castView(view, R.id.btn_keyboard_7, "field 'btnKeyboard7'", Button.class);
    btnKeyboard7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keyboard_8, "field 'btnKeyboard8' and method 'onViewClicked'");
    target.btnKeyboard8 = Utils.castView(view, R.id.btn_keyboard_8, "field 'btnKeyboard8'", Button.class);
    btnKeyboard8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keyboard_9, "field 'btnKeyboard9' and method 'onViewClicked'");
    target.btnKeyboard9 = Utils.castView(view, R.id.btn_keyboard_9, "field 'btnKeyboard9'", Button.class);
    btnKeyboard9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keyboard_dot, "field 'btnKeyboardDot' and method 'onViewClicked'");
    target.btnKeyboardDot = Utils.castView(view, R.id.btn_keyboard_dot, "field 'btnKeyboardDot'", Button.class);
    btnKeyboardDotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keyboard_delete, "field 'btnKeyboardDelete' and method 'onViewClicked'");
    target.btnKeyboardDelete = Utils.castView(view, R.id.btn_keyboard_delete, "field 'btnKeyboardDelete'", LinearLayout.class);
    btnKeyboardDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are only assigned. This binding gives them no click listener, so taps on
    // add_pic, to_pay or bottom_layout never reach onViewClicked through it.
    target.llFastConsumeKeyboard = Utils.findRequiredViewAsType(source, R.id.ll_fast_consume_keyboard, "field 'llFastConsumeKeyboard'", LinearLayout.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.toPay = Utils.findRequiredViewAsType(source, R.id.to_pay, "field 'toPay'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // The add and subtract keys come after the bottom views but use the same onViewClicked as the
    // keypad.
    view = Utils.findRequiredView(source, R.id.l_layout_add_key, "field 'lLayoutAddKey' and method 'onViewClicked'");
    target.lLayoutAddKey = Utils.castView(view, R.id.l_layout_add_key, "field 'lLayoutAddKey'", LinearLayout.class);
    lLayoutAddKeyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_layout_subtract_key, "field 'lLayoutSubtractKey' and method 'onViewClicked'");
    target.lLayoutSubtractKey = Utils.castView(view, R.id.l_layout_subtract_key, "field 'lLayoutSubtractKey'", LinearLayout.class);
    lLayoutSubtractKeyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method can still
    // reach the activity.
    FastConsumeActivity target = this.target;
    // Runs only once per binding. Any later call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so a repeat call fails at the check even if something
    // below throws.
    this.target = null;

    // Nulling the view fields drops the activity's references into the view tree.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.tvConsumeMonery = null;
    target.input = null;
    target.result = null;
    target.btnKeyboardClear = null;
    target.btnKeyboard0 = null;
    target.btnKeyboard1 = null;
    target.btnKeyboard2 = null;
    target.btnKeyboard3 = null;
    target.btnKeyboard4 = null;
    target.btnKeyboard5 = null;
    target.btnKeyboard6 = null;
    target.btnKeyboard7 = null;
    target.btnKeyboard8 = null;
    target.btnKeyboard9 = null;
    target.btnKeyboardDot = null;
    target.btnKeyboardDelete = null;
    target.llFastConsumeKeyboard = null;
    target.addPic = null;
    target.toPay = null;
    target.bottomLayout = null;
    target.lLayoutAddKey = null;
    target.lLayoutSubtractKey = null;

    // Listeners are removed through the saved views, because the activity's fields were nulled
    // above. Each anonymous listener holds target, so detaching it breaks the path from view to
    // activity.
    btnKeyboardClearClickView.setOnClickListener(null);
    btnKeyboardClearClickView = null;
    btnKeyboard0ClickView.setOnClickListener(null);
    btnKeyboard0ClickView = null;
    btnKeyboard1ClickView.setOnClickListener(null);
    btnKeyboard1ClickView = null;
    btnKeyboard2ClickView.setOnClickListener(null);
    btnKeyboard2ClickView = null;
    btnKeyboard3ClickView.setOnClickListener(null);
    btnKeyboard3ClickView = null;
    btnKeyboard4ClickView.setOnClickListener(null);
    btnKeyboard4ClickView = null;
    btnKeyboard5ClickView.setOnClickListener(null);
    btnKeyboard5ClickView = null;
    btnKeyboard6ClickView.setOnClickListener(null);
    btnKeyboard6ClickView = null;
    btnKeyboard7ClickView.setOnClickListener(null);
    btnKeyboard7ClickView = null;
    btnKeyboard8ClickView.setOnClickListener(null);
    btnKeyboard8ClickView = null;
    btnKeyboard9ClickView.setOnClickListener(null);
    btnKeyboard9ClickView = null;
    btnKeyboardDotClickView.setOnClickListener(null);
    btnKeyboardDotClickView = null;
    btnKeyboardDeleteClickView.setOnClickListener(null);
    btnKeyboardDeleteClickView = null;
    lLayoutAddKeyClickView.setOnClickListener(null);
    lLayoutAddKeyClickView = null;
    lLayoutSubtractKeyClickView.setOnClickListener(null);
    lLayoutSubtractKeyClickView = null;
  }
}
