/*
 * Links RoomTypeManagerActivity's view fields to the views with matching ids under a source view,
 * and routes clicks on left_back and add_pic to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as the source. findRequiredView throws if an id is
 * missing from the layout, so the layout must contain every bound id. unbind clears the fields and
 * listeners and can run only once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RoomTypeManagerActivity_ViewBinding implements Unbinder {
  private RoomTypeManagerActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the activity
   * fields have been nulled.
   */
  private View leftBackView;
  private View addPicView;

  public RoomTypeManagerActivity_ViewBinding(RoomTypeManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomTypeManagerActivity_ViewBinding(final RoomTypeManagerActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap cannot start the add
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_pic, "field 'addPic' and method 'onViewClicked'");
    target.addPic = Utils.castView(view, R.id.add_pic, "field 'addPic'", ImageView.class);
    addPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomTypeManagerActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.recycler = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, which stops
    // the views from keeping it alive.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    addPicView.setOnClickListener(null);
    addPicView = null;
  }
}
