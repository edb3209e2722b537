/*
 * Drives user centre screens under Robolectric against a TestBackend that setUp seeds with two
 * accounts: Bob, registered only on the backend, whose session id and uid are kept for server
 * calls made as him, and Ann, logged into the app and kept as me. Tests seed follows, posts,
 * favorites and rooms by calling backend.server directly, then build a screen, wait for texts with
 * waitText and check what the server or the stored user reports after the screen acts. Screens
 * that another screen would start are taken from the shadow's started-activity queue and built by
 * the test.
 */
package com.garrivex.study.ui.ucenter.activity;

import static com.garrivex.study.ui.ucenter.activity.UcenterAccountTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.study.R;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.forum.activity.ForumPostDetailActivity;
import com.garrivex.study.ui.qna.activity.QnaDetailActivity;
import com.garrivex.study.ui.study.activity.StudyRoomActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.TestBackend;

/**
 * The user centre: edit the nickname, follow from a profile, the fans and followings lists,
 * favorites and my study rooms, each from the screen that opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class UcenterUserCentreTest {

    private TestBackend backend;
    private Application app;
    /**
     * Ann as returned by backend.login; its uid is what Bob follows and what userprofile is asked
     * for.
     */
    private UserBean me;
    /**
     * Passed as the session argument so server calls act as Bob rather than Ann.
     */
    private String bobSid;
    private String bobUid;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // Ann logs in last, so the session in Prefs, which the screens and several calls use, is
        // hers.
        JsonObject bob = backend.register("13800000002", "secret1", "Bob");
        bobSid = bob.get("sessionid").getAsString();
        bobUid = bob.getAsJsonObject("data").get("uid").getAsString();
        me = backend.login(app, "13800000001", "secret1", "Ann");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The first view under root whose text is the given one, or null. */
    public static View findText(View root, String text) {
        // Depth first, a view before its children; the whole text must match, so a view showing
        // "Bob's room" does not match "Bob".
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until the screen shows the text; returns its list row, or the view outside a list. */
    public static View waitText(Activity a, String text) {
        View[] found = new View[1];
        // The one-element array lets the lambda keep the found view; the decor view covers the
        // whole window.
        assertTrue(text, TestBackend.idleUntil(() -> (found[0] = findText(a.getWindow().getDecorView(), text)) != null, 10000));
        // Walks up parents to the child directly under a RecyclerView, so a click reaches the
        // row's listener; text outside any list is returned as found.
        for (View v = found[0]; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView) return v;
        }
        return found[0];
    }

    private String bobPosts(String action, String content, String subject) {
        // Creates an item as Bob with grade "1" and the given subject; the action picks the kind,
        // and the new pid is returned.
        return backend.server.call(action, bobSid, "content", content, "gradeid", "1", "subjectid", subject).get("pid").getAsString();
    }

    @Test
    public void editNicknameGoodAtSubjectsAndAvatarFromTheInfoScreen() throws Exception {
        Activity a = Robolectric.buildActivity(UcenterInfoActivity.class).setup().get();
        assertEquals("Ann", ((TextView) a.findViewById(R.id.tv_nickname)).getText().toString());
        click(a, R.id.layout_nickname);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editor_nickname)).setText(" Annie ");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertTrue(TestBackend.idleUntil(() -> "Annie".equals(((TextView) a.findViewById(R.id.tv_nickname)).getText().toString()), 10000));
        assertEquals("Annie", UserEntityModel.with(app).getUser().getNickname());
        // userprofile is called with an empty session and still returns the name held on the
        // server.
        assertEquals("Annie", backend.server.call("userprofile", "", "ouid", me.getUid()).getAsJsonObject("user").get("name").getAsString());

        click(a, R.id.layout_adept);
        View[] sheet = new View[1];
        // The subject sheet fills in after it opens, so the wait keeps the latest dialog's decor
        // view in sheet until the subject shows.
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && findText(sheet[0] = ShadowDialog.getLatestDialog().getWindow().getDecorView(), "数学") != null, 10000));
        findText(sheet[0], "数学").performClick();
        sheet[0].findViewById(R.id.tv_nav_confirm).performClick();
        // Confirming one choice must leave exactly one tag on the stored user.
        assertTrue(TestBackend.idleUntil(() -> UserEntityModel.with(app).getUser().getTags().size() == 1, 10000));
        assertEquals("数学", UserEntityModel.with(app).getUser().getTags().get(0).getSubject());

        // The avatar: the cropper screen hands back its cropped file as its result does.
        File cropped = new File(app.getCacheDir(), "cropped.jpg");
        Files.write(cropped.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        ((UcenterInfoActivity) a).onActivityResult(203, Activity.RESULT_OK, new Intent().putExtra("crop_result_uri", Uri.fromFile(cropped)));
        // The test calls onActivityResult itself with the crop result, then waits for the stored
        // avatar to contain "/media/".
        assertTrue(TestBackend.idleUntil(() -> UserEntityModel.with(app).getUser().getAvatar().contains("/media/"), 10000));
        // The cropped file must be gone after the upload.
        assertFalse(cropped.exists());
    }

    @Test
    public void fansListOpensTheProfileWhereFollowAndUnfollowReachTheBackend() {
        // Bob follows Ann so he shows in her fans list; his material gives the profile a known
        // text to wait for.
        backend.server.call("attentionuser", bobSid, "ouid", me.getUid());
        bobPosts("addmaterial", "Algebra notes", "101");
        Activity fans = Robolectric.buildActivity(UserFansActivity.class).setup().get();
        waitText(fans, "Bob").performClick();
        Intent next = shadowOf(fans).getNextStartedActivity();
        assertEquals(UcenterProfileActivity.class.getName(), next.getComponent().getClassName());

        Activity profile = Robolectric.buildActivity(UcenterProfileActivity.class, next).setup().get();
        waitText(profile, "Algebra notes");
        TextView follow = profile.findViewById(R.id.tv_opt_attention);
        follow.performClick();
        // The follow button turns selected once the follow request has been handled.
        assertTrue(TestBackend.idleUntil(follow::isSelected, 10000));
        // Asked with Ann's session, the server must report she now follows Bob.
        assertEquals("1", backend.server.call("isuserattention", Prefs.with(app).getSessionId(), "ouid", bobUid).get("isattention").getAsString());

        // The followings list is built after the follow, so it must list Bob.
        Activity followings = Robolectric.buildActivity(UserAttentionsActivity.class).setup().get();
        waitText(followings, "Bob");

        // The same button toggles back, and the server must then report no follow.
        follow.performClick();
        assertTrue(TestBackend.idleUntil(() -> !follow.isSelected(), 10000));
        assertEquals("0", backend.server.call("isuserattention", Prefs.with(app).getSessionId(), "ouid", bobUid).get("isattention").getAsString());
    }

    /** As a follow push opens it: by the follower's id, while the user is logged in. */
    @Test
    public void profileOpenedByIdShowsThatUser() {
        // Only the id extra is given; the profile must load the user from it.
        Activity profile = Robolectric.buildActivity(UcenterProfileActivity.class,
                new Intent(app, UcenterProfileActivity.class).putExtra("id", bobUid)).setup().get();
        waitText(profile, "Bob");
    }

    @Test
    public void favoritesShowQuestionsMaterialsAndPostsAndOpenTheirDetail() {
        String sid = Prefs.with(app).getSessionId();
        String question = bobPosts("addquestion", "Why is the sky blue", "102");
        // The question pid is kept to check the parcel the detail screen receives.
        backend.server.call("favorited", sid, "pid", question, "filter", "question", "favorited", "1");
        backend.server.call("favorited", sid, "pid", bobPosts("addmaterial", "Algebra notes", "101"), "filter", "material", "favorited", "1");
        backend.server.call("favorited", sid, "pid", bobPosts("addpost", "Study tips", "101"), "filter", "thread", "favorited", "1");
        Activity a = Robolectric.buildActivity(UserFavoritesActivity.class).setup().get();
        waitText(a, "Algebra notes");
        waitText(a, "Study tips").performClick();
        assertEquals(ForumPostDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The question row is reached through this label text; its click must start the question
        // detail with that question as item.
        waitText(a, "小学 · 数学").performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(QnaDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(question, ((UGCPost) next.getParcelableExtra("item")).getPid());
    }

    @Test
    public void myStudyRoomsShowCreatedAndFavoriteRooms() {
        String sid = Prefs.with(app).getSessionId();
        backend.server.call("addroom", sid, "name", "Ann's room", "categoryid", "1", "model", "1");
        JsonObject bobRoom = backend.server.call("addroom", bobSid, "name", "Bob's room", "categoryid", "2", "model", "1");
        // Ann favorites Bob's room by the id from his addroom reply, so the list should show a
        // created room and a favorite one.
        backend.server.call("favorited", sid, "pid", bobRoom.getAsJsonObject("data").get("id").getAsString(), "filter", "room", "favorited", "1");
        Activity a = Robolectric.buildActivity(UserStudyRoomsActivity.class).setup().get();
        // Clicking Ann's own room must start StudyRoomActivity, and Bob's favorite room must be
        // listed too.
        waitText(a, "Ann's room").performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(StudyRoomActivity.class.getName(), next.getComponent().getClassName());
        waitText(a, "Bob's room");
    }
}
