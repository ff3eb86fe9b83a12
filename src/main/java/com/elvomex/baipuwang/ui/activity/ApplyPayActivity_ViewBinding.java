/*
 * Connects ApplyPayActivity's annotated fields, including the WebView, to views in its layout and
 * forwards back-button clicks to onViewClicked. Each lookup fails if its required view is missing.
 * unbind sets every field to null and detaches the click listener, and it throws if called twice.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class ApplyPayActivity_ViewBinding implements Unbinder {
  private ApplyPayActivity target;

  /**
   * Kept so that unbind can detach the back button's click listener.
   */
  private View view2131231329;

  @UiThread
  public ApplyPayActivity_ViewBinding(ApplyPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyPayActivity_ViewBinding(final ApplyPayActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131231329 = view;
    // Repeat taps that arrive in quick succession are filtered out before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.wvApplyPay = Utils.findRequiredViewAsType(source, R.id.wv_apply_pay, "field 'wvApplyPay'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyPayActivity target = this.target;
    // target is null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.wvApplyPay = null;

    view2131231329.setOnClickListener(null);
    view2131231329 = null;
  }
}
