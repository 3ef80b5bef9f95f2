// Stand-in for the app's own server, which cannot be reached here: the API host of Param.releaseUrl
// (every net/AppService.java call, the PMS relay /MiniAppPms/CommonPostToPMS and /PMLSService/...),
// the image server AppHttpFactory.upLoadHeadImg posts to (https://files.example/Service/GetImageXCX)
// and the files behind AppService.loadPdfFile. A small HTTP server on the loopback address, written from those
// callers: data lives in memory, seeded from seed.json beside this file, and every answer is
// computed from that data and the request. SMS codes are printed to System.out instead of sent.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Serves the app's JSON calls on the loopback address: the constructor makes a temporary file
 * directory holding app-release.apk, loads the seed data, lets the five Api classes fill the
 * routes and pms maps, and only then starts the HttpServer. handle is synchronized, so requests
 * run one at a time over the shared db, sessions and codes maps. Paths under /files, /img and
 * /pdf, and /qr, are answered by serveFile; upload paths are parsed as multipart; any other path
 * looks up its route by lowercased path, falling back to the pms map by functionName for
 * CommonPostToPMS, and gets the cookie's session or null. Each JSON answer goes out with status
 * 200 inside a BFlag/Msg/TData envelope, with lowercase keys under /PMLSService/. A thrown Fail
 * sets the flag and message, and any other exception gives FAIL. The static helpers read and build
 * Gson trees for the Api classes.
 */
public final class BackendServer {
    /** Param.SUCCESS_FLAG: the app treats BFlag 10 as success. */
    public static final int OK = 10, FAIL = 0;
    /** Answer of calls that need a session when the request has none (LoginOutRespondInterceptor.LOGIN_OUT). */
    public static final int NO_LOGIN = 20;
    public static final String COOKIE = "yft_session";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    interface Api {
        Object call(Req r) throws Exception;
    }

    static final class Sess {
        String token, userId, mobile;
    }

    static final class Fail extends RuntimeException {
        final int flag;

        Fail(int flag, String msg) {
            super(msg);
            this.flag = flag;
        }
    }

