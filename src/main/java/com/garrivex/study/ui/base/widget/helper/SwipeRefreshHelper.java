/*
 * Static helpers that apply one of four styles to a SwipeRefreshLayout. Each one sets the default
 * indicator size, a black spinner and a pull end target taken from
 * R.dimen.daw_default_circle_target. The variants differ in the background they set (a white
 * layout, none at all, or a white indicator circle) and, for the home screen, in a doubled end
 * target.
 */
package com.garrivex.study.ui.base.widget.helper;

import android.content.res.Resources;
import android.graphics.Color;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;

/**
 * To 业务
 */
public class SwipeRefreshHelper {

    /**
     * 初始化下拉刷新控件样式
     */
    public static void initSwipeRefreshLayoutStyle(SwipeRefreshLayout swipeRefreshLayout) {

        Resources resources = swipeRefreshLayout.getResources();

        // 进度条大小
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);

        // 下拉多少出现Loading框
        swipeRefreshLayout.setProgressViewEndTarget(false, resources.getDimensionPixelSize(R.dimen.daw_default_circle_target));

        // 背景色
        swipeRefreshLayout.setBackgroundColor(Color.WHITE);

        // Loading框旋转颜色
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(android.R.color.black));
    }

    /**
     * 初始化下拉刷新控件样式 透明背景
     */
    public static void initSwipeRefreshLayoutTransparentStyle(SwipeRefreshLayout swipeRefreshLayout) {

        // Same as the default style, except that the layout background is not set, so whatever
        // background the layout already has stays visible.
        Resources resources = swipeRefreshLayout.getResources();

        // 进度条大小
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);

        // 下拉多少出现Loading框
        swipeRefreshLayout.setProgressViewEndTarget(false, resources.getDimensionPixelSize(R.dimen.daw_default_circle_target));

        // Loading框旋转颜色
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(android.R.color.black));
    }

    /**
     * 初始化下拉刷新控件样式 首页SwipeRefreshLayout
     */
    public static void initSwipeRefreshLayoutHomeIndexStyle(SwipeRefreshLayout swipeRefreshLayout) {

        // Differs only in the end target, which is twice the dimension: if it resolves to 40 px,
        // the spinner travels down to 80 px.
        Resources resources = swipeRefreshLayout.getResources();

        // 进度条大小
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);

        // 下拉多少出现Loading框
        swipeRefreshLayout.setProgressViewEndTarget(false, 2 * resources.getDimensionPixelSize(R.dimen.daw_default_circle_target));

        // Loading框旋转颜色
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(android.R.color.black));
    }

    /**
     * 初始化下拉刷新控件样式
     */
    public static void initSwipeRefreshLayoutStylePretty(SwipeRefreshLayout swipeRefreshLayout) {

        // Paints the spinner's circle white instead of the layout, so the layout keeps its own
        // background.
        Resources resources = swipeRefreshLayout.getResources();

        // 进度条大小
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);

        // 下拉多少出现Loading框
        swipeRefreshLayout.setProgressViewEndTarget(false, resources.getDimensionPixelSize(R.dimen.daw_default_circle_target));

        // 背景色
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(resources.getColor(android.R.color.white));

        // Loading框旋转颜色
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(android.R.color.black));
    }
}
