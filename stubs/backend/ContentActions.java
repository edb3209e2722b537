// Replacement backend: forum posts, questions and answers, materials, reviews, likes, favorites, reports, typed messages and tutor calls of the stand-in API server.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import backend.BackendServer.Action;
import backend.BackendServer.Call;
import backend.BackendServer.Fail;
import backend.Store.Msg;
import backend.Store.Post;
import backend.Store.User;

import static backend.BackendServer.now;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

/**
 * Threads, questions and materials share one model (Post) and one set of actions each: index,
 * search, per-user list, publish, detail, reviews, add review, replies, add reply.
 */
class ContentActions {

    /** Per kind: index, search, user list, add, detail, reviews, add review, replies, add reply. */
    static final String[][] KINDS = {
            {"thread", "indexpost", "searchpost", "userpostlist", "addpost", "postdetail", "postreview", "addreview", "subreviews", "addsubreview"},
            {"question", "indexquestion", "searchquestion", "userquestionlist", "addquestion", "questiondetail", "questionpostreview", "addquestionreview", "questionsubreviews", "addquestionsubreview"},
            {"material", "indexmaterial", "searchmaterial", "usermateriallist", "addmaterial", "materialdetail", "materialpostreview", "addmaterialreview", "materialsubreviews", "addmaterialsubreview"}};
    static final BigDecimal ANSWER_REWARD = new BigDecimal("1.00");

    static void register(Map<String, Action> a) {
        for (String[] k : KINDS) {
            String kind = k[0];
            a.put(k[1], c -> list(c, p -> p.kind.equals(kind) && p.level == 0 && matchesIndex(c, p)));
            a.put(k[2], c -> {
                String key = c.require("key", "请输入关键词").toLowerCase();
                c.st.searches.merge(c.s("key"), 1, Integer::sum);
                return list(c, p -> p.kind.equals(kind) && p.level == 0
                        && ((p.content != null && p.content.toLowerCase().contains(key)) || (p.title != null && p.title.toLowerCase().contains(key))));
            });
            a.put(k[3], c -> {
                String uid = c.s("ouid").isEmpty() ? c.me().uid : c.s("ouid");
                return list(c, p -> p.kind.equals(kind) && p.level == 0 && p.uid.equals(uid));
            });
            a.put(k[4], c -> publish(c, kind, null));
            a.put(k[5], c -> ok("post", c.st.post(find(c, kind, 0), c.viewer())));
            a.put(k[6], c -> children(c, find(c, kind, 0)));
            a.put(k[7], c -> publish(c, kind, find(c, kind, 0)));
            a.put(k[8], c -> children(c, find(c, kind, 1)));
            a.put(k[9], c -> publish(c, kind, find(c, kind, 1)));
        }
        a.put("acceptanswer", ContentActions::acceptAnswer);
        a.put("liked", c -> {
            User u = c.me();
            Post p = filtered(c);
            if ("1".equals(c.s("liked"))) {
                if (p.likers.add(u.uid)) c.st.message("like", p.kind, p.uid, u.uid, p.pid, "", "");
            } else if ("-1".equals(c.s("liked"))) {
                p.likers.remove(u.uid);
            } else {
                throw new Fail("不支持的操作");
            }
            return ok();
        });
        a.put("favorited", c -> {
            User u = c.me();
            java.util.Set<String> favers = "room".equals(c.s("filter")) ? CatalogRoomActions.room(c, c.s("pid")).favers : filtered(c).favers;
            if ("1".equals(c.s("favorited"))) favers.add(u.uid);
            else favers.remove(u.uid);
            return ok("msg", "1".equals(c.s("favorited")) ? "已收藏" : "已取消收藏");
        });
        a.put("usefavorites", c -> {
            String uid = c.me().uid, filter = c.s("filter");
            if ("room".equals(filter)) return CatalogRoomActions.rooms(c, r -> r.favers.contains(uid));
            return list(c, p -> p.kind.equals(filter) && p.favers.contains(uid));
        });
        a.put("reportpost", c -> {
            User u = c.me();
            filtered(c);
            c.st.reports.add(obj("uid", u.uid, "pid", c.s("pid"), "filter", c.s("filter"), "reason", c.require("reason", "请选择举报原因"), "ct", now()));
            return ok("msg", "举报成功，我们会尽快处理");
        });
        a.put("gettypedmsg", ContentActions::typedMessages);
        a.put("matchinglist", c -> {
            User me = c.viewer();
            List<User> tutors = tutors(c, me);
            return page(c, tutors, u -> obj("user", c.st.user(u, me), "tags", c.st.user(u, me).get("tags"), "tagid", matchingTag(c, u)));
        });
        a.put("initiatequestion", c -> {
            User me = c.me();
            User o = c.st.users.get(c.s("ouid"));
            if (o == null || o == me) throw new Fail("无法连线该用户");
            return call(c, me, o);
        });
        a.put("randomquestion", c -> {
            User me = c.me();
            List<User> tutors = tutors(c, me);
            tutors.sort(Comparator.comparing((User u) -> u.online).reversed());
            if (tutors.isEmpty()) throw new Fail("暂时没有可以连线的老师，请稍后再试");
            JsonObject r = call(c, me, tutors.get(0));
            r.add("user", c.st.user(tutors.get(0), me));
            return r;
        });
        a.put("exitconnect", c -> {
            c.me();
            c.st.calls.remove(c.s("trtcid"));
            return ok();
        });
    }

