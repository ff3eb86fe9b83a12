/*
 * Registers the goods-sale routes, and a PayApi business handler for type 8, on a Server, working
 * on the per-shop bill and billLine tables. A sale creates an unpaid bill with newBill. sell then
 * replaces or reads its lines, checks stock, totals them, uses the coupon and calls pay. pay sorts
 * pay types 002 and 003 ahead of the rest, books each through PayApi.take and marks the bill paid;
 * only after that does sell reduce stock and earn commission. dropOnFail deletes a new bill, its
 * lines and linked slots when that work throws. Refunds and bill revokes return stock and money
 * and set negative billStatus values.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend server, which can't be had: goods sales (consume, otherPay operType 8),
 * pending (on-account) bills, quick and count consumption, whole-order discounts, goods order records,
 * refunds, revokes and goods receipts.
 *
 * <p>Bills (table "bill", key billId) are shared by every domain that sells: kind goods | fast | count |
 * desk (timed open bill, VenueApi) | booking (site order, BookingApi) | ticket (TicketApi); billCode,
 * billStatus (0 unpaid, 1 paid, -1 partly cancelled, -2 partly refunded, -3 refunded, -4 partly released,
 * -5 released, -6 all cancelled), memId ("散客" for walk-ins), staffId, operationId/Name, totalMoney
 * (original), discountMoney (due), volumeMoney (discounts), payMoney (paid), revokeMoney, payTypeName,
 * billPayTime, bookingWay, remark. Goods lines: table "billLine" (billDetailId, billId, goodsId, goodsName,
 * goodsNum, goodsPrice, discountPrice, discountMoney (line amount), purchasePrice, isGive, staffId,
 * revokeNum, revokeStatus). Money goes through PayApi.take/refund (income rows with billOpt).
 */
public final class SalesApi {
    static final String WALK_IN = "散客";

    private SalesApi() {
    }

