package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend server, which can't be had: shops, session profile (getInfo), system and
 * pay settings, merchant capabilities, image upload and download, data cleanup, About and version info, and the
 * feedback the shop sends (table "feedback": content, operator, time).
 */
final class ShopApi {
    /** The settings a new shop gets (sysKey, sysValue). */
    static final String[][] DEFAULT_CONFIGS = {{"MemPay", "002"}, {"FitPay", "001"}, {"ManualPreferential", "1"},
            {"IsDefaultPay", "1"}, {"initPassword", "123456"}, {"IsVerifyPwd", "0"}, {"IsCardNo", "1"},
            {"IsInitMem", "0"}, {"GiveEdit", "1"}, {"FitCost", "1"}, {"Decimal", "0"}, {"IsUnitPriceEdit", "1"},
            {"IsZero", "0"}, {"IsSuperPwd", "0"}, {"SuperPwd", ""}, {"CloseLight", "0"}, {"LeaveStopHour", "0"},
            {"LeaveRemind", "0"}, {"EarlyDay", "7"}, {"EarlyMinutes", "30"}, {"RemindMinutes", "10"},
            {"AutoTurnLight", "0"}, {"IsCardChip", "0"}, {"IsFreeRecharge", "1"}};
    /** Tables cleanData empties per switch; other domains add theirs ("order", "stock", "timed"). */
    static final Map<String, Set<String>> CLEAN = new HashMap<>();
    /** Tables kept by cleanAll: the shop's definitions. */
    static final Set<String> KEEP = new HashSet<>(Arrays.asList("config", "payType", "printTemplate", "role",
            "smsTemp", "printer"));
    private static final Map<String, Resp.Raw> FILES = new ConcurrentHashMap<>();
    private static final List<JsonObject> VERSIONS = new ArrayList<>();

    static {
        CLEAN.put("order", new HashSet<>(Arrays.asList("payLog", "income", "balanceLog")));
        CLEAN.put("stock", new HashSet<>());
        CLEAN.put("timed", new HashSet<>());
    }

    private ShopApi() {
    }

    static void register(Server s) {
        s.route("list", r -> shopsOf(r));
        s.route("getInfo", ShopApi::getInfo);
        s.route("querySet", r -> {
            bind(r);
            return Resp.ok(PrintApi.settings(r));
        });
        s.route("querySysConfig", r -> config(r, r.need("sysKey")));
        s.route("updateSysSetting", r -> {
            for (JsonObject c : r.objs("sysConfigs")) {
                setConfig(r.db, r.shopId(), Db.s(c, "sysKey"), Db.s(c, "sysValue"));
            }
            return null;
        });
        s.route("updateShop", r -> {
            JsonObject shop = r.server.shops().get(r.shopId());
            for (String k : new String[]{"shopName", "shopAddress", "linkMan", "linkMobile", "shopLogo",
                    "businessBegin", "businessEnd", "latitude", "longitude"}) {
                if (r.has(k)) {
                    shop.addProperty(k, r.str(k));
                }
            }
            return null;
        });
        s.route("queryMerchant", r -> {
            JsonObject m = r.server.merchantOf(r.shopId());
            return Db.obj("merchantId", Db.s(m, "merchantId"), "lcswStatus", Db.i(m, "lcswStatus"),
                    "smsNum", Db.i(m, "smsNum"));
        });
        s.route("uploadSingleImg", r -> {
            Req.Part p = r.files.get("file");
            if (p == null) {
                throw Resp.error("请选择图片");
            }
            String ext = p.fileName.contains(".") ? p.fileName.substring(p.fileName.lastIndexOf('.')) : ".png";
            String name = UUID.randomUUID().toString().replace("-", "") + ext;
            FILES.put(name, new Resp.Raw(p.type.startsWith("image/") ? p.type : "image/png", p.bytes));
            return Resp.ok(null).put("url", r.server.baseUrl() + "files/" + name);
        });
        s.open("files", r -> {
            Resp.Raw f = FILES.get(r.sub);
            if (f == null) {
                throw Resp.error("文件不存在");
            }
            return f;
        });
        s.route("cleanData", ShopApi::cleanData);
        s.route("getInformation", r -> Db.obj("phone", "400-000-0000", "qq", "800000000",
                "weChart", "service-desk", "weChart_img", ""));
        s.route("addFeedBack", r -> r.table("feedback", "feedbackId").insert(Db.obj("content", r.need("content"),
                "operationId", r.s.operatorId, "createTime", Db.now())));
        s.open("appVersion", r -> VERSIONS.isEmpty() ? null : VERSIONS.get(VERSIONS.size() - 1));
    }

