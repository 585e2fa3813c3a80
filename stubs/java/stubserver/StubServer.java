// The replacement for the app's own server, which can't be had. It answers the endpoints of
// Retrofit/HttpMethodService that the app calls, from its own in-memory state and the catalogue
// in stubs/data/catalogue.json. SMS codes go to this log; WeChat Pay, Alipay and UnionPay answer
// unpaid. Paying from the balance uses paytype 2 (the app's code for 储值余额).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public class StubServer {
    /** A failed request: answered with code 500 and this message. */
    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    /** One request: query, form, multipart and JSON body, read the way Retrofit sends them. */
    static class Req {
        final Map<String, List<String>> params = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        JsonObject body;
        String msg = "操作成功";

        String str(String k) {
            List<String> v = params.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        long num(String k) {
            String v = str(k);
            return v == null || v.trim().isEmpty() ? 0 : new BigDecimal(v.trim()).longValue();
        }

        List<String> all(String k) {
            List<String> v = params.get(k);
            return v == null ? new ArrayList<>() : v;
        }

        void add(String k, String v) {
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    static final Gson GSON = new Gson();
    private static final String[] EXPANDED = {"/img/", "/upload/", "/page/"};

    final Map<String, Handler> routes = new HashMap<>();
    final JsonObject data;
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 1000;
    private HttpServer http;
    private ExecutorService pool;

    final Users users;
    private final Shop shop;

    StubServer(JsonObject data) {
        this.data = data;
        users = new Users(this);
        shop = new Shop(this);
        new Community(this);
    }

    public static StubServer start(int port) {
        try {
            String path = System.getProperty("stubserver.data", "stubs/data/catalogue.json");
            try (Reader in = Files.newBufferedReader(new File(path).toPath(), StandardCharsets.UTF_8)) {
                StubServer s = new StubServer(JsonParser.parseReader(in).getAsJsonObject());
                s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                s.http.createContext("/", s::exchange);
                s.pool = Executors.newCachedThreadPool();
                s.http.setExecutor(s.pool);
                s.http.start();
                log("listening on http://127.0.0.1:" + s.getPort() + " with " + path);
                return s;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    /** The last SMS code made for this phone, as printed to the log. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The uploaded files it keeps, by the path each is served under. */
    public synchronized Map<String, byte[]> uploads() {
        return new HashMap<>(uploads);
    }

    /** The shop's side, which no screen of the app does: sends the paid orders under an order number. */
    public synchronized void ship(long orderno) {
        shop.ship(orderno);
    }

    static void log(String line) {
        System.out.println("[stubserver] " + line);
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    synchronized long id() {
        return ++nextId;
    }

    synchronized String makeSmsCode(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        log("短信验证码 " + phone + " (" + purpose + "): " + code);
        return code;
    }

    synchronized void useSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) throw new Fail("验证码错误");
        smsCodes.remove(phone);
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        while (path.startsWith("a/")) path = path.substring(2);
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        byte[] out;
        String type = "application/json;charset=UTF-8";
        try {
            if (path.startsWith("img/")) {
                out = image(path);
                type = "image/png";
            } else if (path.startsWith("upload/") && uploads.containsKey(path)) {
                out = uploads.get(path);
                type = "image/png";
            } else {
                Req r = read(ex);
                JsonObject env = new JsonObject();
                // The v1 API answers in HttpDataResponse's form.
                boolean v1 = path.startsWith("v1/");
                Handler h = routes.get(path);
                try {
                    if (h == null) throw new Fail("接口不存在: " + path);
                    Object obj;
                    synchronized (this) {
                        obj = h.handle(r);
                    }
                    if (obj instanceof Page) {
                        type = "text/html;charset=UTF-8";
                        out = ((Page) obj).html.getBytes(StandardCharsets.UTF_8);
                        send(ex, type, out);
                        return;
                    }
                    env.addProperty(v1 ? "ret" : "code", 200);
                    env.addProperty("msg", r.msg);
                    env.add(v1 ? "data" : "obj", GSON.toJsonTree(obj));
                } catch (Fail | NumberFormatException e) {
                    env.addProperty(v1 ? "ret" : "code", 500);
                    env.addProperty("msg", e instanceof Fail ? e.getMessage() : "参数错误");
                }
                String json = GSON.toJson(env);
                for (String p : EXPANDED) json = json.replace("\"" + p, "\"" + base + p);
                out = json.getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            log("error on " + path + ": " + e);
            out = ("{\"code\":500,\"msg\":\"服务器错误\"}").getBytes(StandardCharsets.UTF_8);
        }
        send(ex, type, out);
    }

    private static void send(HttpExchange ex, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(r, query);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) return r;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(r, new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("application/json")) {
            r.body = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } else if (type.startsWith("multipart/")) {
            multipart(r, body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        }
        return r;
    }

    private static void form(Req r, String s) throws IOException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            r.add(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /**
     * Reads each part's name up to its first quote, so keys like {@code icon";fileName="a.jpg}
     * give the part "icon"; a part with a filename (any case) is a file. Text parts that Gson
     * wrote as JSON ("text" with quotes, or 123) are unwrapped.
     */
    private static void multipart(Req r, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4).replaceFirst("\r\n$", "");
            String name = head.replaceFirst("(?s).*?name=\"([^\"]*)\".*", "$1");
            if (head.toLowerCase().contains("filename=")) {
                r.files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
                continue;
            }
            String text = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (head.toLowerCase().contains("application/json")) {
                JsonElement e = JsonParser.parseString(text);
                text = e.isJsonPrimitive() ? e.getAsString() : text;
            }
            r.add(name, text);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Catalogue pictures: a plain square in a colour taken from the name. */
    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Keeps an uploaded file and gives the path it is served under. */
    String upload(Req r, String part) {
        byte[] file = r.files.get(part);
        if (file == null) return null;
        String path = "upload/" + id() + ".png";
        uploads.put(path, file);
        return "/" + path;
    }

    /** An HTML page, for the web views that load pages from this server. */
    static class Page {
        final String html;

        Page(String title, String text) {
            html = "<html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                    + esc(title) + "</h3>" + text + "</body></html>";
        }

        static String esc(String s) {
            return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        }
    }

    // ---- helpers shared by the domains ----

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static long L(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : 0;
    }

    static BigDecimal D(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsBigDecimal() : BigDecimal.ZERO;
    }

    static String S(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    /** A JSON object from name/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject find(String name, String key, long id) {
        for (JsonObject o : list(name)) if (L(o, key) == id) return o;
        return null;
    }

    static <T> List<T> filter(List<T> in, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : in) if (keep.test(t)) out.add(t);
        return out;
    }

    /** Page pageindex (from 1) of ten rows. */
    static <T> List<T> page(List<T> rows, long pageindex) {
        int from = (int) Math.max(0, (Math.max(pageindex, 1) - 1) * 10);
        return rows.subList(Math.min(from, rows.size()), Math.min(from + 10, rows.size()));
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(o);
        return a;
    }

    BigDecimal rule(String name) {
        return data.getAsJsonObject("rules").get(name).getAsBigDecimal();
    }
}
