/*
 * Process-wide list of capture file paths waiting for cleanup. The capture helper adds each path
 * as it hands it out, and saveIntoPrefs moves the pending list into PublishCachePrefs and then
 * empties it.
 */
package com.garrivex.study.ui.publish.helper;

import android.content.Context;
import android.text.TextUtils;

import com.garrivex.study.module.prefs.PublishCachePrefs;

import java.util.ArrayList;
import java.util.List;

public class PublishClearCacheHelper {

    private static PublishClearCacheHelper sInstance;

    /**
     * Lazily creates the single instance, taking the lock only while it is still null.
     */
    public static PublishClearCacheHelper obtain() {
        if (sInstance == null) {
            synchronized (PublishClearCacheHelper.class) {
                if (sInstance == null) {
                    sInstance = new PublishClearCacheHelper();
                }
            }
        }
        return sInstance;
    }

    private PublishClearCacheHelper() {
    }

    private List<String> cachePathList = new ArrayList<>();

    /**
     * If the prefs write throws, clear is skipped, so the paths stay queued for the next call.
     */
    public void saveIntoPrefs(Context context) {
        try {
            if (!isEmpty()) {
                PublishCachePrefs.with(context)
                        .addCachePathList(getList());
                clear();
            }
        } catch (Exception e) {
        }
    }

    public void clear() {
        this.cachePathList.clear();
    }

    public void addCachePath(String cachePath) {
        if (!TextUtils.isEmpty(cachePath)) {
            cachePathList.add(cachePath);
        }
    }

    public boolean isEmpty() {
        return cachePathList.size() <= 0;
    }

    /**
     * Returns the live list itself, not a copy.
     */
    public List<String> getList() {
        return cachePathList;
    }
}
