/*
 * A FrameLayout host that keeps its first FloatLayout child where that child was last moved to. A
 * layout pass puts children back at their usual FrameLayout positions, so after each pass it asks
 * a visible FloatLayout to reapply its recorded left/top.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FloatManageLayout extends FrameLayout {

    FloatLayout floatLayout;

    public FloatManageLayout(Context context) {
        super(context);
        myInit(context, null);
    }

    public FloatManageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        myInit(context, attrs);
    }

    private void myInit(Context context, AttributeSet attrs) {

    }

    /**
     * Caches the first FloatLayout child. The search runs only while nothing is cached, and it is
     * done in onMeasure so the child is known before onLayout needs it.
     */
    private void ensureFloatLayout() {
        if (floatLayout != null)
            return;
        int childCount = getChildCount();
        for (int idx = 0; idx < childCount; idx++) {
            View child = getChildAt(idx);
            if (child instanceof FloatLayout) {
                this.floatLayout = (FloatLayout) child;
                break;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            ensureFloatLayout();
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        try {
            if (this.floatLayout != null) {
                if (floatLayout.getVisibility() == VISIBLE) {
                    // Acts only when the child's position differs from the recorded one, so a
                    // layout pass that left it in place does not move it again.
                    if (floatLayout.getLeft() != floatLayout.getFloatLeftCoordinate() || floatLayout.getTop() != floatLayout.getFloatTopCoordinate()) {
                        floatLayout.applyOffsetByFloat();
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }
}
