package backend;

import com.google.gson.JsonObject;

/**
 * Stand-in for the app's backend server, which can't be had: scan-to-pay (付款码) with no real gateway.
 * Refused while the shop's merchant has not activated scan pay (lcswStatus != 10; only tests change it).
 * A trade ("scanTrade", outTradeNo) is decided by the customer's code: one ending in "0000" fails ("02"),
 * one starting with "13" waits ("03") for two polls and then succeeds, any other succeeds at once ("01").
 * A business payload sent with the code (one with an operType) is committed by ScanCodePayConfirm through
 * otherPay's business with pay type 007, once per trade.
 */
final class ScanPayApi {
    private ScanPayApi() {
    }

    static void register(Server s) {
        s.route("ScanCodePay", ScanPayApi::pay);
        s.route("queryCodePayResult", r -> result(poll(trades(r).get(r.need("outTradeNo")))));
        s.route("ScanCodePayConfirm", ScanPayApi::confirm);
    }

    private static Db.Table trades(Req r) {
        return r.table("scanTrade", "outTradeNo");
    }

    private static Object pay(Req r) {
        if (Db.i(r.server.merchantOf(r.shopId()), "lcswStatus") != 10) {
            throw Resp.error("扫码支付未开通，请联系客服开通");
        }
        String code = r.need("authNo");
        double amount = r.dbl("payAccount", 0);
        if (amount <= 0) {
            throw Resp.error("扫码付款金额必须大于0");
        }
        String result = code.endsWith("0000") ? "02" : code.startsWith("13") ? "03" : "01";
        JsonObject t = trades(r).insert(Db.obj("outTradeNo", PayApi.billCode("SM"), "authNo", code,
                "amount", Db.n(amount), "result", result, "polls", 0, "committed", false,
                "operationId", Db.s(r.operator(), "operationId")));
        if (r.p.has("operType")) {
            t.add("payload", r.p.deepCopy());
        }
        return result(t);
    }

    private static JsonObject poll(JsonObject t) {
        if ("03".equals(Db.s(t, "result")) && Db.add(t, "polls", 1) >= 2) {
            t.addProperty("result", "01");
        }
        return t;
    }

    private static JsonObject result(JsonObject t) {
        String code = Db.s(t, "result");
        return Db.obj("result_code", code, "out_trade_no", Db.s(t, "outTradeNo"),
                "return_msg", "01".equals(code) ? "支付成功" : "03".equals(code) ? "等待用户付款" : "付款码无效，支付失败");
    }

    /** Commits the business paid by a successful trade (by trade number or code; the latest one when empty). */
    private static Object confirm(Req r) throws Exception {
        String no = r.str("ordNo", "");
        JsonObject t = null;
        for (JsonObject x : Db.newestFirst(trades(r).all())) {
            boolean named = no.isEmpty() ? "01".equals(Db.s(x, "result")) && Db.d(x, "committed") == 0
                    && Db.s(x, "operationId").equals(Db.s(r.operator(), "operationId"))
                    : no.equals(Db.s(x, "outTradeNo")) || no.equals(Db.s(x, "authNo"));
            if (named) {
                t = x;
                break;
            }
        }
        if (t == null || !"01".equals(Db.s(t, "result"))) {
            throw Resp.error("未找到已支付的扫码订单");
        }
        if (Db.d(t, "committed") != 0) {
            return t.get("receipt");
        }
        if (!t.has("payload")) {
            throw Resp.error("该扫码订单没有待确认的业务");
        }
        JsonObject body = t.getAsJsonObject("payload").deepCopy();
        body.addProperty("payAccount", Db.d(t, "amount"));
        Object rc = PayApi.run(r, body, "007");
        t.addProperty("committed", true);
        t.add("receipt", Db.tree(rc));
        return rc;
    }
}
