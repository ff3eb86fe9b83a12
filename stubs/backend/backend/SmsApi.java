package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend server, which can't be had: SMS signature, credits, system and custom
 * templates, notifications and sending. No SMS leaves this server: a sent message is logged to the console
 * and to the shop's "smsLog" table, and costs one credit of the merchant per recipient. A merchant starts
 * with zero credits (purchase gate), so sending is refused until a test sets credits.
 */
final class SmsApi {
    /** The system templates a new shop gets: name and default content. */
    static final String[][] SYSTEM = {
            {"添加会员", "尊敬的${memName}，您已成功开通${levelName}，卡号${memCardNo}。"},
            {"会员充值", "尊敬的${memName}，您本次充值${money}元，当前余额${balance}元。"},
            {"会员充次", "尊敬的${memName}，您本次充次${qty}次，已于${time}到账。"},
            {"会员延期", "尊敬的${memName}，您的会员卡已延期至${passDate}。"},
            {"修改密码", "尊敬的${memName}，您的会员卡密码已于${time}修改。"},
            {"场地预订", "尊敬的${memName}，您已预订${deskName}，时间${time}。"},
            {"场地消费", "尊敬的${memName}，您本次场地消费${money}元，当前余额${balance}元。"},
            {"商品消费", "尊敬的${memName}，您本次商品消费${money}元，当前余额${balance}元。"},
            {"快速消费", "尊敬的${memName}，您本次消费${money}元，当前余额${balance}元。"},
            {"计次消费", "尊敬的${memName}，您本次计次消费${qty}次。"},
            {"门票消费", "尊敬的${memName}，您本次购买门票${money}元。"},
            {"礼品兑换", "尊敬的${memName}，您本次兑换礼品使用${point}积分，剩余${balance}积分。"},
            {"积分变动", "尊敬的${memName}，您的积分变动${point}，当前积分${balance}。"},
            {"积分清零", "尊敬的${memName}，您的积分已于${time}清零。"}};
    private static final Pattern KEY = Pattern.compile("\\$\\{(\\w+)}");

    private SmsApi() {
    }

    static void register(Server s) {
        s.route("getShopInfo", r -> {
            JsonObject m = r.server.merchantOf(r.shopId());
            return Db.obj("eventSign", Db.s(m, "eventSign"), "messageNumber", Db.i(m, "smsNum"));
        });
        s.route("updateEventSign", r -> {
            r.server.merchantOf(r.shopId()).addProperty("eventSign", r.need("eventSign"));
            return null;
        });
        s.route("sendSms", r -> {
            List<String> to = new ArrayList<>();
            for (JsonElement e : r.list("memCards")) {
                if (!Db.str(e).trim().isEmpty()) {
                    to.add(Db.str(e).trim());
                }
            }
            if (to.isEmpty()) {
                throw Resp.error("请选择接收短信的会员");
            }
            send(r, to, r.need("str"));
            return null;
        });
        s.route("getSmsTemp", r -> temps(r, "1"));
        s.route("getCustomSmsTemp", r -> temps(r, "2"));
        s.route("addSmsTemplate", r -> {
            String content = r.need("tempContent");
            JsonObject t = temps(r).insert(Db.obj("tempName", r.need("tempName"), "tempType", "2",
                    "tempContent", content, "isAble", true, "reviewStatus", 0, "tempKeysList", keys(content)));
            t.addProperty("tempTypeId", Db.s(t, "tempId"));
            return null;
        });
        s.route("updateSmsTemp", r -> {
            JsonObject t = temps(r).get(r.need("tempId"));
            t.addProperty("tempName", r.str("tempName", Db.s(t, "tempName")));
            t.addProperty("tempContent", r.need("tempContent"));
            t.add("tempKeysList", keys(r.str("tempContent")));
            t.addProperty("updateTime", Db.now());
            return null;
        });
        s.route("delSmsTemp", r -> {
            if (!"2".equals(Db.s(temps(r).get(r.need("tempId")), "tempType"))) {
                throw Resp.error("系统模板不能删除");
            }
            temps(r).delete(r.str("tempId"));
            return null;
        });
        s.route("restoreSysTemp", r -> {
            JsonObject t = temps(r).get(r.need("tempId"));
            t.addProperty("tempContent", Db.s(t, "defaultContent"));
            t.add("tempKeysList", keys(Db.s(t, "defaultContent")));
            return null;
        });
        s.route("querySmsTemp", r -> {
            JsonObject t = system(r, r.need("tempName"));
            return t == null ? null : !t.get("isAble").getAsBoolean();
        });
        s.route("getListTemps", r -> Db.page(temps(r, r.str("tempType", "")), r));
        s.route("updateAble", r -> {
            JsonObject t = temps(r).get(r.need("tempId"));
            t.addProperty("isAble", !t.get("isAble").getAsBoolean());
            return null;
        });
        s.route("updateAbleAll", r -> {
            boolean on = r.integer("sysSwitch", 0) == 0; // the app's 全部关闭 sends 1, 全部开启 0
            for (JsonObject t : temps(r).all()) {
                t.addProperty("isAble", on);
            }
            return null;
        });
    }

