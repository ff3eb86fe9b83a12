/*
 * Connects a TicketRecordActivity to its inflated layout. The constructor looks up each view by
 * resource id, stores it in the matching activity field, and attaches click listeners that all
 * forward to the activity's single onViewClicked(View) handler. Views that receive a listener are
 * also kept in this object's own fields, so unbind() can detach those listeners later. The
 * constructor must run after the activity's layout is set. unbind() may be called only once; it
 * clears every field it filled and releases the activity reference.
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

public class TicketRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, which is also how a second unbind() call is
   * detected.
   */
  private TicketRecordActivity target;

  /**
   * Each view* field holds a view that got a click listener here, kept only so unbind() can remove
   * that listener; views that are only read, not clicked, need no such field.
   */
  private View viewLlSrtj;

  private View viewLlXmtj;

  private View viewTvJt;

  private View viewTvZt;

  private View viewTvBz;

  private View viewTvBy;

  private View viewTvZdy;

  /**
   * left_back has no activity field, only the click handler, so this reference is the only handle
   * used to clear its listener.
   */
  private View viewLeftBack;

  /**
   * Binds against the window's decor view, so every id is searched in the whole window content;
   * the layout must already be set or the required lookups fail.
   */
  public TicketRecordActivity_ViewBinding(TicketRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws an IllegalStateException carrying
   * the quoted description if the id is absent from source. A layout lacking any of these ids
   * therefore fails here, rather than later with a null field.
   */
  public TicketRecordActivity_ViewBinding(final TicketRecordActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are found once as a plain View and then cast to the field type, so the same
    // instance both fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_srtj, "field 'll_srtj' and method 'onViewClicked'");
    target.ll_srtj = Utils.castView(view, R.id.ll_srtj, "field 'll_srtj'", LinearLayout.class);
    viewLlSrtj = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs the reset posted
    // by the first click, so a rapid double tap runs onViewClicked once. The activity tells the
    // senders apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xmtj, "field 'll_xmtj' and method 'onViewClicked'");
    target.ll_xmtj = Utils.castView(view, R.id.ll_xmtj, "field 'll_xmtj'", LinearLayout.class);
    viewLlXmtj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.v_shouru_summmary = Utils.findRequiredViewAsType(source, R.id.v_shouru_summmary, "field 'v_shouru_summmary'", TextView.class);
    target.v_xiangmu_summmary = Utils.findRequiredViewAsType(source, R.id.v_xiangmu_summmary, "field 'v_xiangmu_summmary'", TextView.class);
    target.ll_shouru_summary = Utils.findRequiredViewAsType(source, R.id.ll_shouru_summary, "field 'll_shouru_summary'", LinearLayout.class);
    target.ll_xm_summary = Utils.findRequiredViewAsType(source, R.id.ll_xm_summary, "field 'll_xm_summary'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jt, "field 'tv_jt' and method 'onViewClicked'");
    target.tv_jt = Utils.castView(view, R.id.tv_jt, "field 'tv_jt'", TextView.class);
    viewTvJt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zt, "field 'tv_zt' and method 'onViewClicked'");
    target.tv_zt = Utils.castView(view, R.id.tv_zt, "field 'tv_zt'", TextView.class);
    viewTvZt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bz, "field 'tv_bz' and method 'onViewClicked'");
    target.tv_bz = Utils.castView(view, R.id.tv_bz, "field 'tv_bz'", TextView.class);
    viewTvBz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_by, "field 'tv_by' and method 'onViewClicked'");
    target.tv_by = Utils.castView(view, R.id.tv_by, "field 'tv_by'", TextView.class);
    viewTvBy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zdy, "field 'tv_zdy' and method 'onViewClicked'");
    target.tv_zdy = Utils.castView(view, R.id.tv_zdy, "field 'tv_zdy'", TextView.class);
    viewTvZdy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These summary views are outputs only, with no listener, so only the activity field is
    // filled.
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
    // The description names only the method because no field is bound to left_back; a missing view
    // still fails the lookup.
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onViewClicked'");
    viewLeftBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the null check catch a repeated unbind, which throws
    // before anything is cleared.
    TicketRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means any later access in the activity after unbind sees null
    // rather than a detached view.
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

    // Listeners are removed because each anonymous listener captures target. Left on the views,
    // they could keep the activity reachable and call onViewClicked after unbinding.
    viewLlSrtj.setOnClickListener(null);
    viewLlSrtj = null;
    viewLlXmtj.setOnClickListener(null);
    viewLlXmtj = null;
    viewTvJt.setOnClickListener(null);
    viewTvJt = null;
    viewTvZt.setOnClickListener(null);
    viewTvZt = null;
    viewTvBz.setOnClickListener(null);
    viewTvBz = null;
    viewTvBy.setOnClickListener(null);
    viewTvBy = null;
    viewTvZdy.setOnClickListener(null);
    viewTvZdy = null;
    viewLeftBack.setOnClickListener(null);
    viewLeftBack = null;
  }
}
