/*
 * Searches through SearchEntryActivity and SearchResultActivity against TestBackend with the app
 * logged in as one account, whose session id seeds rooms, questions, materials, posts and a user.
 * search builds the entry screen with a type, types a keyword, fires the IME search action and
 * returns whatever activity it started, or null. The result screen is read tab by tab through
 * FragmentPagerAdapter tags, and history and hot keywords are read back from their lists and from
 * prefs.
 */
package com.garrivex.study.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garrivex.study.R;
import com.garrivex.study.model.api.resp.HotkeywordsResponse;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.qna.QnaViews;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.TestBackend;

/** Search: a keyword from the entry screen finds rooms, questions, materials, posts and users; history and hot keywords. */
@RunWith(RobolectricTestRunner.class)
public class SearchEntryActivityTest {

    private TestBackend backend;
    private Application app;
    private String sid;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        backend.login(app, "13800000051", "secret1", "Searcher");
        // The app's own session id, used to seed content as the logged-in user.
        sid = Prefs.with(app).getSessionId();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the entry screen with the type, types the keyword and presses search; returns the intent it started. */
    private Intent search(String type, String keyword) {
        SearchEntryActivity entry = Robolectric.buildActivity(SearchEntryActivity.class,
                new Intent(app, SearchEntryActivity.class).putExtra("type", type)).setup().get();
        entry.findViewById(R.id.toolbar_editor_tips).performClick();
        EditText editor = entry.findViewById(R.id.toolbar_editor);
        editor.setText(keyword);
        editor.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return shadowOf(entry).getNextStartedActivity();
    }

    @Test
    public void searchFromTheEntryShowsMatchesInEveryTabAndANewKeywordReachesThemAll() {
        // One match for the first keyword per tab: a room, a question, a material, a post and a
        // registered user name; the last two calls add a question and a post that match only the
        // second keyword.
        backend.server.call("addroom", sid, "name", "函数自习室", "categoryid", "2", "model", "1");
        backend.server.call("addquestion", sid, "content", "二次函数的最值怎么求", "gradeid", "2", "subjectid", "202");
        backend.server.call("addmaterial", sid, "content", "函数笔记整理", "gradeid", "2", "subjectid", "202");
        backend.server.call("addpost", sid, "content", "函数图像讨论");
        backend.register("13800000052", "secret2", "函数老师");
        backend.server.call("addquestion", sid, "content", "英语语法：虚拟语气", "gradeid", "3", "subjectid", "303");
        backend.server.call("addpost", sid, "content", "英语单词打卡");

        Intent next = search("type_qna", "函数");
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("函数", next.getStringExtra("item"));
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        ViewPager pager = result.findViewById(R.id.view_pager);
        // Type "type_qna" opens the results on tab 1.
        assertEquals(1, pager.getCurrentItem());
        List<String> found = Arrays.asList("函数自习室", "二次函数的最值怎么求", "函数笔记整理", "函数图像讨论", "函数老师");
        for (int tab = 0; tab < 5; tab++) {
            // "android:switcher:" plus pager id and position is the tag FragmentPagerAdapter gives
            // each page.
            Fragment page = result.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab);
            String text = found.get(tab);
            // Tab order is rooms, questions, materials, posts, users, matching the order of found.
            assertTrue(text, TestBackend.idleUntil(() -> page.getView() != null && QnaViews.withText(page.getView(), text) != null, 10000));
        }

        result.findViewById(R.id.toolbar_editor_tips).performClick();
        EditText editor = result.findViewById(R.id.toolbar_editor);
        editor.setText("英语");
        editor.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // For the second keyword, null marks a tab that should show no match; only the question
        // and post tabs have one.
        List<String> next2 = Arrays.asList(null, "英语语法：虚拟语气", null, "英语单词打卡", null);
        for (int tab = 0; tab < 5; tab++) {
            pager.setCurrentItem(tab);
            Fragment page = result.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab);
            String old = found.get(tab), now = next2.get(tab);
            // Each tab must drop its old match and, where one exists, show the new one.
            assertTrue(old, TestBackend.idleUntil(() -> QnaViews.withText(page.getView(), old) == null
                    && (now == null || QnaViews.withText(page.getView(), now) != null), 10000));
        }
    }

    @Test
    public void historyKeepsTheLatestSearchFirstWithoutRepeatsAndHotKeywordsComeFromTheBackend() {
        // Searching the first keyword, then the second, then the first again should leave history
        // as those two keywords, newest first, with the repeat dropped.
        search("type_post", "物理");
        search("type_post", "化学");
        search("type_post", "物理");
        // A server-side search for the same keyword, after which the hot keywords are expected to
        // contain it.
        backend.server.call("searchpost", sid, "key", "物理");

        SearchEntryActivity entry = Robolectric.buildActivity(SearchEntryActivity.class).setup().get();
        View history = entry.findViewById(R.id.recycler_view_history);
        // The wait is not asserted; the exact history list is asserted right after.
        TestBackend.idleUntil(() -> !QnaViews.texts(history).isEmpty(), 10000);
        assertEquals(Arrays.asList("物理", "化学"), QnaViews.texts(history));
        View hot = entry.findViewById(R.id.recycler_view_hot);
        assertTrue(TestBackend.idleUntil(() -> QnaViews.withText(hot, "物理") != null, 10000));
        // The entries opened by search() asked too, before 物理 was searched; their answers may land later.
        assertTrue(TestBackend.idleUntil(() -> Arrays.asList("物理").equals(
                Prefs.with(app).readFromJson(Prefs.KEY_JSON_HOT_KEYWORDS, HotkeywordsResponse.class).getList()), 10000));
    }

    @Test
    public void anEmptyKeywordIsRefusedOnTheEntryScreen() {
        // An empty keyword starts nothing, shows a toast and adds nothing to the history.
        assertNull(search("type_qna", ""));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertTrue(new com.garrivex.study.ui.main.model.SearchHistoryModel(app).get().isEmpty());
    }
}
