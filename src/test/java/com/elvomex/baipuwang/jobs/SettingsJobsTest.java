package com.elvomex.baipuwang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvomex.baipuwang.JobTestBase;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.model.ImpParamLoading;
import com.elvomex.baipuwang.ui.activity.AddOrEditRoleActivity;
import com.elvomex.baipuwang.ui.activity.AddStaffActivity;
import com.elvomex.baipuwang.ui.activity.HomeActivity;
import com.elvomex.baipuwang.ui.activity.PaySettingActivity;
import com.elvomex.baipuwang.ui.activity.UserManagerActivity;
import com.elvomex.baipuwang.ui.activity.UserRoleActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;

import backend.Db;

public class SettingsJobsTest extends JobTestBase {

    /** Logs a new shop in, opens the Setting tab and taps one of its rows. */
    private static <T extends Activity> T setting(int row, Class<T> screen) {
        HomeActivity home = loginNewShop();
        await(() -> !ImpParamLoading.menus.isEmpty());
        home.findViewById(R.id.navigation_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        click(f.getView().findViewById(row));
        return next(screen);
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    private static void result(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent,
                shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<JsonObject> stored(String table, String key) {
        return server.db().table(MyApp.shopId, table, key).all();
    }

    private static String config(String key) {
        return Db.s(server.db().table(MyApp.shopId, "config", "sysKey").find(key), "sysValue");
    }

    /** Turns the shown picker's wheel to a position and taps OK. */
    private static void pick(int position) {
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) root.getChildAt(0)).setValue(position);
        click(((ViewGroup) root.getChildAt(1)).getChildAt(1));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void job72_manageStaff() {
        UserManagerActivity list = setting(R.id.rl_user_setting, UserManagerActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        clickRow(rows, 0);
        assertEquals("系统默认账号无法更改", toast());
        server.db().table(MyApp.shopId, "role", "roleId").insert(Db.obj("roleName", "收银员", "remark", "",
                "operationSys", 1, "menuIdApps", new JsonArray()));

        click(list.findViewById(R.id.add_pic));
        AddStaffActivity add = next(AddStaffActivity.class);
        type(add.findViewById(R.id.et_phone), "12345");
        type(add.findViewById(R.id.et_name), "小王");
        click(add.findViewById(R.id.tv_save));
        assertEquals("手机号不正确，请重新输入", toast());
        type(add.findViewById(R.id.et_phone), "13911112222");
        type(add.findViewById(R.id.et_password), "123");
        click(add.findViewById(R.id.tv_save));
        assertEquals("密码不能小于6位数", toast());
        type(add.findViewById(R.id.et_password), "654321");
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
        await(() -> rows.getAdapter().getItemCount() == 2);

        JsonObject staff = server.operators().first(o -> "13911112222".equals(Db.s(o, "operationPhone")));
        assertEquals("小王", Db.s(staff, "operationName"));
        assertEquals("654321", Db.s(staff, "password"));
        assertEquals(Db.s(stored("role", "roleId").get(1), "roleId"), Db.s(staff, "roleId"));
    }

    @Test
    public void job73_manageRolesAndPermissions() {
        UserRoleActivity roles = setting(R.id.rl_user_role, UserRoleActivity.class);
        RecyclerView rows = roles.findViewById(R.id.recycler);
        clickRow(rows, 0);
        assertEquals("系统角色无法更改", toast());

        click(roles.findViewById(R.id.add_pic));
        AddOrEditRoleActivity add = next(AddOrEditRoleActivity.class);
        type(add.findViewById(R.id.et_add_role_name), "店长");
        RecyclerView menu = add.findViewById(R.id.rv_role_menu);
        clickRow(menu, 1);
        assertEquals("角色管理", ((CheckBox) menu.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.cb_item_app_menu)).getText().toString());
        click(menu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_item_app_menu));
        click(menu.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_item_app_menu));
        click(add.findViewById(R.id.tv_save));
        await(add::isFinishing);
        assertEquals("添加成功", toast());
        result(add, roles);
        await(() -> rows.getAdapter().getItemCount() == 2);

        JsonObject role = stored("role", "roleId").get(1);
        assertEquals("店长", Db.s(role, "roleName"));
        assertEquals("[\"880101\",\"880102\"]", role.get("menuIdApps").toString());
    }

    @Test
    public void job74_paymentSettings() {
        PaySettingActivity pay = setting(R.id.rl_pay_setting, PaySettingActivity.class);
        assertEquals("余额", text(pay, R.id.tv_vip_payway));
        click(pay.findViewById(R.id.r_vip_payway));
        pick(5);
        assertEquals("微信", text(pay, R.id.tv_vip_payway));
        click(pay.findViewById(R.id.r_sk_payway2));
        pick(2);
        click(pay.findViewById(R.id.img_save));
        await(pay::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("006", config("MemPay"));
        assertEquals("005", config("FitPay"));
        assertEquals("1", config("IsDefaultPay"));
    }
}
