/*
 * Connects AddOrEditDeskActivity's layout views to its fields and routes clicks on left_back,
 * tv_desk_type, tv_del and img_save to its onViewClicked, which dispatches on view id. The
 * constructor finds each id under a root view and keeps the four clickable views. unbind nulls the
 * activity's fields, removes those listeners, and throws if called twice.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class AddOrEditDeskActivity_ViewBinding implements Unbinder {
    private AddOrEditDeskActivity target;

    /**
     * Kept for unbind only. In declaration order, these four fields hold left_back, tv_desk_type,
     * tv_del and img_save.
     */
    private View view7f080261;

    private View view7f080575;

    private View view7f080574;

    private View view7f080201;

    /**
     * Searches from the window's decor view, so the content view must be set first or the required
     * lookups throw.
     */
    public AddOrEditDeskActivity_ViewBinding(AddOrEditDeskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddOrEditDeskActivity_ViewBinding(final AddOrEditDeskActivity target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // A missing id or a wrong view class throws IllegalStateException naming the field, so the
        // layout must keep all of these ids with these types.
        view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
        target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
        view7f080261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", ImageView.class);
        // tv_desk_type is both a field and a click target: the same view is cast for the field,
        // kept for unbind and given a debouncing listener, and onViewClicked opens the category
        // picker from it.
        view = Utils.findRequiredView(source, R.id.tv_desk_type, "field 'tvDeskType' and method 'onViewClicked'");
        target.tvDeskType = Utils.castView(view, R.id.tv_desk_type, "field 'tvDeskType'", TextView.class);
        view7f080575 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etDeskName = Utils.findRequiredViewAsType(source, R.id.et_desk_name, "field 'etDeskName'", EditText.class);
        target.etDeskNum = Utils.findRequiredViewAsType(source, R.id.et_desk_num, "field 'etDeskNum'", EditText.class);
        target.etDeskSort = Utils.findRequiredViewAsType(source, R.id.et_desk_sort, "field 'etDeskSort'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
        target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
        view7f080574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // img_save must be a TextView in the layout, or the cast fails here.
        view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
        target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
        view7f080201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddOrEditDeskActivity target = this.target;
        // Clearing target first makes a repeated unbind fail fast instead of touching fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.leftBack = null;
        target.tvTitle = null;
        target.addPic = null;
        target.tvDeskType = null;
        target.etDeskName = null;
        target.etDeskNum = null;
        target.etDeskSort = null;
        target.tvDel = null;
        target.imgSave = null;
        target.llBottom = null;

        // Listeners are removed through the kept references, because the activity's fields were
        // just set to null.
        view7f080261.setOnClickListener(null);
        view7f080261 = null;
        view7f080575.setOnClickListener(null);
        view7f080575 = null;
        view7f080574.setOnClickListener(null);
        view7f080574 = null;
        view7f080201.setOnClickListener(null);
        view7f080201 = null;
    }
}
