package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * Stand-in for the app's backend server, which can't be had: the in-memory store.
 * Rows are Gson JsonObjects in named tables, one set of tables per shop (shop "" = server-wide:
 * shop, operator, merchant). Each table has its key field (e.g. "memId"); insert gives a new row
 * a string id, "createTime" and "shopId". The static helpers read and change row fields leniently
 * (money often arrives as strings) and do filtering, sorting and paging once for every domain.
 */
public final class Db {
    public static final Gson GSON = new GsonBuilder().create();
    private final Map<String, Table> tables = new HashMap<>();
    private final AtomicLong seq = new AtomicLong(1000);

    /** The table of a shop ("" for server-wide tables); its rows are keyed by keyField. */
    public synchronized Table table(String shopId, String name, String keyField) {
        String k = (shopId == null ? "" : shopId) + "/" + name;
        Table t = tables.get(k);
        if (t == null) {
            t = new Table(this, shopId == null ? "" : shopId, name, keyField);
            tables.put(k, t);
        }
        return t;
    }

    /** The tables a shop has so far. */
    public synchronized List<Table> tablesOf(String shopId) {
        List<Table> l = new ArrayList<>();
        for (Table t : tables.values()) {
            if (t.shopId.equals(shopId)) {
                l.add(t);
            }
        }
        return l;
    }

    public String nextId() {
        return String.valueOf(seq.incrementAndGet());
    }

    /** A table: a list of rows with a key field. */
    public static final class Table {
        final Db db;
        public final String shopId;
        public final String name;
        public final String key;
        public final List<JsonObject> rows = new ArrayList<>();

        Table(Db db, String shopId, String name, String key) {
            this.db = db;
            this.shopId = shopId;
            this.name = name;
            this.key = key;
        }

        /** Adds row, giving it key (when absent or empty), createTime and shopId. Returns it. */
        public synchronized JsonObject insert(JsonObject row) {
            if (s(row, key).isEmpty()) {
                row.addProperty(key, db.nextId());
            }
            if (s(row, "createTime").isEmpty()) {
                row.addProperty("createTime", now());
            }
            if (!shopId.isEmpty()) {
                row.addProperty("shopId", shopId);
            }
            rows.add(row);
            return row;
        }

        public synchronized JsonObject find(String id) {
            if (id == null) {
                return null;
            }
            for (JsonObject r : rows) {
                if (id.equals(s(r, key))) {
                    return r;
                }
            }
            return null;
        }

        /** The row or the error "记录不存在". */
        public JsonObject get(String id) {
            JsonObject r = find(id);
            if (r == null) {
                throw Resp.error("记录不存在");
            }
            return r;
        }

        public synchronized JsonObject first(Predicate<JsonObject> p) {
            for (JsonObject r : rows) {
                if (p.test(r)) {
                    return r;
                }
            }
            return null;
        }

        public synchronized List<JsonObject> where(Predicate<JsonObject> p) {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : rows) {
                if (p.test(r)) {
                    l.add(r);
                }
            }
            return l;
        }

        public List<JsonObject> all() {
            return where(r -> true);
        }

        public synchronized boolean delete(String id) {
            return rows.removeIf(r -> id != null && id.equals(s(r, key)));
        }

        public synchronized int deleteWhere(Predicate<JsonObject> p) {
            int n = rows.size();
            rows.removeIf(p);
            return n - rows.size();
        }

