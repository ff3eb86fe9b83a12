package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's backend server, which can't be had: staff (operators and waiters), roles and the
 * server's permission menu tree (the codes the app checks with RoleUtils.havePermission).
 */
final class StaffApi {
    /** The menu tree: each row is a parent {code, label} followed by its children {code, label}. */
    static final String[][][] MENUS = {
            {{"8801", "系统设置"}, {"880101", "员工管理"}, {"880102", "角色管理"}, {"880103", "支付设置"},
                    {"880104", "基础设置"}, {"880105", "云打印机"}, {"880106", "小票设置"}, {"880107", "意见反馈"},
                    {"880108", "数据清除"}},
            {{"8802", "报表统计"}, {"880201", "商品消费汇总"}, {"880202", "会员充值汇总"}},
            {{"8803", "营业设置"}, {"880301", "充值规则"}, {"880302", "群发短信"}, {"880303", "消息模板"},
                    {"880304", "商品分类"}, {"880305", "商品单位"}, {"880306", "申请收款"}},
            {{"8804", "会员管理"}, {"880401", "会员开卡"}, {"880402", "会员充次"}, {"880403", "会员充值"},
                    {"880404", "会员延期"}, {"880405", "会员换卡"}, {"880406", "会员密码"}, {"880407", "会员编辑"},
                    {"880408", "会员挂失"}, {"880409", "积分变动"}, {"880410", "积分兑换"}},
            {{"8805", "商品管理"}, {"880501", "商品档案"}, {"880502", "商品入库"}, {"880503", "商品出库"},
                    {"880504", "库存盘点"}},
            {{"8806", "收银消费"}, {"880601", "商品消费"}, {"880602", "快速消费"}, {"880603", "计次消费"}}};

    private StaffApi() {
    }

