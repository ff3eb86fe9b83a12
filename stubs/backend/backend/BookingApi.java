/*
 * Books desk spans: newSlot prices a row for walk-in and member, free rejects a span overlapping
 * an active slot or lock on that desk and date, order files rows as status 5 under one new
 * "booking" bill, and payOrder makes unpaid rows 2 and pays via SalesApi. Spans clash only when
 * each begins before the other ends, so 10:00-11:00 and 11:00-12:00 can both be booked. Board
 * cells step by timeInterval, at least 10 minutes, showing a slot's status first, else 6, 3, 1 or
 * 0. Cancel, release and refund end slots as -1, the bill status depending on what remains.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's backend server, which can't be had: slot booking (订场) on the booking board, its
 * pricing, payment (consumption, otherPay operType 2 and 9), changes, locks, cancel / release / refund, the
 * reservations of a desk and the site order records.
 * Tables: "slot" (billId = bookingId: one desk × date × time slot; associatedBillId / billCode = its order, a bill
 * of kind "booking"; status 5 booked unpaid, 2 paid, 0 a draft priced by bookingCalculate, -1 gone;
 * revokeStatus 1 = refunded), "deskLock" (lockId: deskId, date, begin, end, remark). Board cells: 0 free,
 * 1 free but past, 2 paid, 3 desk in use, 5 unpaid, 6 locked.
 */
final class BookingApi {
    private BookingApi() {
    }

