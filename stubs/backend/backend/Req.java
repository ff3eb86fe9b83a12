/*
 * Builds one request from an HttpExchange. The constructor takes the token from the Authorization
 * header, dropping a "Bearer " prefix, or else from the token header. It then fills p from the raw
 * query string and, by Content-Type, from one of these: a multipart body (file parts go to files,
 * plain fields to p), a URL-encoded form, or JSON text whose object members are copied into p.
 * Form and multipart fields replace query parameters of the same name. The typed getters read p
 * through Db helpers. shopId(), operator() and table() also need the session s, which the
 * constructor leaves null.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend server, which can't be had: one request.
 * p holds the merged parameters of the query string, a form body, multipart fields and a JSON body's
 * top-level fields (body keeps the raw JSON). s is the session of the token the app sends
 * ("Authorization: Bearer TOKEN" or a "token" header); it is null on the routes open without login.
 */
public final class Req {
    public final String name;
    public final JsonObject p = new JsonObject();
    public JsonElement body;
    public final Map<String, Part> files = new HashMap<>();
    public final Server server;
    public final Db db;
    public Session s;
    /** The path after the route name (e.g. the file name of /prod-api/files/NAME). */
    public String sub = "";
    final String token;

    /** The operator and shop a token is bound to. */
    public static final class Session {
        public final String token;
        public final String operatorId;
        public String shopId;

        public Session(String token, String operatorId, String shopId) {
            this.token = token;
            this.operatorId = operatorId;
            this.shopId = shopId;
        }
    }

    /** An uploaded file of a multipart body. */
    public static final class Part {
        public final String fileName;
        public final String type;
        public final byte[] bytes;

        Part(String fileName, String type, byte[] bytes) {
            this.fileName = fileName;
            this.type = type;
            this.bytes = bytes;
        }
    }

    Req(Server server, String name, HttpExchange ex) throws IOException {
        this.server = server;
        this.db = server.db;
        this.name = name;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String t = ex.getRequestHeaders().getFirst("token");
        if (auth != null && !auth.trim().isEmpty()) {
            t = auth.trim().startsWith("Bearer ") ? auth.trim().substring(7).trim() : auth.trim();
        }
        token = t;
        form(ex.getRequestURI().getRawQuery());
        byte[] raw = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct.toLowerCase();
        if (raw.length > 0) {
            if (ct.startsWith("multipart/")) {
                multipart(raw, ex.getRequestHeaders().getFirst("Content-Type"));
            } else if (ct.contains("x-www-form-urlencoded")) {
                form(new String(raw, StandardCharsets.UTF_8));
            } else {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{") || text.startsWith("[")) {
                    body = Db.parse(text);
                    if (body.isJsonObject()) {
                        Db.copy(p, body.getAsJsonObject());
                    }
                } else if (text.contains("=")) {
                    form(text);
                }
            }
        }
    }

    // ---- typed getters ----

    public boolean has(String k) {
        return p.has(k) && !p.get(k).isJsonNull() && !Db.str(p.get(k)).isEmpty();
    }

    /** The parameter as text; null when absent. */
    public String str(String k) {
        return p.has(k) && !p.get(k).isJsonNull() ? Db.str(p.get(k)) : null;
    }

    public String str(String k, String def) {
        String v = str(k);
        return v == null || v.isEmpty() ? def : v;
    }

    /** The parameter or the error "k不能为空". */
    public String need(String k) {
        String v = str(k);
        if (v == null || v.trim().isEmpty()) {
            throw Resp.error(k + "不能为空");
        }
        return v.trim();
    }

    public int integer(String k, int def) {
        return (int) Math.round(Db.num(p.get(k), def));
    }

    public double dbl(String k, double def) {
        return Db.num(p.get(k), def);
    }

    /** "1", "true" and non-zero numbers are true. */
    public boolean bool(String k, boolean def) {
        if (!has(k)) {
            return def;
        }
        String v = str(k);
        return v.equals("true") || Db.num(p.get(k), 0) != 0;
    }

    /** The parameter as JSON; a string holding JSON is parsed. */
    public JsonElement json(String k) {
        JsonElement e = p.get(k);
        if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String t = e.getAsString().trim();
            if (t.startsWith("{") || t.startsWith("[")) {
                return Db.parse(t);
            }
        }
        return e;
    }

    /** The parameter as an array (a JSON array, a string holding one, or "a,b,c"); empty when absent. */
    public JsonArray list(String k) {
        JsonElement e = json(k);
        if (e != null && e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        JsonArray a = new JsonArray();
        if (e != null && !e.isJsonNull()) {
            for (String x : Db.str(e).split(",")) {
                if (!x.trim().isEmpty()) {
                    a.add(x.trim());
                }
            }
        }
        return a;
    }

    /** The objects of an array parameter. */
    public List<JsonObject> objs(String k) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : list(k)) {
            if (e.isJsonObject()) {
                l.add(e.getAsJsonObject());
            }
        }
        return l;
    }

    // ---- session ----

    /** The shop of this request: a shopId the app passes (of the operator's merchant), else the session's. */
    public String shopId() {
        String id = str("shopId");
        if (id != null && !id.isEmpty() && s != null && server.canUse(s, id)) {
            return id;
        }
        return s == null ? "" : s.shopId;
    }

    /** The logged-in operator's row. */
    public JsonObject operator() {
        return s == null ? null : server.operators().find(s.operatorId);
    }

    /** The table of this request's shop. */
    public Db.Table table(String name, String keyField) {
        return db.table(shopId(), name, keyField);
    }

    // ---- parsing ----

    private void form(String q) {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = dec(i < 0 ? kv : kv.substring(0, i));
            String v = i < 0 ? "" : dec(kv.substring(i + 1));
            if (!k.isEmpty()) {
                p.add(k, new JsonPrimitive(v));
            }
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void multipart(byte[] raw, String contentType) {
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) {
            return;
        }
        String boundary = contentType.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(raw, sep, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String fieldName = attr(head, "name");
                String fileName = attr(head, "filename");
                if (fileName != null) {
                    String type = "application/octet-stream";
                    for (String line : head.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) {
                            type = line.substring(13).trim();
                        }
                    }
                    files.put(fieldName, new Part(fileName, type, content));
                } else if (fieldName != null) {
                    p.addProperty(fieldName, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String a) {
        int i = head.indexOf(" " + a + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + a + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = i + a.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
