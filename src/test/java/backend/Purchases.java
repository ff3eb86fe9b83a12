package backend;

import com.google.gson.JsonObject;

/**
 * Test hooks for the purchase gates of the backend stand-in: what a shop would buy (scan pay, SMS credits,
 * devices). They live among the tests because only tests may make a shop "paid"; the stand-in answers unpaid.
 */
public final class Purchases {
    private Purchases() {
    }

    /** The scan-pay activation status of a shop's merchant (10 = active). */
    public static void setScanPayStatus(String shopId, int lcswStatus) {
        Server.current().merchantOf(shopId).addProperty("lcswStatus", lcswStatus);
    }

    /** The SMS credits of a shop's merchant. */
    public static void setSmsCredits(String shopId, int credits) {
        Server.current().merchantOf(shopId).addProperty("smsNum", credits);
    }

    /** A purchased device of a shop, type 0 light relay or 1 gate. Returns its id. */
    public static String addDevice(String shopId, int type, String name, String terminalNum) {
        JsonObject d = Server.current().db().table(shopId, "device", "deviceId").insert(Db.obj("deviceType", type,
                "deviceName", name, "deviceSn", "SN" + terminalNum, "terminalNum", terminalNum));
        return Db.s(d, "deviceId");
    }
}
