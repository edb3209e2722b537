// Replacement backend: stands in for the app's API server (http://api.service.example/v1/<action>), data kept in memory.
package backend;

import com.google.gson.Gson;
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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * A small HTTP server for the app's JSON API: each request is a POST of a JSON object to
 * /v1/&lt;action&gt; with the session id in Authorization; each answer is HTTP 200 with
 * {"ret":"0","msg":"",...} on success, ret "1" (or "-2" on login: account being closed) and a msg on
 * error. Uploaded avatars, and files POSTed to /ugc/upload?ext=.jpg with an upload signature
 * (publishsign) in Authorization, are served back under /media/.
 * Run: java backend.BackendServer &lt;port&gt; [&lt;release version&gt; &lt;apk url&gt;], and start the app with -Dstudy.api.host=http://127.0.0.1:&lt;port&gt;.
 */
public class BackendServer {

    static final int PAGE_SIZE = 20;
    static final Gson GSON = new Gson();

    interface Action {
        JsonObject run(Call c);
    }

    /** An error answer: ret and msg. */
    static class Fail extends RuntimeException {
        final String ret;

        Fail(String msg) {
            this("1", msg);
        }

        Fail(String ret, String msg) {
            super(msg);
            this.ret = ret;
        }
    }

    /** One request: its JSON fields, session and the server's data. */
    static class Call {
        final JsonObject q;
        final String sid;
        final String host;
        final Store st;

        Call(JsonObject q, String sid, String host, Store st) {
            this.q = q;
            this.sid = sid;
            this.host = host;
            this.st = st;
        }

        /** A request field as a string, "" when absent. */
        String s(String key) {
            JsonElement e = q.get(key);
            if (e == null || e.isJsonNull()) return "";
            return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        /** A filter field: "", "0" and "-1" (unlimited) mean no filter. */
        String filter(String key) {
            String v = s(key);
            return "0".equals(v) || "-1".equals(v) ? "" : v;
        }

        JsonArray arr(String key) {
            JsonElement e = q.get(key);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        JsonObject objField(String key) {
            JsonElement e = q.get(key);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        }

        /** The logged-in user, or null. */
        Store.User viewer() {
            return st.users.get(st.sessions.getOrDefault(sid, ""));
        }

        /** The logged-in user; a request without a logged-in session fails. */
        Store.User me() {
            Store.User u = viewer();
            if (u == null) throw new Fail("请先登录");
            return u;
        }

        String require(String key, String msg) {
            String v = s(key);
            if (v.isEmpty()) throw new Fail(msg);
            return v;
        }

        String url(String path) {
            return "http://" + host + path;
        }
    }

    final Store store = new Store();
    final Map<String, Action> actions = new HashMap<>();
    private HttpServer server;

    public BackendServer() {
        AccountActions.register(actions);
        CatalogRoomActions.register(actions);
        ContentActions.register(actions);
        WalletActions.register(actions);
    }

    /** Starts on the loopback address; port 0 takes a free port. */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/", this::handleApi);
        server.createContext("/media/", this::handleMedia);
        server.createContext("/ugc/upload", this::handleUpload);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs an action in-process as a request with this session id would (tests seed data with it). */
    public JsonObject call(String action, String sid, Object... kv) {
        synchronized (store) {
            try {
                return actions.get(action).run(new Call(obj(kv), sid, "127.0.0.1:" + port(), store));
            } catch (Fail f) {
                return obj("ret", f.ret, "msg", f.getMessage());
            }
        }
    }

    /** The SMS code last sent to the phone for the type (the run prints it; tests read it here). */
    public String smsCode(String phone, String type) {
        synchronized (store) {
            String sent = store.smsCodes.get(phone + "/" + type);
            return sent == null ? null : sent.substring(0, sent.indexOf('/'));
        }
    }

    /**
     * Publishes a release of the app: clients below its version are offered the APK at url (forced
     * when mandatory). A url under /media/ is served a small file that stands for the APK.
     */
    public void publishRelease(String version, String desc, String url, boolean mandatory) {
        synchronized (store) {
            store.release = new String[]{version, desc, url, mandatory ? "1" : "0"};
            int media = url.indexOf("/media/");
            if (media >= 0) store.media.putIfAbsent(url.substring(media + "/media/".length()), ("release " + version).getBytes(StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        if (args.length > 2) s.publishRelease(args[1], "", args[2], false);
        System.out.println("backend listening on http://127.0.0.1:" + s.port());
    }

    private void handleApi(HttpExchange ex) throws IOException {
        JsonObject resp;
        try {
            String action = ex.getRequestURI().getPath().substring("/v1/".length());
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            JsonElement parsed = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body);
            JsonObject q = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            String sid = ex.getRequestHeaders().getFirst("Authorization");
            if (sid == null || sid.isEmpty()) sid = q.has("sessionid") && !q.get("sessionid").isJsonNull() ? q.get("sessionid").getAsString() : "";
            Action a = actions.get(action);
            if (a == null) throw new Fail("未知接口: " + action);
            synchronized (store) {
                resp = a.run(new Call(q, sid, ex.getRequestHeaders().getFirst("Host"), store));
            }
        } catch (Fail f) {
            resp = new JsonObject();
            resp.addProperty("ret", f.ret);
            resp.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            resp = new JsonObject();
            resp.addProperty("ret", "1");
            resp.addProperty("msg", "请求有误");
        }
        send(ex, "application/json; charset=UTF-8", resp.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void handleMedia(HttpExchange ex) throws IOException {
        byte[] data;
        synchronized (store) {
            data = store.media.get(ex.getRequestURI().getPath().substring("/media/".length()));
        }
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String type = java.net.URLConnection.guessContentTypeFromName(ex.getRequestURI().getPath());
        send(ex, type == null ? "application/octet-stream" : type, data);
    }

    /** Stores the request body as a file of the signer; the answer carries its URL. */
    private void handleUpload(HttpExchange ex) throws IOException {
        byte[] data = readAll(ex.getRequestBody());
        String query = ex.getRequestURI().getQuery();
        String ext = query != null && query.matches("ext=\\.[A-Za-z0-9]{1,5}") ? query.substring(4) : "";
        JsonObject resp;
        synchronized (store) {
            String uid = AccountActions.signer(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
            if (uid == null) {
                resp = obj("ret", "1", "msg", "签名无效");
            } else if (data.length == 0) {
                resp = obj("ret", "1", "msg", "文件为空");
            } else {
                String name = uid + "-" + store.newId() + ext;
                store.media.put(name, data);
                resp = ok("url", "http://" + ex.getRequestHeaders().getFirst("Host") + "/media/" + name);
            }
        }
        send(ex, "application/json; charset=UTF-8", resp.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    /** A success answer with the given key/value pairs. */
    static JsonObject ok(Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("ret", "0");
        if (!o.has("msg")) o.addProperty("msg", "");
        return o;
    }

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) continue;
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Collection) o.add(k, GSON.toJsonTree(v));
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    /** One page of items (cursor p = offset, "" or "0" for the first page) as list and next p. */
    static <T> JsonObject page(Call c, List<T> items, Function<T, JsonElement> render) {
        int from = 0;
        try {
            from = c.s("p").isEmpty() ? 0 : Math.max(0, Integer.parseInt(c.s("p")));
        } catch (NumberFormatException ignored) {
        }
        JsonArray list = new JsonArray();
        int to = Math.min(items.size(), from + PAGE_SIZE);
        for (int i = from; i < to; i++) list.add(render.apply(items.get(i)));
        return ok("list", list, "p", to < items.size() ? String.valueOf(to) : "");
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
