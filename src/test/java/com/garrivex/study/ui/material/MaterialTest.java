/*
 * Robolectric tests of study materials. They cover browsing the home tab's material list through
 * the grade, subject and point filters, and publishing a material through its screen. They also
 * post a review with an image and send a report from the detail screen. setUp registers a second
 * account whose session id seeds materials directly through backend calls, then logs in the
 * account the UI uses. Results are checked both on screen and by querying the backend again.
 */
package com.garrivex.study.ui.material;

import static com.garrivex.study.ui.forum.ForumTest.clickRow;
import static com.garrivex.study.ui.forum.ForumTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.study.R;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.forum.ForumTest;
import com.garrivex.study.ui.main.activity.HostActivity;
import com.garrivex.study.ui.main.fragment.TabHomeChildMaterialFragment;
import com.garrivex.study.ui.main.fragment.TabHomeFragment;
import com.garrivex.study.ui.material.activity.MaterialDetailActivity;
import com.garrivex.study.ui.material.activity.MaterialPublishActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.TestBackend;

/** Materials: browse by grade, subject and point, publish one, and its detail with a review and a report. */
@RunWith(RobolectricTestRunner.class)
public class MaterialTest {

    private TestBackend backend;
    private Application app;
    private String otherSid;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        Prefs.with(app).setHasGrantPrivacyService(true);
        // Registration comes before login, so the UI runs as "Me", while seeded materials and the
        // checking queries use the other account's session.
        otherSid = backend.register("13900000002", "pass1234", "Other").get("sessionid").getAsString();
        backend.login(app, "13900000001", "pass1234", "Me");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Posts one image material as the other user, with one cover image and the given grade,
     * subject and point ids. It then fetches the post object from materialdetail, in the shape the
     * detail screen receives.
     */
    private JsonObject seed(String content, String grade, String subject, String point) {
        JsonObject img = new JsonObject();
        img.addProperty("cover", "http://127.0.0.1/a.png");
        JsonArray imgs = new JsonArray();
        imgs.add(img);
        String pid = backend.server.call("addmaterial", otherSid, "type", "img", "content", content, "imgs", imgs,
                "gradeid", grade, "subjectid", subject, "pointid", point).get("pid").getAsString();
        return backend.server.call("materialdetail", otherSid, "pid", pid).getAsJsonObject("post");
    }

    /** Clicks the view (or its clickable parent) that shows the text, after the looper has run. */
    private static boolean clickText(View root, String text) {
        // Searches depth first and clicks the first TextView whose text equals the given text. It
        // returns false if none matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View v = root;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            return v.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** In the filter dialog that the manager shows: waits for the entry, picks it and confirms. */
    private static void chooseInDialog(FragmentManager fm, String entry) {
        // Draining the looper first lets the dialog fragment be added before it is looked up by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) fm.findFragmentByTag("StudyGradeSubjectFilterDialogFragment")).getView();
        // The entries may load after the dialog opens, so the click is retried until it lands.
        // clickText returning true ends the wait.
        assertTrue(TestBackend.idleUntil(() -> clickText(dialog, entry), 10000));
        dialog.findViewById(R.id.tv_nav_confirm).performClick();
    }

    @Test
    public void browseMaterialsByGradeSubjectAndPoint() {
        // Two materials share grade 1 and subject 102 but differ in point, while the third has
        // another grade and subject. Each filter step below should remove exactly one.
        seed("algebra notes", "1", "102", "1021");
        seed("geometry notes", "1", "102", "1022");
        seed("poems", "2", "201", "2013");
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        TabHomeFragment home = (TabHomeFragment) host.getSupportFragmentManager().findFragmentByTag("tab_tag_home");
        TabHomeChildMaterialFragment tab = null;
        // Takes the last TabHomeChildMaterialFragment among the home tab's children.
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof TabHomeChildMaterialFragment) tab = (TabHomeChildMaterialFragment) f;
        }
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        assertTrue(TestBackend.idleUntil(() -> rows(list) == 3, 10000));

