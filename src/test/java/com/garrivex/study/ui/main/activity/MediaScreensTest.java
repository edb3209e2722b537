/*
 * Builds each shared media screen straight from an intent under Robolectric and checks what it
 * shows; no backend is started, and TestBackend is used only for its idleUntil polling. The video
 * and web screens get fixed localhost URLs, and the preview screen gets PNG files written into the
 * cache dir by image.
 */
package com.garrivex.study.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.MdfPureVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

/** The shared utility screens: image preview, video display and web page. */
@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {

    /**
     * Writes a 40x30 bitmap filled with one colour to the named cache file, replacing any earlier
     * file, and returns its absolute path; the two opaque colours used below give the two pages
     * different images.
     */
    private static String image(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void previewOfTwoImagesPagesToTheSecond() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class)
                .putStringArrayListExtra(ImagePreviewActivity.EXTRA_LIST,
                        new java.util.ArrayList<>(Arrays.asList(image("a.png", 0xffff0000), image("b.png", 0xff0000ff))));
        ImagePreviewActivity activity = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        TextView tips = activity.findViewById(R.id.tv_page_tips);
        // Tips read as current page over page count, counting from 1, so the first of two pages is
        // "1/2".
        assertEquals("1/2", tips.getText().toString());

        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        // Idles so the page change runs through to the tips text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", tips.getText().toString());
        // Both pages stay attached, as ViewPager keeps one page either side of the current one by
        // default; each page's image loads asynchronously, so its drawable is polled for.
        assertEquals(2, pager.getChildCount());
        for (int i = 0; i < 2; i++) {
            ImageView page = pager.getChildAt(i).findViewById(R.id.iv_target);
            assertTrue(TestBackend.idleUntil(() -> page.getDrawable() != null, 5000));
        }
    }

    @Test
    public void videoScreenPlaysARemoteVideoToItsEnd() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDisplayActivity.class)
                .putExtra(VideoDisplayActivity.EXTRA_VIDEO_URI, "http://127.0.0.1:1/media/v.mp4")
                .putExtra(VideoDisplayActivity.EXTRA_URI_OF_PATH, "0")
                .putExtra(VideoDisplayActivity.EXTRA_WIDTH, 640)
                .putExtra(VideoDisplayActivity.EXTRA_HEIGHT, 360);
        VideoDisplayActivity activity = Robolectric.buildActivity(VideoDisplayActivity.class, intent).setup().get();
        MdfPureVideoView video = activity.findViewById(R.id.video_view_holder);
        // After 2 seconds of main-looper time the video is playing; after 10 more it has stopped
        // and is idle or at its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(video.isPlayerPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(video.isPlayerPlaying());
        assertTrue(video.isPlayerIdle() || video.isPlayerEnd());
    }

    @Test
    public void webScreenLoadsItsUrlUnderItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "http://127.0.0.1:1/rule.html").putExtra("title", "规则");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webview);
        // The shadow records the last URL given to the WebView, so the url extra must be loaded
        // unchanged, with the title extra shown in the toolbar.
        assertEquals("http://127.0.0.1:1/rule.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("规则", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
