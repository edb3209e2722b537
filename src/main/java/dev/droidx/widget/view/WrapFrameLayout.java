/*
 * Frame layout that, after the normal measure, caps the maximum width of each direct TextView
 * child. The cap is the layout's measured width minus its horizontal padding and that child's
 * horizontal margins, which stops a long text from growing past the layout.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class WrapFrameLayout extends FrameLayout {
    public WrapFrameLayout(Context context) {
        this(context, null);
    }

    public WrapFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            for (int index = 0; index < this.getChildCount(); index++) {
                View child = this.getChildAt(index);
                if (child instanceof TextView) {
                    setTextViewParams((TextView) child);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * For example, a measured width of 400, padding 16 + 16 and margins 8 + 8 give a cap of 352.
     * The child was already measured by super.onMeasure, so the new cap takes effect from the next
     * measure pass. The inequality check avoids setting the same value on every pass.
     */
    private void setTextViewParams(TextView textView) {
        ViewGroup.MarginLayoutParams paramsObj = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        if (paramsObj == null) {
            return;
        }
        int usableWidth = this.getPaddingLeft() + this.getPaddingRight();
        usableWidth += paramsObj.leftMargin + paramsObj.rightMargin;

        int realWidth = this.getMeasuredWidth() - usableWidth;
        // A non-positive result, such as when nothing has been measured yet, leaves the existing
        // cap unchanged.
        if (realWidth <= 0) {
            return;
        }
        if (textView.getMaxWidth() != realWidth) {
            textView.setMaxWidth(realWidth);
        }
    }
}
