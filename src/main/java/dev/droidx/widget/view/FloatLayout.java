/*
 * A FrameLayout that the user can drag anywhere inside its parent and that snaps to the nearer
 * side edge when released. It moves by shifting its own left/top directly rather than through
 * layout params. onLayout snaps it once to the edges chosen in FloatProps, and applyOffset records
 * each resulting position in floatLeft/floatTop so applyOffsetByFloat can restore it later.
 * onInterceptTouchEvent and onTouchEvent run the same steps: DOWN stops any running snap
 * animation, MOVE past the touch slop starts a drag, and UP or CANCEL animates horizontally to the
 * left or right edge. The applyFloat* setters clear floatLocated, so their choice takes effect at
 * the next onLayout.
 */
package dev.droidx.widget.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.google.android.material.animation.AnimationUtils;

import dev.droidx.kit.util.WeakHandler;

public class FloatLayout extends FrameLayout {
    private static final int ANIMATION_DURATION = 200;

    /**
     * Touch position at ACTION_DOWN in this view's own coordinates; it is not updated while
     * dragging (see the MOVE handling).
     */
    private float touchStartX;
    private float touchStartY;
    /**
     * Scaled touch slop in pixels; it stays 0 if reading it throws, and then any movement at all
     * starts a drag.
     */
    private float touchSlop;
    private boolean isBeingDragged;
    private int width;
    private int height;
    /**
     * Parent's measured size, refreshed on each onLayout when the parent is a View and otherwise
     * left at its previous value (0 at first); all clamping and edge snapping measure against it.
     */
    private int parentWidth;
    private int parentHeight;
    /**
     * False until onLayout has snapped the view to the edges in floatProps; each applyFloat*
     * setter resets it so the next layout pass snaps again.
     */
    private boolean floatLocated = false;
    /**
     * Left and top after the last applyOffset, i.e. where the view was last placed;
     * applyOffsetByFloat moves back here after a parent layout pass has put the child back at its
     * normal position.
     */
    private int floatLeft;
    private int floatTop;
    private final FloatProps floatProps = new FloatProps();

    public FloatLayout(Context context) {
        super(context);
        myInit(context, null);
    }

