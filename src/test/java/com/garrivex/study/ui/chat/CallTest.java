/*
 * Exercises voice and video call signalling over the IM, with two accounts sharing one test
 * device. setUp registers Bob on the TestBackend and in the IM, logs the app in as Alice, and runs
 * the app's IM login. Bob's device is played by bobSends: it switches the IM session to Bob,
 * executes one JIMCallManager signal, then switches back to Alice so the app receives it. The
 * app's side is observed through the activities it starts (open), the ring actions in service
 * intents (ringActions), view visibility and finishing state. TestBackend.idleUntil pumps the
 * looper until each expected change or a timeout.
 */
package com.garrivex.study.ui.chat;

import static com.garrivex.study.ui.chat.MessagesTest.imLogin;
import static com.garrivex.study.ui.chat.MessagesTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.event.CommandNotificationEvent;
import cn.jpush.im.android.api.model.LocalIm;

import com.garrivex.study.R;
import com.garrivex.study.ui.chat.activity.ChatPairActivity;
import com.garrivex.study.ui.chat.activity.TRTCAudioCallActivity;
import com.garrivex.study.ui.chat.activity.TRTCVideoCallActivity;
import com.garrivex.study.ui.main.activity.HostActivity;
import com.garrivex.study.ui.main.component.IMCallService;
import com.garrivex.study.ui.qna.activity.QnaLinkListActivity;
import com.garrivex.study.ui.qna.activity.QnaRandomCallActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import dev.droidx.app.module.im.bean.IMUserInfo;
import dev.droidx.app.module.jim.bean.CustomIMCallData;
import dev.droidx.app.module.jim.bean.JIMTransMsgBean;
import dev.droidx.app.module.jim.call.JIMCallManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.TestBackend;

