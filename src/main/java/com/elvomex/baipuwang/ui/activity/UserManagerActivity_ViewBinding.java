/*
 * Finds the views of UserManagerActivity's layout by id and assigns them to the activity's fields,
 * including the search box, the list and its pull-to-refresh container. The back arrow and the add
 * icon each get a click listener forwarding to onViewClicked, matching the two ids in that
 * method's @OnClick list. unbind clears every field, removes both listeners through the views kept
 * in view7f080261 and view7f08004e, and rejects a second call with an IllegalStateException.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elvomex.baipuwang.R;

public class UserManagerActivity_ViewBinding implements Unbinder {
    private UserManagerActivity target;

    private View view7f080261;
    private View view7f08004e;

    public UserManagerActivity_ViewBinding(UserManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or wrong widget type throws here, naming the quoted field, rather than leaving
     * that field null.
     */
    public UserManagerActivity_ViewBinding(final UserManagerActivity target, View source) {
        this.target = target;

        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        View view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
        target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
        view7f080261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_pic, "field 'addPic' and method 'onViewClicked'");
        target.addPic = Utils.castView(view, R.id.add_pic, "field 'addPic'", ImageView.class);
        view7f08004e = view;
        // Unlike the agreement screen, add_pic is clickable here; the click reaches the activity's
        // add_pic case, which opens the staff editor with type 0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.etStuCard = Utils.findRequiredViewAsType(source, R.id.et_stu_card, "field 'etStuCard'", EditText.class);
        target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.recyclerRefresh = Utils.findRequiredViewAsType(source, R.id.recycler_refresh, "field 'recyclerRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UserManagerActivity target = this.target;
        // A null target means unbind already ran; the check comes before any field or listener is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.leftBack = null;
        target.tvTitle = null;
        target.addPic = null;
        target.ivScan = null;
        target.etStuCard = null;
        target.llScan = null;
        target.llSearch = null;
        target.recycler = null;
        target.recyclerRefresh = null;

        // Listeners are detached last through the stored views, since the activity's own leftBack
        // and addPic fields are already null.
        view7f080261.setOnClickListener(null);
        view7f080261 = null;
        view7f08004e.setOnClickListener(null);
        view7f08004e = null;
    }
}
