package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's backend server, which can't be had: purchased hardware (light relays, gates), the
 * light channels set up on the relays, their binding to desks, switching lights and opening gates.
 * A shop has NO purchased devices: only the tests' own hook adds them; without them the device lists are
 * empty, a channel can't be set up on a relay, lights can't be switched and gates can't be opened.
 * Tables: "device" (deviceId: deviceType 0 light relay / 1 gate, deviceName, deviceSn, terminalNum),
 * "light" (deviceId: a channel: deviceName, deviceSn, terminalNum of its relay, remark), "gateLog".
 */
public final class DeviceApi {
    private DeviceApi() {
    }

    static void register(Server s) {
        s.route("getDeviceList", r -> devices(r, 0));
        s.route("pageDevice", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : devices(r, r.integer("deviceType", 0))) {
                JsonObject desk = VenueApi.desks(r).first(x -> lights(r).first(c -> Db.s(c, "deviceId")
                        .equals(Db.s(x, "deviceId")) && Db.s(c, "terminalNum").equals(Db.s(d, "terminalNum"))) != null);
                JsonObject v = d.deepCopy();
                v.addProperty("deskName", Db.s(desk, "deskName"));
                v.addProperty("deskId", Db.s(desk, "deskId"));
                v.addProperty("lightStatus", lightStatus(r, desk));
                l.add(v);
            }
            return Db.page(l, r);
        });
        s.route("listShopControlss", r -> Db.page(devices(r, 1), r));
        s.route("openMachine", r -> {
            String mac = r.need("deviceMac");
            JsonObject gate = devices(r, 1).stream().filter(d -> mac.equals(Db.s(d, "terminalNum"))).findFirst()
                    .orElseThrow(() -> Resp.error("暂无门闸设备，请联系客服购买"));
            return r.table("gateLog", "id").insert(Db.obj("deviceId", Db.s(gate, "deviceId"), "terminalNum", mac,
                    "operationName", Db.s(r.operator(), "operationName")));
        });
        s.route("getLightList", r -> lights(r).all());
        s.route("addLight", r -> lights(r).insert(channel(r, new JsonObject())));
        s.route("updateLight", r -> channel(r, lights(r).get(r.need("deviceId"))));
        s.route("deleteLight", r -> {
            String id = r.need("deviceId");
            if (VenueApi.desks(r).first(d -> id.equals(Db.s(d, "deviceId"))) != null) {
                throw Resp.error("该灯控已绑定场地，请先解除绑定");
            }
            return GoodsApi.del(lights(r), id);
        });
        s.route("bindingDevice", r -> {
            JsonObject desk = VenueApi.desks(r).get(r.need("deskId"));
            JsonObject c = r.has("deviceId") ? lights(r).get(r.str("deviceId")) : null;
            desk.addProperty("deviceId", Db.s(c, "deviceId"));
            desk.addProperty("deviceCode", Db.s(c, "deviceSn"));
            desk.addProperty("deviceMac", Db.s(c, "terminalNum"));
            if (c == null) {
                desk.addProperty("lightStatus", false);
            }
            return null;
        });
        s.route("openLight", r -> switchLight(r, true));
        s.route("closeLight", r -> switchLight(r, false));
    }

    private static Db.Table table(Req r) {
        return r.table("device", "deviceId");
    }

    private static Db.Table lights(Req r) {
        return r.table("light", "deviceId");
    }

    private static List<JsonObject> devices(Req r, int type) {
        return table(r).where(d -> Db.i(d, "deviceType") == type);
    }

    /** A light channel from the form; its relay (terminalNum) must be a purchased relay. */
    private static JsonObject channel(Req r, JsonObject c) {
        String relay = r.str("terminalNum", "");
        if (devices(r, 0).stream().noneMatch(d -> relay.equals(Db.s(d, "terminalNum")))) {
            throw Resp.error("暂无灯控设备，请联系客服购买");
        }
        c.addProperty("deviceName", r.need("deviceName"));
        c.addProperty("deviceSn", r.str("deviceSn", ""));
        c.addProperty("terminalNum", relay);
        c.addProperty("remark", r.str("remark", ""));
        return c;
    }

    /** The channel bound to a desk when its relay is (still) a purchased device; null otherwise. */
    static JsonObject lightOf(Req r, JsonObject desk) {
        JsonObject c = lights(r).find(Db.s(desk, "deviceId"));
        return c != null && devices(r, 0).stream().anyMatch(d -> Db.s(d, "terminalNum").equals(Db.s(c, "terminalNum")))
                ? c : null;
    }

    /** 0 off, 1 on, 2 on although the desk's open bill has passed its leave time. */
    private static int lightStatus(Req r, JsonObject desk) {
        if (desk == null || Db.d(desk, "lightStatus") == 0) {
            return 0;
        }
        JsonObject b = VenueApi.openBill(r, Db.s(desk, "deskId"));
        String leave = Db.s(b, "billLeaveTime");
        return b != null && !leave.isEmpty() && leave.compareTo(Db.now()) < 0 ? 2 : 1;
    }

    private static Object switchLight(Req r, boolean on) {
        // the light panel names the desk, a desk in use names its open bill
        JsonObject desk = VenueApi.desks(r).get(r.has("deskId") ? r.str("deskId")
                : Db.s(SalesApi.bills(r).get(r.need("billId")), "deskId"));
        if (lightOf(r, desk) == null) {
            throw Resp.error("该场地未绑定灯控设备");
        }
        desk.addProperty("lightStatus", on);
        return null;
    }
}
