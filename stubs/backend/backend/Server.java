package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend server, which can't be had. JDK HttpServer + Gson, all in memory.
 *
 * <p>Routes: {@code GET|POST /prod-api/NAME[/sub/path]} calls the handler registered under NAME (the
 * ApiService method name). Parameters from the query string, a form, multipart fields and a JSON body are
 * merged into {@link Req#p} (typed getters {@code str/integer/dbl/bool/json/list/objs/need}; raw JSON in
 * {@code body}; uploaded files in {@code files}). The token comes in {@code Authorization: Bearer TOKEN}
 * (a plain {@code token} header is taken too); {@link #route} handlers run only with a valid one
 * ({@code r.s} = session: operatorId, shopId), else the reply is {"code":401,...}. {@link #open} handlers
 * need none.
 *
 * <p>A handler returns a {@link Resp} (sent as it is), a {@link Resp.Raw} (bytes), or any other value,
 * which is sent as {@code Resp.ok(value)} = {"code":200,"msg":"操作成功","data":value}. Throw
 * {@code Resp.error("text")} for {"code":500,"msg":text,"errmsg":text}. Paged lists: {@code Db.page(rows, r)}
 * (request page/limit, reply data + total).
 *
 * <p>Data: {@code r.table("goods", "goodsId")} is the named table of the request's shop ({@code r.shopId()}:
 * an explicit shopId param of the same merchant, else the session's); {@code Table.insert/find/get/
 * where/first/all/update/delete}; row fields via {@code Db.s/d/i/add/copy/obj}; filters
 * {@code Db.eq/like/between}; {@code Db.newestFirst}, {@code Db.by}. Server-wide tables: {@link #shops()},
 * {@link #operators()}, {@link #merchants()}.
 *
 * <p>Shared business helpers: members {@code MemberApi.member(r, memId)} (null for "散客"/""),
 * {@code MemberApi.levelOf(r, mem)}, {@code MemberApi.usable(r, mem)}, {@code MemberApi.change(r, mem,
 * "money"|"point", delta, info, billCode, remark)} (with the balance log), {@code MemberApi.bought(r, mem, money,
 * billCode, payTypeId)} (totals, last buy time, consumption points), {@code MemberApi.view(r, mem)}
 * (MemberBean), count items in table "countItem" (timesId; memId, goodsId, qty, -1 = unlimited, passDate);
 * payments {@code PayApi.business(operType, handler)} for otherPay (2, 3, 8, 9 belong to booking/ticket/goods),
 * {@code PayApi.run(r, body, payTypeId)}, {@code PayApi.take/refund(...)} (balance and points, income rows),
 * {@code PayApi.refundBill(r, memId, billCode, remark)}, {@code RechargeApi.revoke(r, payId, remark)} (member
 * pay logs, for revokePayLog with a payId), {@code PayApi.payTypeId(r, idOrName)}, {@code PayApi.billCode(prefix)},
 * {@code PayApi.receipt(...)}; coupons {@code CouponApi.use(r, couponsLogId)}, {@code CouponApi.afterPay(r, mem,
 * usingRange, money)}; SMS {@code SmsApi.notify(r, tempName, mem, key, value...)}; commissions
 * {@code PayApi.commission} (a hook the commission domain sets); settings {@code ShopApi.config(r, key)};
 * cleanData empties the tables other domains add to {@code ShopApi.CLEAN} ("order", "stock", "timed").
 *
 * <p>Tests: {@code Server s = Server.start(0); s.baseUrl()}; {@code Server.registerShop(phone, pw, name)}
 * gives {shopId, operationId}; {@code Server.captchaOf(uuid)}, {@code Server.smsCodeOf(phone)};
 * {@code Server.publishVersion(...)}; {@code s.stop()}. Purchases (scan pay, SMS credits, devices) stay unbought
 * here: only the tests' own hooks (src/test/java/backend) change them.
 */
public final class Server {
    /** A route's work. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static volatile Server current;

    final Db db = new Db();
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> needsLogin = new HashMap<>();
    final Map<String, Req.Session> sessions = new ConcurrentHashMap<>();

    private Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/prod-api/", this::serve);
        AuthApi.register(this);
        ShopApi.register(this);
        StaffApi.register(this);
        MemberApi.register(this);
        RechargeApi.register(this);
        CouponApi.register(this);
        SmsApi.register(this);
        PrintApi.register(this);
        PayApi.register(this);
        GoodsApi.register(this);
        SalesApi.register(this);
        TicketApi.register(this);
        VenueApi.register(this);
        BookingApi.register(this);
        DeviceApi.register(this);
        ReportApi.register(this);
        ScanPayApi.register(this);
        CommissionApi.register(this);
    }

    /** Starts on 127.0.0.1 (port 0 = a free port); the last started server is the one the static helpers use. */
    public static Server start(int port) {
        try {
            Server s = new Server(port);
            s.http.start();
            current = s;
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Server current() {
        return current;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/prod-api/";
    }

    public void stop() {
        http.stop(0);
        if (current == this) {
            current = null;
        }
    }

    public static void main(String[] a) {
        Server s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8080);
        System.out.println("backend stand-in: " + s.baseUrl());
    }

    /** A route that needs a logged-in token. */
    public void route(String name, Handler h) {
        routes.put(name, h);
        needsLogin.put(name, true);
    }

    /** A route open without login. */
    public void open(String name, Handler h) {
        routes.put(name, h);
        needsLogin.put(name, false);
    }

    public Db db() {
        return db;
    }

    public Db.Table shops() {
        return db.table("", "shop", "shopId");
    }

    public Db.Table operators() {
        return db.table("", "operator", "operationId");
    }

    public Db.Table merchants() {
        return db.table("", "merchant", "merchantId");
    }

    /** A new token bound to the operator and shop. */
    public String login(String operationId, String shopId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Req.Session(token, operationId, shopId));
        return token;
    }

    /** True when the shop belongs to the session operator's merchant. */
    public boolean canUse(Req.Session s, String shopId) {
        JsonObject shop = shops().find(shopId);
        JsonObject op = operators().find(s.operatorId);
        return shop != null && op != null && Db.s(shop, "merchantId").equals(Db.s(op, "merchantId"));
    }

    /** The merchant (owner of shops) of a shop. */
    public JsonObject merchantOf(String shopId) {
        JsonObject shop = shops().get(shopId);
        return merchants().get(Db.s(shop, "merchantId"));
    }

    // ---- helpers for tests ----

    /** Registers a merchant with one shop and its admin operator; returns {shopId, operationId}. */
    public static String[] registerShop(String phone, String password, String shopName) {
        return AuthApi.registerMerchant(current, phone, password, shopName);
    }

    /** The code shown by the captcha image of uuid. */
    public static String captchaOf(String uuid) {
        return AuthApi.captchas.get(uuid);
    }

    /** The last SMS code sent to a phone. */
    public static String smsCodeOf(String phone) {
        return AuthApi.smsCodes.get(phone);
    }

    /** Publishes an app version that the update check ("appVersion") offers. Tests only. */
    public static void publishVersion(int versionCode, String versionName, String url, String content) {
        ShopApi.publishVersion(versionCode, versionName, url, content);
    }

    // ---- dispatch ----

    private void serve(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json;charset=UTF-8";
        try {
            String path = ex.getRequestURI().getPath().substring("/prod-api/".length());
            String name = routes.containsKey(path) ? path : path.split("/")[0];
            Req r = new Req(this, name, ex);
            Object res;
            synchronized (this) {
                res = dispatch(r, path.length() > name.length() ? path.substring(name.length() + 1) : "");
            }
            if (res instanceof Resp.Raw) {
                type = ((Resp.Raw) res).type;
                out = ((Resp.Raw) res).bytes;
            } else {
                Resp resp = res instanceof Resp ? (Resp) res : Resp.ok(res);
                out = resp.json().toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = Resp.fail(Resp.FAIL, String.valueOf(e)).json().toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(Req r, String sub) {
        Handler h = routes.get(r.name);
        if (h == null) {
            return Resp.fail(404, "接口不存在: " + r.name);
        }
        if (r.token != null) {
            r.s = sessions.get(r.token);
        }
        if (needsLogin.get(r.name) && r.s == null) {
            return Resp.fail(Resp.NO_LOGIN, "登录状态已过期");
        }
        r.sub = sub;
        try {
            return h.handle(r);
        } catch (Resp.ApiError e) {
            return Resp.fail(e.code, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return Resp.fail(Resp.FAIL, String.valueOf(e));
        }
    }
}
