package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend server, which can't be had: staff commission rules and the commissions
 * earned by them (staff performance).
 * Rules ("commissionRule", commissionRuleId): commissionRuleRegular 1 card sale / 2 recharge (keyed by role and
 * level) or 3 goods (keyed by role and goods), commissionRuleType 1 fixed amount / 2 percent,
 * commissionRuleMoney. Records ("commission", commissionId) are written through PayApi.commission whenever a
 * card sale, recharge or goods line is paid with a staff member whose role has a matching rule.
 */
final class CommissionApi {
    private CommissionApi() {
    }

    static void register(Server s) {
        PayApi.commission = CommissionApi::earn;
        s.route("addCommissionRule", r -> save(r, false));
        s.route("updateCommissionRule", r -> save(r, true));
        s.route("delCommissionRule", r -> {
            int regular = r.integer("commissionRuleRegular", 0);
            String role = r.need("roleId");
            String level = r.str("levelId", "");
            int n = rules(r).deleteWhere(x -> Db.i(x, "commissionRuleRegular") == regular
                    && role.equals(Db.s(x, "roleId")) && (regular == 3 || level.equals(Db.s(x, "levelId"))));
            if (n == 0) {
                throw Resp.error("记录不存在");
            }
            return null;
        });
        s.route("getCommissionRuleList", r -> {
            // regular 1/2: every rule; regular 3 (goods): one row per role, edited through queryByRoleId
            int regular = r.integer("commissionRuleRegular", 1);
            List<String> roles = new ArrayList<>();
            return rules(r).where(x -> Db.i(x, "commissionRuleRegular") == regular
                    && (regular != 3 || !roles.contains(Db.s(x, "roleId")) && roles.add(Db.s(x, "roleId"))));
        });
        s.route("queryByRoleId", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : rules(r).where(x -> Db.i(x, "commissionRuleRegular") == 3
                    && r.str("roleId", "").equals(Db.s(x, "roleId")))) {
                JsonObject g = GoodsApi.goodsTable(r).find(Db.s(x, "goodsId"));
                l.add(Db.obj("goodsId", Db.s(x, "goodsId"), "goodsName", Db.s(g, "goodsName"),
                        "goodsClassName", Db.s(GoodsApi.classTable(r).find(Db.s(g, "goodsClassId")), "className"),
                        "goodsPrice", Db.d(g, "goodsPrice"), "commissionRuleType", Db.i(x, "commissionRuleType"),
                        "commissionRuleMoney", Db.d(x, "commissionRuleMoney"), "commissionRuleId",
                        Db.s(x, "commissionRuleId")));
            }
            return Db.obj("list", Db.array(l), "commissionRuleName", l.isEmpty() ? "" : Db.s(rules(r).first(x ->
                    Db.i(x, "commissionRuleRegular") == 3 && r.str("roleId", "").equals(Db.s(x, "roleId"))),
                    "commissionRuleName"));
        });
        s.route("getCommissionList", r -> Db.page(records(r), r));
        s.route("getTotaCommissionList", r -> {
            Map<String, JsonObject> byStaff = new LinkedHashMap<>();
            for (JsonObject c : records(r)) {
                JsonObject t = byStaff.computeIfAbsent(Db.s(c, "commissionOperationId"), k -> Db.obj(
                        "commissionOperationId", k, "commissionOperationName", Db.s(c, "commissionOperationName"),
                        "roleId", Db.s(c, "roleId"), "roleName", Db.s(c, "roleName"), "commissionMoney", 0,
                        "discountMoney", 0));
                Db.add(t, "commissionMoney", Db.d(c, "commissionMoney"));
                Db.add(t, "discountMoney", Db.d(c, "discountMoney"));
            }
            return Db.page(new ArrayList<>(byStaff.values()), r);
        });
    }

    static Db.Table rules(Req r) {
        return r.table("commissionRule", "commissionRuleId");
    }

    /** Adds or edits a rule: a card-sale / recharge rule of a role and level, or a role's goods rules. */
    private static Object save(Req r, boolean edit) {
        int regular = r.integer("commissionRuleRegular", 0);
        String role = r.need("roleId");
        String roleName = Db.s(StaffApi.roles(r).get(role), "roleName");
        String name = r.need("commissionRuleName");
        if (regular == 3) {
            List<JsonObject> goods = r.objs("roomGoods");
            if (goods.isEmpty()) {
                throw Resp.error("请选择商品");
            }
            rules(r).deleteWhere(x -> Db.i(x, "commissionRuleRegular") == 3 && role.equals(Db.s(x, "roleId")));
            for (JsonObject g : goods) {
                GoodsApi.goods(r, Db.s(g, "goodsId"));
                rules(r).insert(rule(name, 3, Db.i(g, "commissionRuleType"), Db.d(g, "commissionRuleMoney"), role,
                        roleName, "", "", Db.s(g, "goodsId")));
            }
            return null;
        }
        if (regular != 1 && regular != 2) {
            throw Resp.error("提成类型不正确");
        }
        String level = r.need("levelId");
        JsonObject lv = MemberApi.levels(r).get(level);
        JsonObject same = rules(r).first(x -> Db.i(x, "commissionRuleRegular") == regular
                && role.equals(Db.s(x, "roleId")) && level.equals(Db.s(x, "levelId")));
        JsonObject row = rule(name, regular, r.integer("commissionRuleType", 1), r.dbl("commissionRuleMoney", 0), role,
                roleName, level, Db.s(lv, "levelName"), "");
        if (edit) {
            JsonObject old = rules(r).get(r.need("commissionRuleId"));
            if (same != null && same != old) {
                throw Resp.error("该角色和等级的提成规则已存在");
            }
            Db.copy(old, row);
            return null;
        }
        if (same != null) {
            throw Resp.error("该角色和等级的提成规则已存在");
        }
        return rules(r).insert(row);
    }

    private static JsonObject rule(String name, int regular, int type, double money, String roleId, String roleName,
                                   String levelId, String levelName, String goodsId) {
        if (type == 2 && money > 100) {
            throw Resp.error("提成比例不能大于100");
        }
        return Db.obj("commissionRuleName", name, "commissionRuleRegular", regular, "commissionRuleType", type,
                "commissionRuleMoney", Db.n(money), "roleId", roleId, "roleName", roleName, "levelId", levelId,
                "levelName", levelName, "goodsId", goodsId);
    }

    /** The commission of a paid sale for the staff member's role: fixed money, or percent of the base. */
    private static void earn(Req r, int regular, String staffId, String levelId, String goodsId, double base,
                             String memId, String billCode) {
        JsonObject staff = r.server.operators().find(staffId);
        if (staff == null || base <= 0) {
            return;
        }
        String role = Db.s(staff, "roleId");
        JsonObject rule = rules(r).first(x -> Db.i(x, "commissionRuleRegular") == regular && role.equals(Db.s(x, "roleId"))
                && (regular == 3 ? goodsId.equals(Db.s(x, "goodsId")) : levelId.equals(Db.s(x, "levelId"))));
        if (rule == null) {
            return;
        }
        double money = Db.i(rule, "commissionRuleType") == 2 ? base * Db.d(rule, "commissionRuleMoney") / 100
                : Db.d(rule, "commissionRuleMoney");
        JsonObject g = GoodsApi.goodsTable(r).find(goodsId);
        JsonObject mem = MemberApi.members(r).find(memId);
        JsonObject lv = MemberApi.levels(r).find(levelId.isEmpty() ? Db.s(mem, "levelId") : levelId);
        r.table("commission", "commissionId").insert(Db.obj("commissionOperationId", staffId,
                "commissionOperationName", Db.s(staff, "operationName"), "roleId", role,
                "roleName", Db.s(rule, "roleName"), "commissionRuleRegular", regular,
                "commissionRuleType", Db.i(rule, "commissionRuleType"), "commissionMoney", Db.n(money),
                "discountMoney", Db.n(base), "goodsId", goodsId, "goodsName", Db.s(g, "goodsName"),
                "goodsClassId", Db.s(g, "goodsClassId"),
                "goodsClassName", Db.s(GoodsApi.classTable(r).find(Db.s(g, "goodsClassId")), "className"),
                "levelId", Db.s(lv, "levelId"), "levelName", Db.s(lv, "levelName"), "memId", memId,
                "memName", mem == null ? SalesApi.WALK_IN : Db.s(mem, "memName"), "orderCode", billCode));
    }

    /** Commission records with the app's filters (type, staff, role, goods class, level, time), newest first. */
    private static List<JsonObject> records(Req r) {
        return Db.newestFirst(r.table("commission", "commissionId").where(c ->
                Db.eq(c, "commissionRuleRegular", r.str("commissionRuleRegular", ""))
                        && Db.eq(c, "commissionOperationId", r.str("commissionOperationId", ""))
                        && Db.eq(c, "roleId", r.str("roleId", "")) && Db.eq(c, "goodsClassId", r.str("goodsClassId", ""))
                        && Db.eq(c, "levelId", r.str("levelId", ""))
                        && Db.between(c, "createTime", r.str("cStartTime", ""), r.str("cEndTime", ""))));
    }
}
