package com.elvomex.baipuwang;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.elvomex.baipuwang.bean.*;
import com.google.gson.Gson;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Opens every screen and dialog of the app as its callers do, and names the first that can't open. */
public class ScreensTest extends JobTestBase {

    private static final String MEMBER = "{memId:'m1',memName:'Ann',mobile:'13800000001',memCardNo:'C1',"
            + "levelId:'l1',levelName:'VIP',money:100,point:10,createTime:'2026-01-01 10:00:00',roomMemLevel:{startNum:'1',startPrice:10}}";

    private static <T> T bean(Class<T> type, String json) {
        return new Gson().fromJson(json, type);
    }

    /** The extras each screen's referrer puts where the screen's init reads them (by simple class name). */
    private static Map<String, Object[]> extras() {
        MemberInfoBean member = bean(MemberInfoBean.class, MEMBER);
        SerializableHashMap goods = new SerializableHashMap();
        goods.setMap(new HashMap<>(Map.of("g1", bean(GoodsBean.class,
                "{goodsId:'g1',goodsName:'Tea',goodsPrice:5,memPrice:4,stockNum:9,num:2}"))));
        SerializableJcHashMap times = new SerializableJcHashMap();
        times.setMap(new HashMap<>(Map.of("g1", bean(JcxfGoodsBean.class,
                "{timesId:'t1',goodsId:'g1',goodsName:'Tea',qty:5,num:1}"))));
        TicketSerializableHashMap tickets = new TicketSerializableHashMap();
        tickets.setMap(new HashMap<>(Map.of("k1", bean(TicketsBean.class,
                "{ticketsId:'k1',ticketsName:'Day',price:20,memPrice:18,remainingNum:9,num:1}"))));
        ArrayList<GetBookingBoardBean.ItemArr> cells = new ArrayList<>(Arrays.asList(bean(GetBookingBoardBean.ItemArr.class,
                "{deskId:'d1',deskName:'A1',bookingDate:'2026-12-18',businessBegins:'10:00',businessEnds:'11:00',bookingMoney:30,"
                + "memId:'散客',memName:'Walk-in',billId:'b1',billCode:'B1',status:1}")));
        Map<String, Object[]> m = new HashMap<>();
        // no screen starts it; its init reads the same "type" codes as MemberCardVerificationActivity
        m.put("AdmissionVerificationMmeberActivity", new Object[]{"type", "hykhx"});
        m.put("MemberCardVerificationActivity", new Object[]{"type", "hykhx"});
        m.put("ConsumeActivity", new Object[]{"good", goods, "member", member, "type", 0});
        m.put("RoomConfirmGoodActivity", new Object[]{"good", goods, "member", member, "type", 0});
        m.put("JfdhConsumeActivity", new Object[]{"good", goods, "member", member});
        m.put("JcxfConsumeActivity", new Object[]{"good", times, "member", member});
        m.put("TicketConsumeActivity", new Object[]{"good", tickets, "member", member, "type", 0,
                "searchTime", "2026-12-18"});
        m.put("GuadanConsumeActivity", new Object[]{"member", member, "detail", bean(GuadanDetailBean.class,
                "{billId:'b1',staffId:'s1',staffName:'Bo',memId:'m1',memName:'Ann',money:100,roomOrderDetails:"
                        + "[{goodsId:'g1',goodsName:'Tea',goodsPrice:5,goodsNum:2}]}")});
        m.put("MemberIntegralChangeActivity", new Object[]{"bean", member});
        m.put("MemberRechargeActivity", new Object[]{"memberBean", member});
        m.put("MemberTimesActivity", new Object[]{"memberBean", member});
        m.put("FullMembershipDetailActivity", new Object[]{"member", bean(MemTimesBean.class,
                "{payId:'p1',billCode:'B1',memName:'Ann',price:10,qty:2,remainQty:2,totalMoney:20,realMoney:20,"
                        + "payTypeName:'Cash',revokeState:0,createTime:'2026-12-18 10:00:00'}")});
        m.put("RechargeRecordDetailActivity", new Object[]{"member", bean(memChargeBean.class,
                "{payId:'p1',billCode:'B1',memName:'Ann',money:100,payMoney:100,realMoney:100,payTypeName:'Cash',"
                        + "revokeState:0,createTime:'2026-12-18 10:00:00'}")});
        GoodsOrderBean order = bean(GoodsOrderBean.class, "{billId:'b1',billCode:'B1',createTime:'2026-12-18 10:00:00',"
                + "memName:'Ann',totalMoney:10,discountMoney:10,payTypeName:'Cash',billStatus:1,"
                + "goodsDetail:'[{\"goodsName\":\"Tea\",\"goodsId\":\"g1\",\"price\":5,\"num\":2}]'}");
        m.put("GoodsOrderRecordDetailActivity", new Object[]{"member", order});
        m.put("GoodsOrderRecordRefundActivity", new Object[]{"member", order});
        PlaceOrderBean place = bean(PlaceOrderBean.class, "{billId:'b1',billCode:'B1',createTime:'2026-12-18 10:00:00',"
                + "memName:'Ann',totalMoney:30,discountMoney:30,payTypeName:'Cash',billStatus:1,orderDetail:"
                + "'[{\"deskName\":\"A1\",\"bookingDate\":\"2026-12-18\",\"bookingDateTime\":\"10:00-11:00\","
                + "\"hour\":1,\"discountMoney\":30}]'}");
        m.put("SiteOrderRecordDetailActivity", new Object[]{"member", place});
        m.put("SiteOrderRecordRefundActivity", new Object[]{"member", place});
        m.put("TicketRecordDetailActivity", new Object[]{"member", bean(TicketReportBean.class,
                "{billId:'b1',billCode:'B1',createTime:'2026-12-18 10:00:00',memName:'Ann',totalMoney:20,"
                        + "discountMoney:20,payTypeName:'Cash',status:0,"
                        + "ticketDetail:'[{\"ticketsName\":\"Day\",\"ticketsId\":\"k1\",\"price\":20}]'}")});
        m.put("ReservePayActivity", new Object[]{"bean", cells, "homeBean", bean(RoomTypeManagerBean.class,
                "{deskTypeId:'t1',deskTypeName:'Court',bookingMoney:30,businessBegin:'08:00',businessEnd:'22:00',"
                        + "timeInterval:60}"), "type", "pay", "time", "2026-12-18"});
        // no screen starts these two; their init reads the booking-board cells, the desk type and the day
        ReserveHomeBean home = bean(ReserveHomeBean.class, "{typeId:'t1',typeName:'Court',deskNum:1}");
        m.put("ReserveSubmitOrderActivity", new Object[]{"bean", cells, "homeBean", home, "time", "2026-12-18"});
        m.put("ReserveSubmitOrderUpdateActivity", new Object[]{"bean", cells, "homeBean", home, "time", "2026-12-18"});
        return m;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyDeclaredScreenOpens() throws Exception {
        loginNewShop();
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Object[]> extras = extras();
        StringBuilder all = new StringBuilder();
        for (ActivityInfo a : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_ACTIVITIES).activities) {
            if (a.name.equals("com.king.zxing.CaptureActivity")) {
                continue;
            }
            Intent intent = new Intent().setClassName(app, a.name);
            Object[] kv = extras.getOrDefault(a.name.substring(a.name.lastIndexOf('.') + 1), new Object[0]);
            for (int i = 0; i < kv.length; i += 2) {
                if (kv[i + 1] instanceof String) {
                    intent.putExtra((String) kv[i], (String) kv[i + 1]);
                } else if (kv[i + 1] instanceof Integer) {
                    intent.putExtra((String) kv[i], (int) (Integer) kv[i + 1]);
                } else {
                    intent.putExtra((String) kv[i], (Serializable) kv[i + 1]);
                }
            }
            try {
                ActivityController<Activity> c = Robolectric.buildActivity(
                        (Class<Activity>) Class.forName(a.name), intent).setup();
                for (int i = 0; i < 5; i++) {
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                c.pause().stop().destroy();
            } catch (Throwable t) {
                StringWriter w = new StringWriter();
                t.printStackTrace(new PrintWriter(w));
                String s = w.toString();
                all.append("=== ").append(a.name).append('\n').append(s, 0, Math.min(s.length(), 3000)).append('\n');
            }
        }
        java.nio.file.Files.write(java.nio.file.Paths.get("/tmp/i3/screens.txt"), all.toString().getBytes());
        if (all.length() > 0) fail("see /tmp/i3/screens.txt");
    }
}
