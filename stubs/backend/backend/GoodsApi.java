package backend;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in for the app's backend server, which can't be had: goods, classes, units, stock, points exchange.
 * Goods rows carry the GoodsBean fields (numbers as numbers) plus stockNum; every stock change is logged in
 * table "stockLog". Physical goods (goodsType 0) lose stock on sales and get it back on refunds; while the
 * shop setting IsZero is "0" a sale beyond the stock is refused (商品库存不足).
 */
final class GoodsApi {
    private static final String[] NUMS = {"goodsPrice", "memPrice", "goodsCost", "pointType", "minDiscount"};
    private static final String[] INTS = {"goodsSort", "exchangePoint", "isPoint", "typeDiscount", "goodsType",
            "stockNum"};
    private static final String[] BOOLS = {"isExchange", "isSupportGive", "isConsume"};

    private GoodsApi() {
    }

    static void register(Server s) {
        s.route("getGoodsClass", GoodsApi::classes);
        s.route("getClassList", GoodsApi::classes);
        s.route("getRoomClass", GoodsApi::classes);
        s.route("addClass", r -> classTable(r).insert(classRow(r, new JsonObject())));
        s.route("updateClass", r -> classRow(r, classTable(r).get(r.need("classId"))));
        s.route("delClass", r -> {
            String id = r.need("classId");
            if (goodsTable(r).first(g -> id.equals(Db.s(g, "goodsClassId"))) != null) {
                throw Resp.error("该分类下还有商品，不能删除");
            }
            return del(classTable(r), id);
        });
        s.route("getGoodsUnit", r -> unitTable(r).all());
        s.route("addUnit", r -> unitTable(r).insert(Db.obj("unitName", r.need("unitName"))));
        s.route("updateUnit", r -> unitTable(r).update(r.need("unitId"), r, "unitName"));
        s.route("delUnit", r -> del(unitTable(r), r.need("unitId")));
        s.route("getCCGoodsList", r -> Db.page(list(r), r));
        s.route("getGoodsList", r -> Db.page(list(r), r));
        s.route("addGood", r -> {
            JsonObject g = Db.obj("stockNum", 0);
            return goodsTable(r).insert(goodsRow(r, g));
        });
        s.route("updateGood", r -> goodsRow(r, goods(r, r.need("goodsId"))));
        s.route("delGood", r -> del(goodsTable(r), r.need("goodsId")));
        s.route("stockInput", GoodsApi::stockInput);
        s.route("stockCheck", GoodsApi::stockCheck);
        s.route("exchange", GoodsApi::exchange);
    }

    /** Deletes a row; "记录不存在" when there is none. */
    static Object del(Db.Table t, String id) {
        if (!t.delete(id)) {
            throw Resp.error("记录不存在");
        }
        return null;
    }

    static Db.Table goodsTable(Req r) {
        return r.table("goods", "goodsId");
    }

    static Db.Table classTable(Req r) {
        return r.table("goodsClass", "classId");
    }

    static Db.Table unitTable(Req r) {
        return r.table("goodsUnit", "unitId");
    }

    static JsonObject goods(Req r, String id) {
        JsonObject g = goodsTable(r).find(id);
        if (g == null) {
            throw Resp.error("商品不存在");
        }
        return g;
    }

    private static List<JsonObject> classes(Req r) {
        List<JsonObject> l = classTable(r).all();
        l.sort(Db.by("classSort"));
        return l;
    }

    private static JsonObject classRow(Req r, JsonObject c) {
        c.addProperty("className", r.need("className"));
        c.addProperty("classSort", r.integer("classSort", Db.i(c, "classSort")));
        return c;
    }

    /** Copies the goods form into the row: numbers as numbers, the unit by id or name, the class name. */
    private static JsonObject goodsRow(Req r, JsonObject g) {
        Db.copy(g, r.p, "goodsName", "goodsCode", "goodsClassId", "goodsImages", "specification", "remark",
                "isStockNum", "specials");
        if (Db.s(g, "goodsName").trim().isEmpty()) {
            throw Resp.error("商品名称不能为空");
        }
        for (String k : NUMS) {
            g.addProperty(k, r.dbl(k, Db.d(g, k)));
        }
        for (String k : INTS) {
            g.addProperty(k, r.integer(k, Db.i(g, k)));
        }
        for (String k : BOOLS) {
            g.addProperty(k, r.bool(k, Db.d(g, k) != 0));
        }
        String unit = r.str("goodsUnit", "");
        JsonObject u = unitTable(r).first(x -> unit.equals(Db.s(x, "unitId")) || unit.equals(Db.s(x, "unitName")));
        g.addProperty("goodsUnit", u == null ? unit : Db.s(u, "unitName"));
        g.addProperty("goodsUnitId", u == null ? "" : Db.s(u, "unitId"));
        JsonObject c = classTable(r).find(Db.s(g, "goodsClassId"));
        g.addProperty("goodsClassName", Db.s(c, "className"));
        return g;
    }

