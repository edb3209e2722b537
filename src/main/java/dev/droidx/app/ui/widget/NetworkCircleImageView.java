/*
 * Network image view that sets its corner radius to half its measured width, so a square view is
 * clipped to a circle.
 */
package dev.droidx.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NetworkCircleImageView extends NetworkCornerImageView{
    private int circleRadius;

    public NetworkCircleImageView(Context context) {
        this(context, null);
    }

    public NetworkCircleImageView(Context context, AttributeSet attrs){
        super(context, attrs);
        myInit(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            // For a 120px wide view the radius is 60. It is only reapplied when positive and
            // changed, which avoids an invalidate on every measure pass.
            circleRadius = getMeasuredWidth() / 2;

            if (circleRadius > 0){
                if (circleRadius != getCornerRadius()){
                    applyCornerRadius(circleRadius);
                }
            }
        } catch (Exception e){

        }
    }

    private void myInit(Context context, AttributeSet attrs){

    }
}
