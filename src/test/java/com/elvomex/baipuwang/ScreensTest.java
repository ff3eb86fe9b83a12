/*
 * Logs a new shop in, then opens each activity the manifest declares except the camera capture
 * screen, and then a list of dialogs and popups, failing with the name of the first that throws or
 * doesn't show. Screens are built from an Intent whose extras come from extras(), looked up by
 * simple class name, and are then laid out at phone size so their lists bind rows. Before each
 * test, Rx's io scheduler becomes the trampoline, so work subscribed on io runs on the building
 * thread. Rx's error handler stores what a handler throws in the shared late slot, and idle()
 * rethrows it; Rx's hooks are reset after each test.
 */
package com.elvomex.baipuwang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elvomex.baipuwang.bean.*;
import com.elvomex.baipuwang.dialog.*;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.ui.activity.*;
import com.elvomex.baipuwang.widget.dialog.*;
import com.google.gson.Gson;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Opens every screen and dialog of the app as its callers do, and names the first that can't open. */
public class ScreensTest extends JobTestBase {

    /**
     * Single-quoted JSON with bare keys, which Gson's fromJson reads leniently; both tests parse
     * it into their own MemberInfoBean.
     */
    private static final String MEMBER = "{memId:'m1',memName:'Ann',mobile:'13800000001',memCardNo:'C1',"
            + "levelId:'l1',levelName:'VIP',money:100,point:10,createTime:'2026-01-01 10:00:00',roomMemLevel:{startNum:'1',startPrice:10}}";

    /**
     * A fresh Gson each call; keys the bean lacks are ignored, and fields the JSON lacks keep
     * their defaults (null, 0, false).
     */
    private static <T> T bean(Class<T> type, String json) {
        return new Gson().fromJson(json, type);
    }

