/*
 * Connects MaintainRoomActivity's @BindView fields and its onViewClicked method to views in the
 * inflated layout, and removes those links on unbind. The constructor resolves each id and assigns
 * the matching field. It also attaches a debouncing listener to left_back, rl_sel_staff, tv_del
 * and img_save that forwards to onViewClicked, where the activity branches on view id. unbind
 * nulls every field and listener and may be called only once per binding.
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

public class MaintainRoomActivity_ViewBinding implements Unbinder {
  private MaintainRoomActivity target;

  /**
   * Holds the left_back view so unbind can detach its listener; the three fields after it do the
   * same for rl_sel_staff, tv_del and img_save.
   */
  private View view2131231329;

  private View view2131231742;

  private View view2131232116;

  private View view2131231233;

  public MaintainRoomActivity_ViewBinding(MaintainRoomActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MaintainRoomActivity_ViewBinding(final MaintainRoomActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent.
    // The cast and AsType variants also throw when the view's class does not match the field.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131231329 = view;
    // Every listener forwards to the same onViewClicked. Debouncing ignores a second click in
    // quick succession, so one double tap does not post the maintenance request twice.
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
    target.tvMaintainStaff = Utils.findRequiredViewAsType(source, R.id.tv_maintain_staff, "field 'tvMaintainStaff'", TextView.class);
    target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tvStaffName'", TextView.class);
    target.imgStaffRight = Utils.findRequiredViewAsType(source, R.id.img_staff_right, "field 'imgStaffRight'", ImageView.class);
    // Clickable views are fetched as plain View first, so one reference can be cast for the field,
    // stored for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.rl_sel_staff, "field 'rlSelStaff' and method 'onViewClicked'");
    target.rlSelStaff = Utils.castView(view, R.id.rl_sel_staff, "field 'rlSelStaff'", RelativeLayout.class);
    view2131231742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    view2131232116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    view2131231233 = view;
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
    MaintainRoomActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.tvRoomType = null;
    target.tvRoomName = null;
    target.tvMaintainStaff = null;
    target.tvStaffName = null;
    target.imgStaffRight = null;
    target.rlSelStaff = null;
    target.etRemark = null;
    target.tvDel = null;
    target.imgSave = null;
    target.llBottom = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views
    // stop referencing it after unbind.
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
    view2131231742.setOnClickListener(null);
    view2131231742 = null;
    view2131232116.setOnClickListener(null);
    view2131232116 = null;
    view2131231233.setOnClickListener(null);
    view2131231233 = null;
  }
}
