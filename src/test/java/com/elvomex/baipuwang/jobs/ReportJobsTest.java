/*
 * Drives the app's report screens end to end under Robolectric. Each test first seeds a new shop
 * through api calls and helpers: members, goods, tickets, venue bookings or a staff commission. It
 * then opens a report from the Report tab and checks its rows, totals, filters, detail pages and
 * revoke or refund flows. Every seeding helper starts with members(), which sets the home and
 * memId fields that later steps read, so it runs first in each test. Filter screens hand their
 * saved result back to the list through Robolectric's receiveResult, and rows are reached by
 * forcing a layout. Expected amounts come from the seeded sums: a 100 card opening plus a 50
 * recharge gives 150 cash income.
 */
package com.elvomex.baipuwang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvomex.baipuwang.JobTestBase;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.ui.activity.*;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * Builds on JobTestBase for api, click, next, await, type, toast and the other helpers these steps
 * call. Row counts asserted below assume the shop holds only what the test's own helpers seeded.
 */
public class ReportJobsTest extends JobTestBase {
    /**
     * Home screen returned by loginNewShop in members(); report(), commissions() and venueReport()
     * navigate from it, so it is null until members() runs.
     */
    private HomeActivity home;
    /**
     * Id of the member created by the card opening in members(); every later payment, booking and
     * query for this member embeds it.
     */
    private String memId;

    /** Logs in; a member opens a card paying 100 cash and recharges 50 cash (+10 bonus). */
    private void members() {
        // Granted up front on the shadow application, so screens that check these storage
        // permissions find them already held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        home = loginNewShop();
        api("createLv", "{\"levelName\":\"金卡\"}");
        // The level just created is read back as entry 0 of the level list, which relies on the
        // new shop holding no other level.
        String lv = api("getMemberLvList", "{}").getAsJsonArray().get(0).getAsJsonObject().get("levelId").getAsString();
        // The card-opening payment returns the new member's memId. The member starts at balance 0
        // (job90 checks this), so the recharge of 50 plus 10 bonus below leaves 60.
        memId = api("otherPay", "{\"operType\":5,\"payTypeId\":\"001\",\"payAccount\":100,\"memCard\":{\"memCardNo\":\"8001\","
                + "\"memName\":\"张三\",\"mobile\":\"13900000001\",\"levelId\":\"" + lv + "\"}}").getAsJsonObject()
                .get("memId").getAsString();
        // The bonus goes to the balance but not to the cash taken: job85 expects 100 + 50 = 150
        // cash, and job91 a balance change of 60.
        api("otherPay", "{\"operType\":1,\"payTypeId\":\"001\",\"memId\":\"" + memId + "\",\"payAccount\":50,\"privilegeMoney\":10}");
    }

    /** The member recharges 30 cash more (+5 bonus): the balance goes from 60 to 95. */
    private void rechargeAgain() {
        // Raises the balance 60 + 30 + 5 = 95 and adds a second recharge record, so recharge lists
        // show 2 rows with this one as row 0.
        api("otherPay", "{\"operType\":1,\"payTypeId\":\"001\",\"memId\":\"" + memId
                + "\",\"payAccount\":30,\"privilegeMoney\":5}");
    }

    /** Members as above; a goods class "饮料" with "可乐" (price 15, cost 5); the member buys 2 of it in cash. */
    private String goods() {
        members();
        api("addClass", "{\"className\":\"饮料\"}");
        // Only one class exists in the new shop, so index 0 is the one just added.
        String cls = api("getGoodsClass", "{}").getAsJsonArray().get(0).getAsJsonObject().get("classId").getAsString();
        String g = api("addGood", "{\"goodsName\":\"可乐\",\"goodsType\":1,\"goodsPrice\":15,\"goodsCost\":5,"
                + "\"goodsClassId\":\"" + cls + "\"}").getAsJsonObject().get("goodsId").getAsString();
        // Returns the bill code; reports later read this sale as 2 × 15 = 30 in sales and 2 × 5 =
        // 10 in cost.
        return api("otherPay", "{\"operType\":8,\"payTypeId\":\"001\",\"memId\":\"" + memId + "\",\"payAccount\":30,"
                + "\"roomOrderDetails\":[{\"goodsId\":\"" + g + "\",\"goodsNum\":2,\"goodsPrice\":15}]}")
                .getAsJsonObject().get("billCode").getAsString();
    }

    /** Members as above; the member buys 2 tickets at the member price 18 in cash; returns the sale receipt. */
    private JsonObject tickets() {
        members();
        // The ticket is added through backend.TicketApi rather than api(), with prices 20 and 18;
        // the member pays 18, so 2 tickets cost 36.
        String t = backend.TicketApi.addTicket(MyApp.shopId, "成人票", 20, 18, 100);
        // The receipt's qRCode array carries the codes that job94 checks in.
        return api("otherPay", "{\"operType\":3,\"payTypeId\":\"001\",\"memId\":\"" + memId + "\",\"payAccount\":36,"
                + "\"roomTicketsList\":[{\"ticketsId\":\"" + t + "\",\"num\":2}]}").getAsJsonObject();
    }

