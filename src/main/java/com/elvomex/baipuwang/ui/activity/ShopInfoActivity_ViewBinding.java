/*
 * Binds ShopInfoActivity's annotated fields and click handler by hand. The constructor looks up
 * each id in the source view, which defaults to the window's decor view, and assigns the matching
 * field. It wires left_back, img_logo and tv_set_save to onViewClicked through debouncing
 * listeners. unbind clears every field and listener and may be called only once.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class ShopInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks a binding that is already released.
     */
    private ShopInfoActivity target;

    /**
     * The three click views are kept so unbind can detach their listeners.
     */
    private View leftBackClickView;
    private View imgLogoClickView;
    private View tvSetSaveClickView;

    public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
        // When no source is given, views are looked up from the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the quoted text names
        // the field in the error message.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView before assigning it, failing with
        // the field name otherwise.
        target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
        leftBackClickView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables on the next
        // main-thread post, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_logo, "field 'imgLogo' and method 'onViewClicked'");
        target.imgLogo = Utils.castView(view, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        imgLogoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", EditText.class);
        target.tvLinkTitle = Utils.findRequiredViewAsType(source, R.id.tv_link_title, "field 'tvLinkTitle'", TextView.class);
        target.tvLinkName = Utils.findRequiredViewAsType(source, R.id.tv_link_name, "field 'tvLinkName'", EditText.class);
        target.tvTelTitle = Utils.findRequiredViewAsType(source, R.id.tv_tel_title, "field 'tvTelTitle'", TextView.class);
        target.tvLinkTel = Utils.findRequiredViewAsType(source, R.id.tv_link_tel, "field 'tvLinkTel'", EditText.class);
        target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", EditText.class);
        target.tvShotmessageStock = Utils.findRequiredViewAsType(source, R.id.tv_shotmessage_stock, "field 'tvShotmessageStock'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_set_save, "field 'tvSetSave' and method 'onViewClicked'");
        target.tvSetSave = Utils.castView(view, R.id.tv_set_save, "field 'tvSetSave'", TextView.class);
        tvSetSaveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvDueTime = Utils.findRequiredViewAsType(source, R.id.tv_due_time, "field 'tvDueTime'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopInfoActivity target = this.target;
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so even a partly finished unbind counts as done.
        this.target = null;

        target.statusBar = null;
        target.leftBack = null;
        target.tvTitle = null;
        target.addPic = null;
        target.imgLogo = null;
        target.tvShopTitle = null;
        target.tvShopName = null;
        target.tvLinkTitle = null;
        target.tvLinkName = null;
        target.tvTelTitle = null;
        target.tvLinkTel = null;
        target.tvShopAddress = null;
        target.tvShotmessageStock = null;
        target.tvSetSave = null;
        target.tvDueTime = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        leftBackClickView.setOnClickListener(null);
        leftBackClickView = null;
        imgLogoClickView.setOnClickListener(null);
        imgLogoClickView = null;
        tvSetSaveClickView.setOnClickListener(null);
        tvSetSaveClickView = null;
    }
}
