/*
 * A RelativeLayout that reports it cannot scroll vertically in either direction. Any parent that
 * checks whether this child can scroll treats it as unscrollable.
 */
package dev.droidx.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SwipeRefreshChildLayout extends RelativeLayout {
    public SwipeRefreshChildLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshChildLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean canScrollVertically(int direction) {
        return false;
    }
}