    /** The extras each screen's referrer puts where the screen's init reads them (by simple class name). */
    private static Map<String, Object[]> extras() {
        // Prefix of fields shared by the record beans below. It ends in a comma and each use puts
        // it right after "{", so "{" + at + "pointType:1" reads as one object.
        String at = "createTime:'2026-12-18 10:00:00',billCode:'B1',memName:'Ann',mobile:'13800000001',operationName:'Boss',";
        MemberInfoBean member = bean(MemberInfoBean.class, MEMBER);
        // The goods cart the consume screens take as "good", keyed by goods id.
        SerializableHashMap goods = new SerializableHashMap();
        // Map.of is immutable, so its entry is copied into the HashMap type this wrapper holds.
        goods.setMap(new HashMap<>(Map.of("g1", bean(GoodsBean.class,
                "{goodsId:'g1',goodsName:'Tea',goodsPrice:5,memPrice:4,stockNum:9,num:2}"))));
        SerializableJcHashMap times = new SerializableJcHashMap();
        times.setMap(new HashMap<>(Map.of("g1", bean(JcxfGoodsBean.class,
                "{timesId:'t1',goodsId:'g1',goodsName:'Tea',qty:5,num:1}"))));
        // The map set here is later read back through the class's static getMap, both for the
        // ticket editor's extra and for the ticket cart dialog.
        TicketSerializableHashMap tickets = new TicketSerializableHashMap();
        tickets.setMap(new HashMap<>(Map.of("k1", bean(TicketsBean.class,
                "{ticketsId:'k1',ticketsName:'Day',price:20,memPrice:18,remainingNum:9,num:1}"))));
        // One booking-board cell for desk d1; the reserve screens take the list as "bean".
        ArrayList<GetBookingBoardBean.ItemArr> cells = new ArrayList<>(Arrays.asList(bean(GetBookingBoardBean.ItemArr.class,
                "{deskId:'d1',deskName:'A1',bookingDate:'2026-12-18',businessBegins:'10:00',businessEnds:'11:00',bookingMoney:30,"
                + "memId:'散客',memName:'Walk-in',billId:'b1',billCode:'B1',status:1}")));
        // Keyed by simple class name, each value a flat array of extra name followed by extra
        // value; open() reads it in pairs, so each array must have even length.
        Map<String, Object[]> m = new HashMap<>();
        // no screen starts it; its init reads the same "type" codes as MemberCardVerificationActivity
        m.put("AdmissionVerificationMmeberActivity", new Object[]{"type", "hykhx"});
        m.put("MemberCardVerificationActivity", new Object[]{"type", "hykhx"});
        m.put("ConsumeActivity", new Object[]{"good", goods, "member", member, "type", 0});
        m.put("RoomConfirmGoodActivity", new Object[]{"good", goods, "member", member, "type", 0});
        m.put("JfdhConsumeActivity", new Object[]{"good", goods, "member", member});
        m.put("JcxfConsumeActivity", new Object[]{"good", times, "member", member});
        // Besides the cart and member, the ticket consume screen also reads a day as a String
        // extra.
        m.put("TicketConsumeActivity", new Object[]{"good", tickets, "member", member, "type", 0,
                "searchTime", "2026-12-18"});
        // The pending-order detail carries its own order lines in roomOrderDetails.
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
        // Shared by the goods order detail and refund screens; goodsDetail is a string field that
        // itself holds a JSON array, hence the escaped quotes.
        GoodsOrderBean order = bean(GoodsOrderBean.class, "{billId:'b1',billCode:'B1',createTime:'2026-12-18 10:00:00',memId:'m1',"
                + "memName:'Ann',totalMoney:10,discountMoney:10,payTypeName:'Cash',billStatus:1,roomOrderDetails:[{billId:'b1',"
                + "billDetailId:'d1',goodsId:'g1',goodsName:'Tea',goodsPrice:5,goodsNum:2}],"
                + "goodsDetail:'[{\"goodsName\":\"Tea\",\"goodsId\":\"g1\",\"price\":5,\"num\":2}]'}");
        m.put("GoodsOrderRecordDetailActivity", new Object[]{"member", order});
        m.put("GoodsOrderRecordRefundActivity", new Object[]{"member", order});
        // As with goods orders, orderDetail is a JSON array held in a string, shared by the site
        // order detail and refund screens.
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
        // the detail screens whose menu (add_pic) opens the order popup; the list row's bean comes in as "member"
        m.put("AdmissionRecordDetailActivity", new Object[]{"member", bean(EntryReportBean.class,
                "{" + at + "entryReportId:'e1',billType:1,entryNum:1,money:20,status:0}")});
        m.put("ChangeBalanceRecordDetailActivity", new Object[]{"member", bean(MemBalanceChangeBean.class,
                "{" + at + "pointType:1,changeMoney:10,endMoney:110}")});
        m.put("FinancialFlowDetailActivity", new Object[]{"member", bean(ListIncomeBean.class,
                "{" + at + "incomeId:'i1',billSource:'1',billType:'1',numerical:10,payTypeName:'Cash'}")});
        m.put("MemberCardOpenRecordDetailActivity", new Object[]{"member", bean(MemOrderBean.class,
                "{" + at + "payId:'p1',cardType:'1',money:100,payMoney:100,payInfo:'Cash',orderSource:1}")});
        // Index 1 is the value after "member" in the ticket record entry, so the refund screen
        // gets the same TicketReportBean.
        m.put("TicketOrderRecordRefundActivity", new Object[]{"member", m.get("TicketRecordDetailActivity")[1]});
        // the goods, tickets and members the pickers, editors and stock screens are started with
        GoodsBean good = goods.getMap().get("g1");
        // The product detail and three stock screens take the same single goods bean.
        for (String screen : new String[]{"GoodsDetailActivity", "StockInActivity", "StockOutActivity", "StockCheckActivity"}) {
            m.put(screen, new Object[]{"good", good});
        }
        m.put("AddorEditGoodActivity", new Object[]{"good", good, "type", 1});
        m.put("UpdateSelGoodActivity", new Object[]{"good", good, "member", member, "type", 0});
        m.put("UpdateSelJfdhGoodActivity", new Object[]{"good", good, "member", member});
        // The times-card item from the times cart, under the same id as the goods.
        m.put("UpdateSelJcGoodActivity", new Object[]{"good", times.getMap().get("g1")});
        m.put("UpdateSelTicketActivity", new Object[]{"good", TicketSerializableHashMap.getMap().get("k1"),
                "member", member, "type", 0});
        // The pickers and fast checkout read only the member.
        for (String screen : new String[]{"SelGoodActivity", "SelCCGoodActivity", "SelJcxfActivity", "SelTicketActivity",
                "FastConsumeActivity"}) {
            m.put(screen, new Object[]{"member", member});
        }
        m.put("JfdhSelGoodActivity", new Object[]{"bean", member});
        m.put("FastConsumeDetailActivity", new Object[]{"member", member, "monery", "10"});
        m.put("AddOrEditMemberActivity", new Object[]{"bean", member, "type", 1, "ttt", "edit"});
        m.put("MemberInfoActivity", new Object[]{"id", "m1"});
        m.put("ConsumeSelTypeActivity", new Object[]{"id", "m1"});
        RoomTypeManagerBean type = bean(RoomTypeManagerBean.class, "{deskTypeId:'t1',deskTypeName:'Court',"
                + "bookingMoney:30,businessBegin:'08:00',businessEnd:'22:00',timeInterval:60}");
        m.put("AddOrEditRoomTypeActivity", new Object[]{"bean", type, "type", 1});
        // Here "type" is the String "2", while many other entries pass an int. open() picks
        // putExtra by the value's Java type, and Android's getStringExtra returns null for an int
        // extra, so the type must match what the screen reads.
        m.put("ReserveSubmitActivity", new Object[]{"bean", cells, "homeBean", type, "type", "2", "time", "2026-12-18"});
        m.put("ReserveInfoDetailActivity", new Object[]{"bean", cells, "homeBean", type, "type", "2", "time", "2026-12-18"});
        m.put("ReserveSubmitUpdateActivity", new Object[]{"bean", cells, "homeBean", type, "time", "2026-12-18"});
        // the desk the venue tab's row hands on
        RoomDeskBean desk = bean(RoomDeskBean.class, "{deskId:'d1',deskName:'A1',deskTypeId:'t1',deskTypeName:'Court',"
                + "deskStatus:1,billId:'b1',billStatus:1,billOpenTime:'2026-12-18 10:00:00',billingRulesId:'r1',"
                + "roomBooking:{bookingId:'k1',deskId:'d1',deskName:'A1',bookingPersion:'Ann',bookingPhone:'13800000001',"
                + "bookingDate:'2026-12-18',businessBegin:'10:00',businessEnd:'11:00',status:0}}");
        for (String screen : new String[]{"RoomInUseActivity", "ReserveDetailActivity", "OpenRoomActivity",
                "MaintainRoomActivity"}) {
            m.put(screen, new Object[]{"bean", desk});
        }
        // Same cells and desk type as the reserve submit screens, with "type" as the String "pay".
        m.put("ReservePayActivity", new Object[]{"bean", cells, "homeBean", type, "type", "pay", "time", "2026-12-18"});
        m.put("MemberCardChangeActivity", new Object[]{"id", "m1"});
        m.put("MemberDelayActivity", new Object[]{"id", "m1", "tiem", "2027-12-18"});
        m.put("SpxfOrderDetailActivity", new Object[]{"id", "b1"});
        m.put("YhqSendListActivity", new Object[]{"id", "c1"});
        // Both logo and QR settings are started with an empty image URL and an int flag.
        m.put("LogoSettingActivity", new Object[]{"imgurl", "", "open", 1});
        m.put("QRSettingActivity", new Object[]{"imgurl", "", "open", 1});
        // ArrayList, because the extra must be Serializable and the desk screens read the types as
        // "typebean".
        ArrayList<RoomTypeManagerBean> types = new ArrayList<>(Arrays.asList(type));
        m.put("BatchAddDeskActivity", new Object[]{"typebean", types, "type", 0});
        m.put("AddOrEditDeskActivity", new Object[]{"bean", bean(DeskBean.class, "{deskId:'d1',deskName:'A1',"
                + "deskTypeId:'t1',deskTypeName:'Court',deskSort:1}"), "typebean", types, "type", 1});
        // Recharge payment takes the amount as a String, the member, and the recharge request
        // bean.
        m.put("UnionPayActivity", new Object[]{"type", 1, "monery", "100", "memberBean", member, "postBean",
                bean(PostRechargeBean.class, "{memId:'m1',payMoney:'100',totalMoney:'100',privilegeMoney:'0'}")});
        // Unlike the other reserve screens, this one takes a ReserveHomeBean as "homeBean" rather
        // than the desk type bean.
        m.put("ReserveSubmitOrderPayActivity", new Object[]{"bean", cells, "homeBean", bean(ReserveHomeBean.class,
                "{typeId:'t1',typeName:'Court',deskNum:1}"), "type", "2", "time", "2026-12-18"});
        // the edit and detail screens a list row opens with its bean
        m.put("AddLvActivity", new Object[]{"viplv", bean(VipLVBean.class, "{levelId:'l1',levelName:'VIP',startValue:0,"
                + "discountPercent:90,roomDiscount:90,startCount:'0',countArray:[{goodsId:'g1',qty:5,goodsName:'Tea'}]}"),
                "type", 1});
        m.put("AddOrEditLightActivity", new Object[]{"bean", bean(LightPageBean.class,
                "{deviceId:'v1',deviceName:'Relay',deviceSn:'SN1',terminalNum:'1'}"), "type", 1});
        m.put("AddOrEditPrintActivity", new Object[]{"bean", bean(OnlinePrintBean.class,
                "{printerSn:'P1',printerName:'Front',positionType:1}"), "type", 1});
        m.put("AddOrEditRoleActivity", new Object[]{"role", bean(RoleListBean.class,
                "{roleId:'r1',roleName:'Clerk',operationSys:1}"), "type", 1});
        // One rule bean shared by the rule editor and the goods rule editor; only the editor also
        // gets "type" and "ruletype".
        CommissionRuleBean rule = bean(CommissionRuleBean.class, "{commissionRuleId:'c1',commissionRuleName:'Sales',"
                + "commissionRuleType:1,commissionRuleMoney:5,roleId:'r1',roleName:'Clerk',levelId:'l1',levelName:'VIP'}");
        m.put("AddOrEditTcRuleActivity", new Object[]{"bean", rule, "type", 1, "ruletype", 1});
        m.put("EditGoodTcRuleActivity", new Object[]{"bean", rule});
        // One coupon shared by its editor and its detail screen.
        CouponsBean coupon = bean(CouponsBean.class, "{couponsId:'c1',couponsType:1,money:100,subtractMoney:10,"
                + "status:1,effectiveTime:'2027-12-18',usingRange:1}");
        m.put("AddOrEditYhqActivity", new Object[]{"bean", coupon, "type", 1});
        m.put("YhqListDetailActivity", new Object[]{"bean", coupon});
        m.put("AddStaffActivity", new Object[]{"staff", bean(StaffBean.class, "{operationId:'s1',operationName:'Bo',"
                + "operationPhone:'13800000002',operationSex:1,operationType:1,roleId:'r1',roleName:'Clerk'}"), "type", 1});
        m.put("ChooseYhqActivity", new Object[]{"range", 1, "memberId", "m1", "money", "100"});
        // The level's times-card counts; both screens take the list as "bean".
        ArrayList<VipLVBean.CountArrayBean> counts = new ArrayList<>(Arrays.asList(bean(VipLVBean.CountArrayBean.class,
                "{goodsId:'g1',qty:5,goodsName:'Tea'}")));
        m.put("MemberLvJcDetailActivity", new Object[]{"bean", counts});
        m.put("SelLvJcGoodActivity", new Object[]{"bean", counts});
        // Detail bean of a coupon batch, shared by the auto-send editor and the member picker for
        // sending.
        YhqDetailBean coupons = bean(YhqDetailBean.class, "{couponsId:'c1',couponsType:1,money:100,subtractMoney:10,"
                + "usingRange:1,effectiveTime:'2027-12-18',issue:1,num:10,totalNum:10,status:1}");
        m.put("OpenAutoSendYhqActivity", new Object[]{"bean", coupons, "type", 1});
        m.put("SendYhqSelMemberActivity", new Object[]{"bean", coupons});
        m.put("RechargeDetailActivity", new Object[]{"bean", bean(RechargeOrderBean.class, "{payId:'p1',billCode:'B1',"
                + "memName:'Ann',money:100,payMoney:100,realMoney:100,payTypeName:'Cash',createTime:'2026-12-18 10:00:00'}")});
        m.put("SmsTempDetailActivity", new Object[]{"bean", bean(GroupData.class, "{tempName:'Birthday',list:"
                + "[{tempTypeId:'1',tempName:'Birthday',tempType:1,tempContent:'Happy birthday'}]}")});
        m.put("SmsTemplateDetailActivity", new Object[]{"bean", bean(MessageTempBean.class, "{tempId:'t1',"
                + "tempName:'Birthday',tempType:'1',tempContent:'Happy birthday',isAble:true,reviewStatus:1}")});
        m.put("UpdateRoomActivity", new Object[]{"bean", bean(RoomInUseBean.class, "{billId:'b1',"
                + "billOpenTime:'2026-12-18 10:00:00',billHour:1,deskNum:1,staffId:'s1',staffName:'Bo',memId:'m1',"
                + "memName:'Ann',roomOrderDesks:[{deskName:'A1',billOpenTime:'2026-12-18 10:00:00',billHour:1,roomMoney:30}]}")});
        m.put("MemberSelRechargeActivity", new Object[]{"id", "m1"});
        m.put("YhqDetailActivity", new Object[]{"id", "c1"});
        // the member list hands its filter on, each "" until one is chosen
        Object[] filter = new Object[30];
        String[] keys = {"lvid", "lvname", "bstart", "bend", "cstart", "cend", "crstart", "crend", "dstart", "dend",
                "status", "facestatus", "statusname", "source", "sourcename"};
        // Name at the even slot, "" at the odd one: for i = 2, slot 4 holds "bstart" and slot 5
        // holds "".
        for (int i = 0; i < keys.length; i++) {
            filter[2 * i] = keys[i];
            filter[2 * i + 1] = "";
        }
        m.put("MemberScreenActivity", filter);
        // no screen starts these two; their init reads the booking-board cells, the desk type and the day
        ReserveHomeBean home = bean(ReserveHomeBean.class, "{typeId:'t1',typeName:'Court',deskNum:1}");
        // Same cells and day as the submit screens, but with a ReserveHomeBean as "homeBean".
        m.put("ReserveSubmitOrderActivity", new Object[]{"bean", cells, "homeBean", home, "time", "2026-12-18"});
        m.put("ReserveSubmitOrderUpdateActivity", new Object[]{"bean", cells, "homeBean", home, "time", "2026-12-18"});
        return m;
    }

