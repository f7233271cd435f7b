package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

/**
 * Stand-in for the company's backend that the app reaches through Api.java (retrofit), which can't
 * be had. A small working server on the JDK's com.sun.net.httpserver, bound to 127.0.0.1 on a free
 * port, over an in-memory store seeded from the class path resource /stubserver/seed.json.
 * Answers are {code, msg, data} as the app's beans read them: "200" ok, "1" wrong input (msg says
 * why), "401002" when the `authorization` header holds no token issued by login. Lists page by
 * pageNum/pageSize into data.list. Tests may read or change {@link #store()} (synchronize on the
 * server while requests can run) and read sent verification codes with {@link #code(String)}.
 */
public class StubServer {
    static final Gson G = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final Charset U8 = StandardCharsets.UTF_8, L1 = StandardCharsets.ISO_8859_1;

    interface H { Object run(Req r); }

    static class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    static Fail fail(String msg) { return new Fail("1", msg); }

    /** A non-JSON answer (files, shared page). */
    static class Raw {
        final String type; final byte[] bytes;
        Raw(String type, byte[] bytes) { this.type = type; this.bytes = bytes; }
    }

    /** One request: every plain value (query, form, JSON, multipart text) in p; uploads in files. */
    static class Req {
        String verb, path, id, msg = "成功";
        JsonObject user, json = new JsonObject();
        final Map<String, String> p = new HashMap<>();
        final List<Object[]> files = new ArrayList<>(); // {field, file name, bytes}

        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }

        String need(String k, String msg) { if (s(k).isEmpty()) throw fail(msg); return s(k); }

