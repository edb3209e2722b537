/*
 * Concrete binding for the video-and-review row. It maps the layout's views into a 14-slot array,
 * passes twelve of them to the parent class, and keeps the LinearLayout root and a FrameLayout for
 * itself. setVariable stores nothing, onFieldChange reports no change, and executeBindings only
 * clears the dirty flags. mDirtyFlags is read and written under synchronized(this): invalidateAll
 * sets it to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class ListItemQnaIndexComplexVideoVsReviewBindingImpl extends ListItemQnaIndexComplexVideoVsReviewBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 have no entry
        // here, but the constructor still reads them, so mapBindings fills them another way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view_control, 3);
        sViewsWithIds.put(R.id.layout_inc_review, 4);
        sViewsWithIds.put(R.id.iv_figure, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_solution_status, 7);
        sViewsWithIds.put(R.id.checkbox_select, 8);
        sViewsWithIds.put(R.id.tv_subject, 9);
        sViewsWithIds.put(R.id.iv_video_bg_holder, 10);
        sViewsWithIds.put(R.id.video_view_holder, 11);
        sViewsWithIds.put(R.id.tv_topic, 12);
        sViewsWithIds.put(R.id.tv_status, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    /**
     * The count 14 is the array size: the highest slot, 13 for tv_status, plus one. Adding a
     * higher slot without raising this count would index past the array.
     */
    public ListItemQnaIndexComplexVideoVsReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemQnaIndexComplexVideoVsReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields. This fits onFieldChange, which
        // returns false for every call.
        super(bindingComponent, root, 0
            , (com.garrivex.study.ui.base.widget.ThemeSelColorfyImageView) bindings[8]
            , (dev.droidx.app.ui.widget.NetworkCircleImageView) bindings[5]
            , (dev.droidx.app.ui.widget.NetworkImageView) bindings[10]
            , (dev.droidx.app.ui.widget.PercentVideoLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (dev.droidx.app.ui.widget.MdfPureVideoView) bindings[11]
            );
        // layoutGroupVideo sits in slot 1, one of the slots without an id entry. Its tag is
        // cleared after mapping, as are the tags of slots 0 and 2.
        this.layoutGroupVideo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings, so a new invalidation cannot fall between reading
        // and clearing the flags.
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
        // Takes and clears the flags under the lock. No views are updated afterwards, so the only
        // effect is that hasPendingBindings becomes false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
