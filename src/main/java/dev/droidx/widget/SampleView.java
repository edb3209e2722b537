/*
 * A plain View whose measure, layout, draw, attach, detach and touch overrides only delegate to
 * View. Both constructors enable drawing, and small private helpers for density conversion and
 * touch slop are ready for custom code.
 */
package dev.droidx.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

 class SampleView extends View {
    public SampleView(Context context) {
        super(context);
        myInit(context, null);
    }

    public SampleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        myInit(context, attrs);
    }

    @SuppressWarnings({"UnusedParameters"})
    private void myInit(Context context, AttributeSet attrs) {
        // Clearing the will-not-draw flag makes sure onDraw is called for this view.
        setWillNotDraw(false);
    }


    private int dp2px(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 3 dp at density
        // 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (dp * density + 0.5f);
    }

    private int px2dp(int px) {
        float density = getResources().getDisplayMetrics().density;
        // Unlike dp2px this truncates. For example, 5 px at density 1.5 gives 3.33, which becomes
        // 3 dp.
        return (int) (px / density);
    }

    private int getTouchSlop() {
        // The slop is scaled for the screen density, so it is in pixels and can be compared
        // directly with MotionEvent coordinates.
        return ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    //=================================================================================================================
    //   interact
    //=================================================================================================================

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }


}
