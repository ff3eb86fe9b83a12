/*
 * Connects UnionPayActivity's annotated fields to views in a layout and routes clicks from ten of
 * those views to its single onViewClicked(View) method, then undoes all of it in unbind(). The
 * constructor must run after the activity's content view is set, because every lookup is required:
 * a missing id, or a view of the wrong class, throws IllegalStateException carrying the quoted
 * field description. Each clickable view is also kept in a private field of this class so unbind()
 * can detach its listener after the activity's references are cleared. unbind() may run only once;
 * a second call throws.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class UnionPayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null is how a repeated unbind()
   * is detected.
   */
  private UnionPayActivity target;

  /**
   * This field and the nine below keep each clickable view only so unbind() can remove its
   * listener; the activity's own field for the same view is nulled separately.
   */
  private View view7f080261;

  private View view7f0806af;

  private View view7f0806b0;

  private View view7f0806b2;

  private View view7f0806ac;

  private View view7f0806ab;

  private View view7f0806b1;

  private View view7f0806ad;

  private View view7f080091;

  private View view7f0806ae;

  public UnionPayActivity_ViewBinding(UnionPayActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found; this only works once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; both constructors end here, and every required lookup
   * below fails fast if the root lacks that id.
   */
  public UnionPayActivity_ViewBinding(final UnionPayActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the untyped
    // View so it can also be stored and given a listener; the description names both the field and
    // the method so an error message shows which binding failed.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view7f080261 = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread
    // re-enables clicks after the first, so a quick double tap calls onViewClicked once. Every
    // clickable view shares that one handler, which must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are looked up with their class checked directly and get no
    // stored copy in this class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", LinearLayout.class);
    target.payMonery = Utils.findRequiredViewAsType(source, R.id.pay_monery, "field 'payMonery'", TextView.class);
    target.molinMonery = Utils.findRequiredViewAsType(source, R.id.molin_monery, "field 'molinMonery'", TextView.class);
    target.llMolin = Utils.findRequiredViewAsType(source, R.id.ll_molin, "field 'llMolin'", LinearLayout.class);
    // The same find, cast, store and listen steps repeat for each clickable view below. Reusing
    // the local variable is fine because each view is stored and wired before the next lookup
    // overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_union_pay_saoma, "field 'tvUnionPaySaoma' and method 'onViewClicked'");
    target.tvUnionPaySaoma = Utils.castView(view, R.id.tv_union_pay_saoma, "field 'tvUnionPaySaoma'", TextView.class);
    view7f0806af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_union_pay_wx, "field 'tvUnionPayWx' and method 'onViewClicked'");
    target.tvUnionPayWx = Utils.castView(view, R.id.tv_union_pay_wx, "field 'tvUnionPayWx'", TextView.class);
    view7f0806b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_union_pay_zfb, "field 'tvUnionPayZfb' and method 'onViewClicked'");
    target.tvUnionPayZfb = Utils.castView(view, R.id.tv_union_pay_zfb, "field 'tvUnionPayZfb'", TextView.class);
    view7f0806b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_union_pay_cash, "field 'tvUnionPayCash' and method 'onViewClicked'");
    target.tvUnionPayCash = Utils.castView(view, R.id.tv_union_pay_cash, "field 'tvUnionPayCash'", TextView.class);
    view7f0806ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_union_pay_card, "field 'tvUnionPayCard' and method 'onViewClicked'");
    target.tvUnionPayCard = Utils.castView(view, R.id.tv_union_pay_card, "field 'tvUnionPayCard'", TextView.class);
    view7f0806ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_union_pay_yue, "field 'tvUnionPayYue' and method 'onViewClicked'");
    target.tvUnionPayYue = Utils.castView(view, R.id.tv_union_pay_yue, "field 'tvUnionPayYue'", TextView.class);
    view7f0806b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_union_pay_jifen, "field 'tvUnionPayJifen' and method 'onViewClicked'");
    target.tvUnionPayJifen = Utils.castView(view, R.id.tv_union_pay_jifen, "field 'tvUnionPayJifen'", TextView.class);
    view7f0806ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llJfBlance = Utils.findRequiredViewAsType(source, R.id.ll_jf_blance, "field 'llJfBlance'", LinearLayout.class);
    target.tvUnionPayZhaoling = Utils.findRequiredViewAsType(source, R.id.tv_union_pay_zhaoling, "field 'tvUnionPayZhaoling'", TextView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", ScrollView.class);
    // The confirm button is cast to Button, so its layout view must be a Button or a subclass, or
    // binding throws.
    view = Utils.findRequiredView(source, R.id.btn_union_pay_confirm, "field 'btnUnionPayConfirm' and method 'onViewClicked'");
    target.btnUnionPayConfirm = Utils.castView(view, R.id.btn_union_pay_confirm, "field 'btnUnionPayConfirm'", Button.class);
    view7f080091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_union_pay_other, "field 'tvUnionPayOther' and method 'onViewClicked'");
    target.tvUnionPayOther = Utils.castView(view, R.id.tv_union_pay_other, "field 'tvUnionPayOther'", TextView.class);
    view7f0806ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llYue = Utils.findRequiredViewAsType(source, R.id.ll_yue, "field 'llYue'", LinearLayout.class);
    // The divider views are bound as plain View, so callers use only View methods on them without
    // casting.
    target.llYueLine = Utils.findRequiredView(source, R.id.ll_yue_line, "field 'llYueLine'");
    target.llJifen = Utils.findRequiredViewAsType(source, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
    target.llJifenLine = Utils.findRequiredView(source, R.id.ll_jifen_line, "field 'llJifenLine'");
    target.llSaoma = Utils.findRequiredViewAsType(source, R.id.ll_saoma, "field 'llSaoma'", LinearLayout.class);
    target.saomaLine = Utils.findRequiredView(source, R.id.saoma_line, "field 'saomaLine'");
  }

  @Override
  public void unbind() {
    UnionPayActivity target = this.target;
    // Reading target and then clearing it first makes a repeated unbind() throw instead of
    // clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled here; any later access to these fields
    // in the activity sees null.
    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.l1 = null;
    target.payMonery = null;
    target.molinMonery = null;
    target.llMolin = null;
    target.tvUnionPaySaoma = null;
    target.tvUnionPayWx = null;
    target.tvUnionPayZfb = null;
    target.tvUnionPayCash = null;
    target.tvUnionPayCard = null;
    target.tvUnionPayYue = null;
    target.tvUnionPayJifen = null;
    target.llJfBlance = null;
    target.tvUnionPayZhaoling = null;
    target.sl = null;
    target.btnUnionPayConfirm = null;
    target.tvUnionPayOther = null;
    target.llYue = null;
    target.llYueLine = null;
    target.llJifen = null;
    target.llJifenLine = null;
    target.llSaoma = null;
    target.saomaLine = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, which captured target; the stored field is then dropped too.
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f0806af.setOnClickListener(null);
    view7f0806af = null;
    view7f0806b0.setOnClickListener(null);
    view7f0806b0 = null;
    view7f0806b2.setOnClickListener(null);
    view7f0806b2 = null;
    view7f0806ac.setOnClickListener(null);
    view7f0806ac = null;
    view7f0806ab.setOnClickListener(null);
    view7f0806ab = null;
    view7f0806b1.setOnClickListener(null);
    view7f0806b1 = null;
    view7f0806ad.setOnClickListener(null);
    view7f0806ad = null;
    view7f080091.setOnClickListener(null);
    view7f080091 = null;
    view7f0806ae.setOnClickListener(null);
    view7f0806ae = null;
  }
}
