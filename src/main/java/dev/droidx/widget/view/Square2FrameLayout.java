/*
 * Passes the height measure spec as both dimensions to FrameLayout.onMeasure, so the layout is
 * measured square, with the side taken from the height constraint. The width spec is ignored.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 根据高度生成宽度
 */
public class Square2FrameLayout extends FrameLayout {

    public Square2FrameLayout(Context context) {
        super(context);
    }

    public Square2FrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
