/*
 * Measures as a frame layout whose height is bounded only by (1<<29)-1 in AT_MOST mode, whatever
 * the parent allows. Children can therefore take their full height, and the layout wraps them.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NoHLimitFrameLayout extends FrameLayout {

    public NoHLimitFrameLayout(Context context) {
        this(context, null);
    }

    public NoHLimitFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newHeightMeasureSpec=MeasureSpec.makeMeasureSpec((1<<29)-1,MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }
}
