/*
 * Registers the account routes, keeping captcha codes by uuid and SMS codes by phone in static
 * maps shared by every Server. A "login" call removes the captcha it names, right or wrong, while
 * an SMS code stays until it is replaced or a registration, password reset or checkCode2 with it
 * succeeds. The captcha is four random digits drawn from the 3x5 font at four pixels a dot and
 * sent as a base64 PNG data URL. Login matches an operator of operationType "0" by phone or name
 * and password, refuses a cancelled one and opens a session through Server.login.
 */
package backend;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend server, which can't be had: captcha, login, registration with an SMS
 * code, password reset, logout, account cancellation (a cancelled account can't log in). SMS codes are
 * printed to the console (no SMS is sent).
 */
final class AuthApi {
    static final Map<String, String> captchas = new ConcurrentHashMap<>();
    static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private static final Random RND = new Random();
    /** 3x5 pixel digits 0-9, rows top to bottom, 3 bits a row. */
    private static final int[][] FONT = {{7, 5, 5, 5, 7}, {2, 6, 2, 2, 7}, {7, 1, 7, 4, 7}, {7, 1, 7, 1, 7},
            {5, 5, 7, 1, 1}, {7, 4, 7, 1, 7}, {7, 4, 7, 5, 7}, {7, 1, 2, 2, 2}, {7, 5, 7, 5, 7}, {7, 5, 7, 1, 7}};

    private AuthApi() {
    }

    static void register(Server s) {
        s.open("kaptcha", AuthApi::kaptcha);
        s.open("login", r -> {
            String code = captchas.remove(r.str("uuid", ""));
            if (code == null || !code.equalsIgnoreCase(r.str("code", "").trim())) {
                throw Resp.error("验证码错误");
            }
            return login(r);
        });
        s.open("wxLogin", AuthApi::login);
        s.open("registeredCode", r -> sms(r.need("phone")));
        s.open("registerted", r -> {
            String phone = r.need("phone");
            checkSms(phone, r.str("code", ""));
            if (!r.need("password").equals(r.str("password2", r.str("password")))) {
                throw Resp.error("两次输入密码不一致");
            }
            String[] ids = registerMerchant(r.server, phone, r.str("password"), r.str("enterpriseName", phone));
            smsCodes.remove(phone);
            return Db.obj("shopId", ids[0], "operationId", ids[1]);
        });
        s.open("getCode", r -> {
            String phone = r.need("operationPhone");
            if (byPhone(r.server, phone) == null) {
                throw Resp.error("该手机号未注册");
            }
            return sms(phone);
        });
        s.open("resetPassword", r -> {
            String phone = r.need("operationPhone");
            JsonObject op = byPhone(r.server, phone);
            if (op == null) {
                throw Resp.error("该手机号未注册");
            }
            checkSms(phone, r.str("code", ""));
            if (!r.need("newPassword").equals(r.str("newPassword2"))) {
                throw Resp.error("两次输入密码不一致");
            }
            op.addProperty("password", r.str("newPassword"));
            smsCodes.remove(phone);
            return null;
        });
        s.route("getCode2", r -> sms(r.need("operationPhone")));
        s.route("checkCode2", r -> {
            checkSms(r.need("mobile"), r.str("code", ""));
            smsCodes.remove(r.str("mobile"));
            return null;
        });
        s.route("cancelAccount", r -> {
            r.operator().addProperty("cancelled", 1);
            r.server.sessions.values().removeIf(x -> x.operatorId.equals(r.s.operatorId));
            return null;
        });
        s.route("logout", r -> {
            r.server.sessions.remove(r.s.token);
            return null;
        });
    }

    private static Object kaptcha(Req r) throws Exception {
        String code = String.format("%04d", RND.nextInt(10000));
        String uuid = UUID.randomUUID().toString();
        captchas.put(uuid, code);
        int scale = 4;
        BufferedImage img = new BufferedImage((code.length() * 4 + 1) * scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, 0xFFFFFF);
            }
        }
        for (int c = 0; c < code.length(); c++) {
            int[] rows = FONT[code.charAt(c) - '0'];
            for (int y = 0; y < 5; y++) {
                for (int x = 0; x < 3; x++) {
                    if ((rows[y] >> (2 - x) & 1) == 1) {
                        for (int dx = 0; dx < scale; dx++) {
                            for (int dy = 0; dy < scale; dy++) {
                                img.setRGB((1 + c * 4 + x) * scale + dx, (1 + y) * scale + dy, 0x1F3A93);
                            }
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Resp.ok(null).put("uuid", uuid)
                .put("img", "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray()));
    }

    /** Logs in by phone (or name) and password: token and user. */
    private static Object login(Req r) {
        String user = r.need("username");
        String pw = r.str("password", "");
        JsonObject op = r.server.operators().first(o -> Db.s(o, "operationType").equals("0")
                && (user.equals(Db.s(o, "operationPhone")) || user.equals(Db.s(o, "operationName"))));
        if (op == null || !pw.equals(Db.s(op, "password"))) {
            throw Resp.error("用户名或密码错误");
        }
        if (Db.i(op, "cancelled") == 1) {
            throw Resp.error("账号已注销");
        }
        String shopId = Db.s(op, "shopId");
        String token = r.server.login(Db.s(op, "operationId"), shopId);
        JsonObject shop = r.server.shops().get(shopId);
        return Resp.ok(null).put("token", token).put("user", Db.obj("shopId", shopId,
                "shopName", Db.s(shop, "shopName"), "operationType", Db.i(op, "owner"),
                "operationName", Db.s(op, "operationName"), "operationId", Db.s(op, "operationId")));
    }

    private static JsonObject byPhone(Server s, String phone) {
        return s.operators().first(o -> phone.equals(Db.s(o, "operationPhone")) && Db.s(o, "operationType").equals("0"));
    }

    /** Makes a code for a phone, prints it to the console and returns it. */
    private static String sms(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw Resp.error("手机号不正确");
        }
        String code = String.format("%06d", RND.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[backend stand-in] SMS code for " + phone + ": " + code);
        return code;
    }

    private static void checkSms(String phone, String code) {
        if (!code.trim().equals(smsCodes.get(phone))) {
            throw Resp.error("短信验证码错误");
        }
    }

    /** A new merchant with one shop (what a new shop has) and its owner operator; {shopId, operationId}. */
    static String[] registerMerchant(Server s, String phone, String password, String shopName) {
        if (s.operators().first(o -> phone.equals(Db.s(o, "operationPhone"))) != null) {
            throw Resp.error("该手机号已注册");
        }
        JsonObject m = s.merchants().insert(Db.obj("merchantName", shopName, "phone", phone, "smsNum", 0,
                "lcswStatus", 0, "eventSign", "【" + shopName + "】"));
        String merchantId = Db.s(m, "merchantId");
        m.addProperty("customId", merchantId);
        String shopId = ShopApi.newShop(s, merchantId, shopName, phone);
        JsonObject op = s.operators().insert(Db.obj("merchantId", merchantId, "shopId", shopId,
                "operationName", phone, "operationPhone", phone, "password", password, "operationCardNo", "",
                "operationSex", 0, "operationType", 0, "owner", 1, "operationSys", 0,
                "roleId", StaffApi.adminRole(s, shopId)));
        return new String[]{shopId, Db.s(op, "operationId")};
    }
}
