package com.elvomex.baipuwang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvomex.baipuwang.JobTestBase;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.dialog.PayDialog;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.activity.HomeActivity;
import com.elvomex.baipuwang.model.BasicEucalyptusPresnter;
import com.elvomex.baipuwang.ui.activity.MaintainRoomActivity;
import com.elvomex.baipuwang.ui.activity.OpenRoomActivity;
import com.elvomex.baipuwang.ui.activity.RoomConfirmGoodActivity;
import com.elvomex.baipuwang.ui.activity.RoomConsumeActivity;
import com.elvomex.baipuwang.ui.activity.RoomInUseActivity;
import com.elvomex.baipuwang.ui.activity.SelGoodActivity;
import com.elvomex.baipuwang.ui.activity.UpdateRoomActivity;
import com.elvomex.baipuwang.ui.fragment.PlaceFragment;
import com.elvomex.baipuwang.ui.fragment.PlaceItemFragment;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import backend.Db;
import backend.DeviceApi;
import backend.VenueApi;

public class VenueJobsTest extends JobTestBase {
    private HomeActivity home;
    private String typeId;

    /** A logged-in shop with one desk type (whole day, hourly slots) and its desks, sent as the type/desk screens send them. */
    private void venue(String... desks) {
        home = loginNewShop();
        send("createRoomType", "{\"billingRulesId\":\"\",\"businessBegin\":\"00:00\",\"businessEnd\":\"24:00\","
                + "\"deskTypeName\":\"台球\",\"deskTypeSort\":\"1\",\"timeInterval\":\"60\"}");
        await(() -> BasicEucalyptusPresnter.FitCostMode != null);
        typeId = Db.s(table("deskType").all().get(0), "deskTypeId");
        for (int i = 0; i < desks.length; i++) {
            send("createRoomDesk", "{\"billingRulesId\":\"\",\"deskName\":\"" + desks[i] + "\",\"deskNum\":\"4\","
                    + "\"deskSort\":\"" + i + "\",\"deskTypeId\":\"" + typeId + "\"}");
        }
    }

