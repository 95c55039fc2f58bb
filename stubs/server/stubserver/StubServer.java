package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The app's server, stood in on 127.0.0.1: routes by the last path segment, checks the sign of
 * form requests, finds the user a request comes from and answers JSON computed from an in-memory
 * store loaded from stubs/server/seed.json. Each area's class registers its own methods.
 */
public class StubServer {

    /** One server method: computes the JSON answer of a call from the store. */
    public interface Handler {
        JsonObject answer(Call call);
    }

    /** One request: its form fields, or its JSON body. */
    public class Call {
        public final Map<String, String> params = new TreeMap<>();
        public JsonObject json = new JsonObject();
        /** The raw request body (a multipart upload is read from it). */
        public byte[] body;

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        /** The user bound to the calling device; answers isAppLogin=false when there is none. */
        public JsonObject user() {
            // Most screens send no deviceId: those calls come from the device that logged in last.
            String device = params.containsKey("deviceId") ? params.get("deviceId") : lastDevice;
            JsonElement name = device == null ? null : store.getAsJsonObject("devices").get(device);
            JsonObject user = name == null ? null : find(store.getAsJsonArray("users"), "loginName", name.getAsString());
            if (user == null) {
                throw new NotLoggedIn();
            }
            return user;
        }
    }

    private static class NotLoggedIn extends RuntimeException {
    }

    private static final String SEED = "stubs/server/seed.json";
    private static final List<String> UNSIGNED = Arrays.asList("upLoadLog", "batchOnlyTransportOrder");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final HttpServer mHttp;
    private final Map<String, Handler> mHandlers = new HashMap<>();
    private final JsonObject mSeed;
    JsonObject store;
    /** deviceId -> loginName of a login that waits for loginAuthorize. */
    final Map<String, String> loggingIn = new HashMap<>();
    String lastDevice;
    /** Its cart and product look-ups serve the other areas too. */
    StartApi startApi;
    private volatile String mHost;

    private StubServer(int port) throws IOException {
        mSeed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
        reset();
        mHttp = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mHttp.createContext("/", this::serve);
        startApi = new StartApi(this);
        new ShopApi(this);
        new PayApi(this);
        new OrderApi(this);
        new MoneyApi(this);
        new ClientApi(this);
        new PromoApi(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.mHttp.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + mHttp.getAddress().getPort();
    }

    public void stop() {
        mHttp.stop(0);
    }

    /** Puts the store back to the seed and forgets every login. */
    public synchronized void reset() {
        store = mSeed.deepCopy();
        loggingIn.clear();
        lastDevice = null;
    }

    /** The in-memory store, for tests to check what the server now holds. */
    public JsonObject store() {
        return store;
    }

    /** The Host header of the last request. */
    public String host() {
        return mHost;
    }

    void on(String method, Handler handler) {
        mHandlers.put(method, handler);
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        mHost = exchange.getRequestHeaders().getFirst("Host");
        String path = exchange.getRequestURI().getPath();
        String method = path.substring(path.lastIndexOf('/') + 1);
        Handler handler = mHandlers.get(method);
        if (handler == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] raw = readAll(exchange.getRequestBody());
        String body = new String(raw, StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Call call = new Call();
        call.body = raw;
        JsonObject answer;
        try {
            if (type.startsWith("application/json")) {
                call.json = new JsonParser().parse(body).getAsJsonObject();
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body, call.params);
            }
            if (type.startsWith("application/x-www-form-urlencoded") && !UNSIGNED.contains(method)
                    && !sign(call.params).equals(call.params.get("sign"))) {
                answer = fail("签名错误");
            } else {
                answer = handler.answer(call);
            }
        } catch (NotLoggedIn e) {
            answer = fail("登录已失效，请重新登录");
            answer.addProperty("isAppLogin", false);
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String body, Map<String, String> into) {
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(decode(key), decode(value));
            }
        }
    }

    static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ParamsUtils' sign: MD5 of the sorted key=value pairs (all but "sign") joined by "&". */
    private static String sign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!e.getKey().equals("sign")) {
                text.append(text.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            }
        }
        return md5(text.toString());
    }

    /** Upper-case hex MD5 of the UTF-8 bytes, as the app's MyMD5Utils + toUpperCase. */
    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- answer and store helpers ----

    static JsonObject ok(String message, JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("isAppLogin", true);
        answer.addProperty("message", message);
        answer.add("result", result);
        return answer;
    }

    static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", false);
        answer.addProperty("isAppLogin", true);
        answer.addProperty("message", message);
        return answer;
    }

    /** The first object of the array whose key has the given value, or null. */
    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static BigDecimal money(JsonObject o, String key) {
        return o.get(key).getAsBigDecimal();
    }

    static String text(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub server at " + server.url());
    }
}
