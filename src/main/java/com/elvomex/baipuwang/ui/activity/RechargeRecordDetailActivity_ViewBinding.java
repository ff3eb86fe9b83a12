/*
 * Binds the views of RechargeRecordDetailActivity's layout to its fields and sets up its click
 * handling, then undoes both on unbind. The constructor looks up each required view by id in the
 * source tree, casting it when the field is a TextView or ImageView. Clicks on tv_ok and left_back
 * go to the activity's onViewClicked through debouncing listeners. Those two views are also kept
 * in fields so unbind can detach their listeners. unbind may run once; a second call throws.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class RechargeRecordDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so null here means the bindings were already
     * cleared.
     */
    private RechargeRecordDetailActivity target;

    /**
     * The view found for R.id.tv_ok, kept only so unbind can remove its click listener.
     */
    private View view7f0805fb;
    /**
     * The view found for R.id.left_back, kept for the same reason; the activity has no field for
     * it.
     */
    private View view7f080261;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set or
     * the required lookups fail.
     */
    public RechargeRecordDetailActivity_ViewBinding(RechargeRecordDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id throws, and the quoted string names the field or
     * method in that error.
     */
    public RechargeRecordDetailActivity_ViewBinding(final RechargeRecordDetailActivity target, View source) {
        this.target = target;

        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.add_pic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'add_pic'", ImageView.class);
        target.tv_goods_order_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_num, "field 'tv_goods_order_num'", TextView.class);
        target.tv_goods_order_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_name, "field 'tv_goods_order_name'", TextView.class);
        target.tv_goods_order_card = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_card, "field 'tv_goods_order_card'", TextView.class);
        target.tv_goods_order_phone = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_phone, "field 'tv_goods_order_phone'", TextView.class);
        target.tv_goods_order_level = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_level, "field 'tv_goods_order_level'", TextView.class);
        target.tv_goods_order_consume_money = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_consume_money, "field 'tv_goods_order_consume_money'", TextView.class);
        target.tv_zsje = Utils.findRequiredViewAsType(source, R.id.tv_zsje, "field 'tv_zsje'", TextView.class);
        target.tv_czhj = Utils.findRequiredViewAsType(source, R.id.tv_czhj, "field 'tv_czhj'", TextView.class);
        target.tv_zhye = Utils.findRequiredViewAsType(source, R.id.tv_zhye, "field 'tv_zhye'", TextView.class);
        target.tv_ddly = Utils.findRequiredViewAsType(source, R.id.tv_ddly, "field 'tv_ddly'", TextView.class);
        target.tv_zfxx = Utils.findRequiredViewAsType(source, R.id.tv_zfxx, "field 'tv_zfxx'", TextView.class);
        target.tv_zfsj = Utils.findRequiredViewAsType(source, R.id.tv_zfsj, "field 'tv_zfsj'", TextView.class);
        target.tv_czy = Utils.findRequiredViewAsType(source, R.id.tv_czy, "field 'tv_czy'", TextView.class);
        target.tv_bz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tv_bz'", TextView.class);
        View view;
        // tv_ok is both a field and a click target, so it is found once as a plain View, cast for
        // the field, and the uncast reference is kept for the listener.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        view7f0805fb = view;
        // A DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only a listener is bound here; left_back is not assigned to any activity field.
        view = Utils.findRequiredView(source, R.id.left_back, "method 'onViewClicked'");
        view7f080261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local so the field can be cleared before the activity's fields
        // are released.
        RechargeRecordDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding the views after unbinding.
        target.statusBar = null;
        target.tvTitle = null;
        target.add_pic = null;
        target.tv_goods_order_num = null;
        target.tv_goods_order_name = null;
        target.tv_goods_order_card = null;
        target.tv_goods_order_phone = null;
        target.tv_goods_order_level = null;
        target.tv_goods_order_consume_money = null;
        target.tv_zsje = null;
        target.tv_czhj = null;
        target.tv_zhye = null;
        target.tv_ddly = null;
        target.tv_zfxx = null;
        target.tv_zfsj = null;
        target.tv_czy = null;
        target.tv_bz = null;
        target.tv_ok = null;

        // Removing the listeners drops the anonymous classes that still reference the activity.
        view7f0805fb.setOnClickListener(null);
        view7f0805fb = null;
        view7f080261.setOnClickListener(null);
        view7f080261 = null;
    }
}
