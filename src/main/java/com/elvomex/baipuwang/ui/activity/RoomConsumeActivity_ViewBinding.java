/*
 * Connects a RoomConsumeActivity to the views in its layout. The constructor looks up each
 * required view by resource id, casts it to the type the activity field expects and stores it in
 * that field. It also attaches debounced click listeners to six views, and each listener forwards
 * to the activity's onViewClicked. Those six views are kept in private fields so unbind can later
 * detach their listeners. The binding must be built after the layout is in place, because a
 * missing or wrongly typed view makes the lookup throw. unbind may run only once, and it clears
 * every field the constructor set.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RoomConsumeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private RoomConsumeActivity target;

  /**
   * Holds the back button so unbind can remove its click listener. The five View fields below play
   * the same role for toGuadan, toPay, llOpenClose, selTotalDiscount and selYhq.
   */
  private View view7f080261;

  private View view7f080502;

  private View view7f080503;

  private View view7f0802bc;

  private View view7f080464;

  private View view7f080467;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the lookups find nothing and throw.
   */
  public RoomConsumeActivity_ViewBinding(RoomConsumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description string that appears only in the error thrown when the id is
   * absent or the view has the wrong class. The first such failure aborts the constructor, leaving
   * the fields assigned before it in place.
   */
  public RoomConsumeActivity_ViewBinding(final RoomConsumeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched untyped first so the same instance can be cast
    // into the activity field, remembered for unbind and given a listener.
    View view;
    // Bound as a plain View with no cast, so any view class at this id is accepted; memberLine is
    // handled the same way.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a fast double tap on the back button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six listeners call the same handler with the clicked view, so the activity must tell
        // them apart by that view or its id.
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.llClear = Utils.findRequiredViewAsType(source, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
    target.memberImg = Utils.findRequiredViewAsType(source, R.id.member_img, "field 'memberImg'", ImageView.class);
    target.memberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'memberName'", TextView.class);
    target.memberBalance = Utils.findRequiredViewAsType(source, R.id.member_balance, "field 'memberBalance'", TextView.class);
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
    target.memberLine = Utils.findRequiredView(source, R.id.member_line, "field 'memberLine'");
    target.orderMonery = Utils.findRequiredViewAsType(source, R.id.order_monery, "field 'orderMonery'", TextView.class);
    target.cdRightImg = Utils.findRequiredViewAsType(source, R.id.cd_right_img, "field 'cdRightImg'", ImageView.class);
    target.tvCdMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_cd_money_title, "field 'tvCdMoneyTitle'", TextView.class);
    target.tvCdMoney = Utils.findRequiredViewAsType(source, R.id.tv_cd_money, "field 'tvCdMoney'", TextView.class);
    target.tvCdTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_cd_time_title, "field 'tvCdTimeTitle'", TextView.class);
    target.tvCdTime = Utils.findRequiredViewAsType(source, R.id.tv_cd_time, "field 'tvCdTime'", TextView.class);
    target.cdRecycler = Utils.findRequiredViewAsType(source, R.id.cd_recycler, "field 'cdRecycler'", RecyclerView.class);
    target.tvSpMoney = Utils.findRequiredViewAsType(source, R.id.tv_sp_money, "field 'tvSpMoney'", TextView.class);
    target.spRecycler = Utils.findRequiredViewAsType(source, R.id.sp_recycler, "field 'spRecycler'", RecyclerView.class);
    target.yhMonery = Utils.findRequiredViewAsType(source, R.id.yh_monery, "field 'yhMonery'", TextView.class);
    target.molinMonery = Utils.findRequiredViewAsType(source, R.id.molin_monery, "field 'molinMonery'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.cbSendMessage = Utils.findRequiredViewAsType(source, R.id.cb_send_message, "field 'cbSendMessage'", CheckBox.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
    target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.ll_send_message, "field 'llSendMessage'", LinearLayout.class);
    target.tvConsumeMonery = Utils.findRequiredViewAsType(source, R.id.tv_consume_monery, "field 'tvConsumeMonery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_guadan, "field 'toGuadan' and method 'onViewClicked'");
    target.toGuadan = Utils.castView(view, R.id.to_guadan, "field 'toGuadan'", TextView.class);
    view7f080502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_pay, "field 'toPay' and method 'onViewClicked'");
    target.toPay = Utils.castView(view, R.id.to_pay, "field 'toPay'", TextView.class);
    view7f080503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.orderInfo = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'orderInfo'", LinearLayout.class);
    // Unlike the plain containers bound around it, this layout is clickable, so it is also kept in
    // a field for unbind.
    view = Utils.findRequiredView(source, R.id.ll_open_close, "field 'llOpenClose' and method 'onViewClicked'");
    target.llOpenClose = Utils.castView(view, R.id.ll_open_close, "field 'llOpenClose'", LinearLayout.class);
    view7f0802bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llSpxfTop = Utils.findRequiredViewAsType(source, R.id.ll_spxf_top, "field 'llSpxfTop'", LinearLayout.class);
    target.rbFree = Utils.findRequiredViewAsType(source, R.id.rb_free, "field 'rbFree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.sel_total_discount, "field 'selTotalDiscount' and method 'onViewClicked'");
    target.selTotalDiscount = Utils.castView(view, R.id.sel_total_discount, "field 'selTotalDiscount'", TextView.class);
    view7f080464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.endRight = Utils.findRequiredViewAsType(source, R.id.end_right, "field 'endRight'", ImageView.class);
    target.etHandDicount = Utils.findRequiredViewAsType(source, R.id.et_hand_dicount, "field 'etHandDicount'", EditText.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sel_yhq, "field 'selYhq' and method 'onViewClicked'");
    target.selYhq = Utils.castView(view, R.id.sel_yhq, "field 'selYhq'", TextView.class);
    view7f080467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be nulled at once while the rest of the method still reaches
    // the activity.
    RoomConsumeActivity target = this.target;
    // A second call finds target null and throws here. Without this check it would fail later
    // anyway, because calling setOnClickListener on the already-nulled listener fields would throw
    // a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so this binding counts as unbound even if a later step fails.
    this.target = null;

    // Clearing the activity's fields drops its references to the views, so the view tree can be
    // collected even if the activity object lives on.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.llClear = null;
    target.memberImg = null;
    target.memberName = null;
    target.memberBalance = null;
    target.rlMember = null;
    target.memberLine = null;
    target.orderMonery = null;
    target.cdRightImg = null;
    target.tvCdMoneyTitle = null;
    target.tvCdMoney = null;
    target.tvCdTimeTitle = null;
    target.tvCdTime = null;
    target.cdRecycler = null;
    target.tvSpMoney = null;
    target.spRecycler = null;
    target.yhMonery = null;
    target.molinMonery = null;
    target.etRemark = null;
    target.cbSendMessage = null;
    target.cbPrint = null;
    target.llSendMessage = null;
    target.tvConsumeMonery = null;
    target.toGuadan = null;
    target.toPay = null;
    target.bottomLayout = null;
    target.orderInfo = null;
    target.llOpenClose = null;
    target.llSpxfTop = null;
    target.rbFree = null;
    target.selTotalDiscount = null;
    target.endRight = null;
    target.etHandDicount = null;
    target.llDiscount = null;
    target.selYhq = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // captures the final target parameter. Without this step, a view held elsewhere would keep the
    // activity reachable after unbinding.
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f080502.setOnClickListener(null);
    view7f080502 = null;
    view7f080503.setOnClickListener(null);
    view7f080503 = null;
    view7f0802bc.setOnClickListener(null);
    view7f0802bc = null;
    view7f080464.setOnClickListener(null);
    view7f080464 = null;
    view7f080467.setOnClickListener(null);
    view7f080467 = null;
  }
}
