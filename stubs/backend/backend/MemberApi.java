package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's backend server, which can't be had: member levels, members (open card, edit,
 * delete, lock, card change, delay, password, points), count items, and the member record lists.
 * Tables of a shop: "level" (levelId), "member" (memId), "countItem" (timesId: memId, goodsId, goodsName,
 * qty (-1 = unlimited), passDate), "balanceLog" (id: memId, kind money|point, pointType 1 in / 2 out,
 * changeMoney, endMoney, changeInfo, billCode). Member pay logs ("payLog") are kept by RechargeApi.
 */
final class MemberApi {
    /** Level fields the app parses as numbers. */
    static final String[] LEVEL_NUMS = {"cardType", "validity", "validityUnit", "isDefault", "useBuyDesk",
            "useBuyGoods", "useBuyTicket", "startNum", "startPrice", "saleMoney", "saleMoneyRecharge", "startValue",
            "startPoint", "pointPercent", "rechargePoint", "consumptionPoint", "discountPercent", "fastPercent",
            "roomDiscount", "undefinedDays", "consume", "recharge", "status"};
    private static final String[] MEMBER_EDIT = {"memName", "mobile", "sex", "birthday", "address", "avatar",
            "levelId", "remark", "staffId", "icCardNo"};

    private MemberApi() {
    }

