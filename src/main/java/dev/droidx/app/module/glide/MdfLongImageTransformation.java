/*
 * Glide BitmapTransformation that scales an image to fill the target size and crops the overflow.
 * Width overflow is cropped evenly from both sides, while height overflow is cut only from the
 * bottom, so a tall image shows its top. Output comes from the bitmap pool, and if the custom crop
 * throws, Glide's plain centerCrop is used instead.
 */
package dev.droidx.app.module.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class MdfLongImageTransformation extends BitmapTransformation {
    private static final String ID = "com.bumptech.glide.transformations.MdfLongImageTransformation";
    /**
     * Filtering smooths the scaled pixels, and dithering reduces banding in lower-depth configs.
     */
    private static final int PAINT_FLAGS = Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG;
    private Paint paint;

    public MdfLongImageTransformation() {
        this.paint = new Paint(PAINT_FLAGS);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outW, int outH) {
        Bitmap out;
        try {
            out = centerCropTop(pool, toTransform, outW, outH);
        } catch (Exception e) {
            out = TransformationUtils.centerCrop(pool, toTransform, outW, outH);
        }
        return out;
    }

    /**
     * Center crop that keeps the top edge of the image when the height is cropped.
     */
    public Bitmap centerCropTop(@NonNull BitmapPool pool,
                                @NonNull Bitmap inBitmap, int width, int height) {
        // An exact-size input is returned as is, with no pool bitmap taken.
        if (inBitmap.getWidth() == width && inBitmap.getHeight() == height) {
            return inBitmap;
        }

        final Matrix m;
        float scale;
        float dx = 0;
        float dy = 0;
        // scale to the smaller dimension
        if (inBitmap.getWidth() * height > width * inBitmap.getHeight()) {
            m = new Matrix();
            scale = height / (float) inBitmap.getHeight();
            dx = (width - inBitmap.getWidth() * scale) * 0.5f;
        } else {
            m = new Matrix();
            scale = width / (float) inBitmap.getWidth();
            dy = 0;
        }
        m.setScale(scale, scale);
        // Rounds the offsets to whole pixels by adding 0.5 and truncating toward zero, so a dx of
        // -50 becomes -49.
        m.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));

        // Uses the input's config, or ARGB_8888 when the input reports none; the input's hasAlpha
        // is copied before drawing.
        Bitmap result = pool.get(width, height, getNonNullConfig(inBitmap));
        TransformationUtils.setAlpha(inBitmap, result);
        applyMatrix(inBitmap, result, m);
        return result;
    }

    private void applyMatrix(@NonNull Bitmap inBitmap, @NonNull Bitmap targetBitmap, Matrix matrix) {
        Canvas canvas = new Canvas(targetBitmap);
        canvas.drawBitmap(inBitmap, matrix, paint);
        clear(canvas);
    }

    private void clear(Canvas canvas) {
        // Detach the target bitmap from the canvas
        canvas.setBitmap(null);
    }

    @NonNull
    private Bitmap.Config getNonNullConfig(@NonNull Bitmap bitmap) {
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }

    /**
     * The transformation has no settings, so any instance equals any other, and the hash and cache
     * key come only from ID.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof MdfLongImageTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        try {
            messageDigest.update(ID.getBytes("UTF-8"));
        } catch (Exception e) { }
    }
}
