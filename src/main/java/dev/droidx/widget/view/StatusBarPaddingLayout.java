/*
 * Frame layout that, on construction, sets its top padding to the status bar height reported by
 * DakUtil. If that height is not positive, it falls back to 25dp. The left, right and bottom
 * paddings from XML are kept.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dev.droidx.kit.util.DakUtil;

/**
 * 延出布局的android:fitsSystemWindows属性，让布局可自定义状态栏高度
 */

public class StatusBarPaddingLayout extends FrameLayout {
    public StatusBarPaddingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        try {
            int defaultPadding = dp2px(25);
            int statusBarHeight = DakUtil.getStatusBarHeight(context);
            defaultPadding = statusBarHeight <= 0 ? defaultPadding : statusBarHeight;
            this.setPadding(this.getPaddingLeft(), defaultPadding, this.getPaddingRight(), this.getPaddingBottom());
        } catch (Exception e) {
        }
    }

    /**
     * Rounds to the nearest pixel. For example, 25dp at density 2.75 gives 68.75 + 0.5, which
     * becomes 69.
     */
    private int dp2px(int argDp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (argDp * scale + 0.5f);
    }
}
