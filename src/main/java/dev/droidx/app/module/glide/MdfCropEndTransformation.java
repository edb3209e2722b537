/*
 * Glide transformation that scales the source, keeping its aspect ratio, until it covers the
 * requested size, then crops it. The crop is centered horizontally and keeps the bottom edge
 * vertically.
 */
package dev.droidx.app.module.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class MdfCropEndTransformation extends BitmapTransformation {
    private static final String ID = "com.bumptech.glide.transformations.MdfCropEndTransformation";

    /**
     * Created lazily on the first transform and reused by later calls on this instance.
     */
    private Paint paint;

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap source, int toWidth, int toHeight) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        // The larger ratio makes both sides reach the target. For example, 400x300 into 200x200
        // gives max(0.5, 0.667) = 0.667, scaling to 266x200.
        float scaleable = Math.max((float) toWidth / sourceWidth, (float) toHeight / sourceHeight);
        int scaleSourceWidth = (int) (sourceWidth * scaleable);
        int scaleSourceHeight = (int) (sourceHeight * scaleable);

        Bitmap result = pool.get(toWidth, toHeight, Bitmap.Config.ARGB_8888);

        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(0xFF000000);
        }

        Canvas canvas = new Canvas(result);
        Matrix matrix = new Matrix();
        int translateX = 0;
        int translateY = 0;

        if (scaleSourceWidth > toWidth) {
            // Centers horizontally; 266 wide into 200 gives translateX -33.
            translateX = -((scaleSourceWidth - toWidth) / 2);
        }

        if (scaleSourceHeight > toHeight) {
            // Shifts up by the whole overflow, so the bottom of the image stays in view and only
            // the top is cut.
            translateY = -(scaleSourceHeight - toHeight);
        }

        // Scale is applied before translate, so the offsets are measured in scaled pixels.
        matrix.postScale(scaleable, scaleable);
        matrix.postTranslate(translateX, translateY);

        canvas.drawBitmap(source, matrix, paint);

        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MdfCropEndTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        try {
            messageDigest.update(ID.getBytes("UTF-8"));
        } catch (Exception e) {
        }
    }
}
