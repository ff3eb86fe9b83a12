/*
 * Connects the views of an AdmissionRecordActivity layout to the activity's fields, sends clicks
 * on eight of them to its onViewClicked, and undoes all of it in unbind. The one-argument
 * constructor passes the window's decor view as the root, and the two-argument constructor does
 * every lookup against that root. Each view that gets a listener is also kept in a private field
 * of this binding, so unbind can detach the listener after the activity's field is cleared. unbind
 * clears the activity's fields, then the listeners, and may run only once.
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

public class AdmissionRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private AdmissionRecordActivity target;

  /**
   * This and the fields below hold the raw views that received click listeners, so unbind can
   * reach them without relying on the activity's fields.
   */
  private View llSrtjView;

  private View llXmtjView;

  private View tvJtView;

  private View tvZtView;

  private View tvBzView;

  private View tvByView;

  private View tvZdyView;

  /**
   * left_back has no matching activity field, so this reference is the only handle unbind has for
   * removing its listener.
   */
  private View leftBackView;

  public AdmissionRecordActivity_ViewBinding(AdmissionRecordActivity target) {
    // The decor view is the root, so every id below must exist somewhere in the window's content.
    // This means it has to run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public AdmissionRecordActivity_ViewBinding(final AdmissionRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is absent under source. The quoted text goes into
    // that error message and names the field or method that needed the view.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are found once as a plain View and then cast, so the same object becomes
    // both the field value and the listener host. castView throws if the view is not the named
    // class.
    view = Utils.findRequiredView(source, R.id.ll_srtj, "field 'll_srtj' and method 'onViewClicked'");
    target.ll_srtj = Utils.castView(view, R.id.ll_srtj, "field 'll_srtj'", LinearLayout.class);
    llSrtjView = view;
    // DebouncingOnClickListener swallows a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this one handler, so onViewClicked has to tell them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xmtj, "field 'll_xmtj' and method 'onViewClicked'");
    target.ll_xmtj = Utils.castView(view, R.id.ll_xmtj, "field 'll_xmtj'", LinearLayout.class);
    llXmtjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are bound as fields only and get no listener, so unbind needs no extra handle
    // for them.
    target.v_shouru_summmary = Utils.findRequiredViewAsType(source, R.id.v_shouru_summmary, "field 'v_shouru_summmary'", TextView.class);
    target.v_xiangmu_summmary = Utils.findRequiredViewAsType(source, R.id.v_xiangmu_summmary, "field 'v_xiangmu_summmary'", TextView.class);
    target.ll_shouru_summary = Utils.findRequiredViewAsType(source, R.id.ll_shouru_summary, "field 'll_shouru_summary'", LinearLayout.class);
    target.ll_xm_summary = Utils.findRequiredViewAsType(source, R.id.ll_xm_summary, "field 'll_xm_summary'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jt, "field 'tv_jt' and method 'onViewClicked'");
    target.tv_jt = Utils.castView(view, R.id.tv_jt, "field 'tv_jt'", TextView.class);
    tvJtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zt, "field 'tv_zt' and method 'onViewClicked'");
    target.tv_zt = Utils.castView(view, R.id.tv_zt, "field 'tv_zt'", TextView.class);
    tvZtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bz, "field 'tv_bz' and method 'onViewClicked'");
    target.tv_bz = Utils.castView(view, R.id.tv_bz, "field 'tv_bz'", TextView.class);
    tvBzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_by, "field 'tv_by' and method 'onViewClicked'");
    target.tv_by = Utils.castView(view, R.id.tv_by, "field 'tv_by'", TextView.class);
    tvByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zdy, "field 'tv_zdy' and method 'onViewClicked'");
    target.tv_zdy = Utils.castView(view, R.id.tv_zdy, "field 'tv_zdy'", TextView.class);
    tvZdyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // Typed lookups throw if the view with this id in the layout is not a RecyclerView or
    // SmartRefreshLayout.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recyclerRefresh = Utils.findRequiredViewAsType(source, R.id.recycler_refresh, "field 'recyclerRefresh'", SmartRefreshLayout.class);
    target.add_pic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'add_pic'", ImageView.class);
    // left_back is looked up only for its click. The message names just the method because no
    // field receives the view.
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onViewClicked'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and set to null before anything else, so a repeated call hits
    // the exception below and never touches cleared views.
    AdmissionRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the views of the layout.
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

    // Each listener holds the final target from the constructor. Removing the listeners breaks the
    // link from the views back to the activity. These stored views are non-null here because only
    // the constructor sets them and unbind runs once.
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
