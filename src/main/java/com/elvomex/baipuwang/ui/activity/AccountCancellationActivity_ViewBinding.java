/*
 * Binds the widgets of an account-cancellation screen's layout into the fields of its activity and
 * routes their clicks back to it. The constructor looks up each required view by resource id,
 * casts it to the field's type and, for nine clickable views, installs a debouncing listener that
 * forwards the tapped view to the activity's onViewClicked. Those same nine views are also kept in
 * this binding's own fields, because unbind later uses them to remove the listeners and then nulls
 * every activity field. The intended order is one construction followed by at most one unbind.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class AccountCancellationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already cleared" and throws.
   */
  private AccountCancellationActivity target;

  /**
   * Each of the nine view fields holds a view that got a click listener, kept only so unbind can
   * detach it.
   */
  private View leftBackView;

  private View privicyView;

  private View userView;

  private View checkVersionView;

  private View openwxView;

  private View telView;

  private View qqView;

  private View aboutusView;

  private View submitView;

  public AccountCancellationActivity_ViewBinding(AccountCancellationActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the first required lookup fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is any root that contains every id below, which allows binding against a view other
   * than the window.
   */
  public AccountCancellationActivity_ViewBinding(final AccountCancellationActivity target,
      View source) {
    this.target = target;

    View view;
    // The text names the field and method for the exception message if the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.left_back, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.left_back, "field 'btnLeft'", ImageView.class);
    leftBackView = view;
    // A debouncing listener drops a rapid second tap, so a double tap should not start the same
    // action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each clickable view calls the same onViewClicked, which must tell them apart by the view
        // it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field and no listener are found and cast in a single call and are not
    // kept here.
    target.tvIsNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_is_new_version, "field 'tvIsNewVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_privicy, "field 'tvPrivicy' and method 'onViewClicked'");
    target.tvPrivicy = Utils.castView(view, R.id.tv_privicy, "field 'tvPrivicy'", TextView.class);
    privicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onViewClicked'");
    target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", TextView.class);
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_check_version, "field 'rlCheckVersion' and method 'onViewClicked'");
    target.rlCheckVersion = Utils.castView(view, R.id.rl_check_version, "field 'rlCheckVersion'", RelativeLayout.class);
    checkVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLog = Utils.findRequiredViewAsType(source, R.id.iv_log, "field 'ivLog'", ImageView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_openwx, "field 'tvOpenwx' and method 'onViewClicked'");
    target.tvOpenwx = Utils.castView(view, R.id.tv_openwx, "field 'tvOpenwx'", TextView.class);
    openwxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_Tel, "field 'tvTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.r_tel, "field 'rTel' and method 'onViewClicked'");
    target.rTel = Utils.castView(view, R.id.r_tel, "field 'rTel'", RelativeLayout.class);
    telView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQQ = Utils.findRequiredViewAsType(source, R.id.tv_QQ, "field 'tvQQ'", TextView.class);
    view = Utils.findRequiredView(source, R.id.r_qq, "field 'rQq' and method 'onViewClicked'");
    target.rQq = Utils.castView(view, R.id.r_qq, "field 'rQq'", RelativeLayout.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_aboutus, "field 'rAboutus' and method 'onViewClicked'");
    target.rAboutus = Utils.castView(view, R.id.r_aboutus, "field 'rAboutus'", RelativeLayout.class);
    aboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llPrivcy = Utils.findRequiredViewAsType(source, R.id.ll_privcy, "field 'llPrivcy'", LinearLayout.class);
    // The submit view follows the same pattern as the other clickable views; its field name uses
    // an underscore, and the message text must match it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountCancellationActivity target = this.target;
    // A second call, or a call after a failed bind, ends here instead of reaching the null view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even before the remaining steps run.
    this.target = null;

    // Nulling the activity's fields drops its references to views from the layout once this
    // binding is released.
    target.btnLeft = null;
    target.tvIsNewVersion = null;
    target.tvPrivicy = null;
    target.tvBottom = null;
    target.statusBar = null;
    target.tvTitle = null;
    target.tvUser = null;
    target.addPic = null;
    target.rlCheckVersion = null;
    target.ivLog = null;
    target.tvWx = null;
    target.tvOpenwx = null;
    target.tvTel = null;
    target.rTel = null;
    target.tvQQ = null;
    target.rQq = null;
    target.rAboutus = null;
    target.ivRight = null;
    target.llPrivcy = null;
    target.tv_submit = null;

    // The anonymous listeners capture target, so detaching them stops the views from holding the
    // activity.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    privicyView.setOnClickListener(null);
    privicyView = null;
    userView.setOnClickListener(null);
    userView = null;
    checkVersionView.setOnClickListener(null);
    checkVersionView = null;
    openwxView.setOnClickListener(null);
    openwxView = null;
    telView.setOnClickListener(null);
    telView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    aboutusView.setOnClickListener(null);
    aboutusView = null;
    submitView.setOnClickListener(null);
    // After this every field of this binding is null, and the object cannot be bound again.
    submitView = null;
  }
}
