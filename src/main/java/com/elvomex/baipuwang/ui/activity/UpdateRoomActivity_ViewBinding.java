/*
 * Binds UpdateRoomActivity's annotated fields to views in its layout and sends clicks on the back
 * button, the staff and leave-time selectors, tv_del and tv_save to the activity's
 * onViewClicked(View). Every lookup is required, so a missing id or a view of the wrong class
 * throws IllegalStateException naming the field. The five clickable views are also kept here so
 * that unbind(), which may run only once, can remove their listeners after clearing the activity's
 * fields.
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

public class UpdateRoomActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null target is how a repeated call is detected.
   */
  private UpdateRoomActivity target;

  /**
   * This field and the four below exist only so unbind() can detach each click listener.
   */
  private View view7f080261;

  private View view7f080459;

  private View view7f080456;

  private View view7f080574;

  private View view7f08064d;

  public UpdateRoomActivity_ViewBinding(UpdateRoomActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateRoomActivity_ViewBinding(final UpdateRoomActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The view is found untyped, then cast, so the same View can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    // The EditText is bound with its class checked directly and gets no click handler.
    target.etCustomerNum = Utils.findRequiredViewAsType(source, R.id.et_customer_num, "field 'etCustomerNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sel_open_staff, "field 'selOpenStaff' and method 'onViewClicked'");
    target.selOpenStaff = Utils.castView(view, R.id.sel_open_staff, "field 'selOpenStaff'", TextView.class);
    view7f080459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_leave_time, "field 'selLeaveTime' and method 'onViewClicked'");
    target.selLeaveTime = Utils.castView(view, R.id.sel_leave_time, "field 'selLeaveTime'", TextView.class);
    view7f080456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    view7f080574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f08064d = view;
    // The debounced listener drops a repeat tap only until the main thread processes its re-enable
    // message; a slower second tap still calls updateBill again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdateRoomActivity target = this.target;
    // Clearing target before the fields makes a second unbind() throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.etCustomerNum = null;
    target.selOpenStaff = null;
    target.selLeaveTime = null;
    target.tvDel = null;
    target.tvSave = null;
    target.llBottom = null;

    // Removing the listeners detaches the anonymous listeners, which hold the activity, from the
    // views before the stored references are dropped.
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f080459.setOnClickListener(null);
    view7f080459 = null;
    view7f080456.setOnClickListener(null);
    view7f080456 = null;
    view7f080574.setOnClickListener(null);
    view7f080574 = null;
    view7f08064d.setOnClickListener(null);
    view7f08064d = null;
  }
}