    /** A shop with what a new shop has: settings, pay types, receipt template, SMS templates, admin role. */
    static String newShop(Server s, String merchantId, String shopName, String phone) {
        JsonObject shop = s.shops().insert(Db.obj("merchantId", merchantId, "shopName", shopName,
                "shopAddress", "", "linkMan", phone, "linkMobile", phone, "mainPhone", phone, "shopLogo", "",
                "expiryDate", String.valueOf(Integer.parseInt(Db.today().substring(0, 4)) + 1)
                        + Db.today().substring(4)));
        String shopId = Db.s(shop, "shopId");
        for (String[] c : DEFAULT_CONFIGS) {
            setConfig(s.db, shopId, c[0], c[1]);
        }
        Db.Table pt = s.db.table(shopId, "payType", "payId");
        for (String[] t : PayApi.PAY_TYPES) {
            pt.insert(Db.obj("payTypeId", t[0], "payTypeName", t[1], "isShow", 1));
        }
        PrintApi.newTemplate(s, shopId);
        SmsApi.seed(s, shopId);
        return shopId;
    }

    /** The version the update check offers (published by tests; none at start). */
    static void publishVersion(int versionCode, String versionName, String url, String content) {
        VERSIONS.add(Db.obj("versionCode", versionCode, "versionName", versionName, "url", url,
                "content", content, "createTime", Db.now()));
    }

    static String config(Req r, String key) {
        JsonObject c = r.table("config", "sysKey").find(key);
        return c == null ? "" : Db.s(c, "sysValue");
    }

    private static void setConfig(Db db, String shopId, String key, String value) {
        Db.Table t = db.table(shopId, "config", "sysKey");
        JsonObject c = t.find(key);
        if (c == null) {
            t.insert(Db.obj("sysKey", key, "sysValue", value));
        } else {
            c.addProperty("sysValue", value);
        }
    }

    /** An explicit shopId of the operator's merchant becomes the session's shop. */
    private static void bind(Req r) {
        r.s.shopId = r.shopId();
    }

    private static List<JsonObject> shopsOf(Req r) {
        String merchantId = Db.s(r.operator(), "merchantId");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject shop : r.server.shops().where(x -> Db.s(x, "merchantId").equals(merchantId))) {
            l.add(shopBean(r.server, shop));
        }
        return l;
    }

    static JsonObject shopBean(Server s, JsonObject shop) {
        JsonObject b = shop.deepCopy();
        b.addProperty("messageNumber", Db.i(s.merchants().find(Db.s(shop, "merchantId")), "smsNum"));
        return b;
    }

    private static Object getInfo(Req r) {
        bind(r);
        JsonObject op = r.operator();
        JsonObject shop = r.server.shops().get(r.shopId());
        JsonObject m = r.server.merchantOf(r.shopId());
        List<JsonObject> configs = new ArrayList<>();
        for (JsonObject c : r.table("config", "sysKey").all()) {
            configs.add(Db.obj("sysKey", Db.s(c, "sysKey"), "sysValue", Db.s(c, "sysValue")));
        }
        JsonObject user = StaffApi.staffBean(r, op);
        user.addProperty("shopId", r.shopId());
        user.addProperty("shopName", Db.s(shop, "shopName"));
        return Resp.ok(null).put("shop", shopBean(r.server, shop)).put("configs", configs).put("user", user)
                .put("enterprise", Db.obj("customId", Db.s(m, "customId"), "merchantId", Db.s(m, "merchantId"),
                        "enterpriseName", Db.s(m, "merchantName")))
                .put("menus", StaffApi.menusOf(r, op));
    }

    private static Object cleanData(Req r) {
        String from = r.str("cStartTime", "");
        String to = r.str("cEndTime", "");
        Set<String> names = new HashSet<>();
        for (String[] sw : new String[][]{{"cleanOrderTable", "order"}, {"cleanStockBill", "stock"},
                {"cleanTimedOrder", "timed"}}) {
            if (r.bool(sw[0], false)) {
                names.addAll(CLEAN.get(sw[1]));
            }
        }
        for (Db.Table t : r.db.tablesOf(r.shopId())) {
            if (r.bool("cleanAll", false) && !KEEP.contains(t.name)) {
                t.deleteWhere(x -> true);
            } else if (names.contains(t.name)) {
                t.deleteWhere(x -> Db.between(x, "createTime", from, to));
            }
        }
        if (r.bool("initGoodsStock", false)) {
            for (JsonObject g : r.table("goods", "goodsId").all()) {
                g.addProperty("stockNum", 0);
            }
        }
        return null;
    }
}
