// Stand-in for the app's servers (API, news/weather, ad config, billing record), which can't be had
// here: one local HTTP server on 127.0.0.1 that does each endpoint's work on data it holds.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * Answers in the app's envelope {code, message, data} (code 0 is success). User endpoints need
 * the "token" header of a user made by /api/initApp or /accountApi/thirdLogin; an unknown token
 * gets code -5, which makes the app's TokenInterceptor fetch a new one. Lists and details come
 * from the JSON files under stubs/server/data on the class path; users, purchases, likes,
 * follows, reports and feedback are kept in memory.
 */
public final class ServerStandIn {

    private static final String DATA = "/stubs/server/data/";
    private static final int TOKEN_INVALID = -5;
    private static final long DAY = 86400L;
    private static ServerStandIn shared;

    private final Gson gson = new Gson();
    private final Map<String, JsonElement> data = new HashMap<>();
    private final AtomicLong nextUserId = new AtomicLong(10001);
    private final Map<Long, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> byToken = new ConcurrentHashMap<>();
    private final Map<String, User> byDevice = new ConcurrentHashMap<>();
    private final Map<String, User> byAccount = new ConcurrentHashMap<>();
    /** Tokens of the purchases the Play store knows (see confirmPurchase). */
    private final Set<String> playTokens = ConcurrentHashMap.newKeySet();
    /** Every body posted to a recording endpoint (feedback, reports …), by path. */
    public final Map<String, List<String>> records = new ConcurrentHashMap<>();
    private HttpServer server;
    private String baseUrl;

