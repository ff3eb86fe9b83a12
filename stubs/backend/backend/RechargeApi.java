package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's backend server, which can't be had: recharge rules, stored-value recharge, count
 * top-up (times and count goods), their records ("payLog", key payId: operType 1 recharge / 5 open card /
 * 7 count top-up / 14 delay, billCode, memId, payTypeId, payTypeName, money (1, 5: the balance after), payMoney,
 * privilegeMoney, realMoney, qty, revokeState ...), receipts and revocation.
 */
final class RechargeApi {
    private RechargeApi() {
    }

    static void register(Server s) {
        s.route("getRechargeRule", r -> {
            List<JsonObject> l = rules(r).all();
            l.sort(Db.by("payMoney"));
            return Db.page(l, r);
        });
        s.route("addRechargeRule", r -> rules(r).insert(rule(r, new JsonObject())));
        s.route("updateRechargeRule", r -> rule(r, rules(r).get(r.need("id"))));
        s.route("delRechargeRule", r -> {
            rules(r).get(r.need("id"));
            rules(r).delete(r.str("id"));
            return null;
        });
        s.route("memberRecharge", r -> {
            double total = 0;
            List<JsonObject> pays = incomes(r);
            for (JsonObject p : pays) {
                total += Db.d(p, "numerical");
            }
            if (pays.isEmpty()) {
                total = r.dbl("payMoney", 0);
            }
            JsonObject mem = MemberApi.members(r).get(r.need("memId"));
            if (r.has("qty")) {
                return timesTopUp(r, r.p, pays, total);
            }
            return recharge(r, mem, total, r.dbl("privilegeMoney", 0), pays);
        });
        s.route("memACharge", RechargeApi::countGoods);
        s.route("getRechargeList", r -> records(r, 1));
        s.route("memCharge", r -> records(r, 1));
        s.route("memOrder", r -> records(r, 5));
        s.route("memTimes", r -> records(r, 7));
        s.route("printMem", r -> print(r, payLogs(r).get(r.need("payId"))));
        s.route("printMemTimes", r -> print(r, payLogs(r).get(r.need("payId"))));
        s.route("revokeMemTimesPayLog", r -> revoke(r, r.need("payId"), r.str("remark", "")));
    }

    static Db.Table payLogs(Req r) {
        return r.table("payLog", "payId");
    }

    private static Db.Table rules(Req r) {
        return r.table("rechargeRule", "id");
    }

    private static JsonObject rule(Req r, JsonObject rule) {
        double pay = r.dbl("payMoney", 0);
        if (pay <= 0) {
            throw Resp.error("请输入充值金额");
        }
        rule.addProperty("payMoney", Db.n(pay));
        rule.addProperty("privilegeMoney", Db.n(r.dbl("privilegeMoney", 0)));
        return rule;
    }

