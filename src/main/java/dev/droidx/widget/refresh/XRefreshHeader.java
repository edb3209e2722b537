/*
 * Defines the base for a pull-to-refresh header that owns one view and receives drag and refresh
 * callbacks. The constructor builds the view through onCreateView, and subclasses react to
 * onDragStart, onDrag, onWillRefresh, onRefresh, onWillReset and onReset. The measured and
 * layouted flags start false and can only be set to true.
 */
package dev.droidx.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class XRefreshHeader {

    /**
     * Context taken from the parent at construction.
     */
    Context mContext;
    View mView;
    /**
     * One-way flags: no method here clears them.
     */
    boolean mHasMeasured;
    boolean mHasLayouted;

    /**
     * onCreateView runs inside this constructor, before a subclass's field initializers, which
     * later overwrite any of those fields it set.
     */
    public XRefreshHeader(@NonNull ViewGroup parent, AttributeSet attrs) {
        mContext = parent.getContext();
        mView = onCreateView(parent, attrs);
        mHasMeasured = false;
        mHasLayouted = false;
    }

    final protected Context getContext() {
        return mContext;
    }

    final public void setMeasured() {
        mHasMeasured = true;
    }

    final public boolean hasMeasured() {
        return mHasMeasured;
    }

    final public void setLayouted() {
        mHasLayouted = true;
    }

    final public boolean hasLayouted() {
        return mHasLayouted;
    }

    @NonNull
    final public View getView() {
        return mView;
    }

    public abstract View onCreateView(@NonNull ViewGroup parent, AttributeSet attrs);

    public abstract void onDragStart();

    public abstract void onDrag(int distance, boolean fingerRelease);

    public abstract void onDragParticular(float gesturePosition, float gestureVelocity);

    public abstract void onWillRefresh();

    public abstract void onRefresh();

    public abstract void onWillReset();

    public abstract void onReset();

}
