/*
 * Finds each view of UpdateSelTicketActivity's layout by resource id, checks its widget type and
 * stores it in the matching activity field, so the activity can use them once the constructor
 * returns. Five views (back arrow, minus, plus, save and the time row) also get a click listener
 * that forwards to the activity's single onViewClicked, which tells them apart by view id. The
 * binding keeps the target and those five clickable views so that unbind can later null every
 * field and detach each listener. unbind may run only once per binding.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.widget.view.ExtendedEditText;
import com.suke.widget.SwitchButton;

public class UpdateSelTicketActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null marks a binding that was already released
     * and makes a second unbind throw.
     */
    private UpdateSelTicketActivity target;

    /**
     * Each of these keeps one view that received a click listener, because unbind needs the view
     * itself to remove that listener after the activity's fields have been nulled.
     */
    private View view7f080261;
    private View view7f08051c;
    private View view7f080518;
    private View view7f080201;
    private View view7f080407;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set;
     * otherwise the required lookups below fail.
     */
    public UpdateSelTicketActivity_ViewBinding(UpdateSelTicketActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpdateSelTicketActivity_ViewBinding(final UpdateSelTicketActivity target, View source) {
        this.target = target;

        // findRequiredView throws an IllegalStateException naming the quoted field when the id is
        // absent from source, so a layout lacking any of these views fails here instead of leaving
        // a null field.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // For clickable views the lookup and the cast are split: the raw view is kept for the
        // listener, and castView checks that it is an ImageView, throwing with the field name
        // otherwise.
        View view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
        target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
        view7f080261 = view;
        // The debouncing listener suppresses rapid repeat clicks, and each forwarded click carries
        // the clicked view, which is how onViewClicked picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
        target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
        target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
        target.goodCode = Utils.findRequiredViewAsType(source, R.id.good_code, "field 'goodCode'", TextView.class);
        target.goodPrice = Utils.findRequiredViewAsType(source, R.id.good_price, "field 'goodPrice'", TextView.class);
        target.tv_xj = Utils.findRequiredViewAsType(source, R.id.tv_xj, "field 'tv_xj'", TextView.class);
        target.et_zhje=Utils.findRequiredViewAsType(source, R.id.et_zhje, "field 'et_zhje'", EditText.class);
        // Both price and discount fields use the project's ExtendedEditText, so the layout must
        // declare that class or a subclass at these ids for the cast to succeed.
        target.etGoodPrice = Utils.findRequiredViewAsType(source, R.id.et_good_price, "field 'etGoodPrice'", ExtendedEditText.class);
        target.etGoodDiscount = Utils.findRequiredViewAsType(source, R.id.et_good_discount, "field 'etGoodDiscount'", ExtendedEditText.class);
        view = Utils.findRequiredView(source, R.id.tvMinus, "field 'tvMinus' and method 'onViewClicked'");
        target.tvMinus = Utils.castView(view, R.id.tvMinus, "field 'tvMinus'", TextView.class);
        view7f08051c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
        view7f080518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
        // Although named imgSave, this control is cast to TextView, so the layout must put a
        // TextView or subclass at img_save.
        target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
        view7f080201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both SwitchButton fields are only bound here; no listener is attached to them in this
        // class.
        target.swGiveGood = Utils.findRequiredViewAsType(source, R.id.sw_give_good, "field 'swGiveGood'", SwitchButton.class);
        // giveLine, dueLine and nolimitLine, like statusBar, are stored as plain View with no type
        // check, so any view class is accepted at those ids.
        target.giveLine = Utils.findRequiredView(source, R.id.give_line, "field 'giveLine'");
        target.llGive = Utils.findRequiredViewAsType(source, R.id.ll_give, "field 'llGive'", LinearLayout.class);
        target.tvTimeUnit = Utils.findRequiredViewAsType(source, R.id.tv_time_unit, "field 'tvTimeUnit'", TextView.class);
        target.timeRight = Utils.findRequiredViewAsType(source, R.id.time_right, "field 'timeRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
        target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
        view7f080407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llDue = Utils.findRequiredViewAsType(source, R.id.ll_due, "field 'llDue'", LinearLayout.class);
        target.dueLine = Utils.findRequiredView(source, R.id.due_line, "field 'dueLine'");
        target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
        target.tvGoodType = Utils.findRequiredViewAsType(source, R.id.tv_good_type, "field 'tvGoodType'", TextView.class);
        target.rlGoodImg = Utils.findRequiredViewAsType(source, R.id.rl_good_img, "field 'rlGoodImg'", RelativeLayout.class);
        target.swNolimit = Utils.findRequiredViewAsType(source, R.id.sw_nolimit, "field 'swNolimit'", SwitchButton.class);
        target.llNolimit = Utils.findRequiredViewAsType(source, R.id.ll_nolimit, "field 'llNolimit'", LinearLayout.class);
        target.nolimitLine = Utils.findRequiredView(source, R.id.nolimit_line, "field 'nolimitLine'");
        target.llGoodNum = Utils.findRequiredViewAsType(source, R.id.ll_good_num, "field 'llGoodNum'", LinearLayout.class);
        target.tv_kysd= Utils.findRequiredViewAsType(source, R.id.tv_kysd, "field 'tv_kysd'", TextView.class);
        target.tv_kyzq= Utils.findRequiredViewAsType(source, R.id.tv_kyzq, "field 'tv_kyzq'", TextView.class);


    }

    /**
     * Reads and clears target first, so a second call finds null and throws instead of touching
     * the views again; then it nulls every bound field on the activity and removes the five click
     * listeners.
     */
    @Override
    public void unbind() {
        UpdateSelTicketActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.leftBack = null;
        target.tvTitle = null;
        target.addPic = null;
        target.goodImg = null;
        target.goodName = null;
        target.goodCode = null;
        target.goodPrice = null;
        target.tv_xj= null;
        target.et_zhje=null;
        target.etGoodPrice = null;
        target.etGoodDiscount = null;
        target.tvMinus = null;
        target.count = null;
        target.tvAdd = null;
        target.imgSave = null;
        target.swGiveGood = null;
        target.giveLine = null;
        target.llGive = null;
        target.tvTimeUnit = null;
        target.timeRight = null;
        target.rlTime = null;
        target.llDue = null;
        target.dueLine = null;
        target.etTime = null;
        target.tvGoodType = null;
        target.rlGoodImg = null;
        target.swNolimit = null;
        target.llNolimit = null;
        target.nolimitLine = null;
        target.llGoodNum = null;
        target.tv_kysd=null;
        target.tv_kyzq=null;


        // Listeners are removed through the kept views rather than the activity fields, because
        // those fields were just set to null above.
        view7f080261.setOnClickListener(null);
        view7f080261 = null;
        view7f08051c.setOnClickListener(null);
        view7f08051c = null;
        view7f080518.setOnClickListener(null);
        view7f080518 = null;
        view7f080201.setOnClickListener(null);
        view7f080201 = null;
        view7f080407.setOnClickListener(null);
        view7f080407 = null;
    }
}