    /** Members as above; desks "1号场" (50 an hour) and "2号场"; today the member books 20-21 paid in cash and 21-22 unpaid. */
    private void venue() {
        MyApp.mRoomTypeList = null; // the process-wide cache would still hold an earlier test's shop
        members();
        // The rule's id ties the desk type below to its billing; one booked hour is paid 50
        // further down.
        String rule = backend.VenueApi.addRule(MyApp.shopId, "标准", 1, 50, 40, 60, 0);
        String type = api("createRoomType", "{\"deskTypeName\":\"羽毛球\",\"billingRulesId\":\"" + rule + "\"}")
                .getAsJsonObject().get("deskTypeId").getAsString();
        String desk = api("createRoomDesk", "{\"deskTypeId\":\"" + type + "\",\"deskName\":\"1号场\"}")
                .getAsJsonObject().get("deskId").getAsString();
        // The second desk gets no bookings, so filtering a report on it yields zero (job97).
        api("createRoomDesk", "{\"deskTypeId\":\"" + type + "\",\"deskName\":\"2号场\"}");
        // Today's date, so the bookings fall in the period the reports show when they open.
        String day = java.time.LocalDate.now().toString();
        // The paid booking is the only one the venue reports count, giving 50.0 over 1 order.
        api("otherPay", "{\"operType\":2,\"payTypeId\":\"001\",\"payAccount\":50,\"roomOrder\":{\"memId\":\"" + memId
                + "\",\"bookingDate\":\"" + day + "\",\"roomOrderLogs\":[{\"deskId\":\"" + desk
                + "\",\"businessBegins\":\"20:00\",\"businessEnds\":\"21:00\"}]}}");
        // A booking without payment, which the order list later shows under 未付款.
        api("bookingInsert", "{\"memId\":\"" + memId + "\",\"bookingDate\":\"" + day + "\",\"roomOrderLogs\":[{\"deskId\":\""
                + desk + "\",\"businessBegins\":\"21:00\",\"businessEnds\":\"22:00\"}]}");
    }

    /**
     * Members as above; staff "小王" of role "导购" earns 10% on recharges of the level, and brings in a recharge
     * of 50 in cash, picked as 提成人 on 会员充值.
     */
    private void commissions() {
        members();
        api("createRole", "{\"roleName\":\"导购\"}");
        // role stays null if no role is named 导购, and the loop keeps the last match rather than
        // stopping at the first.
        String role = null;
        for (JsonElement e : api("getRoleList", "{}").getAsJsonArray()) {
            role = "导购".equals(e.getAsJsonObject().get("roleName").getAsString()) ? e.getAsJsonObject().get("roleId").getAsString() : role;
        }
        // shopCount padded to four digits varies the phone per shop; for example, 7 gives
        // 13700000007.
        api("createStaff", "{\"operationName\":\"小王\",\"operationPhone\":\"1370000" + String.format("%04d", shopCount)
                + "\",\"operationPwd\":\"123456\",\"roleId\":\"" + role + "\"}");
        String lv = api("getMemberLvList", "{}").getAsJsonArray().get(0).getAsJsonObject().get("levelId").getAsString();
        // The rule applies to recharges by this role on this level; 10% of the 50 recharged below
        // is the 5.0 that job100 and job101 expect.
        api("addCommissionRule", "{\"commissionRuleRegular\":2,\"commissionRuleName\":\"充值提成\",\"roleId\":\"" + role
                + "\",\"levelId\":\"" + lv + "\",\"commissionRuleType\":2,\"commissionRuleMoney\":10}");
        // The recharge goes through the UI rather than api(), so the staff picked on the screen is
        // what ties the commission to 小王. rl_vip_recharge on the home fragment starts the member
        // list.
        click(home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager()
                .getPrimaryNavigationFragment().getView().findViewById(R.id.rl_vip_recharge));
        // Row 0 is the only member, 张三.
        clickRow(next(MemberManagerActivity.class).findViewById(R.id.recycler), 0);
        MemberSelRechargeActivity sel = next(MemberSelRechargeActivity.class);
        await(() -> text(sel, R.id.username).length() > 0); // the member has loaded
        click(sel.findViewById(R.id.rl_hycz));
        MemberRechargeActivity recharge = next(MemberRechargeActivity.class);
        ((android.widget.CheckBox) recharge.findViewById(R.id.cb_print)).setChecked(false);
        // Row 0 of the recharge options is chosen before the keypad sets the amount.
        clickRow(recharge.findViewById(R.id.recycler_view_recharge), 0);
        // Keys 5 then 0 enter 50.
        click(recharge.findViewById(R.id.btn_keyboard_5));
        click(recharge.findViewById(R.id.btn_keyboard_0));
        choose(recharge.findViewById(R.id.sel_tc_staff), "小王");
        click(recharge.findViewById(R.id.to_pay));
        // Cash is chosen in the pay dialog; the screen finishing marks the payment done, and the
        // commission exists only after that.
        click(dialog().findViewById(R.id.l_cash));
        await(recharge::isFinishing);
    }