    /** The pay lines of a combined payment: roomOrderBillIncomes, or the single roomOrderBillIncome. */
    private static List<JsonObject> incomes(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : r.objs("roomOrderBillIncomes")) {
            if (Db.d(p, "numerical") != 0) {
                l.add(p);
            }
        }
        JsonObject one = r.json("roomOrderBillIncome") != null && r.json("roomOrderBillIncome").isJsonObject()
                ? r.json("roomOrderBillIncome").getAsJsonObject() : null;
        if (l.isEmpty() && one != null && Db.d(one, "numerical") != 0) {
            l.add(one);
        }
        return l;
    }

    /** Writes a member pay log row; returns it. */
    static JsonObject log(Req r, JsonObject mem, int operType, String billCode, String payTypeId, double realMoney,
                          JsonObject extra) {
        JsonObject op = r.operator();
        JsonObject shop = r.server.shops().find(r.shopId());
        JsonObject row = Db.obj("operType", operType, "billCode", billCode, "memId", Db.s(mem, "memId"),
                "levelId", Db.s(mem, "levelId"), "payTypeId", payTypeId,
                "payTypeName", PayApi.payTypeName(r, payTypeId), "realMoney", Db.n(realMoney), "revokeState", 0,
                "orderSource", 3, "orderSourceStr", "APP", "operationId", Db.s(op, "operationId"),
                "operationName", Db.s(op, "operationName"), "shopName", Db.s(shop, "shopName"), "remark", "");
        return payLogs(r).insert(Db.copy(row, extra));
    }

    /** operType 1: recharge paid with one pay type; returns MemberRechargeBean. */
    static Object recharge(Req r, JsonObject body, String payTypeId) {
        JsonObject mem = MemberApi.members(r).get(Db.s(body, "memId"));
        List<JsonObject> pays = new ArrayList<>();
        pays.add(Db.obj("payTypeId", payTypeId, "numerical", Db.n(Db.d(body, "payAccount"))));
        return recharge(r, mem, Db.d(body, "payAccount"), Db.d(body, "privilegeMoney"), pays);
    }

    private static JsonObject recharge(Req r, JsonObject mem, double pay, double bonus, List<JsonObject> pays) {
        if (pay <= 0) {
            throw Resp.error("请输入充值金额");
        }
        MemberApi.usable(r, mem);
        String billCode = PayApi.billCode("CZ");
        List<String> names = new ArrayList<>();
        for (JsonObject p : pays) {
            String id = PayApi.payTypeId(r, Db.s(p, "payTypeId"));
            if ("002".equals(id)) {
                throw Resp.error("余额不能用于充值");
            }
            PayApi.take(r, Db.s(mem, "memId"), id, Db.d(p, "numerical"), 1, billCode, r.str("remark", ""));
            names.add(PayApi.payTypeName(r, id));
        }
        double balance = MemberApi.change(r, mem, "money", pay + bonus, "会员充值", billCode, r.str("remark", ""));
        Db.add(mem, "totalPay", pay);
        double points = Math.floor(pay * Db.d(MemberApi.levelOf(r, mem), "rechargePoint"));
        MemberApi.change(r, mem, "point", points, "充值赠送", billCode, "");
        String payMent = String.join("+", names);
        JsonObject row = log(r, mem, 1, billCode, pays.size() == 1 ? PayApi.payTypeId(r,
                Db.s(pays.get(0), "payTypeId")) : "", pay, Db.obj("money", Db.n(balance), "payMoney", Db.n(pay),
                "privilegeMoney", Db.n(bonus), "privilegePoint", (long) points, "remark", r.str("remark", ""),
                "staffId", r.str("staffId", "")));
        row.addProperty("payTypeName", payMent);
        PayApi.commission.earn(r, 2, r.str("staffId", ""), Db.s(mem, "levelId"), "", pay, Db.s(mem, "memId"), billCode);
        SmsApi.notify(r, "会员充值", mem, "money", Db.n(pay + bonus), "balance", Db.n(balance));
        return print(r, row);
    }

    /** operType 7: adds qty times to a count card, paid with payAccount; returns MemAChargeBean. */
    static Object timesTopUp(Req r, JsonObject body, String payTypeId) {
        List<JsonObject> pays = new ArrayList<>();
        pays.add(Db.obj("payTypeId", payTypeId, "numerical", Db.n(Db.d(body, "payAccount"))));
        return timesTopUp(r, body, pays, Db.d(body, "payAccount"));
    }

    /** A count top-up of qty times paid with the pay lines given (memberRecharge with qty: combined pay). */
    private static Object timesTopUp(Req r, JsonObject body, List<JsonObject> pays, double pay) {
        JsonObject mem = MemberApi.members(r).get(Db.s(body, "memId"));
        MemberApi.usable(r, mem);
        double qty = Math.round(Db.d(body, "qty"));
        if (qty <= 0) {
            throw Resp.error("请输入充次次数");
        }
        String billCode = PayApi.billCode("CC");
        List<String> names = new ArrayList<>();
        for (JsonObject p : pays) {
            String id = PayApi.payTypeId(r, Db.s(p, "payTypeId"));
            if (pay > 0) {
                PayApi.take(r, Db.s(mem, "memId"), id, Db.d(p, "numerical"), 2, billCode, Db.s(body, "remark"));
            }
            names.add(PayApi.payTypeName(r, id));
        }
        Db.add(mem, "totalPay", pay);
        if (Db.d(mem, "totalMemTimesNum") >= 0) {
            Db.add(mem, "totalMemTimesNum", qty);
        }
        JsonObject row = log(r, mem, 7, billCode, pays.size() == 1 ? PayApi.payTypeId(r,
                Db.s(pays.get(0), "payTypeId")) : "", pay, Db.obj("qty", Db.n(qty),
                "price", Db.n(pay / qty), "totalMoney", Db.n(pay), "volumeMoney", 0, "money", Db.n(pay),
                "payMoney", Db.n(pay), "remainQty", Db.n(remaining(mem)), "remark", Db.s(body, "remark"),
                "goodsList", Db.array(List.of(Db.obj("goodsName", "会员充次", "goodsNum", Db.n(qty),
                        "discountPrice", Db.n(pay / qty), "subtotal", String.valueOf(Db.n(pay)))))));
        row.addProperty("payTypeName", String.join("+", names));
        SmsApi.notify(r, "会员充次", mem, "qty", Db.n(qty));
        return print(r, row);
    }

    /** memACharge: count goods bought for a member with the pay lines given; returns MemAChargeBean. */
    private static Object countGoods(Req r) {
        JsonObject mem = MemberApi.members(r).get(r.need("memId"));
        MemberApi.usable(r, mem);
        List<JsonObject> lines = r.objs("roomOrderDetails");
        if (lines.isEmpty()) {
            throw Resp.error("请添加商品到购物车");
        }
        String billCode = PayApi.billCode("CC");
        double total = 0;
        double qty = 0;
        JsonArray goodsList = new JsonArray();
        for (JsonObject l : lines) {
            double num = Db.d(l, "goodsNum");
            double money = l.has("totalMoney") ? Db.d(l, "totalMoney") : Db.d(l, "goodsPrice") * Math.max(num, 1);
            String unit = Db.s(l, "unit");
            MemberApi.grant(r, mem, Db.s(l, "goodsId"), Db.s(l, "goodsName"), num,
                    MemberApi.passDate("", unit.isEmpty() ? 3 : (int) Db.d(l, "unit"), (int) Db.d(l, "number")));
            total += money;
            qty += Math.max(num, 0);
            goodsList.add(Db.obj("goodsName", Db.s(l, "goodsName"), "goodsNum", Db.n(num),
                    "discountPrice", Db.n(Db.d(l, "discountPrice")), "subtotal", String.valueOf(Db.n(money))));
            PayApi.commission.earn(r, 3, Db.s(l, "staffId"), "", Db.s(l, "goodsId"), money, Db.s(mem, "memId"),
                    billCode);
        }
        List<String> names = new ArrayList<>();
        double paid = 0;
        for (JsonObject p : incomes(r)) {
            String id = PayApi.payTypeId(r, Db.s(p, "payTypeId"));
            PayApi.take(r, Db.s(mem, "memId"), id, Db.d(p, "numerical"), 2, billCode, r.str("remark", ""));
            names.add(PayApi.payTypeName(r, id));
            paid += Db.d(p, "numerical");
        }
        Db.add(mem, "totalPay", paid);
        JsonObject row = log(r, mem, 7, billCode, names.size() == 1 ? PayApi.payTypeId(r, names.get(0)) : "", paid,
                Db.obj("qty", Db.n(qty), "price", Db.n(qty > 0 ? total / qty : 0), "totalMoney", Db.n(total),
                        "volumeMoney", Db.n(Math.max(0, total - paid)), "money", Db.n(total), "payMoney", Db.n(paid),
                        "remainQty", Db.n(qty), "remark", r.str("remark", ""), "staffId", r.str("staffId", ""),
                        "goodsList", goodsList, "details", Db.array(lines)));
        row.addProperty("payTypeName", String.join("+", names));
        SmsApi.notify(r, "会员充次", mem, "qty", Db.n(qty));
        return print(r, row);
    }

    private static double remaining(JsonObject mem) {
        return Db.d(mem, "totalMemTimesNum") < 0 ? -1
                : Db.d(mem, "totalMemTimesNum") - Db.d(mem, "memConsumptionTimesNum");
    }

    /** The record list of one operType with the member filters (memCharge, memOrder, memTimes ...). */
    private static Object records(Req r, int operType) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject row : Db.newestFirst(payLogs(r).where(x -> Db.i(x, "operType") == operType))) {
            JsonObject v = MemberApi.withMember(r, row);
            v.remove("details");
            if (MemberApi.matches(r, v)) {
                l.add(v);
            }
        }
        return Db.page(l, r);
    }

    /** The receipt of a pay log: PrintMemBean / MemberRechargeBean / MemAChargeBean fields. */
    private static JsonObject print(Req r, JsonObject row) {
        JsonObject mem = MemberApi.members(r).find(Db.s(row, "memId"));
        int t = Db.i(row, "operType");
        JsonObject rc = PayApi.receipt(r, t == 1 ? "充值单" : t == 5 ? "开卡单" : t == 7 ? "充次单" : "延期单", mem,
                Db.s(row, "billCode"), Db.s(row, "payTypeName"), Db.d(row, "payMoney"), Db.s(row, "remark"));
        rc.addProperty("createTime", Db.s(row, "createTime"));
        rc.addProperty("levelName", Db.s(MemberApi.levelOf(r, mem), "levelName"));
        rc.addProperty("money", Db.d(mem, "money"));
        rc.addProperty("privilegeMoney", Db.d(row, "privilegeMoney"));
        rc.addProperty("recharge", t == 1);
        rc.addProperty("createCard", t == 5);
        rc.add("goodsList", row.has("goodsList") ? row.get("goodsList") : new JsonArray());
        rc.addProperty("totalNum", Db.d(row, "qty"));
        rc.addProperty("volumeMoney", Db.d(row, "volumeMoney"));
        rc.addProperty("consumptionMoney", Db.d(row, "totalMoney"));
        rc.addProperty("payId", Db.s(row, "payId"));
        return rc;
    }

    /**
     * Revokes a member pay log (recharge, count top-up or delay): takes back what it gave and refunds its
     * payments. Also for revokePayLog with a payId.
     */
    static Object revoke(Req r, String payId, String remark) {
        JsonObject row = payLogs(r).get(payId);
        if (Db.i(row, "revokeState") == 1) {
            throw Resp.error("该记录已撤销");
        }
        JsonObject mem = MemberApi.members(r).get(Db.s(row, "memId"));
        String billCode = Db.s(row, "billCode");
        switch (Db.i(row, "operType")) {
            case 1:
                MemberApi.change(r, mem, "money", -Db.d(row, "payMoney") - Db.d(row, "privilegeMoney"), "充值撤销",
                        billCode, remark);
                MemberApi.change(r, mem, "point", -Math.min(Db.d(row, "privilegePoint"), Db.d(mem, "point")),
                        "充值撤销", billCode, remark);
                Db.add(mem, "totalPay", -Db.d(row, "payMoney"));
                break;
            case 7:
                if (row.has("details")) {
                    Db.Table items = r.table("countItem", "timesId");
                    for (JsonObject l : Db.GSON.fromJson(row.get("details"), JsonObject[].class)) {
                        JsonObject c = items.first(x -> Db.s(x, "memId").equals(Db.s(mem, "memId"))
                                && Db.s(x, "goodsId").equals(Db.s(l, "goodsId")));
                        if (c != null && Db.d(c, "qty") != -1) {
                            if (Db.d(c, "qty") < Db.d(l, "goodsNum")) {
                                throw Resp.error("次数已使用，无法撤销");
                            }
                            Db.add(c, "qty", -Db.d(l, "goodsNum"));
                        }
                    }
                } else if (Db.d(mem, "totalMemTimesNum") >= 0) {
                    if (remaining(mem) < Db.d(row, "qty")) {
                        throw Resp.error("次数已使用，无法撤销");
                    }
                    Db.add(mem, "totalMemTimesNum", -Db.d(row, "qty"));
                }
                Db.add(mem, "totalPay", -Db.d(row, "payMoney"));
                break;
            case 14:
                mem.addProperty("passDate", Db.s(row, "oldPassDate"));
                break;
            default:
                throw Resp.error("开卡记录不能撤销");
        }
        PayApi.refundBill(r, Db.s(mem, "memId"), billCode, remark);
        row.addProperty("revokeState", 1);
        row.addProperty("revokeTime", Db.now());
        row.addProperty("revokeRemark", remark);
        row.addProperty("remainQty", Db.n(remaining(mem)));
        return null;
    }
}
