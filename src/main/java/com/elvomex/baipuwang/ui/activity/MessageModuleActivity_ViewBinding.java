/*
 * Binds MessageModuleActivity's status-bar spacer, back arrow, title, tab layout and pager from
 * its layout, and routes back-arrow taps through a debounced listener to onViewClicked. unbind
 * nulls the five fields and removes that listener, and a second call throws.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elvomex.baipuwang.R;

/**
 * Binds MessageModuleActivity's title bar, tabs and pager; back goes to onViewClicked.
 */
public class MessageModuleActivity_ViewBinding implements Unbinder {
  private MessageModuleActivity target;

  private View leftBackView;

  public MessageModuleActivity_ViewBinding(MessageModuleActivity target) {
    // Looks inside the decor view, so the content view must be set first; a required id that is
    // missing throws with the quoted field name.
    this(target, target.getWindow().getDecorView());
  }

  public MessageModuleActivity_ViewBinding(final MessageModuleActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackView = view;
    // The listener captures the activity, which stays referenced by the back arrow until unbind
    // detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MessageModuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // leftBackView is the only stored view, since the back arrow is the only click source.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