    private static boolean matchesIndex(Call c, Post p) {
        String code = c.filter("code");
        if ("video".equals(code) || "txt".equals(code)) return code.equals(p.type);
        if ("picture".equals(code)) return "img".equals(p.type);
        return (c.filter("gradeid").isEmpty() || c.s("gradeid").equals(p.gradeid))
                && (c.filter("subjectid").isEmpty() || c.s("subjectid").equals(p.subjectid))
                && (c.filter("pointid").isEmpty() || c.s("pointid").equals(p.pointid));
    }

    private static JsonObject list(Call c, Predicate<Post> filter) {
        List<Post> list = c.st.posts.values().stream().filter(filter).collect(Collectors.toList());
        Collections.reverse(list);
        return page(c, list, p -> c.st.post(p, c.viewer()));
    }

    private static JsonObject children(Call c, Post parent) {
        return page(c, c.st.children(parent), p -> c.st.post(p, c.viewer()));
    }

    private static Post post(Call c, String pid) {
        Post p = c.st.posts.get(pid);
        if (p == null) throw new Fail("内容不存在或已删除");
        return p;
    }

    /** The post of pid; a filter names its kind and level (question, question_review, ...) and must match them. */
    private static Post filtered(Call c) {
        Post p = post(c, c.s("pid"));
        String f = c.s("filter");
        if (!f.isEmpty() && !f.equals(p.kind + (p.level > 0 ? "_review" : ""))) throw new Fail("内容不存在或已删除");
        return p;
    }

    private static Post find(Call c, String kind, int level) {
        Post p = post(c, c.s("pid"));
        if (!p.kind.equals(kind) || p.level != level) throw new Fail("内容不存在或已删除");
        return p;
    }

    /** Publishes a post (parent null), a review (parent level 0) or a reply (parent level 1). */
    private static JsonObject publish(Call c, String kind, Post parent) {
        User u = c.me();
        Post p = new Post();
        p.pid = c.st.newId();
        p.kind = kind;
        p.uid = u.uid;
        p.ct = now();
        p.type = c.s("type").isEmpty() ? "txt" : c.s("type");
        p.content = parent == null ? c.s("content") : c.s("review");
        JsonArray imgs = c.arr("imgs");
        p.imgs = imgs.size() > 0 ? imgs : null;
        JsonObject video = c.objField("video");
        p.video = video != null && video.has("url") ? video : null;
        if (p.content.isEmpty() && p.imgs == null && p.video == null) throw new Fail("内容不能为空");
        if (("img".equals(p.type) && p.imgs == null) || ("video".equals(p.type) && p.video == null)) throw new Fail("请先上传" + ("img".equals(p.type) ? "图片" : "视频"));
        if (parent == null) {
            p.gradeid = c.filter("gradeid");
            p.subjectid = c.filter("subjectid");
            p.pointid = c.filter("pointid");
            if (!"thread".equals(kind) && c.st.category(p.subjectid) == null) throw new Fail("请选择年级和科目");
        } else {
            p.parent = parent.pid;
            p.level = parent.level + 1;
            c.st.message("review", kind, parent.uid, u.uid, p.pid, "", p.content);
        }
        c.st.posts.put(p.pid, p);
        return ok("msg", "发布成功", "pid", p.pid);
    }

