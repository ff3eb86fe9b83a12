/*
 * Looks up every widget of the member add/edit screen by resource id, stores each one in a field
 * of the `AddOrEditMemberActivity`, and attaches click handling to fourteen of them. Binding
 * happens once in the constructor. After that, clicks flow from ButterKnife's debouncing listeners
 * into the activity's single `onViewClicked(View)` method. `unbind` reverses the work: it clears
 * the activity's widget fields and detaches every click listener. This object and the activity
 * share the activity's fields, so the activity must not use them after `unbind` returns.
 */
package com.elvomex.baipuwang.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

/**
 * Implements ButterKnife's `Unbinder` contract. The constructor may run only once per instance,
 * and `unbind` may be called at most once, because it throws on a second call.
 */
public class AddOrEditMemberActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields are filled in. It is set to null by `unbind`, and that null
     * is how a repeated `unbind` is detected.
     */
    private AddOrEditMemberActivity target;

    /**
     * Each `*ClickView` field keeps its own reference to a clickable view. `unbind` nulls the
     * activity's fields before it detaches listeners, so it needs these references to reach the
     * views afterwards.
     */
    private View leftBackClickView;
    private View addPicClickView;
    private View civAddMemberHeadClickView;
    private View tvVipLevelClickView;
    private View tvSexClickView;
    private View tvPayWayClickView;
    private View etAddMemberOverdueDateClickView;
    private View tvAddMemberCommissionClickView;
    private View tvAddMemberBirthdayClickView;
    private View imgSaveClickView;
    private View tvHykhClickView;
    private View tvRightClickView;
    private View imgDeleteClickView;
    private View showPasswordClickView;

    public AddOrEditMemberActivity_ViewBinding(AddOrEditMemberActivity target) {
        // Searches the whole window's decor view. The activity's content must already be set (for
        // example via `setContentView`), or the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns the target fields in a fixed order. Any id missing from `source`, or a view of an
     * incompatible class, throws `IllegalStateException` partway through, leaving the earlier
     * fields already assigned.
     */
    public AddOrEditMemberActivity_ViewBinding(final AddOrEditMemberActivity target, View source) {
        this.target = target;

        // `findRequiredView` returns a plain `View` with no cast. The quoted text only appears in
        // the exception message when the id is missing.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        View view;
        // Clickable views are found once into the local `view`. That single instance then feeds
        // the typed target field, the `ClickView` field and the listener, so all three refer to
        // the same object.
        view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onViewClicked'");
        // `castView` checks that the found view is an `ImageView`, or a subclass, and throws with
        // the quoted description otherwise.
        target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
        leftBackClickView = view;
        // ButterKnife's `DebouncingOnClickListener` uses one enabled flag shared by all its
        // instances. A click on any bound view therefore suppresses clicks on every other bound
        // view until the flag is re-enabled on a later main-thread message, which stops double
        // taps from firing two actions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view forwards to the same activity method with the clicked view.
                // That method has to tell the views apart, for example by `getId()`; the binding
                // itself passes no other information.
                target.onViewClicked(clicked);
            }
        });
        // `findRequiredViewAsType` combines the lookup and the type check that the clickable views
        // do in two steps. It is used for views that only need a field and no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_pic, "field 'addPic' and method 'onViewClicked'");
        target.addPic = Utils.castView(view, R.id.add_pic, "field 'addPic'", ImageView.class);
        addPicClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_add_member_head, "field 'civAddMemberHead' and method 'onViewClicked'");
        target.civAddMemberHead = Utils.castView(view, R.id.civ_add_member_head, "field 'civAddMemberHead'", ImageView.class);
        civAddMemberHeadClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The declared classes here must match, or be superclasses of, the classes used in the
        // layout. For example, `rlAddMemberNum` is bound as a `LinearLayout`, so the layout
        // element with that id must be a `LinearLayout` or subclass.
        target.tvAddMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_add_member_num, "field 'tvAddMemberNum'", TextView.class);
        target.etAddMemberPhone = Utils.findRequiredViewAsType(source, R.id.et_add_member_phone, "field 'etAddMemberPhone'", EditText.class);
        target.rlAddMemberNum = Utils.findRequiredViewAsType(source, R.id.rl_add_member_num, "field 'rlAddMemberNum'", LinearLayout.class);
        target.tvAddMemberName = Utils.findRequiredViewAsType(source, R.id.tv_add_member_name, "field 'tvAddMemberName'", TextView.class);
        target.etAddMemberName = Utils.findRequiredViewAsType(source, R.id.et_add_member_name, "field 'etAddMemberName'", EditText.class);
        target.rlAddMember1 = Utils.findRequiredViewAsType(source, R.id.rl_add_member_1, "field 'rlAddMember1'", RelativeLayout.class);
        target.tvAddMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_add_member_phone, "field 'tvAddMemberPhone'", TextView.class);
        target.etAddMemberNum = Utils.findRequiredViewAsType(source, R.id.et_add_member_num, "field 'etAddMemberNum'", EditText.class);
        // `tvVipLevel` and the clickable views that follow have the same four steps as `leftBack`:
        // lookup, typed cast, keep a reference for `unbind`, then attach a debouncing listener
        // that calls `onViewClicked`.
        view = Utils.findRequiredView(source, R.id.tv_vip_level, "field 'tvVipLevel' and method 'onViewClicked'");
        target.tvVipLevel = Utils.castView(view, R.id.tv_vip_level, "field 'tvVipLevel'", TextView.class);
        tvVipLevelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
        target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        tvSexClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etAddMemberMoney = Utils.findRequiredViewAsType(source, R.id.et_add_member_money, "field 'etAddMemberMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay' and method 'onViewClicked'");
        target.tvPayWay = Utils.castView(view, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
        tvPayWayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etAddMemberInitMoney = Utils.findRequiredViewAsType(source, R.id.et_add_member_init_money, "field 'etAddMemberInitMoney'", EditText.class);
        target.etAddMemberInitPoint = Utils.findRequiredViewAsType(source, R.id.et_add_member_init_point, "field 'etAddMemberInitPoint'", EditText.class);
        target.llAddMemberInitMoney = Utils.findRequiredViewAsType(source, R.id.ll_add_member_init_money, "field 'llAddMemberInitMoney'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.et_add_member_overdue_date, "field 'etAddMemberOverdueDate' and method 'onViewClicked'");
        // This field is bound and cast as a `TextView` although its id starts with `et_`. Any
        // `EditText` in the layout still passes, since `EditText` extends `TextView`, but the
        // field type offers only `TextView` methods.
        target.etAddMemberOverdueDate = Utils.castView(view, R.id.et_add_member_overdue_date, "field 'etAddMemberOverdueDate'", TextView.class);
        etAddMemberOverdueDateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivAddMemberOverdueDate = Utils.findRequiredViewAsType(source, R.id.iv_add_member_overdue_date, "field 'ivAddMemberOverdueDate'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_member_commission, "field 'tvAddMemberCommission' and method 'onViewClicked'");
        target.tvAddMemberCommission = Utils.castView(view, R.id.tv_add_member_commission, "field 'tvAddMemberCommission'", TextView.class);
        tvAddMemberCommissionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The image views around the commission and birthday rows get fields only. Tapping them
        // does nothing unless the activity adds its own listener.
        target.ivKk = Utils.findRequiredViewAsType(source, R.id.iv_kk, "field 'ivKk'", ImageView.class);
        target.rlRecommendStaff = Utils.findRequiredViewAsType(source, R.id.rl_recommend_staff, "field 'rlRecommendStaff'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_add_member_birthday, "field 'tvAddMemberBirthday' and method 'onViewClicked'");
        target.tvAddMemberBirthday = Utils.castView(view, R.id.tv_add_member_birthday, "field 'tvAddMemberBirthday'", TextView.class);
        tvAddMemberBirthdayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivVipBiryjday = Utils.findRequiredViewAsType(source, R.id.iv_vip_biryjday, "field 'ivVipBiryjday'", ImageView.class);
        target.llHysr = Utils.findRequiredViewAsType(source, R.id.ll_hysr, "field 'llHysr'", LinearLayout.class);
        target.etAddMemberAddress = Utils.findRequiredViewAsType(source, R.id.et_add_member_address, "field 'etAddMemberAddress'", EditText.class);
        target.llHydz = Utils.findRequiredViewAsType(source, R.id.ll_hydz, "field 'llHydz'", LinearLayout.class);
        target.etAddMemberRemark = Utils.findRequiredViewAsType(source, R.id.et_add_member_remark, "field 'etAddMemberRemark'", EditText.class);
        target.llBzxx = Utils.findRequiredViewAsType(source, R.id.ll_bzxx, "field 'llBzxx'", LinearLayout.class);
        target.llAddMember2 = Utils.findRequiredViewAsType(source, R.id.ll_add_member_2, "field 'llAddMember2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
        // The save control is cast to `TextView`, not `ImageView`, so the layout element with id
        // `img_save` must be a `TextView` or subclass such as `Button`.
        target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", TextView.class);
        imgSaveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.activityAddMember = Utils.findRequiredViewAsType(source, R.id.activity_add_member, "field 'activityAddMember'", RelativeLayout.class);
        target.cbSendMessage = Utils.findRequiredViewAsType(source, R.id.cb_send_message, "field 'cbSendMessage'", CheckBox.class);
        target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
        target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.ll_send_message, "field 'llSendMessage'", LinearLayout.class);
        target.llCardNoLayou = Utils.findRequiredViewAsType(source, R.id.ll_card_no_layou, "field 'llCardNoLayou'", LinearLayout.class);
        target.llOpenCard = Utils.findRequiredViewAsType(source, R.id.ll_open_card, "field 'llOpenCard'", LinearLayout.class);
        // Plain `View` lookups such as `bottomLine` accept any view class, because no cast is
        // made.
        target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
        target.tv_kplx = Utils.findRequiredViewAsType(source, R.id.tv_kplx, "field 'tv_kplx'", TextView.class);
        target.tv_yxq = Utils.findRequiredViewAsType(source, R.id.tv_yxq, "field 'tv_yxq'", TextView.class);
        target.tv_csye = Utils.findRequiredViewAsType(source, R.id.tv_csye, "field 'tv_csye'", TextView.class);
        target.tv_yexz = Utils.findRequiredViewAsType(source, R.id.tv_yexz, "field 'tv_yexz'", TextView.class);
        target.tv_cdzk = Utils.findRequiredViewAsType(source, R.id.tv_cdzk, "field 'tv_cdzk'", TextView.class);
        target.tv_spzk = Utils.findRequiredViewAsType(source, R.id.tv_spzk, "field 'tv_spzk'", TextView.class);
        target.tv_cs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'tv_cs'", TextView.class);
        // `tv_hykh`, `tv_right` and `img_delete` are the last clickable views bound before the
        // password toggle. Each sends its click to `onViewClicked` like the others.
        view = Utils.findRequiredView(source, R.id.tv_hykh, "field 'tv_hykh' and method 'onViewClicked'");
        target.tv_hykh = Utils.castView(view, R.id.tv_hykh, "field 'tv_hykh'", TextView.class);
        tvHykhClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        tvRightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_delete, "field 'img_delete' and method 'onViewClicked'");
        // `img_delete` is typed as `TextView`. The layout view with this id therefore cannot be a
        // plain `ImageView`, or `castView` throws.
        target.img_delete = Utils.castView(view, R.id.img_delete, "field 'img_delete'", TextView.class);
        imgDeleteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These three `LinearLayout` rows are bound as fields only and receive no listeners.
        target.ll_leve_1 = Utils.findRequiredViewAsType(source, R.id.ll_leve_1, "field 'll_leve_1'", LinearLayout.class);
        target.ll_leve_2 = Utils.findRequiredViewAsType(source, R.id.ll_leve_2, "field 'll_leve_2'", LinearLayout.class);
        target.ll_leve_3 = Utils.findRequiredViewAsType(source, R.id.ll_leve_3, "field 'll_leve_3'", LinearLayout.class);
        // `lineCardid` and `linePassword` are looked up as untyped `View`s, so the layout may use
        // any view class for them.
        target.lineCardid = Utils.findRequiredView(source, R.id.line_cardid, "field 'lineCardid'");
        target.etAddCardid = Utils.findRequiredViewAsType(source, R.id.et_add_cardid, "field 'etAddCardid'", EditText.class);
        target.llCarId = Utils.findRequiredViewAsType(source, R.id.ll_carId, "field 'llCarId'", LinearLayout.class);
        target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'llSave'", LinearLayout.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        // The password visibility toggle is the fourteenth and last clickable view. Its reference
        // is kept in `showPasswordClickView` for `unbind`.
        view = Utils.findRequiredView(source, R.id.show_password, "field 'showPassword' and method 'onViewClicked'");
        target.showPassword = Utils.castView(view, R.id.show_password, "field 'showPassword'", ImageView.class);
        showPasswordClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
        target.linePassword = Utils.findRequiredView(source, R.id.line_password, "field 'linePassword'");
        // `ll_leve` is the final required lookup. If the constructor reaches past this line, every
        // id in this class exists in `source` with a compatible class.
        target.ll_leve = Utils.findRequiredViewAsType(source, R.id.ll_leve, "field 'll_leve'", LinearLayout.class);
    }

    /**
     * Intended for the point where the activity's views are released. Afterwards every widget
     * field on the activity is null, so later code that touches them would hit a
     * `NullPointerException`.
     */
    @Override
    public void unbind() {
        AddOrEditMemberActivity target = this.target;
        // A second call finds `target` already null and throws, rather than silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing `this.target` first marks this binding as used before any field is touched.
        // This is what makes a repeated call fail at the check above.
        this.target = null;

        // Nulls each activity field that the constructor assigned, in the same order. This covers
        // the fourteen clickable views as well, so from here on only the `ClickView` fields still
        // reach them.
        target.statusBar = null;
        target.leftBack = null;
        target.tvTitle = null;
        target.addPic = null;
        target.civAddMemberHead = null;
        target.tvAddMemberNum = null;
        target.etAddMemberPhone = null;
        target.rlAddMemberNum = null;
        target.tvAddMemberName = null;
        target.etAddMemberName = null;
        target.rlAddMember1 = null;
        target.tvAddMemberPhone = null;
        target.etAddMemberNum = null;
        target.tvVipLevel = null;
        target.tvSex = null;
        target.etAddMemberMoney = null;
        target.tvPayWay = null;
        target.etAddMemberInitMoney = null;
        target.etAddMemberInitPoint = null;
        target.llAddMemberInitMoney = null;
        target.etAddMemberOverdueDate = null;
        target.ivAddMemberOverdueDate = null;
        target.tvAddMemberCommission = null;
        target.ivKk = null;
        target.rlRecommendStaff = null;
        target.tvAddMemberBirthday = null;
        target.ivVipBiryjday = null;
        target.llHysr = null;
        target.etAddMemberAddress = null;
        target.llHydz = null;
        target.etAddMemberRemark = null;
        target.llBzxx = null;
        target.llAddMember2 = null;
        target.imgSave = null;
        target.activityAddMember = null;
        target.cbSendMessage = null;
        target.cbPrint = null;
        target.llSendMessage = null;
        target.llCardNoLayou = null;
        target.llOpenCard = null;
        target.bottomLine = null;
        target.tv_kplx = null;
        target.tv_yxq = null;
        target.tv_csye = null;
        target.tv_yexz = null;
        target.tv_cdzk = null;
        target.tv_spzk = null;
        target.tv_cs = null;
        target.tv_hykh = null;
        target.tv_right = null;
        target.img_delete = null;
        target.ll_leve_1 = null;
        target.ll_leve_2 = null;
        target.ll_leve_3 = null;
        target.lineCardid = null;
        target.etAddCardid = null;
        target.llCarId = null;
        target.llSave = null;
        target.etPassword = null;
        target.showPassword = null;
        target.llPassword = null;
        target.linePassword = null;
        target.ll_leve = null;

        // Removing each listener drops the anonymous listener, and with it the captured `target`,
        // from the view. Without this, a view that outlives the binding would keep calling
        // `onViewClicked` on the activity.
        leftBackClickView.setOnClickListener(null);
        leftBackClickView = null;
        addPicClickView.setOnClickListener(null);
        addPicClickView = null;
        civAddMemberHeadClickView.setOnClickListener(null);
        civAddMemberHeadClickView = null;
        tvVipLevelClickView.setOnClickListener(null);
        tvVipLevelClickView = null;
        tvSexClickView.setOnClickListener(null);
        tvSexClickView = null;
        tvPayWayClickView.setOnClickListener(null);
        tvPayWayClickView = null;
        etAddMemberOverdueDateClickView.setOnClickListener(null);
        etAddMemberOverdueDateClickView = null;
        tvAddMemberCommissionClickView.setOnClickListener(null);
        tvAddMemberCommissionClickView = null;
        tvAddMemberBirthdayClickView.setOnClickListener(null);
        tvAddMemberBirthdayClickView = null;
        imgSaveClickView.setOnClickListener(null);
        imgSaveClickView = null;
        tvHykhClickView.setOnClickListener(null);
        tvHykhClickView = null;
        tvRightClickView.setOnClickListener(null);
        tvRightClickView = null;
        imgDeleteClickView.setOnClickListener(null);
        imgDeleteClickView = null;
        // This is the last of the fourteen detach-and-clear pairs. It matches the fourteen
        // listeners set in the constructor one for one.
        showPasswordClickView.setOnClickListener(null);
        showPasswordClickView = null;
    }
}
