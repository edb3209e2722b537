/*
 * A RelativeLayout that can send touches to one assigned child view even where that child lies
 * outside its own parent's bounds. On ACTION_DOWN, shouldInterceptHackTouchEvent decides whether
 * the whole gesture goes straight to the child. Otherwise normal dispatch runs, and any event it
 * leaves unconsumed is offered to the child as well. dispatchHackTouchEvent moves the event into
 * the child's coordinates and back.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 将事件hack到指定view处理. 需注意 hack 所有手势事件.
 */
public class HackEventLayout extends RelativeLayout {

    View hackEventChildView;
    View hackEventChildViewParent;

    /**
     * Reused buffers for screen locations and hit rectangles, so no objects are allocated per
     * touch event.
     */
    final int[] locationTemp = new int[2];
    final Rect tmpRect = new Rect();

    public HackEventLayout(Context context) {
        this(context, null);
    }

    public HackEventLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void assignHackEventChildView(View hackEventChildView, View hackEventChildViewParent) {
        this.hackEventChildView = hackEventChildView;
        this.hackEventChildViewParent = hackEventChildViewParent;
    }

    /**
     * Set only on ACTION_DOWN, so the decision holds for every later event of the same gesture.
     */
    boolean shouldIntercept = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.shouldIntercept = shouldInterceptHackTouchEvent(ev);
        }
        if (shouldIntercept)
            return dispatchHackTouchEvent(ev);
        boolean consume = super.dispatchTouchEvent(ev);
        if (!consume) {
            try {
                consume = dispatchHackTouchEvent(ev);
            } catch (Exception ignored) {
            }
        }
        return consume;
    }

    public boolean shouldInterceptHackTouchEvent(MotionEvent ev) {
        if (hackEventChildView == null || hackEventChildViewParent == null)
            return false;

        int x = (int) ev.getX();
        int y = (int) ev.getY();

        // Both rectangles are built in this layout's coordinates by subtracting its screen
        // position. Example: this layout at (0,100) and the child at (50,300) with size 100x80
        // give the rectangle (50,200)-(150,280).
        getLocationOnScreen(locationTemp);

        int selfOffsetOnScreenX = locationTemp[0];
        int selfOffsetOnScreenY = locationTemp[1];

        this.hackEventChildView.getLocationOnScreen(locationTemp);

        int childOffsetOnScreenX = locationTemp[0];
        int childOffsetOnScreenY = locationTemp[1];

        int offsetX = childOffsetOnScreenX - selfOffsetOnScreenX;
        int offsetY = childOffsetOnScreenY - selfOffsetOnScreenY;

        tmpRect.set(offsetX, offsetY, offsetX + hackEventChildView.getWidth(), offsetY + hackEventChildView.getHeight());

        boolean isContained = tmpRect.contains(x, y);
        if (isContained) {
            // 触点在子view内但超出其父布局时拦截, 否则交由正常分发处理
            this.hackEventChildViewParent.getLocationOnScreen(locationTemp);
            int parentOffsetOnScreenX = locationTemp[0];
            int parentOffsetOnScreenY = locationTemp[1];

            offsetX = parentOffsetOnScreenX - selfOffsetOnScreenX;
            offsetY = parentOffsetOnScreenY - selfOffsetOnScreenY;

            tmpRect.set(offsetX, offsetY, offsetX + hackEventChildViewParent.getWidth(), offsetY + hackEventChildViewParent.getHeight());

            boolean isParentContained = tmpRect.contains(x, y);
            if (!isParentContained) {
                return true;
            }
        }

        return false;
    }

    /**
     * Gives the event to the child without any bounds check, which is why it also serves as the
     * fallback for unconsumed events. Only the child must be set, not its parent.
     */
    public boolean dispatchHackTouchEvent(MotionEvent event) {
        if (hackEventChildView == null)
            return false;

        getLocationOnScreen(locationTemp);

        int selfOffsetOnScreenX = locationTemp[0];
        int selfOffsetOnScreenY = locationTemp[1];

        hackEventChildView.getLocationOnScreen(locationTemp);

        int childOffsetOnScreenX = locationTemp[0];
        int childOffsetOnScreenY = locationTemp[1];

        // Moves from this layout's coordinates to the child's: with the positions above the shift
        // is (-50,-200), so a touch at (60,210) becomes (10,10).
        float offsetX = selfOffsetOnScreenX - childOffsetOnScreenX;
        float offsetY = selfOffsetOnScreenY - childOffsetOnScreenY;

        event.offsetLocation(offsetX, offsetY);

        boolean consume = hackEventChildView.dispatchTouchEvent(event);

        // Undoes the shift because the caller still uses the same MotionEvent object after this
        // returns.
        event.offsetLocation(-offsetX, -offsetY);

        return consume;
    }
}
