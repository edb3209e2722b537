/*
 * Walks one chat between Alice, the app user, and Bob through ChatPairActivity, checking each send
 * in the IM conversation with Bob. The sends are an empty send, a text kept across the voice and
 * keyboard switch, a hold-to-talk recording, and an image returned from the picker. Bob's side is
 * then played by sendAs, which leaves the IM logged in as Bob. The test reads Bob's conversation,
 * sends Alice's voice content back to her, and logs Alice in again so the app shows the reply.
 * touch feeds raw touch events, voiceRow finds the received voice bubble, and
 * TestBackend.idleUntil pumps the looper between steps.
 */
package com.garrivex.study.ui.chat;

import static com.garrivex.study.ui.chat.MessagesTest.imLogin;
import static com.garrivex.study.ui.chat.MessagesTest.row;
import static com.garrivex.study.ui.chat.MessagesTest.sendAs;
import static com.garrivex.study.ui.study.activity.StudyRoomTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.LocalIm;
import cn.jpush.im.android.api.model.Message;

import com.garrivex.study.R;
import com.garrivex.study.ui.chat.activity.ChatPairActivity;

import dev.droidx.app.module.im.bean.IMUserInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.DeviceMicrophone;
import testsupport.TestBackend;

/**
 * A one-to-one chat over the IM: text, a hold-to-talk voice message, a picked image, the other user's reply and voice.
 * The window holds the whole chat, as the rows' lookup lays the list out: at the default size a frame could lay the list
 * out again between a tap and its click, and take the tapped row away.
 */
@Config(qualifiers = "w1080dp-h1920dp")
@RunWith(RobolectricTestRunner.class)
public class ChatPairTest {

    TestBackend backend;
    Application app;
    String me;
    String bob;

    @Before
    public void setUp() throws Exception {
        LocalIm.reset();
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        bob = backend.register("13800000002", "pw123456", "Bob").getAsJsonObject("data").get("uid").getAsString();
        me = backend.login(app, "13800000001", "pw123456", "Alice").getUid();
        imLogin(app);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void touch(View v, int action) {
        // Down time and event time are both now. The point (5, 5) lies inside the view, and the
        // event goes straight to the view's dispatchTouchEvent.
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
    }

    @Test
    public void chatSendsTextVoiceAndAPickedImageAndShowsTheReply() throws Exception {
        Intent intent = new Intent(app, ChatPairActivity.class)
                .putExtra("item", new IMUserInfo().setUserId(bob).setUserName("Bob"));
        ChatPairActivity chat = Robolectric.buildActivity(ChatPairActivity.class, intent).setup().get();
        View send = chat.findViewById(R.id.tv_chat_action_send);
        send.performClick();
        // An empty editor must send nothing, so the conversation with Bob still has no messages.
        assertTrue("an empty text is not sent", JMessageClient.getSingleConversation(bob).getMessagesFromNewest(0, 9).isEmpty());

        ((EditText) chat.findViewById(R.id.editor_chat_input)).setText("hi Bob");
        // Switching to voice input and back must keep the typed text and bring the send button
        // back.
        chat.findViewById(R.id.iv_chat_audio).performClick();
        chat.findViewById(R.id.iv_chat_keyboard).performClick();
        assertEquals("text kept over the voice mode can be sent", View.VISIBLE, send.getVisibility());
        send.performClick();
        View first = row(chat, R.id.recycler_view, "hi Bob");
        // The first message of the chat carries a date header.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_date_tips).getVisibility());

        // Recording needs these permissions granted and a microphone source installed before the
        // voice mode is entered.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DeviceMicrophone.install();
        chat.findViewById(R.id.iv_chat_audio).performClick();
        View hold = chat.findViewById(R.id.layout_chat_input_audio);
        // Pressing the hold area opens the recording fragment, looked up by its tag below.
        touch(hold, MotionEvent.ACTION_DOWN);
        assertTrue(TestBackend.idleUntil(() -> chat.getSupportFragmentManager()
                .findFragmentByTag("fragment_tag_chat_audio_record") != null, 3000));
        // A condition that never holds makes idleUntil pump for the full 1200 ms, so the recording
        // lasts about that long before release.
        TestBackend.idleUntil(() -> false, 1200);
        touch(hold, MotionEvent.ACTION_UP);
        // Waits for send_success, not just for a custom message, so the voice send has finished
        // before the picker step starts.
        assertTrue(TestBackend.idleUntil(() -> {
            Message m = JMessageClient.getSingleConversation(bob).getLatestMessage();
            return m.getContent() instanceof CustomContent && m.getStatus() == MessageStatus.send_success;
        }, 10000));

        chat.findViewById(R.id.iv_chat_action_more).performClick();
        TestBackend.idleUntil(() -> chat.findViewById(R.id.grid_view_pm_feature) != null, 2000);
        ((GridView) chat.findViewById(R.id.grid_view_pm_feature)).performItemClick(null, 0, 0);
        // Item 0 of the grid starts the image picker for a result; its intent is kept to answer
        // it.
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        File image = new File(app.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Writes a 40x30 PNG into the cache directory for the picker result to point at.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(image.getAbsolutePath());
        // Answers the picker with the file's path under the extra key the chat reads picked paths
        // from.
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", picked));
        assertTrue(TestBackend.idleUntil(() -> {
            Message m = JMessageClient.getSingleConversation(bob).getLatestMessage();
            return m.getContent() instanceof CustomContent && "image".equals(((CustomContent) m.getContent()).getStringValue("mdata_type"))
                    && m.getStatus() == MessageStatus.send_success;
        }, 10000));

        // sendAs leaves the IM logged in as Bob, so the conversation below is read from his side.
        sendAs(bob, me, "hi Alice");
        // Newest first from Bob's side: 0 is "hi Alice", 1 the image, 2 the voice message, and 3
        // "hi Bob".
        List<Message> atBob = JMessageClient.getSingleConversation(me).getMessagesFromNewest(0, 9);
        assertEquals("hi Bob", ((TextContent) atBob.get(3).getContent()).getText());
        assertEquals("audio", ((CustomContent) atBob.get(2).getContent()).getStringValue("mdata_type"));
        // Bob sends back the voice content Alice recorded, so the app gets a received voice bubble
        // without a second recording.
        JMessageClient.sendMessage(Conversation.createSingleConversation(me).createSendMessage(atBob.get(2).getContent()));
        // Logging Alice back in lets the app receive Bob's text and voice.
        JMessageClient.login(me, me, null);
        View reply = row(chat, R.id.recycler_view, "hi Alice");
        // Unlike the first row, the reply shows no date header.
        assertEquals(View.GONE, reply.findViewById(R.id.tv_date_tips).getVisibility());

        // Bob's voice plays on a tap at the centre of its bubble, as laid out in its row
        View voice = voiceRow(chat);
        tap(voice, voice.findViewById(R.id.layout_msg));
        // The row is looked up again after the tap, since the list may have rebound its rows.
        assertEquals(View.VISIBLE, voiceRow(chat).findViewById(R.id.iv_audio_animator).getVisibility());
    }

    /** The row with a received voice bubble, once it has arrived and is laid out. */
    private static View voiceRow(Activity chat) {
        RecyclerView list = chat.findViewById(R.id.recycler_view);
        View[] found = new View[1];
        // Each pass first waits for the reply row, which also lays the list out, then keeps the
        // last child that holds a layout_msg view. Passes repeat until one is found or five
        // seconds pass.
        assertTrue(TestBackend.idleUntil(() -> {
            row(chat, R.id.recycler_view, "hi Alice");
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(R.id.layout_msg) != null) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        }, 5000));
        return found[0];
    }
}
