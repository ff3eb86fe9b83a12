/*
 * Registers named request handlers on a Server for desk types, desks, billing rules, the desk
 * board, maintenance and open desk bills, keeping all state in per-shop tables reached through
 * Req. A desk's status is worked out on each read: 2 if it carries a maintain entry, else 1 if an
 * open bill of kind "desk" points at it, else 3 if it has an active booking slot today that hasn't
 * ended, else 0. openRoom starts an open bill. Its desk time is priced from billOpenTime by the
 * bill's billing rule each time it is read or checked out. cancelBills or checkout then ends it
 * through close, which also turns the desk's light off.
 */
package backend;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's backend server, which can't be had: desk types, desks, billing rules, the desk
 * board (queryRoomDesk), maintenance and timed open bills (开台: open, read, add/remove goods, update,
 * change member, cancel, check out through roomConsume + consume).
 * Tables: "deskType" (deskTypeId), "desk" (deskId; maintain = {operationId, remark, since} while under
 * maintenance; lightStatus), "billingRule" (billingRulesId; a shop starts with two, the app has no call that
 * edits them). An open bill is a bill of kind "desk" with open = true (SalesApi).
 */
public final class VenueApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private VenueApi() {
    }

    static void register(Server s) {
        s.route("getRoomTypeList", VenueApi::types);
        s.route("getRoomTypePage", VenueApi::types);
        s.route("createRoomType", r -> deskTypes(r).insert(typeRow(r, new JsonObject())));
        s.route("updateRoomType", r -> typeRow(r, deskTypes(r).get(r.need("deskTypeId"))));
        s.route("deleteRoomType", r -> {
            String id = r.need("deskTypeId");
            if (desks(r).first(d -> id.equals(Db.s(d, "deskTypeId"))) != null) {
                throw Resp.error("该分类下还有场地，不能删除");
            }
            return GoodsApi.del(deskTypes(r), id);
        });
        s.route("getDeskPage", r -> Db.page(deskList(r), r));
        s.route("getDeskList", r -> deskList(r));
        s.route("createRoomDesk", r -> desks(r).insert(deskRow(r, Db.obj("lightStatus", false, "deviceCode", "",
                "deviceMac", "", "deviceId", ""))));
        s.route("updateRoomDesk", r -> deskRow(r, desks(r).get(r.need("deskId"))));
        s.route("deleteRoomDesk", r -> {
            if (openBill(r, r.need("deskId")) != null) {
                throw Resp.error("场地使用中，不能删除");
            }
            return GoodsApi.del(desks(r), r.str("deskId"));
        });
        s.route("batchAddDesk", VenueApi::batchAdd);
        s.route("getRoomRuleList", r -> {
            List<JsonObject> l = rules(r);
            String own = Db.s(deskTypes(r).find(r.str("deskTypeId", "")), "billingRulesId");
            l.sort((a, b) -> Boolean.compare(!own.equals(Db.s(a, "billingRulesId")), !own.equals(Db.s(b, "billingRulesId"))));
            return l;
        });
        s.route("getRoomRulePageList", r -> Db.page(new ArrayList<>(rules(r).stream().filter(x ->
                Db.like(x, r.str("billingRulesName", ""), "billingRulesName")).toList()), r));
        s.route("queryRoomDesk", VenueApi::board);
        s.route("maintainRoom", r -> {
            JsonObject d = desks(r).get(r.need("deskId"));
            if (status(r, d) != 0) {
                throw Resp.error("只有空闲场地可以维护");
            }
            d.add("maintain", Db.obj("operationId", r.str("operationId", ""), "remark", r.str("remark", ""),
                    "since", Db.now()));
            return null;
        });
        s.route("stopMaintain", r -> {
            desks(r).get(r.need("deskId")).remove("maintain");
            return null;
        });
        s.route("openRoom", VenueApi::open);
        s.route("readRoomBill", r -> inUse(r, openOf(r, r.need("billId"))));
        s.route("updateRoomBill", r -> {
            JsonObject b = openOf(r, r.need("billId"));
            b.addProperty("billLeaveTime", leaveTime(r.str("billLeaveTimes", "")));
            b.addProperty("deskNum", r.integer("deskNum", Db.i(b, "deskNum")));
            JsonObject staff = r.server.operators().find(r.str("staffId", ""));
            b.addProperty("staffId", Db.s(staff, "operationId"));
            b.addProperty("staffName", Db.s(staff, "operationName"));
            return null;
        });
        s.route("updateMemberRoomBill", r -> {
            JsonObject b = openOf(r, r.need("billId"));
            JsonObject mem = MemberApi.member(r, r.str("memId", ""));
            if (mem != null) {
                MemberApi.usable(r, mem);
            }
            b.addProperty("memId", mem == null ? SalesApi.WALK_IN : Db.s(mem, "memId"));
            return null;
        });
        s.route("roomAddGoods", r -> {
            JsonObject b = openOf(r, r.need("billId"));
            List<JsonObject> ls = r.objs("roomOrderDetails");
            if (ls.isEmpty()) {
                throw Resp.error("请添加商品");
            }
            SalesApi.checkStock(r, ls);
            for (JsonObject l : ls) {
                JsonObject line = SalesApi.addLine(r, b, l, r.str("staffId", ""));
                GoodsApi.stock(r, GoodsApi.goodsTable(r).find(Db.s(line, "goodsId")), -Db.d(line, "goodsNum"),
                        "sale", Db.s(b, "billCode"), false);
            }
            return null;
        });
        s.route("removedGood", VenueApi::removeGood);
        s.route("cancelBills", r -> {
            JsonObject b = openOf(r, r.need("billId"));
            for (JsonObject l : SalesApi.linesOf(r, Db.s(b, "billId"))) {
                GoodsApi.stock(r, GoodsApi.goodsTable(r).find(Db.s(l, "goodsId")), Db.d(l, "goodsNum"), "refund",
                        Db.s(b, "billCode"), false);
            }
            close(r, b, -6);
            return null;
        });
        s.route("roomConsume", r -> {
            JsonObject b = openOf(r, r.need("billId"));
            JsonObject mem = MemberApi.member(r, r.str("memId", Db.s(b, "memId")));
            return consumeView(r, b, mem);
        });
    }

    static Db.Table deskTypes(Req r) {
        return r.table("deskType", "deskTypeId");
    }

    static Db.Table desks(Req r) {
        return r.table("desk", "deskId");
    }

    // ---- types, desks, rules ----

    private static List<JsonObject> types(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : deskTypes(r).all()) {
            JsonObject v = t.deepCopy();
            JsonObject rule = ruleOf(r, t);
            v.addProperty("deskNum", desks(r).where(d -> Db.s(d, "deskTypeId").equals(Db.s(t, "deskTypeId"))).size());
            v.addProperty("billingRulesName", Db.s(rule, "billingRulesName"));
            v.addProperty("bookingMoney", Db.n(slotPrice(r, t, null)));
            l.add(v);
        }
        l.sort(Db.by("deskTypeSort"));
        return l;
    }

    private static JsonObject typeRow(Req r, JsonObject t) {
        t.addProperty("deskTypeName", r.need("deskTypeName"));
        t.addProperty("deskTypeSort", r.integer("deskTypeSort", Db.i(t, "deskTypeSort")));
        t.addProperty("businessBegin", r.str("businessBegin", Db.s(t, "businessBegin").isEmpty() ? "08:00"
                : Db.s(t, "businessBegin")));
        t.addProperty("businessEnd", r.str("businessEnd", Db.s(t, "businessEnd").isEmpty() ? "22:00"
                : Db.s(t, "businessEnd")));
        t.addProperty("timeInterval", Math.max(10, r.integer("timeInterval", Db.i(t, "timeInterval") > 0
                ? Db.i(t, "timeInterval") : 60)));
        t.addProperty("billingRulesId", r.str("billingRulesId", Db.s(t, "billingRulesId")));
        if (minutes(Db.s(t, "businessEnd")) <= minutes(Db.s(t, "businessBegin"))) {
            throw Resp.error("营业结束时间必须晚于开始时间");
        }
        return t;
    }

    private static List<JsonObject> deskList(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : desks(r).where(d -> Db.eq(d, "deskTypeId", r.str("deskTypeId", ""))
                && Db.like(d, r.str("deskName", ""), "deskName"))) {
            l.add(deskView(r, d));
        }
        l.sort(Db.by("deskSort"));
        return l;
    }

    /** A desk as DeskBean / RoomDeskBean read it (type name, live status). */
    static JsonObject deskView(Req r, JsonObject d) {
        JsonObject v = d.deepCopy();
        v.remove("maintain");
        v.addProperty("deskTypeName", Db.s(deskTypes(r).find(Db.s(d, "deskTypeId")), "deskTypeName"));
        v.addProperty("deskStatus", status(r, d));
        v.addProperty("lightStatus", Db.d(d, "lightStatus") != 0);
        return v;
    }

    private static JsonObject deskRow(Req r, JsonObject d) {
        deskTypes(r).get(r.need("deskTypeId"));
        d.addProperty("deskName", r.need("deskName"));
        d.addProperty("deskTypeId", r.str("deskTypeId"));
        d.addProperty("deskNum", r.integer("deskNum", Db.i(d, "deskNum")));
        d.addProperty("deskSort", r.integer("deskSort", Db.i(d, "deskSort")));
        d.addProperty("billingRulesId", r.str("billingRulesId", Db.s(d, "billingRulesId")));
        return d;
    }

    private static Object batchAdd(Req r) {
        deskTypes(r).get(r.need("deskTypeId"));
        int from = r.integer("mark", -1);
        int n = r.integer("num", 0);
        if (from < 0 || !r.has("mark")) {
            throw Resp.error("请输入起始编号");
        }
        if (n <= 0 || n > 200) {
            throw Resp.error("请输入正确的数量");
        }
        for (int i = 0; i < n; i++) {
            desks(r).insert(Db.obj("deskName", r.str("prefix", "") + (from + i), "deskTypeId", r.str("deskTypeId"),
                    "deskNum", r.integer("deskNum", 0), "deskSort", from + i, "billingRulesId", "",
                    "lightStatus", false, "deviceCode", "", "deviceMac", "", "deviceId", ""));
        }
        return null;
    }

    /** The shop's billing rules; a shop starts with an hourly rule and a whole-venue rule. */
    static List<JsonObject> rules(Req r) {
        Db.Table t = r.table("billingRule", "billingRulesId");
        if (r.table("seeded", "name").find("billingRule") == null) {
            r.table("seeded", "name").insert(Db.obj("name", "billingRule"));
            t.insert(rule("按小时计费", 1, 60, 50, 60, 5));
            t.insert(rule("包场计费", 3, 300, 260, 240, 0));
        }
        return t.all();
    }

    private static JsonObject rule(String name, int type, double price, double memPrice, int unitTime, int free) {
        JsonObject x = Db.obj("billingRulesName", name, "billingRulesType", type, "unitPrice", price,
                "memPrice", memPrice, "unitTime", unitTime, "freeMinutes", free, "topMoney", 0, "outType", 0,
                "outTime1", 0, "outTime2", 0, "outTime3", 0);
        x.addProperty("pricingId", String.valueOf(type));
        return x;
    }

    /** Test hook: a billing rule for a shop (the app has no call that creates one). Returns its id. */
    public static String addRule(String shopId, String name, int type, double price, double memPrice, int unitTime,
                          int freeMinutes) {
        Db.Table t = Server.current().db().table(shopId, "billingRule", "billingRulesId");
        return Db.s(t.insert(rule(name, type, price, memPrice, unitTime, freeMinutes)), "billingRulesId");
    }

    /** The rule of a desk type (its own, else the shop's first). */
    static JsonObject ruleOf(Req r, JsonObject type) {
        List<JsonObject> l = rules(r);
        JsonObject own = r.table("billingRule", "billingRulesId").find(Db.s(type, "billingRulesId"));
        return own != null ? own : l.isEmpty() ? new JsonObject() : l.get(0);
    }

    /** The level's room discount (1 when none). */
    static double roomDiscount(Req r, JsonObject mem) {
        double d = mem == null ? 1 : Db.d(MemberApi.levelOf(r, mem), "roomDiscount", 1);
        return d <= 0 || d > 1 ? 1 : d;
    }

    /** The price of one booking slot of a desk type: the rule's price for the slot length, member discounted. */
    static double slotPrice(Req r, JsonObject type, JsonObject mem) {
        JsonObject rule = ruleOf(r, type);
        double base = Db.i(rule, "billingRulesType") == 3 ? Db.d(rule, "unitPrice")
                : Db.d(rule, "unitPrice") * Db.i(type, "timeInterval") / Math.max(1, Db.d(rule, "unitTime"));
        return Db.round2(base * roomDiscount(r, mem));
    }

    /** Desk time by a rule: whole-venue rules cost their price, others price × started units past the free minutes. */
    static double timeMoney(JsonObject rule, long minutes, double unitPrice) {
        if (Db.i(rule, "billingRulesType") == 3) {
            return unitPrice;
        }
        long paid = Math.max(0, minutes - Db.i(rule, "freeMinutes"));
        double units = Math.ceil(paid / Math.max(1.0, Db.d(rule, "unitTime")));
        double money = units * unitPrice;
        return Db.round2(Db.d(rule, "topMoney") > 0 ? Math.min(money, Db.d(rule, "topMoney")) : money);
    }

    // ---- status ----

    static int minutes(String hhmm) {
        String[] p = hhmm.trim().split(":");
        try {
            return Integer.parseInt(p[0]) * 60 + (p.length > 1 ? Integer.parseInt(p[1]) : 0);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String hhmm(int m) {
        return String.format("%02d:%02d", m / 60, m % 60);
    }

    static long since(String time) {
        try {
            return Math.max(0, Duration.between(LocalDateTime.parse(time, TIME), LocalDateTime.now()).toMinutes());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static JsonObject openBill(Req r, String deskId) {
        return SalesApi.bills(r).first(b -> "desk".equals(Db.s(b, "kind")) && Db.d(b, "open") != 0
                && deskId.equals(Db.s(b, "deskId")));
    }

    private static JsonObject openOf(Req r, String billId) {
        JsonObject b = SalesApi.bills(r).get(billId);
        if (!"desk".equals(Db.s(b, "kind")) || Db.d(b, "open") == 0) {
            throw Resp.error("该场地订单已结束");
        }
        return b;
    }

    /** 0 free, 1 in use, 2 maintenance, 3 reserved (a booked slot today that hasn't ended). */
    static int status(Req r, JsonObject d) {
        if (d.has("maintain")) {
            return 2;
        }
        if (openBill(r, Db.s(d, "deskId")) != null) {
            return 1;
        }
        return nextBooking(r, d) != null ? 3 : 0;
    }

    static JsonObject nextBooking(Req r, JsonObject d) {
        String now = Db.now().substring(11, 16);
        List<JsonObject> l = BookingApi.slots(r).where(x -> Db.s(x, "deskId").equals(Db.s(d, "deskId"))
                && BookingApi.active(x) && Db.today().equals(Db.s(x, "bookingDate"))
                && Db.s(x, "businessEnds").compareTo(now) > 0);
        l.sort(Db.by("businessBegins"));
        return l.isEmpty() ? null : l.get(0);
    }

    private static Object board(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : desks(r).where(d -> Db.eq(d, "deskTypeId", r.str("deskTypeId", "")))) {
            JsonObject v = deskView(r, d);
            if (!Db.eq(v, "deskStatus", r.str("status", ""))) {
                continue;
            }
            JsonObject b = openBill(r, Db.s(d, "deskId"));
            if (b != null) {
                v.addProperty("billId", Db.s(b, "billId"));
                v.addProperty("billOpenTime", Db.s(b, "billOpenTime"));
                v.addProperty("billHour", since(Db.s(b, "billOpenTime")));
                v.addProperty("billStatus", 0);
                v.addProperty("deskNum", Db.i(b, "deskNum"));
                v.addProperty("billingRulesId", Db.s(b, "billingRulesId"));
                v.addProperty("commodityMoney", Db.n(goodsMoney(r, b)));
            } else if (d.has("maintain")) {
                v.addProperty("remark", Db.s(d.getAsJsonObject("maintain"), "remark"));
            }
            JsonObject k = nextBooking(r, d);
            if (k != null) {
                v.add("roomBooking", BookingApi.bookingView(r, k));
            }
            l.add(v);
        }
        l.sort(Db.by("deskSort"));
        return l;
    }

    // ---- open bills ----

    /** A leave time: a date-time as given, or a number of hours from now; "" when none. */
    private static String leaveTime(String v) {
        if (v == null || v.trim().isEmpty()) {
            return "";
        }
        try {
            double h = Double.parseDouble(v.trim());
            return LocalDateTime.now().plusMinutes(Math.round(h * 60)).format(TIME);
        } catch (NumberFormatException e) {
            return v.trim().length() == 16 ? v.trim() + ":00" : v.trim();
        }
    }

    private static Object open(Req r) {
        JsonObject d = desks(r).get(r.need("deskId"));
        int st = status(r, d);
        if (st == 1 || st == 2) {
            throw Resp.error(st == 1 ? "场地使用中" : "场地维护中");
        }
        JsonObject rule = r.table("billingRule", "billingRulesId").find(r.str("billingRulesId", ""));
        if (rule == null) {
            rule = ruleOf(r, deskTypes(r).get(Db.s(d, "deskTypeId")));
        }
        JsonObject b = SalesApi.newBill(r, "desk", r.p);
        b.addProperty("open", true);
        b.addProperty("deskId", Db.s(d, "deskId"));
        b.addProperty("deskName", Db.s(d, "deskName"));
        b.addProperty("deskTypeId", Db.s(d, "deskTypeId"));
        b.addProperty("deskTypeName", Db.s(deskTypes(r).find(Db.s(d, "deskTypeId")), "deskTypeName"));
        b.addProperty("billingRulesId", Db.s(rule, "billingRulesId"));
        b.addProperty("billingRulesName", Db.s(rule, "billingRulesName"));
        b.addProperty("pricingId", r.str("pricingId", Db.s(rule, "pricingId")));
        b.addProperty("deskNum", r.integer("deskNum", 0));
        b.addProperty("billLeaveTime", leaveTime(r.str("billLeaveTimes", "")));
        if ("1".equals(ShopApi.config(r, "AutoTurnLight")) && DeviceApi.lightOf(r, d) != null) {
            d.addProperty("lightStatus", true);
        }
        return null;
    }

    static double goodsMoney(Req r, JsonObject b) {
        double m = 0;
        for (JsonObject l : SalesApi.linesOf(r, Db.s(b, "billId"))) {
            m += Db.d(l, "discountMoney");
        }
        return Db.round2(m);
    }

    private static JsonObject ruleOfBill(Req r, JsonObject b) {
        JsonObject rule = r.table("billingRule", "billingRulesId").find(Db.s(b, "billingRulesId"));
        return rule == null ? new JsonObject() : rule;
    }

    /** RoomInUseBean: the open bill with its member, desk time so far and goods lines. */
    private static JsonObject inUse(Req r, JsonObject b) {
        JsonObject mem = MemberApi.members(r).find(Db.s(b, "memId"));
        long min = since(Db.s(b, "billOpenTime"));
        JsonObject v = Db.obj("billId", Db.s(b, "billId"), "billCode", Db.s(b, "billCode"),
                "memId", Db.s(b, "memId"), "memName", mem == null ? SalesApi.WALK_IN : Db.s(mem, "memName"),
                "memCardNo", Db.s(mem, "memCardNo"), "money", Db.n(Db.d(mem, "money")), "point", Db.i(mem, "point"),
                "deskNum", Db.i(b, "deskNum"), "billOpenTime", Db.s(b, "billOpenTime"),
                "billLeaveTime", Db.s(b, "billLeaveTime"), "billHour", min,
                "billingRulesName", Db.s(b, "billingRulesName"),
                "lightStatus", Db.d(desks(r).find(Db.s(b, "deskId")), "lightStatus") != 0,
                "staffId", Db.s(b, "staffId"), "staffName", Db.s(b, "staffName"), "remark", Db.s(b, "remark"));
        v.add("roomOrderDesks", Db.array(List.of(Db.obj("deskName", Db.s(b, "deskName"),
                "billOpenTime", Db.s(b, "billOpenTime"), "billHour", min, "billingRulesName", Db.s(b, "billingRulesName"),
                "roomMoney", Db.n(timeMoney(ruleOfBill(r, b), min, Db.d(ruleOfBill(r, b), "unitPrice")))))));
        v.add("roomOrderDetails", Db.array(SalesApi.linesOf(r, Db.s(b, "billId"))));
        return v;
    }

    /** Removes a goods line of an open bill (by billDetailId, else by its name, time and number); stock comes back. */
    private static Object removeGood(Req r) {
        JsonObject l = SalesApi.lines(r).find(r.str("billDetailId", ""));
        if (l == null) {
            l = SalesApi.lines(r).first(x -> Db.s(x, "goodsName").equals(r.str("goodsName", ""))
                    && Db.s(x, "createTime").equals(r.str("createTime", "")) && Db.i(x, "goodsNum") == r.integer("goodsNum", -1)
                    && Db.d(SalesApi.bills(r).find(Db.s(x, "billId")), "open") != 0);
        }
        if (l == null) {
            throw Resp.error("商品不存在");
        }
        JsonObject b = openOf(r, Db.s(l, "billId"));
        GoodsApi.stock(r, GoodsApi.goodsTable(r).find(Db.s(l, "goodsId")), Db.d(l, "goodsNum"), "refund",
                Db.s(b, "billCode"), false);
        SalesApi.lines(r).delete(Db.s(l, "billDetailId"));
        return null;
    }

    /** Prices the open bill now: desk time by its rule (member price / room discount) plus goods. */
    private static JsonObject price(Req r, JsonObject b, JsonObject mem) {
        JsonObject rule = ruleOfBill(r, b);
        long min = since(Db.s(b, "billOpenTime"));
        double room = timeMoney(rule, min, Db.d(rule, "unitPrice"));
        double memRoom = mem == null ? room : Db.d(rule, "memPrice") > 0 ? timeMoney(rule, min, Db.d(rule, "memPrice"))
                : Db.round2(room * roomDiscount(r, mem));
        double goods = goodsMoney(r, b);
        b.addProperty("billHour", min);
        b.addProperty("roomMoney", Db.n(room));
        b.addProperty("commodityMoney", Db.n(goods));
        b.addProperty("totalMoney", Db.n(room + goods));
        b.addProperty("discountMoney", Db.n(memRoom + goods));
        return Db.obj("billHour", min, "roomMoney", Db.n(room), "memRoomMoney", Db.n(memRoom));
    }

    /** RoomConsumeBean: the checkout of an open bill for a member or walk-in. */
    private static JsonObject consumeView(Req r, JsonObject b, JsonObject mem) {
        JsonObject p = price(r, b, mem);
        JsonObject v = Db.obj("billId", Db.s(b, "billId"), "billCode", Db.s(b, "billCode"),
                "billHour", Db.i(p, "billHour"), "roomMoney", p.get("roomMoney"),
                "commodityMoney", Db.n(Db.d(b, "commodityMoney")), "discountMoney", Db.n(Db.d(b, "discountMoney")));
        v.add("roomMemCard", SalesApi.memCard(mem));
        v.add("roomMemLevel", Db.obj("pointPercent", Db.d(MemberApi.levelOf(r, mem), "pointPercent"),
                "roomDiscount", roomDiscount(r, mem)));
        v.add("roomOrderDesks", Db.array(List.of(Db.obj("deskName", Db.s(b, "deskName"), "billHour", Db.i(p, "billHour"),
                "roomMoney", p.get("roomMoney"), "discountMoney", p.get("memRoomMoney")))));
        v.add("roomOrderDetails", Db.array(SalesApi.linesOf(r, Db.s(b, "billId"))));
        return v;
    }

    /** consume with a desk bill: free (免单) closes it with nothing paid; else the payments are taken and it closes. */
    static Object checkout(Req r, JsonObject b, boolean free, List<JsonObject> pays, double due) {
        if (Db.d(b, "open") == 0) {
            throw Resp.error("该订单已结算");
        }
        JsonObject mem = MemberApi.member(r, r.str("memId", Db.s(b, "memId")));
        b.addProperty("memId", mem == null ? SalesApi.WALK_IN : Db.s(mem, "memId"));
        price(r, b, mem);
        if (free) {
            b.addProperty("free", true);
            b.addProperty("discountMoney", 0);
            b.addProperty("billStatus", 1);
            b.addProperty("billPayTime", Db.now());
            b.addProperty("payTypeName", "免单");
            close(r, b, 1);
            return null;
        }
        if (pays.isEmpty()) {
            throw Resp.error("请选择支付方式");
        }
        CouponApi.use(r, r.str("couponsLogId", ""));
        b.addProperty("couponsMoney", Db.n(r.dbl("couponsMoney", 0)));
        SalesApi.pay(r, b, pays, due);
        for (JsonObject l : SalesApi.linesOf(r, Db.s(b, "billId"))) {
            PayApi.commission.earn(r, 3, Db.s(l, "staffId"), "", Db.s(l, "goodsId"), Db.d(l, "discountMoney"),
                    Db.s(b, "memId"), Db.s(b, "billCode"));
        }
        close(r, b, 1);
        SmsApi.notify(r, "场地消费", mem, "money", Db.n(due), "balance", Db.n(Db.d(mem, "money")));
        JsonObject rc = SalesApi.receipt(r, b);
        rc.addProperty("roomMoney", Db.d(b, "roomMoney"));
        rc.addProperty("billHour", Db.i(b, "billHour"));
        return rc;
    }

    /** Ends an open bill with a status; the desk is free again and its light goes off. */
    private static void close(Req r, JsonObject b, int status) {
        b.addProperty("open", false);
        b.addProperty("billStatus", status);
        b.addProperty("billOutTime", Db.now());
        JsonObject d = desks(r).find(Db.s(b, "deskId"));
        if (d != null) {
            d.addProperty("lightStatus", false);
        }
    }
}
