/*
 * Binds a SiteOrderRecordRefundActivity to its layout through ButterKnife. The constructor looks
 * up each required view by resource id and stores it in a field of the activity. It also attaches
 * debounced click listeners to tv_ok and left_back, and both listeners forward to the same
 * onViewClicked method. unbind reverses this by nulling the activity's view fields and detaching
 * both listeners, and it works only once per binding. The two clickable views are kept in their
 * own fields so unbind can still reach them.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class SiteOrderRecordRefundActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared and makes a second
     * unbind call throw.
     */
    private SiteOrderRecordRefundActivity target;

    /**
     * Keeps the tv_ok view so unbind can remove its listener; view7f080261 does the same for
     * left_back.
     */
    private View view7f0805fb;
    private View view7f080261;

    public SiteOrderRecordRefundActivity_ViewBinding(SiteOrderRecordRefundActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set before binding or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public SiteOrderRecordRefundActivity_ViewBinding(final SiteOrderRecordRefundActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from the layout, and the string names
        // the field in that error message; statusBar is stored only as a plain View.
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
        target.tv_tkfs = Utils.findRequiredViewAsType(source, R.id.tv_tkfs, "field 'tv_tkfs'", TextView.class);
        target.tv_consume_monery = Utils.findRequiredViewAsType(source, R.id.tv_consume_monery, "field 'tv_consume_monery'", TextView.class);
        target.to_pay = Utils.findRequiredViewAsType(source, R.id.to_pay, "field 'to_pay'", TextView.class);
        target.et_tkje = Utils.findRequiredViewAsType(source, R.id.et_tkje, "field 'et_tkje'", EditText.class);
        target.et_rank = Utils.findRequiredViewAsType(source, R.id.et_rank, "field 'et_rank'", EditText.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        View view;
        // A single lookup serves both the tv_ok field and its click handler, and castView checks
        // that the view really is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        view7f0805fb = view;
        // The debouncing listener suppresses rapid repeated clicks, so a quick double tap on tv_ok
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // left_back gets a listener but no field, so onViewClicked must tell the two clickable
        // views apart by their id.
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
        // A local copy is taken because this.target is cleared before the fields are nulled, which
        // also prevents any later unbind from proceeding.
        SiteOrderRecordRefundActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
        target.tv_tkfs = null;
        target.tv_consume_monery = null;
        target.to_pay = null;
        target.et_tkje = null;
        target.et_rank = null;
        target.recycler = null;
        target.tv_ok = null;

        // Removing the listeners stops these views from keeping references that lead back to the
        // activity after unbinding.
        view7f0805fb.setOnClickListener(null);
        view7f0805fb = null;
        view7f080261.setOnClickListener(null);
        view7f080261 = null;
    }
}
