/*
 * Drives the goods, stock, business-settings, coupon, SMS and venue screens end to end under
 * Robolectric. Each test logs a shop owner in, seeds rows straight into the in-process server's
 * per-shop tables, taps through the screens, and then checks both the toasts shown and the rows
 * stored. Navigation starts either from the home menu grid, through fromHomeMenu, which logs in
 * lazily and caches the HomeActivity in home, or by building a venue screen directly. A child
 * screen's result reaches its caller only when returnTo replays it, so each such child is followed
 * by that call before the caller is checked. Dialog pickers are driven through find, clickText and
 * pick on the current dialog's view tree.
 */
package com.elvomex.baipuwang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvomex.baipuwang.JobTestBase;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.model.ImpParamLoading;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.activity.AddGoodTcRuleActivity;
import com.elvomex.baipuwang.ui.activity.AddOrEditTcRuleActivity;
import com.elvomex.baipuwang.ui.activity.AddOrEditYhqActivity;
import com.elvomex.baipuwang.ui.activity.AddOrEditDeskActivity;
import com.elvomex.baipuwang.ui.activity.AddOrEditLightActivity;
import com.elvomex.baipuwang.ui.activity.AddOrEditRoomTypeActivity;
import com.elvomex.baipuwang.ui.activity.AddSmsTemplateActivity;
import com.elvomex.baipuwang.ui.activity.BatchAddDeskActivity;
import com.elvomex.baipuwang.ui.activity.LightMangerActivity;
import com.elvomex.baipuwang.ui.activity.RoomDeskManagerActivity;
import com.elvomex.baipuwang.ui.activity.RoomRuleActivity;
import com.elvomex.baipuwang.ui.activity.RoomTypeManagerActivity;
import com.elvomex.baipuwang.ui.activity.AddorEditGoodActivity;
import com.elvomex.baipuwang.ui.activity.MemberManagerActivity;
import com.elvomex.baipuwang.ui.activity.MessageModuleActivity;
import com.elvomex.baipuwang.ui.activity.OpenAutoSendYhqActivity;
import com.elvomex.baipuwang.ui.activity.SendMessageActivity;
import com.elvomex.baipuwang.ui.activity.SendYhqSelMemberActivity;
import com.elvomex.baipuwang.ui.activity.SmsTempActivity;
import com.elvomex.baipuwang.ui.activity.SmsTempDetailActivity;
import com.elvomex.baipuwang.ui.activity.SmsTemplateDetailActivity;
import com.elvomex.baipuwang.ui.activity.YhqDetailActivity;
import com.elvomex.baipuwang.ui.activity.YhqSendListActivity;
import com.elvomex.baipuwang.ui.activity.ClearDataActivity;
import com.elvomex.baipuwang.ui.activity.MemberRechargeRuleActivity;
import com.elvomex.baipuwang.ui.activity.RechargeRuleDetailActivity;
import com.elvomex.baipuwang.ui.activity.StaffCommissionSettingActivity;
import com.elvomex.baipuwang.ui.activity.TotalDiscountSettingActivity;
import com.elvomex.baipuwang.ui.activity.YhqListActivity;
import com.elvomex.baipuwang.ui.activity.YhqListDetailActivity;
import com.elvomex.baipuwang.ui.activity.BusinessActivity;
import com.elvomex.baipuwang.ui.activity.GoodManagerActivity;
import com.elvomex.baipuwang.ui.activity.GoodsClassManagerActivity;
import com.elvomex.baipuwang.ui.activity.GoodsDetailActivity;
import com.elvomex.baipuwang.ui.activity.GoodsUnitManagerActivity;
import com.elvomex.baipuwang.ui.activity.HomeActivity;
import com.elvomex.baipuwang.ui.activity.StockCheckActivity;
import com.elvomex.baipuwang.ui.activity.StockInActivity;
import com.elvomex.baipuwang.ui.activity.StockOutActivity;

import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.google.gson.JsonObject;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Db;
import backend.Purchases;
import backend.VenueApi;
import backend.SalesApi;
import backend.Server;
import com.suke.widget.SwitchButton;

/** Jobs 49-71: goods, stock and business settings. */
public class GoodsJobsTest extends JobTestBase {

    /**
     * Home screen of the current session. JUnit creates a fresh instance for each test, so this
     * starts null in every test, and the first menu navigation triggers a login.
     */
    private HomeActivity home;

    /** A new shop's owner logs in; the menu codes (permissions) have arrived. */
    private void login() {
        // Tests that seed rows call this before inserting, so table() reads MyApp.shopId only
        // after the session exists.
        home = loginNewShop();
        // Blocks until ImpParamLoading.menus has entries, so callers reach the menu grid only
        // after that list is filled.
        await(() -> !ImpParamLoading.menus.isEmpty());
    }

    /** Opens the home menu grid entry at position (1 goods, 5 business settings). */
    private <T extends Activity> T fromHomeMenu(int position, Class<T> screen) {
        // Logs in only when no home screen exists yet. A test that already called login therefore
        // keeps the same session and its seeded rows.
        if (home == null) {
            login();
        }
        // The grid is found in the nav host's current primary fragment, reached through its child
        // fragment manager rather than the activity's own manager.
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The callers use position 1 to open goods management and position 5 to open business
        // settings.
        clickRow(f.getView().findViewById(R.id.recycler_view), position);
        // next yields the screen of the requested class that this tap started.
        return next(screen);
    }

    private BusinessActivity business() {
        // Each call taps the home grid again, so calling business() twice in one test opens two
        // separate BusinessActivity instances, as job62 does.
        return fromHomeMenu(5, BusinessActivity.class);
    }

    private static Db.Table table(String name, String key) {
        // Tables are addressed per shop. The same table name and key under another shop id, as
        // job52 reads for the branch, is a separate table.
        return server.db().table(MyApp.shopId, name, key);
    }

    private static JsonObject addGood(String name, String code, Object classId) {
        // Seeds a stock of 10 at price 5 and cost 2. The stock tests derive their expected totals
        // from this 10.
        return table("goods", "goodsId").insert(Db.obj("goodsName", name, "goodsCode", code, "goodsPrice", 5,
                "goodsCost", 2, "goodsType", 0, "stockNum", 10, "goodsClassId", classId, "goodsUnit", "瓶"));
    }

