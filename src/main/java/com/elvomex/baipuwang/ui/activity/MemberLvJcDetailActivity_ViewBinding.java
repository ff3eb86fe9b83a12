/*
 * Looks up MemberLvJcDetailActivity's title bar, list, bottom bar and three tappable views in its
 * layout and stores them on the activity's fields. Back, add and save each get their own debounced
 * listener, but all three forward to the same onViewClicked, which must tell them apart by view
 * id. The three clickable views are also kept here, so unbind can detach their listeners after
 * nulling the activity's fields.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class MemberLvJcDetailActivity_ViewBinding implements Unbinder {
  private MemberLvJcDetailActivity target;

  private View leftBackClickView;
  private View tvAddJcClickView;
  private View tvSaveClickView;

  public MemberLvJcDetailActivity_ViewBinding(MemberLvJcDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MemberLvJcDetailActivity_ViewBinding(final MemberLvJcDetailActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
    target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
    leftBackClickView = view;
    // The anonymous listener captures target, so this view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // findRequiredView fails with the quoted text if the id is absent, and castView fails if the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_add_jc, "field 'tvAddJc' and method 'onViewClicked'");
    target.tvAddJc = Utils.castView(view, R.id.tv_add_jc, "field 'tvAddJc'", TextView.class);
    tvAddJcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MemberLvJcDetailActivity target = this.target;
    // unbind may run only once; a null target marks a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.leftBack = null;
    target.tvTitle = null;
    target.addPic = null;
    target.recycler = null;
    target.tvAddJc = null;
    target.tvSave = null;
    target.llBottom = null;

    // Dropping the listeners releases the captured activity from views that may outlive it.
    leftBackClickView.setOnClickListener(null);
    leftBackClickView = null;
    tvAddJcClickView.setOnClickListener(null);
    tvAddJcClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
  }
}
