/*
 * Binds the views of a reservation-order layout onto ReserveSubmitOrderUpdateActivity's fields and
 * sends clicks on six of them to the activity's one onViewClicked(View) handler, which has to tell
 * them apart by view id. The two-argument constructor does every lookup in a single pass and fails
 * on the first id it cannot find. Each clickable view is also kept in a private field here,
 * because unbind clears the activity's fields first and still needs those views to detach their
 * listeners. unbind may run only once per binding.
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
import com.suke.widget.SwitchButton;

public class ReserveSubmitOrderUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private ReserveSubmitOrderUpdateActivity target;

  /**
   * Views that carry click listeners. They are held here, apart from the activity's fields, so
   * unbind can still reach them after those fields are nulled.
   */
  private View boundLeftBack;

  private View boundTvSelMember;

  private View boundTvYdDay;

  private View boundTvReserveSelTime;

  private View boundTvReserveCancel;

  private View boundTvReserveConfirm;

  /**
   * Searches the window's decor view, so any id in the activity's content is reachable; if the
   * layout is not inflated yet, the first required lookup throws.
   */
  public ReserveSubmitOrderUpdateActivity_ViewBinding(ReserveSubmitOrderUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReserveSubmitOrderUpdateActivity_ViewBinding(ReserveSubmitOrderUpdateActivity target,
      View source) {
    this.target = target;

    // Reused holder so that the same instance gets both the cast field assignment and the click
    // listener.
    View view;
    // A required lookup throws if the id is missing under source; the quoted text only names the
    // field in that error message.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    boundLeftBack = view;
    // The debouncing listener drops rapid repeat clicks. The anonymous class captures the
    // constructor's target parameter, not the field, so nulling the field in unbind does not
    // release the activity and the listener must be removed as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looks up and casts in one step, throwing if the view is not of the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.etReserveName = Utils.findRequiredViewAsType(source, R.id.et_reserve_name, "field 'etReserveName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_member, "field 'tvSelMember' and method 'onViewClicked'");
    target.tvSelMember = Utils.castView(view, R.id.tv_sel_member, "field 'tvSelMember'", TextView.class);
    boundTvSelMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yd_day, "field 'tvYdDay' and method 'onViewClicked'");
    target.tvYdDay = Utils.castView(view, R.id.tv_yd_day, "field 'tvYdDay'", TextView.class);
    boundTvYdDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbMultiple = Utils.findRequiredViewAsType(source, R.id.cb_multiple, "field 'cbMultiple'", SwitchButton.class);
    target.tvReserveTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'tvReserveTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reserve_sel_time, "field 'tvReserveSelTime' and method 'onViewClicked'");
    target.tvReserveSelTime = Utils.castView(view, R.id.tv_reserve_sel_time, "field 'tvReserveSelTime'", TextView.class);
    boundTvReserveSelTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMultipleTime = Utils.findRequiredViewAsType(source, R.id.ll_multiple_time, "field 'llMultipleTime'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The field tvReserveCancel is found under the tv_reserve_pay id, so the click that reaches
    // onViewClicked carries tv_reserve_pay as its id.
    view = Utils.findRequiredView(source, R.id.tv_reserve_pay, "field 'tvReserveCancel' and method 'onViewClicked'");
    target.tvReserveCancel = Utils.castView(view, R.id.tv_reserve_pay, "field 'tvReserveCancel'", TextView.class);
    boundTvReserveCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reserve_confirm, "field 'tvReserveConfirm' and method 'onViewClicked'");
    target.tvReserveConfirm = Utils.castView(view, R.id.tv_reserve_confirm, "field 'tvReserveConfirm'", TextView.class);
    boundTvReserveConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReserveSubmitOrderUpdateActivity target = this.target;
    // A second call finds the field already null and stops here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.recycler = null;
    target.tvMember = null;
    target.etReserveName = null;
    target.tvSelMember = null;
    target.etPhone = null;
    target.tvYdDay = null;
    target.cbMultiple = null;
    target.tvReserveTime = null;
    target.tvReserveSelTime = null;
    target.llMultipleTime = null;
    target.etRemark = null;
    target.tvReserveCancel = null;
    target.tvReserveConfirm = null;
    target.llBottom = null;

    // Removing each listener cuts the link from the view back to the activity; the field is then
    // nulled so this binding holds no views either.
    boundLeftBack.setOnClickListener(null);
    boundLeftBack = null;
    boundTvSelMember.setOnClickListener(null);
    boundTvSelMember = null;
    boundTvYdDay.setOnClickListener(null);
    boundTvYdDay = null;
    boundTvReserveSelTime.setOnClickListener(null);
    boundTvReserveSelTime = null;
    boundTvReserveCancel.setOnClickListener(null);
    boundTvReserveCancel = null;
    boundTvReserveConfirm.setOnClickListener(null);
    boundTvReserveConfirm = null;
  }
}
