/*
 * Binds the study-room action dialog layout to typed views. mapBindings walks the root view and
 * fills a 13-slot array using the id-to-slot table, with the root itself in slot 0. The private
 * constructor then casts those slots into the superclass fields, tags the root with this binding
 * and calls invalidateAll to schedule a rebind. executeBindings only clears the dirty flag, and no
 * view is written here.
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrivex.study.R;

public class DialogFragmentStudyRoomActionBindingImpl extends DialogFragmentStudyRoomActionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_dialog_container, 1);
        sViewsWithIds.put(R.id.layout_dialog_content, 2);
        sViewsWithIds.put(R.id.layout_behaviro_container, 3);
        sViewsWithIds.put(R.id.layout_share_weixin, 4);
        sViewsWithIds.put(R.id.layout_share_qq, 5);
        sViewsWithIds.put(R.id.layout_share_weixin_timeline, 6);
        sViewsWithIds.put(R.id.layout_share_qq_zone, 7);
        sViewsWithIds.put(R.id.layout_share_link, 8);
        sViewsWithIds.put(R.id.layout_favorite, 9);
        sViewsWithIds.put(R.id.iv_favorite, 10);
        sViewsWithIds.put(R.id.tv_favorite, 11);
        sViewsWithIds.put(R.id.tv_dialog_cancel, 12);
    }
    
    /**
     * Starts as -1L, all bits set, until the constructor's invalidateAll narrows it to 0x1. Zero
     * means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentStudyRoomActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root at slot 0 plus the highest table index, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogFragmentStudyRoomActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. The leading 0 tells
        // the base class there are no observable fields to track.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.layoutCoordinatorRoot.setTag(null);
        setRootTag(root);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