        /** Copies the request's parameters into the row with the given key (all but the key when none named). */
        public JsonObject update(String id, Req r, String... keys) {
            JsonObject row = get(id);
            copy(row, r.p, keys);
            row.addProperty(key, id);
            return row;
        }
    }

    // ---- row helpers ----

    /** Copies fields from src into dst: the named keys present in src, or all of src when none are named. */
    public static JsonObject copy(JsonObject dst, JsonObject src, String... keys) {
        if (keys.length == 0) {
            for (Map.Entry<String, JsonElement> e : src.entrySet()) {
                dst.add(e.getKey(), e.getValue());
            }
        } else {
            for (String k : keys) {
                if (src.has(k)) {
                    dst.add(k, src.get(k));
                }
            }
        }
        return dst;
    }

    /** Makes the named fields numbers (empty or unparsable text becomes 0), so int/double bean fields parse. */
    public static JsonObject nums(JsonObject row, String... keys) {
        for (String k : keys) {
            if (row.has(k)) {
                row.addProperty(k, n(d(row, k, 0)));
            }
        }
        return row;
    }

    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add(String.valueOf(kv[i]), tree(kv[i + 1]));
        }
        return o;
    }

    /** Any value as a JsonElement (JsonElements as they are, strings/numbers/booleans as primitives, beans by Gson). */
    public static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        return GSON.toJsonTree(v);
    }

    /** A field as a string; "" when absent or null. Numbers that are whole come without ".0". */
    public static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return str(e);
    }

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                double d = p.getAsDouble();
                if (d == Math.rint(d) && Math.abs(d) < 1e15) {
                    return String.valueOf((long) d);
                }
            }
            return p.getAsString();
        }
        return e.toString();
    }

    /** A field as a number, lenient with strings; def when absent, empty or not a number. */
    public static double d(JsonObject o, String k, double def) {
        return num(o == null ? null : o.get(k), def);
    }

    public static double d(JsonObject o, String k) {
        return d(o, k, 0);
    }

    public static int i(JsonObject o, String k) {
        return (int) Math.round(d(o, k, 0));
    }

    static double num(JsonElement e, double def) {
        String v = str(e).trim();
        if (v.isEmpty()) {
            return def;
        }
        if (v.equals("true")) {
            return 1;
        }
        if (v.equals("false")) {
            return 0;
        }
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException x) {
            return def;
        }
    }

    /** Adds delta to a numeric field (rounded to 2 places) and returns the new value. */
    public static double add(JsonObject o, String k, double delta) {
        double v = round2(d(o, k) + delta);
        o.addProperty(k, n(v));
        return v;
    }

    /** A number as JSON wants it: whole values without ".0", others rounded to 2 places. */
    public static Number n(double v) {
        double r = round2(v);
        return r == Math.rint(r) && Math.abs(r) < 1e15 ? (Number) (long) r : (Number) r;
    }

    public static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    /** Parses a JSON text (used where the app nests JSON inside strings). */
    public static JsonElement parse(String text) {
        return JsonParser.parseString(text);
    }

    public static JsonArray array(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        for (JsonElement e : l) {
            a.add(e);
        }
        return a;
    }

    // ---- filters, sorting, paging ----

    /** True when filter is empty or "99" (the app's "all"), or equals the row's field. */
    public static boolean eq(JsonObject row, String field, String filter) {
        return filter == null || filter.isEmpty() || "99".equals(filter) || filter.equals(s(row, field));
    }

    /** True when text is empty or some of the fields contains it. */
    public static boolean like(JsonObject row, String text, String... fields) {
        if (text == null || text.isEmpty()) {
            return true;
        }
        for (String f : fields) {
            if (s(row, f).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** True when the row's time field lies within [from, to] ("yyyy-MM-dd[ HH:mm:ss]"; empty = open). */
    public static boolean between(JsonObject row, String field, String from, String to) {
        String t = s(row, field);
        if (from != null && !from.isEmpty() && t.compareTo(from) < 0) {
            return false;
        }
        if (to != null && !to.isEmpty()) {
            String end = to.length() == 10 ? to + " 23:59:59" : to;
            return t.compareTo(end) <= 0;
        }
        return true;
    }

    /** Orders rows by a field: numerically when both are numbers, else as text. */
    public static Comparator<JsonObject> by(String field) {
        return (a, b) -> {
            String x = s(a, field);
            String y = s(b, field);
            double dx = num(a.get(field), Double.NaN);
            double dy = num(b.get(field), Double.NaN);
            if (!Double.isNaN(dx) && !Double.isNaN(dy)) {
                return Double.compare(dx, dy);
            }
            return x.compareTo(y);
        };
    }

    /** Newest first (by createTime, then by key order of insertion). */
    public static List<JsonObject> newestFirst(List<JsonObject> l) {
        List<JsonObject> c = new ArrayList<>(l);
        java.util.Collections.reverse(c);
        c.sort(by("createTime").reversed());
        return c;
    }

    /** One page of rows by the app's page (1-based) and limit, with total = all rows; all rows without limit. */
    public static Resp page(List<JsonObject> rows, Req r) {
        int total = rows.size();
        int limit = r.integer("limit", 0);
        if (limit <= 0) {
            return Resp.page(rows, total);
        }
        int page = Math.max(1, r.integer("page", 1));
        int from = Math.min(total, (page - 1) * limit);
        int to = Math.min(total, from + limit);
        return Resp.page(new ArrayList<>(rows.subList(from, to)), total);
    }

    // ---- time ----

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return now().substring(0, 10);
    }

    /** A date "yyyy-MM-dd" (today when empty) plus n days ('d'), months ('m') or years ('y'). */
    public static String plus(String ymd, char unit, int n) {
        java.time.LocalDate d = ymd == null || ymd.length() < 10 ? java.time.LocalDate.now()
                : java.time.LocalDate.parse(ymd.substring(0, 10));
        d = unit == 'y' ? d.plusYears(n) : unit == 'm' ? d.plusMonths(n) : d.plusDays(n);
        return d.toString();
    }
}