    /** Goods by name or code, class, type and exchangeability; sorted by goodsSort. */
    private static List<JsonObject> list(Req r) {
        String name = r.str("goodsName", "");
        String classId = r.str("goodsClassId", "");
        String type = r.str("goodsType", "");
        boolean exchange = r.bool("isExchange", false);
        List<JsonObject> l = goodsTable(r).where(g -> Db.like(g, name, "goodsName", "goodsCode")
                && Db.eq(g, "goodsClassId", classId) && Db.eq(g, "goodsType", type)
                && (!exchange || Db.d(g, "isExchange") != 0));
        for (JsonObject g : l) {
            g.addProperty("goodsClassName", Db.s(classTable(r).find(Db.s(g, "goodsClassId")), "className"));
        }
        l.sort(Db.by("goodsSort"));
        return l;
    }

    /**
     * Moves stock of physical goods by delta (a sale is negative) and logs it. With check, a sale beyond the
     * stock is refused while the shop's IsZero setting is "0".
     */
    static void stock(Req r, JsonObject g, double delta, String kind, String billCode, boolean check) {
        if (g == null || Db.i(g, "goodsType") != 0 || delta == 0) {
            return;
        }
        double before = Db.d(g, "stockNum");
        if (check && delta < 0 && before + delta < 0 && "0".equals(ShopApi.config(r, "IsZero"))) {
            throw Resp.error("商品库存不足: " + Db.s(g, "goodsName"));
        }
        g.addProperty("stockNum", (int) Math.round(before + delta));
        r.table("stockLog", "stockLogId").insert(Db.obj("goodsId", Db.s(g, "goodsId"), "goodsName",
                Db.s(g, "goodsName"), "kind", kind, "number", delta, "before", before, "after",
                Db.d(g, "stockNum"), "billCode", billCode == null ? "" : billCode));
    }

    /** Stock in, or out when the line has no cost price (the transfer screen sends none). */
    private static Object stockInput(Req r) {
        List<JsonObject> lines = r.objs("stockDetails");
        if (lines.isEmpty()) {
            throw Resp.error("请选择商品");
        }
        String code = PayApi.billCode("RK");
        for (JsonObject l : lines) {
            JsonObject g = goods(r, Db.s(l, "goodsId"));
            boolean in = l.has("goodsPrice") && !Db.s(l, "goodsPrice").isEmpty();
            double n = Db.d(l, "number");
            if (!in && Db.i(g, "goodsType") == 0 && Db.d(g, "stockNum") < n) {
                throw Resp.error("商品库存不足: " + Db.s(g, "goodsName"));
            }
            stock(r, g, in ? n : -n, in ? "in" : "out:" + r.str("inShop", ""), code, false);
            String to = r.str("inShop", "");
            if (!in && !to.isEmpty() && r.server.canUse(r.s, to)) {
                // the target shop's goods of the same code gain the stock (a copy when it has none)
                Db.Table goods = r.db.table(to, "goods", "goodsId");
                JsonObject t = goods.first(x -> Db.s(x, "goodsCode").equals(Db.s(g, "goodsCode")));
                if (t == null) {
                    t = goods.insert(Db.copy(Db.obj("stockNum", 0), g, "goodsName", "goodsCode", "goodsPrice",
                            "goodsCost", "goodsUnit", "goodsType"));
                }
                Db.add(t, "stockNum", n);
            }
        }
        return null;
    }

    /** Stocktaking: the counted number becomes the stock. */
    private static Object stockCheck(Req r) {
        String code = PayApi.billCode("PD");
        for (JsonObject l : r.objs("stockDetails")) {
            JsonObject g = goods(r, Db.s(l, "goodsId"));
            stock(r, g, Db.d(l, "number") - Db.d(g, "stockNum"), "check", code, false);
        }
        return null;
    }

    /** Points exchange: the member pays Σ excNum × giftPoint points; physical gifts leave stock. */
    private static Object exchange(Req r) {
        JsonObject mem = MemberApi.member(r, r.str("memId", ""));
        if (mem == null) {
            throw Resp.error("散客无法积分兑换");
        }
        List<JsonObject> lines = r.objs("roomGoodsGiftDetails");
        if (lines.isEmpty()) {
            throw Resp.error("请选择商品");
        }
        double points = 0;
        for (JsonObject l : lines) {
            points += Db.d(l, "excNum") * Db.d(l, "giftPoint");
            JsonObject g = goods(r, Db.s(l, "giftId"));
            if (Db.i(g, "goodsType") == 0 && Db.d(g, "stockNum") < Db.d(l, "excNum")
                    && "0".equals(ShopApi.config(r, "IsZero"))) {
                throw Resp.error("商品库存不足: " + Db.s(g, "goodsName"));
            }
        }
        if (Db.d(mem, "point") + 1e-9 < points) {
            throw Resp.error("会员积分不足无法兑换");
        }
        String code = PayApi.billCode("DH");
        MemberApi.change(r, mem, "point", -points, "积分兑换", code, r.str("remark", ""));
        for (JsonObject l : lines) {
            stock(r, goods(r, Db.s(l, "giftId")), -Db.d(l, "excNum"), "exchange", code, false);
        }
        return null;
    }
}
