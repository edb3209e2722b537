/*
 * A FrameLayout that tells an optional callback each time a touch-down event is dispatched to it,
 * then dispatches the event normally.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class MdfFrameLayout extends FrameLayout {

    OnTouchCallback touchCallback;

    public MdfFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MdfFrameLayout(@NonNull Context context, AttributeSet att) {
        super(context, att);
    }

    public void setOnTouchCallback(OnTouchCallback onTouchCallback) {
        this.touchCallback = onTouchCallback;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


    /**
     * The callback runs before children see the event and cannot consume it. The return value is
     * exactly the normal dispatch result.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // Only the exact ACTION_DOWN value matches, so later fingers coming down, which report
            // a pointer-down action, do not trigger the callback.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                if (touchCallback != null) {
                    touchCallback.onTouchDown();
                }
            }
        } catch (Exception ignore) {
        }
        return super.dispatchTouchEvent(ev);
    }

    public static interface OnTouchCallback {
        public void onTouchDown();
    }
}
