/*
 * Tests posting a question from the ask screen against a fresh local backend, with the app logged
 * in as the asker before each test. The success case fills in the text, picks 数学 in the
 * grade/subject dialog, answers the image picker with a generated PNG and submits. It then checks
 * the published question through the backend's question index: its text, type, subject and
 * uploaded image. The refusal case submits with no text and checks for the toast, that the screen
 * stays open, and that nothing reached the backend.
 */
package com.garrivex.study.ui.qna.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.garrivex.study.R;
import com.garrivex.study.ui.publish.activity.PublishPickerActivity;
import com.garrivex.study.ui.qna.QnaViews;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.TestBackend;

/** Asking a question: text, grade and subject, and an image picked, uploaded and sent with it. */
@RunWith(RobolectricTestRunner.class)
public class QnaAskActivityTest {

    private TestBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // Logging in here makes every test in the class run as the same asker.
        backend.login(app, "13800000011", "secret1", "Asker");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void askWithTextAndAnImagePublishesTheQuestion() throws Exception {
        QnaAskActivity ask = Robolectric.buildActivity(QnaAskActivity.class).setup().get();
        ((EditText) ask.findViewById(R.id.edit_content)).setText("这道几何题怎么做？");

        ask.findViewById(R.id.layout_ask_topic).performClick();
        // A one-slot array lets the wait's lambda store the dialog it finds for use after the
        // wait.
        DialogFragment[] dialog = new DialogFragment[1];
        // Waits until the dialog fragment is attached, has its view, and shows the 数学 item, which
        // may arrive from the backend.
        assertTrue(TestBackend.idleUntil(() -> (dialog[0] = (DialogFragment) ask.getSupportFragmentManager()
                .findFragmentByTag("StudyGradeSubjectFilterDialogFragment")) != null
                && dialog[0].getView() != null && QnaViews.withText(dialog[0].getView(), "数学") != null, 10000));
        QnaViews.withText(dialog[0].getView(), "数学").performClick();
        // The choice takes effect only on confirm, after the subject click.
        dialog[0].getView().findViewById(R.id.tv_nav_confirm).performClick();
        // Lets the confirm's queued work run before the image step.
        TestBackend.idleUntil(() -> false, 100);

        // Storage permission is granted before the pick click.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ask.findViewById(R.id.iv_pick_image).performClick();
        TestBackend.idleUntil(() -> false, 100);
        Intent picker = shadowOf(ask).getNextStartedActivity();
        // Checks that the pick button opened the app's own picker before the result is sent back
        // to it.
        assertEquals(PublishPickerActivity.class.getName(), picker.getComponent().getClassName());
        File image = new File(app.getCacheDir(), "triangle.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(ask).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(Arrays.asList(image.getPath()))));

        ask.findViewById(R.id.toolbar_right_button).performClick();
        // Finishing the screen is taken as the sign that the post went through.
        assertTrue(TestBackend.idleUntil(ask::isFinishing, 10000));

        JsonArray list = backend.server.call("indexquestion", "").getAsJsonArray("list");
        // The backend is new for each test, so the single entry must be this question.
        assertEquals(1, list.size());
        JsonObject q = list.get(0).getAsJsonObject();
        assertEquals("这道几何题怎么做？", q.get("content").getAsString());
        // The type is img because an image was attached; subject 102 is what the 数学 choice sends.
        assertEquals("img", q.get("type").getAsString());
        assertEquals("102", q.getAsJsonObject("subject").get("id").getAsString());
        assertEquals(1, q.getAsJsonArray("imgs").size());
        // A non-empty cover shows the picked file was uploaded and linked to the question.
        assertFalse(q.getAsJsonArray("imgs").get(0).getAsJsonObject().get("cover").getAsString().isEmpty());
    }

    @Test
    public void askWithoutTextIsRefusedOnTheScreen() {
        QnaAskActivity ask = Robolectric.buildActivity(QnaAskActivity.class).setup().get();
        ask.findViewById(R.id.toolbar_right_button).performClick();
        // Gives the refusal 200 ms to show its toast.
        TestBackend.idleUntil(() -> false, 200);
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast());
        assertFalse(ask.isFinishing());
        // The empty index proves the refusal happened on the screen, before any request.
        assertEquals(0, backend.server.call("indexquestion", "").getAsJsonArray("list").size());
    }
}
