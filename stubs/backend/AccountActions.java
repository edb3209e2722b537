// Replacement backend: account, profile, follow and app-level actions of the stand-in API server.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import backend.BackendServer.Action;
import backend.BackendServer.Call;
import backend.BackendServer.Fail;
import backend.Store.User;

import static backend.BackendServer.now;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

/**
 * Accounts (SMS codes printed to standard output instead of sent, register, login, sessions,
 * passwords, closing), profiles, follows, and the app-level calls (client login, version, hot
 * keywords, push token, online, feedback, upload signature).
 */
class AccountActions {

    static final String SMS_REGISTER = "1", SMS_CLOSE = "2", SMS_RESET = "3";
    static final long SMS_VALID = 600;
    static final BigDecimal INVITE_REWARD = new BigDecimal("2.00");
    private static final byte[] SIGN_KEY = Long.toHexString(new java.security.SecureRandom().nextLong()).getBytes();

    static void register(Map<String, Action> a) {
        a.put("clientlogin", AccountActions::clientLogin);
        a.put("sendsmscode", AccountActions::sendSmsCode);
        a.put("comparesmscode", c -> {
            verify(c, c.s("phonenumber"), c.s("type"), c.s("smscode"));
            c.st.smsVerified.put(c.s("phonenumber") + "/" + c.s("type"), now());
            return ok();
        });
        a.put("userregister", AccountActions::userRegister);
        a.put("userlogin", AccountActions::userLogin);
        a.put("userlogout", c -> {
            c.st.sessions.remove(c.sid);
            return ok();
        });
        a.put("resetpassword", c -> {
            User u = c.st.userByPhone(c.s("username"));
            if (u == null) throw new Fail("手机号未注册");
            consumeVerified(c, u.phone, SMS_RESET);
            setPassword(c, u, c.s("password"));
            return ok("msg", "密码已重置");
        });
        a.put("changepassword", c -> {
            User u = c.me();
            if (!Store.hash(u.salt, c.s("oldpassword")).equals(u.pwHash)) throw new Fail("原密码错误");
            setPassword(c, u, c.s("newpassword"));
            return ok("msg", "密码已修改");
        });
        a.put("userclosing", c -> {
            User u = c.me();
            consumeVerified(c, u.phone, SMS_CLOSE);
            u.closing = true;
            c.st.sessions.values().removeIf(u.uid::equals);
            return ok("msg", "账号已进入注销流程，重新登录可撤销");
        });
        a.put("userprofile", c -> {
            User u = c.s("ouid").isEmpty() ? c.me() : c.st.users.get(c.s("ouid"));
            if (u == null) throw new Fail("用户不存在");
            return ok("user", c.st.user(u, c.viewer()));
        });
        a.put("userprofiles", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.arr("ouids")) {
                User u = c.st.users.get(e.getAsString());
                if (u != null) list.add(c.st.user(u, c.viewer()));
            }
            return ok("list", list, "p", "");
        });
        a.put("updateuserprofile", AccountActions::updateProfile);
        a.put("isuserattention", c -> ok("isattention", c.me().follows.contains(c.s("ouid")) ? "1" : "0"));
        a.put("attentionuser", c -> {
            User me = c.me(), o = other(c, c.s("ouid"));
            if (o == me) throw new Fail("不能关注自己");
            if (me.follows.add(o.uid)) c.st.message("attention", "", o.uid, me.uid, me.uid, "", "");
            return ok();
        });
        a.put("cancelattentionuser", c -> {
            c.me().follows.remove(c.s("ouid"));
            return ok();
        });
        a.put("attentionuserlist", c -> users(c, other(c, c.s("uid")).follows.stream().map(c.st.users::get).collect(Collectors.toList())));
        a.put("userfanslist", c -> users(c, c.st.fans(other(c, c.s("uid")))));
        a.put("friendslist", c -> {
            User me = c.me();
            String name = c.s("nickname");
            return users(c, c.st.fans(me).stream().filter(f -> me.follows.contains(f.uid) && f.name.contains(name)).collect(Collectors.toList()));
        });
        a.put("searchuser", c -> {
            String key = c.require("keyword", "请输入关键词");
            c.st.searches.merge(key, 1, Integer::sum);
            return users(c, c.st.users.values().stream().filter(u -> !u.closing && u.name.contains(key)).collect(Collectors.toList()));
        });
        a.put("wxbind", c -> {
            User u = c.me();
            u.wechat = obj("open_id", c.require("open_id", "微信授权失败"), "access_token", c.s("access_token"),
                    "name", c.s("name"), "avatar", c.s("avatar"));
            return ok("msg", "微信已绑定");
        });
        a.put("bindpushtoken", c -> {
            c.me().pushToken = c.require("token", "缺少推送标识");
            return ok();
        });
        a.put("online", c -> {
            c.me().online = now();
            return ok();
        });
        a.put("feedback", c -> {
            User u = c.viewer();
            if (c.s("content").isEmpty() && c.arr("imgs").size() == 0) throw new Fail("请填写反馈内容");
            c.st.feedbacks.add(obj("uid", u == null ? "" : u.uid, "type", c.s("type"), "content", c.s("content"),
                    "contact", c.s("contact"), "imgs", c.arr("imgs"), "ct", now()));
            return ok("msg", "感谢您的反馈");
        });
        a.put("versionupdate", c -> {
            String[] r = c.st.release;
            if (r == null || compareVersions(r[0], c.s("vid")) <= 0) return ok("msg", "已是最新版本", "desc", "", "url", "", "mu", "0");
            return ok("desc", r[1], "url", r[2], "mu", r[3]);
        });
        a.put("hotkeywords", c -> {
            Map<String, Integer> counts = new java.util.HashMap<>(c.st.searches);
            for (Store.Room r : c.st.rooms.values()) for (String k : r.keys) counts.merge(k, 1, Integer::sum);
            List<String> list = counts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                    .limit(20).map(Map.Entry::getKey).collect(Collectors.toList());
            return ok("list", list);
        });
        a.put("publishsign", AccountActions::publishSign);
    }

    /** Compares dotted version numbers part by part ("1.10" is above "1.9"); missing parts count as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? number(x[i]) : 0, i < y.length ? number(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject clientLogin(Call c) {
        String sid = c.sid;
        if (sid.isEmpty() || !c.st.sessions.containsKey(sid)) {
            sid = c.st.token();
            c.st.sessions.put(sid, "");
        }
        return ok("sessionid", sid, "user", c.st.user(c.viewer(), c.viewer()),
                "shareurl", obj("app", c.url("/share/app"), "post", c.url("/share/post"), "room", c.url("/share/room")));
    }

    private static JsonObject sendSmsCode(Call c) {
        String phone = phone(c.s("phonenumber")), type = c.s("type");
        boolean used = c.st.userByPhone(phone) != null;
        if (SMS_REGISTER.equals(type) && used) throw new Fail("该手机号已注册");
        if (!SMS_REGISTER.equals(type) && !used) throw new Fail("该手机号未注册");
        String code = String.format("%06d", c.st.random.nextInt(1000000));
        c.st.smsCodes.put(phone + "/" + type, code + "/" + now());
        System.out.println("[backend] SMS code for " + phone + " (type " + type + "): " + code);
        return ok("msg", "验证码已发送");
    }

    private static void verify(Call c, String phone, String type, String code) {
        String sent = c.st.smsCodes.get(phone + "/" + type);
        if (sent == null || code.isEmpty() || !sent.startsWith(code + "/")
                || now() - Long.parseLong(sent.substring(sent.indexOf('/') + 1)) > SMS_VALID) {
            throw new Fail("验证码错误或已过期");
        }
    }

    /** The step after a compared SMS code: it must have been verified in the last minutes, once. */
    private static void consumeVerified(Call c, String phone, String type) {
        Long at = c.st.smsVerified.remove(phone + "/" + type);
        if (at == null || now() - at > SMS_VALID) throw new Fail("请先验证手机号");
        c.st.smsCodes.remove(phone + "/" + type);
    }

    private static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        return phone;
    }

    private static void setPassword(Call c, User u, String password) {
        if (password.length() < 6 || password.length() > 16) throw new Fail("密码为6-16位");
        u.salt = c.st.token();
        u.pwHash = Store.hash(u.salt, password);
    }

    private static JsonObject userRegister(Call c) {
        String phone = phone(c.s("username"));
        if (c.st.userByPhone(phone) != null) throw new Fail("该手机号已注册");
        verify(c, phone, SMS_REGISTER, c.s("smscode"));
        User inviter = null;
        if (!c.s("invitecode").isEmpty()) {
            inviter = c.st.users.values().stream().filter(u -> u.invitecode.equalsIgnoreCase(c.s("invitecode"))).findFirst()
                    .orElseThrow(() -> new Fail("邀请码无效"));
        }
        User u = new User();
        u.name = c.require("name", "请输入昵称");
        setPassword(c, u, c.s("password"));
        c.st.smsCodes.remove(phone + "/" + SMS_REGISTER);
        u.uid = c.st.newId();
        u.phone = phone;
        u.gender = "2".equals(c.s("gender")) ? "2" : "1";
        u.invitecode = Long.toString(Long.parseLong(u.uid) * 7919 + 100000, 36).toUpperCase();
        u.usersign = c.st.token();
        u.ct = now();
        c.st.users.put(u.uid, u);
        if (inviter != null) c.st.profit(inviter, "邀请好友注册奖励", INVITE_REWARD);
        c.st.message("system", "", u.uid, "", "", "欢迎加入", "欢迎加入学习社区，开始你的第一次自习吧！");
        return login(c, u, "注册成功");
    }

    private static JsonObject userLogin(Call c) {
        User u = c.st.userByPhone(c.s("username"));
        if (u == null || !Store.hash(u.salt, c.s("password")).equals(u.pwHash)) throw new Fail("手机号或密码错误");
        if (u.closing) {
            if (!"1".equals(c.s("cancel"))) throw new Fail("-2", "账号正在注销中，继续登录将撤销注销，是否继续？");
            u.closing = false;
        }
        return login(c, u, "登录成功");
    }

    private static JsonObject login(Call c, User u, String msg) {
        String sid = c.st.token();
        c.st.sessions.put(sid, u.uid);
        return ok("msg", msg, "sessionid", sid, "data", c.st.user(u, u));
    }

    private static JsonObject updateProfile(Call c) {
        User u = c.me();
        JsonObject data = c.objField("data");
        if (data == null || !data.has("key")) throw new Fail("参数错误");
        String key = data.get("key").getAsString();
        JsonElement v = data.get("value");
        String value = v == null || v.isJsonNull() || !v.isJsonPrimitive() ? "" : v.getAsString().trim();
        switch (key) {
            case "name":
                if (value.isEmpty() || value.length() > 16) throw new Fail("昵称为1-16个字");
                u.name = value;
                break;
            case "gender":
                if (!"1".equals(value) && !"2".equals(value)) throw new Fail("参数错误");
                u.gender = value;
                break;
            case "sign":
                u.sign = value;
                break;
            case "coverdata":
                byte[] img = Base64.getMimeDecoder().decode(value);
                if (img.length == 0) throw new Fail("头像数据为空");
                String name = u.uid + "-" + c.st.newId() + ".jpg";
                c.st.media.put(name, img);
                u.cover = c.url("/media/" + name);
                break;
            case "tags":
                u.tagSubjects.clear();
                if (v != null && v.isJsonArray()) {
                    for (JsonElement e : v.getAsJsonArray()) {
                        JsonObject subject = c.st.catalog.get(e.getAsString());
                        if (subject != null && subject.has("grade")) u.tagSubjects.add(e.getAsString());
                    }
                }
                break;
            default:
                throw new Fail("不支持的资料项");
        }
        return ok("msg", "已保存");
    }

    private static User other(Call c, String uid) {
        User u = uid.isEmpty() ? c.me() : c.st.users.get(uid);
        if (u == null) throw new Fail("用户不存在");
        return u;
    }

    private static JsonObject users(Call c, List<User> list) {
        List<User> sorted = new ArrayList<>(list);
        sorted.removeIf(java.util.Objects::isNull);
        sorted.sort(Comparator.comparing((User u) -> u.ct).reversed());
        return page(c, sorted, u -> c.st.user(u, c.viewer()));
    }

    /** A signature for one upload by the user: HMAC-SHA1 over uid, media type and expiry time. */
    private static JsonObject publishSign(Call c) {
        User u = c.me();
        String mtype = c.s("mtype");
        if (!"img".equals(mtype) && !"video".equals(mtype)) throw new Fail("不支持的媒体类型");
        try {
            String plain = "uid=" + u.uid + "&mtype=" + mtype + "&expire=" + (now() + 86400) + "&nonce=" + c.st.random.nextInt(Integer.MAX_VALUE);
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SIGN_KEY, "HmacSHA1"));
            byte[] sig = mac.doFinal(plain.getBytes("UTF-8"));
            byte[] all = new byte[sig.length + plain.length()];
            System.arraycopy(sig, 0, all, 0, sig.length);
            System.arraycopy(plain.getBytes("UTF-8"), 0, all, sig.length, plain.length());
            return ok("signature", Base64.getEncoder().encodeToString(all));
        } catch (Exception e) {
            throw new Fail("签名失败");
        }
    }

    /** The uid that an unexpired upload signature was made for, or null when it is not valid. */
    static String signer(String signature) {
        try {
            byte[] all = Base64.getDecoder().decode(signature);
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SIGN_KEY, "HmacSHA1"));
            byte[] plain = java.util.Arrays.copyOfRange(all, mac.getMacLength(), all.length);
            if (!java.security.MessageDigest.isEqual(mac.doFinal(plain), java.util.Arrays.copyOf(all, mac.getMacLength()))) return null;
            Map<String, String> f = new java.util.HashMap<>();
            for (String kv : new String(plain, "UTF-8").split("&")) f.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
            return Long.parseLong(f.get("expire")) < now() ? null : f.get("uid");
        } catch (Exception e) {
            return null;
        }
    }
}
