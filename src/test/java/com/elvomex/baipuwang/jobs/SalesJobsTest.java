/*
 * Drives the shop app's checkout flows end to end under Robolectric. Each test logs into a new
 * shop and seeds goods, members or tickets by calling the app's own Retrofit ApiService through
 * send. It then moves through the screens with clicks, using next to reach each started activity
 * and receiveResult to pass activity results back by hand. Assertions read toasts and on-screen
 * text, then the server's tables through rows to check what each payment recorded. The helpers
 * read the tables under MyApp.shopId, so they are only meaningful after loginNewShop has run.
 */
package com.elvomex.baipuwang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvomex.baipuwang.JobTestBase;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.model.ImpParamLoading;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.activity.ApplyPayActivity;
import com.elvomex.baipuwang.ui.activity.BusinessActivity;
import com.elvomex.baipuwang.ui.activity.ConsumeActivity;
import com.elvomex.baipuwang.ui.activity.ConsumeMmeberActivity;
import com.elvomex.baipuwang.ui.activity.GuadanActivity;
import com.elvomex.baipuwang.ui.activity.GuadanConsumeActivity;
import com.elvomex.baipuwang.ui.activity.ConsumeSelTypeActivity;
import com.elvomex.baipuwang.ui.activity.FastConsumeActivity;
import com.elvomex.baipuwang.ui.activity.FastConsumeDetailActivity;
import com.elvomex.baipuwang.ui.activity.HomeActivity;
import com.elvomex.baipuwang.ui.activity.JcxfConsumeActivity;
import com.elvomex.baipuwang.ui.activity.MemberManagerActivity;
import com.elvomex.baipuwang.ui.activity.MemberSelRechargeActivity;
import com.elvomex.baipuwang.ui.activity.SelCCGoodActivity;
import com.elvomex.baipuwang.ui.activity.SelJcxfActivity;
import com.elvomex.baipuwang.ui.activity.SelTicketActivity;
import com.elvomex.baipuwang.ui.activity.TicketConsumeActivity;
import com.elvomex.baipuwang.ui.activity.UnionPayActivity;
import com.elvomex.baipuwang.ui.activity.UpdateSelGoodActivity;
import com.elvomex.baipuwang.ui.activity.UpdateSelTicketActivity;
import com.elvomex.baipuwang.ui.activity.SelGoodActivity;

import com.google.gson.JsonObject;
import com.king.zxing.CaptureActivity;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Db;
import backend.Purchases;
import backend.TicketApi;

public class SalesJobsTest extends JobTestBase {