    public FloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        myInit(context, attrs);
    }

    private void myInit(Context context, AttributeSet attrs) {
        try {
            touchSlop = getTouchSlop();
        } catch (Exception ignored) {
        }
    }

    @NonNull
    private Handler handler() {
        if (mHandler == null) {
            mHandler = new MyHandler(this);
        }
        return mHandler;
    }

    private Handler mHandler;

    static class MyHandler extends WeakHandler<FloatLayout> {
        MyHandler(FloatLayout target) {
            super(target);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                FloatLayout layout = target();
                if (layout == null)
                    return;
                switch (msg.what) {
                    default:
                        break;
                }
            } catch (Exception ignored) {
            }
        }
    }

    private int getTouchSlop() {
        return ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // super.onLayout runs first so children are placed before this view's own size and
        // position are read.
        super.onLayout(changed, l, t, r, b);
        try {
            this.width = getWidth();
            this.height = getHeight();
            final ViewParent parent = getParent();
            if (parent instanceof View) {
                this.parentWidth = ((View) parent).getMeasuredWidth();
                this.parentHeight = ((View) parent).getMeasuredHeight();
            }
            // Snaps once per floatLocated reset, using deltas from the current left/top. Example:
            // parentWidth 1080, width 200, current left 0 and makeFloatLeft false give offsetX =
            // 1080 - 200 - 0 = 880, so the right edge meets the parent's right edge.
            if (!floatLocated) {
                floatLocated = true;

                int offsetX = 0;
                int offsetY = 0;
                if (floatProps.makeFloatLeft) {
                    offsetX = 0 - getLeft();
                } else {
                    offsetX = this.parentWidth - this.width - getLeft();
                }

                // Top mode puts the top at floatDy; bottom mode puts the bottom floatDy above the
                // parent's bottom, e.g. parentHeight 1920, height 200, floatDy 100 gives a top of
                // 1620. With neither flag offsetY stays 0 and only the side edge changes.
                if (floatProps.makeFloatTop) {
                    offsetY = floatProps.floatDy - getTop();
                } else if (floatProps.makeFloatBottom) {
                    offsetY = parentHeight - floatProps.floatDy - height - getTop();
                }

                // Going through applyOffset clamps the result to the parent and records it in
                // floatLeft/floatTop.
                applyOffset(offsetX, offsetY);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Called when a drag starts so ancestors, such as scrolling containers, stop intercepting the
     * rest of the gesture.
     */
    private void requestParentDisallowInterceptTouchEvent() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Shrinks a horizontal delta so the new left stays within 0..parentWidth - width. Example:
     * left 100 and offset -150 would give -50, so the offset becomes -100 and the left lands on 0.
     * If the view is wider than the parent the upper bound is negative, and a non-negative result
     * is pulled back to it.
     */
    private int clampOffsetX(int offset) {
        if (getLeft() + offset < 0.0F) {
            offset = 0 - getLeft();
        } else if (getLeft() + offset > this.parentWidth - this.width) {
            offset = (this.parentWidth - this.width) - getLeft();
        }
        return offset;
    }

    /**
     * Same rule vertically: the top stays within 0..parentHeight - height.
     */
    private int clampOffsetY(int offset) {
        if (getTop() + offset < 0.0F) {
            offset = 0 - getTop();
        } else {
            if (getTop() + offset > this.parentHeight - this.height) {
                offset = (this.parentHeight - this.height) - getTop();
            }
        }
        return offset;
    }

    /**
     * Turns the recorded floatLeft/floatTop into deltas from the current position; they are
     * clamped again, so if the parent has shrunk the view still ends up inside it.
     */
    public void applyOffsetByFloat() {
        applyOffset(floatLeft - getLeft(), floatTop - getTop());
    }

    /**
     * Shifts left/right and top/bottom directly without requesting a layout, then records the new
     * position. Every move in this class passes through here, so floatLeft/floatTop match the last
     * placement it made.
     */
    private void applyOffset(int offsetX, int offsetY) {
        offsetX = clampOffsetX(offsetX);
        offsetY = clampOffsetY(offsetY);
        ViewCompat.offsetLeftAndRight(this, offsetX);
        ViewCompat.offsetTopAndBottom(this, offsetY);
        floatLeft = getLeft();
        floatTop = getTop();
    }

    /**
     * The running snap animation, or null; it is cleared by its own listener on end or cancel, and
     * by ACTION_DOWN.
     */
    private ValueAnimator offsetXAnimator;

    /**
     * Animates a horizontal delta from the current left over ANIMATION_DURATION ms. Any earlier
     * animation is cancelled first so two animations do not fight over the position.
     */
    private void applyOffsetAnimated(final int offsetX) {
        ValueAnimator animator = this.offsetXAnimator;
        if (animator != null) {
            animator.cancel();
        }

        final int startX = getLeft();

        animator = ValueAnimator.ofInt(0, offsetX);
        animator.setDuration(ANIMATION_DURATION);
        animator.setRepeatCount(0);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                try {
                    Integer animatedValue = (Integer) animation.getAnimatedValue();
                    // The animated value is a total distance from startX, so each frame turns it
                    // into a delta from the current left and the frames do not add up. Example:
                    // startX 300 and a value of -150 give a target left of 150; if the left is now
                    // 200 the frame applies -50.
                    int finalOffsetX = startX + animatedValue.intValue() - getLeft();
                    // Vertical delta is 0: snapping only moves sideways.
                    applyOffset(finalOffsetX, 0);
                } catch (Exception ignored) {
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                offsetXAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                offsetXAnimator = null;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();

        this.offsetXAnimator = animator;
    }

    public int getFloatLeftCoordinate() {
        return floatLeft;
    }

    public int getFloatTopCoordinate() {
        return floatTop;
    }

    /**
     * Like applyFloatRight below, this only changes the side for the next snap; the vertical
     * settings are kept.
     */
    public void applyFloatLeft() {
        floatLocated = false;
        floatProps.makeFloatLeft = true;
    }

    public void applyFloatRight() {
        floatLocated = false;
        floatProps.makeFloatLeft = false;
    }

    /**
     * floatDy is measured from the top edge here and from the bottom edge in applyFloatBottom.
     * Each setter clears the other flag, so top and bottom modes are never both on.
     */
    public void applyFloatTop(int floatDistanceY) {
        this.floatLocated = false;
        this.floatProps.makeFloatTop = true;
        this.floatProps.makeFloatBottom = false;
        this.floatProps.floatDy = floatDistanceY;
    }

    public void applyFloatBottom(int floatDistanceY) {
        this.floatLocated = false;
        this.floatProps.makeFloatTop = false;
        this.floatProps.makeFloatBottom = true;
        this.floatProps.floatDy = floatDistanceY;
    }

    /**
     * Returns isBeingDragged, so children get the gesture until the finger moves past the slop.
     * After that this view takes the remaining events, and onTouchEvent handles them with the same
     * steps.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            final float x = ev.getX();
            final float y = ev.getY();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A new touch stops a snap in progress so the view stays under the finger.
                    if (offsetXAnimator != null) {
                        offsetXAnimator.cancel();
                        offsetXAnimator = null;
                    }
                    this.isBeingDragged = false;
                    this.touchStartX = x;
                    this.touchStartY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!this.isBeingDragged) {
                        final float xDiff = Math.abs(this.touchStartX - x);
                        final float yDiff = Math.abs(this.touchStartY - y);
                        if (xDiff > this.touchSlop || yDiff > this.touchSlop) {
                            this.isBeingDragged = true;
                            requestParentDisallowInterceptTouchEvent();
                        }
                    }
                    // Try to apply drag
                    if (this.isBeingDragged) {
                        // The start point is left unchanged because the view moves with the
                        // finger. After a 10 px move right, x goes from 50 to 60 and the view
                        // shifts 10, so the next event again reads about 50. Each delta is
                        // therefore the movement since the last MOVE.
                        applyOffset((int) (x - this.touchStartX), (int) (y - this.touchStartY));
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Snaps to the side whose half holds the view's centre; a tie goes left, and
                    // this also happens after a tap with no drag. Example: parentWidth 1080, width
                    // 200 and left 500 give a centre of 600 > 540, so it animates 880 - 500 = 380
                    // to the right.
                    if (this.getLeft() + this.getWidth() / 2 <= this.parentWidth / 2) {
                        applyOffsetAnimated(0 - this.getLeft());
                    } else {
                        applyOffsetAnimated((this.parentWidth - this.getWidth()) - this.getLeft());
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception ignored) {
        }
        return this.isBeingDragged;
    }

    /**
     * Returns true for every event so this view keeps receiving a gesture that reached it,
     * including touches on areas with no consuming child.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            final float x = event.getX();
            final float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (offsetXAnimator != null) {
                        offsetXAnimator.cancel();
                        offsetXAnimator = null;
                    }
                    this.isBeingDragged = false;
                    this.touchStartX = x;
                    this.touchStartY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!this.isBeingDragged) {
                        final float xDiff = Math.abs(this.touchStartX - x);
                        final float yDiff = Math.abs(this.touchStartY - y);
                        if (xDiff > this.touchSlop || yDiff > this.touchSlop) {
                            this.isBeingDragged = true;
                            requestParentDisallowInterceptTouchEvent();
                        }
                    }
                    // Try to apply drag
                    if (this.isBeingDragged) {
                        applyOffset((int) (x - this.touchStartX), (int) (y - this.touchStartY));
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (this.getLeft() + this.getWidth() / 2 <= this.parentWidth / 2) {
                        applyOffsetAnimated(0 - this.getLeft());
                    } else {
                        applyOffsetAnimated((this.parentWidth - this.getWidth()) - this.getLeft());
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception ignored) {
        }
        return true;
    }

    /**
     * Edge settings read by onLayout; the defaults place the view at the left edge with no
     * vertical snap.
     */
    static class FloatProps {
        public boolean makeFloatLeft = true;
        public boolean makeFloatTop = false;
        public boolean makeFloatBottom = false;
        public int floatDy = 0;
    }
}
