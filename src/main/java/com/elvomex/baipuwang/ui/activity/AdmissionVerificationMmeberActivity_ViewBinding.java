/*
 * Connects AdmissionVerificationMmeberActivity's annotated fields to views in its layout and
 * routes back-button clicks to onViewClicked. The one-argument constructor searches the window's
 * decor view by passing it to the two-argument one. That constructor does the lookups and fails
 * when a required view is absent. unbind sets every bound field to null and detaches the click
 * listener; it may be called only once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elvomex.baipuwang.R;

public class AdmissionVerificationMmeberActivity_ViewBinding implements Unbinder {
  private AdmissionVerificationMmeberActivity target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view2131231329;

  @UiThread
  public AdmissionVerificationMmeberActivity_ViewBinding(
      AdmissionVerificationMmeberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdmissionVerificationMmeberActivity_ViewBinding(
      final AdmissionVerificationMmeberActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    view2131231329 = view;
    // The debouncing listener filters out repeat clicks that arrive in quick succession before
    // they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.etStuCard = Utils.findRequiredViewAsType(source, R.id.et_stu_card, "field 'etStuCard'", EditText.class);
    target.ivSaoma = Utils.findRequiredViewAsType(source, R.id.iv_saoma, "field 'ivSaoma'", ImageView.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recyclerRefresh = Utils.findRequiredViewAsType(source, R.id.recycler_refresh, "field 'recyclerRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionVerificationMmeberActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.ivScan = null;
    target.etStuCard = null;
    target.ivSaoma = null;
    target.llScan = null;
    target.llSearch = null;
    target.recycler = null;
    target.recyclerRefresh = null;

    // Detaching the listener stops the button from keeping a reference to the activity through it.
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
  }
}