    /** Builds the screen from the Intent its referrer sends. */
    @SuppressWarnings("unchecked")
    private static Activity open(String name, Map<String, Object[]> extras) throws Exception {
        // The name is the fully qualified class name as the manifest lists it.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        // "com.elvomex.baipuwang.ui.activity.ConsumeActivity" becomes "ConsumeActivity"; a screen
        // with no entry gets an empty array and so no extras.
        Object[] kv = extras.getOrDefault(name.substring(name.lastIndexOf('.') + 1), new Object[0]);
        for (int i = 0; i < kv.length; i += 2) {
            // Strings go in as String extras and Integers unboxed as int extras, so getStringExtra
            // and getIntExtra find them; anything else is cast to Serializable, and a value that
            // isn't Serializable throws ClassCastException here.
            if (kv[i + 1] instanceof String) {
                intent.putExtra((String) kv[i], (String) kv[i + 1]);
            } else if (kv[i + 1] instanceof Integer) {
                intent.putExtra((String) kv[i], (int) (Integer) kv[i + 1]);
            } else {
                intent.putExtra((String) kv[i], (Serializable) kv[i + 1]);
            }
        }
        // Cleared first so an error left by an earlier screen or dialog isn't charged to this one.
        late[0] = null;
        // setup() runs create, start, postCreate, resume and visible, so the screen's init and its
        // first requests run here, synchronously under the trampoline.
        Activity screen = Robolectric.buildActivity((Class<Activity>) Class.forName(name), intent).setup().get();
        // Runs what create and resume posted, and rethrows any handler error the build caused.
        idle();
        // laid out on a phone-sized window, so the lists bind their rows
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // The layout pass can post binding work and more replies; this runs them and checks late
        // again.
        idle();
        return screen;
    }

