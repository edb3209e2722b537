/*
 * Drives the answer flow end to end against a fresh local backend started before each test and
 * stopped after it. One account posts a question through the server API only. A second account
 * logs in on the device, opens that question's detail screen and follows its add-answer option
 * into the answer editor. There it types a text block, answers the image picker with a generated
 * PNG and submits. The test then reads the stored answer back from the backend and parses its rich
 * content into blocks.
 */
package com.garrivex.study.ui.qna.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.garrivex.study.R;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dev.droidx.app.ui.widget.richeditor.MRichData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

/** Answering from a question's detail with the rich editor: text and an uploaded image, sent as rich data. */
@RunWith(RobolectricTestRunner.class)
public class QnaAnswerActivityTest {

    private TestBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void answerWithTextAndAnImageIsSentAsRichData() throws Exception {
        // The asker exists only on the server: its session id posts the question, so the app
        // itself is never logged in as the asker.
        String asker = backend.register("13800000031", "secret1", "Asker").get("sessionid").getAsString();
        String question = backend.server.call("addquestion", asker, "content", "勾股定理怎么证明？",
                "gradeid", "2", "subjectid", "202").get("pid").getAsString();
        // The app's session is the tutor's, so the detail screen is opened by someone other than
        // the question's author.
        backend.login(app, "13800000032", "secret2", "Tutor");
        QnaDetailActivity detail = Robolectric.buildActivity(QnaDetailActivity.class,
                new Intent(app, QnaDetailActivity.class).putExtra("id", question)).setup().get();
        // Waits up to 10 s for the detail to hold its loaded post, and only then clicks the
        // add-answer option.
        assertTrue(TestBackend.idleUntil(() -> detail.extraPost != null, 10000));
        detail.dataBinding.layoutOptAddReview.performClick();
        // Robolectric records a started activity instead of running it, so the answer screen is
        // built from that recorded intent.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(QnaAnswerActivity.class.getName(), next.getComponent().getClassName());

        QnaAnswerActivity answer = Robolectric.buildActivity(QnaAnswerActivity.class, next).setup().get();
        EditText first = firstEditText(answer);
        first.requestFocus();
        first.setText("用面积拼图证明：");
        // Puts the caret after the typed text, where the picked image is meant to land; the checks
        // below expect the text block first and the image second.
        first.setSelection(first.length());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answer.findViewById(R.id.iv_pick_image).performClick();
        // The condition never holds, so this only lets the click's queued work run for 100 ms; the
        // picker's start is recorded by then.
        TestBackend.idleUntil(() -> false, 100);
        Intent picker = shadowOf(answer).getNextStartedActivity();
        File image = new File(app.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the picker's result by hand: one file path in a string list under the same extra
        // key the ask and study-room tests use.
        shadowOf(answer).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(Arrays.asList(image.getPath()))));
        // Two blocks in the editor means the image was added beside the text.
        assertTrue(TestBackend.idleUntil(() -> answer.dataBinding.richEidtor.buildEditData().size() == 2, 10000));
        android.view.View shown = answer.findViewById(R.id.layout_percent_image); // the image takes its ratio's height
        // Waits until the inserted image has been laid out with a real height.
        assertTrue(TestBackend.idleUntil(() -> shown.getHeight() > 0, 5000));

        answer.findViewById(R.id.toolbar_right_button).performClick();
        assertTrue(TestBackend.idleUntil(answer::isFinishing, 10000));

        // Reads the answers with an empty session id; the question has exactly one answer, so item
        // 0 is the one just sent.
        JsonObject sent = backend.server.call("questionpostreview", "", "pid", question)
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("all", sent.get("type").getAsString());
        List<MRichData> rich = MRichData.ListMappper.fromXml(sent.get("content").getAsString());
        assertEquals(2, rich.size());
        assertEquals("用面积拼图证明：", rich.get(0).text);
        assertTrue(rich.get(1).typeOfImage());
        // Either a local file URI or an uploaded http URL passes; the URL itself is the failure
        // message.
        assertTrue(rich.get(1).imageUrl, rich.get(1).imageUrl.startsWith("file:") || rich.get(1).imageUrl.startsWith("http"));
    }

    /**
     * The editor's first child holds the blocks; returns the first direct child that is an
     * EditText, and fails the test when there is none.
     */
    private static EditText firstEditText(QnaAnswerActivity answer) {
        android.view.ViewGroup editor = (android.view.ViewGroup) answer.dataBinding.richEidtor.getChildAt(0);
        for (int i = 0; i < editor.getChildCount(); i++) {
            if (editor.getChildAt(i) instanceof EditText) return (EditText) editor.getChildAt(i);
        }
        throw new AssertionError("no text block in the editor");
    }
}
