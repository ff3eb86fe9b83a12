package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the app's backend server, which can't be had: tickets (门票) and their sale (ticketsCalc,
 * otherPay operType 3, ticketsSale), ticket orders and refunds, write-off (checkTickets) and entry records.
 * Tables: "ticket" (ticketsId; made by tests with {@link #addTicket}, the app has no create call),
 * "ticketReport" (ticketsReportId: one row per sold ticket with its QR code, price share, revokeStatus,
 * status 1 once checked), "entry" (entryReportId: admissions; status 3 = revoked).
 */
public final class TicketApi {
    private TicketApi() {
    }

    static void register(Server s) {
        PayApi.business(3, (r, body, payTypeId) -> {
            List<JsonObject> pays = new ArrayList<>();
            pays.add(Db.obj("payTypeId", payTypeId, "numerical", Db.d(body, "payAccount")));
            return sell(r, body, pays, Db.d(body, "payAccount"));
        });
        s.route("getTicketsList", TicketApi::list);
        s.route("ticketsCalc", TicketApi::calc);
        s.route("ticketsSale", r -> sell(r, r.p, SalesApi.incomes(r, r.p), r.dbl("costMoney", r.dbl("payAccount", 0))));
        s.route("ticketsOrder", TicketApi::orders);
        s.route("ticketsOrderInfo", r -> Db.obj("roomTicketsReports",
                Db.array(reports(r).where(t -> Db.s(t, "billId").equals(r.str("billId", ""))))));
        s.route("batchCancelTickets", TicketApi::refund);
        s.route("printTicket", r -> {
            JsonObject bill = SalesApi.byCode(r, r.need("billCode"));
            JsonArray codes = new JsonArray();
            for (JsonObject t : reports(r).where(t -> Db.s(t, "billId").equals(Db.s(bill, "billId"))
                    && Db.i(t, "revokeStatus") == 0)) {
                codes.add(Db.obj("qRCode", Db.s(t, "qRCode"), "ticketsReportId", Db.s(t, "ticketsReportId")));
            }
            JsonObject rc = SalesApi.receipt(r, bill);
            rc.add("qRCode", codes);
            return rc;
        });
        s.route("checkTickets", TicketApi::check);
        s.route("entryReport", r -> Db.page(Db.newestFirst(entries(r).where(e ->
                Db.eq(e, "identifyWays", r.str("identifyWays", "")) && Db.eq(e, "billType", r.str("billType", ""))
                        && Db.like(e, r.str("memName", ""), "memName", "memCard", "mobile")
                        && Db.eq(e, "wicket", r.str("wicket", ""))
                        && Db.between(e, "createTime", r.str("cStartTime", ""), r.str("cEndTime", "")))), r));
        s.route("entrycancelEnter", TicketApi::cancelEntry);
    }

    static Db.Table tickets(Req r) {
        return r.table("ticket", "ticketsId");
    }

    static Db.Table reports(Req r) {
        return r.table("ticketReport", "ticketsReportId");
    }

    static Db.Table entries(Req r) {
        return r.table("entry", "entryReportId");
    }

    /**
     * Test hook: a ticket on sale every day from 09:00 to 18:00 with issueNum tickets (the app has no call that
     * creates tickets). Returns its ticketsId.
     */
    public static String addTicket(String shopId, String name, double price, double memPrice, int issueNum) {
        JsonArray days = new JsonArray();
        for (int d = 1; d <= 7; d++) {
            days.add(d + ".0");
        }
        JsonObject t = Server.current().db().table(shopId, "ticket", "ticketsId").insert(Db.obj("ticketsName", name,
                "price", price, "memPrice", memPrice, "issueNum", issueNum, "saleNum", 0, "useBegin", "09:00",
                "useEnd", "18:00", "dateType", 2, "dateArr", days, "saleStatus", 0));
        return Db.s(t, "ticketsId");
    }

    private static JsonObject view(JsonObject t) {
        JsonObject v = t.deepCopy();
        v.addProperty("remainingNum", Db.i(t, "issueNum") - Db.i(t, "saleNum"));
        return v;
    }

    /** Tickets on sale on searchTime (its weekday in dateArr; type 0 workdays, 1 weekends), by name and class. */
    private static Object list(Req r) {
        String day = r.str("searchTime", Db.today());
        int dow = LocalDate.parse(day.length() >= 10 ? day.substring(0, 10) : Db.today()).getDayOfWeek().getValue();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : tickets(r).all()) {
            int type = Db.i(t, "dateType");
            boolean open = type == 0 ? dow <= 5 : type == 1 ? dow > 5 : t.get("dateArr").toString().contains(dow + ".0");
            if (open && Db.like(t, r.str("ticketsName", ""), "ticketsName")
                    && Db.eq(t, "goodsClassId", r.str("goodsClassId", ""))
                    && Db.eq(t, "saleStatus", r.str("saleStatus", ""))) {
                l.add(view(t));
            }
        }
        return Db.page(l, r);
    }

    /** The unit price for a member (memPrice when set) or a walk-in. */
    private static double unitPrice(JsonObject t, JsonObject mem) {
        return mem != null && Db.d(t, "memPrice") > 0 ? Db.d(t, "memPrice") : Db.d(t, "price");
    }

    /** Prices the chosen tickets for a member (TicketsCalcBean). */
    private static Object calc(Req r) {
        JsonObject mem = MemberApi.member(r, r.str("memId", ""));
        if (mem != null && Db.i(MemberApi.levelOf(r, mem), "useBuyTicket") == 0 && MemberApi.levelOf(r, mem).has("levelId")) {
            throw Resp.error("该会员卡不能用于购买门票");
        }
        double total = 0;
        double due = 0;
        int num = 0;
        JsonArray list = new JsonArray();
        for (JsonObject x : r.objs("roomTicketsList")) {
            JsonObject t = tickets(r).get(Db.s(x, "ticketsId"));
            int n = Db.i(x, "issueNum");
            total += Db.d(t, "price") * n;
            due += unitPrice(t, mem) * n;
            num += n;
            list.add(Db.obj("ticketsId", Db.s(t, "ticketsId"), "ticketsName", Db.s(t, "ticketsName"),
                    "price", Db.d(t, "price"), "memPrice", Db.d(t, "memPrice"), "issueNum", n,
                    "discountMoney", Db.n(unitPrice(t, mem) * n)));
        }
        JsonObject v = Db.obj("memId", mem == null ? SalesApi.WALK_IN : Db.s(mem, "memId"),
                "memName", mem == null ? SalesApi.WALK_IN : Db.s(mem, "memName"), "memCardNo", Db.s(mem, "memCardNo"),
                "mobile", Db.s(mem, "mobile"), "levelName", Db.s(MemberApi.levelOf(r, mem), "levelName"),
                "totalMoney", String.valueOf(Db.n(total)), "discountMoney", Db.n(due),
                "volumeMoney", String.valueOf(Db.n(total - due)), "totalNum", num, "roomTicketsList", list);
        v.add("roomMemCard", SalesApi.memCard(mem));
        return v;
    }

    /** Sells the tickets of body.roomTicketsList for the money due: a ticket bill, one report per ticket. */
    private static Object sell(Req r, JsonObject body, List<JsonObject> pays, double due) {
        List<JsonObject> items = SalesApi.objs(body, "roomTicketsList");
        if (items.isEmpty()) {
            throw Resp.error("请添加商品到购物车");
        }
        double total = 0;
        for (JsonObject x : items) {
            JsonObject t = tickets(r).get(Db.s(x, "ticketsId"));
            int n = count(x);
            if (n <= 0) {
                throw Resp.error("请选择门票数量");
            }
            if (Db.i(t, "issueNum") - Db.i(t, "saleNum") < n && "0".equals(ShopApi.config(r, "IsZero"))) {
                throw Resp.error("门票余量不足: " + Db.s(t, "ticketsName"));
            }
            total += Db.d(t, "price") * n;
        }
        JsonObject bill = SalesApi.newBill(r, "ticket", body);
        bill.addProperty("totalMoney", Db.n(total));
        bill.addProperty("searchTime", Db.s(body, "searchTime"));
        SalesApi.dropOnFail(r, bill, () -> {
            SalesApi.pay(r, bill, pays, due);
            return null;
        });
        JsonObject mem = MemberApi.member(r, Db.s(bill, "memId"));
        JsonArray codes = new JsonArray();
        for (JsonObject x : items) {
            JsonObject t = tickets(r).get(Db.s(x, "ticketsId"));
            int n = count(x);
            Db.add(t, "saleNum", n);
            for (int i = 0; i < n; i++) {
                JsonObject rep = reports(r).insert(Db.obj("billId", Db.s(bill, "billId"),
                        "billCode", Db.s(bill, "billCode"), "ticketsId", Db.s(t, "ticketsId"),
                        "ticketsName", Db.s(t, "ticketsName"), "ticketsPrice",
                        Db.n(total > 0 ? Db.d(t, "price") * due / total : 0), "memId", Db.s(bill, "memId"),
                        "memName", mem == null ? SalesApi.WALK_IN : Db.s(mem, "memName"),
                        "qRCode", UUID.randomUUID().toString().replace("-", "").substring(0, 16),
                        "useBegin", Db.s(t, "useBegin"), "useEnd", Db.s(t, "useEnd"), "revokeStatus", 0, "status", 0));
                codes.add(Db.obj("qRCode", Db.s(rep, "qRCode"), "ticketsReportId", Db.s(rep, "ticketsReportId")));
            }
        }
        SmsApi.notify(r, "门票消费", mem, "money", Db.n(due));
        JsonObject rc = SalesApi.receipt(r, bill);
        rc.add("qRCode", codes);
        return rc;
    }

    private static int count(JsonObject x) {
        return x.has("num") ? Db.i(x, "num") : Db.i(x, "issueNum");
    }

    private static Object orders(Req r) {
        String name = r.str("ticketsName", "");
        String buyWay = r.str("buyWay", "");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject v : SalesApi.views(r, SalesApi.bills(r).where(b -> "ticket".equals(Db.s(b, "kind"))))) {
            List<JsonObject> reps = reports(r).where(t -> Db.s(t, "billId").equals(Db.s(v, "billId")));
            if (!SalesApi.recordFilter(r, v) || !buyWay.isEmpty() && !buyWay.equals(Db.s(v, "bookingWay"))
                    || reps.stream().noneMatch(t -> Db.like(t, name, "ticketsName"))) {
                continue;
            }
            List<JsonObject> detail = new ArrayList<>(); // one line a ticket sold: the detail screen shows each at 数量 1
            for (JsonObject t : reps) {
                detail.add(Db.obj("ticketsName", Db.s(t, "ticketsName"), "ticketsId", Db.s(t, "ticketsId"),
                        "price", Db.d(t, "ticketsPrice")));
            }
            v.addProperty("ticketDetail", Db.array(detail).toString());
            v.add("roomOrderDetails", Db.array(reps));
            l.add(v);
        }
        return Db.page(l, r);
    }

    /** Refunds chosen tickets of an order: they are revoked, go back on sale, and revokeMoney is paid back. */
    private static Object refund(Req r) {
        List<JsonObject> reps = new ArrayList<>();
        for (JsonElement id : r.list("reportIds")) {
            JsonObject t = reports(r).get(Db.str(id));
            if (Db.i(t, "revokeStatus") == 1) {
                throw Resp.error("门票已退款: " + Db.s(t, "ticketsName"));
            }
            reps.add(t);
        }
        if (reps.isEmpty()) {
            throw Resp.error("请选择退款门票");
        }
        JsonObject bill = SalesApi.bills(r).get(Db.s(reps.get(0), "billId"));
        if (!SalesApi.paid(bill)) {
            throw Resp.error("订单还未付款");
        }
        double money = SalesApi.refundMoney(r, bill);
        for (JsonObject t : reps) {
            t.addProperty("revokeStatus", 1);
            Db.add(tickets(r).get(Db.s(t, "ticketsId")), "saleNum", -1);
        }
        boolean all = reports(r).where(t -> Db.s(t, "billId").equals(Db.s(bill, "billId")))
                .stream().allMatch(t -> Db.i(t, "revokeStatus") == 1);
        SalesApi.giveBack(r, bill, money, all ? -3 : -2);
        return null;
    }

    /** Write-off: type 1 site, 2 count card (useNum × timesNum times), 3 ticket, 4 member card (entry fee). */
    private static Object check(Req r) {
        int type = r.integer("type", 0);
        double persons = Math.max(1, r.dbl("useNum", 1));
        String code = r.str("qRCode", "");
        JsonObject e = Db.obj("billCode", PayApi.billCode("RC"), "identifyWays", 2, "wicket", "后台验票",
                "qrCode", code, "entryNum", Db.n(persons), "entryTime", Db.now(), "money", 0, "spareInfo", 0,
                "status", 0, "operationName", Db.s(r.operator(), "operationName"), "memName", SalesApi.WALK_IN,
                "memCard", SalesApi.WALK_IN, "levelName", SalesApi.WALK_IN, "mobile", "");
        JsonObject mem = null;
        if (type == 2 || type == 4) {
            mem = MemberApi.members(r).first(m -> code.equals(Db.s(m, "memCardNo")) || code.equals(Db.s(m, "qrcode")));
            if (mem == null) {
                throw Resp.error("未查询到会员");
            }
            MemberApi.usable(r, mem);
            e.addProperty("memId", Db.s(mem, "memId"));
            e.addProperty("memName", Db.s(mem, "memName"));
            e.addProperty("memCard", Db.s(mem, "memCardNo"));
            e.addProperty("mobile", Db.s(mem, "mobile"));
            e.addProperty("levelName", Db.s(MemberApi.levelOf(r, mem), "levelName"));
        }
        if (type == 2) {
            double times = persons * r.dbl("timesNum", 1);
            boolean unlimited = Db.d(mem, "totalMemTimesNum") < 0;
            double left = Db.d(mem, "totalMemTimesNum") - Db.d(mem, "memConsumptionTimesNum");
            if (!unlimited && left < times) {
                throw Resp.error("剩余次数不足");
            }
            Db.add(mem, "memConsumptionTimesNum", times);
            e.addProperty("times", times);
            e.addProperty("spareInfo", unlimited ? -1 : Db.n(left - times));
            e.addProperty("billType", 2);
        } else if (type == 4) {
            double fee = Db.round2(persons * r.dbl("timesNum", 0));
            if (fee > 0) {
                PayApi.take(r, Db.s(mem, "memId"), "002", fee, 8, Db.s(e, "billCode"), "入场计费");
            }
            e.addProperty("money", Db.n(fee));
            e.addProperty("spareInfo", Db.n(Db.d(mem, "money")));
            e.addProperty("billType", 3);
        } else if (type == 3) {
            if (!code.isEmpty()) {
                JsonObject t = reports(r).first(x -> code.equals(Db.s(x, "qRCode")));
                if (t == null || Db.i(t, "revokeStatus") == 1) {
                    throw Resp.error("门票不存在或已退款");
                }
                if (Db.i(t, "status") == 1) {
                    throw Resp.error("门票已使用");
                }
                t.addProperty("status", 1);
                e.addProperty("ticketsReportId", Db.s(t, "ticketsReportId"));
                e.addProperty("memName", Db.s(t, "memName"));
            }
            e.addProperty("billType", 1);
        } else if (type == 1) {
            e.addProperty("billType", 0);
        } else {
            throw Resp.error("核销类型不正确");
        }
        return entries(r).insert(e);
    }

    /** Revokes an admission: the times, entry fee or ticket it used come back. */
    private static Object cancelEntry(Req r) {
        JsonObject e = entries(r).get(r.need("entryReportId"));
        if (Db.i(e, "status") == 3) {
            throw Resp.error("该入场记录已撤销");
        }
        JsonObject mem = MemberApi.members(r).find(Db.s(e, "memId"));
        if (mem != null && Db.d(e, "times") > 0) {
            Db.add(mem, "memConsumptionTimesNum", -Db.d(e, "times"));
        }
        if (mem != null && Db.d(e, "money") > 0) {
            PayApi.refund(r, Db.s(mem, "memId"), "002", Db.d(e, "money"), 8, Db.s(e, "billCode"), "入场撤销");
        }
        JsonObject t = reports(r).find(Db.s(e, "ticketsReportId"));
        if (t != null) {
            t.addProperty("status", 0);
        }
        e.addProperty("status", 3);
        e.addProperty("revokeTime", Db.now());
        return null;
    }
}
