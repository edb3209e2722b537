// Replacement backend: catalog (grades, subjects, points, room categories) and study-room actions of the stand-in API server.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import backend.BackendServer.Action;
import backend.BackendServer.Call;
import backend.BackendServer.Fail;
import backend.Store.Room;
import backend.Store.Seat;
import backend.Store.User;

import static backend.BackendServer.now;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

/**
 * The catalog lists, and study rooms: create, list, search, detail, notice, seats (join, refresh,
 * leave, heartbeat; a seat without heartbeat is dropped), random join, materials.
 */
class CatalogRoomActions {

    static void register(Map<String, Action> a) {
        a.put("getgradelist", c -> catalog(c, o -> !o.has("grade") && !o.has("subject")));
        a.put("getcategorylist", c -> catalog(c, o -> !o.has("grade") && !o.has("subject")));
        a.put("getsubjectlist", c -> {
            String g = c.filter("gradeid").isEmpty() ? c.filter("categoryid") : c.filter("gradeid");
            return catalog(c, o -> o.has("grade") && (g.isEmpty() || g.equals(o.get("grade").getAsString())));
        });
        a.put("getpointlist", c -> {
            String g = c.filter("gradeid"), s = c.filter("subjectid");
            return catalog(c, o -> o.has("subject") && (s.isEmpty() ? o.get("subject").getAsString().startsWith(g + "0")
                    : s.equals(o.get("subject").getAsString())));
        });
        a.put("indexroom", c -> rooms(c, r -> (c.filter("model").isEmpty() || r.model.equals(c.s("model")))
                && (c.filter("categoryid").isEmpty() || c.s("categoryid").equals(r.categoryid))));
        a.put("searchroom", c -> {
            String key = c.require("key", "请输入关键词");
            c.st.searches.merge(key, 1, Integer::sum);
            return rooms(c, r -> r.name.contains(key) || r.slogan.contains(key) || r.keys.contains(key));
        });
        a.put("userroomlist", c -> {
            String uid = c.s("ouid").isEmpty() ? c.me().uid : c.s("ouid");
            return rooms(c, r -> r.uid.equals(uid));
        });
        a.put("addroom", CatalogRoomActions::addRoom);
        a.put("roomdetail", c -> ok("data", c.st.room(room(c, c.s("pid")), c.viewer())));
        a.put("updateroomnotice", c -> {
            Room r = room(c, c.s("roomid"));
            if (!r.uid.equals(c.me().uid)) throw new Fail("只有房主可以修改公告");
            r.notice = c.s("notice");
            return ok("msg", "公告已更新");
        });
        a.put("randomjoin", CatalogRoomActions::randomJoin);
        a.put("roomseatlist", c -> {
            Room r = room(c, c.s("roomid"));
            c.st.expireSeats(r);
            JsonArray list = new JsonArray();
            for (int n = 1; n <= c.st.capacity(r); n++) {
                Seat s = r.seats.get(n);
                // a classic room lists its free seats too (no user), as its seat grid picks one of them
                if (s != null) list.add(c.st.seat(r, s, c.viewer()));
                else if ("1".equals(r.model)) list.add(obj("roomid", r.id, "seatid", n, "sort", n));
            }
            return ok("list", list);
        });
        a.put("joinroom", CatalogRoomActions::joinRoom);
        a.put("refreshseat", c -> {
            Seat s = mySeat(c);
            s.video = "1".equals(c.s("defaultvideo")) ? 1 : 0;
            s.mic = "1".equals(c.s("defaultmic")) ? 1 : 0;
            s.beat = now();
            return ok();
        });
        a.put("heartbeat", c -> {
            mySeat(c).beat = now();
            return ok();
        });
        a.put("leaveroom", c -> {
            User u = c.me();
            room(c, c.s("roomid")).seats.values().removeIf(s -> s.uid.equals(u.uid));
            return ok();
        });
        a.put("roommateriallist", c -> page(c, room(c, c.s("roomid")).materials, m -> {
            JsonObject o = m.deepCopy();
            o.add("user", c.st.user(c.st.users.get(o.remove("uid").getAsString()), c.viewer()));
            return o;
        }));
        a.put("addroommaterial", c -> {
            User u = c.me();
            Room r = room(c, c.s("roomid"));
            r.materials.add(0, obj("name", c.require("name", "请填写资料名称"), "url", c.require("url", "请先上传资料"),
                    "size", c.s("size"), "ct", String.valueOf(now()), "uid", u.uid));
            return ok("msg", "资料已上传");
        });
    }

