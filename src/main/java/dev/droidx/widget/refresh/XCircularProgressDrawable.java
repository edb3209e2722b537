package dev.droidx.widget.refresh;

import android.content.Context;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * The refresh spinner drawable, sized to fill a square of a given side.
 */
public class XCircularProgressDrawable extends CircularProgressDrawable {
    private final float mDensity;

    public XCircularProgressDrawable(Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Fits the ring into a square of sizeDp: the stroke is a sixteenth of the side (1dp at least)
     * and the ring lies inside it.
     */
    public void setRadiusWithSize(int sizeDp) {
        float stroke = Math.max(1f, sizeDp / 16f) * mDensity;
        setStrokeWidth(stroke);
        setCenterRadius(Math.max(0f, sizeDp * mDensity / 2f - stroke));
        invalidateSelf();
    }
}
