// Stand-in for percentlayout's PercentLayoutHelper: sizes the children of a percent layout by their percent values.
package androidx.percentlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.garrivex.study.R;

public class PercentLayoutHelper {
    /** The layout params of a percent layout's child. */
    public interface PercentLayoutParams {
        PercentLayoutInfo getPercentLayoutInfo();
    }

    /** Fractions of the parent's size; a negative value leaves that size alone. aspectRatio is width / height. */
    public static class PercentLayoutInfo {
        public float widthPercent = -1f;
        public float heightPercent = -1f;
        public float aspectRatio;
    }

    private final ViewGroup host;

    public PercentLayoutHelper(ViewGroup host) {
        this.host = host;
    }

    /**
     * Unlike the library, which also reads margin percents and returns null when no percent
     * attribute is set, this stub reads only width, height and aspect ratio and always returns an
     * info.
     */
    public static PercentLayoutInfo getPercentLayoutInfo(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PercentLayout_Layout);
        try {
            PercentLayoutInfo info = new PercentLayoutInfo();
            info.widthPercent = a.getFraction(R.styleable.PercentLayout_Layout_layout_widthPercent, 1, 1, -1f);
            info.heightPercent = a.getFraction(R.styleable.PercentLayout_Layout_layout_heightPercent, 1, 1, -1f);
            info.aspectRatio = a.getFraction(R.styleable.PercentLayout_Layout_layout_aspectRatio, 1, 1, -1f);
            return info;
        } finally {
            a.recycle();
        }
    }

    /** Sets each child's width and height from its percent values before the host measures. */
    public void adjustChildren(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec) - host.getPaddingLeft() - host.getPaddingRight();
        int height = View.MeasureSpec.getSize(heightMeasureSpec) - host.getPaddingTop() - host.getPaddingBottom();
        // The new sizes stay in each child's params: the library's layouts put the original values
        // back after measuring, but nothing here does.
        for (int i = 0; i < host.getChildCount(); i++) {
            ViewGroup.LayoutParams params = host.getChildAt(i).getLayoutParams();
            if (!(params instanceof PercentLayoutParams)) {
                continue;
            }
            PercentLayoutInfo info = ((PercentLayoutParams) params).getPercentLayoutInfo();
            if (info.widthPercent >= 0) {
                params.width = Math.round(width * info.widthPercent);
            }
            if (info.heightPercent >= 0) {
                params.height = Math.round(height * info.heightPercent);
            }
            if (info.aspectRatio > 0) {
                if (info.widthPercent >= 0 && info.heightPercent < 0) {
                    params.height = Math.round(params.width / info.aspectRatio);
                } else if (info.heightPercent >= 0 && info.widthPercent < 0) {
                    params.width = Math.round(params.height * info.aspectRatio);
                }
            }
        }
    }
}
