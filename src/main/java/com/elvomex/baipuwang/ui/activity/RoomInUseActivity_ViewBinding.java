/*
 * Binds the room-in-use screen's widgets into RoomInUseActivity's fields and connects ten
 * clickable views to its onViewClicked method; unbind undoes both. The constructor looks up each
 * view by id under a root view and casts it where the field has a specific type. Each clickable
 * view is also kept in a private field of this class so that unbind can remove its listener later.
 * Call unbind at most once, after construction: a second call throws because the target reference
 * has already been cleared.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RoomInUseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private RoomInUseActivity target;

  /**
   * Holds a clickable view found by id so that unbind can remove its listener. Each of the ten
   * fields like this pairs with one setOnClickListener call in the constructor and one reset in
   * unbind.
   */
  private View view2131231357;

  private View view2131231447;

  private View view2131232003;

  private View view2131231329;

  private View view2131231459;

  private View view2131230930;

  private View view2131232532;

  private View view2131230797;

  private View view2131231568;

  private View view2131230877;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's inflated window.
   */
  public RoomInUseActivity_ViewBinding(RoomInUseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomInUseActivity_ViewBinding(final RoomInUseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name goes into that error message.
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvTotleTime = Utils.findRequiredViewAsType(source, R.id.tv_totle_time, "field 'tvTotleTime'", TextView.class);
    target.tvCustomerNum = Utils.findRequiredViewAsType(source, R.id.tv_customer_num, "field 'tvCustomerNum'", TextView.class);
    target.tvRoomRule = Utils.findRequiredViewAsType(source, R.id.tv_room_rule, "field 'tvRoomRule'", TextView.class);
    target.tvOpenStaff = Utils.findRequiredViewAsType(source, R.id.tv_open_staff, "field 'tvOpenStaff'", TextView.class);
    target.tvLeaveTime = Utils.findRequiredViewAsType(source, R.id.tv_leave_time, "field 'tvLeaveTime'", TextView.class);
    target.tvCdxfMonery = Utils.findRequiredViewAsType(source, R.id.tv_cdxf_monery, "field 'tvCdxfMonery'", TextView.class);
    target.cdRightImg = Utils.findRequiredViewAsType(source, R.id.cd_right_img, "field 'cdRightImg'", ImageView.class);
    // For click targets the view is first fetched untyped. The same reference then serves the
    // typed field cast, the stored field used by unbind, and the listener registration.
    view = Utils.findRequiredView(source, R.id.ll_cdxf, "field 'llCdxf' and method 'onViewClicked'");
    target.llCdxf = Utils.castView(view, R.id.ll_cdxf, "field 'llCdxf'", RelativeLayout.class);
    view2131231357 = view;
    // The debouncing listener drops rapid repeat taps. Every click target forwards to the same
    // onViewClicked, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, so onViewClicked gets the same instance that was stored
        // in the activity field.
        target.onViewClicked(p0);
      }
    });
    target.cdRecyclerView = Utils.findRequiredViewAsType(source, R.id.cd_recycler_view, "field 'cdRecyclerView'", RecyclerView.class);
    target.tvSpxfMonery = Utils.findRequiredViewAsType(source, R.id.tv_spxf_monery, "field 'tvSpxfMonery'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_spxf, "field 'llSpxf' and method 'onViewClicked'");
    target.llSpxf = Utils.castView(view, R.id.ll_spxf, "field 'llSpxf'", RelativeLayout.class);
    view2131231447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spxfRecyclerView = Utils.findRequiredViewAsType(source, R.id.spxf_recycler_view, "field 'spxfRecyclerView'", RecyclerView.class);
    target.llSpxfDetail = Utils.findRequiredViewAsType(source, R.id.ll_spxf_detail, "field 'llSpxfDetail'", LinearLayout.class);
    target.tvConsumeMonery = Utils.findRequiredViewAsType(source, R.id.tv_consume_monery, "field 'tvConsumeMonery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_pay, "field 'toPay' and method 'onViewClicked'");
    target.toPay = Utils.castView(view, R.id.to_pay, "field 'toPay'", TextView.class);
    view2131232003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131231329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sx, "field 'llSx' and method 'onViewClicked'");
    target.llSx = Utils.castView(view, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
    view2131231459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemberCard = Utils.findRequiredViewAsType(source, R.id.tv_member_card, "field 'tvMemberCard'", TextView.class);
    target.tvMemberBalance = Utils.findRequiredViewAsType(source, R.id.tv_member_balance, "field 'tvMemberBalance'", TextView.class);
    target.tvMemberIntegral = Utils.findRequiredViewAsType(source, R.id.tv_member_integral, "field 'tvMemberIntegral'", TextView.class);
    target.llMemberInfo = Utils.findRequiredViewAsType(source, R.id.ll_member_info, "field 'llMemberInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_member, "field 'clearMember' and method 'onViewClicked'");
    target.clearMember = Utils.castView(view, R.id.clear_member, "field 'clearMember'", TextView.class);
    view2131230930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_bill, "field 'updateBill' and method 'onViewClicked'");
    target.updateBill = Utils.castView(view, R.id.update_bill, "field 'updateBill'", TextView.class);
    view2131232532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_good, "field 'addGood' and method 'onViewClicked'");
    target.addGood = Utils.castView(view, R.id.add_good, "field 'addGood'", TextView.class);
    view2131230797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_light, "field 'openLight' and method 'onViewClicked'");
    target.openLight = Utils.castView(view, R.id.open_light, "field 'openLight'", TextView.class);
    view2131231568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets a listener but no activity field. unbind therefore only removes its listener
    // and clears the stored reference.
    view = Utils.findRequiredView(source, R.id.cancel_bill, "method 'onViewClicked'");
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target and clears it before nulling any fields, so a second call sees null and
    // throws instead of touching the activity again.
    RoomInUseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields means the activity no longer holds the view tree once the
    // bindings are released.
    target.tvOpenTime = null;
    target.tvTotleTime = null;
    target.tvCustomerNum = null;
    target.tvRoomRule = null;
    target.tvOpenStaff = null;
    target.tvLeaveTime = null;
    target.tvCdxfMonery = null;
    target.cdRightImg = null;
    target.llCdxf = null;
    target.cdRecyclerView = null;
    target.tvSpxfMonery = null;
    target.rightImg = null;
    target.llSpxf = null;
    target.spxfRecyclerView = null;
    target.llSpxfDetail = null;
    target.tvConsumeMonery = null;
    target.toPay = null;
    target.bottomLayout = null;
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.tvSx = null;
    target.llSx = null;
    target.tvMemberCard = null;
    target.tvMemberBalance = null;
    target.tvMemberIntegral = null;
    target.llMemberInfo = null;
    target.clearMember = null;
    target.updateBill = null;
    target.addGood = null;
    target.openLight = null;

    // Each anonymous listener captures the activity. Removing the listeners breaks the references
    // from the views back to it.
    view2131231357.setOnClickListener(null);
    view2131231357 = null;
    view2131231447.setOnClickListener(null);
    view2131231447 = null;
    view2131232003.setOnClickListener(null);
    view2131232003 = null;
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
    view2131231459.setOnClickListener(null);
    view2131231459 = null;
    view2131230930.setOnClickListener(null);
    view2131230930 = null;
    view2131232532.setOnClickListener(null);
    view2131232532 = null;
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
    view2131231568.setOnClickListener(null);
    view2131231568 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
  }
}
