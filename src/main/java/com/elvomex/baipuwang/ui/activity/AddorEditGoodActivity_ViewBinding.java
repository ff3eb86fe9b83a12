/*
 * Links AddorEditGoodActivity's view fields to the views found under a root view, and routes
 * clicks on nine views to target.onViewClicked. The nine are save, add member, scan, group, unit,
 * discount type, integral type, back and delete. Three switches come from a third-party
 * SwitchButton widget and three radio views make up the goods-type choice. unbind clears every
 * field and listener, and a second call throws.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.suke.widget.SwitchButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class AddorEditGoodActivity_ViewBinding implements Unbinder {
  private AddorEditGoodActivity target;

  /**
   * One field for each view that gets a listener; unbind uses these to remove them. The other
   * bound views need no reference here.
   */
  private View imgSaveClickView;
  private View ivAddMemberClickView;
  private View ivSaomaClickView;
  private View selGoodGroupClickView;
  private View selGoodUnitClickView;
  private View selDiscountTypeClickView;
  private View selIntegralTypeClickView;
  private View leftBackClickView;
  private View tvDelClickView;

  public AddorEditGoodActivity_ViewBinding(AddorEditGoodActivity target) {
    // The decor view is the root, so setContentView must have run first, or every required lookup
    // below fails.
    this(target, target.getWindow().getDecorView());
  }

  public AddorEditGoodActivity_ViewBinding(final AddorEditGoodActivity target, View source) {
    // Each lookup below throws if its id is missing or its view has another type. A layout missing
    // any one of these views stops the binding, not just that field.
    this.target = target;

    View view;
    // imgSave is cast to TextView, whatever its name suggests, so the layout's img_save view must
    // be a TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    imgSaveClickView = view;
    // Every listener in this constructor debounces and sends the clicked view to the same
    // onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_member, "field 'ivAddMember' and method 'onViewClicked'");
    target.ivAddMember = Utils.castView(view, R.id.iv_add_member, "field 'ivAddMember'", ImageView.class);
    ivAddMemberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtGoodName = Utils.findRequiredViewAsType(source, R.id.edt_good_name, "field 'edtGoodName'", EditText.class);
    target.edtGoodCode = Utils.findRequiredViewAsType(source, R.id.edt_good_code, "field 'edtGoodCode'", EditText.class);
    // The scan button goes through the same click path. tvProcode, bound next, is a TextView
    // rather than an editable field.
    view = Utils.findRequiredView(source, R.id.iv_saoma, "field 'ivSaoma' and method 'onViewClicked'");
    target.ivSaoma = Utils.castView(view, R.id.iv_saoma, "field 'ivSaoma'", ImageView.class);
    ivSaomaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProcode = Utils.findRequiredViewAsType(source, R.id.tv_procode, "field 'tvProcode'", TextView.class);
    target.edtGoodPrice = Utils.findRequiredViewAsType(source, R.id.edt_good_price, "field 'edtGoodPrice'", EditText.class);
    // The group, unit, discount-type and integral-type rows are clickable TextViews, not
    // EditTexts, and each gets its own stored click view.
    view = Utils.findRequiredView(source, R.id.sel_good_group, "field 'selGoodGroup' and method 'onViewClicked'");
    target.selGoodGroup = Utils.castView(view, R.id.sel_good_group, "field 'selGoodGroup'", TextView.class);
    selGoodGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_good_unit, "field 'selGoodUnit' and method 'onViewClicked'");
    target.selGoodUnit = Utils.castView(view, R.id.sel_good_unit, "field 'selGoodUnit'", TextView.class);
    selGoodUnitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_discount_type, "field 'selDiscountType' and method 'onViewClicked'");
    target.selDiscountType = Utils.castView(view, R.id.sel_discount_type, "field 'selDiscountType'", TextView.class);
    selDiscountTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtGoodDiscount = Utils.findRequiredViewAsType(source, R.id.edt_good_discount, "field 'edtGoodDiscount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sel_integral_type, "field 'selIntegralType' and method 'onViewClicked'");
    target.selIntegralType = Utils.castView(view, R.id.sel_integral_type, "field 'selIntegralType'", TextView.class);
    selIntegralTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtGoodIntegral = Utils.findRequiredViewAsType(source, R.id.edt_good_integral, "field 'edtGoodIntegral'", EditText.class);
    target.edtGoodSort = Utils.findRequiredViewAsType(source, R.id.edt_good_sort, "field 'edtGoodSort'", EditText.class);
    target.edtGoodModel = Utils.findRequiredViewAsType(source, R.id.edt_good_model, "field 'edtGoodModel'", EditText.class);
    target.edtGoodPurchase = Utils.findRequiredViewAsType(source, R.id.edt_good_purchase, "field 'edtGoodPurchase'", EditText.class);
    target.edtIntegralNum = Utils.findRequiredViewAsType(source, R.id.edt_integral_num, "field 'edtIntegralNum'", EditText.class);
    // These three must be com.suke.widget.SwitchButton views in the layout. A plain CheckBox would
    // fail the type check.
    target.cbMinConsume = Utils.findRequiredViewAsType(source, R.id.cb_min_consume, "field 'cbMinConsume'", SwitchButton.class);
    target.cbIntegralPayGood = Utils.findRequiredViewAsType(source, R.id.cb_integral_pay_good, "field 'cbIntegralPayGood'", SwitchButton.class);
    target.cbGive = Utils.findRequiredViewAsType(source, R.id.cb_give, "field 'cbGive'", SwitchButton.class);
    target.edtGoodRemark = Utils.findRequiredViewAsType(source, R.id.edt_good_remark, "field 'edtGoodRemark'", EditText.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.llRb = Utils.findRequiredViewAsType(source, R.id.ll_rb, "field 'llRb'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The back button and title are bound late in the order. The order has no effect, because all
    // lookups finish before the constructor returns.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    tvDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // statusBar is taken as a plain View with no cast, so any view type with this id is accepted.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.edtMemberPrice = Utils.findRequiredViewAsType(source, R.id.edt_member_price, "field 'edtMemberPrice'", EditText.class);
    // The two radio buttons and their group are bound separately, so the activity can read either
    // the checked button or the group's checked id.
    target.rbNormalGood = Utils.findRequiredViewAsType(source, R.id.rb_normal_good, "field 'rbNormalGood'", RadioButton.class);
    target.rbServiceGood = Utils.findRequiredViewAsType(source, R.id.rb_service_good, "field 'rbServiceGood'", RadioButton.class);
    target.radioGoodType = Utils.findRequiredViewAsType(source, R.id.radio_good_type, "field 'radioGoodType'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    AddorEditGoodActivity target = this.target;
    // Reading and clearing the target first makes a repeated unbind fail fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-two view fields are set to null, so any callback that reaches the activity after
    // unbind must not touch them.
    target.imgSave = null;
    target.ivAddMember = null;
    target.edtGoodName = null;
    target.edtGoodCode = null;
    target.ivSaoma = null;
    target.tvProcode = null;
    target.edtGoodPrice = null;
    target.selGoodGroup = null;
    target.selGoodUnit = null;
    target.selDiscountType = null;
    target.edtGoodDiscount = null;
    target.selIntegralType = null;
    target.edtGoodIntegral = null;
    target.edtGoodSort = null;
    target.edtGoodModel = null;
    target.edtGoodPurchase = null;
    target.edtIntegralNum = null;
    target.cbMinConsume = null;
    target.cbIntegralPayGood = null;
    target.cbGive = null;
    target.edtGoodRemark = null;
    target.addPic = null;
    target.llRb = null;
    target.llBottom = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.tvDel = null;
    target.statusBar = null;
    target.edtMemberPrice = null;
    target.rbNormalGood = null;
    target.rbServiceGood = null;
    target.radioGoodType = null;

    // Detaching all nine listeners before dropping the stored views means a late click can no
    // longer reach onViewClicked on a released activity.
    imgSaveClickView.setOnClickListener(null);
    imgSaveClickView = null;
    ivAddMemberClickView.setOnClickListener(null);
    ivAddMemberClickView = null;
    ivSaomaClickView.setOnClickListener(null);
    ivSaomaClickView = null;
    selGoodGroupClickView.setOnClickListener(null);
    selGoodGroupClickView = null;
    selGoodUnitClickView.setOnClickListener(null);
    selGoodUnitClickView = null;
    selDiscountTypeClickView.setOnClickListener(null);
    selDiscountTypeClickView = null;
    selIntegralTypeClickView.setOnClickListener(null);
    selIntegralTypeClickView = null;
    leftBackClickView.setOnClickListener(null);
    leftBackClickView = null;
    tvDelClickView.setOnClickListener(null);
    tvDelClickView = null;
  }
}
