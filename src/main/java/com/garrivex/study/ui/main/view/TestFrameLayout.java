/*
 * A FrameLayout whose measure pass reads the mode and size of both incoming specs, runs the stock
 * FrameLayout measurement, then reads back the measured width and height; the size it reports is
 * exactly the one FrameLayout computes.
 */
package com.garrivex.study.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TestFrameLayout extends FrameLayout {

    public TestFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
    }
}