    static void register(Server s) {
        PayApi.business(2, (r, body, payTypeId) -> {
            JsonObject order = obj(body, "roomOrder");
            JsonObject bill = book(r, body, order, SalesApi.objs(order, "roomOrderLogs"));
            return SalesApi.dropOnFail(r, bill, () -> payOrder(r, bill, slotsOf(r, bill), single(payTypeId, body),
                    Db.d(body, "payAccount")));
        });
        PayApi.business(9, (r, body, payTypeId) -> {
            JsonObject order = obj(body, "roomOrder");
            List<JsonObject> slots = existing(r, order);
            JsonObject bill = SalesApi.bills(r).get(Db.s(slots.get(0), "associatedBillId"));
            for (JsonObject log : SalesApi.objs(order, "roomOrderLogs")) {
                for (JsonObject x : slots) {
                    if (Db.s(x, "deskId").equals(Db.s(log, "deskId"))
                            && Db.s(x, "businessBegins").equals(Db.s(log, "businessBegins")) && log.has("discountMoney")) {
                        x.addProperty("discountMoney", Db.n(Db.d(log, "discountMoney")));
                    }
                }
            }
            setMember(r, bill, slots, Db.s(order, "memId"));
            return payOrder(r, bill, slots, single(payTypeId, body), Db.d(body, "payAccount"));
        });
        s.route("getBookingHome", BookingApi::home);
        s.route("getBookingBoard", BookingApi::board);
        s.route("calcDesk", BookingApi::calcDesk);
        s.route("bookingDesk", r -> {
            JsonObject order = obj(r.p, "roomOrder");
            book(r, r.p, order, SalesApi.objs(order, "roomOrderLogs"));
            return null;
        });
        s.route("bookingCalculate", BookingApi::calculate);
        s.route("bookingInsert", BookingApi::insert);
        s.route("bookingUpdate", BookingApi::update);
        s.route("consumption", BookingApi::consumption);
        s.route("calcBill", r -> {
            JsonObject mem = MemberApi.member(r, r.str("memId", ""));
            JsonArray l = new JsonArray();
            for (JsonObject x : r.objs("list")) {
                JsonObject slot = slots(r).get(Db.s(x, "billId"));
                JsonObject m = mem != null ? mem : MemberApi.members(r).find(Db.s(x, "memId"));
                JsonObject v = slot.deepCopy();
                v.addProperty("roomMoney", Db.n(price(r, slot, m)));
                l.add(v);
            }
            return Db.obj("list", l);
        });
        s.route("queryByCode", BookingApi::queryByCode);
        s.route("cancelBooking", r -> end(r, picked(r), true));
        s.route("releaseDesk", r -> end(r, picked(r), false));
        s.route("deskLock", BookingApi::lock);
        s.route("changeDesk", BookingApi::changeDesk);
        s.route("getBookingList", r -> {
            String now = Db.now().substring(11, 16);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : slots(r).where(x -> active(x) && Db.eq(x, "deskId", r.str("deskId", ""))
                    && (Db.s(x, "bookingDate").compareTo(Db.today()) > 0 || Db.today().equals(Db.s(x, "bookingDate"))
                    && Db.s(x, "businessEnds").compareTo(now) > 0))) {
                l.add(bookingView(r, x));
            }
            l.sort(Db.by("billOpenTime"));
            return Db.page(l, r);
        });
        s.route("readBooking", r -> bookingView(r, slots(r).get(r.need("bookingId"))));
        s.route("updateBooking", r -> {
            JsonObject x = slots(r).get(r.need("bookingId"));
            Db.copy(x, r.p, "bookingArrivalTime", "bookingMessage", "bookingPersion", "bookingPhone");
            return null;
        });
        s.route("placeOrder", BookingApi::orders);
        s.route("placeOrderInfo", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject x : slotsOf(r, SalesApi.bills(r).get(r.need("billId")))) {
                l.add(Db.obj("billId", Db.s(x, "billId"), "deskName", Db.s(x, "deskName"),
                        "bookingDate", Db.s(x, "bookingDate"), "billOpenTime", Db.s(x, "businessBegins"),
                        "billOutTime", Db.s(x, "businessEnds"), "billHour", length(x),
                        "discountMoney", Db.n(Db.d(x, "discountMoney")), "revokeStatus", Db.i(x, "revokeStatus")));
            }
            return Db.obj("roomOrderLogs", l);
        });
        s.route("cancel", BookingApi::refund);
        s.route("printPlace", r -> {
            JsonObject bill = SalesApi.byCode(r, r.need("billCode"));
            JsonObject rc = SalesApi.receipt(r, bill);
            rc.remove("goodsList");
            JsonArray desks = new JsonArray();
            for (JsonObject x : slotsOf(r, bill)) {
                desks.add(Db.obj("deskName", Db.s(x, "deskName") + " " + Db.s(x, "bookingDate") + " "
                        + Db.s(x, "businessBegins") + "-" + Db.s(x, "businessEnds"), "deskHour", length(x)));
            }
            rc.add("desksPrint", desks);
            rc.addProperty("roomMoney", Db.d(bill, "discountMoney"));
            return rc;
        });
    }

    static Db.Table slots(Req r) {
        return r.table("slot", "billId");
    }

    private static Db.Table locks(Req r) {
        return r.table("deskLock", "lockId");
    }

    static boolean active(JsonObject x) {
        return Db.i(x, "status") == 2 || Db.i(x, "status") == 5;
    }

    private static JsonObject obj(JsonObject body, String k) {
        if (!body.has(k) || !body.get(k).isJsonObject()) {
            throw Resp.error("缺少订单信息");
        }
        return body.getAsJsonObject(k);
    }

    private static List<JsonObject> single(String payTypeId, JsonObject body) {
        List<JsonObject> l = new ArrayList<>();
        l.add(Db.obj("payTypeId", payTypeId, "numerical", Db.d(body, "payAccount")));
        return l;
    }

    static List<JsonObject> slotsOf(Req r, JsonObject bill) {
        List<JsonObject> l = slots(r).where(x -> Db.s(x, "associatedBillId").equals(Db.s(bill, "billId")));
        l.sort(Db.by("businessBegins"));
        return l;
    }

    /** The minutes of a slot. */
    static int length(JsonObject x) {
        return VenueApi.minutes(Db.s(x, "businessEnds")) - VenueApi.minutes(Db.s(x, "businessBegins"));
    }

    /** A slot's price for a member (or walk-in): the type's slot price for its length, member discounted. */
    static double price(Req r, JsonObject x, JsonObject mem) {
        JsonObject desk = VenueApi.desks(r).get(Db.s(x, "deskId"));
        JsonObject type = VenueApi.deskTypes(r).get(Db.s(desk, "deskTypeId"));
        return Db.round2(VenueApi.slotPrice(r, type, mem) * length(x) / Math.max(1, Db.i(type, "timeInterval")));
    }

    /** Fails when the desk's time on that date is booked or locked (other than by the slots of keepOrder). */
    private static void free(Req r, String deskId, String date, String begin, String end, String keepOrder) {
        int b = VenueApi.minutes(begin);
        int e = VenueApi.minutes(end);
        if (e <= b) {
            throw Resp.error("场次时间不正确");
        }
        for (JsonObject x : slots(r).where(x -> active(x) && deskId.equals(Db.s(x, "deskId"))
                && date.equals(Db.s(x, "bookingDate")) && !Db.s(x, "associatedBillId").equals(keepOrder))) {
            if (VenueApi.minutes(Db.s(x, "businessBegins")) < e && VenueApi.minutes(Db.s(x, "businessEnds")) > b) {
                throw Resp.error("场地已被预订: " + Db.s(x, "deskName") + " " + Db.s(x, "businessBegins"));
            }
        }
        for (JsonObject k : locks(r).where(k -> deskId.equals(Db.s(k, "deskId")) && date.equals(Db.s(k, "date")))) {
            if (VenueApi.minutes(Db.s(k, "begin")) < e && VenueApi.minutes(Db.s(k, "end")) > b) {
                throw Resp.error("场地已锁定: " + Db.s(k, "begin"));
            }
        }
    }

    /** A new slot row (not yet stored) for a log {deskId, bookingDate, businessBegins, businessEnds}, priced (booked or not). */
    private static JsonObject newSlot(Req r, JsonObject log, String date, JsonObject mem) {
        JsonObject desk = VenueApi.desks(r).get(Db.s(log, "deskId"));
        JsonObject type = VenueApi.deskTypes(r).get(Db.s(desk, "deskTypeId"));
        String day = Db.s(log, "bookingDate").isEmpty() ? date : Db.s(log, "bookingDate");
        JsonObject x = Db.obj("deskId", Db.s(desk, "deskId"), "deskName", Db.s(desk, "deskName"),
                "deskTypeId", Db.s(type, "deskTypeId"), "deskTypeName", Db.s(type, "deskTypeName"),
                "bookingDate", day, "businessBegins", Db.s(log, "businessBegins"),
                "businessEnds", Db.s(log, "businessEnds"), "status", 0, "revokeStatus", 0);
        double total = price(r, x, null);
        double due = price(r, x, mem);
        x.addProperty("totalMoney", Db.n(total));
        x.addProperty("discountMoney", Db.n(due));
        x.addProperty("volumeMoney", Db.n(total - due));
        return x;
    }

    /** The active slots of an existing order named by billCode (or billId) in a body. */
    private static List<JsonObject> existing(Req r, JsonObject body) {
        String code = Db.s(body, "billCode").isEmpty() ? Db.s(body, "billId") : Db.s(body, "billCode");
        List<JsonObject> l = code.isEmpty() ? new ArrayList<>() : slotsOf(r, SalesApi.byCode(r, code));
        l.removeIf(x -> !active(x));
        if (l.isEmpty()) {
            throw Resp.error("预订订单不存在");
        }
        return l;
    }

    // ---- pricing and booking ----

    /** Prices slots for a member: new ones (roomOrderLogs) or those of an existing order (billCode). CalcDeskBean. */
    private static Object calcDesk(Req r) {
        JsonObject mem = MemberApi.member(r, r.str("memId", ""));
        List<JsonObject> logs = new ArrayList<>();
        if (r.objs("roomOrderLogs").isEmpty()) {
            for (JsonObject x : existing(r, r.p)) {
                JsonObject v = x.deepCopy();
                double due = price(r, x, mem);
                v.addProperty("discountMoney", Db.n(due));
                v.addProperty("volumeMoney", Db.n(Db.d(x, "totalMoney") - due));
                logs.add(v);
            }
        } else {
            for (JsonObject log : r.objs("roomOrderLogs")) {
                logs.add(newSlot(r, log, r.str("bookingDate", Db.today()), mem));
            }
        }
        double total = 0;
        double due = 0;
        for (JsonObject x : logs) {
            total += Db.d(x, "totalMoney");
            due += Db.d(x, "discountMoney");
        }
        JsonObject v = Db.obj("memId", mem == null ? SalesApi.WALK_IN : Db.s(mem, "memId"),
                "memName", mem == null ? r.str("memName", SalesApi.WALK_IN) : Db.s(mem, "memName"),
                "mobile", mem == null ? r.str("mobile", "") : Db.s(mem, "mobile"),
                "bookingDate", r.str("bookingDate", Db.s(logs.isEmpty() ? null : logs.get(0), "bookingDate")),
                "deskTypeId", r.str("deskTypeId", Db.s(logs.isEmpty() ? null : logs.get(0), "deskTypeId")),
                "billCode", r.str("billCode", ""), "remark", r.str("remark", ""), "totalMoney", Db.n(total),
                "discountMoney", Db.n(due), "volumeMoney", Db.n(total - due), "roomOrderLogs", Db.array(logs));
        JsonObject card = SalesApi.memCard(mem);
        card.addProperty("levelName", Db.s(MemberApi.levelOf(r, mem), "levelName"));
        v.add("roomMemCard", card);
        return v;
    }

    /** Books the logs of a priced order (CalcDeskBean) as a new unpaid booking order; returns the order bill. */
    private static JsonObject book(Req r, JsonObject body, JsonObject order, List<JsonObject> logs) {
        if (logs.isEmpty()) {
            throw Resp.error("请点击选择场次");
        }
        JsonObject mem = MemberApi.member(r, Db.s(order, "memId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject log : logs) {
            JsonObject x = newSlot(r, log, Db.s(order, "bookingDate"), mem);
            free(r, Db.s(x, "deskId"), Db.s(x, "bookingDate"), Db.s(x, "businessBegins"), Db.s(x, "businessEnds"), "");
            if (log.has("discountMoney")) {
                x.addProperty("discountMoney", Db.n(Db.d(log, "discountMoney")));
                x.addProperty("volumeMoney", Db.n(Db.d(x, "totalMoney") - Db.d(log, "discountMoney")));
            }
            rows.add(x);
        }
        return order(r, body, order, mem, rows);
    }

    /** Stores slot rows (new or drafts) as one unpaid order of the member; returns the order bill. */
    private static JsonObject order(Req r, JsonObject body, JsonObject order, JsonObject mem, List<JsonObject> rows) {
        JsonObject info = Db.copy(new JsonObject(), body);
        Db.copy(info, order, "remark");
        info.addProperty("memId", mem == null ? SalesApi.WALK_IN : Db.s(mem, "memId"));
        JsonObject bill = SalesApi.newBill(r, "booking", info);
        double total = 0;
        double due = 0;
        for (JsonObject x : rows) {
            x.addProperty("associatedBillId", Db.s(bill, "billId"));
            x.addProperty("billCode", Db.s(bill, "billCode"));
            x.addProperty("status", 5);
            x.addProperty("memId", Db.s(bill, "memId"));
            x.addProperty("memName", mem == null ? Db.s(order, "memName") : Db.s(mem, "memName"));
            x.addProperty("mobile", mem == null ? Db.s(order, "mobile") : Db.s(mem, "mobile"));
            x.addProperty("remark", Db.s(order, "remark"));
            x.addProperty("bookingWay", 3);
            if (slots(r).find(Db.s(x, "billId")) == null) {
                slots(r).insert(x);
            }
            total += Db.d(x, "totalMoney");
            due += Db.d(x, "discountMoney");
        }
        bill.addProperty("totalMoney", Db.n(total));
        bill.addProperty("discountMoney", Db.n(due));
        bill.addProperty("volumeMoney", Db.n(total - due));
        bill.addProperty("bookingDate", Db.s(rows.get(0), "bookingDate"));
        SmsApi.notify(r, "场地预订", mem, "deskName", Db.s(rows.get(0), "deskName"), "time",
                Db.s(rows.get(0), "bookingDate") + " " + Db.s(rows.get(0), "businessBegins"));
        return bill;
    }

    /** Pays the unpaid slots of an order: they become paid (2); the order is paid once none is left unpaid. */
    private static JsonObject payOrder(Req r, JsonObject bill, List<JsonObject> paying, List<JsonObject> pays,
                                       double due) {
        paying.removeIf(x -> Db.i(x, "status") != 5);
        if (paying.isEmpty()) {
            throw Resp.error("该订单已支付");
        }
        double total = Db.d(bill, "totalMoney");
        SalesApi.pay(r, bill, pays, due);
        bill.addProperty("totalMoney", Db.n(total));
        bill.addProperty("volumeMoney", Db.n(Math.max(0, total - due)));
        for (JsonObject x : paying) {
            x.addProperty("status", 2);
            x.addProperty("billPayTime", Db.now());
        }
        if (slotsOf(r, bill).stream().anyMatch(x -> Db.i(x, "status") == 5)) {
            bill.addProperty("billStatus", 0);
        }
        JsonObject mem = MemberApi.member(r, Db.s(bill, "memId"));
        SmsApi.notify(r, "场地消费", mem, "money", Db.n(due), "balance", Db.n(Db.d(mem, "money")));
        JsonObject rc = SalesApi.receipt(r, bill);
        JsonArray groups = new JsonArray();
        int minutes = 0;
        for (JsonObject x : paying) {
            JsonArray one = new JsonArray();
            one.add(Db.obj("deskName", Db.s(x, "deskName"), "deskHour", length(x), "deskDate", Db.s(x, "bookingDate"),
                    "deskTime", Db.s(x, "businessBegins") + "-" + Db.s(x, "businessEnds")));
            groups.add(one);
            minutes += length(x);
        }
        rc.add("desksPrint", groups);
        rc.addProperty("roomMoney", Db.n(due));
        rc.addProperty("billHour", minutes);
        return rc;
    }

    /** Moves an order (and its slots) to a member, or to a walk-in (散客, or a memId naming no member: its name). */
    private static void setMember(Req r, JsonObject bill, List<JsonObject> slots, String memId) {
        if (memId == null || memId.isEmpty()) {
            return;
        }
        JsonObject mem = MemberApi.members(r).find(memId);
        bill.addProperty("memId", mem == null ? SalesApi.WALK_IN : Db.s(mem, "memId"));
        for (JsonObject x : slots) {
            x.addProperty("memId", Db.s(bill, "memId"));
            if (mem != null) {
                x.addProperty("memName", Db.s(mem, "memName"));
                x.addProperty("mobile", Db.s(mem, "mobile"));
            } else if (!SalesApi.WALK_IN.equals(memId)) {
                x.addProperty("memName", memId);
            }
        }
    }

    /** consumption: pays booked slots (by billId) with one income. */
    private static Object consumption(Req r) {
        List<JsonObject> paying = new ArrayList<>();
        for (JsonObject x : r.objs("roomOrderLogs")) {
            paying.add(slots(r).get(Db.s(x, "billId")));
        }
        if (paying.isEmpty()) {
            throw Resp.error("请选择场次");
        }
        JsonObject bill = SalesApi.bills(r).get(Db.s(paying.get(0), "associatedBillId"));
        setMember(r, bill, paying, r.str("memId", ""));
        List<JsonObject> pays = SalesApi.incomes(r, r.p);
        if (pays.isEmpty()) {
            throw Resp.error("请选择支付方式");
        }
        return payOrder(r, bill, paying, pays, r.dbl("costMoney", 0));
    }

    /**
     * bookingCalculate: the first free slot of the type on the date, and on each further day through bookingDateEnd,
     * held as drafts with the booker's details and priced (BookingCalculateBean).
     */
    private static Object calculate(Req r) {
        JsonObject type = VenueApi.deskTypes(r).get(r.need("deskTypeId"));
        JsonObject mem = MemberApi.member(r, r.str("memId", ""));
        JsonArray list = new JsonArray();
        for (String date = r.str("bookingDate", Db.today()); list.size() == 0
                || date.compareTo(r.str("bookingDateEnd", "")) <= 0; date = Db.plus(date, 'd', 1)) {
            list.add(firstFree(r, date, type, mem));
        }
        return Db.obj("list", list);
    }

    private static JsonObject firstFree(Req r, String date, JsonObject type, JsonObject mem) {
        JsonObject board = board(r, date, type);
        JsonArray timeArr = board.getAsJsonArray("timeArr");
        JsonArray items = board.getAsJsonArray("itemArr");
        for (int t = 0; t < timeArr.size(); t++) {
            for (int d = 0; d < items.size(); d++) {
                JsonObject cell = items.get(d).getAsJsonArray().get(t).getAsJsonObject();
                if (Db.i(cell, "status") == 0) {
                    JsonObject x = newSlot(r, cell, date, mem);
                    x.addProperty("memId", mem == null ? SalesApi.WALK_IN : Db.s(mem, "memId"));
                    x.addProperty("memName", mem == null ? r.str("memName", SalesApi.WALK_IN) : Db.s(mem, "memName"));
                    x.addProperty("mobile", mem == null ? r.str("mobile", "") : Db.s(mem, "mobile"));
                    x.addProperty("roomMoney", Db.n(Db.d(x, "discountMoney")));
                    Db.copy(x, r.p, "bookingArrivalTime", "bookingMessage", "bookingPersion", "bookingPhone");
                    slots(r).insert(x);
                    return x;
                }
            }
        }
        throw Resp.error("该日期已无可预订场地");
    }

    /** bookingInsert: books priced drafts (by billId, else by desk and time) and pays them when an income comes. */
    private static Object insert(Req r) {
        List<JsonObject> logs = r.objs("roomOrderLogs");
        if (logs.isEmpty()) {
            logs = r.objs("list");
        }
        JsonObject mem = null;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject log : logs) {
            JsonObject x = slots(r).find(Db.s(log, "billId"));
            if (x == null) {
                x = newSlot(r, log, r.str("bookingDate", Db.today()), null);
                free(r, Db.s(x, "deskId"), Db.s(x, "bookingDate"), Db.s(x, "businessBegins"), Db.s(x, "businessEnds"), "");
            } else if (Db.i(x, "status") != 0) {
                throw Resp.error("场次已预订");
            } else {
                free(r, Db.s(x, "deskId"), Db.s(x, "bookingDate"), Db.s(x, "businessBegins"), Db.s(x, "businessEnds"), "");
            }
            mem = MemberApi.member(r, Db.s(x, "memId").isEmpty() ? r.str("memId", "") : Db.s(x, "memId"));
            rows.add(x);
        }
        if (rows.isEmpty()) {
            throw Resp.error("请选择场次");
        }
        JsonObject info = Db.obj("memName", r.str("memName", ""), "mobile", Db.s(rows.get(0), "mobile"),
                "remark", r.str("remark", ""));
        JsonObject bill = order(r, r.p, info, mem, rows);
        List<JsonObject> pays = SalesApi.incomes(r, r.p);
        if (!pays.isEmpty()) {
            payOrder(r, bill, slotsOf(r, bill), pays, r.dbl("costMoney", Db.d(bill, "discountMoney")));
        }
        return null;
    }

    /** bookingUpdate: another member (or walk-in name and phone) or remark for booked slots; unpaid ones are repriced. */
    private static Object update(Req r) {
        for (JsonObject x : r.objs("list")) {
            JsonObject slot = slots(r).get(Db.s(x, "billId"));
            JsonObject bill = SalesApi.bills(r).get(Db.s(slot, "associatedBillId"));
            List<JsonObject> one = new ArrayList<>();
            one.add(slot);
            setMember(r, bill, one, Db.s(x, "memId"));
            if (SalesApi.WALK_IN.equals(Db.s(bill, "memId"))) {
                Db.copy(slot, x, "memName", "mobile");
            }
            if (x.has("remark")) {
                slot.addProperty("remark", Db.s(x, "remark"));
                bill.addProperty("remark", Db.s(x, "remark"));
            }
            if (Db.i(slot, "status") == 5) {
                double due = price(r, slot, MemberApi.member(r, Db.s(bill, "memId")));
                slot.addProperty("discountMoney", Db.n(due));
                slot.addProperty("volumeMoney", Db.n(Db.d(slot, "totalMoney") - due));
            }
            double due = 0;
            for (JsonObject y : slotsOf(r, bill)) {
                due += active(y) ? Db.d(y, "discountMoney") : 0;
            }
            if (Db.i(bill, "billStatus") == 0) {
                bill.addProperty("discountMoney", Db.n(due));
            }
        }
        return null;
    }

    // ---- board ----

    private static Object home(Req r) {
        String date = r.str("date", Db.today());
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : VenueApi.deskTypes(r).all()) {
            int free = 0;
            for (JsonElement row : board(r, date, t).getAsJsonArray("itemArr")) {
                for (JsonElement c : row.getAsJsonArray()) {
                    free += Db.i(c.getAsJsonObject(), "status") == 0 ? 1 : 0;
                }
            }
            l.add(Db.obj("typeId", Db.s(t, "deskTypeId"), "typeName", Db.s(t, "deskTypeName"), "deskNum", free,
                    "deskTypeSort", Db.i(t, "deskTypeSort")));
        }
        l.sort(Db.by("deskTypeSort"));
        return l;
    }

    private static Object board(Req r) {
        List<JsonObject> types = VenueApi.deskTypes(r).all();
        types.sort(Db.by("deskTypeSort"));
        JsonObject type = r.has("deskTypeId") ? VenueApi.deskTypes(r).get(r.str("deskTypeId"))
                : types.isEmpty() ? null : types.get(0);
        if (type == null) {
            throw Resp.error("请先添加场地分类");
        }
        return board(r, r.str("date", Db.today()), type);
    }

    /** GetBookingBoardBean: desks × time slots of a type on a date (itemArr: outer desk, inner slot). */
    static JsonObject board(Req r, String date, JsonObject type) {
        int step = Math.max(10, Db.i(type, "timeInterval"));
        int end = VenueApi.minutes(Db.s(type, "businessEnd"));
        JsonArray times = new JsonArray();
        for (int m = VenueApi.minutes(Db.s(type, "businessBegin")); m + step <= end; m += step) {
            times.add(Db.obj("begin", VenueApi.hhmm(m), "end", VenueApi.hhmm(m + step), "timeBegin", VenueApi.hhmm(m),
                    "timeEnd", VenueApi.hhmm(m + step), "hour", m / 60, "minute", m % 60));
        }
        List<JsonObject> desks = VenueApi.desks(r).where(d -> Db.s(d, "deskTypeId").equals(Db.s(type, "deskTypeId")));
        desks.sort(Db.by("deskSort"));
        JsonArray deskArr = new JsonArray();
        JsonArray items = new JsonArray();
        String now = Db.now();
        for (JsonObject d : desks) {
            deskArr.add(Db.obj("deskId", Db.s(d, "deskId"), "deskName", Db.s(d, "deskName"),
                    "deskTypeId", Db.s(type, "deskTypeId"), "deskTypeName", Db.s(type, "deskTypeName"),
                    "deviceCode", Db.s(d, "deviceCode"), "deviceMac", Db.s(d, "deviceMac"),
                    "lightStatus", Db.d(d, "lightStatus") != 0 ? 1 : 0, "deskAllLock", 0));
            JsonArray row = new JsonArray();
            JsonObject open = VenueApi.openBill(r, Db.s(d, "deskId"));
            for (JsonElement e : times) {
                String b = Db.s(e.getAsJsonObject(), "begin");
                String en = Db.s(e.getAsJsonObject(), "end");
                row.add(cell(r, d, date, b, en, open, now));
            }
            items.add(row);
        }
        return Db.obj("deskArr", deskArr, "timeArr", times, "itemArr", items);
    }

    private static JsonObject cell(Req r, JsonObject d, String date, String b, String e, JsonObject open, String now) {
        JsonObject c = Db.obj("id", "", "deskId", Db.s(d, "deskId"), "deskName", Db.s(d, "deskName"), "bookingDate", date,
                "businessBegins", b, "businessEnds", e, "lockId", 0, "serviceStatus", 0, "bookingPayStatus", 0,
                "deskLink", new JsonArray(), "openContinuousBooking", 0, "remark", "");
        int bm = VenueApi.minutes(b);
        int em = VenueApi.minutes(e);
        JsonObject x = slots(r).first(y -> active(y) && Db.s(y, "deskId").equals(Db.s(d, "deskId"))
                && date.equals(Db.s(y, "bookingDate")) && VenueApi.minutes(Db.s(y, "businessBegins")) < em
                && VenueApi.minutes(Db.s(y, "businessEnds")) > bm);
        if (x != null) {
            Db.copy(c, x, "billId", "billCode", "associatedBillId", "memId", "memName", "mobile", "remark", "billPayTime");
            c.addProperty("id", Db.s(x, "billId"));
            c.addProperty("status", Db.i(x, "status"));
            c.addProperty("bookingPayStatus", Db.i(x, "status") == 2 ? 1 : 0);
            c.addProperty("bookingMoney", Db.n(Db.d(x, "discountMoney")));
            return c;
        }
        JsonObject k = locks(r).first(y -> Db.s(y, "deskId").equals(Db.s(d, "deskId")) && date.equals(Db.s(y, "date"))
                && VenueApi.minutes(Db.s(y, "begin")) < em && VenueApi.minutes(Db.s(y, "end")) > bm);
        double price = price(r, Db.obj("deskId", Db.s(d, "deskId"), "businessBegins", b, "businessEnds", e), null);
        c.addProperty("money", Db.n(price));
        c.addProperty("bookingMoney", Db.n(price));
        if (k != null) {
            c.addProperty("status", 6);
            c.addProperty("lockId", Db.s(k, "lockId"));
            c.addProperty("remark", Db.s(k, "remark"));
        } else if (open != null && date.equals(Db.today()) && bm <= VenueApi.minutes(now.substring(11, 16))
                && em > VenueApi.minutes(Db.s(open, "billOpenTime").substring(11, 16))) {
            c.addProperty("status", 3);
            c.addProperty("billId", Db.s(open, "billId"));
        } else {
            c.addProperty("status", (date + " " + e).compareTo(now.substring(0, 16)) <= 0 ? 1 : 0);
        }
        return c;
    }

    /** The reservation view of a slot (BookingBean / ReadBookingBean / RoomDeskBean.roomBooking). */
    static JsonObject bookingView(Req r, JsonObject x) {
        JsonObject v = Db.obj("bookingId", Db.s(x, "billId"), "billId", Db.s(x, "billId"), "billCode", Db.s(x, "billCode"),
                "deskId", Db.s(x, "deskId"), "deskName", Db.s(x, "deskName"), "deskTypeId", Db.s(x, "deskTypeId"),
                "deskTypeName", Db.s(x, "deskTypeName"), "bookingDate", Db.s(x, "bookingDate"),
                "businessBegins", Db.s(x, "businessBegins"), "businessEnds", Db.s(x, "businessEnds"),
                "businessBegin", Db.s(x, "businessBegins"), "businessEnd", Db.s(x, "businessEnds"),
                "bookingArrivalTime", x.has("bookingArrivalTime") ? Db.s(x, "bookingArrivalTime")
                        : Db.s(x, "bookingDate") + " " + Db.s(x, "businessBegins") + ":00",
                "bookingPersion", x.has("bookingPersion") ? Db.s(x, "bookingPersion") : Db.s(x, "memName"),
                "bookingPhone", x.has("bookingPhone") ? Db.s(x, "bookingPhone") : Db.s(x, "mobile"),
                "bookingMessage", x.has("bookingMessage") ? Db.s(x, "bookingMessage") : Db.s(x, "remark"),
                "status", Db.i(x, "status"), "bookingWay", Db.i(x, "bookingWay"),
                "bookingMoney", Db.n(Db.d(x, "discountMoney")), "totalMoney", Db.n(Db.d(x, "totalMoney")),
                "billOpenTime", Db.s(x, "bookingDate") + " " + Db.s(x, "businessBegins") + ":00",
                "createTime", Db.s(x, "createTime"), "remark", Db.s(x, "remark"));
        v.add("roomMemCard", Db.obj("memId", Db.s(x, "memId"), "memName", Db.s(x, "memName")));
        return v;
    }

    private static Object queryByCode(Req r) {
        List<JsonObject> picked = picked(r);
        JsonObject bill = SalesApi.bills(r).get(Db.s(picked.get(0), "associatedBillId"));
        JsonObject mem = MemberApi.members(r).find(Db.s(bill, "memId"));
        int minutes = 0;
        for (JsonObject x : picked) {
            minutes += length(x);
        }
        return Db.obj("billId", Db.s(bill, "billId"), "billCode", Db.s(bill, "billCode"),
                "memName", mem == null ? Db.s(picked.get(0), "memName") : Db.s(mem, "memName"),
                "memCardNo", Db.s(mem, "memCardNo"), "mobile", mem == null ? Db.s(picked.get(0), "mobile")
                        : Db.s(mem, "mobile"), "remark", Db.s(bill, "remark"), "payTypeName", Db.s(bill, "payTypeName"),
                "billPayTime", Db.s(bill, "billPayTime"),
                "bookingPayStatus", picked.stream().allMatch(x -> Db.i(x, "status") == 2) ? 1 : 0,
                "bookingWay", Db.i(bill, "bookingWay"), "billHour", minutes,
                "discountMoney", Db.n(Db.d(bill, "discountMoney")));
    }

    /** The slots a request names: list [{billId}] or a bookingId. */
    private static List<JsonObject> picked(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : r.objs("list")) {
            l.add(slots(r).get(Db.s(x, "billId")));
        }
        if (r.has("bookingId")) {
            l.add(slots(r).get(r.str("bookingId")));
        }
        l.removeIf(x -> !active(x));
        if (l.isEmpty()) {
            throw Resp.error("请点击选择场次");
        }
        return l;
    }

    /** Cancels (paid slots are refunded by their order's pay type) or releases (no refund) slots. */
    private static Object end(Req r, List<JsonObject> picked, boolean cancel) {
        for (JsonObject x : picked) {
            JsonObject bill = SalesApi.bills(r).get(Db.s(x, "associatedBillId"));
            if (cancel && Db.i(x, "status") == 2 && Db.d(x, "discountMoney") > 0) {
                SalesApi.giveBack(r, bill, Math.min(Db.d(x, "discountMoney"),
                        Db.d(bill, "payMoney") - Db.d(bill, "revokeMoney")), Db.i(bill, "billStatus"));
                x.addProperty("revokeStatus", 1);
            }
            x.addProperty("status", -1);
            x.addProperty(cancel ? "cancelTime" : "releaseTime", Db.now());
            boolean left = slotsOf(r, bill).stream().anyMatch(BookingApi::active);
            bill.addProperty("billStatus", cancel ? left ? -1 : -6 : left ? -4 : -5);
        }
        return null;
    }

    /** changeDesk (换场): booked slots [{billId, deskId}] move to another desk at the same hours; unpaid ones are repriced. */
    private static Object changeDesk(Req r) {
        List<JsonObject> moves = r.objs("list");
        if (moves.isEmpty()) {
            throw Resp.error("请点击换场的场次");
        }
        for (JsonObject m : moves) {
            JsonObject x = slots(r).get(Db.s(m, "billId"));
            JsonObject desk = VenueApi.desks(r).get(Db.s(m, "deskId"));
            JsonObject type = VenueApi.deskTypes(r).get(Db.s(desk, "deskTypeId"));
            if (!active(x)) {
                throw Resp.error("场次已取消");
            }
            free(r, Db.s(desk, "deskId"), Db.s(x, "bookingDate"), Db.s(x, "businessBegins"), Db.s(x, "businessEnds"), "");
            x.addProperty("deskId", Db.s(desk, "deskId"));
            x.addProperty("deskName", Db.s(desk, "deskName"));
            x.addProperty("deskTypeId", Db.s(type, "deskTypeId"));
            x.addProperty("deskTypeName", Db.s(type, "deskTypeName"));
            JsonObject bill = SalesApi.bills(r).get(Db.s(x, "associatedBillId"));
            if (Db.i(x, "status") == 5) {
                JsonObject mem = MemberApi.member(r, Db.s(bill, "memId"));
                x.addProperty("totalMoney", Db.n(price(r, x, null)));
                x.addProperty("discountMoney", Db.n(price(r, x, mem)));
                x.addProperty("volumeMoney", Db.n(Db.d(x, "totalMoney") - Db.d(x, "discountMoney")));
                double total = 0;
                double due = 0;
                for (JsonObject y : slotsOf(r, bill)) {
                    total += active(y) ? Db.d(y, "totalMoney") : 0;
                    due += active(y) ? Db.d(y, "discountMoney") : 0;
                }
                bill.addProperty("totalMoney", Db.n(total));
                bill.addProperty("discountMoney", Db.n(due));
                bill.addProperty("volumeMoney", Db.n(total - due));
            }
        }
        return null;
    }

    private static Object lock(Req r) {
        boolean unlock = "1".equals(r.str("status", "0"));
        JsonElement list = r.json("deskLock");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw Resp.error("请点击选择场次");
        }
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject k = e.getAsJsonObject();
            if (unlock) {
                GoodsApi.del(locks(r), Db.s(k, "lockId"));
            } else {
                VenueApi.desks(r).get(Db.s(k, "deskId"));
                free(r, Db.s(k, "deskId"), Db.s(k, "date"), Db.s(k, "begin"), Db.s(k, "end"), "");
                locks(r).insert(Db.obj("deskId", Db.s(k, "deskId"), "date", Db.s(k, "date"), "begin", Db.s(k, "begin"),
                        "end", Db.s(k, "end"), "remark", Db.s(k, "remark")));
            }
        }
        return null;
    }

    // ---- site orders ----

    private static Object orders(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject v : SalesApi.views(r, SalesApi.bills(r).where(b -> "booking".equals(Db.s(b, "kind"))))) {
            if (SalesApi.WALK_IN.equals(Db.s(v, "memId")) && !slotsOf(r, v).isEmpty()) {
                v.addProperty("memName", Db.s(slotsOf(r, v).get(0), "memName"));
            }
            if (!SalesApi.recordFilter(r, v) || !Db.eq(v, "billStatus", r.str("billStatus", ""))) {
                continue;
            }
            JsonArray detail = new JsonArray();
            JsonArray logs = new JsonArray();
            for (JsonObject x : slotsOf(r, v)) {
                String time = Db.s(x, "businessBegins") + "-" + Db.s(x, "businessEnds");
                detail.add(Db.obj("deskName", Db.s(x, "deskName"), "bookingDate", Db.s(x, "bookingDate"),
                        "bookingDateTime", time, "hour", String.valueOf(length(x)),
                        "discountMoney", Db.n(Db.d(x, "discountMoney"))));
                logs.add(Db.obj("billId", Db.s(x, "billId"), "deskName", Db.s(x, "deskName"),
                        "bookingDate", Db.s(x, "bookingDate"), "bookingDateTime", time, "hour", String.valueOf(length(x)),
                        "businessBegins", Db.s(x, "businessBegins"), "businessEnds", Db.s(x, "businessEnds"),
                        "roomMoney", Db.n(Db.d(x, "discountMoney")), "revokeStatus", Db.i(x, "revokeStatus"),
                        "memName", Db.s(v, "memName"), "createTime", Db.s(x, "createTime")));
            }
            v.addProperty("orderDetail", detail.toString());
            v.add("roomOrderLogs", logs);
            l.add(v);
        }
        return Db.page(l, r);
    }

    /** cancel (site refund): the chosen slots are refunded with revokeMoney by the chosen pay type. */
    private static Object refund(Req r) {
        List<JsonObject> picked = new ArrayList<>();
        for (JsonElement id : r.list("listStr")) {
            JsonObject x = slots(r).get(Db.str(id));
            if (Db.i(x, "revokeStatus") == 1) {
                throw Resp.error("场次已退款");
            }
            picked.add(x);
        }
        if (picked.isEmpty()) {
            throw Resp.error("请选择退款场次");
        }
        JsonObject bill = SalesApi.bills(r).get(Db.s(picked.get(0), "associatedBillId"));
        if (!SalesApi.paid(bill)) {
            throw Resp.error("该订单还未支付");
        }
        double money = SalesApi.refundMoney(r, bill);
        for (JsonObject x : picked) {
            x.addProperty("revokeStatus", 1);
            x.addProperty("status", -1);
        }
        boolean all = slotsOf(r, bill).stream().allMatch(x -> Db.i(x, "revokeStatus") == 1);
        SalesApi.giveBack(r, bill, money, all ? -3 : -2);
        return null;
    }
}
