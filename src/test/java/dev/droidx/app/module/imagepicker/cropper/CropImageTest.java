/*
 * Runs the cropper activity the way CropImage.activity starts it, with a 1:1 aspect ratio and a 10
 * by 10 requested size, and checks the result intent it sets. open captures the intent that an
 * empty host activity starts and builds CropImageActivity from it. find locates the crop view in
 * the window, and touch drives that view with single-pointer events at half its height. One test
 * drags the crop window and checks the saved image; the other passes a file that does not exist.
 */
package dev.droidx.app.module.imagepicker.cropper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garrivex.study.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cropper as the avatar screen starts it: a square window over the picked image. */
@RunWith(RobolectricTestRunner.class)
public class CropImageTest {

    private static CropImageActivity open(Uri source) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // startForResult only records the intent under Robolectric; the cropper is built from that
        // recorded intent, so it receives exactly the options set here.
        CropImage.activity(source).setAspectRatio(1, 1).setRequestedSize(10, 10).startForResult(from, 1);
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(CropImageActivity.class, intent).setup().get();
    }

    private static CropImageView find(View v) {
        if (v instanceof CropImageView) return (CropImageView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CropImageView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void touch(View v, int action, float x) {
        // Down and move share the same y, half the view height, so only x changes.
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, v.getHeight() / 2f, 0));
    }

    @Test
    public void windowDraggedPastTheEdgeStopsAtItAndTheCutIsScaledToTheRequestedSize() throws Exception {
        // A 200 by 100 image, red on the left half and blue on the right, so the colour of the cut
        // tells where the square window ended up.
        Bitmap halves = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        halves.eraseColor(Color.RED);
        for (int x = 100; x < 200; x++) for (int y = 0; y < 100; y++) halves.setPixel(x, y, Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "halves.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            halves.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CropImageActivity crop = open(Uri.fromFile(file));
        CropImageView window = find(crop.getWindow().getDecorView());
        touch(window, MotionEvent.ACTION_DOWN, 10);
        // x 5000 lies far beyond the view, so the drag must be held at the image's right edge.
        touch(window, MotionEvent.ACTION_MOVE, 5000);
        crop.findViewById(R.id.toolbar_apply).performClick();

        CropImage.ActivityResult result = CropImage.getActivityResult(shadowOf(crop).getResultIntent());
        assertNull(result.getError());
        Bitmap cut = BitmapFactory.decodeFile(result.getUri().getPath());
        // setRequestedSize(10, 10) scales the square cut, at most 100 pixels on a side, down to
        // exactly 10 by 10.
        assertEquals(10, cut.getWidth());
        assertEquals(10, cut.getHeight());
        // The left edge of the cut is blue: the window went right as far as the image goes (JPEG: near colours).
        assertTrue(Color.red(cut.getPixel(0, 5)) < 30 && Color.blue(cut.getPixel(0, 5)) > 220);
    }

    @Test
    public void imageThatCannotBeReadComesBackAsAnError() {
        CropImageActivity crop = open(Uri.fromFile(new File("/no/such/image.png")));
        // A failed load still finishes with RESULT_OK; only the error inside the result shows the
        // failure.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        CropImage.ActivityResult result = CropImage.getActivityResult(shadowOf(crop).getResultIntent());
        assertNotNull(result.getError());
        assertNull(result.getUri());
        // An intent that holds no result gives null rather than an empty result.
        assertNull(CropImage.getActivityResult(new Intent()));
    }
}
