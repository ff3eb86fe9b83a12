/*
 * Runs the venue (desk) jobs end to end. Each test first calls venue() or inUse() to give a fresh
 * logged-in shop one desk type with hourly slots over the whole day, plus its desks, all posted
 * through the app's own ApiService. The test then drives the venue tab, the booking board or the
 * running-bill screen and checks both the UI and the stored server rows. The fields home and
 * typeId are set by venue() and read by place(), board() and the order-screen test, so venue()
 * must come first. Board cells are found by walking the window's views for an ItemArr tag whose
 * desk name and start time match. Lists are given an explicit 1080×1920 layout before their view
 * holders are read.
 */
package com.elvomex.baipuwang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvomex.baipuwang.JobTestBase;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.bean.GetBookingBoardBean;
import com.elvomex.baipuwang.bean.ReserveHomeBean;
import com.elvomex.baipuwang.dialog.PayDialog;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.net.common.ApiService;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.activity.HomeActivity;
import com.elvomex.baipuwang.model.SystemConfigs;
import com.elvomex.baipuwang.ui.activity.MaintainRoomActivity;
import com.elvomex.baipuwang.ui.activity.MemberManagerActivity;
import com.elvomex.baipuwang.ui.activity.ReserveActivity;
import com.elvomex.baipuwang.ui.activity.ReserveDetailActivity;
import com.elvomex.baipuwang.ui.activity.ReserveHCActivity;
import com.elvomex.baipuwang.ui.activity.ReserveInfoDetailActivity;
import com.elvomex.baipuwang.ui.activity.ReserveSubmitUpdateActivity;
import com.elvomex.baipuwang.ui.activity.ReserveHomeItemActivity;
import com.elvomex.baipuwang.ui.activity.ReserveItemDetailActivity;
import com.elvomex.baipuwang.ui.activity.ReservePayActivity;
import com.elvomex.baipuwang.ui.activity.ReserveSubmitActivity;
import com.elvomex.baipuwang.ui.activity.ReserveSubmitOrderActivity;
import com.elvomex.baipuwang.ui.activity.ReserveSuccessActivity;
import com.elvomex.baipuwang.ui.activity.OpenRoomActivity;
import com.elvomex.baipuwang.ui.activity.RoomConfirmGoodActivity;
import com.elvomex.baipuwang.ui.activity.RoomConsumeActivity;
import com.elvomex.baipuwang.ui.activity.RoomInUseActivity;
import com.elvomex.baipuwang.ui.activity.SelGoodActivity;
import com.elvomex.baipuwang.ui.activity.SiteOrderRecordActivity;
import com.elvomex.baipuwang.ui.activity.UpdateRoomActivity;
import com.elvomex.baipuwang.ui.fragment.PlaceFragment;
import com.elvomex.baipuwang.ui.fragment.PlaceItemFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;
import java.util.function.Function;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import backend.Db;
import backend.Purchases;
import backend.VenueApi;

public class VenueJobsTest extends JobTestBase {
    /**
     * Home screen of the shop logged in by venue(); place() and board() attach to it.
     */
    private HomeActivity home;
    /**
     * deskTypeId of the single desk type venue() creates; the order-screen test puts it into its
     * homeBean extra.
     */
    private String typeId;

