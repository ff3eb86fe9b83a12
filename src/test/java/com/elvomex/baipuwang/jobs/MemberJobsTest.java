/*
 * Drives the member screens end to end under Robolectric. Each test logs a new shop in and seeds
 * levels, members or goods by sending the same requests the app's screens send through its
 * Retrofit API. It then clicks through real activities, dialogs and popups, and checks both the
 * visible text and the rows in the server's Db tables. The helpers chain into navigation paths:
 * home() yields the Home tab view, memberList() and memberInfo() walk on from it, and editMember()
 * goes one step further. Seeding comes before navigation, since the tests wait for lists to show
 * the seeded rows.
 */
package com.elvomex.baipuwang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvomex.baipuwang.JobTestBase;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.dialog.CommonInputDialog;
import com.elvomex.baipuwang.dialog.PayDialog;
import com.elvomex.baipuwang.model.SystemConfigs;
import com.elvomex.baipuwang.model.ImpParamLoading;
import com.elvomex.baipuwang.net.common.ApiService;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.activity.AddOrEditMemberActivity;
import com.elvomex.baipuwang.ui.activity.ConsumeActivity;
import com.elvomex.baipuwang.ui.activity.HomeActivity;
import com.elvomex.baipuwang.ui.activity.JfdhConsumeActivity;
import com.elvomex.baipuwang.ui.activity.JfdhSelGoodActivity;
import com.elvomex.baipuwang.ui.activity.MemberCardChangeActivity;
import com.elvomex.baipuwang.ui.activity.MemberCardVerificationActivity;
import com.elvomex.baipuwang.ui.activity.MemberDelayActivity;
import com.elvomex.baipuwang.ui.activity.MemberInfoActivity;
import com.elvomex.baipuwang.ui.activity.MemberIntegralChangeActivity;
import com.elvomex.baipuwang.ui.activity.MemberManagerActivity;
import com.elvomex.baipuwang.ui.activity.MemberPasswordActivity;
import com.elvomex.baipuwang.ui.activity.MemberRechargeActivity;
import com.elvomex.baipuwang.ui.activity.MemberScreenActivity;
import com.elvomex.baipuwang.ui.activity.MemberSelRechargeActivity;
import com.elvomex.baipuwang.ui.activity.MemberTimesActivity;
import com.elvomex.baipuwang.ui.activity.UnionPayActivity;
import com.elvomex.baipuwang.ui.activity.SelCCGoodActivity;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;
import com.elvomex.baipuwang.widget.dialog.ToastDialog;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.PickerDialog;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.time.Duration;
import java.util.List;
import java.util.function.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Db;

/**
 * Every test starts from home(), which logs a new shop in, and table() reads rows for
 * MyApp.shopId, so each test works only on its own shop's data.
 */
public class MemberJobsTest extends JobTestBase {

