/*
 * Binds OpenRoomActivity's layout views to its fields and sends clicks on five of them (back
 * arrow, member row, billing row, delete and save) to its onViewClicked handler. Each lookup runs
 * against the given root and throws, naming the field, when an id is missing or the view has the
 * wrong type. unbind clears every field and listener once, and a second call throws.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class OpenRoomActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private OpenRoomActivity target;

  /**
   * Each of the five view fields holds one clickable view, so its listener can be removed in
   * unbind after the target's fields are gone.
   */
  private View view7f080261;

  private View view7f0803fc;

  private View view7f0803fb;

  private View view7f080574;

  private View view7f080201;

  /**
   * Looks views up across the whole window through the decor view, so the content layout must
   * already be set.
   */
  public OpenRoomActivity_ViewBinding(OpenRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenRoomActivity_ViewBinding(final OpenRoomActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    // Debounced forwarding: a click that arrives while an earlier one is still being handled is
    // dropped, and the rest reach onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.imgMemberRight = Utils.findRequiredViewAsType(source, R.id.img_member_right, "field 'imgMemberRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sel_member, "field 'rlSelMember' and method 'onViewClicked'");
    // The member row is cast to RelativeLayout; a different view class under this id throws here.
    target.rlSelMember = Utils.castView(view, R.id.rl_sel_member, "field 'rlSelMember'", RelativeLayout.class);
    view7f0803fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBilling = Utils.findRequiredViewAsType(source, R.id.tv_billing, "field 'tvBilling'", TextView.class);
    target.tvBillingName = Utils.findRequiredViewAsType(source, R.id.tv_billing_name, "field 'tvBillingName'", TextView.class);
    target.imgBillingRight = Utils.findRequiredViewAsType(source, R.id.img_billing_right, "field 'imgBillingRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sel_billing, "field 'rlSelBilling' and method 'onViewClicked'");
    target.rlSelBilling = Utils.castView(view, R.id.rl_sel_billing, "field 'rlSelBilling'", RelativeLayout.class);
    view7f0803fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three input fields carry no listener; their text is read only when the activity saves.
    target.etOpenTime = Utils.findRequiredViewAsType(source, R.id.et_open_time, "field 'etOpenTime'", EditText.class);
    target.etCustomer = Utils.findRequiredViewAsType(source, R.id.et_customer, "field 'etCustomer'", EditText.class);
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
    // img_save must be a TextView for the cast to pass.
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    view7f080201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llOpenTime = Utils.findRequiredViewAsType(source, R.id.ll_open_time, "field 'llOpenTime'", LinearLayout.class);
    // open_time_line is kept as a plain View, so its visibility can be toggled together with
    // llOpenTime.
    target.openTimeLine = Utils.findRequiredView(source, R.id.open_time_line, "field 'openTimeLine'");
  }

  @Override
  public void unbind() {
    // Nulls the stored target before clearing anything, so any later call throws at once.
    OpenRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.tvRoomType = null;
    target.tvRoomName = null;
    target.tvMember = null;
    target.tvMemberName = null;
    target.imgMemberRight = null;
    target.rlSelMember = null;
    target.tvBilling = null;
    target.tvBillingName = null;
    target.imgBillingRight = null;
    target.rlSelBilling = null;
    target.etOpenTime = null;
    target.etCustomer = null;
    target.etRemark = null;
    target.tvDel = null;
    target.imgSave = null;
    target.llBottom = null;
    target.llOpenTime = null;
    target.openTimeLine = null;

    // Removing each listener releases the activity captured by the anonymous listener; then the
    // view reference is dropped too.
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f0803fc.setOnClickListener(null);
    view7f0803fc = null;
    view7f0803fb.setOnClickListener(null);
    view7f0803fb = null;
    view7f080574.setOnClickListener(null);
    view7f080574 = null;
    view7f080201.setOnClickListener(null);
    view7f080201 = null;
  }
}
