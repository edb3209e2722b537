/*
 * Robolectric tests of the media helpers used by the publishing screens. setUp writes three small
 * PNGs, installs them as the device's media store and builds a publishing activity to host the
 * flows. pickImages plays out the whole chain by hand: the helper starts the picker activity, the
 * picker starts the Matisse gallery, and each result is fed back to its caller. The other tests
 * crop an image and check the pixels, record a video through the capture screen, and upload a file
 * to a local backend and download it back.
 */
package com.garrivex.study.ui.publish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import androidx.annotation.NonNull;

import com.garrivex.study.R;
import com.garrivex.study.ui.publish.activity.PublishCaptureActivity;
import com.garrivex.study.ui.publish.activity.PublishPickerActivity;
import com.garrivex.study.ui.publish.activity.PublishStudyMaterialActivity;
import com.garrivex.study.ui.publish.helper.PublishPicker;
import com.garrivex.study.ui.publish.model.PublishMediaModel;
import com.zhihu.matisse.MatisseActivity;

import dev.droidx.app.module.imagepicker.cropper.CropImage;
import dev.droidx.app.module.imagepicker.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import testsupport.DeviceMediaStore;
import testsupport.TestBackend;

/** Picking, cropping and uploading media, as the publishing screens call them. */
@RunWith(RobolectricTestRunner.class)
public class PublishMediaTest {

    private Activity host;

