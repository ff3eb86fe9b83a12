/*
 * Connects UpdateSelGoodActivity's view fields to the views of its window by resource id, and
 * routes clicks on the back arrow, minus, add, save and time-row views to the activity's
 * onViewClicked. The constructor does every lookup in a fixed sequence and also stores the five
 * clickable views in its own fields. unbind needs those stored views to detach the listeners after
 * it has cleared the activity's copies. The binding can be used only once: unbind nulls every
 * bound field and the target reference, so a second call throws instead of touching a detached
 * activity.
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
import com.elvomex.baipuwang.widget.view.ExtendedEditText;
import com.suke.widget.SwitchButton;

public class UpdateSelGoodActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private UpdateSelGoodActivity target;

  /**
   * Clickable views are kept here as well as in the activity, since unbind clears the activity's
   * copies before it removes listeners from these.
   */
  private View leftBackClickView;

  private View tvMinusClickView;

  private View tvAddClickView;

  private View imgSaveClickView;

  private View rlTimeClickView;

  public UpdateSelGoodActivity_ViewBinding(UpdateSelGoodActivity target) {
    // Searches from the window's decor view, so the activity's content layout has to be in place
    // before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateSelGoodActivity_ViewBinding(final UpdateSelGoodActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup raises an error naming the quoted field when the id is absent from
    // source, so a layout missing any of these ids fails at bind time rather than later through a
    // null field.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // Clickable views are found once as a plain View and cast for the typed field; the same
    // instance then receives the listener and is remembered for unbinding.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackClickView = view;
    // The debouncing listener drops a click that comes before its re-enable post has run, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodCode = Utils.findRequiredViewAsType(source, R.id.good_code, "field 'goodCode'", TextView.class);
    target.goodPrice = Utils.findRequiredViewAsType(source, R.id.good_price, "field 'goodPrice'", TextView.class);
    target.tv_xj = Utils.findRequiredViewAsType(source, R.id.tv_xj, "field 'tv_xj'", TextView.class);
    target.et_zhje = Utils.findRequiredViewAsType(source, R.id.et_zhje, "field 'et_zhje'", EditText.class);
    // Both price fields must be ExtendedEditText in the layout; the typed lookup fails if the view
    // found there is of another class.
    target.etGoodPrice = Utils.findRequiredViewAsType(source, R.id.et_good_price, "field 'etGoodPrice'", ExtendedEditText.class);
    target.etGoodDiscount = Utils.findRequiredViewAsType(source, R.id.et_good_discount, "field 'etGoodDiscount'", ExtendedEditText.class);
    view = Utils.findRequiredView(source, R.id.tvMinus, "field 'tvMinus' and method 'onViewClicked'");
    target.tvMinus = Utils.castView(view, R.id.tvMinus, "field 'tvMinus'", TextView.class);
    tvMinusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    tvAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
    target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
    imgSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Switches come from the SwitchButton widget library, while giveLine, dueLine and nolimitLine
    // are taken as plain View with no cast.
    target.swGiveGood = Utils.findRequiredViewAsType(source, R.id.sw_give_good, "field 'swGiveGood'", SwitchButton.class);
    target.giveLine = Utils.findRequiredView(source, R.id.give_line, "field 'giveLine'");
    target.llGive = Utils.findRequiredViewAsType(source, R.id.ll_give, "field 'llGive'", LinearLayout.class);
    target.tvTimeUnit = Utils.findRequiredViewAsType(source, R.id.tv_time_unit, "field 'tvTimeUnit'", TextView.class);
    target.timeRight = Utils.findRequiredViewAsType(source, R.id.time_right, "field 'timeRight'", ImageView.class);
    // The time row is the one layout container here that takes clicks; every listener passes the
    // clicked view, so the single onViewClicked handler serves all five.
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    rlTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDue = Utils.findRequiredViewAsType(source, R.id.ll_due, "field 'llDue'", LinearLayout.class);
    target.dueLine = Utils.findRequiredView(source, R.id.due_line, "field 'dueLine'");
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    target.tvGoodType = Utils.findRequiredViewAsType(source, R.id.tv_good_type, "field 'tvGoodType'", TextView.class);
    target.rlGoodImg = Utils.findRequiredViewAsType(source, R.id.rl_good_img, "field 'rlGoodImg'", RelativeLayout.class);
    target.swNolimit = Utils.findRequiredViewAsType(source, R.id.sw_nolimit, "field 'swNolimit'", SwitchButton.class);
    target.llNolimit = Utils.findRequiredViewAsType(source, R.id.ll_nolimit, "field 'llNolimit'", LinearLayout.class);
    target.nolimitLine = Utils.findRequiredView(source, R.id.nolimit_line, "field 'nolimitLine'");
    target.llGoodNum = Utils.findRequiredViewAsType(source, R.id.ll_good_num, "field 'llGoodNum'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdateSelGoodActivity target = this.target;
    // Reading into a local and clearing this.target before anything else makes a second unbind
    // throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree; any code that reads
    // these fields after unbinding gets null.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.goodImg = null;
    target.goodName = null;
    target.goodCode = null;
    target.goodPrice = null;
    target.tv_xj = null;
    target.et_zhje = null;
    target.etGoodPrice = null;
    target.etGoodDiscount = null;
    target.tvMinus = null;
    target.count = null;
    target.tvAdd = null;
    target.imgSave = null;
    target.swGiveGood = null;
    target.giveLine = null;
    target.llGive = null;
    target.tvTimeUnit = null;
    target.timeRight = null;
    target.rlTime = null;
    target.llDue = null;
    target.dueLine = null;
    target.etTime = null;
    target.tvGoodType = null;
    target.rlGoodImg = null;
    target.swNolimit = null;
    target.llNolimit = null;
    target.nolimitLine = null;
    target.llGoodNum = null;

    // Removing the listeners releases the anonymous listeners, which capture target, from views
    // that may still be alive.
    leftBackClickView.setOnClickListener(null);
    leftBackClickView = null;
    tvMinusClickView.setOnClickListener(null);
    tvMinusClickView = null;
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
    imgSaveClickView.setOnClickListener(null);
    imgSaveClickView = null;
    rlTimeClickView.setOnClickListener(null);
    rlTimeClickView = null;
  }
}
