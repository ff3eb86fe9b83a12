/*
 * Binds ChangeBalanceRecordActivity's view fields to the views of its layout and sends clicks on
 * eight views to the activity's onViewClicked. One of the constructors must run before the
 * activity touches any bound field. Every lookup happens there, and it throws if a view is missing
 * or has the wrong type. unbind() undoes all of it and may run once only: it nulls the fields and
 * detaches the listeners. The per-view fields exist so that unbind can reach the clickable views
 * again.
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

public class ChangeBalanceRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private ChangeBalanceRecordActivity target;

  /**
   * This field and the other *View fields below hold only views that got a click listener, so
   * unbind can detach each listener later.
   */
  private View llSrtjView;

  private View llXmtjView;

  private View tvJtView;

  private View tvZtView;

  private View tvBzView;

  private View tvByView;

  private View tvZdyView;

  /**
   * left_back has no matching field on the activity, so this is its only reference for unbind.
   */
  private View leftBackView;

  /**
   * Looks views up in the window's decor view, so the activity's content view must be set before
   * this runs or the required lookups fail.
   */
  public ChangeBalanceRecordActivity_ViewBinding(ChangeBalanceRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener below captures it.
   */
  public ChangeBalanceRecordActivity_ViewBinding(final ChangeBalanceRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and its message quotes
    // the description string given here.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that are both a field and a click source are looked up once as plain Views, cast to
    // the field type with castView, and then stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_srtj, "field 'll_srtj' and method 'onViewClicked'");
    target.ll_srtj = Utils.castView(view, R.id.ll_srtj, "field 'll_srtj'", LinearLayout.class);
    llSrtjView = view;
    // DebouncingOnClickListener drops a repeat click that comes while an earlier one is still
    // pending. Every clickable view here routes to the same onViewClicked, which has to tell them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xmtj, "field 'll_xmtj' and method 'onViewClicked'");
    target.ll_xmtj = Utils.castView(view, R.id.ll_xmtj, "field 'll_xmtj'", LinearLayout.class);
    llXmtjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These summary views and containers are bound as fields only and get no click handling.
    target.v_shouru_summmary = Utils.findRequiredViewAsType(source, R.id.v_shouru_summmary, "field 'v_shouru_summmary'", TextView.class);
    target.v_xiangmu_summmary = Utils.findRequiredViewAsType(source, R.id.v_xiangmu_summmary, "field 'v_xiangmu_summmary'", TextView.class);
    target.ll_shouru_summary = Utils.findRequiredViewAsType(source, R.id.ll_shouru_summary, "field 'll_shouru_summary'", LinearLayout.class);
    target.ll_xm_summary = Utils.findRequiredViewAsType(source, R.id.ll_xm_summary, "field 'll_xm_summary'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jt, "field 'tv_jt' and method 'onViewClicked'");
    target.tv_jt = Utils.castView(view, R.id.tv_jt, "field 'tv_jt'", TextView.class);
    tvJtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zt, "field 'tv_zt' and method 'onViewClicked'");
    target.tv_zt = Utils.castView(view, R.id.tv_zt, "field 'tv_zt'", TextView.class);
    tvZtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bz, "field 'tv_bz' and method 'onViewClicked'");
    target.tv_bz = Utils.castView(view, R.id.tv_bz, "field 'tv_bz'", TextView.class);
    tvBzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_by, "field 'tv_by' and method 'onViewClicked'");
    target.tv_by = Utils.castView(view, R.id.tv_by, "field 'tv_by'", TextView.class);
    tvByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zdy, "field 'tv_zdy' and method 'onViewClicked'");
    target.tv_zdy = Utils.castView(view, R.id.tv_zdy, "field 'tv_zdy'", TextView.class);
    tvZdyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This block of text fields and the list widgets is bound without listeners;
    // findRequiredViewAsType checks the type in the same step as the lookup.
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
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recyclerRefresh = Utils.findRequiredViewAsType(source, R.id.recycler_refresh, "field 'recyclerRefresh'", SmartRefreshLayout.class);
    target.add_pic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'add_pic'", ImageView.class);
    // Only the click is bound here, because the description names a method and no field.
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onViewClicked'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Meant to be called once when the activity is torn down; a second call throws.
   */
  @Override
  public void unbind() {
    ChangeBalanceRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated or concurrent second call fails the check above and
    // skips the rest.
    this.target = null;

    // Nulling the fields stops the activity from holding views after release; any use of them
    // after unbind would hit null.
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

    // Each listener keeps a reference to the captured activity, so detaching it stops the views
    // from keeping the activity reachable.
    llSrtjView.setOnClickListener(null);
    llSrtjView = null;
    llXmtjView.setOnClickListener(null);
    llXmtjView = null;
    tvJtView.setOnClickListener(null);
    tvJtView = null;
    tvZtView.setOnClickListener(null);
    tvZtView = null;
    tvBzView.setOnClickListener(null);
    tvBzView = null;
    tvByView.setOnClickListener(null);
    tvByView = null;
    tvZdyView.setOnClickListener(null);
    tvZdyView = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