    /** A guest or signed-in user and what it did. */
    private static final class User {
        long id;
        int accountType;
        long regTime = System.currentTimeMillis() / 1000;
        long lastTime = regTime;
        boolean isNew = true;
        String token;
        final List<JsonObject> purchases = new ArrayList<>();
        final Set<String> likes = new LinkedHashSet<>();
        final Map<String, Long> follows = new LinkedHashMap<>();
        final Set<String> blacks = new LinkedHashSet<>();
        final JsonObject achieve = new JsonObject();
        final Map<Integer, String> lightDays = new HashMap<>();
        final Map<Integer, Integer> lightCounts = new HashMap<>();
        final Set<String> activeDays = new LinkedHashSet<>();
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL, e.g. http://127.0.0.1:40123. */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "server-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /**
     * Starts one shared stand-in (once) and points the app's server.* settings at it; returns its
     * base URL.
     */
    public static synchronized String startForApp() throws IOException {
        if (shared == null) {
            shared = new ServerStandIn();
            shared.start();
        }
        String url = shared.baseUrl;
        for (String key : new String[]{"server.url", "server.api.url", "server.news.url", "server.adconfig.url", "server.billing.url"}) {
            System.setProperty(key, url);
        }
        return url;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path));
                return;
            }
            if (path.startsWith("/media/") && path.endsWith(".mp3")) {
                send(ex, 200, "audio/mpeg", silentMp3());
                return;
            }
            byte[] raw = readAll(ex.getRequestBody());
            String text = new String(raw, StandardCharsets.UTF_8);
            JsonObject body = text.trim().startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            JsonElement answer = route(ex, path, body, text);
            if (answer == null) {
                send(ex, 404, "text/plain", ("no " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json;charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8", gson.toJson(envelope(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static JsonObject envelope(int code, String message, JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", payload == null ? JsonNull.INSTANCE : payload);
        return o;
    }

    private static JsonObject ok(JsonElement payload) {
        return envelope(0, "ok", payload);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v == null) o.add(k, JsonNull.INSTANCE);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    private JsonElement route(HttpExchange ex, String path, JsonObject body, String text) {
        // The billing record server signs its requests with these headers; its path is a setting.
        if (ex.getRequestHeaders().getFirst("xryt") != null) return billingRecord(ex, path, body, text);
        switch (path) {
            case "/api/initApp": return initApp(ex, body);
            case "/accountApi/thirdLogin": return thirdLogin(ex, body);
            case "/interface/articleList": return articleList(body);
            case "/interface/articleDetail": return articleDetail(body);
            case "/interface/getNewVersion": return ok(obj("info", data("version")));
            case "/interface/userFeedback": record(path, text); return ok(obj("result", "success"));
            case "/api/content/getConfig": return ok(obj("app_conf", obj("short_video_lang", baseHeader(ex, "app_lang", "en"))));
            case "/api/content/quoteOfDay": return quoteOfDay();
            case "/api/content/imageResourceList": return ok(obj("img_list", filter(data("images"), "type", intOf(body, "type", 1))));
            case "/api/sys/recipeList": return recipeList(body);
            case "/api/sys/getSportGuideList": return ok(obj("list", filter(data("guides"), "type", intOf(body, "type", 0))));
            case "/api/health/sportCourseList": return courseList(body);
            case "/api/health/actionList": return actionList(body);
            case "/api/health/getFitnessSoundList": return fitnessSounds();
            case "/dbid": case "/shell/dinit": return obj("code", 0);
            case "/api/weather/detail": return weather(body, true);
            case "/api/weather/current": return weather(body, false);
            case "/api/city/location": return location(body);
            default: break;
        }
        User user = byToken.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
        boolean userPath = path.startsWith("/api/") || path.startsWith("/videoApi/");
        if (!userPath) return null;
        if (user == null) return envelope(TOKEN_INVALID, "token invalid", null);
        synchronized (user) {
            return userRoute(user, path, body, text);
        }
    }

    private JsonElement userRoute(User user, String path, JsonObject body, String text) {
        switch (path) {
            case "/api/pay/getUserPower": return ok(obj("user_power", power(user)));
            case "/api/pay/queryPayGoods": return ok(obj("list", data("goods")));
            case "/api/user/logout": byToken.remove(user.token); user.token = null; return ok(null);
            case "/api/user/getClientPushStrategy": return ok(obj("list", data("push")));
            case "/api/user/updateAfInfo": record(path, text); return ok(null);
            case "/api/user/fcmToken": record(path, text); return ok(obj("result", "success"));
            case "/api/achieve/report": return reportAchieve(user, body);
            case "/api/achieve/getAchieve": return ok(obj("achieve", achieve(user)));
            case "/api/health/getFitnessPlanList": return fitnessPlans(body);
            case "/api/ask/askIdList": return askIds();
            case "/api/ask/getAsk": return ask(intOf(body, "id", 0), intOf(body, "article_flag", 0) == 1);
            case "/api/ask/latestAsk": return ask(latestAskId(), true);
            case "/api/ask/articlesListByPage": return ok(obj("list", page(listedArticles(), intOf(body, "page_no", 1), 10)));
            case "/api/ask/articlesList": return faqArticles(body);
            case "/api/ask/articlesDetail": return faqArticleDetail(body);
            case "/videoApi/video/feedList": return feed(user, body);
            case "/videoApi/video/doLike": return like(user, body);
            case "/videoApi/video/likeList": return likeList(user, body);
            case "/videoApi/video/feedback": record(path, text); return ok(obj("result", "success"));
            case "/videoApi/media/mediaHome": return mediaHome(user, body);
            case "/videoApi/media/follow": user.follows.put(str(body, "media_id"), System.currentTimeMillis() / 1000); return ok(null);
            case "/videoApi/media/unFollow": user.follows.remove(str(body, "media_id")); return ok(null);
            case "/videoApi/media/report": return mediaReport(user, path, body, text);
            case "/videoApi/media/followList": return mediaList(user, user.follows.keySet(), body);
            case "/videoApi/media/blackList": return mediaList(user, user.blacks, body);
            default: return null;
        }
    }

    private void record(String path, String text) {
        records.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(text);
    }

    // ---- data files ----

    /** A data file with "{base}" replaced by this server's URL; a deep copy, so callers may edit it. */
    private JsonElement data(String name) {
        synchronized (data) {
            JsonElement e = data.get(name);
            if (e == null) {
                InputStream in = ServerStandIn.class.getResourceAsStream(DATA + name + ".json");
                if (in == null) {
                    System.err.println("ServerStandIn: no " + DATA + name + ".json on the class path");
                    e = new JsonArray();
                } else {
                    e = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    e = JsonParser.parseString(e.toString().replace("{base}", baseUrl));
                }
                data.put(name, e);
            }
            return e.deepCopy();
        }
    }

    private static int intOf(JsonObject o, String key, int def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    private static double dbl(JsonObject o, String key, double def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsDouble();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<JsonObject> list(JsonElement array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array.getAsJsonArray()) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** Items whose key equals value; value 0 keeps all. */
    private static JsonArray filter(JsonElement items, String key, int value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(items)) if (value == 0 || intOf(o, key, 0) == value) out.add(o);
        return array(out);
    }

    /** Page pageNo (from 1) of size items. */
    private static JsonArray page(JsonElement items, int pageNo, int size) {
        List<JsonObject> all = list(items);
        int from = Math.max(0, (pageNo - 1) * size);
        return array(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    private static JsonObject byId(JsonElement items, String key, String id) {
        for (JsonObject o : list(items)) if (str(o, key).equals(id)) return o;
        return null;
    }

    private String baseHeader(HttpExchange ex, String key, String def) {
        try {
            JsonObject base = JsonParser.parseString(ex.getRequestHeaders().getFirst("base")).getAsJsonObject();
            String v = str(base, key);
            return v.isEmpty() ? def : v;
        } catch (Exception e) {
            return def;
        }
    }

    // ---- users and VIP ----

    /** A new session token for the user; its earlier sessions stay valid until each logs out. */
    private JsonObject auth(User user) {
        user.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(user.token, user);
        JsonObject u = obj("user_id", user.id, "account_type", user.accountType, "user_type", user.accountType,
                "reg_time", user.regTime, "last_time", user.lastTime, "is_new_user", user.isNew ? 1 : 0);
        user.isNew = false;
        user.lastTime = System.currentTimeMillis() / 1000;
        return ok(obj("user", u, "token", user.token, "user_power", power(user)));
    }

    private User newUser(int accountType) {
        User u = new User();
        u.id = nextUserId.getAndIncrement();
        u.accountType = accountType;
        users.put(u.id, u);
        return u;
    }

    /** A signed-in caller keeps its user; a guest device keeps one guest user, made on first call. */
    private JsonObject initApp(HttpExchange ex, JsonObject body) {
        User user = byToken.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
        // A signed-in caller asking for a guest (type 0) leaves its account: it gets a new guest.
        if (user != null && user.accountType != 0 && intOf(body, "type", 0) == 0) user = null;
        if (user == null) {
            String device = baseHeader(ex, "device_id", "");
            user = device.isEmpty() ? newUser(0) : byDevice.computeIfAbsent(device, d -> newUser(0));
        }
        synchronized (user) {
            return auth(user);
        }
    }

    /** One user per third-party account; a guest who signs in first becomes that user. */
    private JsonObject thirdLogin(HttpExchange ex, JsonObject body) {
        int type = intOf(body, "user_type", 1);
        String account = type + ":" + str(body, "account_id");
        if (str(body, "account_id").isEmpty() || str(body, "access_token").isEmpty()) {
            return envelope(TOKEN_INVALID, "third auth failed", null);
        }
        User user = byAccount.get(account);
        if (user == null) {
            User guest = byToken.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
            user = guest != null && guest.accountType == 0 ? guest : newUser(type);
            user.accountType = type;
            byDevice.values().remove(user);
            byAccount.put(account, user);
        }
        synchronized (user) {
            return auth(user);
        }
    }

    /**
     * The billing server's record of a Play purchase, each key read as PaymentManager.createRecord
     * fills it (xqkl holds the user's id, whch the restore mode). The user is the one whose token or
     * id the signed "xryt" header names, else the record's own. Answers {"ce2z": 0} when recorded.
     */
    private JsonElement billingRecord(HttpExchange ex, String path, JsonObject body, String text) {
        User user = null;
        try {
            JsonObject ext = JsonParser.parseString(ex.getRequestHeaders().getFirst("xryt")).getAsJsonObject();
            user = byToken.get(str(ext, "ztdh"));
            String id = str(ext, "qpqb").isEmpty() ? str(body, "xqkl") : str(ext, "qpqb");
            if (user == null) user = users.get(Long.parseLong(id));
        } catch (Exception ignored) {
        }
        if (user == null || str(body, "io25").isEmpty() || str(body, "sdg3").isEmpty()) return obj("ce2z", 10001);
        record(path, text);
        body.addProperty("received", System.currentTimeMillis());
        synchronized (user) {
            user.purchases.removeIf(p -> str(p, "io25").equals(str(body, "io25")));
            user.purchases.add(body);
        }
        return obj("ce2z", 0);
    }

    /**
     * The Play store's side: it knows a purchase only when a test's own call made it, as there is
     * no store here. A recorded purchase it doesn't know leaves the user unpaid.
     */
    public static synchronized void confirmPurchase(String token) throws IOException {
        startForApp();
        shared.playTokens.add(token);
    }

    /**
     * VIP from the recorded purchases the store confirms: a lifetime good never ends, a
     * subscription runs month_type months from when it was recorded. No purchase, no VIP.
     */
    private JsonObject power(User user) {
        long now = System.currentTimeMillis() / 1000;
        long expire = 0;
        boolean lifetime = false;
        String item = "";
        for (JsonObject p : user.purchases) {
            if (!playTokens.contains(str(p, "io25"))) continue;
            JsonObject goods = byId(data("goods"), "product_id", str(p, "sdg3"));
            if (goods == null) continue;
            item = str(p, "sdg3");
            if (intOf(goods, "month_type", 0) == 0) {
                lifetime = true;
                continue;
            }
            Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            c.setTimeInMillis(p.get("received").getAsLong());
            c.add(Calendar.MONTH, intOf(goods, "month_type", 0));
            expire = Math.max(expire, c.getTimeInMillis() / 1000);
        }
        boolean vip = lifetime || expire > now;
        return obj("subscription_status", expire > now ? 1 : 0, "is_vip", vip ? 1 : 0, "vip_expire_time", expire,
                "vip_left_second", Math.max(0, expire - now), "life_time_flag", lifetime ? 1 : 0, "item_id", item);
    }

    // ---- content ----

    /** The articles as lists serve them: their text without the <image> and <link> tags that only the article page lays out. */
    private JsonElement listedArticles() {
        JsonElement e = data("articles");
        for (JsonObject a : list(e)) a.addProperty("content", str(a, "content").replaceAll("<(image|link)[^>]*>", ""));
        return e;
    }

    private JsonObject articleList(JsonObject body) {
        Set<Integer> types = new LinkedHashSet<>();
        if (body.has("type_list")) for (JsonElement e : body.getAsJsonArray("type_list")) types.add(e.getAsInt());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : list(listedArticles())) if (types.isEmpty() || types.contains(intOf(a, "type", 0))) out.add(a);
        return ok(obj("list", array(out)));
    }

    private JsonObject articleDetail(JsonObject body) {
        JsonObject a = byId(data("articles"), "id", String.valueOf(intOf(body, "id", 0)));
        if (a == null) return envelope(404, "no such article", null);
        return ok(obj("article", obj("id", a.get("id"), "type", a.get("type"), "content", a.get("content"), "update_time", a.get("update_time"))));
    }

    /** FAQ articles the caller hasn't read (filter_list holds the read ids). */
    private JsonObject faqArticles(JsonObject body) {
        Set<Integer> read = new LinkedHashSet<>();
        if (body.has("filter_list")) for (JsonElement e : body.getAsJsonArray("filter_list")) read.add(e.getAsInt());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : list(listedArticles())) if (!read.contains(intOf(a, "id", 0))) out.add(a);
        return ok(obj("list", array(out)));
    }

    private JsonObject faqArticleDetail(JsonObject body) {
        JsonObject a = byId(data("articles"), "id", String.valueOf(intOf(body, "id", 0)));
        if (a == null) return ok(obj("article", null));
        a.addProperty("bgColor", str(a, "bg_rgb"));
        a.remove("bg_rgb");
        return ok(obj("article", a));
    }

    private List<JsonObject> asksByIssue() {
        List<JsonObject> asks = list(data("asks"));
        asks.sort((x, y) -> Integer.compare(intOf(x, "issue_num", 0), intOf(y, "issue_num", 0)));
        return asks;
    }

    private JsonObject askIds() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : asksByIssue()) out.add(obj("id", a.get("id"), "issue_num", a.get("issue_num")));
        return ok(obj("list", array(out)));
    }

    private int latestAskId() {
        List<JsonObject> asks = asksByIssue();
        return asks.isEmpty() ? 0 : intOf(asks.get(asks.size() - 1), "id", 0);
    }

    /** The ask with its neighbours by issue number and, when asked for, its article's text. */
    private JsonObject ask(int id, boolean withArticle) {
        List<JsonObject> asks = asksByIssue();
        for (int i = 0; i < asks.size(); i++) {
            JsonObject a = asks.get(i);
            if (intOf(a, "id", 0) != id) continue;
            a.add("pre_id", i > 0 ? asks.get(i - 1).get("id") : JsonNull.INSTANCE);
            a.add("next_id", i < asks.size() - 1 ? asks.get(i + 1).get("id") : JsonNull.INSTANCE);
            JsonObject article = byId(data("articles"), "id", str(a, "article_id"));
            a.add("article_content", withArticle && article != null ? article.get("content") : JsonNull.INSTANCE);
            return ok(obj("ask_info", a));
        }
        return ok(obj("ask_info", null));
    }

    private JsonObject quoteOfDay() {
        JsonArray quotes = data("quotes").getAsJsonArray();
        long day = System.currentTimeMillis() / 1000 / DAY;
        String text = quotes.size() == 0 ? "" : quotes.get((int) (day % quotes.size())).getAsString();
        return ok(obj("info", obj("content", text, "day", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()))));
    }

    /** Two recipes a page; next_page_no stays at page_no on the last page. */
    private JsonObject recipeList(JsonObject body) {
        int pageNo = Math.max(1, intOf(body, "page_no", 1));
        JsonArray all = data("recipes").getAsJsonArray();
        int size = 2;
        boolean more = pageNo * size < all.size();
        return ok(obj("list", page(all, pageNo, size), "next_page_no", more ? pageNo + 1 : pageNo));
    }

    /** Courses for the sex (1 male, 2 female, 3 any), with their action count and time. */
    private JsonObject courseList(JsonObject body) {
        int sex = intOf(body, "sex", 3);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list(data("courses"))) {
            if (sex != 3 && intOf(c, "sex", 3) != 3 && intOf(c, "sex", 3) != sex) continue;
            out.add(courseSummary(c));
        }
        return ok(obj("list", page(array(out), intOf(body, "page_no", 1), Math.max(1, intOf(body, "page_size", 10)))));
    }

    /**
     * The course without its actions and plan: cost_time is the seconds of its actions plus the
     * minutes of its plan bars (a fitness class, type 2), action_count the number of both.
     */
    private static JsonObject courseSummary(JsonObject course) {
        JsonObject c = course.deepCopy();
        JsonArray actions = c.has("actions") ? c.getAsJsonArray("actions") : new JsonArray();
        JsonArray bars = c.has("plan_list") ? c.getAsJsonArray("plan_list") : new JsonArray();
        long seconds = 0;
        for (JsonObject a : list(actions)) seconds += intOf(a, "duration", 0);
        for (JsonObject b : list(bars)) seconds += intOf(b, "minute", 0) * 60L;
        c.addProperty("cost_time", seconds);
        c.addProperty("action_count", actions.size() + bars.size());
        c.remove("actions");
        c.remove("plan_list");
        c.remove("sex");
        return c;
    }

    /** A course's actions and, for a fitness class (the ready screen asks with its id), its plan bars. */
    private JsonObject actionList(JsonObject body) {
        JsonObject c = byId(data("courses"), "id", String.valueOf(body.has("course_id") ? body.get("course_id").getAsLong() : 0));
        if (c == null) return envelope(404, "no such course", null);
        return ok(obj("list", c.has("actions") ? c.get("actions") : new JsonArray(), "course", courseSummary(c),
                "plan_list", c.has("plan_list") ? c.get("plan_list") : null));
    }

    /** Plans of the type (0 all); kcal scale with the body weight sent. */
    private JsonObject fitnessPlans(JsonObject body) {
        double weight = dbl(body, "weight", 60);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list(filter(data("fitness_plans"), "type", intOf(body, "type", 0)))) {
            int minutes = 0;
            for (JsonObject b : list(p.getAsJsonArray("bar_list"))) minutes += intOf(b, "minute", 0);
            p.addProperty("total_minute", minutes);
            p.addProperty("kcal", Math.round(dbl(p, "kcal_per_kg", 0) * weight * 10) / 10.0);
            p.remove("kcal_per_kg");
            out.add(p);
        }
        return ok(obj("list", array(out)));
    }

    /** Minute marks and action types the plans use, each with its sound file here. */
    private JsonObject fitnessSounds() {
        JsonArray minutes = new JsonArray();
        for (int m : new int[]{1, 5, 10, 15, 20, 30}) minutes.add(obj("minute", m, "sound_effect_url", baseUrl + "/media/minute" + m + ".mp3"));
        JsonArray actions = new JsonArray();
        for (int t = 1; t <= 7; t++) actions.add(obj("type", t, "sound_effect_url", baseUrl + "/media/action" + t + ".mp3"));
        return ok(obj("minute_sound_list", minutes, "fitness_sound_list", actions));
    }

    private JsonObject achieve(User user) {
        JsonObject a = user.achieve;
        JsonArray lights = new JsonArray();
        user.lightCounts.forEach((level, count) -> lights.add(obj("level", level, "count", count)));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        return obj("level", intOf(a, "level", 0), "level_rate", intOf(a, "level_rate", 0), "daily_step_light_list", lights,
                "daily_step_level", intOf(a, "daily_step_level", 0), "daily_step_rate", intOf(a, "daily_step_rate", 0),
                "sign_level", 0, "sign_days", 0, "active_days", user.activeDays.size(),
                "distance_level", 0, "distance_rate", 0, "today_active", user.activeDays.contains(today) ? 1 : 0);
    }

    /** Keeps the reported levels; a daily level lights once a day. No data: the app reads it as Void. */
    private JsonObject reportAchieve(User user, JsonObject body) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        for (String k : new String[]{"level", "level_rate", "daily_step_level", "daily_step_rate"}) user.achieve.addProperty(k, intOf(body, k, 0));
        int daily = intOf(body, "daily_step_level", 0);
        if (daily > 0 && !today.equals(user.lightDays.get(daily))) {
            user.lightDays.put(daily, today);
            user.lightCounts.merge(daily, 1, Integer::sum);
        }
        user.activeDays.add(today);
        return ok(null);
    }

    // ---- videos ----

    /** A video with its media's fields and this user's like and follow flags. */
    private JsonObject video(User user, JsonObject v) {
        JsonObject m = byId(data("videos").getAsJsonObject().get("media"), "media_id", str(v, "media_id"));
        boolean liked = user.likes.contains(str(v, "video_id"));
        v.addProperty("url", "https://www.youtube.com/watch?v=" + str(v, "video_id"));
        v.addProperty("src_video_id", str(v, "video_id"));
        v.addProperty("cover_img_url", baseUrl + "/img/" + str(v, "video_id") + ".png");
        v.addProperty("media_name", m == null ? "" : str(m, "media_name"));
        v.add("media_icon", m == null ? JsonNull.INSTANCE : m.get("media_icon"));
        v.add("media_home_url", m == null ? JsonNull.INSTANCE : m.get("media_home_url"));
        v.addProperty("like_count", intOf(v, "like_count", 0) + (liked ? 1 : 0));
        v.addProperty("like_flag", liked ? 1 : 0);
        v.addProperty("follow_flag", user.follows.containsKey(str(v, "media_id")) ? 1 : 0);
        return v;
    }

    /** Videos passing keep, from the offset in token, two a page; token is null after the last. */
    private JsonObject videoPage(User user, String token, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject v : list(data("videos").getAsJsonObject().get("videos"))) {
            if (!user.blacks.contains(str(v, "media_id")) && keep.test(v)) all.add(video(user, v));
        }
        int from = token == null || token.isEmpty() ? 0 : Integer.parseInt(token);
        int to = Math.min(all.size(), from + 2);
        return ok(obj("list", array(all.subList(Math.min(from, to), to)), "token", to < all.size() ? String.valueOf(to) : null));
    }

    private JsonObject feed(User user, JsonObject body) {
        int category = intOf(body, "category", 0);
        Set<String> seen = new LinkedHashSet<>();
        if (body.has("filter_list") && body.get("filter_list").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("filter_list")) seen.add(e.getAsString());
        }
        return videoPage(user, str(body, "token"), v -> (category == 0 || intOf(v, "category", 0) == category) && !seen.contains(str(v, "video_id")));
    }

    /** A page of the media's videos, with the media itself (and this user's flags) as media_info. */
    private JsonObject mediaHome(User user, JsonObject body) {
        String media = str(body, "media_id");
        JsonObject page = videoPage(user, str(body, "token"), v -> str(v, "media_id").equals(media));
        page.getAsJsonObject("data").add("media_info", media(user, media));
        return page;
    }

    /** The media with this user's follow, black and follow-time fields, or null if unknown. */
    private JsonObject media(User user, String id) {
        JsonObject m = byId(data("videos").getAsJsonObject().get("media"), "media_id", id);
        if (m == null) return null;
        m.addProperty("follow_flag", user.follows.containsKey(id) ? 1 : 0);
        m.addProperty("black_flag", user.blacks.contains(id) ? 1 : 0);
        m.addProperty("follow_time", user.follows.getOrDefault(id, 0L));
        return m;
    }

    private JsonObject like(User user, JsonObject body) {
        String id = str(body, "video_id");
        if (byId(data("videos").getAsJsonObject().get("videos"), "video_id", id) == null) return envelope(404, "no such video", null);
        if (intOf(body, "cancel", 0) == 1) user.likes.remove(id);
        else user.likes.add(id);
        return ok(null);
    }

    /** The report's type says what it does: 1 blocks the channel, 2 unblocks it; a nickname or avatar report (3, 4) is kept. */
    private JsonObject mediaReport(User user, String path, JsonObject body, String text) {
        record(path, text);
        int type = intOf(body, "type", 0);
        if (type == 1) user.blacks.add(str(body, "media_id"));
        if (type == 2) user.blacks.remove(str(body, "media_id"));
        return ok(null);
    }

    private JsonObject likeList(User user, JsonObject body) {
        List<JsonObject> liked = new ArrayList<>();
        for (String id : user.likes) {
            JsonObject v = byId(data("videos").getAsJsonObject().get("videos"), "video_id", id);
            if (v != null) liked.add(video(user, v));
        }
        return ok(obj("list", page(array(liked), Math.max(1, intOf(body, "page_no", 1)), 10), "token", null));
    }

    /** Followed or blocked media, ten a page; last_index is the index of the page's last item. */
    private JsonObject mediaList(User user, Set<String> ids, JsonObject body) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject m = media(user, id);
            if (m != null) out.add(m);
        }
        int pageNo = Math.max(1, intOf(body, "page_no", 1));
        JsonArray page = page(array(out), pageNo, 10);
        return ok(obj("list", page, "last_index", (pageNo - 1) * 10 + page.size() - 1));
    }

    // ---- weather ----

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** The known city nearest the position, or null without a position. */
    private JsonObject nearestCity(JsonObject body) {
        if (!body.has("lat") || !body.has("lon") || body.get("lat").isJsonNull() || body.get("lon").isJsonNull()) return null;
        double lat = dbl(body, "lat", 0), lon = dbl(body, "lon", 0);
        JsonObject best = null;
        for (JsonObject c : list(data("cities"))) {
            if (best == null || distanceKm(lat, lon, dbl(c, "lat", 0), dbl(c, "lon", 0))
                    < distanceKm(lat, lon, dbl(best, "lat", 0), dbl(best, "lon", 0))) best = c;
        }
        return best;
    }

    private JsonObject location(JsonObject body) {
        JsonObject c = nearestCity(body);
        return ok(obj("city", c == null ? null : obj("lat", c.get("lat"), "lon", c.get("lon"),
                "name_ascii", c.get("name_ascii"), "admin_name_ascii", c.get("admin_name_ascii"))));
    }

    /**
     * A weather row at dt (Unix seconds) for the city: its temperatures swing between the day's
     * low (at 4 o'clock local) and high (at 16 o'clock); the sun rises at 6 and sets at 18.
     */
    private JsonObject weatherRow(JsonObject c, long dt, int dayShift, boolean daily) {
        int tz = intOf(c, "timezone", 0);
        long localDay = Math.floorDiv(dt + tz, DAY) * DAY - tz;
        double min = dbl(c, "temp_min", 0) + dayShift, max = dbl(c, "temp_max", 0) + dayShift;
        double hour = ((dt + tz) % DAY + DAY) % DAY / 3600.0;
        double temp = daily ? (min + max) / 2 : min + (max - min) * (1 - Math.cos((hour - 4) / 12 * Math.PI)) / 2;
        return obj("dt", dt,
                "main", obj("temp", Math.round(temp * 10) / 10.0, "temp_min", min, "temp_max", max, "humidity", c.get("humidity")),
                "weather", obj("id", 0, "main", c.get("main"), "description", c.get("description")),
                "wind", obj("speed", c.get("wind_speed"), "deg", c.get("wind_deg")),
                "sys", obj("sunrise", localDay + 6 * 3600, "sunset", localDay + 18 * 3600));
    }

    /** Current weather, plus eight hourly and five daily rows for the detail. */
    private JsonObject weather(JsonObject body, boolean detail) {
        JsonObject c = nearestCity(body);
        if (c == null) return envelope(400, "no position", null);
        long now = System.currentTimeMillis() / 1000;
        int tz = intOf(c, "timezone", 0);
        JsonObject current = weatherRow(c, now, 0, false);
        if (!detail) return ok(obj("current", current, "timezone", tz));
        JsonArray today = new JsonArray();
        long hour = now / 3600 * 3600;
        for (int i = 1; i <= 8; i++) today.add(weatherRow(c, hour + i * 3600L, 0, false));
        JsonArray next = new JsonArray();
        long noon = Math.floorDiv(now + tz, DAY) * DAY - tz + 12 * 3600;
        for (int d = 1; d <= 5; d++) next.add(weatherRow(c, noon + d * DAY, d % 3 - 1, true));
        return ok(obj("detail", obj("current", current, "timezone", tz, "today_list", today, "next_list", next)));
    }

    // ---- files ----

    /** A 64x64 PNG of one solid colour taken from the name, so different images look different. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB((name.hashCode() & 0xFFFF) / 65536f, 0.6f, 0.85f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Ten silent MPEG-1 layer III frames (128 kbit/s, 44.1 kHz), about a quarter second. */
    private static byte[] silentMp3() {
        byte[] out = new byte[417 * 10];
        for (int f = 0; f < 10; f++) {
            out[f * 417] = (byte) 0xFF;
            out[f * 417 + 1] = (byte) 0xFB;
            out[f * 417 + 2] = (byte) 0x90;
            out[f * 417 + 3] = (byte) 0x00;
        }
        return out;
    }
}
