/*
 * Checks TRTCCalling's call rules with alice as the app's user; bob and carol are played by
 * logging in as them and sending JIMCallManager signals. setUp resets the IM, replaces the
 * event-center and TRTCCalling singletons and logs alice in. It records each delegate callback as
 * its method name, plus the first argument when that argument is a String. send registers the
 * sender's info, executes the signal under the sender's login, logs alice back in and drains the
 * main looper. Timeouts are tested by advancing the looper clock.
 */
package dev.droidx.app.module.trtccalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.LocalIm;
import dev.droidx.app.module.im.bean.IMUserInfo;
import dev.droidx.app.module.jim.call.JIMCallManager;
import dev.droidx.app.module.jim.event.JIMEventCenter;

/**
 * One call at a time over the IM signals: the app's side is TRTCCalling as the call screens use
 * it; the other users' devices are played by sending their signals while logged in as them.
 */
@RunWith(RobolectricTestRunner.class)
public class TRTCCallingRulesTest {

    /**
     * Callbacks in arrival order, such as onInvited:carol; tests compare the list as a string or
     * by its size.
     */
    final List<String> events = new ArrayList<>();
    TRTCCalling calling;

    @Before
    public void setUp() {
        LocalIm.reset();
        JMessageClient.register("bob", "bob", null);
        JMessageClient.register("carol", "carol", null);
        JMessageClient.register("alice", "alice", null);
        JIMEventCenter.destroy();
        JIMEventCenter.instance().register();
        TRTCCalling.destroySharedInstance();
        calling = TRTCCalling.sharedInstance(RuntimeEnvironment.getApplication());
        calling.login(0, "alice", "", null);
        calling.addDelegate((TRTCCallingDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TRTCCallingDelegate.class}, (proxy, method, args) -> {
                    // Object methods such as equals, hashCode and toString are answered by the
                    // test object, so they never show up as events.
                    if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
                    // With null args or a first argument that is not a String, only the bare name
                    // is logged, so errors appear as onError.
                    events.add(method.getName() + (args != null && args[0] instanceof String ? ":" + args[0] : ""));
                    return null;
                }));
    }

    /** The user's device sends a call signal; then Alice is the one online again. */
    private String send(String user, Function<JIMCallManager, JIMCallManager.IMCall> signal) {
        JMessageClient.login(user, user, null);
        // JIMCallManager must know the caller's user info; an invitation from an unknown user does
        // not ring.
        JIMCallManager.instance().addUserInfo(user, new IMUserInfo().setUserId(user).setUserName(user));
        // execute returns the call id, which lets a later signal name the same call.
        String callId = signal.apply(JIMCallManager.instance()).execute();
        JMessageClient.login("alice", "alice", null);
        shadowOf(Looper.getMainLooper()).idle();
        return callId;
    }

    @Test
    public void secondInvitationDuringACallFindsTheLineBusyAndTheCallGoesOn() {
        // alice is already calling bob, so carol's video invitation raises no callback.
        calling.call("bob", TRTCCalling.TYPE_AUDIO_CALL);
        send("carol", m -> m.inviteVideo("alice", 0, null).setRoomId(9));
        assertTrue(events.isEmpty());

        calling.call("carol", TRTCCalling.TYPE_AUDIO_CALL);
        // Calling out while a call is open is refused with onError.
        assertEquals("onError", events.remove(0));

        // bob's accept joins the open audio call, so only audio becomes available.
        send("bob", m -> m.accept("alice", null));
        assertEquals("[onUserEnter:bob, onUserAudioAvailable:bob]", events.toString());
        // The callee who is busy answers so; the caller is free to call again.
        events.clear();
        // Hanging up frees the line, so the call to carol goes out and her busy signal comes back
        // as onLineBusy.
        calling.hangup();
        calling.call("carol", TRTCCalling.TYPE_AUDIO_CALL);
        send("carol", m -> m.lineBusy("alice", null));
        assertEquals("[onLineBusy:carol]", events.toString());
    }

    @Test
    public void unansweredCallTimesOutAfterThirtySecondsAndAnAnsweredOneDoesNot() {
        calling.call("bob", TRTCCalling.TYPE_VIDEO_CALL);
        // 29 s without an answer stays quiet; 2 s more crosses the 30 s limit and onNoResp fires
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("[onNoResp:bob]", events.toString());

        events.clear();
        calling.call("bob", TRTCCalling.TYPE_VIDEO_CALL);
        send("bob", m -> m.accept("alice", null));
        // After the accept, 31 s pass without onNoResp; a video call also reports video available.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("[onUserEnter:bob, onUserAudioAvailable:bob, onUserVideoAvailable:bob]", events.toString());
    }

    @Test
    public void signalsOfAnotherCallAreIgnoredAndACancelledInvitationCannotBeAccepted() {
        // With a room id set the invitation rings; the returned id names that call.
        String callId = send("carol", m -> m.inviteAudio("alice", 0, null).setRoomId(5));
        assertEquals("[onInvited:carol]", events.toString());
        // A cancel that names a different call id is dropped, leaving only the invitation.
        send("carol", m -> m.cancel("alice", null).setCallId("carol-other"));
        assertEquals(1, events.size());

        send("carol", m -> m.cancel("alice", null).setCallId(callId));
        assertEquals("onCallingCancel", events.get(1));
        // An accept after the cancel adds no event.
        calling.accept();
        assertEquals(2, events.size());
    }

    @Test
    public void invitationWithoutARoomOrFromAnUnknownUserDoesNotRing() {
        // This invitation has no room id.
        send("carol", m -> m.inviteAudio("alice", 0, null));
        // With carol's info removed, the next invitation, which has a room, comes from an unknown
        // user.
        JIMCallManager.instance().removeUserInfo("carol");
        JMessageClient.login("carol", "carol", null);
        // Sent by hand rather than through send, which would register carol's info again.
        JIMCallManager.instance().inviteAudio("alice", 0, null).setRoomId(5).execute();
        JMessageClient.login("alice", "alice", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
    }

    @Test
    public void callsThatCannotBeSentReportAnError() {
        // An empty user id, a group call and a call while logged out each give one onError.
        calling.call("", TRTCCalling.TYPE_AUDIO_CALL);
        calling.groupCall(java.util.Arrays.asList("bob", "carol"), TRTCCalling.TYPE_AUDIO_CALL, "g1");
        JMessageClient.logout();
        calling.call("bob", TRTCCalling.TYPE_AUDIO_CALL);
        assertEquals("[onError, onError, onError]", events.toString());
        // Nothing is left waiting: once logged in again the call goes out.
        JMessageClient.login("alice", "alice", null);
        calling.call("bob", TRTCCalling.TYPE_AUDIO_CALL);
        assertEquals(3, events.size());
    }
}
