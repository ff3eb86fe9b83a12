/*
 * Wires the views of FullMembershipActivity's layout into the activity's fields and routes the
 * clicks of nine views to the activity's single onViewClicked method. The constructor looks up
 * each view by id, casts it to the declared field type, and for clickable views keeps a private
 * reference and attaches a debouncing listener. unbind reverses all of this: it nulls every field
 * on the activity and detaches every listener. It may run only once per binding instance.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elvomex.baipuwang.R;

/**
 * Unbinder implementation for one activity instance: its constructor fills the activity's fields,
 * and unbind clears them when the activity is done with its views.
 */
public class FullMembershipActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and set to null by unbind, so a null value means
   * the bindings have already been cleared.
   */
  private FullMembershipActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener. The matching activity
   * field is cleared separately, and left_back has no field at all.
   */
  private View srtjClickable;
  private View xmtjClickable;
  private View jtClickable;
  private View ztClickable;
  private View bzClickable;
  private View byClickable;
  private View zdyClickable;
  private View leftBackClickable;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found by id; it must run after the activity's content view is set.
   */
  public FullMembershipActivity_ViewBinding(FullMembershipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils.findRequiredView* call throws IllegalStateException if the id is missing from the
   * layout, with the quoted description in the message. A layout without one of these ids
   * therefore fails here rather than later with a null field.
   */
  public FullMembershipActivity_ViewBinding(final FullMembershipActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ll_srtj needs both a typed field and a click handler, so the raw view is found first, then
    // cast for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_srtj, "field 'll_srtj' and method 'onViewClicked'");
    target.ll_srtj = Utils.castView(view, R.id.ll_srtj, "field 'll_srtj'", LinearLayout.class);
    srtjClickable = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled. This guards against double taps triggering onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls the same activity method with the clicked view, so
        // onViewClicked must tell them apart by view id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xmtj, "field 'll_xmtj' and method 'onViewClicked'");
    target.ll_xmtj = Utils.castView(view, R.id.ll_xmtj, "field 'll_xmtj'", LinearLayout.class);
    xmtjClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on these views only receive a typed field with no listener, so they need no
    // retained reference.
    target.v_shouru_summmary = Utils.findRequiredViewAsType(source, R.id.v_shouru_summmary, "field 'v_shouru_summmary'", TextView.class);
    target.v_xiangmu_summmary = Utils.findRequiredViewAsType(source, R.id.v_xiangmu_summmary, "field 'v_xiangmu_summmary'", TextView.class);
    target.ll_shouru_summary = Utils.findRequiredViewAsType(source, R.id.ll_shouru_summary, "field 'll_shouru_summary'", LinearLayout.class);
    target.ll_xm_summary = Utils.findRequiredViewAsType(source, R.id.ll_xm_summary, "field 'll_xm_summary'", LinearLayout.class);
    // tv_jt, tv_zt, tv_bz, tv_by and tv_zdy follow the same pattern: typed field, retained view
    // and a shared click handler.
    view = Utils.findRequiredView(source, R.id.tv_jt, "field 'tv_jt' and method 'onViewClicked'");
    target.tv_jt = Utils.castView(view, R.id.tv_jt, "field 'tv_jt'", TextView.class);
    jtClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zt, "field 'tv_zt' and method 'onViewClicked'");
    target.tv_zt = Utils.castView(view, R.id.tv_zt, "field 'tv_zt'", TextView.class);
    ztClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bz, "field 'tv_bz' and method 'onViewClicked'");
    target.tv_bz = Utils.castView(view, R.id.tv_bz, "field 'tv_bz'", TextView.class);
    bzClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_by, "field 'tv_by' and method 'onViewClicked'");
    target.tv_by = Utils.castView(view, R.id.tv_by, "field 'tv_by'", TextView.class);
    byClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zdy, "field 'tv_zdy' and method 'onViewClicked'");
    target.tv_zdy = Utils.castView(view, R.id.tv_zdy, "field 'tv_zdy'", TextView.class);
    zdyClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This block binds plain TextView fields with no click handling; the activity writes into
    // them.
    target.tv_xjsr = Utils.findRequiredViewAsType(source, R.id.tv_xjsr, "field 'tv_xjsr'", TextView.class);
    target.tv_hykxf = Utils.findRequiredViewAsType(source, R.id.tv_hykxf, "field 'tv_hykxf'", TextView.class);
    target.tv_zfbjz = Utils.findRequiredViewAsType(source, R.id.tv_zfbjz, "field 'tv_zfbjz'", TextView.class);
    target.tv_wxjz = Utils.findRequiredViewAsType(source, R.id.tv_wxjz, "field 'tv_wxjz'", TextView.class);
    target.tv_smsr = Utils.findRequiredViewAsType(source, R.id.tv_smsr, "field 'tv_smsr'", TextView.class);
    target.tv_ylsr = Utils.findRequiredViewAsType(source, R.id.tv_ylsr, "field 'tv_ylsr'", TextView.class);
    target.tv_qtsr = Utils.findRequiredViewAsType(source, R.id.tv_qtsr, "field 'tv_qtsr'", TextView.class);
    target.tv_hykk = Utils.findRequiredViewAsType(source, R.id.tv_hykk, "field 'tv_hykk'", TextView.class);
    target.tv_hycz = Utils.findRequiredViewAsType(source, R.id.tv_hycz, "field 'tv_hycz'", TextView.class);
    target.tv_hycc = Utils.findRequiredViewAsType(source, R.id.tv_hycc, "field 'tv_hycc'", TextView.class);
    target.tv_hyyq = Utils.findRequiredViewAsType(source, R.id.tv_hyyq, "field 'tv_hyyq'", TextView.class);
    target.tv_cdxf = Utils.findRequiredViewAsType(source, R.id.tv_cdxf, "field 'tv_cdxf'", TextView.class);
    target.tv_mpxf = Utils.findRequiredViewAsType(source, R.id.tv_mpxf, "field 'tv_mpxf'", TextView.class);
    target.tv_spxf = Utils.findRequiredViewAsType(source, R.id.tv_spxf, "field 'tv_spxf'", TextView.class);
    target.tv_jsxf = Utils.findRequiredViewAsType(source, R.id.tv_jsxf, "field 'tv_jsxf'", TextView.class);
    target.tv_rcjf = Utils.findRequiredViewAsType(source, R.id.tv_rcjf, "field 'tv_rcjf'", TextView.class);
    target.tv_tt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tv_tt'", TextView.class);
    // recycler and recyclerRefresh are bound as their concrete types, so the layout must declare
    // them as RecyclerView and SmartRefreshLayout, or the cast fails.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recyclerRefresh = Utils.findRequiredViewAsType(source, R.id.recycler_refresh, "field 'recyclerRefresh'", SmartRefreshLayout.class);
    target.add_pic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'add_pic'", ImageView.class);
    // left_back is bound only for its click. The activity has no field for it, so only
    // leftBackClickable holds the reference.
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onViewClicked'");
    leftBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FullMembershipActivity target = this.target;
    // A second call throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, so this instance no longer keeps
    // the activity alive.
    this.target = null;

    // Nulling the activity's fields drops its references to views from the old layout.
    target.statusBar = null;
    target.tvTitle = null;
    target.ll_srtj = null;
    target.ll_xmtj = null;
    target.v_shouru_summmary = null;
    target.v_xiangmu_summmary = null;
    target.ll_shouru_summary = null;
    target.ll_xm_summary = null;
    target.tv_jt = null;
    target.tv_zt = null;
    target.tv_bz = null;
    target.tv_by = null;
    target.tv_zdy = null;
    target.tv_xjsr = null;
    target.tv_hykxf = null;
    target.tv_zfbjz = null;
    target.tv_wxjz = null;
    target.tv_smsr = null;
    target.tv_ylsr = null;
    target.tv_qtsr = null;
    target.tv_hykk = null;
    target.tv_hycz = null;
    target.tv_hycc = null;
    target.tv_hyyq = null;
    target.tv_cdxf = null;
    target.tv_mpxf = null;
    target.tv_spxf = null;
    target.tv_jsxf = null;
    target.tv_rcjf = null;
    target.tv_tt = null;
    target.recycler = null;
    target.recyclerRefresh = null;
    target.add_pic = null;

    // Removing the listeners matters because each anonymous listener captures target. A view still
    // holding one would keep the activity reachable.
    srtjClickable.setOnClickListener(null);
    srtjClickable = null;
    xmtjClickable.setOnClickListener(null);
    xmtjClickable = null;
    jtClickable.setOnClickListener(null);
    jtClickable = null;
    ztClickable.setOnClickListener(null);
    ztClickable = null;
    bzClickable.setOnClickListener(null);
    bzClickable = null;
    byClickable.setOnClickListener(null);
    byClickable = null;
    zdyClickable.setOnClickListener(null);
    zdyClickable = null;
    leftBackClickable.setOnClickListener(null);
    leftBackClickable = null;
  }
}
