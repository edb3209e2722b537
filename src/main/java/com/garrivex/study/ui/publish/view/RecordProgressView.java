/*
 * Draws two rectangles on each draw: a filled bar from the left edge, as wide as the view width
 * times progress over maxDuration, and a 2px marker at the minimum duration. The duration,
 * progress and selection setters call invalidate. The colour setters resolve resource ids but do
 * not redraw, so a new colour shows on the next draw. Deleting the last recording clears all
 * progress, just as reset does.
 */
package com.garrivex.study.ui.publish.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * The bar under the capture preview: fills with the recorded duration up to the maximum, marks the
 * minimum; the recording can be selected (drawn in the delete colour) and deleted.
 */
public class RecordProgressView extends View implements IRecordProgressView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int minDuration;
    /**
     * Starts at 1, and setMaxDuration clamps to at least 1, so the scale in onDraw stays finite.
     */
    private int maxDuration = 1;
    private int progress;
    private boolean lastSelected;
    private int normalColor = 0xFF2F80ED;
    private int deleteColor = 0xFFE53935;
    private int spaceColor = 0xFFFFFFFF;

    public RecordProgressView(Context context) {
        super(context);
    }

    public RecordProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setMinDuration(int second) {
        minDuration = second;
        invalidate();
    }

    @Override
    public void setMaxDuration(int second) {
        maxDuration = Math.max(1, second);
        invalidate();
    }

    @Override
    public void setProgress(int duration) {
        // Clamped to the maximum so the bar cannot run past the width; a new value also clears the
        // selection.
        progress = Math.min(duration, maxDuration);
        lastSelected = false;
        invalidate();
    }

    @Override
    public void selectLast() {
        // Selects only when something has been recorded.
        lastSelected = progress > 0;
        invalidate();
    }

    @Override
    public void deleteLast() {
        reset();
    }

    public void reset() {
        progress = 0;
        lastSelected = false;
        invalidate();
    }

    @Override
    public void setNormalColor(int colorId) {
        normalColor = ContextCompat.getColor(getContext(), colorId);
    }

    @Override
    public void setDeleteColor(int colorId) {
        deleteColor = ContextCompat.getColor(getContext(), colorId);
    }

    @Override
    public void setSpaceColor(int colorId) {
        spaceColor = ContextCompat.getColor(getContext(), colorId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Pixels per second; for example, a width of 600 and a maximum of 15 give 40, so a
        // progress of 6 fills 240px.
        float scale = (float) getWidth() / maxDuration;
        paint.setColor(lastSelected ? deleteColor : normalColor);
        canvas.drawRect(0, 0, progress * scale, getHeight(), paint);
        paint.setColor(spaceColor);
        // The marker is 2px wide and centred on the minimum; with a minimum of 0 it sits at the
        // left edge, half outside the view.
        canvas.drawRect(minDuration * scale - 1, 0, minDuration * scale + 1, getHeight(), paint);
    }
}