    static Db.Table temps(Req r) {
        return r.table("smsTemp", "tempId");
    }

    private static List<JsonObject> temps(Req r, String tempType) {
        return temps(r).where(t -> Db.eq(t, "tempType", tempType));
    }

    private static JsonObject system(Req r, String name) {
        return temps(r).first(t -> "1".equals(Db.s(t, "tempType")) && name.equals(Db.s(t, "tempName")));
    }

    static void seed(Server s, String shopId) {
        Db.Table t = s.db.table(shopId, "smsTemp", "tempId");
        for (String[] st : SYSTEM) {
            JsonObject row = t.insert(Db.obj("tempName", st[0], "tempType", "1", "tempContent", st[1],
                    "defaultContent", st[1], "isAble", true, "reviewStatus", 1, "tempKeysList", keys(st[1])));
            row.addProperty("tempTypeId", Db.s(row, "tempId"));
        }
    }

    private static JsonArray keys(String content) {
        JsonArray a = new JsonArray();
        Matcher m = KEY.matcher(content);
        while (m.find()) {
            a.add(m.group(1));
        }
        return a;
    }

    /**
     * Sends text to recipients (a mobile, or the app's "name<mobile>"), {店铺名称} and {会员名称} filled for
     * each: one credit each; refused when the merchant's credits don't cover them.
     */
    static void send(Req r, List<String> to, String text) {
        JsonObject m = r.server.merchantOf(r.shopId());
        if (Db.i(m, "smsNum") < to.size()) {
            throw Resp.error("短信余额不足，请先购买短信");
        }
        Db.add(m, "smsNum", -to.size());
        String shopName = Db.s(r.server.shops().find(r.shopId()), "shopName");
        for (String phone : to) {
            JsonObject mem = MemberApi.members(r).first(x -> phone.replaceAll(".*<|>$", "").equals(Db.s(x, "mobile")));
            String signed = Db.s(m, "eventSign") + text.replace("{店铺名称}", shopName)
                    .replace("{会员名称}", Db.s(mem, "memName"));
            r.table("smsLog", "smsId").insert(Db.obj("to", phone, "content", signed));
            System.out.println("[backend stand-in] SMS to " + phone + ": " + signed);
        }
    }

    /**
     * A business notification (when the request's sendFlag is set and the system template is on): the
     * template filled with values (key, value pairs) goes to the member's phone. Without credits nothing
     * is sent and the business goes on.
     */
    static void notify(Req r, String tempName, JsonObject mem, Object... values) {
        JsonObject t = system(r, tempName);
        if (mem == null || !r.bool("sendFlag", false) || t == null || !t.get("isAble").getAsBoolean()
                || Db.i(r.server.merchantOf(r.shopId()), "smsNum") < 1) {
            return;
        }
        String text = Db.s(t, "tempContent").replace("${memName}", Db.s(mem, "memName"))
                .replace("${time}", Db.now());
        for (int i = 0; i + 1 < values.length; i += 2) {
            text = text.replace("${" + values[i] + "}", String.valueOf(values[i + 1]));
        }
        List<String> to = new ArrayList<>();
        to.add(Db.s(mem, "mobile"));
        send(r, to, text);
    }
}
