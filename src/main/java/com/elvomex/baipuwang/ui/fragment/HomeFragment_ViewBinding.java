/*
 * Looks up the home fragment's views in an inflated layout and writes each one into the matching
 * fragment field. A missing id or a view of the wrong type throws right away instead of failing
 * later at first use. Eight of these views also get a debouncing click listener that forwards to
 * the fragment's single onViewClicked handler, which has to tell them apart by the view it
 * receives. Those eight views are also held in this object's own fields, because unbind needs them
 * to detach the listeners after it has nulled the fragment's fields. The constructor runs once per
 * inflated view, and unbind can be called at most once after that.
 */
package com.elvomex.baipuwang.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

/**
 * Holds the fragment only from construction until unbind. A null target means the bindings have
 * already been released.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Keeps the view bound to rl_vip_recharge so unbind can remove its listener. Each view-typed
     * field below does the same for one other clickable view.
     */
    private View view7f08040f;

    private View view7f0803c6;

    private View view7f080286;

    private View view7f0802ad;

    private View view7f0802c6;

    private View view7f0802b4;

    private View view7f0802ef;

    private View view7f0802e4;

    /**
     * source is the root searched for each id. Because the fragment's fields are assigned directly
     * from this class, HomeFragment cannot declare them private.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // viewM is stored as a plain View, so no type check applies. The quoted text only appears
        // in the exception message when the id is absent.
        target.viewM = Utils.findRequiredView(source, R.id.view_m, "field 'viewM'");
        target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
        // For clickable views the lookup and the cast are split so one View reference can be cast
        // into the fragment field, kept for unbind and given a listener. The description names
        // both the field and the method, so a missing id reports both of them.
        View view = Utils.findRequiredView(source, R.id.rl_vip_recharge, "field 'rlVipRecharge' and method 'onViewClicked'");
        target.rlVipRecharge = Utils.castView(view, R.id.rl_vip_recharge, "field 'rlVipRecharge'", RelativeLayout.class);
        view7f08040f = view;
        // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
        // main thread re-enables it. A fast double tap therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view itself, which lets onViewClicked branch on its id.
                target.onViewClicked(p0);
            }
        });
        target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
        View view1 = Utils.findRequiredView(source, R.id.rl_consume, "field 'rlConsume' and method 'onViewClicked'");
        target.rlConsume = Utils.castView(view1, R.id.rl_consume, "field 'rlConsume'", RelativeLayout.class);
        view7f0803c6 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.shopAccount = Utils.findRequiredViewAsType(source, R.id.shop_account, "field 'shopAccount'", TextView.class);
        target.middleView = Utils.findRequiredViewAsType(source, R.id.middle_view, "field 'middleView'", RelativeLayout.class);
        // The ll_ fields keep the fragment's underscore names as they stand. Each one repeats the
        // find, cast, keep and listen sequence used above.
        View view2 = Utils.findRequiredView(source, R.id.ll_dc, "field 'll_dc' and method 'onViewClicked'");
        target.ll_dc = Utils.castView(view2, R.id.ll_dc, "field 'll_dc'", LinearLayout.class);
        view7f080286 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.ll_mem, "field 'll_mem' and method 'onViewClicked'");
        target.ll_mem = Utils.castView(view3, R.id.ll_mem, "field 'll_mem'", LinearLayout.class);
        view7f0802ad = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.ll_rc, "field 'll_rc' and method 'onViewClicked'");
        target.ll_rc = Utils.castView(view4, R.id.ll_rc, "field 'll_rc'", LinearLayout.class);
        view7f0802c6 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.ll_mp, "field 'll_mp' and method 'onViewClicked'");
        target.ll_mp = Utils.castView(view5, R.id.ll_mp, "field 'll_mp'", LinearLayout.class);
        view7f0802b4 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.ll_yj, "field 'll_yj' and method 'onViewClicked'");
        target.ll_yj = Utils.castView(view6, R.id.ll_yj, "field 'll_yj'", LinearLayout.class);
        view7f0802ef = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.ll_sy, "field 'll_sy' and method 'onViewClicked'");
        target.ll_sy = Utils.castView(view7, R.id.ll_sy, "field 'll_sy'", LinearLayout.class);
        view7f0802e4 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining TextViews are display-only, so they get no listener and no field in this
        // class.
        target.jryd_dc = Utils.findRequiredViewAsType(source, R.id.jryd_dc, "field 'jryd_dc'", TextView.class);
        target.jryd_je = Utils.findRequiredViewAsType(source, R.id.jryd_je, "field 'jryd_je'", TextView.class);
        target.spxs_dd = Utils.findRequiredViewAsType(source, R.id.spxs_dd, "field 'spxs_dd'", TextView.class);
        target.spxs_je = Utils.findRequiredViewAsType(source, R.id.spxs_je, "field 'spxs_je'", TextView.class);
        target.mpxs_dd = Utils.findRequiredViewAsType(source, R.id.mpxs_dd, "field 'mpxs_dd'", TextView.class);
        target.mpxs_je = Utils.findRequiredViewAsType(source, R.id.mpxs_je, "field 'mpxs_je'", TextView.class);
        target.jrhy_xz = Utils.findRequiredViewAsType(source, R.id.jrhy_xz, "field 'jrhy_xz'", TextView.class);
        target.jrhy_je = Utils.findRequiredViewAsType(source, R.id.jrhy_je, "field 'jrhy_je'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to the old view hierarchy, so those
        // views can be collected even if the fragment object outlives them.
        target.viewM = null;
        target.ivOne = null;
        target.rlVipRecharge = null;
        target.ivTwo = null;
        target.rlConsume = null;
        target.rlTop = null;
        target.recyclerView = null;
        target.shopName = null;
        target.shopAccount = null;
        target.middleView = null;
        target.ll_dc = null;
        target.ll_mem = null;
        target.ll_rc = null;
        target.ll_mp = null;
        target.ll_yj = null;
        target.ll_sy = null;
        target.jryd_dc = null;
        target.jryd_je = null;
        target.spxs_dd = null;
        target.spxs_je = null;
        target.mpxs_dd = null;
        target.mpxs_je = null;
        target.jrhy_xz = null;
        target.jrhy_je = null;

        // Each anonymous listener captures the fragment, so the listeners are removed as well as
        // the references. Otherwise a lingering view could still keep the fragment reachable.
        view7f08040f.setOnClickListener(null);
        view7f08040f = null;
        view7f0803c6.setOnClickListener(null);
        view7f0803c6 = null;
        view7f080286.setOnClickListener(null);
        view7f080286 = null;
        view7f0802ad.setOnClickListener(null);
        view7f0802ad = null;
        view7f0802c6.setOnClickListener(null);
        view7f0802c6 = null;
        view7f0802b4.setOnClickListener(null);
        view7f0802b4 = null;
        view7f0802ef.setOnClickListener(null);
        view7f0802ef = null;
        view7f0802e4.setOnClickListener(null);
        view7f0802e4 = null;
    }
}
