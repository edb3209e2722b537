package com.garrivex.study.ui.qna.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.study.R;
import com.garrivex.study.model.api.QnaUserBean;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.ui.qna.QnaViews;
import com.google.gson.JsonArray;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
    private UserBean me;
    private String tutorUid;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        tutorUid = tutor("13800000041", "Tutor");
        me = backend.login(app, "13800000042", "secret2", "Student");
    }

    /** Registers a tutor of 数学 (tag 102) and returns the uid. */
    private String tutor(String phone, String name) {
        String tutor = backend.register(phone, "secret1", name).get("sessionid").getAsString();
        JsonArray tags = new JsonArray();
        tags.add("102");
        com.google.gson.JsonObject data = new com.google.gson.JsonObject();
        data.addProperty("key", "tags");
        data.add("value", tags);
        backend.server.call("updateuserprofile", tutor, "data", data);
        return backend.server.call("userprofile", tutor).getAsJsonObject("user").get("uid").getAsString();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Picks 小学 · 数学 (the first grade is chosen by itself) in the grade/subject dialog the screen opens. */
    private static void pickPrimaryMaths(FragmentActivity screen) {
        DialogFragment[] dialog = new DialogFragment[1];
        assertTrue(TestBackend.idleUntil(() -> (dialog[0] = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("StudyGradeSubjectFilterDialogFragment")) != null
                && dialog[0].getView() != null && QnaViews.withText(dialog[0].getView(), "数学") != null, 10000));
        QnaViews.withText(dialog[0].getView(), "数学").performClick();
        dialog[0].getView().findViewById(R.id.tv_nav_confirm).performClick();
    }

    /** The call screen the activity started for a result: caller, callee and room, with the room's extras. */
    private void assertCallStarted(Activity screen) {
        Intent[] found = new Intent[1];
        assertTrue(TestBackend.idleUntil(() -> (found[0] = callStarted(screen)) != null, 10000));
        Intent call = found[0];
        assertEquals("call", call.getStringExtra("type"));
        assertEquals(me.getUid(), ((QnaRandomCallActivity.UserInfo) call.getSerializableExtra("self_info")).userId);
        List<?> callees = (List<?>) call.getSerializableExtra("user_list");
        assertEquals(1, callees.size());
        assertEquals(tutorUid, ((QnaRandomCallActivity.UserInfo) callees.get(0)).userId);
        assertEquals("Tutor", ((QnaRandomCallActivity.UserInfo) callees.get(0)).userName);
        int room = call.getIntExtra("room_id", 0);
        assertTrue(room > 0);
        Map<String, String> extras = TRTCCalling.sharedInstance(app).roomExtras(room);
        assertEquals(String.valueOf(room), extras.get("trtcid"));
        assertEquals(tutorUid, extras.get("matchedid"));
    }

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
        assertTrue(TestBackend.idleUntil(() -> QnaViews.withText(root, "Tutor") != null, 10000));
        assertNotNull(QnaViews.withText(root, "小学 · 数学"));

        root.findViewById(R.id.tv_link).performClick();
        assertCallStarted(links);
    }

    /** The backend pages by 20: the list's end asks for the rest, which follows the first page once. */
    @Test
    public void scrollingToTheEndAddsTheNextPageOfTutors() {
        for (int i = 0; i < 20; i++) tutor("138000001" + (10 + i), "Tutor" + i);
        QnaLinkListActivity links = Robolectric.buildActivity(QnaLinkListActivity.class).setup().get();
        pickPrimaryMaths(links);
        assertTrue(TestBackend.idleUntil(() -> links.listData.size() == 20, 10000));
        RecyclerView list = links.findViewById(R.id.recycler_view);
        list.scrollToPosition(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.scrollBy(0, 50);
        assertTrue(TestBackend.idleUntil(() -> links.listData.size() > 20, 10000));
        Set<String> uids = new HashSet<>();
        for (QnaUserBean tutor : links.listData) uids.add(tutor.getUser().getUid());
        assertEquals(21, links.listData.size());
        assertEquals(21, uids.size());
    }

    @Test
    public void randomEntryMatchesATutorAndCallsThem() {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QnaRandomEntryActivity.startCall(caller);
        Intent entry = shadowOf(caller).getNextStartedActivity();
        QnaRandomEntryActivity random = Robolectric.buildActivity(QnaRandomEntryActivity.class, entry).setup().get();
        pickPrimaryMaths(random);
        assertCallStarted(random);
    }
}
