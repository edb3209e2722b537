// Replacement backend: the in-memory data of the stand-in API server and how it is shown to the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.BackendServer.obj;

/**
 * Users, sessions, SMS codes, posts (threads, questions, materials and their reviews), study rooms
 * and seats, typed messages and wallets. Ids are numeric strings from one counter.
 */
class Store {

    static class User {
        String uid, phone, salt, pwHash, name, gender, sign = "", cover = "", invitecode, usersign, pushToken;
        boolean closing;
        long ct, online;
        JsonObject wechat;
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
        final Set<String> follows = new LinkedHashSet<>();
        final List<String> tagSubjects = new ArrayList<>();
        final List<JsonObject> profits = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>();
    }

    /** A thread, question or material (level 0), a review of one (1) or a reply to a review (2). */
    static class Post {
        String pid, kind, parent, uid, type, title, content, gradeid, subjectid, pointid;
        int level;
        long ct;
        boolean solution;
        JsonArray imgs;
        JsonObject video;
        final Set<String> likers = new LinkedHashSet<>();
        final Set<String> favers = new LinkedHashSet<>();
    }

    static class Room {
        String id, model, nature, name, slogan, cover, notice = "", categoryid, uid, needvideo, defaultmic, defaultvideo;
        int seattotal;
        long ct;
        List<String> keys = new ArrayList<>();
        final Set<String> favers = new LinkedHashSet<>();
        final List<JsonObject> materials = new ArrayList<>();
        final Map<Integer, Seat> seats = new TreeMap<>();
    }

    static class Seat {
        String id, uid, target, slogan;
        int seatid, plantime, resttime, mic, video;
        long joined, beat;
    }

    /** A typed message: filter system | review | like | attention; type thread | question | material. */
    static class Msg {
        String id, filter, type, to, from, pid, title, content;
        long ct;
    }

    static final int SEAT_LIMIT = 9;
    static final long SEAT_TIMEOUT = 180;

    final SecureRandom random = new SecureRandom();
    private long nextId = 10000;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Long> smsVerified = new HashMap<>();
    final Map<String, Post> posts = new LinkedHashMap<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final List<Msg> msgs = new ArrayList<>();
    final Map<String, String[]> calls = new HashMap<>();
    final Map<String, Integer> searches = new HashMap<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Map<String, byte[]> media = new HashMap<>();
    final Map<String, JsonObject> catalog = new LinkedHashMap<>();
    /** The latest published release of the app: version, description, APK url, mandatory ("1"); null before any. */
    String[] release;

