/*
 * Checks the messages tab and the inbox screens against TestBackend data and the local IM, and
 * holds helpers that CallTest and ChatPairTest import. setUp resets the IM and MsgTsModel,
 * registers Bob and logs Alice in through the app. It then logs Alice in again directly on the
 * server for a session id to use with server calls. imLogin runs the app's IM login service by
 * hand, and sendAs plays another user sending a text. texts collects visible text from a view
 * tree, and row polls a RecyclerView, forcing layout on each pass, until some row shows the given
 * text. Tests seed data with server.call under a user's session, open screens, and check rows,
 * read markers and the screens each click starts.
 */
package com.garrivex.study.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.LocalIm;

import com.garrivex.study.R;
import com.garrivex.study.model.api.TypedMsgOfSystemBean;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.chat.activity.ChatPairActivity;
import com.garrivex.study.ui.forum.activity.ForumPostDetailActivity;
import com.garrivex.study.ui.main.activity.HostActivity;
import com.garrivex.study.ui.main.activity.SystemNoticeActivity;
import com.garrivex.study.ui.main.component.IMUserLoginService;
import com.garrivex.study.ui.main.model.MsgTsModel;
import com.garrivex.study.ui.ucenter.activity.UcenterProfileActivity;
import com.garrivex.study.ui.ucenter.activity.UserAttentionMsgActivity;
import com.garrivex.study.ui.ucenter.activity.UserFriendsActivity;
import com.garrivex.study.ui.ucenter.activity.UserLikesActivity;
import com.garrivex.study.ui.ucenter.activity.UserReviewsActivity;
import com.google.gson.JsonObject;

import dev.droidx.app.module.im.bean.IMUserInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

