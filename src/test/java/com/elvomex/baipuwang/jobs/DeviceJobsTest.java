package com.elvomex.baipuwang.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.elvomex.baipuwang.JobTestBase;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.ui.activity.GateActivity;
import com.elvomex.baipuwang.ui.activity.HardwareManagerActivity;
import com.elvomex.baipuwang.ui.activity.HomeActivity;
import com.elvomex.baipuwang.ui.activity.LightingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Db;
import backend.DeviceApi;

public class DeviceJobsTest extends JobTestBase {

    /** Logs a new shop in and opens 硬件管理 from the Home menu grid. */
    private static HardwareManagerActivity hardware() {
        // storage granted: the update check runs at once instead of asking
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeActivity home = loginNewShop();
        clickRow(home.findViewById(R.id.recycler_view), 4);
        return next(HardwareManagerActivity.class);
    }

    private static String dialogText() {
        return ((TextView) dialog().findViewById(R.id.txt)).getText().toString();
    }

    /** A cell of a device grid, as the grid's adapter makes it. */
    private static View cell(GridView grid, int position) {
        await(() -> grid.getAdapter().getCount() > position);
        return grid.getAdapter().getView(position, null, grid);
    }

    @Test
    public void job102_openGate() {
        HardwareManagerActivity hw = hardware();
        click(hw.findViewById(R.id.rl_hyhk));
        await(() -> dialog().isShowing());
        assertEquals("暂无门闸设备，请联系客服购买", dialogText());
        dialog().dismiss();

        DeviceApi.addDevice(MyApp.shopId, 1, "东门", "GATE01");
        click(hw.findViewById(R.id.rl_hyhk));
        GateActivity gate = next(GateActivity.class);
        View door = cell(gate.findViewById(R.id.gv_my_util), 0);
        assertEquals("东门", ((TextView) door.findViewById(R.id.lt_name)).getText().toString());
        click(door.findViewById(R.id.ll_lt));
        assertEquals("确定开闸吗？", dialogText());
        click(dialog().findViewById(R.id.ok));
        await(() -> "开闸成功".equals(toast()));
        JsonObject log = server.db().table(MyApp.shopId, "gateLog", "id").all().get(0);
        assertEquals("GATE01", Db.s(log, "terminalNum"));
    }

    @Test
    public void job103_lightControlPanel() {
        HardwareManagerActivity hw = hardware();
        click(hw.findViewById(R.id.rl_password));
        await(() -> dialog().isShowing());
        assertEquals("暂无灯控设备，请联系客服购买", dialogText());
        dialog().dismiss();

        DeviceApi.addDevice(MyApp.shopId, 0, "一号继电器", "RELAY01");
        String channel = Db.s(server.db().table(MyApp.shopId, "light", "deviceId")
                .insert(Db.obj("deviceName", "1路", "deviceSn", "", "terminalNum", "RELAY01", "remark", "")), "deviceId");
        JsonObject desk = server.db().table(MyApp.shopId, "desk", "deskId")
                .insert(Db.obj("deskName", "A1台", "lightStatus", false, "deviceId", channel));
        click(hw.findViewById(R.id.rl_password));
        LightingActivity panel = next(LightingActivity.class);
        View light = cell(panel.findViewById(R.id.gv_my_util), 0);
        assertEquals("A1台", ((TextView) light.findViewById(R.id.lt_name)).getText().toString());
        click(light.findViewById(R.id.ll_lt));
        assertEquals("确定开灯吗？", dialogText());
        click(dialog().findViewById(R.id.ok));
        await(() -> "开灯成功".equals(toast()));
        assertEquals(true, desk.get("lightStatus").getAsBoolean());
    }
}
