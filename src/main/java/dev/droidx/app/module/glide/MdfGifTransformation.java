/*
 * Glide Transformation that swaps the GifDrawable held by a GifDrawableResource for an
 * MdfGifDrawable wrapping it, so the loaded GIF plays under the wrapper's control. The same
 * resource object is returned, with its drawable field replaced by reflection. Equality, hash and
 * disk cache key all come from the constant ID.
 */
package dev.droidx.app.module.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableResource;

import java.lang.reflect.Field;
import java.security.MessageDigest;

/**
 * Transformation for GifDrawable modify to MdfGifDrawable
 */
public class MdfGifTransformation
        implements Transformation<GifDrawable> {
    /**
     * Shared by hashCode and the disk cache key, so every instance counts as the same
     * transformation to Glide.
     */
    private static final String ID = "com.bumptech.glide.transformations.MdfGifTransformation";

    @Override
    @NonNull
    public final Resource<GifDrawable> transform(@NonNull Context context,
                                                 @NonNull Resource<GifDrawable> resource,
                                                 int outWidth, int outHeight) {
        GifDrawable drawable = resource.get();
        // A drawable that is already wrapped passes through unchanged, so applying the
        // transformation twice does not nest wrappers.
        if (drawable instanceof MdfGifDrawable) {
            return resource;
        }
        try {
            MdfGifDrawable mdfDrawable = new MdfGifDrawable(context, drawable);
            // The swap happens only when every reflective handle was found and the resource is a
            // GifDrawableResource; otherwise the new wrapper is dropped and the original drawable
            // stays.
            if (mdfDrawable.reflectInvokeEnabled()) {
                Field sourcefield = null;
                if (resource instanceof GifDrawableResource) {
                    sourcefield = DrawableResource.class.getDeclaredField("drawable");
                    sourcefield.setAccessible(true);
                }
                if (sourcefield != null) {
                    sourcefield.set(resource, mdfDrawable);
                }
            }
        } catch (Exception e) { }
        // The same resource is returned in every case, and any failure leaves its original
        // drawable in place.
        return resource;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MdfGifTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        try {
            messageDigest.update(ID.getBytes("UTF-8"));
        } catch (Exception e) { }
    }
}
