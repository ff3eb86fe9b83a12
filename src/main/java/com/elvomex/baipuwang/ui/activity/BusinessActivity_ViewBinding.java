/*
 * Binds a BusinessActivity's layout to its fields using ButterKnife helpers. The constructor finds
 * each view by ID under a root view, casts it to the field's type and assigns it to the target.
 * Fifteen of those views also get a debouncing click listener, and every listener calls the
 * target's single onViewClicked method. Each clickable view is also kept in a private field here,
 * so that unbind can later remove the listeners. unbind undoes all of this exactly once: it clears
 * the target's fields, detaches the listeners and drops the stored views, and any second call
 * throws.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

/**
 * Holds the bound activity plus one reference per clickable view, and this state lives until
 * unbind is called.
 */
public class BusinessActivity_ViewBinding implements Unbinder {
  /**
   * Null means the bindings were already cleared, and unbind uses this as its guard against a
   * second call.
   */
  private BusinessActivity target;

  /**
   * These view fields exist only so unbind can reach the listened views after it has nulled the
   * target's fields. Each must be assigned in the constructor and released in unbind.
   */
  private View view2131296873;

  private View view2131296926;

  private View view2131296802;

  private View view2131296819;

  private View view2131296815;

  private View view2131296884;

  private View view2131296914;

  private View view2131297046;

  private View view2131296935;

  private View view2131296841;

  private View view2131296924;

  private View view2131297026;

  private View view2131297033;

  private View view2131297082;

  private View view2131297091;

  /**
   * Uses the window's decor view as the root, so the whole window hierarchy is searched. The
   * content view must already be set, or the lookups fail with an exception instead of yielding
   * null.
   */
  public BusinessActivity_ViewBinding(BusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any root whose descendants carry all the IDs below. Each quoted string describes
   * the binding and only appears in the error raised when a view is missing or has the wrong type.
   */
  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a typed field and a listener.
    View view;
    // statusBar is declared as a plain View, so no cast is needed.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // Finding and casting are split so that the same found view can be cast into the field and
    // also stored and given a listener.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131296873 = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // been let through again on the main thread. As a result, a fast double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view shares this handler, so the target must tell them apart by
        // clickedView's ID.
        target.onViewClicked(clickedView);
      }
    });
    // Views that only need a typed field use the combined find-and-cast call and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // addPic is looked up as an ImageView but gets no click listener here.
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_recharge_rule, "field 'rlRechargeRule' and method 'onViewClicked'");
    target.rlRechargeRule = Utils.castView(view, R.id.rl_recharge_rule, "field 'rlRechargeRule'", RelativeLayout.class);
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_send_message, "field 'rlSendMessage' and method 'onViewClicked'");
    target.rlSendMessage = Utils.castView(view, R.id.rl_send_message, "field 'rlSendMessage'", RelativeLayout.class);
    view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_good_class, "field 'rlGoodClass' and method 'onViewClicked'");
    target.rlGoodClass = Utils.castView(view, R.id.rl_good_class, "field 'rlGoodClass'", RelativeLayout.class);
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_good_unit, "field 'rlGoodUnit' and method 'onViewClicked'");
    target.rlGoodUnit = Utils.castView(view, R.id.rl_good_unit, "field 'rlGoodUnit'", RelativeLayout.class);
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_apply_pay, "field 'rlApplyPay' and method 'onViewClicked'");
    target.rlApplyPay = Utils.castView(view, R.id.rl_apply_pay, "field 'rlApplyPay'", RelativeLayout.class);
    // The apply-pay row is stored in view2131296819 and released through that same field in
    // unbind. What matters is that the field written here matches the one cleared there, not the
    // digits in its name.
    view2131296819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message_module, "field 'rlMessageModule' and method 'onViewClicked'");
    target.rlMessageModule = Utils.castView(view, R.id.rl_message_module, "field 'rlMessageModule'", RelativeLayout.class);
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_room_rule, "field 'rlRoomRule' and method 'onViewClicked'");
    target.rlRoomRule = Utils.castView(view, R.id.rl_room_rule, "field 'rlRoomRule'", RelativeLayout.class);
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_room_type, "field 'rlRoomType' and method 'onViewClicked'");
    target.rlRoomType = Utils.castView(view, R.id.rl_room_type, "field 'rlRoomType'", RelativeLayout.class);
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_room_setting, "field 'rlRoomSetting' and method 'onViewClicked'");
    target.rlRoomSetting = Utils.castView(view, R.id.rl_room_setting, "field 'rlRoomSetting'", RelativeLayout.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_room_light, "field 'rlRoomLight' and method 'onViewClicked'");
    target.rlRoomLight = Utils.castView(view, R.id.rl_room_light, "field 'rlRoomLight'", RelativeLayout.class);
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llRoomSetting is only referenced and is never made clickable.
    target.llRoomSetting = Utils.findRequiredViewAsType(source, R.id.ll_room_setting, "field 'llRoomSetting'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_clear_data, "field 'rlClearData' and method 'onViewClicked'");
    target.rlClearData = Utils.castView(view, R.id.rl_clear_data, "field 'rlClearData'", RelativeLayout.class);
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_total_discount, "field 'rlTotalDiscount' and method 'onViewClicked'");
    target.rlTotalDiscount = Utils.castView(view, R.id.rl_total_discount, "field 'rlTotalDiscount'", RelativeLayout.class);
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_staff_commission, "field 'rlStaffCommission' and method 'onViewClicked'");
    target.rlStaffCommission = Utils.castView(view, R.id.rl_staff_commission, "field 'rlStaffCommission'", RelativeLayout.class);
    view2131297082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rlYhq is the last clickable binding. Adding another clickable view means adding a field, a
    // block like this one, and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.rl_yhq, "field 'rlYhq' and method 'onViewClicked'");
    target.rlYhq = Utils.castView(view, R.id.rl_yhq, "field 'rlYhq'", RelativeLayout.class);
    view2131297091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so its fields can still be cleared after this.target
    // has been nulled.
    BusinessActivity target = this.target;
    // A second call, or a call after the fields were already cleared, fails here before anything
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field resets, so a later unbind fails immediately at the
    // guard above.
    this.target = null;

    // After this point the activity's view fields are null, and any code that still reads them
    // will throw NullPointerException.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.rlRechargeRule = null;
    target.rlSendMessage = null;
    target.rlGoodClass = null;
    target.rlGoodUnit = null;
    target.rlApplyPay = null;
    target.rlMessageModule = null;
    target.rlRoomRule = null;
    target.rlRoomType = null;
    target.rlRoomSetting = null;
    target.rlRoomLight = null;
    target.llRoomSetting = null;
    target.rlClearData = null;
    target.rlTotalDiscount = null;
    target.rlStaffCommission = null;
    target.rlYhq = null;

    // Removing the listeners matters because each anonymous listener captures the target. Without
    // this, the views would keep the activity reachable.
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131296914.setOnClickListener(null);
    view2131296914 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
    view2131296819.setOnClickListener(null);
    view2131296819 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    // This is the last release. Every view field assigned in the constructor must be handled here,
    // or its listener and the reference to it outlive unbind.
    view2131297091.setOnClickListener(null);
    view2131297091 = null;
  }
}