    /** Sends a JSON body through the app's own ApiService call (as its screens send it) and returns the data. */
    private static Map<?, ?> send(java.util.function.Function<RequestBody, io.reactivex.Observable<BasicResponse>> call,
                                  Object... kv) {
        // Builds the body from alternating key/value arguments. Each key must be a String, or the
        // cast throws, and an odd count throws at kv[i + 1].
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            // Gson's toJsonTree turns each value into its JSON form, so doubles stay numbers, and
            // varargs arrays and Maps become JSON arrays and objects, such as the countArray
            // entries passed by addMember.
            o.add((String) kv[i], new com.google.gson.Gson().toJsonTree(kv[i + 1]));
        }
        // blockingFirst waits for the response, so the caller carries on only after the server has
        // stored the change.
        BasicResponse r = call.apply(RequestBody.create(MediaType.parse("application/json"), o.toString())).blockingFirst();
        // The server's message becomes the failure text, so a rejected call shows why it failed,
        // not only that the code was not 200.
        assertEquals(r.getMsg(), 200, r.getCode());
        // Callers that only need the side effect ignore this. Responses whose data is a list are
        // read directly instead, as addMember does for the level list.
        return (Map<?, ?>) r.getData();
    }

    private static void addGood(String name, double price, int goodsType) {
        // stockNum 2 gives every seeded good a stock of two. job24_goodsSaleCheckout depends on
        // this: its third tap on one row is refused. goodsCode reuses the name, so each call needs
        // a distinct name.
        send(b -> RetrofitService.getApiService().addGood(b), "goodsName", name, "goodsPrice", price,
                "goodsType", goodsType, "typeDiscount", 0, "goodsCode", name, "stockNum", 2);
    }

    /** The stand-in's table of the logged-in shop. */
    private static java.util.List<JsonObject> rows(String table) {
        // The id column is the table name plus "Id", so rows("bill") uses billId and
        // rows("countItem") uses countItemId.
        return server.db().table(MyApp.shopId, table, table + "Id").all();
    }

    /** A method row of the screen's open PayDialog. */
    private static View pay(android.app.Activity screen, int id) {
        // payDialog is read by reflection, so the pay sheet must already be open (to_pay clicked).
        // Otherwise the field is null and findViewById throws.
        return ((android.app.Dialog) ReflectionHelpers.getField(screen, "payDialog")).findViewById(id);
    }

    /** Taps the row's add area of the goods list. */
    private static void addToCart(RecyclerView list, int pos, int id) {
        // Scrolling first makes the row at pos bound. findViewHolderForAdapterPosition returns
        // null for a row that is not laid out, which would throw on the next line.
        list.scrollToPosition(pos);
        clickRow(list, pos);
        // The row is clicked first, then the child view given by id, which is the add area or the
        // minus button depending on the caller.
        click(list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id));
    }

    /** A member with a level giving money as opening balance; returns the memId. */
    private static String addMember(String name, double money, Object... countArray) {
        // The level's startValue is the balance the new member starts with. countArray passes any
        // count-card items, such as the two uses of a service in job29.
        send(b -> RetrofitService.getApiService().createLv(b), "levelName", "L-" + name, "startValue", money,
                "discountPercent", 1, "pointPercent", 0, "countArray", countArray);
        java.util.List<?> lvs = (java.util.List<?>) RetrofitService.getApiService().getMemberLvList().blockingFirst().getData();
        // Takes the last entry of the level list as the level just created.
        Object levelId = ((Map<?, ?>) lvs.get(lvs.size() - 1)).get("levelId");
        // The card number is "1" followed by nanoTime modulo 10^9, so members created in one run
        // get different card numbers.
        send(b -> RetrofitService.getApiService().otherPay(b), "operType", 5, "memCardNo", "1" + System.nanoTime() % 1000000000L,
                "memName", name, "levelId", levelId, "payTypeId", "001", "payAccount", 0);
        // Takes the newest member row, which is the one this call just added.
        return Db.s(rows("member").get(rows("member").size() - 1), "memId");
    }

    /** Home > 收银 (walk-in) or the menu's 会员收银 (picks the member of row) > ConsumeSelTypeActivity. */
    private static ConsumeSelTypeActivity selType(HomeActivity home, int member) {
        // The home menu list is filled from ImpParamLoading.menus, so rows can only be clicked
        // once it has loaded.
        await(() -> !ImpParamLoading.menus.isEmpty());
        // A negative member takes the walk-in path. Zero or more picks that row in the member
        // list.
        if (member < 0) {
            click(home.findViewById(R.id.ll_sy));
            return next(ConsumeSelTypeActivity.class);
        }
        // Row 0 of the home menu opens member checkout.
        clickRow(home.findViewById(R.id.recycler_view), 0);
        MemberManagerActivity picker = next(MemberManagerActivity.class);
        clickRow(picker.findViewById(R.id.recycler), member);
        // Waiting for the picker to finish makes sure it has set its result.
        await(picker::isFinishing);
        // Robolectric does not pass a finished activity's result back to its caller, so the
        // picker's code and intent are handed to home's onActivityResult here.
        shadowOf(home).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        return next(ConsumeSelTypeActivity.class);
    }

    /** Home > 消费 > the customer of row (0 = 散客) > taps goods row 0 count times > 结算. */
    private static ConsumeActivity cart(HomeActivity home, int customer, int count) {
        click(home.findViewById(R.id.rl_consume));
        ConsumeMmeberActivity members = next(ConsumeMmeberActivity.class);
        clickRow(members.findViewById(R.id.recycler), customer);
        SelGoodActivity sel = next(SelGoodActivity.class);
        RecyclerView goods = sel.findViewById(R.id.good_recycler);
        // Goods load asynchronously, so tapping before the list is filled would find no row 0.
        await(() -> goods.getAdapter().getItemCount() > 0);
        for (int i = 0; i < count; i++) {
            // Each tap adds one unit of row 0. For example, with the 30 good, cart(home, 0, 2)
            // gives a 60 bill.
            addToCart(goods, 0, R.id.ll_item);
        }
        click(sel.findViewById(R.id.to_pay));
        return next(ConsumeActivity.class);
    }

    /** The intent as the receiving screen gets it on a device: its extras copied through a Parcel. */
    private static Intent parceled(Intent intent) {
        android.os.Parcel p = android.os.Parcel.obtain();
        // Writing the extras to a Parcel and reading them back marshals them, so an extra that
        // cannot survive the trip fails here as it would between real processes.
        intent.writeToParcel(p, 0);
        // Rewinds to the start so createFromParcel reads what was just written.
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        // Without the test's class loader, the app's own Parcelable or Serializable extras could
        // not be unmarshalled when read.
        copy.setExtrasClassLoader(SalesJobsTest.class.getClassLoader());
        return copy;
    }

    @Before
    public void grantStorage() {
        // HomeActivity asks for storage before its update check; granted here so it starts no permission screen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void job24_goodsSaleCheckout() {
        HomeActivity home = loginNewShop();
        // Twelve goods in all: one at 30, one at 50 and ten at 1, which is what the count of 12
        // below waits for.
        addGood("洗剪吹", 30, 1);
        addGood("洗发水", 50, 0);
        for (int i = 1; i <= 10; i++) {
            addGood("毛巾" + i, 1, 1);
        }
        click(home.findViewById(R.id.rl_consume));
        ConsumeMmeberActivity members = next(ConsumeMmeberActivity.class);
        clickRow(members.findViewById(R.id.recycler), 0);
        SelGoodActivity sel = next(SelGoodActivity.class);
        RecyclerView goods = sel.findViewById(R.id.good_recycler);
        await(() -> goods.getAdapter().getItemCount() == 12);
        // Three taps on row 1 against a stock of two: the third is refused with the stock toast,
        // and the count stays at 2.
        addToCart(goods, 1, R.id.ll_item);
        addToCart(goods, 1, R.id.ll_item);
        addToCart(goods, 1, R.id.ll_item);
        assertEquals("商品库存不足", toast());
        assertEquals("2", ((TextView) sel.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("库存:2", ((TextView) goods.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_goods_stock)).getText().toString());
        // Two minus taps bring row 1 back to zero, so it drops out of the total.
        addToCart(goods, 1, R.id.tvMinus);
        addToCart(goods, 1, R.id.tvMinus);
        // Two taps on row 0 give ¥60, which shows row 0 is the good priced at 30.
        addToCart(goods, 0, R.id.ll_item);
        addToCart(goods, 0, R.id.ll_item);
        assertEquals("¥60", ((TextView) sel.findViewById(R.id.tv_consume_monery)).getText().toString());
        // Ten rows at 1 each raise the total from 60 to 70.
        for (int i = 2; i < 12; i++) {
            addToCart(goods, i, R.id.ll_item);
        }
        click(sel.findViewById(R.id.to_pay));
        ConsumeActivity consume = next(ConsumeActivity.class);
        // 加菜 goes back to the goods with the cart as it was, and checking out again charges the same
        click(consume.findViewById(R.id.add_good));
        // The cart comes back through a parcelled result intent, as on a device, and the total
        // must still read ¥70.
        shadowOf(sel).receiveResult(consume.getIntent(), shadowOf(consume).getResultCode(),
                parceled(shadowOf(consume).getResultIntent()));
        assertEquals("¥70", ((TextView) sel.findViewById(R.id.tv_consume_monery)).getText().toString());
        click(sel.findViewById(R.id.to_pay));
        consume = next(ConsumeActivity.class);
        assertEquals("70", ((TextView) consume.findViewById(R.id.tv_consume_monery)).getText().toString());
        // 11 lines: one for the double service plus one for each of the ten 1-priced goods.
        assertEquals(11, laidOutRows(consume, consume.findViewById(R.id.recycler))); // every cart line, on the phone
        // The on-account button is hidden for a walk-in customer; job25 uses it with a member.
        assertEquals(View.GONE, consume.findViewById(R.id.to_guadan).getVisibility());
        click(consume.findViewById(R.id.sel_yhq));
        assertEquals("散客无法使用优惠券", toast());
        click(consume.findViewById(R.id.to_pay));
        // Balance payment is refused for a walk-in, and the sheet stays open so cash can then be
        // chosen.
        click(pay(consume, R.id.l_yue));
        assertEquals("散客无法使用余额支付", toast());
        click(pay(consume, R.id.l_cash));
        await(() -> ShadowToast.showedToast("支付成功"));
        assertTrue(consume.isFinishing());
        JsonObject bill = rows("bill").get(0);
        // billStatus 1 marks the bill as paid. The on-account test expects 0 until the bill is
        // settled.
        assertEquals(1, Db.i(bill, "billStatus"));
        assertEquals(70, Db.d(bill, "payMoney"), 0.001);
        assertTrue(rows("billLine").stream().anyMatch(l -> "洗剪吹".equals(Db.s(l, "goodsName")))); // the cart is a HashMap
    }

    @Test
    public void job24_editCartLinePriceAndDiscount() {
        HomeActivity home = loginNewShop();
        addGood("洗剪吹", 30, 1);
        click(home.findViewById(R.id.rl_consume));
        ConsumeMmeberActivity members = next(ConsumeMmeberActivity.class);
        clickRow(members.findViewById(R.id.recycler), 0);
        SelGoodActivity sel = next(SelGoodActivity.class);
        RecyclerView goods = sel.findViewById(R.id.good_recycler);
        addToCart(goods, 0, R.id.ll_item);
        // Two taps give a quantity of 2, which the edited price below is multiplied by.
        addToCart(goods, 0, R.id.ll_item);
        // The bottom bar opens the cart dialog. Its row 0 opens the line editor.
        click(sel.findViewById(R.id.bottom_layout));
        click(row(dialog().findViewById(R.id.selectRecyclerView), 0).findViewById(R.id.rl_cart_item));
        UpdateSelGoodActivity edit = next(UpdateSelGoodActivity.class);
        TextView price = edit.findViewById(R.id.et_good_price);
        price.requestFocus();
        type(price, "25");
        // The new price times the quantity: 25 × 2 = 50.0.
        assertEquals("50.0", ((TextView) edit.findViewById(R.id.et_zhje)).getText().toString());
        // The discount applies to that amount: 50 × 0.8 = 40, which the goods screen then shows as
        // ¥40.
        type(edit.findViewById(R.id.et_good_discount), "0.8");
        click(edit.findViewById(R.id.img_save));
        shadowOf(sel).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(),
                parceled(shadowOf(edit).getResultIntent()));
        assertEquals("¥40", ((TextView) sel.findViewById(R.id.tv_consume_monery)).getText().toString());
        click(sel.findViewById(R.id.to_pay));
        ConsumeActivity consume = next(ConsumeActivity.class);
        click(consume.findViewById(R.id.to_pay));
        click(pay(consume, R.id.l_cash));
        await(() -> ShadowToast.showedToast("支付成功"));
        assertEquals(40, Db.d(rows("bill").get(0), "payMoney"), 0.001);
    }

    @Test
    public void job25_putSaleOnAccount() {
        HomeActivity home = loginNewShop();
        addGood("洗剪吹", 30, 1);
        String memId = addMember("张三", 0);
        // Customer row 1 is the member just added, since row 0 is the walk-in; two units at 30
        // make a 60 bill.
        ConsumeActivity consume = cart(home, 1, 2);
        assertEquals("张三", ((TextView) consume.findViewById(R.id.member_name)).getText().toString());
        click(consume.findViewById(R.id.to_guadan));
        await(() -> ShadowToast.showedToast("挂账成功"));
        JsonObject bill = rows("bill").get(0);
        // An on-account bill stays at status 0 and carries the member's id.
        assertEquals(0, Db.i(bill, "billStatus"));
        assertEquals(memId, Db.s(bill, "memId"));
        assertEquals(60, Db.d(bill, "discountMoney"), 0.001);
    }

    @Test
    public void job26_settleOnAccountBill() {
        HomeActivity home = loginNewShop();
        addGood("洗剪吹", 30, 1);
        // The member starts with 100, so paying a 30 bill from the balance leaves 70.
        addMember("李四", 100);
        click(cart(home, 1, 1).findViewById(R.id.to_guadan));
        await(() -> ShadowToast.showedToast("挂账成功"));
        // Row 2 of the home menu opens the list of on-account bills.
        clickRow(home.findViewById(R.id.recycler_view), 2);
        GuadanActivity list = next(GuadanActivity.class);
        clickRow(list.findViewById(R.id.recycler), 0);
        GuadanConsumeActivity settle = next(GuadanConsumeActivity.class);
        click(settle.findViewById(R.id.to_pay));
        click(pay(settle, R.id.l_yue));
        await(() -> ShadowToast.showedToast("支付成功"));
        JsonObject bill = rows("bill").get(0);
        assertEquals(1, Db.i(bill, "billStatus"));
        // The balance dropped from 100 to 70 and the same bill changed to paid, so settling did
        // not create a second bill.
        assertEquals(70, Db.d(rows("member").get(0), "money"), 0.001);
    }

    @Test
    public void job28_quickAmountConsumption() {
        HomeActivity home = loginNewShop();
        ConsumeSelTypeActivity type = selType(home, -1);
        assertEquals("散客", ((TextView) type.findViewById(R.id.username)).getText().toString());
        click(type.findViewById(R.id.rl_ksxf));
        FastConsumeActivity fast = next(FastConsumeActivity.class);
        // 2 followed by five zeros is 200000, above the 100000 limit, so checkout is refused.
        for (int id : new int[]{R.id.btn_keyboard_2, R.id.btn_keyboard_0, R.id.btn_keyboard_0, R.id.btn_keyboard_0,
                R.id.btn_keyboard_0, R.id.btn_keyboard_0}) {
            click(fast.findViewById(id));
        }
        click(fast.findViewById(R.id.to_pay));
        assertEquals("快速消费不得超过十万", toast());
        // Clear empties the amount, so 8 and 8 give 88 and not 20000088.
        click(fast.findViewById(R.id.btn_keyboard_clear));
        click(fast.findViewById(R.id.btn_keyboard_8));
        click(fast.findViewById(R.id.btn_keyboard_8));
        click(fast.findViewById(R.id.to_pay));
        FastConsumeDetailActivity detail = next(FastConsumeDetailActivity.class);
        click(detail.findViewById(R.id.to_pay));
        click(pay(detail, R.id.l_cash));
        await(() -> ShadowToast.showedToast("支付成功"));
        JsonObject bill = rows("bill").get(0);
        assertEquals("fast", Db.s(bill, "kind"));
        assertEquals(88, Db.d(bill, "payMoney"), 0.001);
    }

    @Test
    public void job29_countCardConsumption() {
        HomeActivity home = loginNewShop();
        addGood("洗剪吹", 30, 1);
        // The count-card entry in addMember needs the real goodsId of the service.
        Object goodsId = Db.s(rows("goods").get(0), "goodsId");
        addMember("王五", 0, Map.of("goodsId", goodsId, "goodsName", "洗剪吹", "qty", 2));
        // Member row 0, since the shop has only the one member.
        ConsumeSelTypeActivity type = selType(home, 0);
        await(() -> "王五".equals(((TextView) type.findViewById(R.id.username)).getText().toString()));
        click(type.findViewById(R.id.rl_jcxf));
        SelJcxfActivity sel = next(SelJcxfActivity.class);
        RecyclerView items = sel.findViewById(R.id.good_recycler);
        // The card holds two uses, so the third add is refused with the remaining-count toast.
        for (int i = 0; i < 3; i++) {
            addToCart(items, 0, R.id.tvAdd);
        }
        assertEquals("剩余次数不足", toast());
        click(sel.findViewById(R.id.to_pay));
        JcxfConsumeActivity consume = next(JcxfConsumeActivity.class);
        click(consume.findViewById(R.id.to_pay));
        await(() -> ShadowToast.showedToast("计次成功"));
        // Both uses were spent, so the card's count drops from 2 to 0, and a bill of kind count
        // records it.
        assertEquals(0, Db.d(rows("countItem").get(0), "qty"), 0.001);
        assertEquals("count", Db.s(rows("bill").get(0), "kind"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measures for the layout check
    public void job27_sellTickets() {
        HomeActivity home = loginNewShop();
        TicketApi.addTicket(MyApp.shopId, "成人票", 40, 35, 100);
        // Adds a class and moves the second ticket into it, so the class filter below has a class
        // holding exactly one ticket.
        String kids = Db.s(server.db().table(MyApp.shopId, "goodsClass", "classId").insert(Db.obj("className", "儿童", "classSort", 1)), "classId");
        server.db().table(MyApp.shopId, "ticket", "ticketsId").get(TicketApi.addTicket(MyApp.shopId, "儿童票", 20, 15, 100))
                .addProperty("goodsClassId", kids);
        click(home.findViewById(R.id.ll_mp));
        ConsumeMmeberActivity members = next(ConsumeMmeberActivity.class);
        assertEquals("门票售卖", ((TextView) members.findViewById(R.id.tv_title)).getText().toString());
        clickRow(members.findViewById(R.id.recycler), 0);
        SelTicketActivity sel = next(SelTicketActivity.class);
        click(sel.findViewById(R.id.to_pay));
        // Checkout with an empty cart is refused with a toast and does not open the next screen.
        assertEquals("请添加商品到购物车", toast());
        RecyclerView tickets = sel.findViewById(R.id.good_recycler);
        RecyclerView classes = sel.findViewById(R.id.class_recycler);
        // Tickets load asynchronously. Class row 0 lists both tickets, and class row 1 narrows the
        // list to the one ticket in that class.
        await(() -> tickets.getAdapter().getItemCount() == 2);
        clickRow(classes, 1);
        await(() -> tickets.getAdapter().getItemCount() == 1);
        clickRow(classes, 0);
        await(() -> tickets.getAdapter().getItemCount() == 2);
        // Two of the row 0 ticket at 40 give the 80 paid below.
        addToCart(tickets, 0, R.id.ll_item);
        addToCart(tickets, 0, R.id.ll_item);
        // at the screen's own width (beside the class column) 已售/剩余 reads on one line
        assertEquals(1, ((TextView) tickets.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_goods_stock)).getLineCount());
        click(sel.findViewById(R.id.to_pay));
        TicketConsumeActivity consume = next(TicketConsumeActivity.class);
        click(consume.findViewById(R.id.to_pay));
        click(pay(consume, R.id.l_cash));
        await(() -> ShadowToast.showedToast("支付成功"));
        JsonObject bill = rows("bill").get(0);
        assertEquals("ticket", Db.s(bill, "kind"));
        assertEquals(80, Db.d(bill, "payMoney"), 0.001);
        // saleNum on the first ticket row goes up by the two sold.
        assertEquals(2, Db.i(server.db().table(MyApp.shopId, "ticket", "ticketsId").all().get(0), "saleNum"));
    }

    @Test
    public void job27_editTicketPriceAtCheckout() {
        HomeActivity home = loginNewShop();
        TicketApi.addTicket(MyApp.shopId, "成人票", 40, 35, 100);
        click(home.findViewById(R.id.ll_mp));
        clickRow(next(ConsumeMmeberActivity.class).findViewById(R.id.recycler), 0);
        SelTicketActivity sel = next(SelTicketActivity.class);
        RecyclerView tickets = sel.findViewById(R.id.good_recycler);
        await(() -> tickets.getAdapter().getItemCount() == 1);
        addToCart(tickets, 0, R.id.ll_item);
        addToCart(tickets, 0, R.id.ll_item);
        click(sel.findViewById(R.id.to_pay));
        TicketConsumeActivity consume = next(TicketConsumeActivity.class);
        // Tapping a line on the checkout screen opens the ticket editor, and its result comes back
        // to this screen.
        click(row(consume.findViewById(R.id.recycler), 0).findViewById(R.id.rl_good_item));
        UpdateSelTicketActivity edit = next(UpdateSelTicketActivity.class);
        TextView price = edit.findViewById(R.id.et_good_price);
        price.requestFocus();
        type(price, "30");
        // 30 × 2 tickets = 60.0, which becomes the amount paid.
        assertEquals("60.0", ((TextView) edit.findViewById(R.id.et_zhje)).getText().toString());
        click(edit.findViewById(R.id.img_save));
        shadowOf(consume).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(),
                parceled(shadowOf(edit).getResultIntent()));
        click(consume.findViewById(R.id.to_pay));
        click(pay(consume, R.id.l_cash));
        await(() -> ShadowToast.showedToast("支付成功"));
        assertEquals(60, Db.d(rows("bill").get(0), "payMoney"), 0.001);
    }

    /** Opens the PayInputDialog of a method row on the combined-pay screen and enters an amount. */
    private static void part(UnionPayActivity union, int row, String amount) {
        // Tapping a method's amount field opens an input dialog. Its entry becomes that method's
        // share once ok is pressed.
        click(union.findViewById(row));
        android.app.Dialog input = dialog();
        type(input.findViewById(R.id.txt), amount);
        click(input.findViewById(R.id.ok));
    }

    @Test
    public void job30_splitPayment() {
        HomeActivity home = loginNewShop();
        addGood("洗剪吹", 30, 1);
        ConsumeActivity consume = cart(home, 0, 2);
        click(consume.findViewById(R.id.to_pay));
        click(pay(consume, R.id.r_union));
        UnionPayActivity union = next(UnionPayActivity.class);
        // With no amounts entered, confirming is refused.
        click(union.findViewById(R.id.btn_union_pay_confirm));
        assertEquals("请输入支付金额", toast());
        part(union, R.id.tv_union_pay_cash, "20");
        // 20 alone does not match the 60 due, so confirming is refused again.
        click(union.findViewById(R.id.btn_union_pay_confirm));
        assertEquals("总支付金额不等于收款金额，请检查", toast());
        // 20 cash plus 40 card make up the 60, so the payment goes through.
        part(union, R.id.tv_union_pay_card, "40");
        click(union.findViewById(R.id.btn_union_pay_confirm));
        await(() -> ShadowToast.showedToast("支付成功"));
        JsonObject bill = rows("bill").get(0);
        assertEquals(1, Db.i(bill, "billStatus"));
        assertEquals(60, Db.d(bill, "payMoney"), 0.001);
        // One income row for each method that took part.
        assertEquals(2, rows("income").size());
    }

    @Test
    public void job30_splitPaymentInTenths() {
        HomeActivity home = loginNewShop();
        // A single item at 20.7, split into tenths below.
        addGood("修眉", 20.7, 1);
        ConsumeActivity consume = cart(home, 0, 1);
        click(consume.findViewById(R.id.to_pay));
        click(pay(consume, R.id.r_union));
        UnionPayActivity union = next(UnionPayActivity.class);
        // 10.3 + 10.4 is the total 20.7, though the two doubles add up to 20.700000000000003
        part(union, R.id.tv_union_pay_cash, "10.3");
        part(union, R.id.tv_union_pay_card, "10.4");
        click(union.findViewById(R.id.btn_union_pay_confirm));
        await(() -> ShadowToast.showedToast("支付成功"));
        assertEquals(20.7, Db.d(rows("bill").get(0), "payMoney"), 0.001);
    }

    @Test
    public void job31_scanPaymentCode() {
        HomeActivity home = loginNewShop();
        addGood("洗剪吹", 30, 1);
        // With merchantBean cleared, opening the pay sheet fetches the merchant again, and the
        // scan row is checked against it.
        MyApp.merchantBean = null; // a fresh app process: the pay sheet asks the stand-in for the merchant
        ConsumeActivity consume = cart(home, 0, 1);
        click(consume.findViewById(R.id.to_pay));
        // The scan row is only tapped once the merchant has arrived. Otherwise the check would run
        // against no merchant.
        await(() -> MyApp.merchantBean != null);
        click(pay(consume, R.id.l_saoma));
        assertEquals("未开通扫码支付无法使用", toast());
        // The refused scan starts no trade.
        assertTrue(rows("scanTrade").isEmpty());

        // Changes the shop's scan-pay status. Clearing merchantBean again, then closing and
        // reopening the sheet, makes the app read the new status.
        Purchases.setScanPayStatus(MyApp.shopId, 10);
        MyApp.merchantBean = null;
        click(pay(consume, R.id.tv_cancel));
        click(consume.findViewById(R.id.to_pay));
        await(() -> MyApp.merchantBean != null);
        click(pay(consume, R.id.l_saoma));
        // The scan row starts the QR scanner. Its result is then handed back with a scanned code,
        // as the scanner would return it.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(consume).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "281234567890"));
        await(() -> ShadowToast.showedToast("支付成功"));
        JsonObject bill = rows("bill").get(0);
        assertEquals(1, Db.i(bill, "billStatus"));
        assertEquals("扫码", Db.s(bill, "payTypeName"));
        assertEquals(30, Db.d(bill, "payMoney"), 0.001);
    }

    @Test
    public void job31_scanPaymentForCountRecharge() {
        // The menus are cleared so the wait below covers this shop's menus, not menus left over
        // from an earlier test.
        ImpParamLoading.menus = new java.util.ArrayList<>(); // the last test's shop may have left its own
        HomeActivity home = loginNewShop();
        addGood("游泳", 15, 1);
        String memId = addMember("张三", 0);
        Purchases.setScanPayStatus(MyApp.shopId, 10);
        MyApp.merchantBean = null;
        await(() -> !ImpParamLoading.menus.isEmpty());
        click(home.findViewById(R.id.rl_vip_recharge));
        clickRow(next(MemberManagerActivity.class).findViewById(R.id.recycler), 0);
        MemberSelRechargeActivity member = next(MemberSelRechargeActivity.class);
        await(() -> "张三".equals(((TextView) member.findViewById(R.id.username)).getText().toString()));
        click(member.findViewById(R.id.rl_hycc));
        SelCCGoodActivity goods = next(SelCCGoodActivity.class);
        RecyclerView list = goods.findViewById(R.id.good_recycler);
        // Two adds put a count of 2 on the service, which the countItem row must show after
        // payment.
        click(row(list, 0).findViewById(R.id.tvAdd));
        click(row(list, 0).findViewById(R.id.tvAdd));
        click(goods.findViewById(R.id.to_pay));
        ConsumeActivity consume = next(ConsumeActivity.class);
        // The recharge reuses ConsumeActivity, which the title tells apart from a goods sale.
        assertEquals("会员充次", ((TextView) consume.findViewById(R.id.tv_title)).getText().toString());
        click(consume.findViewById(R.id.to_pay));
        await(() -> MyApp.merchantBean != null);
        click(pay(consume, R.id.l_saoma));
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(consume).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "281234567890"));
        await(() -> ShadowToast.showedToast("支付成功"));
        // booked as the count top-up it is, paid by scan, and no goods sale
        assertEquals(0, rows("bill").size());
        assertEquals(1, rows("countItem").size());
        assertEquals(memId, Db.s(rows("countItem").get(0), "memId"));
        assertEquals(2, Db.d(rows("countItem").get(0), "qty"), 0.001);
        // The payment is logged against the recharge, paid by scan, in the pay log and not as a
        // bill.
        assertTrue(server.db().table(MyApp.shopId, "payLog", "payId").all().stream()
                .anyMatch(l -> Db.i(l, "operType") == 7 && "扫码".equals(Db.s(l, "payTypeName"))));
    }

    @Test
    public void job32_applyForScanPayService() {
        HomeActivity home = loginNewShop();
        // Home row 5 depends on both the menus and the shop data, so both must be loaded before it
        // is clicked.
        await(() -> !ImpParamLoading.menus.isEmpty() && ImpParamLoading.shopBean != null);
        clickRow(home.findViewById(R.id.recycler_view), 5);
        BusinessActivity business = next(BusinessActivity.class);
        click(business.findViewById(R.id.rl_apply_pay));
        ApplyPayActivity apply = next(ApplyPayActivity.class);
        // The apply page is loaded with the shop's own merchantId.
        String merchantId = Db.s(server.merchantOf(MyApp.shopId), "merchantId");
        assertEquals("https://pay.example/#/mobilePaySet?merchantId=" + merchantId,
                shadowOf((WebView) apply.findViewById(R.id.wv_apply_pay)).getLastLoadedUrl());
        // the page's inline (data:) images, which no app on a device views, load in the page
        WebView web = apply.findViewById(R.id.wv_apply_pay);
        // With checkActivities on, startActivity throws if no declared activity handles the
        // intent. A handler that tried to open the data: URL outside the page would therefore fail
        // this test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // A null from shouldInterceptRequest lets the WebView load the request itself, so the
        // inline image is shown within the page.
        assertNull(shadowOf(web).getWebViewClient().shouldInterceptRequest(web, "data:image/png;base64,iVBORw0KGgo="));
    }
}
