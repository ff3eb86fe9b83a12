package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's backend server, which can't be had: pay types, the unified cashier (otherPay) and
 * the payment helpers every domain uses.
 *
 * <p>otherPay runs the business of its operType, registered with {@link #business}: 1, 5, 7 and 14 here
 * (member domain); 2 and 9 (desk booking), 3 (tickets) and 8 (goods sale) by their domains.
 * ScanCodePayConfirm runs a stored payload through {@link #run} with pay type "007".
 * A business takes its money with {@link #take} (debits balance "002" or points "003" of the member, books
 * an income row with billOpt), gives it back with {@link #refund}, and builds its receipt on {@link #receipt}.
 * Income rows (table "income", key incomeId): incomeId, billCode, billOpt (0 open card, 1 recharge, 2 count
 * top-up, 3 delay, 4 site, 5 ticket, 6 goods, 7 timed, 8 entry), payTypeId, payTypeName, numerical (signed
 * amount), memId, operationId, operationName, billSource "3", remark, createTime.
 */
final class PayApi {
    /** The business of one otherPay operType: body is the request payload; returns the receipt bean. */
    interface Business {
        Object run(Req r, JsonObject body, String payTypeId) throws Exception;
    }

    /** Commission hook (set by the commission domain): regular 1 card sale, 2 recharge, 3 goods. */
    interface Earn {
        void earn(Req r, int regular, String staffId, String levelId, String goodsId, double base, String memId,
                  String billCode);
    }

    static final String[][] PAY_TYPES = {{"001", "现金"}, {"002", "余额"}, {"003", "积分"}, {"004", "银行卡"},
            {"005", "支付宝"}, {"006", "微信"}, {"007", "扫码"}, {"008", "其他"}};
    private static final Map<Integer, Business> BUSINESS = new HashMap<>();
    private static final AtomicInteger CODE = new AtomicInteger();
    static volatile Earn commission = (r, regular, staffId, levelId, goodsId, base, memId, billCode) -> {
    };

    private PayApi() {
    }

    static void business(int operType, Business b) {
        BUSINESS.put(operType, b);
    }

    static void register(Server s) {
        s.route("getPayTypeList", PayApi::sorted);
        s.route("otherPay", r -> run(r, r.p, payTypeId(r, r.str("payTypeId", r.str("payTypeName", "")))));
        business(1, RechargeApi::recharge);
        business(5, MemberApi::openCard);
        business(7, RechargeApi::timesTopUp);
        business(14, MemberApi::delay);
    }

    private static Object sorted(Req r) {
        java.util.List<JsonObject> l = payTypes(r).all();
        l.sort(Db.by("payTypeId"));
        return l;
    }

    static Db.Table payTypes(Req r) {
        return r.table("payType", "payId");
    }

    /** Runs the business of body's operType with one payment of payTypeId. */
    static Object run(Req r, JsonObject body, String payTypeId) throws Exception {
        Business b = BUSINESS.get((int) Db.d(body, "operType", -1));
        if (b == null) {
            throw Resp.error("不支持的业务类型: " + Db.s(body, "operType"));
        }
        return b.run(r, body, payTypeId);
    }

    /** The id ("001"…) of a pay type given by id or name. */
    static String payTypeId(Req r, String idOrName) {
        if (idOrName == null || idOrName.isEmpty()) {
            return "";
        }
        for (String[] t : PAY_TYPES) {
            if (t[0].equals(idOrName) || t[1].equals(idOrName)) {
                return t[0];
            }
        }
        JsonObject t = payTypes(r).first(x -> Db.s(x, "payTypeName").equals(idOrName));
        if (t == null) {
            throw Resp.error("支付方式不存在: " + idOrName);
        }
        return Db.s(t, "payTypeId");
    }

    static String payTypeName(Req r, String id) {
        JsonObject t = payTypes(r).first(x -> Db.s(x, "payTypeId").equals(id));
        return t == null ? id : Db.s(t, "payTypeName");
    }

    /** A new bill code: prefix + time + counter. */
    static String billCode(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                + String.format("%04d", CODE.incrementAndGet() % 10000);
    }

    /**
     * Takes amount by payTypeId for a bill: balance ("002") or points ("003", amount × level pointPercent)
     * of the member are debited (the error "余额不足" / "积分不足" when short; a walk-in can't use them);
     * an income row is booked. Returns the income row.
     */
    static JsonObject take(Req r, String memId, String payTypeId, double amount, int billOpt, String billCode,
                           String remark) {
        JsonObject mem = MemberApi.member(r, memId);
        if (payTypeId == null || payTypeId.isEmpty()) {
            throw Resp.error("请选择支付方式");
        }
        if ("002".equals(payTypeId) || "003".equals(payTypeId)) {
            if (mem == null) {
                throw Resp.error("散客不能使用余额或积分支付");
            }
            if ("002".equals(payTypeId)) {
                if (Db.d(mem, "money") + 1e-9 < amount) {
                    throw Resp.error("余额不足");
                }
                MemberApi.change(r, mem, "money", -amount, "余额支付", billCode, remark);
            } else {
                double points = Db.round2(amount * Db.d(MemberApi.levelOf(r, mem), "pointPercent"));
                if (Db.d(mem, "point") + 1e-9 < points) {
                    throw Resp.error("积分不足");
                }
                MemberApi.change(r, mem, "point", -points, "积分支付", billCode, remark);
            }
        }
        return income(r, mem, payTypeId, amount, billOpt, billCode, remark);
    }

    /** Gives back amount paid by payTypeId (to balance or points) and books a negative income row. */
    static JsonObject refund(Req r, String memId, String payTypeId, double amount, int billOpt, String billCode,
                             String remark) {
        JsonObject mem = MemberApi.member(r, memId);
        if (mem != null && "002".equals(payTypeId)) {
            MemberApi.change(r, mem, "money", amount, "撤单退款", billCode, remark);
        } else if (mem != null && "003".equals(payTypeId)) {
            double points = Db.round2(amount * Db.d(MemberApi.levelOf(r, mem), "pointPercent"));
            MemberApi.change(r, mem, "point", points, "撤单退还积分", billCode, remark);
        }
        return income(r, mem, payTypeId, -amount, billOpt, billCode, remark);
    }

    /** Refunds every payment booked for billCode (each by its pay type). */
    static void refundBill(Req r, String memId, String billCode, String remark) {
        for (JsonObject in : r.table("income", "incomeId").where(x -> billCode.equals(Db.s(x, "billCode"))
                && Db.d(x, "numerical") > 0)) {
            refund(r, memId, Db.s(in, "payTypeId"), Db.d(in, "numerical"), Db.i(in, "billOpt"), billCode, remark);
        }
    }

    private static JsonObject income(Req r, JsonObject mem, String payTypeId, double amount, int billOpt,
                                     String billCode, String remark) {
        JsonObject op = r.operator();
        return r.table("income", "incomeId").insert(Db.obj("billCode", billCode, "billOpt", billOpt,
                "payTypeId", payTypeId, "payTypeName", payTypeName(r, payTypeId), "numerical", Db.round2(amount),
                "memId", mem == null ? SalesApi.WALK_IN : Db.s(mem, "memId"), "operationId", Db.s(op, "operationId"),
                "operationName", Db.s(op, "operationName"), "billSource", "3", "billType", billOpt,
                "remark", remark == null ? "" : remark));
    }

    /** The receipt fields every print bean shares, for a member (or null) and a bill. */
    static JsonObject receipt(Req r, String receiptsType, JsonObject mem, String billCode, String payMent,
                              double payMoney, String remark) {
        JsonObject shop = r.server.shops().find(r.shopId());
        JsonObject tpl = PrintApi.template(r);
        JsonObject op = r.operator();
        return Db.obj("title", Db.s(shop, "shopName"), "shopName", Db.s(shop, "shopName"), "billCode", billCode,
                "createTime", Db.now(), "operationName", Db.s(op, "operationName"),
                "memName", mem == null ? "散客" : Db.s(mem, "memName"), "memCardNo", Db.s(mem, "memCardNo"),
                "mobile", Db.s(mem, "mobile"), "levelName", Db.s(mem, "levelName"),
                "address", Db.s(shop, "shopAddress"), "linkMobile", Db.s(shop, "linkMobile"), "payMent", payMent,
                "payMoney", Db.round2(payMoney), "receiptsType", receiptsType, "footnotes", "谢谢惠顾，欢迎再次光临",
                "shopQR", Db.s(tpl, "qrcode"), "logoImage", Db.s(tpl, "logoImage"),
                "remark", remark == null ? "" : remark);
    }
}
