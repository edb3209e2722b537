package com.garrivex.study.config;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.util.UUID;

/**
 * The app's folders for temporary media (captures, covers, uploads) and unique names for the
 * files put there. Each folder is created when asked for.
 */
public class AppPathHelper {
    private static final String DIR_TEMP = "temp";

    private static final AppPathHelper INSTANCE = new AppPathHelper();

    public static AppPathHelper obtain() {
        return INSTANCE;
    }

    /**
     * cache/temp in the app's internal storage.
     */
    public String getCacheTempPath(Context context) {
        return ensureDir(new File(context.getCacheDir(), DIR_TEMP));
    }

    /**
     * cache/temp in the app's external storage, which other apps (the camera) can write to; the
     * internal one when there is no external storage.
     */
    public String getExternalCacheTempPath(Activity activity) {
        File base = activity.getExternalCacheDir();
        if (base == null) {
            return getCacheTempPath(activity);
        }
        return ensureDir(new File(base, DIR_TEMP));
    }

    public String genUniqueJpgFileName() {
        return genUniqueName() + ".jpg";
    }

    public String genUniqueVideoFileName() {
        return genUniqueName() + ".mp4";
    }

    private String genUniqueName() {
        return System.currentTimeMillis() + "_" + UUID.randomUUID().toString().replace("-", "");
    }

    private String ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