    /** Opens the Report tab and taps one of its entries; returns the report screen the app started. */
    private <T extends Activity> T report(int entry, Class<T> screen) {
        // performClick switches the bottom navigation, and idling the main looper lets the
        // fragment transaction run, so the primary navigation fragment below is the report page.
        home.findViewById(R.id.navigation_report).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // entry is a view id inside that fragment; next(screen) then returns the activity the tap
        // started, typed as screen.
        click(f.getView().findViewById(entry));
        return next(screen);
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not in the layout.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until the view shows the text (the reply came); fails naming what it shows. */
    private static void shows(Activity a, int id, String expected) {
        // The await failure is caught and replaced by assertEquals, so the failure names expected
        // and actual text under await's message. If the text matches just after the timeout, the
        // assertion passes.
        try {
            await(() -> text(a, id).equals(expected));
        } catch (AssertionError e) {
            assertEquals(e.getMessage(), expected, text(a, id));
        }
    }

    /** Opens the screen's filter (top-right icon), lets fill set it, saves, and hands its result to the list. */
    private static <T extends Activity> void filter(Activity list, Class<T> screen, Consumer<T> fill) {
        filter(list, R.id.add_pic, screen, fill);
    }

    /**
     * opener is the control that starts the filter screen: add_pic by default, and ll_sx on the
     * summary and staff screens.
     */
    private static <T extends Activity> void filter(Activity list, int opener, Class<T> screen, Consumer<T> fill) {
        click(list.findViewById(opener));
        // Peeked, not removed, before next(screen). receiveResult needs this Intent to deliver the
        // result to the list as the answer to that start.
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        T f = next(screen);
        // fill acts on the live filter screen; when it sets nothing, saving sends the screen's
        // defaults.
        fill.accept(f);
        // the save control the user sees is the one the screen listens to
        assertTrue(f.findViewById(R.id.img_save).isShown());
        click(f.findViewById(R.id.img_save));
        ShadowActivity sf = Shadows.shadowOf(f);
        // Saving must finish the screen; only then are the result code and Intent read below the
        // ones it set.
        assertTrue(f.isFinishing());
        // Robolectric does not pass results between activities by itself; receiveResult calls the
        // list's onActivityResult as if the filter screen had returned.
        Shadows.shadowOf(list).receiveResult(started, sf.getResultCode(), sf.getResultIntent());
    }

    private static RecyclerView list(Activity a) {
        // Every list and detail screen used here keeps its RecyclerView under the id recycler.
        return a.findViewById(R.id.recycler);
    }

    /** Taps the view of the given id inside a row (where the adapter listens on that view, not the row). */
    private static void tapRow(RecyclerView list, int position, int id) {
        // Waits until the adapter holds the row; position 1, for example, needs at least 2 items.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // Measuring and laying the list out at 1080 × 1920 binds its view holders, so
        // findViewHolderForAdapterPosition finds on-screen rows instead of returning null.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /** Taps the opener until its picker offers the option (its list loads from the stand-in), picks it and confirms. */
    private static void choose(android.view.View opener, String option) {
        // A one-slot array lets the lambda hand the found picker out.
        android.widget.NumberPicker[] wheel = new android.widget.NumberPicker[1];
        await(() -> {
            // Each attempt reopens the dialog, so an option list that is still loading is read
            // afresh.
            click(opener);
            wheel[0] = find(dialog().getWindow().getDecorView(), android.widget.NumberPicker.class, null);
            if (java.util.Arrays.asList(wheel[0].getDisplayedValues()).contains(option)) {
                return true;
            }
            // Dismissed before retrying, so the next click opens a new dialog instead of stacking
            // on this one.
            dialog().dismiss();
            return false;
        });
        // The option's index in the displayed values is set as the picker value; this maps to the
        // option when the picker's minimum is 0.
        wheel[0].setValue(java.util.Arrays.asList(wheel[0].getDisplayedValues()).indexOf(option));
        // The confirm button is found by its text 确定 in the same dialog.
        click(find(dialog().getWindow().getDecorView(), android.widget.Button.class, "确定"));
    }

    /**
     * Searches depth-first from v itself, in child order. Returns the first view that is an
     * instance of type and, when text is not null, shows exactly that text; returns null when none
     * does. A non-null text casts each candidate to TextView, so type must then be a TextView
     * kind.
     */
    @SuppressWarnings("unchecked")
    private static <V> V find(android.view.View v, Class<V> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return (V) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                V found = find(((android.view.ViewGroup) v).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns 0 while no adapter is attached yet.
     */
    private static int rows(Activity a) {
        return list(a).getAdapter() == null ? 0 : list(a).getAdapter().getItemCount();
    }

    /** Taps the item of the popup menu the screen's top-right icon opened. */
    private static void menu(Activity a, int item) {
        // add_pic on the detail screens opens a popup menu; the item is looked up in the latest
        // popup Robolectric recorded.
        click(a.findViewById(R.id.add_pic));
        click(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(item));
    }

    private JsonObject first(String endpoint) {
        // Reads record 0 of page 1 (limit 10) straight from the api, to check the stored state
        // after a UI action.
        return api(endpoint, "{\"page\":1,\"limit\":10}").getAsJsonArray().get(0).getAsJsonObject();
    }

    @Test
    public void job88_rechargeRecordsRevokeAndReprint() {
        members();
        rechargeAgain();
        // tv_hycz opens the recharge records: two rows, for the recharges of 50 and 30.
        RechargeRecordActivity a = report(R.id.tv_hycz, RechargeRecordActivity.class);
        await(() -> rows(a) == 2);
        // tv_zt empties the list and tv_jt brings both rows back.
        click(a.findViewById(R.id.tv_zt));
        await(() -> rows(a) == 0);
        click(a.findViewById(R.id.tv_jt));
        await(() -> rows(a) == 2);
        // A name with no member filters to 0 rows; 张三 restores them before row 0 is opened.
        filter(a, RechargeRecordScreenActivity.class, f -> type(f.findViewById(R.id.et_vip), "李四"));
        await(() -> rows(a) == 0);
        filter(a, RechargeRecordScreenActivity.class, f -> type(f.findViewById(R.id.et_vip), "张三"));
        clickRow(list(a), 0);
        RechargeRecordDetailActivity d = next(RechargeRecordDetailActivity.class);
        // Row 0 is the later recharge: 30 paid, 5 bonus, balance 95.
        assertEquals("30", text(d, R.id.tv_goods_order_consume_money));
        assertEquals("5", text(d, R.id.tv_zsje));
        assertEquals("95", text(d, R.id.tv_zhye));
        // With no Bluetooth printer connected, printing only raises the toast.
        menu(d, R.id.r_print);
        await(() -> "请先在打印设置中连接蓝牙打印机".equals(toast()));
        // Revoking the 30 + 5 recharge sets revokeState 1 on the first record and takes the
        // balance from 95 back to 60.
        menu(d, R.id.r_all_reture);
        await(() -> "撤单成功".equals(toast()));
        assertEquals(1, first("memCharge").get("revokeState").getAsInt());
        assertEquals(60, api("getMemberInfo", "{\"memId\":\"" + memId + "\"}").getAsJsonObject().get("money").getAsDouble(), 0.001);
    }

    @Test
    public void job84_rechargeSummary() {
        members();
        rechargeAgain();
        // summary_czjl opens the recharge summary; its filter opens from ll_sx, not add_pic.
        RechargeOrderActivity a = report(R.id.summary_czjl, RechargeOrderActivity.class);
        await(() -> rows(a) == 2);
        filter(a, R.id.ll_sx, RechargeScreenActivity.class, f -> type(f.findViewById(R.id.et_vip), "李四"));
        await(() -> rows(a) == 0);
        filter(a, R.id.ll_sx, RechargeScreenActivity.class, f -> type(f.findViewById(R.id.et_vip), "张三"));
        // This row's tap target is ly_item_click, so tapRow is used instead of clickRow.
        tapRow(list(a), 0, R.id.ly_item_click);
        RechargeDetailActivity d = next(RechargeDetailActivity.class);
        // Amounts here carry ¥ and two decimals, unlike on the record screens.
        assertEquals("¥30.00", text(d, R.id.tv_pay_value));
        assertEquals("¥5.00", text(d, R.id.tv_give_value));
        assertEquals("¥95.00", text(d, R.id.tv_balance_value));
    }

    @Test
    public void job89_countTopUpRecordsRevokeAndReprint() {
        members();
        // A count top-up of 5 for 40 cash, which is this report's single row.
        api("otherPay", "{\"operType\":7,\"payTypeId\":\"001\",\"memId\":\"" + memId + "\",\"qty\":5,\"payAccount\":40}");
        FullMembershipActivity a = report(R.id.tv_hycc, FullMembershipActivity.class);
        await(() -> rows(a) == 1);
        click(a.findViewById(R.id.tv_zt));
        await(() -> rows(a) == 0);
        click(a.findViewById(R.id.tv_jt));
        await(() -> rows(a) == 1);
        filter(a, FullMembershipScreenActivity.class, f -> type(f.findViewById(R.id.et_vip), "李四"));
        await(() -> rows(a) == 0);
        filter(a, FullMembershipScreenActivity.class, f -> type(f.findViewById(R.id.et_vip), "张三"));
        clickRow(list(a), 0);
        FullMembershipDetailActivity d = next(FullMembershipDetailActivity.class);
        // tv_zsje shows the count 5 and tv_czhj the 40 paid.
        assertEquals("5", text(d, R.id.tv_zsje));
        assertEquals("40", text(d, R.id.tv_czhj));
        menu(d, R.id.r_print);
        await(() -> "请先在打印设置中连接蓝牙打印机".equals(toast()));
        menu(d, R.id.r_all_reture);
        await(() -> "撤单成功".equals(toast()));
        // After the revoke, the first count record has revokeState 1.
        assertEquals(1, first("memTimes").get("revokeState").getAsInt());
    }

    @Test
    public void job90_cardOpeningRecordsReprint() {
        members();
        MemberCardOpenRecordActivity a = report(R.id.tv_hykk, MemberCardOpenRecordActivity.class);
        await(() -> rows(a) == 1);
        click(a.findViewById(R.id.tv_zt));
        await(() -> rows(a) == 0);
        click(a.findViewById(R.id.tv_jt));
        await(() -> rows(a) == 1);
        filter(a, MemberCardOpenRecordScreenActivity.class, f -> type(f.findViewById(R.id.et_vip), "李四"));
        await(() -> rows(a) == 0);
        // This filter accepts the card number 8001 as well as a name.
        filter(a, MemberCardOpenRecordScreenActivity.class, f -> type(f.findViewById(R.id.et_vip), "8001"));
        clickRow(list(a), 0);
        MemberCardOpenRecordDetailActivity d = next(MemberCardOpenRecordDetailActivity.class);
        // The card-opening detail shows the 100 paid and the level name 金卡.
        assertEquals("100", text(d, R.id.tv_zsje));
        assertEquals("金卡", text(d, R.id.tv_czhj));
        assertEquals("0", text(d, R.id.tv_zhye)); // the balance after opening, before the recharge of 60
        menu(d, R.id.r_print);
        await(() -> "请先在打印设置中连接蓝牙打印机".equals(toast()));
    }

    @Test
    public void job91_balanceChangeRecords() {
        members();
        ChangeBalanceRecordActivity a = report(R.id.tv_yebd, ChangeBalanceRecordActivity.class);
        // One row: the recharge of 50 + 10 moves the balance by 60, while the card opening leaves
        // it at 0.
        await(() -> rows(a) == 1);
        click(a.findViewById(R.id.tv_zt));
        await(() -> rows(a) == 0);
        click(a.findViewById(R.id.tv_jt));
        await(() -> rows(a) == 1);
        filter(a, ChangeBalanceRecordScreenActivity.class, f -> type(f.findViewById(R.id.et_vip), "李四"));
        await(() -> rows(a) == 0);
        filter(a, ChangeBalanceRecordScreenActivity.class, f -> type(f.findViewById(R.id.et_vip), "张三"));
        clickRow(list(a), 0);
        ChangeBalanceRecordDetailActivity d = next(ChangeBalanceRecordDetailActivity.class);
        // 进账 marks the change as money coming in, of 60, leaving 60.
        assertEquals("进账", text(d, R.id.tv_goods_order_consume_money));
        assertEquals("60", text(d, R.id.tv_czhj));
        assertEquals("60", text(d, R.id.tv_zhye));
    }

    @Test
    public void job87_financialFlow() {
        members();
        FinancialFlowActivity a = report(R.id.tv_cwls, FinancialFlowActivity.class);
        // Two flows of money: the card opening of 100 and the recharge of 50; the 10 bonus adds no
        // row.
        await(() -> rows(a) == 2);
        click(a.findViewById(R.id.tv_zt));
        await(() -> rows(a) == 0);
        click(a.findViewById(R.id.tv_jt));
        await(() -> rows(a) == 2);
        filter(a, FinancialFlowScreenActivity.class, f -> {
            // Picking 会员充值 keeps only the 50 recharge.
            choose(f.findViewById(R.id.sel_xfxm), "会员充值");
        });
        await(() -> rows(a) == 1);
        clickRow(list(a), 0);
        FinancialFlowDetailActivity d = next(FinancialFlowDetailActivity.class);
        assertEquals("50", text(d, R.id.tv_goods_order_num));
        assertEquals("会员充值", text(d, R.id.tv_goods_order_phone));
        assertEquals("现金", text(d, R.id.tv_zsje));
    }

    @Test
    public void job83_goodsConsumptionSummary() {
        goods();
        SPXFOrderActivity a = report(R.id.summary_spxf, SPXFOrderActivity.class);
        await(() -> rows(a) == 1);
        filter(a, R.id.ll_sx, SpxfScreenActivity.class, f -> type(f.findViewById(R.id.et_vip), "李四"));
        await(() -> rows(a) == 0);
        filter(a, R.id.ll_sx, SpxfScreenActivity.class, f -> type(f.findViewById(R.id.et_vip), "张三"));
        assertEquals(1080, row(list(a), 0).getWidth()); // the record row fills the phone's width
        tapRow(list(a), 0, R.id.ly_item_click);
        SpxfOrderDetailActivity d = next(SpxfOrderDetailActivity.class);
        shows(d, R.id.tv_vip_name_value, "张三");
        assertEquals("现金", text(d, R.id.tv_order_pay_value));
        // The detail's own list loads after the header; its one line is 可乐 × 2.
        await(() -> rows(d) == 1);
        clickRow(list(d), 0);
        assertEquals("x 2", ((TextView) list(d).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_good_num)).getText().toString());
    }

    @Test
    public void job86_goodsStatistics() {
        goods();
        CommodityStatisticsActivity a = report(R.id.tv_sptj, CommodityStatisticsActivity.class);
        // Sales 2 × 15 = 30, cost 2 × 5 = 10 and quantity 2, all in one row.
        shows(a, R.id.tv_xsje, "30");
        assertEquals("10", text(a, R.id.tv_cb));
        assertEquals("2", text(a, R.id.tv_xl));
        assertEquals(1, rows(a));
        // After tv_zt, the sales total drops to 0.
        click(a.findViewById(R.id.tv_zt));
        shows(a, R.id.tv_xsje, "0");
    }

    @Test
    public void job98_goodsCategoryReport() {
        goods();
        GoodClassReportActivity a = report(R.id.good_class_report, GoodClassReportActivity.class);
        shows(a, R.id.tv_consume_money, "30");
        assertEquals("10", text(a, R.id.tv_cost_money));
        assertEquals(1, rows(a));
        // bt_year sets the start date to the current year, and the 30 still counts.
        click(a.findViewById(R.id.bt_year));
        shows(a, R.id.tv_start_date, String.valueOf(java.time.LocalDate.now().getYear()));
        shows(a, R.id.tv_consume_money, "30");
    }

    @Test
    public void job99_goodsReport() {
        goods();
        GoodReportActivity a = report(R.id.good_report, GoodReportActivity.class);
        shows(a, R.id.tv_consume_money, "30");
        assertEquals("10", text(a, R.id.tv_cost_money));
        assertEquals(1, rows(a));
        // bt_month keeps the 30, as the sale falls in the current month.
        click(a.findViewById(R.id.bt_month));
        shows(a, R.id.tv_consume_money, "30");
    }

    @Test
    public void job93_goodsOrdersRefundAndReprint() {
        goods();
        // The 可乐 from goods() is the only good so far, hence index 0.
        String g = api("getGoodsList", "{}").getAsJsonArray().get(0).getAsJsonObject().get("goodsId").getAsString();
        String h = api("addGood", "{\"goodsName\":\"椰子水\",\"goodsType\":1,\"goodsPrice\":8}").getAsJsonObject().get("goodsId").getAsString();
        String w = api("addGood", "{\"goodsName\":\"矿泉水\",\"goodsType\":1,\"goodsPrice\":2}").getAsJsonObject().get("goodsId").getAsString();
        // This paid order lists at 8 + 2 × 15 + 2 = 40. With 可乐 at 13.5 each, the member pays 8 +
        // 27 + 2 = 37.
        api("otherPay", "{\"operType\":8,\"payTypeId\":\"001\",\"memId\":\"" + memId + "\",\"payAccount\":37,"
                + "\"roomOrderDetails\":[{\"goodsId\":\"" + h + "\",\"goodsNum\":1,\"goodsPrice\":8},"
                + "{\"goodsId\":\"" + g + "\",\"goodsNum\":2,\"goodsPrice\":15,\"discountPrice\":13.5},"
                + "{\"goodsId\":\"" + w + "\",\"goodsNum\":1,\"goodsPrice\":2}]}");
        // An order placed through consume with no payment; it lists first and stays unpaid, so its
        // refund is refused below.
        api("consume", "{\"billType\":\"0\",\"memId\":\"" + memId + "\",\"roomOrderDetails\":[{\"goodsId\":\"" + g
                + "\",\"goodsNum\":1,\"goodsPrice\":15}]}");
        GoodsOrderRecordActivity a = report(R.id.tv_spdd, GoodsOrderRecordActivity.class);
        // Three orders: the goods() sale, the unpaid one and the paid three-item one. Each holds
        // 可乐, so the 可乐 filter keeps all three.
        await(() -> rows(a) == 3);
        click(a.findViewById(R.id.tv_zt));
        await(() -> rows(a) == 0);
        click(a.findViewById(R.id.tv_jt));
        await(() -> rows(a) == 3);
        filter(a, GoodsOrderRecordScreenActivity.class, f -> type(f.findViewById(R.id.et_spxx), "雪碧"));
        await(() -> rows(a) == 0);
        filter(a, GoodsOrderRecordScreenActivity.class, f -> type(f.findViewById(R.id.et_spxx), "可乐"));
        await(() -> rows(a) == 3);
        tapRow(list(a), 0, R.id.ly_item_click);
        GoodsOrderRecordDetailActivity unpaid = next(GoodsOrderRecordDetailActivity.class);
        assertEquals("未付款", text(unpaid, R.id.tv_zfsj));
        menu(unpaid, R.id.r_all_reture);
        assertEquals("订单还未付款", toast());
        // Row 1 is the paid three-item order.
        tapRow(list(a), 1, R.id.ly_item_click);
        GoodsOrderRecordDetailActivity d = next(GoodsOrderRecordDetailActivity.class);
        assertEquals("40", text(d, R.id.tv_goods_order_consume_money));
        assertEquals("37", text(d, R.id.tv_czhj));
        assertEquals("已付款", text(d, R.id.tv_zfsj));
        // Its three goods lines are all laid out.
        assertEquals(3, laidOutRows(d, list(d)));
        menu(d, R.id.r_print);
        await(() -> "请先在打印设置中连接蓝牙打印机".equals(toast()));
        menu(d, R.id.r_all_reture);
        GoodsOrderRecordRefundActivity f = next(GoodsOrderRecordRefundActivity.class);
        // The refund screen lists the same three lines; paying before a refund way is chosen is
        // refused.
        assertEquals(3, laidOutRows(f, list(f)));
        click(f.findViewById(R.id.to_pay));
        assertEquals("请选择退款方式", toast());
        assertEquals(android.view.View.GONE, list(f).getChildAt(0).findViewById(R.id.tv_sj).getVisibility()); // the price reads once, in tv_code
        click(list(f).getChildAt(1).findViewById(R.id.iv_checked));
        shows(f, R.id.et_tkje, "27"); // 2 at the 13.5 paid, not at the list price 15
        // 40 is more than the 37 paid, so the entry is refused.
        type(f.findViewById(R.id.et_tkje), "40");
        assertEquals("退款金额不能大于订单金额", toast());
        choose(f.findViewById(R.id.tv_tkfs), "现金");
        click(f.findViewById(R.id.to_pay));
        await(() -> "订单退款成功".equals(toast()));
        // Index 1 of the order list is the refunded order, read with billStatus -2 and revokeMoney
        // 27.
        JsonObject refunded = api("goodsOrder", "{\"page\":1,\"limit\":10}").getAsJsonArray().get(1).getAsJsonObject();
        assertEquals(-2, refunded.get("billStatus").getAsInt());
        assertEquals(27, refunded.get("revokeMoney").getAsDouble(), 0.001);
    }

    @Test
    public void job95_ticketOrdersRefundAndReprint() {
        members();
        String t = backend.TicketApi.addTicket(MyApp.shopId, "成人票", 20, 18, 100);
        String c = backend.TicketApi.addTicket(MyApp.shopId, "儿童票", 10, 9, 100);
        // One adult ticket at 20 and two child tickets at 10 list at 40. At the 18 and 9 member
        // prices, the member pays 18 + 2 × 9 = 36.
        api("otherPay", "{\"operType\":3,\"payTypeId\":\"001\",\"memId\":\"" + memId + "\",\"payAccount\":36,\"roomTicketsList\":["
                + "{\"ticketsId\":\"" + t + "\",\"num\":1},{\"ticketsId\":\"" + c + "\",\"num\":2}]}");
        TicketRecordActivity a = report(R.id.tv_mpdd, TicketRecordActivity.class);
        await(() -> rows(a) == 1);
        click(a.findViewById(R.id.tv_zt));
        await(() -> rows(a) == 0);
        click(a.findViewById(R.id.tv_jt));
        await(() -> rows(a) == 1);
        // The order source 小程序 leaves 0 rows, and APP keeps the order.
        filter(a, TicketOrderRecordScreenActivity.class, f -> {
            choose(f.findViewById(R.id.tv_ddly), "小程序");
        });
        await(() -> rows(a) == 0);
        filter(a, TicketOrderRecordScreenActivity.class, f -> {
            choose(f.findViewById(R.id.tv_ddly), "APP");
        });
        filter(a, TicketOrderRecordScreenActivity.class, f -> type(f.findViewById(R.id.et_vip), "李四"));
        await(() -> rows(a) == 0);
        filter(a, TicketOrderRecordScreenActivity.class, f -> type(f.findViewById(R.id.et_vip), "张三"));
        await(() -> rows(a) == 1);
        tapRow(list(a), 0, R.id.ly_item_click);
        TicketRecordDetailActivity d = next(TicketRecordDetailActivity.class);
        assertEquals("40", text(d, R.id.tv_goods_order_consume_money));
        assertEquals("36", text(d, R.id.tv_czhj));
        // Three lines, matching the 1 + 2 tickets sold.
        assertEquals(3, laidOutRows(d, list(d)));
        menu(d, R.id.r_print);
        await(() -> "请先在打印设置中连接蓝牙打印机".equals(toast()));
        menu(d, R.id.r_all_reture);
        TicketOrderRecordRefundActivity f = next(TicketOrderRecordRefundActivity.class);
        await(() -> rows(f) == 3);
        assertEquals(3, laidOutRows(f, list(f)));
        choose(f.findViewById(R.id.tv_tkfs), "现金");
        click(f.findViewById(R.id.to_pay));
        // A refund needs a ticket chosen first.
        assertEquals("请选择退款门票", toast());
        // Row 2 is a child ticket; checking it proposes the 9 paid for it.
        click(list(f).getChildAt(2).findViewById(R.id.iv_checked));
        shows(f, R.id.et_tkje, "9");
        click(f.findViewById(R.id.to_pay));
        await(() -> "订单退款成功".equals(toast()));
        // The first ticket order then reads billStatus -2.
        assertEquals(-2, first("ticketsOrder").get("billStatus").getAsInt());
    }

    @Test
    public void job94_admissionRecordsCancel() {
        // tickets() returns the sale receipt; its first QR code is checked in through
        // checkTickets, creating the one admission record.
        String code = tickets().getAsJsonArray("qRCode").get(0).getAsJsonObject().get("qRCode").getAsString();
        api("checkTickets", "{\"type\":3,\"qRCode\":\"" + code + "\"}");
        AdmissionRecordActivity a = report(R.id.tv_rcjl, AdmissionRecordActivity.class);
        await(() -> rows(a) == 1);
        // ll_xmtj opens the per-item summary panel ll_xm_summary.
        click(a.findViewById(R.id.ll_xmtj));
        assertTrue(a.findViewById(R.id.ll_xm_summary).isShown());
        click(a.findViewById(R.id.tv_zt));
        await(() -> rows(a) == 0);
        click(a.findViewById(R.id.tv_jt));
        await(() -> rows(a) == 1);
        filter(a, AdmissionRecordScreenActivity.class, f -> type(f.findViewById(R.id.et_vip), "李四"));
        await(() -> rows(a) == 0);
        filter(a, AdmissionRecordScreenActivity.class, f -> type(f.findViewById(R.id.et_vip), "张三"));
        clickRow(list(a), 0);
        AdmissionRecordDetailActivity d = next(AdmissionRecordDetailActivity.class);
        assertEquals("张三", text(d, R.id.tv_goods_order_name));
        // The check-in came through the api, shown as 后台验票.
        assertEquals("后台验票", text(d, R.id.tv_goods_order_consume_money));
        menu(d, R.id.r_all_reture);
        await(() -> "撤单成功".equals(toast()));
        // After the revoke, the first entry record has status 3.
        assertEquals(3, first("entryReport").get("status").getAsInt());
    }

    @Test
    public void job92_venueOrdersRefundAndReprint() {
        venue();
        // Index 0 of the desk list is taken for the three extra hours.
        String desk = api("queryRoomDesk", "{}").getAsJsonArray().get(0).getAsJsonObject().get("deskId").getAsString();
        // Hours 17:00 to 20:00 at 50 each are paid 150 in one order, alongside the paid 20-21 and
        // unpaid 21-22 orders from venue().
        api("otherPay", "{\"operType\":2,\"payTypeId\":\"001\",\"payAccount\":150,\"roomOrder\":{\"memId\":\"" + memId
                + "\",\"bookingDate\":\"" + java.time.LocalDate.now() + "\",\"roomOrderLogs\":[{\"deskId\":\"" + desk
                + "\",\"businessBegins\":\"17:00\",\"businessEnds\":\"18:00\"},{\"deskId\":\"" + desk
                + "\",\"businessBegins\":\"18:00\",\"businessEnds\":\"19:00\"},{\"deskId\":\"" + desk
                + "\",\"businessBegins\":\"19:00\",\"businessEnds\":\"20:00\"}]}}");
        SiteOrderRecordActivity a = report(R.id.tv_cddd, SiteOrderRecordActivity.class);
        // Three orders in all.
        await(() -> rows(a) == 3);
        click(a.findViewById(R.id.tv_zt));
        await(() -> rows(a) == 0);
        click(a.findViewById(R.id.tv_jt));
        await(() -> rows(a) == 3);
        filter(a, SiteOrderRecordScreenActivity.class, f -> {
            choose(f.findViewById(R.id.tv_zfzt), "未付款");
        });
        // Only the 21-22 booking is unpaid, and refunding it is refused.
        await(() -> rows(a) == 1);
        clickRow(list(a), 0);
        SiteOrderRecordDetailActivity unpaid = next(SiteOrderRecordDetailActivity.class);
        menu(unpaid, R.id.r_all_reture);
        assertEquals("该订单还未支付", toast());
        filter(a, SiteOrderRecordScreenActivity.class, f -> {
            choose(f.findViewById(R.id.tv_zfzt), "已退款");
        });
        await(() -> rows(a) == 0);
        filter(a, SiteOrderRecordScreenActivity.class, f -> {
            choose(f.findViewById(R.id.tv_zfzt), "已付款");
        });
        // The two paid orders remain; row 0 is the 150 order with its three hours.
        await(() -> rows(a) == 2);
        clickRow(list(a), 0);
        SiteOrderRecordDetailActivity d = next(SiteOrderRecordDetailActivity.class);
        assertEquals("150", text(d, R.id.tv_czhj));
        assertEquals(3, laidOutRows(d, list(d)));
        menu(d, R.id.r_print);
        await(() -> "请先在打印设置中连接蓝牙打印机".equals(toast()));
        menu(d, R.id.r_all_reture);
        SiteOrderRecordRefundActivity f = next(SiteOrderRecordRefundActivity.class);
        assertEquals(3, laidOutRows(f, list(f)));
        click(list(f).getChildAt(1).findViewById(R.id.iv_checked));
        // Checking one hour proposes 150 / 3 = 50; 200 is more than the 150 paid and is refused.
        shows(f, R.id.et_tkje, "50");
        type(f.findViewById(R.id.et_tkje), "200");
        assertEquals("退款金额不能大于订单金额", toast());
        choose(f.findViewById(R.id.tv_tkfs), "现金");
        click(f.findViewById(R.id.to_pay));
        await(() -> "订单退款成功".equals(toast()));
        // get(0) throws on an empty array, so this step fails unless an order with billStatus -2
        // exists after the refund.
        api("placeOrder", "{\"billStatus\":\"-2\"}").getAsJsonArray().get(0);
    }

    /** The venue reports belong to the venue edition: this build's Report tab hides them, so they start directly. */
    private <T extends Activity> T venueReport(Class<T> screen) {
        venue();
        home.findViewById(R.id.navigation_report).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!home.findViewById(R.id.ll_room_report).isShown());
        // buildActivity(...).setup() creates, starts and resumes the screen without going through
        // the tab.
        return org.robolectric.Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void job96_venueTypeReport() {
        RoomClassReportActivity a = venueReport(RoomClassReportActivity.class);
        // Only the paid 20-21 booking counts: 50.0 over 1 order.
        shows(a, R.id.tv_consume_money, "50.0");
        assertEquals("1", text(a, R.id.tv_consume_count));
        // ll_sx here opens a picker directly, with no filter screen; the type 羽毛球 keeps the 50.0.
        choose(a.findViewById(R.id.ll_sx), "羽毛球");
        click(a.findViewById(R.id.bt_year));
        shows(a, R.id.tv_start_date, String.valueOf(java.time.LocalDate.now().getYear()));
        shows(a, R.id.tv_consume_money, "50.0");
    }

    @Test
    public void job97_venueReport() {
        RoomDeskReportActivity a = venueReport(RoomDeskReportActivity.class);
        shows(a, R.id.tv_consume_money_total, "50.0");
        // Desk 2号场 has no booking, so the total falls to 0.0 and tv_null shows.
        filter(a, R.id.ll_sx, RoomDeskReportScreenActivity.class, f -> {
            choose(f.findViewById(R.id.sel_room_desk_class), "羽毛球");
            choose(f.findViewById(R.id.sel_desk_name), "2号场");
        });
        shows(a, R.id.tv_consume_money_total, "0.0");
        assertTrue(a.findViewById(R.id.tv_null).isShown());
    }

    @Test
    public void job100_staffCommissionRecords() {
        commissions();
        StaffTcJlActivity a = report(R.id.staff_push_money_report, StaffTcJlActivity.class);
        // One commission, for 小王's part in the recharge of 50.
        await(() -> rows(a) == 1);
        filter(a, R.id.ll_sx, TcJlScreenActivity.class, f -> {
            // 售卡提成 matches nothing; 充值提成 brings the row back.
            choose(f.findViewById(R.id.sel_tc_type), "售卡提成");
        });
        await(() -> rows(a) == 0);
        filter(a, R.id.ll_sx, TcJlScreenActivity.class, f -> {
            choose(f.findViewById(R.id.sel_tc_type), "充值提成");
        });
        await(() -> rows(a) == 1);
        // 10% of 50 is 5.0, shown on the row and again in the detail.
        assertEquals("5.0", ((TextView) row(list(a), 0).findViewById(R.id.tv_tc_money)).getText().toString());
        tapRow(list(a), 0, R.id.ly_item_click);
        TcJlDetailActivity d = next(TcJlDetailActivity.class);
        assertEquals("5.0", text(d, R.id.tv_tc_money));
        assertEquals("小王", text(d, R.id.tv_tc_staff));
        assertEquals("张三", text(d, R.id.tv_vip_name_value));
    }

    @Test
    public void job101_staffPerformanceTotals() {
        commissions();
        StaffYjTjActivity a = report(R.id.performance_statistics, StaffYjTjActivity.class);
        await(() -> rows(a) == 1);
        // Row 0 totals 5.0 in commission over 50.0 in consumption.
        clickRow(list(a), 0);
        android.view.View row = list(a).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("5.0", ((TextView) row.findViewById(R.id.tv_tc_money)).getText().toString());
        assertEquals("50.0", ((TextView) row.findViewById(R.id.tv_consume_money)).getText().toString());
        filter(a, R.id.ll_sx, TcTjScreenActivity.class, f -> {
            // No goods-consumption commission exists, so this type leaves 0 rows.
            choose(f.findViewById(R.id.sel_tc_type), "商品消费提成");
        });
        await(() -> rows(a) == 0);
    }

    @Test
    public void job85_businessStatistics() {
        members();
        BusinessStatisticsActivity a = report(R.id.tv_yytj, BusinessStatisticsActivity.class);
        // The card opening of 100 plus the recharge of 50 make 150 cash income; the 10 bonus is
        // not counted.
        shows(a, R.id.tv_hykk, "100");
        assertEquals("50", text(a, R.id.tv_hycz));
        assertEquals("150", text(a, R.id.tv_xjsr));
        // After tv_zt, the cash income reads 0.
        click(a.findViewById(R.id.tv_zt));
        shows(a, R.id.tv_xjsr, "0");
    }
}
