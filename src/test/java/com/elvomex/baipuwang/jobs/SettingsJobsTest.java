/*
 * Drives the shop's Setting-tab screens end to end under Robolectric. Each test logs a fresh shop
 * in through setting(), taps one Setting row and fills the screen it opens. It then checks the UI
 * (toasts, labels, list sizes) and the rows the in-process server stored. Screens that start a
 * child for a result are joined by result(), which replays the child's result code and intent into
 * the parent and idles the main looper so the parent's handling runs before the next check.
 * stored() and config() read the server tables of the shop in MyApp.shopId, so they are only
 * usable after login has set it.
 */
package com.elvomex.baipuwang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvomex.baipuwang.JobTestBase;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.model.SystemConfigs;
import com.elvomex.baipuwang.model.ImpParamLoading;
import com.elvomex.baipuwang.print.BlueToothActivity;
import com.elvomex.baipuwang.print.PrintSetActivity;
import com.elvomex.baipuwang.ui.activity.AddLvActivity;
import com.elvomex.baipuwang.ui.activity.AddOrEditPrintActivity;
import com.elvomex.baipuwang.ui.activity.AddOrEditRoleActivity;
import com.elvomex.baipuwang.ui.activity.AddStaffActivity;
import com.elvomex.baipuwang.ui.activity.CloudPrintSettingActivity;
import com.elvomex.baipuwang.ui.activity.FeedBackActivity;
import com.elvomex.baipuwang.ui.activity.HomeActivity;
import com.elvomex.baipuwang.ui.activity.LogoSettingActivity;
import com.elvomex.baipuwang.ui.activity.MemberLvJcDetailActivity;
import com.elvomex.baipuwang.ui.activity.PaySettingActivity;
import com.elvomex.baipuwang.ui.activity.PrintSettingActivity;
import com.elvomex.baipuwang.ui.activity.SelLvJcGoodActivity;
import com.elvomex.baipuwang.ui.activity.SystemActivity;
import com.elvomex.baipuwang.ui.activity.UserManagerActivity;
import com.elvomex.baipuwang.ui.activity.UserRoleActivity;
import com.elvomex.baipuwang.ui.activity.VipLvManagerActivity;
import com.elvomex.baipuwang.widget.pictureselector.PictureBean;
import com.elvomex.baipuwang.widget.pictureselector.PictureSelector;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;

import backend.Db;

public class SettingsJobsTest extends JobTestBase {