    Store() {
        String[] grades = {"小学", "初中", "高中", "大学"};
        String[] subjects = {"语文", "数学", "英语", "物理", "化学", "生物"};
        String[][] points = {{"阅读", "写作", "古诗文"}, {"代数", "几何", "函数"}, {"词汇", "语法", "听力"},
                {"力学", "电学", "光学"}, {"元素", "反应", "实验"}, {"细胞", "遗传", "生态"}};
        for (int g = 0; g < grades.length; g++) {
            String gid = String.valueOf(g + 1);
            catalog.put(gid, obj("id", gid, "topic", grades[g], "name", grades[g]));
            for (int s = 0; s < subjects.length; s++) {
                String sid = gid + "0" + (s + 1);
                catalog.put(sid, obj("id", sid, "topic", subjects[s], "name", subjects[s], "grade", gid));
                for (int p = 0; p < points[s].length; p++) {
                    String pid = sid + (p + 1);
                    catalog.put(pid, obj("id", pid, "topic", points[s][p], "name", points[s][p], "subject", sid));
                }
            }
        }
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    List<User> fans(User u) {
        return users.values().stream().filter(f -> f.follows.contains(u.uid)).collect(Collectors.toList());
    }

    /** The catalog entries (grades, subjects, points) that p accepts. */
    List<JsonObject> catalogWhere(Predicate<JsonObject> p) {
        return catalog.values().stream().filter(p).collect(Collectors.toList());
    }

    JsonObject category(String id) {
        JsonObject c = id == null ? null : catalog.get(id);
        return c == null ? null : obj("id", c.get("id"), "topic", c.get("topic"), "name", c.get("name"));
    }

    /** The user as UserBean; the viewer's own profile also holds the private fields. */
    JsonObject user(User u, User viewer) {
        if (u == null) return null;
        int credits = 0;
        for (Post p : posts.values()) if (p.uid.equals(u.uid)) credits += p.likers.size();
        JsonArray tags = new JsonArray();
        for (String sid : u.tagSubjects) {
            JsonObject s = catalog.get(sid), g = s == null ? null : catalog.get(s.get("grade").getAsString());
            if (g != null) tags.add(obj("id", sid, "categoryid", g.get("id"), "category", g.get("topic"), "subjectid", sid, "subject", s.get("topic")));
        }
        JsonObject o = obj("uid", u.uid, "name", u.name, "cover", u.cover, "sign", u.sign, "gender", u.gender,
                "attentioncount", String.valueOf(u.follows.size()), "fanscount", String.valueOf(fans(u).size()),
                "credits", String.valueOf(credits), "tags", tags,
                "isattention", viewer != null && viewer.follows.contains(u.uid) ? "1" : "0");
        if (u == viewer) {
            o.addProperty("phonenumber", u.phone);
            o.addProperty("invitecode", u.invitecode);
            o.addProperty("balance", u.balance.toPlainString());
            o.addProperty("usersign", u.usersign);
            o.add("wechat", u.wechat);
        }
        return o;
    }

    List<Post> children(Post p) {
        return posts.values().stream().filter(c -> p.pid.equals(c.parent)).collect(Collectors.toList());
    }

    /** The post as UGCPost, seen by viewer. */
    JsonObject post(Post p, User viewer) {
        if (p == null) return null;
        List<Post> kids = children(p);
        String me = viewer == null ? "" : viewer.uid;
        JsonObject o = obj("pid", p.pid, "type", p.type, "title", p.title, "content", p.content, "ct", String.valueOf(p.ct),
                "review", kids.isEmpty() ? "" : kids.get(kids.size() - 1).content,
                "reviews", kids.size(), "subreviewcount", kids.size(), "likes", p.likers.size(),
                "liked", p.likers.contains(me) ? "1" : "0", "favorited", p.favers.contains(me) ? "1" : "0",
                "imgs", p.imgs, "video", p.video, "grade", category(p.gradeid), "subject", category(p.subjectid),
                "point", category(p.pointid), "user", user(users.get(p.uid), viewer), "issolution", p.solution ? "1" : "0");
        if ("question".equals(p.kind) && p.level == 0) {
            for (Post a : kids) {
                if (a.solution) {
                    o.addProperty("issolution", "1");
                    o.add("solution", post(a, viewer));
                }
            }
        }
        if ("all".equals(p.type)) o.add("media", obj("txt", p.content));
        return o;
    }

    int capacity(Room r) {
        return r.seattotal > 0 ? r.seattotal : SEAT_LIMIT;
    }

    /** Drops the seats whose heartbeat stopped. */
    void expireSeats(Room r) {
        long now = BackendServer.now();
        r.seats.values().removeIf(s -> now - s.beat > SEAT_TIMEOUT);
    }

    /** The room as StudyRoomBean. */
    JsonObject room(Room r, User viewer) {
        expireSeats(r);
        int cap = capacity(r);
        return obj("id", r.id, "imid", r.id, "model", r.model, "nature", r.nature, "cover", r.cover, "name", r.name,
                "slogan", r.slogan, "notice", r.notice, "supervisorid", r.uid, "ct", String.valueOf(r.ct),
                "favorited", viewer != null && r.favers.contains(viewer.uid) ? "1" : "0", "needvideo", r.needvideo,
                "defaultmic", r.defaultmic, "defaultvideo", r.defaultvideo, "seattotal", cap,
                "usedtotal", r.seats.size(), "resttotal", cap - r.seats.size(), "limitnumber", cap,
                "mtotal", r.materials.size(), "user", user(users.get(r.uid), viewer), "category", category(r.categoryid),
                "keys", r.keys);
    }

    /** The seat as StudyRoomAnchorBean; duration is the seconds studied so far. */
    JsonObject seat(Room r, Seat s, User viewer) {
        return obj("id", s.id, "roomid", r.id, "seatid", s.seatid, "sort", s.seatid, "target", s.target,
                "slogan", s.slogan, "plantime", s.plantime, "resttime", s.resttime, "defaultmic", s.mic,
                "defaultvideo", s.video, "duration", BackendServer.now() - s.joined, "user", user(users.get(s.uid), viewer));
    }

    void message(String filter, String type, String to, String from, String pid, String title, String content) {
        if (to == null || to.equals(from)) return;
        Msg m = new Msg();
        m.id = newId();
        m.filter = filter;
        m.type = type;
        m.to = to;
        m.from = from;
        m.pid = pid;
        m.title = title;
        m.content = content;
        m.ct = BackendServer.now();
        msgs.add(0, m);
    }

    /** Adds a balance change of the user, recorded as ProfitBean. */
    void profit(User u, String title, BigDecimal amount) {
        u.balance = u.balance.add(amount);
        u.profits.add(0, obj("title", title, "date", String.valueOf(BackendServer.now()),
                "amount", amount.abs().toPlainString(), "balance", amount.abs().toPlainString(),
                "feetype", amount.signum() < 0 ? "-" : "+"));
    }
}
