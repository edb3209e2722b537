/*
 * Lets a FrameLayout cap its own measured width and height at optional maxima read from the
 * dawMaxWidth and dawMaxHeight attributes. Measuring first runs normally, then only this layout's
 * measured size is lowered when it exceeds a limit.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dev.droidx.widget.R;

public class MaxLimitLayout extends FrameLayout {

    /**
     * A value of 0 means no limit on that axis.
     */
    private int mLimitMaxWidth;
    private int mLimitMaxHeight;

    public MaxLimitLayout(@NonNull Context context) {
        super(context);
        myInit(context, null);
    }

    public MaxLimitLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        myInit(context, attrs);
    }

    /**
     * Negative attribute values are ignored and leave the limit at 0. A read failure is swallowed,
     * and the TypedArray is recycled afterwards either way.
     */
    private void myInit(Context context, AttributeSet attrs) {
        mLimitMaxWidth = mLimitMaxHeight = 0;

        if (attrs != null) {
            TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.DawAttrs);
            try {
                if (arr.hasValue(R.styleable.DawAttrs_dawMaxWidth)) {
                    int val = arr.getDimensionPixelSize(R.styleable.DawAttrs_dawMaxWidth, 0);
                    if (val >= 0) {
                        mLimitMaxWidth = val;
                    }

                }
                if (arr.hasValue(R.styleable.DawAttrs_dawMaxHeight)) {
                    int val = arr.getDimensionPixelSize(R.styleable.DawAttrs_dawMaxHeight, 0);
                    if (val >= 0) {
                        mLimitMaxHeight = val;
                    }
                }
            } catch (Exception ignore) {
            }
            arr.recycle();
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured from the original specs, so they keep those sizes even when this
        // layout is clamped below them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            if (mLimitMaxWidth > 0 || mLimitMaxHeight > 0) {
                // With no children, the normal measurement stands even if it exceeds a limit.
                if (getChildCount() > 0) {
                    int displayW = getMeasuredWidth();
                    int displayH = getMeasuredHeight();

                    // For example, with a max width of 200 and a measured width of 300, the width
                    // becomes 200. With no height limit, the height is unchanged.
                    int newW = mLimitMaxWidth > 0
                            && displayW > mLimitMaxWidth ? mLimitMaxWidth : displayW;

                    int newH = mLimitMaxHeight > 0
                            && displayH > mLimitMaxHeight ? mLimitMaxHeight : displayH;

                    if (newW != displayW || newH != displayH) {
                        setMeasuredDimension(newW, newH);
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }
}
