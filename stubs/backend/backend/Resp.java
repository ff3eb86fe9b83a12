package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in for the app's backend server, which can't be had: the reply envelope as the app's
 * BasicResponse / BasicResponseF / BasicResponseR and ResponseObserver read it.
 * Success is {"code":200,"msg":"操作成功","data":...}; a failure is {"code":500 (401 without a valid token),
 * "msg":..,"errmsg":..,"data":null}. Top-level extras (token, user, uuid, img, url, total, shop, configs,
 * enterprise, menus, menusApp, checkedKeysApp) are added with put().
 */
public final class Resp {
    public static final int OK = 200;
    public static final int FAIL = 500;
    public static final int NO_LOGIN = 401;

    final JsonObject o = new JsonObject();

    private Resp(int code, String msg) {
        o.addProperty("code", code);
        o.addProperty("msg", msg);
    }

    /** Success with data (any object, JsonElement or null). */
    public static Resp ok(Object data) {
        Resp r = new Resp(OK, "操作成功");
        return r.put("data", data);
    }

    public static Resp ok() {
        return ok(null);
    }

    /** A page of rows with the count of all rows in top-level total. */
    public static Resp page(List<?> rows, int total) {
        return ok(rows).put("total", total);
    }

    public static Resp fail(int code, String msg) {
        Resp r = new Resp(code, msg);
        r.o.addProperty("errmsg", msg);
        r.o.add("data", null);
        return r;
    }

    /** Adds a top-level member (token, user, uuid, img, url, total, shop, configs, menus ...). */
    public Resp put(String key, Object value) {
        o.add(key, Db.tree(value));
        return this;
    }

    public JsonObject json() {
        return o;
    }

    public JsonElement data() {
        return o.get("data");
    }

    /** Thrown by a handler to answer with the error envelope. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A business failure: {"code":500,"msg":msg,"errmsg":msg}. */
    public static ApiError error(String msg) {
        return new ApiError(FAIL, msg);
    }

    /** Raw bytes (served files, e.g. uploaded images). */
    public static final class Raw {
        public final String type;
        public final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }
}