        int n(String k, int def) {
            try { return s(k).isEmpty() ? def : (int) Double.parseDouble(s(k)); }
            catch (NumberFormatException e) { throw fail(k + " 格式不正确"); }
        }
    }

    private final HttpServer http;
    final JsonObject db;
    private final Map<String, String> tokens = new HashMap<>(), codes = new HashMap<>();
    private final Map<String, H> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final SecureRandom rnd = new SecureRandom();

    public static StubServer start() {
        try { return new StubServer(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    private StubServer() throws IOException {
        try (Reader in = new InputStreamReader(StubServer.class.getResourceAsStream("/stubserver/seed.json"), U8)) {
            db = JsonParser.parseReader(in).getAsJsonObject();
        }
        Routes.install(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() {
        http.stop(0);
        ((ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The live store: tables users, clients, equipment, repairs, inquiries, services, ... as in seed.json. */
    public JsonObject store() { return db; }

    /** The live record with this id in a table, or null. */
    public synchronized JsonObject row(String table, Object id) { return find(table, String.valueOf(id)); }

    /** The last verification code sent to this phone, or null. */
    public synchronized String code(String phone) { return codes.get(phone); }

    void on(String key, H h) { routes.put(key, h); }

    void pub(String key, H h) { routes.put(key, h); open.add(key); }

    private synchronized void handle(HttpExchange x) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Req r = parse(x);
            String key = r.verb + " " + r.path;
            H h = routes.get(key);
            int i = r.path.lastIndexOf('/');
            if (h == null && i > 0) {
                key = r.verb + " " + r.path.substring(0, i) + "/*";
                r.id = r.path.substring(i + 1);
                h = routes.get(key);
            }
            if (h == null) throw new Fail("404", "没有这个接口: " + r.verb + " " + r.path);
            if (!open.contains(key) && (r.user = userOf(x, r)) == null) throw new Fail("401002", "登录已失效，请重新登录");
            Object data = h.run(r);
            if (data instanceof Raw) {
                type = ((Raw) data).type;
                out = ((Raw) data).bytes;
            } else out = G.toJson(o("code", "200", "msg", r.msg, "data", data)).getBytes(U8);
        } catch (Fail f) {
            if (f.code.equals("404")) status = 404;
            out = G.toJson(o("code", f.code, "msg", f.getMessage(), "data", null)).getBytes(U8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = G.toJson(o("code", "500", "msg", String.valueOf(e), "data", null)).getBytes(U8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    private JsonObject userOf(HttpExchange x, Req r) {
        List<String> sent = new ArrayList<>(x.getRequestHeaders().getOrDefault("authorization", List.of()));
        sent.add(r.s("authorization")); // versionList also puts the token in its body
        for (String t : sent) if (tokens.containsKey(t)) return find("users", tokens.get(t));
        return null;
    }

    // ---- request parsing: query, JSON body, form fields, multipart with files ----

    private Req parse(HttpExchange x) throws IOException {
        Req r = new Req();
        r.verb = x.getRequestMethod();
        r.path = x.getRequestURI().getPath().replaceFirst("^/+", "");
        form(r, x.getRequestURI().getRawQuery());
        byte[] b = x.getRequestBody().readAllBytes();
        String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        if (ct.contains("json") && b.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(b, U8));
                if (e.isJsonObject()) r.json = e.getAsJsonObject();
            } catch (JsonParseException e) { throw fail("请求格式错误"); }
            for (String k : r.json.keySet()) if (r.json.get(k).isJsonPrimitive()) r.p.put(k, r.json.get(k).getAsString());
        } else if (ct.contains("urlencoded")) form(r, new String(b, U8));
        else if (ct.contains("multipart")) multipart(r, b, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        return r;
    }

    private static void form(Req r, String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            r.p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), U8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), U8));
        }
    }

    private static void multipart(Req r, byte[] b, String boundary) {
        for (String part : new String(b, L1).split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = new String(part.substring(0, h).getBytes(L1), U8), v = part.substring(h + 4);
            if (v.endsWith("\r\n")) v = v.substring(0, v.length() - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (name == null) continue;
            if (file != null) r.files.add(new Object[]{name, file, v.getBytes(L1)});
            else r.p.put(name, new String(v.getBytes(L1), U8));
        }
    }

    private static String attr(String head, String k) {
        Matcher m = Pattern.compile("[; ]" + k + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---- JSON and store helpers used by Routes ----

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            j.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : G.toJsonTree(kv[i + 1]));
        return j;
    }

    static String s(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray a(JsonObject j, String k) {
        if (!(j.get(k) instanceof JsonArray)) j.add(k, new JsonArray());
        return j.getAsJsonArray(k);
    }

    static List<JsonObject> objs(JsonArray arr) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr) l.add(e.getAsJsonObject());
        return l;
    }

    static int num(String v) {
        try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { return 0; }
    }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    static String today() { return LocalDate.now().toString(); }

    /** types: 0 today, 1 last 7 days, 2 this month, anything else all. */
    static boolean inTime(String time, String types) {
        if (!types.matches("[012]")) return true;
        String t = time.length() >= 10 ? time.substring(0, 10) : time;
        LocalDate now = LocalDate.now();
        switch (types) {
            case "0": return t.equals(now.toString());
            case "1": return t.compareTo(now.minusDays(6).toString()) >= 0 && t.compareTo(now.toString()) <= 0;
            default: return t.startsWith(now.toString().substring(0, 8));
        }
    }

    static List<JsonObject> desc(List<JsonObject> l) {
        l.sort(Comparator.comparing((JsonObject j) -> s(j, "createTime")).reversed());
        return l;
    }

    /** A PageBean: data.list is page pageNum (from 1) of pageSize rows. */
    static JsonObject page(Req r, List<JsonObject> all) {
        int n = Math.max(1, r.n("pageNum", 1)), size = Math.max(1, r.n("pageSize", 10));
        JsonArray l = new JsonArray();
        for (int i = (n - 1) * size; i < Math.min(all.size(), n * size); i++) l.add(all.get(i));
        return o("list", l, "total", all.size(), "pageNum", n, "pageSize", size);
    }

    List<JsonObject> rows(String table) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject j : objs(a(db, table))) if (!s(j, "deleted").equals("true")) l.add(j);
        return l;
    }

    JsonObject find(String table, String id) {
        for (JsonObject j : rows(table)) if (s(j, "id").equals(id)) return j;
        return null;
    }

    JsonObject get(String table, String id) {
        JsonObject j = find(table, id);
        if (j == null) throw fail("记录不存在");
        return j;
    }

    JsonObject add(String table, JsonObject j) {
        j.addProperty("id", nextId());
        a(db, table).add(j);
        return j;
    }

    int nextId() {
        int id = db.get("nextId").getAsInt();
        db.addProperty("nextId", id + 1);
        return id;
    }

    String newToken(JsonObject user) {
        String t = UUID.randomUUID().toString();
        tokens.put(t, s(user, "id"));
        return t;
    }

    void dropTokens(String userId) { tokens.values().removeIf(userId::equals); }

    String sendCode(String phone) {
        String c = String.format("%06d", rnd.nextInt(1000000));
        codes.put(phone, c);
        return c;
    }

    void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) throw fail("验证码错误");
        codes.remove(phone);
    }

    /** Stores the uploads of one field by file name; returns their paths ("files/<name>"). */
    JsonArray save(Req r, String field) {
        JsonArray l = new JsonArray();
        for (Object[] f : r.files)
            if (f[0].equals(field)) {
                String name = ((String) f[1]).replaceAll(".*[/\\\\]", "");
                db.getAsJsonObject("files").addProperty(name, Base64.getEncoder().encodeToString((byte[]) f[2]));
                l.add("files/" + name);
            }
        return l;
    }

    Raw file(String name) {
        JsonElement f = db.getAsJsonObject("files").get(name);
        if (f == null) throw new Fail("404", "文件不存在");
        String ext = name.replaceAll(".*\\.", "").toLowerCase();
        Map<String, String> types = new LinkedHashMap<>(Map.of("pdf", "application/pdf", "html", "text/html; charset=utf-8",
                "png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg", "mp4", "video/mp4"));
        return new Raw(types.getOrDefault(ext, "application/octet-stream"), Base64.getDecoder().decode(f.getAsString()));
    }

    static boolean has(JsonArray arr, String v) {
        for (JsonElement e : arr) if (e.getAsString().equals(v)) return true;
        return false;
    }
}