    static void register(Server s) {
        PayApi.business(8, (r, body, payTypeId) -> {
            List<JsonObject> pays = new ArrayList<>();
            pays.add(Db.obj("payTypeId", payTypeId, "numerical", Db.d(body, "payAccount")));
            JsonObject bill = newBill(r, "goods", body);
            return dropOnFail(r, bill, () -> sell(r, body, bill, objs(body, "roomOrderDetails"), pays,
                    Db.d(body, "payAccount")));
        });
        s.route("consume", SalesApi::consume);
        s.route("getTotalDiscount", SalesApi::discounts);
        s.route("getGuadanList", r -> Db.page(views(r, bills(r).where(b -> isGoods(b) && Db.i(b, "billStatus") == 0
                && like(r, b))), r));
        s.route("guadanDetail", SalesApi::pendingDetail);
        s.route("getSpxfOrderList", r -> Db.page(views(r, bills(r).where(b -> isGoods(b) && paid(b)
                && like(r, b) && Db.eq(b, "staffId", r.str("staffId", ""))
                && Db.between(b, "createTime", r.str("cStartTime", ""), r.str("cEndTime", "")))), r));
        s.route("queryOrder", r -> {
            JsonObject v = view(r, bills(r).get(r.need("billId")));
            v.add("roomOrderDetails", Db.array(linesOf(r, Db.s(v, "billId"))));
            v.addProperty("shopName", Db.s(r.server.shops().find(r.shopId()), "shopName"));
            return v;
        });
        s.route("goodsOrder", SalesApi::goodsOrders);
        s.route("goodsOrderInfo", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject l : linesOf(r, r.need("billId"))) { // goodsPrice: the unit price paid, which refunds use
                JsonObject v = l.deepCopy();
                v.addProperty("goodsPrice", Db.n(Db.d(l, "discountMoney") / Db.d(l, "goodsNum")));
                a.add(v);
            }
            return Db.obj("roomOrderDetails", a);
        });
        s.route("batchRefund", SalesApi::batchRefund);
        s.route("revokePayLog", SalesApi::revoke);
        s.route("printGoods", r -> receipt(r, byCode(r, r.need("billCode"))));
        ShopApi.CLEAN.get("order").addAll(List.of("bill", "billLine", "slot", "ticketReport", "entry",
                "commission", "scanTrade"));
        ShopApi.CLEAN.get("stock").add("stockLog");
    }

    // ---- bills ----

    static Db.Table bills(Req r) {
        return r.table("bill", "billId");
    }

    static Db.Table lines(Req r) {
        return r.table("billLine", "billDetailId");
    }

    static JsonObject byCode(Req r, String billCode) {
        JsonObject b = bills(r).first(x -> billCode.equals(Db.s(x, "billCode")) || billCode.equals(Db.s(x, "billId")));
        if (b == null) {
            throw Resp.error("订单不存在");
        }
        return b;
    }

    static List<JsonObject> linesOf(Req r, String billId) {
        return lines(r).where(l -> billId.equals(Db.s(l, "billId")));
    }

    private static boolean isGoods(JsonObject b) {
        return "goods".equals(Db.s(b, "kind")) || "fast".equals(Db.s(b, "kind"));
    }

    static boolean paid(JsonObject b) {
        return Db.i(b, "billStatus") == 1 || Db.i(b, "billStatus") == -2 || Db.i(b, "billStatus") == -1
                || Db.i(b, "billStatus") == -4;
    }

    /** The business type of a bill's income rows (financial-flow billOpt). */
    static int billOpt(JsonObject b) {
        switch (Db.s(b, "kind")) {
            case "booking":
                return 4;
            case "ticket":
                return 5;
            case "desk":
                return 7;
            default:
                return 6;
        }
    }

    /** A new unpaid bill of kind for the body's member (walk-in for "散客"/""), staff and remark. */
    static JsonObject newBill(Req r, String kind, JsonObject body) {
        JsonObject mem = MemberApi.member(r, Db.s(body, "memId"));
        if (mem != null) {
            MemberApi.usable(r, mem);
        }
        JsonObject op = r.operator();
        JsonObject staff = r.server.operators().find(Db.s(body, "staffId"));
        String code = PayApi.billCode(kind.equals("booking") ? "CD" : kind.equals("ticket") ? "MP"
                : kind.equals("desk") ? "KT" : "XF");
        return bills(r).insert(Db.obj("kind", kind, "billCode", code, "billStatus", 0,
                "memId", mem == null ? WALK_IN : Db.s(mem, "memId"), "staffId", Db.s(staff, "operationId"),
                "staffName", Db.s(staff, "operationName"), "operationId", Db.s(op, "operationId"),
                "operationName", Db.s(op, "operationName"), "totalMoney", 0, "discountMoney", 0,
                "volumeMoney", 0, "payMoney", 0, "revokeMoney", 0, "couponsMoney", 0, "payTypeName", "",
                "billPayTime", "", "billOpenTime", Db.now(), "bookingWay", Db.n(Db.d(body, "bookingWay", 3)),
                "remark", Db.s(body, "remark")));
    }

    /** Adds a goods line to a bill: names, class, type and cost from the goods; amounts from the app's figures. */
    static JsonObject addLine(Req r, JsonObject bill, JsonObject l, String staffId) {
        JsonObject g = GoodsApi.goodsTable(r).find(Db.s(l, "goodsId"));
        int num = Db.i(l, "goodsNum");
        double price = l.has("goodsPrice") ? Db.d(l, "goodsPrice") : Db.d(g, "goodsPrice");
        double discountPrice = l.has("discountPrice") ? Db.d(l, "discountPrice") : price;
        boolean give = Db.d(l, "isGive") != 0 || Db.d(l, "give") != 0;
        double amount = give ? 0 : Db.d(l, "discountMoney") > 0 ? Db.d(l, "discountMoney")
                : Db.d(l, "totalMoney") > 0 && !l.has("discountPrice") ? Db.d(l, "totalMoney") : discountPrice * num;
        String lineStaff = Db.s(l, "staffId").isEmpty() ? staffId : Db.s(l, "staffId");
        return lines(r).insert(Db.obj("billId", Db.s(bill, "billId"), "billCode", Db.s(bill, "billCode"),
                "goodsId", Db.s(l, "goodsId"), "goodsName", g == null ? Db.s(l, "goodsName") : Db.s(g, "goodsName"),
                "goodsCode", Db.s(g, "goodsCode"), "goodsClassId", Db.s(g, "goodsClassId"),
                "goodsClassName", Db.s(GoodsApi.classTable(r).find(Db.s(g, "goodsClassId")), "className"),
                "goodsType", Db.i(g, "goodsType"), "goodsNum", num, "goodsPrice", Db.n(price),
                "discountPrice", Db.n(discountPrice), "discountMoney", Db.n(amount), "totalMoney", Db.n(price * num),
                "purchasePrice", Db.n(Db.d(g, "goodsCost")), "isGive", give, "staffId", lineStaff,
                "revokeNum", 0, "revokeStatus", 0, "memName", memName(r, bill)));
    }

    private static String memName(Req r, JsonObject bill) {
        JsonObject m = MemberApi.members(r).find(Db.s(bill, "memId"));
        return m == null ? WALK_IN : Db.s(m, "memName");
    }

    /** The objects of an array field of a JSON body. */
    static List<JsonObject> objs(JsonObject body, String k) {
        List<JsonObject> l = new ArrayList<>();
        if (body.has(k) && body.get(k).isJsonArray()) {
            body.getAsJsonArray(k).forEach(e -> {
                if (e.isJsonObject()) {
                    l.add(e.getAsJsonObject());
                }
            });
        }
        return l;
    }

    /** The pay lines of a body: roomOrderBillIncomes, else roomOrderBillIncome; only those with a pay type and money. */
    static List<JsonObject> incomes(Req r, JsonObject body) {
        List<JsonObject> l = new ArrayList<>();
        List<JsonObject> all = objs(body, "roomOrderBillIncomes");
        if (all.isEmpty() && body.has("roomOrderBillIncome") && body.get("roomOrderBillIncome").isJsonObject()) {
            all.add(body.getAsJsonObject("roomOrderBillIncome"));
        }
        for (JsonObject p : all) {
            if (!Db.s(p, "payTypeId").isEmpty() && Db.d(p, "numerical") > 0) {
                l.add(Db.obj("payTypeId", PayApi.payTypeId(r, Db.s(p, "payTypeId")), "numerical", Db.d(p, "numerical")));
            }
        }
        return l;
    }

    /** Fails when physical goods of the lines are short and the shop doesn't sell below zero stock (IsZero "0"). */
    static void checkStock(Req r, List<JsonObject> ls) {
        Map<String, Double> need = new HashMap<>();
        for (JsonObject l : ls) {
            need.merge(Db.s(l, "goodsId"), Db.d(l, "goodsNum"), Double::sum);
        }
        for (Map.Entry<String, Double> e : need.entrySet()) {
            JsonObject g = GoodsApi.goodsTable(r).find(e.getKey());
            if (g != null && Db.i(g, "goodsType") == 0 && Db.d(g, "stockNum") < e.getValue()
                    && "0".equals(ShopApi.config(r, "IsZero"))) {
                throw Resp.error("商品库存不足: " + Db.s(g, "goodsName"));
            }
        }
    }

    /**
     * Takes the payments for a bill that is due the given amount (balance and points first, so a shortage
     * stops before anything is booked) and marks it paid. The member gets the purchase and its points.
     */
    static void pay(Req r, JsonObject bill, List<JsonObject> pays, double due) {
        double sum = 0;
        for (JsonObject p : pays) {
            sum += Db.d(p, "numerical");
        }
        if (sum + 0.005 < due) {
            throw Resp.error("支付金额不足");
        }
        pays.sort((a, b) -> Integer.compare(cash(a), cash(b)));
        List<String> names = new ArrayList<>();
        double cashLike = 0;
        for (JsonObject p : pays) {
            String id = Db.s(p, "payTypeId");
            PayApi.take(r, Db.s(bill, "memId"), id, Db.d(p, "numerical"), billOpt(bill), Db.s(bill, "billCode"),
                    Db.s(bill, "remark"));
            names.add(PayApi.payTypeName(r, id));
            cashLike += "003".equals(id) ? 0 : Db.d(p, "numerical");
        }
        bill.addProperty("discountMoney", Db.n(due));
        bill.addProperty("volumeMoney", Db.n(Math.max(0, Db.d(bill, "totalMoney") - due)));
        bill.addProperty("payMoney", Db.n(sum));
        bill.addProperty("payTypeName", String.join("+", names));
        bill.addProperty("payTypeIds", String.join(",", pays.stream().map(p -> Db.s(p, "payTypeId")).toArray(String[]::new)));
        bill.addProperty("billStatus", 1);
        bill.addProperty("billPayTime", Db.now());
        JsonObject mem = MemberApi.member(r, Db.s(bill, "memId"));
        MemberApi.bought(r, mem, cashLike, Db.s(bill, "billCode"), "");
        String kind = Db.s(bill, "kind");
        CouponApi.afterPay(r, mem, "booking".equals(kind) || "desk".equals(kind) ? 2 : "ticket".equals(kind) ? 3 : 1, sum);
    }

    private static int cash(JsonObject p) {
        String id = Db.s(p, "payTypeId");
        return "002".equals(id) || "003".equals(id) ? 0 : 1;
    }

    /**
     * Pays a goods bill: its lines (new ones given, or those stored), the coupon, the payments; then stock leaves,
     * commissions are earned and the receipt (GoodsConsumptionBean) is returned.
     */
    static JsonObject sell(Req r, JsonObject body, JsonObject bill, List<JsonObject> newLines, List<JsonObject> pays,
                           double due) {
        if (!newLines.isEmpty()) {
            checkStock(r, newLines);
            lines(r).deleteWhere(l -> Db.s(l, "billId").equals(Db.s(bill, "billId")));
            for (JsonObject l : newLines) {
                addLine(r, bill, l, Db.s(bill, "staffId"));
            }
        }
        List<JsonObject> ls = linesOf(r, Db.s(bill, "billId"));
        if (newLines.isEmpty()) {
            checkStock(r, ls);
        }
        double total = 0;
        for (JsonObject l : ls) {
            total += Db.d(l, "totalMoney");
        }
        if (ls.isEmpty()) {
            bill.addProperty("kind", "fast");
            total = Math.max(due, Db.d(body, "totalMoney"));
        }
        bill.addProperty("totalMoney", Db.n(total));
        CouponApi.use(r, Db.s(body, "couponsLogId"));
        bill.addProperty("couponsMoney", Db.n(Db.d(body, "couponsMoney")));
        pay(r, bill, pays, due);
        for (JsonObject l : ls) {
            GoodsApi.stock(r, GoodsApi.goodsTable(r).find(Db.s(l, "goodsId")), -Db.d(l, "goodsNum"), "sale",
                    Db.s(bill, "billCode"), false);
            PayApi.commission.earn(r, 3, Db.s(l, "staffId"), "", Db.s(l, "goodsId"), Db.d(l, "discountMoney"),
                    Db.s(bill, "memId"), Db.s(bill, "billCode"));
        }
        JsonObject mem = MemberApi.member(r, Db.s(bill, "memId"));
        SmsApi.notify(r, ls.isEmpty() ? "快速消费" : "商品消费", mem, "money", Db.n(due), "balance",
                Db.n(Db.d(mem, "money")));
        return receipt(r, bill);
    }

    /** consume: pays or puts on account a goods sale, pays a pending bill, settles or frees a desk bill, counts. */
    private static Object consume(Req r) {
        String billType = r.str("billType", "");
        List<JsonObject> pays = incomes(r, r.p);
        List<JsonObject> newLines = r.objs("roomOrderDetails");
        double due = r.has("costMoney") ? r.dbl("costMoney", 0) : sum(pays);
        if (r.has("billId")) {
            JsonObject bill = bills(r).get(r.str("billId"));
            if ("desk".equals(Db.s(bill, "kind"))) {
                return VenueApi.checkout(r, bill, "1".equals(billType), pays, due);
            }
            if (!isGoods(bill) || Db.i(bill, "billStatus") != 0) {
                throw Resp.error("该订单已结算");
            }
            JsonObject mem = MemberApi.member(r, r.str("memId", Db.s(bill, "memId")));
            bill.addProperty("memId", mem == null ? WALK_IN : Db.s(mem, "memId"));
            if (r.has("staffId")) {
                bill.addProperty("staffId", r.str("staffId"));
            }
            if ("0".equals(billType) || pays.isEmpty()) {
                return pending(r, bill, newLines);
            }
            return sell(r, r.p, bill, newLines, pays, due);
        }
        for (JsonObject l : newLines) {
            if (!Db.s(l, "timesId").isEmpty()) {
                return countConsume(r, newLines);
            }
        }
        JsonObject bill = newBill(r, newLines.isEmpty() ? "fast" : "goods", r.p);
        if ("0".equals(billType) || pays.isEmpty() && !"2".equals(billType)) {
            return pending(r, bill, newLines);
        }
        if (pays.isEmpty()) {
            bills(r).delete(Db.s(bill, "billId"));
            throw Resp.error("请选择支付方式");
        }
        return dropOnFail(r, bill, () -> sell(r, r.p, bill, newLines, pays, due));
    }

    /** Runs the work on a new bill; when it fails the bill and its lines are dropped again. */
    static <T> T dropOnFail(Req r, JsonObject bill, java.util.function.Supplier<T> work) {
        try {
            return work.get();
        } catch (RuntimeException e) {
            bills(r).delete(Db.s(bill, "billId"));
            lines(r).deleteWhere(l -> Db.s(l, "billId").equals(Db.s(bill, "billId")));
            BookingApi.slots(r).deleteWhere(x -> Db.s(x, "associatedBillId").equals(Db.s(bill, "billId")));
            throw e;
        }
    }

    private static double sum(List<JsonObject> pays) {
        double s = 0;
        for (JsonObject p : pays) {
            s += Db.d(p, "numerical");
        }
        return s;
    }

    /** Keeps a goods bill unpaid (挂单) with the lines given; stock moves when it is paid. */
    private static Object pending(Req r, JsonObject bill, List<JsonObject> newLines) {
        if (!newLines.isEmpty()) {
            lines(r).deleteWhere(l -> Db.s(l, "billId").equals(Db.s(bill, "billId")));
            for (JsonObject l : newLines) {
                addLine(r, bill, l, Db.s(bill, "staffId"));
            }
        }
        List<JsonObject> ls = linesOf(r, Db.s(bill, "billId"));
        if (ls.isEmpty()) {
            bills(r).delete(Db.s(bill, "billId"));
            throw Resp.error("请选择商品");
        }
        double total = 0;
        double due = 0;
        for (JsonObject l : ls) {
            total += Db.d(l, "totalMoney");
            due += Db.d(l, "discountMoney");
        }
        bill.addProperty("totalMoney", Db.n(total));
        bill.addProperty("discountMoney", Db.n(due));
        bill.addProperty("remark", r.str("remark", Db.s(bill, "remark")));
        return null;
    }

    /** 计次消费: uses the member's count items (timesId × qty); a paid bill of no money. */
    private static Object countConsume(Req r, List<JsonObject> ls) {
        JsonObject mem = MemberApi.member(r, r.str("memId", ""));
        if (mem == null) {
            throw Resp.error("散客无法计次消费");
        }
        Db.Table items = r.table("countItem", "timesId");
        double qty = 0;
        for (JsonObject l : ls) {
            JsonObject c = items.get(Db.s(l, "timesId"));
            double use = l.has("qty") ? Db.d(l, "qty") : Db.d(l, "goodsNum");
            if (!Db.s(c, "memId").equals(Db.s(mem, "memId"))) {
                throw Resp.error("计次项目不属于该会员");
            }
            if (!Db.s(c, "passDate").isEmpty() && Db.s(c, "passDate").compareTo(Db.today()) < 0) {
                throw Resp.error("计次项目已过期: " + Db.s(c, "goodsName"));
            }
            if (Db.d(c, "qty") != -1 && Db.d(c, "qty") < use) {
                throw Resp.error("剩余次数不足: " + Db.s(c, "goodsName"));
            }
        }
        JsonObject bill = newBill(r, "count", r.p);
        for (JsonObject l : ls) {
            JsonObject c = items.get(Db.s(l, "timesId"));
            double use = l.has("qty") ? Db.d(l, "qty") : Db.d(l, "goodsNum");
            if (Db.d(c, "qty") != -1) {
                Db.add(c, "qty", -use);
            }
            JsonObject line = addLine(r, bill, Db.obj("goodsId", Db.s(c, "goodsId"), "goodsName",
                    Db.s(c, "goodsName"), "goodsNum", use, "goodsPrice", 0, "discountPrice", 0), "");
            line.addProperty("timesId", Db.s(c, "timesId"));
            qty += use;
        }
        bill.addProperty("billStatus", 1);
        bill.addProperty("billPayTime", Db.now());
        bill.addProperty("payTypeName", "计次");
        SmsApi.notify(r, "计次消费", mem, "qty", Db.n(qty));
        return receipt(r, bill);
    }

    // ---- whole-order discounts ----

    /** The shop's whole-order discount presets; a shop starts with three. */
    static List<JsonObject> discounts(Req r) {
        Db.Table t = r.table("totalDiscount", "totalDiscountId");
        if (r.table("seeded", "name").find("totalDiscount") == null) {
            r.table("seeded", "name").insert(Db.obj("name", "totalDiscount"));
            addTotalDiscount(t, "全单九折", 0.9, 0.9, false);
            addTotalDiscount(t, "全单八折", 0.8, 0.8, false);
            addTotalDiscount(t, "场地八五折", 1, 0.85, true);
        }
        return t.all();
    }

    private static void addTotalDiscount(Db.Table t, String title, double goods, double room, boolean roomOnly) {
        t.insert(Db.obj("title", title, "goodsDiscount", goods, "roomDiscount", room, "isRoomDiscount", roomOnly,
                "descRemark", title + (roomOnly ? "（仅场地）" : "（商品" + goods + "，场地" + room + "）")));
    }

    /** Test hook: a whole-order discount preset for a shop (the settings screen has no endpoint). */
    public static void addTotalDiscount(String shopId, String title, double goods, double room, boolean roomOnly) {
        Db db = Server.current().db();
        db.table(shopId, "seeded", "name").insert(Db.obj("name", "totalDiscount"));
        addTotalDiscount(db.table(shopId, "totalDiscount", "totalDiscountId"), title, goods, room, roomOnly);
    }

    // ---- records ----

    private static boolean like(Req r, JsonObject b) {
        return Db.like(MemberApi.withMember(r, b), r.str("memName", ""), "memName", "memCardNo", "mobile");
    }

    static String statusStr(int s) {
        switch (s) {
            case 1:
                return "已付款";
            case -1:
                return "部分取消";
            case -2:
                return "部分退款";
            case -3:
                return "已退款";
            case -4:
                return "部分释放";
            case -5:
                return "已释放";
            case -6:
                return "全部取消";
            default:
                return "未付款";
        }
    }

    /** A bill as the record beans read it: with member, level and status text. */
    static JsonObject view(Req r, JsonObject b) {
        JsonObject v = MemberApi.withMember(r, b);
        v.addProperty("billStatusStr", statusStr(Db.i(b, "billStatus")));
        v.addProperty("revokeState", Db.i(b, "billStatus") < 0 ? 1 : 0);
        v.addProperty("createTime", Db.s(b, "billOpenTime").isEmpty() ? Db.s(b, "createTime") : Db.s(b, "billOpenTime"));
        return v;
    }

    static List<JsonObject> views(Req r, List<JsonObject> bs) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : Db.newestFirst(bs)) {
            l.add(view(r, b));
        }
        return l;
    }

    /** The shared record filters of goods, site and ticket orders. */
    static boolean recordFilter(Req r, JsonObject v) {
        String level = r.str("levelId", "");
        String pay = r.str("payTypeName", "");
        return Db.like(v, r.str("memName", ""), "memName", "memCardNo", "mobile")
                && Db.like(v, r.str("billCode", ""), "billCode")
                && Db.eq(v, "operationId", r.str("operationId", ""))
                && (level.isEmpty() || level.equals(Db.s(MemberApi.members(r).find(Db.s(v, "memId")), "levelId")))
                && (pay.isEmpty() || Db.s(v, "payTypeName").contains(pay))
                && Db.eq(v, "bookingWay", r.str("bookingWay", ""))
                && Db.eq(v, "revokeState", r.str("revokeState", ""))
                && Db.between(v, "createTime", r.str("cStartTime", ""), r.str("cEndTime", ""));
    }

    private static Object goodsOrders(Req r) {
        String goodsName = r.str("goodsName", "");
        String classId = r.str("goodsClassId", "");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject v : views(r, bills(r).where(SalesApi::isGoods))) {
            List<JsonObject> ls = linesOf(r, Db.s(v, "billId"));
            boolean goodsOk = goodsName.isEmpty() && classId.isEmpty() || ls.stream().anyMatch(x ->
                    Db.like(x, goodsName, "goodsName", "goodsCode") && Db.eq(x, "goodsClassId", classId));
            if (!goodsOk || !recordFilter(r, v)) {
                continue;
            }
            JsonArray detail = new JsonArray();
            for (JsonObject x : ls) {
                detail.add(Db.obj("goodsName", Db.s(x, "goodsName"), "goodsId", Db.s(x, "goodsId"),
                        "price", Db.d(x, "discountPrice"), "num", Db.d(x, "goodsNum")));
            }
            v.addProperty("goodsDetail", detail.toString());
            v.add("roomOrderDetails", Db.array(ls));
            l.add(v);
        }
        return Db.page(l, r);
    }

    /** The lines, payment and member of a pending bill for continuing its checkout (GuadanDetailBean). */
    private static Object pendingDetail(Req r) {
        JsonObject b = bills(r).get(r.need("billId"));
        JsonObject mem = MemberApi.members(r).find(Db.s(b, "memId"));
        JsonObject v = Db.obj("billId", Db.s(b, "billId"), "billCode", Db.s(b, "billCode"), "staffId",
                Db.s(b, "staffId"), "staffName", Db.s(b, "staffName"));
        v.add("roomMemCard", memCard(mem));
        v.add("roomMemLevel", Db.obj("pointPercent", Db.d(MemberApi.levelOf(r, mem), "pointPercent"),
                "discountPercent", Db.d(MemberApi.levelOf(r, mem), "discountPercent", 1)));
        v.add("roomOrderDetails", Db.array(linesOf(r, Db.s(b, "billId"))));
        return v;
    }

    /** The member card part of checkout beans (a walk-in card when there is no member). */
    static JsonObject memCard(JsonObject mem) {
        return Db.obj("memId", mem == null ? WALK_IN : Db.s(mem, "memId"),
                "memName", mem == null ? WALK_IN : Db.s(mem, "memName"), "memCardNo", Db.s(mem, "memCardNo"),
                "mobile", Db.s(mem, "mobile"), "money", Db.n(Db.d(mem, "money")), "point", Db.n(Db.d(mem, "point")),
                "avatar", Db.s(mem, "avatar"), "levelId", Db.s(mem, "levelId"));
    }

    // ---- refunds ----

    /** Refunds the chosen numbers of goods lines: stock comes back, revokeMoney goes back by the chosen pay type. */
    private static Object batchRefund(Req r) {
        List<JsonObject> req = r.objs("roomOrderDetails");
        if (req.isEmpty()) {
            throw Resp.error("请选择退款商品");
        }
        JsonObject bill = null;
        for (JsonObject x : req) {
            JsonObject l = lines(r).get(Db.s(x, "billDetailId"));
            bill = bills(r).get(Db.s(l, "billId"));
            double n = Db.d(x, "number");
            if (n <= 0 || n > Db.d(l, "goodsNum") - Db.d(l, "revokeNum") + 1e-9) {
                throw Resp.error("退款数量超出可退数量: " + Db.s(l, "goodsName"));
            }
        }
        if (!paid(bill)) {
            throw Resp.error(Db.i(bill, "billStatus") == 0 ? "订单还未付款" : "订单已全部退款");
        }
        double money = refundMoney(r, bill);
        for (JsonObject x : req) {
            JsonObject l = lines(r).get(Db.s(x, "billDetailId"));
            Db.add(l, "revokeNum", Db.d(x, "number"));
            l.addProperty("revokeStatus", Db.d(l, "revokeNum") >= Db.d(l, "goodsNum") ? 1 : 0);
            GoodsApi.stock(r, GoodsApi.goodsTable(r).find(Db.s(l, "goodsId")), Db.d(x, "number"), "refund",
                    Db.s(bill, "billCode"), false);
        }
        boolean all = linesOf(r, Db.s(bill, "billId")).stream().allMatch(l -> Db.i(l, "revokeStatus") == 1);
        giveBack(r, bill, money, all ? -3 : -2);
        return null;
    }

    /** The refund amount asked (revokeMoney), checked against what is left of the bill's payment. */
    static double refundMoney(Req r, JsonObject bill) {
        double money = r.dbl("revokeMoney", 0);
        if (money < 0 || money > Db.d(bill, "payMoney") - Db.d(bill, "revokeMoney") + 0.005) {
            throw Resp.error("退款金额不能大于订单金额");
        }
        return money;
    }

    /** Pays money back by the request's payTypeName (else the bill's first pay type) and sets the bill's status. */
    static void giveBack(Req r, JsonObject bill, double money, int status) {
        if (money > 0) {
            String first = Db.s(bill, "payTypeIds").split(",")[0];
            String id = r.has("payTypeName") ? PayApi.payTypeId(r, r.str("payTypeName")) : first.isEmpty() ? "001" : first;
            if ("002".equals(id) && MemberApi.member(r, Db.s(bill, "memId")) == null) {
                throw Resp.error("散客无法退款到余额");
            }
            PayApi.refund(r, Db.s(bill, "memId"), id, money, billOpt(bill), Db.s(bill, "billCode"),
                    r.str("revokeRemark", ""));
            Db.add(bill, "revokeMoney", money);
        }
        bill.addProperty("billStatus", status);
        bill.addProperty("revokeTime", Db.now());
        bill.addProperty("revokeRemark", r.str("revokeRemark", ""));
    }

    /** 撤单: a member pay log by payId, or a whole goods, ticket or site bill by billId / billCode. */
    private static Object revoke(Req r) {
        if (r.has("payId")) {
            return RechargeApi.revoke(r, r.str("payId"), r.str("remark", r.str("revokeRemark", "")));
        }
        String id = r.str("billId", r.str("billCode", ""));
        if (id.isEmpty()) {
            throw Resp.error("缺少单据参数");
        }
        JsonObject bill = byCode(r, id);
        if (!paid(bill)) {
            throw Resp.error("订单还未付款");
        }
        for (JsonObject l : linesOf(r, Db.s(bill, "billId"))) {
            double n = Db.d(l, "goodsNum") - Db.d(l, "revokeNum");
            GoodsApi.stock(r, GoodsApi.goodsTable(r).find(Db.s(l, "goodsId")), n, "refund", Db.s(bill, "billCode"), false);
            l.addProperty("revokeNum", Db.d(l, "goodsNum"));
            l.addProperty("revokeStatus", 1);
        }
        for (JsonObject t : TicketApi.reports(r).where(t -> Db.s(t, "billId").equals(Db.s(bill, "billId"))
                && Db.i(t, "revokeStatus") == 0)) {
            t.addProperty("revokeStatus", 1);
            JsonObject ticket = TicketApi.tickets(r).find(Db.s(t, "ticketsId"));
            if (ticket != null) {
                Db.add(ticket, "saleNum", -1);
            }
        }
        for (JsonObject s : BookingApi.slots(r).where(s -> Db.s(s, "associatedBillId").equals(Db.s(bill, "billId")))) {
            s.addProperty("revokeStatus", 1);
            s.addProperty("status", -1);
        }
        if (Db.d(bill, "revokeMoney") == 0) {
            PayApi.refundBill(r, Db.s(bill, "memId"), Db.s(bill, "billCode"), r.str("revokeRemark", "撤单"));
            bill.addProperty("revokeMoney", Db.d(bill, "payMoney"));
            bill.addProperty("billStatus", -3);
        } else {
            giveBack(r, bill, Db.round2(Db.d(bill, "payMoney") - Db.d(bill, "revokeMoney")), -3);
        }
        return null;
    }

    // ---- receipts ----

    /** The receipt of any bill (goods, site or ticket): the shared fields plus goodsList and totalNum. */
    static JsonObject receipt(Req r, JsonObject bill) {
        JsonObject mem = MemberApi.members(r).find(Db.s(bill, "memId"));
        String kind = Db.s(bill, "kind");
        JsonObject rc = PayApi.receipt(r, "ticket".equals(kind) ? "门票单" : "booking".equals(kind) ? "场地单"
                : "desk".equals(kind) ? "计时单" : "消费单", mem, Db.s(bill, "billCode"), Db.s(bill, "payTypeName"),
                Db.d(bill, "payMoney"), Db.s(bill, "remark"));
        rc.addProperty("levelName", Db.s(MemberApi.levelOf(r, mem), "levelName"));
        rc.addProperty("createTime", Db.s(bill, "billPayTime").isEmpty() ? Db.s(bill, "createTime")
                : Db.s(bill, "billPayTime"));
        JsonArray goods = new JsonArray();
        int num = 0;
        for (JsonObject l : linesOf(r, Db.s(bill, "billId"))) {
            goods.add(Db.obj("goodsName", Db.s(l, "goodsName"), "goodsNum", Db.i(l, "goodsNum"),
                    "discountPrice", Db.d(l, "discountPrice"), "subtotal", Db.d(l, "discountMoney")));
            num += Db.i(l, "goodsNum");
        }
        Map<String, JsonObject> tickets = new java.util.LinkedHashMap<>();
        for (JsonObject t : TicketApi.reports(r).where(t -> Db.s(t, "billId").equals(Db.s(bill, "billId")))) {
            JsonObject g = tickets.computeIfAbsent(Db.s(t, "ticketsId"), k -> Db.obj("goodsName", Db.s(t, "ticketsName"),
                    "goodsNum", 0, "discountPrice", Db.d(t, "ticketsPrice"), "subtotal", 0));
            g.addProperty("goodsNum", Db.i(g, "goodsNum") + 1);
            Db.add(g, "subtotal", Db.d(t, "ticketsPrice"));
            num++;
        }
        tickets.values().forEach(goods::add);
        for (JsonObject s : BookingApi.slots(r).where(s -> Db.s(s, "associatedBillId").equals(Db.s(bill, "billId")))) {
            goods.add(Db.obj("goodsName", Db.s(s, "deskName") + " " + Db.s(s, "bookingDate") + " "
                    + Db.s(s, "businessBegins") + "-" + Db.s(s, "businessEnds"), "goodsNum", 1,
                    "discountPrice", Db.d(s, "discountMoney"), "subtotal", Db.d(s, "discountMoney")));
            num++;
        }
        rc.add("goodsList", goods);
        rc.addProperty("totalNum", num);
        rc.addProperty("consumptionMoney", Db.d(bill, "totalMoney"));
        rc.addProperty("volumeMoney", Db.d(bill, "volumeMoney"));
        rc.addProperty("money", Db.d(bill, "payMoney"));
        return rc;
    }
}
