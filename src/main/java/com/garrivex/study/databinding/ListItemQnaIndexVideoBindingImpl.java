/*
 * Builds ListItemQnaIndexVideoBinding for an inflated root by looking up nine child views by id
 * and passing them, typed, to the parent constructor. After mapping, it clears the root's tag,
 * attaches itself to the root and sets one dirty bit that schedules a binding pass. With no
 * observed fields, that pass writes nothing to the views and only clears the bit.
 * hasPendingBindings is therefore true only between an invalidation and the next pass.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class ListItemQnaIndexVideoBindingImpl extends ListItemQnaIndexVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Child ids take slots 1 to 9 in the bindings array; slot 0 holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_select, 1);
        sViewsWithIds.put(R.id.iv_figure, 2);
        sViewsWithIds.put(R.id.iv_target, 3);
        sViewsWithIds.put(R.id.iv_target_play_mask, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_subject, 7);
        sViewsWithIds.put(R.id.tv_topic, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemQnaIndexVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine id slots registered above; no included layouts are
        // mapped, hence the null sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ListItemQnaIndexVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the slot numbers in sViewsWithIds: slot 3 must hold the corner image
        // view and slot 4 the plain ImageView, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.garrivex.study.ui.base.widget.ThemeSelColorfyImageView) bindings[1]
            , (dev.droidx.app.ui.widget.NetworkCircleImageView) bindings[2]
            , (dev.droidx.app.ui.widget.NetworkCornerImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag first lets setRootTag store this binding on the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones default that the field initializer set after the super call,
        // leaving only bit 0 pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 (value 1) is the single flag, so plain assignment is enough.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; this asks the base class to schedule a pass that runs
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones default, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the parent, so there is nothing whose change could be
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending bit only; the views are left exactly as callers last set them.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping: flag 0 (0x1L): null, the only pending work */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
