package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's backend server, which can't be had: coupons ("coupon", key couponsId), issued
 * coupons ("couponLog", key couponsLogId: couponsId, memId, issue 1/2/3, status 1 unused / 2 used /
 * 3 expired, expirationTime, useTime), manual and automatic issuing, statistics.
 */
final class CouponApi {
    private static final String[] NUMS = {"couponsType", "money", "subtractMoney", "effectiveTime", "usingRange",
            "status", "issue", "conditions", "fullMoney", "memBehavior", "num", "totalNum"};

    private CouponApi() {
    }

    static void register(Server s) {
        s.route("getCoupons", r -> Db.page(coupons(r).where(c -> Db.eq(c, "couponsType", r.str("couponsType", ""))
                && Db.eq(c, "status", r.str("status", ""))), r));
        s.route("addCoupons", r -> {
            JsonObject c = Db.obj("status", 1, "issue", 0, "conditions", 0, "num", 0, "totalNum", 0, "fullMoney", 0,
                    "beginTime", "", "endTime", "");
            save(r, c);
            return coupons(r).insert(c);
        });
        s.route("getCouponsDetail", r -> coupons(r).get(r.need("couponsId")));
        s.route("updateCoupons", r -> save(r, coupons(r).get(r.need("couponsId"))));
        s.route("delCoupons", r -> {
            coupons(r).get(r.need("couponsId"));
            coupons(r).delete(r.str("couponsId"));
            return null;
        });
        s.route("manualIssued", r -> {
            JsonObject c = coupons(r).get(r.need("couponsId"));
            int num = r.integer("num", 0);
            if (num <= 0) {
                throw Resp.error("请输入发放数量");
            }
            if (r.list("memIds").size() == 0) {
                throw Resp.error("请选择发送会员");
            }
            for (JsonElement e : r.list("memIds")) {
                JsonObject m = MemberApi.members(r).get(Db.str(e));
                for (int i = 0; i < num; i++) {
                    issue(r, c, m, 3);
                }
            }
            return null;
        });
        s.route("queryCouponsSendList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject log : Db.newestFirst(logsOf(r, r.need("couponsId")))) {
                JsonObject v = MemberApi.withMember(r, log);
                v.addProperty("status", status(log));
                v.addProperty("usingRange", Db.i(coupons(r).find(Db.s(log, "couponsId")), "usingRange"));
                if (Db.eq(v, "issue", r.str("issue", "")) && Db.eq(v, "status", r.str("status", ""))) {
                    l.add(v);
                }
            }
            return Db.page(l, r);
        });
        s.route("queryCouponsStatics", r -> {
            List<JsonObject> l = logsOf(r, r.need("couponsId"));
            return Db.obj("total", l.size(), "used", l.stream().filter(x -> status(x) == 2).count(),
                    "expired", l.stream().filter(x -> status(x) == 3).count());
        });
        s.route("delYhqJl", r -> {
            logs(r).get(r.need("couponsLogId"));
            logs(r).delete(r.str("couponsLogId"));
            return null;
        });
        s.route("queryMemCoupons", r -> {
            String memId = r.need("memId");
            double amount = r.dbl("money", 0);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject log : logs(r).where(x -> memId.equals(Db.s(x, "memId")) && status(x) == 1)) {
                JsonObject c = coupons(r).find(Db.s(log, "couponsId"));
                if (c != null && Db.eq(c, "usingRange", r.str("usingRange", "")) && Db.d(c, "money") <= amount) {
                    l.add(Db.obj("couponsLogId", Db.s(log, "couponsLogId"), "couponsId", Db.s(c, "couponsId"),
                            "couponsType", Db.i(c, "couponsType"), "money", Db.n(Db.d(c, "money")),
                            "subtractMoney", Db.n(Db.d(c, "subtractMoney")), "usingRange", Db.i(c, "usingRange"),
                            "expirationTime", Db.s(log, "expirationTime")));
                }
            }
            return l;
        });
    }

    static Db.Table coupons(Req r) {
        return r.table("coupon", "couponsId");
    }

    static Db.Table logs(Req r) {
        return r.table("couponLog", "couponsLogId");
    }

    private static List<JsonObject> logsOf(Req r, String couponsId) {
        return logs(r).where(x -> couponsId.equals(Db.s(x, "couponsId")));
    }

    /** 1 unused, 2 used, 3 expired (unused past its expiration time). */
    static int status(JsonObject log) {
        if (Db.i(log, "status") == 1 && Db.s(log, "expirationTime").compareTo(Db.now()) < 0) {
            return 3;
        }
        return Db.i(log, "status");
    }

    private static JsonObject save(Req r, JsonObject c) {
        Db.copy(c, r.p, NUMS);
        Db.copy(c, r.p, "beginTime", "endTime");
        Db.nums(c, NUMS);
        int type = Db.i(c, "couponsType");
        if (type < 1 || type > 3) {
            throw Resp.error("请选择优惠券类型");
        }
        if (Db.d(c, "subtractMoney") <= 0) {
            throw Resp.error("请输入面额值");
        }
        if (type == 3 && Db.d(c, "subtractMoney") > 1) {
            throw Resp.error("请输入优惠值不能大于1");
        }
        c.addProperty("updateTime", Db.now());
        return c;
    }

    private static JsonObject issue(Req r, JsonObject c, JsonObject m, int issue) {
        String end = Db.i(c, "effectiveTime") > 0 ? Db.plus("", 'd', Db.i(c, "effectiveTime")) + " 23:59:59"
                : "9999-12-31 23:59:59";
        return logs(r).insert(Db.obj("couponsId", Db.s(c, "couponsId"), "memId", Db.s(m, "memId"), "issue", issue,
                "status", 1, "expirationTime", end, "useTime", "", "updateTime", Db.now()));
    }

    /** Marks an issued coupon used (null or empty id does nothing); fails when it is used or expired. */
    static JsonObject use(Req r, String couponsLogId) {
        if (couponsLogId == null || couponsLogId.isEmpty()) {
            return null;
        }
        JsonObject log = logs(r).get(couponsLogId);
        if (status(log) != 1) {
            throw Resp.error(status(log) == 2 ? "优惠券已使用" : "优惠券已过期");
        }
        log.addProperty("status", 2);
        log.addProperty("useTime", Db.now());
        log.addProperty("updateTime", Db.now());
        return log;
    }

    /**
     * After a member paid money in a using range: issues the coupons whose automatic issue (status 2,
     * issue 2) applies, i.e. conditions 1 with memBehavior == usingRange, or conditions 2 with money >=
     * fullMoney, inside beginTime..endTime, up to num per member and totalNum in all.
     */
    static void afterPay(Req r, JsonObject mem, int usingRange, double money) {
        if (mem == null) {
            return;
        }
        for (JsonObject c : coupons(r).where(x -> Db.i(x, "status") == 2 && Db.i(x, "issue") == 2)) {
            boolean due = Db.i(c, "conditions") == 1 ? Db.i(c, "memBehavior") == usingRange
                    : Db.i(c, "conditions") == 2 && money >= Db.d(c, "fullMoney");
            List<JsonObject> all = logsOf(r, Db.s(c, "couponsId"));
            long mine = all.stream().filter(x -> Db.s(x, "memId").equals(Db.s(mem, "memId"))).count();
            if (due && Db.between(Db.obj("t", Db.now()), "t", Db.s(c, "beginTime"), Db.s(c, "endTime"))
                    && (Db.i(c, "num") <= 0 || mine < Db.i(c, "num"))
                    && (Db.i(c, "totalNum") <= 0 || all.size() < Db.i(c, "totalNum"))) {
                issue(r, c, mem, 2);
            }
        }
    }
}