    /** Logs a new shop in and waits for its menus; returns the Home tab's view. */
    private static View home() {
        ImpParamLoading.menus = new java.util.ArrayList<>(); // the last test's shop may have left its own
        HomeActivity home = loginNewShop();
        // Clearing the list above makes this condition wait for the new shop's menus instead of
        // passing at once on the previous shop's.
        await(() -> !ImpParamLoading.menus.isEmpty());
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The Home tab is the nav host's primary navigation fragment, so its view comes through
        // the host's child fragment manager; callers then find the tiles by id inside it.
        return host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    /** Home > 会员 tile: the member list. */
    private static MemberManagerActivity memberList(View home) {
        click(home.findViewById(R.id.ll_mem));
        return next(MemberManagerActivity.class);
    }

    /** Member list > first row: the member's details. */
    private static MemberInfoActivity memberInfo(View home) {
        MemberManagerActivity list = memberList(home);
        // Row 0 is the first member as the list orders it; the tests that come here seed a single
        // member, so that row is the member.
        clickRow(list.findViewById(R.id.recycler), 0);
        MemberInfoActivity info = next(MemberInfoActivity.class);
        // The details screen fills its name field after its own load, so a non-empty name tells
        // callers the member's data is on screen.
        await(() -> text(info, R.id.username).length() > 0);
        return info;
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the activity has no view with that id.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Db.Table table(String name, String key) {
        // Rows are read per MyApp.shopId, the shop the current test logged in; key names the row's
        // id field, such as memId for member.
        return server.db().table(MyApp.shopId, name, key);
    }

    /** Sends a request to the stand-in through the app's own net layer, as the screen that owns it does. */
    private static void call(Function<ApiService, Observable<BasicResponse>> request) {
        // blockingFirst() waits for the first response, so the seeded rows exist before the next
        // step reads them; an error from the request is rethrown here and fails the test.
        request.apply(RetrofitService.getApiService()).blockingFirst();
    }

    private static RequestBody json(JsonObject body) {
        // Sends the object's toString() as the request body, with the JSON media type.
        return RequestBody.create(MediaType.parse("application/json"), body.toString());
    }

    /** A member level (createLv as AddLvActivity sends it); returns its id. */
    private static String level(String name, int cardType, Object... more) {
        // Defaults give no validity limit, startNum 5 and startPrice 10; job16 checks a count card
        // of this level opening with 5 counts and pricing 3 counts at 30.
        JsonObject lv = Db.obj("levelName", name, "cardType", cardType, "validity", 0, "startNum", 5, "startPrice", 10,
                "useBuyDesk", 1, "useBuyGoods", 1, "useBuyTicket", 1, "shopId", MyApp.shopId);
        // Extra pairs are added after the defaults, and JsonObject.add replaces an existing key,
        // so validity in job21's extras overrides the 0 above.
        Db.obj(more).entrySet().forEach(e -> lv.add(e.getKey(), e.getValue()));
        call(api -> api.createLv(json(lv)));
        // The id is looked up by level name, so level names must differ within one test for this
        // lookup to return the level just created.
        return Db.s(table("level", "levelId").first(l -> name.equals(Db.s(l, "levelName"))), "levelId");
    }

    /** A member opened on a level (otherPay operType 5 as AddOrEditMemberActivity sends it); returns its row. */
    private static JsonObject member(String name, String cardNo, String levelId) {
        // The mobile joins a fixed prefix with the card number from index 6 on, so card 1000000001
        // gives 13900000001; a card number shorter than 6 characters makes substring throw.
        JsonObject card = Db.obj("memCardNo", cardNo, "memName", name, "mobile", "1390000" + cardNo.substring(6),
                "levelId", levelId, "sex", 0);
        // The card fields travel nested under memCard; payAccount 0 in cash means no money is
        // paid, and job15 and job16 expect the balance to start at 0.
        JsonObject body = Db.obj("operType", 5, "payAccount", "0", "payTypeName", "现金", "shopId", MyApp.shopId);
        body.add("memCard", card);
        call(api -> api.otherPay(json(body)));
        // The member is found by card number; tests keep this returned object and read it again
        // after screens change the member, expecting it to show the new values.
        return table("member", "memId").first(m -> cardNo.equals(Db.s(m, "memCardNo")));
    }

    /** True once the screen's list field (the options its picker offers) has arrived. */
    private static boolean loaded(android.app.Activity screen, String listField) {
        // ReflectionHelpers reads the private field by name, and a wrong name throws rather than
        // returning false; pickers are opened only after their option list is filled.
        List<?> list = ReflectionHelpers.getField(screen, listField);
        return list != null && !list.isEmpty();
    }

    /** The last dialog of that kind shown (a loading dialog may have shown after it). */
    private static Dialog latest(Class<? extends Dialog> kind) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // reduce((a, b) -> b) keeps the last match in show order; get() throws
        // NoSuchElementException when no dialog of that kind has been shown.
        return shown.stream().filter(kind::isInstance).reduce((a, b) -> b).get();
    }

    /** Picks the option at position in the open picker dialog and confirms it. */
    private static void pick(int position) {
        Dialog d = latest(PickerDialog.class);
        // Takes the first NumberPicker in the dialog's view tree, depth first.
        android.widget.NumberPicker wheel = find(d.getWindow().getDecorView(), android.widget.NumberPicker.class, null);
        // Without a wheel, the picker's current selection is confirmed as it stands.
        if (wheel != null) {
            wheel.setValue(position);
        }
        // The confirm button is matched by its label, so a different label makes find return null
        // and hands null to click.
        click(find(d.getWindow().getDecorView(), Button.class, "确定"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // The root is checked before its children, so the result is the first match in depth-first
        // pre-order; when text is given, the matching type must be a TextView or the cast throws.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), type, text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }


    private static PopupWindow popup() {
        // Robolectric's application shadow tracks the popup shown last; callers check for null
        // because none may have shown yet.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static int rows(RecyclerView list) {
        // Returns -1 while no adapter is set, so a wait for a row count cannot pass before the
        // list is bound; a bound but empty list gives 0.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void job09_browseSearchAndFilterMembers() {
        // Two members share the gold level and one has the silver level, so the list starts at 3
        // rows, the level filter must leave 2 and the name search 1.
        View home = home();
        String gold = level("金卡", 0);
        member("张三", "1000000001", gold);
        member("李四", "1000000002", level("银卡", 0));
        member("王五", "1000000003", gold);
        MemberManagerActivity list = memberList(home);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        await(() -> rows(recycler) == 3);
        assertEquals("会员列表", text(list, R.id.tv_title));

        click(list.findViewById(R.id.iv_member_filtrates));
        MemberScreenActivity screen = next(MemberScreenActivity.class);
        RecyclerView levels = screen.findViewById(R.id.re_vip_level);
        // Three level rows must appear for the two levels created; after row 1 is ticked and
        // saved, the list must hold 2 of the 3 members.
        await(() -> rows(levels) == 3);
        click(row(levels, 1).findViewById(R.id.cb_week_item));
        click(screen.findViewById(R.id.img_save));
        // Robolectric does not deliver activity results on its own, so the filter screen's result
        // intent is handed back to the list by hand under request code 111.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, 111,
                shadowOf(screen).getResultIntent());
        await(() -> rows(recycler) == 2);

        type(list.findViewById(R.id.et_stu_card), "王五");
        await(() -> {
            // The search reacts after a delay, so each poll advances the main looper by 300 ms of
            // virtual time before counting rows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return rows(recycler) == 1;
        });
        // tv_vip_total1 shows the number of listed members, 1 after the search for 王五.
        assertEquals("1", text(list, R.id.tv_vip_total1));
        assertEquals("王五", ((TextView) row(recycler, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void job10_openMemberCard() {
        View home = home();
        level("金卡", 0);
        // A level is created first because the level picker on the add screen offers the shop's
        // levels.
        click(memberList(home).findViewById(R.id.add_pic));
        AddOrEditMemberActivity add = next(AddOrEditMemberActivity.class);
        assertEquals("新增会员", text(add, R.id.tv_title));
        // The delete icon is hidden when adding; on the edit screen job12 clicks it.
        assertEquals(View.GONE, add.findViewById(R.id.img_delete).getVisibility());
        type(add.findViewById(R.id.et_add_member_phone), "13912345678");
        type(add.findViewById(R.id.et_add_member_name), "赵六");
        // A nine-digit card number is typed to trip the ten-digit minimum, so the first save only
        // shows the toast.
        type(add.findViewById(R.id.et_add_member_num), "123456789");
        click(add.findViewById(R.id.img_save));
        assertTrue(ShadowToast.showedToast("【卡号】不能少于十位"));

        // tv_hykh fills the card number field, which is read back at once to find the member row
        // after saving.
        click(add.findViewById(R.id.tv_hykh));
        String cardNo = text(add, R.id.et_add_member_num);
        // Each picker waits for its option list, lvBean for levels and operation for staff, before
        // it is opened.
        await(() -> loaded(add, "lvBean"));
        click(add.findViewById(R.id.tv_vip_level));
        pick(0);
        assertEquals("金卡", text(add, R.id.tv_vip_level));
        await(() -> loaded(add, "operation"));
        click(add.findViewById(R.id.tv_add_member_commission));
        pick(0);
        // the shop's one staff is its owner, named by the phone the shop was registered with
        assertEquals("1380000" + String.format("%04d", shopCount), text(add, R.id.tv_add_member_commission));
        type(add.findViewById(R.id.et_add_member_money), "50");
        ((android.widget.CheckBox) add.findViewById(R.id.cb_print)).setChecked(false);
        click(add.findViewById(R.id.img_save));
        // The screen finishing marks the save as done; the toast and the rows are checked only
        // after that.
        await(() -> add.isFinishing());
        assertTrue(ShadowToast.showedToast("添加成功"));
        JsonObject m = table("member", "memId").first(x -> cardNo.equals(Db.s(x, "memCardNo")));
        assertEquals("赵六", Db.s(m, "memName"));
        assertEquals("13912345678", Db.s(m, "mobile"));
        // The staff chosen in the picker is stored on the member as staffId and must resolve to an
        // operator with the name the screen showed.
        assertEquals(text(add, R.id.tv_add_member_commission),
                Db.s(server.operators().find(Db.s(m, "staffId")), "operationName"));
        // The 50 typed into the money field must appear as a cash income row linked to the new
        // member's memId.
        JsonObject paid = table("income", "incomeId").first(x -> Db.s(m, "memId").equals(Db.s(x, "memId")));
        assertEquals("现金", Db.s(paid, "payTypeName"));
        assertEquals(50, Db.d(paid, "numerical"), 0.001);
    }

    /** MemberInfo > edit: the member's edit screen. */
    private static AddOrEditMemberActivity editMember(View home) {
        // add_pic on the details screen opens the same activity as the list's add button, in edit
        // mode, as the title check confirms.
        click(memberInfo(home).findViewById(R.id.add_pic));
        AddOrEditMemberActivity edit = next(AddOrEditMemberActivity.class);
        assertEquals("编辑会员", text(edit, R.id.tv_title));
        return edit;
    }

    @Test
    public void job11_editMemberProfile() {
        View home = home();
        JsonObject m = member("张三", "1000000001", level("金卡", 0));
        AddOrEditMemberActivity edit = editMember(home);
        assertEquals("张三", text(edit, R.id.et_add_member_name));
        // 12345 fails the phone format check, so nothing is saved and the screen stays open for
        // the second attempt.
        type(edit.findViewById(R.id.et_add_member_phone), "12345");
        click(edit.findViewById(R.id.img_save));
        assertTrue(ShadowToast.showedToast("【手机号码】格式不正确"));

        type(edit.findViewById(R.id.et_add_member_phone), "13911112222");
        type(edit.findViewById(R.id.et_add_member_name), "张三丰");
        click(edit.findViewById(R.id.img_save));
        await(edit::isFinishing);
        assertTrue(ShadowToast.showedToast("修改成功"));
        // m is the row member() returned; after the save it must hold the edited name and phone.
        assertEquals("张三丰", Db.s(m, "memName"));
        assertEquals("13911112222", Db.s(m, "mobile"));
    }

    @Test
    public void job12_deleteMember() {
        View home = home();
        member("张三", "1000000001", level("金卡", 0));
        AddOrEditMemberActivity edit = editMember(home);
        click(edit.findViewById(R.id.img_delete));
        // Delete first asks for confirmation in a ToastDialog; pressing ok deletes, after which
        // the shop's member table must be empty.
        assertEquals("确定删除该会员吗？", ((TextView) latest(ToastDialog.class).findViewById(R.id.txt)).getText().toString());
        click(latest(ToastDialog.class).findViewById(R.id.ok));
        await(edit::isFinishing);
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertTrue(table("member", "memId").all().isEmpty());
    }

    @Test
    public void job13_viewMemberDetails() {
        View home = home();
        member("张三", "1000000001", level("金卡", 0));
        MemberInfoActivity info = memberInfo(home);
        assertEquals("张三", text(info, R.id.username));
        // tv_sex shows the card number with a No. prefix rather than a sex.
        assertEquals("No.1000000001", text(info, R.id.tv_sex));
        assertEquals("金卡", text(info, R.id.tv_vip_lv));
        // A level with cardType 0 and validity 0 shows as a stored-value card that never expires.
        assertEquals("储值卡", text(info, R.id.tv_kpsx));
        assertEquals("永久有效", text(info, R.id.tv_gqsj));
        assertEquals("状态:正常", text(info, R.id.tv_zt));
        int[] tabs = {R.id.ll_hyxx, R.id.ll_zhxq, R.id.ll_hyqy};
        int[] pages = {R.id.ll_v_hyxx, R.id.ll_v_zhxq, R.id.ll_v_hyqy};
        int[] values = {R.id.tv_sjhm, R.id.tv_kyjf, R.id.tv_kpsx};
        // Each tab click must show its own page and the value field inside it and hide the other
        // two pages and their fields, giving 3 x 3 checks.
        for (int tab = 0; tab < tabs.length; tab++) {
            click(info.findViewById(tabs[tab]));
            for (int page = 0; page < pages.length; page++) {
                assertEquals(tab == page, info.findViewById(pages[page]).isShown());
                assertEquals(tab == page, info.findViewById(values[page]).isShown());
            }
        }
    }

    @Test
    public void job14_lockAndUnlockMember() {
        View home = home();
        JsonObject m = member("张三", "1000000001", level("金卡", 0));
        MemberInfoActivity info = memberInfo(home);
        // rl_gs toggles the state: the first confirm locks the member (state 1) and the second
        // unlocks it (state 0).
        click(info.findViewById(R.id.rl_gs));
        assertEquals("是否停用[张三]会员？", ((TextView) latest(NoticeDialog.class).findViewById(R.id.txt)).getText().toString());
        click(latest(NoticeDialog.class).findViewById(R.id.ok));
        await(() -> "状态:锁定".equals(text(info, R.id.tv_zt)));
        assertEquals(1, Db.i(m, "state"));

        click(info.findViewById(R.id.rl_gs));
        click(latest(NoticeDialog.class).findViewById(R.id.ok));
        await(() -> "状态:正常".equals(text(info, R.id.tv_zt)));
        assertEquals(0, Db.i(m, "state"));
    }

    @Test
    public void job15_rechargeStoredBalance() {
        View home = home();
        JsonObject m = member("张三", "1000000001", level("金卡", 0));
        // The Home recharge tile opens the member list with its scan area hidden, and a row click
        // there opens the recharge chooser instead of the details screen.
        click(home.findViewById(R.id.rl_vip_recharge));
        MemberManagerActivity list = next(MemberManagerActivity.class);
        assertTrue(!list.findViewById(R.id.ll_scan).isShown());
        clickRow(list.findViewById(R.id.recycler), 0);
        MemberSelRechargeActivity sel = next(MemberSelRechargeActivity.class);
        await(() -> "张三".equals(text(sel, R.id.username)));
        click(sel.findViewById(R.id.rl_hycz));
        MemberRechargeActivity recharge = next(MemberRechargeActivity.class);
        // The first pay attempt has no amount and must be refused with a prompt.
        click(recharge.findViewById(R.id.to_pay));
        assertTrue(ShadowToast.showedToast("请输入充值金额"));

        ((android.widget.CheckBox) recharge.findViewById(R.id.cb_print)).setChecked(false);
        RecyclerView tiles = recharge.findViewById(R.id.recycler_view_recharge);
        // One recharge tile must load; it is clicked before the keypad presses 1, 0, 0, which give
        // an amount of 100.
        await(() -> rows(tiles) == 1);
        clickRow(tiles, 0);
        click(recharge.findViewById(R.id.btn_keyboard_1));
        click(recharge.findViewById(R.id.btn_keyboard_0));
        click(recharge.findViewById(R.id.btn_keyboard_0));
        assertEquals("100", text(recharge, R.id.tv_recharge_monery));
        click(recharge.findViewById(R.id.to_pay));
        // l_yue pays from the balance, which a recharge refuses; the dialog stays, and cash is
        // chosen from it next.
        click(latest(PayDialog.class).findViewById(R.id.l_yue));
        assertTrue(ShadowToast.showedToast("会员充值不能使用余额"));
        click(latest(PayDialog.class).findViewById(R.id.l_cash));
        await(recharge::isFinishing);
        assertTrue(ShadowToast.showedToast("充值成功"));
        assertEquals(100, Db.d(m, "money"), 0.001);
        // The recharge screen's result code is passed to the chooser by hand, since Robolectric
        // does not return results on finish; the chooser must then show 100.00.
        shadowOf(sel).receiveResult(recharge.getIntent(), shadowOf(recharge).getResultCode(), null);
        await(() -> "100.00".equals(text(sel, R.id.tv_kyye)));
    }

    @Test
    public void job16_topUpCountCard() {
        View home = home();
        JsonObject m = member("张三", "1000000001", level("次卡", 2));
        // A count card (cardType 2) opens with 5 counts, the level's startNum.
        assertEquals(5, Db.d(m, "totalMemTimesNum"), 0.001);
        MemberInfoActivity info = memberInfo(home);
        click(info.findViewById(R.id.rl_password));
        MemberTimesActivity times = next(MemberTimesActivity.class);
        click(times.findViewById(R.id.to_pay));
        assertTrue(ShadowToast.showedToast("请输入充次次数"));

        ((android.widget.CheckBox) times.findViewById(R.id.cb_print)).setChecked(false);
        type(times.findViewById(R.id.et_give), "3");
        // 3 counts are priced at 30, and once paid the total goes from 5 to 8.
        assertEquals("30", text(times, R.id.tv_recharge_monery));
        click(times.findViewById(R.id.to_pay));
        // Points cannot pay for a top-up; cash is then chosen from the same dialog.
        click(latest(PayDialog.class).findViewById(R.id.l_jifen));
        assertTrue(ShadowToast.showedToast("会员充值不能使用积分"));
        click(latest(PayDialog.class).findViewById(R.id.l_cash));
        await(times::isFinishing);
        assertTrue(ShadowToast.showedToast("充次成功"));
        assertEquals(8, Db.d(m, "totalMemTimesNum"), 0.001);
    }

    @Test
    public void job16_topUpCountCardByCombinedPay() {
        View home = home();
        JsonObject m = member("张三", "1000000001", level("次卡", 2));
        click(memberInfo(home).findViewById(R.id.rl_password));
        MemberTimesActivity times = next(MemberTimesActivity.class);
        type(times.findViewById(R.id.et_give), "3");
        click(times.findViewById(R.id.to_pay));
        // r_union opens combined payment for the full 30; all of it is entered as cash through the
        // input dialog, so the balance stays at 0.
        click(latest(PayDialog.class).findViewById(R.id.r_union));
        UnionPayActivity union = next(UnionPayActivity.class);
        assertEquals("\u00A530", text(union, R.id.pay_monery));
        click(union.findViewById(R.id.tv_union_pay_cash));
        type(dialog().findViewById(R.id.txt), "30");
        click(dialog().findViewById(R.id.ok));
        click(union.findViewById(R.id.btn_union_pay_confirm));
        await(union::isFinishing);
        assertEquals(8, Db.d(m, "totalMemTimesNum"), 0.001);
        assertEquals(0, Db.d(m, "money"), 0.001);
    }

    @Test
    public void job18_adjustMemberPoints() {
        View home = home();
        JsonObject m = member("张三", "1000000001", level("金卡", 0));
        click(memberInfo(home).findViewById(R.id.rl_change_integral));
        MemberIntegralChangeActivity change = next(MemberIntegralChangeActivity.class);
        // Clearing points on a member who has 0 is refused; the add of 20 then takes points from 0
        // to 20.
        click(change.findViewById(R.id.rb_clear_integral));
        click(change.findViewById(R.id.tv_save));
        assertTrue(ShadowToast.showedToast("当前会员积分已经为0"));

        click(change.findViewById(R.id.rb_add_integral));
        type(change.findViewById(R.id.et_integral), "20");
        click(change.findViewById(R.id.tv_save));
        await(change::isFinishing);
        assertTrue(ShadowToast.showedToast("操作成功"));
        assertEquals(20, Db.d(m, "point"), 0.001);
    }

    @Test
    public void job20_replaceCardNumber() {
        View home = home();
        JsonObject m = member("张三", "1000000001", level("金卡", 0));
        click(memberInfo(home).findViewById(R.id.rl_hyhk));
        MemberCardChangeActivity change = next(MemberCardChangeActivity.class);
        // Saving with no new number only prompts, and the member keeps card 1000000001 until the
        // second save.
        click(change.findViewById(R.id.img_save));
        assertTrue(ShadowToast.showedToast("请输入新卡号"));

        type(change.findViewById(R.id.et_new_card_no), "1000000099");
        click(change.findViewById(R.id.img_save));
        await(change::isFinishing);
        assertTrue(ShadowToast.showedToast("换卡成功"));
        assertEquals("1000000099", Db.s(m, "memCardNo"));
    }

    @Test
    public void job21_extendValidity() {
        View home = home();
        // validity 1 with validityUnit 0 gives the member an expiry date, read here as old;
        // extending by 10 must move it by what Db.plus computes for 10 with unit 'd'.
        JsonObject m = member("张三", "1000000001", level("年卡", 0, "validity", 1, "validityUnit", 0));
        String old = Db.s(m, "passDate");
        click(memberInfo(home).findViewById(R.id.rl_hyyq));
        MemberDelayActivity delay = next(MemberDelayActivity.class);
        type(delay.findViewById(R.id.et_date_num), "10");
        click(delay.findViewById(R.id.img_save));
        // A day count with no fee is refused; the fee and a payment way are set before the second
        // save.
        assertTrue(ShadowToast.showedToast("请输入延期费用"));

        type(delay.findViewById(R.id.et_yq_monery), "20");
        ((android.widget.CheckBox) delay.findViewById(R.id.cb_print)).setChecked(false);
        await(() -> loaded(delay, "payTypeListBeans"));
        click(delay.findViewById(R.id.sel_pay_way));
        pick(0);
        click(delay.findViewById(R.id.img_save));
        await(delay::isFinishing);
        assertTrue(ShadowToast.showedToast("延期成功"));
        assertEquals(Db.plus(old, 'd', 10), Db.s(m, "passDate"));
    }

    @Test
    public void job22_setPaymentPassword() {
        View home = home();
        JsonObject m = member("张三", "1000000001", level("金卡", 0));
        click(memberInfo(home).findViewById(R.id.rl_xgmm));
        MemberPasswordActivity pwd = next(MemberPasswordActivity.class);
        type(pwd.findViewById(R.id.et_new_password), "654321");
        type(pwd.findViewById(R.id.et_confirm_password), "654320");
        click(pwd.findViewById(R.id.img_save));
        // A confirmation differing from the new password (654320 against 654321) is refused; after
        // they match, passWord must equal 654321.
        assertTrue(ShadowToast.showedToast("两次输入密码不一致，请重新输入"));

        type(pwd.findViewById(R.id.et_confirm_password), "654321");
        click(pwd.findViewById(R.id.img_save));
        await(pwd::isFinishing);
        assertTrue(ShadowToast.showedToast("修改成功"));
        assertEquals("654321", Db.s(m, "passWord"));
    }

    @Test
    public void job23_verifyCountCard() {
        View home = home();
        JsonObject m = member("张三", "1000000001", level("次卡", 2));
        // Position 3 of the Home grid opens verification in count-card mode; the next test reaches
        // member-card mode through ll_rc.
        clickRow(home.findViewById(R.id.recycler_view), 3);
        MemberCardVerificationActivity verify = next(MemberCardVerificationActivity.class);
        assertEquals("次卡核销", text(verify, R.id.tv_title));
        type(verify.findViewById(R.id.et_stu_card), "1999999999");
        // An unknown card number must produce the not-found toast once the search delay has run,
        // which each poll advances by 300 ms.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return ShadowToast.showedToast("未查询到会员");
        });

        type(verify.findViewById(R.id.et_stu_card), "1000000001");
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            PopupWindow pop = popup();
            // A known number opens a popup of matches; the test waits for exactly one row and then
            // picks it.
            return pop != null && rows(pop.getContentView().findViewById(R.id.recycler)) == 1;
        });
        clickRow(popup().getContentView().findViewById(R.id.recycler), 0);
        // A count of 1 is shown by default and 5 counts remain; confirming adds 1 to
        // memConsumptionTimesNum.
        await(() -> "张三".equals(text(verify, R.id.tv_name)) && "1".equals(text(verify, R.id.tv_count)));
        assertEquals("5", text(verify, R.id.tv_ye));
        click(verify.findViewById(R.id.tv_ok));
        await(() -> ShadowToast.showedToast("核销成功"));
        assertEquals(1, Db.d(m, "memConsumptionTimesNum"), 0.001);
    }

    @Test
    public void job23_verifyMemberCard() {
        View home = home();
        // startValue 30 gives the new member a balance of 30; confirming with the shown count of
        // 10 leaves 20.
        JsonObject m = member("张三", "1000000001", level("金卡", 0, "startValue", 30));
        click(home.findViewById(R.id.ll_rc));
        MemberCardVerificationActivity verify = next(MemberCardVerificationActivity.class);
        assertEquals("会员卡核销", text(verify, R.id.tv_title));
        type(verify.findViewById(R.id.et_stu_card), "1000000001");
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            PopupWindow pop = popup();
            return pop != null && rows(pop.getContentView().findViewById(R.id.recycler)) == 1;
        });
        clickRow(popup().getContentView().findViewById(R.id.recycler), 0);
        await(() -> "张三".equals(text(verify, R.id.tv_name)) && "10".equals(text(verify, R.id.tv_count)));
        assertEquals("余额", text(verify, R.id.tv_ye_title));
        assertEquals("30", text(verify, R.id.tv_ye));
        click(verify.findViewById(R.id.tv_ok));
        await(() -> ShadowToast.showedToast("核销成功"));
        assertEquals(20, Db.d(m, "money"), 0.001);
    }

    @Test
    public void job19_exchangePointsForGifts() {
        View home = home();
        JsonObject m = member("张三", "1000000001", level("金卡", 0));
        // The member gets 50 points and a gift costing 30 points is added straight through the
        // API, so the exchange must leave 20.
        call(api -> api.integralChange(json(Db.obj("memId", Db.s(m, "memId"), "point", "50"))));
        call(api -> api.addGood(json(Db.obj("goodsName", "水杯", "goodsType", 1, "goodsPrice", 9, "isExchange", 1,
                "exchangePoint", 30))));
        JsonObject verify = new JsonObject();
        // IsVerifyPwd set to 1 makes the exchange ask for a password; preLoad reloads the
        // settings, and the wait holds until the app sees the new value.
        verify.add("sysConfigs", Db.tree(java.util.Collections.singletonList(Db.obj("sysKey", "IsVerifyPwd", "sysValue", "1"))));
        call(api -> api.updateSysSetting(json(verify)));
        ImpParamLoading.preLoad();
        await(() -> "1".equals(SystemConfigs.IsVerifyPwdMode.getSysValue()));
        click(memberInfo(home).findViewById(R.id.rl_jfdh));
        JfdhSelGoodActivity sel = next(JfdhSelGoodActivity.class);
        click(sel.findViewById(R.id.to_pay));
        assertTrue(ShadowToast.showedToast("请添加商品到购物车"));

        RecyclerView goods = sel.findViewById(R.id.good_recycler);
        await(() -> rows(goods) == 1);
        click(row(goods, 0).findViewById(R.id.tvAdd));
        click(sel.findViewById(R.id.to_pay));
        JfdhConsumeActivity consume = next(JfdhConsumeActivity.class);
        assertEquals("30", text(consume, R.id.tv_consume_monery));
        click(consume.findViewById(R.id.to_pay));
        Dialog password = latest(CommonInputDialog.class);
        // 000000 must be refused and 123456 accepted, so the test expects 123456 to be the
        // password of a newly opened member.
        type(password.findViewById(R.id.et_input), "000000");
        click(password.findViewById(R.id.ok));
        await(() -> ShadowToast.showedToast("密码错误"));
        type(password.findViewById(R.id.et_input), "123456");
        click(password.findViewById(R.id.ok));
        await(consume::isFinishing);
        assertTrue(ShadowToast.showedToast("兑换成功"));
        assertEquals(20, Db.d(m, "point"), 0.001);
    }

    @Test
    public void job17_sellItemCountsToMember() {
        View home = home();
        JsonObject m = member("张三", "1000000001", level("金卡", 0));
        // The good costs 15 and is added twice below, so the count purchase totals 2 x 15 = 30.
        call(api -> api.addGood(json(Db.obj("goodsName", "游泳", "goodsType", 1, "goodsPrice", 15))));
        click(home.findViewById(R.id.rl_vip_recharge));
        clickRow(next(MemberManagerActivity.class).findViewById(R.id.recycler), 0);
        MemberSelRechargeActivity sel = next(MemberSelRechargeActivity.class);
        await(() -> "张三".equals(text(sel, R.id.username)));
        click(sel.findViewById(R.id.rl_hycc));
        SelCCGoodActivity goods = next(SelCCGoodActivity.class);
        click(goods.findViewById(R.id.to_pay));
        assertTrue(ShadowToast.showedToast("请添加商品到购物车"));

        RecyclerView list = goods.findViewById(R.id.good_recycler);
        await(() -> rows(list) == 1);
        click(row(list, 0).findViewById(R.id.tvAdd));
        click(row(list, 0).findViewById(R.id.tvAdd));
        click(goods.findViewById(R.id.to_pay));
        ConsumeActivity consume = next(ConsumeActivity.class);
        // Buying counts goes through ConsumeActivity, which must carry the count-top-up title
        // here.
        assertEquals("会员充次", text(consume, R.id.tv_title));
        ((android.widget.CheckBox) consume.findViewById(R.id.cb_print)).setChecked(false);
        click(consume.findViewById(R.id.to_pay));
        click(latest(PayDialog.class).findViewById(R.id.l_cash));
        await(consume::isFinishing);
        assertTrue(ShadowToast.showedToast("支付成功"));
        // A paid purchase must leave a countItem row for the member with qty 2 and a payLog row
        // with operType 7 holding the 30 total.
        JsonObject item = table("countItem", "timesId").first(c -> Db.s(m, "memId").equals(Db.s(c, "memId")));
        assertEquals("游泳", Db.s(item, "goodsName"));
        assertEquals(2, Db.d(item, "qty"), 0.001);
        JsonObject log = table("payLog", "payId").first(p -> Db.i(p, "operType") == 7);
        assertEquals(30, Db.d(log, "totalMoney"), 0.001);
        // memberInfo is reached again from the same Home view; the member's cumulative recharge
        // total must include the 30 paid for counts.
        MemberInfoActivity info = memberInfo(home);
        assertEquals("累计充值", text(info, R.id.tv_ljcz));
        assertEquals("¥ 30", text(info, R.id.tv_cz_total));
    }
}
