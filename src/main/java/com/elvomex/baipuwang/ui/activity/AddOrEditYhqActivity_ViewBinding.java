/*
 * Wires `AddOrEditYhqActivity`'s fields to views under a root view and sends clicks on four of
 * them to `onViewClicked`; `unbind` reverses all of it. Every lookup is required, so a missing id
 * or a view of the wrong class stops binding at that point. The constructor must run before the
 * activity touches its view fields, and `unbind` must run at most once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class AddOrEditYhqActivity_ViewBinding implements Unbinder {
  private AddOrEditYhqActivity target;

  /**
   * The four clickable views are held here so `unbind` can detach their listeners after the
   * activity's fields have been cleared.
   */
  private View view2131231329;

  private View view2131232341;

  private View view2131232061;

  private View view2131232333;

  public AddOrEditYhqActivity_ViewBinding(AddOrEditYhqActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddOrEditYhqActivity_ViewBinding(final AddOrEditYhqActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The back view is both a field and a click source, so it is looked up once, then cast and
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131231329 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap on save does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.btDkq = Utils.findRequiredViewAsType(source, R.id.bt_dkq, "field 'btDkq'", RadioButton.class);
    target.btMjq = Utils.findRequiredViewAsType(source, R.id.bt_mjq, "field 'btMjq'", RadioButton.class);
    target.btZkq = Utils.findRequiredViewAsType(source, R.id.bt_zkq, "field 'btZkq'", RadioButton.class);
    target.rgYhqType = Utils.findRequiredViewAsType(source, R.id.rg_yhq_type, "field 'rgYhqType'", RadioGroup.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.etDiscountMoney = Utils.findRequiredViewAsType(source, R.id.et_discount_money, "field 'etDiscountMoney'", EditText.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tvDiscountInfo = Utils.findRequiredViewAsType(source, R.id.tv_discount_info, "field 'tvDiscountInfo'", TextView.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    // The range label is bound the same way, since tapping it opens the range picker in
    // `onViewClicked`.
    view = Utils.findRequiredView(source, R.id.tv_sel_range, "field 'tvSelRange' and method 'onViewClicked'");
    target.tvSelRange = Utils.castView(view, R.id.tv_sel_range, "field 'tvSelRange'", TextView.class);
    view2131232341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131232061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131232333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  /**
   * Clears the target first, so a second call throws instead of nulling fields again. It then
   * nulls every bound field and removes the four click listeners so no view keeps calling into a
   * finished activity.
   */
  @Override
  public void unbind() {
    AddOrEditYhqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.tvType = null;
    target.btDkq = null;
    target.btMjq = null;
    target.btZkq = null;
    target.rgYhqType = null;
    target.tv1 = null;
    target.etMoney = null;
    target.tv2 = null;
    target.etDiscountMoney = null;
    target.tv3 = null;
    target.tvDiscountInfo = null;
    target.etTime = null;
    target.tvSelRange = null;
    target.tvCancel = null;
    target.tvSave = null;
    target.llBottom = null;

    view2131231329.setOnClickListener(null);
    view2131231329 = null;
    view2131232341.setOnClickListener(null);
    view2131232341 = null;
    view2131232061.setOnClickListener(null);
    view2131232061 = null;
    view2131232333.setOnClickListener(null);
    view2131232333 = null;
  }
}
