/*
 * Connects the views of the AddLvActivity layout to that activity's fields and routes clicks on
 * four of them to its onViewClicked method, then undoes all of it on unbind. The constructor looks
 * up each id under a root view, checks its type, assigns it to the activity and keeps the four
 * clickable views in private fields. unbind later nulls the activity's fields and detaches those
 * listeners through the kept references. Binding must happen after the layout is set, and unbind
 * may run only once.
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
import com.suke.widget.SwitchButton;

/**
 * Holds the activity only between construction and unbind; a null target is also the sign that
 * unbind already ran.
 */
public class AddLvActivity_ViewBinding implements Unbinder {
    private AddLvActivity target;

    /**
     * Kept only so unbind can remove the click listener. In declaration order, these four fields
     * hold left_back, sel_jc_good, tv_del and tv_save.
     */
    private View view7f080261;

    private View view7f080455;

    private View view7f080574;

    private View view7f08064d;

    /**
     * Uses the window's decor view as the search root, so the whole window is searched; the
     * content view must already be set or the required lookups fail.
     */
    public AddLvActivity_ViewBinding(AddLvActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A required lookup throws IllegalStateException, naming the quoted field, if the id is absent
     * under source, and the typed variants also throw on a view of another class. So removing or
     * retyping any of these ids in the layout fails here, at bind time.
     */
    public AddLvActivity_ViewBinding(final AddLvActivity target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // Views that are both a field and a click target are found once as a plain View, then
        // cast, so the same object can be kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
        target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
        view7f080261 = view;
        // The listener filters rapid repeat clicks, then passes the clicked view to
        // target.onViewClicked, which all four clickable views share.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
        target.lvName = Utils.findRequiredViewAsType(source, R.id.lv_name, "field 'lvName'", TextView.class);
        target.etGradeDetailCode = Utils.findRequiredViewAsType(source, R.id.et_grade_detail_code, "field 'etGradeDetailCode'", EditText.class);
        target.etLvMoney = Utils.findRequiredViewAsType(source, R.id.et_lv_money, "field 'etLvMoney'", EditText.class);
        target.etLvDefBalance = Utils.findRequiredViewAsType(source, R.id.et_lv_def_balance, "field 'etLvDefBalance'", EditText.class);
        target.etLvDefIntegral = Utils.findRequiredViewAsType(source, R.id.et_lv_def_integral, "field 'etLvDefIntegral'", EditText.class);
        target.etLvDefDiscount = Utils.findRequiredViewAsType(source, R.id.et_lv_def_discount, "field 'etLvDefDiscount'", EditText.class);
        target.etJfDkRmb = Utils.findRequiredViewAsType(source, R.id.et_jf_dk_rmb, "field 'etJfDkRmb'", EditText.class);
        target.etCzIntegral = Utils.findRequiredViewAsType(source, R.id.et_cz_integral, "field 'etCzIntegral'", EditText.class);
        target.etXfIntegral = Utils.findRequiredViewAsType(source, R.id.et_xf_integral, "field 'etXfIntegral'", EditText.class);
        target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        // The cast check fails if the layout uses a different switch class than this third-party
        // SwitchButton.
        target.swDefLv = Utils.findRequiredViewAsType(source, R.id.sw_def_lv, "field 'swDefLv'", SwitchButton.class);
        target.etLvRemark = Utils.findRequiredViewAsType(source, R.id.et_lv_remark, "field 'etLvRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
        target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
        view7f080574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        view7f08064d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.rlDefLv = Utils.findRequiredViewAsType(source, R.id.rl_def_lv, "field 'rlDefLv'", RelativeLayout.class);
        target.tvJc = Utils.findRequiredViewAsType(source, R.id.tv_jc, "field 'tvJc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sel_jc_good, "field 'selJcGood' and method 'onViewClicked'");
        target.selJcGood = Utils.castView(view, R.id.sel_jc_good, "field 'selJcGood'", TextView.class);
        view7f080455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.jcRight = Utils.findRequiredViewAsType(source, R.id.jc_right, "field 'jcRight'", ImageView.class);
        target.etLvKxDiscount = Utils.findRequiredViewAsType(source, R.id.et_lv_kx_discount, "field 'etLvKxDiscount'", EditText.class);
    }

    @Override
    public void unbind() {
        AddLvActivity target = this.target;
        // A second unbind throws instead of passing silently, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the views be released even if the activity object
        // outlives its layout; activity code must not use these fields after unbind.
        target.statusBar = null;
        target.leftBack = null;
        target.tvTitle = null;
        target.addPic = null;
        target.lvName = null;
        target.etGradeDetailCode = null;
        target.etLvMoney = null;
        target.etLvDefBalance = null;
        target.etLvDefIntegral = null;
        target.etLvDefDiscount = null;
        target.etJfDkRmb = null;
        target.etCzIntegral = null;
        target.etXfIntegral = null;
        target.tvJifen = null;
        target.swDefLv = null;
        target.etLvRemark = null;
        target.tvDel = null;
        target.tvSave = null;
        target.llBottom = null;
        target.rlDefLv = null;
        target.tvJc = null;
        target.selJcGood = null;
        target.jcRight = null;
        target.etLvKxDiscount = null;

        // Listeners are removed through the kept references because the activity's own fields were
        // just nulled; each kept view is then dropped too.
        view7f080261.setOnClickListener(null);
        view7f080261 = null;
        view7f080574.setOnClickListener(null);
        view7f080574 = null;
        view7f08064d.setOnClickListener(null);
        view7f08064d = null;
        view7f080455.setOnClickListener(null);
        view7f080455 = null;
    }
}