    /** Hands the result the finished screen set to the screen that started it. */
    private static void returnTo(Activity caller, Activity child) {
        ShadowActivity s = shadowOf(child);
        // Replays the child's result code and result intent into the caller, as if the child had
        // returned. Robolectric does not deliver an activity result just because a screen
        // finishes.
        shadowOf(caller).receiveResult(child.getIntent(), s.getResultCode(), s.getResultIntent());
        // Runs the work the caller posted while handling the result before the test inspects the
        // caller's views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view showing text under root (e.g. a picker's 确定). */
    private static boolean clickText(View root, String text) {
        // Matches the whole text exactly and clicks the first such view in depth-first order.
        // Partial matches are ignored.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            click(root);
            return true;
        }
        // Containers are searched child by child, and the search stops at the first subtree that
        // reports a click.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // False means no view under root shows the text; pick turns that into an assertion
        // failure.
        return false;
    }

    private static void pick(String text) {
        // Searches the decor view of the dialog that dialog() returns, so the picker must be that
        // dialog at the moment of the call.
        assertTrue(clickText(dialog().getWindow().getDecorView(), text));
    }


    /** True once the screen's list field has been filled by its load. */
    private static boolean loaded(Object screen, String field) {
        // Reads a private list by its field name through reflection, so renaming the field in the
        // screen breaks these waits. An empty list counts as not yet loaded.
        return !((java.util.List<?>) ReflectionHelpers.getField(screen, field)).isEmpty();
    }

    private static int rows(RecyclerView list) {
        // A list with no adapter yet counts as 0 rows, so row-count waits can start before the
        // screen has bound its adapter.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private GoodsDetailActivity openGood(String name) {
        // Logs in and seeds the good before the goods list opens, so that good is the list's only
        // row.
        login();
        addGood(name, "6900001", "");
        GoodManagerActivity goods = fromHomeMenu(1, GoodManagerActivity.class);
        clickRow(goods.findViewById(R.id.good_recycler), 0);
        // The detail screen opened from row 0 is returned for the stock tests to start from.
        return next(GoodsDetailActivity.class);
    }

