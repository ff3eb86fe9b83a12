/*
 * Connects a FinancialFlowActivity to the views of its layout and later disconnects it. The
 * constructor looks up each required view by id under the source view and assigns it to the
 * activity's matching field. For eight clickable views it also installs a debouncing listener that
 * forwards the click to the activity's onViewClicked, and keeps each of those views in a private
 * field. unbind clears the activity's view fields and then removes the listeners through those
 * kept references; it works once per instance, and a second call throws IllegalStateException.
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

public class FinancialFlowActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private FinancialFlowActivity target;

  /**
   * Views that received click listeners, held only so unbind can detach them again.
   */
  private View llSrtjView;

  private View llXmtjView;

  private View tvJtView;

  private View tvZtView;

  private View tvBzView;

  private View tvByView;

  private View tvZdyView;

  /**
   * left_back has no matching field on the activity, so this reference is the only handle unbind
   * has to clear its listener.
   */
  private View leftBackView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be
   * set, otherwise the required lookups in the two-argument constructor throw.
   */
  public FinancialFlowActivity_ViewBinding(FinancialFlowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, naming the field or method from its
   * description string, when the id is absent, so a layout missing any of these ids fails here
   * rather than later with a null field.
   */
  public FinancialFlowActivity_ViewBinding(final FinancialFlowActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are found first as a plain View so the same object can take both the field
    // and the listener; castView then throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_srtj, "field 'll_srtj' and method 'onViewClicked'");
    target.ll_srtj = Utils.castView(view, R.id.ll_srtj, "field 'll_srtj'", LinearLayout.class);
    llSrtjView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // dispatched, then calls onViewClicked with the clicked view; the activity tells the sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xmtj, "field 'll_xmtj' and method 'onViewClicked'");
    target.ll_xmtj = Utils.castView(view, R.id.ll_xmtj, "field 'll_xmtj'", LinearLayout.class);
    llXmtjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.v_shouru_summmary = Utils.findRequiredViewAsType(source, R.id.v_shouru_summmary, "field 'v_shouru_summmary'", TextView.class);
    target.v_xiangmu_summmary = Utils.findRequiredViewAsType(source, R.id.v_xiangmu_summmary, "field 'v_xiangmu_summmary'", TextView.class);
    target.ll_shouru_summary = Utils.findRequiredViewAsType(source, R.id.ll_shouru_summary, "field 'll_shouru_summary'", LinearLayout.class);
    target.ll_xm_summary = Utils.findRequiredViewAsType(source, R.id.ll_xm_summary, "field 'll_xm_summary'", LinearLayout.class);
    // The five TextViews from tv_jt to tv_zdy share the same onViewClicked handler as the two
    // LinearLayouts above.
    view = Utils.findRequiredView(source, R.id.tv_jt, "field 'tv_jt' and method 'onViewClicked'");
    target.tv_jt = Utils.castView(view, R.id.tv_jt, "field 'tv_jt'", TextView.class);
    tvJtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zt, "field 'tv_zt' and method 'onViewClicked'");
    target.tv_zt = Utils.castView(view, R.id.tv_zt, "field 'tv_zt'", TextView.class);
    tvZtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bz, "field 'tv_bz' and method 'onViewClicked'");
    target.tv_bz = Utils.castView(view, R.id.tv_bz, "field 'tv_bz'", TextView.class);
    tvBzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_by, "field 'tv_by' and method 'onViewClicked'");
    target.tv_by = Utils.castView(view, R.id.tv_by, "field 'tv_by'", TextView.class);
    tvByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zdy, "field 'tv_zdy' and method 'onViewClicked'");
    target.tv_zdy = Utils.castView(view, R.id.tv_zdy, "field 'tv_zdy'", TextView.class);
    tvZdyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views: they are bound to fields without listeners, so unbind only has to null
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
    target.add_pic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'add_pic'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recyclerRefresh = Utils.findRequiredViewAsType(source, R.id.recycler_refresh, "field 'recyclerRefresh'", SmartRefreshLayout.class);
    // left_back is bound only for its click, not to a field.
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onViewClicked'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing the field first means a second call finds null and
    // throws instead of touching already-cleared fields.
    FinancialFlowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view hierarchy be released even while the activity object itself
    // is still referenced.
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
    target.add_pic = null;
    target.recycler = null;
    target.recyclerRefresh = null;

    // Each listener captured a final reference to the activity, and removing it breaks that link.
    // These eight view fields are non-null here because the constructor either set all of them or
    // threw.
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