/**
 * The messages tab and the inboxes behind it: conversations from the IM, system notices, likes,
 * reviews, new followers and friends.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    TestBackend backend;
    Application app;
    String me;
    String mySid;
    String bob;
    String bobSid;

    @Before
    public void setUp() throws Exception {
        LocalIm.reset();
        MsgTsModel.destroyInstance();
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // Marks privacy consent as granted in Prefs before any screen or service reads it.
        Prefs.with(app).setHasGrantPrivacyService(true);
        JsonObject bobReg = backend.register("13800000002", "pw123456", "Bob");
        bob = bobReg.getAsJsonObject("data").get("uid").getAsString();
        bobSid = bobReg.get("sessionid").getAsString();
        me = backend.login(app, "13800000001", "pw123456", "Alice").getUid();
        // A second login straight on the server yields a session id for Alice's own server.call
        // requests.
        mySid = backend.server.call("userlogin", "", "username", "13800000001", "password", "pw123456")
                .get("sessionid").getAsString();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Logs the app user into the IM the way the app does: through the login service it starts. */
    static void imLogin(Application app) {
        // Robolectric only queues the service start, so other queued services are skipped until
        // the login service's intent. That intent is then built into the service and started by
        // hand.
        IMUserLoginService.startLogin(app);
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
        } while (!IMUserLoginService.class.getName().equals(started.getComponent().getClassName()));
        Robolectric.buildService(IMUserLoginService.class, started).create().startCommand(0, 1);
        // Login counts as done once getMyInfo is non-null, within five seconds.
        assertTrue(TestBackend.idleUntil(() -> JMessageClient.getMyInfo() != null, 5000));
    }

    /** The other user, on another device, sends a text to the IM user `to`. */
    static void sendAs(String from, String to, String text) {
        // Afterwards the IM stays logged in as from; a caller must log the app user back in before
        // the app can see the message.
        JMessageClient.register(from, from, null);
        JMessageClient.login(from, from, null);
        JMessageClient.sendMessage(Conversation.createSingleConversation(to).createSendTextMessage(text));
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Only visible TextViews are collected, but the visibility of a group is not checked. A
        // visible TextView inside a hidden parent is still collected, in child order, depth first.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** Waits until the list shows a row with the text, and returns that row. */
    static View row(Activity a, int listId, String text) {
        // Searches from the decor view, so the list is found anywhere in the window.
        return row(a.getWindow().getDecorView(), listId, text);
    }

    static View row(View root, int listId, String text) {
        View[] found = new View[1];
        TestBackend.idleUntil(() -> {
            RecyclerView list = root.findViewById(listId);
            if (list == null) return false;
            // measure(0, 0) passes unspecified specs, and the layout forces a 1080x1920 box. The
            // list therefore binds the rows that fit before its children are read.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                // Matches whole TextView texts exactly, so "Bo" would not match a row showing
                // "Bob".
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        }, 5000);
        // idleUntil's result is ignored; this assertion reports a timeout, naming the missing
        // text.
        assertNotNull("no row " + text, found[0]);
        return found[0];
    }

    @Test
    public void messagesTabListsConversationWithPeerNameAndUnreadMarkerAndOpensTheChat() {
        // Bob's text is sent while the IM is Bob. Logging out and running imLogin again makes the
        // app load Alice's conversations, with the text now in them.
        sendAs(bob, me, "hello Alice");
        JMessageClient.logout();
        imLogin(app);

        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        ((TabHost) host.findViewById(R.id.tab_host)).setCurrentTabByTag("tab_tag_msg");
        View row = row(host, R.id.recycler_view_chat_conversation, "Bob");
        assertTrue(texts(row).contains("hello Alice"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.v_has_new).getVisibility());

        row.performClick();
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatPairActivity.class.getName(), chat.getComponent().getClassName());
        // The chat gets the peer as a parcelable under "item", with Bob's IM id and name.
        IMUserInfo peer = chat.getParcelableExtra("item");
        assertEquals(bob, peer.getUserId());
        assertEquals("Bob", peer.getUserName());
    }

    @Test
    public void systemNoticesListTheWelcomeAndRememberWhatWasRead() {
        SystemNoticeActivity notices = Robolectric.buildActivity(SystemNoticeActivity.class).setup().get();
        // Without any seeding, the notice list shows the welcome notice.
        row(notices, R.id.recycler_view, "欢迎加入学习社区，开始你的第一次自习吧！");
        // Opening the list stores the newest notice as JSON, and its ct under ts_typed_msg_system,
        // which the asserts compare.
        TypedMsgOfSystemBean last = Prefs.with(app).readFromJson("json_last_system_msg", TypedMsgOfSystemBean.class);
        assertEquals("欢迎加入学习社区，开始你的第一次自习吧！", last.getContent());
        assertEquals(last.getCt(), Prefs.with(app).getString("ts_typed_msg_system"));
    }

    @Test
    public void inboxesShowLikesReviewsAndNewFollowers() {
        // Under Bob's own session he likes and reviews Alice's post, then follows her.
        String pid = backend.server.call("addpost", mySid, "content", "my first post").get("pid").getAsString();
        backend.server.call("liked", bobSid, "pid", pid, "liked", "1");
        backend.server.call("addreview", bobSid, "pid", pid, "review", "nice post");
        backend.server.call("attentionuser", bobSid, "ouid", me);

        UserLikesActivity likes = Robolectric.buildActivity(UserLikesActivity.class).setup().get();
        ((ViewPager) likes.findViewById(R.id.view_pager)).setCurrentItem(2);
        // The fragment at index 2 is taken as the view of pager tab 2.
        row(likes.getSupportFragmentManager().getFragments().get(2).requireView(), R.id.recycler_view, "my first post").performClick();
        assertEquals(ForumPostDetailActivity.class.getName(), shadowOf(likes).getNextStartedActivity().getComponent().getClassName());

        UserReviewsActivity reviews = Robolectric.buildActivity(UserReviewsActivity.class).setup().get();
        ((ViewPager) reviews.findViewById(R.id.view_pager)).setCurrentItem(2);
        row(reviews.getSupportFragmentManager().getFragments().get(2).requireView(), R.id.recycler_view, "nice post");

        UserAttentionMsgActivity fans = Robolectric.buildActivity(UserAttentionMsgActivity.class).setup().get();
        // On the first visit the new follower row shows "最新".
        assertTrue(texts(row(fans, R.id.recycler_view, "Bob")).contains("最新"));
        // After MsgTsModel is dropped and the screen reopened, the same row must show "已读". The
        // read state from the first visit therefore outlives the model instance.
        MsgTsModel.destroyInstance();
        fans = Robolectric.buildActivity(UserAttentionMsgActivity.class).setup().get();
        View fan = row(fans, R.id.recycler_view, "Bob");
        assertTrue(texts(fan).contains("已读"));
        fan.performClick();
        assertEquals(UcenterProfileActivity.class.getName(), shadowOf(fans).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void friendsListOpensAChatWithTheFriend() {
        // Each user follows the other before the friends list opens.
        backend.server.call("attentionuser", bobSid, "ouid", me);
        backend.server.call("attentionuser", mySid, "ouid", bob);

        UserFriendsActivity friends = Robolectric.buildActivity(UserFriendsActivity.class).setup().get();
        row(friends, R.id.recycler_view, "Bob").findViewById(R.id.iv_chat).performClick();
        Intent chat = shadowOf(friends).getNextStartedActivity();
        assertEquals(ChatPairActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(bob, ((IMUserInfo) chat.getParcelableExtra("item")).getUserId());

        // type_search switches the screen to search. The IME search action on "Bo" must list Bob
        // in the search results list.
        UserFriendsActivity search = Robolectric.buildActivity(UserFriendsActivity.class,
                new Intent(app, UserFriendsActivity.class).putExtra("type", "type_search")).setup().get();
        EditText editor = search.findViewById(R.id.toolbar_editor);
        editor.setText("Bo");
        editor.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        row(search, R.id.recycler_view_search, "Bob");
    }
}