    static void register(Server s) {
        s.route("getMemberLvList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject lv : levels(r).all()) {
                l.add(lv);
            }
            return l;
        });
        s.route("createLv", r -> {
            JsonObject lv = Db.obj("cardType", 0, "useBuyDesk", 1, "useBuyGoods", 1, "useBuyTicket", 1,
                    "validity", 0, "isDefault", 0, "discountPercent", 1, "fastPercent", 1, "roomDiscount", 1);
            saveLevel(r, lv);
            levels(r).insert(lv);
            return null;
        });
        s.route("updateLv", r -> {
            saveLevel(r, levels(r).get(r.need("levelId")));
            return null;
        });
        s.route("setDefaultLv", r -> {
            String id = Db.s(levels(r).get(r.need("levelId")), "levelId");
            for (JsonObject lv : levels(r).all()) {
                lv.addProperty("isDefault", id.equals(Db.s(lv, "levelId")) ? 1 : 0);
            }
            return null;
        });
        s.route("delLv", r -> {
            String id = r.need("levelId");
            levels(r).get(id);
            if (members(r).first(m -> id.equals(Db.s(m, "levelId"))) != null) {
                throw Resp.error("该等级下存在会员，无法删除");
            }
            levels(r).delete(id);
            return null;
        });
        s.route("getMemberList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : Db.newestFirst(members(r).all())) {
                if (Db.like(m, r.str("memName", ""), "memName", "mobile", "memCardNo")
                        && Db.between(m, "birthday", r.str("bStartTime", ""), r.str("bEndTime", ""))
                        && Db.between(m, "createTime", r.str("cStartTime", ""), r.str("cEndTime", ""))
                        && Db.between(m, "passDate", r.str("pStartTime", ""), r.str("pEndTime", ""))
                        && Db.between(m, "lastBuyTime", r.str("lStartTime", ""), r.str("lEndTime", ""))
                        && Db.eq(m, "regSource", r.str("regSource", "")) && Db.eq(m, "levelId", r.str("levelId", ""))
                        && Db.eq(m, "state", r.str("state", "")) && Db.eq(m, "isFace", r.str("isFace", ""))) {
                    l.add(view(r, m));
                }
            }
            return Db.page(l, r);
        });
        s.route("getMemberInfo", r -> view(r, members(r).get(r.str("id", r.str("memId")))));
        s.route("memCardList", r -> cardList(r, false));
        s.route("memCardListByCount", r -> cardList(r, true));
        s.route("updateMember", r -> {
            JsonObject m = members(r).get(r.need("memId"));
            if (r.has("levelId")) {
                levels(r).get(r.str("levelId"));
            }
            Db.copy(m, r.p, MEMBER_EDIT);
            Db.nums(m, "sex");
            if (r.has("regSource")) {
                m.addProperty("regSource", regSource(r.str("regSource")));
            }
            return null;
        });
        s.route("delete", r -> {
            members(r).get(r.need("memId"));
            members(r).delete(r.str("memId"));
            r.table("countItem", "timesId").deleteWhere(c -> r.str("memId").equals(Db.s(c, "memId")));
            return null;
        });
        s.route("memberStatusChange", r -> {
            JsonObject m = members(r).get(r.need("memId"));
            m.addProperty("state", r.integer("state", Db.i(m, "state")) == 0 ? 1 : 0);
            return null;
        });
        s.route("memberCardChange", r -> {
            JsonObject m = members(r).get(r.need("memId"));
            String no = r.need("newMemCardNo");
            if (members(r).first(x -> no.equals(Db.s(x, "memCardNo")) && x != m) != null) {
                throw Resp.error("该卡号已存在");
            }
            m.addProperty("memCardNo", no);
            m.addProperty("qrcode", no);
            return null;
        });
        s.route("updateMemberPwd", r -> {
            JsonObject m = members(r).get(r.need("memId"));
            if (!r.need("nPassWord").equals(r.str("passWord"))) {
                throw Resp.error("两次输入密码不一致");
            }
            m.addProperty("passWord", r.str("nPassWord"));
            SmsApi.notify(r, "修改密码", m);
            return null;
        });
        s.route("checkPassword", r -> {
            JsonObject m = members(r).get(r.need("memId"));
            boolean ok = r.str("passWord", "").equals(Db.s(m, "passWord"));
            return Resp.ok(ok).put("errmsg", ok ? "" : "密码错误");
        });
        s.route("integralChange", r -> {
            JsonObject m = members(r).get(r.need("memId"));
            double p = r.dbl("point", 0);
            boolean clear = p == 0;
            double delta = clear ? -Db.d(m, "point") : Math.round(p);
            if (Db.d(m, "point") + delta < 0) {
                throw Resp.error("会员积分不足");
            }
            double now = change(r, m, "point", delta, clear ? "积分清零" : "积分变动", PayApi.billCode("JF"),
                    r.str("remark", ""));
            SmsApi.notify(r, clear ? "积分清零" : "积分变动", m, "point", Db.n(delta), "balance", Db.n(now));
            return null;
        });
        s.route("useMemCard", r -> {
            JsonObject m = members(r).get(r.need("memId"));
            usable(r, m);
            if (r.integer("flag", 0) == 2 && Db.i(levelOf(r, m), "useBuyDesk") == 0) {
                throw Resp.error("该会员卡不能用于场地预订");
            }
            return null;
        });
        s.route("getJcxfList", r -> {
            String memId = r.need("memId");
            return Db.page(r.table("countItem", "timesId").where(c -> memId.equals(Db.s(c, "memId"))
                    && (Db.d(c, "qty") > 0 || Db.d(c, "qty") == -1)
                    && (Db.s(c, "passDate").isEmpty() || Db.s(c, "passDate").compareTo(Db.today()) >= 0)), r);
        });
        s.route("queryMemEntryRules", r -> {
            String no = r.need("memCardNo");
            JsonObject m = members(r).first(x -> no.equals(Db.s(x, "memCardNo")) || no.equals(Db.s(x, "qrcode"))
                    || no.equals(Db.s(x, "icCardNo")));
            if (m == null) {
                throw Resp.error("会员卡不存在");
            }
            usable(r, m);
            JsonObject lv = levelOf(r, m);
            return Db.obj("billMoney", Db.i(lv, "cardType") == 2 ? 1 : Db.n(Db.d(lv, "startPrice")));
        });
        s.route("memBalanceChangeOrder", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : Db.newestFirst(r.table("balanceLog", "id").all())) {
                JsonObject v = withMember(r, b);
                if (Db.eq(b, "pointType", r.str("pointType", "")) && matches(r, v)) {
                    l.add(v);
                }
            }
            return Db.page(l, r);
        });
    }

    // ---- shared helpers ----

    static Db.Table members(Req r) {
        return r.table("member", "memId");
    }

    static Db.Table levels(Req r) {
        return r.table("level", "levelId");
    }

    /** The member of memId, or null for a walk-in ("散客" or empty). */
    static JsonObject member(Req r, String memId) {
        if (memId == null || memId.isEmpty() || SalesApi.WALK_IN.equals(memId)) {
            return null;
        }
        return members(r).get(memId);
    }

    /** The member's level (an empty level when it is gone). */
    static JsonObject levelOf(Req r, JsonObject mem) {
        JsonObject lv = mem == null ? null : levels(r).find(Db.s(mem, "levelId"));
        return lv == null ? Db.nums(new JsonObject()) : lv;
    }

    /** Fails when the member is locked or expired. */
    static void usable(Req r, JsonObject m) {
        if (Db.i(m, "state") == 1) {
            throw Resp.error("会员已停用");
        }
        if (!Db.s(m, "passDate").isEmpty() && Db.s(m, "passDate").compareTo(Db.today()) < 0) {
            throw Resp.error("会员已过期");
        }
    }

    /**
     * Changes the member's "money" or "point" by delta (points stay whole) and writes the balance log;
     * returns the new value. Fails when the result would be negative.
     */
    static double change(Req r, JsonObject mem, String field, double delta, String info, String billCode,
                         String remark) {
        if ("point".equals(field)) {
            delta = Math.round(delta);
        }
        if (delta == 0) {
            return Db.d(mem, field);
        }
        if (Db.d(mem, field) + delta < -1e-9) {
            throw Resp.error("point".equals(field) ? "积分不足" : "余额不足");
        }
        double now = Db.add(mem, field, delta);
        if ("point".equals(field) && delta > 0) {
            Db.add(mem, "totalPoint", delta);
        }
        JsonObject op = r.operator();
        r.table("balanceLog", "id").insert(Db.obj("memId", Db.s(mem, "memId"), "kind", field,
                "pointType", delta > 0 ? 1 : 2, "changeMoney", Db.n(Math.abs(delta)), "endMoney", Db.n(now),
                "changeInfo", ("point".equals(field) ? "积分 " : "余额 ") + info, "billCode", billCode,
                "operationName", Db.s(op, "operationName"), "remark", remark == null ? "" : remark));
        return now;
    }

    /**
     * A paid consumption of money by the member (nothing for a walk-in): total spent, last buy time and
     * the points the level gives for it (unless it was paid with points).
     */
    static void bought(Req r, JsonObject mem, double money, String billCode, String payTypeId) {
        if (mem == null) {
            return;
        }
        Db.add(mem, "totalBuy", money);
        mem.addProperty("lastBuyTime", Db.now());
        if (!"003".equals(payTypeId)) {
            change(r, mem, "point", Math.floor(money * Db.d(levelOf(r, mem), "consumptionPoint")), "消费赠送",
                    billCode, "");
        }
    }

    /** MemberBean / MemberInfoBean: the member with its level's name and rules and its remaining times. */
    static JsonObject view(Req r, JsonObject m) {
        JsonObject v = m.deepCopy();
        v.remove("passWord");
        JsonObject lv = levelOf(r, m);
        v.addProperty("levelName", Db.s(lv, "levelName"));
        v.addProperty("cardType", Db.i(lv, "cardType"));
        v.addProperty("totalCount", Db.d(m, "totalMemTimesNum") < 0 ? -1
                : Db.d(m, "totalMemTimesNum") - Db.d(m, "memConsumptionTimesNum"));
        v.add("roomMemLevel", levelBean(lv));
        v.addProperty("qrcode", Db.s(m, "memCardNo"));
        return v;
    }

    /** A level as the app parses it (countArray as a JSON string). */
    static JsonObject levelBean(JsonObject lv) {
        JsonObject b = lv.deepCopy();
        b.addProperty("countArray", lv.has("countArray") ? lv.get("countArray").toString() : "[]");
        return b;
    }

    /** A record row with the member's name, card, phone and level. */
    static JsonObject withMember(Req r, JsonObject row) {
        JsonObject v = row.deepCopy();
        JsonObject m = members(r).find(Db.s(row, "memId"));
        v.addProperty("memName", m == null ? "散客" : Db.s(m, "memName"));
        v.addProperty("memCardNo", Db.s(m, "memCardNo"));
        v.addProperty("mobile", Db.s(m, "mobile"));
        v.addProperty("levelName", Db.s(levelOf(r, m), "levelName"));
        v.addProperty("cardType", Db.i(levelOf(r, m), "cardType"));
        return v;
    }

    /** The record filters: member text, level, pay type, source, revoke state, time range. */
    static boolean matches(Req r, JsonObject v) {
        return Db.like(v, r.str("memName", ""), "memName", "memCardNo", "mobile")
                && (r.str("levelId", "").isEmpty() || r.str("levelId").equals(Db.s(levels(r).find(
                Db.s(members(r).find(Db.s(v, "memId")), "levelId")), "levelId")))
                && Db.eq(v, "payTypeName", r.str("payTypeName", "")) && Db.eq(v, "orderSource", r.str("orderSource", ""))
                && Db.eq(v, "revokeState", r.str("revokeState", ""))
                && Db.between(v, "createTime", r.str("cStartTime", ""), r.str("cEndTime", ""));
    }

    private static Object cardList(Req r, boolean byCount) {
        List<JsonObject> l = new ArrayList<>();
        Db.Table items = r.table("countItem", "timesId");
        for (JsonObject m : Db.newestFirst(members(r).all())) {
            JsonObject v = view(r, m);
            boolean counts = Db.i(v, "cardType") == 2 && (Db.d(v, "totalCount") > 0 || Db.d(v, "totalCount") == -1)
                    || items.first(c -> Db.s(c, "memId").equals(Db.s(m, "memId")) && Db.d(c, "qty") != 0) != null;
            if (Db.like(m, r.str("memName", ""), "memName", "mobile", "memCardNo")
                    && Db.eq(m, "levelId", r.str("levelId", "")) && (!byCount || counts)) {
                l.add(v);
            }
        }
        return Db.page(l, r);
    }

    private static void saveLevel(Req r, JsonObject lv) {
        for (String k : new String[]{"levelName", "remark", "beginTime", "endTime", "useBeginTime", "useEndTime",
                "useBeginWork", "useEndWork"}) {
            if (r.p.has(k)) {
                lv.addProperty(k, r.str(k));
            }
        }
        Db.copy(lv, r.p, LEVEL_NUMS);
        Db.nums(lv, LEVEL_NUMS);
        if (Db.s(lv, "levelName").isEmpty()) {
            throw Resp.error("请输入等级名称");
        }
        if (r.p.has("countArray")) {
            JsonArray items = new JsonArray();
            for (JsonObject c : r.objs("countArray")) {
                items.add(Db.obj("goodsId", Db.s(c, "goodsId"), "goodsName", Db.s(c, "goodsName"),
                        "qty", Db.n(Db.d(c, "qty"))));
            }
            lv.add("countArray", items);
        }
    }

    private static int regSource(String text) {
        return text.contains("微信") || "1".equals(text) ? 1 : text.contains("电脑") || "0".equals(text) ? 0 : 2;
    }

    /** The end of a validity from today: unit 0 year, 1 month, 2 day, 3 or n <= 0 forever (""). */
    static String passDate(String from, int unit, int n) {
        if (unit == 3 || n <= 0) {
            return "";
        }
        return Db.plus(from, unit == 0 ? 'y' : unit == 1 ? 'm' : 'd', n);
    }

    /** Adds count goods to a member: merged into the holding of the same goods (qty -1 = unlimited). */
    static void grant(Req r, JsonObject mem, String goodsId, String goodsName, double qty, String passDate) {
        Db.Table items = r.table("countItem", "timesId");
        JsonObject c = items.first(x -> Db.s(x, "memId").equals(Db.s(mem, "memId"))
                && Db.s(x, "goodsId").equals(goodsId));
        JsonObject goods = r.table("goods", "goodsId").find(goodsId);
        if (c == null) {
            items.insert(Db.obj("memId", Db.s(mem, "memId"), "goodsId", goodsId, "goodsName", goodsName,
                    "goodsCode", Db.s(goods, "goodsCode"), "goodsImage", Db.s(goods, "goodsImages"),
                    "qty", Db.n(qty), "passDate", passDate));
            return;
        }
        c.addProperty("qty", Db.d(c, "qty") == -1 || qty == -1 ? -1 : Db.d(c, "qty") + qty);
        if (passDate.isEmpty() || (!Db.s(c, "passDate").isEmpty() && passDate.compareTo(Db.s(c, "passDate")) > 0)) {
            c.addProperty("passDate", passDate);
        }
    }

    // ---- otherPay businesses ----

    /** operType 5: opens a card (a new member of a level) paid with payAccount; returns CreateMemberBean. */
    static Object openCard(Req r, JsonObject body, String payTypeId) {
        JsonObject c = body.has("memCard") && body.get("memCard").isJsonObject() ? body.getAsJsonObject("memCard")
                : body;
        String no = Db.s(c, "memCardNo").trim();
        if (no.isEmpty() || Db.s(c, "memName").trim().isEmpty()) {
            throw Resp.error("请输入会员卡号和姓名");
        }
        if (members(r).first(x -> no.equals(Db.s(x, "memCardNo"))) != null) {
            throw Resp.error("该卡号已存在");
        }
        JsonObject lv = levels(r).get(Db.s(c, "levelId"));
        JsonObject m = Db.copy(new JsonObject(), c, "memCardNo", "memName", "mobile", "sex", "birthday", "avatar",
                "remark", "idCardNo", "icCardNo", "levelId", "address");
        Db.nums(m, "sex");
        m.addProperty("qrcode", no);
        m.addProperty("passWord", Db.s(c, "passWord").isEmpty() ? ShopApi.config(r, "initPassword")
                : Db.s(c, "passWord"));
        m.addProperty("passDate", passDate("", Db.i(lv, "validityUnit"), Db.i(lv, "validity")));
        m.addProperty("regSource", 2);
        m.addProperty("state", 0);
        m.addProperty("isFace", 0);
        m.addProperty("staffId", Db.s(body, "staffId"));
        m.addProperty("faceImage", "");
        for (String k : new String[]{"money", "point", "totalPay", "totalBuy", "totalPoint", "billHour",
                "memConsumptionTimesNum"}) {
            m.addProperty(k, 0);
        }
        m.addProperty("totalMemTimesNum", Db.i(lv, "cardType") == 2 ? Db.n(Db.d(lv, "startNum")) : 0);
        members(r).insert(m);
        String billCode = PayApi.billCode("KK");
        change(r, m, "money", Db.d(lv, "startValue"), "开卡赠送", billCode, "");
        change(r, m, "point", Db.d(lv, "startPoint"), "开卡赠送", billCode, "");
        for (JsonElement e : lv.has("countArray") ? lv.getAsJsonArray("countArray") : new JsonArray()) {
            JsonObject g = e.getAsJsonObject();
            grant(r, m, Db.s(g, "goodsId"), Db.s(g, "goodsName"), Db.d(g, "qty"), Db.s(m, "passDate"));
        }
        double pay = Db.d(body, "payAccount");
        if (pay > 0) {
            PayApi.take(r, Db.s(m, "memId"), payTypeId, pay, 0, billCode, Db.s(c, "remark"));
        }
        RechargeApi.log(r, m, 5, billCode, payTypeId, pay, Db.obj("payMoney", Db.n(pay), "money", Db.d(m, "money"),
                "cardInfo", Db.s(lv, "levelName"), "payInfo", PayApi.payTypeName(r, payTypeId),
                "remark", Db.s(c, "remark"), "staffId", Db.s(body, "staffId")));
        PayApi.commission.earn(r, 1, Db.s(body, "staffId"), Db.s(lv, "levelId"), "", pay, Db.s(m, "memId"), billCode);
        SmsApi.notify(r, "添加会员", m, "levelName", Db.s(lv, "levelName"), "memCardNo", no);
        JsonObject rc = PayApi.receipt(r, "开卡单", m, billCode, PayApi.payTypeName(r, payTypeId), pay,
                Db.s(c, "remark"));
        rc.addProperty("levelName", Db.s(lv, "levelName"));
        rc.addProperty("money", Db.d(m, "money"));
        rc.addProperty("memId", Db.s(m, "memId"));
        return rc;
    }

    /** operType 14: extends the members' validity, each paying passMoney; returns MemberDelayPrintBean. */
    static Object delay(Req r, JsonObject body, String payTypeId) {
        JsonArray ids = body.has("memIds") ? body.getAsJsonArray("memIds") : new JsonArray();
        if (ids.size() == 0 && !Db.s(body, "memId").isEmpty()) {
            ids.add(Db.s(body, "memId"));
        }
        int type = Db.i(body, "delayType");
        String value = Db.s(body, "delayValue");
        double fee = Db.d(body, "passMoney");
        JsonObject rc = null;
        for (JsonElement e : ids) {
            JsonObject m = members(r).get(Db.str(e));
            String old = Db.s(m, "passDate");
            if (old.isEmpty()) {
                throw Resp.error("该会员为永久会员无需延期！");
            }
            String to = type == 1 ? value : Db.plus(old, type == 2 ? 'd' : type == 3 ? 'm' : 'y',
                    (int) Db.d(body, "delayValue"));
            if (to.compareTo(old) <= 0) {
                throw Resp.error("新的到期时间必须晚于原到期时间");
            }
            String billCode = PayApi.billCode("YQ");
            if (fee > 0) {
                PayApi.take(r, Db.s(m, "memId"), payTypeId, fee, 3, billCode, Db.s(body, "remark"));
            }
            m.addProperty("passDate", to);
            RechargeApi.log(r, m, 14, billCode, payTypeId, fee, Db.obj("payMoney", Db.n(fee), "money", Db.n(fee),
                    "oldPassDate", old, "passDate", to, "remark", Db.s(body, "remark")));
            SmsApi.notify(r, "会员延期", m, "passDate", to);
            rc = PayApi.receipt(r, "延期单", m, billCode, PayApi.payTypeName(r, payTypeId), fee,
                    Db.s(body, "remark"));
            rc.addProperty("passDate", to);
            rc.addProperty("delayTime", old + " 至 " + to);
        }
        if (rc == null) {
            throw Resp.error("请选择会员");
        }
        return rc;
    }
}
