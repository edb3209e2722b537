/*
 * Glide transformation that draws the source shrunk by the sampling factor into an ARGB_8888
 * bitmap and blurs it. It uses RenderScript where available and falls back to a Java blur. Radius
 * and sampling define its identity: equals, hashCode and the disk-cache key all include them, so
 * Glide caches differently configured blurs separately.
 */
package dev.droidx.app.module.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.RSRuntimeException;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.internal.FastBlur;
import jp.wasabeef.glide.transformations.internal.RSBlur;

public class MdfBlurTransformation extends BitmapTransformation {
    private static int DEFAULT_DOWN_SAMPLING = 1;

    private static final String ID = "com.bumptech.glide.transformations.MdfBlurTransformation";

    /**
     * 25 is the largest radius RenderScript's blur intrinsic accepts.
     */
    private static int MAX_RADIUS = 25;

    private Context mContext;
    private int mRadius;
    private int mSampling;

    public MdfBlurTransformation(Context context) {
        this(context, MAX_RADIUS);
    }

    public MdfBlurTransformation(Context context, int radius) {
        this(context, radius, DEFAULT_DOWN_SAMPLING);
    }

    public MdfBlurTransformation(Context context, int radius, int sampling) {
        mContext = context;
        mRadius = radius;
        mSampling = sampling;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division, and sampling must be positive. For example, 1000x750 at sampling 4
        // gives 250x187. The output size ignores outWidth and outHeight.
        int scaledWidth = width / mSampling;
        int scaledHeight = height / mSampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling makes the full-size source drawn at 0,0 exactly fill
        // the smaller bitmap.
        canvas.scale(1 / (float) mSampling, 1 / (float) mSampling);
        Paint paint = new Paint();
        // Bitmap filtering smooths the downscaled drawing.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        // The RenderScript path is used from API 18, and an RSRuntimeException there falls back to
        // FastBlur.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                bitmap = RSBlur.blur(mContext, bitmap, mRadius);
            } catch (RSRuntimeException e) {
                bitmap = FastBlur.blur(bitmap, mRadius, true);
            }
        } else {
            bitmap = FastBlur.blur(bitmap, mRadius, true);
        }

        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MdfBlurTransformation
                && ((MdfBlurTransformation) o).mRadius == mRadius
                && ((MdfBlurTransformation) o).mSampling == mSampling;
    }

    @Override
    public int hashCode() {
        // Equal radius and sampling give equal hashes. For the defaults (25, 1) this adds 25000 +
        // 10 to the ID's hash.
        return ID.hashCode() + mRadius * 1000 + mSampling * 10;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        try {
            // For the defaults the key text is the ID followed by "(radius=25, sampling=1)".
            messageDigest.update((ID + "(radius=" + mRadius + ", sampling=" + mSampling + ")").getBytes("UTF-8"));
        } catch (Exception e) {
        }
    }
}
