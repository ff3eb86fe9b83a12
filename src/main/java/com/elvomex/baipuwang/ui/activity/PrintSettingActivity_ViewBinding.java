/*
 * Wires the print settings screen's views to fields of a PrintSettingActivity and routes clicks on
 * four of them to its onViewClicked. The constructor looks up each view by id inside a root view,
 * casts it to the declared widget type and stores it on the target. For each clickable view it
 * also keeps its own reference, so that unbind can detach the listener later. unbind clears every
 * bound field and those listeners, and may run only once per binding because it nulls the target.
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

public class PrintSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private PrintSettingActivity target;

  /**
   * Kept apart from target.leftBack so its listener can still be removed in unbind after the
   * target's fields have been nulled.
   */
  private View viewLeftBack;

  private View viewRlLogo;

  private View viewRlQR;

  private View viewImgSave;

  /**
   * Binds against the activity's decor view, so the content layout must already be set before this
   * runs; otherwise the required lookups fail.
   */
  public PrintSettingActivity_ViewBinding(PrintSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Each lookup is required, so a layout lacking any of
   * these ids, or holding a different widget type at one, makes the constructor throw rather than
   * leave a field null.
   */
  public PrintSettingActivity_ViewBinding(final PrintSettingActivity target, View source) {
    this.target = target;

    View view;
    // statusBar is kept as a plain View with no cast, so any widget type at this id is accepted.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The description names both the field and the method, so a lookup failure message points at
    // everything that needed this view.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    viewLeftBack = view;
    // Debounced listener: a second click arriving before the first has finished dispatching is
    // ignored, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler receives the clicked view so it can branch on its id; all four clickable
        // views share this one method.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    // The switches come from the com.suke.widget SwitchButton class, so the layout must declare
    // that class at each of these ids for the cast to succeed.
    target.swOpenPrint = Utils.findRequiredViewAsType(source, R.id.sw_open_print, "field 'swOpenPrint'", SwitchButton.class);
    target.tvPrintDevice = Utils.findRequiredViewAsType(source, R.id.tv_print_device, "field 'tvPrintDevice'", TextView.class);
    target.etPrintNo = Utils.findRequiredViewAsType(source, R.id.et_print_no, "field 'etPrintNo'", EditText.class);
    target.tvPrintTitle = Utils.findRequiredViewAsType(source, R.id.tv_print_title, "field 'tvPrintTitle'", TextView.class);
    target.etPrintTitle = Utils.findRequiredViewAsType(source, R.id.et_print_title, "field 'etPrintTitle'", EditText.class);
    target.tvPrintJz = Utils.findRequiredViewAsType(source, R.id.tv_print_jz, "field 'tvPrintJz'", TextView.class);
    target.etPrintJz = Utils.findRequiredViewAsType(source, R.id.et_print_jz, "field 'etPrintJz'", EditText.class);
    target.tvLogoTitle = Utils.findRequiredViewAsType(source, R.id.tv_logo_title, "field 'tvLogoTitle'", TextView.class);
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    target.imgLogoRight = Utils.findRequiredViewAsType(source, R.id.img_logo_right, "field 'imgLogoRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_logo, "field 'rlLogo' and method 'onViewClicked'");
    target.rlLogo = Utils.castView(view, R.id.rl_logo, "field 'rlLogo'", RelativeLayout.class);
    viewRlLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvQRTitle = Utils.findRequiredViewAsType(source, R.id.tv_QR_title, "field 'tvQRTitle'", TextView.class);
    target.tvQR = Utils.findRequiredViewAsType(source, R.id.tv_QR, "field 'tvQR'", TextView.class);
    target.imgQRRight = Utils.findRequiredViewAsType(source, R.id.img_QR_right, "field 'imgQRRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_QR, "field 'rlQR' and method 'onViewClicked'");
    target.rlQR = Utils.castView(view, R.id.rl_QR, "field 'rlQR'", RelativeLayout.class);
    viewRlQR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These seventeen switches are bound only as fields with no listener here, so any reaction to
    // toggling them has to be attached by the activity itself.
    target.swPrintShopName = Utils.findRequiredViewAsType(source, R.id.sw_print_shop_name, "field 'swPrintShopName'", SwitchButton.class);
    target.swPrintTitle = Utils.findRequiredViewAsType(source, R.id.sw_print_title, "field 'swPrintTitle'", SwitchButton.class);
    target.swPrintType = Utils.findRequiredViewAsType(source, R.id.sw_print_type, "field 'swPrintType'", SwitchButton.class);
    target.swPrintJz = Utils.findRequiredViewAsType(source, R.id.sw_print_jz, "field 'swPrintJz'", SwitchButton.class);
    target.swPrintOrderCode = Utils.findRequiredViewAsType(source, R.id.sw_print_order_code, "field 'swPrintOrderCode'", SwitchButton.class);
    target.swPrintVipCard = Utils.findRequiredViewAsType(source, R.id.sw_print_vip_card, "field 'swPrintVipCard'", SwitchButton.class);
    target.swPrintVipName = Utils.findRequiredViewAsType(source, R.id.sw_print_vip_name, "field 'swPrintVipName'", SwitchButton.class);
    target.swPrintVipLv = Utils.findRequiredViewAsType(source, R.id.sw_print_vip_lv, "field 'swPrintVipLv'", SwitchButton.class);
    target.swPrintVipPhone = Utils.findRequiredViewAsType(source, R.id.sw_print_vip_phone, "field 'swPrintVipPhone'", SwitchButton.class);
    target.swPrintVipBalance = Utils.findRequiredViewAsType(source, R.id.sw_print_vip_balance, "field 'swPrintVipBalance'", SwitchButton.class);
    target.swPrintVipIntegral = Utils.findRequiredViewAsType(source, R.id.sw_print_vip_integral, "field 'swPrintVipIntegral'", SwitchButton.class);
    target.swPrintOrderTime = Utils.findRequiredViewAsType(source, R.id.sw_print_order_time, "field 'swPrintOrderTime'", SwitchButton.class);
    target.swPrintOrderContact = Utils.findRequiredViewAsType(source, R.id.sw_print_order_contact, "field 'swPrintOrderContact'", SwitchButton.class);
    target.swPrintOrderCreater = Utils.findRequiredViewAsType(source, R.id.sw_print_order_creater, "field 'swPrintOrderCreater'", SwitchButton.class);
    target.swPrintOrderAddress = Utils.findRequiredViewAsType(source, R.id.sw_print_order_address, "field 'swPrintOrderAddress'", SwitchButton.class);
    target.swPrintOrderRemark = Utils.findRequiredViewAsType(source, R.id.sw_print_order_remark, "field 'swPrintOrderRemark'", SwitchButton.class);
    target.swPrintHidePhoe = Utils.findRequiredViewAsType(source, R.id.sw_print_hide_phoe, "field 'swPrintHidePhoe'", SwitchButton.class);
    target.middleView = Utils.findRequiredViewAsType(source, R.id.middle_view, "field 'middleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    // Cast to TextView, so the layout must hold a TextView, not an image view, at this id.
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    viewImgSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PrintSettingActivity target = this.target;
    // A second call throws rather than silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so the check above catches any later call.
    this.target = null;

    // Drops the activity's references into the view tree, so those views can be released once the
    // activity is gone.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.swOpenPrint = null;
    target.tvPrintDevice = null;
    target.etPrintNo = null;
    target.tvPrintTitle = null;
    target.etPrintTitle = null;
    target.tvPrintJz = null;
    target.etPrintJz = null;
    target.tvLogoTitle = null;
    target.tvLogo = null;
    target.imgLogoRight = null;
    target.rlLogo = null;
    target.tvQRTitle = null;
    target.tvQR = null;
    target.imgQRRight = null;
    target.rlQR = null;
    target.swPrintShopName = null;
    target.swPrintTitle = null;
    target.swPrintType = null;
    target.swPrintJz = null;
    target.swPrintOrderCode = null;
    target.swPrintVipCard = null;
    target.swPrintVipName = null;
    target.swPrintVipLv = null;
    target.swPrintVipPhone = null;
    target.swPrintVipBalance = null;
    target.swPrintVipIntegral = null;
    target.swPrintOrderTime = null;
    target.swPrintOrderContact = null;
    target.swPrintOrderCreater = null;
    target.swPrintOrderAddress = null;
    target.swPrintOrderRemark = null;
    target.swPrintHidePhoe = null;
    target.middleView = null;
    target.imgSave = null;

    // The anonymous listeners capture the activity, so detaching them keeps a view that outlives
    // the screen from holding the activity reachable.
    viewLeftBack.setOnClickListener(null);
    viewLeftBack = null;
    viewRlLogo.setOnClickListener(null);
    viewRlLogo = null;
    viewRlQR.setOnClickListener(null);
    viewRlQR = null;
    viewImgSave.setOnClickListener(null);
    viewImgSave = null;
  }
}
