/*
 * Stand-in backend for tests and the start command: the app's REST API (data/api/*.kt) served in-process on a
 * free port of this machine (JDK com.sun.net.httpserver + Gson). Paths are spelled as the Api files spell them,
 * answers come in the BaseResp envelope, the "accessToken" header names the account, and every answer is
 * computed from the request and the in-memory state seeded from /stubserver/seed.json. Unknown paths answer 404.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** An answer with resultStatus false. */
    static class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request as the handlers see it. */
    static class Req {
        String method, path, token;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> pathParams = new LinkedHashMap<>();
        JsonElement body = JsonNull.INSTANCE;

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        Integer qInt(String name) {
            String v = q(name);
            if (v == null) return null;
            try {
                return Integer.valueOf(v);
            } catch (NumberFormatException e) {
                throw new ApiError(Endpoints.BAD_PARAM, "参数错误：" + name);
            }
        }

        Double qDouble(String name) {
            String v = q(name);
            if (v == null) return null;
            try {
                return Double.valueOf(v);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        int pathInt(String name) {
            try {
                return Integer.parseInt(pathParams.get(name));
            } catch (NumberFormatException e) {
                throw new ApiError(Endpoints.BAD_PARAM, "参数错误：" + name);
            }
        }

        JsonObject json() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String bodyString(String name) {
            JsonElement e = json().get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    /** An answer that is not a BaseResp: bytes of the given content type (an image, a page). */
    static class Raw {
        final String contentType;
        final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    interface Handler {
        /** Returns the resultData, or {@link #NO_DATA} for answers that are a bare BaseData. */
        Object handle(Req r);
    }

    static final Object NO_DATA = new Object();

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            StringBuilder re = new StringBuilder();
            Matcher m = Pattern.compile("\\{([^}]+)\\}").matcher(path);
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(path.substring(last)));
            pattern = Pattern.compile(re.toString());
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer http;
    private final ExecutorService pool;
    Store store;

    private StubServer(Store store) throws IOException {
        useStore(store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    /** Starts the stand-in on 127.0.0.1 and a free port, its state freshly seeded. */
    public static StubServer start() {
        try {
            StubServer s = new StubServer(Store.load());
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start", e);
        }
    }

    /** Drops all state (accounts made, tokens, orders, uploads, ...) and starts again from the seed file. */
    public synchronized void reset() {
        useStore(Store.load());
    }

    private synchronized void useStore(Store store) {
        this.store = store;
        routes.clear();
        for (Endpoints e : new Endpoints[]{new Endpoints(this, store), new SignInEndpoints(this, store),
                new StartEndpoints(this, store), new MineEndpoints(this, store), new MessageEndpoints(this, store),
                new BrowseEndpoints(this, store), new BuyingEndpoints(this, store), new StudyEndpoints(this, store),
                new TeachingEndpoints(this, store), new CourseEndpoints(this, store),
                new CounselorEndpoints(this, store), new UploadEndpoints(this, store)}) {
            e.register();
        }
    }

    /** The base URL to give the app, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- readers for tests ----

    /** The last SMS code the stand-in "sent" to this phone number, or null. */
    public String lastSmsCode(String phone) {
        synchronized (this) {
            return store.smsCodes.get(phone);
        }
    }

    /** The account id the token names, or null when the token is unknown (e.g. after logout). */
    public Integer accountOfToken(String token) {
        synchronized (this) {
            return store.tokens.get(token);
        }
    }

    /** The location last reported through POST account/location by the account with this phone, or null. */
    public Map<String, String> lastLocation(String phone) {
        synchronized (this) {
            Store.Account a = store.accountByPhone(phone);
            return a == null || a.location == null ? null : new LinkedHashMap<>(a.location);
        }
    }

    /** The bytes uploaded to the OSS stand-in that the URL (as the app shows it) serves, or null. */
    public byte[] uploaded(String url) {
        String path = java.net.URI.create(url).getPath();
        synchronized (this) {
            Store.StoredObject o = store.objects.get(decode(path.startsWith("/") ? path.substring(1) : path));
            return o == null ? null : o.bytes;
        }
    }

    /** What the account with this phone follows: "ACCOUNT:id", "BRAND:id" and "CAMPUS:id". */
    public List<String> follows(String phone) {
        synchronized (this) {
            Store.Account a = store.accountByPhone(phone);
            List<String> out = new ArrayList<>();
            for (Integer id : a.follows) out.add("ACCOUNT:" + id);
            for (Integer id : a.followedBrands) out.add("BRAND:" + id);
            for (Integer id : a.followedCampuses) out.add("CAMPUS:" + id);
            return out;
        }
    }

    /** The chat complaints (POST account/complaint) of the account with this phone: imId, reason, pictures each. */
    public List<Map<String, String>> complaintsOf(String phone) {
        synchronized (this) {
            Store.Account a = store.accountByPhone(phone);
            List<Map<String, String>> out = new ArrayList<>();
            for (Store.ChatComplaint c : store.chatComplaints) {
                if (a == null || c.accountId != a.accountId) continue;
                Map<String, String> m = new LinkedHashMap<>();
                m.put("imId", c.imId);
                m.put("reason", c.reason);
                m.put("pictures", c.pictures);
                out.add(m);
            }
            return out;
        }
    }

    /** A lesson's roll call: studentId -> ARRIVE, BE_LATE, LEAVE or NOT_ARRIVE. */
    public Map<String, String> rolls(int scheduleId) {
        synchronized (this) {
            return new LinkedHashMap<>(store.scheduleById(scheduleId).rolls);
        }
    }

    /**
     * A lesson's homework: its name, then each question as "title (answer type[, optional]): TYPE content, ..."; empty
     * when the teacher set none,
     * null before the teacher decided.
     */
    public List<String> homework(int scheduleId) {
        synchronized (this) {
            Store.Schedule l = store.scheduleById(scheduleId);
            if (l.homework == null) return l.homeworkArranged ? new ArrayList<>() : null;
            List<String> out = new ArrayList<>();
            out.add(l.homework.homeworkName);
            for (Store.Question q : l.homework.questions) {
                List<String> parts = new ArrayList<>();
                for (Store.Content c : q.question) parts.add(c.contentType + " " + c.content);
                out.add(q.title + " (" + q.answerType + (q.mustPracticeStatus ? "" : ", optional") + "): " + String.join(", ", parts));
            }
            return out;
        }
    }

    /** The students' homework of a lesson: studentId -> WAIT_COMMIT, WAIT_CORRECT or CORRECTED. */
    public Map<String, String> practices(int scheduleId) {
        synchronized (this) {
            Map<String, String> out = new LinkedHashMap<>();
            for (Store.Practice p : store.data.practices) if (p.scheduleId == scheduleId) out.put(String.valueOf(p.studentId), p.status);
            return out;
        }
    }

    /** The teacher's remark on a student's homework. */
    public String remark(int practiceId) {
        synchronized (this) {
            return store.practiceById(practiceId).teacherEvaluation;
        }
    }

    /**
     * Moves a lesson to today, begun five minutes ago and running for twenty more (within the day), as a clock would:
     * for tests of what a teacher does during a lesson.
     */
    public void startLessonNow(int scheduleId) {
        synchronized (this) {
            Store.Schedule l = store.scheduleById(scheduleId);
            LocalTime now = LocalTime.now();
            DateTimeFormatter time = DateTimeFormatter.ofPattern("HH:mm:ss");
            l.dayOffset = (int) ChronoUnit.DAYS.between(Store.baseDate, LocalDate.now());
            l.startTime = (now.isBefore(LocalTime.of(0, 5)) ? LocalTime.MIN : now.minusMinutes(5)).format(time);
            l.endTime = (now.isAfter(LocalTime.of(23, 39)) ? LocalTime.of(23, 59, 59) : now.plusMinutes(20)).format(time);
        }
    }

    /** Moves a lesson to begin [minutes] from now, for 45 minutes (within its day): for tests of the coming lesson. */
    public void startLessonIn(int scheduleId, int minutes) {
        synchronized (this) {
            Store.Schedule l = store.scheduleById(scheduleId);
            LocalDateTime start = LocalDateTime.now().plusMinutes(minutes);
            DateTimeFormatter time = DateTimeFormatter.ofPattern("HH:mm:ss");
            l.dayOffset = (int) ChronoUnit.DAYS.between(Store.baseDate, start.toLocalDate());
            l.startTime = start.format(time);
            l.endTime = (start.toLocalTime().isAfter(LocalTime.of(23, 14)) ? LocalTime.of(23, 59, 59) : start.toLocalTime().plusMinutes(45)).format(time);
        }
    }

    /** The third-party accounts (WX, QQ, ...) bound to the account with this phone. */
    public Map<String, String> thirdIds(String phone) {
        synchronized (this) {
            return new LinkedHashMap<>(store.accountByPhone(phone).thirdIds);
        }
    }

    /** The phone number of the account the token names, or null. */
    public String phoneOfToken(String token) {
        synchronized (this) {
            Integer id = store.tokens.get(token);
            Store.Account a = id == null ? null : store.accountById(id);
            return a == null ? null : a.phoneNumber;
        }
    }

    /** The course categories the account with this phone chose as its study interests. */
    public List<Integer> likedCategories(String phone) {
        synchronized (this) {
            Store.Account a = store.accountByPhone(phone);
            return a == null ? null : new ArrayList<>(a.likedCategoryIds);
        }
    }

    /** The role the account with this phone last switched to. */
    public String currentRole(String phone) {
        synchronized (this) {
            Store.Account a = store.accountByPhone(phone);
            return a == null ? null : a.currentRole;
        }
    }

    /** Gives the start-up config a splash ad (loadingScreenConfig): a picture or video URL shown for some seconds. */
    public void showSplashAd(String showPicture, int showDuration) {
        synchronized (this) {
            Map<String, Object> ad = new LinkedHashMap<>();
            ad.put("showPicture", showPicture);
            ad.put("showDuration", showDuration);
            store.data.config.loadingScreen = ad;
        }
    }

    /** Publishes a newer Android version, as the back office would. */
    public void publishVersion(String versionCode, String updateLog, String downloadUrl, boolean maintenanceStatus) {
        synchronized (this) {
            Store.Version v = new Store.Version();
            v.clientType = "ANDROID";
            v.versionCode = versionCode;
            v.updateLog = updateLog;
            v.downloadUrl = downloadUrl;
            v.maintenanceStatus = maintenanceStatus;
            store.data.config.versions.add(v);
        }
    }

    /** A course as the server holds it (name, prices in fen, type, statuses, deleted), or null when there is none. */
    public Map<String, Object> course(int courseId) {
        synchronized (this) {
            Store.Course c = store.courseById(courseId);
            return c == null ? null : Endpoints.obj("courseName", c.courseName, "salePrice", c.salePrice,
                    "originalPrice", c.originalPrice, "onlineCourseType", c.onlineCourseType, "categoryId", c.categoryId,
                    "checkStatus", c.checkStatus, "saleStatus", c.saleStatus, "topStatus", c.topStatus,
                    "hideStatus", c.hideStatus, "deleted", c.deleted);
        }
    }

    /** Test code only: the payment of the unpaid order arrived. Nothing in the stand-in itself marks an order paid. */
    public void markPaid(String orderNo) {
        synchronized (this) {
            for (Store.Order o : store.data.orders) if (o.orderNo.equals(orderNo)) new BuyingEndpoints(this, store).paid(o);
        }
    }

    /** The order numbers of the account with this phone (less those it deleted), newest last. */
    public List<String> orderNos(String phone) {
        synchronized (this) {
            List<String> out = new ArrayList<>();
            Store.Account a = store.accountByPhone(phone);
            for (Store.Order o : store.data.orders) if (a != null && o.accountId == a.accountId && !o.deleted) out.add(o.orderNo);
            return out;
        }
    }

    /** The order's status (NOT_PAY, FINISHED, CANCELED, ...), or null when there is no such order. */
    public String orderStatus(String orderNo) {
        synchronized (this) {
            for (Store.Order o : store.data.orders) if (o.orderNo.equals(orderNo)) return o.status;
            return null;
        }
    }

    /** The ids of the courses the account with this phone collected. */
    public List<Integer> collectedCourses(String phone) {
        synchronized (this) {
            return new ArrayList<>(store.accountByPhone(phone).collectedCourseIds);
        }
    }

    // ---- routing ----

    void route(String method, String path, Handler h) {
        routes.add(new Route(method, path, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/")) path = path.substring(1);
            Route found = null;
            Matcher match = null;
            boolean pathKnown = false;
            List<Route> routes;
            synchronized (this) {
                routes = new ArrayList<>(this.routes);
            }
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (r.method.equalsIgnoreCase(ex.getRequestMethod())) {
                    found = r;
                    match = m;
                    break;
                }
            }
            if (found == null && !pathKnown && serveObject(ex, decode(path))) return;
            if (found == null) {
                send(ex, pathKnown ? 405 : 404, "{\"error\":\"" + (pathKnown ? "method not allowed" : "not found") + "\"}");
                return;
            }
            Req req = new Req();
            req.method = ex.getRequestMethod();
            req.path = path;
            for (int i = 0; i < found.names.size(); i++) req.pathParams.put(found.names.get(i), decode(match.group(i + 1)));
            parseForm(ex.getRequestURI().getRawQuery(), req.query);
            String token = ex.getRequestHeaders().getFirst("accessToken");
            req.token = token == null || token.trim().isEmpty() ? null : token.trim();
            String body = read(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (!body.isEmpty()) {
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    JsonObject o = new JsonObject();
                    Map<String, String> form = new LinkedHashMap<>();
                    parseForm(body, form);
                    for (Map.Entry<String, String> e : form.entrySet()) o.addProperty(e.getKey(), e.getValue());
                    req.body = o;
                } else {
                    try {
                        req.body = JsonParser.parseString(body);
                    } catch (RuntimeException e) {
                        send(ex, 200, envelope(false, Endpoints.BAD_PARAM, "请求格式错误", NO_DATA));
                        return;
                    }
                }
            }
            String answer;
            try {
                Object data;
                synchronized (this) {
                    data = found.handler.handle(req);
                }
                if (data instanceof Raw) {
                    send(ex, 200, ((Raw) data).contentType, ((Raw) data).bytes);
                    return;
                }
                answer = envelope(true, "", "", data);
            } catch (ApiError e) {
                answer = envelope(false, e.code, e.getMessage(), NO_DATA);
            }
            send(ex, 200, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "{\"error\":\"" + e + "\"}");
        }
    }

    /**
     * The OSS object store: a PUT signed with credentials from common/oss/upload/auth ("Authorization: OSS
     * keyId:signature" and the matching x-oss-security-token) stores the bytes under the path; a GET of a stored
     * path serves them. Returns false when the request is neither.
     */
    private boolean serveObject(HttpExchange ex, String path) throws IOException {
        String method = ex.getRequestMethod();
        if ("PUT".equals(method)) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String keyId = auth != null && auth.startsWith("OSS ") && auth.indexOf(':') > 4
                    ? auth.substring(4, auth.indexOf(':')) : "";
            byte[] bytes = readBytes(ex.getRequestBody());
            synchronized (this) {
                Store.OssCredential c = store.ossCredentials.get(keyId);
                if (c == null || !c.stsToken.equals(ex.getRequestHeaders().getFirst("x-oss-security-token"))) {
                    sendOssError(ex, 403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist.");
                    return true;
                }
                Store.StoredObject o = new Store.StoredObject();
                o.bytes = bytes;
                o.contentType = ex.getRequestHeaders().getFirst("Content-Type");
                store.objects.put(path, o);
            }
            ex.getResponseHeaders().set("ETag", "\"" + Endpoints.md5Hex(bytes) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return true;
        }
        Store.StoredObject o;
        synchronized (this) {
            o = store.objects.get(path);
        }
        if (!"GET".equals(method) || o == null) return false;
        ex.getResponseHeaders().set("Content-Type", o.contentType == null ? "application/octet-stream" : o.contentType);
        ex.sendResponseHeaders(200, o.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(o.bytes);
        }
        return true;
    }

    private static void sendOssError(HttpExchange ex, int status, String code, String message) throws IOException {
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>stub</RequestId><HostId>127.0.0.1</HostId></Error>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String envelope(boolean ok, String code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("resultStatus", ok);
        o.addProperty("errorCode", code);
        o.addProperty("errorMessage", message);
        if (data != NO_DATA) o.add("resultData", gson.toJsonTree(data));
        // the seed's pictures (img/<kind>/<name>.png, alone or in a ";" list) are answered as full URLs on this server, as uploads are
        return gson.toJson(o).replaceAll("(?<=[\";])img/[\\w-]+/[\\w.-]+\\.png(?=[\\\\\";])", baseUrl() + "$0");
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        send(ex, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) > 0) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
