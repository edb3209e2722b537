/*
 * Measures exactly like FrameLayout and then logs the requested height, a child height and its own
 * measured height, without changing the measured size.
 */
package com.garrivex.study.ui.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import dev.droidx.app.module.compat.UICompat;
import dev.droidx.kit.util.LogUtil;

public class NoOptFrameLayout extends FrameLayout {
    public NoOptFrameLayout(Context context) {
        this(context, null);
    }

    public NoOptFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int maxHeight = 0;
        // The loop overwrites maxHeight on each pass, so the logged value is the measured height
        // of the last child.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            maxHeight = child.getMeasuredHeight();
        }

        int childHPadding = UICompat.dpToPx(getContext(), 1);

        LogUtil.i(String.format("NoOptFrameLayout.onMeasure:%d-%d-%d" , heightSize , maxHeight , getMeasuredHeight()));
    }
}
