/*
 * Concrete binding for the message-system header. mapBindings collects the root RelativeLayout and
 * three id'd views into a four-slot array, and the constructor passes the views to the base class
 * in its parameter order and keeps the root. With no variables or observable fields,
 * executeBindings only clears the dirty flags that invalidateAll set, under the lock that
 * hasPendingBindings also takes.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrivex.study.R;

public class ListHeaderMainIndexMsgSystemBindingImpl extends ListHeaderMainIndexMsgSystemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold the mapped views; slot 0 is kept for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_figure, 1);
        sViewsWithIds.put(R.id.v_has_new, 2);
        sViewsWithIds.put(R.id.tv_msg_intro, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // all bits set: every binding is pending until the first executeBindings
    private long mDirtyFlags = -1L;

    public ListHeaderMainIndexMsgSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListHeaderMainIndexMsgSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is image, text, frame, so slot 3 (tv_msg_intro) is passed before slot 2
        // (v_has_new).
        super(bindingComponent, root, 0
            , (dev.droidx.app.ui.widget.NetworkCornerImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (dev.droidx.widget.view.shapefy.ShapefyFrameLayout) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset together under the lock, so an invalidateAll from another
        // thread cannot land between the two steps and be overwritten.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