    @Test
    public void job49_browseAndSearchGoods() {
        login();
        // A category row is seeded for the first good only, so the detail can show its name. The
        // second good gets no category, which leaves two rows for the search to narrow to one.
        JsonObject drinks = table("goodsClass", "classId").insert(Db.obj("className", "饮料", "classSort", 1));
        addGood("可乐", "6901", Db.s(drinks, "classId"));
        addGood("薯片", "6902", "");
        GoodManagerActivity goods = fromHomeMenu(1, GoodManagerActivity.class);
        RecyclerView list = goods.findViewById(R.id.good_recycler);
        // Both seeded goods must be listed before the total and the search are checked.
        await(() -> rows(list) == 2);
        assertEquals("2", ((TextView) goods.findViewById(R.id.tv_goods_total)).getText().toString());
        // This screen shows neither the scan button nor the filter bar.
        assertFalse(goods.findViewById(R.id.ll_scan).isShown() || goods.findViewById(R.id.rl_good_filter).isShown());
        // Only one of the two seeded names matches 可乐, so the filtered list should drop to one
        // row.
        type(goods.findViewById(R.id.et_stu_card), "可乐");
        try {
            // Real time passes first, and then the main looper is advanced 300 ms; only after both
            // does the test wait for the filtered row count.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        await(() -> rows(list) == 1);
        clickRow(list, 0);
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        // The detail shows the good's name together with the category name resolved from its
        // goodsClassId, which is 饮料 here.
        assertEquals("可乐", ((TextView) detail.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("饮料", ((TextView) detail.findViewById(R.id.tv_good_group)).getText().toString());
    }

    @Test
    public void job50_addEditDeleteProduct() {
        login();
        // One category and one unit are seeded, so each picker screen has exactly a row 0 to tap.
        table("goodsClass", "classId").insert(Db.obj("className", "饮料", "classSort", 1));
        table("goodsUnit", "unitId").insert(Db.obj("unitName", "瓶"));
        GoodManagerActivity goods = fromHomeMenu(1, GoodManagerActivity.class);
        click(goods.findViewById(R.id.add_pic));
        AddorEditGoodActivity add = next(AddorEditGoodActivity.class);
        // Saving an empty form must fail on the missing name first.
        click(add.findViewById(R.id.img_save));
        assertTrue(ShadowToast.showedToast("商品名称不能为空"));
        type(add.findViewById(R.id.edt_good_name), "可乐");
        type(add.findViewById(R.id.edt_good_code), "6901");
        type(add.findViewById(R.id.edt_good_price), "3.5");
        // The category is chosen on a separate screen, and its choice reaches the add screen only
        // through returnTo.
        click(add.findViewById(R.id.sel_good_group));
        GoodsClassManagerActivity classes = next(GoodsClassManagerActivity.class);
        clickRow(classes.findViewById(R.id.recycler), 0);
        returnTo(add, classes);
        click(add.findViewById(R.id.sel_good_unit));
        GoodsUnitManagerActivity units = next(GoodsUnitManagerActivity.class);
        clickRow(units.findViewById(R.id.recycler), 0);
        returnTo(add, units);
        TextView discount = add.findViewById(R.id.edt_good_discount);
        // The discount field starts with a prefilled value. It is kept so it can be restored after
        // the malformed "." check.
        String typed = discount.getText().toString();
        type(discount, ".");
        click(add.findViewById(R.id.img_save));
        assertTrue(ShadowToast.showedToast("商品折扣格式不正确"));
        // Restoring the original discount text lets the next save get past the discount format
        // check.
        type(discount, typed);
        click(add.findViewById(R.id.img_save));
        await(() -> ShadowToast.showedToast("添加成功"));
        // The stored row holds the names of the picked category and unit.
        JsonObject g = table("goods", "goodsId").all().get(0);
        assertEquals("饮料", Db.s(g, "goodsClassName"));
        assertEquals("瓶", Db.s(g, "goodsUnit"));
        // Once the add screen's result is handed back, the goods list is expected to show the new
        // good.
        returnTo(goods, add);
        RecyclerView list = goods.findViewById(R.id.good_recycler);
        await(() -> rows(list) == 1);
        clickRow(list, 0);
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        // Edit is opened from the detail screen, so the detail stays underneath and can open the
        // later delete pass too.
        click(detail.findViewById(R.id.ll_edit));
        AddorEditGoodActivity edit = next(AddorEditGoodActivity.class);
        type(edit.findViewById(R.id.edt_good_price), "4");
        click(edit.findViewById(R.id.img_save));
        await(() -> ShadowToast.showedToast("修改成功"));
        // The stored price is now 4 instead of 3.5, compared as a number with a 0.001 tolerance.
        assertEquals(4, Db.d(table("goods", "goodsId").all().get(0), "goodsPrice"), 0.001);
        // A second edit screen is opened from the same detail screen. Its delete button asks for
        // confirmation, so the dialog's ok must also be clicked.
        click(detail.findViewById(R.id.ll_edit));
        AddorEditGoodActivity del = next(AddorEditGoodActivity.class);
        click(del.findViewById(R.id.tv_del));
        click(dialog().findViewById(R.id.ok));
        await(() -> ShadowToast.showedToast("删除成功"));
        assertTrue(table("goods", "goodsId").all().isEmpty());
    }

    @Test
    public void job51_stockIn() {
        GoodsDetailActivity detail = openGood("可乐");
        click(detail.findViewById(R.id.ll_stock_in));
        StockInActivity in = next(StockInActivity.class);
        // Saving before a quantity is typed must be refused.
        click(in.findViewById(R.id.img_save));
        assertTrue(ShadowToast.showedToast("请输入入库数量"));
        type(in.findViewById(R.id.et_stock_num), "5");
        type(in.findViewById(R.id.et_goods_cost), "2");
        click(in.findViewById(R.id.img_save));
        await(() -> ShadowToast.showedToast("入库成功"));
        // 5 taken in on top of the seeded 10 gives 15.
        assertEquals(15, Db.i(table("goods", "goodsId").all().get(0), "stockNum"));
    }

    @Test
    public void job52_stockTransfer() {
        GoodsDetailActivity detail = openGood("可乐");
        click(detail.findViewById(R.id.ll_stock_out));
        StockOutActivity out = next(StockOutActivity.class);
        // The quantity is typed first, so a missing target shop is the only failing check.
        type(out.findViewById(R.id.et_stock_num), "3");
        click(out.findViewById(R.id.img_save));
        assertTrue(ShadowToast.showedToast("请选择调拨店铺"));
        click(out.findViewById(R.id.sel_shop));
        await(() -> ShadowDialog.getLatestDialog() instanceof OptionPicker);
        assertFalse(find(dialog().getWindow().getDecorView(), NumberPicker.class).isShown()); // no branch: no entry
        // Closes the empty picker while no branch exists yet.
        pick("确定");
        // The branch gets the current shop's merchantId. The second picker lists it, whereas the
        // first picker, opened before this insert, had no entry.
        JsonObject branch = server.shops().insert(Db.obj("shopName", "分店",
                "merchantId", Db.s(server.shops().get(MyApp.shopId), "merchantId")));
        click(out.findViewById(R.id.sel_shop));
        // Waits for a picker that is actually showing, because the earlier dialog from the first
        // tap is also an OptionPicker.
        await(() -> ShadowDialog.getLatestDialog() instanceof OptionPicker && dialog().isShowing());
        pick("确定");
        // Confirming the default entry selects the only branch, and the field shows its name.
        assertEquals("分店", ((TextView) out.findViewById(R.id.sel_shop)).getText().toString());
        click(out.findViewById(R.id.img_save));
        await(() -> ShadowToast.showedToast("调拨成功"));
        // 10 seeded minus 3 transferred leaves 7 here, and the branch's own goods table receives a
        // row holding the 3.
        assertEquals(7, Db.i(table("goods", "goodsId").all().get(0), "stockNum"));
        JsonObject moved = server.db().table(Db.s(branch, "shopId"), "goods", "goodsId").all().get(0);
        assertEquals(3, Db.i(moved, "stockNum"));
    }

    @Test
    public void job53_stockCheck() {
        GoodsDetailActivity detail = openGood("可乐");
        click(detail.findViewById(R.id.ll_stock_check));
        StockCheckActivity check = next(StockCheckActivity.class);
        click(check.findViewById(R.id.img_save));
        assertTrue(ShadowToast.showedToast("请输入盘点数量"));
        // 1.5 is refused as a count, so the entered value has to be a whole number.
        type(check.findViewById(R.id.et_stock_num), "1.5");
        click(check.findViewById(R.id.img_save));
        assertTrue(ShadowToast.showedToast("请输入正确的盘点数量"));
        type(check.findViewById(R.id.et_stock_num), "8");
        click(check.findViewById(R.id.img_save));
        await(() -> ShadowToast.showedToast("盘点成功"));
        // The check sets the stock to the counted 8 outright instead of adding it to the seeded
        // 10.
        assertEquals(8, Db.i(table("goods", "goodsId").all().get(0), "stockNum"));
    }

    @Test
    public void job54_goodsCategories() {
        BusinessActivity business = business();
        click(business.findViewById(R.id.rl_good_class));
        GoodsClassManagerActivity classes = next(GoodsClassManagerActivity.class);
        click(classes.findViewById(R.id.add_pic));
        // Pressing ok with an empty name must be refused while the dialog stays open, because the
        // same dialog() is typed into next.
        click(dialog().findViewById(R.id.ok));
        assertTrue(ShadowToast.showedToast("请输入商品分类名称"));
        type(dialog().findViewById(R.id.class_name), "饮料");
        type(dialog().findViewById(R.id.class_short), "1");
        click(dialog().findViewById(R.id.ok));
        await(() -> ShadowToast.showedToast("添加成功"));
        RecyclerView list = classes.findViewById(R.id.recycler);
        await(() -> rows(list) == 1);
        assertEquals("饮料", Db.s(table("goodsClass", "classId").all().get(0), "className"));
        // The row's own delete button removes the category; this test clicks no confirmation.
        click(row(list, 0).findViewById(R.id.del_class));
        await(() -> ShadowToast.showedToast("删除成功"));
        assertTrue(table("goodsClass", "classId").all().isEmpty());
    }

    @Test
    public void job55_goodsUnits() {
        BusinessActivity business = business();
        click(business.findViewById(R.id.rl_good_unit));
        GoodsUnitManagerActivity units = next(GoodsUnitManagerActivity.class);
        click(units.findViewById(R.id.add_pic));
        // As with categories, ok on an empty unit dialog is refused and the dialog is reused for
        // the typed name.
        click(dialog().findViewById(R.id.ok));
        assertTrue(ShadowToast.showedToast("请输入单位名称"));
        type(dialog().findViewById(R.id.unit_name), "瓶");
        click(dialog().findViewById(R.id.ok));
        await(() -> ShadowToast.showedToast("添加成功"));
        RecyclerView list = units.findViewById(R.id.recycler);
        await(() -> rows(list) == 1);
        assertEquals("瓶", Db.s(table("goodsUnit", "unitId").all().get(0), "unitName"));
    }

    @Test
    public void job61_rechargeRules() {
        BusinessActivity business = business();
        click(business.findViewById(R.id.rl_recharge_rule));
        MemberRechargeRuleActivity rules = next(MemberRechargeRuleActivity.class);
        click(rules.findViewById(R.id.add_pic));
        RechargeRuleDetailActivity add = next(RechargeRuleDetailActivity.class);
        click(add.findViewById(R.id.tv_save));
        assertTrue(ShadowToast.showedToast("请输入充值金额"));
        // A top-up of 100 with 20 given; the stored privilegeMoney must be that 20.
        type(add.findViewById(R.id.et_monery), "100");
        type(add.findViewById(R.id.et_give_monery), "20");
        click(add.findViewById(R.id.tv_save));
        await(() -> ShadowToast.showedToast("保存成功"));
        assertEquals(20, Db.d(table("rechargeRule", "id").all().get(0), "privilegeMoney"), 0.001);
        returnTo(rules, add);
        clickRow(rules.findViewById(R.id.recycler), 0);
        RechargeRuleDetailActivity edit = next(RechargeRuleDetailActivity.class);
        // Opening a row reuses the detail screen in edit mode, which its title shows.
        assertEquals("编辑充值规则", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        click(edit.findViewById(R.id.tv_del));
        click(dialog().findViewById(R.id.ok));
        await(() -> ShadowToast.showedToast("删除成功"));
        assertTrue(table("rechargeRule", "id").all().isEmpty());
    }

    @Test
    public void job65_staffCommissionRules() {
        login();
        // Two levels are seeded. With the level picker's default entry confirmed, the stored rule
        // carries 金卡, the first level inserted.
        table("level", "levelId").insert(Db.obj("levelName", "金卡"));
        table("level", "levelId").insert(Db.obj("levelName", "银卡"));
        BusinessActivity business = business();
        click(business.findViewById(R.id.rl_staff_commission));
        StaffCommissionSettingActivity setting = next(StaffCommissionSettingActivity.class);
        click(setting.findViewById(R.id.add_pic));
        AddOrEditTcRuleActivity add = next(AddOrEditTcRuleActivity.class);
        click(add.findViewById(R.id.img_save));
        assertTrue(ShadowToast.showedToast("请输入规则名称"));
        type(add.findViewById(R.id.et_rule_name), "开卡提成");
        // The pickers are opened only after both the role list and the level list have entries.
        await(() -> loaded(add, "mRoleBean") && loaded(add, "lvBean"));
        click(add.findViewById(R.id.tv_sel_role));
        pick("确定");
        click(add.findViewById(R.id.tv_member_lv));
        pick("确定");
        type(add.findViewById(R.id.et_rule_money), "120");
        // The amount-type picker's wheel is set to index 1 on the next line. The stored
        // commissionRuleType 2 reflects that choice, and under it 120 is refused as a ratio above
        // 100.
        click(add.findViewById(R.id.tv_sel_money));
        ((NumberPicker) find(dialog().getWindow().getDecorView(), NumberPicker.class)).setValue(1);
        pick("确定");
        click(add.findViewById(R.id.img_save));
        assertTrue(ShadowToast.showedToast("提成比例不能大于100"));
        // 10 is within the 100 limit, so this save succeeds.
        type(add.findViewById(R.id.et_rule_money), "10");
        click(add.findViewById(R.id.img_save));
        await(() -> ShadowToast.showedToast("添加成功"));
        JsonObject rule = table("commissionRule", "commissionRuleId").all().get(0);
        assertEquals("金卡", Db.s(rule, "levelName"));
        // The picker index 1 chosen above is stored as type 2.
        assertEquals(2, Db.i(rule, "commissionRuleType"));
        returnTo(setting, add);
        await(() -> rows(setting.findViewById(R.id.recycler)) == 1);
        // picking another level and then deleting still deletes the rule being edited
        clickRow(setting.findViewById(R.id.recycler), 0);
        AddOrEditTcRuleActivity edit = next(AddOrEditTcRuleActivity.class);
        // The edit screen loads levels on its own, and the level picker needs them before index 1
        // can be set.
        await(() -> loaded(edit, "lvBean"));
        click(edit.findViewById(R.id.tv_member_lv));
        ((NumberPicker) find(dialog().getWindow().getDecorView(), NumberPicker.class)).setValue(1);
        pick("确定");
        click(edit.findViewById(R.id.tv_del));
        click(dialog().findViewById(R.id.ok));
        await(() -> ShadowToast.showedToast("删除成功"));
        assertTrue(table("commissionRule", "commissionRuleId").all().isEmpty());
        // The goods tab adds rules through a different screen. That screen hides the scan button
        // and refuses to confirm without a role.
        click(setting.findViewById(R.id.rb_goods));
        click(setting.findViewById(R.id.add_pic));
        AddGoodTcRuleActivity goods = next(AddGoodTcRuleActivity.class);
        assertFalse(goods.findViewById(R.id.ll_scan).isShown());
        type(goods.findViewById(R.id.et_rule_name), "商品提成");
        click(goods.findViewById(R.id.tv_confirm));
        assertTrue(ShadowToast.showedToast("请选择角色"));
    }

    @Test
    public void job66_wholeOrderDiscounts() {
        login();
        // Adds a discount named 会员日 through SalesApi with the values 0.8, 0.9 and false. Only the
        // name and the 0.8 are checked on screen.
        SalesApi.addTotalDiscount(MyApp.shopId, "会员日", 0.8, 0.9, false);
        BusinessActivity business = business();
        click(business.findViewById(R.id.rl_total_discount));
        TotalDiscountSettingActivity discounts = next(TotalDiscountSettingActivity.class);
        RecyclerView list = discounts.findViewById(R.id.recycler);
        // The count is compared with the table size rather than 1, so the check holds however many
        // discount rows the table has.
        await(() -> rows(list) == table("totalDiscount", "totalDiscountId").all().size());
        // The added discount is expected in the last row.
        View row = row(list, rows(list) - 1);
        assertEquals("会员日", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("0.8", ((TextView) row.findViewById(R.id.tv_good_discount)).getText().toString());
    }

    @Test
    public void job67_clearBusinessData() {
        login();
        // The seeded good has stock 10, which the reset switch must bring to 0.
        addGood("可乐", "6901", "");
        BusinessActivity business = business();
        click(business.findViewById(R.id.rl_clear_data));
        ClearDataActivity clear = next(ClearDataActivity.class);
        click(clear.findViewById(R.id.img_save));
        assertTrue(ShadowToast.showedToast("请选择要清除的数据"));
        ((SwitchButton) clear.findViewById(R.id.sw_reset_stock)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the switch animates
        click(clear.findViewById(R.id.img_save));
        // With a switch on, saving opens a verification-code dialog instead of clearing at once,
        // and ok without a code is refused.
        Dialog code = dialog();
        click(code.findViewById(R.id.ok));
        assertTrue(ShadowToast.showedToast("请输入验证码"));
        click(code.findViewById(R.id.get_code));
        // The code is looked up by the phone number the dialog displays, so the test hard-codes no
        // number.
        String phone = ((TextView) code.findViewById(R.id.tv_phone)).getText().toString();
        // Waits until the server has recorded a code for that phone after get_code was tapped.
        await(() -> Server.smsCodeOf(phone) != null);
        type(code.findViewById(R.id.et_yzm), Server.smsCodeOf(phone));
        click(code.findViewById(R.id.ok));
        await(() -> ShadowToast.showedToast("清除成功"));
        // Stock goes from the seeded 10 to 0.
        assertEquals(0, Db.i(table("goods", "goodsId").all().get(0), "stockNum"));
    }

    @Test
    public void job68_coupons() {
        BusinessActivity business = business();
        click(business.findViewById(R.id.rl_yhq));
        YhqListActivity coupons = next(YhqListActivity.class);
        click(coupons.findViewById(R.id.add_fab));
        AddOrEditYhqActivity add = next(AddOrEditYhqActivity.class);
        click(add.findViewById(R.id.tv_save));
        assertTrue(ShadowToast.showedToast("请输入面额值"));
        // Face value 100, 10 off and 30 typed for the time; the range picker's default entry is
        // confirmed.
        type(add.findViewById(R.id.et_money), "100");
        type(add.findViewById(R.id.et_discount_money), "10");
        type(add.findViewById(R.id.et_time), "30");
        click(add.findViewById(R.id.tv_sel_range));
        pick("确定");
        click(add.findViewById(R.id.tv_save));
        await(() -> ShadowToast.showedToast("添加成功"));
        // The typed 10 is stored as subtractMoney.
        assertEquals(10, Db.d(table("coupon", "couponsId").all().get(0), "subtractMoney"), 0.001);
        returnTo(coupons, add);
        clickRow(coupons.findViewById(R.id.recycler), 0);
        YhqListDetailActivity detail = next(YhqListDetailActivity.class);
        click(detail.findViewById(R.id.tv_del));
        click(dialog().findViewById(R.id.ok));
        await(() -> ShadowToast.showedToast("删除成功"));
        assertTrue(table("coupon", "couponsId").all().isEmpty());
    }

    private static JsonObject addMember(String name, String phone) {
        // Each call also inserts a new 金卡 level, so every member added here gets a level row of
        // its own.
        JsonObject lv = table("level", "levelId").insert(Db.obj("levelName", "金卡", "cardType", 1));
        // Every member added here has the same card number and a passDate far in the future.
        return table("member", "memId").insert(Db.obj("memName", name, "mobile", phone, "memCardNo", "1000000001",
                "levelId", Db.s(lv, "levelId"), "passDate", "2099-01-01"));
    }

    /** Picks the first member in the multi-select member list (type 2) and returns to the caller. */
    private static void pickMember(Activity caller) {
        MemberManagerActivity members = next(MemberManagerActivity.class);
        RecyclerView list = members.findViewById(R.id.recycler);
        // Ticks only the first row's check box, then tv_sendmessage confirms the selection before
        // the result is handed back.
        click(row(list, 0).findViewById(R.id.iv_check));
        click(members.findViewById(R.id.tv_sendmessage));
        returnTo(caller, members);
    }

    private SendMessageActivity sendMessage() {
        click(business().findViewById(R.id.rl_send_message));
        SendMessageActivity send = next(SendMessageActivity.class);
        // Waits until the remaining-SMS count is filled in before pressing send.
        await(() -> ((TextView) send.findViewById(R.id.tv_surplus_sms_num_member)).length() > 0);
        click(send.findViewById(R.id.btn_sendsms));
        // A send with no member chosen is refused first.
        assertTrue(ShadowToast.showedToast("请选择会员"));
        click(send.findViewById(R.id.tv_choose_sms_member));
        pickMember(send);
        type(send.findViewById(R.id.et_msg_content), "周末全场八折");
        // Returns with the member and the text set but nothing sent, so each caller decides what a
        // send should produce.
        return send;
    }

    @Test
    public void job62_smsToMembersStaysBehindCredits() {
        login();
        addMember("张三", "13900000001");
        SendMessageActivity send = sendMessage();
        // The chosen member appears as name<phone> in the recipients field.
        assertEquals("张三<13900000001>", ((TextView) send.findViewById(R.id.et_msg_content_name)).getText().toString());
        click(send.findViewById(R.id.btn_sendsms));
        // With no credits bought, the send is blocked.
        assertTrue(ShadowToast.showedToast("短信数量不足，无法发送"));
        // Credits are set to 10 and a second message screen is opened; its remaining count must
        // then show 10.
        Purchases.setSmsCredits(MyApp.shopId, 10);
        SendMessageActivity paid = sendMessage();
        await(() -> ((TextView) paid.findViewById(R.id.tv_surplus_sms_num_member)).getText().toString().contains("10"));
        click(paid.findViewById(R.id.btn_sendsms));
        await(() -> ShadowToast.showedToast("发送成功"));
        // After a successful send, the merchant's smsNum is below the 10 set above.
        assertTrue(Db.i(server.merchantOf(MyApp.shopId), "smsNum") < 10);
    }

    @Test
    public void job63_addCustomSmsTemplate() {
        login();
        addMember("张三", "13900000001");
        Purchases.setSmsCredits(MyApp.shopId, 10);
        click(business().findViewById(R.id.rl_send_message));
        SendMessageActivity send = next(SendMessageActivity.class);
        click(send.findViewById(R.id.tv_choose_sms_templates));
        SmsTempActivity temps = next(SmsTempActivity.class);
        click(temps.findViewById(R.id.add_pic));
        AddSmsTemplateActivity add = next(AddSmsTemplateActivity.class);
        // Saving without a title is refused.
        click(add.findViewById(R.id.tv_save));
        assertTrue(ShadowToast.showedToast("请输入模板标题"));
        type(add.findViewById(R.id.et_sms_title), "周末活动");
        type(add.findViewById(R.id.et_sms_content), "周末全场八折");
        // The flag picker is opened twice, confirming index 0 and then index 1.
        click(add.findViewById(R.id.tv_sel_flag));
        pickAt(0);
        click(add.findViewById(R.id.tv_sel_flag));
        pickAt(1);
        click(add.findViewById(R.id.tv_save));
        await(() -> ShadowToast.showedToast("添加成功"));
        // The new template is stored with tempType 2.
        assertTrue(table("smsTemp", "tempId").all().stream().anyMatch(t -> "周末活动".equals(Db.s(t, "tempName"))
                && "2".equals(Db.s(t, "tempType"))));
        returnTo(temps, add);
        // The custom template list must be loaded before its group row is tapped.
        await(() -> loaded(temps, "mCustomBean"));
        clickRow(temps.findViewById(R.id.recycler), 14); // after the 14 system templates' groups: 自定义模板
        SmsTempDetailActivity chosen = next(SmsTempDetailActivity.class);
        clickRow(chosen.findViewById(R.id.recycler), 0);
        // img_save on the detail screen sends the chosen template back. Results are replayed in
        // order, chosen to temps and then temps to send, each child to its own caller.
        click(chosen.findViewById(R.id.img_save));
        returnTo(temps, chosen);
        returnTo(send, temps);
        click(send.findViewById(R.id.tv_choose_sms_member));
        pickMember(send);
        click(send.findViewById(R.id.btn_sendsms));
        await(() -> ShadowToast.showedToast("发送成功"));
        String shop = Db.s(server.shops().get(MyApp.shopId), "shopName");
        // Expected content is the shop name inside 【】, then the shop name again, the template text
        // and the member name, in that order.
        assertEquals("【" + shop + "】" + shop + "周末全场八折张三", Db.s(table("smsLog", "smsId").all().get(0), "content"));
    }

    @Test
    public void job64_notificationTemplates() {
        click(business().findViewById(R.id.rl_message_module));
        MessageModuleActivity module = next(MessageModuleActivity.class);
        RecyclerView list = module.findViewById(R.id.recycler);
        // The template list must have rows before all_close is tapped.
        await(() -> rows(list) > 0);
        click(module.findViewById(R.id.all_close));
        // After all_close, every stored template must end with isAble false.
        await(() -> table("smsTemp", "tempId").all().stream().noneMatch(t -> t.get("isAble").getAsBoolean()));
        clickRow(list, 0);
        SmsTemplateDetailActivity detail = next(SmsTemplateDetailActivity.class);
        // Clearing the content makes save refuse, and a valid text is typed afterwards.
        type(detail.findViewById(R.id.et_sms_content), "");
        click(detail.findViewById(R.id.tv_save));
        assertTrue(ShadowToast.showedToast("请输入模板内容"));
        type(detail.findViewById(R.id.et_sms_content), "欢迎光临");
        click(detail.findViewById(R.id.tv_save));
        await(() -> ShadowToast.showedToast("保存成功"));
        assertTrue(table("smsTemp", "tempId").all().stream().anyMatch(t -> "欢迎光临".equals(Db.s(t, "tempContent"))));
    }

    /** A seeded coupon opened through 优惠券 > row > 详情 (YhqDetailActivity). */
    private YhqDetailActivity couponDetail() {
        login();
        // The seeded coupon is the only one, so row 0 of the list opens it. Its status 1 is the
        // value job69 expects to change to 2.
        JsonObject c = table("coupon", "couponsId").insert(Db.obj("couponsType", 1, "money", 100, "subtractMoney", 10,
                "effectiveTime", 30, "usingRange", 1, "status", 1, "issue", 0, "conditions", 0, "num", 0,
                "totalNum", 0, "fullMoney", 0, "beginTime", "", "endTime", ""));
        click(business().findViewById(R.id.rl_yhq));
        YhqListActivity coupons = next(YhqListActivity.class);
        clickRow(coupons.findViewById(R.id.recycler), 0);
        YhqListDetailActivity detail = next(YhqListDetailActivity.class);
        click(detail.findViewById(R.id.img_info));
        YhqDetailActivity info = next(YhqDetailActivity.class);
        // Waits for the info text, so callers start on a filled screen.
        await(() -> ((TextView) info.findViewById(R.id.tv_yhq_info)).getText().length() > 0);
        return info;
    }

    @Test
    public void job69_automaticCouponIssuing() {
        YhqDetailActivity info = couponDetail();
        click(info.findViewById(R.id.tv_open_send));
        OpenAutoSendYhqActivity open = next(OpenAutoSendYhqActivity.class);
        // Saving without a start time is refused, and the start picker's default is then
        // confirmed.
        click(open.findViewById(R.id.img_save));
        assertTrue(ShadowToast.showedToast("请选择开始时间"));
        click(open.findViewById(R.id.tv_start_time));
        pick("确定");
        click(open.findViewById(R.id.tv_end_time));
        NumberPicker year = (NumberPicker) find(dialog().getWindow().getDecorView(), NumberPicker.class);
        // NumberPicker.setValue does not call the value-change listener, so the listener is
        // invoked by hand to move the end year one past its current value.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue(), year.getValue() + 1);
        pick("确定");
        // Chooses the set-receive and money options, with an amount of 10, 1 per member and 100 in
        // total.
        click(open.findViewById(R.id.rb_set_recevie));
        click(open.findViewById(R.id.rb_money));
        type(open.findViewById(R.id.et_yhq_money), "10");
        type(open.findViewById(R.id.et_yhq_everyone_count), "1");
        type(open.findViewById(R.id.et_yhq_total), "100");
        click(open.findViewById(R.id.img_save));
        await(() -> ShadowToast.showedToast("操作成功"));
        JsonObject c = table("coupon", "couponsId").all().get(0);
        // status goes from the seeded 1 to 2, and totalNum goes from the seeded 0 to 100.
        assertEquals(2, Db.i(c, "status"));
        assertEquals(100, Db.i(c, "totalNum"));
        // a member pays 10 on the window's first day (the consume a quick charge sends)
        RetrofitService.getApiService().consume(RequestBody.create(MediaType.parse("application/json"),
                "{\"memId\":\"" + Db.s(addMember("张三", "13900000001"), "memId") + "\",\"costMoney\":\"10\","
                        + "\"roomOrderBillIncome\":{\"payTypeId\":\"001\",\"numerical\":\"10\"}}")).blockingFirst();
        // The single payment of 10 above is expected to produce exactly one issue record in the
        // report.
        click(info.findViewById(R.id.tv_to_report));
        YhqSendListActivity records = next(YhqSendListActivity.class);
        await(() -> rows(records.findViewById(R.id.recycler)) == 1);
    }

    @Test
    public void job70_issueCouponToMembers() {
        YhqDetailActivity info = couponDetail();
        addMember("张三", "13900000001");
        click(info.findViewById(R.id.tv_send_to_member));
        SendYhqSelMemberActivity send = next(SendYhqSelMemberActivity.class);
        // Count 2 for one member, so the log ends with 2 rows; sending before a member is chosen
        // is refused.
        type(send.findViewById(R.id.et_yhq_count), "2");
        click(send.findViewById(R.id.img_save));
        assertTrue(ShadowToast.showedToast("请选择发送会员"));
        click(send.findViewById(R.id.tv_sel_member));
        pickMember(send);
        click(send.findViewById(R.id.img_save));
        await(() -> ShadowToast.showedToast("发送成功"));
        assertEquals(2, table("couponLog", "couponsLogId").all().size());
    }

    @Test
    public void job71_couponIssueRecords() {
        YhqDetailActivity info = couponDetail();
        JsonObject m = addMember("张三", "13900000001");
        // A log row is written directly, linked to the only coupon and to the new member, without
        // issuing through the screens.
        table("couponLog", "couponsLogId").insert(Db.obj("couponsId", Db.s(table("coupon", "couponsId").all().get(0),
                "couponsId"), "memId", Db.s(m, "memId"), "issue", 3, "status", 1, "expirationTime", "2099-01-01"));
        click(info.findViewById(R.id.tv_to_report));
        YhqSendListActivity records = next(YhqSendListActivity.class);
        await(() -> rows(records.findViewById(R.id.recycler)) == 1);
        // The report's send count reads 1 for the one log row.
        await(() -> "1".equals(((TextView) records.findViewById(R.id.tv_send_count)).getText().toString()));
    }

    /** Venue-edition screens are started directly once the owner is logged in. */
    private <T extends Activity> T venueScreen(Class<T> screen) {
        login();
        // The screen is built and set up directly instead of being reached through a menu tap.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void pickAt(int position) {
        ((NumberPicker) find(dialog().getWindow().getDecorView(), NumberPicker.class)).setValue(position);
        // Sets the first NumberPicker found in the dialog to the given position and confirms it.
        // Only that one wheel is moved.
        pick("确定");
    }

    @Test
    public void job56_roomTypes() {
        BusinessActivity business = business();
        // None of the four venue rows is shown on the business screen, so the room type screen is
        // built directly below.
        for (int row : new int[]{R.id.rl_room_rule, R.id.rl_room_type, R.id.rl_room_setting, R.id.rl_room_light}) {
            assertFalse(business.findViewById(row).isShown());
        }
        RoomTypeManagerActivity types = Robolectric.buildActivity(RoomTypeManagerActivity.class).setup().get();
        click(types.findViewById(R.id.add_pic));
        AddOrEditRoomTypeActivity add = next(AddOrEditRoomTypeActivity.class);
        click(add.findViewById(R.id.img_save));
        // Saving before a name is typed is refused.
        assertTrue(ShadowToast.showedToast("请输入分类名称"));
        type(add.findViewById(R.id.et_type_name), "台球");
        type(add.findViewById(R.id.et_type_sort), "1");
        click(add.findViewById(R.id.tv_start_time));
        // The start, end and interval wheels are set by index. The assertion below expects
        // interval index 1 to be stored as a timeInterval of 60.
        pickAt(16);
        click(add.findViewById(R.id.tv_end_time));
        pickAt(40);
        click(add.findViewById(R.id.tv_interval_time));
        pickAt(1);
        click(add.findViewById(R.id.img_save));
        await(() -> ShadowToast.showedToast("添加成功"));
        JsonObject t = table("deskType", "deskTypeId").all().get(0);
        assertEquals("台球", Db.s(t, "deskTypeName"));
        assertEquals(60, Db.i(t, "timeInterval"));
        returnTo(types, add);
        await(() -> rows(types.findViewById(R.id.recycler)) == 1);
    }

    @Test
    public void job57_desksSingleAndBatch() {
        login();
        // One desk type is seeded, so the default entry of each type picker is that type.
        table("deskType", "deskTypeId").insert(Db.obj("deskTypeName", "台球", "businessBegin", "08:00",
                "businessEnd", "22:00", "timeInterval", 60));
        RoomDeskManagerActivity desks = Robolectric.buildActivity(RoomDeskManagerActivity.class).setup().get();
        // Waits for the type list before any desk is added.
        await(() -> loaded(desks, "mTypeBean"));
        click(desks.findViewById(R.id.tv_add_desk));
        AddOrEditDeskActivity add = next(AddOrEditDeskActivity.class);
        click(add.findViewById(R.id.img_save));
        assertTrue(ShadowToast.showedToast("请输入场地名称"));
        type(add.findViewById(R.id.et_desk_name), "1号台");
        click(add.findViewById(R.id.tv_desk_type));
        pick("确定");
        click(add.findViewById(R.id.img_save));
        await(() -> ShadowToast.showedToast("添加成功"));
        click(desks.findViewById(R.id.tv_batch_add_desk));
        BatchAddDeskActivity batch = next(BatchAddDeskActivity.class);
        click(batch.findViewById(R.id.img_save));
        assertTrue(ShadowToast.showedToast("请输入起始编号"));
        type(batch.findViewById(R.id.et_desk_code), "A");
        type(batch.findViewById(R.id.et_start_no), "2");
        // Prefix A, start number 2 and count 3 add three desks in one save.
        type(batch.findViewById(R.id.et_desk_number), "3");
        click(batch.findViewById(R.id.tv_desk_type));
        pick("确定");
        click(batch.findViewById(R.id.img_save));
        // The batch save is awaited through the screen finishing.
        await(batch::isFinishing);
        // One single desk plus three batch desks gives 4.
        assertEquals(4, table("desk", "deskId").all().size());
        returnTo(desks, batch);
        await(() -> rows(desks.findViewById(R.id.recycler)) == 4);
    }

    @Test
    public void job58_bindAndUnbindLight() {
        login();
        // A relay with terminal T1 is bought, and two lights on T1 are seeded, so the bind picker
        // has two entries.
        Purchases.addDevice(MyApp.shopId, 0, "继电器", "T1");
        table("light", "deviceId").insert(Db.obj("deviceName", "1号灯", "deviceSn", "SN1", "terminalNum", "T1"));
        table("light", "deviceId").insert(Db.obj("deviceName", "2号灯", "deviceSn", "SN2", "terminalNum", "T1"));
        JsonObject type = table("deskType", "deskTypeId").insert(Db.obj("deskTypeName", "台球"));
        // The desk starts with no device fields and lightStatus false.
        JsonObject desk = table("desk", "deskId").insert(Db.obj("deskName", "1号台", "deskTypeId",
                Db.s(type, "deskTypeId"), "deviceCode", "", "deviceId", "", "deviceMac", "", "lightStatus", false));
        RoomDeskManagerActivity desks = Robolectric.buildActivity(RoomDeskManagerActivity.class).setup().get();
        RecyclerView list = desks.findViewById(R.id.recycler);
        click(row(list, 0).findViewById(R.id.tv_bind_light));
        await(() -> ShadowDialog.getLatestDialog() instanceof OptionPicker);
        String[] shown = ((NumberPicker) find(dialog().getWindow().getDecorView(), NumberPicker.class)).getDisplayedValues();
        // The two entries must be shown with different labels.
        assertNotEquals(shown[0], shown[1]);
        pick("确定");
        await(() -> ShadowToast.showedToast("操作成功"));
        // Confirming binds the first entry. The check reads the JsonObject that insert returned
        // rather than querying the table again.
        assertEquals("T1", Db.s(desk, "deviceMac"));
        // The row's button text changes away from 绑定灯控 once the desk is bound.
        await(() -> !((TextView) row(list, 0).findViewById(R.id.tv_bind_light)).getText().toString().equals("绑定灯控"));
        // Tapping the button on a bound desk asks for confirmation, and ok unbinds the light until
        // deviceMac reads empty.
        click(row(list, 0).findViewById(R.id.tv_bind_light));
        click(dialog().findViewById(R.id.ok));
        await(() -> Db.s(desk, "deviceMac").isEmpty());
    }

    @Test
    public void job59_billingRules() {
        login();
        // Adds a rule through VenueApi; the list is then compared with the whole table size rather
        // than a fixed count.
        VenueApi.addRule(MyApp.shopId, "白天计费", 1, 30, 25, 60, 0);
        RoomRuleActivity rules = Robolectric.buildActivity(RoomRuleActivity.class).setup().get();
        // The rule screen shows no scan button.
        assertFalse(rules.findViewById(R.id.ll_scan).isShown());
        await(() -> rows(rules.findViewById(R.id.recycler)) == table("billingRule", "billingRulesId").all().size());
        assertTrue(table("billingRule", "billingRulesId").all().stream()
                .anyMatch(x -> "白天计费".equals(Db.s(x, "billingRulesName"))));
    }

    @Test
    public void job60_lightChannels() {
        LightMangerActivity lights = venueScreen(LightMangerActivity.class);
        click(lights.findViewById(R.id.add_pic));
        // This first pass runs before any relay exists. Confirming the empty relay picker leaves
        // none chosen, so save is refused.
        AddOrEditLightActivity none = next(AddOrEditLightActivity.class);
        type(none.findViewById(R.id.et_channel_name), "1号灯");
        type(none.findViewById(R.id.et_channel_code), "1");
        click(none.findViewById(R.id.tv_sel_jdq));
        pick("确定");
        click(none.findViewById(R.id.img_save));
        assertTrue(ShadowToast.showedToast("请选择继电器"));
        // After a relay is bought, a fresh add screen is opened and the first one is left as it
        // is.
        Purchases.addDevice(MyApp.shopId, 0, "继电器", "T1");
        click(lights.findViewById(R.id.add_pic));
        AddOrEditLightActivity add = next(AddOrEditLightActivity.class);
        click(add.findViewById(R.id.img_save));
        assertTrue(ShadowToast.showedToast("请输入通道名称"));
        type(add.findViewById(R.id.et_channel_name), "1号灯");
        type(add.findViewById(R.id.et_channel_code), "1");
        // The relay list loads separately and must be filled before the picker opens.
        await(() -> loaded(add, "deviceBeans"));
        click(add.findViewById(R.id.tv_sel_jdq));
        pick("确定");
        click(add.findViewById(R.id.img_save));
        await(() -> ShadowToast.showedToast("添加成功"));
        // The light stores the relay's terminal number, T1.
        assertEquals("T1", Db.s(table("light", "deviceId").all().get(0), "terminalNum"));
        returnTo(lights, add);
        await(() -> rows(lights.findViewById(R.id.recycler)) == 1);
    }

    private static View find(View root, Class<?> kind) {
        // Returns root itself when it matches, otherwise the first match in depth-first order, and
        // null when the tree has no match.
        if (kind.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), kind);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
