/*
 * Tests a question's detail screen against a fresh local backend. Setup logs the app in as the
 * asker and posts a question with that session, then registers a tutor on the server alone and has
 * it post one rich-text answer. That way every test opens a detail holding exactly one answer.
 * open() builds the screen and waits until both texts show. The tests act as the asker (accept,
 * like, favorite, report), as a third user (like the answer, follow the asker), and as the asker
 * replying to the answer and sharing a link. Each effect is checked on the screen and through the
 * backend.
 */
package com.garrivex.study.ui.qna.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.garrivex.study.R;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.main.activity.HostActivity;
import com.garrivex.study.ui.qna.QnaViews;
import com.google.gson.JsonObject;

import java.util.Arrays;

import dev.droidx.app.ui.widget.richeditor.MRichData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.TestBackend;

/** A question's detail: its rich answers, accepting one, and like, favorite and report with their filters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class QnaDetailActivityTest {

    private TestBackend backend;
    private Application app;
    /**
     * Ids of the question and of its one answer, plus the tutor's session for reading its balance.
     */
    private String question, answer, tutorSid;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // The app login comes first, so the question is posted under the app's own session, read
        // back from Prefs.
        backend.login(app, "13800000021", "secret1", "Asker");
        question = backend.server.call("addquestion", Prefs.with(app).getSessionId(), "content", "光合作用需要哪些条件？",
                "gradeid", "2", "subjectid", "206").get("pid").getAsString();
        tutorSid = backend.register("13800000022", "secret2", "Tutor").get("sessionid").getAsString();
        MRichData text = new MRichData();
        text.text = "需要光照、二氧化碳和水。";
        // The answer is one text block serialized with the same XML mapper the app uses, with type
        // all as the answer screen sends.
        answer = backend.server.call("addquestionreview", tutorSid, "pid", question, "type", "all",
                "review", MRichData.ListMappper.toXml(Arrays.asList(text))).get("pid").getAsString();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Builds the detail for the setup question and waits up to 10 s for the answer text, then
     * checks that the question text shows too.
     */
    private QnaDetailActivity open() {
        QnaDetailActivity detail = Robolectric.buildActivity(QnaDetailActivity.class,
                new Intent(app, QnaDetailActivity.class).putExtra("id", question)).setup().get();
        View root = detail.getWindow().getDecorView();
        assertTrue(TestBackend.idleUntil(() -> QnaViews.withText(root, "需要光照、二氧化碳和水。") != null, 10000));
        assertNotNull(QnaViews.withText(root, "光合作用需要哪些条件？"));
        return detail;
    }

    @Test
    public void askerAcceptsTheAnswerAndLikesFavoritesAndReportsTheQuestion() {
        QnaDetailActivity detail = open();
        View root = detail.getWindow().getDecorView();

        // The accept label shows because the viewer is the question's author.
        assertNotNull(QnaViews.withText(root, "采纳"));
        root.findViewById(R.id.layout_accept_answer).performClick();
        // The click opens a confirmation dialog; its right button confirms.
        ShadowDialog.getLatestDialog().findViewById(dev.droidx.widget.R.id.btn_right).performClick();
        assertTrue(TestBackend.idleUntil(() -> root.findViewById(R.id.iv_best_stamp).getVisibility() == View.VISIBLE, 10000));
        assertEquals("1", backend.server.call("questiondetail", "", "pid", question)
                .getAsJsonObject("post").get("issolution").getAsString());
        // Accepting credits the tutor: its balance reads 1.00 afterwards.
        assertEquals("1.00", backend.server.call("userprofile", tutorSid).getAsJsonObject("user").get("balance").getAsString());

        detail.dataBinding.layoutOptLike.performClick();
        detail.dataBinding.layoutOptFavorite.performClick();
        detail.dataBinding.layoutOptReport.performClick();
        // Lets the like, favorite and report clicks run and the report dialog attach.
        TestBackend.idleUntil(() -> false, 300);
        View report = detail.getSupportFragmentManager().findFragmentByTag("tag_dialog_post_report").getView();
        // Picks the second report reason, which sends the report.
        report.findViewById(R.id.tv_action_reason2).performClick();
        String sid = Prefs.with(app).getSessionId();
        // Waits on the favorite flag, then reads the like flag and count from the same detail.
        assertTrue(TestBackend.idleUntil(() -> backend.server.call("questiondetail", sid, "pid", question)
                .getAsJsonObject("post").get("favorited").getAsString().equals("1"), 10000));
        JsonObject post = backend.server.call("questiondetail", sid, "pid", question).getAsJsonObject("post");
        assertEquals("1", post.get("liked").getAsString());
        assertEquals(1, post.get("likes").getAsInt());
        assertTrue(detail.dataBinding.ivOptLike.isSelected());
        assertEquals("已收藏", detail.dataBinding.tvOptFavorite.getText().toString());
        // The report's result is seen only through its toast.
        assertTrue(TestBackend.idleUntil(() -> "举报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void anotherUserSeesNoAcceptButtonLikesTheAnswerAsAReviewAndFollowsTheAsker() {
        // This login replaces the asker's session, so the screen opens for a third user.
        backend.login(app, "13800000023", "secret3", "Reader");
        QnaDetailActivity detail = open();
        View root = detail.getWindow().getDecorView();
        // With no accept label, the viewer is not the author.
        assertEquals(null, QnaViews.withText(root, "采纳"));

        // The answer row and the question's bar share the layout_opt_like id; searching inside the
        // list reaches the answer's own like.
        root.findViewById(R.id.recycler_view).findViewById(R.id.layout_opt_like).performClick();
        // The answer's liked flag is read with the reader's session, since it is per viewer.
        assertTrue(TestBackend.idleUntil(() -> backend.server.call("questionpostreview", Prefs.with(app).getSessionId(),
                "pid", question).getAsJsonArray("list").get(0).getAsJsonObject().get("liked").getAsString().equals("1"), 10000));

        // Following is checked both by the label turning to 已关注 and by the backend's attention
        // flag toward the question's author.
        QnaViews.withText(root, "关注").performClick();
        assertTrue(TestBackend.idleUntil(() -> QnaViews.withText(root, "已关注") != null, 10000));
        assertEquals("1", backend.server.call("isuserattention", Prefs.with(app).getSessionId(), "ouid",
                backend.server.call("questiondetail", "", "pid", question).getAsJsonObject("post")
                        .getAsJsonObject("user").get("uid").getAsString()).get("isattention").getAsString());
    }

    @Test
    public void anAnswerTakesRepliesAndTheQuestionIsSharedAsALink() {
        // With privacy granted, the host screen is started only so it fills the share_urls
        // preference, which the share step below reads from.
        Prefs.with(app).setHasGrantPrivacyService(true);
        Robolectric.buildActivity(HostActivity.class).setup();
        assertTrue(TestBackend.idleUntil(() -> !Prefs.with(app).getString("share_urls").isEmpty(), 10000));
        QnaDetailActivity detail = open();
        View row = detail.findViewById(R.id.layout_accept_answer);
        ((View) row.getParent()).performClick();
        TestBackend.idleUntil(() -> false, 300);
        View replies = detail.getSupportFragmentManager().findFragmentByTag("Tag_PostReviewDetailDialogFragment").getView();
        replies.findViewById(R.id.layout_opt_add_review).performClick();
        // The add-reply click shows an input dialog, which is the latest one.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.editor_review)).setText("谢谢，明白了");
        input.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestBackend.idleUntil(() -> QnaViews.withText(replies, "谢谢，明白了") != null, 10000));
        // The reply is stored as a sub-review of the answer, not of the question.
        assertEquals(1, backend.server.call("questionsubreviews", "", "pid", answer).getAsJsonArray("list").size());

        detail.dataBinding.layoutOptShare.performClick();
        TestBackend.idleUntil(() -> false, 300);
        detail.getSupportFragmentManager().findFragmentByTag("tag_dialog_post_share").getView()
                .findViewById(R.id.layout_share_link).performClick();
        String copied = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
        // The copied link must name the question filter and this question's pid; the whole link is
        // the failure message.
        assertTrue(copied, copied.contains("filter=question") && copied.contains("pid=" + question));
    }
}
