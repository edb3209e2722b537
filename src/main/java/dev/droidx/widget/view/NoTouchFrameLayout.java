/*
 * Frame layout that ignores touch input until setEnableTouchEvent(true). Until then
 * dispatchTouchEvent returns false, so neither it nor its children see the event. Because
 * ACTION_DOWN is refused, the rest of that gesture is not sent here.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class NoTouchFrameLayout extends FrameLayout {
    private boolean enableTouchEvent=false;
    
    public NoTouchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public NoTouchFrameLayout(Context context) {
        this(context, null);
    }

    public void setEnableTouchEvent(boolean enableTouchEvent) {
        this.enableTouchEvent = enableTouchEvent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(enableTouchEvent){
            return super.dispatchTouchEvent(ev);
        }else{
            return false;
        }
    }
}