    @Before
    public void setUp() throws Exception {
        // The picker and gallery need storage permission, so it is granted before anything is
        // built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> images = new ArrayList<>();
        // Three 40×30 images, p0 to p2, become the gallery's contents in this order.
        for (int i = 0; i < 3; i++) images.add(image("p" + i + ".png", 40, 30));
        DeviceMediaStore.install(images);
        host = Robolectric.buildActivity(PublishStudyMaterialActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // FILES is static, so clearing it keeps the next test's install from appending to this
        // one's images.
        DeviceMediaStore.FILES.clear();
    }

    /** A PNG, left half red, right half blue. */
    private static String image(String name, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffff0000);
        // Pixels from width/2 to the right edge are painted blue. For width 40 that is x = 20 to
        // 39.
        for (int x = width / 2; x < width; x++) for (int y = 0; y < height; y++) bitmap.setPixel(x, y, 0xff0000ff);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the exact colours survive for the crop test's pixel checks.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * Depth-first search that also tests the root. It returns the first view of the type, or null.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the image picker with the limit, taps the given grid cells, taps done and returns the paths handed back. */
    private List<String> pickImages(int limit, int... taps) {
        List<String> picked = new ArrayList<>();
        new PublishPicker().setPickImageCallback(new PublishPicker.PickImageCallback() {
            @Override
            public void onCaptureImage(String path) {
            }

            @Override
            public void onPickImages(List<String> pathList) {
                picked.addAll(pathList);
            }
        }).startImagePicker(host, limit);
        shadowOf(Looper.getMainLooper()).idle();
        IntentForResult toPicker = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(PublishPickerActivity.class.getName(), toPicker.intent.getComponent().getClassName());
        // Robolectric does not run activities started for result, so each one is built from the
        // captured intent.
        ActivityController<PublishPickerActivity> picker = Robolectric.buildActivity(PublishPickerActivity.class, toPicker.intent).setup();
        IntentForResult toMatisse = shadowOf(picker.get()).getNextStartedActivityForResult();
        MatisseActivity matisse = Robolectric.buildActivity(MatisseActivity.class, toMatisse.intent).setup().get();
        GridView grid = find(matisse.getWindow().getDecorView(), GridView.class);
        // The grid must list exactly the three installed images before any tap.
        assertEquals(3, grid.getAdapter().getCount());
        // Each tap clicks the cell's freshly bound view, so the selection order follows the order
        // of taps.
        for (int tap : taps) grid.performItemClick(grid.getAdapter().getView(tap, null, grid), tap, tap);
        Button done = find(matisse.getWindow().getDecorView(), Button.class);
        // The first button found may not be the done button. The loop walks to the next sibling in
        // the same bar until the button's text contains '(', the selected count.
        for (ViewGroup bar = (ViewGroup) done.getParent(); done.getText().toString().indexOf('(') < 0; ) {
            done = (Button) bar.getChildAt(bar.indexOfChild(done) + 1);
        }
        done.performClick();
        // Results are handed back by hand: Matisse's result goes to the picker, and the picker's
        // result goes to the host. Only the last step reaches the callback.
        shadowOf(picker.get()).receiveResult(toMatisse.intent, shadowOf(matisse).getResultCode(), shadowOf(matisse).getResultIntent());
        assertTrue(picker.get().isFinishing());
        shadowOf(host).receiveResult(toPicker.intent, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
        return picked;
    }

    @Test
    public void pickTwoImagesAndGetThemBack() {
        // Tapping cell 2 then cell 0 must return those files in that order, not in gallery order.
        List<String> picked = pickImages(9, 2, 0);
        assertEquals(Arrays.asList(DeviceMediaStore.FILES.get(2), DeviceMediaStore.FILES.get(0)), picked);
    }

    @Test
    public void pickingMoreThanTheLimitKeepsTheFirstOnes() {
        // With a limit of 2, the third tap is ignored, and only the first two files come back.
        List<String> picked = pickImages(2, 0, 1, 2);
        assertEquals(DeviceMediaStore.FILES.subList(0, 2), picked);
    }

    @Test
    public void cropAPickedImageToTheAskedSize() throws Exception {
        // The 400×300 image is cropped at 1:1. Its centre square, x from 50 to 350, is scaled to
        // 100×100, so the red/blue edge at x = 200 lands at x = 50.
        String wide = image("wide.png", 400, 300);
        CropImage.activity(Uri.fromFile(new File(wide))).setAspectRatio(1, 1).setRequestedSize(100, 100).startForResult(host, 203);
        IntentForResult toCrop = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), toCrop.intent.getComponent().getClassName());
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, toCrop.intent).setup().get();
        crop.findViewById(R.id.toolbar_apply).performClick();
        // Tapping apply must finish the crop with RESULT_OK and a readable output file.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        CropImage.ActivityResult result = CropImage.getActivityResult(shadowOf(crop).getResultIntent());
        assertNotNull(result.getUri());
        Bitmap cropped = BitmapFactory.decodeFile(result.getUri().getPath());
        assertEquals(100, cropped.getWidth());
        assertEquals(100, cropped.getHeight());
        // the centre square of the wide image: red on the left, blue on the right
        assertTrue(android.graphics.Color.red(cropped.getPixel(10, 50)) > 200);
        assertTrue(android.graphics.Color.blue(cropped.getPixel(90, 50)) > 200);
    }

    @Test
    public void captureRecordsAVideoAndShowsItInTheResultDialog() {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), PublishCaptureActivity.class)
                .putExtra("video_path", new File(dir, "take.mp4").getPath())
                .putExtra("video_cover_path", new File(dir, "take.jpg").getPath());
        PublishCaptureActivity capture = Robolectric.buildActivity(PublishCaptureActivity.class, intent).setup().get();
        // Idling first lets the capture screen finish setup before the record button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        // The first click starts recording, the looper then runs for 6 s, and the second click
        // stops it.
        capture.findViewById(R.id.capture_progress_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        capture.findViewById(R.id.capture_progress_view).performClick();
        assertTrue(TestBackend.idleUntil(() -> capture.getSupportFragmentManager().findFragmentByTag("tag_video_display") != null, 10000));
        // A non-empty file at the requested path shows the recording was actually written.
        assertTrue(new File(dir, "take.mp4").length() > 0);

        ((androidx.fragment.app.DialogFragment) capture.getSupportFragmentManager().findFragmentByTag("tag_video_display"))
                .getDialog().findViewById(R.id.iv_done).performClick();
        // Done in the display dialog returns the recorded path under the same key the intent
        // passed in.
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        assertEquals(new File(dir, "take.mp4").getPath(), shadowOf(capture).getResultIntent().getStringExtra("video_path"));
    }

    @Test
    public void uploadAFileAndGetItsUrl() throws Exception {
        // Only this test needs a backend, so it is started here and stopped in finally even when
        // an assertion fails.
        TestBackend backend = TestBackend.start();
        try {
            backend.login(RuntimeEnvironment.getApplication(), "13800000001", "secret1", "uploader");
            String path = DeviceMediaStore.FILES.get(1);
            String[] outcome = new String[1];
            PublishMediaModel model = new PublishMediaModel(RuntimeEnvironment.getApplication());
            model.setPublishCallback(new PublishMediaModel.PublishCallback() {
                @Override
                public boolean isPublishCanceled() {
                    // Returning false means the upload is never cancelled midway.
                    return false;
                }

                @Override
                public void onPublishComplete(@NonNull PublishMediaModel m) {
                    outcome[0] = "ok";
                }

                @Override
                public void onPublishError(@NonNull PublishMediaModel m, int errCode, String errMessage) {
                    outcome[0] = errMessage;
                }
            }).publishImage(path);
            // The callback sets outcome to "ok" on success or to the error message on failure, so
            // a failure shows up in the assert below.
            assertTrue(TestBackend.idleUntil(() -> outcome[0] != null, 10000));
            assertEquals("ok", outcome[0]);
            String url = model.getFirstImageProps().getUrl();
            // The URL is also the failure message, which shows what came back if it does not point
            // at the local server's media path.
            assertTrue(url, url.startsWith("http://127.0.0.1:" + backend.server.port() + "/media/"));
            try (InputStream in = new URL(url).openStream()) {
                // Downloading the URL and comparing it byte for byte with the source file checks
                // the whole round trip.
                assertArrayEquals(Files.readAllBytes(new File(path).toPath()), in.readAllBytes());
            }
        } finally {
            backend.stop();
        }
    }
}
