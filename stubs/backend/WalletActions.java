// Replacement backend: wallet actions (balance changes, withdraw options, withdraw orders) of the stand-in API server.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;

import backend.BackendServer.Action;
import backend.BackendServer.Call;
import backend.BackendServer.Fail;
import backend.Store.User;

import static backend.BackendServer.now;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

/**
 * The balance grows by invite and accepted-answer rewards; a withdraw order to the bound WeChat
 * account takes the amount off at once and is paid out after PAYOUT_SECONDS.
 */
class WalletActions {

    static final String[] AMOUNTS = {"1.00", "5.00", "10.00", "20.00", "50.00"};
    static final long PAYOUT_SECONDS = 5;
    static final String TIPS = "邀请好友注册得2元，回答被采纳得1元；提现到已绑定的微信，约5秒到账";

    static void register(Map<String, Action> a) {
        a.put("balanceprofits", c -> {
            JsonObject r = page(c, c.me().profits, p -> p);
            r.addProperty("tips", TIPS);
            r.addProperty("ruleurl", ruleUrl(c));
            return r;
        });
        a.put("withdrawoptions", c -> {
            c.me();
            JsonArray list = new JsonArray();
            for (int i = 0; i < AMOUNTS.length; i++) {
                list.add(obj("id", String.valueOf(i + 1), "balance", AMOUNTS[i], "mark", new BigDecimal(AMOUNTS[i]).intValue() + "元"));
            }
            return ok("list", list, "ruleurl", ruleUrl(c));
        });
        a.put("createwithdraworder", WalletActions::createOrder);
        a.put("withdrawlist", c -> {
            User u = c.me();
            u.orders.forEach(WalletActions::settle);
            JsonObject r = page(c, u.orders, o -> o);
            r.addProperty("tips", TIPS);
            return r;
        });
        a.put("withdrawdetail", c -> {
            for (JsonObject o : c.me().orders) {
                if (o.get("id").getAsString().equals(c.s("orderid"))) return ok("data", settle(o));
            }
            throw new Fail("订单不存在");
        });
    }

    /** The wallet rules page, served with the media. */
    private static String ruleUrl(Call c) {
        c.st.media.putIfAbsent("wallet-rule.html", ("<html><head><meta charset=\"utf-8\"><title>钱包规则</title></head><body>"
                + TIPS + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return c.url("/media/wallet-rule.html");
    }

    private static JsonObject createOrder(Call c) {
        User u = c.me();
        JsonObject data = c.objField("data");
        if (data == null) throw new Fail("请选择提现金额");
        BigDecimal amount;
        try {
            amount = new BigDecimal(data.get("balance").getAsString()).setScale(2, java.math.RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            throw new Fail("请选择提现金额");
        }
        if (amount.signum() <= 0) throw new Fail("请选择提现金额");
        if (!data.has("paytype") || !"weixin".equals(data.get("paytype").getAsString())) throw new Fail("暂只支持提现到微信");
        if (u.wechat == null || !data.has("account") || !u.wechat.get("open_id").getAsString().equals(data.get("account").getAsString())) {
            throw new Fail("请先绑定微信");
        }
        if (amount.compareTo(u.balance) > 0) throw new Fail("余额不足");
        c.st.profit(u, "提现到微信", amount.negate());
        String id = c.st.newId();
        u.orders.add(0, obj("id", id, "title", "提现到微信", "balance", amount.toPlainString(), "createtime", String.valueOf(now()),
                "status", "1", "statusdesc", "处理中"));
        return ok("msg", "提现申请已提交", "orderid", id, "interval", "3");
    }

    /** A processing order is paid out once PAYOUT_SECONDS have passed. */
    private static JsonObject settle(JsonObject o) {
        if ("1".equals(o.get("status").getAsString()) && now() - o.get("createtime").getAsLong() >= PAYOUT_SECONDS) {
            o.addProperty("status", "2");
            o.addProperty("statusdesc", "已到账");
            o.addProperty("gaintime", String.valueOf(now()));
        }
        return o;
    }
}