    private static JsonObject catalog(Call c, java.util.function.Predicate<JsonObject> p) {
        JsonArray list = new JsonArray();
        for (JsonObject o : c.st.catalogWhere(p)) list.add(c.st.category(o.get("id").getAsString()));
        return ok("list", list, "p", "");
    }

    static Room room(Call c, String id) {
        Room r = c.st.rooms.get(id);
        if (r == null) throw new Fail("自习室不存在");
        return r;
    }

    static JsonObject rooms(Call c, java.util.function.Predicate<Room> p) {
        List<Room> list = c.st.rooms.values().stream().filter(p).sorted(Comparator.comparing((Room r) -> r.ct).reversed())
                .collect(Collectors.toList());
        return page(c, list, r -> c.st.room(r, c.viewer()));
    }

    private static Room newRoom(Call c, User owner, String model, String nature, String name, String categoryid) {
        Room r = new Room();
        r.id = c.st.newId();
        r.uid = owner.uid;
        r.model = model;
        r.nature = nature;
        r.name = name;
        r.categoryid = categoryid;
        r.ct = now();
        c.st.rooms.put(r.id, r);
        return r;
    }

    private static JsonObject addRoom(Call c) {
        User u = c.me();
        int seats = c.q.has("seattotal") ? c.q.get("seattotal").getAsInt() : 0;
        if (seats < 0 || seats > Store.SEAT_LIMIT) throw new Fail("座位数为0-9");
        if (c.st.category(c.s("categoryid")) == null) throw new Fail("请选择分类");
        Room r = newRoom(c, u, "1".equals(c.s("model")) ? "1" : "2", "1", c.require("name", "请填写自习室名称"), c.s("categoryid"));
        r.slogan = c.s("slogan");
        r.cover = c.s("cover");
        r.seattotal = seats;
        r.needvideo = c.s("needvideo");
        r.defaultmic = c.s("defaultmic");
        r.defaultvideo = c.s("defaultvideo");
        r.keys = new ArrayList<>();
        for (JsonElement e : c.arr("keys")) r.keys.add(e.getAsString());
        return ok("msg", "创建成功", "data", c.st.room(r, u));
    }

    /** A live random room of the grade with a free seat; a new one when all are full. */
    private static JsonObject randomJoin(Call c) {
        User u = c.me();
        String grade = c.filter("gradeid");
        for (Room r : c.st.rooms.values()) {
            c.st.expireSeats(r);
            if ("2".equals(r.nature) && grade.equals(r.categoryid) && r.seats.size() < c.st.capacity(r)) {
                return ok("room", c.st.room(r, u), "ismatched", "1");
            }
        }
        JsonObject g = c.st.category(grade);
        Room r = newRoom(c, u, "2", "2", (g == null ? "" : g.get("topic").getAsString()) + "随机自习室", grade);
        r.slogan = "";
        r.needvideo = r.defaultmic = r.defaultvideo = "0";
        return ok("room", c.st.room(r, u), "ismatched", "1");
    }

    /** Takes seat seatid (0: the first free one); a user sits in one seat of one room at a time. */
    private static JsonObject joinRoom(Call c) {
        User u = c.me();
        Room r = room(c, c.s("roomid"));
        c.st.expireSeats(r);
        for (Room other : c.st.rooms.values()) other.seats.values().removeIf(s -> s.uid.equals(u.uid));
        int seatid = c.s("seatid").isEmpty() ? 0 : Integer.parseInt(c.s("seatid"));
        if (seatid == 0) {
            while (r.seats.containsKey(++seatid)) ;
        }
        if (seatid > c.st.capacity(r)) throw new Fail("座位已满");
        if (r.seats.containsKey(seatid)) throw new Fail("该座位已有人");
        Seat s = new Seat();
        s.id = c.st.newId();
        s.uid = u.uid;
        s.seatid = seatid;
        s.target = c.s("target");
        s.slogan = c.s("slogan");
        s.plantime = parse(c.s("plantime"));
        s.resttime = parse(c.s("resttime"));
        s.video = "1".equals(c.s("defaultvideo")) ? 1 : 0;
        s.mic = "1".equals(c.s("defaultmic")) ? 1 : 0;
        s.joined = s.beat = now();
        r.seats.put(seatid, s);
        return ok();
    }

    private static Seat mySeat(Call c) {
        User u = c.me();
        for (Seat s : room(c, c.s("roomid")).seats.values()) if (s.uid.equals(u.uid)) return s;
        throw new Fail("您已不在座位上");
    }

    private static int parse(String v) {
        try {
            return v.isEmpty() ? 0 : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
