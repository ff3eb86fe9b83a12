/*
 * Connects ReportFragment to its inflated layout and removes those links again. The constructor
 * finds each required view under source, checks its type and stores it in the fragment's field.
 * Each clickable view also gets a debouncing listener that calls the fragment's onViewClicked.
 * Those clickable views are kept in private fields so they can be reached later. unbind() clears
 * the fragment fields and detaches every listener. It may run only once per instance.
 */
package com.elvomex.baipuwang.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class ReportFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind() sets it to null and treats null as the sign that the
   * bindings were already cleared.
   */
  private ReportFragment target;

  /**
   * Each clickable view is held here, apart from the fragment's fields, so unbind() can remove its
   * listener. The eleven tv_ views have no fragment field, so these references are the only way
   * back to them.
   */
  private View viewSummarySpxf;

  private View viewSummaryCzjl;

  private View viewRoomClassReport;

  private View viewRoomDeskReport;

  private View viewGoodClassReport;

  private View viewGoodReport;

  private View viewStaffPushMoneyReport;

  private View viewPerformanceStatistics;

  private View viewTvYytj;

  private View viewTvSptj;

  private View viewTvCwls;

  private View viewTvHycz;

  private View viewTvHycc;

  private View viewTvHykk;

  private View viewTvYebd;

  private View viewTvCddd;

  private View viewTvSpdd;

  private View viewTvRcjl;

  private View viewTvMpdd;

  /**
   * source is the inflated root that the views are searched under. Every lookup is required: if
   * the layout lacks one of these ids, or holds a view of another type, this fails with an
   * exception quoting the description string instead of leaving a null field.
   */
  public ReportFragment_ViewBinding(final ReportFragment target, View source) {
    this.target = target;

    // view is reused for each clickable id. Each one is found once, cast into the fragment field
    // where there is one, kept for unbind(), and then given its listener.
    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.leftBack = Utils.findRequiredViewAsType(source, R.id.left_back, "field 'leftBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    // The view is found untyped and then cast, rather than fetched already typed, because the same
    // View is also needed for the listener and the stored unbind reference.
    view = Utils.findRequiredView(source, R.id.summary_spxf, "field 'summarySpxf' and method 'onViewClicked'");
    target.summarySpxf = Utils.castView(view, R.id.summary_spxf, "field 'summarySpxf'", TextView.class);
    viewSummarySpxf = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession and then calls
    // doClick. doClick passes the tapped view to onViewClicked so the fragment's switch can route
    // it by id. This anonymous class keeps a reference to target until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.summary_czjl, "field 'summaryCzjl' and method 'onViewClicked'");
    target.summaryCzjl = Utils.castView(view, R.id.summary_czjl, "field 'summaryCzjl'", TextView.class);
    viewSummaryCzjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_class_report, "field 'roomClassReport' and method 'onViewClicked'");
    target.roomClassReport = Utils.castView(view, R.id.room_class_report, "field 'roomClassReport'", TextView.class);
    viewRoomClassReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_desk_report, "field 'roomDeskReport' and method 'onViewClicked'");
    target.roomDeskReport = Utils.castView(view, R.id.room_desk_report, "field 'roomDeskReport'", TextView.class);
    viewRoomDeskReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container layouts are bound as fields only. They get no listener, so they have no entry
    // among the stored click views.
    target.llRoomReport = Utils.findRequiredViewAsType(source, R.id.ll_room_report, "field 'llRoomReport'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.good_class_report, "field 'goodClassReport' and method 'onViewClicked'");
    target.goodClassReport = Utils.castView(view, R.id.good_class_report, "field 'goodClassReport'", TextView.class);
    viewGoodClassReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_report, "field 'goodReport' and method 'onViewClicked'");
    target.goodReport = Utils.castView(view, R.id.good_report, "field 'goodReport'", TextView.class);
    viewGoodReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like llRoomReport, this container is assigned with a type check and has no click handling.
    target.llGoodReport = Utils.findRequiredViewAsType(source, R.id.ll_good_report, "field 'llGoodReport'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.staff_push_money_report, "field 'staffPushMoneyReport' and method 'onViewClicked'");
    target.staffPushMoneyReport = Utils.castView(view, R.id.staff_push_money_report, "field 'staffPushMoneyReport'", TextView.class);
    viewStaffPushMoneyReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.performance_statistics, "field 'performanceStatistics' and method 'onViewClicked'");
    target.performanceStatistics = Utils.castView(view, R.id.performance_statistics, "field 'performanceStatistics'", TextView.class);
    viewPerformanceStatistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llStaffReport = Utils.findRequiredViewAsType(source, R.id.ll_staff_report, "field 'llStaffReport'", LinearLayout.class);
    // From here on, the ids are bound for clicks only. The fragment has no field for them, so the
    // only reference kept is the one unbind() needs.
    view = Utils.findRequiredView(source, R.id.tv_yytj, "method 'onViewClicked'");
    viewTvYytj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sptj, "method 'onViewClicked'");
    viewTvSptj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cwls, "method 'onViewClicked'");
    viewTvCwls = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hycz, "method 'onViewClicked'");
    viewTvHycz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hycc, "method 'onViewClicked'");
    viewTvHycc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hykk, "method 'onViewClicked'");
    viewTvHykk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yebd, "method 'onViewClicked'");
    viewTvYebd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cddd, "method 'onViewClicked'");
    viewTvCddd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spdd, "method 'onViewClicked'");
    viewTvSpdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rcjl, "method 'onViewClicked'");
    viewTvRcjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mpdd, "method 'onViewClicked'");
    viewTvMpdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes everything the constructor set up: the fragment's view fields and every click listener
   * stored in this instance.
   */
  @Override
  public void unbind() {
    ReportFragment target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so this instance stops referring to the fragment. The local copy is
    // used for the rest of the method.
    this.target = null;

    // Nulling these fields releases the fragment's references to the views of its layout.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.summarySpxf = null;
    target.summaryCzjl = null;
    target.roomClassReport = null;
    target.roomDeskReport = null;
    target.llRoomReport = null;
    target.goodClassReport = null;
    target.goodReport = null;
    target.llGoodReport = null;
    target.staffPushMoneyReport = null;
    target.performanceStatistics = null;
    target.llStaffReport = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // anonymous listener. None of these references can be null here, because the constructor
    // throws before finishing if any view is missing.
    viewSummarySpxf.setOnClickListener(null);
    viewSummarySpxf = null;
    viewSummaryCzjl.setOnClickListener(null);
    viewSummaryCzjl = null;
    viewRoomClassReport.setOnClickListener(null);
    viewRoomClassReport = null;
    viewRoomDeskReport.setOnClickListener(null);
    viewRoomDeskReport = null;
    viewGoodClassReport.setOnClickListener(null);
    viewGoodClassReport = null;
    viewGoodReport.setOnClickListener(null);
    viewGoodReport = null;
    viewStaffPushMoneyReport.setOnClickListener(null);
    viewStaffPushMoneyReport = null;
    viewPerformanceStatistics.setOnClickListener(null);
    viewPerformanceStatistics = null;
    viewTvYytj.setOnClickListener(null);
    viewTvYytj = null;
    viewTvSptj.setOnClickListener(null);
    viewTvSptj = null;
    viewTvCwls.setOnClickListener(null);
    viewTvCwls = null;
    viewTvHycz.setOnClickListener(null);
    viewTvHycz = null;
    viewTvHycc.setOnClickListener(null);
    viewTvHycc = null;
    viewTvHykk.setOnClickListener(null);
    viewTvHykk = null;
    viewTvYebd.setOnClickListener(null);
    viewTvYebd = null;
    viewTvCddd.setOnClickListener(null);
    viewTvCddd = null;
    viewTvSpdd.setOnClickListener(null);
    viewTvSpdd = null;
    viewTvRcjl.setOnClickListener(null);
    viewTvRcjl = null;
    viewTvMpdd.setOnClickListener(null);
    viewTvMpdd = null;
  }
}