    /** Runs what the main thread has queued; what a reply's handler threw fails the screen. */
    private static void idle() throws Exception {
        // Only the main looper is drained; work on other threads is not waited for.
        shadowOf(Looper.getMainLooper()).idle();
        // Wrapped in a plain Exception, so the caller's failure names the screen and keeps the
        // handler's error as its cause.
        if (late[0] != null) {
            throw new Exception(late[0]);
        }
    }

    /**
     * A one-slot array, so the error-handler lambda can store into it; static, shared by both
     * tests and by the open, idle and error-handler paths.
     */
    private static final Throwable[] late = new Throwable[1];

    @Before
    public void repliesWhileBuilding() {
        // replies arrive while the screen is built, and what the screen's handlers throw is kept
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Rx sends here the errors it can't deliver to a subscriber; only the most recent is kept.
        RxJavaPlugins.setErrorHandler(e -> late[0] = e);
    }

    @After
    public void resetRx() {
        // Removes both hooks, so later test classes get Rx's real io scheduler and default error
        // handling.
        RxJavaPlugins.reset();
    }

    @Test
    public void everyDeclaredScreenOpens() throws Exception {
        // The screens need a logged-in session and a chosen shop; the token is kept for restoring
        // after each screen.
        loginNewShop();
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Object[]> extras = extras();
        String session = MyApp.mToken;
        // Every activity in the app's package info, in the order the package manager lists them.
        for (ActivityInfo a : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_ACTIVITIES).activities) {
            // its camera view (CameraX) needs a camera device, which can't be had here
            if (a.name.equals("com.king.zxing.CaptureActivity")) {
                continue;
            }
            try {
                // Each screen is finished once opened, so it doesn't stay on the activity stack
                // while the next one opens.
                open(a.name, extras).finish();
                // the login screen starts by signing out; the screens after it keep the session
                MyApp.mToken = session;
            } catch (Throwable t) {
                // The first failure ends the loop; the message names the activity and the cause is
                // kept.
                throw new AssertionError(a.name + " can't open: " + t, t);
            }
        }
    }

    /** The windows on screen (a popup adds its own). */
    private static List<View> windows() throws Exception {
        // WindowManagerGlobal's list of the root views of all added windows, read by reflection; a
        // dialog or popup that shows adds one.
        return ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(
                Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews");
    }

    /** The popup opened since there were `before` windows, if it holds the view `id`. */
    private static View popup(int before, int id) throws Exception {
        // The newest window, only if the count grew: with 2 windows before and 3 after the click,
        // it is the window at index 2.
        View top = windows().size() > before ? windows().get(windows().size() - 1) : null;
        // Checking for the id tells the expected popup from some other window that opened.
        return top != null && top.findViewById(id) != null ? top : null;
    }

    /**
     * Like a Supplier, but the factory may throw checked exceptions, as open() does.
     */
    interface Make {
        Object make() throws Exception;
    }

    @Test
    public void everyDialogAndPopupShows() throws Exception {
        HomeActivity home = loginNewShop();
        Map<String, Object[]> extras = extras();
        // A callback that does nothing, for the dialogs that take one.
        InterfaceBack<Object> back = new InterfaceBack<Object>() {
            @Override
            public void onResponse(Object response) {
            }
        };
        MemberInfoBean member = bean(MemberInfoBean.class, MEMBER);
        // A rule with a type and an amount, enough for the commission dialog to fill its fields.
        SetGoodTcRuleBean tc = new SetGoodTcRuleBean();
        tc.setTcType(1);
        tc.setMoney("5");
        // Index 1 of the ConsumeActivity entry is the goods wrapper, the value after "good".
        HashMap<String, GoodsBean> goods = ((SerializableHashMap) extras.get("ConsumeActivity")[1]).getMap();
        String ui = "com.elvomex.baipuwang.ui.activity.";
        // Insertion order keeps the run in the order listed, so the first failing name is the one
        // reported.
        Map<String, Make> all = new LinkedHashMap<>();
        all.put("AuthCodeDialog", () -> new AuthCodeDialog(home, back));
        all.put("CommonInputDialog", () -> new CommonInputDialog(home, "密码验证", 0, back));
        all.put("FirstPrivacyDialog", () -> new FirstPrivacyDialog(home, back));
        all.put("MyImageDialog", () -> new MyImageDialog(home, R.style.MyDialogStyle, ""));
        all.put("PayDialog", () -> new PayDialog(home, member, "10", 0));
        all.put("ReserveUpdateDialog", () -> new ReserveUpdateDialog(home, back));
        all.put("RoomOpenDialog", () -> new RoomOpenDialog(home, back));
        all.put("SelectTcDialog", () -> new SelectTcDialog(home, tc, back));
        all.put("UpdateDialog", () -> new UpdateDialog(home, "2.3.4", "fixes", false, true, back));
        // Each cart dialog is owned by its own picker screen, so it is built on a freshly opened
        // one.
        all.put("ShopCartDialog", () -> new ShopCartDialog((SelGoodActivity) open(ui + "SelGoodActivity", extras), goods));
        all.put("ShopCartCCDialog", () -> new ShopCartCCDialog((SelCCGoodActivity) open(ui + "SelCCGoodActivity", extras), goods));
        all.put("ShopCartJfdhDialog", () -> new ShopCartJfdhDialog((JfdhSelGoodActivity) open(ui + "JfdhSelGoodActivity", extras), goods));
        all.put("ShopCartJcDialog", () -> new ShopCartJcDialog((SelJcxfActivity) open(ui + "SelJcxfActivity", extras),
                ((SerializableJcHashMap) extras.get("JcxfConsumeActivity")[1]).getMap()));
        all.put("TicketCartDialog", () -> new TicketCartDialog((SelTicketActivity) open(ui + "SelTicketActivity", extras),
                TicketSerializableHashMap.getMap()));
        // These two factories build and return the dialog themselves.
        all.put("LoadingDialog", () -> LoadingDialog.loadingDialog(home, "支付中", 1));
        all.put("DialogUtils", () -> DialogUtils.createLoadingDialog(home, "加载中...", false));
        // showProgress returns nothing used here, so the dialog is taken from the most recent one
        // Robolectric recorded.
        all.put("CustomProgressDialog", () -> {
            new DialogUtils().showProgress(home, "加载中...");
            return ShadowDialog.getLatestDialog();
        });
        all.put("AddGoodClassDialog", () -> new AddGoodClassDialog(home, "", "", back));
        all.put("AddUnitDialog", () -> new AddUnitDialog(home, "", back));
        all.put("LoginDialog", () -> new LoginDialog(home, new ArrayList<>(Arrays.asList(bean(GetInfo.ShopBean.class,
                "{shopId:'s1',shopName:'Shop'}"))), back));
        all.put("NoticeDialog", () -> new NoticeDialog(home, "是否删除该提成规则？", back));
        all.put("PayInputDialog", () -> new PayInputDialog(home, "现金", "001", "10", new ArrayList<>(), back));
        all.put("ToastDialog", () -> new ToastDialog(home, "确定解锁吗？", back));
        all.put("ToastEditDialog", () -> new ToastEditDialog(home, "锁场备注", back));
        all.put("ToastRedDialog", () -> new ToastRedDialog(home, "确定释放吗？", "注意：释放场地不会退款", back));
        // Both choice popups anchor on the home screen's decor view and get a listener that
        // ignores the choice.
        all.put("utils.ManyChoosePopup", () -> new com.elvomex.baipuwang.utils.ManyChoosePopup(home,
                home.getWindow().getDecorView(), type -> { }));
        all.put("floatingview.ManyChoosePopup", () -> new com.soldaro.floatingview.utils.ManyChoosePopup(home,
                home.getWindow().getDecorView(), type -> { }));
        // the order menus the detail screens open from their menu icon
        for (String screen : new String[]{"AdmissionRecordDetailActivity", "ChangeBalanceRecordDetailActivity",
                "FinancialFlowDetailActivity", "FullMembershipDetailActivity", "GoodsOrderRecordDetailActivity",
                "GoodsOrderRecordRefundActivity", "MemberCardOpenRecordDetailActivity", "RechargeRecordDetailActivity",
                "SiteOrderRecordDetailActivity", "SiteOrderRecordRefundActivity", "TicketOrderRecordRefundActivity",
                "TicketRecordDetailActivity"}) {
            // Opens the detail screen, counts windows, taps the menu icon, and expects a new
            // window holding the print item; otherwise the result is null.
            all.put(screen + " menu", () -> {
                Activity a = open(ui + screen, extras);
                int before = windows().size();
                a.findViewById(R.id.add_pic).performClick();
                return popup(before, R.id.r_print);
            });
        }
        // the member list the card write-off screen pops up under the card field once typing stops
        all.put("MemberCardVerificationActivity members", () -> {
            // Opening the card write-off screen runs its init with the "type" extra from extras().
            Activity a = open(ui + "MemberCardVerificationActivity", extras);
            int before = windows().size();
            ((TextView) a.findViewById(R.id.et_stu_card)).setText("Ann");
            // At most 20 rounds, each sleeping 100 ms in real time for other threads and advancing
            // the looper 300 ms, stopping once a window appears; that is at most 2 real seconds
            // and 6 looper seconds.
            for (int i = 0; i < 20 && windows().size() == before; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            }
            // Null when no new window holding the list opened, and the check below then fails.
            return popup(before, R.id.recycler);
        });
        for (Map.Entry<String, Make> e : all.entrySet()) {
            try {
                // A factory may return a Dialog, a PopupWindow, or the root View of a popup
                // window.
                Object d = e.getValue().make();
                // Some constructors show their dialog and others don't; show() only the ones not
                // yet showing.
                if (d instanceof Dialog && !((Dialog) d).isShowing()) {
                    ((Dialog) d).show();
                }
                // Runs what showing queued, and fails this entry if a handler threw.
                idle();
                // Null fails, as does a Dialog or PopupWindow that isn't showing; anything else is
                // taken as a View and must be attached to a window.
                if (d == null || !(d instanceof Dialog ? ((Dialog) d).isShowing() : d instanceof PopupWindow
                        ? ((PopupWindow) d).isShowing() : ((View) d).isAttachedToWindow())) {
                    throw new AssertionError("not showing");
                }
            } catch (Throwable t) {
                // The key names the dialog or popup that failed, and the original error is kept as
                // the cause.
                throw new AssertionError(e.getKey() + " can't show: " + t, t);
            }
        }
    }
}
