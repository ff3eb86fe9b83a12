/*
 * Binds the layout views of an AboutActivity to that activity's fields and wires click handling
 * for eight of them. The constructor looks up each view by id under a source root and assigns it
 * to the target. For the eight clickable views it also keeps the view in a private field and
 * attaches a debouncing listener. Every listener forwards to the same target.onViewClicked, which
 * has to tell the views apart by id. unbind() reverses all of this exactly once: it nulls the
 * target's fields, detaches the listeners and drops the kept views.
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

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind(), and that null is what
   * rejects a second unbind().
   */
  private AboutActivity target;

  /**
   * Each clickable view is kept here only so unbind() can remove its listener later; the target's
   * own fields are nulled before that happens.
   */
  private View leftBackClickView;
  private View privicyClickView;
  private View userClickView;
  private View checkVersionClickView;
  private View openwxClickView;
  private View telClickView;
  private View qqClickView;
  private View aboutusClickView;

  /**
   * Uses the window's decor view as the search root, so every bound id must already be in the view
   * tree, which means the content view has been set.
   */
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView throws when an id is absent under source, and castView throws when the
   * view has the wrong class. A layout missing any of these ids therefore fails here instead of
   * leaving a null field.
   */
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_back, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.left_back, "field 'btnLeft'", ImageView.class);
    leftBackClickView = view;
    // DebouncingOnClickListener runs doClick only if no other click was handled moments before.
    // Rapid taps, even on two different bound views, therefore reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIsNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_is_new_version, "field 'tvIsNewVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_privicy, "field 'tvPrivicy' and method 'onViewClicked'");
    target.tvPrivicy = Utils.castView(view, R.id.tv_privicy, "field 'tvPrivicy'", TextView.class);
    privicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    // Kept as a plain View with no cast, so any widget class with this id is accepted.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onViewClicked'");
    target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", TextView.class);
    userClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_version, "field 'rlCheckVersion' and method 'onViewClicked'");
    target.rlCheckVersion = Utils.castView(view, R.id.rl_check_version, "field 'rlCheckVersion'", RelativeLayout.class);
    checkVersionClickView = view;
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
    openwxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_Tel, "field 'tvTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.r_tel, "field 'rTel' and method 'onViewClicked'");
    target.rTel = Utils.castView(view, R.id.r_tel, "field 'rTel'", RelativeLayout.class);
    telClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQQ = Utils.findRequiredViewAsType(source, R.id.tv_QQ, "field 'tvQQ'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_wxx = Utils.findRequiredViewAsType(source, R.id.tv_wxx, "field 'tv_wxx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.r_qq, "field 'rQq' and method 'onViewClicked'");
    target.rQq = Utils.castView(view, R.id.r_qq, "field 'rQq'", RelativeLayout.class);
    qqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_aboutus, "field 'rAboutus' and method 'onViewClicked'");
    target.rAboutus = Utils.castView(view, R.id.r_aboutus, "field 'rAboutus'", RelativeLayout.class);
    aboutusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Last lookup; every field assigned above has a matching null assignment in unbind().
    target.llPrivcy = Utils.findRequiredViewAsType(source, R.id.ll_privcy, "field 'llPrivcy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target is cleared just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that even a partly completed unbind cannot run again.
    this.target = null;

    target.btnLeft = null;
    target.tvIsNewVersion = null;
    target.tvPrivicy = null;
    target.tvBottom = null;
    target.statusBar = null;
    target.tvTitle = null;
    target.tvUser = null;
    target.rlCheckVersion = null;
    target.ivLog = null;
    target.tvWx = null;
    target.tvOpenwx = null;
    target.tvTel = null;
    target.rTel = null;
    target.tvQQ = null;
    target.tv_right = null;
    target.tv_version = null;
    target.tv_wxx = null;
    target.rQq = null;
    target.rAboutus = null;
    target.ivRight = null;
    target.llPrivcy = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity after unbind.
    leftBackClickView.setOnClickListener(null);
    leftBackClickView = null;
    privicyClickView.setOnClickListener(null);
    privicyClickView = null;
    userClickView.setOnClickListener(null);
    userClickView = null;
    checkVersionClickView.setOnClickListener(null);
    checkVersionClickView = null;
    openwxClickView.setOnClickListener(null);
    openwxClickView = null;
    telClickView.setOnClickListener(null);
    telClickView = null;
    qqClickView.setOnClickListener(null);
    qqClickView = null;
    aboutusClickView.setOnClickListener(null);
    aboutusClickView = null;
  }
}