/**
 * Calls over the IM signals: the app's side runs through its screens, the other user's device is
 * played by sending that user's signals while logged in as that user.
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {

    TestBackend backend;
    Application app;
    String me;
    String bob;
    String bobSid;

    @Before
    public void setUp() throws Exception {
        // Reset before anything registers, so this test's IM users and conversations start from
        // LocalIm's reset state.
        LocalIm.reset();
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        JsonObject reg = backend.register("13800000002", "pw123456", "Bob");
        // Bob's backend uid doubles as his IM user name and password in the register call below
        // and in bobSends.
        bob = reg.getAsJsonObject("data").get("uid").getAsString();
        bobSid = reg.get("sessionid").getAsString();
        JMessageClient.register(bob, bob, null);
        // Alice logs in last, so the app's prefs hold her session when imLogin signs her into the
        // IM.
        me = backend.login(app, "13800000001", "pw123456", "Alice").getUid();
        imLogin(app);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Bob's device sends a call signal; then Alice's device is the one online again. */
    private String bobSends(Function<JIMCallManager, JIMCallManager.IMCall> signal) {
        // Logging the IM in as Bob makes the signal leave from him. The app only sees it once the
        // session flips back to Alice below.
        JMessageClient.login(bob, bob, null);
        JIMCallManager.instance().addUserInfo(bob, new IMUserInfo().setUserId(bob).setUserName("Bob"));
        // The function picks the signal, for example accept(me, null). execute sends it and
        // returns the call id.
        String callId = signal.apply(JIMCallManager.instance()).execute();
        JMessageClient.login(me, me, null);
        return callId;
    }

    private List<String> ringActions() {
        List<String> actions = new ArrayList<>();
        // Drains every queued service start, so a later call only sees starts made after this one.
        // Intents without the extra_action extra are skipped.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.hasExtra("extra_action")) actions.add(i.getStringExtra("extra_action"));
        }
        return actions;
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        // Consumes the next started activity and fails the test if the app opened any other
        // screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is built from the app's own intent, so it gets the extras the app passed.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void videoCallFromTheChatRingsIsAcceptedAndHungUpByThePeer() {
        Intent intent = new Intent(app, ChatPairActivity.class)
                .putExtra("item", new IMUserInfo().setUserId(bob).setUserName("Bob"));
        ChatPairActivity chat = Robolectric.buildActivity(ChatPairActivity.class, intent).setup().get();
        chat.findViewById(R.id.iv_chat_action_more).performClick();
        // The feature grid may appear only after the looper runs, hence the wait before looking it
        // up.
        TestBackend.idleUntil(() -> chat.findViewById(R.id.grid_view_pm_feature) != null, 2000);
        GridView features = chat.findViewById(R.id.grid_view_pm_feature);
        // Position 3 of the grid starts the video call, as the video_call record checked next
        // shows.
        features.performItemClick(null, 3, 3);
        // Starting the call also writes a custom message into the conversation with Bob, tagged by
        // mdata_type.
        CustomContent record = (CustomContent) JMessageClient.getSingleConversation(bob).getLatestMessage().getContent();
        assertEquals("video_call", record.getStringValue("mdata_type"));

        TRTCVideoCallActivity call = open(chat, TRTCVideoCallActivity.class);
        assertTrue(ringActions().contains("start_call_ring"));
        View time = call.findViewById(R.id.tv_time);
        // While it rings, the call timer is hidden; it only becomes visible after the peer
        // accepts.
        assertEquals(View.GONE, time.getVisibility());

        // Bob's accept must show the timer and send a stop_ring action to the ring service.
        bobSends(m -> m.accept(me, null));
        assertTrue(TestBackend.idleUntil(() -> time.getVisibility() == View.VISIBLE, 3000));
        assertTrue(ringActions().contains("stop_ring"));

        // Bob's hangup must close Alice's call screen within three seconds.
        bobSends(m -> m.hangup(me, null));
        assertTrue(TestBackend.idleUntil(call::isFinishing, 3000));
    }

    @Test
    public void audioCallRefusedByThePeerClosesTheCallerScreen() {
        TRTCAudioCallActivity.UserInfo self = new TRTCAudioCallActivity.UserInfo();
        self.userId = me;
        TRTCAudioCallActivity.UserInfo peer = new TRTCAudioCallActivity.UserInfo();
        peer.userId = bob;
        peer.userName = "Bob";
        List<TRTCAudioCallActivity.UserInfo> peers = new ArrayList<>();
        peers.add(peer);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Starts an outgoing audio call from a host activity, with Alice as self and Bob as the
        // only callee.
        TRTCAudioCallActivity.startCallSomeone(host, self, peers);
        TRTCAudioCallActivity call = open(host, TRTCAudioCallActivity.class);

        bobSends(m -> m.reject(me, null));
        assertTrue(TestBackend.idleUntil(call::isFinishing, 3000));
        // The refusal must show the app's refusal toast as the call screen closes.
        assertEquals("对方拒绝了通话", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void incomingAudioCallRingsAndTheCalleeRefuses() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Robolectric only queues service starts, so queued intents are skipped until the
        // IMCallService one. That service is then built and given a start command by hand.
        IMCallService.startCallService(app);
        Intent service;
        do {
            service = shadowOf(app).getNextStartedService();
        } while (!IMCallService.class.getName().equals(service.getComponent().getClassName()));
        Robolectric.buildService(IMCallService.class, service).create().startCommand(0, 1);

        // The invite carries room id 77. The app must react by starting the incoming-call screen
        // from the host.
        bobSends(m -> m.inviteAudio(me, 30, null).setRoomId(77));
        assertTrue(TestBackend.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null, 3000));
        TRTCAudioCallActivity call = open(host, TRTCAudioCallActivity.class);
        assertTrue(ringActions().contains("start_being_call_ring"));
        assertEquals(View.VISIBLE, call.findViewById(R.id.ll_dialing).getVisibility());

        // Decodes each command notification's payload into call data, so the signal that reaches
        // Bob can be checked.
        List<CustomIMCallData> atBob = new ArrayList<>();
        JMessageClient.registerEventReceiver(new Object() {
            public void onEvent(CommandNotificationEvent e) {
                atBob.add(CustomIMCallData.fromJson(JIMTransMsgBean.fromJson(e.getMsg()).getMdata()));
            }
        });
        // Hanging up while the call rings refuses it: the screen finishes at once and a signal is
        // sent to Bob.
        call.findViewById(R.id.ll_hangup).performClick();
        // Switching the session to Bob lets the receiver registered above get the signal addressed
        // to him.
        JMessageClient.login(bob, bob, null);
        assertTrue(call.isFinishing());
        assertTrue(TestBackend.idleUntil(() -> !atBob.isEmpty(), 3000));
        assertEquals(3, atBob.get(0).getAction());
    }

    @Test
    public void randomCallFromTheQnaLinkListRingsIsAcceptedAndEnds() {
        JsonObject tags = new JsonObject();
        tags.addProperty("key", "tags");
        JsonArray subjects = new JsonArray();
        subjects.add("102");
        tags.add("value", subjects);
        // Under Bob's own session, sets his profile tags to the subject 102.
        backend.server.call("updateuserprofile", bobSid, "data", tags);

        QnaLinkListActivity links = Robolectric.buildActivity(QnaLinkListActivity.class).setup().get();
        // Fires the filter callback with null selections so the list loads; Bob's row is then
        // awaited.
        links.onStudyGradeSubjectFilterSelected(null, null);
        row(links, R.id.recycler_view, "Bob").findViewById(R.id.tv_link).performClick();
        // The link click starts the random call screen for a result, possibly after a backend
        // round trip, so this waits up to five seconds.
        assertTrue(TestBackend.idleUntil(() -> shadowOf(links).peekNextStartedActivityForResult() != null, 5000));
        Intent next = shadowOf(links).getNextStartedActivityForResult().intent;
        QnaRandomCallActivity call = Robolectric.buildActivity(QnaRandomCallActivity.class, next).setup().get();
        assertTrue(ringActions().contains("start_call_ring"));

        bobSends(m -> m.accept(me, null));
        assertTrue(TestBackend.idleUntil(() -> call.findViewById(R.id.tv_time).getVisibility() == View.VISIBLE, 3000));
        call.findViewById(R.id.ll_hangup).performClick();
        assertTrue(call.isFinishing());
        // Hanging up a connected random call returns RESULT_OK to the list screen.
        assertEquals(Activity.RESULT_OK, shadowOf(call).getResultCode());
    }
}