    final Map<String, Api> routes = new HashMap<>(), pms = new HashMap<>();
    final Map<String, Sess> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Random random = new Random();
    final JsonObject db;
    final Path files;
    private final HttpServer http;
    private final String base;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
        files = Files.createTempDirectory("yft-backend");
        Files.write(files.resolve("app-release.apk"), Arrays.copyOf(new byte[]{'P', 'K', 5, 6}, 22)); // the seeded version's download: an empty zip
        db = loadSeed(base.substring(0, base.length() - 1));
        AccountApi.register(this);
        ProjectApi.register(this);
        ReportApi.register(this);
        BrokerageApi.register(this);
        PmsApi.register(this);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return base;
    }

    /** Where the app's upload URL setting (System property yft.uploadUrl) should point. */
    public String uploadUrl() {
        return base + "Service/GetImageXCX";
    }

    public void stop() {
        http.stop(0);
    }

    /** The live in-memory data (users, projects, reports, ...): tests read what the app changed. */
    public synchronized JsonObject data() {
        return db;
    }

    /** The last SMS code sent to a phone, or null. */
    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    public static void main(String[] a) {
        System.out.println(start(a.length > 0 ? Integer.parseInt(a[0]) : 8089).baseUrl());
    }

    void route(String path, Api api) {
        routes.put(path.toLowerCase(), api);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.matches("/(files|img|pdf)/.*|/qr")) {
            serveFile(ex, path);
            return;
        }
        Object data = null;
        int flag = OK;
        String msg = "成功";
        try {
            if (path.equalsIgnoreCase("/Service/GetImageXCX") || path.equals("/upload")) {
                data = upload(ex, body);
            } else {
                JsonObject p = params(body);
                Api api = routes.get(path.toLowerCase());
                if (api == null && path.equalsIgnoreCase("/MiniAppPms/CommonPostToPMS")) api = pms.get(s(p, "functionName"));
                if (api == null) throw fail("接口不存在:" + path + " " + s(p, "functionName"));
                data = api.call(new Req(this, ex, session(ex), p));
            }
        } catch (Fail f) {
            flag = f.flag;
            msg = f.getMessage();
        } catch (Exception e) {
            e.printStackTrace(System.out);
            flag = FAIL;
            msg = "服务器错误:" + e;
        }
        boolean lower = path.startsWith("/PMLSService/"); // CommonBean2 {bflag, msg, tdata}
        JsonObject out = new JsonObject();
        out.addProperty(lower ? "bflag" : "BFlag", flag);
        out.addProperty(lower ? "msg" : "Msg", msg);
        out.add(lower ? "tdata" : "TData", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /** The request's parameters: the JSON inside CommontParam.formVals, or the raw JSON body. */
    private static JsonObject params(byte[] body) {
        try {
            JsonObject p = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            return p.has("formVals") ? p.get("formVals").isJsonNull() ? new JsonObject() : JsonParser.parseString(p.get("formVals").getAsString()).getAsJsonObject() : p;
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private Sess session(HttpExchange ex) {
        for (String h : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String c : h.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(COOKIE) && sessions.containsKey(kv[1])) return sessions.get(kv[1]);
            }
        }
        return null;
    }

    /** Starts a session and sets its cookie on the answer. */
    Sess newSession(HttpExchange ex) {
        Sess s = new Sess();
        s.token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(s.token, s);
        ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + s.token + "; Path=/; HttpOnly");
        return s;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Multipart upload (part "file"): stores the file and answers ImageUpResp with its URL. */
    private JsonObject upload(HttpExchange ex, byte[] body) throws IOException {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
        byte[] sep = m.find() ? ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1) : null;
        for (int at = sep == null ? -1 : indexOf(body, sep, 0), next; at >= 0; at = next) {
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            next = indexOf(body, sep, at + sep.length);
            if (head < 0 || next < 0) break;
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(new String(body, at, head - at, StandardCharsets.UTF_8));
            if (!fn.find()) continue;
            String name = Long.toString(System.nanoTime(), 36) + "_" + fn.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
            Files.write(files.resolve(name), Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2)));
            String url = base + "files/" + name;
            arr(db, "uploads").add(obj("name", name, "url", url, "size", Files.size(files.resolve(name))));
            JsonObject r = new JsonObject();
            for (String k : "500,100,50,50_percent,20_percent".split(",")) r.addProperty("picUrl_" + k, url);
            return r;
        }
        throw fail("请选择文件");
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /**
     * /files/name: an uploaded file (or the seeded version's app-release.apk); /pdf/id.pdf: a project's sheet; /img/key.png: a picture coloured
     * from its key; /qr?c=payload: the payload as a QR code.
     */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        String name = URLDecoder.decode(path.substring(path.indexOf('/', 1) + 1), StandardCharsets.UTF_8);
        Path f = files.resolve(Paths.get(name).getFileName().toString());
        JsonObject pr = find(db, "projects", "project_id", name.replace(".pdf", ""));
        if (path.startsWith("/files/") || path.startsWith("/pdf/")) {
            boolean ok = path.startsWith("/pdf/") ? pr != null : Files.isRegularFile(f);
            String t = path.startsWith("/pdf/") ? "application/pdf" : ok ? Files.probeContentType(f) : null;
            send(ex, ok ? 200 : 404, t == null ? "application/octet-stream" : t, !ok ? new byte[0] : pr != null && path.startsWith("/pdf/") ? pdf(pr) : Files.readAllBytes(f));
            return;
        }
        if (path.equals("/qr")) {
            send(ex, 200, "image/png", qr(String.valueOf(ex.getRequestURI().getQuery()).replaceFirst("^c=", "")));
            return;
        }
        BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x404040 | (name.hashCode() & 0xBFBFBF)));
        g.fillRect(0, 0, 240, 160);
        g.setColor(Color.WHITE);
        byte[] bits = name.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bits.length * 8 && i < 384; i++) if ((bits[i / 8] >> (i % 8) & 1) == 1) g.fillRect(i % 24 * 10, i / 24 * 10, 10, 10);
        g.dispose();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bo);
        send(ex, 200, "image/png", bo.toByteArray());
    }

    /** The text as a QR code picture (ZXing, as the app's own Utils.encodeBitmap makes one). */
    private static byte[] qr(String text) throws IOException {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bo);
            return bo.toByteArray();
        } catch (WriterException e) {
            throw new IOException(e);
        }
    }

    /** A one-page PDF listing a project's figures. */
    private static byte[] pdf(JsonObject pr) {
        StringBuilder t = new StringBuilder("BT /F1 14 Tf 50 780 Td 18 TL");
        for (String k : "project_id,crm_project_id,city_id,house_average_price,house_small_price,house_big_price,coordx,coordy".split(",")) {
            t.append(" (").append(k).append(": ").append(s(pr, k).replaceAll("[^\\x20-\\x7e]|[()\\\\]", "?")).append(") Tj T*");
        }
        String st = t.append(" ET").toString();
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + st.length() + " >>\nstream\n" + st + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n"), x = new StringBuilder();
        for (int i = 0; i < objs.length; i++) {
            x.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        b.append("xref\n0 6\n0000000000 65535 f \n").append(x).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(b.indexOf("xref")).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * Reads seed.json (System property yft.seed, else stubs/backend/seed.json, else the class path).
     * "{base}" in a value becomes the server address and "@-Nd HH:mm" the time N days before today,
     * so seeded records keep their age relative to the run.
     */
    private static JsonObject loadSeed(String base) throws IOException {
        Path p = Paths.get(System.getProperty("yft.seed", "stubs/backend/seed.json"));
        String text;
        if (Files.isRegularFile(p)) {
            text = Files.readString(p);
        } else {
            try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
                if (in == null) throw new IOException("seed.json not found");
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return resolve(JsonParser.parseString(text.replace("{base}", base))).getAsJsonObject();
    }

    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(resolve(en.getValue()));
        if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, resolve(e.getAsJsonArray().get(i)));
        Matcher m = Pattern.compile("@-(\\d+)d(?: (\\d\\d):(\\d\\d))?").matcher(e.isJsonPrimitive() ? e.getAsString() : "");
        if (!m.matches()) return e;
        return new JsonPrimitive(LocalDate.now().minusDays(Integer.parseInt(m.group(1)))
                .atTime(m.group(2) == null ? 10 : Integer.parseInt(m.group(2)), m.group(3) == null ? 0 : Integer.parseInt(m.group(3))).format(TS));
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(TS);
    }

    /** Any "yyyy-MM-dd", "yyyy/MM/dd" or "yyyy年MM月dd日" (with optional time) as a time, or null. */
    static LocalDateTime time(String v) {
        Matcher m = Pattern.compile("(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2})\\D*(?:(\\d{1,2}):(\\d{2})(?::(\\d{2}))?)?").matcher(v == null ? "" : v);
        if (!m.find()) return null;
        int[] n = new int[6];
        for (int i = 0; i < 6; i++) n[i] = m.group(i + 1) == null ? 0 : Integer.parseInt(m.group(i + 1));
        return LocalDateTime.of(n[0], n[1], n[2], n[3], n[4], n[5]);
    }

    /** The array under k, created when missing. */
    static JsonArray arr(JsonObject o, String k) {
        if (!(o.get(k) instanceof JsonArray)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    /** The objects of the array under k (none when missing). */
    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : strs(o, k)) if (e.isJsonObject()) r.add(e.getAsJsonObject());
        return r;
    }

    static List<JsonObject> where(JsonObject o, String k, Predicate<JsonObject> p) {
        return list(o, k).stream().filter(p).collect(Collectors.toList());
    }

    static JsonObject find(JsonObject o, String k, String key, String val) {
        for (JsonObject x : list(o, k)) if (s(x, key).equals(val)) return x;
        return null;
    }

    static Fail fail(String msg) {
        return new Fail(FAIL, msg);
    }

    static <T> List<JsonObject> map(List<T> l, Function<T, JsonObject> f) {
        return l.stream().map(f).collect(Collectors.toList());
    }

    /** Copies the named keys (comma separated) that from has with a value. */
    static void copy(JsonObject to, JsonObject from, String keys) {
        for (String k : keys.split(",")) if (from != null && from.has(k) && !from.get(k).isJsonNull()) to.add(k, from.get(k).deepCopy());
    }

    static JsonObject need(JsonObject o, String k, String key, String val, String msg) {
        JsonObject x = has(val) ? find(o, k, key, val) : null;
        if (x == null) throw fail(msg);
        return x;
    }

    static int nextId(JsonObject o, String k, String key, int start) {
        int max = start;
        for (JsonObject x : list(o, k)) max = Math.max(max, (int) num(x, key));
        return max + 1;
    }

    static JsonObject proj(JsonObject db, JsonObject x) {
        return find(db, "projects", "project_id", s(x, "project_id"));
    }

    static boolean live(JsonObject u) {
        return !s(u, "closed").equals("true");
    }

    /** A field as text ("" when missing; whole numbers without ".0"). */
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonPrimitive()) return e.toString();
        double d = e.getAsJsonPrimitive().isNumber() ? e.getAsDouble() : 0.5;
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : e.getAsString();
    }

    static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The array under k, or an empty one (not stored). */
    static JsonArray strs(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The texts in the array under k. */
    static List<String> texts(JsonObject o, String k) {
        List<String> r = new ArrayList<>();
        for (JsonElement e : strs(o, k)) r.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        return r;
    }

    static boolean in(JsonObject o, String k, String v) {
        return texts(o, k).contains(v);
    }

    /** An object from key/value pairs; values go through Gson. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v == null ? JsonNull.INSTANCE : GSON.toJsonTree(v));
        }
        return o;
    }

    /** A copy of the named keys (comma separated) that o has. */
    static JsonObject pick(JsonObject o, String keys) {
        JsonObject r = new JsonObject();
        copy(r, o, keys);
        return r;
    }

    /** Copies every non-null key of from into to, except the listed ones. */
    static JsonObject merge(JsonObject to, JsonObject from, String... skip) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (!e.getValue().isJsonNull() && !List.of(skip).contains(e.getKey())) to.add(e.getKey(), e.getValue().deepCopy());
        }
        return to;
    }

    /** Rows sorted by a field (as numbers when both are, "12.5%" as 12.5); "desc" or "1" sorts descending. */
    static List<JsonObject> order(List<JsonObject> rows, String key, String type) {
        if (!has(key)) return rows;
        Comparator<JsonObject> c = (a, b) -> {
            String x = s(a, key).replace("%", ""), y = s(b, key).replace("%", "");
            try {
                return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
            } catch (NumberFormatException e) {
                return x.compareTo(y);
            }
        };
        return sorted(rows, type.toLowerCase().startsWith("desc") || type.equals("1") ? c.reversed() : c);
    }

    static JsonArray json(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static boolean has(String v) {
        return v != null && !v.isEmpty() && !v.equals("null");
    }

    static boolean like(JsonObject o, String kw, String... keys) {
        if (!has(kw)) return true;
        for (String k : keys) if (s(o, k).contains(kw.trim())) return true;
        return false;
    }

    static <T> List<T> sorted(List<T> l, Comparator<T> c) {
        List<T> r = new ArrayList<>(l);
        r.sort(c);
        return r;
    }

    static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.2f", v);
    }

    String code4() {
        return String.format("%04d", random.nextInt(10000));
    }
}