    /** Hands a finished screen's result to the screen that started it. */
    private static void result(Activity caller, Activity child) {
        await(child::isFinishing);
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A desk with a running bill (opened as OpenRoomActivity sends it), tapped on the venue board. */
    private RoomInUseActivity inUse() {
        venue("1号台");
        String rule = VenueApi.addRule(MyApp.shopId, "包场", 3, 100, 80, 60, 0);
        send("openRoom", "{\"billLeaveTimes\":\"\",\"billingRulesId\":\"" + rule + "\",\"deskId\":\"" + Db.s(desk("1号台"), "deskId")
                + "\",\"deskNum\":\"2\",\"memId\":\"\",\"pricingId\":\"\",\"remark\":\"\"}");
        clickRow(place(), 1);
        RoomInUseActivity room = next(RoomInUseActivity.class);
        await(() -> ((TextView) room.findViewById(R.id.tv_customer_num)).getText().length() > 0);
        return room;
    }

    private static JsonObject openBill() {
        return server.db().table(MyApp.shopId, "bill", "billId").first(b -> "desk".equals(Db.s(b, "kind")));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void send(String endpoint, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        try {
            Object r = RetrofitService.getApiService().getClass().getMethod(endpoint, RequestBody.class)
                    .invoke(RetrofitService.getApiService(), body);
            ((io.reactivex.Observable<?>) r).blockingFirst();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Db.Table table(String name) {
        return server.db().table(MyApp.shopId, name, "deskType".equals(name) ? "deskTypeId" : "deskId");
    }

    private static JsonObject desk(String name) {
        return table("desk").first(d -> name.equals(Db.s(d, "deskName")));
    }

    /** The venue tab as the fangtai host shows it; returns the desk grid of the 全部 page. */
    private RecyclerView place() {
        PlaceFragment place = new PlaceFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, place).commitNow();
        ViewPager pager = place.getView().findViewById(R.id.view_pager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        PlaceItemFragment all = (PlaceItemFragment) place.getChildFragmentManager().getFragments().get(0);
        RecyclerView grid = all.getView().findViewById(R.id.recycler);
        await(() -> grid.getAdapter().getItemCount() > 1);
        return grid;
    }

    private static String cardText(RecyclerView grid, int pos) {
        clickRowNoClick(grid);
        View v = grid.findViewHolderForAdapterPosition(pos).itemView;
        return ((TextView) v.findViewById(R.id.desk_name)).getText() + "|"
                + ((TextView) v.findViewById(R.id.desk_state)).getText() + "|"
                + ((TextView) v.findViewById(R.id.desk_info)).getText();
    }

    private static void clickRowNoClick(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void job33_viewTheVenueBoard() {
        venue("1号台", "2号台");
        RecyclerView grid = place();
        assertTrue(cardText(grid, 1).startsWith("1号台|空闲中"));
        assertTrue(cardText(grid, 2).startsWith("2号台|空闲中"));
    }

    @Test
    public void job34_openADesk() {
        venue("1号台");
        RecyclerView grid = place();
        clickRow(grid, 1);
        click(dialog().findViewById(R.id.opne_room));
        OpenRoomActivity open = next(OpenRoomActivity.class);
        type(open.findViewById(R.id.et_customer), "3");
        click(open.findViewById(R.id.img_save));
        await(open::isFinishing);
        assertEquals("开单成功", toast());
        JsonObject bill = server.db().table(MyApp.shopId, "bill", "billId")
                .first(b -> "desk".equals(Db.s(b, "kind")));
        assertEquals(3, Db.i(bill, "deskNum"));
        assertTrue(cardText(place(), 1).startsWith("1号台|商品消费"));
    }

    @Test
    public void job35_maintainADeskAndEndIt() {
        venue("1号台");
        RecyclerView grid = place();
        clickRow(grid, 1);
        click(dialog().findViewById(R.id.opne_maintain));
        MaintainRoomActivity m = next(MaintainRoomActivity.class);
        type(m.findViewById(R.id.et_remark), "换台布");
        click(m.findViewById(R.id.img_save));
        await(m::isFinishing);
        assertEquals("换台布", Db.s(desk("1号台").getAsJsonObject("maintain"), "remark"));

        RecyclerView again = place();
        assertTrue(cardText(again, 1).endsWith("维护中"));
        clickRow(again, 1);
        click(dialog().findViewById(R.id.ok));
        await(() -> "维护成功".equals(toast()));
        assertFalse(desk("1号台").has("maintain"));
    }

    @Test
    public void job36_addAndRemoveGoodsOnARunningBill() {
        RoomInUseActivity room = inUse();
        send("addGood", "{\"goodsName\":\"可乐\",\"goodsPrice\":\"5\",\"memPrice\":\"5\",\"goodsType\":1,"
                + "\"typeDiscount\":\"0\",\"isStockNum\":\"0\",\"goodsClassId\":\"\",\"isPoint\":\"0\",\"minDiscount\":\"1\"}");
        click(room.findViewById(R.id.add_good));
        SelGoodActivity sel = next(SelGoodActivity.class);
        click(sel.findViewById(R.id.to_pay));
        assertEquals("请添加商品到购物车", toast());
        RecyclerView goods = sel.findViewById(R.id.good_recycler);
        await(() -> goods.getAdapter().getItemCount() > 0);
        clickRowNoClick(goods);
        click(goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item));
        click(sel.findViewById(R.id.to_pay));
        RoomConfirmGoodActivity confirm = next(RoomConfirmGoodActivity.class);
        click(confirm.findViewById(R.id.to_pay));
        result(sel, confirm);
        result(room, sel);
        await(() -> "¥5.00".equals(text(room, R.id.tv_spxf_monery)));
        assertEquals(1, server.db().table(MyApp.shopId, "billLine", "billDetailId").all().size());

        RecyclerView lines = room.findViewById(R.id.spxf_recycler_view);
        clickRowNoClick(lines);
        click(lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cancel));
        click(dialog().findViewById(R.id.ok));
        await(() -> "取消商品成功".equals(toast()));
        assertEquals(0, server.db().table(MyApp.shopId, "billLine", "billDetailId").all().size());
    }

    @Test
    public void job37_editAndCancelARunningBill() {
        RoomInUseActivity room = inUse();
        click(room.findViewById(R.id.update_bill));
        UpdateRoomActivity edit = next(UpdateRoomActivity.class);
        type(edit.findViewById(R.id.et_customer_num), "6");
        click(edit.findViewById(R.id.tv_save));
        result(room, edit);
        await(() -> "6".equals(text(room, R.id.tv_customer_num)));
        assertEquals(6, Db.i(openBill(), "deskNum"));

        click(room.findViewById(R.id.cancel_bill));
        click(dialog().findViewById(R.id.ok));
        await(room::isFinishing);
        assertEquals("取消成功", toast());
        assertEquals(-6, Db.i(openBill(), "billStatus"));
    }

    @Test
    public void job38_settleADeskBill() {
        RoomInUseActivity room = inUse();
        click(room.findViewById(R.id.to_pay));
        RoomConsumeActivity pay = next(RoomConsumeActivity.class);
        await(() -> text(pay, R.id.tv_consume_monery).length() > 0);
        click(pay.findViewById(R.id.to_pay));
        PayDialog payDialog = ReflectionHelpers.getField(pay, "payDialog");
        assertTrue(payDialog.isShowing());
        click(payDialog.findViewById(R.id.l_yue));
        assertEquals("散客无法使用余额支付", toast());
        click(payDialog.findViewById(R.id.l_cash));
        await(pay::isFinishing);
        assertEquals("支付成功", toast());
        assertEquals(1, Db.i(openBill(), "billStatus"));
        assertEquals(100, Db.d(openBill(), "payMoney"), 0.001);
        assertFalse(Db.d(openBill(), "open") != 0);
    }

    @Test
    public void job39_switchADeskLight() {
        RoomInUseActivity room = inUse();
        assertEquals("开灯", text(room, R.id.open_light));
        click(room.findViewById(R.id.open_light));
        click(dialog().findViewById(R.id.ok));
        await(() -> "该场地未绑定灯控设备".equals(toast()));

        DeviceApi.addDevice(MyApp.shopId, 0, "灯控盒", "T01");
        send("addLight", "{\"deviceName\":\"1路\",\"deviceSn\":\"1\",\"terminalNum\":\"T01\",\"remark\":\"\"}");
        String lightId = Db.s(server.db().table(MyApp.shopId, "light", "deviceId").all().get(0), "deviceId");
        send("bindingDevice", "{\"deskId\":\"" + Db.s(desk("1号台"), "deskId") + "\",\"deviceId\":\"" + lightId + "\"}");
        click(room.findViewById(R.id.open_light));
        click(dialog().findViewById(R.id.ok));
        await(() -> "开灯成功".equals(toast()));
        assertTrue(Db.d(desk("1号台"), "lightStatus") != 0);
    }
}
