/*
 * Glide transformation that crops the source to a centered circle on a square whose side is the
 * shorter source dimension. A black circle is drawn first, then the source is drawn with SRC_IN,
 * so only the pixels inside the circle keep the image.
 */
package dev.droidx.app.module.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class MdfCircleTransformation extends BitmapTransformation {
    private static final String ID = "com.bumptech.glide.transformations.MdfCircleTransformation";

    /**
     * Created lazily on the first transform and reused by every later call on this instance.
     */
    private Paint paint;

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // For example, 400x300 gives a 300-pixel square and a radius of 150.
        int size = Math.min(width, height);
        int radius = size / 2;

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);

        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(0xFF000000);
        }

        Canvas canvas = new Canvas(result);
        // the cached paint still carries SRC_IN from a previous call
        paint.setXfermode(null);
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        int left = 0;
        int top = 0;
        if (width > size) {
            // Shifts the longer side so the source's center lands on the circle's center. For
            // example, width 400 with size 300 gives left -50.
            left = -Math.abs(width - size) / 2;
        }
        if (height > size) {
            top = -Math.abs(height - size) / 2;
        }
        canvas.drawBitmap(toTransform, left, top, paint);

        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Every instance is equal, since there is no configuration.
        return o instanceof MdfCircleTransformation;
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
