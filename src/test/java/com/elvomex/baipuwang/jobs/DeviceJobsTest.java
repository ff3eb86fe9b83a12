/*
 * Robolectric tests for the shop's hardware-related features: gate and light control from the
 * hardware manager, Bluetooth receipt printing, reading member cards by NFC or card reader,
 * barcode scanning, QR image creation, and a server-side check on the picked member. Members are
 * opened through api calls in member(), which first makes sure a member level exists. settle()
 * lets a search box's typing delay pass in both real and looper time. grantStorage runs before
 * each test so Home's update check does not ask for permission. Device rows are added on the
 * server with Purchases.addDevice or straight into Server's db, and the results are read back from
 * that db.
 */
package com.elvomex.baipuwang.jobs;

import static org.junit.Assert.assertArrayEquals;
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
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvomex.baipuwang.JobTestBase;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.LightDeviceListBean;
import com.elvomex.baipuwang.bean.MemberRechargeBean;
import com.elvomex.baipuwang.print.ESCUtil;
import com.elvomex.baipuwang.print.PrinterSetContents;
import com.elvomex.baipuwang.print.PrinterUtils;
import com.elvomex.baipuwang.ui.activity.ConsumeSelTypeActivity;
import com.elvomex.baipuwang.ui.activity.GateActivity;
import com.elvomex.baipuwang.ui.activity.GoodManagerActivity;
import com.elvomex.baipuwang.ui.activity.HardwareManagerActivity;
import com.elvomex.baipuwang.ui.activity.HomeActivity;
import com.elvomex.baipuwang.ui.activity.LightingActivity;
import com.elvomex.baipuwang.ui.activity.MemberManagerActivity;
import com.elvomex.baipuwang.utils.CardOperationUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.king.zxing.CaptureActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;

import backend.Db;
import backend.Purchases;

public class DeviceJobsTest extends JobTestBase {

    /** Storage granted: Home runs its update check at once instead of asking (no permission screen). */
    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Logs a new shop in and opens 硬件管理 from the Home menu grid. */
    private static HardwareManagerActivity hardware() {
        HomeActivity home = loginNewShop();
        clickRow(home.findViewById(R.id.recycler_view), 4);
        return next(HardwareManagerActivity.class);
    }

    /** Opens a member card (level 普通卡, paid 100 cash); returns the receipt. */
    private static JsonObject member(String cardNo, String name) {
        // Creates a level only when the shop has none, so later calls in the same test reuse the
        // first level instead of adding more.
        if (api("getMemberLvList", "{}").getAsJsonArray().size() == 0) {
            api("createLv", "{\"levelName\":\"普通卡\"}");
        }
        String lv = api("getMemberLvList", "{}").getAsJsonArray().get(0).getAsJsonObject().get("levelId").getAsString();
        // The request JSON is built by string concatenation, so cardNo and name must not contain
        // quotes or backslashes.
        return api("otherPay", "{\"operType\":5,\"payTypeId\":\"001\",\"payAccount\":100,\"memCard\":{\"memCardNo\":\""
                + cardNo + "\",\"memName\":\"" + name + "\",\"mobile\":\"13900000001\",\"levelId\":\"" + lv + "\"}}")
                .getAsJsonObject();
    }

