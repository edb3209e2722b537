/*
 * Clips a NetworkImageView's whole rendering to a rounded rectangle. draw paints the normal view
 * into an offscreen target bitmap, and drawOnBitmap builds a rounded opaque mask in a second
 * bitmap and composites the target into it. The result is then drawn onto the real canvas. Both
 * bitmaps are cached between frames, recreated when the view size changes and recycled on detach.
 * roundRadius, 2dp by default, sets the corner size.
 */
package dev.droidx.app.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * 可以设置圆角
 */
public class NetworkCornerImageView extends NetworkImageView {
    private Paint mResultPaint;
    private int roundRadius;
    private RectF tmpRectf;

    private Bitmap mResultBitmap;
    private Bitmap mTargetBitmap;

    public NetworkCornerImageView(Context context) {
        this(context, null);
    }

    public NetworkCornerImageView(Context context, AttributeSet attrs){
        super(context, attrs);
        myInit(context, attrs);
    }

    private void myInit(Context context, AttributeSet attrs){
        setWillNotDraw(false);
        try {
            mResultPaint = new Paint();
            mResultPaint.setAntiAlias(true);
            tmpRectf = new RectF();
            roundRadius = dp2px(2);
        } catch (Exception e){

        }
    }

    public void applyCornerRadius(int radius){
        roundRadius = radius;

        // postInvalidate lets the radius be changed from any thread; the new value takes effect on
        // the next draw.
        postInvalidate();
    }

    public int getCornerRadius(){
        return roundRadius;
    }

    /**
     * Rounds to the nearest pixel: 2dp at density 1.5 gives 3.0 + 0.5 = 3.5, truncated to 3.
     */
    protected int dp2px(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Reuses the cached bitmap while the view size is unchanged; otherwise it recycles it and
     * allocates an ARGB_8888 bitmap matching the view. A zero width or height makes createBitmap
     * throw, which draw catches.
     */
    private Bitmap getResultBitmap(){
        int dstWidth = getWidth();
        int dstHeight = getHeight();

        if (mResultBitmap == null){
            mResultBitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
        } else if (dstWidth != mResultBitmap.getWidth() || dstHeight != mResultBitmap.getHeight()) {
            mResultBitmap.recycle();

            mResultBitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
        }

        return mResultBitmap;
    }

    private Bitmap getTargetBitmap(){
        int dstWidth = getWidth();
        int dstHeight = getHeight();

        if (mTargetBitmap == null){
            mTargetBitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
        } else if (dstWidth != mTargetBitmap.getWidth() || dstHeight != mTargetBitmap.getHeight()) {
            mTargetBitmap.recycle();
            mTargetBitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
        }

        return mTargetBitmap;
    }

    private void drawOnBitmap(Bitmap resultBitmap, Bitmap targetBitmap){
        final int w = getWidth();
        final int h = getHeight();

        Canvas maskCanvas = new Canvas(resultBitmap);
        // Clearing first removes the previous frame's pixels, since the bitmap is reused.
        mResultPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        maskCanvas.drawPaint(mResultPaint);

        mResultPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        // Only the mask's alpha matters for SRC_IN. The opaque black also leaves the paint at full
        // alpha for the final drawBitmap in draw.
        mResultPaint.setColor(0xFF000000);
        tmpRectf.set(0, 0, w, h);
        maskCanvas.drawRoundRect(tmpRectf, roundRadius, roundRadius, mResultPaint);

        // SRC_IN keeps target pixels only where the rounded mask is opaque, so the corners outside
        // it become transparent.
        mResultPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        maskCanvas.drawBitmap(targetBitmap, 0, 0, mResultPaint);
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            Bitmap targetBitmap = getTargetBitmap();
            Canvas targetCanvas = new Canvas(targetBitmap);
            mResultPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            targetCanvas.drawPaint(mResultPaint);
            // The superclass draws background, content and foreground into the offscreen canvas
            // instead of the real one.
            super.draw(targetCanvas);

            Bitmap resultBitmap = getResultBitmap();
            drawOnBitmap(resultBitmap, targetBitmap);

            // Clearing the xfermode makes the result draw normally over what is already on the
            // canvas. Any exception in these steps leaves this frame undrawn.
            mResultPaint.setXfermode(null);
            canvas.drawBitmap(resultBitmap, 0, 0, mResultPaint);
        } catch (Exception e){

        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        try {
            if (mResultBitmap != null){
                mResultBitmap.recycle();
                mResultBitmap = null;
            }
            if (mTargetBitmap != null){
                mTargetBitmap.recycle();
                mTargetBitmap = null;
            }
        } catch (Exception e){

        }
    }


}
