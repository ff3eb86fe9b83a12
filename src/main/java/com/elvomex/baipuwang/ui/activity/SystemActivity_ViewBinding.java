/*
 * Connects SystemActivity's layout to its fields and click handler. The constructor looks up every
 * view by id in the activity's decor view, or in a given root, casts it and assigns it to the
 * matching field. It attaches a debounced click listener to the three clickable views, each
 * forwarding to onViewClicked, and keeps those views in its own fields so unbind can detach the
 * listeners. unbind clears the target and every field and may be called only once.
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
import com.suke.widget.SwitchButton;

public class SystemActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which then serves as the already-unbound
   * flag.
   */
  private SystemActivity target;

  /**
   * Holds the left_back view so unbind can remove its click listener.
   */
  private View view2131231329;

  /**
   * Holds the rl_molin view so unbind can remove its click listener.
   */
  private View view2131231720;

  /**
   * Holds the img_save view so unbind can remove its click listener.
   */
  private View view2131231233;

  /**
   * Binds against the activity's whole window decor view, so the content layout must already be
   * set when this runs.
   */
  public SystemActivity_ViewBinding(SystemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a message naming the field and, where relevant, the method. A missing or
   * wrongly typed view therefore fails with the name of the binding that broke.
   */
  public SystemActivity_ViewBinding(final SystemActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // Clickable views are found, cast and stored, then wired to a listener. All three forward to
    // the same onViewClicked, which switches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131231329 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a burst of
    // taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain fields need only a lookup and a type check, with no listener attached.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.swPawConfirm = Utils.findRequiredViewAsType(source, R.id.sw_paw_confirm, "field 'swPawConfirm'", SwitchButton.class);
    target.tvKkPwd = Utils.findRequiredViewAsType(source, R.id.tv_kk_pwd, "field 'tvKkPwd'", TextView.class);
    target.etSystemSetInitPaw = Utils.findRequiredViewAsType(source, R.id.et_system_set_init_paw, "field 'etSystemSetInitPaw'", EditText.class);
    target.swInputVipCard = Utils.findRequiredViewAsType(source, R.id.sw_input_vip_card, "field 'swInputVipCard'", SwitchButton.class);
    target.swFixMoneryIntegral = Utils.findRequiredViewAsType(source, R.id.sw_fix_monery_integral, "field 'swFixMoneryIntegral'", SwitchButton.class);
    target.swGiveMonery = Utils.findRequiredViewAsType(source, R.id.sw_give_monery, "field 'swGiveMonery'", SwitchButton.class);
    target.swNomemberConsume = Utils.findRequiredViewAsType(source, R.id.sw_nomember_consume, "field 'swNomemberConsume'", SwitchButton.class);
    target.tvMolinTitle = Utils.findRequiredViewAsType(source, R.id.tv_molin_title, "field 'tvMolinTitle'", TextView.class);
    target.tvMolin = Utils.findRequiredViewAsType(source, R.id.tv_molin, "field 'tvMolin'", TextView.class);
    target.imgMolin = Utils.findRequiredViewAsType(source, R.id.img_molin, "field 'imgMolin'", ImageView.class);
    // The rounding-mode row is handled like the back button: looked up, cast to RelativeLayout,
    // stored for unbind and forwarded to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_molin, "field 'rlMolin' and method 'onViewClicked'");
    target.rlMolin = Utils.castView(view, R.id.rl_molin, "field 'rlMolin'", RelativeLayout.class);
    view2131231720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.swFixPrice = Utils.findRequiredViewAsType(source, R.id.sw_fix_price, "field 'swFixPrice'", SwitchButton.class);
    target.middleView = Utils.findRequiredViewAsType(source, R.id.middle_view, "field 'middleView'", LinearLayout.class);
    // The save control is a TextView, not an image despite its field name, and its clicks trigger
    // saveSetting through onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    view2131231233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.swZeroConsume = Utils.findRequiredViewAsType(source, R.id.sw_zero_consume, "field 'swZeroConsume'", SwitchButton.class);
    target.swRoomPawConfirm = Utils.findRequiredViewAsType(source, R.id.sw_room_paw_confirm, "field 'swRoomPawConfirm'", SwitchButton.class);
    target.etRoomInitPaw = Utils.findRequiredViewAsType(source, R.id.et_room_init_paw, "field 'etRoomInitPaw'", EditText.class);
    target.swLeaveCloseLight = Utils.findRequiredViewAsType(source, R.id.sw_leave_close_light, "field 'swLeaveCloseLight'", SwitchButton.class);
    target.swLeaveCloseBilling = Utils.findRequiredViewAsType(source, R.id.sw_leave_close_billing, "field 'swLeaveCloseBilling'", SwitchButton.class);
    target.etLeaveTime = Utils.findRequiredViewAsType(source, R.id.et_leave_time, "field 'etLeaveTime'", EditText.class);
    target.etReserveTime = Utils.findRequiredViewAsType(source, R.id.et_reserve_time, "field 'etReserveTime'", EditText.class);
    target.etBeforeReserveTime = Utils.findRequiredViewAsType(source, R.id.et_before_reserve_time, "field 'etBeforeReserveTime'", EditText.class);
    target.etBeforeReserveNotice = Utils.findRequiredViewAsType(source, R.id.et_before_reserve_notice, "field 'etBeforeReserveNotice'", EditText.class);
    target.swAutoOpenLight = Utils.findRequiredViewAsType(source, R.id.sw_auto_open_light, "field 'swAutoOpenLight'", SwitchButton.class);
    // The room-settings group is fetched in every flavor; SystemActivity decides its visibility in
    // init.
    target.llRoomSetting = Utils.findRequiredViewAsType(source, R.id.ll_room_setting, "field 'llRoomSetting'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null. Otherwise it clears
   * target first, then every view field, then detaches the three click listeners.
   */
  @Override
  public void unbind() {
    SystemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.swPawConfirm = null;
    target.tvKkPwd = null;
    target.etSystemSetInitPaw = null;
    target.swInputVipCard = null;
    target.swFixMoneryIntegral = null;
    target.swGiveMonery = null;
    target.swNomemberConsume = null;
    target.tvMolinTitle = null;
    target.tvMolin = null;
    target.imgMolin = null;
    target.rlMolin = null;
    target.swFixPrice = null;
    target.middleView = null;
    target.imgSave = null;
    target.swZeroConsume = null;
    target.swRoomPawConfirm = null;
    target.etRoomInitPaw = null;
    target.swLeaveCloseLight = null;
    target.swLeaveCloseBilling = null;
    target.etLeaveTime = null;
    target.etReserveTime = null;
    target.etBeforeReserveTime = null;
    target.etBeforeReserveNotice = null;
    target.swAutoOpenLight = null;
    target.llRoomSetting = null;

    // Removing the listeners matters because each anonymous listener captures target, which would
    // keep the activity reachable through its views.
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
    view2131231720.setOnClickListener(null);
    view2131231720 = null;
    view2131231233.setOnClickListener(null);
    view2131231233 = null;
  }
}