    /** Lets a search box's typing pause (500 ms of real time) pass, then runs the delayed search. */
    private static void settle() {
        try {
            // Real time, because the box's pause is counted on the wall clock. 600 ms is longer
            // than the 500 ms pause; idleFor then runs the search that was posted with a delay.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean endsWith(byte[] bytes, byte[] tail) {
        // False when tail is longer than bytes. Otherwise it compares the last tail.length bytes:
        // for 10 bytes and a 3-byte tail, indices 7 to 9.
        return bytes.length >= tail.length
                && Arrays.equals(Arrays.copyOfRange(bytes, bytes.length - tail.length, bytes.length), tail);
    }

    private static String dialogText() {
        return ((TextView) dialog().findViewById(R.id.txt)).getText().toString();
    }

    /** A cell of a device grid, as the grid's adapter makes it. */
    private static View cell(GridView grid, int position) {
        // Waits until the adapter holds at least position + 1 items. It then builds the cell fresh
        // with no convertView, so clicks reach the listeners the adapter sets on it without the
        // cell being attached to the grid.
        await(() -> grid.getAdapter().getCount() > position);
        return grid.getAdapter().getView(position, null, grid);
    }

    @Test
    public void job102_openGate() {
        HardwareManagerActivity hw = hardware();
        click(hw.findViewById(R.id.rl_hyhk));
        // With no gate device, rl_hyhk shows a dialog instead of opening GateActivity.
        await(() -> dialog().isShowing());
        assertEquals("暂无门闸设备，请联系客服购买", dialogText());
        dialog().dismiss();

        Purchases.addDevice(MyApp.shopId, 1, "东门", "GATE01");
        click(hw.findViewById(R.id.rl_hyhk));
        GateActivity gate = next(GateActivity.class);
        View door = cell(gate.findViewById(R.id.gv_my_util), 0);
        assertEquals("东门", ((TextView) door.findViewById(R.id.lt_name)).getText().toString());
        click(door.findViewById(R.id.ll_lt));
        assertEquals("确定开闸吗？", dialogText());
        click(dialog().findViewById(R.id.ok));
        await(() -> "开闸成功".equals(toast()));
        // The server logs each gate opening; the first gateLog row must carry the gate's terminal
        // number.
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

        Purchases.addDevice(MyApp.shopId, 0, "一号继电器", "RELAY01");
        // A light channel row tied to terminal RELAY01. The desk below points at this channel
        // through deviceId, and the panel lists desks by that link.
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
        // Reads the object that insert returned; the check expects it to reflect the server's
        // change to lightStatus.
        assertEquals(true, desk.get("lightStatus").getAsBoolean());
        GridView grid = panel.findViewById(R.id.gv_my_util);
        // Waits until the panel's reloaded list shows the desk as lit. Only then does a freshly
        // built cell offer the switch-off control ll_lt2.
        await(() -> ReflectionHelpers.<List<LightDeviceListBean>>getField(panel, "deskListBeans").get(0)
                .getLightStatus() == 1);
        click(cell(grid, 0).findViewById(R.id.ll_lt2));
        assertEquals("确定关灯吗？", dialogText());
        click(dialog().findViewById(R.id.ok));
        await(() -> "关灯成功".equals(toast()));
        assertEquals(false, desk.get("lightStatus").getAsBoolean());
    }

    @Test
    public void job106_bluetoothReceiptPrinting() throws Exception {
        loginNewShop();
        // BLUETOOTH_CONNECT is granted so the printing code may use the bonded device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        Context app = RuntimeEnvironment.getApplication();
        // Stores the bonded printer's address in the bluetooth_address preferences, the same
        // address given to the shadow device.
        app.getSharedPreferences("bluetooth_address", 0).edit().putString("address", "00:11:22:33:44:66").commit();
        String memId = member("8001", "张三").get("memId").getAsString();
        // A recharge (operType 1) of 50 with privilege 10 for the new member; its receipt JSON is
        // what gets printed.
        JsonElement receipt = api("otherPay", "{\"operType\":1,\"payTypeId\":\"001\",\"memId\":\"" + memId
                + "\",\"payAccount\":50,\"privilegeMoney\":10}");

        new PrinterUtils(app, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES,
                new Gson().fromJson(receipt, MemberRechargeBean.class), "HYCZ").print();
        // The Robolectric shadow socket's output sink receives the bytes the printer code writes.
        InputStream paper = shadowOf(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())).getOutputStreamSink();
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Polls for at most 10 s of wall time until the captured bytes end with the partial
        // paper-cut command, which closes the receipt.
        long end = System.currentTimeMillis() + 10000;
        byte[] cut = ESCUtil.feedPaperCutPartial();
        while (!endsWith(printed.toByteArray(), cut) && System.currentTimeMillis() < end) {
            // The buffer has at least 1 byte so it is never empty, and bytes are read only when
            // available() reports some; otherwise 0 bytes are written.
            byte[] chunk = new byte[Math.max(1, paper.available())];
            printed.write(chunk, 0, paper.available() > 0 ? paper.read(chunk) : 0);
            Thread.sleep(20);
        }
        byte[] bytes = printed.toByteArray();
        assertTrue(endsWith(bytes, cut));
        // The receipt starts with a line feed, then ESC a 1, the ESC/POS command that selects
        // centred alignment.
        assertArrayEquals(new byte[]{'\n', 0x1B, 'a', 1}, Arrays.copyOf(bytes, 4));
        // The receipt text is encoded in GB2312, so it is decoded that way to look for the member
        // name and the recharge amount.
        String text = new String(bytes, "GB2312");
        assertTrue(text, text.contains("姓名: 张三") && text.contains("充值金额: 50"));
    }

