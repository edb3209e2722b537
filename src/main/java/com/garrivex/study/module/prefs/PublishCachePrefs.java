/*
 * Keeps a two-stage list of file paths in its own store: new paths are appended to an active list,
 * an hourly swap moves the whole active list into a swap list, and the swap list is later handed
 * out and cleared. Both lists are saved as JSON through StringListCompat. The intended order is
 * add, then swap, then shouldClearPublishCache and removeCachePathListSwap, so a path only becomes
 * removable after at least one swap has happened since it was added. Every method swallows
 * exceptions.
 */
package com.garrivex.study.module.prefs;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import dev.droidx.app.model.StringListCompat;
import dev.droidx.kit.app.prefs.BasePrefs;

import java.util.ArrayList;
import java.util.List;

public class PublishCachePrefs extends BasePrefs {
    private static final String PREFS_NAME = "prefs_main_publish_cache";

    public static PublishCachePrefs with(Context context) {
        return new PublishCachePrefs(context);
    }
    private PublishCachePrefs(Context context) {
        super(context);
    }

    @Override
    protected String prefsName() {
        return PREFS_NAME;
    }


    // notice that don't change this value, online !!!
    private static final String KEY_CACHE_PATH_LIST = "cache_path_list";

    // notice that don't change this value, online !!!
    private static final String KEY_CACHE_PATH_LIST_SWAP = "cache_path_list_swap";

    /**
     * 一个小时交换一次
     */
    private static final long SWAP_INTERVAL_MILLIS = DateUtils.HOUR_IN_MILLIS;
    private static final String KEY_SWAP_DATELINE = "swap_dateline";

    /**
     * Wraps a single non-empty path in a list and delegates to addCachePathList.
     */
    public void addCachePath(String absPath) {
        try {
            if(TextUtils.isEmpty(absPath)) {
                return;
            }

            List<String> paths = new ArrayList<>();
            paths.add(absPath);
            addCachePathList(paths);
        }catch (Exception e) {
            // nothing
        }
    }

    public void addCachePathList(List<String> absPaths) {
        try {
            if(null == absPaths || absPaths.size() <= 0) {
                return;
            }

            // A missing entry starts a new empty list; the whole list is read, appended to and
            // written back, and empty paths in the input are skipped.
            StringListCompat stringListCompat = readFromJson(KEY_CACHE_PATH_LIST, StringListCompat.class);
            if(null == stringListCompat) {
                stringListCompat = new StringListCompat();
            }

            for (String path : absPaths) {
                if(!TextUtils.isEmpty(path)) {
                    stringListCompat.addItem(path);
                }
            }

            putIntoJson(KEY_CACHE_PATH_LIST, stringListCompat);
        }catch (Exception e) {
            // nothing
        }
    }

    /**
     * 超过交换间隔后，把文件名缓存列表的数据移到另一个key
     */
    public void swapCachePathListAfterLongTime() {
        try {
            long now = System.currentTimeMillis();

            // Math.abs makes a clock set backwards also count as elapsed time. The timestamp only
            // moves when paths are actually moved, so with an empty active list the next call is
            // still free to swap as soon as paths arrive.
            if(Math.abs(now - getLong(KEY_SWAP_DATELINE)) > SWAP_INTERVAL_MILLIS) {
                StringListCompat sc1 = readFromJson(KEY_CACHE_PATH_LIST, StringListCompat.class);
                if(null == sc1 || sc1.isEmpty()) {
                    return;
                }

                StringListCompat sc2 = readFromJson(KEY_CACHE_PATH_LIST_SWAP, StringListCompat.class);
                if(null == sc2) {
                    sc2 = new StringListCompat();
                }

                // Appends to any swap entries not yet removed rather than replacing them, then
                // clears the active list and records the swap time.
                sc2.addList(sc1.getList());
                putIntoJson(KEY_CACHE_PATH_LIST_SWAP, sc2);
                putIntoJson(KEY_CACHE_PATH_LIST, null);
                putLong(KEY_SWAP_DATELINE, now);
            }
        }catch (Exception e) {
            // nothing
        }
    }

    /**
     * 交换列表中有数据时才需要清理
     */
    public boolean shouldClearPublishCache() {
        // True only when the swap list holds at least one path; paths still in the active list do
        // not count.
        try {
            StringListCompat stringListCompat = readFromJson(KEY_CACHE_PATH_LIST_SWAP, StringListCompat.class);
            return null != stringListCompat && !stringListCompat.isEmpty();
        }catch (Exception e) {}

        return false;
    }

    /**
     * Returns a copy of the swap list and clears the stored entry, or null when there is nothing
     * to clear; the active list is left untouched.
     */
    public List<String> removeCachePathListSwap() {
        List<String> paths = null;

        try {
            StringListCompat stringListCompat = readFromJson(KEY_CACHE_PATH_LIST_SWAP, StringListCompat.class);
            if(null != stringListCompat && !stringListCompat.isEmpty()) {
                paths = new ArrayList<>();
                paths.addAll(stringListCompat.getList());

                // clear
                putIntoJson(KEY_CACHE_PATH_LIST_SWAP, null);
            }
        }catch (Exception e) {
            // nothing
        }

        return paths;
    }
}