    static void register(Server s) {
        s.route("getStaffList", r -> {
            List<JsonObject> l = new ArrayList<>();
            String text = r.str("operationPhone", "");
            for (JsonObject o : staff(r)) {
                if (Db.eq(o, "operationType", r.str("operationType", ""))
                        && Db.like(o, text, "operationPhone", "operationName", "operationCardNo")) {
                    l.add(staffBean(r, o));
                }
            }
            return Db.page(l, r);
        });
        s.route("createStaff", r -> {
            JsonObject o = new JsonObject();
            save(r, o);
            o.addProperty("merchantId", Db.s(r.operator(), "merchantId"));
            o.addProperty("shopId", r.shopId());
            o.addProperty("owner", 0);
            o.addProperty("operationSys", 1);
            r.server.operators().insert(o);
            return null;
        });
        s.route("updateStaff", r -> {
            save(r, ownStaff(r, r.need("operationId")));
            return null;
        });
        s.route("deleteStaff", r -> {
            JsonObject o = ownStaff(r, r.need("operationId"));
            if (Db.i(o, "operationSys") == 0) {
                throw Resp.error("系统账号不能删除");
            }
            r.server.operators().delete(Db.s(o, "operationId"));
            return null;
        });
        s.route("getOperationList", StaffApi::operations);
        s.route("operation", StaffApi::operations);
        s.route("getRoleList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject role : roles(r).all()) {
                l.add(Db.obj("roleId", Db.s(role, "roleId"), "roleName", Db.s(role, "roleName"),
                        "remark", Db.s(role, "remark"), "operationSys", Db.i(role, "operationSys")));
            }
            return l;
        });
        s.route("getRoleMenuList", r -> {
            JsonArray tree = new JsonArray();
            for (String[][] m : MENUS) {
                JsonArray children = new JsonArray();
                for (int i = 1; i < m.length; i++) {
                    children.add(Db.obj("id", m[i][0], "label", m[i][1]));
                }
                tree.add(Db.obj("id", m[0][0], "label", m[0][1], "children", children));
            }
            JsonObject role = r.has("roleId") ? roles(r).get(r.str("roleId")) : null;
            return Resp.ok(null).put("menusApp", tree)
                    .put("checkedKeysApp", role == null ? new JsonArray() : role.get("menuIdApps"));
        });
        s.route("createRole", r -> {
            JsonObject role = Db.obj("operationSys", 1);
            saveRole(r, role);
            roles(r).insert(role);
            return null;
        });
        s.route("updateRole", r -> {
            JsonObject role = roles(r).get(r.need("roleId"));
            if (Db.i(role, "operationSys") == 0) {
                throw Resp.error("系统角色无法更改");
            }
            saveRole(r, role);
            return null;
        });
        s.route("deleteRole", r -> {
            JsonObject role = roles(r).get(r.need("roleId"));
            if (Db.i(role, "operationSys") == 0) {
                throw Resp.error("系统角色无法删除");
            }
            if (!r.server.operators().where(o -> Db.s(o, "roleId").equals(r.str("roleId"))).isEmpty()) {
                throw Resp.error("该角色已分配给员工，无法删除");
            }
            roles(r).delete(r.str("roleId"));
            return null;
        });
    }

    static Db.Table roles(Req r) {
        return r.table("role", "roleId");
    }

    /** The shop's built-in admin role with every permission (made once per shop). */
    static String adminRole(Server s, String shopId) {
        Db.Table t = s.db.table(shopId, "role", "roleId");
        JsonObject role = t.first(x -> Db.i(x, "operationSys") == 0);
        if (role == null) {
            JsonArray all = new JsonArray();
            for (String[][] m : MENUS) {
                for (int i = 1; i < m.length; i++) {
                    all.add(m[i][0]);
                }
            }
            role = t.insert(Db.obj("roleName", "管理员", "remark", "系统角色，拥有全部权限", "operationSys", 0,
                    "menuIdApps", all));
        }
        return Db.s(role, "roleId");
    }

    /** The permission codes of an operator: the role's ticked children and their parents; all for the owner. */
    static JsonArray menusOf(Req r, JsonObject op) {
        JsonObject role = roles(r).find(Db.s(op, "roleId"));
        if (role == null && Db.i(op, "owner") == 1) {
            role = roles(r).find(adminRole(r.server, r.shopId()));
        }
        JsonArray codes = new JsonArray();
        if (role == null) {
            return codes;
        }
        for (String[][] m : MENUS) {
            boolean any = false;
            for (int i = 1; i < m.length; i++) {
                for (JsonElement e : role.getAsJsonArray("menuIdApps")) {
                    if (e.getAsString().equals(m[i][0])) {
                        codes.add(m[i][0]);
                        any = true;
                    }
                }
            }
            if (any) {
                codes.add(m[0][0]);
            }
        }
        return codes;
    }

    private static void saveRole(Req r, JsonObject role) {
        role.addProperty("roleName", r.need("roleName"));
        role.addProperty("remark", r.str("remark", ""));
        JsonArray ids = new JsonArray();
        for (JsonElement e : r.list("menuIdApps")) {
            ids.add(Db.str(e));
        }
        role.add("menuIdApps", ids);
    }

    /** The staff of the request's shop. */
    static List<JsonObject> staff(Req r) {
        return r.server.operators().where(o -> Db.s(o, "shopId").equals(r.shopId()));
    }

    private static JsonObject ownStaff(Req r, String id) {
        JsonObject o = r.server.operators().get(id);
        if (!Db.s(o, "shopId").equals(r.shopId())) {
            throw Resp.error("记录不存在");
        }
        return o;
    }

    private static void save(Req r, JsonObject o) {
        String phone = r.need("operationPhone");
        JsonObject same = r.server.operators().first(x -> phone.equals(Db.s(x, "operationPhone")));
        if (same != null && same != o) {
            throw Resp.error("手机号已存在");
        }
        o.addProperty("operationName", r.need("operationName"));
        o.addProperty("operationPhone", phone);
        o.addProperty("operationCardNo", r.str("operationCardNo", ""));
        o.addProperty("operationSex", r.integer("operationSex", 0));
        o.addProperty("operationType", r.integer("operationType", 0));
        o.addProperty("roleId", r.str("roleId", ""));
        if (!r.str("operationPwd", "").isEmpty()) {
            o.addProperty("password", r.str("operationPwd"));
        }
    }

    /** StaffBean: the operator without the password, with its role name. */
    static JsonObject staffBean(Req r, JsonObject o) {
        JsonObject role = roles(r).find(Db.s(o, "roleId"));
        return Db.obj("operationId", Db.s(o, "operationId"), "operationName", Db.s(o, "operationName"),
                "operationPhone", Db.s(o, "operationPhone"), "operationCardNo", Db.s(o, "operationCardNo"),
                "operationSex", Db.i(o, "operationSex"), "operationType", Db.i(o, "operationType"),
                "operationSys", Db.i(o, "operationSys"), "roleId", Db.s(o, "roleId"),
                "roleName", Db.s(role, "roleName"));
    }

    private static Object operations(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : staff(r)) {
            if (Db.eq(o, "operationType", r.str("operationType", ""))) {
                l.add(Db.obj("operationId", Db.s(o, "operationId"), "operationName", Db.s(o, "operationName")));
            }
        }
        return l;
    }
}
