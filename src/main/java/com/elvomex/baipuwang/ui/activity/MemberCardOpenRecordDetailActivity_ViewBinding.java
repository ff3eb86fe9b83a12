/*
 * Binds the views of a record-detail layout to the fields of MemberCardOpenRecordDetailActivity
 * and sends taps on its tv_ok and left_back views to the activity's onViewClicked. The constructor
 * looks up each required view, checks its type and assigns it to the activity. It keeps the two
 * clickable views so that unbind can later detach their listeners. unbind nulls every bound field,
 * and it may run only once for each binding.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

/**
 * Holds the activity until unbind, which resets target to null to record that the bindings are
 * cleared.
 */
public class MemberCardOpenRecordDetailActivity_ViewBinding implements Unbinder {
    private MemberCardOpenRecordDetailActivity target;

    /**
     * Holds the tv_ok view so that unbind can remove its click listener.
     */
    private View view7f0805fb;
    /**
     * Holds the left_back view for the same reason; the activity has no field for it.
     */
    private View view7f080261;

    public MemberCardOpenRecordDetailActivity_ViewBinding(MemberCardOpenRecordDetailActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public MemberCardOpenRecordDetailActivity_ViewBinding(final MemberCardOpenRecordDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout; the quoted description
        // only goes into that error message.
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
        // One lookup serves both purposes: the view becomes the tv_ok field and also the click
        // source for onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
        // castView throws if the view found under this id is not a TextView.
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        view7f0805fb = view;
        // The debouncing listener drops rapid repeat taps, then forwards the tapped view so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // left_back is only a click target, so its view is kept here and not assigned to the
        // activity.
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
        MemberCardOpenRecordDetailActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing bindings
        // twice.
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
        target.tv_ok = null;

        // Removing the listeners drops the anonymous classes' hold on the old target, since the
        // views can outlive this binding.
        view7f0805fb.setOnClickListener(null);
        view7f0805fb = null;
        view7f080261.setOnClickListener(null);
        view7f080261 = null;
    }
}
