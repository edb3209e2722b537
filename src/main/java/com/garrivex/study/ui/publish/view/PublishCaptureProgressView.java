/*
 * Draws a round capture button: a white ring always, plus a filled white inner circle only while
 * not started. start and stop set the started flag, show or hide an optional attached indicator
 * view, and request a redraw; reset simply calls stop. onLayout computes the geometry from the
 * view size and stroke width, and onDraw paints from those rectangles.
 */
package com.garrivex.study.ui.publish.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 录像
 */
public class PublishCaptureProgressView extends View {

    /**
     * Set by start and cleared by stop; the draw code reads it to hide the inner circle while
     * started.
     */
    private boolean hasStarted;
    private Rect srcRect, dstRect, tempRect;
    private RectF circleRectF, ringRectF;

    private Paint ringPaint, circlePaint;
    /**
     * Pixel sizes from dp2px: a 5dp ring stroke and a 7dp gap between the ring and the inner
     * circle.
     */
    private int ringStrokeWidth, ringIntervalWidth;
    /**
     * Optional; made VISIBLE on start and GONE on stop, and left alone when null.
     */
    private View indiViewAttached;

    public PublishCaptureProgressView(Context context) {
        super(context);
        myInit(context, null);
    }

    public PublishCaptureProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        myInit(context, attrs);
    }

    public void start() {
        hasStarted = true;
        if (indiViewAttached != null) {
            indiViewAttached.setVisibility(View.VISIBLE);
        }
        postInvalidate();
    }

    public void stop() {
        hasStarted = false;
        if (indiViewAttached != null) {
            indiViewAttached.setVisibility(View.GONE);
        }
        postInvalidate();
    }

    public void reset() {
        stop();
    }

    public void attachIndiView(View view) {
        indiViewAttached = view;
    }

    private void myInit(Context ctx, AttributeSet set) {
        setWillNotDraw(false);

        hasStarted = false;
        srcRect = new Rect();
        dstRect = new Rect();
        tempRect = new Rect();

        circleRectF = new RectF();
        ringRectF = new RectF();

        ringStrokeWidth = dp2px(5);
        ringIntervalWidth = dp2px(7);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeWidth(ringStrokeWidth);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.WHITE);
    }

    private int dp2px(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // The cast truncates, so 5dp at density 2.75 gives 13.75, stored as 13px.
        return (int) (dp * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        try {
            // For a 200px view with a 10px stroke, 180px remain. The ring rect spans 10..190, its
            // stroke reaches 5..195, and a 14px gap puts the inner circle rect at 24..176.
            int widthWithoutPadding = getWidth() - 2 * ringStrokeWidth;
            int heightWithoutPadding = getHeight() - 2 * ringStrokeWidth;

            int dstLeft = ringStrokeWidth + widthWithoutPadding / 4;
            int dstTop = ringStrokeWidth + heightWithoutPadding / 4;

            // This is a centred half-size box; in the example above it spans 55..145.
            dstRect.set(dstLeft, dstTop, dstLeft + widthWithoutPadding / 2, dstTop + heightWithoutPadding / 2);
            tempRect.set(0, 0, getWidth(), getHeight());

            ringRectF.set(ringStrokeWidth, ringStrokeWidth, ringStrokeWidth + widthWithoutPadding, ringStrokeWidth + heightWithoutPadding);
            circleRectF.set(ringRectF.left + ringIntervalWidth, ringRectF.top + ringIntervalWidth, ringRectF.right - ringIntervalWidth, ringRectF.bottom - ringIntervalWidth);
        }catch (Exception e){
        }
    }

    private void drawRingAndCircle(Canvas canvas) {
        canvas.drawArc(ringRectF, 0f, 360f, false, ringPaint);

        // The inner filled circle is only shown while idle
        if (!hasStarted) {
            // The radius comes from the width only, so in a non-square view the circle follows the
            // horizontal size.
            canvas.drawCircle(circleRectF.centerX(), circleRectF.centerY(), circleRectF.width() / 2f, circlePaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try {
            drawRingAndCircle(canvas);
        }catch (Exception e){
        }
    }
}