        tab.getView().findViewById(R.id.layout_phase_filter).performClick();
        chooseInDialog(tab.getChildFragmentManager(), "数学");
        // The subject filter leaves the two subject-102 materials.
        assertTrue(TestBackend.idleUntil(() -> rows(list) == 2, 10000));
        tab.getView().findViewById(R.id.layout_point_filter).performClick();
        chooseInDialog(tab.getChildFragmentManager(), "代数");
        // The point filter narrows to a single row, which the detail intent below shows is the
        // algebra notes.
        assertTrue(TestBackend.idleUntil(() -> rows(list) == 1, 10000));

        clickRow(list, 0);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MaterialDetailActivity.class.getName(), next.getComponent().getClassName());
        // The row click passes the whole post as a parcelable "item" extra.
        assertEquals("algebra notes", next.<UGCPost>getParcelableExtra("item").getContent());
    }

    @Test
    public void publishAMaterialWithImagesAndCategoryAndRefuseOneWithout() throws Exception {
        // Storage permission is granted first, so the image pick below is not stopped by a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MaterialPublishActivity add = Robolectric.buildActivity(MaterialPublishActivity.class).setup().get();
        add.<EditText>findViewById(R.id.edit_post_content).setText("formula sheet");
        // With text but no category chosen, publishing is refused with a toast, and the screen
        // stays open.
        add.findViewById(R.id.toolbar_right_button).performClick();
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.layout_topic).performClick();
        chooseInDialog(add.getSupportFragmentManager(), "物理");
        add.findViewById(R.id.layout_point).performClick();
        chooseInDialog(add.getSupportFragmentManager(), "电学");
        add.findViewById(R.id.iv_pick_image).performClick();
        ForumTest.pick(add, ForumTest.imageFile(app.getCacheDir()));
        add.findViewById(R.id.toolbar_right_button).performClick();
        // The screen finishes only after the upload and publish succeed, so isFinishing is the
        // signal to poll.
        assertTrue(TestBackend.idleUntil(add::isFinishing, 10000));

        // Queries by point id 1042, the point the physics and electricity choices above are
        // expected to store. The new material must be the first item.
        JsonObject m = backend.server.call("indexmaterial", otherSid, "pointid", "1042").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("formula sheet", m.get("content").getAsString());
        assertEquals("物理", m.getAsJsonObject("subject").get("topic").getAsString());
        assertEquals(1, m.getAsJsonArray("imgs").size());
    }

    @Test
    public void materialDetailTakesAReviewWithAnImageAndAReport() throws Exception {
        JsonObject m = seed("algebra notes", "1", "102", "1021");
        // Turns the seeded JSON into a UGCPost so it can travel as the parcelable extra the detail
        // screen reads.
        UGCPost item = new Gson().fromJson(m, UGCPost.class);
        MaterialDetailActivity detail = Robolectric.buildActivity(MaterialDetailActivity.class,
                new Intent(app, MaterialDetailActivity.class).putExtra("item", item)).setup().get();
        RecyclerView list = detail.findViewById(R.id.recycler_view);

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.findViewById(R.id.layout_opt_add_review).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_pick_image).performClick();
        ForumTest.pick(detail, ForumTest.imageFile(app.getCacheDir()));
        // Sends the review text with the picked image already attached to the dialog.
        ForumTest.sendReview("very useful");
        assertTrue(TestBackend.idleUntil(() -> rows(list) == 1, 10000));
        // The backend is checked as well as the list, to confirm the image was uploaded and linked
        // to the review.
        JsonObject review = backend.server.call("materialpostreview", otherSid, "pid", item.getPid()).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("very useful", review.get("content").getAsString());
        assertEquals(1, review.getAsJsonArray("imgs").size());

        detail.findViewById(R.id.layout_opt_report).performClick();
        // The report dialog is a fragment added through a transaction, so the looper must run
        // before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment report = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("tag_dialog_post_report");
        report.getView().findViewById(R.id.tv_action_reason2).performClick();
        // The report result arrives as a toast after the backend call, so the test polls for its
        // text.
        assertTrue(TestBackend.idleUntil(() -> "举报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }
}
