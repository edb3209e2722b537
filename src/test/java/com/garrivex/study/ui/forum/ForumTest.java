/*
 * Drives the forum screens under Robolectric against an in-process TestBackend. setUp registers a
 * second account whose session id seeds posts, then logs the app in as a first account, so every
 * post the app shows is by someone it can follow, like and review. The public static helpers lay
 * out paged recycler lists, click rows by data index, write a real PNG, answer the publish picker
 * and fill the latest review dialog, and other test classes can call them too. Each test waits on
 * server answers with TestBackend.idleUntil, because replies arrive asynchronously, and tearDown
 * stops the backend.
 */
package com.garrivex.study.ui.forum;

import static com.garrivex.study.ui.study.activity.StudyRoomTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.study.R;
import com.garrivex.study.model.api.ShareUrlBean;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.forum.activity.ForumAddPostActivity;
import com.garrivex.study.ui.forum.activity.ForumPostDetailActivity;
import com.garrivex.study.ui.forum.dialog.PostReviewDetailDialogFragment;
import com.garrivex.study.ui.main.activity.HostActivity;
import com.garrivex.study.ui.main.activity.VideoDisplayActivity;
import com.garrivex.study.ui.main.fragment.TabForumFragment;
import com.garrivex.study.ui.publish.activity.PublishPickerActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import dev.droidx.widget.list.recycler.HafRecyclerAdapter;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.TestBackend;

/** The forum: browse by type, add a post, post detail with review, reply, follow, like, favorite and share. */
@RunWith(RobolectricTestRunner.class)
public class ForumTest {

    /**
     * Started fresh in setUp and stopped in tearDown, so no server state carries over between
     * tests.
     */
    private TestBackend backend;
    private Application app;
    /**
     * Session id of the second account; server calls made with it act as that user, not as the
     * account the app is logged into.
     */
    private String otherSid;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // Set before any screen is built, so each screen starts with the privacy grant already
        // stored in prefs.
        Prefs.with(app).setHasGrantPrivacyService(true);
        // Registered first and kept only as a session id taken from the register response.
        otherSid = backend.register("13900000002", "pass1234", "Other").get("sessionid").getAsString();
        // Stores the first account's session in the app's prefs; the screens built below act as
        // this user.
        backend.login(app, "13900000001", "pass1234", "Me");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Adds a post as the second account through the server's addpost call and returns its pid;
     * imgs gets one cover entry only for type "img", video gets url and size only for "video", and
     * any other type sends an empty array and an empty object.
     */
    private String seed(String type, String content) {
        JsonObject img = new JsonObject();
        img.addProperty("cover", "http://127.0.0.1/a.png");
        JsonArray imgs = new JsonArray();
        if ("img".equals(type)) imgs.add(img);
        JsonObject video = new JsonObject();
        if ("video".equals(type)) {
            video.addProperty("url", "http://127.0.0.1/v.mp4");
            video.addProperty("width", 320); // a picked clip's size: its area is 3/4 of the width high
            video.addProperty("height", 240);
        }
        return backend.server.call("addpost", otherSid, "type", type, "content", content, "imgs", imgs, "video", video)
                .get("pid").getAsString();
    }

    /** The posts in a paged list (its header and footer rows aside). */
    public static int rows(RecyclerView list) {
        // Casts the adapter, so it only works on lists backed by HafRecyclerAdapter; a header or
        // footer row never counts toward the result.
        return ((HafRecyclerAdapter) list.getAdapter()).getInternalItemCount();
    }

