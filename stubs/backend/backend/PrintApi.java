/*
 * Registers print routes on the server, all over the shop's tables: the receipt template is made
 * from fixed defaults on its first read and then edited in place, the print settings are a copy of
 * it with every per-receipt switch and count fixed to on and 1 whatever is stored, and printers
 * are only rows keyed by serial number.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in for the app's backend server, which can't be had: the receipt template and print settings of a
 * shop, and its cloud printers (kept only as records: no printer is reached).
 */
final class PrintApi {
    private static final String[] TEMPLATE_KEYS = {"headerPrint", "itemsHeader", "footerPrint", "footerContent",
            "logoImage", "qrcode", "printLogo", "printQR", "userPrivacy"};

    private PrintApi() {
    }

    static void register(Server s) {
        s.route("readPrintTemplate", PrintApi::template);
        s.route("updatePrintTemplate", r -> {
            JsonObject t = template(r);
            Db.copy(t, r.p, TEMPLATE_KEYS);
            Db.nums(t, "printLogo", "printQR", "userPrivacy");
            JsonObject op = r.operator();
            t.addProperty("operationId", Db.s(op, "operationId"));
            t.addProperty("operationName", Db.s(op, "operationName"));
            t.addProperty("updateTime", Db.now());
            return null;
        });
        s.route("queryPrintSet", PrintApi::settings);
        s.route("getOnlinePrintList", r -> Db.page(printers(r).all(), r));
        s.route("addOnlinePrint", r -> {
            String sn = r.need("printerSn");
            if (printers(r).find(sn) != null) {
                throw Resp.error("该打印机已添加");
            }
            printers(r).insert(Db.obj("printerSn", sn, "printerName", r.str("printerName", ""),
                    "positionType", r.integer("positionType", 1), "remark", r.str("remark", "")));
            return null;
        });
        s.route("updateOnlinePrint", r -> {
            JsonObject p = printers(r).get(r.need("printerSn"));
            p.addProperty("printerName", r.str("printerName", ""));
            p.addProperty("positionType", r.integer("positionType", 1));
            return null;
        });
        s.route("delOnlinePrint", r -> {
            printers(r).get(r.need("printerSn"));
            printers(r).delete(r.str("printerSn"));
            return null;
        });
    }

    private static Db.Table printers(Req r) {
        return r.table("printer", "printerSn");
    }

    /** The default receipt template of a new shop: every section shown, no logo or QR. */
    static void newTemplate(Server s, String shopId) {
        JsonObject shop = s.shops().get(shopId);
        s.db.table(shopId, "printTemplate", "printTemplateId").insert(Db.obj(
                "merchantId", Db.s(shop, "merchantId"), "shopName", Db.s(shop, "shopName"),
                "headerPrint", Db.obj("shopName", "1", "title", "1", "receiptType", "1", "footnotes", "1",
                        "content", "欢迎光临", "footnoteContent", "谢谢惠顾，欢迎再次光临").toString(),
                "itemsHeader", Db.obj("memCard", "1", "memName", "1", "memLevel", "1", "mobile", "1",
                        "memBalance", "1", "memPoint", "1", "billCode", "1").toString(),
                "footerPrint", Db.obj("linkMobile", "1", "createTime", "1", "operationName", "1", "address", "1",
                        "remark", "1").toString(),
                "footerContent", "", "logoImage", "", "qrcode", "", "printLogo", 0, "printQR", 0, "userPrivacy", 0,
                "operationId", "", "operationName", ""));
    }

    /** The shop's receipt template row (PrintInfoBean). */
    static JsonObject template(Req r) {
        List<JsonObject> l = r.table("printTemplate", "printTemplateId").all();
        if (l.isEmpty()) {
            newTemplate(r.server, r.shopId());
            l = r.table("printTemplate", "printTemplateId").all();
        }
        return l.get(0);
    }

    /** QuerySetBean: the template plus the per-receipt print switches. */
    static JsonObject settings(Req r) {
        JsonObject q = template(r).deepCopy();
        q.addProperty("shopQR", Db.s(q, "qrcode"));
        q.addProperty("isPrint", 1);
        q.addProperty("remarkContent", "");
        for (String k : new String[]{"placeOrder", "ticketOrder", "payOrder", "timesOrder", "goodsOrder"}) {
            q.addProperty(k + "Print", true);
            q.addProperty(k + "PrintNum", 1);
        }
        q.addProperty("placeOrderCode", true);
        q.addProperty("ticketOrderCode", true);
        for (String k : new String[]{"memCcPrintNum", "memCreatePrintNum", "memDelayPrintNum"}) {
            q.addProperty(k, 1);
        }
        return q;
    }
}
