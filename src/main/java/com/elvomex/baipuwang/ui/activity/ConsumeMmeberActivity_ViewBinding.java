/*
 * Wires the activity's bound view fields and its back-button click to the views in its layout.
 * Each field is looked up by id in the source view (the window's decor view by default), cast to
 * its declared type and assigned to the activity. unbind reverses this by nulling every field and
 * removing the click listener, and a second call throws.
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

public class ConsumeMmeberActivity_ViewBinding implements Unbinder {
    private ConsumeMmeberActivity target;

    /**
     * Kept so unbind can detach the back button's click listener.
     */
    private View view2131231329;

    public ConsumeMmeberActivity_ViewBinding(ConsumeMmeberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConsumeMmeberActivity_ViewBinding(final ConsumeMmeberActivity target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
        target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
        view2131231329 = view;
        // Drops repeat clicks that arrive in quick succession, then forwards the click to the
        // activity's onViewClicked.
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
    public void unbind() {
        ConsumeMmeberActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails here instead of
        // touching cleared fields.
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

        view2131231329.setOnClickListener(null);
        view2131231329 = null;
    }
}
