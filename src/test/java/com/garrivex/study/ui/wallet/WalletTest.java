/*
 * Drives the wallet screens under Robolectric against a backend started for each test, with a
 * logged-in user whose balance comes from two invited registrations. Each test builds an activity
 * and polls the main looper with TestBackend.idleUntil until the backend's answers reach the
 * views. It then checks the views, the started intents or the backend's own records. The helpers
 * text and amounts walk the view tree depth-first, and optionsWithWechatBound prepares the
 * withdraw screen that two of the tests use.
 */
package com.garrivex.study.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.study.R;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.main.activity.WebActivity;
import com.garrivex.study.ui.wallet.activity.WalletEntryActivity;
import com.garrivex.study.ui.wallet.activity.WithdrawOptionsActivity;
import com.garrivex.study.ui.wallet.activity.WithdrawOrderDetailActivity;
import com.garrivex.study.ui.wallet.activity.WithdrawOrderListActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.TestBackend;

/** The wallet: balance and profits, withdraw to a bound WeChat account, withdraw orders. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Started fresh in setUp and stopped in tearDown, so each test sees only its own registrations
     * and orders.
     */
    private TestBackend backend;
    private Application app;

    /** Logs in a user whose balance is 4.00: the rewards for two friends registered with the user's invite code. */
    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // The inviter's registration answer carries the invite code that both friends quote below.
        JsonObject inviter = backend.register("13900000001", "secret1", "inviter");
        for (String friend : new String[] {"13900000002", "13900000003"}) {
            // An SMS code must be requested before registering; smsCode then reads the code that
            // the backend issued for that number with the same type "1".
            backend.server.call("sendsmscode", "", "phonenumber", friend, "type", "1");
            backend.server.call("userregister", "", "username", friend, "password", "secret2", "name", "friend",
                    "smscode", backend.server.smsCode(friend, "1"),
                    "invitecode", inviter.getAsJsonObject("data").get("invitecode").getAsString());
        }
        // Login comes last, so the session and the stored user that the screens read belong to the
        // inviter rather than to a friend.
        backend.login(app, "13900000001", "secret1", "inviter");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Checks each node before its children and returns the first TextView whose text contains
     * wanted; null means nothing matches yet, which callers treat as not shown.
     */
    private static TextView text(View root, String wanted) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(wanted)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), wanted);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The amounts that the profit lines show, top to bottom. */
    private static List<String> amounts(View root) {
        List<String> out = new ArrayList<>();
        // Each profit row repeats the id tv_amount, so two rows give two entries in layout order;
        // the cast assumes every such view is a TextView.
        if (root.getId() == R.id.tv_amount) out.add(((TextView) root).getText().toString());
        // The loop condition doubles as the ViewGroup check, so recursion stops at leaves.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(amounts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    private static boolean shows(Activity activity, String wanted) {
        // Searches the whole decor view because the text may arrive later inside a list row; after
        // 10000 ms it returns false, so the assertion fails instead of hanging.
        return TestBackend.idleUntil(() -> text(activity.getWindow().getDecorView(), wanted) != null, 10000);
    }

    @Test
    public void walletShowsTheBalanceAndTheCashProfits() {
        org.robolectric.android.controller.ActivityController<WalletEntryActivity> controller =
                Robolectric.buildActivity(WalletEntryActivity.class).setup();
        WalletEntryActivity wallet = controller.get();
        // The balance is asserted without waiting, so it must already be shown when setup returns,
        // unlike the profit rows.
        assertEquals("4.00", ((TextView) wallet.findViewById(R.id.tv_profits_balance)).getText().toString());
        // Waiting for the reward label lets the profit list load before its amounts are read.
        assertTrue(shows(wallet, "邀请好友注册奖励"));
        assertEquals(Arrays.asList("+2.00", "+2.00"), amounts(wallet.getWindow().getDecorView())); // each line its own change
        wallet.findViewById(R.id.toolbar_right_button).performClick();
        // getNextStartedActivity removes the intent it returns, so successive calls read the rules
        // page first and then the withdraw screen.
        Intent rules = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), rules.getComponent().getClassName());
        // The expected address uses the port of the backend started in setUp, so the page URL
        // follows the backend that the app talks to.
        assertEquals("http://127.0.0.1:" + backend.server.port() + "/media/wallet-rule.html", rules.getStringExtra("url"));
        wallet.findViewById(R.id.tv_profits_withdraw).performClick();
        assertEquals(WithdrawOptionsActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy(); // leaves the event bus, which outlives the test
    }

    /** The options screen with its amounts loaded and this device's WeChat account bound. */
    private WithdrawOptionsActivity optionsWithWechatBound() {
        // The grid fills only after the amounts arrive, so the test waits for its five items.
        WithdrawOptionsActivity options = Robolectric.buildActivity(WithdrawOptionsActivity.class).setup().get();
        GridView grid = options.findViewById(R.id.grid_view);
        assertTrue(TestBackend.idleUntil(() -> grid.getAdapter().getCount() == 5, 10000));
        // The prompt text on the account line shows that no WeChat account is stored yet.
        assertEquals("绑定微信账号", ((TextView) options.findViewById(R.id.tv_wxpay_account)).getText().toString());
        // Binding is confirmed through the stored user's wechat field, not through the view.
        options.findViewById(R.id.layout_switch_wxpay_account).performClick();
        assertTrue(TestBackend.idleUntil(() -> UserEntityModel.with(app).getUser().getWechat() != null, 10000));
        return options;
    }

    @Test
    public void withdrawCreatesAnOrderWhoseDetailPollsUntilPaid() {
        WithdrawOptionsActivity options = optionsWithWechatBound();
        // Withdraws with the default option; the detail then shows 1.00 and the balance ends at
        // 3.00, so the default is 1.00.
        options.findViewById(R.id.tv_withdraw).performClick();
        // Waiting until the screen finishes gives the order request time to complete before its
        // started intent is read.
        assertTrue(TestBackend.idleUntil(options::isFinishing, 10000));
        Intent detail = shadowOf(options).getNextStartedActivity();
        assertEquals(WithdrawOrderDetailActivity.class.getName(), detail.getComponent().getClassName());

        // The detail is built from the intent the options screen started, so it gets whatever
        // order id that intent carries.
        WithdrawOrderDetailActivity screen = Robolectric.buildActivity(WithdrawOrderDetailActivity.class, detail).setup().get();
        assertTrue(shows(screen, "1.00"));
        // The first status shown is the in-progress one; the poll must replace it with the paid
        // status within 10 s.
        assertEquals("处理中", ((TextView) screen.findViewById(R.id.tv_status_desc)).getText().toString());
        // each answer of the poll shows a new detail fragment
        assertTrue(TestBackend.idleUntil(() -> "已到账".equals(
                ((TextView) screen.findViewById(R.id.tv_status_desc)).getText().toString()), 10000));
        // Reads the backend's record with the app's own session: 4.00 less the 1.00 order leaves
        // 3.00.
        assertEquals("3.00", backend.server.call("userprofile", Prefs.with(app).getSessionId()).getAsJsonObject("user").get("balance").getAsString());
    }

    @Test
    public void anOptionAboveTheBalanceIsRefused() {
        WithdrawOptionsActivity options = optionsWithWechatBound();
        GridView grid = options.findViewById(R.id.grid_view);
        // Position 1 is the second grid item, which this test takes as an amount above the 4.00
        // balance.
        grid.performItemClick(null, 1, 1);
        options.findViewById(R.id.tv_withdraw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The refusal is a dialog, so it is searched for in the dialog's own window, not in the
        // activity's view tree.
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "余额不足"));
        // A refused amount opens no order detail.
        assertNull(shadowOf(options).getNextStartedActivity());
    }

    @Test
    public void orderListOpensEachOrdersDetail() {
        String sid = Prefs.with(app).getSessionId();
        // The order is created straight through the backend, after binding wx_1 as the account it
        // withdraws to, so the list must fetch it from the server.
        backend.server.call("wxbind", sid, "open_id", "wx_1", "name", "me");
        JsonObject data = new JsonObject();
        data.addProperty("balance", "1.00");
        data.addProperty("paytype", "weixin");
        data.addProperty("account", "wx_1");
        String orderId = backend.server.call("createwithdraworder", sid, "data", data).get("orderid").getAsString();

        WithdrawOrderListActivity list = Robolectric.buildActivity(WithdrawOrderListActivity.class).setup().get();
        assertTrue(shows(list, "提现到微信"));
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        // text finds the label inside a row; climbing parents up to the recycler's direct child
        // gives the row view that handles the click.
        View row = text(recycler, "提现到微信");
        while (row.getParent() != recycler) row = (View) row.getParent();
        row.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(WithdrawOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the order id under the extra "orderid".
        assertEquals(orderId, detail.getStringExtra("orderid"));
    }
}
