/*
 * Looks up every view of the order-refund screen by id in a root view and stores each one in a
 * field of the given activity. The two constructors do this at bind time: it attaches debounced
 * click handlers to tv_ok and left_back, and both handlers forward to the activity's
 * onViewClicked. unbind reverses all of it by nulling the activity's view fields and detaching
 * both listeners. unbind may be called only once per binding.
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

/**
 * 商品订单退款
 */
public class GoodsOrderRecordRefundActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private GoodsOrderRecordRefundActivity target;

    /**
     * Kept only so unbind can remove the click listener it set. The left_back view has no field on
     * the activity, so this is its sole reference.
     */
    private View view747;
    private View view23bc;

    public GoodsOrderRecordRefundActivity_ViewBinding(GoodsOrderRecordRefundActivity target) {
        // Uses the window's decor view as the search root, so ids are found anywhere in the
        // activity's window. The activity's content must already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsOrderRecordRefundActivity_ViewBinding(final GoodsOrderRecordRefundActivity target, View source) {
        this.target = target;

        // Each required lookup fails if the id is absent from the root. The quoted text names the
        // field in that error. The AsType variants also fail if the view is not of the stated
        // class.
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
        // The two EditText fields are the only editable inputs bound here. The rest are
        // display-only TextViews, an ImageView and a RecyclerView.
        target.et_tkje = Utils.findRequiredViewAsType(source, R.id.et_tkje, "field 'et_tkje'", EditText.class);
        target.et_rank = Utils.findRequiredViewAsType(source, R.id.et_rank, "field 'et_rank'", EditText.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // Fetched once as a plain View so the same instance serves both as the tv_ok field after
        // the cast and as the owner of the click listener.
        view747 = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
        target.tv_ok = Utils.castView(view747, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        // The debouncing listener drops a click that arrives before an earlier debounced click has
        // been released on the main thread. This guards the confirm action against rapid double
        // taps.
        view747.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // Bound only for its click, with no field. onViewClicked receives the clicked view, so it
        // can tell left_back from tv_ok by id.
        view23bc = Utils.findRequiredView(source, R.id.left_back, "method 'onViewClicked'");
        view23bc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsOrderRecordRefundActivity target = this.target;
        // A second unbind on the same binding throws here instead of silently doing nothing.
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

        // Detaching the listeners stops these views from holding anonymous handlers that still
        // reference the activity after unbinding.
        view747.setOnClickListener(null);
        view747 = null;
        view23bc.setOnClickListener(null);
        view23bc = null;
    }
}
