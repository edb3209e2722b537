/*
 * Robolectric test of the Q&A tab. Another user posts two questions with different grade and
 * subject ids, and the test waits for both to show. It then picks a subject in the filter dialog
 * and checks that the list narrows to one question. Finally it checks the label and the grade and
 * subject choices stored in Prefs.
 */
package com.garrivex.study.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garrivex.study.R;
import com.garrivex.study.model.api.StudyCategoryBean;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.main.activity.HostActivity;
import com.garrivex.study.ui.qna.QnaViews;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

/** The Q&A tab: the question list, narrowed by the grade and subject filter, which is saved. */
@RunWith(RobolectricTestRunner.class)
public class TabQnaFragmentTest {

    private TestBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // Granting consent up front keeps the consent dialog from appearing when the host starts.
        Prefs.with(app).setHasGrantPrivacyService(true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void filterByGradeAndSubjectNarrowsTheListAndIsSaved() {
        // The test user is logged in. The questions come from a second account, registered through
        // the backend, whose session id is passed to the raw addquestion calls.
        backend.login(app, "13800000001", "secret1", "Asker");
        String other = backend.register("13800000002", "secret2", "Other").get("sessionid").getAsString();
        // Grade 1 with subject 102, and grade 3 with subject 304. Only the first should pass the
        // math filter chosen below.
        backend.server.call("addquestion", other, "content", "小学数学：两位数加法", "gradeid", "1", "subjectid", "102");
        backend.server.call("addquestion", other, "content", "高中物理：自由落体", "gradeid", "3", "subjectid", "304");

        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.<android.widget.TabHost>findViewById(R.id.tab_host).setCurrentTabByTag("tab_tag_qna");
        // A one-element array lets the lambda store the fragment it finds, because lambdas can
        // only capture effectively final locals.
        TabQnaFragment[] found = new TabQnaFragment[1];
        // The tab fragment is added and loaded asynchronously. Polling covers both its appearance
        // and its list reaching two items, for up to 10 s.
        assertTrue(TestBackend.idleUntil(() -> (found[0] = (TabQnaFragment) host.getSupportFragmentManager()
                .findFragmentByTag("tab_tag_qna")) != null && shown(found[0]).size() == 2, 10000));
        TabQnaFragment tab = found[0];
        // The physics question was posted second yet is listed first, so the list is expected
        // newest first.
        assertEquals(Arrays.asList("高中物理：自由落体", "小学数学：两位数加法"), shown(tab));

        tab.getView().findViewById(R.id.layout_qna_filter).performClick();
        DialogFragment[] dialog = new DialogFragment[1];
        // The dialog is a child fragment of the tab. The wait holds until its view exists and the
        // math entry has been loaded into it.
        assertTrue(TestBackend.idleUntil(() -> (dialog[0] = (DialogFragment) tab.getChildFragmentManager()
                .findFragmentByTag("StudyGradeSubjectFilterDialogFragment")) != null
                && dialog[0].getView() != null && QnaViews.withText(dialog[0].getView(), "数学") != null, 10000));
        QnaViews.withText(dialog[0].getView(), "数学").performClick();
        // Choosing an entry alone does nothing visible; the confirm button applies the filter.
        dialog[0].getView().findViewById(R.id.tv_nav_confirm).performClick();

        assertTrue(TestBackend.idleUntil(() -> shown(tab).size() == 1, 10000));
        assertEquals(Arrays.asList("小学数学：两位数加法"), shown(tab));
        // The label joins the grade and the subject with a middle dot. The grade comes from the
        // subject picked, since only a subject was chosen.
        assertEquals("小学 · 数学", ((TextView) tab.getView().findViewById(R.id.tv_filter_sel)).getText().toString());
        // Both choices are stored as JSON under separate keys, subject id 102 and grade id 1,
        // matching the question that stayed.
        StudyCategoryBean saved = Prefs.with(app).readFromJson("json_filter_study_subject_sel", StudyCategoryBean.class);
        assertEquals("102", saved.getId());
        assertEquals("1", Prefs.with(app).readFromJson("json_filter_study_grade_sel", StudyCategoryBean.class).getId());
    }

    /**
     * Maps the fragment's current listData to plain content strings, in list order.
     */
    private static List<String> shown(TabQnaFragment tab) {
        List<String> out = new ArrayList<>();
        for (UGCPost p : tab.listData) out.add(p.getContentPlain());
        return out;
    }
}