    /** A logged-in shop with one desk type (whole day, hourly slots) and its desks, sent as the type/desk screens send them. */
    private void venue(String... desks) {
        home = loginNewShop();
        // businessBegin 00:00 to businessEnd 24:00 with timeInterval 60 gives hourly cells across
        // the day, so 10:00, 11:00, 14:00 and 15:00 used by the tests all exist.
        send(api()::createRoomType, "{\"billingRulesId\":\"\",\"businessBegin\":\"00:00\",\"businessEnd\":\"24:00\","
                + "\"deskTypeName\":\"台球\",\"deskTypeSort\":\"1\",\"timeInterval\":\"60\"}");
        // Waits until SystemConfigs.FitCostMode has been filled after login before the desks are
        // added.
        await(() -> SystemConfigs.FitCostMode != null);
        // Draining the application's started-activity queue leaves only screens the test opens
        // itself for the started-activity checks that follow.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the home screen's storage permission request is not part of these jobs
        }
        // The type is read back from the server to get its generated id, which each desk below
        // refers to.
        typeId = Db.s(table("deskType").all().get(0), "deskTypeId");
        // Each desk gets deskNum 4 and a deskSort equal to its argument index (0, 1, ...).
        for (int i = 0; i < desks.length; i++) {
            send(api()::createRoomDesk, "{\"billingRulesId\":\"\",\"deskName\":\"" + desks[i] + "\",\"deskNum\":\"4\","
                    + "\"deskSort\":\"" + i + "\",\"deskTypeId\":\"" + typeId + "\"}");
        }
    }

    /** Hands a finished screen's result to the screen that started it. */
    private static void result(Activity caller, Activity child) {
        // Parameter order is caller first, the reverse of SettingsJobsTest.result; the child must
        // finish before its result code and intent are final.
        await(child::isFinishing);
        // The child's own start intent is passed as the request intent, so the caller's pending
        // start request is left in its queue.
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A desk with a running bill (opened as OpenRoomActivity sends it), tapped on the venue board. */
    private RoomInUseActivity inUse() {
        venue("1号台");
        // A billing rule is added through VenueApi and its id is used when opening the bill; job38
        // later expects 100 as the paid amount of this bill.
        String rule = VenueApi.addRule(MyApp.shopId, "包场", 3, 100, 80, 60, 0);
        // The bill is opened with deskNum 2 and no member, as OpenRoomActivity would send it.
        send(api()::openRoom, "{\"billLeaveTimes\":\"\",\"billingRulesId\":\"" + rule + "\",\"deskId\":\"" + Db.s(desk("1号台"), "deskId")
                + "\",\"deskNum\":\"2\",\"memId\":\"\",\"pricingId\":\"\",\"remark\":\"\"}");
        // Grid position 1 is the first desk card; tapping a desk with a running bill opens
        // RoomInUseActivity instead of the open/maintain dialog seen in job34.
        clickRow(place(), 1);
        RoomInUseActivity room = next(RoomInUseActivity.class);
        // The customer count is filled when the bill loads; waiting for it keeps later clicks from
        // running on an empty screen.
        await(() -> ((TextView) room.findViewById(R.id.tv_customer_num)).getText().length() > 0);
        return room;
    }

    private static String tomorrow() {
        // Tomorrow in ISO form (yyyy-MM-dd), the date the board is moved to and most bookings use.
        return LocalDate.now().plusDays(1).toString();
    }

    /** A walk-in booking as ReserveSubmitActivity sends it (bookingDesk with the priced order). */
    private static void book(String deskName, String date, String begin, String end) {
        // Each call books one slot on one desk under memId 散客 and memName 张三, so every book() adds
        // one slot row; job41 sees exactly one after one call.
        send(api()::bookingDesk, "{\"orderSource\":\"3\",\"sendFlag\":\"0\",\"roomOrder\":{\"memId\":\"散客\",\"memName\":\"张三\","
                + "\"mobile\":\"13800001111\",\"bookingDate\":\"" + date + "\",\"roomOrderLogs\":[{\"bookingDate\":\"" + date
                + "\",\"deskId\":\"" + Db.s(desk(deskName), "deskId") + "\",\"businessBegins\":\"" + begin
                + "\",\"businessEnds\":\"" + end + "\"}]}}");
    }

    private static List<JsonObject> slots() {
        // Booked slots are kept in the slot table keyed by billId; tests read them with get(0) and
        // get(1) for the first and second bookings made.
        return server.db().table(MyApp.shopId, "slot", "billId").all();
    }

    /** HomeFragment's 订场 tile → ReserveActivity → the type row → the board, moved to tomorrow on its date strip. */
    private ReserveHomeItemActivity board() {
        // ll_dc is the home-screen tile that opens ReserveActivity.
        click(home.findViewById(R.id.ll_dc));
        ReserveActivity reserve = next(ReserveActivity.class);
        RecyclerView types = reserve.findViewById(R.id.recycler);
        await(() -> types.getAdapter().getItemCount() > 0);
        // The list must be measured and laid out before findViewHolderForAdapterPosition returns a
        // holder.
        layout(types);
        click(types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.desk_ding));
        ReserveHomeItemActivity board = next(ReserveHomeItemActivity.class);
        // The board is ready once the first desk's 10:00 cell exists.
        await(() -> cell(board, Db.s(table("desk").all().get(0), "deskName"), "10:00") != null);
        RecyclerView dates = board.findViewById(R.id.date_recycler);
        // Date strip position 1 is expected to be tomorrow; the wait lasts until the 10:00 cell
        // carries tomorrow's date, so the board has reloaded for that day.
        clickRow(dates, 1);
        await(() -> tomorrow().equals(cell(board, Db.s(table("desk").all().get(0), "deskName"), "10:00").getBookingDate()));
        return board;
    }

    /**
     * Returns the data behind a board cell, or null while the cell is not on screen, which lets
     * await() poll on it.
     */
    private static GetBookingBoardBean.ItemArr cell(Activity board, String desk, String begin) {
        View v = cellView(board.getWindow().getDecorView(), desk, begin);
        return v == null ? null : (GetBookingBoardBean.ItemArr) v.getTag();
    }

    private static View cellView(View v, String desk, String begin) {
        // A view tagged with a cell ends the search on that branch: if its desk or start time
        // differs, its children are not searched and null is returned.
        if (v.getTag() instanceof GetBookingBoardBean.ItemArr) {
            GetBookingBoardBean.ItemArr c = (GetBookingBoardBean.ItemArr) v.getTag();
            return desk.equals(c.getDeskName()) && begin.equals(c.getBusinessBegins()) ? v : null;
        }
        // Depth-first over the children; the first match wins.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = cellView(((ViewGroup) v).getChildAt(i), desk, begin);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(Activity board, String desk, String begin) {
        // If no cell matches, cellView returns null and that null is what gets clicked.
        click(cellView(board.getWindow().getDecorView(), desk, begin));
    }

    /** Turns the wheel of the option picker now showing to a position and confirms it. */
    private static void pick(int position) {
        // Searches the dialog's whole window for the first NumberPicker and the first Button, so
        // the picker's layout order does not matter.
        View root = dialog().getWindow().getDecorView();
        ((android.widget.NumberPicker) find(root, android.widget.NumberPicker.class)).setValue(position);
        // The body runs at most once because b is set to null after the first pass, so the loop
        // acts as an if on a Button being found.
        for (View b = find(root, android.widget.Button.class); b != null; b = null) {
            // The confirm button is located by its text 确定 among the found button's siblings;
            // every child of that bar is cast to TextView.
            ViewGroup bar = (ViewGroup) b.getParent();
            for (int i = 0; i < bar.getChildCount(); i++) {
                if ("确定".contentEquals(((TextView) bar.getChildAt(i)).getText())) {
                    click(bar.getChildAt(i));
                }
            }
        }
    }

    /**
     * Depth-first search returning the first view that is an instance of kind, or null.
     */
    private static View find(View v, Class<?> kind) {
        if (kind.isInstance(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static JsonObject openBill() {
        // The first stored bill whose kind is desk.
        return server.db().table(MyApp.shopId, "bill", "billId").first(b -> "desk".equals(Db.s(b, "kind")));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static ApiService api() {
        return RetrofitService.getApiService();
    }

    /** Sends a JSON body through the app's own ApiService call and waits for the reply. */
    private static void send(Function<RequestBody, Observable<BasicResponse>> call, String json) {
        // blockingFirst waits for the first response, so the server has stored the change before
        // the test goes on; a call that never emits would block the test.
        call.apply(RequestBody.create(MediaType.parse("application/json"), json)).blockingFirst();
    }

    private static Db.Table table(String name) {
        // deskType is keyed by deskTypeId; every other name, here desk, is keyed by deskId.
        return server.db().table(MyApp.shopId, name, "deskType".equals(name) ? "deskTypeId" : "deskId");
    }

    private static JsonObject desk(String name) {
        return table("desk").first(d -> name.equals(Db.s(d, "deskName")));
    }

    /** The venue tab as the fangtai host shows it; returns the desk grid of the 全部 page. */
    private RecyclerView place() {
        // A fresh PlaceFragment is added to home's content on each call, so calling place() again
        // shows the venue state reloaded from the server.
        PlaceFragment place = new PlaceFragment();
        // commitNow creates the fragment's view at once, so getView() below is not null.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, place).commitNow();
        ViewPager pager = place.getView().findViewById(R.id.view_pager);
        // More than one page means the 全部 page and at least the desk-type page exist.
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        // The first child fragment is taken as the 全部 page.
        PlaceItemFragment all = (PlaceItemFragment) place.getChildFragmentManager().getFragments().get(0);
        RecyclerView grid = all.getView().findViewById(R.id.recycler);
        // More than one item is awaited because desk cards begin at position 1.
        await(() -> grid.getAdapter().getItemCount() > 1);
        return grid;
    }

    /**
     * Joins the name, state and info of one desk card with "|", for example "1号台|空闲中|…", so tests
     * can check a prefix or suffix.
     */
    private static String cardText(RecyclerView grid, int pos) {
        layout(grid);
        View v = grid.findViewHolderForAdapterPosition(pos).itemView;
        return ((TextView) v.findViewById(R.id.desk_name)).getText() + "|"
                + ((TextView) v.findViewById(R.id.desk_state)).getText() + "|"
                + ((TextView) v.findViewById(R.id.desk_info)).getText();
    }

    private static void layout(RecyclerView list) {
        // The list is not laid out on its own here; an exact 1080×1920 pass creates holders for
        // the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void job33_viewTheVenueBoard() {
        venue("1号台", "2号台");
        RecyclerView grid = place();
        com.google.android.material.tabs.TabLayout tabs = home.findViewById(R.id.tab_layout);
        // Tab 1 carries the desk type's name; tab 0 is the 全部 page.
        assertEquals("台球", tabs.getTabAt(1).getText().toString());
        assertTrue(cardText(grid, 1).startsWith("1号台|空闲中"));
        assertTrue(cardText(grid, 2).startsWith("2号台|空闲中"));
    }

    @Test
    public void job34_openADesk() {
        venue("1号台");
        RecyclerView grid = place();
        clickRow(grid, 1);
        // Tapping a free desk shows a dialog; opne_room leads to OpenRoomActivity.
        click(dialog().findViewById(R.id.opne_room));
        OpenRoomActivity open = next(OpenRoomActivity.class);
        // The customer count 3 is expected back as the bill's deskNum.
        type(open.findViewById(R.id.et_customer), "3");
        click(open.findViewById(R.id.img_save));
        await(open::isFinishing);
        assertEquals("开单成功", toast());
        JsonObject bill = server.db().table(MyApp.shopId, "bill", "billId")
                .first(b -> "desk".equals(Db.s(b, "kind")));
        assertEquals(3, Db.i(bill, "deskNum"));
        // A new place() reloads the grid; the desk now shows 商品消费 as its state.
        assertTrue(cardText(place(), 1).startsWith("1号台|商品消费"));
    }

    @Test
    public void job35_maintainADeskAndEndIt() {
        venue("1号台");
        RecyclerView grid = place();
        clickRow(grid, 1);
        // opne_maintain puts the desk into maintenance, and the typed remark is stored in a
        // maintain object on the desk.
        click(dialog().findViewById(R.id.opne_maintain));
        MaintainRoomActivity m = next(MaintainRoomActivity.class);
        type(m.findViewById(R.id.et_remark), "换台布");
        click(m.findViewById(R.id.img_save));
        await(m::isFinishing);
        assertEquals("换台布", Db.s(desk("1号台").getAsJsonObject("maintain"), "remark"));

        RecyclerView again = place();
        assertTrue(cardText(again, 1).endsWith("维护中"));
        // Tapping a desk in maintenance asks whether to end it; ok removes the maintain field.
        clickRow(again, 1);
        click(dialog().findViewById(R.id.ok));
        await(() -> "维护成功".equals(toast()));
        assertFalse(desk("1号台").has("maintain"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job36_addAndRemoveGoodsOnARunningBill() {
        RoomInUseActivity room = inUse();
        // Native graphics measure real text, so the add_good label must fit on one line.
        assertEquals(1, ((TextView) room.findViewById(R.id.add_good)).getLineCount());
        // A goods item priced 5 is created through the API so the goods screen has one row.
        send(api()::addGood, "{\"goodsName\":\"可乐\",\"goodsPrice\":\"5\",\"memPrice\":\"5\",\"goodsType\":1,"
                + "\"typeDiscount\":\"0\",\"isStockNum\":\"0\",\"goodsClassId\":\"\",\"isPoint\":\"0\",\"minDiscount\":\"1\"}");
        click(room.findViewById(R.id.add_good));
        SelGoodActivity sel = next(SelGoodActivity.class);
        // An empty cart blocks the move to confirmation.
        click(sel.findViewById(R.id.to_pay));
        assertEquals("请添加商品到购物车", toast());
        RecyclerView goods = sel.findViewById(R.id.good_recycler);
        await(() -> goods.getAdapter().getItemCount() > 0);
        layout(goods);
        click(goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item));
        click(sel.findViewById(R.id.to_pay));
        RoomConfirmGoodActivity confirm = next(RoomConfirmGoodActivity.class);
        click(confirm.findViewById(R.id.to_pay));
        // Results unwind innermost first: confirmation to the goods screen, then the goods screen
        // to the bill.
        result(sel, confirm);
        result(room, sel);
        // One unit at 5 gives a goods total of ¥5.00, backed by one billLine row.
        await(() -> "¥5.00".equals(text(room, R.id.tv_spxf_monery)));
        assertEquals(1, server.db().table(MyApp.shopId, "billLine", "billDetailId").all().size());

        RecyclerView lines = room.findViewById(R.id.spxf_recycler_view);
        layout(lines);
        // Cancelling a line asks for confirmation and then deletes its billLine row.
        click(lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cancel));
        click(dialog().findViewById(R.id.ok));
        await(() -> "取消商品成功".equals(toast()));
        assertEquals(0, server.db().table(MyApp.shopId, "billLine", "billDetailId").all().size());
    }

    @Test
    public void job36_goodsDiscountLabelInTenths() {
        RoomInUseActivity room = inUse();
        // minDiscount 0.8 is expected to show as 8折, the fraction written in tenths (0.8 × 10 =
        // 8).
        send(api()::addGood, "{\"goodsName\":\"雪碧\",\"goodsPrice\":\"10\",\"goodsType\":1,"
                + "\"typeDiscount\":\"2\",\"isStockNum\":\"0\",\"goodsClassId\":\"\",\"isPoint\":\"0\",\"minDiscount\":\"0.8\"}");
        click(room.findViewById(R.id.add_good));
        SelGoodActivity sel = next(SelGoodActivity.class);
        RecyclerView goods = sel.findViewById(R.id.good_recycler);
        await(() -> goods.getAdapter().getItemCount() > 0);
        layout(goods);
        click(goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item));
        click(sel.findViewById(R.id.to_pay));
        RoomConfirmGoodActivity confirm = next(RoomConfirmGoodActivity.class);
        RecyclerView lines = confirm.findViewById(R.id.recycler);
        layout(lines);
        assertEquals("（商品折扣8折）", ((TextView) lines.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.discount_detail)).getText().toString());
    }

    @Test
    public void job37_editAndCancelARunningBill() {
        RoomInUseActivity room = inUse();
        click(room.findViewById(R.id.update_bill));
        UpdateRoomActivity edit = next(UpdateRoomActivity.class);
        // The customer count edited to 6 must show on the bill screen and be stored as deskNum.
        type(edit.findViewById(R.id.et_customer_num), "6");
        click(edit.findViewById(R.id.tv_save));
        result(room, edit);
        await(() -> "6".equals(text(room, R.id.tv_customer_num)));
        assertEquals(6, Db.i(openBill(), "deskNum"));

        // A level is created first because the member card below refers to its levelId.
        send(api()::createLv, "{\"levelName\":\"金卡\"}");
        String level = Db.s(server.db().table(MyApp.shopId, "level", "levelId").all().get(0), "levelId");
        // otherPay with operType 5 is the request that leaves member card 1000000001 for 赵六 in the
        // member table.
        send(api()::otherPay, "{\"operType\":5,\"payTypeId\":\"001\",\"memCard\":{\"memCardNo\":\"1000000001\","
                + "\"memName\":\"赵六\",\"mobile\":\"13700003333\",\"levelId\":\"" + level + "\"}}");
        // ll_sx opens the member list for a result; picking row 0 ties that member to the bill's
        // memId.
        click(room.findViewById(R.id.ll_sx));
        MemberManagerActivity members = next(MemberManagerActivity.class);
        clickRow(members.findViewById(R.id.recycler), 0);
        result(room, members);
        await(() -> "赵六".equals(text(room, R.id.tv_sx)));
        assertEquals("1000000001", Db.s(server.db().table(MyApp.shopId, "member", "memId").get(Db.s(openBill(), "memId")), "memCardNo"));

        click(room.findViewById(R.id.cancel_bill));
        click(dialog().findViewById(R.id.ok));
        await(room::isFinishing);
        assertEquals("取消成功", toast());
        // The cancelled bill is still stored, now with billStatus -6.
        assertEquals(-6, Db.i(openBill(), "billStatus"));
    }

    @Test
    public void job38_settleADeskBill() {
        RoomInUseActivity room = inUse();
        click(room.findViewById(R.id.to_pay));
        RoomConsumeActivity pay = next(RoomConsumeActivity.class);
        await(() -> text(pay, R.id.tv_consume_monery).length() > 0);
        // The button reads 收款 before any payment.
        assertEquals("收款", text(pay, R.id.to_pay));
        click(pay.findViewById(R.id.to_pay));
        // The pay dialog is a private field of the screen, read by reflection.
        PayDialog payDialog = ReflectionHelpers.getField(pay, "payDialog");
        assertTrue(payDialog.isShowing());
        // The balance option is refused for a walk-in bill, so the dialog stays up for the cash
        // choice.
        click(payDialog.findViewById(R.id.l_yue));
        assertEquals("散客无法使用余额支付", toast());
        click(payDialog.findViewById(R.id.l_cash));
        await(pay::isFinishing);
        assertEquals("支付成功", toast());
        assertEquals(1, Db.i(openBill(), "billStatus"));
        // The bill ends with billStatus 1, 100 paid and open equal to 0.
        assertEquals(100, Db.d(openBill(), "payMoney"), 0.001);
        assertFalse(Db.d(openBill(), "open") != 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job39_switchADeskLight() {
        RoomInUseActivity room = inUse();
        assertEquals("开灯", text(room, R.id.open_light));
        assertEquals(1, ((TextView) room.findViewById(R.id.open_light)).getLineCount());
        // With no light bound to the desk, the switch answers with a toast after confirmation.
        click(room.findViewById(R.id.open_light));
        click(dialog().findViewById(R.id.ok));
        await(() -> "该场地未绑定灯控设备".equals(toast()));

        // The control box T01 is registered, a light on terminal T01 is added and then bound to
        // the desk; with that chain in place the second switch succeeds and sets lightStatus.
        Purchases.addDevice(MyApp.shopId, 0, "灯控盒", "T01");
        send(api()::addLight, "{\"deviceName\":\"1路\",\"deviceSn\":\"1\",\"terminalNum\":\"T01\",\"remark\":\"\"}");
        String lightId = Db.s(server.db().table(MyApp.shopId, "light", "deviceId").all().get(0), "deviceId");
        send(api()::bindingDevice, "{\"deskId\":\"" + Db.s(desk("1号台"), "deskId") + "\",\"deviceId\":\"" + lightId + "\"}");
        click(room.findViewById(R.id.open_light));
        click(dialog().findViewById(R.id.ok));
        await(() -> "开灯成功".equals(toast()));
        assertTrue(Db.d(desk("1号台"), "lightStatus") != 0);
    }

    @Test
    public void job40_handleBookingsOfAReservedDesk() {
        venue("1号台");
        // The booking covers the current hour so the desk card shows 已预订 now; at hour 23 the end
        // becomes "24:00", the type's businessEnd.
        int h = LocalTime.now().getHour();
        book("1号台", LocalDate.now().toString(), String.format("%02d:00", h), String.format("%02d:00", h + 1));
        RecyclerView grid = place();
        assertTrue(cardText(grid, 1).contains("已预订"));
        // Tapping a reserved desk opens its booking list rather than a dialog.
        clickRow(grid, 1);
        ReserveDetailActivity detail = next(ReserveDetailActivity.class);
        clickRow(detail.findViewById(R.id.recycler), 0);
        ReserveItemDetailActivity item = next(ReserveItemDetailActivity.class);
        // The name is cleared first to reach the 请输入预订人 check.
        type(item.findViewById(R.id.et_reserve_name), "");
        click(item.findViewById(R.id.ll_save));
        assertEquals("请输入预订人", toast());
        type(item.findViewById(R.id.et_reserve_name), "李四");
        type(item.findViewById(R.id.et_phone), "13900002222");
        click(item.findViewById(R.id.ll_save));
        await(item::isFinishing);
        // The edited name is stored in the slot's bookingPersion field.
        assertEquals("李四", Db.s(slots().get(0), "bookingPersion"));

        result(detail, item);
        RecyclerView list = detail.findViewById(R.id.recycler);
        // The list is laid out inside the wait because holders only appear after a layout, and the
        // reload may land later.
        await(() -> {
            layout(list);
            return "李四".equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(R.id.customer_name)).getText().toString());
        });
        clickRow(list, 0);
        ReserveItemDetailActivity again = next(ReserveItemDetailActivity.class);
        assertEquals("李四", text(again, R.id.et_reserve_name));
        // tv_reserve_close cancels the booking after a confirm; the slot stays stored with status
        // -1.
        click(again.findViewById(R.id.tv_reserve_close));
        click(dialog().findViewById(R.id.ok));
        await(again::isFinishing);
        assertEquals("取消成功", toast());
        assertEquals(-1, Db.i(slots().get(0), "status"));
    }

    @Test
    public void job41_browseTheBookingBoard() {
        venue("1号台", "2号台");
        book("2号台", tomorrow(), "10:00", "11:00");
        ReserveHomeItemActivity board = board();
        // The free desk reads status 0 and the booked one 5, together with the booker's name.
        assertEquals(0, cell(board, "1号台", "10:00").getStatus());
        assertEquals(5, cell(board, "2号台", "10:00").getStatus());
        assertEquals("张三", cell(board, "2号台", "10:00").getMemName());
        // Browsing must not add slots: there is still just the one from book().
        assertEquals(1, slots().size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measures for the layout check
    public void job42_bookSlots() {
        venue("1号台");
        ReserveHomeItemActivity board = board();
        // Submitting with no cell tapped gives a toast.
        click(board.findViewById(R.id.to_push_order));
        assertEquals("请点击选择场次", toast());
        // Two adjacent hourly cells are selected; each becomes its own slot.
        tap(board, "1号台", "10:00");
        tap(board, "1号台", "11:00");
        click(board.findViewById(R.id.to_push_order));
        ReserveSubmitActivity submit = next(ReserveSubmitActivity.class);
        // Confirming before choosing a member or the walk-in option is refused; tv_sel_sc chooses
        // walk-in and the name is then typed.
        click(submit.findViewById(R.id.tv_reserve_confirm_yd));
        assertEquals("请选择会员", toast());
        click(submit.findViewById(R.id.tv_sel_sc));
        type(submit.findViewById(R.id.et_sknamevalue), "王五");
        click(submit.findViewById(R.id.tv_reserve_confirm_yd));
        ReserveSuccessActivity done = next(ReserveSuccessActivity.class);
        assertEquals(2, slots().size());
        assertEquals("王五", Db.s(slots().get(0), "memName"));
        assertEquals(5, Db.i(slots().get(1), "status"));
        // Closing the success screen unwinds done to submit and then submit to board, after which
        // the 10:00 cell shows status 5.
        click(done.findViewById(R.id.tv_ok));
        result(submit, done);
        result(board, submit);
        await(() -> cell(board, "1号台", "10:00").getStatus() == 5);

        // a member booking: picking the member shows the card and hides the walk-in rows
        send(api()::createLv, "{\"levelName\":\"金卡\"}");
        String level = Db.s(server.db().table(MyApp.shopId, "level", "levelId").all().get(0), "levelId");
        send(api()::otherPay, "{\"operType\":5,\"payTypeId\":\"001\",\"memCard\":{\"memCardNo\":\"1000000001\","
                + "\"memName\":\"赵六\",\"mobile\":\"13700003333\",\"levelId\":\"" + level + "\"}}");
        tap(board, "1号台", "14:00");
        click(board.findViewById(R.id.to_push_order));
        ReserveSubmitActivity member = next(ReserveSubmitActivity.class);
        // tv_mem opens the member list for a result; the chosen member's name and card are shown
        // and the walk-in rows (ll_sk) are hidden.
        click(member.findViewById(R.id.tv_mem));
        MemberManagerActivity members = next(MemberManagerActivity.class);
        clickRow(members.findViewById(R.id.recycler), 0);
        result(member, members);
        assertEquals("赵六", text(member, R.id.tv_name));
        TextView card = member.findViewById(R.id.tv_kh); // the 10-digit card number stops short of the 余额 caption
        assertTrue(card.getPaint().measureText(card.getText().toString()) < card.getWidth());
        assertEquals(View.GONE, member.findViewById(R.id.ll_sk).getVisibility());
        click(member.findViewById(R.id.tv_reserve_confirm_yd));
        next(ReserveSuccessActivity.class);
        // The third slot (index 2) is the member booking; its memId leads to the member with card
        // 1000000001.
        JsonObject booked = slots().get(2);
        assertEquals("赵六", Db.s(booked, "memName"));
        assertEquals("1000000001", Db.s(server.db().table(MyApp.shopId, "member", "memId").get(Db.s(booked, "memId")), "memCardNo"));
    }

    @Test
    public void job42_bookOnTheOrderScreen() {
        venue("1号台");
        // The order screen is started directly with the extras the board would send: one selected
        // cell, a homeBean with the desk type id, and the date.
        GetBookingBoardBean.ItemArr cell = new GetBookingBoardBean.ItemArr();
        cell.setDeskName("1号台");
        cell.setBookingDate(tomorrow());
        cell.setBusinessBegins("10:00");
        // The cell list is copied into an ArrayList so putExtra receives a Serializable type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReserveSubmitOrderActivity.class)
                .putExtra("bean", new java.util.ArrayList<>(List.of(cell)))
                .putExtra("homeBean", new Gson().fromJson("{\"typeId\":\"" + typeId + "\"}", ReserveHomeBean.class))
                .putExtra("time", tomorrow());
        ReserveSubmitOrderActivity order = Robolectric.buildActivity(ReserveSubmitOrderActivity.class, intent).setup().get();
        click(order.findViewById(R.id.tv_sel_sc));
        type(order.findViewById(R.id.et_reserve_name), "王五");
        type(order.findViewById(R.id.et_phone), "13800001111");
        type(order.findViewById(R.id.et_remark), "靠窗");
        ((SwitchButton) order.findViewById(R.id.cb_multiple)).setChecked(true);
        type(order.findViewById(R.id.tv_reserve_sel_time), LocalDate.now().plusDays(2).toString()); // as its date picker writes it
        click(order.findViewById(R.id.tv_reserve_confirm));
        await(order::isFinishing);
        assertEquals(2, slots().size());
        for (JsonObject slot : slots()) {
            assertEquals(5, Db.i(slot, "status"));
            assertEquals("王五", Db.s(slot, "bookingPersion"));
            assertEquals("13800001111", Db.s(slot, "bookingPhone"));
            assertEquals("靠窗", Db.s(slot, "bookingMessage"));
            // Both slots keep the first cell's date and start time as arrival time; only the
            // booking date differs, as the next check shows.
            assertEquals(tomorrow() + " 10:00", Db.s(slot, "bookingArrivalTime"));
        }
        assertEquals(LocalDate.now().plusDays(2).toString(), Db.s(slots().get(1), "bookingDate"));
    }

    @Test
    public void job43_payABookingFromTheBoard() {
        venue("1号台");
        book("1号台", tomorrow(), "10:00", "11:00");
        ReserveHomeItemActivity board = board();
        tap(board, "1号台", "10:00");
        click(board.findViewById(R.id.to_push_order_pay));
        ReservePayActivity pay = next(ReservePayActivity.class);
        await(() -> text(pay, R.id.tv_ye).length() > 0);
        // Clearing the name first trips the 请输入预订人 check on the book-only button.
        type(pay.findViewById(R.id.et_reserve_name), "");
        click(pay.findViewById(R.id.tv_reserve_confirm_yd));
        assertEquals("请输入预订人", toast());
        // 9999 exceeds the order amount and is refused; 40 is then accepted and stored as
        // discountMoney.
        type(pay.findViewById(R.id.et_cdxf), "9999");
        click(pay.findViewById(R.id.tv_reserve_confirm));
        assertEquals("折后金额不能大于订单金额", toast());
        type(pay.findViewById(R.id.et_cdxf), "40");
        click(pay.findViewById(R.id.tv_reserve_confirm));
        PayDialog payDialog = ReflectionHelpers.getField(pay, "payDialog");
        click(payDialog.findViewById(R.id.l_cash));
        await(pay::isFinishing);
        // After the cash payment the slot goes from status 5 to status 2.
        assertEquals(2, Db.i(slots().get(0), "status"));
        assertEquals(40, Db.d(slots().get(0), "discountMoney"), 0.001);
    }

    @Test
    public void job43_bookAndPayNewSlotsInOneStep() {
        venue("1号台");
        ReserveHomeItemActivity board = board();
        tap(board, "1号台", "10:00");
        tap(board, "1号台", "11:00");
        click(board.findViewById(R.id.to_push_order));
        ReserveSubmitActivity submit = next(ReserveSubmitActivity.class);
        click(submit.findViewById(R.id.tv_sel_sc));
        type(submit.findViewById(R.id.et_sknamevalue), "王五");
        // tv_reserve_confirm books and goes on to ReservePayActivity, whereas
        // tv_reserve_confirm_yd in job42 leads to ReserveSuccessActivity.
        click(submit.findViewById(R.id.tv_reserve_confirm));
        ReservePayActivity pay = next(ReservePayActivity.class);
        await(() -> text(pay, R.id.tv_ye).length() > 0);
        assertEquals("王五", text(pay, R.id.tv_name));
        // Two hourly slots at 60 each (one slot shows 60.0 in job44) give ¥ 120.
        assertEquals("¥ 120", text(pay, R.id.tv_dd_money));
        click(pay.findViewById(R.id.tv_reserve_confirm));
        PayDialog payDialog = ReflectionHelpers.getField(pay, "payDialog");
        click(payDialog.findViewById(R.id.l_cash));
        await(pay::isFinishing);
        // showedToast checks every toast shown during the test, not just the latest one.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("提交成功"));
        assertEquals(2, slots().size());
        for (JsonObject slot : slots()) {
            assertEquals(2, Db.i(slot, "status"));
            assertEquals("王五", Db.s(slot, "memName"));
        }
        // Each slot links to the paying order through associatedBillId, and that order holds the
        // full 120.
        JsonObject order = server.db().table(MyApp.shopId, "bill", "billId").get(Db.s(slots().get(0), "associatedBillId"));
        assertEquals(120, Db.d(order, "payMoney"), 0.001);
    }

    @Test
    public void job46_lockAndUnlockSlots() {
        venue("1号台");
        ReserveHomeItemActivity board = board();
        // Locking with nothing selected gives a toast.
        click(board.findViewById(R.id.tv_sc));
        assertEquals("请点击选择场次", toast());
        tap(board, "1号台", "15:00");
        click(board.findViewById(R.id.tv_sc));
        // The lock dialog takes a free-text reason, stored as the lock's remark together with the
        // board's date.
        assertTrue(dialog().findViewById(R.id.txt).onCheckIsTextEditor());
        type(dialog().findViewById(R.id.txt), "比赛");
        click(dialog().findViewById(R.id.ok));
        // A locked cell reads status 6; unlocking returns it to 0 and deletes the deskLock row.
        await(() -> cell(board, "1号台", "15:00").getStatus() == 6);
        JsonObject lock = server.db().table(MyApp.shopId, "deskLock", "lockId").all().get(0);
        assertEquals("比赛", Db.s(lock, "remark"));
        assertEquals(tomorrow(), Db.s(lock, "date"));

        tap(board, "1号台", "15:00");
        click(board.findViewById(R.id.tv_js));
        click(dialog().findViewById(R.id.ok));
        await(() -> cell(board, "1号台", "15:00").getStatus() == 0);
        assertEquals("解锁成功", toast());
        assertTrue(server.db().table(MyApp.shopId, "deskLock", "lockId").all().isEmpty());
    }

    @Test
    public void job47_cancelABookingAndReleaseSlots() {
        venue("1号台");
        book("1号台", tomorrow(), "10:00", "11:00");
        book("1号台", tomorrow(), "12:00", "13:00");
        // The second booking is marked paid (status 2) before the board loads, so the two cells
        // are used for cancel (tv_qx) and release (tv_sf) respectively.
        JsonObject paid = slots().get(1);
        paid.addProperty("status", 2);
        ReserveHomeItemActivity board = board();
        tap(board, "1号台", "10:00");
        click(board.findViewById(R.id.tv_qx));
        click(dialog().findViewById(R.id.ok));
        await(() -> cell(board, "1号台", "10:00").getStatus() == 0);
        assertEquals("取消成功", toast());
        // A cancelled slot is still stored, with status -1, and its cell reads 0 again.
        assertEquals(-1, Db.i(slots().get(0), "status"));

        tap(board, "1号台", "12:00");
        click(board.findViewById(R.id.tv_sf));
        assertEquals("注意：释放场地不会退款", text(dialog(), R.id.txt_red));
        click(dialog().findViewById(R.id.ok));
        await(() -> cell(board, "1号台", "12:00").getStatus() == 0);
        assertEquals("释放成功", toast());
        // A released slot gets a releaseTime and its cell reads 0; the dialog warns beforehand
        // that release does not refund.
        assertTrue(slots().get(1).has("releaseTime"));
    }

    @Test
    public void job44_viewABookingAndSettleIt() {
        venue("1号台");
        book("1号台", tomorrow(), "10:00", "11:00");
        ReserveHomeItemActivity board = board();
        tap(board, "1号台", "10:00");
        click(board.findViewById(R.id.tv_xq));
        ReserveInfoDetailActivity info = next(ReserveInfoDetailActivity.class);
        await(() -> text(info, R.id.tv_order_id).length() > 0);
        assertEquals("张三", text(info, R.id.tv_xxname));
        // One hourly slot is priced at 60.0, shown as ¥ 60.0.
        assertEquals("¥ 60.0", text(info, R.id.tv_dd_money));
        // tv_sel_member selects member mode, so confirming with no member chosen is refused;
        // tv_sel_sc then switches to a named walk-in.
        click(info.findViewById(R.id.tv_sel_member));
        click(info.findViewById(R.id.tv_reserve_confirm));
        assertEquals("请选择会员", toast());
        click(info.findViewById(R.id.tv_sel_sc));
        type(info.findViewById(R.id.et_sknamevalue), "李四");
        click(info.findViewById(R.id.tv_reserve_confirm));
        PayDialog payDialog = ReflectionHelpers.getField(info, "payDialog");
        // Settling with l_card marks the slot paid (status 2), renames it and records 60 on the
        // linked order.
        click(payDialog.findViewById(R.id.l_card));
        await(info::isFinishing);
        assertEquals(2, Db.i(slots().get(0), "status"));
        assertEquals("李四", Db.s(slots().get(0), "memName"));
        JsonObject order = server.db().table(MyApp.shopId, "bill", "billId").get(Db.s(slots().get(0), "associatedBillId"));
        assertEquals(60, Db.d(order, "payMoney"), 0.001);
    }

    @Test
    public void job45_modifyABooking() {
        venue("1号台");
        book("1号台", tomorrow(), "10:00", "11:00");
        ReserveHomeItemActivity board = board();
        // 修改 needs a selected cell first.
        click(board.findViewById(R.id.tv_xg));
        assertEquals("请点击修改的场次", toast());
        tap(board, "1号台", "10:00");
        click(board.findViewById(R.id.tv_xg));
        ReserveSubmitUpdateActivity update = next(ReserveSubmitUpdateActivity.class);
        assertEquals("¥ 60.0", text(update, R.id.tv_dd_money));
        click(update.findViewById(R.id.tv_sel_sc));
        type(update.findViewById(R.id.et_sknamevalue), "李四");
        type(update.findViewById(R.id.et_skphonevalue), "13900002222");
        type(update.findViewById(R.id.et_remark1), "晚到十分钟");
        // tv_reserve_confirm_yd saves the changes; the remark and phone land on the slot as remark
        // and mobile.
        click(update.findViewById(R.id.tv_reserve_confirm_yd));
        await(update::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("晚到十分钟", Db.s(slots().get(0), "remark"));
        assertEquals("13900002222", Db.s(slots().get(0), "mobile"));

        // paid in cash from the board's 修改 (which sends no type); the order record shows the renamed walk-in
        result(board, update);
        // The board reloads after the result; waiting for the renamed walk-in keeps the second tap
        // on fresh data.
        await(() -> "李四".equals(cell(board, "1号台", "10:00").getMemName()));
        tap(board, "1号台", "10:00");
        click(board.findViewById(R.id.tv_xg));
        ReserveSubmitUpdateActivity pay = next(ReserveSubmitUpdateActivity.class);
        assertEquals("李四", text(pay, R.id.et_sknamevalue));
        click(pay.findViewById(R.id.tv_reserve_confirm));
        click(((PayDialog) ReflectionHelpers.getField(pay, "payDialog")).findViewById(R.id.l_cash));
        await(pay::isFinishing);
        assertEquals("提交成功", toast());
        assertEquals(2, Db.i(slots().get(0), "status"));
        // A freshly built order-record screen reads the paid order and shows the walk-in's new
        // name in its first row.
        SiteOrderRecordActivity record = Robolectric.buildActivity(SiteOrderRecordActivity.class).setup().get();
        assertEquals("李四", ((TextView) row(record.findViewById(R.id.recycler), 0).findViewById(R.id.tv_vip_name)).getText().toString());
    }

    @Test
    public void job48_changeVenue() {
        venue("1号台", "2号台");
        book("1号台", tomorrow(), "10:00", "11:00");
        ReserveHomeItemActivity board = board();
        click(board.findViewById(R.id.tv_hc));
        assertEquals("请点击换场的场次", toast());
        tap(board, "1号台", "10:00");
        click(board.findViewById(R.id.tv_hc));
        ReserveHCActivity change = next(ReserveHCActivity.class);
        // The old-desk label starts with the booked desk's name.
        assertTrue(text(change, R.id.tv_old_desk).startsWith("1号台"));
        click(change.findViewById(R.id.tv_sel_desk));
        // Index 1 of the desk picker is expected to be 2号台, the second desk.
        pick(1);
        assertEquals("2号台", text(change, R.id.tv_sel_desk));
        click(change.findViewById(R.id.tv_save));
        await(change::isFinishing);
        assertEquals("换场成功", toast());
        // The slot moves to 2号台; on the board the 10:00 cell of 2号台 then reads 5 and that of 1号台
        // reads 0.
        assertEquals("2号台", Db.s(slots().get(0), "deskName"));
        result(board, change);
        await(() -> cell(board, "2号台", "10:00").getStatus() == 5);
        assertEquals(0, cell(board, "1号台", "10:00").getStatus());
    }
}