    /** Storage granted: Home runs its update check at once instead of asking (no permission screen). */
    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Logs a new shop in, opens the Setting tab and taps one of its rows. */
    private static <T extends Activity> T setting(int row, Class<T> screen) {
        HomeActivity home = loginNewShop();
        // Login fills ImpParamLoading.menus asynchronously; the tab switch waits for it so the
        // Setting fragment is not built before that data is there.
        await(() -> !ImpParamLoading.menus.isEmpty());
        home.findViewById(R.id.navigation_setting).performClick();
        // The tab click commits its fragment change through the main looper; idling runs it so the
        // primary navigation fragment looked up next is the Setting fragment and not the one shown
        // before.
        shadowOf(Looper.getMainLooper()).idle();
        // The tab lives two levels down: the child manager of nav_host_fragment holds it as its
        // primary navigation fragment, and the row id is searched in that fragment's view.
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        click(f.getView().findViewById(row));
        return next(screen);
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    private static void result(Activity from, Activity to) {
        // Precondition: the child screen must already have finished, as after a successful save;
        // if it has not, the test stops here rather than replaying a result the child never set.
        assertTrue(from.isFinishing());
        // getNextStartedActivityForResult takes the parent's pending start request, so each
        // result() call pairs with one startActivityForResult made by `to`; its intent is what
        // receiveResult matches against.
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent,
                shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        // Idling runs whatever onActivityResult posts, such as a list reload, before the test
        // inspects the parent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns every stored row of one shop table keyed by key; tests index into it with get(0) and
     * get(1) and so rely on the order the table returns.
     */
    private static List<JsonObject> stored(String table, String key) {
        return server.db().table(MyApp.shopId, table, key).all();
    }

    /**
     * Reads the sysValue of the config row whose sysKey is key, to check what a settings save
     * wrote.
     */
    private static String config(String key) {
        return Db.s(server.db().table(MyApp.shopId, "config", "sysKey").find(key), "sysValue");
    }

    /** Turns the shown picker's wheel to a position and taps OK. */
    private static void pick(int position) {
        // The picker dialog's content is taken as: first child a NumberPicker, second child a
        // button bar whose second entry confirms; a different dialog layout breaks these index
        // lookups.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) root.getChildAt(0)).setValue(position);
        click(((ViewGroup) root.getChildAt(1)).getChildAt(1));
    }

    /**
     * Current text of a TextView, or of a subclass such as EditText, on the given screen.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void job72_manageStaff() {
        UserManagerActivity list = setting(R.id.rl_user_setting, UserManagerActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        // Row 0 is the shop's built-in account, which answers a tap with a toast instead of
        // opening the edit screen.
        clickRow(rows, 0);
        assertEquals("系统默认账号无法更改", toast());
        // A non-system role is put straight into the server so the role picker later has a
        // selectable row at position 1, after the system role at position 0.
        server.db().table(MyApp.shopId, "role", "roleId").insert(Db.obj("roleName", "收银员", "remark", "",
                "operationSys", 1, "menuIdApps", new JsonArray()));

        click(list.findViewById(R.id.add_pic));
        AddStaffActivity add = next(AddStaffActivity.class);
        // Validation is checked in the order the screen applies it: a 5-digit phone is rejected
        // first, then, with a valid phone, a 3-character password fails the 6-character minimum.
        type(add.findViewById(R.id.et_phone), "12345");
        type(add.findViewById(R.id.et_name), "小王");
        click(add.findViewById(R.id.tv_save));
        assertEquals("手机号不正确，请重新输入", toast());
        type(add.findViewById(R.id.et_phone), "13911112222");
        type(add.findViewById(R.id.et_password), "123");
        click(add.findViewById(R.id.tv_save));
        assertEquals("密码不能小于6位数", toast());
        type(add.findViewById(R.id.et_password), "654321");
        // Choosing a role opens UserRoleActivity for a result; result(roles, add) carries the pick
        // back so the role label can be checked.
        click(add.findViewById(R.id.et_role));
        UserRoleActivity roles = next(UserRoleActivity.class);
        clickRow(roles.findViewById(R.id.recycler), 0);
        assertEquals("系统角色无法选择", toast());
        clickRow(roles.findViewById(R.id.recycler), 1);
        result(roles, add);
        assertEquals("收银员", text(add, R.id.et_role));
        click(add.findViewById(R.id.tv_save));
        await(add::isFinishing);
        result(add, list);
        // Two rows: the built-in account plus the new staff member.
        await(() -> rows.getAdapter().getItemCount() == 2);

        // The stored operator is found by phone and must carry the typed name, the password and
        // the id of the role inserted above.
        JsonObject staff = server.operators().first(o -> "13911112222".equals(Db.s(o, "operationPhone")));
        assertEquals("小王", Db.s(staff, "operationName"));
        assertEquals("654321", Db.s(staff, "password"));
        assertEquals(Db.s(stored("role", "roleId").get(1), "roleId"), Db.s(staff, "roleId"));
    }

    @Test
    public void job72_editAndDeleteStaff() throws InterruptedException {
        UserManagerActivity list = setting(R.id.rl_user_setting, UserManagerActivity.class);
        // The staff member is created on the server rather than through the add screen; the search
        // box below brings it into the list.
        String id = Db.s(server.operators().insert(Db.obj("shopId", MyApp.shopId, "operationName", "小李",
                "operationPhone", "13922223333", "operationType", 1, "operationSys", 1)), "operationId");
        type(list.findViewById(R.id.et_stu_card), "13922223333");
        // Both the real clock and the paused main looper's clock are pushed past that wait, so the
        // delayed search runs whichever clock it is scheduled on.
        Thread.sleep(600); // the search waits for 500 ms without typing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView rows = list.findViewById(R.id.recycler);
        await(() -> rows.getAdapter().getItemCount() == 1
                && "小李".equals(((TextView) row(rows, 0).findViewById(R.id.tv_name)).getText().toString()));
        clickRow(rows, 0);
        AddStaffActivity edit = next(AddStaffActivity.class);
        assertEquals("修改员工信息", text(edit, R.id.tv_title));
        assertEquals(View.GONE, edit.findViewById(R.id.ll_role).getVisibility()); // a waiter has no role
        type(edit.findViewById(R.id.et_name), "小李子");
        // rb_women is expected to store operationSex 1, as checked below.
        click(edit.findViewById(R.id.rb_women));
        click(edit.findViewById(R.id.tv_save));
        await(edit::isFinishing);
        assertEquals("更新成功", toast());
        result(edit, list);
        await(() -> "小李子".equals(((TextView) row(rows, 0).findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("小李子", Db.s(server.operators().find(id), "operationName"));
        assertEquals(1, Db.i(server.operators().find(id), "operationSex"));

        clickRow(rows, 0);
        AddStaffActivity del = next(AddStaffActivity.class);
        click(del.findViewById(R.id.tv_del));
        // Deletion asks for confirmation; the dialog's ok button sends it.
        click(dialog().findViewById(R.id.ok));
        await(del::isFinishing);
        assertEquals("删除成功", toast());
        result(del, list);
        await(() -> rows.getAdapter().getItemCount() == 0);
        // find returns null once the operator row is gone.
        assertEquals(null, server.operators().find(id));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job73_manageRolesAndPermissions() {
        UserRoleActivity roles = setting(R.id.rl_user_role, UserRoleActivity.class);
        RecyclerView rows = roles.findViewById(R.id.recycler);
        // Row 0 is the system role, which cannot be edited.
        clickRow(rows, 0);
        assertEquals("系统角色无法更改", toast());

        click(roles.findViewById(R.id.add_pic));
        AddOrEditRoleActivity add = next(AddOrEditRoleActivity.class);
        type(add.findViewById(R.id.et_add_role_name), "店长");
        RecyclerView menu = add.findViewById(R.id.rv_role_menu);
        // Rows 0 and 1 of the permission menu are ticked; the label of row 1 is confirmed before
        // clicking.
        CheckBox staff = row(menu, 0).findViewById(R.id.cb_item_app_menu);
        CheckBox roles2 = row(menu, 1).findViewById(R.id.cb_item_app_menu);
        assertEquals("角色管理", roles2.getText().toString());
        staff.requestLayout(); // row() measured the list alone; the window lays it out again at phone width
        shadowOf(Looper.getMainLooper()).idle();
        // Under native graphics the label is measured with real fonts, so this check means the
        // first menu label fits on one line at phone width.
        assertEquals(1, staff.getLineCount());
        click(staff);
        click(roles2);
        click(add.findViewById(R.id.tv_save));
        await(add::isFinishing);
        assertEquals("添加成功", toast());
        result(add, roles);
        await(() -> rows.getAdapter().getItemCount() == 2);

        JsonObject role = stored("role", "roleId").get(1);
        assertEquals("店长", Db.s(role, "roleName"));
        // menuIdApps is compared as exact JSON text, so both the string form of the two ids and
        // their order matter.
        assertEquals("[\"880101\",\"880102\"]", role.get("menuIdApps").toString());
    }

    @Test
    public void job74_paymentSettings() {
        PaySettingActivity pay = setting(R.id.rl_pay_setting, PaySettingActivity.class);
        // A new shop starts with 余额 as member payment.
        assertEquals("余额", text(pay, R.id.tv_vip_payway));
        click(pay.findViewById(R.id.r_vip_payway));
        // pick takes a wheel index: index 5 must show 微信, and the second picker is set to index 2
        // without a label check.
        pick(5);
        assertEquals("微信", text(pay, R.id.tv_vip_payway));
        click(pay.findViewById(R.id.r_sk_payway2));
        pick(2);
        click(pay.findViewById(R.id.img_save));
        await(pay::isFinishing);
        assertEquals("修改成功", toast());
        // After the save the three config rows hold these string values; the codes are compared
        // with their leading zeros.
        assertEquals("006", config("MemPay"));
        assertEquals("005", config("FitPay"));
        assertEquals("1", config("IsDefaultPay"));
    }

    @Test
    public void job75_manageMemberLevels() {
        VipLvManagerActivity levels = setting(R.id.rl_vip_lv_setting, VipLvManagerActivity.class);
        click(levels.findViewById(R.id.add_pic));
        AddLvActivity add = next(AddLvActivity.class);
        // Three validation steps come before a save: an empty name, then a discount of 1.5 above
        // the limit of 1, then the valid 0.8.
        click(add.findViewById(R.id.tv_save));
        assertEquals("请输入等级名称", toast());
        // onCheckIsTextEditor confirms the name field accepts typed text, so type() reaches it.
        assertTrue(add.findViewById(R.id.lv_name).onCheckIsTextEditor());
        type(add.findViewById(R.id.lv_name), "金卡");
        type(add.findViewById(R.id.et_lv_def_discount), "1.5");
        click(add.findViewById(R.id.tv_save));
        assertEquals("商品折扣不能大于1", toast());
        type(add.findViewById(R.id.et_lv_def_discount), "0.8");
        type(add.findViewById(R.id.et_cz_integral), "3.33");
        click(add.findViewById(R.id.tv_save));
        await(add::isFinishing);
        result(add, levels);
        RecyclerView rows = levels.findViewById(R.id.recycler);
        // Setting the default goes through a confirm dialog; the toast only arrives after the
        // server call, so it is awaited rather than asserted at once.
        click(row(rows, 0).findViewById(R.id.set_def));
        click(dialog().findViewById(R.id.ok));
        await(() -> "设置成功".equals(toast()));

        // lv is read once here and reused for the rechargePoint check below, so that check is on
        // the value the add screen saved.
        JsonObject lv = stored("level", "levelId").get(0);
        assertEquals("金卡", Db.s(lv, "levelName"));
        assertEquals(0.8, Db.d(lv, "discountPercent"), 0.001);
        assertEquals(1, Db.i(lv, "isDefault"));
        await(() -> row(rows, 0).findViewById(R.id.lv_def).getVisibility() == View.VISIBLE);

        // saving the level unchanged keeps its recharge ratio (1 / 3.33 = 0.3)
        assertEquals(0.3, Db.d(lv, "rechargePoint"), 0.001);
        // Opening and saving the same level without edits must leave rechargePoint unchanged: the
        // value read back afterwards is still 0.3.
        clickRow(rows, 0);
        AddLvActivity edit = next(AddLvActivity.class);
        click(edit.findViewById(R.id.tv_save));
        await(edit::isFinishing);
        assertEquals(0.3, Db.d(stored("level", "levelId").get(0), "rechargePoint"), 0.001);
    }

    @Test
    public void job75_levelCountItems() {
        VipLvManagerActivity levels = setting(R.id.rl_vip_lv_setting, VipLvManagerActivity.class);
        // A goodsType 1 item is inserted first so the count-item picker has a row to choose.
        String goodsId = Db.s(server.db().table(MyApp.shopId, "goods", "goodsId").insert(Db.obj("goodsName", "游泳",
                "goodsCode", "Y1", "goodsPrice", 30, "goodsType", 1)), "goodsId");
        click(levels.findViewById(R.id.add_pic));
        AddLvActivity add = next(AddLvActivity.class);
        type(add.findViewById(R.id.lv_name), "次卡");
        // Three screens are stacked here (level, count details, goods picker), and their results
        // are handed back innermost first: sel to jc, then jc to add.
        click(add.findViewById(R.id.sel_jc_good));
        MemberLvJcDetailActivity jc = next(MemberLvJcDetailActivity.class);
        click(jc.findViewById(R.id.tv_add_jc));
        SelLvJcGoodActivity sel = next(SelLvJcGoodActivity.class);
        clickRow(sel.findViewById(R.id.recycler), 0);
        // Tapping one goods row sets the selected total to 1.
        assertEquals("1", text(sel, R.id.tv_vip_total));
        click(sel.findViewById(R.id.tv_confirm));
        result(sel, jc);
        View item = row(jc.findViewById(R.id.recycler), 0);
        assertEquals("游泳", ((TextView) item.findViewById(R.id.good_name)).getText().toString());
        // The quantity typed on the row becomes qty in the level's countArray entry.
        type(item.findViewById(R.id.good_number), "5");
        click(jc.findViewById(R.id.tv_save));
        result(jc, add);
        assertEquals("已选1个项目", text(add, R.id.sel_jc_good));
        click(add.findViewById(R.id.tv_save));
        await(add::isFinishing);

        JsonObject c = stored("level", "levelId").get(0).getAsJsonArray("countArray").get(0).getAsJsonObject();
        assertEquals(goodsId, Db.s(c, "goodsId"));
        assertEquals(5, Db.i(c, "qty"));
    }

    @Test
    public void job76_systemParameters() {
        SystemActivity sys = setting(R.id.rl_basic_setting, SystemActivity.class);
        ((SwitchButton) sys.findViewById(R.id.sw_paw_confirm)).setChecked(true);
        click(sys.findViewById(R.id.rl_molin));
        // Wheel index 3 shows 抹零到元 and is stored as Decimal "3".
        pick(3);
        assertEquals("抹零到元", text(sys, R.id.tv_molin));
        click(sys.findViewById(R.id.img_save));
        await(sys::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("1", config("IsVerifyPwd"));
        assertEquals("3", config("Decimal"));
        // The in-memory SystemConfigs value is refreshed after the save, so it is polled rather
        // than read once.
        await(() -> "3".equals(SystemConfigs.DecimalMode.getSysValue()));
    }

    @Test
    public void job77_manageCloudPrinter() {
        CloudPrintSettingActivity cloud = setting(R.id.rl_print_cloud, CloudPrintSettingActivity.class);
        click(cloud.findViewById(R.id.add_pic));
        AddOrEditPrintActivity add = next(AddOrEditPrintActivity.class);
        type(add.findViewById(R.id.et_print_title), "前台");
        // Saving with only a title is refused until a serial number is given.
        click(add.findViewById(R.id.img_save));
        assertEquals("请输入打印机序列号", toast());
        type(add.findViewById(R.id.et_print_no), "SN9001");
        click(add.findViewById(R.id.img_save));
        await(add::isFinishing);
        result(add, cloud);
        // Both conditions are awaited together so the serial check below does not read the row
        // before the reload has filled it.
        await(() -> cloud.findViewById(R.id.rl_print).getVisibility() == View.VISIBLE
                && text(cloud, R.id.tv_print_no).length() > 0);
        assertEquals("SN9001", text(cloud, R.id.tv_print_no));
        assertEquals("前台", Db.s(stored("printer", "printerSn").get(0), "printerName"));
    }

    @Test
    public void job78_editReceiptTemplate() throws IOException {
        PrintSettingActivity print = setting(R.id.rl_print_setting, PrintSettingActivity.class);
        // 未开启 in the logo row means the template has loaded; the default header then has the
        // shop-name switch on and 欢迎光临 as its title.
        await(() -> text(print, R.id.tv_logo).equals("未开启"));
        assertTrue(((SwitchButton) print.findViewById(R.id.sw_print_shop_name)).isChecked());
        assertEquals("欢迎光临", text(print, R.id.et_print_title));
        click(print.findViewById(R.id.rl_logo));
        LogoSettingActivity logo = next(LogoSettingActivity.class);
        click(logo.findViewById(R.id.rb_open));
        click(logo.findViewById(R.id.sel_img));
        // A real 30×30 PNG is written to a temp file so the logo screen has an actual image to
        // upload; the picker screen itself is not run, and its result is handed in directly.
        File png = File.createTempFile("logo", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(logo).receiveResult(shadowOf(logo).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureSelector.PICTURE_RESULT, new PictureBean(png.getPath(), null, true)));
        String[] url = new String[1];
        // logoUrl is set once the upload answers; the one-element array lets the lambda keep the
        // URL for the template check below.
        await(() -> (url[0] = ReflectionHelpers.getField(logo, "logoUrl")).startsWith("http"));
        click(logo.findViewById(R.id.img_save));
        result(logo, print);
        assertEquals("已开启", text(print, R.id.tv_logo));
        type(print.findViewById(R.id.et_print_title), "新年快乐");
        click(print.findViewById(R.id.img_save));
        await(print::isFinishing);
        assertEquals("保存成功", toast());

        JsonObject t = stored("printTemplate", "printTemplateId").get(0);
        assertEquals(1, Db.i(t, "printLogo"));
        assertEquals(url[0], Db.s(t, "logoImage"));
        // headerPrint is stored as JSON text, so its fields are checked by substring: the edited
        // title and the shop-name flag "1".
        assertTrue(Db.s(t, "headerPrint").contains("\"content\":\"新年快乐\""));
        assertTrue(Db.s(t, "headerPrint").contains("\"shopName\":\"1\""));
    }

    @Test
    public void job78_editReceiptTemplateTitleWithSpace() {
        PrintSettingActivity print = setting(R.id.rl_print_setting, PrintSettingActivity.class);
        await(() -> text(print, R.id.et_print_title).equals("欢迎光临"));
        type(print.findViewById(R.id.et_print_title), "新年 快乐");
        click(print.findViewById(R.id.img_save));
        await(print::isFinishing);
        // A new PrintSettingActivity loads the template back from the server, so the title must
        // survive the round trip with its inner space.
        PrintSettingActivity again = org.robolectric.Robolectric.buildActivity(PrintSettingActivity.class).setup().get();
        await(() -> text(again, R.id.et_print_title).equals("新年 快乐"));
        assertTrue(((SwitchButton) again.findViewById(R.id.sw_print_shop_name)).isChecked());
        // An apostrophe and double quotes check that the title survives being written into the
        // JSON header text and read back.
        type(again.findViewById(R.id.et_print_title), "Joe's \"Cafe\"");
        click(again.findViewById(R.id.img_save));
        await(again::isFinishing);
        PrintSettingActivity third = org.robolectric.Robolectric.buildActivity(PrintSettingActivity.class).setup().get();
        // Waits for the loaded template before the title and switch are read.
        await(() -> ReflectionHelpers.getField(third, "mBean") != null);
        assertEquals("Joe's \"Cafe\"", text(third, R.id.et_print_title));
        assertTrue(((SwitchButton) third.findViewById(R.id.sw_print_shop_name)).isChecked());
    }

    @Test
    public void job79_pairBluetoothPrinter() {
        PrintSetActivity set = setting(R.id.rl_print, PrintSetActivity.class);
        // Saving before a device is chosen gives a toast.
        click(set.findViewById(R.id.tv_print_set_save));
        assertEquals("请选择可连接设备", toast());
        // Bluetooth access is granted and a bonded device is registered on the shadow adapter
        // before the pairing screen opens, so its device list has an entry; the hidden tv_empty
        // confirms this.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("PT-210");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));

        click(set.findViewById(R.id.tv_print_set_connect_bluetooth));
        BlueToothActivity pair = next(BlueToothActivity.class);
        assertTrue(!pair.findViewById(R.id.tv_empty).isShown());
        shadowOf((ListView) pair.findViewById(R.id.lv_devices)).performItemClick(0);
        result(pair, set);
        assertEquals("PT-210", text(set, R.id.tv_print_set_print));
        click(set.findViewById(R.id.tv_print_set_save));
        assertEquals("保存成功", toast());
        // The chosen device's MAC address is kept in the bluetooth_address preferences under the
        // key address.
        assertEquals("00:11:22:33:44:55", set.getSharedPreferences("bluetooth_address", Context.MODE_PRIVATE)
                .getString("address", null));
    }

    @Test
    public void job80_sendFeedback() {
        FeedBackActivity feedback = setting(R.id.rl_feed_back, FeedBackActivity.class);
        // An empty submit is refused with a toast; the second submit carries the typed text, which
        // is then found in the feedback table.
        click(feedback.findViewById(R.id.tv_submit));
        assertEquals("请输入反馈内容", toast());
        type(feedback.findViewById(R.id.et_content), "希望增加夜间模式");
        click(feedback.findViewById(R.id.tv_submit));
        await(feedback::isFinishing);
        assertEquals("提交成功", toast());
        assertEquals("希望增加夜间模式", Db.s(stored("feedback", "feedbackId").get(0), "content"));
    }
}
