/*
 * Draws a volume meter of eight horizontal bars stacked bottom to top, each wider than the one
 * below. Bars below the current level use the fill colour, and the rest use grey. onLayout
 * recomputes the bar rectangles only when the size changes. onDraw paints from those cached
 * rectangles, so nothing shows until a layout with non-zero size. The level setters clamp their
 * input and request a redraw.
 */
package dev.droidx.im.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewConfiguration;

public class PmVolumeView extends View {


    private int stripeFillColor;
    private int stripeEmptyColor;

    private int stripeStepCount;
    /**
     * Index to bar rectangle, 0 being the bottom bar; entries are replaced on every recalculation.
     */
    private SparseArray<Rect> stripeRectMap;
    /**
     * Number of lit bars, kept in 1..stripeStepCount, so at least the bottom bar is always filled.
     */
    private int volumeLevel;

    private Paint paint;


    public PmVolumeView(Context context) {
        super(context);
        myInit(context, null);
    }

    public PmVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        myInit(context, attrs);
    }

    private void myInit(Context context, AttributeSet attrs) {
        setWillNotDraw(false);

        stripeStepCount = STRIPE_STEP_COUNT;
        stripeRectMap = new SparseArray<>();
        stripeFillColor = Color.WHITE;
        stripeEmptyColor = Color.parseColor("#acacac");

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        volumeLevel = 1;
    }


    public void setVolumeLevel(int val) {
        volumeLevel = Math.max(1, Math.min(val, stripeStepCount));
        postInvalidate();
    }

    /**
     * Maps 1..120 dB onto bars with rounding; 60 dB gives 4.5, truncated to 4, and 1 dB gives 0,
     * which setVolumeLevel raises to 1.
     */
    public void setVolumeLevelInDb(int db) {
        db = Math.max(1, Math.min(db, 120));
        db = (int) ((db / 120f * stripeStepCount) + 0.5f);
        setVolumeLevel(db);
    }

    private void calcStripeProps() {
        //默认以宽度0.25, 高度平均的方式
        if (lastWidth == 0 || lastHeight == 0) {
            return;
        }
        //剩余宽度平分给其余各条，得到每格递增的宽度
        float width = lastWidth;
        float height = lastHeight;

        float mostLeftWidth = lastWidth / 4;
        float averageWidth = (width - mostLeftWidth) / (stripeStepCount - 1);

        //高度是1 + 2 为3
        float averageHeight = height / (2 * stripeStepCount + (stripeStepCount - 1));
        float stripeHeight = 2 * averageHeight;

        float currentLeft = 0;
        float currentTop = 0;


        for (int i = 0; i < stripeStepCount; i++) {
            Rect stripeRect = new Rect();

            // With width 80 and height 230, the bottom bar is (0,210,20,230), the second is
            // (0,180,28,200) and the top is (0,0,80,20).
            if (i == 0) {
                currentLeft = +mostLeftWidth;
                //说明最左侧的一条
                stripeRect.set(
                        0,
                        (int) (height - stripeHeight),
                        (int) currentLeft,
                        (int) height
                );
                stripeRectMap.put(i, stripeRect);
            } else if (i < (stripeStepCount - 1)) {
                //高度向上增长，增长的高度为一个连接高度的averageHeight，加上扣除的高度，已形成的高度为(i+1) * stripeHeight
                currentTop = height - (averageHeight * i + (i + 1) * stripeHeight);
                currentLeft = currentLeft + averageWidth;
                stripeRect.set(
                        0,
                        (int) currentTop,
                        (int) currentLeft,
                        (int) (currentTop + stripeHeight));

                stripeRectMap.put(i, stripeRect);
            } else {
                // The top bar always spans the full width, whatever the rounding of the bars below
                // it.
                currentLeft = width;
                //说明最上方的一条
                stripeRect.set(
                        0,
                        0,
                        (int) currentLeft,
                        (int) stripeHeight);
                stripeRectMap.put(i, stripeRect);
            }


        }

    }


    private int dp2px(int dp) {
        // Rounds half up by adding 0.5 before truncating.
        return (int) (getResources().getDisplayMetrics().density * dp + 0.5f);
    }



    private int getTouchSlop() {
        return ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private int lastWidth, lastHeight;

    private static final int STRIPE_STEP_COUNT = 8;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int width = r - l;
        int height = b - t;

        try {
            // Skips recomputation when the size is unchanged; calcStripeProps itself returns early
            // on a zero width or height.
            if (lastWidth != width || lastHeight != height) {
                lastWidth = width;
                lastHeight = height;
                calcStripeProps();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            for (int i = 0; i < stripeStepCount; i++) {
                Rect stripeRect = stripeRectMap.get(i);
                // Rectangles are missing before the first non-zero layout, so those bars are
                // skipped rather than drawn.
                if (stripeRect == null) {
                    continue;
                }
                // With level 3, bars 0 to 2 get the fill colour and bars 3 to 7 stay grey.
                if (i < volumeLevel) {
                    paint.setColor(stripeFillColor);
                } else {
                    paint.setColor(stripeEmptyColor);
                }
                canvas.drawRect(stripeRect, paint);
            }
        } catch (Exception e) {
        }
    }


}