    private static void layout(RecyclerView list) {
        // Forces an exact 1080x1920 measure and layout so the RecyclerView binds child views for
        // its visible rows; clickRow and the scroll to the last row read those children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Lays the list out and clicks the row of the index-th item. */
    public static void clickRow(RecyclerView list, int index) {
        layout(list);
        HafRecyclerAdapter a = (HafRecyclerAdapter) list.getAdapter();
        // Only children that are laid out are searched, so an index below the visible rows is not
        // found and ends in the AssertionError. Positions go through isHeaderOrFooter and
        // getInternalPosition, so index 0 means the first post even when a header row sits at
        // adapter position 0.
        for (int i = 0; i < list.getChildCount(); i++) {
            int pos = list.getChildAdapterPosition(list.getChildAt(i));
            if (!a.isHeaderOrFooter(pos) && a.getInternalPosition(pos) == index) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + index);
    }

    /** A small real PNG file, as the picker would return it. */
    public static String imageFile(File dir) throws Exception {
        // Each call writes the same pick.png in dir, so repeated calls return one shared path.
        File f = new File(dir, "pick.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A 40x30 ARGB bitmap compressed as PNG; the add-post test later expects 40 as the
            // uploaded image's width.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    /** Answers the picker that the screen started with the chosen paths. */
    public static void pick(Activity screen, String... paths) {
        ShadowActivity shadow = shadowOf(screen);
        // Takes the pending start-for-result intent, so this must follow the click that opened the
        // picker, and it fails unless that intent targets PublishPickerActivity.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(PublishPickerActivity.class.getName(), picker.getComponent().getClassName());
        // Delivers RESULT_OK with the paths as a string list under "extra_result_selection_path".
        shadow.receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(Arrays.asList(paths))));
    }

    /** Types into the latest add-review dialog and sends it. */
    public static void sendReview(String text) {
        // Relies on the review dialog being the most recently shown dialog, so call this right
        // after the click that opens it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.<EditText>findViewById(R.id.editor_review).setText(text);
        dialog.findViewById(R.id.tv_submit).performClick();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void browseTheForumPageByPageAndByTypeOpenAPostAndCopyItsShareLink() {
        // Twenty text posts plus one image and one video post make 22; the first load is expected
        // to show 20 and the next page the remaining 2.
        for (int i = 0; i < 20; i++) seed("txt", "plain words " + i);
        seed("img", "a picture");
        String clip = seed("video", "a clip");
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Switching by tag adds the tab's fragment; the idle lets that transaction run so
        // findFragmentByTag can return it.
        host.<TabHost>findViewById(R.id.tab_host).setCurrentTabByTag("tab_tag_forum");
        shadowOf(Looper.getMainLooper()).idle();
        TabForumFragment tab = (TabForumFragment) host.getSupportFragmentManager().findFragmentByTag("tab_tag_forum");
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        assertTrue(TestBackend.idleUntil(() -> rows(list) == 20, 10000));
        layout(list);
        // Scrolls to the last adapter position, which includes footer rows, and lays out again so
        // that row is bound; the list is then expected to load the second page, taking the count
        // from 20 to 22.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(list);
        assertTrue(TestBackend.idleUntil(() -> rows(list) == 22, 10000));

        // The filter popup is read back from the shadow application; choosing its video entry
        // leaves only the one video post, and the filter label changes to match.
        tab.getView().findViewById(R.id.layout_post_filter).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_filter_video).performClick();
        assertTrue(TestBackend.idleUntil(() -> rows(list) == 1, 10000));
        assertEquals("视频", tab.getView().<TextView>findViewById(R.id.tv_filter_name).getText().toString());
        tab.getView().findViewById(R.id.layout_float_add_post).performClick();
        // Consumes the add-post start, so the next getNextStartedActivity sees the detail screen
        // opened by the row click.
        assertEquals(ForumAddPostActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        clickRow(list, 0);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ForumPostDetailActivity.class.getName(), next.getComponent().getClassName());
        // Row 0 under the video filter is the post seeded as "a clip"; the detail intent carries
        // it as a UGCPost parcelable under "item".
        assertEquals("a clip", next.<UGCPost>getParcelableExtra("item").getContent());
        ForumPostDetailActivity detail = Robolectric.buildActivity(ForumPostDetailActivity.class, next).setup().get();
        // A video post's detail shows the video header.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_video_header).getVisibility());
        shadowOf(Looper.getMainLooper()).idle(); // a finger at the full-screen control's centre: the header shows the whole video area
        tap(detail.findViewById(R.id.image_view_fullscreen));
        assertEquals(VideoDisplayActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // Waits until a ShareUrlBean can be read from prefs before opening the share dialog.
        assertTrue(TestBackend.idleUntil(() -> ShareUrlBean.obtainFromPrefs(app) != null, 10000));
        detail.findViewById(R.id.layout_opt_share).performClick();
        // Idles so the share DialogFragment tagged tag_dialog_post_share is added and has a view
        // to click.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("tag_dialog_post_share"))
                .getView().findViewById(R.id.layout_share_link).performClick();
        String link = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // The copy-link entry writes to the clipboard; the link has to name the video post's pid,
        // which seed returned as clip.
        assertTrue(link, link.contains("/share/post?filter=thread&pid=" + clip));
    }

    @Test
    public void addAPostWithTextAndImagesAndRefuseAnEmptyOne() throws Exception {
        // Storage permission is granted before the screen exists; pick then asserts that the
        // image-pick click opened PublishPickerActivity.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ForumAddPostActivity add = Robolectric.buildActivity(ForumAddPostActivity.class).setup().get();
        // Submitting with no content is refused with a toast and sends nothing.
        add.findViewById(R.id.toolbar_right_button).performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());

        add.<EditText>findViewById(R.id.edit_post_content).setText("two pictures");
        add.findViewById(R.id.iv_pick_image).performClick();
        String path = imageFile(app.getCacheDir());
        // One path picked twice gives two images, which is why the post is expected to hold 2
        // imgs.
        pick(add, path, path);
        add.findViewById(R.id.toolbar_right_button).performClick();
        // The screen finishing marks the publish as done; the success toast is checked after that.
        assertTrue(TestBackend.idleUntil(add::isFinishing, 10000));
        assertEquals("已发布", ShadowToast.getTextOfLatestToast());
        // Read back through indexpost with code "picture" using the second session; the newest
        // post is taken as element 0.
        JsonObject post = backend.server.call("indexpost", otherSid, "code", "picture").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("two pictures", post.get("content").getAsString());
        assertEquals(2, post.getAsJsonArray("imgs").size());
        assertEquals(40, post.getAsJsonArray("imgs").get(0).getAsJsonObject().get("width").getAsInt());
    }

    @Test
    public void postDetailTakesAReviewAReplyALikeAFavoriteAndAFollow() {
        // Seeded by the second account, so the follow below targets that user.
        String pid = seed("txt", "a question of taste");
        // Opened with only the pid under "id", unlike the list click, which passes the whole post
        // under "item".
        ForumPostDetailActivity detail = Robolectric.buildActivity(ForumPostDetailActivity.class,
                new Intent(app, ForumPostDetailActivity.class).putExtra("id", pid)).setup().get();
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        // The adapter is only checked for presence here; rows are counted after the review is
        // sent.
        assertTrue(TestBackend.idleUntil(() -> list.getAdapter() != null, 10000));

        detail.findViewById(R.id.layout_opt_add_review).performClick();
        sendReview("my review");
        // One row appears once the review is stored and the list shows it.
        assertTrue(TestBackend.idleUntil(() -> rows(list) == 1, 10000));

        // Clicking the review row is expected to add PostReviewDetailDialogFragment; the idle
        // commits it so its view exists.
        clickRow(list, 0);
        shadowOf(Looper.getMainLooper()).idle();
        PostReviewDetailDialogFragment replies = (PostReviewDetailDialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag(PostReviewDetailDialogFragment.TAG);
        // The dialog has its own add-review control and list, separate from those on the detail
        // screen.
        replies.getView().findViewById(R.id.layout_opt_add_review).performClick();
        sendReview("my reply");
        RecyclerView replyList = replies.getView().findViewById(R.id.recycler_view);
        assertTrue(TestBackend.idleUntil(() -> rows(replyList) == 1, 10000));

        // Looked up inside the list's rows, so the follow control belongs to a row rather than to
        // the bottom bar; being selected marks the user as followed.
        View follow = list.findViewById(R.id.tv_opt_follow);
        follow.performClick();
        assertTrue(TestBackend.idleUntil(follow::isSelected, 10000));
        View bar = (View) detail.findViewById(R.id.layout_opt_add_review).getParent(); // the reviews have like buttons too
        bar.findViewById(R.id.layout_opt_like).performClick();
        // Polls until the like control is clickable again, which the test takes as its request
        // having finished; favorite is waited on the same way.
        assertTrue(TestBackend.idleUntil(() -> bar.findViewById(R.id.layout_opt_like).isClickable(), 10000));
        bar.findViewById(R.id.layout_opt_favorite).performClick();
        assertTrue(TestBackend.idleUntil(() -> bar.findViewById(R.id.layout_opt_favorite).isClickable(), 10000));

        // Logs in on the server only, to get the app user's session; postdetail with it reports
        // liked, favorited and isattention as seen by that user.
        String mySid = backend.server.call("userlogin", "", "username", "13900000001", "password", "pass1234").get("sessionid").getAsString();
        JsonObject post = backend.server.call("postdetail", mySid, "pid", pid).getAsJsonObject("post");
        // One like, one favorite, one review and a follow of the author, each stored as the
        // server's "1" string flag or count.
        assertEquals(1, post.get("likes").getAsInt());
        assertEquals("1", post.get("liked").getAsString());
        assertEquals("1", post.get("favorited").getAsString());
        assertEquals(1, post.get("reviews").getAsInt());
        assertEquals("1", post.getAsJsonObject("user").get("isattention").getAsString());
        JsonObject review = backend.server.call("postreview", mySid, "pid", pid).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("my review", review.get("content").getAsString());
        // Replies are fetched by the review's own pid, not the post's.
        JsonObject reply = backend.server.call("subreviews", mySid, "pid", review.get("pid").getAsString()).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("my reply", reply.get("content").getAsString());
    }
}