    /** The question's owner accepts one answer; its author gets a reward. */
    private static JsonObject acceptAnswer(Call c) {
        User u = c.me();
        Post answer = find(c, "question", 1);
        Post question = post(c, answer.parent);
        if (!question.uid.equals(u.uid)) throw new Fail("只有提问者可以采纳答案");
        for (Post a : c.st.children(question)) if (a.solution) throw new Fail("该问题已采纳答案");
        answer.solution = true;
        if (!answer.uid.equals(u.uid)) c.st.profit(c.st.users.get(answer.uid), "回答被采纳奖励", ANSWER_REWARD);
        return ok("msg", "已采纳");
    }

    /** The user's messages of one filter (and type), newest first; rows newer than ts are unread. */
    private static JsonObject typedMessages(Call c) {
        User u = c.me();
        String filter = c.s("filter"), type = c.s("type");
        long seen = c.s("ts").matches("\\d+") ? Long.parseLong(c.s("ts")) : 0;
        List<Msg> list = c.st.msgs.stream().filter(m -> m.to.equals(u.uid) && m.filter.equals(filter)
                && (type.isEmpty() || type.equals(m.type)) && ("system".equals(filter) || c.st.users.containsKey(m.from)))
                .collect(Collectors.toList());
        list.removeIf(m -> ("like".equals(filter) || "review".equals(filter)) && !c.st.posts.containsKey(m.pid));
        JsonObject r = page(c, list, m -> {
            String isread = m.ct <= seen ? "1" : "0", ct = String.valueOf(m.ct);
            User from = c.st.users.get(m.from);
            switch (filter) {
                case "system":
                    return obj("id", m.id, "title", m.title, "content", m.content, "ct", ct, "isread", isread);
                case "attention":
                    return obj("user", c.st.user(from, u), "ct", ct, "isread", isread);
                case "like": {
                    JsonObject o = c.st.post(c.st.posts.get(m.pid), u);
                    JsonArray users = new JsonArray();
                    users.add(c.st.user(from, u));
                    o.add("users", users);
                    o.addProperty("ct", ct);
                    o.addProperty("isread", isread);
                    return o;
                }
                default: {
                    Post review = c.st.posts.get(m.pid);
                    JsonObject o = c.st.post(review, u);
                    o.add("post", c.st.post(c.st.posts.get(review.parent), u));
                    o.addProperty("ct", ct);
                    o.addProperty("isread", isread);
                    return o;
                }
            }
        });
        r.addProperty("ts", String.valueOf(list.isEmpty() ? seen : list.get(0).ct));
        return r;
    }

    /** Users (other than me) whose "good at" subjects match the requested grade and subject. */
    private static List<User> tutors(Call c, User me) {
        return c.st.users.values().stream().filter(u -> u != me && !u.closing && matchingTag(c, u) != null)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    private static String matchingTag(Call c, User u) {
        String grade = c.filter("gradeid"), subject = c.filter("subjectid");
        for (String sid : u.tagSubjects) {
            if ((subject.isEmpty() || subject.equals(sid)) && (grade.isEmpty() || sid.startsWith(grade + "0"))) return sid;
        }
        return null;
    }

    /** Opens a call between two users in a new numeric TRTC room. */
    private static JsonObject call(Call c, User from, User to) {
        String trtcid = c.st.newId();
        c.st.calls.put(trtcid, new String[]{from.uid, to.uid});
        return ok("trtcid", trtcid, "trtcroomid", trtcid, "matchedid", to.uid);
    }
}
