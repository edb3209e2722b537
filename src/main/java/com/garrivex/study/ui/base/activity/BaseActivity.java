/*
 * Base activity that adds a night-mode dimming overlay, keep-screen-on helpers and pausing of the
 * shared video player. The stored night-mode flag from Prefs is applied when the window is
 * attached, and again on resume when peekOnResumeAgainOneshot reports true. setInNightMode
 * compares that flag with the overlay's current state and toggles only on a change.
 * NightModeCompat owns the overlay view and its state, and onDestroy removes the overlay so it
 * does not outlive the activity. Subclasses can override ignoreNightModeChanged to opt out of
 * switching.
 */
package com.garrivex.study.ui.base.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.garrivex.study.module.prefs.Prefs;
import com.tencent.liteav.txplay.txvod.TxvPlayManager;

import dev.droidx.app.ui.activity.MBaseCompatActivity;
import dev.droidx.kit.util.LogUtil;

public class BaseActivity extends MBaseCompatActivity {
    /**
     * Null until onCreate runs, which is why every user of it checks for null first.
     */
    private NightModeCompat nightModeCompat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nightModeCompat = new NightModeCompat();
    }

    @Override
    protected void onResume() {
        try {
            // Re-reads the stored flag before super.onResume when peekOnResumeAgainOneshot returns
            // true, so the overlay follows a setting changed in the meantime.
            if(peekOnResumeAgainOneshot()) {
                setInNightMode(Prefs.with(context()).getIsNightMode());
            }
        }catch (Exception e) {
            // nothing
        }

        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        try {
            // A playing video is paused, while one still preparing is stopped instead.
            if (TxvPlayManager.obtain().isPlaying()) {
                TxvPlayManager.obtain().pause();
            } else {
                if(TxvPlayManager.obtain().isPlayerPreparing()) {
                    TxvPlayManager.obtain().stop();
                }
            }
        }catch (Exception e) {
            // nothing
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the overlay before destruction, because a view added through the window manager
        // stays attached until it is removed.
        if(null != nightModeCompat) {
            nightModeCompat.hideNightView();
        }
        super.onDestroy();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try{
            // The overlay is added through the window manager, so the stored mode is applied once
            // the activity window exists.
            setInNightMode(Prefs.with(context()).getIsNightMode());
        }catch (Exception e) {
            LogUtil.x(e);
        }
    }

    /**
     * 增加点亮屏（长亮）常量
     */
    protected void acquireScreenOn() {
        try {
            LogUtil.i("activity.acquireScreenOn");
            // The flag keeps the screen on only while this window is shown; pair it with
            // releaseScreenOn.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }catch (Exception e) {
            // nothing
        }
    }

    /**
     * 释放常量，允许自动息屏
     */
    protected void releaseScreenOn() {
        try {
            LogUtil.i("activity.releaseScreenOn");
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }catch (Exception e) {
            // nothing
        }
    }

    /**
     * 设置白天黑夜模式
     */
    public void setInNightMode(boolean value) {
        if(null == nightModeCompat) {
            return;
        }

        // Toggling only when the requested mode differs keeps repeated calls from stacking
        // overlays or removing one that was never added.
        if(value != nightModeCompat.inNightMode() && !ignoreNightModeChanged()) {
            toggleNightMode();
        }
    }

    private void toggleNightMode() {
        if(null == nightModeCompat) {
            return;
        }

        if(nightModeCompat.inNightMode()) {
            nightModeCompat.hideNightView();
        }else {
            nightModeCompat.showNightView();
        }
    }

    /**
     * 是否忽略白天黑夜模式的切换
     */
    protected boolean ignoreNightModeChanged() {
        return false;
    }

    /**
     * Holds the dimming overlay and records which of two ways added it, so hiding undoes the
     * matching one; showNightView always takes the window route.
     */
    class NightModeCompat {
        private View mNightViewInWindow = null;
        private View mNightViewInView = null;
        /**
         * 0 means no overlay has been added, 1 the window route and 2 the view route;
         * hideNightView uses it to choose the matching removal.
         */
        private int nightByWhat = 0;
        private boolean inNightMode = false;
        /**
         * Translucent black laid over the whole screen.
         */
        private static final String COLOR_NIGHT_MARK = "#90000000";

        private static final int NIGHT_BY_WINDOW = 1;
        private static final int NIGHT_BY_VIEW = 2;
        private boolean inNightMode() {
            return inNightMode;
        }

        private void showNightView() {

            showNightViewByWindow();
        }

        private void hideNightView() {
            if(NIGHT_BY_WINDOW == nightByWhat) {
                hideNightViewByWindow();
            } else if(NIGHT_BY_VIEW == nightByWhat) {
                hideNightViewByView();
            }
        }
        private void showNightViewByWindow() {
            // Both the reference check and the flag stop a second overlay from being added.
            if (null != mNightViewInWindow || inNightMode) {
                return;
            }

            try {
                // Not touchable and not focusable, so taps and keys pass to the activity beneath
                // the overlay.
                WindowManager.LayoutParams windowParams =
                        new WindowManager.LayoutParams(1000,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN
                                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                , PixelFormat.TRANSPARENT);

                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                WindowManager windowManager = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
                View nightView = new View(context());

                nightView.setBackgroundColor(Color.parseColor(COLOR_NIGHT_MARK));
                windowManager.addView(nightView, windowParams);
                // State is set only after addView succeeds, so a failure leaves night mode off.
                mNightViewInWindow = nightView;

                nightByWhat = NIGHT_BY_WINDOW;
                inNightMode = true;

                // Passes false while dimmed and true once cleared.
                applyStatusBarStyle(!inNightMode);
            }catch (Exception e) {
            }
        }

        private void hideNightViewByWindow() {
            try {
                if (null != mNightViewInWindow) {
                    WindowManager windowManager = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
                    windowManager.removeView(mNightViewInWindow);
                    mNightViewInWindow = null;
                    inNightMode = false;

                    applyStatusBarStyle(!inNightMode);
                }
            }catch (Exception e) {
            }
        }

        private void showNightViewByView() {
            if (null != mNightViewInView || inNightMode) {
                return;
            }

            try {
                ViewGroup rootView = findViewById(android.R.id.content);
                // The overlay needs a FrameLayout root to stack over the content; with any other
                // root, night mode stays off.
                if(!(rootView instanceof FrameLayout)) {
                    return;
                }

                FrameLayout nightView = new FrameLayout(context());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);

                nightView.setBackgroundColor(Color.parseColor(COLOR_NIGHT_MARK));
                rootView.addView(nightView, params);
                mNightViewInView = nightView;
                nightByWhat = NIGHT_BY_VIEW;
                inNightMode = true;
            }catch (Exception e) {
            }
        }

        private void hideNightViewByView() {
            try {
                if (null != mNightViewInView) {
                    ViewGroup rootView = findViewById(android.R.id.content);
                    if(null == rootView) {
                        return;
                    }

                    rootView.removeView(mNightViewInView);
                    mNightViewInView = null;
                    inNightMode = false;
                }
            }catch (Exception e) {
            }
        }

        /**
         * get night color filter
         * @param colorLevel from 10 to 80
         */
        public int getFilterColor(int colorLevel) {
            // Maps a level from 10 to 80 to a warm ARGB filter colour, clamping levels outside
            // that range. Example: 40 gives a ratio of 0.5, alpha 90, red 105, green 95 and blue
            // 30; 5 is raised to 10, giving a ratio of 0.125 and alpha 22.
            if(colorLevel < 10) {
                colorLevel = 10;
            }else if(colorLevel > 80) {
                colorLevel = 80;
            }

            float levelRatio = (float)colorLevel/80;
            int alpha = (int)(180f * levelRatio);
            int red = (int)(200f - 190 * levelRatio);
            int green = (int)(180f - 170 * levelRatio);
            int blue = (int) (60 - 60 * levelRatio);

            return Color.argb(alpha, red, green, blue);
        }

    }
}
