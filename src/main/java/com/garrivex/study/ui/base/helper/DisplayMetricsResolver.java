/*
 * Resolves the screen width and height in pixels and stores them in Prefs, so callers that have no
 * Activity can still read them. fromActivity measures the default display, saves the values and
 * makes that instance the shared one. obtain returns the shared instance, or, before any
 * measurement has happened, a fresh instance filled from Prefs.
 */
package com.garrivex.study.ui.base.helper;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.garrivex.study.module.prefs.Prefs;

/**
 * To 简单的 获取屏幕尺寸
 */

public class DisplayMetricsResolver {

    /* 最常用 */
    private static DisplayMetricsResolver sInstance;

    public static DisplayMetricsResolver obtain(Context context) {
        // Until fromActivity has run, each call builds a new, unshared instance from Prefs and
        // does not store it in sInstance.
        return sInstance == null ? fromCache(context) : sInstance;
    }

    public static DisplayMetricsResolver fromActivity(Activity activity) {
        // The lock covers creating the instance and swapping it into sInstance.
        synchronized (DisplayMetricsResolver.class) {
            DisplayMetricsResolver newer = new DisplayMetricsResolver();
            newer.resolveFromActivity(activity);
            sInstance = newer;
        }
        return sInstance;
    }

    public static DisplayMetricsResolver fromCache(Context context) {
        DisplayMetricsResolver newer = new DisplayMetricsResolver();
        newer.resolveFromCache(context);
        return newer;
    }

    private DisplayMetrics metrics;

    /**
     * Both stay 0 until they are filled from a display or from Prefs.
     */
    private int width = 0;
    private int height = 0;

    private DisplayMetricsResolver() {
    }

    private void resolveFromActivity(Activity activity) {
        metrics = new DisplayMetrics();

        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        width = metrics.widthPixels;
        height = metrics.heightPixels;

        // Writing the sizes through to Prefs lets fromCache return them later without an Activity.
        saveIntoCache(activity);
    }

    private void saveIntoCache(Context context) {
        Prefs.with(context).setScreenWidth(width);
        Prefs.with(context).setScreenHeight(height);
    }

    private void resolveFromCache(Context context) {
        width = Prefs.with(context).getScreenWidth();
        height = Prefs.with(context).getScreenHeight();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
