/*
 * Connects AddOrEditRoleActivity's view fields to views found by id under a source view, and sends
 * clicks on the back, delete and save views to the activity's single onViewClicked handler. The
 * constructor fills every field and fails at once if a required view is missing. It keeps the
 * three clickable views so that unbind can later remove their listeners. unbind clears the
 * activity's fields and listeners, and a second call throws.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class AddOrEditRoleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind call is detected.
   */
  private AddOrEditRoleActivity target;

  /**
   * Kept only so unbind can remove this view's click listener after the activity's own field has
   * been nulled.
   */
  private View leftBackView;

  private View tvDelView;

  private View tvSaveView;

  public AddOrEditRoleActivity_ViewBinding(AddOrEditRoleActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddOrEditRoleActivity_ViewBinding(final AddOrEditRoleActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // One lookup serves both the field and the click listener, and the description names both so
    // an error says which binding broke.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackView = view;
    // DebouncingOnClickListener drops repeated clicks in quick succession, so a fast double tap on
    // back, delete or save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.etAddRoleName = Utils.findRequiredViewAsType(source, R.id.et_add_role_name, "field 'etAddRoleName'", EditText.class);
    target.etAddRoleRemark = Utils.findRequiredViewAsType(source, R.id.et_add_role_remark, "field 'etAddRoleRemark'", EditText.class);
    target.lvUserRole = Utils.findRequiredViewAsType(source, R.id.lv_user_role, "field 'lvUserRole'", RecyclerView.class);
    target.rvRoleMenu = Utils.findRequiredViewAsType(source, R.id.rv_role_menu, "field 'rvRoleMenu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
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
    AddOrEditRoleActivity target = this.target;
    // Guards against unbinding twice, which would otherwise null already-cleared fields and call
    // methods on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.etAddRoleName = null;
    target.etAddRoleRemark = null;
    target.lvUserRole = null;
    target.rvRoleMenu = null;
    target.tvDel = null;
    target.tvSave = null;
    target.llBottom = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
