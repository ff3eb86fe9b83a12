/*
 * Wires a FullMembershipDetailActivity to its layout through ButterKnife. The constructor looks up
 * each required view under the source view and stores it in the activity's fields. It also
 * attaches debounced click listeners to tv_ok and left_back, and both forward to
 * target.onViewClicked. unbind reverses all of this by nulling the activity's view fields and
 * detaching both listeners, and it can run only once per binding.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class FullMembershipDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value afterwards marks the binding as cleared.
     */
    private FullMembershipDetailActivity target;

    /**
     * Kept so unbind can still detach the tv_ok listener after the activity's own field has been
     * nulled.
     */
    private View view7f0a087c;
    /**
     * The only reference to left_back, which has no field in the activity; unbind needs it to
     * remove that listener.
     */
    private View view7f0a0385;

    /**
     * Uses the window's decor view as the lookup root, so the activity must already have its
     * content view set, otherwise the required lookups below fail.
     */
    public FullMembershipDetailActivity_ViewBinding(FullMembershipDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FullMembershipDetailActivity_ViewBinding(final FullMembershipDetailActivity target, View source) {
        this.target = target;

        // Each findRequiredView call throws an IllegalStateException naming the field if the id is
        // absent under source, so a layout missing any of these views fails when the binding is
        // created rather than later on first use.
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
        target.tv_yhje = Utils.findRequiredViewAsType(source, R.id.tv_yhje, "field 'tv_yhje'", TextView.class);
        target.tv_zhje = Utils.findRequiredViewAsType(source, R.id.tv_zhje, "field 'tv_zhje'", TextView.class);
        target.tv_syzcs = Utils.findRequiredViewAsType(source, R.id.tv_syzcs, "field 'tv_syzcs'", TextView.class);
        View view;
        // tv_ok is fetched once as a plain View so the same instance serves both the typed field
        // and the click listener; castView throws if it is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        view7f0a087c = view;
        // DebouncingOnClickListener drops clicks that arrive before its shared reset runs, so a
        // quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.left_back, "method 'onViewClicked'");
        view7f0a0385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local and clears this.target before anything else, so a second
        // call hits the null check and throws instead of touching stale views.
        FullMembershipDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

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
        target.tv_yhje = null;
        target.tv_zhje = null;
        target.tv_syzcs = null;
        target.tv_ok = null;

        // The listeners are removed as well because each one captures target; leaving them
        // attached would keep the activity reachable from its views.
        view7f0a087c.setOnClickListener(null);
        view7f0a087c = null;
        view7f0a0385.setOnClickListener(null);
        view7f0a0385 = null;
    }
}
