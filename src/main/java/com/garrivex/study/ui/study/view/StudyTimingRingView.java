/*
 * Draws a progress ring that starts at twelve o'clock and runs clockwise for ringSweepAngle
 * degrees. In an offscreen layer it fills a full disc, clears a smaller inner disc with DST_OUT to
 * leave a ring ringStrokeWidth thick, then clears the wedge outside the sweep. The layer keeps the
 * DST_OUT cuts from erasing what lies behind the view. onLayout computes the outer and inner
 * rectangles that onDraw uses; the paint starts transparent, so nothing is visible until
 * setRingColor.
 */
package com.garrivex.study.ui.study.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.math.MathUtils;

public class StudyTimingRingView extends View {

    private final RectF ringRectF = new RectF();
    private final RectF boundRectF = new RectF();

    private Paint ringPaint;
    private float ringSweepAngle;
    private int ringStrokeWidth;

    private Paint layerPaint;

    /**
     * SRC paints the full disc into the layer, and DST_OUT then removes pixels from it.
     */
    final PorterDuffXfermode srcXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
    final PorterDuffXfermode dstOutXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    public StudyTimingRingView(Context context) {
        super(context);
        myInit(context , null);
    }

    public StudyTimingRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        myInit(context , attrs);
    }

    private void myInit(Context context, AttributeSet attrs) {
        try{
            setWillNotDraw(false);

            // Default ring thickness; at density 3 this is 6 px.
            ringStrokeWidth = dp2px(2);

            layerPaint = new Paint();
            layerPaint.setAntiAlias(true);

            ringPaint = new Paint();
            ringPaint.setAntiAlias(true);
            // FILL style, because the ring comes from cutting discs rather than from stroking a
            // circle.
            ringPaint.setStrokeWidth(0);
            ringPaint.setStyle(Paint.Style.FILL);
            ringPaint.setColor(Color.TRANSPARENT);

            ringSweepAngle = 0;
        }catch (Exception e){}
    }

    // api

    public void reset(){
        setRingSweepAngle(0);
    }

    public void setRingSweepAngle(float sweepAngle){
        // Example: 450 becomes 360, a full ring, and -10 becomes 0, which draws nothing.
        ringSweepAngle = MathUtils.clamp(sweepAngle , 0 , 360f);
        invalidate();
    }

    public void setRingColor(int color){
        ringPaint.setColor(color);
        invalidate();
    }

    public void setRingWidth(int strokeWidth){
        ringStrokeWidth = strokeWidth;
        // Triggers a new layout so onLayout recomputes ringRectF with the new width.
        requestLayout();
    }

    private int dp2px(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // The cast truncates; 2 dp at density 1.5 gives 3 px.
        return (int) (dp * density);
    }

    // impl view

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        try{
            boundRectF.set(0 , 0 , getWidth() , getHeight());

            // The inner rect is inset by the stroke width on each side. Example: a 100 px view
            // with a 6 px stroke has an outer radius of 50 and an inner radius of 44, leaving a 6
            // px ring.
            ringRectF.set(ringStrokeWidth , ringStrokeWidth
                            , getWidth() - ringStrokeWidth , getHeight() - ringStrokeWidth);
        }catch (Exception e){}
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try{
            // A sweep of 0 skips drawing, leaving the view blank.
            if(ringSweepAngle > 0){
                canvas.saveLayer(boundRectF, layerPaint , Canvas.ALL_SAVE_FLAG);
                float ccx = boundRectF.width() / 2f;
                float ccy = boundRectF.height() / 2f;
                ringPaint.setXfermode(srcXfermode);
                canvas.drawCircle(ccx , ccy, boundRectF.width() / 2f, ringPaint);
                ringPaint.setXfermode(dstOutXfermode);
                canvas.drawCircle(ccx , ccy, ringRectF.width() / 2f, ringPaint);
                ringPaint.setXfermode(dstOutXfermode);
                // Angles start at three o'clock and grow clockwise, so 270 is twelve o'clock. The
                // pie wedge from 270 + sweep spanning 360 - sweep clears everything outside the
                // progress; sweep 90 clears from three o'clock round to twelve, leaving the
                // top-right quarter.
                canvas.drawArc(boundRectF, 270 + ringSweepAngle, 360 - ringSweepAngle, true , ringPaint);
                // Restoring the layer composites the finished ring onto the canvas with
                // layerPaint.
                canvas.restore();
            }
        }catch (Exception e){}
    }

}
