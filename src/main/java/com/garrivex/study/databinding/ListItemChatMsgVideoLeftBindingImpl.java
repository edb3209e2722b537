/*
 * Concrete binding for the left video chat item. The constructor collects the layout's views by id
 * into an array with mapBindings, passes them up to the parent's fields, stores this binding on
 * the root and requests a first rebind. No variables or observed fields exist, so setVariable,
 * onFieldChange and executeBindings do no view work, and the dirty flags only tell
 * hasPendingBindings whether a pass is still due.
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrivex.study.R;

public class ListItemChatMsgVideoLeftBindingImpl extends ListItemChatMsgVideoLeftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings handles only the ids listed below.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these run 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_date_tips, 1);
        sViewsWithIds.put(R.id.iv_figure, 2);
        sViewsWithIds.put(R.id.layout_chat_percent_image, 3);
        sViewsWithIds.put(R.id.iv_target, 4);
        sViewsWithIds.put(R.id.iv_target_play_mask, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemChatMsgVideoLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root at index 0 plus five ids. For example R.id.iv_figure maps
        // to 2, so bindings[2] becomes ivFigure.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemChatMsgVideoLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (dev.droidx.app.ui.widget.NetworkCornerImageView) bindings[2]
            , (dev.droidx.app.ui.widget.NetworkCornerImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (dev.droidx.im.view.ChatPercentImageLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout sits at slot 0 and is not a public field; its plain tag is cleared
        // once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view finds it.
        setRootTag(root);
        // The field initializer has already set every dirty bit; this narrows them to bit 0 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares this lock with executeBindings and hasPendingBindings so a write is never lost
        // between a read and a clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports any variable id as set and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count passed up is 0, so no id matches and every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only read-and-clears the flags; there are no view updates to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