    @Test
    public void job107_cardReading() {
        // A static flag that turns on the card-reader path. It is reset in finally because statics
        // carry over to later tests.
        MyApp.IS_SUNMI_POS_DEVICE = true;
        try {
            HomeActivity home = loginNewShop();
            member("001A2B3C4D", "张三");
            member("8002", "李四");
            click(home.findViewById(R.id.ll_mem));
            MemberManagerActivity members = next(MemberManagerActivity.class);
            RecyclerView list = members.findViewById(R.id.recycler);
            await(() -> list.getAdapter().getItemCount() == 2);

            // createMockTag is a hidden Tag method, called by reflection to make a tag with a
            // 4-byte id.
            Tag tag = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                    ReflectionHelpers.ClassParameter.from(byte[].class, new byte[]{0x1A, 0x2B, 0x3C, 0x4D}),
                    ReflectionHelpers.ClassParameter.from(int[].class, new int[0]),
                    ReflectionHelpers.ClassParameter.from(Bundle[].class, new Bundle[0]),
                    ReflectionHelpers.ClassParameter.from(long.class, 0L));
            // onNewIntent is protected, so the discovered-tag intent is delivered by reflection.
            ReflectionHelpers.callInstanceMethod(members, "onNewIntent", ReflectionHelpers.ClassParameter.from(
                    Intent.class, new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag)));
            // The card number shown matches the first member's card, and after settle() the list
            // narrows to that one member.
            assertEquals("001A2B3C4D", text(members, R.id.et_stu_card));
            settle();
            await(() -> list.getAdapter().getItemCount() == 1);

            assertTrue(CardOperationUtils.read("8002"));
            // Idles the main looper so the card number that read() posted reaches et_stu_card.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("8002", text(members, R.id.et_stu_card));
            settle();
            await(() -> list.getAdapter().getItemCount() == 1
                    && "李四".equals(((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString()));
        } finally {
            MyApp.IS_SUNMI_POS_DEVICE = false;
        }
    }

    @Test
    public void job108_scanBarcode() {
        HomeActivity home = loginNewShop();
        api("addGood", "{\"goodsName\":\"可乐\",\"goodsCode\":\"6901234567890\",\"price\":3}");
        api("addGood", "{\"goodsName\":\"雪碧\",\"goodsCode\":\"6909999999999\",\"price\":3}");
        clickRow(home.findViewById(R.id.recycler_view), 1);
        GoodManagerActivity goods = next(GoodManagerActivity.class);
        RecyclerView list = goods.findViewById(R.id.good_recycler);
        await(() -> list.getAdapter().getItemCount() == 2);

        click(goods.findViewById(R.id.iv_saoma));
        // The scan button starts the scanner's CaptureActivity for a result; the result is then
        // delivered by hand with the barcode in SCAN_RESULT.
        Intent scan = shadowOf(goods).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(goods).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "6901234567890"));
        assertEquals("6901234567890", text(goods, R.id.et_stu_card));
        // The barcode fills the search field and narrows the goods list to the matching item.
        await(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void job109_qrGeneration() throws Exception {
        Bitmap qr = PrinterSetContents.createBarcode("https://shop.example/ticket/T20261218001");
        int w = qr.getWidth();
        int h = qr.getHeight();
        // the code is cropped to its modules; give it a quiet zone back to read it
        int[] pixels = new int[(w + 80) * (h + 80)];
        // White background so the margin reads as a quiet zone.
        Arrays.fill(pixels, 0xFFFFFFFF);
        int[] row = new int[w];
        for (int y = 0; y < h; y++) {
            qr.getPixels(row, 0, w, 0, y, w, 1);
            System.arraycopy(row, 0, pixels, (y + 40) * (w + 80) + 40, w);
        }
        // ZXing decodes the padded pixels with TRY_HARDER; the text must round-trip unchanged.
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w + 80, h + 80, pixels))),
                Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        assertEquals("https://shop.example/ticket/T20261218001", read);
    }

    @Test
    public void job112_serverChecksThePickedMember() {
        HomeActivity home = loginNewShop();
        String stopped = member("8001", "张三").get("memId").getAsString();
        String active = member("8002", "李四").get("memId").getAsString();
        // Marks the first member as stopped (state 1) directly in the server's db, after the
        // member has been created.
        server.db().table(MyApp.shopId, "member", "memId").get(stopped).addProperty("state", 1);
        clickRow(home.findViewById(R.id.recycler_view), 0);
        MemberManagerActivity pick = next(MemberManagerActivity.class);
        RecyclerView list = pick.findViewById(R.id.recycler);

        // The test expects row 1 to be the stopped member and row 0 the active one. Picking the
        // stopped member gets a refusal toast and the screen stays open.
        clickRow(list, 1);
        await(() -> "会员已停用".equals(toast()));
        assertTrue(!pick.isFinishing());
        clickRow(list, 0);
        await(pick::isFinishing);
        // Robolectric does not pass the picker's result back, so it is handed to Home by hand with
        // the pending intent, result code and data.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent,
                shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        ConsumeSelTypeActivity next = next(ConsumeSelTypeActivity.class);
        // Home goes on to ConsumeSelTypeActivity with the active member's id.
        assertEquals(active, next.getIntent().getStringExtra("id"));
    }
}
