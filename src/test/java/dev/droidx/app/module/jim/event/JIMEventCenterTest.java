/*
 * Checks how JIMEventCenter turns incoming chat messages into system notifications, with alice as
 * the receiving account and bob and carol as senders. setUp resets LocalIm, registers each user
 * with display-name extras, then replaces the center's singleton and registers the new one. send
 * logs in as the sender, sends to alice, logs alice back in and drains the main looper, so
 * delivery and notifying finish before any assertion. notifications reads what was posted as
 * sorted "title: text" strings.
 */
package dev.droidx.app.module.jim.event;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.garrivex.study.module.prefs.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.LocalIm;
import cn.jpush.im.android.api.model.UserInfo;
import dev.droidx.app.module.im.bean.IMUserInfoExtra;

/** Chat messages no screen consumes become notifications, one per sender, unless the user is kept undisturbed. */
@RunWith(RobolectricTestRunner.class)
public class JIMEventCenterTest {

    Application app;
    JIMEventCenter center;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LocalIm.reset();
        for (String user : new String[]{"bob", "carol", "alice"}) {
            JMessageClient.register(user, user, null);
            UserInfo me = JMessageClient.getMyInfo();
            // The notification title comes from these extras, which hold the upper-cased user id,
            // so bob's notifications read BOB.
            me.setUserExtras(IMUserInfoExtra.KEY_JSON_INFOS, new IMUserInfoExtra(user.toUpperCase(), "").toJson());
            JMessageClient.updateMyInfo(UserInfo.Field.extras, me, null);
        }
        // Destroying first makes instance build a new center, so no receivers or state carry over
        // from an earlier test.
        JIMEventCenter.destroy();
        center = JIMEventCenter.instance();
        center.register();
    }

    /** The sender's device sends the message; then Alice is online again and the message arrives. */
    private void send(String from, String text, String customType) {
        JMessageClient.login(from, from, null);
        Conversation c = Conversation.createSingleConversation("alice");
        JMessageClient.sendMessage(customType == null ? c.createSendTextMessage(text)
                : c.createSendCustomMessage(Collections.singletonMap("mdata_type", customType)));
        JMessageClient.login("alice", "alice", null);
        // Delivery to alice happens on her login; idling runs the posted work so the notifications
        // exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> notifications() {
        List<String> shown = new ArrayList<>();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            shown.add(n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        // Sorting makes the order in which senders posted irrelevant to the comparison.
        Collections.sort(shown);
        return shown;
    }

    @Test
    public void eachSenderKeepsOneNotificationWithItsNewestMessageAndCallsRaiseNone() {
        // Four messages give two notifications: bob's second text replaces his first, carol's
        // image shows a placeholder label, and her call message adds nothing and leaves the image
        // notification in place.
        send("bob", "hi", null);
        send("carol", "", "image");
        send("bob", "are you there?", null);
        send("carol", "", "audio_call");
        assertEquals("[BOB: are you there?, CAROL: [图片]]", notifications().toString());
    }

    @Test
    public void focusedChatConsumingScreenOrStudyingUnderNoDisturbSilenceMessages() {
        // Each silencing case is undone before the next, so each one alone accounts for silencing
        // its message.
        center.focusConversation("bob");
        send("bob", "seen in the chat", null);
        center.unfocusConversation();
        // A receiver that returns true claims the message, so no notification is made.
        JIMEventCenter.MsgReceiver screen = msg -> true;
        center.addReceiver(screen);
        send("bob", "consumed by the list", null);
        center.removeReceiver(screen);
        center.updateInStudyState(true);
        send("bob", "while studying", null);
        assertEquals("[]", notifications().toString());

        // Studying alone is not enough once the switch is off.
        Prefs.with(app).setSwitchNtfStudyNoDisturb(false);
        // The center reads the switch only when told to, so this call must follow the preference
        // change.
        center.updateSwitchNtfStudyNoDisturb();
        send("carol", "study later?", null);
        // The silenced messages left nothing behind, so carol's is the only notification.
        assertEquals("[CAROL: study later?]", notifications().toString());
    }
}
