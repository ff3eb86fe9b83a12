/*
 * Connects SendYhqSelMemberActivity to its layout: the constructor looks up each annotated view by
 * id and stores it in the activity's field, and four of those views get click listeners that all
 * call onViewClicked. The four clickable views are also kept here so that unbind can detach their
 * listeners. unbind clears every field and may run once; a second call throws.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class SendYhqSelMemberActivity_ViewBinding implements Unbinder {
  private SendYhqSelMemberActivity target;

  /**
   * These four fields hold the views given click listeners, for left_back, tv_sel_member, tv_del
   * and img_save in that order, kept only for unbind.
   */
  private View view2131231329;

  private View view2131232339;

  private View view2131232116;

  private View view2131231233;

  public SendYhqSelMemberActivity_ViewBinding(SendYhqSelMemberActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  public SendYhqSelMemberActivity_ViewBinding(final SendYhqSelMemberActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, and the quoted text names the field
    // in that error; castView also checks the view's type.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131231329 = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest to onViewClicked,
    // which sorts them by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.tvYhqMoney = Utils.findRequiredViewAsType(source, R.id.tv_yhq_money, "field 'tvYhqMoney'", TextView.class);
    target.tvYhqInfo = Utils.findRequiredViewAsType(source, R.id.tv_yhq_info, "field 'tvYhqInfo'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    target.tvDiscountType = Utils.findRequiredViewAsType(source, R.id.tv_discount_type, "field 'tvDiscountType'", TextView.class);
    target.tvYhqRange = Utils.findRequiredViewAsType(source, R.id.tv_yhq_range, "field 'tvYhqRange'", TextView.class);
    target.tvYhqTime = Utils.findRequiredViewAsType(source, R.id.tv_yhq_time, "field 'tvYhqTime'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.etYhqCount = Utils.findRequiredViewAsType(source, R.id.et_yhq_count, "field 'etYhqCount'", EditText.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_member, "field 'tvSelMember' and method 'onViewClicked'");
    target.tvSelMember = Utils.castView(view, R.id.tv_sel_member, "field 'tvSelMember'", TextView.class);
    view2131232339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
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
  }

  @Override
  public void unbind() {
    SendYhqSelMemberActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.tvYhqMoney = null;
    target.tvYhqInfo = null;
    target.rlLeft = null;
    target.tvDiscountType = null;
    target.tvYhqRange = null;
    target.tvYhqTime = null;
    target.tvUpdateTime = null;
    target.etYhqCount = null;
    target.tvMember = null;
    target.flag = null;
    target.tvSelMember = null;
    target.recycler = null;
    target.tvDel = null;
    target.imgSave = null;

    // Detaching the listeners drops their references to the activity, so the views no longer route
    // clicks to it after unbinding.
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
    view2131232339.setOnClickListener(null);
    view2131232339 = null;
    view2131232116.setOnClickListener(null);
    view2131232116 = null;
    view2131231233.setOnClickListener(null);
    view2131231233 = null;
  }
}
