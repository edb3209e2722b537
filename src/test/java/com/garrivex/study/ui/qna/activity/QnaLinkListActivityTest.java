/*
 * Tests the two ways to start a live call with a tutor, against a fresh local backend. Setup
 * registers a tutor on the server only and tags it with subject 102. It then logs the app in as
 * the student who places the call. Both the matching list and the random entry open a
 * grade/subject dialog, answered by pickPrimaryMaths. After that the screen must start the call
 * activity for a result, and assertCallStarted checks the caller, the single callee and the room
 * the backend opened.
 */
package com.garrivex.study.ui.qna.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.garrivex.study.R;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.ui.qna.QnaViews;
import com.google.gson.JsonArray;

import java.util.List;
import java.util.Map;

import dev.droidx.app.module.trtccalling.TRTCCalling;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

/**
 * Live calls with a tutor: picked from the matching list, or matched at random; both start the
 * call screen with the caller, the callee and the room the backend opened.
 */
@RunWith(RobolectricTestRunner.class)
public class QnaLinkListActivityTest {

    private TestBackend backend;
    private Application app;
    /**
     * The student logged into the app, who is the caller in every call checked.
     */
    private UserBean me;
    private String tutorUid;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // The tutor's tags are set to 102, the subject id the 数学 choice sends, so a maths search
        // matches it.
        String tutor = backend.register("13800000041", "secret1", "Tutor").get("sessionid").getAsString();
        JsonArray tags = new JsonArray();
        tags.add("102");
        com.google.gson.JsonObject data = new com.google.gson.JsonObject();
        data.addProperty("key", "tags");
        data.add("value", tags);
        // The profile update sends one key with a JSON array value.
        backend.server.call("updateuserprofile", tutor, "data", data);
        tutorUid = backend.server.call("userprofile", tutor).getAsJsonObject("user").get("uid").getAsString();
        me = backend.login(app, "13800000042", "secret2", "Student");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Picks 小学 · 数学 (the first grade is chosen by itself) in the grade/subject dialog the screen opens. */
    private static void pickPrimaryMaths(FragmentActivity screen) {
        // A one-slot array lets the wait's lambda keep the dialog it found; the wait ends once the
        // 数学 item shows.
        DialogFragment[] dialog = new DialogFragment[1];
        assertTrue(TestBackend.idleUntil(() -> (dialog[0] = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("StudyGradeSubjectFilterDialogFragment")) != null
                && dialog[0].getView() != null && QnaViews.withText(dialog[0].getView(), "数学") != null, 10000));
        QnaViews.withText(dialog[0].getView(), "数学").performClick();
        dialog[0].getView().findViewById(R.id.tv_nav_confirm).performClick();
    }

    /** The call screen the activity started for a result: caller, callee and room, with the room's extras. */
    private void assertCallStarted(Activity screen) {
        // Polls up to 10 s for the call screen, since the backend match comes back asynchronously.
        Intent[] found = new Intent[1];
        assertTrue(TestBackend.idleUntil(() -> (found[0] = callStarted(screen)) != null, 10000));
        Intent call = found[0];
        assertEquals("call", call.getStringExtra("type"));
        // Both self_info and user_list entries are deserialized as QnaRandomCallActivity.UserInfo;
        // the list must hold only the tutor.
        assertEquals(me.getUid(), ((QnaRandomCallActivity.UserInfo) call.getSerializableExtra("self_info")).userId);
        List<?> callees = (List<?>) call.getSerializableExtra("user_list");
        assertEquals(1, callees.size());
        assertEquals(tutorUid, ((QnaRandomCallActivity.UserInfo) callees.get(0)).userId);
        assertEquals("Tutor", ((QnaRandomCallActivity.UserInfo) callees.get(0)).userName);
        // 0 is the default when the extra is absent, so a positive id proves a room was passed.
        int room = call.getIntExtra("room_id", 0);
        assertTrue(room > 0);
        // The calling module keeps per-room extras; they must echo the room id and the matched
        // tutor's uid.
        Map<String, String> extras = TRTCCalling.sharedInstance(app).roomExtras(room);
        assertEquals(String.valueOf(room), extras.get("trtcid"));
        assertEquals(tutorUid, extras.get("matchedid"));
    }

    /**
     * Each read consumes the next intent started for a result; other intents are skipped and
     * dropped, and null comes back once none are left.
     */
    private static Intent callStarted(Activity screen) {
        for (org.robolectric.shadows.ShadowActivity.IntentForResult i; (i = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
            if (QnaRandomCallActivity.class.getName().equals(i.intent.getComponent().getClassName())) return i.intent;
        }
        return null;
    }

    @Test
    public void tutorPickedFromTheMatchingListIsCalled() {
        QnaLinkListActivity links = Robolectric.buildActivity(QnaLinkListActivity.class).setup().get();
        pickPrimaryMaths(links);
        View root = links.getWindow().getDecorView();
        // The tutor appears once the grade and subject are picked; the 小学 · 数学 label shows which
        // choice filtered the list.
        assertTrue(TestBackend.idleUntil(() -> QnaViews.withText(root, "Tutor") != null, 10000));
        assertNotNull(QnaViews.withText(root, "小学 · 数学"));

        // Clicks the first link button, on the tutor's row.
        root.findViewById(R.id.tv_link).performClick();
        assertCallStarted(links);
    }

    @Test
    public void randomEntryMatchesATutorAndCallsThem() {
        // A bare FragmentActivity serves only as the context for the static starter; its recorded
        // intent builds the entry screen.
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QnaRandomEntryActivity.startCall(caller);
        Intent entry = shadowOf(caller).getNextStartedActivity();
        QnaRandomEntryActivity random = Robolectric.buildActivity(QnaRandomEntryActivity.class, entry).setup().get();
        pickPrimaryMaths(random);
        assertCallStarted(random);
    }
}
